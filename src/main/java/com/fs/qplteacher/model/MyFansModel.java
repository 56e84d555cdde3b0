/*
 * Fetches one page of fan records by page number and token from the shared API, returning the
 * result unchanged.
 */
package com.fs.qplteacher.model;

import com.fs.qplteacher.bean.MyFanceResponse;
import com.fs.qplteacher.contract.MyFansContract;
import com.fs.qplteacher.net.RetrofitClient;

import io.reactivex.Observable;

public class MyFansModel implements MyFansContract.Model {

    @Override
    public Observable<MyFanceResponse> getMyFans(Integer page, String token) {
        return RetrofitClient.getInstance().getApi().getMyFans(page, token);
    }
}
