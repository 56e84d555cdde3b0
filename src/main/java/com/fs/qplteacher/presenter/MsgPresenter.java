/*
 * Loads message data for a view: a paged message list, one message by id, and the list for the
 * home page notice ticker. Every public method follows the same path. If a view is attached, it
 * shows loading and asks the MsgModel made in the constructor for a stream. It then applies the
 * Obs_io_main transformer, ties the subscription to the view through AutoDispose, and passes
 * either the response or the error back to the view. The success and error consumers both call
 * hideLoading after they notify the view.
 */
package com.fs.qplteacher.presenter;

import com.fs.qplteacher.base.BasePresenter;
import com.fs.qplteacher.bean.MsgListResponse;
import com.fs.qplteacher.bean.MsgListsResponse;
import com.fs.qplteacher.bean.MsgResponse;
import com.fs.qplteacher.contract.MsgContract;
import com.fs.qplteacher.model.MsgModel;
import com.fs.qplteacher.net.RxScheduler;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class MsgPresenter extends BasePresenter<MsgContract.View> implements MsgContract.Presenter {

    /**
     * Built in the constructor instead of injected, so each presenter instance works with its own
     * model.
     */
    private MsgContract.Model model;

    /**
     * The DI graph can build this with no arguments; until a view is attached, the isViewAttached
     * checks make every request method do nothing.
     */
    @Inject
    public MsgPresenter() {
        this.model = new MsgModel();
    }

    /**
     * 系统消息
     * @param msgType  消息类型
     * @param page     页码
     */
    @Override
    public void getMsgList(int msgType, int page, String token) {
        // With no attached view the call is skipped entirely: no loading indicator, no request and
        // no callback, so the caller gets no signal that nothing happened.
        if(isViewAttached()) {
            mView.showLoading();
            // msgType, page and token go to the model unchanged; no null or range check is done
            // here.
            model.getMsgList(msgType, page, token)
                    .compose(RxScheduler.Obs_io_main())
                    .as(mView.bindAutoDispose())
                    .subscribe(new Consumer<MsgListResponse>() {
                        @Override
                        public void accept(MsgListResponse msgListResponse) throws Exception {
                            // The view gets the data before loading is hidden. If this view
                            // callback throws, RxJava sends that exception to the error consumer
                            // below, which still hides loading.
                            mView.getMsgList(msgListResponse);
                            mView.hideLoading();
                        }
                    }, new Consumer<Throwable>() {
                        // If AutoDispose disposes the stream before a value or error arrives,
                        // neither consumer runs and hideLoading is not called.
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            mView.onError(throwable);
                            mView.hideLoading();
                        }
                    });
        }
    }

    @Override
    public void getMsg(Long msgId) {
        // A null msgId is not caught here; it reaches the model as given.
        if(isViewAttached()) {
            mView.showLoading();
            model.getMsg(msgId)
                    .compose(RxScheduler.Obs_io_main())
                    .as(mView.bindAutoDispose())
                    .subscribe(new Consumer<MsgResponse>() {
                        @Override
                        public void accept(MsgResponse msgResponse) throws Exception {
                            mView.getMsg(msgResponse);
                            mView.hideLoading();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            mView.onError(throwable);
                            mView.hideLoading();
                        }
                    });
        }
    }

    /**
     * 首页公告滚动栏
     */
    @Override
    public void getTopMsgList(String token) {
        // Unlike the paged list, this request takes only the token, and the view gets a
        // MsgListsResponse rather than a MsgListResponse.
        if(isViewAttached()) {
            mView.showLoading();
            model.getTopMsgList(token)
                    .compose(RxScheduler.Obs_io_main())
                    .as(mView.bindAutoDispose())
                    .subscribe(new Consumer<MsgListsResponse>() {
                        @Override
                        public void accept(MsgListsResponse msgListsResponse) throws Exception {
                            mView.getTopMsgList(msgListsResponse);
                            mView.hideLoading();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            mView.onError(throwable);
                            mView.hideLoading();
                        }
                    });
        }
    }

}
