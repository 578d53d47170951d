/*
 * Brings up logging, Umeng analytics and crash reporting, Sensors Analytics, and the ad, launch,
 * user and notification component services through one singleton, in two stages. init prepares
 * storage, pre-initialises Umeng with a manifest meta-data value and the channel, installs a
 * logger that writes only in debug mode and registers foreground monitoring. startWithCallback
 * stores the AdRequest2 callback, starts Sensors Analytics and pre-initialises the ad service. It
 * then runs the full setupAnalytics at once if AppSettings' cached flag is set; otherwise start
 * runs it later and marks that flag. The callback must be stored before setupAnalytics runs,
 * because trackAppStart writes to it.
 */
package unnamed;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.MetaDataUtils;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.FormatStrategy;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.MainActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsNetworkType;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.umcrash.UMCrash;
import com.umeng.umcrash.UMCrashCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class AppInitializer {
    /**
     * This field and InstanceHolder hold the same object, which is built once when InstanceHolder
     * is first loaded.
     */
    private static final AppInitializer instance = InstanceHolder.getInstance();
    /**
     * Static and never cleared; it is set by start and by startWithCallback when the cached flag
     * is true, and start returns early once it is set.
     */
    private static boolean started = false;
    /**
     * Read from SdkCore when the singleton is built, so SdkCore must already hold the application
     * at that point.
     */
    private final Application application = SdkCore.getApplication();
    /**
     * Null until startWithCallback stores it. setupComponents and trackAppStart set targetActivity
     * on it, so it must be stored before either runs.
     */
    private AdRequest2 callback;

    private AppInitializer() {
    }

    public static AppInitializer getInstance() {
        return instance;
    }

    private void initPushSdk() {
        // Configures the orhanobut Logger to show no thread info and no stack frames.
        FormatStrategy config = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(false)
                .methodCount(0)
                .methodOffset(7)
                .tag(StringDecoder.decode(new byte[]{},
                        new byte[]{})).build();
        // isLoggable ignores priority and tag, so every message passes when DebugConfig.isDebug()
        // is true and none pass otherwise.
        Logger.addLogAdapter(new AndroidLogAdapter(config) {
            @Override
            public boolean isLoggable(int priority, @Nullable String tag) {
                return DebugConfig.isDebug();
            }
        });
    }

    private void initUmengSdk() {
        String channel = String.valueOf(ChannelReader2.getChannel(SdkCore.getApplication()));
        String versionCode = Integer.toString(AppUtils3.getAppVersionCode(SdkCore.getApplication(), SdkCore.getApplication().getPackageName()));
        String versionName = AppUtils3.getAppVersionName(SdkCore.getApplication(), SdkCore.getApplication().getPackageName());
        // The crash level is the configured one in debug mode and the fixed settings value
        // otherwise; the same string is passed to setAppVersion, the crash callback and the log
        // upload.
        String level = Integer.toString(DebugConfig.isDebug() ? AppSettings.getInstance().getConfiguredLevel() : SettingsConstants.settingInt01);
        String metaDataInApp = MetaDataUtils.getMetaDataInApp(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Completes the Umeng setup begun in preInitSdk, using the same meta-data value and
        // channel plus the push secret.
        UMConfigure.init(SdkCore.getApplication(), metaDataInApp, channel, UMConfigure.DEVICE_TYPE_PHONE, SettingsConstants.umengPushSecret);
        UMCrash.setAppVersion(versionName, level, versionCode);
        // The text attached to each crash report ends with the level string computed above.
        UMCrash.registerUMCrashCallback(new UMCrashCallback() {
            @Override
            public String onCallback() {
                return StringDecoder.decode(new byte[]{},
                        new byte[]{}) + level;
            }
        });
        LogWriter.getInstance().uploadLog(channel, versionName, level);
    }

    private void setupComponents() {
        // Puts the ad service in pre-init mode before preInit; trackAppStart later sets this to
        // false and calls the full init.
        ComponentManager.Companion.getInstance().getAdService().setPreInit(this.application, true);
        new FlagSet().enableMainFlags();
        // MainActivity is set as the callback's target before each ad init call.
        this.callback.targetActivity = MainActivity.class;
        ComponentManager.Companion.getInstance().getAdService().preInit(this.application, this.callback);
        if (DebugConfig.isDebug()) {
            // The device id is registered as a test device only in debug mode.
            ComponentManager.Companion.getInstance().getAdService().setTestDeviceId(DeviceInfoCollector.getDeviceId(this.application));
        }
        ComponentManager.Companion.getInstance().getLaunchService().register(this.application);
    }

    /**
     * Storage comes first, then Umeng pre-init, logging and lifecycle registration; no analytics
     * event is sent here.
     */
    public void init() {
        StorageProvider.getInstance().init();
        preInitSdk();
        initPushSdk();
        AppForegroundMonitor.getInstance().registerLifecycle(this.application);
    }

    private void initNotifications() {
        ComponentManager.Companion.getInstance().getNotificationService().init();
    }

    private void setupAnalytics() {
        trackAppStart();
        initUmengSdk();
        // User login is reported only when a user id exists and AppSettings says it has not been
        // reported yet.
        if (!TextUtils.isEmpty(ComponentManager.Companion.getInstance().getUserService().getUserId()) && !AppSettings.getInstance().isUserReported()) {
            ComponentManager.Companion.getInstance().getStatService().reportUserLogin();
        }
        ComponentManager.Companion.getInstance().getStatService().openApp();
        ComponentManager.Companion.getInstance().getConfigService().fetchConfig();
        String deviceId = DeviceInfoCollector.getDeviceId(SdkCore.getApplication());
        // Identifies the Sensors user by the prefix, a decoded constant and the device id; start
        // repeats the same identify after this method returns.
        SensorsDataAPI.sharedInstance().identify(SettingsConstants.userIdPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + deviceId);
        // Any exception while building or applying the profile is swallowed, so the report service
        // below is still initialised.
        try {
            JSONObject jSONObject = new JSONObject();
            if (!TextUtils.isEmpty(deviceId)) {
                // For an id ending in 'A', lastChar is 'a'. The profile receives that char,
                // CodeUtils' mod-8 digit for it and the checksum of the whole id.
                char lastChar = Character.toLowerCase(deviceId.charAt(deviceId.length() - 1));
                int charMod = CodeUtils.charToDigitMod8(lastChar);
                int checksum = CodeUtils.computeChecksum(deviceId);
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), lastChar);
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), charMod);
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), checksum);
            }
            // The manufacturer is added even when the device id is empty, so a profile is still
            // applied.
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            SensorsTracker.applyProfile(jSONObject, true);
        } catch (Exception ignored) {
        }
        ComponentManager.Companion.getInstance().getReportService().init(this.application);
    }

    private void preInitSdk() {
        // Umeng logging follows the debug setting.
        UMConfigure.setLogEnabled(DebugConfig.isDebug());
        String metaDataInApp = MetaDataUtils.getMetaDataInApp(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String channel = String.valueOf(ChannelReader2.getChannel(this.application));
        UMConfigure.preInit(this.application, metaDataInApp, channel);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    public void refreshUi() {
        ComponentManager.Companion.getInstance().getLaunchService().refresh();
    }

    public void start() {
        // Returns at once after the first call, or after startWithCallback has already run the
        // full setup.
        if (started) {
            return;
        }
        started = true;
        AppSettings.getInstance().markCachedTrue();
        setupAnalytics();
        // Allows Sensors to flush events on any network type.
        SensorsDataAPI.sharedInstance().setFlushNetworkPolicy(SensorsNetworkType.TYPE_ALL);
        SensorsDataAPI.sharedInstance().identify(
                SettingsConstants.userIdPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + DeviceInfoCollector.getDeviceId(SdkCore.getApplication())
        );
    }

    public void startWithCallback(AdRequest2 callback) {
        this.callback = callback;

        ComponentManager.Companion.getInstance().getStatService().openApp();

        ImageUtils.ensureInitialized(this.application);

        SensorsTracker.initAnalytics(application);

        // The user refresh is posted to the main queue while preferences are cleared on the
        // background thread, so the two have no fixed order relative to each other.
        BackgroundExecutor3.post(() -> {
            MainHandler.postToMainQueue(() -> {
                ComponentManager.Companion.getInstance().getUserService().refreshUserInfo();
            });
            PreferenceStore.clearAllPrefs();
        });

        // setupComponents reads this.callback, which was stored at the top of this method.
        setupComponents();

        try {
            // Registers the ad SDK's version code and name as super properties, which Sensors
            // attaches to every later event.
            JSONObject superProperties = new JSONObject();
            superProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ComponentManager.Companion.getInstance().getAdService().getSDKVersionCode());
            superProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ComponentManager.Companion.getInstance().getAdService().getSDKVersionName());
            SensorsDataAPI.sharedInstance().registerSuperProperties(superProperties);
        } catch (JSONException ignored) {
        }
        // When the cached flag is already set, the full setup runs now and started is set, so a
        // later start does nothing.
        if (AppSettings.getInstance().readCachedBoolean()) {
            started = true;
            setupAnalytics();
        }
        initNotifications();
    }

    private void trackAppStart() {
        String alternateChannel = ComponentManager.Companion.getInstance().getUserService().getAlternateChannel();
        // The user's alternate channel wins; the install channel is used only when that value is
        // empty or null.
        String campaignTag = TextUtils.isEmpty(alternateChannel)
                ? ChannelReader2.getChannel(SdkCore.getApplication())
                : alternateChannel;
        try {
            JSONObject eventProperties = new JSONObject();
            eventProperties.put(StringDecoder.decode(
                    new byte[]{}, 
                    new byte[]{}), campaignTag);
            SensorsDataAPI.sharedInstance().track(
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 
                    eventProperties);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Takes the ad service out of pre-init mode before its full init, then starts the SDK
        // service and refreshes the launch UI.
        ComponentManager.Companion.getInstance().getAdService().setPreInit(this.application, false);
        this.callback.targetActivity = MainActivity.class;
        ComponentManager.Companion.getInstance().getAdService().init(this.application, this.callback);
        ComponentManager.Companion.getInstance().getSdkService().init(SdkCore.getApplication());
        refreshUi();
    }

    /**
     * The JVM builds the single instance when this class is loaded, which first happens while
     * AppInitializer's static field is being initialised.
     */
    public static class InstanceHolder {
        private static final AppInitializer instance = new AppInitializer();

        private InstanceHolder() {
        }

        public static AppInitializer getInstance() {
            return instance;
        }
    }
}
