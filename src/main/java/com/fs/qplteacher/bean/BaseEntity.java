/*
 * Common status fields, code and msg, that the response classes extend.
 */
package com.fs.qplteacher.bean;

public class BaseEntity {

    int code;
    String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
