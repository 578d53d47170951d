// Stand-in for the CSJ ad SDK's entry TTAdSdk: init keeps the config, start reports success on the main looper.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TTAdSdk {
    private static volatile TTAdConfig config;
    private static volatile String configData;
    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
        if (adConfig != null && adConfig.data != null) {
            configData = adConfig.data;
        }
    }

    /** Starts the SDK after init; answers on the main looper. */
    public static void start(Callback callback) {
        final TTAdConfig current = config;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (current == null) {
                if (callback != null) {
                    callback.fail(4000, "init was not called before start");
                }
                return;
            }
            if (current.appId == null || current.appId.isEmpty()) {
                if (callback != null) {
                    callback.fail(4001, "app id is empty");
                }
                return;
            }
            if (callback != null) {
                callback.success();
            }
        });
    }

    /** Takes the data part of a later config (e.g. a consent change). */
    public static void updateAdConfig(TTAdConfig adConfig) {
        if (adConfig != null && adConfig.data != null) {
            configData = adConfig.data;
        }
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
