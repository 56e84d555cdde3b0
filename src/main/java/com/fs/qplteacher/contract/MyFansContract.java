/*
 * Loads one page of the teacher's fans: Presenter.getMyFans passes the page and token, the Model
 * returns an Observable of MyFanceResponse, and View.getMyFans receives that response.
 */
package com.fs.qplteacher.contract;

import com.fs.qplteacher.base.BaseView;
import com.fs.qplteacher.bean.MyFanceResponse;

import io.reactivex.Observable;

import retrofit2.http.Header;
import retrofit2.http.Query;

public interface MyFansContract {
    interface Model {
        Observable<MyFanceResponse> getMyFans(@Query("page")Integer page,
                                                 @Header("AppToken")String token);

    }
    interface View extends BaseView {
        void getMyFans(MyFanceResponse response);
    }
    interface Presenter {
        void getMyFans(@Query("page")Integer page,
                       @Header("AppToken")String token);
    }

}
