/*
 * Reports device brand, model, board, ROM properties, screen size and overlay permission through
 * static checks. A static initializer runs once at class load. Below Android O it loads a
 * properties file from the system root directory. It then finds, by reflection, a
 * one-String-argument getter on a named class, and readProp fills romProp and romVersionProp,
 * lowercased, from the file first and the getter as fallback. The public checks compare these
 * fields, Build.BRAND, Build.MODEL, Build.BOARD and Build.MANUFACTURER against decoded keywords.
 * The two version checks also require isKnownDevice. If the reflective lookup fails, both fields
 * stay null.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.os.Binder;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Method;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Device detection and Android system information
 */
@SuppressLint("PrivateApi")
public class RomUtils {

    // Unused constants
    private static final String stringConstA = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    private static final String stringConstB = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    private static final String stringConstC = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    // ROM identification keywords
    private static final String romKeyword = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    private static final String modelKeyword = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    private static final String modelKeywordB = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    private static final String brandKeyword = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    // Board names for known device detection
    private static final String[] boardNames = {};

    /**
     * Holds whether cachedLargeScreen has been filled; after the first isLargeScreenCached call,
     * the stored answer is reused for the life of the process, so later configuration changes are
     * not seen.
     */
    private static boolean cacheReady = false;
    private static boolean cachedLargeScreen = false;
    /**
     * Lowercased once at class load; every brand check below tests substrings of this copy, not of
     * Build.BRAND itself.
     */
    private static final String brand = Build.BRAND.toLowerCase();
    /**
     * Written only by the static initializer through readProp, so it is lowercase or null, and
     * null when neither source has the key or the reflective lookup failed.
     */
    private static String romProp;
    /**
     * Same rules as romProp; the version checks parse a number pattern out of this string.
     */
    private static String romVersionProp;

