// Stand-in for the GDT ad SDK's NativeExpressAD: loads placeholder express ad views (eCPM from the setting, else no fill).
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

import adstub.gdt.Placeholder;

public class NativeExpressAD {
    private final Context context;
    private final ADSize size;
    private final String codeId;
    private final NativeExpressADListener listener;
    private final String token;
    private VideoOption videoOption;

    public NativeExpressAD(Context context, ADSize size, String codeId, NativeExpressADListener listener) {
        this(context, size, codeId, listener, null);
    }

    public NativeExpressAD(Context context, ADSize size, String codeId, NativeExpressADListener listener, String token) {
        this.context = context;
        this.size = size;
        this.codeId = codeId;
        this.listener = listener;
        this.token = token;
    }

    public void setVideoOption(VideoOption option) {
        this.videoOption = option;
    }

    public void loadAD(final int count) {
        Placeholder.post(() -> {
            Double price = Placeholder.price(codeId);
            if (price == null) {
                if (listener != null) {
                    listener.onNoAD(Placeholder.noFill(codeId));
                }
                return;
            }
            List<NativeExpressADView> views = new ArrayList<>();
            for (int i = 0; i < Math.max(1, count); i++) {
                views.add(new NativeExpressADView(context, codeId, price, listener));
            }
            if (listener != null) {
                listener.onADLoaded(views);
            }
        });
    }

    /** Callbacks of an express ad load and of its views. */
    public interface NativeExpressADListener {
        void onADLoaded(List<NativeExpressADView> views);

        void onNoAD(AdError error);

        void onRenderSuccess(NativeExpressADView view);

        void onRenderFail(NativeExpressADView view);

        void onADExposure(NativeExpressADView view);

        void onADClicked(NativeExpressADView view);

        void onADClosed(NativeExpressADView view);

        void onADLeftApplication(NativeExpressADView view);
    }
}
