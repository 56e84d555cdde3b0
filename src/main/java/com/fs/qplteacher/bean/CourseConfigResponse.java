/*
 * Response wrapper carrying course slot entries as a plain List, with no PageEntity paging around
 * them.
 */
package com.fs.qplteacher.bean;

import java.util.List;

public class CourseConfigResponse extends BaseEntity {

    List<CourseConfigEntity> courseConfig;

    public List<CourseConfigEntity> getCourseConfig() {
        return courseConfig;
    }

    public void setCourseConfig(List<CourseConfigEntity> courseConfig) {
        this.courseConfig = courseConfig;
    }
}
