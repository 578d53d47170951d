/*
 * Singleton that starts the ad SDK and holds its server settings: a session id, an active flag, a
 * position, a forceRefresh flag and an optional override flag, mirrored in a preferences store.
 * Three gates control when remote requests run: ready comes from a permission check or network
 * state 1 or 2, started from network state 3 or 4, and premium from setDisabled(false). A request
 * that arrives before the gates open sets pendingFetch and is replayed when they open. Results
 * flow through saveSettings into either the queued ConsentCallback list (dispatchCallbacks) or the
 * single pendingCallback (requestConfig). The extended config is refreshed at most once per
 * calendar day, with a per-device delay in the first minutes after midnight.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.syvetor.basis.componentprovider.IAdConfig;
import com.syvetor.basis.componentprovider.IAdService;
import com.talratra.guang.adcore.global.AdSourceType;
import com.talratra.guang.base.beans.UserInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves both as the ad service the app starts and as its ad config; use getInstance, since the
 * constructor is private.
 */
public class StartupController implements IAdService, IAdConfig {

    /**
     * volatile so the double-checked lock in getInstance never hands out a half-built instance.
     */
    private static volatile StartupController instance;
    /**
     * Set only by setDisabled(true) and never cleared here; after that, requestConfig and
     * requestSettings answer at once with code -2 instead of going to the network.
     */
    private boolean disabled;
    /**
     * One of the three gates that scheduleRefresh and fetchAdsRemote need; only setDisabled(false)
     * sets it.
     */
    private boolean premium = false;
    /**
     * True at construction on Android Q and above, or before Q when the permission check passes;
     * otherwise network state 1 or 2 sets it.
     */
    private boolean ready = false;
    /**
     * Becomes true the first time network state 3 or 4 arrives, and that moment runs any fetch
     * deferred in pendingFetch.
     */
    private boolean started = false;

    /**
     * Makes loadSettings read the store only once; later calls reuse the fields in memory.
     */
    private boolean loaded = false;
    private String sessionId;
    private boolean active;
    public int position;
    public boolean forceRefresh;
    /**
     * Null means no override. When it is set, isActive returns it instead of active.
     */
    public Boolean cachedFlag;

    /**
     * Set by markStarted after an extended config is applied. While set on the same day,
     * scheduleRefresh skips work and requestConfig answers from memory.
     */
    private boolean initialized;
    /**
     * Time of the last markStarted, compared by isSameDay to limit refreshes to one per day.
     */
    private long lastUpdateTime;
    /**
     * True while a delayed midnight refresh is posted, so refreshIfNeeded does not post a second
     * one.
     */
    private boolean refreshScheduled;
    /**
     * Per-device minute, 0 to 9, used to spread midnight refreshes. Zero doubles as "not
     * computed", so a device whose value is 0 recomputes it on each call.
     */
    private int randomMinute;

    /**
     * Single slot for requestConfig. A second call before the result arrives replaces the first
     * callback, and only the last one is answered.
     */
    private ConfigCallback pendingCallback;
    /**
     * Keeps fetchRemoteSettings to one request in flight. Cleared in handleLoadedResult or on the
     * final error.
     */
    private boolean requesting;
    private JsonRequestHelper userApi;
    /**
     * Extended config last parsed in scheduleRefresh. It is assigned before the config is applied,
     * so getConfig can return it early.
     */
    private ExtendedConfig config;

    /**
     * Keeps fetchAdsRemote to one request in flight. Cleared in applyConfigNow or on the final
     * error.
     */
    private boolean fetchingAds;
    /**
     * Records a settings request that came in before the gates opened. onNetworkState and
     * setDisabled replay it; dispatchCallbacks clears it.
     */
    private boolean pendingFetch;
    private PrefsStore settingsStore;
    /**
     * Remembers a forceRefresh switch that arrived while SdkCore deferred refreshing, so the next
     * save with forceRefresh true retries the server request.
     */
    private boolean pendingMode = false;
    /**
     * Copy-on-write, so clearing it after the loop in dispatchCallbacks cannot disturb the
     * iteration, and callbacks added during dispatch do not break the loop.
     */
    private List<ConsentCallback> callbacks;
    private boolean loading;
    /**
     * Bound to the main looper; refreshIfNeeded uses it to run the delayed midnight refresh on the
     * main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Retry counters for fetchRemoteSettings, fetchAdsRemote and scheduleRefresh. None is reset
     * here, so only the first failure in the process's life is retried.
     */
    private int attemptCount = 0;
    private int retryCount = 0;

    private int failCount = 0;

