/*
 * Response wrapper carrying one PageEntity of CourseOrderPingsEntity records beside the inherited
 * BaseEntity fields.
 */
package com.fs.qplteacher.bean;

public class CourseConfigPingsResponse extends BaseEntity {

    PageEntity<CourseOrderPingsEntity> pings;

    public PageEntity<CourseOrderPingsEntity> getPings() {
        return pings;
    }

    public void setPings(PageEntity<CourseOrderPingsEntity> pings) {
        this.pings = pings;
    }
}
