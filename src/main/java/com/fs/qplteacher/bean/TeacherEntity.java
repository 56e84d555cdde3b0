/*
 * Read-only teacher profile with contact, account and personal fields, audit state, fan and course
 * counts, instrument names, and the wxBind, alipayBind and alipay fields.
 */
package com.fs.qplteacher.bean;

import java.util.Date;

public class TeacherEntity {

    String nickName;
    String mobile;
    String account;
    String headImg;
    /**
     * sex, isAudit, wxBind and alipayBind are boxed Integer codes and are null when the JSON omits
     * them. Compare them with equals, or check for null before unboxing.
     */
    Integer sex;
    Date birthday;
    String location;
    Integer isAudit;
    Integer fans;
    Integer courseNumber;
    /**
     * The instrument names come as one String, not a list.
     */
    String instrumentNames;
    Integer wxBind;
    Integer alipayBind;
    String alipay;

    public String getNickName() {
        return nickName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAccount() {
        return account;
    }

    public String getHeadImg() {
        return headImg;
    }

    public Integer getSex() {
        return sex;
    }

    public Date getBirthday() {
        return birthday;
    }

    public String getLocation() {
        return location;
    }

    public Integer getIsAudit() {
        return isAudit;
    }

    public Integer getFans() {
        return fans;
    }

    public Integer getCourseNumber() {
        return courseNumber;
    }

    public String getInstrumentNames() {
        return instrumentNames;
    }

    public Integer getWxBind() {
        return wxBind;
    }

    public Integer getAlipayBind() {
        return alipayBind;
    }

    public String getAlipay() {
        return alipay;
    }
}
