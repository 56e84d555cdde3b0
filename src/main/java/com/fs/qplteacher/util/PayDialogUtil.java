/*
 * Shows a payment-method sheet at the bottom of the screen through static state and reports the
 * chosen method to a static listener. showGoodsDialog builds the Dialog only on its first call
 * and, on every call, inflates a fresh layout, rewires both rows and shows the dialog. Tapping the
 * ll_weixin row passes 2 and the ll_alipay row passes 1, and the dialog is then dismissed.
 */
package com.fs.qplteacher.util;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.fs.qplteacher.R;

public class PayDialogUtil {
    /**
     * This is static, so it must be set before a tap and is shared by every caller until it is
     * replaced.
     */
    public static OnItemClickListener listener;
    public static Context ctx;
    static Dialog dialog;

    public static void showGoodsDialog(Context ctx) {
        PayDialogUtil.ctx = ctx;
        // Reusing the dialog keeps the context it was first built with, even when a later call
        // passes a different one, while ctx is updated on each call.
        if (dialog == null) {
            dialog = new Dialog(ctx, R.style.Fullscreen_Dialog_Style);
        }
        dialog.setCanceledOnTouchOutside(true);
        Window win = dialog.getWindow();
        
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);
        // A new view is inflated on every call and replaces the previous content view, so the
        // listeners are wired again each time.
        View contentView = LayoutInflater.from(ctx).inflate(R.layout.dialog_pay, null);
        
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setContentView(contentView);
        LinearLayout weixin = contentView.findViewById(R.id.ll_weixin);
        weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, a tap neither reports a type nor dismisses the dialog, so
                // the sheet stays open.
                if (listener != null) {
                    listener.onSubmitClick(2);
                    dialog.dismiss();
                }
            }
        });
        LinearLayout alipay = contentView.findViewById(R.id.ll_alipay);
        alipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSubmitClick(1);
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    public interface OnItemClickListener {
        void onSubmitClick(int type);
    }
}
