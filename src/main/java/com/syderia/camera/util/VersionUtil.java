/*
 * Returns the app's versionName as read from the package manager, or an empty string when it
 * cannot be read.
 */
package com.syderia.camera.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.syderia.camera.app.BaseApplication;

public class VersionUtil {

    /**
     * 清单里的 versionName，读不到返回 ""
     */
    public static String versionName() {
        Context context = BaseApplication.getContext();
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // The manifest may leave versionName unset, which gives null, so null is also turned
            // into an empty string.
            return packageInfo.versionName == null ? "" : packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
