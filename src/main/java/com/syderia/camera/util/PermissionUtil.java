/*
 * Checks and requests runtime permissions for storage, camera and location. The lacks methods only
 * read the current grant state. The check methods call back true at once when nothing is lacking
 * and false when the activity is finishing or destroyed. Otherwise they add a PermissionFragment
 * that sends the system request from its onCreate, counts the results, removes itself and posts
 * the callback to the main thread. Location counts as granted with either of its two permissions;
 * storage and camera need every permission they list.
 */
package com.syderia.camera.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * 权限检查与申请。lacks… 只查询；check… 已有权限时立即回调 true，否则向系统申请，
 * 用户选择后回调结果。The request goes through a view-less fragment added to the activity, so
 * any FragmentActivity can ask without forwarding onRequestPermissionsResult itself.
 */
public class PermissionUtil {

    /**
     * Requests all use this one tag; fragments are added, not replaced, so several can be pending
     * at once.
     */
    private static final String FRAGMENT_TAG = "PermissionUtil";

    public interface CallBack {
        void onCallBack(boolean success);
    }

    /**
     * 存储：Android 13 以下为 WRITE_EXTERNAL_STORAGE，13 起为 READ_MEDIA_IMAGES
     */
    private static String[] getStoragePermissions() {
        // TIRAMISU is API level 33.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        }
        return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    private static String[] getCameraPermissions() {
        return new String[]{Manifest.permission.CAMERA};
    }

    /**
     * Either one is enough: from Android 12 the user may allow only the approximate location.
     */
    private static String[] getLocationPermissions() {
        return new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    }

    public static boolean lacksWriteStorePermissions(Context context) {
        // anyOne false: every listed permission must be granted.
        return lacks(context, getStoragePermissions(), false);
    }

    public static boolean lacksCameraPermissions(Context context) {
        return lacks(context, getCameraPermissions(), false);
    }

    public static boolean lacksLocationPermissions(Context context) {
        // anyOne true: either location permission is enough.
        return lacks(context, getLocationPermissions(), true);
    }

    public static void checkWriteStoragePermission(FragmentActivity activity, CallBack callBack) {
        request(activity, getStoragePermissions(), false, callBack);
    }

    public static void checkCameraPermission(FragmentActivity activity, CallBack callBack) {
        request(activity, getCameraPermissions(), false, callBack);
    }

    public static void checkLocationPermission(FragmentActivity activity, CallBack callBack) {
        request(activity, getLocationPermissions(), true, callBack);
    }

    /**
     * @param anyOne true 有其中一个即可，false 需要全部
     */
    private static boolean lacks(Context context, String[] permissions, boolean anyOne) {
        int granted = 0;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                granted++;
            }
        }
        // Example: location with only coarse granted gives granted = 1, so anyOne returns 1 == 0,
        // false, and nothing is lacking. Storage with its one permission denied gives 0 < 1, true,
        // so it is lacking.
        return anyOne ? granted == 0 : granted < permissions.length;
    }

    private static void request(FragmentActivity activity, String[] permissions, boolean anyOne, CallBack callBack) {
        // Already granted: the callback runs synchronously, inside this call, not posted like a
        // result from the fragment.
        if (!lacks(activity, permissions, anyOne)) {
            callBack(callBack, true);
            return;
        }
        // 页面已关闭，无法申请
        if (activity.isFinishing() || activity.isDestroyed()) {
            callBack(callBack, false);
            return;
        }
        // setRequest must run before the fragment is added, because its onCreate reads these
        // fields.
        PermissionFragment fragment = new PermissionFragment();
        fragment.setRequest(permissions, anyOne, callBack);
        // Added at once; its onCreate sends the request to the system.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
    }

    /**
     * A null callback is allowed and simply ignored.
     */
    private static void callBack(CallBack callBack, boolean success) {
        if (callBack != null) {
            callBack.onCallBack(success);
        }
    }

    /**
     * One request per fragment: it asks in onCreate and removes itself when the answer arrives.
     * Recreated by the system (no request set) it just removes itself.
     */
    public static class PermissionFragment extends Fragment {
        /**
         * Results carrying any other request code are ignored.
         */
        private static final int REQUEST_CODE = 0x101;

        private String[] permissions;
        private boolean anyOne;
        private CallBack callBack;

        /**
         * Fragments need a public no-argument constructor so the FragmentManager can recreate
         * them.
         */
        public PermissionFragment() {
        }

        void setRequest(String[] permissions, boolean anyOne, CallBack callBack) {
            this.permissions = permissions;
            this.anyOne = anyOne;
            this.callBack = callBack;
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                removeSelf();
                return;
            }
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            // Checks the code before anything else, so an unrelated result neither removes the
            // fragment nor calls back.
            if (requestCode != REQUEST_CODE) return;
            // 重建后的实例没有请求内容，也没有回调
            if (this.permissions == null) {
                removeSelf();
                return;
            }
            boolean success;
            if (grantResults.length == 0) {
                // 请求被打断（或已有请求未结束）时结果为空：按当前实际授权状态回调
                success = getContext() != null && !lacks(getContext(), this.permissions, anyOne);
            } else {
                int granted = 0;
                for (int result : grantResults) {
                    if (result == PackageManager.PERMISSION_GRANTED) {
                        granted++;
                    }
                }
                // Example: location results [DENIED, GRANTED] give granted = 1, so anyOne is true.
                // Camera results [DENIED] give 0 == 1, false.
                success = anyOne ? granted > 0 : granted == grantResults.length;
            }
            final CallBack back = callBack;
            final boolean granted = success;
            // The field is cleared after copying, so a later result for this fragment calls back
            // with null, which callBack ignores: each request answers at most once.
            callBack = null;
            // Removed before the posted callback runs, so a new request from inside the callback
            // starts with a fresh fragment.
            removeSelf();
            // The answer arrives before the page resumes (the system dialog paused it, and the
            // camera was closed with it): call back once it has resumed.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    PermissionUtil.callBack(back, granted);
                }
            });
        }

        private void removeSelf() {
            // Nothing to remove once detached, for example after an earlier removeSelf has
            // completed.
            if (!isAdded()) return;
            FragmentManager fragmentManager = getParentFragmentManager();
            // Allowing state loss lets the removal commit even after the activity's state has been
            // saved.
            fragmentManager.beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
