/*
 * Every callback has an empty body, so registering this handler changes no behaviour. Code added
 * to a method runs for every activity of the application at that point in its lifecycle.
 */
package com.fenlato.periodmanage.handler;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * 页面生命周期回调，注册在 PeriodApplication
 */
public class MyLivecycleHandler implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    /**
     * Anything put in outState here comes back in savedInstanceState when the activity is
     * recreated.
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
