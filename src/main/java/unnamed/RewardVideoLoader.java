/*
 * Wraps the mobads SDK's RewardVideoAd as one loader of the ad-core framework, with context,
 * module, position config, listener, view state holder and code id all held by the base loader.
 * loadAd creates the SDK ad for positionId, registers an anonymous listener, sets the request
 * options and starts the load. From then on the SDK drives the flow through that listener. Its
 * callbacks forward show, close, click, skip and completion events to the shared adListener,
 * record ECPM once the video has downloaded, and confirm a bidding win on show. On either failure
 * callback they report the error and call loadNext. showAd and fetchSourceObject rely on the
 * rewardVideoAd field that loadAd sets, and the static helpers give the callbacks access to the
 * loader's fields and base-class methods.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

/**
 * Adapts one SDK reward video ad to the BaseAdLoader contract: load, show, bidding-loss reporting
 * and access to the SDK's inner ad object.
 */
public class RewardVideoLoader extends BaseAdLoader {

    /**
     * Null until the first loadAd call, which replaces it on every call. reportBiddingFail checks
     * it for null, while showAd and fetchSourceObject use it without a check.
     */
    private RewardVideoAd rewardVideoAd;

    /**
     * Passes every argument unchanged to BaseAdLoader; no SDK object exists until loadAd runs.
     */
    public RewardVideoLoader(Context context,
                             BaseModule eventItem,
                             PositionConfigBean.PositionConfigItem positionConfigItem,
                             AdListener adListener,
                             ViewStateHolder viewStateHolder,
                             String codeId) {
        super(context, eventItem, positionConfigItem, adListener, viewStateHolder, codeId);
    }

