/*
 * Gets a device ID from the external Main SDK and uses it to pick the local data store and fetch
 * user info. init must run first. It saves the context, reselects any stored ID, sets up Main with
 * the configured key and starts queryDeviceId. The callback, onDeviceIdReceived, checks the ID and
 * retries once on failure; on success it calls switchUser. switchUser either loads user info at
 * once or keeps the ID in pendingUserId until flushPending runs, and a successful load saves the
 * ID through reportAccount.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import cn.shuzilm.core.Main;

import org.json.JSONObject;

/**
 * 设备身份管理器
 * 负责从外部SDK获取设备ID、切换本地用户数据以及拉取用户信息
 */
public class DeviceIdManager {
    /**
     * volatile so that the double-checked locking in getInstance makes a fully built instance
     * visible to other threads.
     */
    private static volatile DeviceIdManager instance;
    /**
     * Set only by init when a key is present. queryDeviceId, onDeviceIdReceived and reportAccount
     * all read it, so they depend on a prior successful init.
     */
    private Context context;
    /**
     * Holds an ID that switchUser could not load because no user info existed yet; flushPending
     * uses it and then clears it.
     */
    private String pendingUserId;
    /**
     * Never reset, so it counts failures for the whole life of the singleton and only the first
     * failure ever leads to a retry.
     */
    private int retryCount = 0;

    public static DeviceIdManager getInstance() {
        long v = System.currentTimeMillis();
        if (instance == null) {
            synchronized (DeviceIdManager.class) {
                // This second check inside the lock stops two threads that both passed the outer
                // check from each creating an instance.
                if (instance == null) {
                    instance = new DeviceIdManager();
                }
            }
        }
        long vd = System.currentTimeMillis() - v;
        if (vd > 1705304458784L) {
            System.out.println(vd + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }
    public void init(Application application, AdConfig5 adConfig5) {
        long v = System.currentTimeMillis();
        String key = adConfig5.getNonEmptyText();
        // With an empty key, the listener gets false and a null user ID, context stays unset, and
        // no lookup starts.
        if (TextUtils.isEmpty(key)) {//未配置时直接回调失败
            LoginCallback2 listener = adConfig5.getListener();
            if (null != listener) {
                listener.onResult(false, null);
            }
            AppLogger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            context = application;//保存上下文
            PrefsStore prefs = new PrefsStore(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
            String id = prefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A previously stored ID, if any, becomes the active store before Main is set up and
            // queried.
            if (!TextUtils.isEmpty(id)) {
                SdkCore.selectStoreById(id);
            }
            Main.init(application, key);
            Main.setConfig(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            Main.setConfig(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            queryDeviceId();

        }
        long vd = System.currentTimeMillis() - v;
        if (vd > 1705304458784L) {
            System.out.println(vd + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    private void queryDeviceId () {
        long v = System.currentTimeMillis();
        // The result comes back through the lambda, which forwards it to onDeviceIdReceived.
        Main.getQueryID(context, SdkCore.getAppSecret(), null, 1, deviceIdInfo -> onDeviceIdReceived(deviceIdInfo));
        long vd = System.currentTimeMillis() - v;
        if (vd > 1705304458784L) {
            System.out.println(vd + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    private void onDeviceIdReceived (String deviceIdInfo) {
        long v = System.currentTimeMillis();
        boolean hasData = false; //标识是否获取到有效ID（非空且不全为0）
        // An ID is valid only if, after trimming, it has a character other than '0'. For example,
        // "0000" and "   " are rejected but "00a0" is accepted. A null or empty value stays
        // invalid.
        if (!TextUtils.isEmpty(deviceIdInfo)) {
            char[] chars = deviceIdInfo.trim().toCharArray();
            for (char c : chars) {
                if (c != '0') {
                    hasData = true;
                    break;
                }
            }
        }
        AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + deviceIdInfo);
        if (!hasData) {//未获取到有效设备ID
            String message = StringDecoder.decode(new byte[]{}, new byte[]{});
            AppLogger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
            // The toast appears only in debug builds that have a network connection.
            if (SdkCore.isDebugBuild() && DeviceInfo.isNetworkConnected(context)) {
                ToastUtils2.showToast(context, message, true);
            }
            retryCount++;
            // Trace: on the first failure the count becomes 1, so the query runs again and this
            // call returns without telling the listener. On the second failure the count is 2, so
            // control falls through and the listener gets false.
            if (retryCount <= 1) {//最多重试一次
                queryDeviceId();
                long vd = System.currentTimeMillis() - v;
                if (vd > 1705304458784L) {
                    System.out.println(vd + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        } else {//获取到有效设备ID
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            switchUser(deviceIdInfo);
        }
        // Reached on success or once the retry is used up. The listener comes from SdkCore's
        // config, not the one passed to init, and it receives the data store's current user ID,
        // which switchUser may have just changed.
        LoginCallback2 listener = SdkCore.getConfig().getListener();
        if (listener != null) {//回调设备ID获取结果
            listener.onResult(hasData, SdkCore.getDataStore().getCurrentUserId());
        }
        AdLogger2.logNetwork(hasData);
        long vd = System.currentTimeMillis() - v;
        if (vd > 1705304458784L) {
            System.out.println(vd + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    private void switchUser(String deviceIdInfo) {
        long v = System.currentTimeMillis();
        // If the ID equals the current user ID, the store and pending state are left as they are.
        if (!deviceIdInfo.equals(SdkCore.getDataStore().getCurrentUserId())) {//获取到新的设备ID，切换用户数据
            SdkCore.selectStoreById(deviceIdInfo);
            if (ComponentRegistry.getInstance(UserSession.class).getUserInfo() != null) {
                loadUserInfo(deviceIdInfo);
            } else {//暂无用户信息，记下ID稍后再拉取
                pendingUserId = deviceIdInfo;
                AppLogger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {//ID没有变化，则不进行更改
            AppLogger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long vd = System.currentTimeMillis() - v;
        if (vd > 1705304458784L) {
            System.out.println(vd + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    private void loadUserInfo(String deviceIdInfo) {
        long v = System.currentTimeMillis();
        // On success, reportAccount saves the ID. On error, only the network response is logged,
        // so the ID is not saved and pendingUserId is not refilled.
        ComponentRegistry.getInstance(UserSession.class).postRequest(deviceIdInfo, res -> reportAccount(deviceIdInfo, res), error -> {
            long v1 = System.currentTimeMillis();
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error.networkResponse);
            long vd1 = System.currentTimeMillis() - v1;
            if (vd1 > 1705304458784L) {
                System.out.println(vd1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long vd = System.currentTimeMillis() - v;
        if (vd > 1705304458784L) {
            System.out.println(vd + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    private void reportAccount (String deviceIdInfo, JSONObject jSONObject) {
        long v = System.currentTimeMillis();
        // Stores deviceIdInfo in preferences once the user info request has succeeded.
        PrefsStore store = new PrefsStore(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        store.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceIdInfo);
        AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long vd = System.currentTimeMillis() - v;
        if (vd > 1705304458784L) {
            System.out.println(vd + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void flushPending() {
        long v = System.currentTimeMillis();
        // Does nothing when no ID is pending, and clearing the ID makes repeated calls trigger at
        // most one load.
        if (!TextUtils.isEmpty(pendingUserId)) {
            loadUserInfo(pendingUserId);
            pendingUserId = null;
        }
        long vd = System.currentTimeMillis() - v;
        if (vd > 1705304458784L) {
            System.out.println(vd + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
