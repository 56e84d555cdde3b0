/*
 * Declares the model, view and presenter sides of course-order handling: listing orders for a
 * date, loading the teacher's instruments and the course configs for a date, and adding, editing
 * or cancelling a course. The three reads return Observable, and the three form-field writes
 * return Flowable. Each Presenter method has a matching View callback with an on prefix, so
 * addCourse is answered by onAddCourse. The token is always the last argument.
 */
package com.fs.qplteacher.contract;

import com.fs.qplteacher.base.BaseView;
import com.fs.qplteacher.bean.BaseEntity;
import com.fs.qplteacher.bean.CourseConfigResponse;
import com.fs.qplteacher.bean.CourseOrderResponse;
import com.fs.qplteacher.bean.MyInstrumentResponse;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface CourseOrderContract {
    interface Model {
        /**
         * dateVal, page and status go out as query parameters. page and status are boxed Integers,
         * so null is a legal value for them.
         */
        Observable<CourseOrderResponse> getCourseOrder(@Query("dateVal")String dateVal,
                                                       @Query("page") Integer page,
                                                       @Query("status") Integer status,
                                                       @Header("AppToken") String token);
        Observable<MyInstrumentResponse> getMyInstrument(@Header("AppToken") String token);

        /**
         * configId is a String here but a Long in editCourse, so the same id is passed as text
         * when adding and as a number when editing.
         */
        Flowable<BaseEntity> addCourse(@Field("configId")String configId,
                                                @Field("instrumentId")Long instrumentId,
                                                @Header("AppToken") String token);

        Flowable<BaseEntity> editCourse(@Field("orderId")Long orderId,
                                                 @Field("configId")Long configId,
                                                 @Field("instrumentId")Long instrumentId,
                                                 @Header("AppToken") String token);

        /**
         * The form key is spelled orderID, with a capital D, while editCourse uses orderId; the
         * two are different keys.
         */
        Flowable<BaseEntity> cancelCourse(@Field("orderID")Long orderId,
                                             @Header("AppToken") String token);

        /**
         * Takes the same dateVal query as getCourseOrder, so one date string can drive both the
         * order list and the config list.
         */
        Observable<CourseConfigResponse> getCourseConfig(@Query("dateVal")String dateVal,
                                                           @Header("AppToken") String token);
    }
    /**
     * Six callbacks, one per Presenter method, and each receives the response type that the
     * matching Model method emits.
     */
    interface View extends BaseView {
        void onGetCourseOrder(CourseOrderResponse response);
        void onGetMyInstrument(MyInstrumentResponse response);
        void onAddCourse(BaseEntity entity);
        void onEditCourse(BaseEntity entity);
        void onCancelCourse(BaseEntity entity);
        void onGetCourseConfig(CourseConfigResponse response);
    }
    interface Presenter {
        void getCourseOrder(@Query("dateVal")String dateVal,
                                          @Query("page") Integer page,
                                          @Query("status")Integer status,
                                          @Header("AppToken") String token);
        void getMyInstrument(@Header("AppToken") String token);

        void addCourse(@Field("configId") String configId,
                                    @Field("instrumentId") Long instrumentId,
                                    @Header("AppToken") String token);

        void editCourse(@Field("orderId") Long orderId,
                                     @Field("configId") Long configId,
                                     @Field("instrumentId") Long instrumentId,
                                     @Header("AppToken") String token);

        void cancelCourse(@Field("orderID") Long orderId,
                                   @Header("AppToken") String token);

        void getCourseConfig(@Query("dateVal") String dateVal,
                                        @Header("AppToken") String token);
    }
}
