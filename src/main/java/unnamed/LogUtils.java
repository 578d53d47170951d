/*
 * Sends debug messages to Logcat under one fixed decoded tag; logDebugIf forwards to logDebug only
 * when its flag is true.
 */
package unnamed;

import android.util.Log;

public class LogUtils {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 打印日志
     * @param msg：String类型
     *
     */
    public static void logDebug(String msg) {
        Log.d(TAG, msg);
    }

    /**
     * 打印日志
     * @param msg：String类型
     * @param log：boolean，打印开关
     */
    public static void logDebugIf(String msg, boolean log){
        if (log) {
            logDebug(msg);
        }
    }

}
