// Stand-in for the Kuaishou ad SDK's KsLoadManager: makes bid tokens and answers loads with placeholder ads or no fill.
package com.kwad.sdk.api;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class KsLoadManager {
    KsLoadManager() {
    }

    /** A fresh token that names the placement and this request. */
    public String getBidRequestToken(KsScene scene) {
        return "ks-bid-" + scene.posId + "-" + UUID.randomUUID();
    }

    public void loadNativeAd(final KsScene scene, final NativeAdListener listener) {
        final Double ecpm = StandInAds.ecpm(scene.posId);
        StandInAds.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (ecpm == null) {
                    listener.onError(StandInAds.NO_FILL_CODE, StandInAds.NO_FILL_MESSAGE);
                    return;
                }
                List<KsNativeAd> ads = new ArrayList<>();
                ads.add(new KsNativeAd(scene.posId));
                listener.onNativeAdLoad(ads);
            }
        });
    }

    public void loadSplashScreenAd(final KsScene scene, final SplashScreenAdListener listener) {
        final Double ecpm = StandInAds.ecpm(scene.posId);
        StandInAds.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (ecpm == null) {
                    listener.onError(StandInAds.NO_FILL_CODE, StandInAds.NO_FILL_MESSAGE);
                    return;
                }
                listener.onRequestResult(1);
                listener.onSplashScreenAdLoad(new KsSplashScreenAd(scene.posId));
            }
        });
    }

    public void loadFullScreenVideoAd(final KsScene scene, final FullScreenVideoAdListener listener) {
        final Double ecpm = StandInAds.ecpm(scene.posId);
        StandInAds.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (ecpm == null) {
                    listener.onError(StandInAds.NO_FILL_CODE, StandInAds.NO_FILL_MESSAGE);
                    return;
                }
                List<KsFullScreenVideoAd> ads = new ArrayList<>();
                ads.add(new KsFullScreenVideoAd(scene.posId));
                listener.onFullScreenVideoResult(ads);
                listener.onFullScreenVideoAdLoad(ads);
            }
        });
    }

    public void loadRewardVideoAd(final KsScene scene, final RewardVideoAdListener listener) {
        final Double ecpm = StandInAds.ecpm(scene.posId);
        StandInAds.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (ecpm == null) {
                    listener.onError(StandInAds.NO_FILL_CODE, StandInAds.NO_FILL_MESSAGE);
                    return;
                }
                List<KsRewardVideoAd> ads = new ArrayList<>();
                ads.add(new KsRewardVideoAd(scene.posId));
                listener.onRewardVideoResult(ads);
                listener.onRewardVideoAdLoad(ads);
            }
        });
    }

    public interface NativeAdListener {
        void onError(int code, String message);

        void onNativeAdLoad(List<KsNativeAd> ads);
    }

    public interface SplashScreenAdListener {
        void onError(int code, String message);

        void onRequestResult(int adCount);

        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> ads);

        void onFullScreenVideoResult(List<KsFullScreenVideoAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);

        void onRewardVideoResult(List<KsRewardVideoAd> ads);
    }
}
