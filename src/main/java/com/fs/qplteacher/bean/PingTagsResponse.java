/*
 * Response wrapper carrying DictDataEntity records as a plain List named tags.
 */
package com.fs.qplteacher.bean;

import java.util.List;

public class PingTagsResponse extends BaseEntity {

    List<DictDataEntity> tags;

    public List<DictDataEntity> getTags() {
        return tags;
    }

    public void setTags(List<DictDataEntity> tags) {
        this.tags = tags;
    }
}
