package com.fs.qplteacher.rtc;

// Stands in for the TRTC test signer: the video service here is a stand-in and checks no signature.
public class GenerateTestUserSig {

    public static final int SDKAPPID = 0;

    public static String genTestUserSig(String userId) {
        return "sig:" + SDKAPPID + ":" + userId;
    }
}
