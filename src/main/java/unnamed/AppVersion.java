package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AppVersion {
    private static String versionName;
    //app主版本号
    private static int majorVersion = -1;
    //app子版本号
    private static int minorVersion = -1;
    private static int patchVersion = -1;
    //app主版本号与子版本号组合
    private static String fullVersion;

    public static String getVersionName(Context context) {
        if (null == versionName) {
            PackageManager packageManager = context.getPackageManager();
            try {
                PackageInfo info = packageManager.getPackageInfo(context.getPackageName(), 0);
                versionName = info.versionName;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null == versionName ? "" : versionName;
    }

    public static String getFullVersion(Context context) {
        if (null == fullVersion || fullVersion.equals("")) {
            AppVersion.fullVersion = getMajorVersion(context)
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + getMinorVersion(context);
        }
        return fullVersion;
    }

    private static int getMajorVersion(Context context) {
        if (-1 == majorVersion) {
            String[] array = getVersionName(context).split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (0 != array.length) {
                majorVersion = Integer.parseInt(array[0]);
            }
        }
        return majorVersion;
    }

    public static int getPatchVersion(Context context) {
        if (-1 == patchVersion) {
            String[] array = getVersionName(context).split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (3 <= array.length) {
                patchVersion = Integer.parseInt(array[2]);
            }
        }
        return patchVersion;
    }

    private static int getMinorVersion(Context context) {
        if (-1 == minorVersion) {
            String[] array = getVersionName(context).split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (2 <= array.length) {
                minorVersion = Integer.parseInt(array[1]);
            }
        }
        return minorVersion;
    }
}
