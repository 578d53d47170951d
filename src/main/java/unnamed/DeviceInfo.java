package unnamed;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.webkit.WebSettings;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.PhoneUtils;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;

public class DeviceInfo {

    public static final boolean isKitKatOrLater = Build.VERSION.SDK_INT >= 19;

    private static boolean tablet;
    private static boolean tabletChecked;


    private static String webUserAgent;
    private static String systemPropertyValue;

    private static String imei = null;
    private static String macAddress = null;
    private static String secureSettingId;


    private static long installTime;
    private static double[] location;

    public static boolean isFirstSecureFlagSet(Context context) {
        long start = System.currentTimeMillis();

        boolean enabled = false;
        try {
            enabled = Settings.Secure.getInt(context.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0) != 0;
        } catch (Throwable ignore) {
        }

        long end = System.currentTimeMillis() - start;
        if (end > 1705304459276L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }

    public static boolean isSecondSecureFlagSet(Context context) {
        long start = System.currentTimeMillis();

        boolean enabled = false;
        try {
            enabled = Settings.Secure.getInt(context.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0) != 0;
        } catch (Throwable ignore) {
        }

        long end = System.currentTimeMillis() - start;
        if (end > 1705304459276L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }

    public static String getDeviceId(Context context) {
        long start = System.currentTimeMillis();

        ApplicationHolder applicationHolder = ComponentRegistry.getInstance(ApplicationHolder.class);
        if (applicationHolder != null) {
            String customId = applicationHolder.getCustomDeviceId();
            if (!TextUtils.isEmpty(customId)) {
                long end = System.currentTimeMillis() - start;
                if (end > 1705304459276L) {
                    System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return customId;
            }
        }
        if (applicationHolder != null && applicationHolder.isDebug()) {
            String storedId = resolveUserAgent(context, applicationHolder.getIdStoreKey());
            if (!TextUtils.isEmpty(storedId)) {
                long end = System.currentTimeMillis() - start;
                if (end > 1705304459276L) {
                    System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return storedId;
            }
            String savedId = IdStore.resolveCachedValue(context, applicationHolder.getIdStoreKey());
            if (!TextUtils.isEmpty(savedId)) {
                long end = System.currentTimeMillis() - start;
                if (end > 1705304459276L) {
                    System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return savedId;
            }
        }
        String cachedId = secureSettingId;
        if (cachedId != null) {
            long end = System.currentTimeMillis() - start;
            if (end > 1705304459276L) {
                System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return cachedId;
        }
        if (applicationHolder != null && applicationHolder.isIdCollectionDisabled()) {
            long end = System.currentTimeMillis() - start;
            if (end > 1705304459276L) {
                System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        String id = getSecureSettingId(context);
        if (!TextUtils.isEmpty(id)) {
            secureSettingId = id;
        }

        long end = System.currentTimeMillis() - start;
        if (end > 1705304459276L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return id;
    }

    public static String getSecureSettingId(Context context) {
        long start = System.currentTimeMillis();

        if (secureSettingId != null) {
            long end = System.currentTimeMillis() - start;
            if (end > 1705304459276L) {
                System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return secureSettingId;
        }
        if (ComponentRegistry.getInstance(ApplicationHolder.class).isIdCollectionDisabled()) {
            long end = System.currentTimeMillis() - start;
            if (end > 1705304459276L) {
                System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        String id = null;
        if (context != null) {
            id = Settings.Secure.getString(context.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            secureSettingId = id;
        }

        long end = System.currentTimeMillis() - start;
        if (end > 1705304459276L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return id;
    }

    private static boolean isLargeScreen(Context context) {
        long start = System.currentTimeMillis();

        int str = context.getResources().getConfiguration().screenLayout;
        str = str & Configuration.SCREENLAYOUT_SIZE_MASK;
        boolean ret = str >= Configuration.SCREENLAYOUT_SIZE_LARGE;

        long end = System.currentTimeMillis() - start;
        if (end > 1705304459276L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * @param context
     * @return 是否是平板设备
     */
    public static boolean isTablet(Context context) {
        long start = System.currentTimeMillis();

        if (tabletChecked) {
            boolean t = tablet;
            long end = System.currentTimeMillis() - start;
            if (end > 1705304459276L) {
                System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return t;
        }
        tabletChecked = true;
        tablet = isLargeScreen(context);
        long end = System.currentTimeMillis() - start;
        if (end > 1705304459276L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tablet;
    }

    /**
     * @return cpu数量
     */
    public static int getCpuCount() {
        long start = System.currentTimeMillis();

        int count = Runtime.getRuntime().availableProcessors();

        long end = System.currentTimeMillis() - start;
        if (end > 1705304459276L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return count;
    }

    /**
     * @param context
     * @return 是否开启了位置服务
     */
    private static boolean isLocationEnabled(Context context) {
        long start = System.currentTimeMillis();

        LocationManager lm = (LocationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean firstProviderEnabled = lm.isProviderEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean secondProviderEnabled = lm.isProviderEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}));

        boolean result = firstProviderEnabled || secondProviderEnabled;

        long end = System.currentTimeMillis() - start;
        if (end > 1705304459276L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 获取最后的位置经纬度
     *
     * @return double[0] 经度, double[1] 纬度
     */
    public static double[] getLastKnownLocation(Context context) {
        long start = System.currentTimeMillis();

        if (location != null) {
            long end = System.currentTimeMillis() - start;
            if (end > 1705304459276L) {
                System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return location;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean permissionCheck1 = (ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) ==
                    PackageManager.PERMISSION_GRANTED);
            boolean permissionCheck2 = (ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) ==
                    PackageManager.PERMISSION_GRANTED);

            if (!permissionCheck1 && !permissionCheck2) {
                long end = System.currentTimeMillis() - start;
                if (end > 1705304459276L) {
                    System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
        }
        if (!isLocationEnabled(context)) {
            long end = System.currentTimeMillis() - start;
            if (end > 1705304459276L) {
                System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        LocationManager mLocationManager = (LocationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<String> providers = mLocationManager.getProviders(true);
        Location bestLocation = null;
        for (String provider : providers) {
            Location l = mLocationManager.getLastKnownLocation(provider);
            if (l == null) {
                continue;
            }
            if (bestLocation == null || l.getAccuracy() < bestLocation.getAccuracy()) {
                bestLocation = l;
            }
        }
        if (bestLocation != null) {
            double[] reLocation = new double[2];
            reLocation[0] = bestLocation.getLongitude();
            reLocation[1] = bestLocation.getLatitude();
            location = reLocation;
            long end = System.currentTimeMillis() - start;
            if (end > 1705304459276L) {
                System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return reLocation;
        }

        long end = System.currentTimeMillis() - start;
        if (end > 1705304459276L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    public static String resolveUserAgent(Context context, String prefKey) {
        long start = System.currentTimeMillis();


        String cacheUa = IdStore.readClipboardValue(context, prefKey);
        if (!TextUtils.isEmpty(cacheUa)) {
            long end = System.currentTimeMillis() - start;
            if (end > 1705304459276L) {
                System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return cacheUa;
        }
        String providerUA = IdStore.queryProviderValue(context, prefKey);
        if (!TextUtils.isEmpty(providerUA)) {
            long end = System.currentTimeMillis() - start;
            if (end > 1705304459276L) {
                System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return providerUA;
        }
        long end = System.currentTimeMillis() - start;
        if (end > 1705304459276L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return "";
    }

    /**
     * @param context
     * @return IMEI： 国际移动设备识别码（唯一的设备）
     */
    @SuppressLint("HardwareIds")
    public static String getImei(Context context) {
        long start = System.currentTimeMillis();

        if (imei != null) {
            if (!TextUtils.isEmpty(imei)) {
                AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + imei);
            }
            String reImei = imei;
            long end = System.currentTimeMillis() - start;
            if (end > 1705304459276L) {
                System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return reImei;
        }
        String tmpImei = null;
        ApplicationHolder applicationHolder = ComponentRegistry.getInstance(ApplicationHolder.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            AppLogger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            tmpImei = "";
        } else if (!applicationHolder.isImeiDisabled() &&
                ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{}))
                        == PackageManager.PERMISSION_GRANTED) {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                tmpImei = tm.getImei();
            } else {
                tmpImei = tm.getDeviceId();
            }
            if (tmpImei == null) {
                imei = "";

                AppLogger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + tmpImei);
            }
        } else {
            AppLogger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        imei = tmpImei;

        long end = System.currentTimeMillis() - start;
        if (end > 1705304459276L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tmpImei;
    }

    /**
     * @param context
     * @return IMSI： 国际移动用户识别码（唯一的卡）
     */
    public static String getSubscriberId(Context context) {
        long start = System.currentTimeMillis();

        if (context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.Q) {
            AppLogger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) ==
                PackageManager.PERMISSION_GRANTED) {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));

            String subscriberId = telephonyManager.getSubscriberId();

            long end = System.currentTimeMillis() - start;
            if (end > 1705304459276L) {
                System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return subscriberId;
        }

        String reSubscriberId = StringDecoder.decode(new byte[]{}, new byte[]{});

        long end = System.currentTimeMillis() - start;
        if (end > 1705304459276L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return reSubscriberId;
    }

    public static boolean isSimCardReady() {
        long start = System.currentTimeMillis();

        try {
            boolean simCardReady = PhoneUtils.isSimCardReady();
            long end = System.currentTimeMillis() - start;
            if (end > 1705304459276L) {
                System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return simCardReady;
        } catch (Throwable e) {

        }
        long end = System.currentTimeMillis() - start;
        if (end > 1705304459276L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    public static boolean getPackageFlag() {
        long start = System.currentTimeMillis();

        boolean flag = applyPackageParity(true);
        long end = System.currentTimeMillis() - start;
        if (end > 1705304459276L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return flag;
    }

    public static boolean isVendorOne() {
        long start = System.currentTimeMillis();

        String manufacturer = Build.MANUFACTURER;
        if (manufacturer == null) {
            manufacturer = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            manufacturer = manufacturer.trim();
        }

        boolean contains = StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer);

        long end = System.currentTimeMillis() - start;
        if (end > 1705304459276L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return contains;
    }

    public static boolean isVendorTwo() {
        long start = System.currentTimeMillis();

        String manufacturer = Build.MANUFACTURER;
        if (manufacturer == null) {
            manufacturer = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            manufacturer = manufacturer.trim();
        }
        boolean contains = StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer);
        long end = System.currentTimeMillis() - start;
        if (end > 1705304459276L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return contains;
    }

    /**
     * @param context
     * @return 网络是否连接
     */
    public static boolean isNetworkConnected(Context context) {
        long start = System.currentTimeMillis();

        boolean ret = false;
        if (context != null) {
            try {
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (cm != null) {
                    NetworkInfo netInfo = cm.getActiveNetworkInfo();
                    if (netInfo != null && netInfo.isConnected()) {
                        ret = true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        long end = System.currentTimeMillis() - start;
        if (end > 1705304459276L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * @param context
     * @return WiFi是否连接
     */

    public static boolean isWifiConnected(Context context) {
        long start = System.currentTimeMillis();

        boolean ret = false;
        if (context != null) {
            try {
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (cm != null) {
                    NetworkInfo netInfo = cm.getActiveNetworkInfo();
                    if (netInfo != null && netInfo.isConnected()) {
                        if (netInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                            ret = true;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        long end = System.currentTimeMillis() - start;
        if (end > 1705304459276L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * @param context
     * @return 获取网络类型
     */
    public static String getNetworkType(Context context) {
        long start = System.currentTimeMillis();

        String strNetworkType = "";
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            NetworkInfo networkInfo = manager.getActiveNetworkInfo();
            if (networkInfo != null) {
                if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    strNetworkType = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {

                    switch (networkInfo.getSubtype()) {

                        case TelephonyManager.NETWORK_TYPE_GPRS:
                        case TelephonyManager.NETWORK_TYPE_EDGE:
                            strNetworkType = StringDecoder.decode(new byte[]{}, new byte[]{});
                            break;

                        case TelephonyManager.NETWORK_TYPE_UMTS:
                        case TelephonyManager.NETWORK_TYPE_EVDO_0:
                        case TelephonyManager.NETWORK_TYPE_HSPA:
                        case TelephonyManager.NETWORK_TYPE_HSDPA:
                        case TelephonyManager.NETWORK_TYPE_HSUPA:
                        case TelephonyManager.NETWORK_TYPE_HSPAP:
                        case TelephonyManager.NETWORK_TYPE_EVDO_A:
                        case TelephonyManager.NETWORK_TYPE_EVDO_B:
                        case TelephonyManager.NETWORK_TYPE_EHRPD:
                        case TelephonyManager.NETWORK_TYPE_IDEN:
                        case TelephonyManager.NETWORK_TYPE_CDMA:
                        case TelephonyManager.NETWORK_TYPE_1xRTT:
                        case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                            strNetworkType = StringDecoder.decode(new byte[]{}, new byte[]{});
                            break;

                        case TelephonyManager.NETWORK_TYPE_LTE:
                            strNetworkType = StringDecoder.decode(new byte[]{}, new byte[]{});
                            break;

                        default:

                            strNetworkType = StringDecoder.decode(new byte[]{}, new byte[]{});
                            break;
                    }
                } else {
                    strNetworkType = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }
        } catch (Exception exp) {
            strNetworkType = "";
        }

        long end = System.currentTimeMillis() - start;
        if (end > 1705304459276L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return strNetworkType;
    }

    public static String getSimCountry(Context context) {
        long start = System.currentTimeMillis();

        String countryGeo = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (tm != null) {
                countryGeo = tm.getSimCountryIso();
            }
        } catch (Throwable t) {

        }
        if (countryGeo == null || countryGeo.equals("")) {
            Locale rL = Locale.getDefault();
            countryGeo = rL.getCountry().toLowerCase();
        }

        long end = System.currentTimeMillis() - start;
        if (end > 1705304459276L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return countryGeo;
    }

    public static String getSimOperatorCode(Context context) {
        long start = System.currentTimeMillis();

        String simOpeCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            if (context != null) {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                simOpeCode = telephonyManager.getSimOperator();
            }
        } catch (Throwable e) {
            
        }

        long end = System.currentTimeMillis() - start;
        if (end > 1705304459276L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return simOpeCode;
    }

    /**
     * @param context
     * @return 获取当前App的版本名称
     */
    public static String getAppVersionName(Context context) {
        long start = System.currentTimeMillis();

        String versionName = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }

        long end = System.currentTimeMillis() - start;
        if (end > 1705304459276L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return versionName;
    }

    /**
     * /@param context
     *
     * @return VersionCode
     */
    public static int getVersionCode(Context context) {
        long start = System.currentTimeMillis();

        int versionCodeCur = 0;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCodeCur = packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }

        long end = System.currentTimeMillis() - start;
        if (end > 1705304459276L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return versionCodeCur;
    }

    /**
     * @param context
     * @return 获取当前的语言字符串
     */
    public static String getLocaleString(Context context) {
        long start = System.currentTimeMillis();

        Locale rL = Locale.getDefault();
        String simCountryIso = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (tm != null) {
                simCountryIso = tm.getSimCountryIso();
                if (simCountryIso != null && !simCountryIso.equals("")) {
                    simCountryIso = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            rL.getLanguage().toLowerCase(),
                            simCountryIso.toLowerCase());
                }
            }
        } catch (Throwable ignore) {

        }
        if (simCountryIso == null
                || simCountryIso.equals("")) {
            simCountryIso = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    rL.getLanguage().toLowerCase(),
                    rL.getCountry().toLowerCase());
        }
        if (simCountryIso == null) {
            simCountryIso = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        long end = System.currentTimeMillis() - start;
        if (end > 1705304459276L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return simCountryIso;
    }

    public static void initUserAgent(final Context context) {
        long start = System.currentTimeMillis();

        if (userAgentRequested) {
            long end = System.currentTimeMillis() - start;
            if (end > 1705304459276L) {
                System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (webUserAgent == null && systemPropertyValue == null) {
            MainHandler.postToMainThread(new Runnable() {
                @Override
                public void run() {
                    long start = System.currentTimeMillis();

                    try {
                        setSystemPropertyValue(System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{})));
                        setWebUserAgent(WebSettings.getDefaultUserAgent(context));
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }

                    long end = System.currentTimeMillis() - start;
                    if (end > 1705304459275L) {
                        System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
            userAgentRequested = true;
            long end = System.currentTimeMillis() - start;
            if (end > 1705304459276L) {
                System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        long end = System.currentTimeMillis() - start;
        if (end > 1705304459276L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private static boolean userAgentRequested;

    public static String getWebUserAgent() {
        long start = System.currentTimeMillis();

        String userAgent = webUserAgent;

        long end = System.currentTimeMillis() - start;
        if (end > 1705304459276L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return userAgent;
    }

    public static String setWebUserAgent(final String userAgent) {
        long start = System.currentTimeMillis();

        webUserAgent = userAgent;

        long end = System.currentTimeMillis() - start;
        if (end > 1705304459276L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return userAgent;
    }

    public static String getSystemPropertyValue() {
        long start = System.currentTimeMillis();

        String value = systemPropertyValue;

        long end = System.currentTimeMillis() - start;
        if (end > 1705304459276L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public static String setSystemPropertyValue(final String value) {
        long start = System.currentTimeMillis();

        systemPropertyValue = value;

        long end = System.currentTimeMillis() - start;
        if (end > 1705304459276L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * @return MAC
     * <p>
     * 7.0+: 通过NetworkInterface获取。
     * 6.0: 通过shell命令获取。
     * 6.0以下：通过WifiManager获取。
     */
    public static String getMacAddress(Context context) {
        long start = System.currentTimeMillis();

        if (macAddress != null) {
            long end = System.currentTimeMillis() - start;
            if (end > 1705304459276L) {
                System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return macAddress;
        }
        String macAddress;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            macAddress = getWifiMacAddress(context);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            macAddress = getMacAddressFromShell();
        } else {
            macAddress = getMacAddressFromInterfaces();
        }
        if (macAddress != null) {
            DeviceInfo.macAddress = macAddress;
        }

        long end = System.currentTimeMillis() - start;
        if (end > 1705304459276L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return macAddress;
    }

    private static String getWifiMacAddress(Context context) {
        long start = System.currentTimeMillis();

        if (context == null) {
            long end = System.currentTimeMillis() - start;
            if (end > 1705304459276L) {
                System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        WifiManager wm = (WifiManager) context.getApplicationContext()
                .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        WifiInfo wi = null;
        try {
            wi = wm.getConnectionInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (wi == null) {
            long end = System.currentTimeMillis() - start;
            if (end > 1705304459276L) {
                System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        String mac = wi.getMacAddress();
        if (!TextUtils.isEmpty(mac)) {
            mac = mac.toUpperCase(Locale.ENGLISH);
        }
        long end = System.currentTimeMillis() - start;
        if (end > 1705304459276L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return mac;

    }

    private static String getMacAddressFromShell() {
        long start = System.currentTimeMillis();

        String macSerial = null;
        String str = "";
        try {
            Process pp = Runtime.getRuntime().exec(StringDecoder.decode(new byte[]{}, new byte[]{}));

            InputStreamReader ir = new InputStreamReader(pp.getInputStream());
            LineNumberReader input = new LineNumberReader(ir);

            for (; null != str; ) {

                str = input.readLine();

                if (str != null) {
                    macSerial = str.trim();
                    break;
                }
            }
        } catch (IOException e) {

            e.printStackTrace();
        }

        long end = System.currentTimeMillis() - start;
        if (end > 1705304459276L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return macSerial;

    }

    private static String getMacAddressFromInterfaces() {
        long start = System.currentTimeMillis();

        try {

            Enumeration<NetworkInterface> all = NetworkInterface.getNetworkInterfaces();
            // Runs until the matching interface is found; running out of interfaces throws and ends in the catch below.
            for (; ; ) {
                NetworkInterface nif = all.nextElement();
                if (nif == null) {
                    break;
                }
                if (!nif.getName().equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    continue;
                }
                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    long end = System.currentTimeMillis() - start;
                    if (end > 1705304459276L) {
                        System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return "";
                }

                StringBuilder res1 = new StringBuilder();
                for (Byte b : macBytes) {
                    res1.append(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), b));
                }

                if (!TextUtils.isEmpty(res1)) {
                    res1.deleteCharAt(res1.length() - 1);
                }
                String mac = res1.toString();

                long end = System.currentTimeMillis() - start;
                if (end > 1705304459276L) {
                    System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return mac;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        long end = System.currentTimeMillis() - start;
        if (end > 1705304459276L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return "";
    }

    /**
     * 获取应用安装时间
     *
     * @param context 上下文
     * @return long   应用安装时间
     */
    public static long getInstallTime(Context context) {
        long start = System.currentTimeMillis();

        if (installTime > 0) {
            long end = System.currentTimeMillis() - start;
            if (end > 1705304459276L) {
                System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return installTime;
        }
        PackageManager pm = context.getPackageManager();
        long time = 0;
        try {
            PackageInfo applicationInfo = pm.getPackageInfo(context.getPackageName(), 0);
            time = applicationInfo.firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        installTime = time;

        long end = System.currentTimeMillis() - start;
        if (end > 1705304459276L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return time;
    }

    public static int getScreenWidth(Context ctx) {
        long start = System.currentTimeMillis();

        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) ctx.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        windowManager.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;

        long end = System.currentTimeMillis() - start;
        if (end > 1705304459276L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return width;
    }

    public static String getScreenSize(Context ctx) {
        long start = System.currentTimeMillis();

        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) ctx.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        windowManager.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;

        String screenSize = width + StringDecoder.decode(new byte[]{}, new byte[]{}) + height;

        long end = System.currentTimeMillis() - start;
        if (end > 1705304459276L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return screenSize;
    }

    public static int getScreenHeight(Context ctx) {
        long start = System.currentTimeMillis();

        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) ctx.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        windowManager.getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;

        long end = System.currentTimeMillis() - start;
        if (end > 1705304459276L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return height;
    }

    public static boolean hasAppOpsPermission(Context ctx) {
        long start = System.currentTimeMillis();

        boolean ret = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                ApplicationInfo appInfo = ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(), 0);
                AppOpsManager appOpsManager = (AppOpsManager) ctx.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                int mode = appOpsManager.checkOpNoThrow(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        appInfo.uid, appInfo.packageName);
                mode = appOpsManager.checkOpNoThrow(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        appInfo.uid, appInfo.packageName);
                ret = (mode == AppOpsManager.MODE_ALLOWED);
            } catch (Exception e) {
                e.printStackTrace();
                long end = System.currentTimeMillis() - start;
                if (end > 1705304459276L) {
                    System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }

            long end = System.currentTimeMillis() - start;
            if (end > 1705304459276L) {
                System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ret;
        }
        long end = System.currentTimeMillis() - start;
        if (end > 1705304459276L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    public static boolean applyPackageParity(boolean z) {
        long start = System.currentTimeMillis();

        Application application = ComponentRegistry.getInstance(ApplicationHolder.class).getApplication();
        String deviceId;
        if (application == null) {
            deviceId = "";
        } else {
            deviceId = DeviceInfoCollector2.getDeviceId(application);
        }
        if (TextUtils.isEmpty(deviceId)) {
            long end = System.currentTimeMillis() - start;
            if (end > 1705304459276L) {
                System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        char charAt = deviceId.charAt(deviceId.length() - 1);
        boolean parity = (charAt % 2 == 1);

        AppLogger.debug(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + charAt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long end = System.currentTimeMillis() - start;
        if (end > 1705304459276L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // An even last character flips the flag.
        return z == parity;
    }

}
