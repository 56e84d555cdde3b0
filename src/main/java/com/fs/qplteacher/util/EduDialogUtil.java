/*
 * Shows a full-width dialog anchored to the bottom of the screen for submitting an education
 * certificate image with an education entry. Tapping the image calls onUploadClick so the caller
 * can obtain an image, and the caller then passes its URL to upateImg, which stores it and loads
 * it into the image view. Tapping submit first checks that a URL is set and then that the text
 * field is not empty. It shows a toast for the first missing item and calls onSubmitClick with
 * both values only when both checks pass. Toasts and image loads use ContentUtils, so
 * ContentUtils.init must have run first.
 */
package com.fs.qplteacher.util;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fs.qplteacher.R;

public class EduDialogUtil {
    public Context ctx;
    Dialog dialog;
    ImageView tv_edu;
    /**
     * Only upateImg sets this. While it is null or empty, submit stops at the certificate check.
     */
    String url;
    public OnItemClickListener listener;

    public EduDialogUtil(Context ctx) {
        this.ctx = ctx;
        dialog = new Dialog(ctx, R.style.Fullscreen_Dialog_Style);
        dialog.setCanceledOnTouchOutside(true);
        Window win = dialog.getWindow();

        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        // Full width, content height, zero decor padding and bottom gravity together make the
        // dialog a sheet along the bottom edge.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);
        View contentView = LayoutInflater.from(ctx).inflate(R.layout.dialog_edu, null);

        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setContentView(contentView);
        tv_edu = contentView.findViewById(R.id.tv_edu);
        tv_edu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onUploadClick();
                }
            }
        });
        final EditText et_name = contentView.findViewById(R.id.et_name);
        TextView tv_submit = contentView.findViewById(R.id.tv_submit);
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (url == null || url.isEmpty()) {
                    ToastUtil.toast(ContentUtils.getContext(), "请上传证书");

                    return;
                }
                if (et_name.getText() == null || et_name.getText().toString().isEmpty()) {
                    ToastUtil.toast(ContentUtils.getContext(), "请输入学历");

                    return;
                }
                // With no listener set, a valid submit does nothing and the dialog stays open,
                // because nothing here dismisses it.
                if (listener != null) {
                    listener.onSubmitClick(url, et_name.getText().toString());
                }
            }
        });
    }

    public void upateImg(String url) {
        this.url = url;
        Glide.with(ContentUtils.getContext()).load(url).into(tv_edu);
    }

    public void hide() {
        dialog.dismiss();
    }

    public void show() {
        dialog.show();
    }

    public interface OnItemClickListener {
        void onUploadClick();

        void onSubmitClick(String url, String education);
    }
}