    private static boolean isLargeScreen(Context ctx) {
        // The mask keeps only the size bits of screenLayout; the size constants rise from SMALL to
        // XLARGE, so LARGE and XLARGE pass while SMALL, NORMAL and undefined do not.
        int layoutSize = ctx.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return layoutSize >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Check if the ROM version property contains the ROM keyword
     */
    public static boolean hasRomKeyword() {
        // isEmpty guards against null before the substring test, so an unread property gives
        // false.
        return !TextUtils.isEmpty(romVersionProp) && romVersionProp.contains(romKeyword);
    }

    /**
     * Check if the ROM version is at least 5.2.4 on a known device
     */
    public static boolean isMiuiAtLeast52() {
        // Starts true and stays true whenever the version cannot be parsed: no property, no regex
        // match, an empty match, or a split into anything but three parts. Only a parsed version
        // below 5.2.4 gives false, e.g. parts 5, 2, 3 fail on patch 3 < 4, parts 5, 3, 0 pass on
        // minor != 2, and parts 4, 9, 9 fail on major.
        boolean result = true;
        if (romVersionProp != null && !romVersionProp.equals("")) {
            String regex = StringDecoder.decode(new byte[]{}, new byte[]{});
            Matcher matcher = Pattern.compile(regex).matcher(romVersionProp);
            if (matcher.find()) {
                String versionStr = matcher.group();
                if (versionStr != null && !versionStr.equals("")) {
                    String[] splits = versionStr.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (splits.length == 3) {
                        // Integer.parseInt throws NumberFormatException for a non-numeric part,
                        // and nothing in this method catches it.
                        int major = Integer.parseInt(splits[0]);
                        if (major >= 5) {
                            if (major != 5) {
                                result = true;
                            } else {
                                int minor = Integer.parseInt(splits[1]);
                                if (minor >= 2) {
                                    if (minor != 2) {
                                        result = true;
                                    } else {
                                        int patch = Integer.parseInt(splits[2]);
                                        if (patch >= 4) {
                                            result = true;
                                        } else {
                                            result = false;
                                        }
                                    }
                                } else {
                                    result = false;
                                }
                            }
                        } else {
                            result = false;
                        }
                    } else {
                        result = true;
                    }
                } else {
                    result = true;
                }
            } else {
                result = true;
            }
        } else {
            result = true;
        }
        // Even a passing version counts only on a device isKnownDevice accepts.
        return isKnownDevice() && result;
    }

    /**
     * Check if the major ROM version is below 8 on a known device
     */
    public static boolean isMiuiBelow8() {
        // Starts false, so an unreadable or unparsable version gives false; e.g. a leading part of
        // 7 gives true and 8 or more gives false, before the isKnownDevice gate.
        boolean result = false;
        if (romVersionProp != null && !romVersionProp.equals("")) {
            String regex = StringDecoder.decode(new byte[]{}, new byte[]{});
            Matcher matcher = Pattern.compile(regex).matcher(romVersionProp);
            if (matcher.find()) {
                String versionStr = matcher.group();
                if (versionStr != null && !versionStr.equals("")) {
                    String[] splits = versionStr.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (splits.length >= 1) {
                        int major = Integer.parseInt(splits[0]);
                        if (major < 8) {
                            result = true;
                        }
                    }
                }
            }
        }
        return isKnownDevice() && result;
    }

    /**
     * Check if ROM property equals variant A
     */
    public static boolean isRomVariantA() {
        // Calling equals on the decoded constant, not on romProp, makes a null property give false
        // instead of throwing; the other isRomVariant checks use the same order.
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(romProp);
    }

    @Nullable
    private static String readProp(Properties props, Method getMethod, String key) {
        // A value from the loaded file wins; the reflective getter is asked only when the key is
        // missing there.
        String value = props.getProperty(key);
        
        if (value == null) {
            try {
                // Any failure of the reflective call is swallowed and leaves value null.
                value = (String) getMethod.invoke(null, key);
            } catch (Exception e) {
            }
        }
        
        // Lowercasing here means every comparison against romProp and romVersionProp sees
        // lowercase text.
        return value != null ? value.toLowerCase() : value;
    }

    /**
     * Check brand variant A
     */
    public static boolean isBrandVariantA() {
        String brandLower = RomUtils.brand;
        // True if the lowercased brand contains either of two decoded substrings.
        return brandLower.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) 
                || brandLower.contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Check brand variant B
     */
    public static boolean isBrandVariantB() {
        String brandLower = RomUtils.brand;
        return brandLower.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) 
                || brandLower.contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Check model marker A
     */
    public static boolean hasModelMarkerA() {
        // Build.MODEL is null-checked, then lowercased on each call before the substring test.
        return Build.MODEL != null && Build.MODEL.toLowerCase().contains(modelKeyword);
    }

    /**
     * Check if device is known
     */
    public static boolean isKnownDevice() {
        // True when Build.BOARD equals one of boardNames or the version property contains
        // romKeyword.
        return boardMatches(boardNames) || hasRomKeyword();
    }

    /**
     * Check if manufacturer matches expected value
     */
    public static boolean isManufacturerMatch() {
        // The lowercased manufacturer must equal the decoded text exactly, not just contain it.
        return Build.MANUFACTURER.toLowerCase().equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Check if brand contains marker
     */
    public static boolean isBrandMarker() {
        return brand.contains(brandKeyword);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static boolean checkAppOp(Context ctx, int opCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The service name is decoded at run time and the result is cast to AppOpsManager.
            AppOpsManager opsMgr = (AppOpsManager) ctx.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                Class<?> opsClass = opsMgr.getClass();
                // The method is looked up on the runtime class by decoded name with an (int, int,
                // String) signature.
                Method checkMethod = opsClass.getDeclaredMethod(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        int.class, int.class, String.class
                );
                // Outside an incoming binder call, Binder.getCallingUid returns this process's own
                // uid, so the op is checked for the app itself.
                Object result = checkMethod.invoke(opsMgr, opCode, Binder.getCallingUid(), ctx.getPackageName());
                // Only MODE_ALLOWED counts; any other mode, and any reflection or cast failure
                // caught below, gives false.
                return (Integer) result == AppOpsManager.MODE_ALLOWED;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }

    private static boolean boardMatches(String[] boards) {
        // A null board can match nothing; otherwise matching is exact and case-sensitive.
        if (Build.BOARD == null) {
            return false;
        }
        String board = Build.BOARD;
        for (String b : boards) {
            if (board.equals(b)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Check if screen is large (with caching)
     */
    public static boolean isLargeScreenCached(Context ctx) {
        if (cacheReady) {
            return cachedLargeScreen;
        }
        
        // The value is stored before cacheReady is set, so any caller that sees cacheReady true
        // also reads a filled cachedLargeScreen within a single thread.
        boolean result = isLargeScreen(ctx);
        cachedLargeScreen = result;
        cacheReady = true;
        return result;
    }

    /**
     * Check if ROM property equals variant E
     */
    public static boolean isRomVariantE() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(romProp);
    }

    /**
     * Check brand variant C
     */
    public static boolean isBrandVariantC() {
        return brand.contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Check if ROM property equals variant B
     */
    public static boolean isRomVariantB() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(romProp);
    }

    /**
     * Check model marker B
     */
    public static boolean hasModelMarkerB() {
        return Build.MODEL != null && Build.MODEL.toLowerCase().contains(modelKeywordB);
    }

    /**
     * Check if ROM property equals variant C
     */
    public static boolean isRomVariantC() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(romProp);
    }

    /**
     * Check if ROM property exists
     */
    public static boolean hasRomProp() {
        // Both null, when the property was never read, and empty count as absent.
        return !TextUtils.isEmpty(romProp);
    }

    /**
     * Check if overlay is permitted
     */
    public static boolean isOverlayPermitted(Context ctx) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On KitKat and later the answer comes only from checkAppOp with this op code; the
            // flag test below runs only on older versions.
            return checkAppOp(ctx, 24);
        }
        
        boolean result = false;
        try {
            ApplicationInfo appInfo = ctx.getApplicationInfo();
            // Tests one bit of ApplicationInfo.flags; the result is true only when that bit is
            // set.
            if ((appInfo.flags & 0x8000000) == 0x8000000) {
                result = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Check if ROM property equals variant D
     */
    public static boolean isRomVariantD() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(romProp);
    }

    // Initialize ROM properties
    static {
        // Stays empty on Android O and later or when loading fails, and readProp then falls
        // through to the reflective getter for every key.
        Properties buildProps = new Properties();
        
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            FileInputStream fisProp = null;
            try {
                File buildPropFile = new File(
                        Environment.getRootDirectory(),
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                );
                fisProp = new FileInputStream(buildPropFile);
                buildProps.load(fisProp);
            } catch (Exception e) {
                AppLogger.error(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        e
                );
            } finally {
                // Runs on success and failure alike; fisProp is still null here if the file could
                // not be opened.
                MiscUtils.closeQuietly(fisProp);
            }
        }
        
        try {
            // A missing class or method jumps to the catch below, skipping both readProp calls and
            // leaving romProp and romVersionProp null.
            Class<?> systemPropsClass = Class.forName(StringDecoder.decode(
                    new byte[]{89, 89, 93, 75, 94, 91, 87, 29, 90, 75, 25, 106, 64, 66, 70, 86, 94, 101, 74, 88,
                            73, 92, 67, 70, 90, 86, 70},
                    new byte[]{}));
            Method getPropMethod = systemPropsClass.getDeclaredMethod(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    String.class
            );
            
            romProp = RomUtils.readProp(
                    buildProps, 
                    getPropMethod,
                    StringDecoder.decode(
                            new byte[]{74, 88, 23, 84, 88, 71, 90, 29, 64, 81, 25, 79, 92, 67, 65, 90, 92, 91, 22,
                                    89, 88, 84, 84},
                            new byte[]{})
            );
            
            // Read after romProp from the same file and getter, so both fields share one source
            // order.
            romVersionProp = RomUtils.readProp(
                    buildProps,
                    getPropMethod,
                    StringDecoder.decode(
                            new byte[]{74, 88, 23, 91, 68, 91, 95, 87, 27, 92, 94, 74, 73, 93, 83, 74, 29, 92, 92},
                            new byte[]{})
            );
        } catch (Exception e) {
            AppLogger.error(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    e
            );
        }
    }
}
