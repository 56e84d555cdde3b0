/*
 * Handles the ShangkeContract view's course-order requests: order details, member orders and their
 * pings, replies with tags and a star value, doShange, finishShange, getShangeTime, ping tags,
 * yuepu image edits and file uploads. Every method repeats one pattern: return at once if no view
 * is attached, show loading, take the matching model stream, apply the RxScheduler transformer
 * fitting its type, convert it with the view's auto-dispose binding, and subscribe. The success
 * consumer passes the response to one view callback and then hides loading; the error consumer
 * hands the throwable to onError and then hides loading.
 */
package com.fs.qplteacher.presenter;

import com.fs.qplteacher.base.BasePresenter;
import com.fs.qplteacher.bean.BaseEntity;
import com.fs.qplteacher.bean.CourseConfigPingsResponse;
import com.fs.qplteacher.bean.CourseOrderDetailsResponse;
import com.fs.qplteacher.bean.CourseOrderResponse;
import com.fs.qplteacher.bean.PingTagsResponse;
import com.fs.qplteacher.bean.UploadResponseEntity;
import com.fs.qplteacher.contract.ShangkeContract;
import com.fs.qplteacher.model.ShangkeModel;
import com.fs.qplteacher.net.RxScheduler;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import okhttp3.MultipartBody;

public class ShangkePresenter extends BasePresenter<ShangkeContract.View> implements ShangkeContract.Presenter {
    /**
     * Assigned once in the constructor; all ten requests share this ShangkeModel instance.
     */
    private ShangkeContract.Model model;

    @Inject
    public ShangkePresenter() {
        model = new ShangkeModel();
    }

    /**
     * Fetches one order's details by id and token; the response goes to onGetCourseOrderDetails.
     */
    @Override
    public void getCourseOrderDetails(Long orderId, String token) {
        // Checked before showing loading, so a detached view gets neither the indicator nor a
        // request.
        if (isViewAttached()) {
            mView.showLoading();
            // Obs_io_main or Flo_io_main is picked per method to match the stream type each model
            // call returns, since compose accepts only a transformer of that type.
            model.getCourseOrderDetails(orderId, token)
                    .compose(RxScheduler.Obs_io_main())
                    .as(mView.bindAutoDispose())
                    .subscribe(new Consumer<CourseOrderDetailsResponse>() {
                        @Override
                        public void accept(CourseOrderDetailsResponse bean) throws Exception {
                            // Response first, then hideLoading; the same order holds in every
                            // success consumer below.
                            mView.onGetCourseOrderDetails(bean);
                            mView.hideLoading();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Every error path ends with hideLoading, so the indicator clears
                            // whichever way the request ends; a stream that only completes reaches
                            // neither consumer.
                            mView.onError(throwable);
                            mView.hideLoading();
                        }
                    });
        }
    }

