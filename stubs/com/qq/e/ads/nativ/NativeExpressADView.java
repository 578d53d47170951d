// Stand-in for the GDT ad SDK's NativeExpressADView: a view holding one placeholder express ad, rendered on render() and exposed once on screen.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.pi.IBidding;

import java.util.Map;

import adstub.gdt.Placeholder;

public class NativeExpressADView extends FrameLayout implements IBidding {
    private final String codeId;
    private final Double price;
    private final String requestId = Placeholder.newRequestId();
    private final NativeExpressAD.NativeExpressADListener listener;
    /** Win and loss notices received, readable by the sender. */
    public final Placeholder.Notices notices = new Placeholder.Notices();
    private boolean rendered;
    private boolean exposed;
    private boolean destroyed;

    NativeExpressADView(Context context, String codeId, Double price, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.codeId = codeId;
        this.price = price;
        this.listener = listener;
    }

    public AdData getBoundData() {
        return new AdData() {
            @Override
            public int getECPM() {
                return Placeholder.ecpm(price);
            }

            @Override
            public String getECPMLevel() {
                return Placeholder.ecpmLevel(price);
            }
        };
    }

    public Map<String, Object> getExtraInfo() {
        return Placeholder.extraInfo(codeId, requestId);
    }

    /** Builds the placeholder content, then reports the render. */
    public void render() {
        if (destroyed) {
            Placeholder.post(() -> {
                if (listener != null) {
                    listener.onRenderFail(this);
                }
            });
            return;
        }
        if (!rendered) {
            rendered = true;
            addView(Placeholder.view(getContext(), Placeholder.title(codeId),
                    () -> {
                        if (listener != null) {
                            listener.onADClicked(this);
                        }
                    },
                    () -> {
                        removeAllViews();
                        if (listener != null) {
                            listener.onADClosed(this);
                        }
                    }),
                    new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        Placeholder.post(() -> {
            if (listener != null) {
                listener.onRenderSuccess(this);
            }
            if (isAttachedToWindow()) {
                expose();
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (rendered) {
            Placeholder.post(this::expose);
        }
    }

    private void expose() {
        if (exposed || destroyed || !rendered) {
            return;
        }
        exposed = true;
        if (listener != null) {
            listener.onADExposure(this);
        }
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }

    @Override
    public void sendWinNotification(int price) {
        notices.win(price);
    }

    @Override
    public void sendLossNotification(int price, int reason, String winnerId) {
        notices.loss(price, reason, winnerId);
    }
}
