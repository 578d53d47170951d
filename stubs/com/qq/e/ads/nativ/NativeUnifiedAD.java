// Stand-in for the GDT ad SDK's NativeUnifiedAD: loads placeholder native ads (eCPM from the setting, else no fill).
package com.qq.e.ads.nativ;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import adstub.gdt.Placeholder;

public class NativeUnifiedAD {
    private final Context context;
    private final String codeId;
    private final NativeADUnifiedListener listener;
    private final String token;

    public NativeUnifiedAD(Context context, String codeId, NativeADUnifiedListener listener) {
        this(context, codeId, listener, null);
    }

    public NativeUnifiedAD(Context context, String codeId, NativeADUnifiedListener listener, String token) {
        this.context = context;
        this.codeId = codeId;
        this.listener = listener;
        this.token = token;
    }

    public void loadData(final int count) {
        Placeholder.post(() -> {
            Double price = Placeholder.price(codeId);
            if (price == null) {
                if (listener != null) {
                    listener.onNoAD(Placeholder.noFill(codeId));
                }
                return;
            }
            List<NativeUnifiedADData> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, count); i++) {
                ads.add(new NativeUnifiedADData(codeId, price));
            }
            if (listener != null) {
                listener.onADLoaded(ads);
            }
        });
    }
}
