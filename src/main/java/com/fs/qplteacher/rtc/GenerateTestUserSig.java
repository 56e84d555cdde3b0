package com.fs.qplteacher.rtc;

// Builds the userSig that ShangkeActivity sends with its user id when it enters a TRTC room.
public class GenerateTestUserSig {

    public static final int SDKAPPID = 0;

    public static String genTestUserSig(String userId) {
        return "sig:" + SDKAPPID + ":" + userId;
    }
}
