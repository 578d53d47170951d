/*
 * Two static Context helpers: logEvent has no effect and getDeviceIdentifier returns a constant.
 */
package unnamed;

import android.content.Context;

public class AdUtils {

    public static void logEvent(Context context, String message) {

    }

    public static String getDeviceIdentifier(Context context) {
        return "";
    }
}
