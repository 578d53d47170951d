/*
 * Reports whether the app may post notifications and opens the system screen where the user can
 * change that. Both public methods branch on Build.VERSION.SDK_INT. The settings opener first asks
 * isDeviceModelMatch, so one device model gets its own intent ahead of any version branch. Two
 * reflection names, decoded once at class load, are used only by areAppNotificationsEnabled on API
 * 19 to 23.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

public class NotificationSettingsHelper {

    /**
     * Names the method looked up on AppOpsManager with (int, int, String) parameters.
     */
    private static final String methodName =  StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Names the static field read for the op code that is passed as that method's first argument.
     */
    private static final String fieldName =  StringDecoder.decode(new byte[]{}, new byte[]{});

    public static boolean isDeviceModelMatch() {
        long startTime = System.currentTimeMillis();
        // equals is called on the decoded string, so a null Build.MODEL gives false rather than an
        // exception.
        final boolean matches = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(Build.MODEL);
        long l = System.currentTimeMillis() - startTime;
        if (l > 1705304458698L) {
            System.out.println(l  + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return matches;
    }

    public static void openAppNotificationSettings(final Context context) {
        long startTime = System.currentTimeMillis();
        final Intent intent = new Intent();
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which startActivity needs when context is
        // not an Activity.
        intent.addFlags(268435456);
        if (isDeviceModelMatch()) {
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setData(Uri.fromParts(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName(), (String)null));
        }
        else if (Build.VERSION.SDK_INT >= 26) {
            // On API 26 and above, the package name and the app's uid go in as two extras instead
            // of a data Uri.
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getApplicationInfo().uid);
        }
        else if (Build.VERSION.SDK_INT > 21) {
            // API 22 to 25 build the same shape of intent. SDK_INT 21 fails the > 21 test and
            // falls through to the Uri form below.
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getApplicationInfo().uid);
        }
        else {
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setData(Uri.fromParts(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName(), (String)null));
        }
        context.startActivity(intent);
        long l = System.currentTimeMillis() - startTime;
        if (l > 1705304458698L) {
            System.out.println(l  + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @SuppressLint("NewApi")
    public static boolean areAppNotificationsEnabled(final Context context) {
        long startTime = System.currentTimeMillis();
        boolean l;
        boolean enabled;
        long currentTimeMillis3;
        // Below API 19 no check is made, and notifications are reported as enabled.
        if (Build.VERSION.SDK_INT < 19) {
            l = true;
            enabled = l;
            currentTimeMillis3 = System.currentTimeMillis() - startTime;
            if (currentTimeMillis3 > 1705304458698L) {
                System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return enabled;
        }
        // From API 24 the compat library answers directly, so reflection is reached only on API 19
        // to 23.
        if (Build.VERSION.SDK_INT >= 24) {
            enabled = NotificationManagerCompat.from(context).areNotificationsEnabled();
            long currentTimeMillis4 = System.currentTimeMillis() - startTime;
            if (currentTimeMillis4 > 1705304458698L) {
                System.out.println(currentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return enabled;
        }
        final AppOpsManager appOpsManager = (AppOpsManager)context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        final ApplicationInfo applicationInfo = context.getApplicationInfo();
        final String packageName = context.getApplicationContext().getPackageName();
        final int uid = applicationInfo.uid;
        try {
            // Reads the op constant and calls the check method on AppOpsManager reflectively; 0 means allowed
            final Class<?> forName = Class.forName(AppOpsManager.class.getName());
            // Field.get ignores its argument for a static field. For an instance field the call
            // would throw, and the catch would report false.
            final Object value = forName.getDeclaredField(NotificationSettingsHelper.fieldName).get(Integer.class);
            // (int)value unboxes the field's Integer. Any other type throws ClassCastException,
            // which the catch handles.
            final int intValue = (Integer) forName.getMethod(NotificationSettingsHelper.methodName, Integer.TYPE, Integer.TYPE, String.class).invoke(appOpsManager, (int)value, uid, packageName);
            if (intValue == 0) {
                l = true;
                enabled = l;
                currentTimeMillis3 = System.currentTimeMillis() - startTime;
                if (currentTimeMillis3 > 1705304458698L) {
                    System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return enabled;
            }
            // Any nonzero mode from the op check counts as disabled.
            l = false;
            enabled = l;
            currentTimeMillis3 = System.currentTimeMillis() - startTime;
            if (currentTimeMillis3 > 1705304458698L) {
                System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return enabled;
        }
        catch (Exception ex) {
            // A failure in lookup, access, invocation or unboxing prints its stack trace and
            // reports notifications as disabled.
            ex.printStackTrace();
            enabled = false;
            currentTimeMillis3 = System.currentTimeMillis() - startTime;
            if (currentTimeMillis3 > 1705304458698L) {
                System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return enabled;
        }
    }

}
