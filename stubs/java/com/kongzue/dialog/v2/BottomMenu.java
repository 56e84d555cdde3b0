// Stand-in for kongzue Dialog v2 BottomMenu: a list dialog at the bottom whose items call the listener.
package com.kongzue.dialog.v2;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;

import com.kongzue.dialog.listener.OnMenuItemClickListener;

import java.util.List;

public class BottomMenu {
    public static void show(Context context, final List<String> list, final OnMenuItemClickListener listener, boolean isShowCancelButton) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setItems(list.toArray(new String[0]), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onClick(list.get(which), which);
            }
        });
        if (isShowCancelButton) {
            builder.setNegativeButton("取消", null);
        }
        // Here an AlertDialog list is moved to the bottom of the window, not the library's own
        // bottom menu view.
        builder.show().getWindow().setGravity(Gravity.BOTTOM);
    }
}
