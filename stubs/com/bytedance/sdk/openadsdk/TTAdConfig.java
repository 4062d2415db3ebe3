// Stand-in for the Pangle ad SDK's TTAdConfig: keeps what its builder is given.
package com.bytedance.sdk.openadsdk;

/**
 * The settings are kept with no getters, so nothing outside reads them, whereas the Pangle SDK's
 * TTAdConfig exposes them through getters such as getAppId.
 */
public final class TTAdConfig {

    private final String appId;
    private final String appName;
    private final boolean debug;
    private final boolean useMediation;
    private final TTCustomController customController;

    private TTAdConfig(Builder builder) {
        appId = builder.appId;
        appName = builder.appName;
        debug = builder.debug;
        useMediation = builder.useMediation;
        customController = builder.customController;
    }

    public static class Builder {
        private String appId;
        private String appName;
        private boolean debug;
        private boolean useMediation;
        private TTCustomController customController;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder useMediation(boolean useMediation) {
            this.useMediation = useMediation;
            return this;
        }

        public Builder customController(TTCustomController customController) {
            this.customController = customController;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(this);
        }
    }
}
