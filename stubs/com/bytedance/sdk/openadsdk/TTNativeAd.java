// Stand-in for the CSJ ad SDK's TTNativeAd: a placeholder native ad (title, texts, image URLs, a plain view) the app lays out itself.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

public class TTNativeAd extends PlaceholderAd {
    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }

    private View adView;
    private boolean shown;
    private AdInteractionListener listener;

    TTNativeAd(Context context, AdSlot slot, double ecpm) {
        super(context, slot, ecpm);
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return "Placeholder ad of code id " + codeId;
    }

    public String getSource() {
        return "placeholder";
    }

    public String getButtonText() {
        return "Open";
    }

    public int getInteractionType() {
        return INTERACTION_LANDING_PAGE;
    }

    /** Image URLs name the code id; nothing is served at them. */
    public List<TTImage> getImageList() {
        return Collections.singletonList(new TTImage("placeholder://" + codeId + "/image"));
    }

    public TTImage getIcon() {
        return new TTImage("placeholder://" + codeId + "/icon");
    }

    /** The ad's own media view (a plain view with the title). */
    public View getAdView() {
        if (adView == null) {
            adView = makeView(context);
        }
        return adView;
    }

    /** Clicks on the given views are reported; the ad counts as shown once the container is on screen. */
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener) {
        this.listener = listener;
        if (clickViews != null) {
            for (View v : clickViews) {
                v.setOnClickListener(clicked -> {
                    if (this.listener != null && !destroyed) {
                        this.listener.onAdClicked(clicked, this);
                    }
                });
            }
        }
        if (creativeViews != null) {
            for (View v : creativeViews) {
                v.setOnClickListener(clicked -> {
                    if (this.listener != null && !destroyed) {
                        this.listener.onAdCreativeClick(clicked, this);
                    }
                });
            }
        }
        if (container != null) {
            whenShown(container, () -> {
                if (!shown && !destroyed && this.listener != null) {
                    shown = true;
                    this.listener.onAdShow(this);
                }
            });
        }
    }

    public void destroy() {
        destroyed = true;
        listener = null;
        removeFromParent(adView);
    }
}
