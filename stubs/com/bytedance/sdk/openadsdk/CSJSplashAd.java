// Stand-in for the CSJ ad SDK's CSJSplashAd: a placeholder splash with a plain view, a skip control and a countdown.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CSJSplashAd extends PlaceholderAd {
    /** Close types given to onSplashAdClose. */
    static final int CLOSE_SKIPPED = 1;
    static final int CLOSE_COUNTDOWN_OVER = 2;

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    /** Listener of the small window the splash can shrink into after it closes. */
    public interface SplashClickEyeListener {
        void onSplashClickEyeReadyToShow(CSJSplashAd ad);

        void onSplashClickEyeClick();

        void onSplashClickEyeClose();
    }

    private FrameLayout splashView;
    private SplashAdListener splashAdListener;
    private SplashClickEyeListener clickEyeListener;
    private boolean shown;
    private boolean closed;
    private final Runnable countdownOver = () -> close(CLOSE_COUNTDOWN_OVER);

    CSJSplashAd(Context context, AdSlot slot, double ecpm) {
        super(context, slot, ecpm);
    }

    public int getInteractionType() {
        return INTERACTION_LANDING_PAGE;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.splashAdListener = listener;
    }

    public void setSplashClickEyeListener(SplashClickEyeListener listener) {
        this.clickEyeListener = listener;
    }

    public View getSplashView() {
        if (splashView == null) {
            splashView = makeView(context);
            splashView.setOnClickListener(v -> {
                if (closed) {
                    if (clickEyeListener != null) {
                        clickEyeListener.onSplashClickEyeClick();
                    }
                } else if (splashAdListener != null) {
                    splashAdListener.onSplashAdClick(this);
                }
            });
            addCornerControl(splashView, "Skip", v -> {
                if (closed) {
                    removeFromParent(splashView);
                    if (clickEyeListener != null) {
                        clickEyeListener.onSplashClickEyeClose();
                    }
                } else {
                    close(CLOSE_SKIPPED);
                }
            });
        }
        return splashView;
    }

    /** Puts the splash into the container; it counts down once it is on screen. */
    public void showSplashView(ViewGroup container) {
        if (container == null) {
            return;
        }
        View view = getSplashView();
        removeFromParent(view);
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        whenShown(view, () -> {
            if (shown) {
                return;
            }
            shown = true;
            if (splashAdListener != null) {
                splashAdListener.onSplashAdShow(this);
            }
            MAIN.postDelayed(countdownOver, PLAY_MILLIS);
        });
    }

    private void close(int closeType) {
        if (closed) {
            return;
        }
        closed = true;
        MAIN.removeCallbacks(countdownOver);
        if (clickEyeListener != null) {
            clickEyeListener.onSplashClickEyeReadyToShow(this);
        }
        if (splashAdListener != null) {
            splashAdListener.onSplashAdClose(this, closeType);
        }
    }

    /** Size of the small window in dp; null: the app picks it. */
    public int[] getSplashClickEyeSizeToDp() {
        return null;
    }

    /** Shows the closed splash as the small window in the container; a tap on it clicks, its corner control closes it. */
    public void showSplashClickEyeView(ViewGroup container) {
        if (container == null) {
            return;
        }
        View view = getSplashView();
        if (view.getParent() == null) {
            container.addView(view);
        }
    }
}
