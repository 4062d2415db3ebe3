package com.syderia.camera.util;

import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.syderia.camera.app.BaseApplication;

/**
 * Short toasts from any thread: off the main thread the toast is posted to the application's
 * main-thread handler.
 */
public class ToastUtil {

    public static void showToast(int resId) {
        // An unknown id throws Resources.NotFoundException before any toast is made.
        showToast(BaseApplication.getContext().getString(resId));
    }

    public static void showToast(final String msg) {
        // 空文本不提示
        if (TextUtils.isEmpty(msg)) return;
        // A toast needs a Looper thread, and worker threads usually have none, so they post to the
        // main handler instead.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(BaseApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
        } else {
            // Posted toasts are shown later, in the order they were posted.
            BaseApplication.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(BaseApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
