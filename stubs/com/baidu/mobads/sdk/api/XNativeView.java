// Stand-in for the Baidu ad SDK's XNativeView: a view that shows a feed ad's placeholder with a thin progress line.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class XNativeView extends FrameLayout {
    private NativeResponse item;
    private boolean showProgress;
    private int progressBarColor;
    private int progressBackgroundColor;
    private int progressHeightDp = 1;

    public XNativeView(Context context) {
        super(context);
    }

    public void setShowProgress(boolean show) {
        this.showProgress = show;
    }

    public void setProgressBarColor(int color) {
        this.progressBarColor = color;
    }

    public void setProgressBackgroundColor(int color) {
        this.progressBackgroundColor = color;
    }

    public void setProgressHeightInDp(int heightDp) {
        this.progressHeightDp = heightDp;
    }

    public void setNativeItem(NativeResponse item) {
        this.item = item;
    }

    public void render() {
        removeAllViews();
        if (item == null) {
            return;
        }
        addView(StandInAds.placeholderView(getContext(), item.getTitle()),
                new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (showProgress) {
            View bar = new View(getContext());
            bar.setBackgroundColor(progressBackgroundColor);
            int height = Math.max(1, Math.round(progressHeightDp * getResources().getDisplayMetrics().density));
            addView(bar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM));
            View done = new View(getContext());
            done.setBackgroundColor(progressBarColor);
            addView(done, new LayoutParams(0, height, Gravity.BOTTOM | Gravity.START));
        }
    }
}
