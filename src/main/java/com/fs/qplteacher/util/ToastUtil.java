package com.fs.qplteacher.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    public static void toast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /** What a screen says when a call to the server fails. */
    public static void networkError(Context context) {
        toast(context, "网络异常，请稍后重试");
    }
}
