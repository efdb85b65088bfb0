// Stand-in for XUI (com.xuexiang.xui), which no registry serves: receives the chosen date.
package com.xuexiang.xui.widget.picker.widget.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelected(Date date, View view);
}
