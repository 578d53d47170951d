/*
 * On Android 8.0 only, uses reflection to reset an activity's requested screen orientation to
 * unspecified, but only when a reflective check on the activity's styled attributes says to.
 * fixOrientation gates on the exact API level, asks shouldUnlockOrientation, and only then calls
 * unlockActivityOrientation. Both helpers catch every exception, print it and report false.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 解决8.0 activity 屏幕方向兼容性问题
 *
 */
public class ActivityOrientationFixer {

    /**
     * 移除8.0 activity 屏幕方向的设置
     *
     * @param activity 指定 activity
     * @return 是否成功
     */
    private static boolean unlockActivityOrientation(Activity activity) {
        try {
            // The field name is decoded at run time. If the field is missing, the lookup throws
            // and control falls to the catch, which returns false.
            Field field = Activity.class.getDeclaredField(StringDecoder.decode(new byte[] {}, new byte[] {}));
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(activity);
            // This changes the object the field refers to in place, so nothing has to be written
            // back to the field.
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 读取 activity 的样式属性，并交由 ActivityInfo 的静态方法判断
     *
     * @param activity 指定的activity
     * @return 判断结果，出错时为 false
     */
    private static boolean shouldUnlockOrientation(Activity activity) {
        boolean shouldUnlock = false;
        try {
            Class<?> attrsClass = Class.forName(StringDecoder.decode(new byte[] {}, new byte[] {}));
            Field attrsField = attrsClass.getField(StringDecoder.decode(new byte[] {}, new byte[] {}));
            // The field is static, so get is passed null. The resulting int array lists the
            // attributes that obtainStyledAttributes reads.
            int[] ints = (int[]) attrsField.get(null);
            TypedArray typedArray = activity.obtainStyledAttributes(ints);

            Method method = ActivityInfo.class.getMethod(StringDecoder.decode(new byte[] {}, new byte[] {}), TypedArray.class);
            method.setAccessible(true);
            // The method is invoked with a null receiver, so it must be static. Any failure here
            // leaves shouldUnlock at its initial false.
            shouldUnlock = (boolean) method.invoke(null, typedArray);
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return shouldUnlock;
    }

    /**
     * 解决8.0 activity 屏幕方向的设置问题
     *
     * @param activity 指定的activity
     */
    public static void fixOrientation(Activity activity) {
        // This is an exact equality test, so only API 26 qualifies and later releases do not.
        // Short-circuiting means the reflective check never runs on other versions.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && shouldUnlockOrientation(activity)) {
            unlockActivityOrientation(activity);
        }
    }

}
