/*
 * Hosts AnalysisTemperatureFragment, passing it the extras of the intent that started this
 * activity, and disables swipe-back navigation here.
 */
package com.fenlato.periodmanage.activity;

import android.os.Bundle;

import com.fenlato.periodmanage.base.BaseActivity;
import com.fenlato.periodmanage.fragment.AnalysisTemperatureFragment;

public class AnalysisTemperatureActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openPage(AnalysisTemperatureFragment.class,getIntent().getExtras());
    }

    @Override
    protected boolean isSupportSlideBack() {
        return false;
    }
}
