/*
 * Fetches the instrument list from the shared API with no token and no parameters, returning the
 * Observable unchanged.
 */
package com.fs.qplteacher.model;

import com.fs.qplteacher.bean.InstrumentResponse;
import com.fs.qplteacher.contract.InstrumentContract;
import com.fs.qplteacher.net.RetrofitClient;

import io.reactivex.Observable;

public class InstrumentModel implements InstrumentContract.Model {

    @Override
    public Observable<InstrumentResponse> getInstrument() {
        return RetrofitClient.getInstance().getApi().getInstrument();
    }
}
