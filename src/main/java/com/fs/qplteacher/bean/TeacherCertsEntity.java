/*
 * Read-only certificate entry with a numeric type, a name and a photo string.
 */
package com.fs.qplteacher.bean;

public class TeacherCertsEntity {

    Integer certificateType;
    String certificateName;
    String photo;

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
