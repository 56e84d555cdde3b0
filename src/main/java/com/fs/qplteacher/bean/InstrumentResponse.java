/*
 * Response wrapper carrying InstrumentEntity records as a plain List beside the inherited
 * BaseEntity fields.
 */
package com.fs.qplteacher.bean;

import java.util.List;

public class InstrumentResponse extends BaseEntity {

    List<InstrumentEntity> instrument;

    public List<InstrumentEntity> getInstrument() {
        return instrument;
    }

    public void setInstrument(List<InstrumentEntity> instrument) {
        this.instrument = instrument;
    }
}
