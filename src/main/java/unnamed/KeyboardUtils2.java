/*
 * Detects the on-screen keyboard by comparing a window's decor view bottom with its visible
 * display frame. A gap no larger than the status bar plus the navigation bar counts as no
 * keyboard. getKeyboardHeight does the measuring and keeps a static baseline shared by all
 * windows. isSoftInputVisible and the layout listener added on registration both call it. That
 * listener is stored as a tag on the content view, so the unregister method can find and remove
 * it.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;

/**
 * 虚拟键盘工具类
 */
public final class KeyboardUtils2 {

    /**
     * Throws even when reached by reflection, so the class is never instantiated.
     */
    private KeyboardUtils2() {
        throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Gap recorded by the last measurement that counted as no keyboard; later, larger gaps have it
     * subtracted.
     */
    private static int lastKeyboardHeight;
    /**
     * -8 is 0xFFFFFFF8, whose top byte 0xFF passes View.setTag's check that keyed tags have a top
     * byte of at least 2. The register and unregister methods pass the literal -8.
     */
    private static final int LISTENER_TAG_KEY = -8;

    /**
     * Return value of keyboard's height.
     *
     * @param window The window.
     * @return value of keyboard's height
     */
    public static int getKeyboardHeight(@NonNull Window window) {
        View contentView = window.getDecorView();
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        int maxWindowHeight = Math.max(contentView.getBottom(), r.bottom); // measured anew: a rotation or resize changes it
        // Example: a decor bottom of 2000 and a frame bottom of 1900 give 100. With bars of 60 and
        // 120, 100 is not above 180, so 100 becomes the baseline and 0 is returned. A later frame
        // bottom of 1100 gives 900, which is returned as 900 − 100 = 800.
        int keyboardHeight = maxWindowHeight - r.bottom;
        if (keyboardHeight <= getStatusBarHeight() + getNavBarHeight()) {
            lastKeyboardHeight = keyboardHeight;
            return 0;
        } else {
            return keyboardHeight - lastKeyboardHeight;
        }
    }

    /**
     * Register soft input changed listener.
     *
     * @param window   The window.
     * @param listener The soft input changed listener.
     */
    public static void registerSoftInputChangedListener(@NonNull Window window,
                                                        @NonNull final OnSoftInputChangedListener listener) {
        final int flags = window.getAttributes().flags;
        if ((flags & WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) != 0) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        final FrameLayout contentView = window.findViewById(android.R.id.content);
        // A one-element array lets the anonymous listener update the value it captures. This first
        // measurement can also reset the static baseline.
        final int[] lastKeyboardHeight = {getKeyboardHeight(window)};
        ViewTreeObserver.OnGlobalLayoutListener listener1 = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int height = getKeyboardHeight(window);
                // Global layout fires on every layout pass, so the callback runs only when the
                // height differs from the last one reported.
                if (lastKeyboardHeight[0] != height) {
                    listener.onSoftInputChanged(height);
                    lastKeyboardHeight[0] = height;
                }
            }
        };
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(listener1);
        // Registering twice overwrites this tag, so unregister can then remove only the latest
        // listener.
        contentView.setTag(-8, listener1);
    }

    /**
     * Unregister soft input changed listener.
     *
     * @param window The window.
     */
    public static void unregisterSoftInputChangedListener(@NonNull Window window) {
        View contentView = window.findViewById(android.R.id.content);
        if (contentView == null) return;
        Object tag = contentView.getTag(-8);
        if (!(tag instanceof ViewTreeObserver.OnGlobalLayoutListener)) return;
        // removeOnGlobalLayoutListener exists from API 16; below that nothing is removed, and the
        // tag is left set in every case.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            contentView.getViewTreeObserver()
                    .removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) tag);
        }
    }

    private static int getNavBarHeight() {
        Resources res = Utils.getApp().getResources();
        int resourceId = res.getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // getIdentifier returns 0 when no such resource exists, which makes this height 0.
        return resourceId != 0 ? res.getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Return whether soft input is visible.
     *
     * @param activity The activity.
     * @return {@code true}: yes<br>{@code false}: no
     */
    public static boolean isSoftInputVisible(@NonNull final Activity activity) {
        // Also updates the shared baseline when the measured gap counts as no keyboard.
        return getKeyboardHeight(activity.getWindow()) > 0;
    }

    private static int getStatusBarHeight() {
        Resources resources = Utils.getApp().getResources();
        int resourceId = resources.getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        return resourceId != 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Register soft input changed listener.
     *
     * @param activity The activity.
     * @param listener The soft input changed listener.
     */
    public static void registerSoftInputChangedListener(@NonNull Activity activity,
                                                        @NonNull OnSoftInputChangedListener listener) {
        registerSoftInputChangedListener(activity.getWindow(), listener);
    }

    public interface OnSoftInputChangedListener {
        void onSoftInputChanged(int height);
    }
}
