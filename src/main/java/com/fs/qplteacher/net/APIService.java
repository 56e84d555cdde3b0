/*
 * Declares, as Retrofit annotations, the HTTP endpoints the teacher app calls. They cover login
 * and passwords, teacher audit and certificates, file upload, Alipay and WeChat binding,
 * withdrawals, course scheduling, the doShange/finishShange flow with its reviews, and messages.
 * Retrofit builds the implementation, and models such as ShangkeModel reach it through
 * RetrofitClient.getInstance().getApi(). Each method maps its parameters to query strings, form
 * fields, a multipart part or the AppToken header. It returns a cold Observable or Flowable that
 * sends the request only when subscribed, and presenters then apply the RxScheduler transformer
 * that matches that type.
 */
package com.fs.qplteacher.net;

import com.fs.qplteacher.bean.AddCertResponse;
import com.fs.qplteacher.bean.BaseConfigResponseEntity;
import com.fs.qplteacher.bean.BaseEntity;
import com.fs.qplteacher.bean.CourseConfigPingsResponse;
import com.fs.qplteacher.bean.CourseConfigResponse;
import com.fs.qplteacher.bean.CourseOrderDetailsResponse;
import com.fs.qplteacher.bean.CourseOrderResponse;
import com.fs.qplteacher.bean.CourseTopOrderResponse;
import com.fs.qplteacher.bean.InstrumentResponse;
import com.fs.qplteacher.bean.LoginResponse;
import com.fs.qplteacher.bean.MsgListResponse;
import com.fs.qplteacher.bean.MsgListsResponse;
import com.fs.qplteacher.bean.MsgResponse;
import com.fs.qplteacher.bean.MyAccountRecordResponse;
import com.fs.qplteacher.bean.MyFanceResponse;
import com.fs.qplteacher.bean.MyInstrumentResponse;
import com.fs.qplteacher.bean.MyWithdrawResponse;
import com.fs.qplteacher.bean.PingTagsResponse;
import com.fs.qplteacher.bean.TeacherCertsResponse;
import com.fs.qplteacher.bean.TeacherResponse;
import com.fs.qplteacher.bean.UploadResponseEntity;
import com.fs.qplteacher.bean.VersionResponseEntity;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Paths are relative, so they resolve against the base URL of the Retrofit instance that creates
 * this interface. Every GET returns Observable, and every POST returns Flowable except
 * sendCodebByMobil and uploadFile, so callers must choose Obs_io_main or Flo_io_main to match. The
 * two getCourseOrder overloads differ only in their parameter lists. One goes to app/shangke with
 * type and page, the other to app/schedule with dateVal, page and status, so the argument types at
 * the call site decide which endpoint is hit.
 */
public interface APIService {

    /**
     * getVersion and getBaseConfig take no parameters and no AppToken header, so they need no
     * stored token. Other reads do the same: getInstrument, getMemberCourseOrder,
     * getMemberCourseOrderPings and getMsg send only their query values, while most other reads
     * add the AppToken header.
     */
    @GET("app/version/getVersion")
    Observable<VersionResponseEntity> getVersion();
    /**
     * 获取基础配置
     * @return
     */
    @GET("app/config/getBaseConfig")
    Observable<BaseConfigResponseEntity> getBaseConfig();

    @POST("app/sendCodebByMobile")
    Observable<BaseEntity> sendCodebByMobil(@Query("mobile") String mobile);

    @FormUrlEncoded
    @POST("app/teacher/login")
    Flowable<LoginResponse> loginByMobile(@Field("regId")String regid, @Field("mobile") String mobile, @Field("code")String code);


    /**
     *  QPL:
     *  登录注册接口
     *
     */
    @FormUrlEncoded
    @POST("app/teacher/loginByPwd")
    Flowable<LoginResponse> loginByPwd(@Field("regId")String regid, @Field("mobile") String mobile, @Field("password")String password);

    /**
     * QPL:
     * 忘记密码接口
     * @return
     */
    @FormUrlEncoded
    @POST("app/teacher/forgetPwd")
    Flowable<BaseEntity> forgetPwd(@Field("mobile") String mobile, @Field("code") String code, @Field("password")String password);

    /**
     * QPL:
     * 更新密码接口
     * @return
     */
    @FormUrlEncoded
    @POST("app/teacher/setPwd")
    Flowable<BaseEntity> setPwd( @Field("code") String code, @Field("password")String newpassword,@Header("AppToken") String AppToken);


