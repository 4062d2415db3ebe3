package com.syderia.camera.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏
 */
public class StatusBarUtil {

    /**
     * Makes the status bar transparent with nothing drawn in it, so the page's own background shows
     * there; the page content itself stays below the bar (fitsSystemWindows on the content view).
     *
     * @param isDarkFont true 状态栏深色文字图标（浅色背景用），false 浅色文字图标
     */
    public static void initCommonWindowEmpty(Activity activity, boolean isDarkFont) {
        if (activity == null) return;
        Window window = activity.getWindow();
        // A translucent status bar would draw its own scrim and ignore setStatusBarColor.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // setStatusBarColor only takes effect while the window draws the system bar backgrounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        // LAYOUT_FULLSCREEN lets the window draw under the bar. LAYOUT_STABLE keeps the insets
        // steady when the bars change.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        // 深色文字 API 23 起才有
        if (isDarkFont && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);

        // The page layout keeps clear of the status bar.
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Does nothing before setContentView has added the layout, so call this afterwards.
        if (content != null && content.getChildCount() > 0) {
            View root = content.getChildAt(0);
            root.setFitsSystemWindows(true);
            // Insets may already have been dispatched, so they are asked for again to apply the
            // new setting.
            root.requestApplyInsets();
        }
    }
}
