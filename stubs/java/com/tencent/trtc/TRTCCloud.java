// Stand-in for TRTC TRTCCloud: no video cloud or camera here; room, preview, audio and camera calls only keep state.
package com.tencent.trtc;

import android.content.Context;

import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.HashMap;
import java.util.Map;

public class TRTCCloud {
    private static TRTCCloud instance;
    private final TXBeautyManager beautyManager = new TXBeautyManager();
    private final Map<String, TXCloudVideoView> remoteViews = new HashMap<>();
    private TRTCCloudListener listener;
    private TRTCCloudDef.TRTCParams room;
    private TRTCCloudDef.TRTCVideoEncParam encParam;
    private TXCloudVideoView localView;
    private boolean audio, frontCamera, mirror;
    private int debugLevel;

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) {
            instance = new TRTCCloud();
        }
        return instance;
    }

    public static synchronized void destroySharedInstance() {
        instance = null;
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        room = params;
    }

    public void exitRoom() {
        room = null;
        remoteViews.clear();
    }

    public void startLocalAudio() {
        audio = true;
    }

    public void stopLocalAudio() {
        audio = false;
    }

    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        this.frontCamera = frontCamera;
        localView = view;
    }

    public void stopLocalPreview() {
        localView = null;
    }

    public TXBeautyManager getBeautyManager() {
        return beautyManager;
    }

    public void setVideoEncoderParam(TRTCCloudDef.TRTCVideoEncParam param) {
        encParam = param;
    }

    public void setVideoEncoderMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    public void showDebugView(int level) {
        debugLevel = level;
    }

    public void startRemoteView(String userId, TXCloudVideoView view) {
        remoteViews.put(userId, view);
    }

    public void stopRemoteView(String userId) {
        remoteViews.remove(userId);
    }
}
