/*
 * Dictionary label with a checked flag that TagsItemAdapter flips on tap; the flag is a boxed
 * Boolean.
 */
package com.fs.qplteacher.bean;

public class DictDataEntity {

    String dictLabel;
    Boolean checked;

    public String getDictLabel() {
        return dictLabel;
    }

    public Boolean getChecked() {
        return checked;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }
}
