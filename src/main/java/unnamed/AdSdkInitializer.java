/*
 * Sets up the Baidu mobads SDK and an OAID lookup for one ad channel. prepare checks that a slot
 * id is present and reads the current process name. It gives WebView a per-process data directory
 * and starts the ad SDK only in the app's own processes. Then it starts MdidSdkHelper, which
 * reports the OAID later through onOaidFetched. attachActivity runs the SDK permission-flag setup
 * only while the inherited enabled field is set, then clears it. getName and the two legacy checks
 * report this module's fixed channel name and type rules.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IdSupplier;

import java.util.List;

public class AdSdkInitializer extends BaseModule {
    /**
     * Key in the PrefsStore that records that the app-list permission flag has already been set.
     */
    private static final String appListFlagKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String channelName = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Finds this process's name by matching Process.myPid() against the running app processes.
     * Returns null for a null context or when no entry matches.
     */
    private String getProcessName(Context context) {
        long startedAt = System.currentTimeMillis();
        try {
            if (context == null) {
                return null;
            }
            ActivityManager am = ((ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{})));
            List<ActivityManager.RunningAppProcessInfo> lists = am.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo info : lists) {
                if (info.pid == android.os.Process.myPid()) {
                    return info.processName;
                }
            }
            return null;
        } finally {
            long endAt = System.currentTimeMillis();
            long cost = endAt - startedAt;
            if (cost > 1705304459425L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Uses the package name as the app name and the resolved slot id as the appsid. It builds with
     * the application context so the config does not hold on to the caller's context.
     */
    private void initAdSdk(Context context, AdConfig5 adConfig) {
        long startedAt = System.currentTimeMillis();
        try {
            BDAdConfig baiduConfig = new BDAdConfig.Builder()
                    .setAppName(adConfig.getPackageName())
                    .setAppsid(adConfig.getResolvedSlotId())
                    .build(context.getApplicationContext());

            // The config is initialised before the device-ID read permission is set.
            baiduConfig.init();
            MobadsPermissionSettings.setPermissionReadDeviceID(true);
        } finally {
            long endAt = System.currentTimeMillis();
            long cost = endAt - startedAt;
            if (cost > 1705304459425L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Callback passed to MdidSdkHelper.InitSdk in prepare. The result flag is ignored; only a
     * non-null supplier's OAID is logged.
     */
    private static void onOaidFetched(boolean result, IdSupplier idSupplier) {
        long startedAt = System.currentTimeMillis();
        try {
            if (idSupplier != null) {
                String oaid = idSupplier.getOAID();
                AppLogger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + oaid);
            }
        } finally {
            long endAt = System.currentTimeMillis();
            long cost = endAt - startedAt;
            if (cost > 1705304459425L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Does not show any runtime permission prompt. Each check that finds a permission not granted
     * sets the matching MobadsPermissionSettings flag to true.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void requestPermissions(Activity activity) {
        long startedAt = System.currentTimeMillis();
        try {
            if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
                MobadsPermissionSettings.setPermissionReadDeviceID(true);
            }

            if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
                MobadsPermissionSettings.setPermissionStorage(true);
            }

            // The location flag is set when either of the two checked permissions is missing, not
            // only when both are.
            if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED ||
                    activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {

                MobadsPermissionSettings.setPermissionLocation(true);
            }

            // 应用安装列表权限只在首次设置
            PrefsStore store = new PrefsStore(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The flag is written before the app-list permission is set, so every later call skips
            // this block, including after a restart, for as long as the store keeps the value.
            if (!store.getBoolean(appListFlagKey, false)) {
                store.putBoolean(appListFlagKey, true);
                MobadsPermissionSettings.setPermissionAppList(true);
            }
        } finally {
            long endAt = System.currentTimeMillis();
            long cost = endAt - startedAt;
            if (cost > 1705304459425L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void prepare(final Context context, final AdConfig5 adConfig) {
        long startedAt = System.currentTimeMillis();
        try {
            // With no slot id, prepare logs and returns at once, so neither the ad SDK nor the
            // OAID lookup is started.
            if (TextUtils.isEmpty(adConfig.getResolvedSlotId())) {
                AppLogger.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }

            String processName = AppUtils2.getCurrentProcessName(context);
            // From Android P, WebView needs a separate data directory in each process. Only
            // processes whose name differs from the package name get a suffix.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

                if (!context.getPackageName().equals(processName)) {
                    WebView.setDataDirectorySuffix(processName);
                }
            }
            // A prefix match accepts both the main process and named sub-processes. For example,
            // "com.example" and "com.example:remote" both match the package "com.example".
            if (processName != null && processName.startsWith(context.getPackageName())) {
                initAdSdk(context, adConfig);
                resume();
            }

            // Throwable is caught so a failing OAID setup does not stop prepare. The integer code
            // returned by InitSdk is only logged.
            try {
                int im = MdidSdkHelper.InitSdk(SdkCore.getApplication(), true, (success, idSupplier) -> onOaidFetched(success, idSupplier));
                AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + im);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        } finally {
            long endAt = System.currentTimeMillis();
            long cost = endAt - startedAt;
            if (cost > 1705304459425L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public String getName() {
        long startedAt = System.currentTimeMillis();
        try {
            return channelName;
        } finally {
            long endAt = System.currentTimeMillis();
            long cost = endAt - startedAt;
            if (cost > 1705304459425L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void attachActivity(Activity activity) {
        long startedAt = System.currentTimeMillis();
        try {
            super.attachActivity(activity);

            // The permission setup runs only on the first attach while enabled is true and on API
            // 23 or later. enabled is cleared afterwards whatever the API level.
            if (enabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(activity);
            }

            enabled = false;
        } finally {
            long endAt = System.currentTimeMillis();
            long cost = endAt - startedAt;
            if (cost > 1705304459425L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public boolean isLegacyEnabled(int type) {
        long startedAt = System.currentTimeMillis();
        try {
            return true;
        } finally {
            long endAt = System.currentTimeMillis();
            long cost = endAt - startedAt;
            if (cost > 1705304459425L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public boolean isLegacyBlocked(int type) {
        long startedAt = System.currentTimeMillis();
        try {
            // Only types 5 and 6 are blocked. For example, type 5 returns true and type 4 returns
            // false.
            return type == 6 || type == 5;
        } finally {
            long endAt = System.currentTimeMillis();
            long cost = endAt - startedAt;
            if (cost > 1705304459425L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
