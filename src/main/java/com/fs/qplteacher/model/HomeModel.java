/*
 * Home screen model whose five methods forward to the shared Retrofit API, fetched again from
 * RetrofitClient on each call. Only reply returns a Flowable, and the rest return Observable.
 * getBaseConfig is the only method that sends no token.
 */
package com.fs.qplteacher.model;

import com.fs.qplteacher.bean.BaseConfigResponseEntity;
import com.fs.qplteacher.bean.BaseEntity;
import com.fs.qplteacher.bean.CourseOrderDetailsResponse;
import com.fs.qplteacher.bean.CourseOrderResponse;
import com.fs.qplteacher.bean.CourseTopOrderResponse;
import com.fs.qplteacher.contract.HomeContract;
import com.fs.qplteacher.net.RetrofitClient;

import io.reactivex.Flowable;
import io.reactivex.Observable;

public class HomeModel implements HomeContract.Model {

    @Override
    public Observable<CourseTopOrderResponse> getTopCourseOrder(String token) {
        return RetrofitClient.getInstance().getApi().getTopCourseOrder(token);
    }

    /**
     * CourseOrderModel calls an API method of the same name, but this overload takes a type
     * instead of a date and a status.
     */
    @Override
    public Observable<CourseOrderResponse> getCourseOrder(Integer type, Integer page, String token) {
        return RetrofitClient.getInstance().getApi().getCourseOrder(type, page, token);
    }

    @Override
    public Observable<CourseOrderDetailsResponse> getCourseOrderDetails(Long orderId, String token) {
        return RetrofitClient.getInstance().getApi().getCourseOrderDetails(orderId, token);
    }

    /**
     * star is a boxed Integer and tags is a single String; neither gets a range or format check
     * here.
     */
    @Override
    public Flowable<BaseEntity> reply(Long orderID, String content, String tags, Integer star, String token) {
        return RetrofitClient.getInstance().getApi().reply(orderID, content, tags, star, token);
    }

    @Override
    public Observable<BaseConfigResponseEntity> getBaseConfig() {
        return RetrofitClient.getInstance().getApi().getBaseConfig();
    }
}
