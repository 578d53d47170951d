// Stand-in for the Baidu ad SDK's ExpressResponse: a placeholder express (template) ad that renders to a plain view.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExpressResponse {
    /** Win and loss notices received for this ad, oldest first. */
    public final List<String> biddingNotices = new ArrayList<>();

    private final Context context;
    private final String codeId;
    private final Double ecpm;
    private final int width;
    private final int height;
    private ExpressInteractionListener listener;
    private View adView;
    private Activity activity;
    private boolean exposed;

    ExpressResponse(Context context, String codeId, Double ecpm, int width, int height) {
        this.context = context;
        this.codeId = codeId;
        this.ecpm = ecpm;
        this.width = width;
        this.height = height;
    }

    public String getECPMLevel() {
        return StandInAds.priceText(ecpm);
    }

    public void setInteractionListener(ExpressInteractionListener listener) {
        this.listener = listener;
    }

    public void render() {
        if (adView == null) {
            Context viewContext = activity != null ? activity : context;
            adView = StandInAds.placeholderView(viewContext, StandInAds.title(codeId));
            adView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAdClick();
                    }
                }
            });
            adView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (!exposed && listener != null) {
                        exposed = true;
                        listener.onAdExposed();
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        final View rendered = adView;
        StandInAds.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdRenderSuccess(rendered, width > 0 ? width : -1f, height > 0 ? height : -1f);
                }
            }
        });
    }

    public boolean isAdAvailable() {
        return !exposed;
    }

    public View getExpressAdView() {
        return adView;
    }

    public int getStyleType() {
        return 0;
    }

    public void bindInteractionActivity(Activity activity) {
        this.activity = activity;
    }

    public void biddingSuccess(String price) {
        biddingNotices.add("win:" + price);
    }

    public void biddingFail(String reason, HashMap<String, Object> info) {
        biddingNotices.add("loss:" + reason + ":" + info);
    }

    public interface ExpressInteractionListener {
        void onAdUnionClick();

        void onAdClick();

        void onAdExposed();

        void onAdRenderSuccess(View view, float width, float height);

        void onAdRenderFail(View view, String message, int code);
    }
}
