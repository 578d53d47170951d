/*
 * Keeps the signed-in user in memory, loading it from a server through ApiClient5 or from an MMKV
 * cache and handing it to callers through callbacks. loadUser is the entry point. Concurrent
 * callers are queued in successCallbacks and errorCallbacks while one load is in flight, and
 * notifyUserUpdated or handleError answers them and clears both lists. whenUserReady listeners
 * wait in pendingCallbacks until one of those two methods settles the load. Account login, Weixin
 * binding and token or phone-code calls post to the server. Fresh user data goes through cacheUser
 * and saveCtime so that a later start can reuse it, and the bind flags are copied from currentUser
 * each time it is replaced.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.base.beans.UserInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public class UserManager {
    /**
     * Returns the flag copied from currentUser by notifyUserUpdated, refreshUser or a bind result.
     * It is false until a user has been loaded, and bindWeixinAccount reads it to skip a repeat
     * bind.
     */
    public boolean isBindWeixin() {
        long t0 = System.currentTimeMillis();
        boolean res = bindWeixinFlag;
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1705304458796L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    /**
     * Returns the Ali flag, which is copied from currentUser whenever it is replaced and is set to
     * true locally by bindAli.
     */
    public boolean isBindAli() {
        long t0 = System.currentTimeMillis();
        boolean res = bindAliFlag;
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1705304458796L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    /**
     * Holds loadUser callers waiting for the current load. A non-empty list means a request is
     * already in flight, and notifyUserUpdated and handleError clear it after answering.
     */
    private final List<ResponseCallbacks.SuccessListener<UserInfo>> successCallbacks;

    /**
     * Holds the error side of the same queue. It is cleared together with successCallbacks, so the
     * two lists always empty at the same time.
     */
    private final List<ResponseCallbacks.ErrorListener> errorCallbacks;

    private final ApiClient5 api;

    /**
     * Resolves the user in up to three steps: return the user already in memory, join a load in
     * flight, or start a new load. A new load first tries a cache under 30 minutes old outside
     * debug builds, and otherwise calls the server. Queued callbacks are answered once, through
     * notifyUserUpdated or handleError.
     */
    public void loadUser(final ResponseCallbacks.SuccessListener<UserInfo> successCallback, final ResponseCallbacks.ErrorListener errorCallback) {
        long t0 = System.currentTimeMillis();
        if (currentUser != null) {
            if (successCallback != null) {
                successCallback.onSuccess(currentUser);
            }
            long cost = System.currentTimeMillis() - t0;
            if (cost > 1705304458796L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Either list being non-empty marks a load in progress, so this caller is queued instead
        // of sending a second request. A call with both callbacks null adds nothing, so it leaves
        // no mark and a later call starts its own load.
        if (!successCallbacks.isEmpty() || !errorCallbacks.isEmpty()) {
            if (successCallback != null) {
                successCallbacks.add(successCallback);
            }
            if (errorCallback != null) {
                errorCallbacks.add(errorCallback);
            }
            AppLogger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long cost = System.currentTimeMillis() - t0;
            if (cost > 1705304458796L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Callbacks are queued before the cache check because notifyUserUpdated answers them from
        // the lists, not from these parameters.
        if (successCallback != null) {
            successCallbacks.add(successCallback);
        }
        if (errorCallback != null) {
            errorCallbacks.add(errorCallback);
        }
        if (!SdkCore.isDebugBuild()) {
            UserInfo cached = readCachedUser();
            // MMKV decodeLong gives 0 for a missing key, so with no stored time the age equals the
            // current epoch milliseconds and the cache is skipped. Example: a copy stored 10
            // minutes ago gives an age of 600000, which is under 1800000, so the cache is used.
            long cacheTime = ProcessScopedMmkv.openStore(storeName).decodeLong(cacheTimeKey);
            // the cached user is reused if it was stored less than 30 minutes ago
            if (cached != null && System.currentTimeMillis() - cacheTime < 1800000L) {
                AppLogger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Marks that the user came from the cache, so refreshIfCached knows a server
                // refresh is still owed.
                usingCache = true;
                notifyUserUpdated(cached, true);
                long cost = System.currentTimeMillis() - t0;
                if (cost > 1705304458796L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        // Cleared before each network load so that whenUserReady queues waiters instead of failing
        // them at once. handleError sets it again if the load fails with no cache.
        loadFailed = false;
        api.requestUserInfo(response -> handleLoginResponse(response), error -> handleError(error));
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1705304458796L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Skips the server call when the account is already bound. On success handleWeixinBindResult
     * replaces currentUser with the response, while a failure is only logged and no caller is
     * told.
     */
    public void bindWeixinAccount(final String unionId, final String nickName, final String code, final String accessToken) {
        long t0 = System.currentTimeMillis();
        if (bindWeixinFlag) {
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            long cost = System.currentTimeMillis() - t0;
            if (cost > 1705304458796L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        api.postReport(unionId, nickName, code, accessToken, response -> handleWeixinBindResult(response), error -> {
            long t1 = System.currentTimeMillis();
            AppLogger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
            long cost1 = System.currentTimeMillis() - t1;
            if (cost1 > 1705304458796L) {
                System.out.println(cost1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1705304458796L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs one background refresh after a cache-served load. The flag is cleared before the
     * request, so a second call does nothing even when this request fails, and its error is
     * ignored.
     */
    public void refreshIfCached() {
        long t0 = System.currentTimeMillis();
        if (usingCache) {
            usingCache = false;
            api.requestUserInfo(response -> refreshUser(response), new ResponseCallbacks.ErrorListener() {
                @Override
                public void onError(VolleyError error) {
                    long t0 = System.currentTimeMillis();
                    long cost = System.currentTimeMillis() - t0;
                    if (cost > 1705304458796L) {
                        System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1705304458796L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Answers at once if a user is loaded or the last load failed; otherwise the listener waits in
     * pendingCallbacks until notifyUserUpdated or handleError drains it. It starts no load itself,
     * so a listener added before any loadUser call waits until a load happens. The callback must
     * not be null, because it is invoked without a check.
     */
    public void whenUserReady(final UserEventListener callback) {
        long t0 = System.currentTimeMillis();
        if (currentUser != null) {
            callback.onSuccess(currentUser);
            long cost = System.currentTimeMillis() - t0;
            if (cost > 1705304458796L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (loadFailed) {
            callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            long cost = System.currentTimeMillis() - t0;
            if (cost > 1705304458796L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (pendingCallbacks != null) {
            pendingCallbacks.add(callback);
        }
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1705304458796L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * On a network failure any cached user is used regardless of its age. It goes through the
     * cache path, so the clock base and the stored copy stay unchanged. Only when no cached user
     * can be read does the load count as failed.
     */
    private void handleError(VolleyError error) {
        long t0 = System.currentTimeMillis();
        UserInfo cached = readCachedUser();
        if (cached != null) {
            notifyUserUpdated(cached, true);
        } else {
            // Makes later whenUserReady calls fail at once until loadUser starts another network
            // load.
            loadFailed = true;
            // Startup stays disabled until notifyUserUpdated re-enables it with a non-null user.
            StartupController.getInstance().setDisabled(true);
            for (ResponseCallbacks.ErrorListener callback : errorCallbacks) {
                if (callback != null) {
                    callback.onError(error);
                }
            }
            List<UserEventListener> callbacks = pendingCallbacks;
            if (callbacks != null) {
                for (UserEventListener callback : callbacks) {
                    callback.onError(error.getMessage());
                }
                callbacks.clear(); // each waiter hears one answer
            }
        }
        // Cleared in both branches so that the next loadUser call sees no load in flight.
        successCallbacks.clear();
        errorCallbacks.clear();
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1705304458796L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Parses the whole response body as a UserInfo and passes it on as server data.
     * notifyUserUpdated therefore also sets the clock base, saves ctime and writes the cache.
     */
    private void handleLoginResponse(JSONObject response) {
        long t0 = System.currentTimeMillis();
        UserInfo user = JSON.parseObject(response.toString(), UserInfo.class);
        notifyUserUpdated(user, false);
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1705304458796L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Updates the in-memory user, both flags and the clock base from a background refresh. Unlike
     * notifyUserUpdated it writes no cache or ctime and calls no listeners, and a null parse
     * result leaves the current state as it is.
     */
    private void refreshUser(JSONObject response) {
        long t0 = System.currentTimeMillis();
        UserInfo user = JSON.parseObject(response.toString(), UserInfo.class);
        if (user != null) {
            currentUser = user;
            bindWeixinFlag = user.isBindWeixinFlag();
            bindAliFlag = currentUser.isBindAliFlag();
            ClockUtils.setBaseTime(currentUser.getCurrentTimeStamp());
        }
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1705304458796L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stamps the user with this device's id before storing it, and readCachedUser checks that id
     * when loading. The write is posted to the main thread, so it runs after this method returns
     * and serializes the object as it is at that time. The second entry records when the copy was
     * saved.
     */
    private void cacheUser(final UserInfo user) {
        long t0 = System.currentTimeMillis();
        user.setDeviceId(DeviceInfoCollector.getDeviceId(SdkCore.getApplication()));
        MainHandler.postToMainThread(new Runnable() {
            @Override
            public void run() {
                long t0 = System.currentTimeMillis();
                MMKV store = ProcessScopedMmkv.openStore(StringDecoder.decode(new byte[]{}, new byte[]{}));
                store.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), JSON.toJSONString(user));
                store.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
                long cost = System.currentTimeMillis() - t0;
                if (cost > 1705304458795L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1705304458796L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the stored user, or null when nothing is stored, the stored device id differs from
     * this device, or reading or parsing throws. A stored user with an empty device id is
     * accepted.
     */
    private UserInfo readCachedUser() {
        long t0 = System.currentTimeMillis();
        try {
            MMKV store = ProcessScopedMmkv.openStore(storeName);
            String json = store.decodeString(userJsonKey);
            if (TextUtils.isEmpty(json)) {
                long cost = System.currentTimeMillis() - t0;
                if (cost > 1705304458796L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            UserInfo user = JSON.parseObject(json, UserInfo.class);
            // a cached user stored for another device is ignored
            if (!TextUtils.isEmpty(user.getDeviceId()) && !user.getDeviceId().equals(DeviceInfoCollector.getDeviceId(SdkCore.getApplication()))) {
                long cost = System.currentTimeMillis() - t0;
                if (cost > 1705304458796L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            // Overwrites the timestamp with the local clock, so getCurrentTimeStamp on a cached
            // user gives the time it was read rather than the value saved with it.
            user.setCurrentTimeStamp(System.currentTimeMillis());
            long cost = System.currentTimeMillis() - t0;
            if (cost > 1705304458796L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return user;
        } catch (Exception ignored) {
        }
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1705304458796L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Decodes the store name and keys once, when the class loads. The loadUser age check,
     * readCachedUser, saveCtime and setLastUpdateTime read and write under these.
     */
    private static final String storeName = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String ctimeKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String lastUpdateKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String userJsonKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String cacheTimeKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Holds the loaded user, or null before a load completes. Loads, refreshes, account login and
     * bind results replace it.
     */
    private UserInfo currentUser;

    private boolean bindWeixinFlag;

    private boolean bindAliFlag;

    /**
     * Holds the ctime value, read from the store at construction and updated by saveCtime when
     * nonzero.
     */
    private long ctime;

    /**
     * Read at construction and set by setLastUpdateTime; getCacheTime prefers it over ctime when
     * it is positive.
     */
    private long lastUpdateTime;

    /**
     * Holds whenUserReady listeners waiting for the current load to settle.
     */
    private List<UserEventListener> pendingCallbacks;

    /**
     * True after a load that failed with no cached user to fall back on.
     */
    private boolean loadFailed = false;

    /**
     * True while the in-memory user came from the cache and no refresh has been started yet.
     */
    private boolean usingCache = false;

    /**
     * The callback lists are copy-on-write, so they can be iterated while other calls add to them.
     * ctime and lastUpdateTime start from values persisted by an earlier run.
     */
    public UserManager(Context context) {
        api = new ApiClient5(context);
        successCallbacks = new CopyOnWriteArrayList<ResponseCallbacks.SuccessListener<UserInfo>>();
        errorCallbacks = new CopyOnWriteArrayList<ResponseCallbacks.ErrorListener>();
        MMKV store = ProcessScopedMmkv.openStore(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ctime = store.decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        lastUpdateTime = store.decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        pendingCallbacks = new CopyOnWriteArrayList<UserEventListener>();
    }

    /**
     * Installs a user and answers all waiters. With a non-null user it re-enables startup and
     * copies the bind flags. For server data only, it also sets the clock base, persists ctime and
     * writes the cache, then flushes the device id manager and calls the loadUser callbacks. The
     * queues are cleared either way, and whenUserReady listeners receive currentUser even when it
     * is null.
     */
    private void notifyUserUpdated(UserInfo user, boolean fromCache) {
        long t0 = System.currentTimeMillis();
        currentUser = user;
        if (currentUser != null) {
            StartupController.getInstance().setDisabled(false);
            bindWeixinFlag = currentUser.isBindWeixinFlag();
            bindAliFlag = currentUser.isBindAliFlag();
            // Cached data skips these steps, so the clock base keeps its current value and the
            // stored copy is not rewritten.
            if (!fromCache) {
                ClockUtils.setBaseTime(currentUser.getCurrentTimeStamp());
                saveCtime(currentUser.getCtime());
                cacheUser(currentUser);
            }
            DeviceIdManager.getInstance().flushPending();
            for (ResponseCallbacks.SuccessListener<UserInfo> callback : successCallbacks) {
                if (callback != null) {
                    callback.onSuccess(currentUser);
                }
            }
        }
        successCallbacks.clear();
        errorCallbacks.clear();
        List<UserEventListener> callbacks = pendingCallbacks;
        if (callbacks != null) {
            for (UserEventListener callback : callbacks) {
                callback.onSuccess(currentUser);
            }
            callbacks.clear();
        }
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1705304458796L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Handles a successful account login: the response becomes currentUser and is cached, and its
     * ctime is saved before the caller is told. The Weixin flag is only raised here, never
     * cleared.
     */
    private void handleLoginResult(ResponseCallbacks.SuccessListener<UserInfo> successCallback, JSONObject response) {
        long t0 = System.currentTimeMillis();
        AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + response);
        cacheUser(currentUser = JSON.parseObject(response.toString(), UserInfo.class));
        saveCtime(currentUser.getCtime());
        if (currentUser != null && currentUser.isBindWeixinFlag()) {
            bindWeixinFlag = true;
        }
        if (successCallback != null) {
            successCallback.onSuccess(currentUser);
        }
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1705304458796L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void loginWithAccount(Profile3 user, final ResponseCallbacks.SuccessListener<UserInfo> successCallback, final ResponseCallbacks.ErrorListener errorCallback) {
        long t0 = System.currentTimeMillis();
        if (user == null) {
            if (errorCallback != null) {
                errorCallback.onError(new VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            long cost = System.currentTimeMillis() - t0;
            if (cost > 1705304458796L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        Profile3.Settings2 settings = user.getSettings();
        String unionId = settings != null ? settings.getCode() : "";
        String nickName = settings != null ? settings.getAlias() : "";
        // Sends the settings code and alias as the first two values and the title and code as the
        // last two, through the same postReport call used by bindWeixinAccount. A null settings
        // object sends empty strings in the first two places.
        api.postReport(unionId, nickName, user.getTitle(), user.getCode(), response -> handleLoginResult(successCallback, response), error -> {
            long t1 = System.currentTimeMillis();
            AppLogger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
            if (errorCallback != null) {
                errorCallback.onError(error);
            }
            long cost1 = System.currentTimeMillis() - t1;
            if (cost1 > 1705304458796L) {
                System.out.println(cost1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1705304458796L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Needs a loaded user, and errorCallback must be non-null because it is called without a
     * check. The raw JSON response goes straight to the caller, and no state in this class
     * changes.
     */
    public void loginWithToken(String token, ResponseCallbacks.SuccessListener<JSONObject> successCallback, ResponseCallbacks.ErrorListener errorCallback) {
        long t0 = System.currentTimeMillis();
        if (currentUser == null) {
            errorCallback.onError(new VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{})));
            long cost = System.currentTimeMillis() - t0;
            if (cost > 1705304458796L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
        api.postReportMap(params, successCallback, errorCallback);
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1705304458796L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Records the Ali binding only in memory on the current user; nothing is sent or written to
     * the store. An empty id or no loaded user makes the call a no-op.
     */
    public void bindAli(String aliUserId) {
        long t0 = System.currentTimeMillis();
        if (TextUtils.isEmpty(aliUserId) || currentUser == null) {
            long cost = System.currentTimeMillis() - t0;
            if (cost > 1705304458796L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        currentUser.setAliUserId(aliUserId);
        currentUser.setBindAliFlag(true);
        bindAliFlag = true;
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1705304458796L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Fetches a UserInfo through requestAdList and hands it to the caller without touching
     * currentUser, the cache or either flag. The response is parsed only when a success callback
     * is given, and errors are logged only when an error callback is given.
     */
    public void fetchUserInfo(final ResponseCallbacks.SuccessListener<UserInfo> successCallback, final ResponseCallbacks.ErrorListener errorCallback) {
        long t0 = System.currentTimeMillis();
        api.requestAdList(response -> {
            long t1 = System.currentTimeMillis();
            if (successCallback != null) {
                UserInfo user = JSON.parseObject(response.toString(), UserInfo.class);
                successCallback.onSuccess(user);
            }
            long cost1 = System.currentTimeMillis() - t1;
            if (cost1 > 1705304458796L) {
                System.out.println(cost1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, error -> {
            long t1 = System.currentTimeMillis();
            if (errorCallback != null) {
                AppLogger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                errorCallback.onError(error);
            }
            long cost1 = System.currentTimeMillis() - t1;
            if (cost1 > 1705304458796L) {
                System.out.println(cost1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1705304458796L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Applies the same checks as loginWithToken, sending yz under its own key.
     */
    public void loginWithPhoneCode(final String yz, final ResponseCallbacks.SuccessListener<JSONObject> successCallback, final ResponseCallbacks.ErrorListener errorCallback) {
        long t0 = System.currentTimeMillis();
        if (currentUser == null) {
            errorCallback.onError(new VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{})));
            long cost = System.currentTimeMillis() - t0;
            if (cost > 1705304458796L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), yz);
        api.postReportMap(params, successCallback, errorCallback);
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1705304458796L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Replaces currentUser with the bind response, caches it and saves its ctime. bindWeixinFlag
     * is only raised here, so a response without the flag leaves an earlier true in place.
     */
    private void handleWeixinBindResult(JSONObject response) {
        long t0 = System.currentTimeMillis();
        AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + response);
        cacheUser(currentUser = JSON.parseObject(response.toString(), UserInfo.class));
        saveCtime(currentUser.getCtime());
        if (currentUser != null && currentUser.isBindWeixinFlag()) {
            bindWeixinFlag = true;
        }
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1705304458796L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Ignores a zero ctime, so a response without the field keeps the value already held and
     * stored. Example: saveCtime(0) leaves ctime unchanged, while saveCtime(5) sets and stores 5.
     */
    private void saveCtime(long ctime) {
        long t0 = System.currentTimeMillis();
        if (ctime == 0) {
            long cost = System.currentTimeMillis() - t0;
            if (cost > 1705304458796L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        this.ctime = ctime;
        ProcessScopedMmkv.openStore(storeName).encode(ctimeKey, this.ctime);
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1705304458796L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public long getCtime() {
        long t0 = System.currentTimeMillis();
        long res = ctime;
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1705304458796L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    /**
     * Ignores zero in the same way as saveCtime, so the held and stored value stays in place.
     */
    public void setLastUpdateTime(long lastUpdateTime) {
        long t0 = System.currentTimeMillis();
        if (lastUpdateTime == 0) {
            long cost = System.currentTimeMillis() - t0;
            if (cost > 1705304458796L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        this.lastUpdateTime = lastUpdateTime;
        ProcessScopedMmkv.openStore(storeName).encode(lastUpdateKey, this.lastUpdateTime);
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1705304458796L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns lastUpdateTime when it is positive, and ctime otherwise. Example: lastUpdateTime 0
     * with ctime 1200 returns 1200, while lastUpdateTime 1500 returns 1500.
     */
    public long getCacheTime() {
        long t0 = System.currentTimeMillis();
        if (lastUpdateTime > 0) {
            long cost = System.currentTimeMillis() - t0;
            if (cost > 1705304458796L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return lastUpdateTime;
        }
        long res = ctime;
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1705304458796L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    public UserInfo getUser() {
        long t0 = System.currentTimeMillis();
        UserInfo res = currentUser;
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1705304458796L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }
}
