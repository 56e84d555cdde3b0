package com.fs.qplteacher.bean;

public class DictDataEntity {

    Long dictCode;
    String dictLabel;
    String dictValue;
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
