/*
 * Adjusts Activity windows. On API 28 and up it lets content extend into the display cutout on the
 * short edges. On API 26 or 27 devices of one brand it reads a string through a reflected static
 * getter and, on a match, calls a Window method by reflection with the stable and hide-navigation
 * layout flags. Notch detection and notch height come from NavBarUtils, with the height cached in
 * a static field.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Method;

/**
 * 窗口环境配置工具类
 * 负责处理刘海屏适配和特殊设备兼容
 */
public class WindowUtils {

    // 标志位常量（对应SYSTEM_UI_FLAG_LAYOUT_STABLE、SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN、SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION）
    public static final int LAYOUT_STABLE_FLAG = 256;
    public static final int LAYOUT_FULLSCREEN_FLAG = 1024;
    public static final int LAYOUT_HIDE_NAVIGATION_FLAG = 512;

    // 缓存刘海屏高度
    private static int notchHeight = -1;

    /**
     * 为Activity应用刘海屏适配和设备兼容标志
     */
    public static void applyImmersiveFlags(Activity activity) {
        // The cutout mode is applied first, then the brand-specific compat flags.
        applyCutoutMode(activity);        // 适配刘海屏
        applyActivityCompat(activity);    // 处理Activity级兼容
    }

    /**
     * 应用窗口兼容标志（针对特定设备和系统版本）
     */
    public static void applyCompatFlags(Window window) {
        final int sdkVersion = Build.VERSION.SDK_INT;
        // 仅对Android 8.0/8.1的特定品牌设备生效
        if ((sdkVersion == 26 || sdkVersion == 27) && Build.BRAND.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // 通过反射读取配置值并比对
            String propertyValue = getReflectedValue(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A failed lookup returns the second argument passed to getReflectedValue unchanged.
            if (propertyValue.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                try {
                    // 通过反射调用窗口方法设置标志位
                    Method setFlagsMethod = Window.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class);
                    // 256 | 512 gives 768; the fullscreen flag is not included.
                    setFlagsMethod.invoke(window,
                            LAYOUT_STABLE_FLAG |
                                    LAYOUT_HIDE_NAVIGATION_FLAG);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 检测设备是否有刘海屏
     */
    public static boolean hasNotch(Activity activity) {
        return NavBarUtils.hasNotch(activity);
    }

    /**
     * 通过反射调用静态方法读取字符串值，失败时返回默认值
     */
    private static String getReflectedValue(String key, String defaultValue) {
        String result = defaultValue;
        try {
            Class<?> targetClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method getterMethod = targetClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), String.class, String.class);
            // The class object is passed as the receiver, which reflection ignores for a static
            // method; any failure keeps the default.
            result = (String) getterMethod.invoke(targetClass, key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 为窗口设置刘海屏适配模式
     */
    public static void setShortEdgeCutoutMode(Window window) {
        // Below API 28 this does nothing.
        if (Build.VERSION.SDK_INT >= 28) {  // Android P (API 28)以上支持
            WindowManager.LayoutParams lp = window.getAttributes();
            // 允许内容区域延伸到刘海区域
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            // The attributes are changed on the object returned above and must be set back for the
            // change to take effect.
            window.setAttributes(lp);
        }
    }

    /**
     * 获取刘海屏高度（带缓存）
     */
    public static int getNotchHeight(Activity activity) {
        // A null activity returns 0 without filling the cache.
        if (activity == null) {
            return 0;
        }
        // -1 marks an empty cache; the first result is then kept for the process and returned for
        // every later activity. If NavBarUtils itself returns -1, the lookup repeats on every
        // call.
        if (notchHeight == -1) {
            notchHeight = NavBarUtils.getNotchHeight(activity);  // 缓存结果
        }
        return notchHeight;
    }

    // 应用Activity兼容标志
    public static void applyActivityCompat(Activity activity) {
        applyCompatFlags(activity.getWindow());
    }

    // 应用刘海屏适配
    public static void applyCutoutMode(Activity activity) {
        setShortEdgeCutoutMode(activity.getWindow());
    }

    // 直接对窗口应用兼容标志
    public static void applyCompatFlagsToWindow(Window window) {
        applyCompatFlags(window);
    }
}
