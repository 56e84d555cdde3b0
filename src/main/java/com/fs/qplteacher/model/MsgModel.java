/*
 * Message model forwarding to the shared API: a paged list filtered by type, a single message by
 * id, and a top list. All three return Observable.
 */
package com.fs.qplteacher.model;

import com.fs.qplteacher.bean.MsgListResponse;
import com.fs.qplteacher.bean.MsgListsResponse;
import com.fs.qplteacher.bean.MsgResponse;
import com.fs.qplteacher.contract.MsgContract;
import com.fs.qplteacher.net.RetrofitClient;

import io.reactivex.Observable;

public class MsgModel implements MsgContract.Model {


    @Override
    public Observable<MsgListResponse> getMsgList(int msgType, int page, String token) {
        return RetrofitClient.getInstance().getApi().getMsgList(msgType, page, token);
    }

    /**
     * The only call here that sends no token; the message is looked up by id alone.
     */
    @Override
    public Observable<MsgResponse> getMsg(Long msgID) {
        return RetrofitClient.getInstance().getApi().getMsg(msgID);
    }

    @Override
    public Observable<MsgListsResponse> getTopMsgList(String token) {
        return RetrofitClient.getInstance().getApi().getTopMsgList(token);
    }
}
