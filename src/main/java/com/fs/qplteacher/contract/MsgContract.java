/*
 * Declares message reading: one message by msgId, a paged list filtered by msgType, and a separate
 * top list returned as MsgListsResponse. All three Model methods return Observable. Each View
 * callback has its request's name but receives that request's response.
 */
package com.fs.qplteacher.contract;

import com.fs.qplteacher.base.BaseView;
import com.fs.qplteacher.bean.MsgListResponse;
import com.fs.qplteacher.bean.MsgListsResponse;
import com.fs.qplteacher.bean.MsgResponse;

import io.reactivex.Observable;

import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 *
 * @des   消息
 */
public interface MsgContract {
    interface Model {
        /**
         * getMsg sends no token, unlike both list calls.
         */
        Observable<MsgResponse> getMsg(@Query("msgId")Long msgId);
        /**
         * msgType and page are primitive ints, so they can never be null, unlike the boxed page in
         * the other contracts.
         */
        Observable<MsgListResponse> getMsgList(@Query("msgType")int msgType,
                                                  @Query("page")int page,
                                               @Header("AppToken")String token);
        Observable<MsgListsResponse> getTopMsgList(@Header("AppToken")String token);
    }
    interface View extends BaseView {
        void getMsg(MsgResponse response);
        void getMsgList(MsgListResponse response);
        void getTopMsgList(MsgListsResponse response);
    }
    interface Presenter {
        void getMsg(@Query("msgId")Long msgId);
        void getMsgList(@Query("msgType")int msgType,
                                          @Query("page")int page,
                                          @Header("AppToken")String token);
        void getTopMsgList(@Header("AppToken")String token);
    }

}
