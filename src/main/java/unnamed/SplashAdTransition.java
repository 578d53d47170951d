/*
 * Shrinks a full-screen splash ad view into a small corner box with a scale-and-move animation,
 * then re-parents it into a fixed-size wrapper at that spot. A single shared instance holds the
 * box size, margins, alignment and duration. The ad size fields and the fallback screen size are
 * set on it before startTransition is called. startTransition returns the wrapper at once, but the
 * wrapper only gets the ad view and joins the container when the animation ends. The callback
 * hears the start, with the duration, and the end.
 */
package unnamed;

import android.animation.Animator;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

import java.lang.ref.SoftReference;

public class SplashAdTransition {
    
    /**
     * Lazily created with double-checked locking. The volatile modifier makes the fully
     * constructed object visible to other threads.
     */
    public static volatile SplashAdTransition instance;
    
    /**
     * This field and adView are only cleared by reset.
     */
    public SoftReference<CSJSplashAd> splashAdRef;
    
    public View adView;
    
    public int[] screenLocation = new int[2];
    public boolean isShowing = false;
    
    public int horizontalMargin;
    public int verticalMargin;
    public int animDuration;
    public int alignMode;
    
    /**
     * Target size of the shrunk ad in pixels. It is also the size of the wrapper added at the end.
     */
    public int adWidth;
    public int adHeight;
    
    /**
     * Used only when the target container has not been laid out yet and reports a width or height
     * of 0.
     */
    public int defaultWidth;
    public int defaultHeight;
    
    public static SplashAdTransition getInstance() {
        if (instance == null) {
            synchronized (SplashAdTransition.class) {
                if (instance == null) {
                    instance = new SplashAdTransition();
                }
            }
        }
        return instance;
    }
    
    public SplashAdTransition() {
        Application app = SdkCore.getApplication();
        horizontalMargin = ViewUtils.dpToPx(app, 16.0f);
        verticalMargin = ViewUtils.dpToPx(app, 100.0f);
        // 0 aligns the shrunk ad to the left edge, anything else to the right edge
        alignMode = 1;
        animDuration = 300;
    }

    public interface TransitionCallback {
        void onStart(int duration);
        void onEnd();
    }

    public ViewGroup startTransition(final View fullScreenAdView, 
                                     final ViewGroup targetContainer, 
                                     final TransitionCallback callback) {
        
        if (fullScreenAdView == null || targetContainer == null) {
            return null;
        }
        
        final int[] startLocation = new int[2];
        fullScreenAdView.getLocationOnScreen(startLocation);
        
        final Context context = targetContainer.getContext();
        final int srcWidth = fullScreenAdView.getWidth();
        final int srcHeight = fullScreenAdView.getHeight();
        
        int containerWidth = targetContainer.getWidth();
        int containerHeight = targetContainer.getHeight();
        
        final int screenWidth = containerWidth != 0 ? containerWidth : defaultWidth;
        final int screenHeight = containerHeight != 0 ? containerHeight : defaultHeight;
        
        // Example: an adWidth of 300 and a srcWidth of 1080 give a scaleX of about 0.278. The ad
        // view must already be measured, because its size is the divisor.
        final float scaleX = (float) adWidth / srcWidth;
        final float scaleY = (float) adHeight / srcHeight;
        
        float targetX;
        if (alignMode == 0) {
            targetX = horizontalMargin;
        } else {
            // Example: a screen 1080 wide, a 48 px margin (16 dp at 3x density) and an adWidth of
            // 300 put the box's left edge at 732.
            targetX = screenWidth - horizontalMargin - adWidth;
        }
        // With a 100 dp bottom margin, the box sits that far above the bottom edge of the
        // container, or of the default height.
        float targetY = screenHeight - verticalMargin - adHeight;
        
        ViewUtils.removeFromParent(fullScreenAdView);
        // Re-added at its original pixel size, so the animation starts from the full-size view
        // inside the target container.
        targetContainer.addView(fullScreenAdView, new FrameLayout.LayoutParams(srcWidth, srcHeight));
        
        final FrameLayout adContainer = new FrameLayout(context);
        
        // A top-left pivot makes the scaled view's corner land exactly on targetX and targetY. A
        // centered pivot would offset the shrunk box.
        fullScreenAdView.setPivotX(0);
        fullScreenAdView.setPivotY(0);
        
        fullScreenAdView.animate()
            .scaleX(scaleX)
            .scaleY(scaleY)
            .x(targetX)
            .y(targetY)
            .setInterpolator(new OvershootInterpolator(0f))
            .setDuration(animDuration)
            .setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    if (callback != null) {
                        callback.onStart(animDuration);
                    }
                }
                
                @Override
                public void onAnimationEnd(Animator animation) {
                    // The scale and position are reset because the view will fill the
                    // adWidth×adHeight wrapper (-1 is MATCH_PARENT) instead of being scaled
                    // itself.
                    ViewUtils.removeFromParent(fullScreenAdView);
                    
                    fullScreenAdView.setScaleX(1.0f);
                    fullScreenAdView.setScaleY(1.0f);
                    
                    fullScreenAdView.setX(0);
                    fullScreenAdView.setY(0);
                    
                    int[] loc = new int[2];
                    targetContainer.getLocationOnScreen(loc);
                    
                    // The target is shifted by the ad's starting screen position minus the
                    // container's screen position. If both sit at the screen origin, finalX equals
                    // targetX.
                    float finalX = (targetX - loc[0]) + startLocation[0];
                    float finalY = (targetY - loc[1]) + startLocation[1];
                    
                    adContainer.addView(fullScreenAdView, -1, -1);
                    // The wrapper is added only now, so during the animation the container holds
                    // the ad view but not the wrapper.
                    targetContainer.addView(adContainer, new FrameLayout.LayoutParams(adWidth, adHeight));
                    adContainer.setTranslationX(finalX);
                    adContainer.setTranslationY(finalY);
                    
                    if (callback != null) {
                        callback.onEnd();
                    }
                }
                
                @Override
                public void onAnimationCancel(Animator animation) {
                }
                
                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
        
        // Returned before the animation runs, so the wrapper is still empty and unattached when
        // the caller receives it.
        return adContainer;
    }

    /**
     * Drops the ad references but keeps the singleton, its margins and its sizes for the next
     * transition.
     */
    public void reset() {
        this.splashAdRef = null;
        this.adView = null;
    }
}
