/*
 * Wraps a KsAdSDK full-screen video ad for this app's ad framework. loadAd passes
 * requestFullScreenAd to runIfSdkReady, and the SDK load callback stores the first returned ad in
 * fullScreenAd. showAd later plays that stored ad in portrait and turns SDK playback events into
 * calls on the inherited adListener, each guarded by a null check. Failures go to the base class's
 * destroy, onLoadFailed or reportShowFailed. The many static helpers are thin accessors that let
 * the anonymous callbacks read logTag, adListener and fullScreenAd or trigger base-class actions,
 * so a load must succeed before showAd or getMediaExtraJson has an ad to work on.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Holds at most one loaded ad at a time, because each successful load overwrites fullScreenAd.
 */
public class KsFullScreenAd extends KuaishouBidLoader {
    private KsFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;
    /**
     * Null until a load succeeds. It is written only through setFullScreenAd in the load callback,
     * and read by showAd, getMediaExtraJson and the handleExtras call.
     */
    private KsFullScreenVideoAd fullScreenAd;

    /**
     * Only forwards its arguments to the base class and makes no SDK call, so nothing is requested
     * until loadAd runs.
     */
    public KsFullScreenAd(Context context, BaseModule moduleInfo, PositionConfigBean.PositionConfigItem item, AdListener adListener, ViewStateHolder viewStateHolder, String requestTag) {
        super(context, moduleInfo, item, adListener, viewStateHolder, requestTag);
    }

