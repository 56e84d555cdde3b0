/*
 * Bundles the parts of one order into a single response: the order, the member, a list of yuepu
 * entries and one ping record. Each part is an independent, package-private, nullable field, and
 * nothing in this class links them beyond their arriving together.
 */
package com.fs.qplteacher.bean;

import java.util.List;

public class CourseOrderDetailsResponse extends BaseEntity {

    CourseOrderEntity order;

    public CourseOrderEntity getOrder() {
        return order;
    }

    public void setOrder(CourseOrderEntity order) {
        this.order = order;
    }

    MemberEntity member;
    List<CourseOrderYuepuEntity> yuepu;
    /**
     * A single record here, unlike the paged form held by CourseConfigPingsResponse.
     */
    CourseOrderPingsEntity pings;

    public MemberEntity getMember() {
        return member;
    }

    public void setMember(MemberEntity member) {
        this.member = member;
    }

    public List<CourseOrderYuepuEntity> getYuepu() {
        return yuepu;
    }

    public void setYuepu(List<CourseOrderYuepuEntity> yuepu) {
        this.yuepu = yuepu;
    }

    public CourseOrderPingsEntity getPings() {
        return pings;
    }

    public void setPings(CourseOrderPingsEntity pings) {
        this.pings = pings;
    }
}
