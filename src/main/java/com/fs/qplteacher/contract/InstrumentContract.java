/*
 * Fetches the instrument list with no arguments and no token: Presenter.getInstrument starts the
 * load, and View.onGetInstrument receives the InstrumentResponse.
 */
package com.fs.qplteacher.contract;

import com.fs.qplteacher.base.BaseView;
import com.fs.qplteacher.bean.InstrumentResponse;

import io.reactivex.Observable;

public interface InstrumentContract {
    interface Model {
        Observable<InstrumentResponse> getInstrument();
    }
    interface View extends BaseView{
        void onGetInstrument(InstrumentResponse response);
    }
    interface Presenter {
        void getInstrument();
    }

}
