// Stand-in for the GDT ad SDK's SplashAD: fetches a placeholder splash (eCPM from the setting, else no fill), shows it in a container with a 5 s countdown.
package com.qq.e.ads.splash;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.comm.util.AdError;

import adstub.gdt.Placeholder;

public class SplashAD extends LiteAbstractAD {
    private static final long SHOW_MS = 5000L;
    private static final long TICK_MS = 1000L;
    private static final long VALID_MS = 30L * 60L * 1000L;

    private final SplashADListener listener;
    private final int fetchDelay;
    private boolean loaded;
    private boolean finished;
    private View shownView;

    public SplashAD(Context context, String codeId, SplashADListener listener, int fetchDelay) {
        this(context, codeId, listener, fetchDelay, null);
    }

    public SplashAD(Context context, String codeId, SplashADListener listener, int fetchDelay, String token) {
        super(context, codeId, token);
        this.listener = listener;
        this.fetchDelay = fetchDelay;
    }

    /** Loads the splash without showing it; showAd shows it later. */
    public void fetchAdOnly() {
        loaded = false;
        requestPlaceholder(() -> {
            loaded = true;
            if (listener != null) {
                listener.onADLoaded(System.currentTimeMillis() + VALID_MS);
            }
        }, error -> {
            if (listener != null) {
                listener.onNoAD(error);
            }
        });
    }

    public void showAd(final ViewGroup container) {
        Placeholder.post(() -> {
            if (!loaded || container == null) {
                if (listener != null) {
                    listener.onNoAD(new AdError(Placeholder.SHOW_FAILED_CODE, "splash not loaded for position " + codeId));
                }
                return;
            }
            loaded = false;
            finished = false;
            shownView = Placeholder.view(container.getContext(), Placeholder.title(codeId),
                    () -> {
                        if (!finished && listener != null) {
                            listener.onADClicked();
                        }
                    },
                    this::finish);
            container.addView(shownView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            if (listener != null) {
                listener.onADPresent();
                listener.onADExposure();
            }
            tick(SHOW_MS);
        });
    }

    private void tick(final long remaining) {
        if (finished) {
            return;
        }
        if (listener != null) {
            listener.onADTick(remaining);
        }
        if (remaining <= 0) {
            finish();
        } else {
            Placeholder.postDelayed(() -> tick(Math.max(0L, remaining - TICK_MS)), TICK_MS);
        }
    }

    private void finish() {
        if (finished) {
            return;
        }
        finished = true;
        if (shownView != null && shownView.getParent() instanceof ViewGroup) {
            ((ViewGroup) shownView.getParent()).removeView(shownView);
        }
        shownView = null;
        if (listener != null) {
            listener.onADDismissed();
        }
    }
}
