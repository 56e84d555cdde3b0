/*
 * Serves the settings screen with two requests, fetching version information and cancelling the
 * account, and passes each result or error to the view. Both follow the same steps: check that the
 * view is attached, show loading, run the model call through the Obs_ scheduler transformer and
 * the view's auto-dispose converter, then hide loading in both the success and the error consumer.
 */
package com.fs.qplteacher.presenter;

import com.fs.qplteacher.base.BasePresenter;
import com.fs.qplteacher.bean.BaseEntity;
import com.fs.qplteacher.bean.VersionResponseEntity;
import com.fs.qplteacher.contract.SettingContract;
import com.fs.qplteacher.model.SettingModel;
import com.fs.qplteacher.net.RxScheduler;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class SettingPresenter extends BasePresenter<SettingContract.View> implements SettingContract.Presenter {
    /**
     * Built once in the constructor with new, so both requests go through the same SettingModel
     * instance.
     */
    private SettingContract.Model model;

    @Inject
    public SettingPresenter() {
        model = new SettingModel();
    }

    @Override
    public void getVersion() {
        // A detached view means the call is skipped entirely and loading is never shown.
        if (isViewAttached()) {
            mView.showLoading();
            model.getVersion()
                    .compose(RxScheduler.Obs_io_main())
                    .as(mView.bindAutoDispose())
                    .subscribe(new Consumer<VersionResponseEntity>() {
                        @Override
                        public void accept(VersionResponseEntity versionEntity) throws Exception {
                            // The view callback shares the method's name; the result is delivered
                            // before loading is hidden.
                            mView.getVersion(versionEntity);
                            mView.hideLoading();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            mView.onError(throwable);
                            mView.hideLoading();
                        }
                    });
        }
    }

    @Override
    public void cancelAccount(String token) {
        if (isViewAttached()) {
            mView.showLoading();
            // The token goes to the model unchanged; a failure reaches onError and still hides
            // loading.
            model.cancelAccount(token)
                    .compose(RxScheduler.Obs_io_main())
                    .as(mView.bindAutoDispose())
                    .subscribe(new Consumer<BaseEntity>() {
                        @Override
                        public void accept(BaseEntity bean) throws Exception {
                            mView.cancelAccount(bean);
                            mView.hideLoading();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            mView.onError(throwable);
                            mView.hideLoading();
                        }
                    });
        }
    }
}
