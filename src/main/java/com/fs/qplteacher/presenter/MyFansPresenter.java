/*
 * Loads the teacher's follower list page by page. When a view is attached, it shows loading and
 * asks the MyFansModel made in the constructor for the page. It schedules the stream with
 * Obs_io_main and ties it to the view with AutoDispose. It then passes the MyFanceResponse or the
 * error to the view, and hides loading after either one.
 */
package com.fs.qplteacher.presenter;

import com.fs.qplteacher.base.BasePresenter;
import com.fs.qplteacher.bean.MyFanceResponse;
import com.fs.qplteacher.contract.MyFansContract;
import com.fs.qplteacher.model.MyFansModel;
import com.fs.qplteacher.net.RxScheduler;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

/**
 * 我的粉丝
 */
public class MyFansPresenter extends BasePresenter<MyFansContract.View> implements MyFansContract.Presenter {

    /**
     * Created in the constructor rather than injected, so each presenter has its own model.
     */
    private MyFansContract.Model model;

    @Inject
    public MyFansPresenter() {
        this.model = new MyFansModel();
    }

    /**
     * 粉丝列表
     */
    @Override
    public void getMyFans(Integer page, String token) {
        // If no view is attached, the page is not requested and the caller gets no callback.
        if(isViewAttached()) {
            mView.showLoading();
            // page and token go to the model unchanged; no check for null or a page below the
            // first is made here.
            model.getMyFans(page, token)
                    .compose(RxScheduler.Obs_io_main())
                    .as(mView.bindAutoDispose())
                    .subscribe(new Consumer<MyFanceResponse>() {
                        @Override
                        public void accept(MyFanceResponse bean) throws Exception {
                            // A throw from this view callback is passed by RxJava to the error
                            // consumer, so hideLoading still runs.
                            mView.getMyFans(bean);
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
