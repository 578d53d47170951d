/*
 * Static helpers for app notifications: checking whether notifications or a single channel are
 * enabled, opening the matching system settings screen, and reflectively invoking a method on a
 * system service. isChannelEnabled builds on areNotificationsEnabled2, which uses
 * NotificationManagerCompat on API 24 and up, AppOpsManager reflection on API 19 to 23, and
 * assumes notifications are enabled below 19. openNotificationSettings picks its intent from
 * isTargetModel and the API level, and falls back to the app details screen if that intent cannot
 * be started. Most service, class, method, action and extra names are decoded by StringDecoder at
 * call time; the two reflection names used by areNotificationsEnabled2 are decoded once into
 * static fields.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import com.blankj.utilcode.util.IntentUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class NotificationHelper2 {
    /**
     * 打开通知栏
     *
     * @param context 上下文
     */
    public static void expandStatusBar(Context context) {
        // The service name is decoded on each call; if no service exists under that name, the
        // method quietly does nothing.
        Object statusBarManager = context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (statusBarManager == null) {
            return;
        }
        try {
            Class<?> clazz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method expand;
            // Different method names are decoded for API 16 and lower versus later versions;
            // getMethod finds only public methods, including inherited ones.
            if (Build.VERSION.SDK_INT <= 16) {
                expand = clazz.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                expand = clazz.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            expand.setAccessible(true);
            expand.invoke(statusBarManager);
        } catch (Exception e) {
            // Any reflection failure, such as a missing class or method, denied access or an error
            // inside the call, is only printed, so callers get no signal that nothing happened.
            e.printStackTrace();
        }
    }

    /**
     * 判断通知渠道是否开启
     *
     * @param channelId 渠道ID
     */
    public static boolean isChannelEnabled(Context context, String channelId) {
        // App-wide blocking overrides every channel, so a disabled app returns false before any
        // channel is looked up.
        if (!areNotificationsEnabled2(context)) {
            return false;
        }

        // Channels exist only from API 26 (O); on earlier versions the method falls through to
        // true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));

            NotificationChannel notificationChannel = notificationManager.getNotificationChannel(channelId);
            // An unknown channel id, for example one not yet created, yields null and is reported
            // as enabled.
            if (notificationChannel == null) {
                return true;
            }

            // Importance 0 is NotificationManager.IMPORTANCE_NONE, the value a channel has when it
            // is turned off.
            if (notificationChannel.getImportance() == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Both names are decoded once at class initialisation: this one names the AppOpsManager method
     * looked up with the signature (int, int, String), and the next one names the static int field
     * read in areNotificationsEnabled2.
     */
    private static final String checkOpMethodName = StringDecoder.decode(new byte[]{}, new byte[]{});
    // 通知操作类型
    private static final String opPostNotificationField = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 判断状态栏通知是否开启
     *
     * @param context 上下文
     */
    @SuppressLint("NewApi")
    public static boolean areNotificationsEnabled2(Context context) {
        // Below API 19 (KITKAT) there is no per-app switch to read, so the method reports true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= 24) {
                // From API 24 onward, the compat library answers directly.
                NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
                return notificationManagerCompat.areNotificationsEnabled();
            } else {
                // On API 19 to 23 the app-op is queried by reflection, passing the app's uid and
                // package name as the check requires.
                AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                ApplicationInfo appInfo = context.getApplicationInfo();
                String packageName = context.getApplicationContext().getPackageName();
                int uid = appInfo.uid;
                try {
                    Class<?> appOpsClass = Class.forName(AppOpsManager.class.getName());
                    Method checkOpNoThrowMethod = appOpsClass.getMethod(checkOpMethodName, Integer.TYPE, Integer.TYPE, String.class);
                    Field opPostNotificationValue = appOpsClass.getDeclaredField(opPostNotificationField);
                    // The field is static, so the Integer.class argument to get is ignored; the
                    // value read is the op code passed to the method.
                    int value = (Integer) opPostNotificationValue.get(Integer.class);
                    // Only MODE_ALLOWED counts as enabled; MODE_IGNORED and MODE_ERRORED both give
                    // false.
                    return ((Integer) checkOpNoThrowMethod.invoke(appOpsManager, value, uid, packageName) == AppOpsManager.MODE_ALLOWED);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Any reflection failure ends here, so on API 19 to 23 an error reads as disabled.
                return false;

            }

        } else {
            return true;
        }
    }

    /**
     * 判断是否是目标机型
     *
     * @return 是否是
     */
    public static boolean isTargetModel() {
        // Calling equals on the decoded constant means a null Build.MODEL gives false instead of
        // throwing; the match is exact and case-sensitive.
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(Build.MODEL);
    }

    /**
     * 打开系统通知设置界面
     *
     * @param context 上下文
     */
    public static void openNotificationSettings(Context context) {
        Intent intent = new Intent();
        // The context may not be an Activity, so a new task is needed for startActivity to work
        // from it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The matching model gets an action plus a package URI instead of the API-level choices
        // below.
        if (isTargetModel()) {
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Uri uri = Uri.fromParts(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName(), null);
            intent.setData(uri);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // API 26 and up: an action plus package-name and uid extras.
                intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getApplicationInfo().uid);
            } else if (Build.VERSION.SDK_INT > 21) {
                intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getApplicationInfo().uid);
            } else {
                intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.setData(Uri.fromParts(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName(), null));
            }

        }

        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // If no activity handles the chosen intent, the app details settings screen opens
            // instead, with true asking IntentUtils for a new-task intent; this second call is not
            // guarded, so a failure here propagates to the caller.
            context.startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(context.getPackageName(), true));
        }
    }
}
