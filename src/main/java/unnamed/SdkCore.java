package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * The SDK's environment: the application it runs in, its debug flag, the session and the device
 * ids it works with. The app's start sets it up with {@link #init(Application)}.
 */
public class SdkCore {

    private static volatile Application application;

    private static volatile String sessionId;

    private static volatile String cachedToken;

    private static final DataStore dataStore = new DataStore();

    private static volatile AdConfig5 config;

    private SdkCore() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static boolean isInitialized() {
        return application != null;
    }

    public static Application getApplication() {
        return application;
    }

    public static Context getContext() {
        Application app = application;
        return app == null ? null : app.getApplicationContext();
    }

    /**
     * The activity on top of the app's {@link ActivityStack}, or null.
     */
    public static Activity getTopActivity() {
        return ActivityStack.getInstance().getTopActivity();
    }

    /**
     * Whether the app is a debuggable build.
     */
    public static boolean isDebugBuild() {
        Application app = application;
        return app != null && (app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static String getSessionId() {
        return sessionId;
    }

    public static void setSessionId(String id) {
        sessionId = id;
    }

    public static String getCachedToken() {
        return cachedToken;
    }

    public static void setCachedToken(String token) {
        cachedToken = token;
    }

    /**
     * The SDK's configuration: the one given to {@link #setConfig(AdConfig5)}, or the builder's
     * defaults until then (never null).
     */
    public static AdConfig5 getConfig() {
        AdConfig5 current = config;
        if (current == null) {
            synchronized (SdkCore.class) {
                if (config == null) {
                    config = AdConfig5.newBuilder().build();
                }
                current = config;
            }
        }
        return current;
    }

    public static void setConfig(AdConfig5 adConfig) {
        config = adConfig;
    }

    public static String getChannelName() {
        return getConfig().getChannel();
    }

    public static String getAppSecret() {
        return getConfig().getAppSecret();
    }

    public static DataStore getDataStore() {
        return dataStore;
    }

    /**
     * Switches the SDK's data to the user of this device id.
     */
    public static void selectStoreById(String deviceId) {
        dataStore.currentUserId = deviceId;
    }

    /**
     * Records the device's OAID.
     */
    public static void selectStoreByName(String oaid) {
        dataStore.oaid = oaid;
    }

    /**
     * Called back by the SDK when a step is done.
     */
    public interface DoneCallback {
        void onDone();
    }

    /**
     * The ids the SDK's data is kept under: the current user's device id and the OAID.
     */
    public static class DataStore {

        private volatile String currentUserId;

        private volatile String oaid;

        public String getCurrentUserId() {
            return currentUserId;
        }

        public String getOaid() {
            return oaid;
        }
    }

    private static final Environment environment = new Environment();

    /**
     * The signed-in user and the device's network, as the SDK's settings report them.
     */
    public static Environment getEnvironment() {
        return environment;
    }

    /**
     * The signed-in user of the user service ({@link UserSession}) as JSON, or null before one is known.
     */
    public static org.json.JSONObject getUserInfo() {
        com.talratra.guang.base.beans.UserInfo user = Environment.getUser();
        if (user == null) {
            return null;
        }
        try {
            return new org.json.JSONObject(com.alibaba.fastjson.JSON.toJSONString(user));
        } catch (org.json.JSONException e) {
            return null;
        }
    }

    /**
     * The in-app purchase service ({@link FunctionConfig} component), or null before the components are made.
     */
    public static FunctionConfig getBuyService() {
        return ComponentRegistry.getInstance(FunctionConfig.class);
    }

    /**
     * The signed-in user's token and name, and the device's operator and network type.
     */
    public static class Environment {

        static com.talratra.guang.base.beans.UserInfo getUser() {
            UserSession session = ComponentRegistry.getInstance(UserSession.class);
            return session == null ? null : session.getUserInfo();
        }

        public String getAccessToken() {
            com.talratra.guang.base.beans.UserInfo user = getUser();
            return user == null ? null : user.getAccessToken();
        }

        public String getNickname() {
            com.talratra.guang.base.beans.UserInfo user = getUser();
            return user == null ? null : user.getWeixinName();
        }

        public String getSimOperator() {
            return DeviceInfo.getSimOperatorCode(getContext());
        }

        public String getNetworkType() {
            return DeviceInfo.getNetworkType(getContext());
        }
    }

    /** Set while a config refresh must wait (StartupController keeps it pending until then). */
    private static volatile boolean deferRefresh;

    public static boolean shouldDeferRefresh() {
        return deferRefresh;
    }

    public static void setDeferRefresh(boolean defer) {
        deferRefresh = defer;
    }

    /** True between the ad service's pre-init and its init (before the privacy consent). */
    private static volatile boolean pendingInit;

    public static boolean isPendingInit() {
        return pendingInit;
    }

    public static void setPendingInit(boolean pending) {
        pendingInit = pending;
    }
}
