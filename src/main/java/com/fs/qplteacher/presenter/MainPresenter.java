/*
 * Fetches version information for a MainContract.View. getVersion calls a MainModel, sends the
 * stream through RxScheduler.Obs_io_main with disposal bound to the view's scope, and then passes
 * the VersionResponseEntity or the error to the view. Loading is shown before the request and
 * hidden after either callback.
 */
package com.fs.qplteacher.presenter;

import com.fs.qplteacher.base.BasePresenter;
import com.fs.qplteacher.bean.VersionResponseEntity;
import com.fs.qplteacher.contract.MainContract;
import com.fs.qplteacher.model.MainModel;
import com.fs.qplteacher.net.RxScheduler;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class MainPresenter extends BasePresenter<MainContract.View> implements MainContract.Presenter {

    private MainContract.Model model;

    @Inject
    public MainPresenter() {
        model = new MainModel();
    }


    @Override
    public void getVersion() {
        // Skipped entirely when no view is attached; no request is made and nothing reports the
        // skip.
        if (isViewAttached()) {
            mView.showLoading();
            model.getVersion()
                    .compose(RxScheduler.Obs_io_main())
                    .as(mView.bindAutoDispose())
                    .subscribe(new Consumer<VersionResponseEntity>() {
                        @Override
                        public void accept(VersionResponseEntity bean) throws Exception {
                            // The response goes to the view unexamined; any comparison with the
                            // installed version is left to the view.
                            mView.getVersion(bean);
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
