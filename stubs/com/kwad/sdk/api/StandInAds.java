// Stand-in for the Kuaishou ad SDK: shared plumbing of the placeholder ads (main-looper posts, placeholder views, settings).
package com.kwad.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.kwad.sdk.core.response.model.AdInfo;

import adstub.AdStubSettings;
import adstub.AdStubViews;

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

    private static final int COLOR = 0xFFE0582B;

    /** A plain view: a colored block with the title text. */
    static TextView placeholderView(Context context, String text) {
        return AdStubViews.placeholderView(context, text, COLOR);
    }

    static void showOverlay(Activity activity, String title, Runnable onClick, Runnable onClose) {
        AdStubViews.showOverlay(activity, title, COLOR, onClick, onClose);
    }
}
