/*
 * Loads the teacher's certificates for one type and passes them to the view. It shows loading only
 * when a view is attached, requests the data from the MyCertsModel made in the constructor,
 * schedules the stream with Obs_io_main, and ties it to the view through AutoDispose. It then
 * delivers either the response or the error, and hides loading after each.
 */
package com.fs.qplteacher.presenter;

import com.fs.qplteacher.base.BaseMvpActivity;
import com.fs.qplteacher.base.BasePresenter;
import com.fs.qplteacher.bean.TeacherCertsResponse;
import com.fs.qplteacher.contract.MyCertsContract;
import com.fs.qplteacher.model.MyCertsModel;
import com.fs.qplteacher.net.RxScheduler;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

/**
 * 我的证书
 */
public class MyCertsPresenter extends BasePresenter<MyCertsContract.View> implements MyCertsContract.Presenter {

    /**
     * Set once in the constructor; each presenter has its own model.
     */
    private MyCertsContract.Model model;

    /**
     * The DI graph supplies an activity, but the constructor only creates the model and keeps no
     * reference to it.
     */
    @Inject
    public MyCertsPresenter(BaseMvpActivity activity) {
        this.model = new MyCertsModel();
    }

    @Override
    public void getCerts(Integer type, String token) {
        // With no attached view nothing happens and no callback fires.
        if(isViewAttached()) {
            mView.showLoading();
            // type and token are forwarded unchanged; a null type reaches the model as is.
            model.getCerts(type, token)
                    .compose(RxScheduler.Obs_io_main())
                    .as(mView.bindAutoDispose())
                    .subscribe(new Consumer<TeacherCertsResponse>() {
                        @Override
                        public void accept(TeacherCertsResponse certsResponse) throws Exception {
                            // If this view callback throws, RxJava routes the exception to the
                            // error consumer, which still hides loading.
                            mView.getCerts(certsResponse);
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
