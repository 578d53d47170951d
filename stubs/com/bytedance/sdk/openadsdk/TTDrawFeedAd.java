// Stand-in for the CSJ ad SDK's TTDrawFeedAd: a placeholder full-screen feed ("draw") ad.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;

public class TTDrawFeedAd extends TTNativeAd {
    private boolean canInterruptVideoPlay;
    private Activity downloadActivity;

    TTDrawFeedAd(Context context, AdSlot slot, double ecpm) {
        super(context, slot, ecpm);
    }

    public void setCanInterruptVideoPlay(boolean canInterrupt) {
        this.canInterruptVideoPlay = canInterrupt;
    }

    /** The activity a download ad would open its prompt in. */
    public void setActivityForDownloadApp(Activity activity) {
        this.downloadActivity = activity;
    }

    @Override
    public void destroy() {
        downloadActivity = null;
        super.destroy();
    }
}
