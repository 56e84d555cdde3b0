/*
 * Supplies the lesson calls of ShangkeContract.Model by passing each argument list, unchanged, to
 * the matching APIService method from RetrofitClient.getInstance().getApi(). No state is kept
 * here. The API is fetched again on every call, and each method returns Retrofit's reactive stream
 * as is, so no request runs and no thread is chosen until a caller subscribes. Each String token
 * parameter ends up in the AppToken header of its request.
 */
package com.fs.qplteacher.model;

import com.fs.qplteacher.bean.BaseEntity;
import com.fs.qplteacher.bean.CourseConfigPingsResponse;
import com.fs.qplteacher.bean.CourseOrderDetailsResponse;
import com.fs.qplteacher.bean.CourseOrderResponse;
import com.fs.qplteacher.bean.PingTagsResponse;
import com.fs.qplteacher.bean.UploadResponseEntity;
import com.fs.qplteacher.contract.ShangkeContract;
import com.fs.qplteacher.net.RetrofitClient;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import okhttp3.MultipartBody;

public class ShangkeModel implements ShangkeContract.Model {
    @Override
    public Observable<CourseOrderDetailsResponse> getCourseOrderDetails(Long orderId, String token) {
        return RetrofitClient.getInstance().getApi().getCourseOrderDetails(orderId,token);
    }

    @Override
    public Flowable<BaseEntity> reply(Long orderID, String content, String tags, Integer star, String token) {
        return RetrofitClient.getInstance().getApi().reply(orderID,content,tags,star,token);
    }

    @Override
    public Observable<PingTagsResponse> getPingTags(String token) {
        return RetrofitClient.getInstance().getApi().getPingTags(token);
    }

    @Override
    public Observable<CourseOrderResponse> getMemberCourseOrder(Long uid, Integer page) {
        return RetrofitClient.getInstance().getApi().getMemberCourseOrder(uid,page);
    }

    @Override
    public Observable<CourseConfigPingsResponse> getMemberCourseOrderPings(Long uid, Integer pageNum) {
        return RetrofitClient.getInstance().getApi().getMemberCourseOrderPings(uid,pageNum);

    }

    @Override
    public Flowable<BaseEntity> doShange(Long orderId, String token) {
        return RetrofitClient.getInstance().getApi().doShange(orderId,token);
    }

    @Override
    public Flowable<BaseEntity> finishShange(Long orderId, String token) {
        return RetrofitClient.getInstance().getApi().finishShange(orderId,token);
    }

    /**
     * Despite its get prefix, this call goes out as a form POST with orderId as its only field,
     * and the reply arrives as a plain BaseEntity.
     */
    @Override
    public Flowable<BaseEntity> getShangeTime(Long orderId, String token) {
        return RetrofitClient.getInstance().getApi().getShangeTime(orderId,token);

    }

    @Override
    public Flowable<BaseEntity> editYuepu(Long orderYuepuId, String imgUrl, String token) {
        return RetrofitClient.getInstance().getApi().editYuepu(orderYuepuId,imgUrl,token);

    }

    /**
     * The part is passed straight through, so the caller must build the MultipartBody.Part,
     * including its form name and media type, before calling.
     */
    @Override
    public Observable<UploadResponseEntity> uploadFile(MultipartBody.Part file, String token) {
        return RetrofitClient.getInstance().getApi().uploadFile(file,token);

    }
}
