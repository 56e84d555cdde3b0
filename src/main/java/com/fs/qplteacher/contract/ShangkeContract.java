/*
 * Declares Model, View and Presenter for work on one course order. getShangeTime, doShange and
 * finishShange act on an order by orderId; editYuepu changes a yuepu entry's image, and reply
 * posts content, tags and a star value. uploadFile sends a file, and the remaining calls read
 * order details, ping tags, and a member's orders and pings. Every form-field method returns
 * Flowable, and every query or upload returns Observable. The two member lookups take a uid and no
 * token, while every other call ends with the token.
 */
package com.fs.qplteacher.contract;

import com.fs.qplteacher.base.BaseView;
import com.fs.qplteacher.bean.BaseEntity;
import com.fs.qplteacher.bean.CourseConfigPingsResponse;
import com.fs.qplteacher.bean.CourseOrderDetailsResponse;
import com.fs.qplteacher.bean.CourseOrderResponse;
import com.fs.qplteacher.bean.PingTagsResponse;
import com.fs.qplteacher.bean.UploadResponseEntity;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.Header;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ShangkeContract {
    interface Model {
        /**
         * getShangeTime, finishShange and doShange share one shape: an orderId form field plus the
         * token, each answered with a BaseEntity.
         */
        Flowable<BaseEntity> getShangeTime(@Field("orderId")Long orderId,
                                             @Header("AppToken") String token);
        Flowable<BaseEntity> finishShange(@Field("orderId")Long orderId,
                                            @Header("AppToken") String token);
        Flowable<BaseEntity> doShange(@Field("orderId") Long orderId,
                                        @Header("AppToken") String token);


        /**
         * Takes the yuepu entry's id (orderYuepuId), not the order's id.
         */
        Flowable<BaseEntity> editYuepu(@Field("orderYuepuId")Long orderYuepuId,@Field("imgUrl")String imgUrl,
                                           @Header("AppToken") String token);

        /**
         * The key here is orderId. HomeContract.reply is annotated orderID, but goes out through
         * the same APIService.reply with orderId.
         */
        Flowable<BaseEntity> reply(@Field("orderId")Long orderId,
                                                @Field("content")String content,
                                                @Field("tags")String tags,
                                                @Field("star")Integer star,
                                                @Header("AppToken")String token);
        Observable<UploadResponseEntity> uploadFile(@Part MultipartBody.Part file, @Header("AppToken") String token);

        /**
         * orderId goes in the query string here, but as a form field in the three order calls
         * above.
         */
        Observable<CourseOrderDetailsResponse> getCourseOrderDetails(@Query("orderId")Long orderId,
                                                                     @Header("AppToken")String token);

        Observable<PingTagsResponse> getPingTags(@Header("AppToken") String token);


        /**
         * uid and page are both boxed and no token is sent, so these two lookups are selected only
         * by the uid given.
         */
        Observable<CourseOrderResponse> getMemberCourseOrder(@Query("uid")Long uid,@Query("page")Integer page);

        /**
         * Returns the same response type as MyPingContract, but selected by uid instead of by
         * token.
         */
        Observable<CourseConfigPingsResponse> getMemberCourseOrderPings(@Query("uid") Long uid,@Query("page") Integer page);


    }
    /**
     * Results for the ten requests. onReply, onGetCourseOrderDetails and the two member callbacks
     * use an on prefix, while the other six reuse the request's name.
     */
    interface View extends BaseView {
        void getShangeTime(BaseEntity entity);
        void finishShange(BaseEntity entity);
        void doShange(BaseEntity entity);
        void editYuepu(BaseEntity entity);
        void onReply(BaseEntity entity);
        void uploadFile(UploadResponseEntity entity);
        void onGetCourseOrderDetails(CourseOrderDetailsResponse response);
        void getPingTags(PingTagsResponse response);
        void onGetMemberCourseOrder(CourseOrderResponse response);
        void onGetMemberCourseOrderPings(CourseConfigPingsResponse response);
    }
    interface Presenter {
        /**
         * Presenter methods keep the Model's argument lists but return void, and each is finished
         * by its View callback: the same name, or the on-prefixed form for reply,
         * getCourseOrderDetails and the two member lookups.
         */
        void getShangeTime(@Field("orderId")Long orderId,
                                           @Header("AppToken") String token);
        void finishShange(@Field("orderId")Long orderId,
                                            @Header("AppToken") String token);
        void doShange(@Field("orderId") Long orderId,
                                        @Header("AppToken") String token);


        void editYuepu(@Field("orderYuepuId") Long orderYuepuId,@Field("imgUrl")String imgUrl,
                                     @Header("AppToken") String token);

        void reply(@Field("orderId")Long orderId,
                     @Field("content")String content,
                     @Field("tags")String tags,
                     @Field("star")Integer star,
                     @Header("AppToken")String token);
        /**
         * The part carries its own form name.
         */
        void uploadFile(@Part MultipartBody.Part file, @Header("AppToken") String token);

        void getCourseOrderDetails(@Query("orderId")Long orderId,
                                   @Header("AppToken")String token);

        void getPingTags(@Header("AppToken") String token);


        void getMemberCourseOrder(@Query("uid")Long uid,@Query("page")Integer page);

        void getMemberCourseOrderPings(@Query("uid") Long uid,@Query("page") Integer page);

    }

}
