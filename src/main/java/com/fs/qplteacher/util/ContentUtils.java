/*
 * Keeps the application Context in a static field so code without a Context of its own, such as
 * the dialog helpers' toasts and image loads, can reach one. init must run before getContext.
 */
package com.fs.qplteacher.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;

/**
 * 上下文获取类
 */
public final class ContentUtils {

    @SuppressLint("StaticFieldLeak")
    private static Context context;

    private ContentUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static void init(@NonNull Context context) {
        // Storing the application context rather than the passed one keeps the static field from
        // holding an Activity.
        ContentUtils.context = context.getApplicationContext();
    }

    public static Context getContext() {
        if (context != null) return context;
        throw new NullPointerException("u should init first");
    }

}
