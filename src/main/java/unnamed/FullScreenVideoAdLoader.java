/*
 * Loads, holds and shows one full-screen video ad through the TTAdSdk SDK on top of
 * BaseCsjAdLoader. loadAd sends an ad slot request, and the SDK answers on one of the anonymous
 * listener's callbacks. On success the ad object and an interaction listener are stored in this
 * instance, and showAd later plays that stored ad. On failure the loader moves to its next load
 * step and reports the error. Inside the callbacks, playback events such as show, click, close,
 * completion and skip are logged and passed to the AdListener, and show and completion are also
 * timed through TimedSingleton. The many static accessors return inherited loader fields for use
 * inside those anonymous callbacks.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

/**
 * Shares two pieces of mutable state between the load callback and later calls: the loaded ad and
 * its interaction listener. Both stay null until a load succeeds, so showAd and getMediaExtraJson
 * only have something to work on after onFullScreenVideoAdLoad has run.
 */
public class FullScreenVideoAdLoader extends BaseCsjAdLoader {

    /**
     * Set only in onFullScreenVideoAdLoad. A later successful load replaces it. showAd checks it
     * for null, but getMediaExtraJson passes it straight to reflection, so call that method only
     * after a successful load.
     */
    public TTFullScreenVideoAd fullScreenVideoAd;
    /**
     * Built in the same callback that stores the ad. It is attached once at load and again in
     * showAd, so the ad shown always reports to this instance's callbacks.
     */
    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    /**
     * Passes every argument unchanged to BaseCsjAdLoader. The inherited fields read below
     * (context, adListener, viewState, logTag, positionId) belong to that base class.
     */
    public FullScreenVideoAdLoader(Context context, BaseModule baseModule, PositionConfigBean.PositionConfigItem config, AdListener adCallback, ViewStateHolder rewardConfig, String tag) {
        super(context, baseModule, config, adCallback, rewardConfig, tag);
    }

