// Stand-in for the AMap location SDK's AMapLocation: a platform Location plus an error code
// (0 = success) and error info.
package com.amap.api.location;

import android.location.Location;
import android.location.LocationManager;

public class AMapLocation extends Location {

    /** Location type of a fix from the GPS provider; other providers give 0. */
    private static final int TYPE_GPS = 1;

    private int errorCode;
    private String errorInfo = "success";

    /** A successful result carrying the platform fix. */
    AMapLocation(Location location) {
        super(location);
    }

    /** A failed result: no position, a non-zero code and why. */
    AMapLocation(int errorCode, String errorInfo) {
        super("");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public int getLocationType() {
        return LocationManager.GPS_PROVIDER.equals(getProvider()) ? TYPE_GPS : 0;
    }
}
