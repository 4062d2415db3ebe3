/*
 * Builds the mediation splash request info, naming the "pangle" network and the AdUnitUtils ids
 * and key, for KaipingFactory's ad slot.
 */
package com.syderia.camera.util;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;

public class KaipingUtils {

    public static MediationSplashRequestInfo getGMNetworkRequestInfo() {
        return new MediationSplashRequestInfo("pangle",
                AdUnitUtils.getKaipingDDUnit(),AdUnitUtils.getADId(),AdUnitUtils.getADKey()) {};
    }
}
