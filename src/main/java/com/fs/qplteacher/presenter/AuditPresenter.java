/*
 * Drives the teacher audit screen's network calls. Each of its three methods shows the view's
 * loading state, runs one AuditModel request, and reports either the response or the Throwable to
 * the same view before hiding loading. The view held in mView from BasePresenter is the shared
 * state. Every method first checks isViewAttached, so with no attached view nothing is sent and no
 * callback fires. The three requests are independent, and the code imposes no order between them.
 */
package com.fs.qplteacher.presenter;

import com.fs.qplteacher.base.BaseMvpActivity;
import com.fs.qplteacher.base.BasePresenter;
import com.fs.qplteacher.bean.AddCertResponse;
import com.fs.qplteacher.bean.BaseEntity;
import com.fs.qplteacher.bean.UploadResponseEntity;
import com.fs.qplteacher.contract.AuditContract;
import com.fs.qplteacher.model.AuditModel;
import com.fs.qplteacher.net.RxScheduler;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import okhttp3.MultipartBody;

public class AuditPresenter extends BasePresenter<AuditContract.View> implements AuditContract.Presenter {
    /**
     * Created in the constructor rather than injected, so each presenter instance owns its own
     * AuditModel.
     */
    private AuditContract.Model model;

    /**
     * Dagger builds this presenter through AuditPresenter_Factory, but the model is constructed
     * here by hand, so replacing it requires changing this constructor.
     */
    @Inject
    public AuditPresenter(BaseMvpActivity activity) {
        model = new AuditModel();
    }


    @Override
    public void uploadFile(MultipartBody.Part file, String token) {
        // Without an attached view the method returns at once, and showLoading and the request are
        // both skipped.
        if (isViewAttached()) {
            mView.showLoading();
            // The model returns an Observable here, so Obs_io_main is the transformer that fits;
            // the Flowable one would not type-check in compose. as(mView.bindAutoDispose()) ties
            // the subscription to the scope the view supplies.
            model.uploadFile(file,token).compose(RxScheduler.Obs_io_main()).as(mView.bindAutoDispose()).subscribe(new Consumer<UploadResponseEntity>() {
                @Override
                public void accept(UploadResponseEntity bean) throws Exception {
                    mView.onUploadFile(bean);
                    // Both consumers end with hideLoading, so every showLoading is matched whether
                    // the request succeeds or fails.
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
    public void teacherAudit(String teacherName, String headImg, String sex, String birthday, String location, String certIds, String token) {
        if (isViewAttached()) {
            mView.showLoading();
            // teacherAudit and addCert return Flowable, hence Flo_io_main. certIds is passed
            // through as one string, so the caller must join several ids itself.
            model.teacherAudit(teacherName,headImg,sex,birthday,location,certIds,token).compose(RxScheduler.Flo_io_main()).as(mView.bindAutoDispose()).subscribe(new Consumer<BaseEntity>() {
                @Override
                public void accept(BaseEntity bean) throws Exception {
                    mView.onTeacherAudit(bean);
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
    public void addCert(Long instrumentId, Integer certType, String certName, String photo, String token) {
        if (isViewAttached()) {
            mView.showLoading();
            model.addCert(instrumentId,certType,certName,photo,token).compose(RxScheduler.Flo_io_main()).as(mView.bindAutoDispose()).subscribe(new Consumer<AddCertResponse>() {
                @Override
                public void accept(AddCertResponse bean) throws Exception {
                    mView.onAddCert(bean);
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