    // Every method measures its own run time and prints it when it exceeds the threshold.
    public static AdListener getSkipListener(RewardVideoLoader loader) {
        // Returns the loader's adListener field. This getter and every other listener getter below
        // read that same field under different names. A null check through one and a call through
        // another therefore see the same value, as long as nothing reassigns adListener in
        // between.
        long currentTimeMillis = System.currentTimeMillis();
        AdListener listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459426L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns loader.logTag; each log-tag getter in this class returns that same field, so all
     * callback log lines share one tag.
     */
    public static String getLogTag(RewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = loader.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459426L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Forwards the SDK's failure reason to the base class's reportLoadError; onAdFailed calls it
     * before handleLoadFailure so the error is recorded before loadNext runs.
     */
    public static void reportLoadFailure(RewardVideoLoader loader, String reason) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.reportLoadError(reason);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459426L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same logTag read as getLogTag; onAdShow uses it for the bidding-success debug line.
     */
    public static String getLoadLogTag(RewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = loader.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459425L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Same logTag read; onAdClick uses it for its info line.
     */
    public static String getClickLogTag(RewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = loader.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459425L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Calls the same reportLoadError as reportLoadFailure; onVideoDownloadFailed passes a fixed
     * message here because that SDK callback carries no reason argument.
     */
    public static void reportVideoFailure(RewardVideoLoader loader, String reason) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.reportLoadError(reason);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459426L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adListener; onAdSkip calls onSkippedVideo through it after the null check made with
     * getSkipListener.
     */
    public static AdListener getSkipCallback(RewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459426L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the current rewardVideoAd, which is null before loadAd. onAdShow checks it before
     * reading the ECPM level, but onVideoDownloadSuccess relies on isReady() instead.
     */
    public static RewardVideoAd getRewardAd(RewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        RewardVideoAd ad = loader.rewardVideoAd;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459425L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    /**
     * Same logTag read, used by onAdSkip.
     */
    public static String getSkipLogTag(RewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = loader.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459426L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Same logTag read, used by onAdLoaded, which only logs.
     */
    public static String getLoadedLogTag(RewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = loader.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459426L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Same logTag read, used by onAdFailed for its error line.
     */
    public static String getFailLogTag(RewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = loader.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459426L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns adListener; onAdClick calls onAdClicked through it after checking getClickListener.
     */
    public static AdListener getClickListenerRef(RewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459425L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Hands the parsed ECPM to the base class's updateEcpm; the double computed in
     * onVideoDownloadSuccess is boxed into this Double.
     */
    public static void reportEcpm(RewardVideoLoader loader, Double ecpm) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.updateEcpm(ecpm);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459426L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adListener; onVideoDownloadSuccess null-checks through it before notifying the load.
     */
    public static AdListener getLoadListener(RewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459426L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns adListener; playCompletion null-checks through it.
     */
    public static AdListener getCompletionListener(RewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459426L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Calls the base class's loadNext after a download failure has been reported, so the failed ad
     * does not end the loading chain.
     */
    public static void handleDownloadFailure(RewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.loadNext();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459426L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same logTag read, used by playCompletion.
     */
    public static String getCompletionLogTag(RewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = loader.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459426L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns adListener; onAdShow null-checks through it.
     */
    public static AdListener getShowListener(RewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459425L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns adListener; onAdShow calls onAdShowed through it.
     */
    public static AdListener getShowCallback(RewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459425L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Same logTag read, used by onAdShow's info line.
     */
    public static String getShowLogTag(RewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = loader.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459425L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Calls the base class's loadNext after onAdFailed has reported the SDK's reason.
     */
    public static void handleLoadFailure(RewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.loadNext();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459426L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns positionId, the same id loadAd passes to the SDK constructor, so log lines name the
     * requested slot.
     */
    public static String getCodeId(RewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String id = loader.positionId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459425L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return id;
    }

    /**
     * Same logTag read, used by onVideoDownloadFailed.
     */
    public static String getDownloadFailLogTag(RewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = loader.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459426L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns adListener; playCompletion calls onVideoFinish through it.
     */
    public static AdListener getCompletionCallback(RewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459426L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns adListener; onAdClose null-checks through it.
     */
    public static AdListener getCloseListener(RewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459426L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Same logTag read, used by onAdClose.
     */
    public static String getCloseLogTag(RewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = loader.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459425L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns adListener; onAdClose calls onAdClosed through it.
     */
    public static AdListener getCloseCallback(RewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459426L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns adListener; onAdClick null-checks through it before calling through
     * getClickListenerRef.
     */
    public static AdListener getClickListener(RewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459425L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns adListener; onVideoDownloadSuccess calls onAdLoaded through it.
     */
    public static AdListener getLoadCallback(RewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459426L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Reports FULL_VIDEO as this loader's source type. The value is fixed and does not depend on
     * any loaded ad.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSourceType type = AdSourceType.FULL_VIDEO;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459426L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    /**
     * The base class handles every loss first. The SDK is told only when an ad object exists, so a
     * loss reported before loadAd reaches only the base class.
     */
    @Override
    public void reportBiddingFail(AdLoader winnerAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        super.reportBiddingFail(winnerAdLoader);
        if (rewardVideoAd != null) {
            // The state text and the stats map built from the winning loader are computed once and
            // used in both the debug log and the biddingFail call, so the log shows exactly what
            // the SDK receives.
            String state = getStateText();
            HashMap extra = buildStatsMap(winnerAdLoader);
            AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getModule().getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + state + StringDecoder.decode(new byte[]{}, new byte[]{}) + extra.toString());
            rewardVideoAd.biddingFail(state, extra);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459426L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Adds nothing to the base class's availability check.
     */
    @Override
    public boolean isAvailable() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean available = super.isAvailable();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459426L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return available;
    }

    @Override
    public Object fetchSourceObject() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // Reads one field of rewardVideoAd by reflection, then a field of that value, and returns
        // the inner object. If rewardVideoAd is still null or either field is absent, the lookup
        // fails, and the declared Throwable lets that failure reach the caller.
        Object source = ReflectUtils.reflect((Object) ReflectUtils.reflect(rewardVideoAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get()).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459426L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return source;
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // Requires a prior loadAd call; with rewardVideoAd still null this throws
        // NullPointerException.
        rewardVideoAd.show();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459426L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        // Each call builds a new SDK object and overwrites rewardVideoAd. Callbacks that go
        // through getRewardAd therefore act on the newest ad, even when they were registered for
        // an older one.
        rewardVideoAd = new RewardVideoAd(context, positionId, new RewardVideoAd.RewardVideoAdListener() {

            @Override
            public void onAdShow() {
                // Listeners learn of the show first. Then the SDK is told of a bidding win, priced
                // at the ad's own ECPM level.
                long currentTimeMillis = System.currentTimeMillis();
                AppLogger.info(getShowLogTag(RewardVideoLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getShowListener(RewardVideoLoader.this) != null) {
                    getShowCallback(RewardVideoLoader.this).onAdShowed();
                }
                if (getRewardAd(RewardVideoLoader.this) != null) {
                    // The ECPM level is read three times, once for the log and twice for
                    // biddingSuccess, so the logged value and the reported price come from the
                    // same getter.
                    AppLogger.debug(getLoadLogTag(RewardVideoLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + RewardVideoLoader.this.getModule().getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getCodeId(RewardVideoLoader.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getRewardAd(RewardVideoLoader.this).getECPMLevel());
                    getRewardAd(RewardVideoLoader.this).biddingSuccess(getRewardAd(RewardVideoLoader.this).getECPMLevel());
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1705304459430L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdClose(float progress) {
                // Forwards the close to the listener as onAdClosed after logging it.
                long currentTimeMillis = System.currentTimeMillis();
                AppLogger.info(getCloseLogTag(RewardVideoLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getCloseListener(RewardVideoLoader.this) != null) {
                    getCloseCallback(RewardVideoLoader.this).onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1705304459430L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdClick() {
                // The null check uses getClickListener and the call uses getClickListenerRef; both
                // read adListener.
                long currentTimeMillis = System.currentTimeMillis();
                AppLogger.info(getClickLogTag(RewardVideoLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getClickListener(RewardVideoLoader.this) != null) {
                    getClickListenerRef(RewardVideoLoader.this).onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1705304459430L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                // Load success is signalled here, once the video has downloaded, not in
                // onAdLoaded.
                long currentTimeMillis = System.currentTimeMillis();
                AppLogger.info(getLogTag(RewardVideoLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // ECPM is recorded only when isReady() holds, and always before listeners hear of
                // the load. parsePercent turns the SDK's ECPM level into the double passed on to
                // updateEcpm.
                if (isReady()) {
                    double level = parsePercent(getRewardAd(RewardVideoLoader.this).getECPMLevel());
                    reportEcpm(RewardVideoLoader.this, level);
                }
                if (getLoadListener(RewardVideoLoader.this) != null) {
                    getLoadCallback(RewardVideoLoader.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1705304459430L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void playCompletion() {
                // Forwards full playback to the listener as onVideoFinish.
                long currentTimeMillis = System.currentTimeMillis();
                AppLogger.info(getCompletionLogTag(RewardVideoLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getCompletionListener(RewardVideoLoader.this) != null) {
                    getCompletionCallback(RewardVideoLoader.this).onVideoFinish();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1705304459430L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRewardVerify(boolean rewardVerify) {
                long currentTimeMillis = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1705304459430L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                // Treated like a load failure. The error is reported, then loadNext is called, and
                // no onAdLoaded is sent for this ad.
                long currentTimeMillis = System.currentTimeMillis();
                AppLogger.error(getDownloadFailLogTag(RewardVideoLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                reportVideoFailure(RewardVideoLoader.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                handleDownloadFailure(RewardVideoLoader.this);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1705304459430L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdLoaded() {
                // Only logs; listeners are told of the load in onVideoDownloadSuccess, after the
                // video has downloaded.
                long currentTimeMillis = System.currentTimeMillis();
                AppLogger.info(getLoadedLogTag(RewardVideoLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1705304459430L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdFailed(String reason) {
                long currentTimeMillis = System.currentTimeMillis();
                // The SDK's reason is appended to the log message and passed to reportLoadError,
                // and both happen before loadNext.
                AppLogger.error(getFailLogTag(RewardVideoLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + reason);
                reportLoadFailure(RewardVideoLoader.this, reason);
                handleLoadFailure(RewardVideoLoader.this);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1705304459430L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdSkip(float playScale) {
                // Forwards the skip to the listener as onSkippedVideo after logging it.
                long currentTimeMillis = System.currentTimeMillis();
                AppLogger.info(getSkipLogTag(RewardVideoLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getSkipListener(RewardVideoLoader.this) != null) {
                    getSkipCallback(RewardVideoLoader.this).onSkippedVideo();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1705304459430L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, false);
        // The options are set after construction and before load(), so they apply to this request.
        // The app sid comes from the global SdkCore config, the user id and extra info come from
        // the base class, and the request parameters are built fresh on every load.
        rewardVideoAd.setAppSid(SdkCore.getConfig().getResolvedSlotId());
        rewardVideoAd.setDownloadAppConfirmPolicy(3);
        rewardVideoAd.setUserId(getUserId());
        rewardVideoAd.setExtraInfo(getExtraInfo());
        rewardVideoAd.setRequestParameters(createRequestParameters().build());
        // Starts the request; results come back only through the listener callbacks above, and
        // loadAd itself sends nothing to adListener.
        rewardVideoAd.load();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459426L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
