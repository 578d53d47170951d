/*
 * Wraps the com.qq.e SDK's UnifiedInterstitialAD in the bidding reward-video source it extends, so
 * the ad can be loaded, shown, priced and disposed of through that base type. loadAd builds the
 * SDK object with a listener, stores it in interstitialAd, applies the mute option and starts a
 * full-screen load. The listener then records bid data and forwards SDK events to adListener.
 * showAd, destroy, the two price notifications and the reflective data lookup all act on that one
 * stored object, and they do nothing or fail before loadAd has created it. Every method wraps its
 * body in a clock read and prints the elapsed time only past a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

/**
 * Holds at most one SDK ad at a time. Each successful pass through loadAd replaces interstitialAd
 * with a new instance and does not destroy the previous one.
 */
public class GdtInterstitialAd extends RewardVideoBidSource {

    /**
     * Null until loadAd passes its activity check. It is set before the load starts, so callbacks
     * that arrive later read this same instance through the field.
     */
    private UnifiedInterstitialAD interstitialAd;

    /**
     * Passes every argument to the base class and keeps nothing of its own; no SDK object exists
     * until loadAd runs.
     */
    public GdtInterstitialAd(Context context, BaseModule module, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adListener, ViewStateHolder adLoadCallback, String adName) {
        super(context, module, positionConfigItem, adListener, adLoadCallback, adName);
    }

