/*
 * Shows a title, message and two buttons filled from strings stored by the setters; a tap runs the
 * matching listener, if any, then dismisses the dialog.
 */
package com.fs.qplteacher.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.fs.qplteacher.R;

/**
 * Confirmation dialog: title, message, cancel and confirm buttons; either button closes it.
 */
public class CustomDialog extends Dialog implements View.OnClickListener {
    private String title, message, cancel, confirm;
    private IOnCancelListener cancelListener;
    /**
     * Both listeners are optional; a null one means the button only closes the dialog.
     */
    private IOnConfirmListener confirmListener;

    public CustomDialog(Context context) {
        super(context);
    }

    /**
     * Overrides Dialog.setTitle to only store the text, which reaches the view in onCreate, so
     * setters called after the dialog was first created do not change what is shown.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setCancel(String cancel, IOnCancelListener listener) {
        this.cancel = cancel;
        this.cancelListener = listener;
    }

    public void setConfirm(String confirm, IOnConfirmListener listener) {
        this.confirm = confirm;
        this.confirmListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, as a window feature cannot be requested once content is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_custom);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_message)).setText(message);
        TextView tv_cancel = findViewById(R.id.tv_cancel);
        TextView tv_confirm = findViewById(R.id.tv_confirm);
        tv_cancel.setText(cancel);
        tv_confirm.setText(confirm);
        tv_cancel.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Every view other than the cancel button counts as confirm, and dismiss follows either
        // way, after the listener has run.
        if (v.getId() == R.id.tv_cancel) {
            if (cancelListener != null) {
                cancelListener.onCancel(this);
            }
        } else if (confirmListener != null) {
            confirmListener.onConfirm(this);
        }
        dismiss();
    }

    public interface IOnCancelListener {
        void onCancel(CustomDialog dialog);
    }

    public interface IOnConfirmListener {
        void onConfirm(CustomDialog dialog);
    }
}
