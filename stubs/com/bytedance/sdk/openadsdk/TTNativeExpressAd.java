// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk), an ad service that is not rebuilt here:
// an ad drawn into the app's own view, or shown over the page.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

public interface TTNativeExpressAd {
    View getExpressAdView();

    void showInteractionExpressAd(Activity activity);
}
