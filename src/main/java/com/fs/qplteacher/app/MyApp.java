/*
 * Sets up shared utilities when the process starts and keeps one IWXAPI instance in a static field
 * for the rest of the app.
 */
package com.fs.qplteacher.app;

import android.app.Application;

import com.fs.qplteacher.util.ContentUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class MyApp extends Application {

    public static IWXAPI mWxApi;

    @Override
    public void onCreate() {
        super.onCreate();
        ContentUtils.init(this);
        // The third argument asks the SDK to check the app signature; registerApp then registers
        // Constants.WX_APP_ID with it.
        mWxApi = WXAPIFactory.createWXAPI(this, Constants.WX_APP_ID, true);
        mWxApi.registerApp(Constants.WX_APP_ID);
    }
}
