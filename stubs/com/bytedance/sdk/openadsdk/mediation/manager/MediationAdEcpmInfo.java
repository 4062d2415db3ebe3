// Stand-in for the Pangle mediation SDK's MediationAdEcpmInfo: the eCPM of a shown ad. The
// stand-in SDK shows no ad, so nothing implements it.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationAdEcpmInfo {

    String getEcpm();
}
