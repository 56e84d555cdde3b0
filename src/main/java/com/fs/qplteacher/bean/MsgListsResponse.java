/*
 * Response wrapper carrying MsgEntity records as a plain List, unlike the paged MsgListResponse.
 */
package com.fs.qplteacher.bean;

import java.util.List;

public class MsgListsResponse extends BaseEntity {

    List<MsgEntity> msgs;

    public List<MsgEntity> getMsgs() {
        return msgs;
    }

    public void setMsgs(List<MsgEntity> msgs) {
        this.msgs = msgs;
    }
}
