/*
 * Loads and shows one full-screen video ad through the TTAdSdk for the position stored in the
 * inherited positionId. buildAdSlot makes the request slot, and both getRequestToken and loadAd
 * use it. The success callback of loadAd stores the ad in fullScreenVideoAd and builds
 * interactionListener, which forwards SDK events to the shared adListener. showAd and
 * getMediaExtraJson read that stored ad, so a load must succeed first. The static accessors at the
 * end let the anonymous listeners read inherited fields; several return the same field under
 * different names.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

/**
 * Reads the inherited fields positionId, bidAdm, logTag, adListener, viewState and context; the
 * superclass owns and sets them.
 */
public class FullScreenVideoAd2 extends BaseCsjAdLoader {

    /**
     * Null until onFullScreenVideoAdLoad runs; each later successful load replaces it with the
     * newest ad.
     */
    public TTFullScreenVideoAd fullScreenVideoAd;
    /**
     * Built again on each successful load, and attached both at load time and again in showAd, so
     * a show uses the callbacks from the latest load.
     */
    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    public FullScreenVideoAd2(
            Context context,
            BaseModule module,
            PositionConfigBean.PositionConfigItem positionConfigItem,
            AdListener adListener,
            ViewStateHolder adParams,
            String adPositionId) {
        super(context, module, positionConfigItem, adListener, adParams, adPositionId);
    }

    /**
     * The code id is positionId. The accepted express size is 500 by 500, and deep links are
     * allowed. A bid payload is added only when bidAdm is neither null nor empty; otherwise the
     * slot carries no bid.
     */
    public final AdSlot buildAdSlot() {
        AdSlot.Builder builder = new com.bytedance.sdk.openadsdk.AdSlot.Builder()
                .setCodeId(this.positionId)
                .setExpressViewAcceptedSize(500.0F, 500.0F)
                .setSupportDeepLink(true)
                .setOrientation(1);
        if (!TextUtils.isEmpty(this.bidAdm)) {
            builder.withBid(this.bidAdm);
        }

        // Runs after withBid and before build, so whatever applyRitAndSeq sets on the builder ends
        // up in the same built slot.
        this.applyRitAndSeq(builder);
        return builder.build();
    }

    @Override
    public String getRequestToken() {
        // A fresh slot is built on every call, so the token always reflects the current positionId
        // and bidAdm.
        return TTAdSdk.getAdManager().getBiddingToken(this.buildAdSlot(), true, 8);
    }

