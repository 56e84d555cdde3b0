/*
 * Serializable record of one rating on an order and the teacher's reply to it, linked to the order
 * by orderId and to the two sides by uid and tid. Alongside the IDs it carries nicknames and head
 * images for both teacher and member in the same object. Every accessor is a plain get or set with
 * no validation, so any field may be null.
 */
package com.fs.qplteacher.bean;

import java.io.Serializable;
import java.util.Date;

public class CourseOrderPingsEntity implements Serializable {

    /**
     * Boxed Long, so it may be null on a record that has not been given one.
     */
    private Long pingId;
    /**
     * 预约订单id
     */
    private Long orderId;

    /**
     * Stored as one String, so any list of tags has to be parsed out of it by the reader.
     */
    private String pingTags;


    /**
     * Boxed Integer, so it may be null and must be checked before unboxing or comparing.
     */
    private Integer pingStar;


    /**
     * Boxed Long like tid below; uid and tid are separate fields and neither is checked against
     * the other.
     */
    private Long uid;


    /**
     * The rating text; may be null or empty, and no length limit is applied here.
     */
    private String content;

    /**
     *老师回复信息
     */
    private String replyContent;

    /**
     * 回复标签
     */
    private String replyTags;
    /**
     * 回复星级
     */
    private Integer replyStar;

    /**
     * 评价时间
     */
    private Date pingTime;

    /**
     * 回复时间
     */
    private Date replyTime;
    /**
     * Integer flag rather than Boolean; the values it takes are not defined in this class and it
     * may be null.
     */
    private Integer isAnonymous;


    /**
     * Package-private, like the three display fields after it, so same-package code can read them
     * directly.
     */
    String teacherHeadImg;

    String teacherNickName;
    String memberNickName;
    String memberHeadImg;

    /**
     * Declared after the display fields but read through getTid and setTid like the other IDs.
     */
    private Long tid;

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

    public Long getPingId() {
        return pingId;
    }

    public void setPingId(Long pingId) {
        this.pingId = pingId;
    }

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public String getPingTags() {
        return pingTags;
    }

    public void setPingTags(String pingTags) {
        this.pingTags = pingTags;
    }

    public Integer getPingStar() {
        return pingStar;
    }

    public void setPingStar(Integer pingStar) {
        this.pingStar = pingStar;
    }

    public Long getTid() {
        return tid;
    }

    public void setTid(Long tid) {
        this.tid = tid;
    }

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public String getReplyTags() {
        return replyTags;
    }

    public void setReplyTags(String replyTags) {
        this.replyTags = replyTags;
    }

    public Integer getReplyStar() {
        return replyStar;
    }

    public void setReplyStar(Integer replyStar) {
        this.replyStar = replyStar;
    }

    public Date getPingTime() {
        return pingTime;
    }

    public void setPingTime(Date pingTime) {
        this.pingTime = pingTime;
    }

    public Date getReplyTime() {
        return replyTime;
    }

    public void setReplyTime(Date replyTime) {
        this.replyTime = replyTime;
    }

    public Integer getIsAnonymous() {
        return isAnonymous;
    }

    public void setIsAnonymous(Integer isAnonymous) {
        this.isAnonymous = isAnonymous;
    }
}
