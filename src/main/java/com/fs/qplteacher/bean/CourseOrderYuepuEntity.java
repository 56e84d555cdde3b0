/*
 * Serializable entry tying one order, through orderId, to one yuepu item identified by yuepuId
 * together with yuepuItemId. The item's title and photos are carried on the same object, and every
 * accessor is a plain get or set.
 */
package com.fs.qplteacher.bean;

import java.io.Serializable;

public class CourseOrderYuepuEntity implements Serializable {

    /**
     * Boxed Long, so it may be null until the entry has one.
     */
    private Long orderYuepuId;

    /**
     * Boxed Integer whose values are not defined in this class; it may be null.
     */
    private Integer yuepuType;
    private Long yuepuId;
    private Long yuepuItemId;
    private String yuepuItemTitle;
    /**
     * One String despite the plural name, so any list of photos must be parsed out of it by the
     * reader.
     */
    private String photos;

    private Long orderId;

    public Long getOrderYuepuId() {
        return orderYuepuId;
    }

    public void setOrderYuepuId(Long orderYuepuId) {
        this.orderYuepuId = orderYuepuId;
    }

    public Long getYuepuId() {
        return yuepuId;
    }

    public void setYuepuId(Long yuepuId) {
        this.yuepuId = yuepuId;
    }

    public Long getYuepuItemId() {
        return yuepuItemId;
    }

    public void setYuepuItemId(Long yuepuItemId) {
        this.yuepuItemId = yuepuItemId;
    }

    public String getYuepuItemTitle() {
        return yuepuItemTitle;
    }

    public void setYuepuItemTitle(String yuepuItemTitle) {
        this.yuepuItemTitle = yuepuItemTitle;
    }

    public String getPhotos() {
        return photos;
    }

    public void setPhotos(String photos) {
        this.photos = photos;
    }

    public Integer getYuepuType() {
        return yuepuType;
    }

    public void setYuepuType(Integer yuepuType) {
        this.yuepuType = yuepuType;
    }

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }
}
