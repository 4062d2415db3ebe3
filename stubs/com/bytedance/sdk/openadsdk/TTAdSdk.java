// Stand-in for the Pangle ad SDK's TTAdSdk: records the config given to init, and start answers
// success once init has run. No ad service is reached.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TTAdSdk {

    /** Code given to fail() when start is called before init. */
    private static final int CODE_NOT_INIT = 4000;

    private static final TTAdManager sAdManager = new TTAdManager();

    private static Context sContext;
    private static TTAdConfig sConfig;
    private static boolean sReady;

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig config) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        sConfig = config;
    }

    /**
     * Answers later on the main thread: success once init has recorded a config, else fail.
     */
    public static void start(final Callback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (sConfig != null) {
                    sReady = true;
                    callback.success();
                } else {
                    callback.fail(CODE_NOT_INIT, "TTAdSdk.init has not been called");
                }
            }
        });
    }

    public static boolean isSdkReady() {
        return sReady;
    }

    public static TTAdManager getAdManager() {
        return sAdManager;
    }

    /** True once init has recorded a config; the ad loader uses it to pick its error. */
    static boolean isInitialized() {
        return sConfig != null && sContext != null;
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }
}
