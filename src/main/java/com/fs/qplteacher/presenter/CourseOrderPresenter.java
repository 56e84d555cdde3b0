/*
 * Runs the course scheduling screen's six requests through CourseOrderModel: instruments, a day's
 * course config, adding courses, listing orders, cancelling and rescheduling. Each result or error
 * goes to the attached view. Every method follows one pattern. It does nothing when no view is
 * attached, shows loading, and subscribes with the transformer that matches the model's stream
 * type. On success or failure it calls the view's callback and then hides loading. The view in
 * mView is the only shared state, and all methods use its single loading indicator.
 */
package com.fs.qplteacher.presenter;

import com.fs.qplteacher.base.BasePresenter;
import com.fs.qplteacher.bean.BaseEntity;
import com.fs.qplteacher.bean.CourseConfigResponse;
import com.fs.qplteacher.bean.CourseOrderResponse;
import com.fs.qplteacher.bean.MyInstrumentResponse;
import com.fs.qplteacher.contract.CourseOrderContract;
import com.fs.qplteacher.model.CourseOrderModel;
import com.fs.qplteacher.net.RxScheduler;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class CourseOrderPresenter extends BasePresenter<CourseOrderContract.View> implements CourseOrderContract.Presenter {

    /**
     * Built directly in the constructor rather than injected, so one CourseOrderModel lives as
     * long as this presenter.
     */
    private CourseOrderContract.Model model;
    @Inject
    public CourseOrderPresenter() {
        model = new CourseOrderModel();
    }

    @Override
    public void getMyInstrument(String token) {
        // With no view attached the method returns at once, so no loading is shown and no request
        // is sent.
        if (isViewAttached()) {
            mView.showLoading();
            // The model returns an Observable here, so Obs_io_main is used; cancelCourse,
            // editCourse and addCourse return Flowable and use Flo_io_main instead.
            model.getMyInstrument(token).compose(RxScheduler.Obs_io_main()).as(mView.bindAutoDispose()).subscribe(new Consumer<MyInstrumentResponse>() {
                @Override
                public void accept(MyInstrumentResponse bean) throws Exception {
                    mView.onGetMyInstrument(bean);
                    // hideLoading follows the view callback in both consumers, so loading is
                    // cleared on success and on error alike. Two overlapping calls share one
                    // indicator, so the first to finish hides it while the other is still pending.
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

    @Override
    public void getCourseConfig(String dateVal, String token) {
        if (isViewAttached()) {
            mView.showLoading();
            model.getCourseConfig(dateVal,token).compose(RxScheduler.Obs_io_main()).as(mView.bindAutoDispose()).subscribe(new Consumer<CourseConfigResponse>() {
                @Override
                public void accept(CourseConfigResponse bean) throws Exception {
                    mView.onGetCourseConfig(bean);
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

    @Override
    public void addCourse(String configIds, Long myInstrumentId, String token) {
        if (isViewAttached()) {
            mView.showLoading();
            // configIds arrives as one string, so any list of config ids must already be joined by
            // the caller. myInstrumentId is forwarded as the model's instrument id.
            model.addCourse(configIds,myInstrumentId,token).compose(RxScheduler.Flo_io_main()).as(mView.bindAutoDispose()).subscribe(new Consumer<BaseEntity>() {
                @Override
                public void accept(BaseEntity bean) throws Exception {
                    mView.onAddCourse(bean);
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

    @Override
    public void getCourseOrder(String dateVal, Integer pageNum, Integer status, String token) {
        if (isViewAttached()) {
            mView.showLoading();
            // pageNum and status go to the model exactly as given, and a null Integer is forwarded
            // rather than replaced with a default.
            model.getCourseOrder(dateVal,pageNum,status,token).compose(RxScheduler.Obs_io_main()).as(mView.bindAutoDispose()).subscribe(new Consumer<CourseOrderResponse>() {
                @Override
                public void accept(CourseOrderResponse bean) throws Exception {
                    mView.onGetCourseOrder(bean);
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

    @Override
    public void cancelCourse(Long orderId, String token) {
        if (isViewAttached()) {
            mView.showLoading();
            // Cancelling reports through onCancelCourse with a plain BaseEntity, so the view must
            // read success or failure from that entity.
            model.cancelCourse(orderId,token).compose(RxScheduler.Flo_io_main()).as(mView.bindAutoDispose()).subscribe(new Consumer<BaseEntity>() {
                @Override
                public void accept(BaseEntity bean) throws Exception {
                    mView.onCancelCourse(bean);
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

    @Override
    public void editCourse(Long orderId, Long configId, Long instrumentId, String token) {
        if (isViewAttached()) {
            mView.showLoading();
            // The three ids reach the model in the order they arrive. Because all three are Long,
            // swapping configId and instrumentId at a call site would still compile.
            model.editCourse(orderId,configId,instrumentId,token).compose(RxScheduler.Flo_io_main()).as(mView.bindAutoDispose()).subscribe(new Consumer<BaseEntity>() {
                @Override
                public void accept(BaseEntity bean) throws Exception {
                    mView.onEditCourse(bean);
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
