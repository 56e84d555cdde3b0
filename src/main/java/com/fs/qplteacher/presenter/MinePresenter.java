/*
 * Loads the signed-in teacher's profile for a MineContract.View. getTeachersInfo passes the
 * authorization string to a MineModel and sends the stream through RxScheduler.Obs_io_main with
 * disposal bound to the view. It then delivers either the TeacherResponse or the error, hiding the
 * loading indicator afterwards.
 */
package com.fs.qplteacher.presenter;

import com.fs.qplteacher.base.BasePresenter;
import com.fs.qplteacher.bean.TeacherResponse;
import com.fs.qplteacher.contract.MineContract;
import com.fs.qplteacher.model.MineModel;
import com.fs.qplteacher.net.RxScheduler;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class MinePresenter extends BasePresenter<MineContract.View> implements MineContract.Presenter {

    private MineContract.Model model;

    @Inject
    public MinePresenter() {
        model = new MineModel();
    }


    @Override
    public void getTeachersInfo(String authorization) {
        // Without an attached view nothing happens; otherwise the authorization string is
        // forwarded unchecked, null or empty included.
        if (isViewAttached()) {
            mView.showLoading();
            model.getTeachersInfo(authorization)
                    .compose(RxScheduler.Obs_io_main())
                    .as(mView.bindAutoDispose())
                    .subscribe(new Consumer<TeacherResponse>() {
                        @Override
                        public void accept(TeacherResponse bean) throws Exception {
                            // The profile is handed over before hideLoading; the presenter keeps
                            // no copy of it.
                            mView.onGetTeachersInfo(bean);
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
