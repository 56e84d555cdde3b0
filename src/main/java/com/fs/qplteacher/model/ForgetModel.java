/*
 * Password reset model: one call requests a code for a phone number, and the other submits phone,
 * code and new password. Both forward straight to the shared API client.
 */
package com.fs.qplteacher.model;

import com.fs.qplteacher.bean.BaseEntity;
import com.fs.qplteacher.contract.ForgetContract;
import com.fs.qplteacher.net.RetrofitClient;

import io.reactivex.Flowable;
import io.reactivex.Observable;

public class ForgetModel implements ForgetContract.Model {


    @Override
    public Observable<BaseEntity> sendCodebByMobil(String phone) {
        return RetrofitClient.getInstance().getApi().sendCodebByMobil(phone);
    }

    @Override
    public Flowable<BaseEntity> forgetPwd(String phone, String code, String pwd) {
        return RetrofitClient.getInstance().getApi().forgetPwd(phone,code,pwd);
    }
}
