package com.fs.qplteacher.bean;

public class TeacherCertsEntity {

    Long certId;
    Integer certificateType;
    String certificateName;
    String photo;
    Long instrumentId;

    public Integer getCertificateType() {
        return certificateType;
    }

    public String getCertificateName() {
        return certificateName;
    }

    public String getPhoto() {
        return photo;
    }
}
