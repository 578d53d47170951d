// Stand-in for the Shuzilm device-id SDK's Main: keeps its init and settings; no id service is reachable here, so every query answers with no id.
package cn.shuzilm.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public final class Main {

    private static Context appContext;
    private static String appKey;
    private static final Map<String, String> config = new HashMap<>();

    private Main() {
    }

    public static synchronized void init(Context context, String key) {
        Context app = context == null ? null : context.getApplicationContext();
        appContext = app != null ? app : context;
        appKey = key;
    }

    public static synchronized void setConfig(String key, String value) {
        config.put(key, value);
    }

    public static void getQueryID(Context context, String channel, String message, int flag, Listener listener) {
        answerNoId(listener);
    }

    public static void getOpenAnmsID(Context context, Listener listener) {
        answerNoId(listener);
    }

    public static void getHMSOpenAnmsID(Context context, Listener listener) {
        answerNoId(listener);
    }

    private static void answerNoId(final Listener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.handler(null));
        }
    }
}
