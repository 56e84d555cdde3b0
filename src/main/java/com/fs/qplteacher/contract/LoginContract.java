/*
 * Declares the login screen's roles: logging in by mobile and code or by mobile and password,
 * requesting a code, and resetting a forgotten password. Both login methods return Flowable of
 * LoginResponse, and no method here takes an AppToken argument. sendCodebByMobil and forgetPwd
 * have the same signatures as in ForgetContract, with the Observable and Flowable split.
 */
package com.fs.qplteacher.contract;

import com.fs.qplteacher.base.BaseView;
import com.fs.qplteacher.bean.BaseEntity;
import com.fs.qplteacher.bean.LoginResponse;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.Query;

public interface LoginContract {
    interface Model {
        /**
         * regId is sent first in both login calls. The two calls differ only in whether the third
         * value goes under the key code or the key password.
         */
        Flowable<LoginResponse> loginByMobile(@Field("regId") String regId,
                                              @Field("mobile") String mobile,
                                              @Field("code") String code);
        Flowable<LoginResponse> loginByPwd(@Field("regId") String regId,
                                           @Field("mobile") String mobile,
                                           @Field("password") String password);

        Observable<BaseEntity> sendCodebByMobil(@Query("mobile")String mobile);

        Flowable<BaseEntity> forgetPwd(@Field("mobile")String mobile,
                                                @Field("code")String code,
                                                @Field("password")String password);
    }
    /**
     * The two logins report through separate callbacks even though both carry a LoginResponse, so
     * the View can tell which path finished.
     */
    interface View extends BaseView{
        void onLoginByMobile(LoginResponse response);
        void onLoginByPwd(LoginResponse response);
        void onSendCodebByMobil(BaseEntity entity);
        void onForgetPwd(BaseEntity entity);
    }
    interface Presenter {
        void loginByMobile(@Field("regId") String regId,
                           @Field("mobile") String mobile,
                           @Field("code") String code);
        void loginByPwd(@Field("regId") String regId,
                        @Field("mobile") String mobile,
                        @Field("password") String password);

        void sendCodebByMobil(@Query("mobile")String mobile);

        void forgetPwd(@Field("mobile")String mobile,
                                @Field("code")String code,
                                @Field("password")String password);
    }
}
