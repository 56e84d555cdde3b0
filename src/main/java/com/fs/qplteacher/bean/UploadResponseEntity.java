/*
 * Upload reply that adds a url to the base code and msg.
 */
package com.fs.qplteacher.bean;

public class UploadResponseEntity extends BaseEntity {

    String url;

    public String getUrl() {
        return url;
    }
}
