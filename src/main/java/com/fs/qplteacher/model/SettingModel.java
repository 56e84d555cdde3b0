/*
 * Settings model with two pass-through calls to the shared API: the version check, also made by
 * MainModel, and account cancellation by token. Both return Observable.
 */
package com.fs.qplteacher.model;

import com.fs.qplteacher.bean.BaseEntity;
import com.fs.qplteacher.bean.VersionResponseEntity;
import com.fs.qplteacher.contract.SettingContract;
import com.fs.qplteacher.net.RetrofitClient;

import io.reactivex.Observable;

public class SettingModel implements SettingContract.Model {

    @Override
    public Observable<VersionResponseEntity> getVersion() {
        return RetrofitClient.getInstance().getApi().getVersion();
    }

    @Override
    public Observable<BaseEntity> cancelAccount(String token) {
        return RetrofitClient.getInstance().getApi().cancelAccount(token);
    }
}
