// Stand-in for the Kuaishou ad SDK's KsNativeAd: a placeholder native ad made from the placement id.
package com.kwad.sdk.api;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import com.kwad.components.core.internal.api.KSAdVideoPlayConfigImpl;
import com.kwad.sdk.core.response.model.AdInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KsNativeAd {
    private final long posId;
    private final AdInfo adInfo;
    private boolean shown;

    KsNativeAd(long posId) {
        this.posId = posId;
        this.adInfo = StandInAds.adInfo(posId);
    }

    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>();
    }

    /** A placeholder view stands for the video. */
    public View getVideoView(Context context, KSAdVideoPlayConfigImpl config) {
        return StandInAds.placeholderView(context, adInfo.adBaseInfo.productName);
    }

    public List<KsImage> getImageList() {
        List<KsImage> images = new ArrayList<>();
        images.add(new KsImage("placeholder://" + posId + "/image"));
        return images;
    }

    public String getActionDescription() {
        return "";
    }

    public String getAdSource() {
        return adInfo.adBaseInfo.productName;
    }

    public String getAppName() {
        return adInfo.adBaseInfo.appName;
    }

    public int getInteractionType() {
        return 0;
    }

    public String getAppIconUrl() {
        return "placeholder://" + posId + "/icon";
    }

    public String getAdDescription() {
        return adInfo.adBaseInfo.adDescription;
    }

    public void registerViewForInteraction(final ViewGroup container, List<View> clickViews, final AdInteractionListener listener) {
        if (listener == null) {
            return;
        }
        if (clickViews != null) {
            for (View view : clickViews) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onAdClicked(v, KsNativeAd.this);
                    }
                });
            }
        }
        if (container != null && !shown) {
            // shown once the container is laid out in a window
            container.post(new Runnable() {
                @Override
                public void run() {
                    if (!shown) {
                        shown = true;
                        listener.onAdShow(KsNativeAd.this);
                    }
                }
            });
        }
    }

    public interface AdInteractionListener {
        boolean handleDownloadDialog(DialogInterface.OnClickListener listener);

        void onAdClicked(View view, KsNativeAd ad);

        void onAdShow(KsNativeAd ad);

        void onDownloadTipsDialogDismiss();

        void onDownloadTipsDialogShow();
    }
}
