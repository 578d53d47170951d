/*
 * Wraps the Bugly CrashReport library. initCrashReport builds a UserStrategy from the caller's
 * channel, device and version values. It limits uploads to the main process by comparing the
 * current process name with the package name, and it asks the caller's CrashHandleCallback for
 * extras when a crash is handled. getProcessName finds that process name by reading the first line
 * of a file whose path is built around the pid. The other static methods forward to the library to
 * post caught exceptions or to force test Java, native and ANR crashes.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.tencent.bugly.crashreport.CrashReport;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Map;

public class CrashReporter {
    /**
     * Supplies extra key-value pairs for a crash report, given the crash type, error type, message
     * and stack that the library passes at crash time.
     */
    public interface CrashHandleCallback {
        Map<String, String> buildExtras(int crashType, String errorType, String errorMessage, String errorStack);
    }

    /**
     * Returns null when the package manager gives no PackageInfo, but an empty string when the
     * package is not found, so callers must handle both results.
     */
    public static String getAppVersionName(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo == null ? null : packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static void triggerJavaCrash() {
        CrashReport.testJavaCrash();
    }

    public static void triggerNativeCrash() {
        CrashReport.testNativeCrash();
    }

    /**
     * Any exception during setup, including a missing metaData bundle, is printed and swallowed;
     * if it comes before the final initCrashReport call, the library is not initialized.
     * crashHandleCallback is called at crash time without a null check, so it must not be null.
     */
    public static void initCrashReport(Context context, String channel, String deviceId, String deviceModel, String version, String build, boolean debug, final CrashHandleCallback crashHandleCallback) {
        String packageName;
        String appVersion;
        try {
            packageName = context.getPackageName();
            // A null process name from a failed read counts as the main process below, so uploads
            // stay enabled in that case.
            String processName = getProcessName(android.os.Process.myPid());
            CrashReport.UserStrategy userStrategy = new CrashReport.UserStrategy(context);
            // Only the main process uploads reports.
            userStrategy.setUploadProcess(processName == null || processName.equals(packageName));
            userStrategy.setDeviceID(deviceId);
            userStrategy.setDeviceModel(deviceModel);
            userStrategy.setAppChannel(channel);

            // onCrashHandleStart is synchronized on this anonymous callback, so crashes on several
            // threads call buildExtras one at a time.
            userStrategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {
                @Override
                public  synchronized Map<String, String> onCrashHandleStart(int crashType, String errorType, String errorMessage, String errorStack) {
                    return crashHandleCallback.buildExtras(crashType, errorType, errorMessage, errorStack);
                }
            });
            // The format string is decoded at run time and is filled with version first and build
            // second.
            appVersion = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), version, build);
            userStrategy.setAppVersion(appVersion);
            userStrategy.setAppPackageName(packageName);

            // Flag 128 is PackageManager.GET_META_DATA, which is needed for metaData to be filled;
            // the value read here is passed to the library as its app id.
            String bType = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            CrashReport.initCrashReport(context, bType, debug, userStrategy);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Sends a handled throwable to the library as a report without ending the app.
     */
    public static void reportCaughtException(Throwable th) {
        CrashReport.postCatchedException(th);
    }

    /**
     * Reads only the first line of the file and returns it trimmed. An empty or null line is
     * returned unchanged, and null is returned when opening or reading throws. The reader is
     * closed on both paths.
     */
    public static String getProcessName(int pid) {
        BufferedReader bufferedReader = null;
        String file;
        try {
            bufferedReader = new BufferedReader(new FileReader(StringDecoder.decode(new byte[]{}, new byte[]{}) + pid + StringDecoder.decode(new byte[]{}, new byte[]{})));
            String readLine = bufferedReader.readLine();
            if (!TextUtils.isEmpty(readLine)) {
                file = readLine.trim();
            } else {
                file = readLine;
            }
        } catch (Throwable e) {
            try {
                e.printStackTrace();
            } finally {
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                }
            }
            return null;
        }
        try {
            bufferedReader.close();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
        return file;
    }
    public static void triggerAnrCrash() {
        CrashReport.testANRCrash();
    }
}
