// Stand-in for kongzue Dialog v2 WaitDialog: one modal progress dialog at a time.
package com.kongzue.dialog.v2;

import android.app.ProgressDialog;
import android.content.Context;

public class WaitDialog {
    private static ProgressDialog dialog;

    public static void show(Context context, String tip) {
        dismiss();
        dialog = ProgressDialog.show(context, null, tip, true, false);
    }

    public static void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
