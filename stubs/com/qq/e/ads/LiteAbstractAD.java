// Stand-in for the GDT ad SDK's LiteAbstractAD: base of the placeholder full-screen/splash ads (code id, eCPM from the setting, bid notices).
package com.qq.e.ads;

import android.content.Context;

import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.util.AdError;

import java.util.Map;

import adstub.gdt.Placeholder;

public abstract class LiteAbstractAD implements IBidding {
    protected final Context context;
    protected final String codeId;
    protected final String token;
    /** The eCPM of the loaded placeholder ad, null before a fill. */
    protected Double price;
    protected String requestId;
    /** Win and loss notices received, readable by the sender. */
    public final Placeholder.Notices notices = new Placeholder.Notices();

    protected LiteAbstractAD(Context context, String codeId, String token) {
        this.context = context;
        this.codeId = codeId;
        this.token = token;
    }

    /** Answers a load on the main looper: onFill with the price set, or onNoFill with a no-fill error. */
    protected void requestPlaceholder(final Runnable onFill, final NoFill onNoFill) {
        Placeholder.post(() -> {
            Double set = Placeholder.price(codeId);
            if (set == null) {
                price = null;
                onNoFill.onNoFill(Placeholder.noFill(codeId));
            } else {
                price = set;
                requestId = Placeholder.newRequestId();
                onFill.run();
            }
        });
    }

    protected interface NoFill {
        void onNoFill(AdError error);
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
}
