/*
 * Reads the current display width in pixels from the application context's resources.
 */
package com.syderia.camera.util;

import com.syderia.camera.app.BaseApplication;

public class ScreenUtil {

    /**
     * 屏幕宽度（px）
     */
    public static int getWidth() {
        return BaseApplication.getContext().getResources().getDisplayMetrics().widthPixels;
    }
}
