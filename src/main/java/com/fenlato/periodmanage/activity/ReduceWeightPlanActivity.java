/*
 * Shows ReduceWeightPlanFragment as its only page and passes the launching intent's extras to it;
 * the slide-back gesture is turned off.
 */
package com.fenlato.periodmanage.activity;

import android.os.Bundle;

import com.fenlato.periodmanage.base.BaseActivity;
import com.fenlato.periodmanage.fragment.ReduceWeightPlanFragment;

public class ReduceWeightPlanActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openPage(ReduceWeightPlanFragment.class, getIntent().getExtras());
    }

    @Override
    protected boolean isSupportSlideBack() {
        return false;
    }
}
