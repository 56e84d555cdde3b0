/*
 * Drives the teacher's account screen. It loads the teacher profile, the paged account record list
 * and the paged withdrawal record list, and it submits a withdrawal request. Each method first
 * checks that a view is attached. It then shows loading, gets a stream from the MyAccountModel
 * made in the constructor, schedules it through an RxScheduler transformer, and ties it to the
 * view with AutoDispose. The response or error then goes to the matching view callback, followed
 * by hideLoading. The withdraw method uses the Flo_io_main transformer while the others use
 * Obs_io_main, so each transformer must match the stream type its model method returns.
 */
package com.fs.qplteacher.presenter;

import com.fs.qplteacher.base.BasePresenter;
import com.fs.qplteacher.bean.BaseEntity;
import com.fs.qplteacher.bean.MyAccountRecordResponse;
import com.fs.qplteacher.bean.MyWithdrawResponse;
import com.fs.qplteacher.bean.TeacherResponse;
import com.fs.qplteacher.contract.MyAccountContract;
import com.fs.qplteacher.model.MyAccountModel;
import com.fs.qplteacher.net.RxScheduler;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

/**
 * 我的账户
 */
public class MyAccountPresenter extends BasePresenter<MyAccountContract.View> implements MyAccountContract.Presenter {

    /**
     * Made directly in the constructor, so a presenter always works with its own MyAccountModel.
     */
    private MyAccountContract.Model model;

    /**
     * The view is not known at construction time; until one is attached, every request method
     * returns without doing anything.
     */
    @Inject
    public MyAccountPresenter() {
        this.model = new MyAccountModel();
    }

    /**
     * 讲师信息
     */
    @Override
    public void getTeachersInfo(String token) {
        // No attached view means no loading indicator, no request and no callback.
        if(isViewAttached()) {
            mView.showLoading();
            model.getTeachersInfo(token)
                    .compose(RxScheduler.Obs_io_main())
                    .as(mView.bindAutoDispose())
                    .subscribe(new Consumer<TeacherResponse>() {
                        @Override
                        public void accept(TeacherResponse bean) throws Exception {
                            // The success callback here is onGetTeachersInfo, not getTeachersInfo
                            // as in the other presenter that loads the same data.
                            mView.onGetTeachersInfo(bean);
                            mView.hideLoading();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // If the view callback above throws, RxJava passes that exception
                            // here, so loading is still hidden.
                            mView.onError(throwable);
                            mView.hideLoading();
                        }
                    });
        }
    }

    /**
     * Loads one page of account records; page and token go to the model unchanged, with no null or
     * range check.
     */
    @Override
    public void getAccountRecord(Integer page, String token) {
        // Skipped silently when no view is attached.
        if(isViewAttached()) {
            mView.showLoading();
            model.getAccountRecord(page, token)
                    .compose(RxScheduler.Obs_io_main())
                    .as(mView.bindAutoDispose())
                    .subscribe(new Consumer<MyAccountRecordResponse>() {
                        @Override
                        public void accept(MyAccountRecordResponse records) throws Exception {
                            // Loading is hidden only after the view has the records; if
                            // AutoDispose disposes the stream first, neither consumer runs and
                            // loading stays visible.
                            mView.getAccountRecord(records);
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
     * 提现记录
     * @param page      页面
     * @param token     令牌ID
     */
    @Override
    public void getWithdrawRecord(Integer page, String token) {
        // The view check makes the call a no-op when the screen is gone, so no request is made.
        if(isViewAttached()) {
            mView.showLoading();
            model.getWithdrawRecord(page, token)
                    .compose(RxScheduler.Obs_io_main())
                    .as(mView.bindAutoDispose())
                    .subscribe(new Consumer<MyWithdrawResponse>() {
                        @Override
                        public void accept(MyWithdrawResponse bean) throws Exception {
                            mView.getWithdrawRecord(bean);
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
     * 提现申请
     * @param money     金额
     * @param type      类型
     * @param token     令牌
     */
    @Override
    public void withdraw(Double money, Integer type, String token) {
        // money, type and token go to the model as given; a null or negative amount is not
        // rejected here.
        if(isViewAttached()) {
            mView.showLoading();
            // Flo_io_main must stay paired with the stream type model.withdraw returns; swapping
            // in Obs_io_main would no longer compile against it.
            model.withdraw(money, type, token)
                    .compose(RxScheduler.Flo_io_main())
                    .as(mView.bindAutoDispose())
                    .subscribe(new Consumer<BaseEntity>() {
                        @Override
                        public void accept(BaseEntity entity) throws Exception {
                            // The view gets the raw BaseEntity and decides for itself whether the
                            // withdrawal succeeded.
                            mView.withdraw(entity);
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
