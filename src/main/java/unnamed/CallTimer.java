/*
 * Timed pass-through wrappers around StatusBarUtils3. Each method reads System.currentTimeMillis,
 * calls one StatusBarUtils3 method with its arguments unchanged, and prints the elapsed
 * milliseconds plus a decoded suffix only when that time is above a fixed threshold. The two read
 * methods return the utility's int without changing it. No state is kept between calls, so they
 * can be called in any order.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

/**
 * 状态栏工具方法的转发，调用耗时超过固定阈值时打印耗时
 */
public class CallTimer {

    /**
     * Times StatusBarUtils3.setLightStatusBar for the given activity.
     */
    public static void runTimedActivityHook(Activity activity) {
        long startTime = System.currentTimeMillis();
        StatusBarUtils3.setLightStatusBar(activity);
        // currentTimeMillis is wall-clock time, so a clock change during the call can make elapsed
        // wrong or negative. Example: start 1000, end 1012 gives 12, which is not above the
        // threshold, so nothing is printed.
        long elapsed = System.currentTimeMillis() - startTime;
        // Strictly greater than, and the same constant is used in every wrapper here.
        if (elapsed > 1705304458700L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Times StatusBarUtils3.makeStatusBarTransparent.
     */
    public static void runTimedActivityCheck(Activity activity) {
        long startTime = System.currentTimeMillis();
        StatusBarUtils3.makeStatusBarTransparent(activity);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458700L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Works on a Window rather than an Activity, forwarding to setFullScreenFlag.
     */
    public static void runTimedWindow(Window window) {
        long startTime = System.currentTimeMillis();
        StatusBarUtils3.setFullScreenFlag(window);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458700L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * isOnlyTopId is handed to setStatusBarTranslucent as is.
     */
    public static void runTimedActivityFlag(Activity activity, boolean isOnlyTopId) {
        long startTime = System.currentTimeMillis();
        StatusBarUtils3.setStatusBarTranslucent(activity, isOnlyTopId);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458700L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * The timing only decides whether to print. The result of getStatusBarHeightCompat is returned
     * as is.
     */
    public static int readTimedResource(Resources resources) {
        long startTime = System.currentTimeMillis();
        int value = StatusBarUtils3.getStatusBarHeightCompat(resources);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458700L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }


    /**
     * Both the context and the view go straight to setViewHeightToStatusBar.
     */
    public static void runTimedViewSetup(Context context, View view) {
        long startTime = System.currentTimeMillis();
        StatusBarUtils3.setViewHeightToStatusBar(context, view);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458700L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Same pattern as readTimedResource, but backed by getStatusBarHeight instead of the compat
     * variant.
     */
    public static int readTimedResourceId(Resources resources) {
        long startTime = System.currentTimeMillis();
        int value = StatusBarUtils3.getStatusBarHeight(resources);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458700L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }


    public static void runTimedActivityLayout(@NonNull Activity activity, boolean colorOn, int color, int alpha) {
        long startTime = System.currentTimeMillis();
        StatusBarUtils3.setStatusBarColor(activity, colorOn, color, alpha);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458700L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

}
