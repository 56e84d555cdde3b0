/*
 * Gson fills openid from the matching field of the token reply.
 */
package com.fs.qplteacher.wxapi;

public class WXUserInfo {

    private String openid;

    public String getOpenid() {
        return openid;
    }
}
