/*
 * One dot for VideoYuepuAdapter, keyed by an orderYuepuId. select starts false and is the only
 * field that can change.
 */
package com.fs.qplteacher.bean;

public class VideoYuepuDotEntity {

    Long orderYuepuId;
    boolean select;

    public VideoYuepuDotEntity(Long orderYuepuId) {
        this.orderYuepuId = orderYuepuId;
    }

    public Long getOrderYuepuId() {
        return orderYuepuId;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
