/*
 * Sends one ad report to the server. doAdReport fills an AdReportApi with the cached OAID and the
 * caller's priority type, ad type and eCPM, then posts it through EasyHttp. The call returns at
 * once. The outcome only reaches the log, so callers get no result back.
 */
package com.syderia.camera.http.util;

import android.util.Log;

import com.hjq.http.EasyHttp;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.listener.OnHttpListener;
import com.syderia.camera.http.api.AdReportApi;
import com.syderia.camera.http.model.HttpData;
import com.syderia.camera.util.CommonDataCacheUtils;
import com.syderia.camera.util.CommonDataKey;

public class HuichuanEventUtils {

    public static  int INVALIDDATA =-1;

    public static void doAdReport(int priorityType, int adType, String adEcpm) {
        AdReportApi adReportApi = new AdReportApi();
        // When no OAID has been cached yet, an empty string is sent in its place.
        adReportApi.setOaid(CommonDataCacheUtils.getData(CommonDataKey.LOCAL_OAID_STR, ""));
        adReportApi.setPriorityType(priorityType);
        adReportApi.setAdType(adType);
        adReportApi.setAdEcpm(adEcpm);
        // The request is tied to the application-wide lifecycle rather than to any screen's.
        EasyHttp.post(ApplicationLifecycle.getInstance())
                .api(adReportApi)
                .request(new OnHttpListener<HttpData<Boolean>>() {
                    @Override
                    public void onSucceed(HttpData<Boolean> result) {
                        Log.e("111111", "doAdReport result priorityType=" + priorityType + " adType=" + adType + "   result=" + result.getData());
                    }
                    @Override
                    public void onFail(Exception e) {
                        Log.e("111111", "doAdReport Exception=" + e.getMessage());
                    }
                });
    }
}
