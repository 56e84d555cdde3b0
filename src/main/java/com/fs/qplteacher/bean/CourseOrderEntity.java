/*
 * Read-only record of one course order: ids, course name, description and icon, schedule fields, a
 * nickname and avatar, and a video URL. It is Serializable, so it can travel in an Intent or
 * Bundle extra.
 */
package com.fs.qplteacher.bean;

import java.io.Serializable;
import java.util.Date;

public class CourseOrderEntity implements Serializable {

    /**
     * Every field type here is serializable; a new field must be too, or serializing the object
     * fails at runtime.
     */
    Long orderId;
    Long tid;
    Long uid;
    Long configId;
    Long instrumentId;
    String courseName;
    String courseDesc;
    String icon;
    /**
     * Date fields parsed through the Gson in RetrofitClient must arrive as yyyy-MM-dd HH:mm:ss
     * text.
     */
    Date courseDate;
    Integer week;
    String courseTimeArea;
    Integer courseTime;
    Integer status;
    String headImg;
    String nickName;
    Date startTime;
    String videoUrl;

    public Long getOrderId() {
        return orderId;
    }

    public Long getTid() {
        return tid;
    }

    public Long getUid() {
        return uid;
    }

    public Long getConfigId() {
        return configId;
    }

    public Long getInstrumentId() {
        return instrumentId;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseDesc() {
        return courseDesc;
    }

    public String getIcon() {
        return icon;
    }

    public Date getCourseDate() {
        return courseDate;
    }

    public Integer getWeek() {
        return week;
    }

    public String getCourseTimeArea() {
        return courseTimeArea;
    }

    public Integer getCourseTime() {
        return courseTime;
    }

    public Integer getStatus() {
        return status;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getNickName() {
        return nickName;
    }

    public Date getStartTime() {
        return startTime;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
