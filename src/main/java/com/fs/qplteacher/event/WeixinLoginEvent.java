/*
 * Wraps one WXUserInfo as an event object; it is set at construction and can be replaced through
 * the setter.
 */
package com.fs.qplteacher.event;

import com.fs.qplteacher.wxapi.WXUserInfo;

public class WeixinLoginEvent {

    private WXUserInfo userInfo;

    public WXUserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(WXUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public WeixinLoginEvent(WXUserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
