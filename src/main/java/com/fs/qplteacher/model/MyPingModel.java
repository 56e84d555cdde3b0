/*
 * Loads one page of course-order pings for the token holder, forwarding page and token unchanged
 * to the shared API.
 */
package com.fs.qplteacher.model;

import com.fs.qplteacher.bean.CourseConfigPingsResponse;
import com.fs.qplteacher.contract.MyPingContract;
import com.fs.qplteacher.net.RetrofitClient;

import io.reactivex.Observable;

public class MyPingModel implements MyPingContract.Model {


    @Override
    public Observable<CourseConfigPingsResponse> getMyCourseOrderPings(Integer page, String token) {
        return RetrofitClient.getInstance().getApi().getMyCourseOrderPings(page, token);
    }
}
