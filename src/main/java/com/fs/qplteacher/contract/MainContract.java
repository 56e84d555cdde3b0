/*
 * Checks the app version: Presenter.getVersion takes no arguments or token, and View.getVersion
 * receives the VersionResponseEntity that the Model stream emits.
 */
package com.fs.qplteacher.contract;

import com.fs.qplteacher.base.BaseView;
import com.fs.qplteacher.bean.VersionResponseEntity;

import io.reactivex.Observable;

public interface MainContract {
    interface Model {
        Observable<VersionResponseEntity> getVersion();
    }

    interface View extends BaseView {
        void getVersion(VersionResponseEntity response);
    }

    interface Presenter {
        void getVersion();
    }


}
