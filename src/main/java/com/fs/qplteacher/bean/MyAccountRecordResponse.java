/*
 * Response wrapper carrying one PageEntity of TeacherAccountRecordEntity records beside the
 * inherited BaseEntity fields.
 */
package com.fs.qplteacher.bean;

public class MyAccountRecordResponse extends BaseEntity {
    PageEntity<TeacherAccountRecordEntity> records;

    public PageEntity<TeacherAccountRecordEntity> getRecords() {
        return records;
    }

    public void setRecords(PageEntity<TeacherAccountRecordEntity> records) {
        this.records = records;
    }
}
