package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

/**
 * Notch (display cutout) and navigation bar of the screen a window is on.
 */
public class NavBarUtils {

    /** Whether the activity's window lies under a display cutout. */
    public static boolean hasNotch(Activity activity) {
        return getCutout(activity) != null;
    }

    /** The height of the display cutout at the top of the activity's window, 0 if there is none. */
    public static int getNotchHeight(Activity activity) {
        DisplayCutout cutout = getCutout(activity);
        return cutout != null ? cutout.getSafeInsetTop() : 0;
    }

    private static DisplayCutout getCutout(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return null;
        }
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        return insets != null ? insets.getDisplayCutout() : null;
    }

    /** Whether the navigation bar is not shown on the activity's window. */
    public static boolean isNavBarHidden(Activity activity) {
        return isNavBarHiddenForView(activity.getWindow().getDecorView());
    }

    /** Whether the navigation bar is not shown on the window the view is in. */
    public static boolean isNavBarHiddenForView(View view) {
        View root = view.getRootView();
        if ((root.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0) {
            return true;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            WindowInsets insets = root.getRootWindowInsets();
            if (insets != null) {
                return insets.getStableInsetBottom() == 0
                        && insets.getStableInsetLeft() == 0
                        && insets.getStableInsetRight() == 0;
            }
        }
        return getNavBarSize(view.getContext())[1] == 0;
    }

    /** The navigation bar's size as {width, height} in pixels; 0 where the system declares none. */
    public static int[] getNavBarSize(Context context) {
        Resources res = context.getResources();
        int showId = res.getIdentifier("config_showNavigationBar", "bool", "android");
        if (showId > 0 && !res.getBoolean(showId)) {
            return new int[]{0, 0};
        }
        return new int[]{getSystemDimen(res, "navigation_bar_width"), getSystemDimen(res, "navigation_bar_height")};
    }

    private static int getSystemDimen(Resources res, String name) {
        int id = res.getIdentifier(name, "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
