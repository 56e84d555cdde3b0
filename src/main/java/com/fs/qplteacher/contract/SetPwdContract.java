/*
 * Sets a password in two steps. First, sendCodebByMobil requests a code for a mobile number
 * without a token. Then setPwd sends that code and the new password along with the token, and the
 * results return through onSendCodebByMobil and onSetPwd.
 */
package com.fs.qplteacher.contract;

import com.fs.qplteacher.base.BaseView;
import com.fs.qplteacher.bean.BaseEntity;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface SetPwdContract {
    interface Model {
        Observable<BaseEntity> sendCodebByMobil(@Query("mobile")String mobile);
        /**
         * Unlike forgetPwd in ForgetContract, no mobile is sent here, only the code, the password
         * and the token.
         */
        Flowable<BaseEntity> setPwd(@Field("code")String code,
                                                @Field("password")String password,
                                                @Header("AppToken")String token);
    }
    interface View extends BaseView {
        void onSendCodebByMobil(BaseEntity entity);
        void onSetPwd(BaseEntity entity);
    }
    interface Presenter {
        void sendCodebByMobil(@Query("mobile")String mobile);
        void setPwd(@Field("code")String code,
                               @Field("password")String password,
                               @Header("AppToken")String token);
    }

}
