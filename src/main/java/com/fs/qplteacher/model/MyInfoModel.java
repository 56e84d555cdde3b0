/*
 * Profile model: binds an openid or an Alipay account to the token's user and reloads teacher
 * info, all through the shared API. The two bind calls return Flowable and the info load returns
 * Observable.
 */
package com.fs.qplteacher.model;

import com.fs.qplteacher.bean.BaseEntity;
import com.fs.qplteacher.bean.TeacherResponse;
import com.fs.qplteacher.contract.MyInfoContract;
import com.fs.qplteacher.net.RetrofitClient;

import io.reactivex.Flowable;
import io.reactivex.Observable;

public class MyInfoModel implements MyInfoContract.Model {


    @Override
    public Flowable<BaseEntity> bindWxUser(String openid, String token) {
        return RetrofitClient.getInstance().getApi().bindWxUser(openid, token);
    }

    @Override
    public Flowable<BaseEntity> bindAlipay(String alipay, String alipayName, String token) {
        return RetrofitClient.getInstance().getApi().bindAlipay(alipay, alipayName, token);
    }

    @Override
    public Observable<TeacherResponse> getTeachersInfo(String token) {
        return RetrofitClient.getInstance().getApi().getTeachersInfo(token);
    }
}
