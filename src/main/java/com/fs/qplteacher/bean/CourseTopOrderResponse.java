/*
 * Response wrapper holding CourseOrderEntity records as a plain List, unlike the paged form in
 * CourseOrderResponse.
 */
package com.fs.qplteacher.bean;

import java.util.List;

public class CourseTopOrderResponse extends BaseEntity {


    List<CourseOrderEntity> orders;

    public List<CourseOrderEntity> getOrders() {
        return orders;
    }

    public void setOrders(List<CourseOrderEntity> orders) {
        this.orders = orders;
    }
}
