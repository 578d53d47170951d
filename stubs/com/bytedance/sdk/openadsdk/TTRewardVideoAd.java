// Stand-in for the CSJ ad SDK's TTRewardVideoAd: a placeholder reward video; the reward comes when it has played to the end.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class TTRewardVideoAd extends PlaceholderVideoAd {
    /** How long a loaded reward video can still be shown. */
    static final long VALID_MILLIS = 60L * 60L * 1000L;

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }

    private final long expirationTimestamp;
    private RewardAdInteractionListener listener;

    TTRewardVideoAd(Context context, AdSlot slot, double ecpm) {
        super(context, slot, ecpm);
        this.expirationTimestamp = System.currentTimeMillis() + VALID_MILLIS;
    }

    public long getExpirationTimestamp() {
        return expirationTimestamp;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /** Shows the video; once expired it reports a video error instead. */
    public void showRewardVideoAd(Activity activity) {
        if (System.currentTimeMillis() > expirationTimestamp) {
            post(() -> {
                if (listener != null) {
                    listener.onVideoError();
                }
            });
            return;
        }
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
            listener.onRewardVerify(true, 1, title, 0, "");
            listener.onRewardArrived(true, 0, new Bundle());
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
