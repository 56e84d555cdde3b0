/*
 * Handles the teacher's profile screen. It binds a WeChat account by openId, binds an Alipay
 * account by account and name, and loads the teacher's info. Each method acts only while a view is
 * attached. It shows loading, gets a stream from the MyInfoModel made in the constructor, and
 * schedules it. The two binding calls use Flo_io_main and the info load uses Obs_io_main, each
 * matching its model stream. The stream is tied to the view with AutoDispose, and the result or
 * error goes to the view, followed by hideLoading.
 */
package com.fs.qplteacher.presenter;

import com.fs.qplteacher.base.BasePresenter;
import com.fs.qplteacher.bean.BaseEntity;
import com.fs.qplteacher.bean.TeacherResponse;
import com.fs.qplteacher.contract.MyInfoContract;
import com.fs.qplteacher.model.MyInfoModel;
import com.fs.qplteacher.net.RxScheduler;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class MyInfoPresenter extends BasePresenter<MyInfoContract.View> implements MyInfoContract.Presenter {

    /**
     * Made in the constructor, so each presenter instance has its own MyInfoModel.
     */
    private MyInfoContract.Model model;

    /**
     * Until a view is attached, every request method returns without doing anything.
     */
    @Inject
    public MyInfoPresenter() {
        this.model = new MyInfoModel();
    }

    /**
     * 微信绑定
     */
    @Override
    public void bindWxUser(String openId, String token) {
        // Skipped entirely with no attached view: no loading, no request, no callback.
        if(isViewAttached()) {
            mView.showLoading();
            // openId and token are forwarded unchanged; a null or empty openId is not rejected
            // here.
            model.bindWxUser(openId, token)
                    .compose(RxScheduler.Flo_io_main())
                    .as(mView.bindAutoDispose())
                    .subscribe(new Consumer<BaseEntity>() {
                        @Override
                        public void accept(BaseEntity baseEntity) throws Exception {
                            // The view receives the BaseEntity and judges the outcome itself;
                            // loading is hidden only afterwards.
                            mView.bindWxUser(baseEntity);
                            mView.hideLoading();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Exceptions thrown by the success callback above also arrive here, so
                            // loading is hidden in that case too.
                            mView.onError(throwable);
                            mView.hideLoading();
                        }
                    });
        }
    }

    /**
     * 绑定支付宝
     * @param alipay        支付宝账号
     * @param alipayName    支付宝名字
     */
    @Override
    public void bindAlipay(String alipay, String alipayName, String token) {
        // Does nothing when no view is attached.
        if(isViewAttached()) {
            mView.showLoading();
            // alipay and alipayName are passed as given; this presenter does not check that they
            // are present or well formed.
            model.bindAlipay(alipay, alipayName, token)
                    .compose(RxScheduler.Flo_io_main())
                    .as(mView.bindAutoDispose())
                    .subscribe(new Consumer<BaseEntity>() {
                        @Override
                        public void accept(BaseEntity bean) throws Exception {
                            mView.bindAlipay(bean);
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
     * 老师信息
     */
    @Override
    public void getTeachersInfo(String token) {
        // A request made with no attached view is dropped without any callback.
        if(isViewAttached()) {
            mView.showLoading();
            // This load uses Obs_io_main while the two binding calls use Flo_io_main; each
            // transformer has to match the stream type its model method returns.
            model.getTeachersInfo(token)
                    .compose(RxScheduler.Obs_io_main())
                    .as(mView.bindAutoDispose())
                    .subscribe(new Consumer<TeacherResponse>() {
                        @Override
                        public void accept(TeacherResponse bean) throws Exception {
                            // If AutoDispose disposes the stream before a result arrives, neither
                            // consumer runs and loading stays shown.
                            mView.getTeachersInfo(bean);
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