    /**
     * Each static accessor takes a loader and returns one inherited field, or makes one inherited
     * call, on its behalf. The anonymous listeners use these accessors instead of touching the
     * fields directly. Many accessors return the same field. This one, getCloseTag, getCachedTag,
     * getSkipTag, getLogTagForError, getVideoCompleteTag, getSecondaryTag, getLoadTag,
     * getShowSecondaryTag, getShowLogTag and getCachedSecondaryTag all yield logTag.
     */
    public static String getLogTag(FullScreenVideoAdLoader loader) {
        long timestamp = System.currentTimeMillis();
        String value = loader.logTag;
        long duration = System.currentTimeMillis() - timestamp;
        if (duration > 1705304459334L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return value;
    }

    /**
     * Returns viewState, as getRewardConfigHolder does. onAdShow uses that one for its null check
     * and this one to read the tag, so both refer to the same object.
     */
    public static ViewStateHolder getRewardConfig(FullScreenVideoAdLoader loader) {
        long timestamp = System.currentTimeMillis();
        ViewStateHolder value = loader.viewState;
        long duration = System.currentTimeMillis() - timestamp;
        if (duration > 1705304459334L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return value;
    }

    /**
     * Every AdListener accessor in this class returns the same adListener field. A null check made
     * through one accessor therefore covers the call made through another, as in the pattern
     * "getShowCallback != null, then getAdCallback.onAdShowed()".
     */
    public static AdListener getAdCallback(FullScreenVideoAdLoader loader) {
        long timestamp = System.currentTimeMillis();
        AdListener value = loader.adListener;
        long duration = System.currentTimeMillis() - timestamp;
        if (duration > 1705304459334L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return value;
    }

    /**
     * Returns positionId, not logTag. getShowTag and getLoadedTag do the same, so the log lines
     * built from them carry the ad position.
     */
    public static String getErrorTag(FullScreenVideoAdLoader loader) {
        long timestamp = System.currentTimeMillis();
        String value = loader.positionId;
        long duration = System.currentTimeMillis() - timestamp;
        if (duration > 1705304459333L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return value;
    }

    /**
     * Used only inside the onAdShow log message, between two logTag values.
     */
    public static String getShowTag(FullScreenVideoAdLoader loader) {
        long timestamp = System.currentTimeMillis();
        String value = loader.positionId;
        long duration = System.currentTimeMillis() - timestamp;
        if (duration > 1705304459334L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return value;
    }

    public static String getCloseTag(FullScreenVideoAdLoader loader) {
        long timestamp = System.currentTimeMillis();
        String value = loader.logTag;
        long duration = System.currentTimeMillis() - timestamp;
        if (duration > 1705304459334L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return value;
    }

    public static String getCachedTag(FullScreenVideoAdLoader loader) {
        long timestamp = System.currentTimeMillis();
        String value = loader.logTag;
        long duration = System.currentTimeMillis() - timestamp;
        if (duration > 1705304459334L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return value;
    }

    /**
     * Used in the success log line of onFullScreenVideoAdLoad to record which position was loaded.
     */
    public static String getLoadedTag(FullScreenVideoAdLoader loader) {
        long timestamp = System.currentTimeMillis();
        String value = loader.positionId;
        long duration = System.currentTimeMillis() - timestamp;
        if (duration > 1705304459333L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return value;
    }

    public static String getSkipTag(FullScreenVideoAdLoader loader) {
        long timestamp = System.currentTimeMillis();
        String value = loader.logTag;
        long duration = System.currentTimeMillis() - timestamp;
        if (duration > 1705304459334L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return value;
    }

    /**
     * Read in onFullScreenVideoAdLoad only as a null guard. The onAdLoaded call itself goes
     * through getLoadListener.
     */
    public static AdListener getLoadedListener(FullScreenVideoAdLoader loader) {
        long timestamp = System.currentTimeMillis();
        AdListener value = loader.adListener;
        long duration = System.currentTimeMillis() - timestamp;
        if (duration > 1705304459334L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return value;
    }

    public static AdListener getVideoCompleteListener(FullScreenVideoAdLoader loader) {
        long timestamp = System.currentTimeMillis();
        AdListener value = loader.adListener;
        long duration = System.currentTimeMillis() - timestamp;
        if (duration > 1705304459334L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return value;
    }

    public static AdListener getLoadListener(FullScreenVideoAdLoader loader) {
        long timestamp = System.currentTimeMillis();
        AdListener value = loader.adListener;
        long duration = System.currentTimeMillis() - timestamp;
        if (duration > 1705304459334L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return value;
    }

    public static AdListener getClickListener(FullScreenVideoAdLoader loader) {
        long timestamp = System.currentTimeMillis();
        AdListener value = loader.adListener;
        long duration = System.currentTimeMillis() - timestamp;
        if (duration > 1705304459334L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return value;
    }

    public static AdListener getCloseListener(FullScreenVideoAdLoader loader) {
        long timestamp = System.currentTimeMillis();
        AdListener value = loader.adListener;
        long duration = System.currentTimeMillis() - timestamp;
        if (duration > 1705304459334L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return value;
    }

    /**
     * Calls the inherited loadNext. onError calls this before reportError, so the base loader
     * moves on before the error is reported. Keep that order if both are changed together.
     */
    public static void reportLoadFailure(FullScreenVideoAdLoader loader) {
        long timestamp = System.currentTimeMillis();
        loader.loadNext();
        long duration = System.currentTimeMillis() - timestamp;
        if (duration > 1705304459333L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Gives the same viewState as getRewardConfig. It is the null guard for the tag lookup in
     * onAdShow.
     */
    public static ViewStateHolder getRewardConfigHolder(FullScreenVideoAdLoader loader) {
        long timestamp = System.currentTimeMillis();
        ViewStateHolder value = loader.viewState;
        long duration = System.currentTimeMillis() - timestamp;
        if (duration > 1705304459334L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return value;
    }

    public static AdListener getSkipCallback(FullScreenVideoAdLoader loader) {
        long timestamp = System.currentTimeMillis();
        AdListener value = loader.adListener;
        long duration = System.currentTimeMillis() - timestamp;
        if (duration > 1705304459334L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return value;
    }

    /**
     * Casts the context's application context to Application for TimedSingleton.getInstance. The
     * cast throws ClassCastException if the context returns anything else.
     */
    public static Application getShowApp(FullScreenVideoAdLoader loader) {
        long timestamp = System.currentTimeMillis();
        Application value = (Application) loader.context.getApplicationContext();
        long duration = System.currentTimeMillis() - timestamp;
        if (duration > 1705304459334L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return value;
    }

    public static AdListener getVideoCompleteCallback(FullScreenVideoAdLoader loader) {
        long timestamp = System.currentTimeMillis();
        AdListener value = loader.adListener;
        long duration = System.currentTimeMillis() - timestamp;
        if (duration > 1705304459334L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return value;
    }

    /**
     * Used as the log tag for the error line in onError. It gives the same logTag value as every
     * other tag accessor except the positionId ones.
     */
    public static String getLogTagForError(FullScreenVideoAdLoader loader) {
        long timestamp = System.currentTimeMillis();
        String value = loader.logTag;
        long duration = System.currentTimeMillis() - timestamp;
        if (duration > 1705304459333L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return value;
    }

    public static AdListener getShowCallback(FullScreenVideoAdLoader loader) {
        long timestamp = System.currentTimeMillis();
        AdListener value = loader.adListener;
        long duration = System.currentTimeMillis() - timestamp;
        if (duration > 1705304459334L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return value;
    }

    public static AdListener getClickCallback(FullScreenVideoAdLoader loader) {
        long timestamp = System.currentTimeMillis();
        AdListener value = loader.adListener;
        long duration = System.currentTimeMillis() - timestamp;
        if (duration > 1705304459334L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return value;
    }

    public static AdListener getSkipListener(FullScreenVideoAdLoader loader) {
        long timestamp = System.currentTimeMillis();
        AdListener value = loader.adListener;
        long duration = System.currentTimeMillis() - timestamp;
        if (duration > 1705304459334L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return value;
    }

    /**
     * Guard used by onAdClose. When it is non-null, both onRewardFinish and onAdClosed are called,
     * in that order, on the same listener.
     */
    public static AdListener getCloseCallback(FullScreenVideoAdLoader loader) {
        long timestamp = System.currentTimeMillis();
        AdListener value = loader.adListener;
        long duration = System.currentTimeMillis() - timestamp;
        if (duration > 1705304459334L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return value;
    }

    public static String getVideoCompleteTag(FullScreenVideoAdLoader loader) {
        long timestamp = System.currentTimeMillis();
        String value = loader.logTag;
        long duration = System.currentTimeMillis() - timestamp;
        if (duration > 1705304459334L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return value;
    }

    public static String getSecondaryTag(FullScreenVideoAdLoader loader) {
        long timestamp = System.currentTimeMillis();
        String value = loader.logTag;
        long duration = System.currentTimeMillis() - timestamp;
        if (duration > 1705304459333L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return value;
    }

    public static String getLoadTag(FullScreenVideoAdLoader loader) {
        long timestamp = System.currentTimeMillis();
        String value = loader.logTag;
        long duration = System.currentTimeMillis() - timestamp;
        if (duration > 1705304459333L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return value;
    }

    public static AdListener getCloseAdCallback(FullScreenVideoAdLoader loader) {
        long timestamp = System.currentTimeMillis();
        AdListener value = loader.adListener;
        long duration = System.currentTimeMillis() - timestamp;
        if (duration > 1705304459334L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return value;
    }

    public static String getShowSecondaryTag(FullScreenVideoAdLoader loader) {
        long timestamp = System.currentTimeMillis();
        String value = loader.logTag;
        long duration = System.currentTimeMillis() - timestamp;
        if (duration > 1705304459334L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return value;
    }

    public static String getShowLogTag(FullScreenVideoAdLoader loader) {
        long timestamp = System.currentTimeMillis();
        String value = loader.logTag;
        long duration = System.currentTimeMillis() - timestamp;
        if (duration > 1705304459333L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return value;
    }

    /**
     * Same cast as getShowApp, used after video completion. Both calls pass the application
     * context, not the activity context, into TimedSingleton.
     */
    public static Application getVideoCompleteApp(FullScreenVideoAdLoader loader) {
        long timestamp = System.currentTimeMillis();
        Application value = (Application) loader.context.getApplicationContext();
        long duration = System.currentTimeMillis() - timestamp;
        if (duration > 1705304459334L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return value;
    }

    /**
     * Forwards the message to the inherited reportLoadError. onError builds that message from the
     * SDK's numeric code and message text.
     */
    public static void reportError(FullScreenVideoAdLoader loader, String message) {
        long timestamp = System.currentTimeMillis();
        loader.reportLoadError(message);
        long duration = System.currentTimeMillis() - timestamp;
        if (duration > 1705304459333L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static String getCachedSecondaryTag(FullScreenVideoAdLoader loader) {
        long timestamp = System.currentTimeMillis();
        String value = loader.logTag;
        long duration = System.currentTimeMillis() - timestamp;
        if (duration > 1705304459333L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return value;
    }

    @Override
    public String getRequestToken() {
        long timestamp = System.currentTimeMillis();
        String token = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 8);
        long duration = System.currentTimeMillis() - timestamp;
        if (duration > 1705304459334L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return token;
    }

    @Override
    public void loadAd() {
        long timestamp = System.currentTimeMillis();
        TTAdNative mTTAdNative = createAdNative();
        // The listener is an anonymous inner class, so inside it toString() refers to the listener
        // object, not to the loader. That is why the log messages below mix toString() with
        // accessor values taken from FullScreenVideoAdLoader.this.
        mTTAdNative.loadFullScreenVideoAd(buildAdSlot(), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                long timestamp = System.currentTimeMillis();
                AppLogger.error(getLogTagForError(FullScreenVideoAdLoader.this),
                        toString() + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + getErrorTag(FullScreenVideoAdLoader.this) + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + getSecondaryTag(FullScreenVideoAdLoader.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message
                );
                // Moves the base loader on before the error is reported. reportError runs only
                // after loadNext returns.
                reportLoadFailure(FullScreenVideoAdLoader.this);
                // Joins the integer code and the message into one string for reportLoadError. For
                // example, code 40029 with message "no fill" produces both values in one string
                // with a separator between them.
                reportError(FullScreenVideoAdLoader.this, code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                long duration = System.currentTimeMillis() - timestamp;
                if (duration > 1705304459332L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                long timestamp = System.currentTimeMillis();
                AppLogger.info(getLoadTag(FullScreenVideoAdLoader.this),
                        toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getLoadedTag(FullScreenVideoAdLoader.this)
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getCachedSecondaryTag(FullScreenVideoAdLoader.this)
                );
                // Stored before processResponseMap and the listener setup, so everything below,
                // and any showAd triggered by onAdLoaded, sees the new ad.
                fullScreenVideoAd = ad;
                // Passes the SDK's media extra info to the inherited processResponseMap on every
                // successful load, before the caller is notified.
                processResponseMap(fullScreenVideoAd.getMediaExtraInfo());
                // Every loaded ad gets a new AppDownloadTimingListener, so download timing is
                // tracked for each ad separately.
                fullScreenVideoAd.setDownloadListener(new AppDownloadTimingListener());
                interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        long timestamp = System.currentTimeMillis();
                        AppLogger.info(getShowLogTag(FullScreenVideoAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + getShowTag(FullScreenVideoAdLoader.this)
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getShowSecondaryTag(FullScreenVideoAdLoader.this));
                        if (getShowCallback(FullScreenVideoAdLoader.this) != null) getAdCallback(FullScreenVideoAdLoader.this).onAdShowed();
                        // The ternary keeps getTag() from running on a null viewState. Without a
                        // viewState, the timing is still logged, with "" as its tag.
                        TimedSingleton.getInstance(getShowApp(FullScreenVideoAdLoader.this)).logElapsedTagged(getRewardConfigHolder(FullScreenVideoAdLoader.this) != null ? getRewardConfig(FullScreenVideoAdLoader.this).getTag() : "");
                        long duration = System.currentTimeMillis() - timestamp;
                        if (duration > 1705304459315L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        long timestamp = System.currentTimeMillis();
                        AppLogger.info(getLogTag(FullScreenVideoAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (getClickListener(FullScreenVideoAdLoader.this) != null) getClickCallback(FullScreenVideoAdLoader.this).onAdClicked();
                        long duration = System.currentTimeMillis() - timestamp;
                        if (duration > 1705304459315L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onAdClose() {
                        long timestamp = System.currentTimeMillis();
                        AppLogger.info(getCloseTag(FullScreenVideoAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (getCloseCallback(FullScreenVideoAdLoader.this) != null) {
                            getCloseAdCallback(FullScreenVideoAdLoader.this).onRewardFinish();
                            getCloseListener(FullScreenVideoAdLoader.this).onAdClosed();
                        }
                        long duration = System.currentTimeMillis() - timestamp;
                        if (duration > 1705304459315L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onVideoComplete() {
                        long timestamp = System.currentTimeMillis();
                        AppLogger.info(getVideoCompleteTag(FullScreenVideoAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (getVideoCompleteCallback(FullScreenVideoAdLoader.this) != null) getVideoCompleteListener(FullScreenVideoAdLoader.this).onVideoFinish();
                        // Calls logElapsed with no tag, unlike onAdShow, which uses the tagged
                        // variant.
                        TimedSingleton.getInstance(getVideoCompleteApp(FullScreenVideoAdLoader.this)).logElapsed();
                        long duration = System.currentTimeMillis() - timestamp;
                        if (duration > 1705304459315L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onSkippedVideo() {
                        long timestamp = System.currentTimeMillis();
                        AppLogger.info(getSkipTag(FullScreenVideoAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (getSkipListener(FullScreenVideoAdLoader.this) != null) getSkipCallback(FullScreenVideoAdLoader.this).onSkippedVideo();
                        long duration = System.currentTimeMillis() - timestamp;
                        if (duration > 1705304459315L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                };
                // Attaches the new listener right away. showAd attaches it again before playback,
                // so either path leaves the shown ad reporting here.
                fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
                // Notifies the caller last, after every field and listener is in place. When
                // adListener is null, the load finishes silently.
                if (getLoadedListener(FullScreenVideoAdLoader.this) != null) {
                    getLoadListener(FullScreenVideoAdLoader.this).onAdLoaded();
                }
                long duration = System.currentTimeMillis() - timestamp;
                if (duration > 1705304459332L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onFullScreenVideoCached() {
                long timestamp = System.currentTimeMillis();
                AppLogger.info(getCachedTag(FullScreenVideoAdLoader.this), toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long duration = System.currentTimeMillis() - timestamp;
                if (duration > 1705304459332L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                long timestamp = System.currentTimeMillis();
                long duration = System.currentTimeMillis() - timestamp;
                if (duration > 1705304459332L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long duration = System.currentTimeMillis() - timestamp;
        if (duration > 1705304459334L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public boolean isAdReady() {
        long timestamp = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - timestamp;
        if (duration > 1705304459334L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return true;
    }

    @Override
    public void showAd(Activity activity) {
        long timestamp = System.currentTimeMillis();
        if (fullScreenVideoAd != null && activity != null) {
            // Re-attaches interactionListener right before playback, so the ad reports to this
            // loader's current listener even if something else replaced it on the ad object after
            // load.
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
            fullScreenVideoAd.showFullScreenVideoAd(activity);
        }
        long duration = System.currentTimeMillis() - timestamp;
        if (duration > 1705304459334L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // Reads the loaded ad's JSON through the SDK's internal fields by reflection.
    @Override
    public Object getMediaExtraJson() throws Throwable {
        long timestamp = System.currentTimeMillis();
        // Walks a three-step reflection chain: a field on the ad object, a field on that result,
        // then a method call on the inner object that yields a JSONObject. If any named member is
        // missing, ReflectUtils throws, and the declared Throwable passes that on to the caller. A
        // null fullScreenVideoAd also fails here, because nothing checks for it first.
        Object mediaExtraInfoMap = ReflectUtils.reflect(fullScreenVideoAd)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .get();
        Object innerObject = ReflectUtils.reflect(mediaExtraInfoMap)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .get();
        // The last step invokes a method instead of reading a field, and its result is assigned to
        // a JSONObject. A result of any other type causes a cast failure at this line.
        JSONObject extraJson = ReflectUtils.reflect(innerObject)
                .method(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .get();
        long duration = System.currentTimeMillis() - timestamp;
        if (duration > 1705304459334L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Returned as Object to match the base method's signature. The value is the JSONObject
        // from the last reflection step.
        return extraJson;
    }
}
