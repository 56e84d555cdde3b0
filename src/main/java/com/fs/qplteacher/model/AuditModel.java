/*
 * Teacher audit model: each method forwards its arguments unchanged to the shared RetrofitClient
 * API and returns the resulting stream as is. Subscription, threading and error handling are left
 * to the caller.
 */
package com.fs.qplteacher.model;

import com.fs.qplteacher.bean.AddCertResponse;
import com.fs.qplteacher.bean.BaseEntity;
import com.fs.qplteacher.bean.UploadResponseEntity;
import com.fs.qplteacher.contract.AuditContract;
import com.fs.qplteacher.net.RetrofitClient;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import okhttp3.MultipartBody;

public class AuditModel implements AuditContract.Model {


    @Override
    public Observable<UploadResponseEntity> uploadFile(MultipartBody.Part image, String token) {
        return RetrofitClient.getInstance().getApi().uploadFile(image, token);
    }

    /**
     * certIds is a single String, so any several ids must already be joined into one string by the
     * caller.
     */
    @Override
    public Flowable<BaseEntity> teacherAudit(String teacherName, String headImg, String sex, String birthday, String location, String certIds, String token) {
        return RetrofitClient.getInstance().getApi().teacherAudit(teacherName, headImg, sex, birthday, location, certIds, token);
    }

    /**
     * instrumentId and certificateType are boxed types passed through with no check here.
     */
    @Override
    public Flowable<AddCertResponse> addCert(Long instrumentId, Integer certificateType, String certName, String photo, String token) {
        return RetrofitClient.getInstance().getApi().addCert(instrumentId, certificateType, certName, photo, token);
    }


}
