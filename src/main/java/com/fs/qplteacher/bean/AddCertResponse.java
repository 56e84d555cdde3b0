/*
 * Server reply with the code and msg from BaseEntity, plus an id, a certificate type and an
 * instrument id.
 */
package com.fs.qplteacher.bean;

public class AddCertResponse extends BaseEntity {

    String id;
    Integer certificateType;
    String instrumentId;

    public String getId() {
        return id;
    }

    public Integer getCertificateType() {
        return certificateType;
    }

    public String getInstrumentId() {
        return instrumentId;
    }
}
