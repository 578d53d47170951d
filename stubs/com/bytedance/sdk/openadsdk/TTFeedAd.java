// Stand-in for the CSJ ad SDK's TTFeedAd: a placeholder feed (native) ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTFeedAd extends TTNativeAd {
    TTFeedAd(Context context, AdSlot slot, double ecpm) {
        super(context, slot, ecpm);
    }
}
