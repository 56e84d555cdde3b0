// Stand-in for kongzue Dialog v2 MessageDialog: an AlertDialog with one button.
package com.kongzue.dialog.v2;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

public class MessageDialog {
    public static void show(Context context, String title, String content, String okText, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(content).setPositiveButton(okText, okListener).show();
    }
}
