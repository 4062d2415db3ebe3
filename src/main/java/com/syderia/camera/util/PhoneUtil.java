/*
 * Reports whether the device runs API level 30 (Android 11) or higher.
 */
package com.syderia.camera.util;

import android.os.Build;

public class PhoneUtil {

    /**
     * Android 11 (API 30) 及以上
     */
    public static boolean isAndroid11() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }
}
