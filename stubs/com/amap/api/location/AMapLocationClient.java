// Stand-in for the AMap location SDK's AMapLocationClient (needs AMap's servers and a device):
// hands on to the platform's LocationManager.getLastKnownLocation and delivers one result.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    /** Code when the app lacks location permission. */
    private static final int CODE_NO_PERMISSION = 12;
    /** Code when no provider has a fix. */
    private static final int CODE_NO_FIX = 4;

    private static boolean sPrivacyShown;
    private static boolean sPrivacyAgreed;

    private final Context mContext;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationListener mListener;
    private AMapLocationClientOption mOption;
    private boolean mDestroyed;

    public AMapLocationClient(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        sPrivacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        sPrivacyAgreed = isAgree;
    }

    public void setLocationListener(AMapLocationListener listener) {
        mListener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        mOption = option;
    }

    /**
     * Reads the newest last-known fix of the enabled providers and hands it to the listener
     * later on the main thread, or a failed result when there is none.
     */
    public void startLocation() {
        // The option is never read and each call delivers one result; the AMap SDK keeps reporting
        // at an interval unless once-location is set.
        final AMapLocation result = locate();
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!mDestroyed && mListener != null) {
                    mListener.onLocationChanged(result);
                }
            }
        });
    }

    public void onDestroy() {
        mDestroyed = true;
        mListener = null;
    }

    private AMapLocation locate() {
        if (!sPrivacyShown || !sPrivacyAgreed) {
            return new AMapLocation(CODE_NO_PERMISSION, "privacy terms not shown and agreed");
        }
        LocationManager lm = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) {
            return new AMapLocation(CODE_NO_FIX, "no location service");
        }
        Location best = null;
        try {
            for (String provider : lm.getProviders(true)) {
                Location location = lm.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            return new AMapLocation(CODE_NO_PERMISSION, "no location permission: " + e.getMessage());
        }
        if (best == null) {
            return new AMapLocation(CODE_NO_FIX, "no last known location");
        }
        return new AMapLocation(best);
    }
}
