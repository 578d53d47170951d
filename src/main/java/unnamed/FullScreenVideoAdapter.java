/*
 * Loads and shows a full-screen video ad through the TTAdSdk library, and passes its events to the
 * AdListener held by the base loader. loadAd gets the native client and slot from base-class
 * helpers. The SDK's load callback stores the ad and hands its media extra info to
 * processResponseMap. It also attaches a download listener and an interaction listener that relay
 * click, show, close, completion and skip events. showAd can only display an ad between that
 * callback and destroy, which clears it. A load error starts another load and then reports the
 * failure.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

public class FullScreenVideoAdapter extends BaseCsjAdLoader {

    /**
     * Built in the load callback and kept so that showAd can attach the same listener again before
     * displaying. It stays null until a load succeeds.
     */
    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;
    /**
     * Set only by the successful load callback and cleared by destroy. While it is null, showAd
     * does nothing and getMediaExtraJson has no object to reflect into.
     */
    public TTFullScreenVideoAd fullScreenVideoAd;

    public FullScreenVideoAdapter(Context context, BaseModule buModule, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener popupListener, ViewStateHolder slotInfo, String adType) {
        super(context, buModule, positionConfigItem, popupListener, slotInfo, adType);
    }

    @Override
    public void loadAd() {

        // Both the client and the slot come from the base class. getRequestToken also calls
        // buildAdSlot, so the bidding token and the real request describe the same slot.
        TTAdNative adNative = createAdNative();
        AdSlot adSlot = buildAdSlot();
        adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String msg) {

                // Logs the callback object, the position id, the log tag, the SDK error code and
                // the message, joined with decoded separator strings.
                AppLogger.error(getAdTag(FullScreenVideoAdapter.this), this.toString() +  StringDecoder.decode(new byte[]{},new byte[]{}) + getAdUnitId(FullScreenVideoAdapter.this) +  StringDecoder.decode(new byte[]{},new byte[]{}) + getAdUnitKey(FullScreenVideoAdapter.this) +  StringDecoder.decode(new byte[]{},new byte[]{}) + code +  StringDecoder.decode(new byte[]{},new byte[]{}) + msg);
                // Another load starts before the failure is reported. A listener reacting to
                // onLoadFailed may therefore see a new request already in flight.
                reloadAd(FullScreenVideoAdapter.this);
                // The failure reason passed on is the numeric code followed by the message, with a
                // decoded string between them.
                reportLoadError(FullScreenVideoAdapter.this, code +  StringDecoder.decode(new byte[]{},new byte[]{}) + msg);
            }

            @Override
            public void onFullScreenVideoCached() {

                // This overload only logs. The overload below, which receives the ad, does
                // nothing, so readiness is signalled from onFullScreenVideoAdLoad and not from
                // caching.
                AppLogger.info(getAdTagForCache(FullScreenVideoAdapter.this), this.toString() +  StringDecoder.decode(new byte[]{},new byte[]{}));
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd topOnFullScreenVideoAd) {

            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {

                AppLogger.info(getAdTagForLoad(FullScreenVideoAdapter.this), this.toString() +  StringDecoder.decode(new byte[]{},new byte[]{}) + getAdUnitIdForLoad(FullScreenVideoAdapter.this) +  StringDecoder.decode(new byte[]{},new byte[]{}) + getAdUnitKeyForLoad(FullScreenVideoAdapter.this));
                // The field must be assigned before the calls below, because they read the ad
                // through the field rather than the parameter.
                fullScreenVideoAd = ad;
                processResponseMap(fullScreenVideoAd.getMediaExtraInfo());
                fullScreenVideoAd.setDownloadListener(new AppDownloadTimingListener());

                // Each handler first tests adListener for null and then calls it through another
                // accessor. Both accessors read the same field, so the check guards the call.
                interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdVideoBarClick() {

                        AppLogger.info(getAdTagForClick(FullScreenVideoAdapter.this), StringDecoder.decode(new byte[]{},new byte[]{}));
                        if (getAdListenerForClick(FullScreenVideoAdapter.this) != null) {
                            getAdListenerForClickAction(FullScreenVideoAdapter.this).onAdClicked();
                        }
                    }

                    @Override
                    public void onAdClose() {

                        AppLogger.info(getAdTagForClose(FullScreenVideoAdapter.this), StringDecoder.decode(new byte[]{},new byte[]{}));
                        if (getAdListenerForCloseCheck(FullScreenVideoAdapter.this) != null) {
                            // On close, onRewardFinish is sent before onAdClosed, and neither is
                            // sent if no listener is set.
                            getAdListenerForClosing(FullScreenVideoAdapter.this).onRewardFinish();
                            getAdListenerForClose(FullScreenVideoAdapter.this).onAdClosed();
                        }
                    }

                    @Override
                    public void onAdShow() {

                        AppLogger.info(getAdTagForShow(FullScreenVideoAdapter.this), StringDecoder.decode(new byte[]{},new byte[]{}) + getAdUnitIdForShow(FullScreenVideoAdapter.this) +  StringDecoder.decode(new byte[]{},new byte[]{}) + getAdUnitKeyForShow(FullScreenVideoAdapter.this));
                        if (getAdListenerForShow(FullScreenVideoAdapter.this) != null) {
                            getAdListener(FullScreenVideoAdapter.this).onAdShowed();
                        }
                        // Records elapsed time tagged with the view-state tag. If viewState is
                        // null it uses an empty tag, so the show event is still logged.
                        TimedSingleton.getInstance(getApplicationForShow(FullScreenVideoAdapter.this)).logElapsedTagged(getSlotInfoForShow(FullScreenVideoAdapter.this) != null ? getSlotInfo(FullScreenVideoAdapter.this).getTag() : "");
                    }

                    @Override
                    public void onVideoComplete() {

                        AppLogger.info(getAdTagForComplete(FullScreenVideoAdapter.this), StringDecoder.decode(new byte[]{},new byte[]{}));
                        if (getAdListenerForComplete(FullScreenVideoAdapter.this) != null) {
                            getAdListenerForReward(FullScreenVideoAdapter.this).onVideoFinish();
                        }
                        // Unlike the show handler, completion logs elapsed time without a tag,
                        // whether or not a listener exists.
                        TimedSingleton.getInstance(getApplicationForComplete(FullScreenVideoAdapter.this)).logElapsed();
                    }

                    @Override
                    public void onSkippedVideo() {

                        AppLogger.info(getAdTagForSkip(FullScreenVideoAdapter.this), StringDecoder.decode(new byte[]{},new byte[]{}));
                        if (getAdListenerForVideo(FullScreenVideoAdapter.this) != null) {
                            getAdListenerForSkip(FullScreenVideoAdapter.this).onSkippedVideo();
                        }
                    }
                };
                // The SDK routes events to this listener while the ad plays. showAd attaches it
                // again before each display.
                fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
                if (getAdListenerForLoad(FullScreenVideoAdapter.this) != null) {
                    getAdListenerForLoaded(FullScreenVideoAdapter.this).onAdLoaded();
                }
            }
        });
    }

    @Override
    public AdSourceType getAdSourceType() {

        // Reports this loader's ad source as INTERACTION, the value callers use to classify it.
        return AdSourceType.INTERACTION;
    }

    @Override
    public boolean isReady() {

        return false;
    }

    @Override
    public String getRequestToken() {

        TTAdManager ttAdManager = TTAdSdk.getAdManager();
        // Each call builds a new AdSlot rather than reusing one from a previous load.
        return ttAdManager.getBiddingToken(buildAdSlot(), true, 8); // 这里的adSlot与真实请求的AdSlot保持相同
    }

    @Override
    public void showAd(Activity activity) {

        // Without a loaded ad or an activity the call returns silently, so callers get no error or
        // callback for a failed show.
        if (fullScreenVideoAd != null && activity != null) {
            // A new download-timing listener is attached on every show. The stored interaction
            // listener is reattached, so events still reach adListener.
            fullScreenVideoAd.setDownloadListener(new AppDownloadTimingListener());
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
            // 展示广告，并传入广告展示的场景
            fullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
    }


    @Override
    public void destroy() {

        super.destroy();
        if (fullScreenVideoAd != null) {
            // Dropping the reference makes later showAd calls no-ops until loadAd succeeds again.
            fullScreenVideoAd = null;
        }
    }

    @Override
    public Object getMediaExtraJson() throws Throwable {

        // Walks two nested fields of the loaded ad by reflection and calls a method returning its JSON
        return (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(fullScreenVideoAd)
                .field( StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .field( StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .method( StringDecoder.decode(new byte[]{}, new byte[]{})).get();
    }

    /**
     * The static accessors below let the anonymous SDK callbacks read base-class fields. The tag
     * and id variants return positionId, the key variants return logTag, and the listener variants
     * return adListener.
     */
    public static String getAdTagForShow(FullScreenVideoAdapter fullScreenVideoAdapter) {

        return fullScreenVideoAdapter.positionId;
    }

    public static String getAdUnitKeyForLoad(FullScreenVideoAdapter fullScreenVideoAdapter) {

        return fullScreenVideoAdapter.logTag;
    }

    public static String getAdUnitIdForShow(FullScreenVideoAdapter fullScreenVideoAdapter) {

        return fullScreenVideoAdapter.positionId;
    }

    public static String getAdUnitKeyForShow(FullScreenVideoAdapter fullScreenVideoAdapter) {

        return fullScreenVideoAdapter.logTag;
    }

    public static String getAdUnitIdForLoad(FullScreenVideoAdapter fullScreenVideoAdapter) {

        return fullScreenVideoAdapter.positionId;
    }

    public static String getAdUnitKey(FullScreenVideoAdapter fullScreenVideoAdapter) {

        return fullScreenVideoAdapter.logTag;
    }

    public static AdListener getAdListener(FullScreenVideoAdapter fullScreenVideoAdapter) {

        return fullScreenVideoAdapter.adListener;
    }

    public static ViewStateHolder getSlotInfoForShow(FullScreenVideoAdapter fullScreenVideoAdapter) {

        return fullScreenVideoAdapter.viewState;
    }

    public static String getAdTagForComplete(FullScreenVideoAdapter fullScreenVideoAdapter) {

        return fullScreenVideoAdapter.positionId;
    }

    public static String getAdTagForSkip(FullScreenVideoAdapter fullScreenVideoAdapter) {

        return fullScreenVideoAdapter.positionId;
    }

    public static Application getApplicationForComplete(FullScreenVideoAdapter fullScreenVideoAdapter) {

        // Casts the application context of the stored context to Application so that
        // TimedSingleton gets an application-wide instance.
        return (Application) fullScreenVideoAdapter.context.getApplicationContext();
    }

    public static Application getApplicationForShow(FullScreenVideoAdapter fullScreenVideoAdapter) {

        return (Application) fullScreenVideoAdapter.context.getApplicationContext();
    }

    public static AdListener getAdListenerForClick(FullScreenVideoAdapter fullScreenVideoAdapter) {

        return fullScreenVideoAdapter.adListener;
    }

    public static AdListener getAdListenerForClose(FullScreenVideoAdapter fullScreenVideoAdapter) {

        return fullScreenVideoAdapter.adListener;
    }

    /**
     * Routes the error text to the base class's onLoadFailed. This is the only failure report made
     * from a load error.
     */
    public static void reportLoadError(FullScreenVideoAdapter fullScreenVideoAdapter, String str) {

        fullScreenVideoAdapter.onLoadFailed(str);
    }

    public static AdListener getAdListenerForShow(FullScreenVideoAdapter fullScreenVideoAdapter) {

        return fullScreenVideoAdapter.adListener;
    }

    /**
     * Returns viewState unchecked. Callers test it for null first, as the show handler does
     * through getSlotInfoForShow.
     */
    public static ViewStateHolder getSlotInfo(FullScreenVideoAdapter fullScreenVideoAdapter) {

        return fullScreenVideoAdapter.viewState;
    }

    public static AdListener getAdListenerForCloseCheck(FullScreenVideoAdapter fullScreenVideoAdapter) {

        return fullScreenVideoAdapter.adListener;
    }

    public static AdListener getAdListenerForLoad(FullScreenVideoAdapter fullScreenVideoAdapter) {

        return fullScreenVideoAdapter.adListener;
    }

    public static AdListener getAdListenerForLoaded(FullScreenVideoAdapter fullScreenVideoAdapter) {

        return fullScreenVideoAdapter.adListener;
    }

    public static AdListener getAdListenerForSkip(FullScreenVideoAdapter fullScreenVideoAdapter) {

        return fullScreenVideoAdapter.adListener;
    }

    public static AdListener getAdListenerForClosing(FullScreenVideoAdapter fullScreenVideoAdapter) {

        return fullScreenVideoAdapter.adListener;
    }

    public static AdListener getAdListenerForClickAction(FullScreenVideoAdapter fullScreenVideoAdapter) {

        return fullScreenVideoAdapter.adListener;
    }

    public static String getAdTagForCache(FullScreenVideoAdapter fullScreenVideoAdapter) {

        return fullScreenVideoAdapter.positionId;
    }

    public static String getAdTagForClose(FullScreenVideoAdapter fullScreenVideoAdapter) {

        return fullScreenVideoAdapter.positionId;
    }

    public static String getAdTagForLoad(FullScreenVideoAdapter fullScreenVideoAdapter) {

        return fullScreenVideoAdapter.positionId;
    }

    public static String getAdTag(FullScreenVideoAdapter fullScreenVideoAdapter) {

        return fullScreenVideoAdapter.positionId;
    }

    public static AdListener getAdListenerForReward(FullScreenVideoAdapter fullScreenVideoAdapter) {

        return fullScreenVideoAdapter.adListener;
    }

    public static String getAdTagForClick(FullScreenVideoAdapter fullScreenVideoAdapter) {

        return fullScreenVideoAdapter.positionId;
    }

    public static AdListener getAdListenerForVideo(FullScreenVideoAdapter fullScreenVideoAdapter) {

        return fullScreenVideoAdapter.adListener;
    }

    public static AdListener getAdListenerForComplete(FullScreenVideoAdapter fullScreenVideoAdapter) {

        return fullScreenVideoAdapter.adListener;
    }

    /**
     * Triggers the base class's load() again. The error callback uses this for its retry, and each
     * further error repeats it.
     */
    public static void reloadAd(FullScreenVideoAdapter fullScreenVideoAdapter) {

        fullScreenVideoAdapter.load();
    }

    public static String getAdUnitId(FullScreenVideoAdapter fullScreenVideoAdapter) {

        // Returns positionId. The error log uses it as the unit id next to the logTag value from
        // getAdUnitKey.
        return fullScreenVideoAdapter.positionId;
    }
}
