/*
 * Keeps the signed-in user's profile and the app's local config in memory and in a key-value
 * store, and loads both from the account API. fetchConfig(listener) either answers at once from
 * cachedUserInfo or queues the listener and starts one request, guarded by the requesting flag.
 * The reply or the error is posted to BackgroundExecutor3, which stores the profile, clears the
 * flag and answers every queued listener under the pendingCallbacks lock. fetchRemoteConfig saves
 * a parsed LocalConfig that getLocalConfig and the two switch getters read. Login and binding
 * calls are relayed to LoginManager.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.IConfigService;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;
import com.syvetor.basis.componentprovider.push.IPushService;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * 统一的认证管理器
 */
public class LoginConfigManager implements IConfigService {

    /**
     * Volatile so that the double-checked lock in getInstance hands other threads a fully built
     * object.
     */
    private static volatile LoginConfigManager instance;
    private final IPushService pushService;

    /**
     * True while a user-info request is in flight. compareAndSet in enqueueFetch lets only one
     * caller start a request, and each completion path sets it back to false.
     */
    private AtomicBoolean requesting = new AtomicBoolean(false);
    /**
     * Once set, enqueueFetch answers from this copy with no network call.
     */
    private UserInfo2 cachedUserInfo;
    private List<ConfigListener<UserInfo2>> pendingCallbacks = new ArrayList<>(); // filled on the main thread, answered on the background executor: used under its lock
    /**
     * Filled lazily by getLocalConfig and replaced by saveLocalConfig.
     */
    private LocalConfig cachedLocalConfig;

    private LoginConfigManager() {
        pushService = ComponentManager.Companion.getInstance().getPushService();
    }

    public static LoginConfigManager getInstance() {
        if (instance == null) {
            synchronized (LoginConfigManager.class) {
                if (instance == null) {
                    instance = new LoginConfigManager();
                }
            }
        }
        return instance;
    }

    /**
     * After this, the next getInstance call builds a new manager with empty caches.
     */
    public static synchronized void releaseInstance() {
        if (instance != null) {
            instance = null;
        }
    }

    /**
     * The storage key is a prefix plus the HashUtil2.md5 hash of the channel. An empty or null
     * channel is replaced by the device channel id, the same value that getUserInfo hashes for its
     * first lookup.
     */
    private void saveUserInfo(String channel, UserInfo2 userInfo2) {
        cachedUserInfo = userInfo2;
        SensorsTracker.setUserProfile(userInfo2.userId);
        MMKV kv = StorageProvider.getInstance().getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String json = JSON.toJSON(userInfo2).toString();
        if (TextUtils.isEmpty(channel)) {
            channel = DeviceInfoCollector.getChannelId(DebugConfig.isDebug());
        }
        kv.putString(StringDecoder.decode(new byte[]{}, new byte[]{}) + HashUtil2.md5(channel), json);
    }

    private void clearSessionState() {
        SensorsTracker.init();
        ComponentManager.Companion.getInstance().getSessionService().clearSession();
    }

    public void onServerData(String channel) {

    }

