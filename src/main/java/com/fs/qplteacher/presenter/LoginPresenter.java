/*
 * Handles sign-in for a LoginContract.View through four network actions. These are login with a
 * mobile number and code, login with a password, sending a code to a number, and resetting a
 * password. Each is a LoginModel call whose stream is scheduled through RxScheduler, bound to the
 * view's disposal scope and answered through the matching view method. Every action is skipped
 * when no view is attached; otherwise loading is shown first and hidden after the result or error
 * callback.
 */
package com.fs.qplteacher.presenter;

import com.fs.qplteacher.base.BaseMvpActivity;
import com.fs.qplteacher.base.BasePresenter;
import com.fs.qplteacher.bean.BaseEntity;
import com.fs.qplteacher.bean.LoginResponse;
import com.fs.qplteacher.contract.LoginContract;
import com.fs.qplteacher.model.LoginModel;
import com.fs.qplteacher.net.RxScheduler;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {

    /**
     * Built in the constructor, so each presenter has its own LoginModel, separate from the
     * ForgetModel that ForgetPresenter builds.
     */
    private LoginContract.Model model;

    @Inject
    public LoginPresenter(BaseMvpActivity activity) {
        model = new LoginModel();
    }

    @Override
    public void loginByMobile(String registrationId, String mobil, String code) {
       // registrationId is forwarded untouched alongside the credentials; this presenter neither
       // reads nor stores it.
       if(isViewAttached()){
           mView.showLoading();
           // loginByMobile, loginByPwd and forgetPwd use Flo_io_main, while sendCodebByMobil uses
           // Obs_io_main. Changing a model method's stream type means changing its transformer
           // here too.
           model.loginByMobile(registrationId,mobil,code)
                   .compose(RxScheduler.Flo_io_main())
                   .as(mView.bindAutoDispose())
                   .subscribe(new Consumer<LoginResponse>() {
                       @Override
                       public void accept(LoginResponse bean) throws Exception {
                           // Nothing from the LoginResponse is kept in the presenter; the view
                           // receives the whole object and decides what to keep.
                           mView.onLoginByMobile(bean);
                           mView.hideLoading();
                       }
                   }, new Consumer<Throwable>() {
                       @Override
                       public void accept(Throwable throwable) throws Exception {
                           // Any error the stream signals is passed to onError as is, and
                           // hideLoading follows so the indicator is cleared on failure too.
                           mView.onError(throwable);
                           mView.hideLoading();
                       }
                   });
       }
    }

    @Override
    public void loginByPwd(String registrationId, String mobil, String password) {
        if(isViewAttached()){
            mView.showLoading();
            model.loginByPwd(registrationId,mobil,password)
                    .compose(RxScheduler.Flo_io_main())
                    .as(mView.bindAutoDispose())
                    .subscribe(new Consumer<LoginResponse>() {
                        @Override
                        public void accept(LoginResponse bean) throws Exception {
                            mView.onLoginByPwd(bean);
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
     * This method and forgetPwd mirror ForgetPresenter's two methods call for call, but run
     * against LoginModel and report to the login view.
     */
    @Override
    public void sendCodebByMobil(String mobil) {
        if(isViewAttached()){
            mView.showLoading();
            model.sendCodebByMobil(mobil)
                    .compose(RxScheduler.Obs_io_main())
                    .as(mView.bindAutoDispose())
                    .subscribe(new Consumer<BaseEntity>() {
                        @Override
                        public void accept(BaseEntity bean) throws Exception {
                            mView.onSendCodebByMobil(bean);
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
    public void forgetPwd(String mobile, String code, String password) {
        if(isViewAttached()){
            mView.showLoading();
            // mobile, code and password go to the model in that order, unchanged; nothing here
            // checks that a code was requested first.
            model.forgetPwd(mobile,code,password)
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
