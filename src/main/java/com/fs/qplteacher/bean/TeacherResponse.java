/*
 * Response wrapper that returns a teacher profile and a separate account object together. Each is
 * its own package-private field, so either may be null on its own.
 */
package com.fs.qplteacher.bean;

public class TeacherResponse extends BaseEntity {

    TeacherEntity teacher;

    public TeacherEntity getTeacher() {
        return teacher;
    }

    public void setTeacher(TeacherEntity teacher) {
        this.teacher = teacher;
    }

    TeacherAccountEntity account;

    public TeacherAccountEntity getAccount() {
        return account;
    }

    public void setAccount(TeacherAccountEntity account) {
        this.account = account;
    }
}
