// Stand-in for the Kuaishou ad SDK's KsAdSDK: init keeps the config and opens the load manager.
package com.kwad.sdk.api;

import android.content.Context;

public class KsAdSDK {
    private static volatile SdkConfig config;
    private static volatile KsLoadManager loadManager;
    private static volatile boolean personalRecommend = true;

    private KsAdSDK() {
    }

    public static boolean init(Context context, SdkConfig sdkConfig) {
        if (context == null || sdkConfig == null || sdkConfig.appId == null || sdkConfig.appId.isEmpty()) {
            return false;
        }
        config = sdkConfig;
        if (loadManager == null) {
            loadManager = new KsLoadManager();
        }
        return true;
    }

    /** The load manager, or null while the SDK is not initialized. */
    public static KsLoadManager getLoadManager() {
        return loadManager;
    }

    public static void setPersonalRecommend(boolean enable) {
        personalRecommend = enable;
    }
}
