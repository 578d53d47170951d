/*
 * Collects device, network, locale and app-version details from an Android Context through static
 * helpers. The system service names, format patterns and labels the helpers use all come from
 * StringDecoder.decode. Most helpers catch failures and return a default such as null, "", 0 or
 * false instead of throwing, but getScreenWidth, getDeviceId and getScreenSize have no guard. Two
 * values live in static fields shared by all callers: a tablet flag computed once on first use,
 * and an ID that setCachedId can fill only while it is empty. getMacAddress depends on
 * getLocalIpAddress to pick which interface it reads.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.Locale;

public class DeviceInfo2 {
    /**
     * API level 19 is KitKat; the flag is fixed once, when the class loads.
     */
    public static final boolean isAtLeastKitKat = Build.VERSION.SDK_INT >= 19;
    /**
     * Meaningful only after tabletChecked is true; isTablet writes both fields together.
     */
    private static boolean tablet;
    private static boolean tabletChecked;
    /**
     * Written only by setCachedId and read by getCachedId, which turns null into "".
     */
    private static String cachedId;

    public static String getAndroidId(Context paramContext)
    {
        String str = null;
        if (paramContext != null) {
            // Returns null without any lookup when the context is null.
            str = Settings.Secure.getString(paramContext.getContentResolver(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static int getScreenWidth(Context paramContext)
    {
        // No null check, so a null context throws NullPointerException.
        return paramContext.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Prefers the SIM country over the locale country. Example: default language "EN" and SIM ISO
     * "GB" produce format arguments ("en", "gb"). If there is no SIM value or the lookup throws,
     * the arguments become the lowercased locale language and country instead.
     */
    public static String getLocaleCode(Context paramContext)
    {
        Locale localLocale = Locale.getDefault();
        String str = null;
        try
        {
            TelephonyManager localTelephonyManager = (TelephonyManager)paramContext.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (localTelephonyManager != null)
            {
                str = localTelephonyManager.getSimCountryIso();
                if ((str != null) && (!str.equals("")))
                {
                    Object[] arrayOfObject2 = new Object[2];
                    arrayOfObject2[0] = localLocale.getLanguage().toLowerCase();
                    arrayOfObject2[1] = str.toLowerCase();
                    str = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), arrayOfObject2);
                }
            }
        }
        catch (Throwable localThrowable)
        {
        }
        if ((str == null) || (str.equals("")))
        {
            Object[] arrayOfObject1 = new Object[2];
            arrayOfObject1[0] = localLocale.getLanguage().toLowerCase();
            arrayOfObject1[1] = localLocale.getCountry().toLowerCase();
            str = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), arrayOfObject1);
        }
        return str == null
                ? StringDecoder.decode(new byte[]{}, new byte[]{}) : str;
    }

    // Screen size class LARGE or above
    private static boolean isLargeScreen(Context paramContext)
    {
        // Masking with 0xF isolates the screen size class: XLARGE (4) passes the check, while
        // NORMAL (2) fails it.
        return (paramContext.getResources().getConfiguration().screenLayout & 0xF) >= 3;
    }

    public static boolean isNetworkConnected(Context paramContext)
    {
        boolean bool = false;
        if (paramContext != null) {
            try
            {
                ConnectivityManager localConnectivityManager = (ConnectivityManager)paramContext.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (localConnectivityManager != null)
                {
                    NetworkInfo localNetworkInfo = localConnectivityManager.getActiveNetworkInfo();
                    if ((localNetworkInfo != null) && (localNetworkInfo.isConnected())) {
                        bool = true;
                    }
                }
            }
            catch (NoSuchFieldError localNoSuchFieldError)
            {
                localNoSuchFieldError.printStackTrace();
            }
        }
        return bool;
    }

    public static boolean isTablet(Context paramContext)
    {
        // The first answer is kept for the process lifetime, and later calls ignore their Context
        // argument.
        if (tabletChecked) {
            return tablet;
        }
        tabletChecked = true;
        tablet = isLargeScreen(paramContext);
        return tablet;
    }

    public static boolean isWifiConnected(Context paramContext)
    {
        boolean bool = false;
        if (paramContext != null) {
            try
            {
                ConnectivityManager localConnectivityManager = (ConnectivityManager)paramContext.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (localConnectivityManager != null)
                {
                    NetworkInfo localNetworkInfo = localConnectivityManager.getActiveNetworkInfo();
                    if (localNetworkInfo != null)
                    {
                        boolean bool2 = localNetworkInfo.isConnected();
                        // Type 1 is ConnectivityManager.TYPE_WIFI, so a connected mobile network
                        // still returns false.
                        if ((bool2) && (localNetworkInfo.getType() == 1)) {
                            bool = true;
                        }
                    }
                }
            }
            catch (Exception localException)
            {
                localException.printStackTrace();
            }
        }
        return bool;
    }

    /**
     * First non-empty value wins: passing null or "" leaves the field empty, so a later call can
     * still set it.
     */
    public static void setCachedId(String paramString)
    {
        if (TextUtils.isEmpty(cachedId)) {
            cachedId = paramString;
        }
    }

    public static String getPhoneNumber(Context paramContext)
    {
        String phoneNumber = "";

        if (paramContext != null) {
            // Returns "" only for a null context; otherwise it returns whatever getLine1Number
            // gives, which can be null. A failing lookup throws because nothing here catches it.
            phoneNumber = ((TelephonyManager)
                    paramContext.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .getLine1Number();
        }
        return phoneNumber;
    }

    public static String getDeviceId(Context paramContext)
    {
        // No null check and no try block, so a null context or a missing service throws to the
        // caller.
        return ((TelephonyManager)paramContext
                .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getDeviceId();
    }

    /**
     * Returns "" when there is no active network or an exception occurs. Otherwise type 1 (Wi-Fi)
     * and type 0 (mobile) each get their own decoded label, and any other type gets a third.
     */
    public static String getNetworkType(Context paramContext)
    {
        String str = "";
        try
        {
            NetworkInfo localNetworkInfo = ((ConnectivityManager)paramContext.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getActiveNetworkInfo();
            if (localNetworkInfo == null) {
                return "";
            }
            if (localNetworkInfo.getType() == 1) {
                str = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (localNetworkInfo.getType() == 0) {
                // Mobile subtypes are grouped by generation: 1, 2, 4, 7 and 11 (GPRS, EDGE, CDMA,
                // 1xRTT, iDEN) share a label, 13 (LTE) has its own, and 3, 5, 6, 8, 9, 10, 12, 14
                // and 15 share another. Anything else, such as 0 (unknown), falls to default.
                switch (localNetworkInfo.getSubtype())
                {
                    default:
                        str = StringDecoder.decode(new byte[]{},
                                new byte[]{});
                        break;

                    case 1:
                    case 2:
                    case 4:
                    case 7:
                    case 11:
                        str = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;

                    case 13:
                        str = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;

                    case 3:
                    case 5:
                    case 6:
                    case 8:
                    case 9:
                    case 10:
                    case 12:
                    case 14:
                    case 15:
                        str = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            } else {
                str = StringDecoder.decode(new byte[]{},
                        new byte[]{});
            }
        }
        catch (Exception localException)
        {
            localException.printStackTrace();
        }
        return str;
    }

    public static String getCountryCode(Context paramContext)
    {
        String str = null;
        try
        {
            TelephonyManager localTelephonyManager = (TelephonyManager)paramContext.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (localTelephonyManager != null) {
                str = localTelephonyManager.getSimCountryIso();
            }
        }
        catch (Throwable localThrowable)
        {
        }
        // Unlike the locale fallback, a SIM ISO value is returned as the service gives it, without
        // lowercasing.
        if ((str == null) || (str.equals("")))
        {
            String langString = Locale.getDefault().getCountry().toLowerCase();
            str = langString;
        }
        return str;
    }

    /**
     * The context parameter is not used.
     */
    public static String getCachedId(Context paramContext)
    {
        String paramId;
        if (TextUtils.isEmpty(cachedId)) {
            paramId = "";
        } else {
            paramId = cachedId;
        }
        return paramId;
    }

    public static String getMacAddress()
    {
        String str1 = null;
        try
        {
            // Any failure, including a null address from getLocalIpAddress or a null hardware
            // address, lands in the catch below and leaves the result null.
            byte[] arrayOfByte = NetworkInterface.getByInetAddress(getLocalIpAddress()).getHardwareAddress();
            StringBuffer localStringBuffer = new StringBuffer();
            for (int i = 0; i < arrayOfByte.length; i++)
            {
                if (i != 0) {
                    localStringBuffer.append(':');
                }
                // Masking with 0xFF turns signed bytes into 0 to 255, so byte -1 becomes "ff", not
                // a negative hex string. Padding to two digits means bytes {0x0A, 0xFF} end up as
                // "0A:FF" after uppercasing.
                String str = Integer.toHexString(0xFF & arrayOfByte[i]);
                if (str.length() == 1) {
                    str = "0" + str;
                }
                localStringBuffer.append(str);
            }
            str1 = localStringBuffer.toString().toUpperCase();
        }
        catch (Exception localException)
        {
        }
        return str1;
    }

    public static String getSimOperator(Context paramContext)
    {
        String str = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (paramContext != null) {
            try
            {
                // The decoded default is returned when the context is null or the lookup throws.
                str = ((TelephonyManager)paramContext.getSystemService(StringDecoder.decode(new byte[]{},
                        new byte[]{}))).getSimOperator();
            }
            catch (Throwable localThrowable)
            {
            }
        }
        return str;
    }

    public static int getVersionCode(Context context) {
        // Stays 0 if the package lookup fails.
        int versionCode = 0;

        try {
            versionCode = context.getPackageManager().
                    getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return versionCode;
    }

    public static String getVersionName(Context paramContext)
    {
        String str;
        try
        {
            str = paramContext.getPackageManager().getPackageInfo(paramContext.getPackageName(), 0).versionName;
        }
        catch (Exception localException)
        {
            localException.printStackTrace();
            str = "";
        }
        return str;
    }

    public static InetAddress getLocalIpAddress()
    {
        InetAddress address = null;
        try
        {
            // Returns the first address, in interface order, that is not loopback and whose host
            // string does not contain the decoded text. Returns null if no address qualifies or
            // the enumeration fails.
            Enumeration<NetworkInterface> localEnumeration1 = NetworkInterface.getNetworkInterfaces();
            while (localEnumeration1.hasMoreElements())
            {
                Enumeration<InetAddress> localEnumeration2 = localEnumeration1.nextElement().getInetAddresses();
                while (localEnumeration2.hasMoreElements())
                {
                    address = localEnumeration2.nextElement();
                    if (!address.isLoopbackAddress() && address.getHostAddress().indexOf(StringDecoder.decode(new byte[]{}, new byte[]{})) == -1) {
                        // The break leaves the match in address, and the check after the inner
                        // loop returns it at once.
                        break;
                    }
                    // Clearing a rejected candidate keeps a later interface from returning an
                    // address that did not pass the check.
                    address = null;
                }
                if (address != null) {
                    return address;
                }
            }
        }
        catch (SocketException localSocketException)
        {
            localSocketException.printStackTrace();
        }
        return address;
    }

    public static String getScreenSize(Context context) {
        DisplayMetrics localDisplayMetrics = new DisplayMetrics();
        ((WindowManager)context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getDefaultDisplay().getMetrics(localDisplayMetrics);
        int i = localDisplayMetrics.widthPixels;
        int j = localDisplayMetrics.heightPixels;
        // Width comes first, then the decoded separator, then height, for example 1080 and 2340
        // joined around the separator.
        return i + StringDecoder.decode(new byte[]{}, new byte[]{}) + j;
    }
}
