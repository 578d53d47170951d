// Stand-in for the Baidu ad SDK's BDAdConfig: holds the app name and app id; init() marks the SDK ready.
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class BDAdConfig {
    private static volatile boolean initialized;

    private final Context context;
    private final String appName;
    private final String appsid;

    BDAdConfig(Context context, String appName, String appsid) {
        this.context = context;
        this.appName = appName;
        this.appsid = appsid;
    }

    public void init() {
        initialized = context != null && appsid != null && !appsid.isEmpty();
    }

    static boolean isInitialized() {
        return initialized;
    }

    public static class Builder {
        private String appName;
        private String appsid;

        public Builder() {
        }

        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder setAppsid(String appsid) {
            this.appsid = appsid;
            return this;
        }

        public BDAdConfig build(Context context) {
            return new BDAdConfig(context, appName, appsid);
        }
    }
}
