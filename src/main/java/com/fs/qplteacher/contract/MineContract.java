/*
 * Loads the teacher's info using the caller's token: Presenter.getTeachersInfo starts the request,
 * and View.onGetTeachersInfo receives the TeacherResponse emitted by the Model's Observable.
 */
package com.fs.qplteacher.contract;

import com.fs.qplteacher.base.BaseView;
import com.fs.qplteacher.bean.TeacherResponse;

import io.reactivex.Observable;

import retrofit2.http.Header;

public interface MineContract {
    interface Model {
        Observable<TeacherResponse> getTeachersInfo(@Header("AppToken")String token);
    }
    interface View extends BaseView {
        void onGetTeachersInfo(TeacherResponse response);
    }
    interface Presenter {
        void getTeachersInfo(@Header("AppToken")String token);
    }

}
