/*
 * Read-only profile with a nickname, an avatar URL and a birthday held as a Date.
 */
package com.fs.qplteacher.bean;

import java.util.Date;

public class MemberEntity {

    String nickName;
    String headImg;
    Date birthday;

    public String getNickName() {
        return nickName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public Date getBirthday() {
        return birthday;
    }
}
