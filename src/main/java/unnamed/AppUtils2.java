/*
 * Static helpers around Android's PackageManager and activity launching. They look up the labels,
 * icons, versions and install state of packages, and build and fire intents for installing an APK,
 * opening settings, store or detail pages and URIs. They also work out the current process name.
 * The only state the methods share is cachedInstallTime, which getInstallTime fills once.
 * installApk passes the intent from buildInstallIntent to startActivitySafely, and the open
 * helpers also launch through startActivitySafely, so their launch failures become a false result
 * or nothing at all instead of an exception. Every method reads System.currentTimeMillis on entry
 * and again at each return, and prints the elapsed milliseconds to standard output when they pass
 * a fixed threshold; action names, URI prefixes and log text come from StringDecoder.decode at
 * call time.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 应用相关工具类
 *
 */
public class AppUtils2 {

    /**
     * Builds the intent that hands an APK file to another activity. It always carries the NEW_TASK
     * and read-grant flags but gets its data only when context is non-null and the file exists as
     * a regular file. Because context is tested first, a null context returns early even with a
     * null file, while a non-null context with a null file throws at file.exists().
     */
    public static Intent buildInstallIntent(Context context, File file) {
        // Start mark for the elapsed-time check; each return path below recomputes costTime from
        // it and compares it with the same constant threshold.
        long st = System.currentTimeMillis();
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The read grant lets the receiving activity open the content URI built below. NEW_TASK
        // lets the intent start from a non-activity context, such as the application context that
        // installApk passes in.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (context == null || !file.exists() || !file.isFile()) {
            long et = System.currentTimeMillis();
            long costTime = et - st;
            // 耗时超过阈值时打印
            if (costTime > 1705304459275L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return intent;
        }
        Uri uri;
        if (context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.N && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Chosen only when both the app's targetSdkVersion and the running device are at API
            // 24 (N) or higher; for example, targetSdk 23 on an API 30 device still takes the
            // Uri.fromFile branch. The authority is the package name plus a StringDecoder suffix,
            // and getUriForFile fails unless a provider with that authority covers the file's
            // path.
            uri = FileProvider.getUriForFile(context, context.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}), file);
        } else {
            uri = Uri.fromFile(file);
        }

        // URI and MIME type are set in one call because setData and setType each clear the other
        // field when called on their own.
        intent.setDataAndType(uri, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long et = System.currentTimeMillis();
        long costTime = et - st;
        if (costTime > 1705304459275L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return intent;
    }

    /**
     * 获取应用程序名称
     */
    public static String getApplicationLabel(Context context, ApplicationInfo applicationInfo) {
        long st = System.currentTimeMillis();
        // A null context or ApplicationInfo returns an empty string, the same value callers get
        // when loadLabel yields null.
        if (context == null || applicationInfo == null) {
            long et = System.currentTimeMillis();
            long costTime = et - st;
            if (costTime > 1705304459275L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        PackageManager packageManager = context.getPackageManager();
        CharSequence charSequence = applicationInfo.loadLabel(packageManager);
        String label = "";
        if (charSequence != null) {
            label = charSequence.toString();
        }
        long et = System.currentTimeMillis();
        long costTime = et - st;
        if (costTime > 1705304459275L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return label;
    }

    /**
     * 获取版本号
     */
    public static int getVersionCode(Context context, String packageName) {
        long st = System.currentTimeMillis();
        // Stays 0 when the lookup throws, for example NameNotFoundException for an unknown package
        // or a NullPointerException from a null context, so 0 also means the lookup failed.
        int versionCode = 0;
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            versionCode = packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        long et = System.currentTimeMillis();
        long costTime = et - st;
        if (costTime > 1705304459275L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return versionCode;
    }

    /**
     * 安全地启动 Activity，启动失败时返回 false
     */
    public static boolean startActivitySafely(Context context, Intent intent) {
        long st = System.currentTimeMillis();
        // Any Exception from startActivity, such as ActivityNotFoundException when nothing handles
        // the intent or a NullPointerException from a null context, is printed and turned into
        // false. Timing is reported on both the failure and the success path.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            long et = System.currentTimeMillis();
            long costTime = et - st;
            if (costTime > 1705304459275L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long et = System.currentTimeMillis();
        long costTime = et - st;
        if (costTime > 1705304459275L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }


    public static String getAppLabelForPackage(Context context, String pkgName) {
        long st = System.currentTimeMillis();
        // Starts empty and is replaced only when both the application lookup and the label
        // succeed; an unknown package or a null context ends in the catch and returns "".
        String appName = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(pkgName, 0);
            CharSequence label = packageManager.getApplicationLabel(applicationInfo);
            appName = label.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long et = System.currentTimeMillis();
        long costTime = et - st;
        if (costTime > 1705304459275L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return appName;
    }

    public static Intent getLaunchIntent(String pkgName, Context context) {
        long st = System.currentTimeMillis();
        // Null inputs return null, the same value getLaunchIntentForPackage gives for a package
        // with no launcher activity, so callers must null-check in both cases.
        if (pkgName == null || context == null) {
            long et = System.currentTimeMillis();
            long costTime = et - st;
            if (costTime > 1705304459275L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(pkgName);
        long et = System.currentTimeMillis();
        long costTime = et - st;
        if (costTime > 1705304459275L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return intent;
    }

    /**
     * 包是否安装
     */
    public static boolean isPackageInstalled(Context context, String pkgName) {
        long st = System.currentTimeMillis();
        // Null inputs count as not installed, without asking the PackageManager.
        if (context == null || pkgName == null) {
            long et = System.currentTimeMillis();
            long costTime = et - st;
            if (costTime > 1705304459275L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        boolean installed = false;
        PackageInfo packageInfo = null;
        // Any lookup failure, including NameNotFoundException for an absent package, is dropped
        // without logging. packageInfo then stays null and the result is false.
        try {
            PackageManager packageManager = context.getPackageManager();
            packageInfo = packageManager.getPackageInfo(pkgName, 0);
        } catch (Exception e) {
        }
        if (packageInfo != null) {
            installed = true;
        }
        long et = System.currentTimeMillis();
        long costTime = et - st;
        if (costTime > 1705304459275L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return installed;
    }

    /**
     * 获取应用程序图标
     */
    public static Drawable getAppIcon(Context context, ApplicationInfo applicationInfo) {
        long st = System.currentTimeMillis();
        Drawable drawable;
        // A null context or ApplicationInfo gives a null icon straight away.
        if (context == null || applicationInfo == null) {
            long et = System.currentTimeMillis();
            long costTime = et - st;
            if (costTime > 1705304459275L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        PackageManager packageManager = context.getPackageManager();
        // There is no try here, unlike getPackageIcon, so any failure while loading the icon
        // reaches the caller.
        drawable = applicationInfo.loadIcon(packageManager);
        long et = System.currentTimeMillis();
        long costTime = et - st;
        if (costTime > 1705304459275L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return drawable;
    }

    /**
     * The launch intent is looked up and started inside one try, so an exception from either step
     * returns false. An unknown package or a null context are examples that end this way.
     */
    public static boolean launchApp(Context context, String pkgNname) {
        long st = System.currentTimeMillis();
        try {
            PackageManager packageManager = context.getPackageManager();
            Intent intent = packageManager.getLaunchIntentForPackage(pkgNname);
            context.startActivity(intent);
            long et = System.currentTimeMillis();
            long costTime = et - st;
            if (costTime > 1705304459275L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            long et = System.currentTimeMillis();
            long costTime = et - st;
            if (costTime > 1705304459275L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
    }

    /**
     * 以当前应用包名打开对应界面，无法解析时改用备用地址
     */
    public static void openAppDetails(Context context) {
        long st = System.currentTimeMillis();
        // The detail URI is a StringDecoder prefix followed by this app's own package name; the
        // action also comes from StringDecoder.
        Uri uri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + context.getPackageName());
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setData(uri);
        //FLAG_ACTIVITY_NEW_TASK标识位选择创建一个新的Task用来放置目标Activity
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The start is tried only when resolveActivity finds a match. Otherwise the data is
        // replaced with a second prefix under the same action, and if that also resolves to
        // nothing the method returns without starting anything or reporting failure.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            startActivitySafely(context, intent);
        } else {
            intent.setData(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + context.getPackageName()));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                startActivitySafely(context, intent);
            }
        }
        long et = System.currentTimeMillis();
        long costTime = et - st;
        if (costTime > 1705304459275L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取版本名
     */
    public static String getVersionName(Context context, String packageName) {
        long st = System.currentTimeMillis();
        // Starts empty and keeps "" when the lookup throws; on success it takes
        // PackageInfo.versionName as it is, which can be null when the package declares no version
        // name.
        String versionName = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);

            versionName = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        long et = System.currentTimeMillis();
        long costTime = et - st;
        if (costTime > 1705304459275L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return versionName;
    }


    public static void openSettings(Context context) {
        long st = System.currentTimeMillis();
        // Fire-and-forget: the action comes from StringDecoder, and startActivitySafely absorbs
        // any launch failure, so the caller gets no signal.
        Intent settingIntent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        settingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivitySafely(context, settingIntent);
        long et = System.currentTimeMillis();
        long costTime = et - st;
        if (costTime > 1705304459275L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 以新任务打开给定的 Uri，成功启动返回 true
     */
    public static boolean openUrl(Context ctx, String url) {
        long st = System.currentTimeMillis();
        // A null url returns false before ctx is touched.
        if (url == null) {
            long et = System.currentTimeMillis();
            long costTime = et - st;
            if (costTime > 1705304459275L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        Uri uri = Uri.parse(url);
        if (uri != null) {
            boolean started = false;
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // started becomes true only when startActivity returns without throwing. A null ctx or
            // an intent that no activity handles lands in the catch, and the method returns false.
            try {
                ctx.startActivity(intent);
                started = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
            long et = System.currentTimeMillis();
            long costTime = et - st;
            if (costTime > 1705304459275L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return started;
        }
        long et = System.currentTimeMillis();
        long costTime = et - st;
        if (costTime > 1705304459275L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    public static void startActivityNewTask(Context context) {
        long st = System.currentTimeMillis();
        // There is no try here, so ActivityNotFoundException or a NullPointerException from a null
        // context reaches the caller, unlike launches routed through startActivitySafely.
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        long et = System.currentTimeMillis();
        long costTime = et - st;
        if (costTime > 1705304459275L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static Drawable getPackageIcon(Context ctx, String packageName) {
        long st = System.currentTimeMillis();
        if (ctx == null || packageName == null) {
            long et = System.currentTimeMillis();
            long costTime = et - st;
            if (costTime > 1705304459275L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        Drawable icon;
        // NameNotFoundException for an unknown package falls in the Exception catch and returns
        // null.
        try {
            PackageManager packageManager = ctx.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            icon = applicationInfo.loadIcon(packageManager);
        } catch (Exception e) {
            e.printStackTrace();
            long et = System.currentTimeMillis();
            long costTime = et - st;
            if (costTime > 1705304459275L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        } catch (OutOfMemoryError e) {
            long et = System.currentTimeMillis();
            long costTime = et - st;
            if (costTime > 1705304459275L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        long et = System.currentTimeMillis();
        long costTime = et - st;
        if (costTime > 1705304459275L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return icon;
    }

    public static List<String> getUserInstalledPackages(Context context) {
        long st = System.currentTimeMillis();
        // A null context returns null, whereas a device with no user-installed packages gives an
        // empty list.
        if (context == null) {
            long et = System.currentTimeMillis();
            long costTime = et - st;
            if (costTime > 1705304459275L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        PackageManager packageManager = context.getPackageManager();
        // Flags 0 asks for basic PackageInfo only. On Android 11 and later the system lists only
        // packages visible to this app, so the result can be partial.
        List<PackageInfo> packageInfoList = packageManager.getInstalledPackages(0);
        List<String> list = new ArrayList<String>();

        for (PackageInfo packageInfo : packageInfoList) {
            // A package is kept only when the FLAG_SYSTEM bit (value 1) is clear in its flags. A
            // preinstalled app is dropped even after an update, because updated system apps keep
            // FLAG_SYSTEM alongside FLAG_UPDATED_SYSTEM_APP.
            if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                list.add(packageInfo.packageName);
            }
        }

        long et = System.currentTimeMillis();
        long costTime = et - st;
        if (costTime > 1705304459275L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }


    public static void openAppStore(Context context, String packageName) {
        long st = System.currentTimeMillis();
        // Follows the same resolve-then-fallback steps as openAppDetails but appends the caller's
        // packageName; a null packageName is concatenated as the text "null".
        Uri uri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + packageName);
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setData(uri);
        //FLAG_ACTIVITY_NEW_TASK标识位选择创建一个新的Task用来放置目标Activity
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // When neither the first nor the fallback URI resolves, the method ends quietly with no
        // launch.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            startActivitySafely(context, intent);
        } else {
            intent.setData(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + packageName));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                startActivitySafely(context, intent);
            }
        }
        long et = System.currentTimeMillis();
        long costTime = et - st;
        if (costTime > 1705304459275L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static boolean installApk(Context context, File filePath) {
        long st = System.currentTimeMillis();
        // buildInstallIntent always sets NEW_TASK, which is what allows the start from the
        // application context below. For a missing file the intent carries no data, and the result
        // then depends only on whether startActivity throws.
        Intent intent = buildInstallIntent(context, filePath);
        boolean start = startActivitySafely(context.getApplicationContext(), intent);
        long et = System.currentTimeMillis();
        long costTime = et - st;
        if (costTime > 1705304459275L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return start;
    }

    /**
     * Process-wide cache of this app's first install time. A value of 0 means it is not loaded
     * yet, so after a failed lookup the next call queries the PackageManager again.
     */
    private static long cachedInstallTime;

    /**
     * 获取安装时间
     *
     */
    public static long getInstallTime(Context context) {
        long st = System.currentTimeMillis();
        long installTime = 0;
        // Fast path: a non-zero cache is returned with no PackageManager call.
        if (cachedInstallTime != 0){
            long et = System.currentTimeMillis();
            long costTime = et - st;
            if (costTime > 1705304459275L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return cachedInstallTime;
        }

        PackageManager packageManager = context.getPackageManager();
        try {
            // 获取包信息
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            // firstInstallTime is in milliseconds since the epoch. It is logged with
            // lastUpdateTime through AppLogger.debug, using a tag and text from StringDecoder, and
            // is cached only after the lookup succeeds. If the lookup throws, nothing is cached
            // and the method returns the cache, still 0.
            installTime = packageInfo.firstInstallTime;
            AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + installTime + StringDecoder.decode(new byte[]{}, new byte[]{}) + packageInfo.lastUpdateTime);
            cachedInstallTime = installTime;
        } catch (Exception e) {
            e.printStackTrace();
        }
        long et = System.currentTimeMillis();
        long costTime = et - st;
        if (costTime > 1705304459275L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cachedInstallTime;
    }

    //用于接收授权结果的请求码
    private static final int REQUEST_CODE_STORAGE_PERMISSION = 1001;

    /**
     * 已获得权限时直接启动 Activity，
     * 否则在传入的是 Activity 时申请权限
     */
    public static void requestPermissionOrOpen(Context activity) {
        long st = System.currentTimeMillis();
        // The permission name comes from StringDecoder and is checked through ContextCompat.
        if (ContextCompat.checkSelfPermission(activity, StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            //FLAG_ACTIVITY_NEW_TASK标识位选择创建一个新的Task用来放置目标Activity
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // There is no try around this start, so a missing handler throws to the caller even
            // though permission was granted.
            activity.startActivity(intent);
        } else if (activity instanceof Activity) {
                // Only an Activity can show the request and receive its result; other contexts
                // that lack the permission get nothing. The result arrives in the activity's
                // onRequestPermissionsResult with request code 1001, which that callback has to
                // match.
                ActivityCompat.requestPermissions(((Activity) activity), new String[]{}, REQUEST_CODE_STORAGE_PERMISSION);
        }
        long et = System.currentTimeMillis();
        long costTime = et - st;
        if (costTime > 1705304459275L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public static String getCurrentProcessName(Context context) {
        long st = System.currentTimeMillis();
        // Sources are tried in order: Application.getProcessName on API 28 and above, then a
        // per-process file, then ActivityManager, then reflection. Each step falls through only
        // when the one before it gives an empty name or fails.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            if (!TextUtils.isEmpty(processName)) {
                long et = System.currentTimeMillis();
                long costTime = et - st;
                if (costTime > 1705304459275L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return processName;
            }
        }

        try {
            // The path is a StringDecoder prefix, this process's pid and a StringDecoder suffix,
            // and only the first line is read and trimmed.
            BufferedReader cmdlineReader = new BufferedReader(new FileReader(new File(StringDecoder.decode(new byte[]{}, new byte[]{}) + android.os.Process.myPid() + StringDecoder.decode(new byte[]{}, new byte[]{}))));
            // An empty file makes readLine return null, so trim throws a NullPointerException. The
            // catch below takes it and control moves on to the ActivityManager lookup.
            String processName = cmdlineReader.readLine().trim();
            cmdlineReader.close();
            if (!TextUtils.isEmpty(processName)) {
                long et = System.currentTimeMillis();
                long costTime = et - st;
                if (costTime > 1705304459275L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return processName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        int pid = android.os.Process.myPid();
        // The service name comes from StringDecoder and the result is cast to ActivityManager.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<ActivityManager.RunningAppProcessInfo> processEntryList = activityManager.getRunningAppProcesses();
        // A non-null list with no entry for this pid returns null at once. Reflection runs only
        // when getRunningAppProcesses itself returns null.
        if (processEntryList != null){
            for (ActivityManager.RunningAppProcessInfo process : processEntryList) {
                if (process.pid == pid) {
                    String processName = process.processName;
                    long et = System.currentTimeMillis();
                    long costTime = et - st;
                    if (costTime > 1705304459275L) {
                        System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return processName;
                }
            }
            long et = System.currentTimeMillis();
            long costTime = et - st;
            if (costTime > 1705304459275L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        // This last fallback can also return null when the reflective call fails.
        String processName = getProcessNameByReflection();
        long et = System.currentTimeMillis();
        long costTime = et - st;
        if (costTime > 1705304459275L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return processName;
    }

    public static boolean isActivityResolvable(Context ctx, ComponentName componentName) {
        long st = System.currentTimeMillis();
        // Null inputs are not resolvable.
        if (ctx == null || componentName == null) {
            long et = System.currentTimeMillis();
            long costTime = et - st;
            if (costTime > 1705304459275L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        boolean result = false;
        try {
            PackageManager packageManager = ctx.getPackageManager();
            // An explicit intent that names only the component. It counts as resolvable when
            // queryIntentActivities returns at least one match, and any exception counts as not
            // resolvable.
            Intent intent = new Intent();
            intent.setComponent(componentName);
            List<ResolveInfo> list = packageManager.queryIntentActivities(intent, 0);
            result = list != null && !list.isEmpty();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (result){
            long et = System.currentTimeMillis();
            long costTime = et - st;
            if (costTime > 1705304459275L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        long et = System.currentTimeMillis();
        long costTime = et - st;
        if (costTime > 1705304459275L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }


    /**
     * 通过反射调用隐藏的静态方法获取进程名，失败时返回 null
     */
    public static String getProcessNameByReflection() {
        long st = System.currentTimeMillis();
        String processName = null;
        // Application's class loader is the framework loader, so the class named by StringDecoder
        // is looked up among platform classes.
        ClassLoader classLoader = Application.class.getClassLoader();
        try {
            // Passing false to forName loads the class without running its static initialisers.
            Class<?> activityThreadClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}), false, classLoader);
            // getDeclaredMethod with no parameter types finds only a no-argument method declared
            // on that class itself; setAccessible then lifts the access check so a non-public
            // method can be called.
            Method method = activityThreadClass.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            method.setAccessible(true);
            // The receiver is null, so this works only if the method is static; a non-static
            // method throws and is swallowed below.
            Object result = method.invoke(null);

            // A null or non-String result leaves processName null. Catching Throwable covers
            // lookup and access failures as well as anything the invoked method throws.
            if (result instanceof String) {
                processName = (String) result;
            }
        } catch (Throwable e) {
            //ignore
        }
        long et = System.currentTimeMillis();
        long costTime = et - st;
        if (costTime > 1705304459275L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return processName;
    }

    /**
     * 获取 Activity 图标
     */
    public static Drawable getActivityIcon(Context ctx, ComponentName componentName) {
        long st = System.currentTimeMillis();
        // Null inputs give a null icon without a lookup.
        if (ctx == null || componentName == null) {
            long et = System.currentTimeMillis();
            long costTime = et - st;
            if (costTime > 1705304459275L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        Drawable drawable;
        try {
            PackageManager packageManager = ctx.getPackageManager();
            // NameNotFoundException for a component that does not exist ends in the Exception
            // catch and returns null.
            drawable = packageManager.getActivityIcon(componentName);
        } catch (Exception e) {
            e.printStackTrace();
            long et = System.currentTimeMillis();
            long costTime = et - st;
            if (costTime > 1705304459275L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        } catch (OutOfMemoryError e) {
            //ignore
            long et = System.currentTimeMillis();
            // The OutOfMemoryError path returns null like the other failures, so callers cannot
            // tell them apart.
            long costTime = et - st;
            if (costTime > 1705304459275L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        long et = System.currentTimeMillis();
        long costTime = et - st;
        if (costTime > 1705304459275L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return drawable;
    }

    public static int getAppIconResId(Context ctx, String packageName) {
        long st = System.currentTimeMillis();
        // The id only means something against that package's own Resources, not this app's. It is
        // 0 for null input, for a failed lookup, and for a package that declares no icon.
        if (ctx == null || packageName == null) {
            long et = System.currentTimeMillis();
            long costTime = et - st;
            if (costTime > 1705304459275L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        int iconId;
        try {
            PackageManager packageManager = ctx.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            // This reads the raw icon resource id from ApplicationInfo; nothing is loaded or
            // decoded here.
            iconId = applicationInfo.icon;
        } catch (Exception e) {
            e.printStackTrace();
            long et = System.currentTimeMillis();
            long costTime = et - st;
            if (costTime > 1705304459275L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        } catch (OutOfMemoryError e) {
            long et = System.currentTimeMillis();
            long costTime = et - st;
            if (costTime > 1705304459275L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));

            }
            return 0;
        }
        long et = System.currentTimeMillis();
        long costTime = et - st;
        if (costTime > 1705304459275L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return iconId;
    }

    public static boolean canOpenUri(Context context) {
        long st = System.currentTimeMillis();
        // Both the URI and the action are fixed strings from StringDecoder, so the answer depends
        // only on which apps are installed, not on any argument besides context.
        Uri uri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intent viewIntent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), uri);
        // Only checks for a handler; nothing is started. A null context throws here, since there
        // is no guard.
        boolean has = viewIntent.resolveActivity(context.getPackageManager()) != null;
        long et = System.currentTimeMillis();
        long costTime = et - st;
        if (costTime > 1705304459275L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return has;
    }

    public static String getExternalStoragePath() {
        long st = System.currentTimeMillis();
        // 检查外部存储状态
        if (Environment.getExternalStorageState().equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Reached only when the storage state matches the StringDecoder string, compared
            // ignoring case; any other state makes the method return null.
            String externalStoragePath = Environment.getExternalStorageDirectory().toString();
            long et = System.currentTimeMillis();
            long costTime = et - st;
            if (costTime > 1705304459275L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return externalStoragePath;
        }
        long et = System.currentTimeMillis();
        long costTime = et - st;
        if (costTime > 1705304459275L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }


}
