// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk), an ad service that is not rebuilt here:
// constants.
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    public static final int INTERACTION_TYPE_DOWNLOAD = 4;
}