    @Override
    public void loadAd() {
        // The slot is built once when the request is made; the callbacks below run later, when the
        // SDK answers.
        AdSlot slot = this.buildAdSlot();
        this.createAdNative().loadFullScreenVideoAd(slot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // The error line joins the listener's toString, positionId twice, then the code
                // and message, with StringDecoder text between the parts.
                AppLogger.error(FullScreenVideoAd2.getErrorTag(FullScreenVideoAd2.this),
                        this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + FullScreenVideoAd2.getLoadPositionId(FullScreenVideoAd2.this)
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + FullScreenVideoAd2.getErrorCodeId(FullScreenVideoAd2.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                // loadNext runs before reportLoadError, so the next attempt starts before the
                // failure is reported. fullScreenVideoAd is left untouched, so an ad from an
                // earlier load stays in place.
                FullScreenVideoAd2.resetAd(FullScreenVideoAd2.this);
                FullScreenVideoAd2.reportError(FullScreenVideoAd2.this, code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                AppLogger.info(FullScreenVideoAd2.getLoadLogTag(FullScreenVideoAd2.this),
                        this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + FullScreenVideoAd2.getLoadedPositionId(FullScreenVideoAd2.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + FullScreenVideoAd2.getCodeId(FullScreenVideoAd2.this));
                // Stored first, because the next lines and showAd read the field rather than the
                // parameter.
                FullScreenVideoAd2.this.fullScreenVideoAd = ad;
                // Hands the ad's media extra info to the superclass's processResponseMap.
                FullScreenVideoAd2.this.processResponseMap(ad.getMediaExtraInfo());
                FullScreenVideoAd2.this.fullScreenVideoAd.setDownloadListener(new AppDownloadTimingListener());
                // Each callback logs, then forwards to adListener only when it is non-null,
                // because adListener may be absent.
                FullScreenVideoAd2.this.interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        AppLogger.info(FullScreenVideoAd2.getShowTag(FullScreenVideoAd2.this),
                                StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + FullScreenVideoAd2.getPositionId(FullScreenVideoAd2.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + FullScreenVideoAd2.getShowCodeId(FullScreenVideoAd2.this));
                        if (FullScreenVideoAd2.getShowListener(FullScreenVideoAd2.this) != null) {
                            FullScreenVideoAd2.getShowListenerRef(FullScreenVideoAd2.this).onAdShowed();
                        }

                        // Logs the elapsed time tagged with viewState's tag, or with "" when
                        // viewState is null.
                        TimedSingleton.getInstance(FullScreenVideoAd2.getApplication(FullScreenVideoAd2.this)).logElapsedTagged(FullScreenVideoAd2.getAdParams(FullScreenVideoAd2.this) != null ? FullScreenVideoAd2.getAdParamsRef(FullScreenVideoAd2.this).getTag() : "");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        AppLogger.info(FullScreenVideoAd2.getClickTag(FullScreenVideoAd2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (FullScreenVideoAd2.getClickListener(FullScreenVideoAd2.this) != null) {
                            FullScreenVideoAd2.getClickListenerRef(FullScreenVideoAd2.this).onAdClicked();
                        }

                    }

                    @Override
                    public void onAdClose() {
                        AppLogger.info(FullScreenVideoAd2.getCloseTag(FullScreenVideoAd2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (FullScreenVideoAd2.getCloseListener(FullScreenVideoAd2.this) != null) {
                            // Under one null check, adListener gets onRewardFinish first and then
                            // onAdClosed.
                            FullScreenVideoAd2.getCloseListenerRef(FullScreenVideoAd2.this).onRewardFinish();
                            FullScreenVideoAd2.getCloseListenerAlt(FullScreenVideoAd2.this).onAdClosed();
                        }

                    }

                    @Override
                    public void onVideoComplete() {
                        AppLogger.info(FullScreenVideoAd2.getCompleteTag(FullScreenVideoAd2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (FullScreenVideoAd2.getCompleteListener(FullScreenVideoAd2.this) != null) {
                            FullScreenVideoAd2.getCompleteListenerRef(FullScreenVideoAd2.this).onVideoFinish();
                        }

                        // Logs the elapsed time without a tag, unlike onAdShow, which passes the
                        // viewState tag.
                        TimedSingleton.getInstance(FullScreenVideoAd2.getAppContext(FullScreenVideoAd2.this)).logElapsed();
                    }

                    @Override
                    public void onSkippedVideo() {
                        AppLogger.info(FullScreenVideoAd2.getSkipTag(FullScreenVideoAd2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (FullScreenVideoAd2.getSkipListener(FullScreenVideoAd2.this) != null) {
                            FullScreenVideoAd2.getSkipListenerRef(FullScreenVideoAd2.this).onSkippedVideo();
                        }

                    }
                };
                // Attached before onAdLoaded fires, so a show started from inside onAdLoaded
                // already has its callbacks.
                FullScreenVideoAd2.this.fullScreenVideoAd.setFullScreenVideoAdInteractionListener(FullScreenVideoAd2.this.interactionListener);
                // onAdLoaded is sent only after the ad, its download listener and its interaction
                // listener are all set.
                if (FullScreenVideoAd2.getLoadListener(FullScreenVideoAd2.this) != null) {
                    FullScreenVideoAd2.getLoadListenerRef(FullScreenVideoAd2.this).onAdLoaded();
                }

            }

            // The overload that receives the ad does nothing; only the no-argument overload below
            // logs the cached event.
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
            }

            @Override
            public void onFullScreenVideoCached() {
                AppLogger.info(FullScreenVideoAd2.getCachedTag(FullScreenVideoAd2.this), this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
    }

    // Reads an internal JSON object of the loaded ad through reflection.
    @Override
    public Object getMediaExtraJson() throws Throwable {
        // Follows two fields and then one method, each named by a StringDecoder string, and casts
        // the result to JSONObject. Any failure in these steps propagates through the throws
        // Throwable clause.
        return (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(this.fullScreenVideoAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get()).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get()).method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
    }

    @Override
    public AdSourceType getAdSourceType() {
        // Always returns the REWARD_VIDEO constant, whatever the load state.
        return AdSourceType.REWARD_VIDEO;
    }

    @Override
    public boolean isAdReady() {
        // Returns true in every state; the null check in showAd is what skips when nothing has
        // loaded.
        return true;
    }

    @Override
    public void showAd(Activity activity) {
        // When no ad has loaded or activity is null, the method returns without showing anything
        // and without calling any listener.
        if (this.fullScreenVideoAd != null && activity != null) {
            // A new download listener, and the current interactionListener, are set again before
            // every show.
            this.fullScreenVideoAd.setDownloadListener(new AppDownloadTimingListener());
            this.fullScreenVideoAd.setFullScreenVideoAdInteractionListener(this.interactionListener);
            // Shows the ad with the GAME_GIFT_BONUS scene and null as the last argument.
            this.fullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }

    }

    /**
     * Casts the application context to Application; a context whose application context is not an
     * Application would throw ClassCastException.
     */
    public static Application getApplication(FullScreenVideoAd2 loader) {
        return (Application) loader.context.getApplicationContext();
    }

    /**
     * This accessor, getErrorCodeId, getLoadedPositionId, getCodeId, getPositionId and
     * getShowCodeId all return the same positionId.
     */
    public static String getLoadPositionId(FullScreenVideoAd2 loader) {
        return loader.positionId;
    }

    /**
     * Every tag accessor returns the one logTag, so all event logs share the same tag.
     */
    public static String getErrorTag(FullScreenVideoAd2 loader) {
        return loader.logTag;
    }

    public static String getErrorCodeId(FullScreenVideoAd2 loader) {
        return loader.positionId;
    }

    /**
     * Delegates to loadNext, which starts the next load attempt; the loader's fields are not
     * cleared here.
     */
    public static void resetAd(FullScreenVideoAd2 loader) {
        loader.loadNext();
    }

    public static void reportError(FullScreenVideoAd2 loader, String message) {
        loader.reportLoadError(message);
    }

    public static String getLoadLogTag(FullScreenVideoAd2 loader) {
        return loader.logTag;
    }

    public static String getLoadedPositionId(FullScreenVideoAd2 loader) {
        return loader.positionId;
    }

    public static String getCodeId(FullScreenVideoAd2 loader) {
        return loader.positionId;
    }

    /**
     * Each listener accessor, including both close accessors, returns the one adListener, so the
     * null checks and the calls hit the same object.
     */
    public static AdListener getLoadListener(FullScreenVideoAd2 loader) {
        return loader.adListener;
    }

    public static AdListener getLoadListenerRef(FullScreenVideoAd2 loader) {
        return loader.adListener;
    }

    public static String getCachedTag(FullScreenVideoAd2 loader) {
        return loader.logTag;
    }

    public static AdListener getShowListener(FullScreenVideoAd2 loader) {
        return loader.adListener;
    }

    public static String getPositionId(FullScreenVideoAd2 loader) {
        return loader.positionId;
    }

    public static String getShowCodeId(FullScreenVideoAd2 loader) {
        return loader.positionId;
    }

    public static AdListener getShowListenerRef(FullScreenVideoAd2 loader) {
        return loader.adListener;
    }

    /**
     * Both view-state accessors return viewState; onAdShow uses them to pick the tag for timing.
     */
    public static ViewStateHolder getAdParams(FullScreenVideoAd2 loader) {
        return loader.viewState;
    }

    public static ViewStateHolder getAdParamsRef(FullScreenVideoAd2 loader) {
        return loader.viewState;
    }

    public static String getShowTag(FullScreenVideoAd2 loader) {
        return loader.logTag;
    }

    public static AdListener getClickListener(FullScreenVideoAd2 loader) {
        return loader.adListener;
    }

    public static AdListener getClickListenerRef(FullScreenVideoAd2 loader) {
        return loader.adListener;
    }

    public static String getClickTag(FullScreenVideoAd2 loader) {
        return loader.logTag;
    }

    public static String getCloseTag(FullScreenVideoAd2 loader) {
        return loader.logTag;
    }

    public static AdListener getCloseListener(FullScreenVideoAd2 loader) {
        return loader.adListener;
    }

    public static AdListener getCloseListenerRef(FullScreenVideoAd2 loader) {
        return loader.adListener;
    }

    public static AdListener getCloseListenerAlt(FullScreenVideoAd2 loader) {
        return loader.adListener;
    }

    public static AdListener getCompleteListener(FullScreenVideoAd2 loader) {
        return loader.adListener;
    }

    public static String getCompleteTag(FullScreenVideoAd2 loader) {
        return loader.logTag;
    }

    public static AdListener getCompleteListenerRef(FullScreenVideoAd2 loader) {
        return loader.adListener;
    }

    /**
     * Same cast as getApplication; onVideoComplete uses it to reach the TimedSingleton.
     */
    public static Application getAppContext(FullScreenVideoAd2 loader) {
        return (Application) loader.context.getApplicationContext();
    }

    public static AdListener getSkipListener(FullScreenVideoAd2 loader) {
        return loader.adListener;
    }

    public static String getSkipTag(FullScreenVideoAd2 loader) {
        return loader.logTag;
    }

    public static AdListener getSkipListenerRef(FullScreenVideoAd2 loader) {
        return loader.adListener;
    }
}
