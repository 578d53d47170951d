// Stand-in for the CSJ ad SDK's TTNativeExpressAd: a placeholder template ad (banner, feed, draw, interstitial) with a plain view.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class TTNativeExpressAd extends PlaceholderAd {
    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    /** The listener of an interstitial, which is also told when it is closed. */
    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    private final float widthDp;
    private final float heightDp;
    private FrameLayout view;
    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private boolean canInterruptVideoPlay;
    private boolean shown;
    private Dialog dialog;

    TTNativeExpressAd(Context context, AdSlot slot, double ecpm) {
        super(context, slot, ecpm);
        this.widthDp = slot.expressWidthDp > 0 ? slot.expressWidthDp : 320f;
        this.heightDp = slot.expressHeightDp > 0 ? slot.expressHeightDp : Math.round(this.widthDp * 9f / 16f);
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
    }

    public void setCanInterruptVideoPlay(boolean canInterrupt) {
        this.canInterruptVideoPlay = canInterrupt;
    }

    public View getExpressAdView() {
        if (view == null) {
            view = makeView(context);
            view.setMinimumHeight(dpToPx(context, heightDp));
            view.setOnClickListener(v -> {
                if (listener != null && !destroyed) {
                    listener.onAdClicked(v, INTERACTION_LANDING_PAGE);
                }
            });
            addCornerControl(view, "\u00d7", v -> close());
            whenShown(view, () -> {
                if (!shown && !destroyed) {
                    shown = true;
                    if (listener != null) {
                        listener.onAdShow(view, INTERACTION_LANDING_PAGE);
                    }
                }
            });
        }
        return view;
    }

    /** Lays out the template; answers on the main looper with its size in dp. */
    public void render() {
        View v = getExpressAdView();
        post(() -> {
            if (listener != null && !destroyed) {
                listener.onRenderSuccess(v, widthDp, heightDp);
            }
        });
    }

    /** Shows the ad as an interstitial dialog over the activity. */
    public void showInteractionExpressAd(Activity activity) {
        if (activity == null || destroyed || dialog != null) {
            return;
        }
        dialog = showDialog(activity, getExpressAdView(), false);
    }

    private void close() {
        if (dialog != null) {
            Dialog d = dialog;
            dialog = null;
            d.dismiss();
            if (listener instanceof AdInteractionListener) {
                ((AdInteractionListener) listener).onAdDismiss();
            }
        } else if (dislikeCallback != null) {
            dislikeCallback.onSelected(0, "close", false);
        } else {
            removeFromParent(view);
        }
    }

    public void destroy() {
        destroyed = true;
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        removeFromParent(view);
        listener = null;
        dislikeCallback = null;
    }
}
