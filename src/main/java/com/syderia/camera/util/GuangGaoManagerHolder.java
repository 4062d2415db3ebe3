/*
 * Starts the TTAdSdk advertising SDK in two steps that must run in order: init registers the
 * configuration once, then start brings the SDK up and passes the result to the caller. A static
 * flag records whether init has run. A second init, or a start before init, only shows a toast.
 * The configuration turns on mediation and gives the SDK a controller that declines most device
 * data.
 */
package com.syderia.camera.util;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;

import java.util.HashMap;
import java.util.Map;

public class GuangGaoManagerHolder {

    private static final String TAG = "TTAdManagerHolder";

    /**
     * Set after the first TTAdSdk.init call and never reset, so init takes effect once per
     * process.
     */
    private static boolean sInit;

    public static TTAdManager get() {
        // Returns the SDK's manager directly, without checking that init or start has run.
        return TTAdSdk.getAdManager();
    }

    public static void startActivity(Context context) {
    }


    public static void init(Context context) {
        doInit(context);

    }

    private static void doInit(Context context) {
        if (!sInit) {
            TTAdSdk.init(context, buildConfig(context));
            sInit = true;
        } else {
            Toast.makeText(context, "您已经初始化过了", Toast.LENGTH_LONG).show();
        }
    }


    public static void start(Context context, TTAdSdk.Callback callback) {
        if (sInit) {
            // Wraps the caller's callback so that each outcome is logged, with isSdkReady on
            // success, before it is passed on unchanged.
            TTAdSdk.start(new TTAdSdk.Callback() {
                @Override
                public void success() {
                    Log.i(TAG, "success: " + TTAdSdk.isSdkReady());
                    callback.success();
                }

                @Override
                public void fail(int code, String msg) {
                    Log.i(TAG, "fail:  code = " + code + " msg = " + msg);
                    callback.fail(code, msg);
                }
            });
        } else {
            // Without init the callback is never invoked, so a caller waiting on it gets no
            // result.
            Toast.makeText(context, "还没初始化SDK，请先进行初始化", Toast.LENGTH_LONG).show();
        }

    }

    private static TTAdConfig buildConfig(Context context) {
        // The app ID comes from AdUnitUtils; debug logging is off and mediation is on.
        return new TTAdConfig.Builder()
                .appId(AdUnitUtils.getADId())
                .appName("克隆")     //应用名称
                .debug(false)
                .useMediation(true)
                .customController(getTTCustomController())
                .build();
    }

    private static MediationConfigUserInfoForSegment getUserInfoForSegment() {
        MediationConfigUserInfoForSegment userInfo = new MediationConfigUserInfoForSegment();
        userInfo.setUserId("msdk-demo");
        userInfo.setGender("male");
        userInfo.setChannel("msdk-channel");
        userInfo.setSubChannel("msdk-sub-channel");
        userInfo.setAge(999);
        userInfo.setUserValueGroup("msdk-demo-user-value-group");

        Map<String, String> customizedInfos = new HashMap<>();
        customizedInfos.put("aaaa", "test111");
        customizedInfos.put("bbbb", "test222");
        userInfo.setCustomInfos(customizedInfos);
        return userInfo;
    }


    /**
     * Answers the SDK's privacy questions. Wi-Fi state, external writes, audio recording,
     * location, phone state and alist are refused, and Android ID use is allowed. The MAC address,
     * OAID and Android ID values are left to the base class.
     */
    private static TTCustomController getTTCustomController() {
        return new TTCustomController() {
            @Override
            public boolean isCanUseWifiState() {
                return false;
            }

            @Override
            public String getMacAddress() {
                return super.getMacAddress();
            }

            @Override
            public boolean isCanUseWriteExternal() {
                return false;
            }

            @Override
            public String getDevOaid() {
                return super.getDevOaid();
            }

            @Override
            public String getAndroidId() {
                return super.getAndroidId();
            }

            @Override
            public MediationPrivacyConfig getMediationPrivacyConfig() {
                // Personalised ads are not limited, and programmatic recommendation is allowed.
                return new MediationPrivacyConfig() {
                    @Override
                    public boolean isLimitPersonalAds() {
                        return false;
                    }

                    @Override
                    public boolean isProgrammaticRecommend() {
                        return true;
                    }
                };
            }

            @Override
            public boolean alist() {
                return false;
            }

            @Override
            public boolean isCanUsePermissionRecordAudio() {
                return false;
            }

            @Override
            public boolean isCanUseLocation() {
                return false;
            }

            @Override
            public boolean isCanUseAndroidId() {
                return true;
            }

            @Override
            public boolean isCanUsePhoneState() {
                return false;
            }
        };
    }
}
