/*
 * Serializable message record, all fields read-only: a numeric type, a title, a description,
 * content, a business id held as a String and a creation time.
 */
package com.fs.qplteacher.bean;

import java.io.Serializable;
import java.util.Date;

public class MsgEntity implements Serializable {

    Integer msgType;
    String title;
    String descs;
    String content;
    String businessId;
    Date createTime;

    public Integer getMsgType() {
        return msgType;
    }

    public String getTitle() {
        return title;
    }

    public String getDescs() {
        return descs;
    }

    public String getContent() {
        return content;
    }

    public String getBusinessId() {
        return businessId;
    }

    public Date getCreateTime() {
        return createTime;
    }
}
