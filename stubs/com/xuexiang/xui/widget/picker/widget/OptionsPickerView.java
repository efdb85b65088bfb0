// Stand-in for XUI (com.xuexiang.xui), which no registry serves: a one-column options picker in a
// dialog; confirming hands the chosen position to the listener.
package com.xuexiang.xui.widget.picker.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.NumberPicker;

import com.xuexiang.xui.widget.picker.widget.listener.OnOptionsSelectListener;

public class OptionsPickerView<T> {
    private final Context context;
    private final String title;
    private final OnOptionsSelectListener listener;
    private final NumberPicker picker;
    private int selectOption;

    public OptionsPickerView(Context context, String title, OnOptionsSelectListener listener) {
        this.context = context;
        this.title = title;
        this.listener = listener;
        picker = new NumberPicker(context);
        picker.setWrapSelectorWheel(false);
    }

    /**
     * Fills a single wheel. XUI's picker can show up to three linked wheels, but this stub has
     * only one, so confirming always reports 0 for the second and third options.
     */
    public void setPicker(T[] items) {
        String[] labels = new String[items.length];
        for (int i = 0; i < items.length; i++) {
            labels[i] = String.valueOf(items[i]);
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(labels.length - 1);
        picker.setDisplayedValues(labels);
        setSelectOptions(selectOption);
    }

    public void setSelectOptions(int option) {
        selectOption = option;
        picker.setValue(option);
    }

    public void show() {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(picker)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> listener.onOptionsSelect(picker, picker.getValue(), 0, 0))
                .show();
    }
}
