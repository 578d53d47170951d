// Stand-in for the GDT ad SDK's UnifiedBannerView: a view that loads a placeholder banner (eCPM from the setting, else no fill) and shows it once attached.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.comm.pi.IBidding;

import java.util.Map;

import adstub.gdt.Placeholder;

public class UnifiedBannerView extends FrameLayout implements IBidding {
    private final String codeId;
    private final String token;
    private final Map<String, String> params;
    private final UnifiedBannerADListener listener;
    /** Win and loss notices received, readable by the sender. */
    public final Placeholder.Notices notices = new Placeholder.Notices();
    private Double price;
    private String requestId;
    private int refreshSeconds;
    private boolean loaded;
    private boolean exposed;
    private boolean destroyed;

    public UnifiedBannerView(Activity activity, String codeId, UnifiedBannerADListener listener) {
        this(activity, codeId, listener, null, null);
    }

    public UnifiedBannerView(Activity activity, String codeId, UnifiedBannerADListener listener,
                             Map<String, String> params, String token) {
        super(activity);
        this.codeId = codeId;
        this.listener = listener;
        this.params = params;
        this.token = token;
    }

    /** Seconds between automatic reloads; 0 turns them off (the stand-in never reloads by itself). */
    public void setRefresh(int seconds) {
        this.refreshSeconds = seconds;
    }

    public void loadAD() {
        loaded = false;
        exposed = false;
        Placeholder.post(() -> {
            if (destroyed) {
                return;
            }
            Double set = Placeholder.price(codeId);
            if (set == null) {
                price = null;
                if (listener != null) {
                    listener.onNoAD(Placeholder.noFill(codeId));
                }
                return;
            }
            price = set;
            requestId = Placeholder.newRequestId();
            removeAllViews();
            addView(Placeholder.view(getContext(), Placeholder.title(codeId),
                    () -> {
                        if (listener != null) {
                            listener.onADClicked();
                        }
                    },
                    () -> {
                        removeAllViews();
                        if (listener != null) {
                            listener.onADClosed();
                        }
                    }),
                    new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            loaded = true;
            if (listener != null) {
                listener.onADReceive();
            }
            if (isAttachedToWindow()) {
                expose();
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loaded) {
            Placeholder.post(this::expose);
        }
    }

    private void expose() {
        if (exposed || destroyed || !loaded) {
            return;
        }
        exposed = true;
        if (listener != null) {
            listener.onADExposure();
        }
    }

    public int getECPM() {
        return Placeholder.ecpm(price);
    }

    public String getECPMLevel() {
        return Placeholder.ecpmLevel(price);
    }

    public Map<String, Object> getExtraInfo() {
        return Placeholder.extraInfo(codeId, requestId);
    }

    @Override
    public void sendWinNotification(int price) {
        notices.win(price);
    }

    @Override
    public void sendLossNotification(int price, int reason, String winnerId) {
        notices.loss(price, reason, winnerId);
    }

    public void destroy() {
        destroyed = true;
        loaded = false;
        removeAllViews();
    }
}
