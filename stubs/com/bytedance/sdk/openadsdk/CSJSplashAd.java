// Stand-in for the Pangle ad SDK's CSJSplashAd: the splash ad type. The stand-in SDK never
// loads one, so nothing implements it.
package com.bytedance.sdk.openadsdk;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public interface CSJSplashAd {

    void setSplashAdListener(SplashAdListener listener);

    View getSplashView();

    MediationBaseManager getMediationManager();

    interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
