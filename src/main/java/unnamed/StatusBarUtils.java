/*
 * Adjusts an Activity's status bar area: it colors the bar, toggles the light-bar flag that
 * switches icon contrast, lets content draw behind the bar, and offsets views by its height
 * through margins, padding or height. The height is measured once and cached in a static field
 * shared by every Activity, so the first successful measurement is reused for the rest of the
 * process. Work branches on API level: Marshmallow and later get the light-bar flag, Lollipop and
 * later use the window's color API, and KitKat goes through LegacyStatusBarHelper. Every method
 * accepts a null Activity without throwing.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class StatusBarUtils {
    
    /**
     * Pixel height cached across all activities. A value of zero or less means not yet measured,
     * and once it is positive it is never refreshed, even for a different window.
     */
    private static int statusBarHeight;
    
    /**
     * Sets the margin rather than adding to it, so repeated calls stay at one status-bar height.
     * The root must be the first child of android.R.id.content and carry FrameLayout.LayoutParams,
     * because any other params type fails the cast.
     */
    public static void applyStatusBarTopMargin(Activity activity) {
        if (activity==null)return;
        
        
        int height = getStatusBarHeight(activity);
        
        View contentView = activity.findViewById(android.R.id.content);
        if (contentView instanceof ViewGroup) {
            ViewGroup container = (ViewGroup) contentView;
            View rootView = container.getChildAt(0);
            if (rootView != null) {
                FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) rootView.getLayoutParams();
                params2.topMargin = height;
                rootView.setLayoutParams(params2);
            }
        }
    }
    
    public static void setLightStatusBarMode(Activity activity) {
        if (activity==null)return;
        
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            
            // Reading the current flags first and OR-ing the new one keeps every other system UI
            // flag intact.
            int uiOptions = decorView.getSystemUiVisibility();
            uiOptions |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }
    
    public static boolean isLightStatusBarMode(Activity activity) {
        if (activity==null)return false;
        
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Masking and comparing tests only this one bit, so other set flags do not affect the
            // answer.
            return (activity.getWindow().getDecorView().getSystemUiVisibility() 
                   & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) == View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        return false;
    }
    
    public static int getStatusBarHeight(Activity activity) {
        
        
        // Loads lazily; with a null Activity and an empty cache this returns 0.
        if (statusBarHeight <= 0) loadStatusBarHeight(activity);
        
        return statusBarHeight;
    }
    
    /**
     * Assigns the top margin on the view's current params object. A null view, or params that are
     * not MarginLayoutParams, throw here, and the exception is caught and printed.
     */
    public static <T extends ViewGroup.MarginLayoutParams> void applyStatusBarMargin(Activity activity, View view) {
        if (activity==null)return;
        
        
        try {
            int height = getStatusBarHeight(activity);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.topMargin = height;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public static void setViewHeightWithStatusBar(Activity activity, View view, int heightWithoutStatusBar) {
        if (activity==null)return;
        
        
        try {
            int statusHeight = getStatusBarHeight(activity);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // The status bar height is added to the requested height: a request of 100 with a 63
            // px bar gives 163.
            params.height = heightWithoutStatusBar + statusHeight;
            view.setLayoutParams(params);
            view.requestLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public static void loadStatusBarHeight(Activity activity) {
        if (activity==null)return;
        
        if (statusBarHeight <= 0) {
            Rect rect = new Rect();
            
            View decorView = activity.getWindow().getDecorView();
            decorView.getWindowVisibleDisplayFrame(rect);
            
            // rect.top of the visible display frame is taken as the height. It can be 0 before the
            // window is laid out or when the bar is hidden.
            statusBarHeight = rect.top;
            
            // Fall back to the system dimension resource when the visible frame gives no offset
            if (statusBarHeight <= 0) {
                Resources resources = activity.getResources();
                int resId = resources.getIdentifier(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
                statusBarHeight = resources.getDimensionPixelSize(resId);
            }
        }
    }
    
    public static void clearLightStatusBarMode(Activity activity) {
        if (activity==null)return;
        
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            
            int uiOptions = decorView.getSystemUiVisibility();
            // AND-ing with the inverted flag clears only the light-bar bit and leaves the rest.
            uiOptions &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }
    
    public static void setViewHeightToStatusBar(Activity activity, View view) {
        // Passing 0 makes the view exactly as tall as the status bar.
        setViewHeightWithStatusBar(activity, view, 0);
    }
    
    public static void setStatusBarColor(Activity activity, int color) {
        if (activity==null)return;
        
        
        int sdkVersion = Build.VERSION.SDK_INT;
        // Below KitKat nothing changes.
        if (sdkVersion < Build.VERSION_CODES.KITKAT) return;
        
        if (sdkVersion >= Build.VERSION_CODES.LOLLIPOP) {
            
            activity.getWindow().setStatusBarColor(color);
        } else {
            
            try {
                // On API 19 and 20 the window has no color API, so LegacyStatusBarHelper takes
                // over, and any exception it raises is printed.
                LegacyStatusBarHelper helper = new LegacyStatusBarHelper(activity);
                helper.setDarkMode(true);
                helper.setStatusBarColor(color);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    
    public static void makeStatusBarTransparent(Activity activity) {
        if (activity==null)return;
        
        
        int sdkVersion = Build.VERSION.SDK_INT;
        
        if (sdkVersion >= Build.VERSION_CODES.KITKAT) {
            if (sdkVersion >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                
                // The translucent flag must be cleared for setStatusBarColor to apply, and
                // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window paint the bar. The visibility
                // call replaces all earlier flags, so a light-bar flag set before this is lost,
                // and content then lays out behind the transparent bar.
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN 
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                try {
                    LegacyStatusBarHelper helper = new LegacyStatusBarHelper(activity);
                    helper.setDarkMode(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
    
    public static void setStatusBarStyle(Activity activity, boolean darkMode, int color, int colordefault) {
        if (activity==null)return;
        
        
        Window window = activity.getWindow();
        int sdkVersion = Build.VERSION.SDK_INT;
        
        // Same window setup as makeStatusBarTransparent; because setSystemUiVisibility overwrites
        // the flags, darkMode false also leaves the light flag cleared.
        if (sdkVersion >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN 
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            
            // Only Marshmallow and later support dark icons, so color and darkMode apply there,
            // while API 21 and 22 get colordefault. setLightStatusBarMode ORs its flag onto the
            // value just written, so it must run after setSystemUiVisibility; in the reverse order
            // the overwrite would drop it.
            if (sdkVersion >= Build.VERSION_CODES.M) {
                window.setStatusBarColor(color);
                if (darkMode) {
                    setLightStatusBarMode(activity);
                }
            }else{
                
                window.setStatusBarColor(colordefault);
            }
        } 
        else if (sdkVersion >= Build.VERSION_CODES.KITKAT) {
            // KitKat makes the bar translucent and hands the color to LegacyStatusBarHelper;
            // failures there are swallowed without logging.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            
            try {
                LegacyStatusBarHelper helper = new LegacyStatusBarHelper(activity);
                helper.setDarkMode(true);
                helper.setStatusBarColor(colordefault);
            } catch (Exception e) {
                
            }
        }
    }
    
    /**
     * Undoes applyStatusBarTopMargin by subtracting the cached height, but only when the margin is
     * at least that large. A margin of 80 with a 60 px bar becomes 20, while a margin of 40 is
     * left as is, so the margin never goes negative.
     */
    public static void removeStatusBarMargin(Activity activity) {
        if (activity==null)return;
        
        
        int height = getStatusBarHeight(activity);
        
        View contentView = activity.findViewById(android.R.id.content);
        if (contentView instanceof ViewGroup) {
            ViewGroup container = (ViewGroup) contentView;
            View rootView = container.getChildAt(0);
            if (rootView != null) {
                FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) rootView.getLayoutParams();
                if (params2 != null) {
                    int topMargin = params2.topMargin;
                    if (topMargin >= height) {
                        params2.topMargin = topMargin - height;
                        rootView.setLayoutParams(params2);
                    }
                }
            }
        }
    }
    
    /**
     * Replaces the top padding with the bar height rather than adding to it, and keeps the other
     * three sides, so repeated calls do not accumulate.
     */
    public static void setViewPaddingTop(Activity activity, View view) { 
        if (activity==null)return;
        
        
        try {
            int height = getStatusBarHeight(activity);
            view.setPadding(
                view.getPaddingLeft(),
                height,
                view.getPaddingRight(),
                view.getPaddingBottom()
            );
            view.requestLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
