/*
 * Static logging helpers: errors go to Android's Log under TAG, info, warning and debug go to the
 * Logger library, and each call writes only when DEBUG, read once from DebugConfig at class load,
 * is true.
 */
package unnamed;

import android.util.Log;

import com.orhanobut.logger.Logger;

/**
 * 说明: 日志工具类
 */
public class DebugLog {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final boolean DEBUG = DebugConfig.isDebug();

    public static void logError(String msg) {
        if (DEBUG) {
            Log.e(TAG, msg);
        }
    }

    public static void logInfo(String msg) {
        if (DEBUG) {
            Logger.i(msg);
        }
    }

    public static void logWarning(String msg) {
        if (DEBUG) {
            Logger.w(msg);
        }
    }

    public static void logDebug(String msg) {
        if (DEBUG) {
            Logger.d(msg);
        }
    }
}
