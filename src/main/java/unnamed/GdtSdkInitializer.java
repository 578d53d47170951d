/*
 * Connects the GDTAdSdk ad library to the BaseModule lifecycle. prepare resolves an app id from
 * the config, falling back to the first entry of a tracker list. Only when an id is found does it
 * set global options, initialize the SDK, turn on multi-process mode and call resume.
 * attachActivity, on Android M and later, requests whichever of three runtime permissions are not
 * yet granted. The remaining overrides return fixed values, and every method times itself and
 * prints the duration when it exceeds a large fixed constant.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.qq.e.ads.cfg.MultiProcessFlag;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;

import java.util.ArrayList;
import java.util.List;

public class GdtSdkInitializer extends BaseModule {

    /**
     * prepare sets this and logAppId reads it; it stays null until prepare runs and may be empty
     * if no id was resolved.
     */
    private String appId;

    /**
     * TargetApi covers the M-only checkSelfPermission and requestPermissions calls; attachActivity
     * calls this method only on M or later.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void requestPermissions(Activity activity) {
        long startTime = System.currentTimeMillis();

        List<String> permissions = new ArrayList<>();

        if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{}))
                != PackageManager.PERMISSION_GRANTED) {
            permissions.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Only permissions not yet granted are requested, and nothing is requested when all three
        // are held. 1024 is the request code that a permission result callback would receive.
        if (permissions.size()>0) {
            String[] strings = new String[permissions.size()];
            permissions.toArray(strings);
            activity.requestPermissions(strings, 1024);
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304459354L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isLegacyEnabled(int requestType) {
        long startTime = System.currentTimeMillis();
        // Only request type 6 is enabled, while isLegacyBlocked also covers type 12.
        boolean result = requestType == 6;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304459354L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void prepare(Context context, AdConfig5 config) {
        long startTime = System.currentTimeMillis();

        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The resolved app id wins. The tracker list for key is consulted only when that id is
        // null or empty, and only its first entry is used.
        appId = config.getResolvedAppId();
        if (TextUtils.isEmpty(appId)) {
            List<String> ids = config.getTrackerList(key);
            if (ids != null && ids.size() > 0) {
                appId = ids.get(0);
            }
        }
        // Without an app id, the error is logged and the method returns before any SDK call, so
        // the SDK stays uninitialized.
        if (TextUtils.isEmpty(appId)) {
            AppLogger.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1705304459353L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // The global setting is changed before init, so it is already in place when the SDK
        // starts. resume runs only on this path and never when no app id was found.
        GlobalSetting.setEnableCollectAppInstallStatus(false);
        GDTAdSdk.init(context, appId);
        MultiProcessFlag.setMultiProcess(true);
        resume();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304459354L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isLegacyBlocked(int requestType) {
        long startTime = System.currentTimeMillis();
        // Types 6 and 12 are blocked; for example, 12 is blocked here even though isLegacyEnabled
        // returns false for it.
        boolean result = requestType == 6 || requestType == 12;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304459354L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public String getName() {
        long startTime = System.currentTimeMillis();
        String result = StringDecoder.decode(new byte[]{}, new byte[]{});
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304459354L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public int getStatusCode() {
        long startTime = System.currentTimeMillis();
        int result = 30002;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304459354L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Logs the module name with the current appId and returns it; before prepare, or after a
     * prepare that found no id, the value is null or empty.
     */
    public String logAppId() {
        long startTime = System.currentTimeMillis();
        AppLogger.info(null, getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + appId);
        String result = appId;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304459354L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void attachActivity(Activity activity) {
        long startTime = System.currentTimeMillis();
        // The superclass attach runs first, then the permission request. Below M no request is
        // made, because permissions are granted at install time there.
        super.attachActivity(activity);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(activity);
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304459354L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getExtraInfo() {
        long startTime = System.currentTimeMillis();
        String result = StringDecoder.decode(new byte[]{}, new byte[]{});
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304459354L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void reportStatus(boolean agreePrivacyStrategy) {
        long startTime = System.currentTimeMillis();
        // The privacy consent flag is passed to the SDK's GlobalSetting first and then logged at
        // warn level with the module name.
        GlobalSetting.setAgreePrivacyStrategy(agreePrivacyStrategy);
        AppLogger.warn(null, getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + agreePrivacyStrategy);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304459354L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
