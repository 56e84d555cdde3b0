/*
 * Requests version information from the shared API without a token; SettingModel issues the
 * identical request.
 */
package com.fs.qplteacher.model;

import com.fs.qplteacher.bean.VersionResponseEntity;
import com.fs.qplteacher.contract.MainContract;
import com.fs.qplteacher.net.RetrofitClient;

import io.reactivex.Observable;

public class MainModel implements MainContract.Model {

    @Override
    public Observable<VersionResponseEntity> getVersion() {
        return RetrofitClient.getInstance().getApi().getVersion();
    }
}
