// Stand-in for WheelPicker (com.github.gzuliyujiang.wheelpicker), which no registry serves.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnTimeSelectedListener {
    void onTimeSelected(int hour, int minute, int second);
}
