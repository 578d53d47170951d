// Stand-in for the Baidu ad SDK's XAdNativeResponse: a placeholder feed ad made from the placement id.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class XAdNativeResponse implements NativeResponse {
    /** Win and loss notices received for this ad, oldest first. */
    public final List<String> biddingNotices = new ArrayList<>();

    private final String codeId;
    private final Double ecpm;
    private int impressions;
    private boolean exposed;

    XAdNativeResponse(String codeId, Double ecpm) {
        this.codeId = codeId;
        this.ecpm = ecpm;
    }

    @Override
    public String getECPMLevel() {
        return StandInAds.priceText(ecpm);
    }

    @Override
    public void biddingSuccess(String price) {
        biddingNotices.add("win:" + price);
    }

    @Override
    public void biddingFail(String reason, HashMap<String, Object> info) {
        biddingNotices.add("loss:" + reason + ":" + info);
    }

    @Override
    public int getStyleType() {
        return 0;
    }

    @Override
    public String getBrandName() {
        return StandInAds.title(codeId);
    }

    @Override
    public String getIconUrl() {
        return StandInAds.imageText(codeId);
    }

    @Override
    public String getDesc() {
        return StandInAds.description(codeId);
    }

    @Override
    public String getTitle() {
        return StandInAds.title(codeId);
    }

    @Override
    public int getAdActionType() {
        return 1;
    }

    @Override
    public String getBaiduLogoUrl() {
        return "";
    }

    @Override
    public String getImageUrl() {
        return StandInAds.imageText(codeId);
    }

    @Override
    public List<String> getMultiPicUrls() {
        return Collections.emptyList();
    }

    @Override
    public String getVideoUrl() {
        return "";
    }

    @Override
    public int getDuration() {
        return 0;
    }

    @Override
    public String getAppVersion() {
        return "";
    }

    @Override
    public String getPublisher() {
        return "";
    }

    @Override
    public String getAppPermissionLink() {
        return "";
    }

    @Override
    public String getAppPrivacyLink() {
        return "";
    }

    @Override
    public void recordImpression(View view) {
        impressions++;
    }

    @Override
    public void registerViewForInteraction(final View container, List<View> imageViews, List<View> clickViews, final AdInteractionListener listener) {
        if (listener == null) {
            return;
        }
        if (clickViews != null) {
            for (View view : clickViews) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onAdClick();
                    }
                });
            }
        }
        if (container != null && !exposed) {
            // exposure once the container is laid out in a window
            container.post(new Runnable() {
                @Override
                public void run() {
                    if (!exposed) {
                        exposed = true;
                        listener.onADExposed();
                    }
                }
            });
        }
    }

    /** No video in a placeholder ad: nothing to fetch. */
    public void preloadVideoMaterial() {
    }
}