    /**
     * 提交教师资料审核
     * @return
     */
    @FormUrlEncoded
    @POST("app/teacher/teacherAudit")
    Flowable<BaseEntity> teacherAudit(@Field("teacherName") String teacherName, @Field("headImg") String headImg,@Field("sex")
            String sex,@Field("birthday") String birthday, @Field("location")String location, @Field("certIds")String certIds, @Header("AppToken") String AppToken);

    /**
     * 获取乐器列表
     * @return
     */
    @GET("app/instrument/getInstrument")
    Observable<InstrumentResponse> getInstrument();

    /**
     * 获取乐器分组下的证书
     * @return
     */
    @GET("app/teacher/getCerts")
    Observable<TeacherCertsResponse> getCerts(@Query("type") Integer type, @Header("AppToken") String AppToken);

    /**
     * 添加证书
     * @return
     */
    @FormUrlEncoded
    @POST("app/teacher/addCert")
    Flowable<AddCertResponse> addCert(@Field("instrumentId") Long instrumentId, @Field("certificateType")
            Integer certType, @Field("certificateName") String certName, @Field("photo") String photo, @Header("AppToken") String AppToken);

    @Multipart
    @POST("app/uploadOSS")
    Observable<UploadResponseEntity> uploadFile(@Part MultipartBody.Part file, @Header("AppToken") String token);


    /**
     * 绑定支付宝
     * @return
     */
    @FormUrlEncoded
    @POST("app/teacher/bindAlipay")
    Flowable<BaseEntity> bindAlipay(@Field("alipay") String alipay, @Field("alipayName") String alipayName, @Header("AppToken") String AppToken);

    /**
     * 绑定微信
     * @return
     */
    @FormUrlEncoded
    @POST("app/teacher/bindWxUser")
    Flowable<BaseEntity> bindWxUser(@Field("openId") String openId, @Header("AppToken") String AppToken);

    /**
     * 获取教师的信息
     * @return
     */
    @GET("app/teacher/getTeachersInfo")
    Observable<TeacherResponse> getTeachersInfo(@Header("AppToken") String token);

    /**
     * 获取我的乐器列表
     * @return
     */
    @GET("app/instrument/getMyInstrument")
    Observable<MyInstrumentResponse> getMyInstrument(@Header("AppToken") String AppToken);

    /**
     * 学员的粉丝列表
     * @return
     */
    @GET("app/teacher/getMyFans")
    Observable<MyFanceResponse> getMyFans( @Query("page") Integer page,@Header("AppToken") String AppToken);

    /**
     * 提现动态
     * @return
     */
    @GET("app/teacher/getWithdrawRecord")
    Observable<MyWithdrawResponse> getWithdrawRecord( @Query("page") Integer page,@Header("AppToken") String AppToken);


    /**
     * 账户动态
     * @return
     */
    @GET("app/teacher/getAccountRecord")
    Observable<MyAccountRecordResponse> getAccountRecord(@Query("page") Integer page, @Header("AppToken") String AppToken);

    /**
     * 提现
     * @return
     */
    @FormUrlEncoded
    @POST("app/teacher/withdraw")
    Flowable<BaseEntity> withdraw(@Field("money") Double money,@Field("type") Integer type, @Header("AppToken") String AppToken);

    /**
     * 注销账号
     * @return
     */
    @GET("app/user/cancelAccount")
    Observable<BaseEntity> cancelAccount(@Header("AppToken") String AppToken);

    /**
     * 课程排班配置列表
     * @return
     */
    @GET("app/schedule/getCourseConfig")
    Observable<CourseConfigResponse> getCourseConfig(@Query("dateVal") String dateVal, @Header("AppToken") String AppToken);

    /**
     * 置顶课程订单
     * @return
     */
    @GET("app/shangke/getTopCourseOrder")
    Observable<CourseTopOrderResponse> getTopCourseOrder(@Header("AppToken") String AppToken);

    /**
     * 用户课程订单列表
     * @return
     */
    @GET("app/shangke/getCourseOrder")
    Observable<CourseOrderResponse> getCourseOrder(@Query("type")Integer type,@Query("page") Integer pageNum, @Header("AppToken") String AppToken);


