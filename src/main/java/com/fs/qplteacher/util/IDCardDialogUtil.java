/*
 * Shows a full-width dialog anchored to the bottom of the screen for submitting an ID card image
 * with an ID number. Tapping the image calls onUploadClick, and the caller supplies the resulting
 * URL through upateImg, which stores it and shows it in the image view. Submit checks the stored
 * URL and then the length of the number, shows a toast at the first failure, and calls
 * onSubmitClick only when both checks pass. ContentUtils.init must have run, since the toasts and
 * the Glide load use its context.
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

public class IDCardDialogUtil {
    public Context ctx;
    Dialog dialog;
    ImageView tv_idcard;
    String url;
    public OnItemClickListener listener;

    public IDCardDialogUtil(Context ctx) {
        this.ctx = ctx;
        dialog = new Dialog(ctx, R.style.Fullscreen_Dialog_Style);
        dialog.setCanceledOnTouchOutside(true);
        Window win = dialog.getWindow();
        
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);
        View contentView = LayoutInflater.from(ctx).inflate(R.layout.dialog_idcard, null);
        
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setContentView(contentView);
        tv_idcard = contentView.findViewById(R.id.tv_idcard);
        tv_idcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onUploadClick();
                }
            }
        });
        final EditText et_idcard = contentView.findViewById(R.id.et_idcard);
        TextView tv_submit = contentView.findViewById(R.id.tv_submit);
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL check goes through Utils.isEmpty, unlike the sibling dialogs, which test
                // for null and for an empty string directly.
                if (Utils.isEmpty(url)) {
                    ToastUtil.toast(ContentUtils.getContext(), "请上传身份证");

                    return;
                }
                // Only the length is checked. A 17-character entry is rejected, while any entry of
                // 18 or more characters passes, whatever it contains.
                if (et_idcard.getText() == null || et_idcard.getText().toString().length() < 18) {
                    ToastUtil.toast(ContentUtils.getContext(), "请输入身份证号");

                    return;
                }
                // With no listener set, a valid submit does nothing and the dialog stays open.
                if (listener != null) {
                    listener.onSubmitClick(url, et_idcard.getText().toString());
                }
            }
        });
    }

    /**
     * A second call replaces the stored URL, so the image loaded last is the one that gets
     * submitted.
     */
    public void upateImg(String url) {
        this.url = url;
        Glide.with(ContentUtils.getContext()).load(url).into(tv_idcard);
    }

    public void hide() {
        dialog.dismiss();
    }

    public void show() {
        dialog.show();
    }

    public interface OnItemClickListener {
        void onUploadClick();

        void onSubmitClick(String url, String idCardNumber);
    }
}
