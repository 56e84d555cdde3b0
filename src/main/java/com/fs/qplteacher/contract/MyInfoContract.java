/*
 * Handles the teacher's info and two account bindings: one by openId through bindWxUser, and one
 * by an Alipay account and name. Loading the info returns Observable, while both bindings send
 * form fields and return Flowable. Each View callback shares its request's name and receives that
 * request's result. All three calls take the token last.
 */
package com.fs.qplteacher.contract;

import com.fs.qplteacher.base.BaseView;
import com.fs.qplteacher.bean.BaseEntity;
import com.fs.qplteacher.bean.TeacherResponse;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.Header;

public interface MyInfoContract {
    interface Model {
        Observable<TeacherResponse > getTeachersInfo(@Header("AppToken")String token);
        Flowable<BaseEntity> bindWxUser(@Field("openId")String openId,
                                                @Header("AppToken")String token);

        /**
         * alipay and alipayName are two separate form fields, sent together in one call.
         */
        Flowable<BaseEntity> bindAlipay(@Field("alipay")String alipay,
                                                    @Field("alipayName")String alipayName,
                                                    @Header("AppToken")String token);
    }
    interface View extends BaseView {
        void getTeachersInfo(TeacherResponse response);
        void bindWxUser(BaseEntity entity);
        void bindAlipay(BaseEntity entity);
    }
    interface Presenter {
        void getTeachersInfo(@Header("AppToken")String token);
        void bindWxUser(@Field("openId")String openId,
                               @Header("AppToken")String token);

        void bindAlipay(@Field("alipay")String alipay,
                               @Field("alipayName")String alipayName,
                               @Header("AppToken")String token);
    }

}
