/*
 * Declares the home screen's MVP roles: paged course orders by type, one order's details, the base
 * configuration, the top course order, and a reply carrying content, tags and a star value. Only
 * reply sends form fields, and it is the only Flowable in Model; the rest return Observable.
 * getBaseConfig is the one call that sends no token. View callbacks reuse the request names but
 * take the response as their argument, so they report results rather than start requests.
 */
package com.fs.qplteacher.contract;

import com.fs.qplteacher.base.BaseView;
import com.fs.qplteacher.bean.BaseConfigResponseEntity;
import com.fs.qplteacher.bean.BaseEntity;
import com.fs.qplteacher.bean.CourseOrderDetailsResponse;
import com.fs.qplteacher.bean.CourseOrderResponse;
import com.fs.qplteacher.bean.CourseTopOrderResponse;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface HomeContract {
    interface Model {
        Observable<CourseOrderResponse> getCourseOrder(@Query("type")Integer type,
                                                       @Query("page")Integer page,
                                                          @Header("AppToken")String token);
        /**
         * orderId is a query parameter here, so the details lookup carries it in the URL instead
         * of the form body.
         */
        Observable<CourseOrderDetailsResponse> getCourseOrderDetails(@Query("orderId")Long orderId,
                                                                         @Header("AppToken")String token);

        Observable<BaseConfigResponseEntity> getBaseConfig();
        /**
         * The annotation here says orderID, but HomeModel sends the id through APIService.reply,
         * under the key orderId, as ShangkeContract.reply does.
         */
        Flowable<BaseEntity> reply(@Field("orderID")Long orderId,
                                                @Field("content")String content,
                                                @Field("tags")String tags,
                                                @Field("star")Integer star,
                                                @Header("AppToken")String token);
        Observable<CourseTopOrderResponse> getTopCourseOrder(@Header("AppToken")String token);
    }
    /**
     * These are result handlers, not requests: each one is called with what the same-named Model
     * method produced.
     */
    interface View extends BaseView {
        void getCourseOrder(CourseOrderResponse response);
        void getCourseOrderDetails(CourseOrderDetailsResponse response);
        void getBaseConfig(BaseConfigResponseEntity response);
        void reply(BaseEntity entity);
        void getTopCourseOrder(CourseTopOrderResponse response);
    }
    interface Presenter {
        void getCourseOrder(@Query("type")Integer type,
                                         @Query("page")Integer page,
                                         @Header("AppToken")String token);
        void getCourseOrderDetails(@Query("orderId")Long orderId,
                                                         @Header("AppToken")String token);

        void getBaseConfig();
        /**
         * Takes the same five arguments as Model.reply. star is a boxed Integer, and tags arrives
         * as a single String.
         */
        void reply(@Field("orderID")Long orderId,
                                   @Field("content")String content,
                                   @Field("tags")String tags,
                                   @Field("star")Integer star,
                                   @Header("AppToken")String token);
        void getTopCourseOrder(@Header("AppToken")String token);
    }
}
