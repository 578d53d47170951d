// Stand-in for the CSJ ad SDK's TTAdManager: makes the loaders (TTAdNative) and the bidding tokens of a request.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicLong;

public class TTAdManager {
    private final AtomicLong serial = new AtomicLong();

    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    /** A token for the bid server, naming the slot's code id, the ad type and whether it is an express (template) ad. */
    public String getBiddingToken(AdSlot slot, boolean express, int adType) {
        String codeId = slot == null || slot.codeId == null ? "" : slot.codeId;
        String plain = codeId + ":" + adType + ":" + (express ? 1 : 0) + ":" + serial.incrementAndGet() + ":" + System.currentTimeMillis();
        return Base64.encodeToString(plain.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP | Base64.URL_SAFE);
    }
}
