// Stand-in for the GDT ad SDK's UnifiedInterstitialAD: loads a placeholder interstitial (eCPM from the setting, else no fill) and shows it over the activity.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.cfg.VideoOption;

import java.util.Map;

import adstub.gdt.Placeholder;

public class UnifiedInterstitialAD extends LiteAbstractAD {
    private final UnifiedInterstitialADListener listener;
    private final Map<String, String> params;
    private UnifiedInterstitialMediaListener mediaListener;
    private VideoOption videoOption;
    private boolean loaded;
    private boolean destroyed;
    private View shownView;

    public UnifiedInterstitialAD(Activity activity, String codeId, UnifiedInterstitialADListener listener) {
        this(activity, codeId, listener, null, null);
    }

    public UnifiedInterstitialAD(Activity activity, String codeId, UnifiedInterstitialADListener listener,
                                 Map<String, String> params, String token) {
        super(activity, codeId, token);
        this.listener = listener;
        this.params = params;
    }

    public void setVideoOption(VideoOption option) {
        this.videoOption = option;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    /** Loads a half-screen interstitial. */
    public void loadAD() {
        load();
    }

    /** Loads a full-screen interstitial. */
    public void loadFullScreenAD() {
        load();
    }

    private void load() {
        loaded = false;
        requestPlaceholder(() -> {
            if (destroyed) {
                return;
            }
            loaded = true;
            if (listener != null) {
                listener.onADReceive();
                listener.onVideoCached();
                listener.onRenderSuccess();
            }
        }, error -> {
            if (!destroyed && listener != null) {
                listener.onNoAD(error);
            }
        });
    }

    /** Shows the half-screen interstitial. */
    public void show(Activity activity) {
        Placeholder.post(() -> present(activity, false));
    }

    /** Shows the full-screen interstitial. */
    public void showFullScreenAD(Activity activity) {
        Placeholder.post(() -> present(activity, true));
    }

    private void present(Activity activity, boolean fullScreen) {
        if (!loaded || destroyed || shownView != null) {
            return;
        }
        shownView = Placeholder.showFullScreen(Placeholder.activityFor(activity != null ? activity : context),
                Placeholder.title(codeId),
                () -> {
                    if (listener != null) {
                        listener.onADClicked();
                    }
                },
                () -> {
                    shownView = null;
                    loaded = false;
                    if (fullScreen && mediaListener != null) {
                        mediaListener.onVideoPageClose();
                    }
                    if (listener != null) {
                        listener.onADClosed();
                    }
                });
        if (shownView == null) {
            if (listener != null) {
                listener.onRenderFail();
            }
            return;
        }
        if (listener != null) {
            listener.onADOpened();
            listener.onADExposure();
        }
        if (fullScreen && mediaListener != null) {
            // the placeholder has no video: it is ready, starts and ends at once
            mediaListener.onVideoInit();
            mediaListener.onVideoReady(0L);
            mediaListener.onVideoStart();
            mediaListener.onVideoComplete();
        }
    }

    public void destroy() {
        destroyed = true;
        loaded = false;
        if (shownView != null && shownView.getParent() instanceof ViewGroup) {
            ((ViewGroup) shownView.getParent()).removeView(shownView);
        }
        shownView = null;
    }
}
