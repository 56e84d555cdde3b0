/*
 * Password setting model: sendCodebByMobil requests a code by phone. setPwd then submits that code
 * and the new password under the user's token rather than a phone number.
 */
package com.fs.qplteacher.model;

import com.fs.qplteacher.bean.BaseEntity;
import com.fs.qplteacher.contract.SetPwdContract;
import com.fs.qplteacher.net.RetrofitClient;

import io.reactivex.Flowable;
import io.reactivex.Observable;

public class SetPwdModel implements SetPwdContract.Model {

    @Override
    public Observable<BaseEntity> sendCodebByMobil(String phone) {
        return RetrofitClient.getInstance().getApi().sendCodebByMobil(phone);
    }

    @Override
    public Flowable<BaseEntity> setPwd(String code, String pwd, String token) {
        return RetrofitClient.getInstance().getApi().setPwd(code,pwd,token);
    }
}
