// Stand-in for TRTC TRTCCloudDef: the constants and parameter types ShangkeActivity uses.
package com.tencent.trtc;

public class TRTCCloudDef {
    public static final int TRTCRoleAnchor = 20;
    public static final int TRTC_APP_SCENE_VIDEOCALL = 0;
    public static final int TRTC_VIDEO_RESOLUTION_640_360 = 108;
    public static final int TRTC_VIDEO_RESOLUTION_MODE_PORTRAIT = 1;

    public static class TRTCParams {
        public int sdkAppId;
        public String userId;
        public int roomId;
        public String userSig;
        public int role;
    }

    public static class TRTCVideoEncParam {
        public int videoResolution;
        public int videoFps;
        public int videoBitrate;
        public int videoResolutionMode;
    }
}
