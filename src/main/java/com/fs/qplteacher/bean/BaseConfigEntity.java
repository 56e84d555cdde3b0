/*
 * Plain holder for app-wide configuration strings, filled in by whatever deserializes it and read
 * through getters and setters that do no checking.
 */
package com.fs.qplteacher.bean;

public class BaseConfigEntity  {

    /**
     * Every field is a String with no default, so each getter returns null until its setter runs
     * or the payload supplies the value.
     */
    private String hotSearch;
    private String userAgreement;
    private String privacyPolicy;
    private String serviceMobile;
    private String qq;
    private String weixin;
    /**
     * Kept as a String rather than a number, so any arithmetic must parse it first, and a null or
     * non-numeric value is not handled by this class.
     */
    private String courseMoney;

    public String getCourseMoney() {
        return courseMoney;
    }

    public void setCourseMoney(String courseMoney) {
        this.courseMoney = courseMoney;
    }

    public String getWeixin() {
        return weixin;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }

    public String getPrivacyPolicy() {
        return privacyPolicy;
    }

    public void setPrivacyPolicy(String privacyPolicy) {
        this.privacyPolicy = privacyPolicy;
    }

    public String getServiceMobile() {
        return serviceMobile;
    }

    public void setServiceMobile(String serviceMobile) {
        this.serviceMobile = serviceMobile;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getHotSearch() {
        return hotSearch;
    }

    public void setHotSearch(String hotSearch) {
        this.hotSearch = hotSearch;
    }

    public String getUserAgreement() {
        return userAgreement;
    }

    public void setUserAgreement(String userAgreement) {
        this.userAgreement = userAgreement;
    }
}