    /**
     * Always reports REWARD_VIDEO, even though the wrapped SDK object is a full-screen
     * interstitial.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSourceType type = AdSourceType.REWARD_VIDEO;
        // The elapsed span covers only the work between the two clock reads. The print happens
        // only when it exceeds the fixed threshold; the same pattern recurs in every method below.
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705304459359L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    /**
     * Maps videoMode to mute settings. A value of 0 leaves the SDK defaults untouched, 1 mutes
     * both autoplay and the detail page, and any other value unmutes both. It must run after
     * interstitialAd is assigned and before loadFullScreenAD, as loadAd arranges; with a null ad
     * it does nothing.
     */
    private void applyVideoOption(){
        long currentTimeMillis = System.currentTimeMillis();
        if (interstitialAd != null
                && videoMode != 0) {

            // For example, a videoMode of 2 gives videoMute false, so both autoplay and the detail
            // page play with sound.
            boolean videoMute = videoMode == 1;
            VideoOption videoOption = new VideoOption.Builder()
                    .setAutoPlayMuted(videoMute)
                    .setDetailPageMuted(videoMute)
                    .build();
            interstitialAd.setVideoOption(videoOption);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705304459359L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports a lost auction to the SDK with winPrice, a reason argument of 1 and urlNotification
     * as the third argument. The whole step, log included, is skipped when no ad has been created
     * yet.
     */
    @Override
    public void applyUrlParam(String urlNotification, int winPrice) {
        long currentTimeMillis = System.currentTimeMillis();
        if (interstitialAd != null){

            // Logs the module name, position id, notification value and win price, separated by
            // decoded labels.
            AppLogger.debug(logTag, new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getModule().getName()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(positionId).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(urlNotification).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(winPrice).toString());
            interstitialAd.sendLossNotification(winPrice, 1, urlNotification);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705304459359L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts one asynchronous load, and the outcome arrives through the listener below rather than
     * through a return value. Without a current activity it fails at once: it logs, resets load
     * state, reports the error, shows a toast in debug mode and returns before any SDK object is
     * made.
     */
    @Override
    public void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        // This check comes first because the SDK constructor takes an Activity, not the stored
        // Context.
        if (getActivity() == null){

            String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
            AppLogger.info(logTag, msg);
            resetLoadState();
            reportLoadError(msg);
            // The toast appears only when SdkCore's config has debug enabled; otherwise the
            // failure is only logged and reported.
            if (SdkCore.getConfig().isDebugEnabled()) {

                Toast.makeText(context, StringDecoder.decode(new byte[]{}, new byte[]{}) + logTag + " " + msg, Toast.LENGTH_SHORT).show();
            }
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1705304459359L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // One listener instance serves both the load and the later display. Its callbacks read
        // interstitialAd, which is assigned before loadFullScreenAD is called.
        UnifiedInterstitialADListener unifiedInterstitialADListener = new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                long currentTimeMillis1 = System.currentTimeMillis();
                AppLogger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The SDK's eCPM and eCPM level, and then its extra info, are recorded before
                // loadSucceeded is set and before onAdLoaded fires.
                applyBidResult(interstitialAd.getECPM(), interstitialAd.getECPMLevel());
                applyExtraParams(interstitialAd.getExtraInfo());
                // Success is marked even when adListener is null, so the load still counts without
                // a listener.
                loadSucceeded = true;
                if (adListener != null) {

                    adListener.onAdLoaded();
                }
                // The media listener is attached only after a successful receive, so video events
                // from before that point are not observed. Most of its callbacks only log;
                // onVideoComplete also reports onVideoFinish.
                interstitialAd.setMediaListener(new UnifiedInterstitialMediaListener() {
                    @Override
                    public void onVideoInit() {
                        long currentTimeMillis = System.currentTimeMillis();
                        AppLogger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1705304459358L) {
                            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoLoading() {
                        long currentTimeMillis = System.currentTimeMillis();
                        AppLogger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1705304459358L) {
                            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoReady(long l) {
                        long currentTimeMillis = System.currentTimeMillis();
                        // Appends the value passed to onVideoReady after a decoded label.
                        AppLogger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + l);
                        long l1 = System.currentTimeMillis() - currentTimeMillis;
                        if (l1 > 1705304459358L) {
                            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoStart() {
                        long currentTimeMillis = System.currentTimeMillis();
                        AppLogger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1705304459358L) {
                            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPause() {
                        long currentTimeMillis = System.currentTimeMillis();
                        AppLogger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1705304459358L) {
                            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        long currentTimeMillis = System.currentTimeMillis();
                        AppLogger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Video completion is forwarded as onVideoFinish, separately from the
                        // reward signal sent on close.
                        if (adListener != null) {
                            adListener.onVideoFinish();
                        }
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1705304459358L) {
                            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoError(AdError adError) {
                        long currentTimeMillis = System.currentTimeMillis();
                        // The error message and code are appended only when adError is non-null;
                        // otherwise only the label is logged.
                        AppLogger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + (adError != null ? StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorCode() : ""));
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1705304459358L) {
                            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPageOpen() {
                        long currentTimeMillis = System.currentTimeMillis();
                        AppLogger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1705304459358L) {
                            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPageClose() {
                        long currentTimeMillis = System.currentTimeMillis();
                        AppLogger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1705304459358L) {
                            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                });
                long l1 = System.currentTimeMillis() - currentTimeMillis1;
                if (l1 > 1705304459358L) {
                    System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                long currentTimeMillis = System.currentTimeMillis();
                // First calls the base class's fillUrlAndRequest with an empty string, 0 and 3. It
                // then resets load state, and only after that reports the failure.
                GdtInterstitialAd.this.fillUrlAndRequest("", 0, 3);
                AppLogger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                resetLoadState();
                // The failure text joins the SDK error code and message with a decoded separator
                // between them.
                onLoadFailed(adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1705304459358L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADClicked() {
                long currentTimeMillis = System.currentTimeMillis();
                AppLogger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1705304459358L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADExposure() {
                long currentTimeMillis = System.currentTimeMillis();
                AppLogger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    // Exposure is the event this adapter reports as the ad being shown; onADOpened
                    // only logs.
                    adListener.onAdShowed();
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1705304459358L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Ignored apart from the timing check, as are onRenderSuccess and onRenderFail below.
            @Override
            public void onADLeftApplication() {
                long currentTimeMillis = System.currentTimeMillis();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1705304459358L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADOpened() {
                long currentTimeMillis = System.currentTimeMillis();
                AppLogger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1705304459358L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADClosed() {
                long currentTimeMillis = System.currentTimeMillis();
                AppLogger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    // Closing also counts as reward completion. onRewardFinish fires before
                    // onAdClosed on every close, whether or not onVideoComplete ran.
                    adListener.onRewardFinish();
                    adListener.onAdClosed();
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1705304459358L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoCached() {
                long currentTimeMillis = System.currentTimeMillis();
                AppLogger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1705304459358L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRenderSuccess() {
                long currentTimeMillis = System.currentTimeMillis();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1705304459358L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRenderFail() {
                long currentTimeMillis = System.currentTimeMillis();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1705304459358L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };

        // A non-empty requestId selects the five-argument constructor, with null as its fourth
        // argument. A null or empty requestId, which TextUtils.isEmpty treats alike, uses the
        // plain three-argument form.
        Activity activity = getActivity();
        com.qq.e.ads.interstitial2.UnifiedInterstitialAD unifiedInterstitialAD;
        if (TextUtils.isEmpty(requestId)) {
            unifiedInterstitialAD = new UnifiedInterstitialAD(activity, positionId, unifiedInterstitialADListener);
        }else {
            unifiedInterstitialAD = new UnifiedInterstitialAD(activity, positionId, unifiedInterstitialADListener, null, requestId);
        }
        // Assigned before applyVideoOption because that method reads the field. Without this order
        // it would skip the option or apply it to an earlier ad.
        interstitialAd = unifiedInterstitialAD;
        applyVideoOption();
        // The full-screen load pairs with showFullScreenAD in showAd.
        interstitialAd.loadFullScreenAD();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705304459359L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always true. Prices come in through onADReceive, and outcomes go out through applyUrlParam
     * and releaseAdResources.
     */
    @Override
    public boolean isBiddingSupported() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705304459359L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Returns true in every state, before or after a load, without consulting loadSucceeded or
     * interstitialAd.
     */
    @Override
    public boolean isAdReady() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705304459359L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    // Walks the SDK's internal fields by reflection down to its ad data object.
    public JSONObject fetchSdkAdObject()throws Throwable{
        long currentTimeMillis = System.currentTimeMillis();
        UnifiedInterstitialAD ad = interstitialAd;
        // Each hop reads one named field, and the class passed in fixes where that field is
        // declared. This hop uses the ad's grandparent class, the next three use each object's
        // runtime class, and the last uses adData's superclass.
        Object delegate = ReflectUtil.getFieldValue(ad, ad.getClass().getSuperclass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A null at any hop makes the next getClass call throw. That exception, like any other
        // reflection failure, propagates to the caller through throws Throwable.
        Object innerDelegate = ReflectUtil.getFieldValue(delegate,delegate.getClass(),StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object adDataHolder = ReflectUtil.getFieldValue(innerDelegate,innerDelegate.getClass(),StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object adData = ReflectUtil.getFieldValue(adDataHolder,adDataHolder.getClass(),StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The final value is cast to JSONObject, so a field holding another type raises
        // ClassCastException here.
        JSONObject object = (JSONObject) ReflectUtil.getFieldValue(adData, adData.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705304459359L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return object;
    }

    /**
     * Shows the ad in the given activity, which need not be the one used for loading. It is a
     * no-op when no ad was created.
     */
    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        if (interstitialAd != null) {
            interstitialAd.showFullScreenAD(activity);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705304459359L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs the base teardown first and then destroys the SDK ad. interstitialAd keeps its
     * reference afterwards.
     */
    @Override
    public void destroy() {
        long currentTimeMillis = System.currentTimeMillis();
        super.destroy();
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705304459359L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Delegates to fetchSdkAdObject, so its reflective failures reach callers unchanged.
     */
    @Override
    public Object getMediaExtraJson() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject object = fetchSdkAdObject();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705304459359L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return object;
    }

    /**
     * Sends the SDK a win notification at upperPrice, the counterpart of the loss notice in
     * applyUrlParam. It does nothing if no ad exists.
     */
    @Override
    public void releaseAdResources() {
        long currentTimeMillis = System.currentTimeMillis();
        if (interstitialAd != null) interstitialAd.sendWinNotification(upperPrice);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705304459359L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
