/*
 * Bundles a FrameLayout and a TextView into one pair reached through plain getters and setters; it
 * adds no behaviour of its own.
 */
package com.fenlato.periodmanage.view;

import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Describe: 不适症状
 */
public class SymptomView {
    /**
     * Both stay null until their setters are called.
     */
    FrameLayout frameLayout;
    TextView textView;

    public FrameLayout getFrameLayout() {
        return frameLayout;
    }

    public void setFrameLayout(FrameLayout frameLayout) {
        this.frameLayout = frameLayout;
    }

    public TextView getTextView() {
        return textView;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }
}
