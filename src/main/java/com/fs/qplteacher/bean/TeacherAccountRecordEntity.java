/*
 * One read-only account entry with text content, a BigDecimal amount, an Integer sign field and a
 * creation time.
 */
package com.fs.qplteacher.bean;

import java.math.BigDecimal;
import java.util.Date;

public class TeacherAccountRecordEntity {

    String content;
    BigDecimal number;
    Integer sign;
    Date createTime;

    public String getContent() {
        return content;
    }

    public BigDecimal getNumber() {
        return number;
    }

    public Integer getSign() {
        return sign;
    }

    public Date getCreateTime() {
        return createTime;
    }
}
