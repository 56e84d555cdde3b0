/*
 * Response wrapper carrying a single MsgEntity in msgDetails beside the inherited BaseEntity
 * fields.
 */
package com.fs.qplteacher.bean;

public class MsgResponse extends BaseEntity {

    MsgEntity msgDetails;

    public MsgEntity getMsgDetails() {
        return msgDetails;
    }

    public void setMsgDetails(MsgEntity msgDetails) {
        this.msgDetails = msgDetails;
    }
}
