/*
 * Fetches certificates filtered by a boxed type code and the token, returning the API's Observable
 * unchanged.
 */
package com.fs.qplteacher.model;

import com.fs.qplteacher.bean.TeacherCertsResponse;
import com.fs.qplteacher.contract.MyCertsContract;
import com.fs.qplteacher.net.RetrofitClient;

import io.reactivex.Observable;

public class MyCertsModel implements MyCertsContract.Model {


    @Override
    public Observable<TeacherCertsResponse> getCerts(Integer type, String token) {
        return RetrofitClient.getInstance().getApi().getCerts(type, token);
    }
}
