/*
 * Response wrapper carrying a single VersionEntity beside the inherited BaseEntity fields.
 */
package com.fs.qplteacher.bean;

public class VersionResponseEntity extends BaseEntity {

    VersionEntity version;

    public VersionEntity getVersion() {
        return version;
    }

    public void setVersion(VersionEntity version) {
        this.version = version;
    }
}
