// Stand-in for the CSJ ad SDK's TTFullScreenVideoAd: a placeholder full-screen video with its show, click, skip, end and close callbacks.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;

public class TTFullScreenVideoAd extends PlaceholderVideoAd {
    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    private FullScreenVideoAdInteractionListener listener;
    private TTAdConstant.RitScenes scene;
    private String sceneName;

    TTFullScreenVideoAd(Context context, AdSlot slot, double ecpm) {
        super(context, slot, ecpm);
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        show(activity);
    }

    public void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scene, String sceneName) {
        this.scene = scene;
        this.sceneName = sceneName;
        show(activity);
    }

    @Override
    void notifyShow() {
        if (listener != null) {
            listener.onAdShow();
        }
    }

    @Override
    void notifyBarClick() {
        if (listener != null) {
            listener.onAdVideoBarClick();
        }
    }

    @Override
    void notifyComplete() {
        if (listener != null) {
            listener.onVideoComplete();
        }
    }

    @Override
    void notifySkipped() {
        if (listener != null) {
            listener.onSkippedVideo();
        }
    }

    @Override
    void notifyClose() {
        if (listener != null) {
            listener.onAdClose();
        }
    }
}
