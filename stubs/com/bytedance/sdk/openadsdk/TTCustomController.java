// Stand-in for the Pangle ad SDK's TTCustomController: the app's privacy answers to the SDK.
// The three device values return null here, meaning the app supplies none of its own.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;

public abstract class TTCustomController {

    public abstract boolean isCanUseWifiState();

    public String getMacAddress() {
        return null;
    }

    public abstract boolean isCanUseWriteExternal();

    public String getDevOaid() {
        return null;
    }

    public String getAndroidId() {
        return null;
    }

    public abstract MediationPrivacyConfig getMediationPrivacyConfig();

    public abstract boolean alist();

    public abstract boolean isCanUsePermissionRecordAudio();

    public abstract boolean isCanUseLocation();

    public abstract boolean isCanUseAndroidId();

    public abstract boolean isCanUsePhoneState();
}
