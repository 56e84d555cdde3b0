/*
 * Response wrapper carrying one PageEntity of MsgEntity records, the paged counterpart of
 * MsgListsResponse.
 */
package com.fs.qplteacher.bean;

public class MsgListResponse extends BaseEntity {

    PageEntity<MsgEntity> msgs;

    public PageEntity<MsgEntity> getMsgs() {
        return msgs;
    }

    public void setMsgs(PageEntity<MsgEntity> msgs) {
        this.msgs = msgs;
    }
}
