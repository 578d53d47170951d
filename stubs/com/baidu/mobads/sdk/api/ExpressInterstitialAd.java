// Stand-in for the Baidu ad SDK's ExpressInterstitialAd: loads a placeholder interstitial and shows it over an activity.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExpressInterstitialAd {
    /** Win and loss notices received for this ad, oldest first. */
    public final List<String> biddingNotices = new ArrayList<>();

    private final Context context;
    private final String codeId;
    private String appSid;
    private ExpressInterstitialListener listener;
    private RequestParameters parameters;
    private Double ecpm;
    private boolean ready;

    public ExpressInterstitialAd(Context context, String codeId) {
        this.context = context;
        this.codeId = codeId;
    }

    public void setAppSid(String appSid) {
        this.appSid = appSid;
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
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
                        listener.onNoAd(StandInAds.NO_FILL_CODE, StandInAds.NO_FILL_MESSAGE);
                    }
                    return;
                }
                ecpm = price;
                ready = true;
                if (listener != null) {
                    listener.onADLoaded();
                    listener.onAdCacheSuccess();
                    listener.onVideoDownloadSuccess();
                }
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show(Activity activity) {
        if (!ready || activity == null) {
            if (listener != null) {
                StandInAds.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onADExposureFailed();
                    }
                });
            }
            return;
        }
        ready = false;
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
                    listener.onAdClose();
                }
            }
        });
        StandInAds.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onADExposed();
                }
            }
        });
    }

    public String getECPMLevel() {
        return StandInAds.priceText(ecpm);
    }

    public void biddingFail(String reason, HashMap<String, Object> info) {
        biddingNotices.add("loss:" + reason + ":" + info);
    }
}
