// Stand-in for the Baidu ad SDK's NativeResponse: the data of one loaded feed ad and its view registration.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.HashMap;
import java.util.List;

public interface NativeResponse {
    String getECPMLevel();

    void biddingSuccess(String price);

    void biddingFail(String reason, HashMap<String, Object> info);

    int getStyleType();

    String getBrandName();

    String getIconUrl();

    String getDesc();

    String getTitle();

    int getAdActionType();

    String getBaiduLogoUrl();

    String getImageUrl();

    List<String> getMultiPicUrls();

    String getVideoUrl();

    int getDuration();

    String getAppVersion();

    String getPublisher();

    String getAppPermissionLink();

    String getAppPrivacyLink();

    void recordImpression(View view);

    void registerViewForInteraction(View container, List<View> imageViews, List<View> clickViews, AdInteractionListener listener);

    interface AdInteractionListener {
        void onAdClick();

        void onADExposed();

        void onAdUnionClick();

        void onADExposureFailed(int code);

        void onADStatusChanged();
    }
}
