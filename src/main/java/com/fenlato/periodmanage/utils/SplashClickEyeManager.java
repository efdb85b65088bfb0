/*
 * One shared instance carries the splash ad, its view and a support flag from one screen to the
 * next. clearSplashStaticData drops the ad and the view. startSplashClickEyeAnimation gives the
 * caller the duration first, then scales the container to 30% over 300 ms and calls animationEnd
 * when the animation finishes.
 */
package com.fenlato.periodmanage.utils;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTSplashAd;

/**
 * Keeps the splash ad while it shrinks into a small window over the next screen (click-eye).
 */
public class SplashClickEyeManager {

    public interface AnimationCallBack {
        void animationStart(int animationTime);

        void animationEnd();
    }

    private static final int ANIMATION_TIME = 300;
    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static final SplashClickEyeManager INSTANCE = new SplashClickEyeManager();
    private boolean supportSplashClickEye;
    private TTSplashAd splashAd;
    private View splashView;

    public static SplashClickEyeManager getInstance() {
        return INSTANCE;
    }

    public boolean isSupportSplashClickEye() {
        return supportSplashClickEye;
    }

    public void setSupportSplashClickEye(boolean support) {
        supportSplashClickEye = support;
    }

    public void setSplashInfo(TTSplashAd splashAd, View splashView, View decorView) {
        this.splashAd = splashAd;
        this.splashView = splashView;
    }

    public void clearSplashStaticData() {
        splashAd = null;
        splashView = null;
    }

    /**
     * Shrinks the splash container into the bottom-right corner of the target.
     */
    public void startSplashClickEyeAnimation(View splashContainer, ViewGroup decorView, ViewGroup target, AnimationCallBack callBack) {
        // The callback hears the 300 ms duration before the animation starts.
        callBack.animationStart(ANIMATION_TIME);
        // The pivot uses the target's size in the container's own coordinates: for a 1080x1920
        // target, the container shrinks toward its point (1080, 1920).
        splashContainer.setPivotX(target.getWidth());
        splashContainer.setPivotY(target.getHeight());
        splashContainer.animate().scaleX(0.3f).scaleY(0.3f).setDuration(ANIMATION_TIME).withEndAction(callBack::animationEnd);
    }
}
