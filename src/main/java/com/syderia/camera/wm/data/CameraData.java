/*
 * Persists the camera flash type through SharedPreUtil and exposes one static Bitmap field that
 * all callers share.
 */
package com.syderia.camera.wm.data;

import android.graphics.Bitmap;

import com.syderia.camera.util.SharedPreUtil;

public class CameraData {
    private static final String KEY_CAMERA_FLASHTYPE = "key_camera_flashtype";

    public static Bitmap bitmap;

    /**
     * Returns 0 until a type has been saved.
     */
    public static int getFlashType() {
        return SharedPreUtil.instance().getIntValue(KEY_CAMERA_FLASHTYPE, 0);
    }

    public static void setFlashType(int type) {
        SharedPreUtil.instance().setIntValue(KEY_CAMERA_FLASHTYPE, type);
    }
}
