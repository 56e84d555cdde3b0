package com.fs.qplteacher.wxapi;

public class WXUserInfo {

    private String openid;
    private String unionid;
    private String nickname;
    private String headimgurl;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
