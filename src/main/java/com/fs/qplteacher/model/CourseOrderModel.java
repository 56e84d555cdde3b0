/*
 * Course booking model: six methods, each a one-line pass-through to
 * RetrofitClient.getInstance().getApi(), which is looked up again on every call instead of being
 * stored. addCourse, editCourse and cancelCourse return Flowable, and the other three return
 * Observable. No mapping, caching or error handling happens here.
 */
package com.fs.qplteacher.model;

import com.fs.qplteacher.bean.BaseEntity;
import com.fs.qplteacher.bean.CourseConfigResponse;
import com.fs.qplteacher.bean.CourseOrderResponse;
import com.fs.qplteacher.bean.MyInstrumentResponse;
import com.fs.qplteacher.contract.CourseOrderContract;
import com.fs.qplteacher.net.RetrofitClient;

import io.reactivex.Flowable;
import io.reactivex.Observable;

public class CourseOrderModel implements CourseOrderContract.Model {

    @Override
    public Observable<MyInstrumentResponse> getMyInstrument(String token) {
        return RetrofitClient.getInstance().getApi().getMyInstrument(token);
    }

    @Override
    public Observable<CourseConfigResponse> getCourseConfig(String courseDate, String token) {
        return RetrofitClient.getInstance().getApi().getCourseConfig(courseDate, token);
    }

    /**
     * addCourse takes its configs as one String, where editCourse takes a single Long configId.
     */
    @Override
    public Flowable<BaseEntity> addCourse(String configIds, Long instrumentId, String token) {
        return RetrofitClient.getInstance().getApi().addCourse(configIds, instrumentId, token);
    }

    @Override
    public Flowable<BaseEntity> editCourse(Long orderID, Long configId, Long instrumentId, String token) {
        return RetrofitClient.getInstance().getApi().editCourse(orderID, configId, instrumentId, token);
    }

    /**
     * page and status are boxed Integers sent unchanged, so paging is driven by the caller.
     */
    @Override
    public Observable<CourseOrderResponse> getCourseOrder(String courseDate, Integer page, Integer status, String token) {
        return RetrofitClient.getInstance().getApi().getCourseOrder(courseDate, page, status, token);
    }

    @Override
    public Flowable<BaseEntity> cancelCourse(Long orderID, String token) {
        return RetrofitClient.getInstance().getApi().cancelCourse(orderID, token);
    }
}
