// Stand-in for the CSJ ad SDK's TTAdNative: loads answer on the main looper with placeholder ads priced by adstub.ecpm.<codeId>, or no fill.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import adstub.AdStubSettings;

public class TTAdNative {
    /** Error of a load that finds no ad for its code id. */
    static final int NO_FILL_CODE = 204;

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess();

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface DrawFeedAdListener {
        void onError(int code, String message);

        void onDrawFeedAdLoad(List<TTDrawFeedAd> ads);
    }

    public interface NativeAdListener {
        void onError(int code, String message);

        void onNativeAdLoad(List<TTNativeAd> ads);
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    /** Answers a load with ads or with an error. */
    private interface Answer {
        void fill(double ecpm);

        void noFill(int code, String message);
    }

    private final Context context;

    TTAdNative(Context context) {
        this.context = context == null ? null : context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    private static void answer(AdSlot slot, Answer answer) {
        PlaceholderAd.post(() -> {
            if (slot == null || slot.codeId == null || slot.codeId.isEmpty()) {
                answer.noFill(NO_FILL_CODE, "no fill: the slot has no code id");
                return;
            }
            Double ecpm = AdStubSettings.ecpm(slot.codeId);
            if (ecpm == null) {
                answer.noFill(NO_FILL_CODE, "no fill for code id " + slot.codeId);
            } else {
                answer.fill(ecpm);
            }
        });
    }

    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeoutMillis) {
        answer(slot, new Answer() {
            @Override
            public void fill(double ecpm) {
                CSJSplashAd ad = new CSJSplashAd(context, slot, ecpm);
                listener.onSplashLoadSuccess();
                listener.onSplashRenderSuccess(ad);
            }

            @Override
            public void noFill(int code, String message) {
                listener.onSplashLoadFail(new CSJAdError(code, message));
            }
        });
    }

    private void loadExpress(AdSlot slot, NativeExpressAdListener listener) {
        answer(slot, new Answer() {
            @Override
            public void fill(double ecpm) {
                List<TTNativeExpressAd> ads = new ArrayList<>();
                for (int i = 0; i < slot.adCount; i++) {
                    ads.add(new TTNativeExpressAd(context, slot, ecpm));
                }
                listener.onNativeExpressAdLoad(ads);
            }

            @Override
            public void noFill(int code, String message) {
                listener.onError(code, message);
            }
        });
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, listener);
    }

    public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, listener);
    }

    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, listener);
    }

    public void loadExpressDrawFeedAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, listener);
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        answer(slot, new Answer() {
            @Override
            public void fill(double ecpm) {
                TTFullScreenVideoAd ad = new TTFullScreenVideoAd(context, slot, ecpm);
                listener.onFullScreenVideoAdLoad(ad);
                // nothing to download: the video is "cached" at once
                listener.onFullScreenVideoCached();
                listener.onFullScreenVideoCached(ad);
            }

            @Override
            public void noFill(int code, String message) {
                listener.onError(code, message);
            }
        });
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        answer(slot, new Answer() {
            @Override
            public void fill(double ecpm) {
                TTRewardVideoAd ad = new TTRewardVideoAd(context, slot, ecpm);
                listener.onRewardVideoAdLoad(ad);
                listener.onRewardVideoCached();
                listener.onRewardVideoCached(ad);
            }

            @Override
            public void noFill(int code, String message) {
                listener.onError(code, message);
            }
        });
    }

    public void loadDrawFeedAd(AdSlot slot, DrawFeedAdListener listener) {
        answer(slot, new Answer() {
            @Override
            public void fill(double ecpm) {
                List<TTDrawFeedAd> ads = new ArrayList<>();
                for (int i = 0; i < slot.adCount; i++) {
                    ads.add(new TTDrawFeedAd(context, slot, ecpm));
                }
                listener.onDrawFeedAdLoad(ads);
            }

            @Override
            public void noFill(int code, String message) {
                listener.onError(code, message);
            }
        });
    }

    public void loadNativeAd(AdSlot slot, NativeAdListener listener) {
        answer(slot, new Answer() {
            @Override
            public void fill(double ecpm) {
                List<TTNativeAd> ads = new ArrayList<>();
                for (int i = 0; i < slot.adCount; i++) {
                    ads.add(new TTNativeAd(context, slot, ecpm));
                }
                listener.onNativeAdLoad(ads);
            }

            @Override
            public void noFill(int code, String message) {
                listener.onError(code, message);
            }
        });
    }

    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        answer(slot, new Answer() {
            @Override
            public void fill(double ecpm) {
                List<TTFeedAd> ads = new ArrayList<>();
                for (int i = 0; i < slot.adCount; i++) {
                    ads.add(new TTFeedAd(context, slot, ecpm));
                }
                listener.onFeedAdLoad(ads);
            }

            @Override
            public void noFill(int code, String message) {
                listener.onError(code, message);
            }
        });
    }
}
