// Stand-in for the Kuaishou ad SDK: shared plumbing of the placeholder ads (main-looper posts, placeholder views, settings).
package com.kwad.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.kwad.sdk.core.response.model.AdInfo;

import adstub.AdStubSettings;

final class StandInAds {
    static final int NO_FILL_CODE = 40003;
    static final String NO_FILL_MESSAGE = "no fill: no ad for this scene";

    private StandInAds() {}

    static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    static void postDelayed(Runnable task, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(task, delayMillis);
    }

    /** The eCPM set for this placement, or null (no fill). */
    static Double ecpm(long posId) {
        return AdStubSettings.ecpm(String.valueOf(posId));
    }

    /** The placeholder ad data made from the placement id. */
    static AdInfo adInfo(long posId) {
        AdInfo info = new AdInfo();
        info.adBaseInfo.productName = "Ad " + posId;
        info.adBaseInfo.appName = "";
        info.adBaseInfo.corporationName = "";
        info.adBaseInfo.appPackageName = "";
        info.adBaseInfo.adDescription = "Placeholder ad of placement " + posId;
        return info;
    }

    /** A plain view: a colored block with the title text. */
    static TextView placeholderView(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFFE0582B);
        view.setGravity(Gravity.CENTER);
        view.setMinHeight(200);
        return view;
    }

    /**
     * Shows a full-screen placeholder over the activity. A tap on the body runs onClick,
     * a tap on the close mark removes the layer and runs onClose.
     */
    static void showOverlay(Activity activity, String title, final Runnable onClick, final Runnable onClose) {
        final ViewGroup root = activity.findViewById(android.R.id.content);
        final FrameLayout layer = new FrameLayout(activity);
        TextView body = placeholderView(activity, title);
        body.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClick.run();
            }
        });
        layer.addView(body, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView close = new TextView(activity);
        close.setText("\u00D7");
        close.setTextColor(Color.WHITE);
        close.setTextSize(24);
        close.setPadding(32, 16, 32, 16);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (root != null) {
                    root.removeView(layer);
                }
                onClose.run();
            }
        });
        layer.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        if (root != null) {
            root.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }
}
