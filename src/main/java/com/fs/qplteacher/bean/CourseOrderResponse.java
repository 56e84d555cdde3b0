/*
 * Response wrapper carrying one PageEntity of CourseOrderEntity records beside the inherited
 * BaseEntity fields.
 */
package com.fs.qplteacher.bean;

public class CourseOrderResponse extends BaseEntity {

    PageEntity<CourseOrderEntity> orders;

    public PageEntity<CourseOrderEntity> getOrders() {
        return orders;
    }

    public void setOrders(PageEntity<CourseOrderEntity> orders) {
        this.orders = orders;
    }
}
