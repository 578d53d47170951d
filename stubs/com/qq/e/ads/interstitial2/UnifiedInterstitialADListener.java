// Stand-in for the GDT ad SDK's UnifiedInterstitialADListener: load, show and close callbacks of an interstitial ad.
package com.qq.e.ads.interstitial2;

import com.qq.e.comm.util.AdError;

public interface UnifiedInterstitialADListener {
    void onADReceive();

    void onNoAD(AdError error);

    void onADClicked();

    void onADExposure();

    void onADLeftApplication();

    void onADOpened();

    void onADClosed();

    void onVideoCached();

    void onRenderSuccess();

    void onRenderFail();
}
