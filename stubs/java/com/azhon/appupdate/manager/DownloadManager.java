// Stand-in for AppUpdate 2.x (com.azhon.appupdate) DownloadManager: downloads the apk with OkHttp, then opens the installer.
package com.azhon.appupdate.manager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.util.Log;

import com.azhon.appupdate.config.UpdateConfiguration;

import java.io.File;
import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

public class DownloadManager {
    private static DownloadManager manager;
    private final Context context;
    private String apkName;
    private String apkUrl;
    private UpdateConfiguration configuration = new UpdateConfiguration();

    private DownloadManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static DownloadManager getInstance(Context context) {
        if (manager == null) {
            manager = new DownloadManager(context);
        }
        return manager;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    /**
     * The icon is ignored here, because this download shows no notification.
     */
    public DownloadManager setSmallIcon(int smallIcon) {
        return this;
    }

    /** Saves apkUrl as apkName in the app's external files dir (cache dir if none) on a background thread. */
    public void download() {
        File dir = context.getExternalFilesDir(null);
        final File apk = new File(dir != null ? dir : context.getCacheDir(), apkName);
        final String url = apkUrl;
        final UpdateConfiguration config = configuration;
        // Here a plain thread fetches the file with OkHttp, with no notification or progress, and
        // a failure is only logged; the library runs the download in its own service and shows a
        // notification.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
                     BufferedSink sink = Okio.buffer(Okio.sink(apk))) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    sink.writeAll(response.body().source());
                } catch (IOException e) {
                    Log.e("DownloadManager", "download failed: " + url, e);
                    return;
                }
                if (config.isEnableLog()) {
                    Log.d("DownloadManager", "downloaded " + apk);
                }
                if (config.isJumpInstallPage()) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            install(apk);
                        }
                    });
                }
            }
        }).start();
    }

    private void install(File apk) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", apk);
        context.startActivity(new Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION)
                .setDataAndType(uri, "application/vnd.android.package-archive"));
    }
}
