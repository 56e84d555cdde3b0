/*
 * Loads the teacher's certificates filtered by a type query parameter. Presenter.getCerts takes
 * the same type and token, and View.getCerts receives the TeacherCertsResponse; despite sharing
 * the request's name, the View method is the result callback.
 */
package com.fs.qplteacher.contract;

import com.fs.qplteacher.base.BaseView;
import com.fs.qplteacher.bean.TeacherCertsResponse;

import io.reactivex.Observable;

import retrofit2.http.Header;
import retrofit2.http.Query;

public interface MyCertsContract {
    interface Model {
        Observable<TeacherCertsResponse> getCerts(@Query("type")Integer type,
                                                  @Header("AppToken")String token);

    }
    interface View extends BaseView {
        void getCerts(TeacherCertsResponse response);
    }
    interface Presenter {
        void getCerts(@Query("type")Integer type,
                      @Header("AppToken")String token);
    }

}
