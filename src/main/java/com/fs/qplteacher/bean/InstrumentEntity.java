/*
 * Instrument with an id, a name and an icon, all read-only. checked and last are the only fields
 * with setters, so they can change after parsing. Serializable, so it can be passed in extras.
 */
package com.fs.qplteacher.bean;

import java.io.Serializable;

public class InstrumentEntity implements Serializable {

    Long instrumentId;
    String instrumentName;
    String icon;
    boolean checked;
    boolean last;

    public Long getInstrumentId() {
        return instrumentId;
    }

    public String getInstrumentName() {
        return instrumentName;
    }

    public String getIcon() {
        return icon;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }
}
