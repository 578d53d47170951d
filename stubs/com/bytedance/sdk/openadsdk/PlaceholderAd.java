// Part of the CSJ ad SDK stand-in: what every placeholder ad shares (code id, price, plain view, main-looper posts).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

abstract class PlaceholderAd {
    /** The key of getMediaExtraInfo() that holds the eCPM of the ad. */
    static final String PRICE_KEY = "price";
    /** Interaction type of a placeholder: a landing page, not an app download. */
    static final int INTERACTION_LANDING_PAGE = 3;
    /** How long a placeholder video plays, or a splash counts down. */
    static final long PLAY_MILLIS = 5000L;

    static final Handler MAIN = new Handler(Looper.getMainLooper());

    final Context context;
    final String codeId;
    final double ecpm;
    final String title;
    final Map<String, Object> mediaExtraInfo = new HashMap<>();
    TTAppDownloadListener downloadListener;
    boolean destroyed;

    PlaceholderAd(Context context, AdSlot slot, double ecpm) {
        this.context = context;
        this.codeId = slot.codeId;
        this.ecpm = ecpm;
        this.title = "Ad " + slot.codeId;
        mediaExtraInfo.put(PRICE_KEY, ecpm);
    }

    public Map<String, Object> getMediaExtraInfo() {
        return mediaExtraInfo;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        this.downloadListener = listener;
        if (listener != null) {
            // a placeholder downloads nothing: it stays idle
            listener.onIdle();
        }
    }

    static void post(Runnable r) {
        MAIN.post(r);
    }

    int color() {
        float hue = ((codeId == null ? 0 : codeId.hashCode()) & 0x7fffffff) % 360;
        return Color.HSVToColor(new float[]{hue, 0.35f, 0.9f});
    }

    int dpToPx(Context ctx, float dp) {
        return Math.round(dp * ctx.getResources().getDisplayMetrics().density);
    }

    /** A plain view: a solid color with the title text in the middle. */
    FrameLayout makeView(Context ctx) {
        FrameLayout frame = new FrameLayout(ctx);
        frame.setBackgroundColor(color());
        TextView text = new TextView(ctx);
        text.setText(title);
        text.setTextColor(Color.BLACK);
        text.setGravity(Gravity.CENTER);
        frame.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return frame;
    }

    /** Adds a small text control in the top right corner of the view. */
    TextView addCornerControl(FrameLayout frame, String label, View.OnClickListener onClick) {
        TextView control = new TextView(frame.getContext());
        control.setText(label);
        control.setTextColor(Color.WHITE);
        control.setBackgroundColor(0x80000000);
        int pad = dpToPx(frame.getContext(), 6);
        control.setPadding(pad, pad / 2, pad, pad / 2);
        control.setOnClickListener(onClick);
        frame.addView(control, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return control;
    }

    /** Runs the action once, the first time the view is on screen (now if it already is). */
    static void whenShown(View view, Runnable action) {
        if (view.isAttachedToWindow()) {
            post(action);
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                post(action);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    static void removeFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /** A dialog over the activity showing the view, full screen or fitted to it. */
    static Dialog showDialog(Activity activity, View view, boolean fullScreen) {
        Dialog dialog = fullScreen
                ? new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
                : new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        removeFromParent(view);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }
}
