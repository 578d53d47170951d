// Stand-in for the Kuaishou ad SDK's KsSplashScreenAd: a placeholder splash view that ends by itself after a few seconds.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.kwad.sdk.core.response.model.AdTemplate;

import java.util.HashMap;
import java.util.Map;

public class KsSplashScreenAd {
    static final long SHOW_MILLIS = 5000L;

    private final long posId;
    private final AdTemplate adTemplate = new AdTemplate();

    KsSplashScreenAd(long posId) {
        this.posId = posId;
        adTemplate.adInfoList.add(StandInAds.adInfo(posId));
    }

    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>();
    }

    /**
     * The splash view: shown when attached, a tap is a click and ends it, otherwise it ends
     * after a few seconds. A long press skips.
     */
    public View getView(Context context, final SplashScreenAdInteractionListener listener) {
        final boolean[] ended = {false};
        final Runnable end = new Runnable() {
            @Override
            public void run() {
                if (!ended[0]) {
                    ended[0] = true;
                    if (listener != null) {
                        listener.onAdShowEnd();
                    }
                }
            }
        };
        TextView view = StandInAds.placeholderView(context, adTemplate.adInfoList.get(0).adBaseInfo.productName);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ended[0]) {
                    return;
                }
                if (listener != null) {
                    listener.onAdClicked();
                }
                end.run();
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!ended[0]) {
                    ended[0] = true;
                    if (listener != null) {
                        listener.onSkippedAd();
                    }
                }
                return true;
            }
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            private boolean started;

            @Override
            public void onViewAttachedToWindow(View v) {
                if (started) {
                    return;
                }
                started = true;
                if (listener != null) {
                    listener.onAdShowStart();
                }
                StandInAds.postDelayed(end, SHOW_MILLIS);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return view;
    }

    public interface SplashScreenAdInteractionListener {
        void onAdShowError(int code, String extra);

        void onAdClicked();

        void onAdShowEnd();

        void onAdShowStart();

        void onSkippedAd();

        void onDownloadTipsDialogDismiss();

        void onDownloadTipsDialogCancel();

        void onDownloadTipsDialogShow();
    }
}
