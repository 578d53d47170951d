// Stand-in for the Baidu ad SDK's SplashAd: loads a placeholder splash and shows it in the given container for a few seconds.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SplashAd {
    static final long SHOW_MILLIS = 5000L;

    /** Win and loss notices received for this ad, oldest first. */
    public final List<String> biddingNotices = new ArrayList<>();

    private final Context context;
    private final String codeId;
    private final RequestParameters parameters;
    private final SplashInteractionListener listener;
    private String appSid;
    private Double ecpm;
    private boolean loaded;
    private boolean dismissed;
    private View splashView;

    public SplashAd(Context context, String codeId, RequestParameters parameters, SplashInteractionListener listener) {
        this.context = context;
        this.codeId = codeId;
        this.parameters = parameters;
        this.listener = listener;
    }

    public void setAppSid(String appSid) {
        this.appSid = appSid;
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
                    listener.onADLoaded();
                    listener.onAdCacheSuccess();
                }
            }
        });
    }

    public void show(final ViewGroup container) {
        if (!loaded || container == null) {
            return;
        }
        TextView view = StandInAds.placeholderView(container.getContext(), StandInAds.title(codeId));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAdClick();
                }
                dismiss();
            }
        });
        splashView = view;
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        StandInAds.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdPresent();
                }
            }
        });
        StandInAds.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, SHOW_MILLIS);
    }

    private void dismiss() {
        if (dismissed) {
            return;
        }
        dismissed = true;
        if (splashView != null && splashView.getParent() instanceof ViewGroup) {
            ((ViewGroup) splashView.getParent()).removeView(splashView);
        }
        if (listener != null) {
            listener.onAdDismissed();
        }
    }

    public void destroy() {
        dismissed = true;
        if (splashView != null && splashView.getParent() instanceof ViewGroup) {
            ((ViewGroup) splashView.getParent()).removeView(splashView);
        }
        splashView = null;
        loaded = false;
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
}
