/*
 * Serves the teacher home screen through five request methods. Each one forwards its arguments to
 * a HomeModel, sends the stream through an RxScheduler transformer and binds disposal to the
 * view's scope. It then hands the single result to the HomeContract.View method of the same name.
 * All five are skipped without an attached view; otherwise loading is raised before the request
 * and lowered after whichever callback fires. Four of them pass an authorization string straight
 * through to the model; getBaseConfig takes none.
 */
package com.fs.qplteacher.presenter;

import com.fs.qplteacher.base.BasePresenter;
import com.fs.qplteacher.bean.BaseConfigResponseEntity;
import com.fs.qplteacher.bean.BaseEntity;
import com.fs.qplteacher.bean.CourseOrderDetailsResponse;
import com.fs.qplteacher.bean.CourseOrderResponse;
import com.fs.qplteacher.bean.CourseTopOrderResponse;
import com.fs.qplteacher.contract.HomeContract;
import com.fs.qplteacher.model.HomeModel;
import com.fs.qplteacher.net.RxScheduler;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter {

    /**
     * The presenter's only state is this one HomeModel. Overlapping calls therefore run
     * independently: if getCourseOrder and getCourseOrderDetails overlap, the first to finish
     * calls hideLoading while the other is still pending.
     */
    private HomeContract.Model model;

    @Inject
    public HomePresenter() {
        model = new HomeModel();
    }


    @Override
    public void getTopCourseOrder(String authorization) {
        // The authorization string is forwarded without any check; an empty or null value reaches
        // the model unchanged.
        if (isViewAttached()) {
            mView.showLoading();
            model.getTopCourseOrder(authorization)
                    .compose(RxScheduler.Obs_io_main())
                    .as(mView.bindAutoDispose())
                    .subscribe(new Consumer<CourseTopOrderResponse>() {
                        @Override
                        public void accept(CourseTopOrderResponse bean) throws Exception {
                            mView.getTopCourseOrder(bean);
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
    public void getCourseOrder(Integer type, Integer pageNumber, String authorization) {
        if (isViewAttached()) {
            mView.showLoading();
            // Paging lives with the caller. Each call fetches exactly the page it is given, and
            // the view receives it through getCourseOrder with no merging of earlier pages here.
            // The boxed type and pageNumber values are passed on as they are, null included.
            model.getCourseOrder(type, pageNumber, authorization)
                    .compose(RxScheduler.Obs_io_main())
                    .as(mView.bindAutoDispose())
                    .subscribe(new Consumer<CourseOrderResponse>() {
                        @Override
                        public void accept(CourseOrderResponse bean) throws Exception {
                            // Result first, then hideLoading, the same order as every other
                            // callback in this presenter.
                            mView.getCourseOrder(bean);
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
    public void getCourseOrderDetails(Long orderId, String authorization) {
        if (isViewAttached()) {
            mView.showLoading();
            // orderId is a boxed Long forwarded without a null check, so the model sees whatever
            // the caller passed.
            model.getCourseOrderDetails(orderId, authorization)
                    .compose(RxScheduler.Obs_io_main())
                    .as(mView.bindAutoDispose())
                    .subscribe(new Consumer<CourseOrderDetailsResponse>() {
                        @Override
                        public void accept(CourseOrderDetailsResponse bean) throws Exception {
                            mView.getCourseOrderDetails(bean);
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
    public void reply(Long orderID, String content, String tags, Integer star, String authorization) {
        if (isViewAttached()) {
            mView.showLoading();
            // The only call here that uses Flo_io_main; the other four use Obs_io_main. No range
            // check on star and no parsing of tags happens in this presenter.
            model.reply(orderID, content, tags, star, authorization)
                    .compose(RxScheduler.Flo_io_main())
                    .as(mView.bindAutoDispose())
                    .subscribe(new Consumer<BaseEntity>() {
                        @Override
                        public void accept(BaseEntity bean) throws Exception {
                            // The BaseEntity is passed on without inspection; any success or
                            // failure it reports is left to the view to read.
                            mView.reply(bean);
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
    public void getBaseConfig() {
        // Needs no authorization, unlike the four order calls, and takes no arguments at all.
        if(isViewAttached()){
            mView.showLoading();
            model.getBaseConfig().compose(RxScheduler.Obs_io_main())
                    .as(mView.bindAutoDispose())
                    .subscribe(new Consumer<BaseConfigResponseEntity>() {
                        @Override
                        public void accept(BaseConfigResponseEntity baseConfigResponseEntity) throws Exception {
                            mView.getBaseConfig(baseConfigResponseEntity);
                            mView.hideLoading();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Failures from any of the five calls end up in the same onError, so
                            // the view cannot tell from this presenter which request failed.
                            mView.onError(throwable);
                            mView.hideLoading();
                        }
                    });
        }
    }
}
