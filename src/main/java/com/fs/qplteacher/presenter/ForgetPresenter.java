/*
 * Drives the password-reset flow. sendCodebByMobil and forgetPwd each pass their arguments to a
 * ForgetModel and send the returned stream through an RxScheduler transformer. They tie disposal
 * to the view's scope and report the result or error back to the ForgetContract.View. Both methods
 * show the loading indicator before the request and hide it in both callbacks, after the outcome
 * has been handed over.
 */
package com.fs.qplteacher.presenter;

import com.fs.qplteacher.base.BaseMvpActivity;
import com.fs.qplteacher.base.BasePresenter;
import com.fs.qplteacher.bean.BaseEntity;
import com.fs.qplteacher.contract.ForgetContract;
import com.fs.qplteacher.model.ForgetModel;
import com.fs.qplteacher.net.RxScheduler;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class ForgetPresenter extends BasePresenter<ForgetContract.View> implements ForgetContract.Presenter {

    /**
     * Built in the constructor rather than injected, so each presenter owns its own ForgetModel
     * instance.
     */
    private ForgetContract.Model model;

    @Inject
    public ForgetPresenter(BaseMvpActivity activity) {
        model = new ForgetModel();
    }

    @Override
    public void sendCodebByMobil(String mobil) {
        // With no attached view, the call does nothing: no loading state, no request and no
        // callback, so the caller is never told it was skipped.
        if (isViewAttached()) {
            mView.showLoading();
            // Disposal is handed to the scope returned by mView.bindAutoDispose(), so the
            // callbacks below are tied to the view's lifetime rather than to this presenter.
            model.sendCodebByMobil(mobil)
                    .compose(RxScheduler.Obs_io_main())
                    .as(mView.bindAutoDispose())
                    .subscribe(new Consumer<BaseEntity>() {
                        @Override
                        public void accept(BaseEntity bean) throws Exception {
                            // The response is passed on before hideLoading, so the view handles it
                            // while still in its loading state.
                            mView.onSendCodebByMobil(bean);
                            mView.hideLoading();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // The raw Throwable goes to the view unchanged; hideLoading still
                            // follows, so a failed request does not leave the indicator up.
                            mView.onError(throwable);
                            mView.hideLoading();
                        }
                    });
        }

    }

    @Override
    public void forgetPwd(String mobile, String code, String password) {
        if (isViewAttached()) {
            mView.showLoading();
            // Uses Flo_io_main where sendCodebByMobil uses Obs_io_main; each transformer has to
            // match the stream type its model method returns, or this will not compile.
            model.forgetPwd(mobile, code, password)
                    .compose(RxScheduler.Flo_io_main())
                    .as(mView.bindAutoDispose())
                    .subscribe(new Consumer<BaseEntity>() {
                        @Override
                        public void accept(BaseEntity bean) throws Exception {
                            mView.onForgetPwd(bean);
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