    /**
     * Starts one asynchronous SDK request with the scene from the inherited buildScene(). Results
     * arrive only through the listener below, so this method returns before the outcome is known.
     */
    private void requestFullScreenAd() {
        long currentTimeMillis = System.currentTimeMillis();
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(buildScene().build(), new KsLoadManager.FullScreenVideoAdListener() {
            // This is the SDK-level load failure. It logs the code and message, destroys this
            // loader, then reports the failure, so teardown has already happened by the time
            // onLoadFailed is invoked.
            @Override
            public void onError(int code, String msg) {
                long currentTimeMillis = System.currentTimeMillis();
                AppLogger.error(getAdKey(KsFullScreenAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                releaseAfterError(KsFullScreenAd.this);
                // reportShowError forwards to onLoadFailed, so this path counts as a load failure.
                // The text is the numeric code, a decoded separator and the SDK message, in that
                // order.
                reportShowError(KsFullScreenAd.this, code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1705304459050L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // This is the success path from the SDK. Whether the loader ends up holding an ad
            // depends on the list check below.
            @Override
            public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> list) {
                long currentTimeMillis = System.currentTimeMillis();
                AppLogger.error(getRequestTag(KsFullScreenAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null list, an empty list (size() <= 0) and a null first element are all
                // treated as failure. The loader is destroyed and onLoadFailed is called with a
                // decoded message.
                if (list == null || list.size() <= 0 || list.get(0) == null) {
                    releaseAd(KsFullScreenAd.this);
                    reportLoadError(KsFullScreenAd.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    // Only the first ad is kept and any further entries are ignored. It must be
                    // stored before the next line, which reads it back through getFullScreenAd to
                    // pass its media extra info to the inherited handleExtras.
                    setFullScreenAd(KsFullScreenAd.this, list.get(0));
                    handleExtras(getFullScreenAd(KsFullScreenAd.this).getMediaExtraInfo());
                    // getLoadCallback and getLoadResultCallback both return adListener, so this
                    // null check guards the onAdLoaded call. With no listener, the ad is still
                    // stored silently.
                    if (getLoadCallback(KsFullScreenAd.this) != null) {
                        getLoadResultCallback(KsFullScreenAd.this).onAdLoaded();
                    }
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1705304459050L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Nothing is stored or reported here. The ad is taken only from
            // onFullScreenVideoAdLoad.
            @Override
            public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> list) {
                long currentTimeMillis = System.currentTimeMillis();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1705304459050L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705304459051L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns logTag. getErrorTag, getRequestTag, getSkipTag, getAdKey, getPlayTag, getSlotId and
     * getEndTag return the same field, so every log line from this class carries one tag whatever
     * helper name is used.
     */
    public static String getClickTag(KsFullScreenAd ksFullScreenAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = ksFullScreenAd.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705304459051L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Same value as getClickTag. It is used only when logging a playback error.
     */
    public static String getErrorTag(KsFullScreenAd ksFullScreenAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = ksFullScreenAd.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705304459051L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns the inherited adListener, which may be null. Every AdListener getter in this class
     * returns this same field, so a null check through one getter covers the call made through
     * another.
     */
    public static AdListener getSkipCallback(KsFullScreenAd ksFullScreenAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener listener = ksFullScreenAd.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705304459051L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Used as the null check before onAdLoaded in the load callback.
     */
    public static AdListener getLoadCallback(KsFullScreenAd ksFullScreenAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener listener = ksFullScreenAd.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705304459051L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the stored ad, or null before any successful load.
     */
    public static KsFullScreenVideoAd getFullScreenAd(KsFullScreenAd ksFullScreenAd) {
        long currentTimeMillis = System.currentTimeMillis();
        KsFullScreenVideoAd ad = ksFullScreenAd.fullScreenAd;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705304459051L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    /**
     * Paired with getClickListener: this one is the null check, the other makes the onAdClicked
     * call.
     */
    public static AdListener getClickCallback(KsFullScreenAd ksFullScreenAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener listener = ksFullScreenAd.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705304459051L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener getClickListener(KsFullScreenAd ksFullScreenAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener listener = ksFullScreenAd.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705304459051L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Calls the base-class destroy(). releaseAd does the same; this one serves the SDK-error path
     * and releaseAd serves the empty-result path.
     */
    public static void releaseAfterError(KsFullScreenAd ksFullScreenAd) {
        long currentTimeMillis = System.currentTimeMillis();
        ksFullScreenAd.destroy();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705304459051L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Overwrites any earlier ad without destroying it, and returns the value passed in.
     */
    public static KsFullScreenVideoAd setFullScreenAd(KsFullScreenAd ksFullScreenAd, KsFullScreenVideoAd ksFullScreenVideoAd) {
        long currentTimeMillis = System.currentTimeMillis();
        ksFullScreenAd.fullScreenAd = ksFullScreenVideoAd;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705304459051L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ksFullScreenVideoAd;
    }

    /**
     * Supplies the listener on which onAdLoaded is actually called once a usable ad is stored.
     */
    public static AdListener getLoadResultCallback(KsFullScreenAd ksFullScreenAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener listener = ksFullScreenAd.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705304459051L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Forwards to onLoadFailed. It is used when the SDK answered but gave no usable ad.
     */
    public static void reportLoadError(KsFullScreenAd ksFullScreenAd, String s) {
        long currentTimeMillis = System.currentTimeMillis();
        ksFullScreenAd.onLoadFailed(s);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705304459051L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Also forwards to onLoadFailed, not reportShowFailed. Its only caller in this class is the
     * SDK onError path during loading.
     */
    public static void reportShowError(KsFullScreenAd ksFullScreenAd, String s) {
        long currentTimeMillis = System.currentTimeMillis();
        ksFullScreenAd.onLoadFailed(s);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705304459051L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Null check for the dismiss handler, which then calls onRewardFinish and onAdClosed through
     * getAdCallback and getCloseCallback.
     */
    public static AdListener getDismissCallback(KsFullScreenAd ksFullScreenAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener listener = ksFullScreenAd.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705304459051L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Supplies the listener for onVideoFinish after getPlayCallback has passed the null check.
     */
    public static AdListener getEndCallback(KsFullScreenAd ksFullScreenAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener listener = ksFullScreenAd.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705304459051L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getRequestTag(KsFullScreenAd ksFullScreenAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = ksFullScreenAd.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705304459051L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Used as the null check in onVideoPlayEnd.
     */
    public static AdListener getPlayCallback(KsFullScreenAd ksFullScreenAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener listener = ksFullScreenAd.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705304459051L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Supplies the listener for onAdShowed, after getStartListener has passed the null check.
     */
    public static AdListener getStartCallback(KsFullScreenAd ksFullScreenAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener listener = ksFullScreenAd.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705304459051L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener getStartListener(KsFullScreenAd ksFullScreenAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener listener = ksFullScreenAd.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705304459051L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Same effect as releaseAfterError: the base-class destroy() runs and nothing else changes
     * here.
     */
    public static void releaseAd(KsFullScreenAd ksFullScreenAd) {
        long currentTimeMillis = System.currentTimeMillis();
        ksFullScreenAd.destroy();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705304459051L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getSkipTag(KsFullScreenAd ksFullScreenAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = ksFullScreenAd.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705304459051L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static String getAdKey(KsFullScreenAd ksFullScreenAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = ksFullScreenAd.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705304459051L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static String getPlayTag(KsFullScreenAd ksFullScreenAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = ksFullScreenAd.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705304459051L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Used for the onAdClosed call when the page is dismissed.
     */
    public static AdListener getCloseCallback(KsFullScreenAd ksFullScreenAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener listener = ksFullScreenAd.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705304459051L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Used for the onRewardFinish call when the page is dismissed, which runs before onAdClosed.
     */
    public static AdListener getAdCallback(KsFullScreenAd ksFullScreenAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener listener = ksFullScreenAd.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705304459051L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Supplies the listener for onSkippedVideo, after getSkipCallback has passed the null check.
     */
    public static AdListener getSkipListener(KsFullScreenAd ksFullScreenAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener listener = ksFullScreenAd.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705304459051L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getSlotId(KsFullScreenAd ksFullScreenAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = ksFullScreenAd.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705304459051L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static String getEndTag(KsFullScreenAd ksFullScreenAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = ksFullScreenAd.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705304459051L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Plays only when three conditions hold: an ad is stored, the SDK still reports it enabled
     * through isAdEnable, and a non-null Activity is given. If any fails, reportShowFailed is
     * called instead, with no reload or retry, and the stored ad is kept.
     */
    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        KsFullScreenVideoAd fullScreenAd = this.fullScreenAd;
        if (fullScreenAd != null && fullScreenAd.isAdEnable() && activity != null) {
            // showLandscape(false) requests portrait playback. A fresh config is built for each
            // show.
            KsVideoPlayConfig build = new KsVideoPlayConfig.Builder().showLandscape(false).build();
            // The interaction listener is installed on every show, replacing any earlier one. It
            // is set before showFullScreenVideoAd so that events from the start of playback reach
            // it.
            this.fullScreenAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                // A click is logged, then forwarded as onAdClicked if a listener exists.
                @Override
                public void onAdClicked() {
                    long currentTimeMillis = System.currentTimeMillis();
                    AppLogger.info(getClickTag(KsFullScreenAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (getClickCallback(KsFullScreenAd.this) != null) {
                        getClickListener(KsFullScreenAd.this).onAdClicked();
                    }
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1705304459051L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // Closing the page sends onRewardFinish and then onAdClosed to the same listener.
                // The reward notice goes out on every dismissal, whether the video ended or was
                // skipped.
                @Override
                public void onPageDismiss() {
                    long currentTimeMillis = System.currentTimeMillis();
                    AppLogger.info(getSlotId(KsFullScreenAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (getDismissCallback(KsFullScreenAd.this) != null) {
                        getAdCallback(KsFullScreenAd.this).onRewardFinish();
                        getCloseCallback(KsFullScreenAd.this).onAdClosed();
                    }
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1705304459051L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // Skipping is logged and forwarded as onSkippedVideo. Closing still arrives
                // separately through onPageDismiss.
                @Override
                public void onSkippedVideo() {
                    long currentTimeMillis = System.currentTimeMillis();
                    AppLogger.info(getSkipTag(KsFullScreenAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (getSkipCallback(KsFullScreenAd.this) != null) {
                        getSkipListener(KsFullScreenAd.this).onSkippedVideo();
                    }
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1705304459051L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // The end of the video maps to onVideoFinish. It is independent of the later
                // dismiss callbacks.
                @Override
                public void onVideoPlayEnd() {
                    long currentTimeMillis = System.currentTimeMillis();
                    AppLogger.info(getEndTag(KsFullScreenAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (getPlayCallback(KsFullScreenAd.this) != null) {
                        getEndCallback(KsFullScreenAd.this).onVideoFinish();
                    }
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1705304459051L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // Only logs the code and extra values. No listener method is called and no failure
                // is reported, so the caller learns nothing more until onPageDismiss fires.
                @Override
                public void onVideoPlayError(int code, int extra) {
                    long currentTimeMillis = System.currentTimeMillis();
                    AppLogger.info(getErrorTag(KsFullScreenAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + extra);
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1705304459051L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // The start of video playback is what counts as the ad being shown: onAdShowed
                // fires here, not when showFullScreenVideoAd returns.
                @Override
                public void onVideoPlayStart() {
                    long currentTimeMillis = System.currentTimeMillis();
                    AppLogger.info(getPlayTag(KsFullScreenAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (getStartListener(KsFullScreenAd.this) != null) {
                        getStartCallback(KsFullScreenAd.this).onAdShowed();
                    }
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1705304459051L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
            // Hands the stored ad and the portrait config to the SDK. All further progress arrives
            // through the listener installed above.
            this.fullScreenAd.showFullScreenVideoAd(activity, build);
        } else {
            // Reports through the base class's reportShowFailed with a decoded message.
            // fullScreenAd is left unchanged.
            reportShowFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705304459051L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The field name comes from StringDecoder, and getDeclaredField searches only the ad's runtime
     * class, not its superclasses. Failures propagate under throws Throwable: a null fullScreenAd
     * gives NullPointerException at getClass, a missing field gives NoSuchFieldException, and a
     * value of another type gives ClassCastException.
     */
    @Override
    public Object getMediaExtraJson() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // the SDK keeps its AdInfo in a private field, read it by reflection
        Field declaredField = fullScreenAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The field is not public. Without this call, the get below would throw
        // IllegalAccessException.
        declaredField.setAccessible(true);
        AdInfo info = (AdInfo) declaredField.get(fullScreenAd);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705304459051L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return info;
    }

    /**
     * Makes no SDK call itself. requestFullScreenAd is passed to the inherited runIfSdkReady,
     * which decides whether and when the request runs.
     */
    @Override
    public void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        runIfSdkReady(this::requestFullScreenAd);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705304459051L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns true unconditionally and never looks at fullScreenAd. The real readiness check is
     * the one in showAd.
     */
    @Override
    public boolean isAvailable() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705304459051L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Also true before any load has finished. A caller relying on it reaches showAd, which falls
     * back to reportShowFailed when no enabled ad is stored.
     */
    @Override
    public boolean isAdReady() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705304459051L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }
}
