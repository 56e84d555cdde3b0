// Stand-in for kongzue Dialog v2 SelectDialog: a confirm/cancel AlertDialog, optionally with a custom view.
package com.kongzue.dialog.v2;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;

public class SelectDialog {
    private final AlertDialog.Builder builder;
    private AlertDialog dialog;

    private SelectDialog(AlertDialog.Builder builder) {
        this.builder = builder;
        this.dialog = builder.show();
    }

    public static SelectDialog show(Context context, String title, String content, String okText, DialogInterface.OnClickListener okListener) {
        return show(context, title, content, okText, okListener, "取消", null);
    }

    public static SelectDialog show(Context context, String title, String content, String okText, DialogInterface.OnClickListener okListener,
                                    String cancelText, DialogInterface.OnClickListener cancelListener) {
        return new SelectDialog(new AlertDialog.Builder(context).setTitle(title).setMessage(content)
                .setPositiveButton(okText, okListener).setNegativeButton(cancelText, cancelListener));
    }

    public SelectDialog setCustomView(View view) {
        // Here the open dialog closes and a new one shows with the view, instead of the view being
        // added to the open dialog.
        dialog.dismiss();
        dialog = builder.setView(view).show();
        return this;
    }
}
