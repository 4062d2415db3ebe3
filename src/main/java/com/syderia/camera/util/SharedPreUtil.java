package com.syderia.camera.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.syderia.camera.app.BaseApplication;

/**
 * App settings kept in one SharedPreferences file. The file is looked up from the application on
 * every call (the platform caches it), so the values always belong to the running application.
 */
public class SharedPreUtil {
    private static final String SP_NAME = "wm_camera_setting";

    private static SharedPreUtil sharedPreUtil;

    public static SharedPreUtil instance() {
        if (sharedPreUtil == null) {
            synchronized (SharedPreUtil.class) {
                // Checked again inside the lock so that two threads racing here create only one
                // instance.
                if (sharedPreUtil == null) {
                    sharedPreUtil = new SharedPreUtil();
                }
            }
        }
        return sharedPreUtil;
    }

    private SharedPreUtil() {
    }

    private SharedPreferences getSp() {
        // MODE_PRIVATE makes the file readable only by this app.
        return BaseApplication.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 未保存过返回 null
     */
    public String getStringValue(String key) {
        return getSp().getString(key, null);
    }

    public String getStringValue(String key, String defValue) {
        return getSp().getString(key, defValue);
    }

    public void setStringValue(String key, String value) {
        // apply() updates memory at once and writes to disk in the background, so a read right
        // afterwards already sees the new value.
        getSp().edit().putString(key, value).apply();
    }

    public int getIntValue(String key, int defValue) {
        return getSp().getInt(key, defValue);
    }

    public void setIntValue(String key, int value) {
        // Writes go through apply() and are not written to disk before this returns.
        getSp().edit().putInt(key, value).apply();
    }
}
