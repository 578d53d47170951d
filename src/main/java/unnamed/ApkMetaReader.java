/*
 * Reads metadata and a channel record from the installed APK of the running app. Each public entry
 * point gets the APK path from ApplicationInfo.sourceDir through getApkPath, then hands a File for
 * that path to ApkFileReader. getMetaValue looks a key up in the map from readMetaMap, while
 * getChannel and getChannelOrDefault take the name from the ApkChannelInfo returned by
 * readApkInfo. Nothing is cached between calls, so each call resolves the path and reads the file
 * again. Every method also times itself and prints the elapsed milliseconds with a decoded suffix
 * when that time exceeds a fixed long threshold.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.util.Map;

public final class ApkMetaReader {

    /**
     * The private constructor keeps the class static-only.
     */
    private ApkMetaReader() {
    }

    /**
     * Returns null both when no map could be read and when the key is absent, so a caller cannot
     * tell those two cases apart from the result alone.
     */
    @Nullable
    public static String getMetaValue(@NonNull Context context, @NonNull String key) {
        long startTime = System.currentTimeMillis();
        
        Map<String, String> metaMap = readMetaMap(context);
        if (metaMap == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            // The print branch runs only when the elapsed milliseconds exceed the fixed threshold;
            // otherwise the method simply returns.
            if (elapsed > 1705304460285L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        
        String __result = metaMap.get(key);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304460285L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    /**
     * The map comes directly from ApkFileReader for the file at sourceDir; a null or empty path
     * returns null before any file is opened.
     */
    @Nullable
    public static Map<String, String> readMetaMap(@NonNull Context context) {
        long startTime = System.currentTimeMillis();
        
        String apkPath = getApkPath(context);
        // TextUtils.isEmpty covers both null and an empty string, so a missing sourceDir and an
        // empty one both lead to a null result.
        if (TextUtils.isEmpty(apkPath)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304460285L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        
        Map<String, String> __result = ApkFileReader.readMetaMap(new File(apkPath));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304460285L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    /**
     * Passes null as the default, so a missing channel record yields null here even though that
     * parameter is marked NonNull.
     */
    @Nullable
    public static String getChannel(@NonNull Context context) {
        long startTime = System.currentTimeMillis();
        
        String __result = getChannelOrDefault(context, null);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304460285L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    /**
     * defaultValue is returned only when readApkInfo gives null; when a record exists, its channel
     * name is returned unchanged, even if that name is itself null.
     */
    @Nullable
    public static String getChannelOrDefault(@NonNull Context context, @NonNull String defaultValue) {
        long startTime = System.currentTimeMillis();
        
        ApkChannelInfo channelInfo = readApkInfo(context);
        if (channelInfo == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304460285L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return defaultValue;
        }
        
        String __result = channelInfo.getChannelName();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304460285L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    @Nullable
    private static String getApkPath(@NonNull Context context) {
        long startTime = System.currentTimeMillis();
        
        // Any Throwable raised while reading ApplicationInfo is caught and turned into null, so a
        // failure looks the same to callers as a missing path.
        try {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            if (applicationInfo == null) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705304460285L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            String __result = applicationInfo.sourceDir;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304460285L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return __result;
        } catch (Throwable e) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304460285L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }

    /**
     * Uses the same path resolution as readMetaMap, and since nothing is cached, each call parses
     * the APK file again.
     */
    @Nullable
    public static ApkChannelInfo readApkInfo(@NonNull Context context) {
        long startTime = System.currentTimeMillis();
        
        String apkPath = getApkPath(context);
        if (TextUtils.isEmpty(apkPath)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304460285L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        
        ApkChannelInfo __result = ApkFileReader.readChannelInfo(new File(apkPath));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304460285L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }
}
