// Part of the CSJ ad SDK stand-in: a placeholder full-screen video (a plain view in a full-screen dialog that "plays" for a while).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.FrameLayout;

abstract class PlaceholderVideoAd extends PlaceholderAd {
    private Dialog dialog;
    private boolean shown;
    private boolean completed;
    private final Runnable playEnd = this::complete;

    PlaceholderVideoAd(Context context, AdSlot slot, double ecpm) {
        super(context, slot, ecpm);
    }

    abstract void notifyShow();

    abstract void notifyBarClick();

    abstract void notifyComplete();

    abstract void notifySkipped();

    abstract void notifyClose();

    /** Shows the video once over the activity; the close control skips it until it has played. */
    void show(Activity activity) {
        if (activity == null || shown) {
            return;
        }
        shown = true;
        FrameLayout view = makeView(activity);
        view.setOnClickListener(v -> notifyBarClick());
        addCornerControl(view, "Close", v -> close());
        dialog = showDialog(activity, view, true);
        post(() -> {
            notifyShow();
            MAIN.postDelayed(playEnd, PLAY_MILLIS);
        });
    }

    private void complete() {
        if (completed || dialog == null) {
            return;
        }
        completed = true;
        notifyComplete();
    }

    private void close() {
        if (dialog == null) {
            return;
        }
        MAIN.removeCallbacks(playEnd);
        if (!completed) {
            notifySkipped();
        }
        Dialog d = dialog;
        dialog = null;
        d.dismiss();
        notifyClose();
    }
}
