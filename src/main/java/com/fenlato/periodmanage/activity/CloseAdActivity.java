/*
 * Hosts the ad-removal payment page: onCreate opens CloseADFragment with the intent's extras, and
 * slide-back is turned off for this screen.
 */
package com.fenlato.periodmanage.activity;

import android.os.Bundle;

import com.fenlato.periodmanage.base.BaseActivity;
import com.fenlato.periodmanage.fragment.CloseADFragment;

public class CloseAdActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openPage(CloseADFragment.class,getIntent().getExtras());
    }

    @Override
    protected boolean isSupportSlideBack() {
        return false;
    }
}
