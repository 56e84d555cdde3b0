/*
 * Describes one course time slot, mixing values that arrive with the slot and client-side state
 * (isCheck, checkEnable, status) kept on the same object. The accessors are plain get and set, so
 * nothing here keeps the counts, flags and status consistent with each other.
 */
package com.fs.qplteacher.bean;

import java.util.Date;

public class CourseConfigEntity {

    private Long configId;
    private Date courseDate;
    private String courseTimeArea;
    private Long courseTime;
    private Integer week;
    /**
     * Boxed Long, as is useNumber below, so either may be null; check both before taking a
     * difference such as 10 minus 3 giving 7.
     */
    private Long totalNumber;
    private Long useNumber;
    /**
     * Boxed Integer, so it may be null and must be checked before unboxing.
     */
    private Integer isDel;

    /**
     * Starts as false, so a new slot is unchecked unless set otherwise; its accessors are named
     * getCheck and setCheck, not after the field.
     */
    private Boolean isCheck=false;
    /**
     * Primitive int, so it reads 0 when never set instead of null.
     */
    private int status;

    /**
     * Starts as true and stays true until setCheckEnable(false) or setCheckEnable(null) is called.
     */
    private Boolean checkEnable=true;

    public Boolean getCheckEnable() {
        return checkEnable;
    }

    public void setCheckEnable(Boolean checkEnable) {
        this.checkEnable = checkEnable;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns the Boolean object itself, so unboxing it in a condition throws if setCheck(null)
     * was called.
     */
    public Boolean getCheck() {
        return isCheck;
    }

    public void setCheck(Boolean check) {
        isCheck = check;
    }

    public Long getConfigId() {
        return configId;
    }

    public void setConfigId(Long configId) {
        this.configId = configId;
    }

    public Date getCourseDate() {
        return courseDate;
    }

    public void setCourseDate(Date courseDate) {
        this.courseDate = courseDate;
    }

    public String getCourseTimeArea() {
        return courseTimeArea;
    }

    public void setCourseTimeArea(String courseTimeArea) {
        this.courseTimeArea = courseTimeArea;
    }

    public Long getCourseTime() {
        return courseTime;
    }

    public void setCourseTime(Long courseTime) {
        this.courseTime = courseTime;
    }

    public Integer getWeek() {
        return week;
    }

    public void setWeek(Integer week) {
        this.week = week;
    }

    public Long getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(Long totalNumber) {
        this.totalNumber = totalNumber;
    }

    public Long getUseNumber() {
        return useNumber;
    }

    public void setUseNumber(Long useNumber) {
        this.useNumber = useNumber;
    }

    public Integer getIsDel() {
        return isDel;
    }

    public void setIsDel(Integer isDel) {
        this.isDel = isDel;
    }
}
