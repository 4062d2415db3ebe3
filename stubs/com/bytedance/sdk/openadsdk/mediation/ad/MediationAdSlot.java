// Stand-in for the Pangle mediation SDK's MediationAdSlot: the mediation part of an ad request,
// kept as its builder got it.
package com.bytedance.sdk.openadsdk.mediation.ad;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps its builder's values and copies the extra map; unlike the SDK, this stub never reads them
 * for a request.
 */
public class MediationAdSlot {

    private final MediationSplashRequestInfo splashRequestInfo;
    private final Map<String, Object> extraObjects;

    private MediationAdSlot(Builder builder) {
        splashRequestInfo = builder.splashRequestInfo;
        extraObjects = new HashMap<>(builder.extraObjects);
    }

    public static class Builder {
        private MediationSplashRequestInfo splashRequestInfo;
        private final Map<String, Object> extraObjects = new HashMap<>();

        public Builder setMediationSplashRequestInfo(MediationSplashRequestInfo info) {
            splashRequestInfo = info;
            return this;
        }

        public Builder setExtraObject(String key, Object value) {
            extraObjects.put(key, value);
            return this;
        }

        public MediationAdSlot build() {
            return new MediationAdSlot(this);
        }
    }
}
