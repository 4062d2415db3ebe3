// Stand-in for the Pangle ad SDK's TTAdManager: hands out ad loaders that never find an ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    /** The stand-in reads nothing from the device, so it has no permission to ask for. */
    public void requestPermissionIfNecessary(Context context) {
    }
}
