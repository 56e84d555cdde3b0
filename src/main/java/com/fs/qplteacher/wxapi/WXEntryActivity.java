/*
 * Receives WeChat's reply routed by the SDK; for a successful sign-in response it swaps the code
 * for token data over HTTP on a worker thread, then posts WeixinLoginEvent and finishes on the
 * main thread.
 */
package com.fs.qplteacher.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.fs.qplteacher.app.Constants;
import com.fs.qplteacher.app.MyApp;
import com.fs.qplteacher.event.WeixinLoginEvent;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * WeChat's answer to the sign-in request: trades the code for the openid and posts WeixinLoginEvent.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDK reads the launching intent and calls onReq or onResp on this activity.
        MyApp.mWxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Any other response type, or a cancelled or failed sign-in, just closes the screen.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            final String url = Constants.WXURL + "sns/oauth2/access_token?appid=" + Constants.WX_APP_ID
                    + "&secret=&code=" + ((SendAuth.Resp) resp).code + "&grant_type=authorization_code";
            // The HTTP call blocks, so it runs on a new thread rather than the main thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    WXUserInfo userInfo = null;
                    try {
                        String body = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string();
                        userInfo = new Gson().fromJson(body, WXUserInfo.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Copied into a final local so the main-thread runnable can read it; a failed
                    // call or an unparsable body leaves it null, and then no event is posted.
                    final WXUserInfo info = userInfo;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (info != null) {
                                EventBus.getDefault().post(new WeixinLoginEvent(info));
                            }
                            finish();
                        }
                    });
                }
            }).start();
        } else {
            finish();
        }
    }
}