    /**
     *  获取课程订单详情
     * @return
     */
    @GET("app/shangke/getCourseOrderDetails")
    Observable<CourseOrderDetailsResponse> getCourseOrderDetails(@Query("orderId") Long id,@Header("AppToken") String AppToken);

    /**
     * 课程订单列表
     * @return
     */
    @GET("app/schedule/getCourseOrder")
    Observable<CourseOrderResponse> getCourseOrder(@Query("dateVal")String dateVal,@Query("page")Integer page,
                                                                  @Query("status")Integer status, @Header("AppToken") String AppToken);

    /**
     *  添加课程配置
     *  @return
     */
    @FormUrlEncoded
    @POST("app/schedule/addCourse")
    Flowable<BaseEntity> addCourse(@Field("configIds") String ids, @Field("instrumentId") Long instrumentId, @Header("AppToken") String AppToken);

    /**
     * 取消课程订单
     * @return
     */
    @FormUrlEncoded
    @POST("app/schedule/cancelCourse")
    Flowable<BaseEntity> cancelCourse( @Field("orderID") Long orderId, @Header("AppToken") String AppToken);

    /**
     * 调课
     * @return
     */
    @FormUrlEncoded
    @POST("app/schedule/editCourse")
    Flowable<BaseEntity> editCourse(@Field("orderId") Long orderId, @Field("configId") Long configId,  @Field("instrumentId") Long instrumentId, @Header("AppToken") String AppToken);

    /**
     * 开始上课
     * @return
     */
    @FormUrlEncoded
    @POST("app/shangke/doShange")
    Flowable<BaseEntity> doShange( @Field("orderId") Long orderId, @Header("AppToken") String AppToken);

    /**
     * 结束上课
     * @return
     */
    @FormUrlEncoded
    @POST("app/shangke/finishShange")
    Flowable<BaseEntity> finishShange( @Field("orderId") Long orderId, @Header("AppToken") String AppToken);

    /**
     * 获取上课剩余时间
     * @return
     */
    @FormUrlEncoded
    @POST("app/shangke/getShangeTime")
    Flowable<BaseEntity> getShangeTime( @Field("orderId") Long orderId, @Header("AppToken") String AppToken);


    /**
     * 乐谱回写
     * @return
     */
    @FormUrlEncoded
    @POST("app/shangke/editYuepu")
    Flowable<BaseEntity> editYuepu( @Field("orderYuepuId") Long orderYuepuId, @Field("imgUrl") String imgUrl, @Header("AppToken") String AppToken);


    /**
     * 获取评价标签
     * @return
     */
    @GET("app/shangke/getPingTags")
    Observable<PingTagsResponse> getPingTags(@Header("AppToken") String AppToken);

    /**
     * 课堂评价
     * @return
     */
    @FormUrlEncoded
    @POST("app/shangke/reply")
    Flowable<BaseEntity> reply(@Field("orderId")  Long orderId, @Field("content") String content,  @Field("tags") String tags, @Field("star") Integer star, @Header("AppToken") String AppToken);


    /**
     * 获取用户课程订单列表
     * @return
     */
    @GET("app/shangke/getMemberCourseOrder")
    Observable<CourseOrderResponse> getMemberCourseOrder(@Query("uid") Long uid, @Query("page") Integer page);

    /**
     * 获取我的评价列表
     * @return
     */
    @GET("app/teacher/getMyCourseOrderPings")
    Observable<CourseConfigPingsResponse> getMyCourseOrderPings(@Query("page") Integer page, @Header("AppToken") String AppToken);

    /**
     * 获取用户评价列表
     * @return
     */
    @GET("app/shangke/getMemberCourseOrderPings")
    Observable<CourseConfigPingsResponse> getMemberCourseOrderPings(@Query("uid") Long uid,@Query("page") Integer page);

    /**
     * 消息列表
     * @return
     */
    @GET("app/msg/getMsgList")
    Observable<MsgListResponse> getMsgList(@Query("msgType") int msgType, @Query("page") int page, @Header("AppToken") String token);

    /**
     * 获取置顶消息
     * @return
     */
    @GET("app/msg/getTopMsgList")
    Observable<MsgListsResponse> getTopMsgList(@Header("AppToken") String token);

    /**
     * 消息详情
     * @return
     */
    @GET("app/msg/getMsg")
    Observable<MsgResponse> getMsg(@Query("msgId") Long msgId);

}
