/*
 * Groups the three roles of the teacher sign-up screen. Model issues the requests and returns
 * RxJava streams. Presenter takes the same arguments but returns nothing. View receives each
 * finished result through its own callback, so a Presenter call such as addCert is answered by
 * View.onAddCert, and uploadFile by onUploadFile. Every method takes the AppToken value explicitly
 * as its last argument instead of reading it from shared state.
 */
package com.fs.qplteacher.contract;

import com.fs.qplteacher.base.BaseView;
import com.fs.qplteacher.bean.AddCertResponse;
import com.fs.qplteacher.bean.BaseEntity;
import com.fs.qplteacher.bean.UploadResponseEntity;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.Header;
import retrofit2.http.Part;

/**
 *
 * @des 签约
 */
public interface AuditContract {
    /**
     * The two form-field requests return Flowable, while the multipart upload returns Observable,
     * so callers must subscribe to the type each method declares.
     */
    interface Model {

        Flowable<BaseEntity> teacherAudit(@Field("teacherName")String teacherName,
                                          @Field("headImg")String headImg,
                                          @Field("sex")String sex,
                                          @Field("birthday") String birthday,
                                          @Field("location")String location,
                                          @Field("certIds")String certIds,
                                          @Header("AppToken")String token);
        /**
         * instrumentId is a boxed Long and certType a boxed Integer, so either can be passed as
         * null, which a primitive would not allow.
         */
        Flowable<AddCertResponse> addCert(@Field("instrumentId")Long instrumentId,
                                          @Field("certificateType")Integer certType,
                                          @Field("certificateName")String certName,
                                          @Field("photo")String photo,
                                          @Header("AppToken")String token);
        /**
         * Takes one file already wrapped as a multipart part, so building that part from the file
         * is the caller's job before this call.
         */
        Observable<UploadResponseEntity> uploadFile(@Part MultipartBody.Part file, @Header("AppToken") String token);
    }
    interface View extends BaseView {
        /**
         * 签约
         * @param entity
         */
        void onTeacherAudit(BaseEntity entity);

        /**
         * 添加证书
         * @param response
         */
        void onAddCert(AddCertResponse response);
        /**
         * 上传文件
         * @param entity
         */
        void onUploadFile(UploadResponseEntity entity);
    }
    interface Presenter {

        /**
         * Mirrors Model.teacherAudit argument for argument but returns void; the outcome arrives
         * later through View.onTeacherAudit.
         */
        void teacherAudit(@Field("teacherName")String teacherName,
                          @Field("headImg")String headImg,
                          @Field("sex")String sex,
                          @Field("birthday") String birthday,
                          @Field("location")String location,
                          @Field("certIds")String certIds,
                          @Header("AppToken")String token);

        void addCert(@Field("instrumentId")Long instrumentId,
                     @Field("certificateType")Integer certType,
                     @Field("certificateName")String certName,
                     @Field("photo")String photo,
                     @Header("AppToken")String token);
        void uploadFile(@Part MultipartBody.Part file, @Header("AppToken") String token);
    }

}
