/*
 * Response wrapper carrying one PageEntity of TeacherWithdrawEntity records beside the inherited
 * BaseEntity fields.
 */
package com.fs.qplteacher.bean;

public class MyWithdrawResponse extends BaseEntity {

    PageEntity<TeacherWithdrawEntity> withdraws;

    public PageEntity<TeacherWithdrawEntity> getWithdraws() {
        return withdraws;
    }

    public void setWithdraws(PageEntity<TeacherWithdrawEntity> withdraws) {
        this.withdraws = withdraws;
    }
}
