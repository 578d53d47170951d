/*
 * Lazily created singleton that runs a permission request flow and keeps the last request and
 * settings-jump times both in a named preference store and in two fields. requestPermission calls
 * success at once when the check passes. Within a day of the cached settings-jump time it calls
 * fail and starts an activity for a URI built from the package name, without asking again.
 * Otherwise it records the request, schedules a tip through PermissionTipController and hands off
 * to the blankj PermissionUtils builder, whose callbacks cancel that tip before calling success or
 * fail. Each method times itself and prints the duration when it passes a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UtilsTransActivity;

import java.util.List;

public class PermissionHelper {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * 86,400,000 ms fits in an int and is widened when compared against long time differences.
     */
    private static final int ONE_DAY_MILLIS = 24 * 60 * 60 * 1000;

    /**
     * Cached copies of two stored timestamps, loaded in the constructor and refreshed only by
     * recordRequest for their matching keys; the one-day check treats 0 as never set.
     */
    private long lastRequestTime;
    private long lastSettingsJumpTime;
    /**
     * Created on the first getInstance call and shared afterwards.
     */
    private static PermissionHelper instance;
    /**
     * Shared by recordEvent and clearRecords, so the tip scheduled when asking starts is cancelled
     * by both the grant and the deny callbacks.
     */
    private PermissionTipController cache;

    /**
     * Reads both timestamps from the same store name that recordRequest and getRecordTime use.
     */
    private PermissionHelper() {
        PrefsStore prefs = new PrefsStore(SdkCore.getApplication(),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
        lastRequestTime = prefs.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        lastSettingsJumpTime = prefs.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        cache = new PermissionTipController();
    }

    /**
     * Double-checked creation: the outer null test skips the lock once the instance exists, and
     * the inner test stops a thread that waited on the lock from building a second one.
     */
    public static PermissionHelper getInstance() {
        long startTime = System.currentTimeMillis();
        try {
            if (instance == null) {
                synchronized (PermissionHelper.class) {
                    if (instance == null) {
                        instance = new PermissionHelper();
                    }
                }
            }
            return instance;
        } finally {
            // Timing sits in finally so it also covers the return.
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458795L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Writes the current time under key, then updates whichever cached field matches one of two
     * decoded keys. Any other key is stored but leaves both fields unchanged.
     */
    public void recordRequest(String key) {
        long startTime = System.currentTimeMillis();
        // Two separate clock reads; only currentTime is stored, and startTime serves only the
        // timing check.
        long currentTime = System.currentTimeMillis();
        new PrefsStore(SdkCore.getApplication(),
            StringDecoder.decode(new byte[]{}, new byte[]{}))
            .putLong(key, currentTime);
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key)) {
            lastRequestTime = currentTime;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key)) {
            lastSettingsJumpTime = currentTime;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458795L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards message to the tip controller; requestPermission passes the permission text, or a
     * decoded fallback when it is empty.
     */
    public void recordEvent(String message) {
        long startTime = System.currentTimeMillis();
        cache.scheduleTip(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458795L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Cancels the pending tip only; stored timestamps and cached fields stay as they are.
     */
    public void clearRecords() {
        long startTime = System.currentTimeMillis();
        cache.cancelTip();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458795L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * context is not used. On API 23 and above it passes 2 to scheduleLoad; below that it logs an
     * error and passes 1.
     */
    public void updatePermissionState(Context context) {
        long startTime = System.currentTimeMillis();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StartupController.getInstance().scheduleLoad(2);
        } else {
            AppLogger.error(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            StartupController.getInstance().scheduleLoad(1);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458795L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads the store directly instead of the cached fields, so it returns the value for any key
     * recordRequest wrote.
     */
    public long getRecordTime(String key) {
        long startTime = System.currentTimeMillis();
        long time = new PrefsStore(SdkCore.getApplication(),
            StringDecoder.decode(new byte[]{}, new byte[]{}))
            .getLong(key);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458795L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return time;
    }

    /**
     * The permission argument serves only as tip text; the checked and requested permissions come
     * from decoded strings. The first two paths call success or fail synchronously; the third
     * calls one of them from a PermissionUtils callback.
     */
    public void requestPermission(Activity activity, String permission, Runnable success, Runnable fail) {
        long callStartTime = System.currentTimeMillis();
        if (ContextCompat.checkSelfPermission(activity, StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
            success.run();
            long elapsed = System.currentTimeMillis() - callStartTime;
            if (elapsed > 1705304458795L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // If the cached jump time is set and, say, 3 h old, the library is skipped: fail runs
        // before the toast and the intent. The cached time is not refreshed on this path.
        if (lastSettingsJumpTime != 0 && System.currentTimeMillis() - lastSettingsJumpTime < ONE_DAY_MILLIS) {
            AppLogger.error(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            fail.run();
            ToastUtils.showLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Uri uri = Uri.fromParts(StringDecoder.decode(new byte[]{}, new byte[]{}), activity.getPackageName(), null);
            intent.setData(uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
            long elapsed = System.currentTimeMillis() - callStartTime;
            if (elapsed > 1705304458795L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Recorded before the request starts, so the stored time marks when asking began, whatever
        // the outcome.
        recordRequest(StringDecoder.decode(new byte[]{}, new byte[]{}));
        recordEvent(TextUtils.isEmpty(permission) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : permission);
        // Captured just before the builder runs so onDenied can measure how quickly the denial
        // arrived.
        long startTime = System.currentTimeMillis();
        PermissionUtils.permission(PermissionConstants.getPermissions(StringDecoder.decode(new byte[]{}, new byte[]{})))
            .rationale(new PermissionUtils.OnRationaleListener() {
                @Override
                public void rationale(UtilsTransActivity activity, PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                    long rationaleStartTime = System.currentTimeMillis();
                    // Continues the request straight away without showing a rationale of its own.
                    shouldRequest.again(true);
                    long elapsed = System.currentTimeMillis() - rationaleStartTime;
                    if (elapsed > 1705304458795L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            })
            .callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(List<String> list) {
                    long grantedStartTime = System.currentTimeMillis();
                    // The tip is cancelled before the caller's callback runs.
                    clearRecords();
                    success.run();
                    long elapsed = System.currentTimeMillis() - grantedStartTime;
                    if (elapsed > 1705304458795L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                @Override
                public void onDenied(List<String> list, List<String> list1) {
                    long deniedStartTime = System.currentTimeMillis();
                    clearRecords();
                    // In FullCallback, the first list holds permissions denied forever and the
                    // second holds all denied ones.
                    boolean hasDeniedForever = list != null && list.size() > 0;
                    boolean hasDenied = list1 != null && list1.size() > 0;
                    long duration = System.currentTimeMillis() - startTime;
                    // A denial arriving this fast means the system dialog was not shown
                    if (hasDeniedForever && hasDenied && duration < 500) {
                        ToastUtils.showLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        Uri uri = Uri.fromParts(StringDecoder.decode(new byte[]{}, new byte[]{}), activity.getPackageName(), null);
                        intent.setData(uri);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                    }
                    // fail runs on every denial, after any intent has been started.
                    fail.run();
                    long elapsed = System.currentTimeMillis() - deniedStartTime;
                    if (elapsed > 1705304458795L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }).theme(screen -> ScreenUtils.setFullScreen(screen))
            .request();
        // Measured from entry, so it covers launching the request, not waiting for the user's
        // answer.
        long elapsed = System.currentTimeMillis() - callStartTime;
        if (elapsed > 1705304458795L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
