/*
 * Loads one page of course-order pings selected by the token alone:
 * Presenter.getMyCourseOrderPings passes the page and token, and View.getMyCourseOrderPings
 * receives the CourseConfigPingsResponse. ShangkeContract fetches the same response type by member
 * uid instead.
 */
package com.fs.qplteacher.contract;

import com.fs.qplteacher.base.BaseView;
import com.fs.qplteacher.bean.CourseConfigPingsResponse;

import io.reactivex.Observable;

import retrofit2.http.Header;
import retrofit2.http.Query;

public interface MyPingContract {
    interface Model {
        Observable<CourseConfigPingsResponse> getMyCourseOrderPings(@Query("page")Integer page,
                                                                    @Header("AppToken")String token);
    }
    interface View extends BaseView {
        void getMyCourseOrderPings(CourseConfigPingsResponse response);
    }
    interface Presenter {
        void getMyCourseOrderPings(@Query("page")Integer page,
                                   @Header("AppToken")String token);
    }

}
