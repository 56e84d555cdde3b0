/*
 * Serializable follow record keyed by followId that links a member (uid) to a teacher (tid).
 * Display data for both sides is flattened into the same object, so one instance serves lists seen
 * from either side. Every accessor is a plain get or set with no validation.
 */
package com.fs.qplteacher.bean;

import java.io.Serializable;
import java.util.Date;

public class FollowEntity implements Serializable  {

    /**
     * 用户头像
     */

    String memberHeadImg;
    /**
     * 用户
     */
    String memberNickName;
    /**
     * One String, so any list of instruments has to be parsed out of it by the reader.
     */
    String memberInstruments;
    /**
     * Boxed Integer, so it may be null and must be checked before unboxing.
     */
    Integer memberCourseCount;
    /**
     * java.util.Date is mutable and the getter returns this same instance, so changes made through
     * it alter this object.
     */
    Date memberBirthday;





    /**
     * 老师头像
     */
    String  teacherHeadImg;
    /**
     * 老师名称
     */
    String teacherNickName;
    /**
     * Package-private like the other display fields, so same-package code can read it without the
     * getter.
     */
    String teacherNote;



    /**
     * Boxed Long, so it may be null until the record has one.
     */
    private Long followId;

    /**
     * 用户Id
     */
    private Long uid;

    /**
     * 老师id
     */
    private Long tid;

    public String getTeacherNote() {
        return teacherNote;
    }

    public void setTeacherNote(String teacherNote) {
        this.teacherNote = teacherNote;
    }

    public String getTeacherHeadImg() {
        return teacherHeadImg;
    }

    public void setTeacherHeadImg(String teacherHeadImg) {
        this.teacherHeadImg = teacherHeadImg;
    }

    public String getTeacherNickName() {
        return teacherNickName;
    }

    public void setTeacherNickName(String teacherNickName) {
        this.teacherNickName = teacherNickName;
    }

    public String getMemberNickName() {
        return memberNickName;
    }

    public void setMemberNickName(String memberNickName) {
        this.memberNickName = memberNickName;
    }

    public String getMemberHeadImg() {
        return memberHeadImg;
    }

    public void setMemberHeadImg(String memberHeadImg) {
        this.memberHeadImg = memberHeadImg;
    }

    public String getMemberInstruments() {
        return memberInstruments;
    }

    public void setMemberInstruments(String memberInstruments) {
        this.memberInstruments = memberInstruments;
    }

    public Integer getMemberCourseCount() {
        return memberCourseCount;
    }

    public void setMemberCourseCount(Integer memberCourseCount) {
        this.memberCourseCount = memberCourseCount;
    }

    public Date getMemberBirthday() {
        return memberBirthday;
    }

    public void setMemberBirthday(Date memberBirthday) {
        this.memberBirthday = memberBirthday;
    }

    public Long getFollowId() {
        return followId;
    }

    public void setFollowId(Long followId) {
        this.followId = followId;
    }

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public Long getTid() {
        return tid;
    }

    public void setTid(Long tid) {
        this.tid = tid;
    }
}
