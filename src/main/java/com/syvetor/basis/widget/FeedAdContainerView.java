package com.syvetor.basis.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

/**
 * Holds the feed ads of a web page over it, each at the place the page gives.
 */
public class FeedAdContainerView extends FrameLayout {

    private final int[] ownLocation = new int[2];

    public FeedAdContainerView(Context context) {
        super(context);
    }

    public FeedAdContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FeedAdContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Adds the ad's view, as wide as width (the full width when width <= 0). */
    public void addAdView(int width, ViewGroup adView) {
        if (adView == null) {
            return;
        }
        ViewParent parent = adView.getParent();
        if (parent == this) {
            return;
        }
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(adView);
        }
        LayoutParams layoutParams = new LayoutParams(
                width > 0 ? width : ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(adView, layoutParams);
    }

    public void setAdVisible(ViewGroup adView, boolean visible) {
        if (adView == null) {
            return;
        }
        adView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Moves the ad's view to x, y (window coordinates) and shows or hides it.
     * visibleRate: the page says whether the whole ad is in view; a part-visible ad is still shown.
     */
    public void updateAdPosition(ViewGroup adView, int x, int y, boolean visible, boolean visibleRate) {
        if (adView == null || adView.getParent() != this) {
            return;
        }
        getLocationInWindow(ownLocation);
        ViewGroup.LayoutParams params = adView.getLayoutParams();
        if (params instanceof MarginLayoutParams) {
            MarginLayoutParams margins = (MarginLayoutParams) params;
            margins.leftMargin = x - ownLocation[0];
            margins.topMargin = y - ownLocation[1];
            adView.setLayoutParams(margins);
        }
        setAdVisible(adView, visible);
    }
}
