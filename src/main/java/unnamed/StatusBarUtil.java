/*
 * Sets status-bar colour and icon mode across ROMs and Android versions through reflection. The
 * static block looks up, by decoded names, an Activity method taking an int, an Activity method
 * taking a boolean, a public LayoutParams field and a View int constant. A member that is not
 * found leaves its slot null, or 0 for the constant. setStatusBarMode takes the first route
 * available: the int method, else the extra field together with the dark-mode route, else
 * setLightStatusBar. The dark-mode route prefers the boolean method and otherwise falls back to
 * window flags chosen by API level.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class StatusBarUtil {
    /**
     * Stays 0 if the lookup fails, and then setSystemUiLightFlag leaves the visibility unchanged.
     */
    private static int lightStatusBarFlag;
    /**
     * Null when the LayoutParams field is not found; setStatusBarMode uses this to choose its
     * route.
     */
    private static Field extraFlagsField;
    private static Method darkModeMethod;
    private static Method extraFlagMethod;

    static {
        try {
            extraFlagMethod = Activity.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

        try {
            darkModeMethod = Activity.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), boolean.class);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

        try {
            extraFlagsField = WindowManager.LayoutParams.class.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        try {
            lightStatusBarFlag = View.class.getField(StringDecoder.decode(new byte[]{}, new byte[]{})).getInt(null);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the int constant named flagName from the LayoutParams instance, then sets or clears
     * those bits in a second declared int field. It returns true only when that field changed.
     * Example: field 0x4, flag 0x10, enable gives 0x14 and true; clearing a bit that is not set
     * returns false. Any reflective failure is printed and yields false. It changes only the
     * passed object and does not call Window.setAttributes.
     */
    private static boolean setLayoutFlag(WindowManager.LayoutParams attr, String flagName, boolean enable) {
        boolean result = false;
        try {
            Field field = attr.getClass().getDeclaredField(flagName);
            field.setAccessible(true);
            int layoutFlag = field.getInt(attr);
            Field extraFlag = attr.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            extraFlag.setAccessible(true);
            int extraFlags = extraFlag.getInt(attr);
            int newExtraFlags = extraFlags;
            if (enable) {
                newExtraFlags |= layoutFlag;
            } else {
                newExtraFlags &= ~layoutFlag;
            }
            if(extraFlags!=newExtraFlags){
                extraFlag.setInt(attr, newExtraFlags);
                result = true;
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * When the boolean method exists it is always used and setStatusBar is ignored; otherwise
     * setStatusBar decides whether to fall back to setDarkStatusBar on the activity's window.
     */
    private static void applyDarkMode(Activity activity, boolean flag, boolean setStatusBar) {
        if (darkModeMethod != null) {
            try {
                darkModeMethod.invoke(activity, flag);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        } else {
            if (setStatusBar) {
                setDarkStatusBar(activity.getWindow(), flag);
            }
        }
    }

    /**
     * Writes exData through setWindowExtraFlag, then on API 23 and up sets the looked-up View bit
     * whatever exData is. Exceptions are printed and swallowed.
     */
    public static void setStatusBarExtra(Window window, int exData) {
        try {
            setWindowExtraFlag(window, exData);
            if (Build.VERSION.SDK_INT > 22) {
                View decorView = window.getDecorView();
                setSystemUiLightFlag(decorView, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void setSystemUiLightFlag(View decorView, boolean b) {
        int vis = decorView.getSystemUiVisibility();
        int newVis = vis;
        if (b) {
            newVis |= lightStatusBarFlag;
        } else {
            newVis &= ~lightStatusBarFlag;
        }
        if (newVis != vis) {
            decorView.setSystemUiVisibility(newVis);
        }
    }

    /**
     * Writes exData into the looked-up field and calls setAttributes only when the value differs,
     * so a repeated call with the same value does not re-apply the attributes. Does nothing when
     * the field was not found.
     */
    private static void setWindowExtraFlag(Window window, int exData) {
        WindowManager.LayoutParams attr = window.getAttributes();
        Field declaredField = extraFlagsField;
        if (declaredField != null) {
            try {
                int oldValue = declaredField.getInt(attr);
                if (oldValue != exData) {
                    extraFlagsField.set(attr, exData);
                    window.setAttributes(attr);
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Below API 23 it toggles a LayoutParams bit, named by a decoded string, through
     * setLayoutFlag. From API 23 it sets or clears the View bit and resets the extra field to 0.
     */
    public static void setDarkStatusBar(Window window, boolean b) {
        if (Build.VERSION.SDK_INT < 23) {
            setLayoutFlag(window.getAttributes(), StringDecoder.decode(new byte[]{}, new byte[]{}), b);
        } else {
            View decorView = window.getDecorView();
            if (decorView != null) {
                setSystemUiLightFlag(decorView, b);
                setWindowExtraFlag(window, 0);
            }
        }
    }

    /**
     * The colour goes to the int Activity method when that method exists. Otherwise the colour is
     * tested with isLightColor at threshold 50 and applied through the fallback routes.
     */
    public static void setStatusBarMode(Activity activity, int color) {
        if (extraFlagMethod != null) {
            try {
                extraFlagMethod.invoke(activity, color);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        } else {
            // Example: white 0xFFFFFF scores 255, which is not below 50, so lightColor is false;
            // black scores 0 and gives true.
            boolean lightColor = isLightColor(color, 50);
            if (extraFlagsField != null) {
                applyDarkMode(activity, lightColor, lightColor);
                Window window = activity.getWindow();
                setStatusBarExtra(window, color);
            } else {
                setLightStatusBar(activity, lightColor);
            }
        }
    }

    /**
     * True when luminance is below the threshold, so the result is true for dark colours.
     */
    public static boolean isLightColor(int color, int threshold) {
        return calculateLuminance(color) < threshold;
    }

    public static void setLightStatusBar(Activity activity, boolean flag) {
        applyDarkMode(activity, flag, true);
    }

    // Weighted RGB brightness (weights sum to 128), on a 0-255 scale.
    public static int calculateLuminance(int color) {
        int i2 = (color & 16711680) >> 16;
        int i1 = (color & 0xff00) >> 8;
        int i3 = color & 255;
        // Example: 0xFF0000 gives (0*75 + 255*38 + 0*15) >> 7 = 9690 >> 7 = 75. The masks drop the
        // alpha byte, so alpha does not affect the result.
        return (i1 * 75) + (i2 * 38) + (i3 * 15) >> 7;
    }
}
