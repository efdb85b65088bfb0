/*
 * A ViewPager that can be built only from XML, since its one constructor takes layout attributes.
 */
package com.fenlato.periodmanage.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * 主页三个标签的 ViewPager
 */
public class MainViewPager extends ViewPager {

    public MainViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
