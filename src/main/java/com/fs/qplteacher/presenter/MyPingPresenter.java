/*
 * Loads the paged comments on the teacher's course orders. When a view is attached, it shows
 * loading and requests the page from the MyPingModel made in the constructor. It schedules the
 * stream with Obs_io_main and ties it to the view through AutoDispose. It then hands the
 * CourseConfigPingsResponse or the error to the view, and hides loading after either one.
 */
package com.fs.qplteacher.presenter;

import com.fs.qplteacher.base.BasePresenter;
import com.fs.qplteacher.bean.CourseConfigPingsResponse;
import com.fs.qplteacher.contract.MyPingContract;
import com.fs.qplteacher.model.MyPingModel;
import com.fs.qplteacher.net.RxScheduler;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

/**
 * 老师评论
 */
public class MyPingPresenter extends BasePresenter<MyPingContract.View> implements MyPingContract.Presenter {

    /**
     * Set once in the constructor; each presenter works with its own model.
     */
    private MyPingContract.Model model;

    @Inject
    public MyPingPresenter() {
        this.model = new MyPingModel();
    }

    @Override
    public void getMyCourseOrderPings(Integer page, String token) {
        // When no view is attached the page is not requested and no callback fires.
        if(isViewAttached()) {
            mView.showLoading();
            // page and token go to the model unchanged; a null page is not caught here.
            model.getMyCourseOrderPings(page, token)
                    .compose(RxScheduler.Obs_io_main())
                    .as(mView.bindAutoDispose())
                    .subscribe(new Consumer<CourseConfigPingsResponse>() {
                        @Override
                        public void accept(CourseConfigPingsResponse courseConfigPingsResponse) throws Exception {
                            // If this view callback throws, RxJava routes the exception to the
                            // error consumer, which still hides loading.
                            mView.getMyCourseOrderPings(courseConfigPingsResponse);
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
