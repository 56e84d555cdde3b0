/*
 * Small Serializable value pairing an int position with a nullable Boolean show flag, read and
 * written through plain accessors.
 */
package com.fs.qplteacher.bean;

import java.io.Serializable;

public class PingStarEntity implements Serializable {

    /**
     * Primitive int, so it reads 0 until setIndex is called.
     */
    int index;
    /**
     * No default, so getShow returns null until setShow is called, and unboxing it before then
     * throws.
     */
    Boolean isShow;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public Boolean getShow() {
        return isShow;
    }

    public void setShow(Boolean show) {
        isShow = show;
    }
}
