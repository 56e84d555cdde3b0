// Stand-in for PictureSelector 2.x: picks pictures with the system gallery or camera and reads the result.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import okio.BufferedSink;
import okio.Okio;

public final class PictureSelector {
    private static Context appContext;
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
        appContext = activity.getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /**
     * mimeType is ignored and only images are offered here; the library also picks video or audio
     * by this value.
     */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"));
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(activity, new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
    }

    public PictureSelectionModel themeStyle(int styleId) {
        return new PictureSelectionModel(activity, null);
    }

    /**
     * The picked picture as a readable file: a file Uri's own path; a content Uri, or the camera's
     * bitmap when no Uri is given, is copied into the cache dir.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        LocalMedia media = new LocalMedia();
        Uri uri = data.getData();
        try {
            if (uri != null && "file".equals(uri.getScheme())) {
                media.setPath(uri.getPath());
            } else {
                File file = new File(appContext.getCacheDir(), "picture_" + System.currentTimeMillis() + ".jpg");
                if (uri != null) {
                    try (BufferedSink sink = Okio.buffer(Okio.sink(file))) {
                        sink.writeAll(Okio.source(appContext.getContentResolver().openInputStream(uri)));
                    }
                } else {
                    // Without EXTRA_OUTPUT the camera returns only a small thumbnail, so this
                    // saves a thumbnail rather than the full photo that the library gives.
                    try (OutputStream out = new FileOutputStream(file)) {
                        ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
                    }
                }
                media.setPath(file.getPath());
            }
            result.add(media);
        } catch (IOException e) {
            Log.e("PictureSelector", "cannot read " + uri, e);
        }
        return result;
    }
}
