/*
 * Loads the instrument list for an InstrumentContract.View. getInstrument asks an InstrumentModel
 * for the data and sends it through RxScheduler.Obs_io_main, with disposal bound to the view's
 * scope. It then hands either the InstrumentResponse or the error to the view, hiding the loading
 * indicator afterwards.
 */
package com.fs.qplteacher.presenter;

import com.fs.qplteacher.base.BasePresenter;
import com.fs.qplteacher.bean.InstrumentResponse;
import com.fs.qplteacher.contract.InstrumentContract;
import com.fs.qplteacher.model.InstrumentModel;
import com.fs.qplteacher.net.RxScheduler;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class InstrumentPresenter extends BasePresenter<InstrumentContract.View> implements InstrumentContract.Presenter {

    private InstrumentContract.Model model;

    @Inject
    public InstrumentPresenter() {
        model = new InstrumentModel();
    }


    @Override
    public void getInstrument() {
        // With no attached view there is no request at all, and the view is never told the call
        // was skipped.
        if (isViewAttached()) {
            mView.showLoading();
            model.getInstrument()
                    .compose(RxScheduler.Obs_io_main())
                    .as(mView.bindAutoDispose())
                    .subscribe(new Consumer<InstrumentResponse>() {
                        @Override
                        public void accept(InstrumentResponse bean) throws Exception {
                            // The result is delivered before hideLoading, so the view fills in its
                            // content while still in the loading state.
                            mView.onGetInstrument(bean);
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
