/*
 * Hosts AnalysisMoodFragment, passing it the extras of the intent that started this activity, and
 * disables swipe-back navigation.
 */
package com.fenlato.periodmanage.activity;

import android.os.Bundle;

import com.fenlato.periodmanage.base.BaseActivity;
import com.fenlato.periodmanage.fragment.AnalysisMoodFragment;

public class AnalysisMoodActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openPage(AnalysisMoodFragment.class,getIntent().getExtras());
    }
    @Override
    protected boolean isSupportSlideBack() {
        return false;
    }
}
