/*
 * Read-only version info with a numeric code, a display name, a note and a url.
 */
package com.fs.qplteacher.bean;

public class VersionEntity {

    Integer versionCode;
    String versionName;
    String note;
    String url;

    public Integer getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getNote() {
        return note;
    }

    public String getUrl() {
        return url;
    }
}
