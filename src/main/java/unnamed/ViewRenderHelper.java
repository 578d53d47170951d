package unnamed;

import android.view.View;

/**
 * Ties an ad view's release to its host container.
 */
public class ViewRenderHelper {

    /** Runs {@code onDestroy} once, when {@code container} (the host of {@code adView}) leaves the window. */
    public static void attachDestroyCallback(View container, View adView, Runnable onDestroy) {
        View host = container != null ? container : adView;
        host.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                onDestroy.run();
            }
        });
    }
}
