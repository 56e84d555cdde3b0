/*
 * Covers the account screen: the teacher's info, paged account and withdrawal records, and a
 * withdrawal request. The three reads return Observable, while withdraw sends form fields and
 * returns Flowable. Every method takes the token as its last argument, and each View callback is
 * named after the request it answers.
 */
package com.fs.qplteacher.contract;

import com.fs.qplteacher.base.BaseView;
import com.fs.qplteacher.bean.BaseEntity;
import com.fs.qplteacher.bean.MyAccountRecordResponse;
import com.fs.qplteacher.bean.MyWithdrawResponse;
import com.fs.qplteacher.bean.TeacherResponse;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface MyAccountContract {
    interface Model {
        Observable<TeacherResponse > getTeachersInfo(@Header("AppToken")String token);

        /**
         * Both record lists page the same way, with the page number as a query parameter placed
         * ahead of the token.
         */
        Observable<MyAccountRecordResponse> getAccountRecord(@Query("page")Integer page,@Header("AppToken")String token);
        Observable<MyWithdrawResponse > getWithdrawRecord(@Query("page")Integer page,@Header("AppToken")String token);

        /**
         * money is a Double, so amounts are held as binary floating point and a value such as 0.1
         * is not stored exactly; type is a boxed Integer.
         */
        Flowable<BaseEntity> withdraw(@Field("money")Double money,
                                      @Field("type")Integer type,
                                      @Header("AppToken")String token);
    }
    interface View extends BaseView {
        void onGetTeachersInfo(TeacherResponse response);
        void getAccountRecord(MyAccountRecordResponse response);
        void getWithdrawRecord(MyWithdrawResponse response);
        void withdraw(BaseEntity entity);
    }
    interface Presenter {
        void getTeachersInfo(@Header("AppToken")String token);
        void getAccountRecord(@Query("page")Integer page,@Header("AppToken")String token);
        void getWithdrawRecord(@Query("page")Integer page,@Header("AppToken")String token);
        void withdraw(@Field("money")Double money,
                                   @Field("type")Integer type,
                                   @Header("AppToken")String token);
    }

}
