/*
 * Account model with four pass-through calls to the shared API: teacher info, paged account
 * records, paged withdrawal records and a withdraw request. Only withdraw returns a Flowable.
 */
package com.fs.qplteacher.model;

import com.fs.qplteacher.bean.BaseEntity;
import com.fs.qplteacher.bean.MyAccountRecordResponse;
import com.fs.qplteacher.bean.MyWithdrawResponse;
import com.fs.qplteacher.bean.TeacherResponse;
import com.fs.qplteacher.contract.MyAccountContract;
import com.fs.qplteacher.net.RetrofitClient;

import io.reactivex.Flowable;
import io.reactivex.Observable;

public class MyAccountModel implements MyAccountContract.Model {

    @Override
    public Observable<TeacherResponse> getTeachersInfo(String token) {
        return RetrofitClient.getInstance().getApi().getTeachersInfo(token);
    }

    @Override
    public Observable<MyAccountRecordResponse> getAccountRecord(Integer page, String token) {
        return RetrofitClient.getInstance().getApi().getAccountRecord(page, token);
    }

    @Override
    public Observable<MyWithdrawResponse> getWithdrawRecord(Integer page, String token) {
        return RetrofitClient.getInstance().getApi().getWithdrawRecord(page, token);
    }

    /**
     * money is a boxed Double sent as is, with no rounding or limit check here.
     */
    @Override
    public Flowable<BaseEntity> withdraw(Double money, Integer payType, String token) {
        return RetrofitClient.getInstance().getApi().withdraw(money, payType, token);
    }
}
