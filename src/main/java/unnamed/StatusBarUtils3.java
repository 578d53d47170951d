/*
 * Static helpers that adjust an Activity window's status bar according to API level: making it
 * transparent or coloured, requesting dark icons, and sizing a view to the status bar height.
 * Height lookups go through getStatusBarHeight, which caches a pixel value in a static field. It
 * tries a reflective lookup first, then a resource identifier lookup, then a 36 dp default.
 * makeStatusBarTransparent and setStatusBarColor apply the same flag sequence on API 21 and up. On
 * API 19–20 they fall back to the translucent-status flag, and setStatusBarColor additionally
 * tints through StatusBarTintHelper. setStatusBarTranslucent is a thin preset over
 * setStatusBarColor.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import java.lang.reflect.Field;

public class StatusBarUtils3 {
    private static final int TOOLBAR_HEIGHT_DP = 36;
    /**
     * The cache is shared by all callers, and 0 means the height is not yet resolved. Once it is
     * positive it is returned without any further lookup, even when a different Resources object
     * is passed.
     */
    private static int cachedStatusBarHeight;

    public static void setLightStatusBar(Activity activity) {
        long startTime = System.currentTimeMillis();
        // On API 23 and up, the light-status-bar flag is ORed into the current system UI flags so
        // other flags stay set; below 23 nothing changes.
        if (Build.VERSION.SDK_INT >= 23) {
            View decorView = activity.getWindow().getDecorView();
            decorView.setSystemUiVisibility(
                    decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1705304459087L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void setViewHeightToStatusBar(Context context, View view) {
        long startTime = System.currentTimeMillis();
        if (Build.VERSION.SDK_INT >= 19) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            int statusHeight = getStatusBarHeight(context.getResources());
            // If the view has no layout params yet, the height is still computed and cached but
            // the view is left unchanged. Below API 19 the view is never touched.
            if (layoutParams != null) {
                layoutParams.height = statusHeight;
                view.setLayoutParams(layoutParams);
            }
        }
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1705304459087L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void makeStatusBarTransparent(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                int sdkVersion = Build.VERSION.SDK_INT;
                if (sdkVersion >= 21) {
                    // On API 21 and up, this clears FLAG_TRANSLUCENT_STATUS (67108864,
                    // 0x04000000). It then lays content out behind the bar with LAYOUT_STABLE |
                    // LAYOUT_FULLSCREEN (256 + 1024 = 1280) and adds
                    // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS (Integer.MIN_VALUE, the top bit), which
                    // setStatusBarColor needs in order to take effect. Colour 0 is fully
                    // transparent.
                    window.clearFlags(67108864);
                    window.getDecorView().setSystemUiVisibility(1280);
                    window.addFlags(Integer.MIN_VALUE);
                    window.setStatusBarColor(0);
                } else if (sdkVersion >= 19) {
                    // API 19–20 has no status bar colour API, so only the translucent-status flag
                    // is added.
                    window.addFlags(67108864);
                }
            }
        }
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1705304459087L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void setStatusBarColor(@NonNull Activity activity, boolean isLightStatusBar, int statusBarColor, int fallbackColor) {
        long startTime = System.currentTimeMillis();
        Window window = activity.getWindow();
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion >= 21) {
            window.clearFlags(67108864);
            // setSystemUiVisibility replaces every flag, which would clear an earlier
            // light-status-bar flag. For that reason setLightStatusBar is applied after this call,
            // not before.
            window.getDecorView().setSystemUiVisibility(1280);
            window.addFlags(Integer.MIN_VALUE);
            if (sdkVersion >= 23) {
                window.setStatusBarColor(statusBarColor);
                if (isLightStatusBar) {
                    setLightStatusBar(activity);
                }
            } else {
                // API 21–22 cannot request dark icons, so fallbackColor is used there instead of
                // statusBarColor.
                window.setStatusBarColor(fallbackColor);
            }
        } else if (sdkVersion >= 19) {
            window.addFlags(67108864);
            // Any failure of the tint helper is ignored, and the translucent flag stays set even
            // if tinting fails.
            try {
                StatusBarTintHelper helper = new StatusBarTintHelper(activity);
                helper.setStatusBarTintEnabled(true);
                helper.setStatusBarTintColor(fallbackColor);
            } catch (Exception ignored) {
            }
        }
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1705304459087L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static int getStatusBarHeight(Resources resources) {
        long startTime = System.currentTimeMillis();
        // With null resources, the 36 dp default is returned without reading or filling the cache.
        if (resources == null) {
            int defaultHeight = getDefaultStatusBarHeight();
            long endTime = System.currentTimeMillis();
            if ((endTime - startTime) > 1705304459087L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return defaultHeight;
        }
        if (cachedStatusBarHeight <= 0) {
            try {
                // This is the reflective lookup: it loads a class by name, instantiates it, reads
                // a public field and parses that field's value as a dimension resource id. Any
                // failure is printed and leaves the cache at 0, so the next fallback runs.
                Class<?> c = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Object obj = c.newInstance();
                Field field = c.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                int x = Integer.parseInt(field.get(obj).toString());
                cachedStatusBarHeight = resources.getDimensionPixelSize(x);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (cachedStatusBarHeight <= 0) {
            // The identifier lookup returns -1 when the resource is missing, and the next check
            // treats that as unresolved too.
            cachedStatusBarHeight = getStatusBarHeightFromResources(resources);
        }
        if (cachedStatusBarHeight <= 0) {
            // The default is cached as well, so later calls return it without retrying the other
            // lookups.
            cachedStatusBarHeight = getDefaultStatusBarHeight();
        }
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1705304459087L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cachedStatusBarHeight;
    }

    public static void setStatusBarTranslucent(Activity activity, boolean translucent) {
        long startTime = System.currentTimeMillis();
        if (activity == null) {
            long endTime = System.currentTimeMillis();
            if ((endTime - startTime) > 1705304459087L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // When translucent is false, API 23+ gets colour 0 with dark icons, while API 19–22 get
        // fallback 855638016 (0x33000000, black at alpha 0x33). When translucent is true, every
        // level gets colour 0 with no light flag.
        setStatusBarColor(activity, !translucent, 0, translucent ? 0 : 855638016);
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1705304459087L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private static int getStatusBarHeightFromResources(Resources resources) {
        long startTime = System.currentTimeMillis();
        int resourceId = resources.getIdentifier(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        // A missing identifier yields -1 rather than 0, and the caller treats any value at or
        // below 0 the same way.
        int result = resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : -1;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1705304459087L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    private static int getDefaultStatusBarHeight() {
        long startTime = System.currentTimeMillis();
        // The 36 dp value is converted to pixels by DimenUtils.dpToPx using the current display
        // metrics.
        int result = DimenUtils.dpToPx(36.0F);
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1705304459087L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static void setFullScreenFlag(Window window) {
        long startTime = System.currentTimeMillis();
        // Below API 19 there is no translucent-status flag, so the window goes fully fullscreen
        // and the bar is hidden. From 19 on, the bar stays visible and content draws beneath it.
        if (Build.VERSION.SDK_INT < 19) {
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            window.setFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            );
        }
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1705304459087L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static int getStatusBarHeightCompat(Resources resources) {
        long startTime = System.currentTimeMillis();
        // Returns 0 below API 19, the same levels where setFullScreenFlag hides the bar instead of
        // drawing content under it.
        int result = Build.VERSION.SDK_INT >= 19 ? getStatusBarHeight(resources) : 0;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1705304459087L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
