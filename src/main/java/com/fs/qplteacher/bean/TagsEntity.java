/*
 * Tag with a single name field that can be read and set.
 */
package com.fs.qplteacher.bean;

public class TagsEntity {

    String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
