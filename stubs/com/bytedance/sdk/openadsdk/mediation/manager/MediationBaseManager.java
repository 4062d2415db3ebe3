// Stand-in for the Pangle mediation SDK's MediationBaseManager: the mediation side of a loaded
// ad. The stand-in SDK loads no ad, so nothing implements it.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationBaseManager {

    MediationAdEcpmInfo getShowEcpm();

    void destroy();
}
