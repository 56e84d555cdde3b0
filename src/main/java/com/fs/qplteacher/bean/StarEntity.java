/*
 * One rating star. StarAdapter compares its id to decide the fill and rewrites its select flag.
 */
package com.fs.qplteacher.bean;

public class StarEntity {

    int id;
    String name;
    boolean select;

    public StarEntity(int id, String name, boolean select) {
        this.id = id;
        this.name = name;
        this.select = select;
    }

    public int getId() {
        return id;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
