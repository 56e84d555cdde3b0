/*
 * Response wrapper that adds one config payload to the fields inherited from BaseEntity.
 */
package com.fs.qplteacher.bean;

public class BaseConfigResponseEntity extends BaseEntity {

    /**
     * Package-private, so code in this package can read it without going through the getter.
     */
    BaseConfigEntity config;

    public BaseConfigEntity getConfig() {
        return config;
    }

    public void setConfig(BaseConfigEntity config) {
        this.config = config;
    }
}
