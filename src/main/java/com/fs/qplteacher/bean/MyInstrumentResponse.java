/*
 * Reply wrapping a list of InstrumentEntity along with the base code and msg.
 */
package com.fs.qplteacher.bean;

import java.util.List;

public class MyInstrumentResponse extends BaseEntity {

    List<InstrumentEntity> instruments;

    public List<InstrumentEntity> getInstruments() {
        return instruments;
    }
}