    /**
     * All five arguments go to the model unchanged; nothing here checks content, tags or star,
     * including for null.
     */
    @Override
    public void reply(Long orderID, String content, String tags, Integer star, String token) {
        if (isViewAttached()) {
            mView.showLoading();
            // Uses the Flo_ transformer, as do doShange, finishShange, getShangeTime and
            // editYuepu; swapping the variants would not type-check.
            model.reply(orderID, content, tags, star, token)
                    .compose(RxScheduler.Flo_io_main())
                    .as(mView.bindAutoDispose())
                    .subscribe(new Consumer<BaseEntity>() {
                        @Override
                        public void accept(BaseEntity bean) throws Exception {
                            mView.onReply(bean);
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
     * Unlike most methods here no token is passed; uid and page go to the model exactly as given.
     */
    @Override
    public void getMemberCourseOrder(Long uid, Integer page) {
        if (isViewAttached()) {
            mView.showLoading();
            model.getMemberCourseOrder(uid, page)
                    .compose(RxScheduler.Obs_io_main())
                    .as(mView.bindAutoDispose())
                    .subscribe(new Consumer<CourseOrderResponse>() {
                        @Override
                        public void accept(CourseOrderResponse bean) throws Exception {
                            mView.onGetMemberCourseOrder(bean);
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
     * Takes the same uid and page inputs as getMemberCourseOrder, but the response is a
     * CourseConfigPingsResponse delivered to onGetMemberCourseOrderPings.
     */
    @Override
    public void getMemberCourseOrderPings(Long uid, Integer page) {
        if (isViewAttached()) {
            mView.showLoading();
            model.getMemberCourseOrderPings(uid, page)
                    .compose(RxScheduler.Obs_io_main())
                    .as(mView.bindAutoDispose())
                    .subscribe(new Consumer<CourseConfigPingsResponse>() {
                        @Override
                        public void accept(CourseConfigPingsResponse bean) throws Exception {
                            mView.onGetMemberCourseOrderPings(bean);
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
     * Sends the doShange request for one order; the view's doShange callback receives the
     * BaseEntity before loading is hidden.
     */
    @Override
    public void doShange(Long orderId, String token) {
        if (isViewAttached()) {
            mView.showLoading();
            model.doShange(orderId, token)
                    .compose(RxScheduler.Flo_io_main())
                    .as(mView.bindAutoDispose())
                    .subscribe(new Consumer<BaseEntity>() {
                        @Override
                        public void accept(BaseEntity bean) throws Exception {
                            mView.doShange(bean);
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
     * Fetches ping tags with only the token; the view's getPingTags gets the response.
     */
    @Override
    public void getPingTags(String token) {
        if (isViewAttached()) {
            mView.showLoading();
            model.getPingTags(token)
                    .compose(RxScheduler.Obs_io_main())
                    .as(mView.bindAutoDispose())
                    .subscribe(new Consumer<PingTagsResponse>() {
                        @Override
                        public void accept(PingTagsResponse bean) throws Exception {
                            mView.getPingTags(bean);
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
     * Mirrors doShange for finishShange: same inputs, Flo_ transformer and BaseEntity result.
     */
    @Override
    public void finishShange(Long orderId, String token) {
        if (isViewAttached()) {
            mView.showLoading();
            model.finishShange(orderId, token)
                    .compose(RxScheduler.Flo_io_main())
                    .as(mView.bindAutoDispose())
                    .subscribe(new Consumer<BaseEntity>() {
                        @Override
                        public void accept(BaseEntity bean) throws Exception {
                            mView.finishShange(bean);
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
     * Although named like a getter, it uses the Flo_ transformer and receives a plain BaseEntity,
     * like the write calls above.
     */
    @Override
    public void getShangeTime(Long orderId, String token) {
        if (isViewAttached()) {
            mView.showLoading();
            model.getShangeTime(orderId, token)
                    .compose(RxScheduler.Flo_io_main())
                    .as(mView.bindAutoDispose())
                    .subscribe(new Consumer<BaseEntity>() {
                        @Override
                        public void accept(BaseEntity bean) throws Exception {
                            mView.getShangeTime(bean);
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
     * Passes the yuepu id and image URL string to the model as given; no upload happens in this
     * method.
     */
    @Override
    public void editYuepu(Long orderYuepuId, String imgUrl, String token) {
        if (isViewAttached()) {
            mView.showLoading();
            model.editYuepu(orderYuepuId, imgUrl, token)
                    .compose(RxScheduler.Flo_io_main())
                    .as(mView.bindAutoDispose())
                    .subscribe(new Consumer<BaseEntity>() {
                        @Override
                        public void accept(BaseEntity bean) throws Exception {
                            mView.editYuepu(bean);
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
     * Takes a MultipartBody.Part the caller has already built, so its name and content are fixed
     * before this call; the UploadResponseEntity goes to the view's uploadFile.
     */
    @Override
    public void uploadFile(MultipartBody.Part file, String token) {
        if (isViewAttached()) {
            mView.showLoading();
            model.uploadFile(file, token)
                    .compose(RxScheduler.Obs_io_main())
                    .as(mView.bindAutoDispose())
                    .subscribe(new Consumer<UploadResponseEntity>() {
                        @Override
                        public void accept(UploadResponseEntity bean) throws Exception {
                            mView.uploadFile(bean);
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
