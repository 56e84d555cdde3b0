package com.fs.qplteacher.bean;

import java.math.BigDecimal;
import java.util.Date;

public class TeacherWithdrawEntity {

    Long withdrawId;
    BigDecimal money;
    Integer type;
    String note;
    Integer status;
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
