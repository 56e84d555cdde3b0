/*
 * Offers account cancellation and a version check. cancelAccount sends only the token, while
 * getVersion takes no arguments, as in MainContract. Both return Observable, and each View
 * callback is named after its request.
 */
package com.fs.qplteacher.contract;

import com.fs.qplteacher.base.BaseView;
import com.fs.qplteacher.bean.BaseEntity;
import com.fs.qplteacher.bean.VersionResponseEntity;

import io.reactivex.Observable;

import retrofit2.http.Header;

public interface SettingContract {
    interface Model {
        Observable<BaseEntity> cancelAccount(@Header("AppToken")String token);

        Observable<VersionResponseEntity> getVersion();
    }
    interface View extends BaseView {
        void cancelAccount(BaseEntity entity);

        void getVersion(VersionResponseEntity response);
    }
    interface Presenter {
        void cancelAccount(@Header("AppToken")String token);

        void getVersion();
    }

}
