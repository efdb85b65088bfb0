/*
 * Fills a container from the caller with one express feed ad. Both public entry points share the
 * private load, but only loadAd stamps DataLink.nativeAdReloadTime, so loading the tips page's ad
 * leaves that stamp unchanged.
 */
package com.fenlato.periodmanage.base;

import android.app.Activity;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.fenlato.periodmanage.core.Constant;
import com.fenlato.periodmanage.core.DataLink;
import com.fenlato.periodmanage.utils.DateUtil;

import java.util.List;

/**
 * 信息流广告：加载到就放进页面给的容器
 */
public class PangleNativeAd {

    public void loadAd(FrameLayout container, Activity activity) {
        // MineFragment reloads only 60 seconds after this time.
        DataLink.nativeAdReloadTime = DateUtil.getStringDate();
        load(container, activity);
    }

    /**
     * 小贴士页面的广告
     */
    public void loadTipAd(FrameLayout container, Activity activity) {
        load(container, activity);
    }

    private void load(FrameLayout container, Activity activity) {
        AdSlot adSlot = new AdSlot.Builder().setCodeId(Constant.ad_kp).build();
        TTAdManagerHolder.get().createAdNative(activity).loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // A failed load still empties the container, so an ad from an earlier load does
                // not stay on screen.
                container.removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // Old views are removed before the first ad's view is added, so repeated loads
                // into one container never stack ads; a null or empty list leaves the container
                // empty.
                container.removeAllViews();
                if (ads != null && ads.size() > 0) {
                    container.addView(ads.get(0).getExpressAdView());
                }
            }
        });
    }
}
