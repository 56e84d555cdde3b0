/*
 * Resets a forgotten password in two calls, neither of which takes a token. First,
 * sendCodebByMobil requests a code for a mobile number. Then forgetPwd sends the mobile, that code
 * and the new password, and View.onSendCodebByMobil and onForgetPwd each receive a BaseEntity
 * result.
 */
package com.fs.qplteacher.contract;

import com.fs.qplteacher.base.BaseView;
import com.fs.qplteacher.bean.BaseEntity;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.Query;

public interface ForgetContract {
    interface Model {
        Observable<BaseEntity> sendCodebByMobil(@Query("mobile")String mobile);

        Flowable<BaseEntity> forgetPwd(@Field("mobile")String mobile,
                                      @Field("code")String code,
                                      @Field("password")String password);
    }
    interface View extends BaseView {
        void onSendCodebByMobil(BaseEntity entity);
        void onForgetPwd(BaseEntity entity);
    }
    interface Presenter {
        void sendCodebByMobil(@Query("mobile")String mobile);

        void forgetPwd(@Field("mobile")String mobile,
                       @Field("code")String code,
                       @Field("password")String password);
    }

}
