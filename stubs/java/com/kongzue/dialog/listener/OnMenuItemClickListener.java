// Stand-in for kongzue Dialog v2 OnMenuItemClickListener.
package com.kongzue.dialog.listener;

public interface OnMenuItemClickListener {
    void onClick(String text, int index);
}
