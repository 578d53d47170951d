/*
 * Static helpers that read screen, network, telephony, locale, clipboard and device details for
 * other code, looking up each Android system service by a name from StringDecoder. Two private
 * static caches keep results across calls: the status bar height and the device id are reused once
 * found. Device classification and the risk check delegate to RomUtils predicates. Many getters
 * swallow exceptions and fall back to an empty, null or default value instead of throwing.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.syvetor.basis.componentprovider.ComponentManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.TimeZone;

public class DeviceInfoUtils {

    private static String cachedSimInfo = "";
    /**
     * -1 marks the height as not yet resolved; getStatusBarHeight stores the pixel size here on
     * its first success, so later calls skip the reflection.
     */
    private static int cachedStatusBarHeight = -1;
    /**
     * Set by getImei only when the permission check passes; it stays null otherwise, so a later
     * call tries again.
     */
    private static String cachedDeviceId;


    /**
     * Replaces the current clipboard content with text; there is no null guard, so a null service
     * result throws here.
     */
    public static void copyToClipboard(Context context, String text) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        cmb.setText(text);
    }


    /**
     * Returns the ID of the default TimeZone, unlike getTimeZoneName, which returns a short
     * display name.
     */
    public static String getTimeZoneId() {
        TimeZone cal = TimeZone.getDefault();
        return cal.getID();
    }

    /**
     * Reads only the width of the default display, through the deprecated Display.getWidth, not
     * through DisplayMetrics as getScreenResolution does.
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        return wm.getDefaultDisplay().getWidth();
    }


    /**
     * Device type codes; getDeviceType produces only TYPE_PHONE, TYPE_CAR and TYPE_TABLET.
     */
    public static final int TYPE_PHONE = 1;
    public static final int TYPE_CAR = 2;
    public static final int TYPE_TABLET = 3;
    public static final int TYPE_WATCH = 4;
    public static final int TYPE_OTHER = 5;
    public static final int TYPE_TV = 6;

    /**
     * Checks run in order, so a device matching both isManufacturerMatch and isBrandVariantB is
     * reported as TYPE_CAR; a device matching neither falls back to TYPE_PHONE.
     */
    public static int getDeviceType() {
        if (RomUtils.isManufacturerMatch()) {
            return TYPE_CAR;
        }

        if (RomUtils.isBrandVariantB()) {
            return TYPE_TABLET;
        }

        return TYPE_PHONE;
    }


    /**
     * Maps the active network to a decoded label: one for Wi-Fi, three for mobile grouped by
     * subtype, and one for any other transport. Returns an empty string when there is no active
     * network, or when an exception is thrown before a label is set.
     */
    public static String getNetworkTypeName(Context context) {
        String typeName = "";
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            NetworkInfo activeNetInfo = cm.getActiveNetworkInfo();
            if (activeNetInfo == null) {
                return typeName;
            }
            if (activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                typeName = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (activeNetInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                int subType = activeNetInfo.getSubtype();
                // GPRS, EDGE, CDMA, 1xRTT and iDEN share the first mobile label, and UMTS, EVDO
                // and the HSPA variants share the second; every other subtype, LTE included, takes
                // the default label.
                switch (subType) {
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        typeName = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                        typeName = StringDecoder.decode(new byte[]{},
                                new byte[]{});
                        break;
                    default:
                        typeName = StringDecoder.decode(new byte[]{},
                                new byte[]{});
                        break;
                }
            } else {
                // Transports that are neither Wi-Fi nor mobile, such as Ethernet, get their own
                // label.
                typeName = StringDecoder.decode(new byte[]{},
                        new byte[]{});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return typeName;
    }


    /**
     * Returns null when the service lookup or the read throws, so callers must handle null.
     */
    public static CharSequence getClipboardText(Context context) {
        CharSequence text = null;
        try {
            ClipboardManager cm = (ClipboardManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            text = cm.getText();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return text;
    }


    /**
     * Does nothing for a null activity or below API 23, where permissions are granted at install
     * time; otherwise it requests permissions with request code 0 when the decoded permission is
     * not granted.
     */
    public static void requestPermission(Activity activity) {
        if (activity != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(activity.getApplicationContext(),
                        StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(activity,
                            new String[]{}, 0);
                }
            }
        }
    }


    /**
     * Fills DisplayMetrics from the default display and joins width and height around a decoded
     * separator, e.g. 1080 and 2340 give "1080", the separator, then "2340".
     */
    public static String getScreenResolution(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        return screenWidth + StringDecoder.decode(new byte[]{}, new byte[]{})
                + screenHeight;
    }

    /**
     * Calls a two-String-argument method, looked up by decoded names, with the Class object as
     * receiver, which works only if that method is static. Any failure, including a missing class
     * or method or a non-String result, returns defValue.
     */
    private static String reflectStringCall(String key, String defValue) {
        try {
            Class<?> classType = Class.forName(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            Method getMethod = classType.getMethod(StringDecoder.decode(new byte[]{},
                    new byte[]{}), new Class<?>[]{String.class, String.class});
            return (String) getMethod.invoke(classType, new Object[]{key, defValue});
        } catch (Exception e) {
            return defValue;
        }
    }


    /**
     * Sets the view's layout height to the status bar height. It is skipped below API 19, and when
     * the view has no layout params yet, e.g. before it is added to a parent. If the height lookup
     * failed, -1 is written, which equals MATCH_PARENT.
     */
    public static void applyStatusBarHeight(Context context, View statusBar) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { // lower api
            return;
        }

        ViewGroup.LayoutParams params = statusBar.getLayoutParams();
        // The height is fetched before the params check, so the cache is filled even when params
        // are missing.
        int statusBarHeight = getStatusBarHeight(context);
        if (params == null) {
            return;
        }
        params.height = statusBarHeight;
        statusBar.setLayoutParams(params);
    }


    /**
     * Prefers the lowercased SIM country ISO. A missing service, a null ISO (which throws at
     * toLowerCase and is swallowed) or an empty one falls back to the default Locale's country,
     * which may itself be empty.
     */
    public static String getCountryCode(Context context) {
        String countryCode = null;
        TelephonyManager tm;
        try {
            tm = (TelephonyManager) context
                    .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (tm != null) {
                countryCode = tm.getSimCountryIso();
                countryCode = countryCode.toLowerCase();
            }
        } catch (Throwable ignored) {
        }

        // 若获取失败则使用系统Locale中的国家码信息
        if (countryCode == null || countryCode.equals("")) {
            countryCode = Locale.getDefault().getCountry();
            countryCode = countryCode.toLowerCase();
        }
        return countryCode;
    }

    /**
     * Ignores context and returns the value held by the shared ComponentManager instance's
     * whetherPermanent() result.
     */
    public static String getComponentString(Context context) {
        return ComponentManager.Companion.getInstance().whetherPermanent().getValue();
    }


    /**
     * True only for an active, connected network of Wi-Fi type; a null context, a missing service
     * or an exception gives false.
     */
    public static boolean isWifiConnected(Context context) {
        boolean iswifi = false;
        try {
            if (context == null) {
                return false;
            }
            ConnectivityManager connectivity = (ConnectivityManager) context
                    .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (connectivity != null) {
                NetworkInfo activeNetInfo = connectivity.getActiveNetworkInfo();
                if (activeNetInfo != null && activeNetInfo.isConnected()) {
                    if (activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        iswifi = true;
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return iswifi;
    }


    /**
     * True if any RomUtils predicate matches. The checks short-circuit in the listed order, so the
     * order only decides which checks run, not the result.
     */
    public static boolean isRiskyEnvironment() {
        if (RomUtils.isBrandVariantC()) {
            return true;
        }

        if (RomUtils.isBrandVariantA()) {
            return true;
        }

        if (RomUtils.isKnownDevice()) {
            return true;
        }

        if (RomUtils.isBrandVariantB()) {
            return true;
        }

        if (RomUtils.hasModelMarkerB()) {
            return true;
        }

        if (RomUtils.hasModelMarkerA()) {
            return true;
        }

        return RomUtils.isManufacturerMatch();
    }


    /**
     * Loads a class by a decoded name, creates it with its no-argument constructor, reads a public
     * field by a decoded name as a resource id, then resolves that id to a pixel size. The value
     * is cached only on success; on failure the error is printed and -1 is returned, so the
     * reflection runs again on the next call.
     */
    public static int getStatusBarHeight(Context context) {
        if (cachedStatusBarHeight != -1) {
            return cachedStatusBarHeight;
        }

        try {
            Class<?> c = Class.forName(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            Object obj = c.newInstance();
            Field field = c.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The field value goes through toString and parseInt, so a non-integer value throws
            // NumberFormatException and lands in the catch.
            int x = Integer.parseInt(field.get(obj).toString());
            cachedStatusBarHeight = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cachedStatusBarHeight;
    }


    /**
     * Looks up the service through the application context. Only NoSuchFieldError is caught, so
     * other exceptions from the lookup reach the caller.
     */
    public static boolean isNetworkConnected(Context context) {
        boolean isConnected = false;
        try {
            if (context == null) {
                return false;
            }

            ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext()
                    .getSystemService(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            if (connectivityManager != null) {
                NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
                if (activeNetInfo != null && activeNetInfo.isConnected()) {
                    isConnected = true;
                }
            }

        } catch (NoSuchFieldError e) {
            e.printStackTrace();
        }

        return isConnected;
    }


    /**
     * Formats the default locale's language with the SIM country ISO, both lowercased, through a
     * decoded pattern. If the SIM ISO is null or empty, or telephony throws, the locale's own
     * country takes its place in the same pattern.
     */
    public static String getLocaleString(Context context) {
        Locale locale = Locale.getDefault();
        String simCountryIso = null;
        try {
            // 通过运营商提供的信息来获取地域信息
            TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (tm != null) {
                simCountryIso = tm.getSimCountryIso();
                if (simCountryIso != null && !simCountryIso.equals("")) {
                    simCountryIso = String.format(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                            locale.getLanguage().toLowerCase(), simCountryIso.toLowerCase());
                }
            }
        } catch (Throwable ignored) {
        }

        //若获取失败则使用系统Locale中的国家码信息
        if (simCountryIso == null || simCountryIso.equals("")) {
            simCountryIso = String.format(StringDecoder.decode(new byte[]{},
                    new byte[]{}), locale.getLanguage().toLowerCase(),
                    locale.getCountry().toLowerCase());
        }

        if (simCountryIso == null) {
            simCountryIso = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return simCountryIso;
    }


    /**
     * Looks up a resource id by decoded name, type and package, and returns 0 when none exists.
     * Only when it exists does it look up a second decoded identifier and return that one's pixel
     * size. If the second lookup yields 0, getDimensionPixelSize throws
     * Resources.NotFoundException, which is not caught.
     */
    public static int getNavigationBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (resourceId != 0) {
            int resourceId2= context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            result = context.getResources().getDimensionPixelSize(resourceId2);
        }
        return result;
    }


    /**
     * Returns an empty string on API 29 and above, or when AppSettings reports its cached key as
     * set, without touching telephony. Otherwise it returns the cached id, or reads getDeviceId
     * after the permission check passes; it returns null when the permission is denied.
     */
    public static String getImei(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || AppSettings.getInstance().isCachedKeySet()) {
            return "";
        }

        //设备唯一标识
        if (cachedDeviceId != null) {
            return cachedDeviceId;
        }

        TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (tm != null && ContextCompat.checkSelfPermission(context,
                StringDecoder.decode(new byte[]{},
                new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
            cachedDeviceId = tm.getDeviceId();
        }
        return cachedDeviceId;
    }

    /**
     * Short, non-daylight display name of the default zone in the default locale.
     */
    public static String getTimeZoneName() {
        TimeZone cal = TimeZone.getDefault();
        return cal.getDisplayName(false, TimeZone.SHORT);
    }


    /**
     * Starts from a decoded default and replaces it with the SIM operator code. A null context or
     * any Throwable keeps the default, but a successful call stores whatever TelephonyManager
     * returns, which may be empty.
     */
    public static String getSimOperator(Context context) {
        String operator = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (context != null) {
            try {
                TelephonyManager e = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                operator = e.getSimOperator();
            } catch (Throwable ignored) {
            }
        }
        return operator;
    }

}
