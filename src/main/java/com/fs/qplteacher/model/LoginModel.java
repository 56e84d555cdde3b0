/*
 * Login model forwarding to the shared Retrofit API. Its two login calls, by code or by password,
 * each send regId with the mobile number. It also makes the same code-request and reset calls as
 * ForgetModel.
 */
package com.fs.qplteacher.model;

import com.fs.qplteacher.bean.BaseEntity;
import com.fs.qplteacher.bean.LoginResponse;
import com.fs.qplteacher.contract.LoginContract;
import com.fs.qplteacher.net.RetrofitClient;

import io.reactivex.Flowable;
import io.reactivex.Observable;

public class LoginModel implements LoginContract.Model {

    /**
     * Both login methods return Flowable<LoginResponse>, while sendCodebByMobil returns
     * Observable.
     */
    @Override
    public Flowable<LoginResponse> loginByMobile(String regId, String mobile, String code) {
        return RetrofitClient.getInstance().getApi().loginByMobile(regId,mobile,code);
    }

    @Override
    public Flowable<LoginResponse> loginByPwd(String regId, String mobile, String pwd) {
        return RetrofitClient.getInstance().getApi().loginByPwd(regId,mobile,pwd);
    }

    @Override
    public Observable<BaseEntity> sendCodebByMobil(String phone) {
        return RetrofitClient.getInstance().getApi().sendCodebByMobil(phone);
    }

    @Override
    public Flowable<BaseEntity> forgetPwd(String phone, String code, String pwd) {
        return RetrofitClient.getInstance().getApi().forgetPwd(phone,code,pwd);
    }
}
