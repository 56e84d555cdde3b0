/*
 * Read-only withdrawal record with a BigDecimal amount, a note and a creation time.
 */
package com.fs.qplteacher.bean;

import java.math.BigDecimal;
import java.util.Date;

public class TeacherWithdrawEntity {

    BigDecimal money;
    String note;
    Date createTime;

    public BigDecimal getMoney() {
        return money;
    }

    public String getNote() {
        return note;
    }

    public Date getCreateTime() {
        return createTime;
    }
}
