/*
 * Response wrapper carrying TeacherCertsEntity records as a plain List beside the inherited
 * BaseEntity fields.
 */
package com.fs.qplteacher.bean;

import java.util.List;

public class TeacherCertsResponse extends BaseEntity {

    List<TeacherCertsEntity> certs;

    public List<TeacherCertsEntity> getCerts() {
        return certs;
    }

    public void setCerts(List<TeacherCertsEntity> certs) {
        this.certs = certs;
    }
}
