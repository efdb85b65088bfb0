/*
 * Requests one interstitial express ad through the SDK manager from TTAdManagerHolder and shows it
 * over the given activity once it arrives. A failed load does nothing, so the page simply stays
 * without an ad.
 */
package com.fenlato.periodmanage.base;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.fenlato.periodmanage.core.Constant;
import com.fenlato.periodmanage.core.DataLink;
import com.fenlato.periodmanage.utils.DateUtil;

import java.util.List;

/**
 * 插屏广告：加载到就显示在页面上方
 */
public class PangleInteractionAd {

    public void loadAd(Activity activity) {
        // Recorded before the load, so DataLink.checkInteractionState waits before the next one.
        DataLink.interactionAdAdReloadTime = DateUtil.getStringDate();
        AdSlot adSlot = new AdSlot.Builder().setCodeId(Constant.ad_kp).build();
        TTAdManagerHolder.get().createAdNative(activity).loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // The list arrives later through this listener, when the page may already be
                // closing, so nothing is shown on a finishing activity and only the first ad is
                // used.
                if (ads != null && ads.size() > 0 && !activity.isFinishing()) {
                    ads.get(0).showInteractionExpressAd(activity);
                }
            }
        });
    }
}
