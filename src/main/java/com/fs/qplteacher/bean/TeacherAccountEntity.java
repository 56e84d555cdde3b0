/*
 * Account figures held as BigDecimal so amounts keep exact decimal values: current money, total,
 * month and week.
 */
package com.fs.qplteacher.bean;

import java.math.BigDecimal;

public class TeacherAccountEntity {

    BigDecimal money;
    BigDecimal totalMoney;
    BigDecimal monthMoney;
    BigDecimal weekMoney;

    public BigDecimal getMoney() {
        return money;
    }

    public BigDecimal getTotalMoney() {
        return totalMoney;
    }

    public BigDecimal getMonthMoney() {
        return monthMoney;
    }

    public BigDecimal getWeekMoney() {
        return weekMoney;
    }
}
