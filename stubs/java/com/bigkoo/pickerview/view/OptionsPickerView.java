// Stand-in for Android-PickerView 4.x OptionsPickerView: a dialog with up to three linked NumberPickers.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private final OnOptionsSelectChangeListener changeListener;
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, OnOptionsSelectChangeListener changeListener) {
        this.context = context;
        this.listener = listener;
        this.changeListener = changeListener;
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
    }

    public void show() {
        // Here the levels are NumberPickers in an AlertDialog, not the library's bottom panel of
        // wheels.
        final LinearLayout row = new LinearLayout(context);
        final NumberPicker[] p = new NumberPicker[3];
        for (int i = 0; i < 3; i++) {
            p[i] = new NumberPicker(context);
            p[i].setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            row.addView(p[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        NumberPicker.OnValueChangeListener linked = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (picker == p[0]) {
                    fill(p[1], at(options2, p[0].getValue()));
                }
                if (picker != p[2]) {
                    fill(p[2], at(at(options3, p[0].getValue()), p[1].getValue()));
                }
                if (changeListener != null) {
                    changeListener.onOptionsSelectChanged(p[0].getValue(), p[1].getValue(), p[2].getValue());
                }
            }
        };
        fill(p[0], options1);
        fill(p[1], at(options2, 0));
        fill(p[2], at(at(options3, 0), 0));
        for (NumberPicker picker : p) {
            picker.setOnValueChangedListener(linked);
        }
        new AlertDialog.Builder(context).setView(row).setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onOptionsSelect(p[0].getValue(), p[1].getValue(), p[2].getValue(), row);
                    }
                }).show();
    }

    private static <E> E at(List<E> list, int i) {
        return list == null || i >= list.size() ? null : list.get(i);
    }

    private static void fill(NumberPicker picker, List<?> items) {
        int n = items == null ? 0 : items.size();
        String[] texts = new String[Math.max(n, 1)];
        texts[0] = "";
        for (int i = 0; i < n; i++) {
            // Items show their toString() here, while the library shows getPickerViewText() for
            // items that implement IPickerViewData.
            texts[i] = String.valueOf(items.get(i));
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(texts.length - 1);
        picker.setDisplayedValues(texts);
        picker.setValue(0);
        picker.setVisibility(n == 0 ? View.GONE : View.VISIBLE);
    }
}
