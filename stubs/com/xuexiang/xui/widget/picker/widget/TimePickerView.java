// Stand-in for XUI (com.xuexiang.xui), which no registry serves: a date picker in a dialog;
// confirming hands the chosen day to the listener.
package com.xuexiang.xui.widget.picker.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.DatePicker;

import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectChangeListener;
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {
    private final AlertDialog dialog;

    public TimePickerView(Context context, String title, Calendar date, OnTimeSelectListener listener, OnTimeSelectChangeListener changeListener) {
        DatePicker picker = new DatePicker(context);
        picker.init(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH), (view, y, m, d) -> {
            if (changeListener != null) {
                changeListener.onTimeSelectChanged(toDate(view));
            }
        });
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(picker)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> listener.onTimeSelected(toDate(picker), picker))
                .create();
    }

    /**
     * Yields midnight local time. This stub picks only a date, while XUI's time picker can also be
     * set to show hours, minutes and seconds.
     */
    private static Date toDate(DatePicker picker) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        return calendar.getTime();
    }

    public void show() {
        dialog.show();
    }
}
