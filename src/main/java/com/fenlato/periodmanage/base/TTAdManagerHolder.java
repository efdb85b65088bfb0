/*
 * Static pass-through to TTAdSdk: init hands the SDK a context, and get returns the manager from
 * which both ad classes create their loaders.
 */
package com.fenlato.periodmanage.base;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * 广告 SDK 入口，只在广告打开时初始化
 */
public class TTAdManagerHolder {

    public static void init(Context context) {
        TTAdSdk.init(context);
    }

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }
}
