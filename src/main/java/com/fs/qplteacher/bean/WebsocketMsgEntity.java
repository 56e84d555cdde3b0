/*
 * Socket message with a command, sender and receiver ids, a text payload and an index. Only cmd
 * has a getter; the other fields are set but never read here.
 */
package com.fs.qplteacher.bean;

public class WebsocketMsgEntity {

    String cmd;
    String userId;
    String toUserId;
    String msg;
    int index;

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
