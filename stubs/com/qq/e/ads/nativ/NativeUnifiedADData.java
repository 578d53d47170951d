// Stand-in for the GDT ad SDK's NativeUnifiedADData: one placeholder native ad (texts from the code id, eCPM from the setting) that the app renders and binds for clicks and exposure.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.pi.IBidding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import adstub.gdt.Placeholder;

public class NativeUnifiedADData implements IBidding {
    /** Pattern type of an ad with one image (the placeholder's kind). */
    private static final int PATTERN_IMAGE = 1;

    private final String codeId;
    private final Double price;
    private final String requestId = Placeholder.newRequestId();
    /** Win and loss notices received, readable by the sender. */
    public final Placeholder.Notices notices = new Placeholder.Notices();
    private final List<View> boundViews = new ArrayList<>();
    private NativeADEventListener eventListener;
    private boolean exposed;
    private boolean destroyed;

    NativeUnifiedADData(String codeId, Double price) {
        this.codeId = codeId;
        this.price = price;
    }

    public int getAdPatternType() {
        return PATTERN_IMAGE;
    }

    public String getTitle() {
        return Placeholder.title(codeId);
    }

    public String getDesc() {
        return Placeholder.description(codeId);
    }

    public String getIconUrl() {
        return Placeholder.iconUrl(codeId);
    }

    public String getImgUrl() {
        return Placeholder.imageUrl(codeId);
    }

    /** Extra images of a multi-image ad: none for the single-image placeholder. */
    public List<String> getImgList() {
        return Collections.emptyList();
    }

    /** The placeholder promotes no app to download. */
    public boolean isAppAd() {
        return false;
    }

    /** Details of the promoted app; null since the placeholder promotes none. */
    public AppInfo getAppMiitInfo() {
        return null;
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

    public void setNativeAdEventListener(NativeADEventListener listener) {
        this.eventListener = listener;
    }

    /** Makes the click views report clicks, and reports one exposure once the container is on screen. */
    public void bindAdToView(Context context, final NativeAdContainer container, FrameLayout.LayoutParams params,
                             List<View> clickViews) {
        if (destroyed || container == null) {
            return;
        }
        if (clickViews != null) {
            for (View view : clickViews) {
                if (view != null) {
                    view.setOnClickListener(v -> click());
                    boundViews.add(view);
                }
            }
        }
        if (container.isAttachedToWindow()) {
            Placeholder.post(this::expose);
        } else {
            container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    container.removeOnAttachStateChangeListener(this);
                    Placeholder.post(NativeUnifiedADData.this::expose);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
    }

    /** Fills the media view with a placeholder; having no video, it is ready, starts and completes at once. */
    public void bindMediaView(MediaView mediaView, VideoOption option, final NativeADMediaListener listener) {
        if (destroyed || mediaView == null) {
            return;
        }
        mediaView.removeAllViews();
        mediaView.addView(Placeholder.view(mediaView.getContext(), Placeholder.title(codeId), () -> {
            if (listener != null) {
                listener.onVideoClicked();
            }
            click();
        }, null), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (listener != null) {
            Placeholder.post(() -> {
                listener.onVideoInit();
                listener.onVideoLoaded(0);
                listener.onVideoReady();
                listener.onVideoStart();
                listener.onVideoCompleted();
            });
        }
    }

    private void click() {
        if (!destroyed && eventListener != null) {
            eventListener.onADClicked();
        }
    }

    private void expose() {
        if (exposed || destroyed) {
            return;
        }
        exposed = true;
        if (eventListener != null) {
            eventListener.onADExposed();
        }
    }

    public void resume() {
    }

    public void destroy() {
        destroyed = true;
        for (View view : boundViews) {
            view.setOnClickListener(null);
        }
        boundViews.clear();
        eventListener = null;
    }

    @Override
    public void sendWinNotification(int price) {
        notices.win(price);
    }

    @Override
    public void sendLossNotification(int price, int reason, String winnerId) {
        notices.loss(price, reason, winnerId);
    }

    /** The promoted app's details. */
    public static class AppInfo {
        private final String appName;

        AppInfo(String appName) {
            this.appName = appName;
        }

        public String getAppName() {
            return appName;
        }
    }
}
