// Stand-in for the Pangle ad SDK's TTAdNative: every load answers later on the main thread
// through its error callback, since no ad service is reached and no ad is ever shown.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class TTAdNative {

    /** Code when TTAdSdk.init has not run. */
    private static final int CODE_NOT_INIT = 4000;
    /** Code when the SDK is set up but has no ad to give. */
    private static final int CODE_NO_AD = 20001;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Context mContext;

    TTAdNative(Context context) {
        mContext = context;
    }

    /**
     * The timeout is ignored, and the slot is read only for its code id in the message, while the
     * Pangle SDK sends the request and waits up to that timeout.
     */
    public void loadSplashAd(AdSlot adSlot, final CSJSplashAdListener listener, int timeout) {
        final CSJAdError error = new CSJAdError(errorCode(), errorMessage(adSlot));
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSplashLoadFail(error);
            }
        });
    }

    public void loadFullScreenVideoAd(AdSlot adSlot, final FullScreenVideoAdListener listener) {
        postError(adSlot, new ErrorTarget() {
            @Override
            public void onError(int code, String message) {
                listener.onError(code, message);
            }
        });
    }

    public void loadBannerExpressAd(AdSlot adSlot, final NativeExpressAdListener listener) {
        postError(adSlot, new ErrorTarget() {
            @Override
            public void onError(int code, String message) {
                listener.onError(code, message);
            }
        });
    }

    public void loadRewardVideoAd(AdSlot adSlot, final RewardVideoAdListener listener) {
        postError(adSlot, new ErrorTarget() {
            @Override
            public void onError(int code, String message) {
                listener.onError(code, message);
            }
        });
    }

    private void postError(AdSlot adSlot, final ErrorTarget target) {
        final int code = errorCode();
        final String message = errorMessage(adSlot);
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                target.onError(code, message);
            }
        });
    }

    private int errorCode() {
        // Only these two codes ever come back, and initialisation is checked when the load is
        // made, not when the error is delivered.
        return TTAdSdk.isInitialized() ? CODE_NO_AD : CODE_NOT_INIT;
    }

    private String errorMessage(AdSlot adSlot) {
        if (!TTAdSdk.isInitialized()) {
            return "TTAdSdk.init has not been called";
        }
        return "no ad for code id " + adSlot.getCodeId() + " (stand-in SDK serves no ads)";
    }

    private interface ErrorTarget {
        void onError(int code, String message);
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }
}
