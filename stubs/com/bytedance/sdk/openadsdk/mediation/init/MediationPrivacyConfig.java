// Stand-in for the Pangle mediation SDK's MediationPrivacyConfig: the app's privacy answers for
// mediated networks.
package com.bytedance.sdk.openadsdk.mediation.init;

public interface MediationPrivacyConfig {

    boolean isLimitPersonalAds();

    boolean isProgrammaticRecommend();
}