    /**
     * Works out ready before anything else, then creates the store and the callback list.
     * loadSettings must come last because it reads from settingsStore.
     */
    private StartupController() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            int permissionCheck = ContextCompat.checkSelfPermission(SdkCore.getApplication(),
                    StringDecoder.decode(new byte[]{}
                    , new byte[]{}));
            if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                ready = true;
            }
        } else {
            ready = true;
        }

        settingsStore = new PrefsStore(SdkCore.getApplication(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        callbacks = new CopyOnWriteArrayList<>();
        loadSettings();
    }

    /**
     * Double-checked locking: the unsynchronized check avoids taking the lock once the instance
     * exists, and the second check stops two threads from each creating one.
     */
    public static StartupController getInstance() {
        if (instance == null) {
            synchronized (StartupController.class) {
                if (instance == null) {
                    instance = new StartupController();
                }
            }
        }
        return instance;
    }

    /**
     * Reads the stored settings the first time only. active defaults to true when the key is
     * absent. cachedFlag is set only if its key exists, so otherwise it stays null. Every call
     * pushes a non-empty session id to SdkCore.
     */
    public void loadSettings() {
        if (!loaded) {
            String savedSessionId = settingsStore.getString(StringDecoder.decode(new byte[]{}
                    , new byte[] {}));
            boolean savedActive = settingsStore.getBoolean(StringDecoder.decode(new byte[]{}
                    , new byte[] {}), true);
            sessionId = savedSessionId;
            active = savedActive;
            position = settingsStore.getInt(StringDecoder.decode(new byte[]{}
                    , new byte[] {}));
            forceRefresh = settingsStore.getBooleanOrFalse(StringDecoder.decode(new byte[]{}
                    , new byte[] {}));
            if (settingsStore.containsKey(StringDecoder.decode(new byte[]{}
                    , new byte[] {}))) {
                cachedFlag = settingsStore.getBooleanOrFalse(StringDecoder.decode(new byte[]{}
                        , new byte[] {}));
            }
            loaded = true;
        }
        if (!TextUtils.isEmpty(sessionId)) {
            SdkCore.setSessionId(sessionId);
        }
    }

    /**
     * Updates the settings in memory, starts a server config request when forceRefresh switches
     * on, and writes to the store only when asActive is true. Example: stored forceRefresh false,
     * new true, not deferred gives one request and pendingMode false. If the refresh is deferred,
     * pendingMode becomes true, and the next save with true retries even though the flag is
     * already true.
     */
    private void saveSettings(
            String id,
            boolean active,
            int position,
            boolean forceRefresh,
            boolean asActive,
            Boolean cachedFlag
    ) {
        this.sessionId = id;
        this.active = active;
        this.position = position;

        // Compares against the old value, so this runs only on a false-to-true change or after a
        // deferred attempt.
        if (forceRefresh && (!this.forceRefresh || pendingMode)) {
            if (!SdkCore.shouldDeferRefresh()) {
                AdPositionManager.getInstance().requestConfigFromServer();
                pendingMode = false;
            } else {
                pendingMode = true;
            }
        }

        // Assigned only after the check above, which must see the previous value.
        this.forceRefresh = forceRefresh;
        this.cachedFlag = cachedFlag;

        // An empty id leaves SdkCore's session id as it was, while the field itself is
        // overwritten.
        if (!TextUtils.isEmpty(id)) {
            SdkCore.setSessionId(id);
        }

        // Callers pass !autoRefresh or true, so configs marked autoRefresh update memory only and
        // are not kept across restarts.
        if (asActive) {
            if (!TextUtils.isEmpty(id)) {
                settingsStore.putString(StringDecoder.decode(new byte[]{}, new byte[] {}), id);
            }
            settingsStore.putBoolean(StringDecoder.decode(new byte[]{}, new byte[] {}), active);
            settingsStore.putInt(StringDecoder.decode(new byte[]{}, new byte[] {}), position);
            settingsStore.putBoolean(StringDecoder.decode(new byte[]{}, new byte[] {}), forceRefresh);
            // A null flag leaves the stored key alone, so loadSettings restores the old override
            // after a restart even though memory now holds null.
            if (cachedFlag != null) {
                settingsStore.putBoolean(StringDecoder.decode(new byte[]{}, new byte[] {}), cachedFlag);
            }
        }
    }

    /**
     * Returns the config saved by saveConfigAsync, or null when none is stored or the JSON fails
     * to parse; requestConfig uses it when offline.
     */
    private ExtendedConfig loadCachedConfig() {
        try {
            String configStr = settingsStore.getString(StringDecoder.decode(new byte[]{}, new byte[] {}));
            if (!TextUtils.isEmpty(configStr)) return JSON.parseObject(configStr, ExtendedConfig.class);
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Posts the write to the main thread and stores the whole config as JSON, which
     * loadCachedConfig reads back when the device is offline.
     */
    private void saveConfigAsync(ExtendedConfig extConfig) {
        MainHandler.postToMainThread(new Runnable() {
            @Override
            public void run() {
                settingsStore.putString(StringDecoder.decode(new byte[]{}
                        , new byte[]{}), JSON.toJSONString(extConfig));
            }
        });
    }

    /**
     * Final step of the fetchAdsRemote path. It persists only when autoRefresh is false, answers
     * the queued ConsentCallbacks and clears fetchingAds. Unlike applyConfigInternal, it does not
     * set initialized or the config field.
     */
    private void applyConfigNow(ExtendedConfig config, Boolean cachedFlag) {
        AccessGate.getInstance().onResult(config);

        markFirstRun();

        String rpConfig = config.slotId;
        boolean rpResult = config.autoRefresh;
        int rpStrategy = config.priority;
        boolean rpAdShow = config.enabled;

        saveSettings(rpConfig, rpResult, rpStrategy, rpAdShow, !rpResult, cachedFlag);

        UserSession userSession = ComponentRegistry.getInstance(UserSession.class);
        // strategy may be absent from the response, in which case the session expiry is left
        // unchanged.
        if (userSession != null && config.strategy != null) {
            userSession.setExpireTime(config.strategy.interval);
        }

        // fetchingAds is still true here, so any fetchAdsRemote call made from inside a callback
        // returns early.
        dispatchCallbacks(config);
        fetchingAds = false;
    }

    /**
     * Final step of the fetchRemoteSettings path. It saves the slot settings, records the cache
     * expiry, answers the queued callbacks and then frees the requesting guard.
     */
    private void handleLoadedResult(AdSlotConfig config, Boolean cachedFlag) {
        String rpConfig = config.slotId;
        boolean rpResult = config.autoRefresh;
        int rpStrategy = config.priority;
        boolean rpAdShow = config.enabled;

        saveSettings(rpConfig, rpResult, rpStrategy, rpAdShow, !rpResult, cachedFlag);

        DeviceFingerprintManager.recordCacheTime(config.expireTime);

        dispatchCallbacks(config);

        requesting = false;
    }

    /**
     * Final step of scheduleRefresh. It marks the day as refreshed, always persists, answers
     * pendingCallback once, clears loading, may start the ad sources, and saves the config for
     * offline use.
     */
    private void applyConfigInternal(ExtendedConfig config, Boolean cachedFlag) {
        // Called before anything else so that initialized and lastUpdateTime are set even if a
        // later step fails.
        getInstance().markStarted();

        AccessGate.getInstance().onResult(config);

        String rpConfig = config.slotId;
        boolean rpResult = config.autoRefresh;
        int rpStrategy = config.priority;
        boolean rpAdShow = config.enabled;

        saveSettings(rpConfig, rpResult, rpStrategy, rpAdShow, true, cachedFlag);
        markFirstRun();

        UserSession userSession = ComponentRegistry.getInstance(UserSession.class);
        if (userSession != null && config.strategy != null) {
            userSession.setExpireTime(config.strategy.interval);
        }

        // Copied to a local and then nulled, so the callback runs only once for this result.
        ConfigCallback callback = pendingCallback;
        if (callback != null) {
            callback.onConfig(config);
            pendingCallback = null;
        }

        // Cleared before notifyServices so that a refresh triggered by starting the sources is not
        // blocked.
        loading = false;

        notifyServices();

        saveConfigAsync(config);
    }

    public void markStarted() {
        initialized = true;
        lastUpdateTime = System.currentTimeMillis();
    }

    /**
     * States 1 and 2 open the ready gate; states 3 and 4 open the started gate and replay a
     * deferred fetch. Each gate opens only once, so repeated states do nothing, and other values
     * are ignored.
     */
    private void onNetworkState(int networkState) {
        if (networkState == 1 || networkState == 2) {
            if (!ready) {
                ready = true;
                scheduleRefresh();
            }
            return;
        }

        if (networkState == 3 || networkState == 4) {
            if (!started) {
                started = true;

                if (pendingFetch) {
                    // An agreed policy uses the base settings request. Otherwise the extended
                    // request runs, and only when premium is set.
                    if (PrivacyPolicyHelper.getInstance().isAgreed()) {
                        fetchRemoteSettings();
                    } else if (premium) {
                        fetchAdsRemote();
                    }
                }
                scheduleRefresh();
            }
        }
    }

    /**
     * Posts to the main queue so the gate changes and follow-up requests run on the main thread;
     * init passes 3.
     */
    public void scheduleLoad(int networkState) {
        MainHandler.postToMainQueue(() -> onNetworkState(networkState));
    }

    /**
     * false sets premium, replays a pending fetch if started, and refreshes; it does not clear
     * disabled. true disables and answers both waiting callback kinds with -2.
     */
    public void setDisabled(boolean disabled) {
        if (!disabled) {
            premium = true;
            if (pendingFetch && started) {
                fetchAdsRemote();
            }
            scheduleRefresh();
            return;
        }

        this.disabled = true;

        // Queued ConsentCallbacks receive an AdSlotConfig, while the requestConfig waiter receives
        // an ExtendedConfig; both carry -2.
        AdSlotConfig timeoutConfig = new AdSlotConfig();
        timeoutConfig.code = -2;
        dispatchCallbacks(timeoutConfig);

        ExtendedConfig timeoutNetwork = new ExtendedConfig();
        timeoutNetwork.code = -2;
        ConfigCallback callback = pendingCallback;
        if (callback != null) {
            callback.onConfig(timeoutNetwork);
            pendingCallback = null;
        }
    }

    /**
     * Checked in order: already refreshed today returns the current config, offline returns the
     * cached config or -1, disabled returns -2. Otherwise the callback waits and the network state
     * is posted. Example: with type 1 only ready opens, so the callback waits until
     * scheduleRefresh finds all three gates open.
     */
    public void requestConfig(int type, ConfigCallback callback) {
        if (initialized) {
            // May pass null if initialized was set while config itself was never assigned.
            callback.onConfig(config);
            return;
        }

        if (!DeviceInfo.isNetworkConnected(SdkCore.getApplication().getApplicationContext())) {
            ExtendedConfig noNetwork = loadCachedConfig();
            if (noNetwork == null) {
                noNetwork = new ExtendedConfig();
                noNetwork.code = -1;
            }
            callback.onConfig(noNetwork);
            return;
        }

        if (disabled) {
            ExtendedConfig disabledConfig = new ExtendedConfig();
            disabledConfig.code = -2;
            callback.onConfig(disabledConfig);
            return;
        }

        pendingCallback = callback;
        scheduleLoad(type);
    }

    /**
     * Returns the flag that markFirstRun sets after an extended config is applied, so true means
     * one was applied at some point; it defaults to false.
     */
    public boolean isFirstRun() {
        return settingsStore.getBoolean(StringDecoder.decode(new byte[]{}
                , new byte[] {}), false);
    }

    private void markFirstRun() {
        settingsStore.putBoolean(StringDecoder.decode(new byte[]{}
                , new byte[] {}), true);
    }

    /**
     * Answers from memory when a session id is known and no fetch is forced. Otherwise, when
     * online, it queues the callback and fetches, or defers until the gates open. Example:
     * sessionId saved and forceFetch false gives an immediate 200 built from the stored fields.
     */
    public void requestSettings(
            ConsentCallback callback,
            boolean forceFetch
    ) {
        if (forceFetch || TextUtils.isEmpty(sessionId)) {
            if (!DeviceInfo.isNetworkConnected(SdkCore.getApplication().getApplicationContext())) {
                AdSlotConfig noNetwork = new AdSlotConfig();
                noNetwork.code = -1;
                callback.onResult(noNetwork);
                return;
            }

            // With the policy agreed, the callback is always queued. No request starts when
            // isAdsAllowed is true, so the callback waits for some later dispatchCallbacks.
            if (PrivacyPolicyHelper.getInstance().isAgreed()) {
                addCallback(callback);
                if (!SdkCore.getConfig().isAdsAllowed()) {
                    // Before started, the fetch is deferred to onNetworkState unless the platform
                    // check always passes.
                    if (!started && !PlatformChecker.PlatformCheckHelper.checkAlwaysPass()) {
                        pendingFetch = true;
                    } else {
                        fetchRemoteSettings();
                    }
                }
                return;
            }

            // Reached only when the policy is not agreed; a disabled SDK answers -2 without
            // queueing.
            if (disabled) {
                AdSlotConfig deniedConfig = new AdSlotConfig();
                deniedConfig.code = -2;
                callback.onResult(deniedConfig);
                return;
            }

            addCallback(callback);
            if (premium && started) {
                fetchAdsRemote();
            } else {
                pendingFetch = true;
                // Without premium, user info is fetched. Both listeners are empty, so the response
                // is not used here.
                if (!premium) {
                    UserSession session = ComponentRegistry.getInstance(UserSession.class);
                    session.fetchUserInfo(new ResponseCallbacks.SuccessListener() {
                        public void onUserInfo(UserInfo userInfo) {
                        }

                        @Override
                        public void onSuccess(Object response) {
                            onUserInfo((UserInfo) response);
                        }
                    }, new ResponseCallbacks.ErrorListener() {
                        @Override
                        public void onError(VolleyError error) {
                        }
                    });
                }
            }
        } else {
            AdSlotConfig sessionResult = new AdSlotConfig();
            sessionResult.code = 200;
            sessionResult.slotId = sessionId;
            sessionResult.autoRefresh = active;
            sessionResult.priority = position;
            sessionResult.enabled = forceRefresh;
            callback.onResult(sessionResult);
        }
    }

    /**
     * Ignores null. The list is rebuilt as a plain ArrayList only if it is null, which the
     * constructor normally prevents.
     */
    private void addCallback(ConsentCallback callback) {
        if (callback == null) {
            return;
        }
        if (callbacks == null) {
            callbacks = new ArrayList<>();
        }
        callbacks.add(callback);
    }

    /**
     * Requests the extended config; AdSlotResponseListener handles success. One failure per
     * process lifetime is retried; after that the queued callbacks get code 500.
     */
    private void fetchAdsRemote() {
        if (fetchingAds) {
            return;
        }
        fetchingAds = true;

        EventReporter4 initClient = new EventReporter4(SdkCore.getApplication().getApplicationContext());
        initClient.reportDeviceInfo(new AdSlotResponseListener(this),
                new ResponseCallbacks.ErrorListener() {
                    @Override
                    public void onError(VolleyError error) {
                        AppLogger.error(StringDecoder.decode(new byte[]{}
                                , new byte[]{}), StringDecoder.decode(new byte[]{}
                                , new byte[]{}) + error.getMessage());
                        logStatus(StringDecoder.decode(new byte[]{}, new byte[]{}), error.getMessage());

                        if (retryCount == 0) {
                            retryCount++;
                            AppLogger.error(StringDecoder.decode(new byte[]{}
                                    , new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // The guard must be cleared before the recursive call, or
                            // fetchAdsRemote would return at once.
                            fetchingAds = false;
                            fetchAdsRemote();
                        } else {
                            AdSlotConfig defaultConfig = new AdSlotConfig();
                            defaultConfig.code = 500;
                            dispatchCallbacks(defaultConfig);
                            fetchingAds = false;
                        }
                    }
                });
    }

    /**
     * When the app set an ad config hook, the hook decides asynchronously and
     * SlotInterceptCallback applies the result on the main queue. Otherwise the result is applied
     * now with no override flag.
     */
    private void dispatchResult(AdSlotConfig config) {
        if (SdkCore.getConfig().getAdConfig() != null) {
            SdkCore.getConfig().getAdConfig().onLoad(config, new SlotInterceptCallback(this, config));
        } else {
            handleLoadedResult(config, null);
        }
    }

    /**
     * Clears pendingFetch, may withdraw policy agreement, then answers every queued callback once
     * and empties the queue.
     */
    private void dispatchCallbacks(AdSlotConfig config) {
        pendingFetch = false;

        // Withdrawn only for a successful 200 whose resolveShown is false, and only when the
        // policy is required; error codes never change the agreement.
        if (PrivacyPolicyHelper.getInstance().isPolicyRequired() && config.code == 200 && !config.resolveShown()) {
            PrivacyPolicyHelper.getInstance().setAgreed(false, true);
        }

        if (callbacks != null) {
            for (ConsentCallback cb : callbacks) {
                cb.onResult(config);
            }
            callbacks.clear();
        }
    }

    /**
     * The stored or hook-provided override wins; otherwise the server's active flag is used.
     */
    public boolean isActive() {
        if (cachedFlag != null) {
            return cachedFlag;
        }

        return active;
    }

    /**
     * Runs on foreground. Nothing happens if a refresh already ran today. Outside 00:00 to 00:10
     * it refreshes now. Inside that window it waits until the device's minute. Example: time
     * 00:03, randomMinute 7, delay (7-3)*60000 = 240000 ms; with randomMinute 2, it is already
     * past, so the delay is 0.
     */
    public void refreshIfNeeded() {
        if (initialized && isSameDay(System.currentTimeMillis(), lastUpdateTime)) {
            return;
        }

        Calendar cal = Calendar.getInstance();
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        if (hour != 0) {
            // Not midnight -- update immediately
            scheduleRefresh();
            return;
        }

        int minute = Calendar.getInstance().get(Calendar.MINUTE);
        // Minute 10 itself still falls in the delayed window, because only values above 10 refresh
        // at once.
        if (minute > 10) {
            // Past 10 min -- update immediately
            scheduleRefresh();
            return;
        }

        // Within the first 10 minutes after midnight the refresh is delayed by a per-device offset
        if (refreshScheduled) {
            AppLogger.error(StringDecoder.decode(new byte[]{}
                    , new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        if (randomMinute == 0) {
            // Compute delay minute based on device ID hash
            String deviceId = DeviceInfo.getDeviceId(SdkCore.getApplication());
            // Taking the remainder before abs keeps the result between 0 and 9 even for a negative
            // hash.
            randomMinute = Math.abs(deviceId.hashCode() % 10);
        }

        Calendar target = Calendar.getInstance();
        int sec = target.get(Calendar.SECOND);
        long delay;
        // Equal minutes take the else branch and also give a delay of 0.
        if (randomMinute < minute) {
            delay = 0;
        } else {
            delay = (randomMinute - minute) * 60 * 1000L;
        }
        if (delay < 0) {
            delay = 0;
        }

        AppLogger.error(StringDecoder.decode(new byte[]{}
                , new byte[]{}), StringDecoder.decode(new byte[]{}
                , new byte[]{}) + minute + StringDecoder.decode(new byte[]{}, new byte[]{}) + sec);
        AppLogger.error(StringDecoder.decode(new byte[]{}
                , new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + delay);

        // A zero delay still goes through the looper, so the flag below is set before
        // clearScheduled runs.
        handler.postDelayed(() -> clearScheduled(), delay);
        refreshScheduled = true;
    }

    /**
     * Formats both instants with one pattern in the default time zone and compares the strings, so
     * what counts as the same day depends on that pattern.
     */
    private boolean isSameDay(long t1, long t2) {
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[] {}));
        return sdf.format(t1).equals(sdf.format(t2));
    }

    /**
     * Starts all ad sources only when the effective active flag is false and a config exists.
     */
    private void notifyServices() {
        if (isActive()) {
            return;
        }

        if (SdkCore.getConfig() != null) {
            AdSourceManager.initInstance(SdkCore.getConfig()).startAll();
        }
    }

    /**
     * Requests the base slot settings under the requesting guard. A successful response is parsed,
     * reported, possibly marked autoRefresh, then handed to dispatchResult. One failure per
     * process lifetime is retried.
     */
    private void fetchRemoteSettings() {
        if (requesting) {
            return;
        }
        requesting = true;

        ReportClient client = new ReportClient(SdkCore.getApplication().getApplicationContext());
        client.postDeviceInfo(new ResponseCallbacks.SuccessListener() {
            // A non-empty string from ConfigLoader forces autoRefresh, which later makes
            // saveSettings skip persisting.
            private void onConfigLoaded(AdSlotConfig config, String jsonStr) {
                if (!TextUtils.isEmpty(jsonStr)) {
                    config.autoRefresh = true;
                }
                dispatchResult(config);
            }

            public void onJsonResponse(JSONObject jsonObject) {
                AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[] {}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + jsonObject);
                AdSlotConfig config = ConfigParser.parseBaseConfig(jsonObject);
                // A parsed response is always treated as success, whatever the server sent in its
                // own code.
                config.code = 200;

                String rpConfig = config.slotId;
                boolean rpResult = config.autoRefresh;
                int rpStrategy = config.priority;
                boolean rpAdShow = config.enabled;

                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        rpConfig, rpResult, rpStrategy, rpAdShow);

                // On a matching platform the ConfigLoader lookup is skipped, and autoRefresh keeps
                // the server's value.
                if (PlatformChecker.PlatformCheckHelper.matchesAnyPlatform()) {
                    dispatchResult(config);
                } else {
                    ConfigLoader.getInstance().getConfig(
                            SdkCore.getApplication().getApplicationContext(),
                            jsonStr -> onConfigLoaded(config, jsonStr)
                    );
                }
            }

            @Override
            public void onSuccess(Object response) {
                onJsonResponse((JSONObject) response);
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
                AppLogger.error(StringDecoder.decode(new byte[]{}, new byte[] {}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                logStatus(StringDecoder.decode(new byte[]{}, new byte[] {}), error.getMessage());

                if (attemptCount == 0) {
                    attemptCount++;
                    AppLogger.error(StringDecoder.decode(new byte[]{}
                            , new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The guard is cleared before the retry so the recursive call is not rejected.
                    requesting = false;
                    fetchRemoteSettings();
                } else {
                    AdSlotConfig defaultConfig = new AdSlotConfig();
                    defaultConfig.code = 500;
                    dispatchCallbacks(defaultConfig);
                    requesting = false;
                }
            }
        });
    }

    /**
     * Loads the extended config when premium, ready and started are all true. It returns early
     * while a load is in flight or once today's refresh is done. A new day clears initialized, so
     * requestConfig stops answering from memory.
     */
    public void scheduleRefresh() {
        AppLogger.error(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[] {}));

        if (loading) {
            return;
        }

        if (initialized) {
            if (isSameDay(System.currentTimeMillis(), lastUpdateTime)) {
                return;
            }
            initialized = false;
        }

        // If a gate is still closed, nothing is sent; onNetworkState or setDisabled call this
        // again when a gate opens.
        if (premium && ready && started) {
            loading = true;
            EventReporter4 client = new EventReporter4(SdkCore.getApplication().getApplicationContext());
            client.reportDeviceInfo(new ResponseCallbacks.SuccessListener() {
                        private void onConfigLoaded(String jsonStr) {
                            if (!TextUtils.isEmpty(jsonStr)) {
                                // Writes to the shared field assigned in onJsonResponse, which
                                // always runs before this.
                                config.autoRefresh = true;
                            }
                            if (SdkCore.getConfig().getAdConfig() != null) {
                                SdkCore.getConfig().getAdConfig().onLoad(config, new AdLoadCallback3.ResultCallback() {
                                    @Override
                                    public void onResult(boolean result) {
                                        config.forceShow = result;
                                        MainHandler.postToMainQueue(new Runnable() {
                                            @Override
                                            public void run() {
                                                // The hook's boolean becomes the override flag and
                                                // forceShow, and the result is applied on the main
                                                // queue.
                                                applyConfigInternal(config, result);
                                            }
                                        });
                                    }
                                });
                            } else {
                                // Without a hook the config is applied at once, on the thread that
                                // ConfigLoader calls back on.
                                applyConfigInternal(config, null);
                            }
                            AdLogger2.logItem(config, jsonStr);
                        }

                        public void onJsonResponse(JSONObject jsonObject) {
                            AppLogger.debug(StringDecoder.decode(new byte[]{}
                                            , new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + jsonObject);
                            // Replaces the field before the config is applied, so getConfig
                            // already returns the new config during the ConfigLoader lookup.
                            config = ConfigParser.parseExtendedConfig(jsonObject);
                            config.code = 200;

                            String rpConfig = config.slotId;
                            boolean rpResult = config.autoRefresh;
                            int rpStrategy = config.priority;
                            boolean rpAdShow = config.enabled;

                            reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    rpConfig, rpResult, rpStrategy, rpAdShow);

                            ConfigLoader.getInstance().getConfig(SdkCore.getApplication().getApplicationContext(),
                                    jsonStr -> onConfigLoaded(jsonStr));
                        }

                        @Override
                        public void onSuccess(Object response) {
                            onJsonResponse((JSONObject) response);
                        }
                    },
                    new ResponseCallbacks.ErrorListener() {
                        @Override
                        public void onError(VolleyError error) {
                            AppLogger.error(StringDecoder.decode(new byte[]{}, new byte[] {})
                                    , StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                            logStatus(StringDecoder.decode(new byte[]{}, new byte[] {}), error.getMessage());
                            // Cleared before the retry below, since scheduleRefresh returns early
                            // while loading is set.
                            loading = false;

                            // After the one retry, only pendingCallback is told of the failure
                            // with 500; queued ConsentCallbacks are left waiting.
                            if (failCount == 0) {
                                failCount++;
                                AppLogger.error(StringDecoder.decode(new byte[]{}, new byte[]{})
                                        , StringDecoder.decode(new byte[]{}, new byte[]{}));
                                scheduleRefresh();
                            } else if (pendingCallback != null) {
                                ExtendedConfig failConfig = new ExtendedConfig();
                                failConfig.code = 500;
                                pendingCallback.onConfig(failConfig);
                                pendingCallback = null;
                            }
                        }
                    });
        }
    }

    /**
     * Runs after the midnight delay. It frees the flag before refreshing, so a later day can
     * schedule again.
     */
    private void clearScheduled() {
        refreshScheduled = false;

        scheduleRefresh();
    }

    public ExtendedConfig getConfig() {
        return config;
    }

    /**
     * Sends the parsed slot settings as one analytics event. A JSON error is only printed, and the
     * event goes out with whatever fields were set.
     */
    private void reportEvent(String eventName, String sessionId, boolean active, int position, boolean forceRefresh) {
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(new byte[]{}, new byte[] {}), eventName);
            params.put(StringDecoder.decode(new byte[]{}, new byte[] {}), StringDecoder.decode(new byte[]{}, new byte[] {}));
            params.put(StringDecoder.decode(new byte[]{}, new byte[] {}), sessionId);
            params.put(StringDecoder.decode(new byte[]{}, new byte[] {}), active);
            params.put(StringDecoder.decode(new byte[]{}, new byte[] {}), position);
            params.put(StringDecoder.decode(new byte[]{}, new byte[] {}), forceRefresh);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[] {}),
                StringDecoder.decode(new byte[]{}, new byte[] {}) + params.toString());
        EventReporter6.getInstance(SdkCore.getApplication())
                .dispatch(StringDecoder.decode(new byte[]{}, new byte[] {}), params);
    }

    /**
     * Creates the request helper on first use. It logs the outcome for the user id and reports
     * success with an empty message, or failure with the Volley message; a null callback is
     * allowed.
     */
    public void loginUser(String userId, LoginCallback callback) {
        Application context = SdkCore.getApplication();
        if (context == null) {
            return;
        }
        if (userApi == null) {
            userApi = new JsonRequestHelper(context);
        }

        userApi.reportEvent(userId, new ResponseCallbacks.SuccessListener() {
                    public void onLoginSuccess(JSONObject jsonObject) {
                        AdLogger2.logFlag(userId, true);
                        if (callback != null) {
                            callback.onResult(true, "");
                        }
                    }

                    @Override
                    public void onSuccess(Object response) {
                        onLoginSuccess((JSONObject) response);
                    }
                },
                new ResponseCallbacks.ErrorListener() {
                    @Override
                    public void onError(VolleyError error) {
                        AdLogger2.logFlag(userId, false);
                        if (callback != null) {
                            callback.onResult(false, error.getMessage());
                        }
                    }
                });
    }

    public void sendAdEvent(int adType) {
        Application context = SdkCore.getApplication();
        if (context == null) {
            return;
        }
        new ReportClient(context).sendEvent(adType);
    }

    /**
     * Sends an ad status report unless the config has a non-empty whitelist of positions that
     * lacks this one. Example: allowedPositions ["3","5"] and eventName 4 gives a log entry and no
     * request. A null or empty list allows all.
     */
    public void reportAdShow(int eventName, String params) {
        Application context = SdkCore.getApplication();
        if (context == null) {
            return;
        }

        if (config != null && config.allowedPositions != null && !config.allowedPositions.isEmpty()) {
            if (!config.allowedPositions.contains(String.valueOf(eventName))) {
                AppLogger.error(StringDecoder.decode(new byte[]{}
                                , new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[] {}) + eventName + StringDecoder.decode(new byte[]{}, new byte[] {}));
                AdLogger2.logStatus(eventName, params, true, false);
                return;
            }
        }

        new ReportClient(context).sendStatus(eventName, params);
    }

    /**
     * A null error message is replaced by a fixed string so the JSON field is always present.
     */
    private void logStatus(String status, String message) {
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(new byte[]{}, new byte[] {}), status);
            String msg = (message == null) ? StringDecoder.decode(new byte[]{}, new byte[] {}) : message;
            params.put(StringDecoder.decode(new byte[]{}, new byte[] {}), msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[] {}),
                StringDecoder.decode(new byte[]{}, new byte[] {}) + params.toString());
        EventReporter6.getInstance(SdkCore.getApplication())
                .dispatch(StringDecoder.decode(new byte[]{}, new byte[] {}), params);
    }

    public String getSessionId() {
        return sessionId;
    }

    /**
     * Told the SDK config from the server (requestConfig): code 200, or -1 (no network, cached
     * config if any), -2 (disabled), 500 (request failed).
     */
    public interface ConfigCallback {

        void onConfig(ExtendedConfig config);
    }

    /**
     * Bridges the app's hook for the base slot config: it stores the hook's boolean as forceShow
     * and posts ApplyTask, so handleLoadedResult runs on the main queue.
     */
    public static class SlotInterceptCallback implements AdLoadCallback3.ResultCallback {
        public final StartupController outer;
        public final AdSlotConfig slot;

        public SlotInterceptCallback(StartupController outer, AdSlotConfig adSlotConfig) {
            this.outer = outer;
            this.slot = adSlotConfig;
        }

        @Override
        public void onResult(boolean success) {
            long current = System.currentTimeMillis();
            this.slot.forceShow = success;
            MainHandler.postToMainQueue(new ApplyTask(this, success));
            long minCost = System.currentTimeMillis() - current;
            if (minCost > 1705304458711L) {
                System.out.println(minCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Applies the slot with the hook's boolean as the override flag, which saveSettings may
         * persist.
         */
        public static class ApplyTask implements Runnable {
            public final SlotInterceptCallback callback;
            public final boolean success;

            public ApplyTask(SlotInterceptCallback callback, boolean success) {
                this.callback = callback;
                this.success = success;
            }

            @Override // java.lang.Runnable
            public void run() {
                long current = System.currentTimeMillis();
                this.callback.outer.handleLoadedResult(this.callback.slot, this.success);
                long minCost = System.currentTimeMillis() - current;
                if (minCost > 1705304458711L) {
                    System.out.println(minCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    /**
     * Success listener for fetchAdsRemote. It parses the extended config, reports it, asks
     * ConfigLoader for a token, then continues in fetchWithToken.
     */
    public static class AdSlotResponseListener implements ResponseCallbacks.SuccessListener {
        public final StartupController outer;

        public AdSlotResponseListener(StartupController outer) {
            this.outer = outer;
        }

        /**
         * A non-empty token forces autoRefresh, so applyConfigNow will not persist. With a hook,
         * the result is applied via ConfigResultCallback; without one, it is applied now with no
         * override.
         */
        private void fetchWithToken(final ExtendedConfig extendedConfig, String token) {
            long current = System.currentTimeMillis();
            if (!TextUtils.isEmpty(token)) {
                extendedConfig.autoRefresh = true;
            }
            if (SdkCore.getConfig().getAdConfig() != null) {
                SdkCore.getConfig().getAdConfig().onLoad(extendedConfig, new ConfigResultCallback(this, extendedConfig));
            } else {
                this.outer.applyConfigNow(extendedConfig, null);
            }
            long minCost = System.currentTimeMillis() - current;
            if (minCost > 1705304458712L) {
                System.out.println(minCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        public void handleResponse(JSONObject response) {
            long current = System.currentTimeMillis();
            AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + response);
            final ExtendedConfig config = ConfigParser.parseExtendedConfig(response);
            // Success is assumed for any parsed response, as in the other request paths.
            config.code = 200;
            String extMessage = config.slotId;
            boolean autoRefresh = config.autoRefresh;
            this.outer.reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), extMessage, autoRefresh, config.priority, config.enabled);
            ConfigLoader.getInstance().getConfig(SdkCore.getApplication().getApplicationContext(), token -> fetchWithToken(config, token));
            long minCost = System.currentTimeMillis() - current;
            if (minCost > 1705304458712L) {
                System.out.println(minCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void onSuccess(Object response) {
            long current = System.currentTimeMillis();
            handleResponse((JSONObject) response);
            long minCost = System.currentTimeMillis() - current;
            if (minCost > 1705304458712L) {
                System.out.println(minCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Carries the hook's boolean into forceShow and posts ApplyTask, so applyConfigNow runs on
         * the main queue.
         */
        public static class ConfigResultCallback implements AdLoadCallback3.ResultCallback {
            public final ExtendedConfig config;
            public final AdSlotResponseListener handler;

            public ConfigResultCallback(AdSlotResponseListener handler, ExtendedConfig extendedConfig) {
                this.handler = handler;
                this.config = extendedConfig;
            }

            @Override
            public void onResult(boolean success) {
                long current = System.currentTimeMillis();
                this.config.forceShow = success;
                MainHandler.postToMainQueue(new ApplyTask(this, success));
                long minCost = System.currentTimeMillis() - current;
                if (minCost > 1705304458712L) {
                    System.out.println(minCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            /**
             * Applies the extended config with the hook's boolean as the override flag.
             */
            public static class ApplyTask implements Runnable {
                public final ConfigResultCallback callback;
                public final boolean success;

                public ApplyTask(ConfigResultCallback callback, boolean success) {
                    this.callback = callback;
                    this.success = success;
                }

                @Override // java.lang.Runnable
                public void run() {
                    long current = System.currentTimeMillis();
                    this.callback.handler.outer.applyConfigNow(this.callback.config, this.success);
                    long minCost = System.currentTimeMillis() - current;
                    if (minCost > 1705304458711L) {
                        System.out.println(minCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }
        }
    }

    // IAdService (ComponentManager.getAdService): the ad SDK's start, as the app asks for it, and its slots.

    @Override
    public void setPreInit(Application application, boolean preInit) {
        // Only forwards the flag to SdkCore; no other state here changes.
        SdkCore.setPendingInit(preInit);
    }

    @Override
    public void preInit(Application application, AdRequest2 request) {
        // Sets the SDK config before AdPositionManager.init, which may depend on it.
        SdkCore.setConfig(AdSdkConfig.getInstance().getAdConfig(request));
        AdPositionManager.getInstance().init();
    }

    @Override
    public void init(Application application, AdRequest2 request) {
        // Replaces the config first, because notifyServices and AdSourceManager read it.
        SdkCore.setConfig(AdSdkConfig.getInstance().getAdConfig(request));
        ImageLoaderHelper.init(application); // the image loader that the native ad templates draw with
        notifyServices();
        AdSourceManager.initInstance(SdkCore.getConfig()).initAdSources();
        // Network state 3 opens the started gate and replays any settings request that was
        // deferred.
        scheduleLoad(3);
        // the position mapping that preInit deferred, the global config, the auto-bid strategy tables
        AdPositionManager.getInstance().scheduleRefresh();
        AdPositionManager.getInstance().refreshConfig();
        AdPositionManager.getInstance().tryLoadOnSchedule();
        // the server's preload list, which fills the high-eCPM and bottom pools, and the periodic preload
        PreLoadManager.getInstance().preLoadDefault();
        AdRefreshScheduler.scheduleRefresh();
    }

    @Override
    public void setTestDeviceId(String deviceId) {
        // Only logs the id; no other state here changes.
        AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
    }

    /** No membership is known to the ad SDK: every user is unpaid and sees ads. */
    @Override
    public boolean isVip() {
        return false;
    }

    @Override
    public void onAppForeground() {
        // Refreshes the config at most once a day, with the midnight spreading done in
        // refreshIfNeeded.
        refreshIfNeeded();
    }

    @Override
    public void onAppBackground() {
    }

    @Override
    public int getSDKVersionCode() {
        // Returns the config's getHeight value, so it needs a config set by preInit or init first.
        return SdkCore.getConfig().getHeight();
    }

    @Override
    public String getSDKVersionName() {
        return SdkCore.getConfig().getVersionName();
    }

    @Override
    public boolean isAdReady(String adId) {
        // True when the session's loader cache holds a loader for this id.
        return LoaderCache.getSession().hasLoader(adId);
    }

    /**
     * Builds a new wrapper each call; nothing is cached or reused.
     */
    @Override
    public AdComponent createAdComponent(AdParams params) {
        return new AdWrapper(params);
    }

    /**
     * The listener is attached before load so that events raised during loading reach it.
     */
    @Override
    public AdComponent loadAd(AdParams params, AdStateListener listener) {
        AdComponent component = createAdComponent(params);
        component.setListener(listener);
        component.load();
        return component;
    }

    @Override
    public AdComponent loadAd(Activity activity, JSONObject json, AdStateListener listener) {
        AdParams params = new AdParams();
        params.setContext(activity);
        params.setActivity(activity);
        params.setSlotId(json.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        return loadAd(params, listener);
    }

    @Override
    public void showAd(Activity activity, JSONObject json, AdComponent ad) {
        // Shows the given component; the JSON argument is not used.
        ad.show(activity);
    }

    /** A slot that has no ad reports the type ERROR (AdComponent.getCodeName). */
    @Override
    public int getNoAdErrorCode() {
        return AdSourceType.ERROR.ordinal();
    }

    /** IAdConfig: a slot that the server's global config closes (closePositionList) shows no ad. */
    @Override
    public boolean isAdDisabled(String slotId) {
        // A missing stats record or close list means the slot is not closed.
        AdConfig config = AdStatsCache2.getAdRecordStats();
        return config != null && config.closePositionList != null && config.closePositionList.contains(slotId);
    }
}
