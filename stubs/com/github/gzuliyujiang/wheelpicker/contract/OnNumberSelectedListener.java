// Stand-in for WheelPicker (com.github.gzuliyujiang.wheelpicker), which no registry serves.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnNumberSelectedListener {
    void onNumberSelected(int position, Number item);
}
