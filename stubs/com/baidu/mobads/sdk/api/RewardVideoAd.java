// Stand-in for the Baidu ad SDK's RewardVideoAd: loads a placeholder rewarded ad and shows it over the current activity.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RewardVideoAd {
    /** Win and loss notices received for this ad, oldest first. */
    public final List<String> biddingNotices = new ArrayList<>();

    private final Context context;
    private final String codeId;
    private final RewardVideoAdListener listener;
    private final boolean useSurfaceView;
    private String appSid;
    private int downloadAppConfirmPolicy;
    private String userId;
    private String extraInfo;
    private RequestParameters parameters;
    private Double ecpm;
    private boolean loaded;

    public RewardVideoAd(Context context, String codeId, RewardVideoAdListener listener, boolean useSurfaceView) {
        this.context = context;
        this.codeId = codeId;
        this.listener = listener;
        this.useSurfaceView = useSurfaceView;
    }

    public void setAppSid(String appSid) {
        this.appSid = appSid;
    }

    public void setDownloadAppConfirmPolicy(int policy) {
        this.downloadAppConfirmPolicy = policy;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setRequestParameters(RequestParameters parameters) {
        this.parameters = parameters;
    }

    public void load() {
        final Double price = StandInAds.ecpm(codeId);
        StandInAds.post(new Runnable() {
            @Override
            public void run() {
                if (price == null) {
                    if (listener != null) {
                        listener.onAdFailed(StandInAds.NO_FILL_CODE + " " + StandInAds.NO_FILL_MESSAGE);
                    }
                    return;
                }
                ecpm = price;
                loaded = true;
                if (listener != null) {
                    listener.onAdLoaded();
                    listener.onVideoDownloadSuccess();
                }
            }
        });
    }

    /** Shows the placeholder over the context's activity (or the one in front); closing it counts as a full play. */
    public void show() {
        final Activity activity = StandInAds.activityFor(context);
        if (!loaded || activity == null) {
            if (listener != null) {
                StandInAds.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onAdFailed("ad not ready or no activity to show in");
                    }
                });
            }
            return;
        }
        loaded = false;
        StandInAds.showOverlay(activity, StandInAds.title(codeId), new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdClick();
                }
            }
        }, new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.playCompletion();
                    listener.onRewardVerify(true);
                    listener.onAdClose(1f);
                }
            }
        });
        StandInAds.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }
        });
    }

    public String getECPMLevel() {
        return StandInAds.priceText(ecpm);
    }

    public void biddingSuccess(String price) {
        biddingNotices.add("win:" + price);
    }

    public void biddingFail(String reason, HashMap<String, Object> info) {
        biddingNotices.add("loss:" + reason + ":" + info);
    }

    public interface RewardVideoAdListener {
        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void playCompletion();

        void onAdShow();

        void onAdClick();

        void onAdFailed(String reason);

        void onAdSkip(float playScale);

        void onAdLoaded();

        void onAdClose(float playScale);

        void onRewardVerify(boolean verified);
    }
}
