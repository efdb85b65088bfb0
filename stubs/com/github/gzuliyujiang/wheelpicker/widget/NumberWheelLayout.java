// Stand-in for WheelPicker (com.github.gzuliyujiang.wheelpicker), which no registry serves: a wheel
// of whole numbers from the layout's minNumber to maxNumber in steps of stepNumber (plain,
// un-namespaced attributes), reporting each change.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.contract.OnNumberSelectedListener;

public class NumberWheelLayout extends LinearLayout {
    private final NumberPicker wheel;
    private final int min;
    private final int step;
    private OnNumberSelectedListener listener;

    public NumberWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        min = attrs.getAttributeIntValue(null, "minNumber", 0);
        step = attrs.getAttributeIntValue(null, "stepNumber", 1);
        int max = attrs.getAttributeIntValue(null, "maxNumber", 100);
        String[] labels = new String[(max - min) / step + 1];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(min + i * step);
        }
        wheel = new NumberPicker(context);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setOnValueChangedListener((picker, oldValue, newValue) -> {
            if (listener != null) {
                listener.onNumberSelected(newValue, min + newValue * step);
            }
        });
        addView(wheel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Moves the wheel to the given number, a Number or its text. */
    public void setDefaultValue(Object value) {
        int number = value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(String.valueOf(value));
        wheel.setValue((number - min) / step);
    }

    public void setOnNumberSelectedListener(OnNumberSelectedListener listener) {
        this.listener = listener;
    }
}
