/*
 * Runs the two set-password requests, sending a code to a mobile number and saving a new password,
 * and routes each outcome to the view. Each call shows loading, composes the model stream with an
 * RxScheduler transformer, converts it with the view's auto-dispose binding, and subscribes with
 * success and error consumers that both hide loading.
 */
package com.fs.qplteacher.presenter;

import com.fs.qplteacher.base.BaseMvpActivity;
import com.fs.qplteacher.base.BasePresenter;
import com.fs.qplteacher.bean.BaseEntity;
import com.fs.qplteacher.contract.SetPwdContract;
import com.fs.qplteacher.model.SetPwdModel;
import com.fs.qplteacher.net.RxScheduler;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class SetPwdPresenter extends BasePresenter<SetPwdContract.View> implements SetPwdContract.Presenter {
    private SetPwdContract.Model model;

    @Inject
    public SetPwdPresenter(BaseMvpActivity activity) {
        model = new SetPwdModel();
    }

    @Override
    public void sendCodebByMobil(String mobile) {
        // Without an attached view the call does nothing: no loading, no request, no callback.
        if (isViewAttached()) {
            mView.showLoading();
            // compose needs a transformer of the model stream's own type, hence the Obs_ variant
            // here and the Flo_ variant in setPwd.
            model.sendCodebByMobil(mobile)
                    .compose(RxScheduler.Obs_io_main())
                    .as(mView.bindAutoDispose())
                    .subscribe(new Consumer<BaseEntity>() {
                        @Override
                        public void accept(BaseEntity bean) throws Exception {
                            // The result reaches the view before loading is hidden; a stream that
                            // only completes, with no item, calls neither consumer.
                            mView.onSendCodebByMobil(bean);
                            mView.hideLoading();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Errors also hide loading, so the indicator clears on either outcome.
                            mView.onError(throwable);
                            mView.hideLoading();
                        }
                    });
        }
    }

    @Override
    public void setPwd(String code, String password,String token) {
        if (isViewAttached()) {
            mView.showLoading();
            model.setPwd(code, password,token)
                    .compose(RxScheduler.Flo_io_main())
                    .as(mView.bindAutoDispose())
                    .subscribe(new Consumer<BaseEntity>() {
                        @Override
                        public void accept(BaseEntity bean) throws Exception {
                            mView.onSetPwd(bean);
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