    /**
     * Used when starting the request throws. It clears the flag, then fails and empties every
     * queued listener under the list's lock, passing a fixed message.
     */
    private void notifyFailure() {
        requesting.set(false);
        synchronized (pendingCallbacks) {
            for (ConfigListener<UserInfo2> callback : pendingCallbacks) {
                if (callback != null) {
                    callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            pendingCallbacks.clear();
        }
    }

    /**
     * When parsing yields null the listener gets an error. Otherwise the config is saved before
     * success is posted, so a listener that calls getLocalConfig sees it.
     */
    private void handleLocalResponse(ConfigListener listener, JSONObject response) {
        String string = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalConfig config = JSON.parseObject(string, LocalConfig.class);
        if (config == null) {
            if (listener != null) {
                BackgroundExecutor3.post(() -> listener.onError(StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        } else {
            saveLocalConfig(config);
            if (listener != null) {
                BackgroundExecutor3.post(() -> listener.onSuccess(config));
            }
        }
    }

    /**
     * The key is a prefix plus channel.hashCode(). If parsing gives null, the cache stays null and
     * storage is read again on the next call.
     */
    public LocalConfig getLocalConfig() {
        if (cachedLocalConfig == null) {
            String channel = DeviceInfoCollector.getChannelId(DebugConfig.isDebug());
            MMKV kv = StorageProvider.getInstance().getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String json = kv.getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + channel.hashCode(), null);
            cachedLocalConfig = JSON.parseObject(json, LocalConfig.class);
        }
        return cachedLocalConfig;
    }

    /**
     * Updates the memory copy, then writes under the same hashCode-based key that getLocalConfig
     * reads.
     */
    private void saveLocalConfig(LocalConfig localConfig) {
        cachedLocalConfig = localConfig;
        MMKV kv = StorageProvider.getInstance().getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String json = JSON.toJSON(localConfig).toString();
        String channel = DeviceInfoCollector.getChannelId(DebugConfig.isDebug());
        kv.putString(StringDecoder.decode(new byte[]{}, new byte[]{}) + channel.hashCode(), json);
    }

    /**
     * Posts handling to BackgroundExecutor3 so that parsing, storage writes and listener calls run
     * there instead of in the network callback.
     */
    private void dispatchResponse(JSONObject response) {
        BackgroundExecutor3.post(() -> handleRemoteResponse(response));
    }

    /**
     * The channel passed to saveUserInfo comes from the response, or is empty if that field is
     * missing. The profile is cached before the flag clears, so a listener that calls getUserInfo
     * finds it.
     */
    private void handleRemoteResponse(JSONObject response) {
        String data = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        UserInfo2 userInfo2 = JSON.parseObject(data, UserInfo2.class);
        String jpushId = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        saveUserInfo(jpushId, userInfo2);
        requesting.set(false);
        synchronized (pendingCallbacks) {
            for (ConfigListener<UserInfo2> callback : pendingCallbacks) {
                if (callback != null) {
                    callback.onSuccess(userInfo2);
                }
            }
            pendingCallbacks.clear();
        }
    }

    /**
     * A null uid does nothing, but an empty uid is still stored. The analytics event fires only
     * for a non-empty uid that differs from the user service's current id, while the commit
     * happens for any non-null uid.
     */
    public void onLogin(String uid) {
        if (uid == null) {
            return;
        }
        String userId = ComponentManager.Companion.getInstance().getUserService().getUserId();
        if (!TextUtils.isEmpty(uid) && !uid.equals(userId)) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), uid);
                SensorsDataAPI.sharedInstance().track(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        PreferenceStore preferences = PreferenceStore.forDefaultPrefs(SdkCore.getApplication());
        preferences.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), uid);
        preferences.commit();
    }

    private void dispatchError(VolleyError volleyError) {
        BackgroundExecutor3.post(() -> notifyError(volleyError));
    }

    /**
     * Same flow as notifyFailure, but passes the network error's message, which can be null.
     */
    private void notifyError(VolleyError volleyError) {
        requesting.set(false);
        synchronized (pendingCallbacks) {
            for (ConfigListener<UserInfo2> callback : pendingCallbacks) {
                if (callback != null) {
                    callback.onError(volleyError.getMessage());
                }
            }
            pendingCallbacks.clear();
        }
    }

    public void fetchConfig(ConfigListener<UserInfo2> callback) {
        // Hands the work to enqueueFetch through MainHandler.postToMainOrRun, so every listener
        // reaches the cache check and the queue by the same path.
        MainHandler.postToMainOrRun(() -> enqueueFetch(callback), false);
    }

    /**
     * If no id is stored yet, one retry reads it again after 2000 ms and passes whatever it finds,
     * null included, to onServerData. Exceptions are printed, not thrown.
     */
    public void refreshFromServer() {
        try {
            PreferenceStore preferences = PreferenceStore.forSettingsPrefs(SdkCore.getApplication());
            String cid = preferences.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            if (TextUtils.isEmpty(cid)) {
                // Retry once after a short delay when the value is not stored yet
                MainHandler.postToWorkerDelayed(new Runnable() {
                    @Override
                    public void run() {
                        PreferenceStore preferences = PreferenceStore.forSettingsPrefs(SdkCore.getApplication());
                        String cid = preferences.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                        onServerData(cid);
                    }
                }, 2000L);

            } else {
                onServerData(cid);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Example: two calls before any reply both join the queue, but only the first flips requesting
     * from false to true and calls fetchUserInfo, and the one reply answers both. A null callback
     * is not queued but can still start a request that fills the cache.
     */
    private void enqueueFetch(ConfigListener<UserInfo2> callback) {
        if (cachedUserInfo != null) {
            if (callback != null) {
                callback.onSuccess(cachedUserInfo);
            }
            return;
        }
        if (callback != null) {
            synchronized (pendingCallbacks) {
                pendingCallbacks.add(callback);
            }
        }
        if (requesting.compareAndSet(false, true)) {
            try {
                AccountApi.getInstance().fetchUserInfo(
                        this::dispatchResponse,
                        this::dispatchError
                );
            } catch (Exception e) {
                // If fetchUserInfo throws at once, queued listeners are failed and the flag is
                // reset on BackgroundExecutor3.
                BackgroundExecutor3.post(this::notifyFailure);
            }
        }
    }

    /**
     * Has no cache check or in-flight guard, so each call sends a request. Network errors are
     * posted to BackgroundExecutor3, but an exception thrown at once answers the listener on the
     * calling thread.
     */
    public void fetchRemoteConfig(ConfigListener listener) {
        try {
            AccountApi.getInstance().fetchConfig(
                    response -> handleLocalResponse(listener, response),
                    error -> {
                        if (listener != null) {
                            BackgroundExecutor3.post(() -> listener.onError(error.getMessage()));
                        }
                    }
            );

        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Tries the MD5-based key first, then the hashCode-based key, so a profile stored under either
     * scheme is found. Returns null when neither parses.
     */
    public UserInfo2 getUserInfo() {
        if (cachedUserInfo == null) {
            String channel = DeviceInfoCollector.getChannelId(DebugConfig.isDebug());
            MMKV kv = StorageProvider.getInstance().getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
            cachedUserInfo = JSON.parseObject(kv.getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + HashUtil2.md5(channel), null), UserInfo2.class);
            if (cachedUserInfo == null) {
                cachedUserInfo = JSON.parseObject(kv.getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + channel.hashCode(), null), UserInfo2.class);
            }
        }
        return cachedUserInfo;
    }

    public void loginWithAlipay(Context context, AlipayAuthListener listener) {
        // Wraps the caller's listener and passes each outcome through unchanged.
        LoginManager.getInstance().bindAccount(context, new AlipayAuthListener() {
            @Override
            public void onSuccess(AlipayAuthBean alipayAuthBean) {
                listener.onSuccess(alipayAuthBean);
            }

            @Override
            public void onCancel() {
                listener.onCancel();
            }

            @Override
            public void onError(String msg) {
                listener.onError(msg);
            }
        });
    }

    public void authenticate(Context context, LoadListener listener) {

        // Passes every outcome of the quick login straight to the caller's listener.
        LoginManager.getInstance().loginQuick(context, new LoadListener() {
            @Override
            public void onLoaded(AuthResult authResult) {
                listener.onLoaded(authResult);
            }

            @Override
            public void onCancel() {
                listener.onCancel();
            }

            @Override
            public void onError(String msg) {
                listener.onError(msg);
            }
        });
    }

    /**
     * Fetches the app's remote config; it is kept on the device for {@link #getLocalConfig()}.
     */
    @Override
    public void fetchConfig() {
        // With a null listener, the result is only saved and nobody is notified.
        fetchRemoteConfig(null);
    }

    @Override
    public Boolean getEnabledOverride() {
        LocalConfig config = getLocalConfig();
        // Null when no config has been stored or fetched, so callers can tell "unknown" apart from
        // false.
        return config == null ? null : config.enabledOverride;
    }

    @Override
    public Boolean getRemoteSwitch() {
        LocalConfig config = getLocalConfig();
        // Like getEnabledOverride, this gives null when no LocalConfig exists.
        return config == null ? null : config.remoteSwitch;
    }
}
