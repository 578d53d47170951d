/*
 * Adapts a Baidu SDK RewardVideoAd to the BaseAdLoader contract, so the rest of the ad core can
 * load, show and bid on it like any other source. loadAd builds the SDK ad with an anonymous
 * listener, configures it and calls load(); each SDK callback logs under the position id and then
 * forwards the event to the adListener field inherited from the base class. On a successful load
 * the ad's eCPM level is stored as the bidding price, on show a bidding success is reported with
 * that level, and reportBiddingFail reports a loss through the same SDK object. Load and download
 * failures report the error first and then call loadNext. The static accessors let the anonymous
 * listener reach the adapter's fields and inherited methods, and showAd and fetchSourceObject rely
 * on loadAd having run first.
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
 * 百度SDK 激励视频
 * Every method wraps its body in an elapsed-time check whose threshold is never reached.
 */
public class RewardVideoAdapter extends BaseAdLoader {

    /**
     * SDK ad object shared by every method and callback below; it is null until loadAd assigns it,
     * and each further loadAd call replaces it. reportBiddingFail and onAdShow test it for null,
     * while showAd and fetchSourceObject dereference it directly.
     */
    private RewardVideoAd rewardVideoAd;

    /**
     * All arguments, including adSlot, are handed unchanged to BaseAdLoader; no SDK object is
     * created here, so construction does no network work.
     */
    public RewardVideoAdapter(
            Context context,
            BaseModule baseModule,
            PositionConfigBean.PositionConfigItem positionItem,
            AdListener callback,
            ViewStateHolder viewStateHolder,
            String adSlot
    ) {
        super(context, baseModule, positionItem, callback, viewStateHolder, adSlot);
    }


    /**
     * Returns true for every instance regardless of load state, so this source reports itself as
     * biddable even before loadAd.
     */
    @Override
    public boolean isBiddingSupported() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = (System.currentTimeMillis() - currentTimeMillis);
        if (elapsed > 1705304459422l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Returns the REWARD_VIDEO constant independent of any state, so it can be called before
     * loadAd.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSourceType type = AdSourceType.REWARD_VIDEO;
        long elapsed = (System.currentTimeMillis() - currentTimeMillis);
        if (elapsed > 1705304459422l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    /**
     * Runs the base bookkeeping first, then reports the loss to the SDK only when an ad object
     * exists; if loadAd never ran, only the base call happens.
     */
    @Override
    public void reportBiddingFail(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        super.reportBiddingFail(adLoader);
        if (rewardVideoAd != null) {
            // The reason text and stats map built from the given loader are the same values that
            // are logged and then passed to the SDK, so the log shows exactly what was reported.
            String reason = getStateText();
            HashMap map = buildStatsMap(adLoader);
            AppLogger.debug(positionId, StringDecoder.decode(new byte[]{}, new byte[]{}) + getPositionId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + reason
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + map.toString());
            // biddingFail receives the reason string and the raw HashMap built just above.
            rewardVideoAd.biddingFail(reason, map);
        }
        long elapsed = (System.currentTimeMillis() - currentTimeMillis);
        if (elapsed > 1705304459422l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * No SDK-specific readiness test is added; availability is whatever the base class reports.
     */
    @Override
    public boolean isAvailable() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean available = super.isAvailable();
        long elapsed = (System.currentTimeMillis() - currentTimeMillis);
        if (elapsed > 1705304459422l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return available;
    }

    /**
     * Reaches an object held inside the SDK ad by reading a private field, then a private field of
     * that field's value, through ReflectUtils; the field names come from StringDecoder. The
     * method declares Throwable, so any reflection failure propagates to the caller instead of
     * being handled here.
     */
    @Override
    public Object fetchSourceObject() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        ReflectUtils reflect = ReflectUtils.reflect(rewardVideoAd);
        Object field = reflect.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        // The first field's value is re-wrapped so the second lookup runs on that inner object,
        // and the value it yields is the method's result.
        reflect = ReflectUtils.reflect(field);
        field = reflect.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = (System.currentTimeMillis() - currentTimeMillis);
        if (elapsed > 1705304459422l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return field;
    }

    /**
     * The activity argument is not used; show() is called on the SDK ad, which must have been
     * created by loadAd, otherwise the null field raises a NullPointerException.
     */
    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        rewardVideoAd.show();
        long elapsed = (System.currentTimeMillis() - currentTimeMillis);
        if (elapsed > 1705304459422l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Creates a new SDK ad bound to positionId with the listener below, assigns it to the field
     * inside the expression, and sets the app sid from the SdkCore config on the returned object.
     * The field is assigned before load() is called, so the callbacks of that request find it set.
     */
    @Override
    public void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        (rewardVideoAd = new RewardVideoAd(context, positionId, new RewardVideoAd.RewardVideoAdListener() {
            // Download success is only logged; the adapter's listener is not notified.
            @Override
            public void onVideoDownloadSuccess() {
                long currentTimeMillis = System.currentTimeMillis();
                AppLogger.info(getAdPositionName(RewardVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = (System.currentTimeMillis() - currentTimeMillis);
                if (elapsed > 1705304459432l) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Logs, reports the load error with a decoded message, then calls loadNext; the error
            // is recorded before the next source is tried.
            @Override
            public void onVideoDownloadFailed() {
                long currentTimeMillis = System.currentTimeMillis();
                AppLogger.error(getDownloadFailPositionId(RewardVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                handleDownloadError(RewardVideoAdapter.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                handleDownloadFailure(RewardVideoAdapter.this);
                long elapsed = (System.currentTimeMillis() - currentTimeMillis);
                if (elapsed > 1705304459432l) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // The null check and the call use two accessors that both read the same adListener
            // field, so the check guards the onVideoFinish call.
            @Override
            public void playCompletion() {
                long currentTimeMillis = System.currentTimeMillis();
                AppLogger.info(getPlayPositionId(RewardVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getCompleteListener(RewardVideoAdapter.this) != null) {
                    getCompletionCallback(RewardVideoAdapter.this).onVideoFinish();
                }
                long elapsed = (System.currentTimeMillis() - currentTimeMillis);
                if (elapsed > 1705304459432l) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // First notifies onAdShowed if a listener exists, then, when the SDK ad is present,
            // logs its eCPM level and reports a bidding success with that same level. getECPMLevel
            // is read separately for the log and for biddingSuccess.
            @Override
            public void onAdShow() {
                long currentTimeMillis = System.currentTimeMillis();
                AppLogger.info(getShowPositionId(RewardVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getDisplayCallback(RewardVideoAdapter.this) != null) {
                    getShowCallback(RewardVideoAdapter.this).onAdShowed();
                }
                if (getRewardVideoAd(RewardVideoAdapter.this) != null) {
                    AppLogger.debug(getBiddingPositionId(RewardVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{})
                            + RewardVideoAdapter.this.getPositionId()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdTag(RewardVideoAdapter.this)
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + getRewardVideoAd(RewardVideoAdapter.this).getECPMLevel());
                    getRewardVideoAd(RewardVideoAdapter.this).biddingSuccess(getRewardVideoAd(RewardVideoAdapter.this).getECPMLevel());
                }
                long elapsed = (System.currentTimeMillis() - currentTimeMillis);
                if (elapsed > 1705304459432l) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Click is logged and passed on as onAdClicked only when a listener is set; otherwise
            // nothing else happens.
            @Override
            public void onAdClick() {
                long currentTimeMillis = System.currentTimeMillis();
                AppLogger.info(getClickPositionId(RewardVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getClickListener(RewardVideoAdapter.this) != null) {
                    getClickCallback(RewardVideoAdapter.this).onAdClicked();
                }
                long elapsed = (System.currentTimeMillis() - currentTimeMillis);
                if (elapsed > 1705304459432l) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // The SDK message is appended to the log and also passed to reportLoadError before
            // loadNext moves on, so the recorded error carries the SDK's own text.
            @Override
            public void onAdFailed(String message) {
                long currentTimeMillis = System.currentTimeMillis();
                AppLogger.error(getFailPositionId(RewardVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                handleLoadError(RewardVideoAdapter.this, message);
                handleLoadFailure(RewardVideoAdapter.this);
                long elapsed = (System.currentTimeMillis() - currentTimeMillis);
                if (elapsed > 1705304459432l) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // The percentage argument is ignored; the skip is forwarded as onSkippedVideo when a
            // listener exists.
            @Override
            public void onAdSkip(float percentage) {//跳过视频
                long currentTimeMillis = System.currentTimeMillis();
                AppLogger.info(getSkipPositionId(RewardVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getSkipCallback(RewardVideoAdapter.this) != null) {
                    getSkipListener(RewardVideoAdapter.this).onSkippedVideo();
                }
                long elapsed = (System.currentTimeMillis() - currentTimeMillis);
                if (elapsed > 1705304459432l) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // The bidding price is stored only when isReady() holds, but onAdLoaded is delivered
            // whether or not it was stored. When both happen, the price is set before the listener
            // hears of the load.
            @Override
            public void onAdLoaded() {//视频请求成功
                long currentTimeMillis = System.currentTimeMillis();
                AppLogger.info(getAdSlotKey(RewardVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (isReady()) {
                    // The SDK's eCPM level is turned into a double by parsePercent and then
                    // autoboxed into the Double parameter of setBiddingPrice.
                    double ecpm = parsePercent(getRewardVideoAd(RewardVideoAdapter.this).getECPMLevel());
                    setBiddingPrice(RewardVideoAdapter.this, ecpm);
                }
                if (getLoadListener(RewardVideoAdapter.this) != null) {
                    getLoadCallback(RewardVideoAdapter.this).onAdLoaded();
                }
                long elapsed = (System.currentTimeMillis() - currentTimeMillis);
                if (elapsed > 1705304459432l) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // playScale is not used; when a listener exists it gets onRewardFinish and then
            // onAdClosed, in that order, so a reward-finish handler always runs before the close
            // handler.
            @Override
            public void onAdClose(float playScale) {
                long currentTimeMillis = System.currentTimeMillis();
                AppLogger.info(getClosePositionId(RewardVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getCloseListener(RewardVideoAdapter.this) != null) {
                    getCloseHandler(RewardVideoAdapter.this).onRewardFinish();
                    getCloseCallback(RewardVideoAdapter.this).onAdClosed();
                }
                long elapsed = (System.currentTimeMillis() - currentTimeMillis);
                if (elapsed > 1705304459432l) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // The flag is logged first; the listener null check guards both branches, so with no
            // listener neither a reward nor a failure is signalled.
            @Override
            public void onRewardVerify(boolean rewardVerify) {
                long currentTimeMillis = System.currentTimeMillis();
                AppLogger.info(getRewardVerifyPositionId(RewardVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardVerify);
                if (getRewardCallback(RewardVideoAdapter.this) != null) {
                    // A verified reward calls onRewardVerify; an unverified one casts the listener
                    // to AdListener2 and reports onRewardFailed with code -500, so in that branch
                    // the listener must implement AdListener2 or the cast throws
                    // ClassCastException.
                    if (rewardVerify) {
                        AppLogger.info(getRewardPositionId(RewardVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        getVerifyCallback(RewardVideoAdapter.this).onRewardVerify();
                    } else {
                        ((AdListener2) getAdCallback(RewardVideoAdapter.this))
                                .onRewardFailed(new PositionLabel(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                }
                long elapsed = (System.currentTimeMillis() - currentTimeMillis);
                if (elapsed > 1705304459432l) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

        }, false)).setAppSid(SdkCore.getConfig().getResolvedSlotId());

        // These setters run on the newly created ad before load(), so the request is sent with the
        // confirm policy, user id and extra info already applied.
        rewardVideoAd.setDownloadAppConfirmPolicy(3);
        rewardVideoAd.setUserId(getUserId());
        rewardVideoAd.setExtraInfo(getExtraInfo());

        // Request parameters are built from a fresh builder on each load, and load() is the last
        // step, after all configuration.
        rewardVideoAd.setRequestParameters(createRequestParameters().build());
        rewardVideoAd.load();
        long elapsed = (System.currentTimeMillis() - currentTimeMillis);
        if (elapsed > 1705304459422l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the adapter's adListener field; used only in the unverified-reward branch, where the
     * result is cast to AdListener2.
     */
    public static AdListener getAdCallback(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdapter.adListener;
        long elapsed = (System.currentTimeMillis() - currentTimeMillis);
        if (elapsed > 1705304459422l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns adListener; playCompletion tests it for null before signalling video finish.
     */
    public static AdListener getCompleteListener(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdapter.adListener;
        long elapsed = (System.currentTimeMillis() - currentTimeMillis);
        if (elapsed > 1705304459422l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns adListener; onAdSkip tests it for null before forwarding the skip.
     */
    public static AdListener getSkipCallback(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdapter.adListener;
        long elapsed = (System.currentTimeMillis() - currentTimeMillis);
        if (elapsed > 1705304459422l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns adListener; onAdLoaded tests it for null before forwarding the load event.
     */
    public static AdListener getLoadListener(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdapter.adListener;
        long elapsed = (System.currentTimeMillis() - currentTimeMillis);
        if (elapsed > 1705304459422l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns the positionId field, which onAdLoaded uses as its log tag.
     */
    public static String getAdSlotKey(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdapter.positionId;
        long elapsed = (System.currentTimeMillis() - currentTimeMillis);
        if (elapsed > 1705304459422l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Forwards the price to updateEcpm; the boxed Double parameter accepts the primitive double
     * passed from onAdLoaded through autoboxing.
     */
    public static void setBiddingPrice(RewardVideoAdapter rewardVideoAdapter, Double d) {
        long currentTimeMillis = System.currentTimeMillis();
        rewardVideoAdapter.updateEcpm(d);
        long elapsed = (System.currentTimeMillis() - currentTimeMillis);
        if (elapsed > 1705304459422l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns positionId as the log tag for a successful video download.
     */
    public static String getAdPositionName(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdapter.positionId;
        long elapsed = (System.currentTimeMillis() - currentTimeMillis);
        if (elapsed > 1705304459422l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns adListener, on which onAdShow calls onAdShowed after the null check.
     */
    public static AdListener getShowCallback(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdapter.adListener;
        long elapsed = (System.currentTimeMillis() - currentTimeMillis);
        if (elapsed > 1705304459422l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns positionId as the log tag written when a reward is verified.
     */
    public static String getRewardPositionId(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdapter.positionId;
        long elapsed = (System.currentTimeMillis() - currentTimeMillis);
        if (elapsed > 1705304459422l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns positionId as the log tag for the reward-verify flag, logged before the branch on
     * it.
     */
    public static String getRewardVerifyPositionId(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdapter.positionId;
        long elapsed = (System.currentTimeMillis() - currentTimeMillis);
        if (elapsed > 1705304459422l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns adListener, which receives onRewardVerify when the SDK confirms the reward.
     */
    public static AdListener getVerifyCallback(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdapter.adListener;
        long elapsed = (System.currentTimeMillis() - currentTimeMillis);
        if (elapsed > 1705304459422l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns positionId as the log tag for the show event.
     */
    public static String getShowPositionId(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdapter.positionId;
        long elapsed = (System.currentTimeMillis() - currentTimeMillis);
        if (elapsed > 1705304459422l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns positionId as the log tag for the close event.
     */
    public static String getClosePositionId(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdapter.positionId;
        long elapsed = (System.currentTimeMillis() - currentTimeMillis);
        if (elapsed > 1705304459422l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns adListener, which receives onAdClosed as the second of the two close notifications.
     */
    public static AdListener getCloseCallback(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdapter.adListener;
        long elapsed = (System.currentTimeMillis() - currentTimeMillis);
        if (elapsed > 1705304459422l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns positionId as the log tag for play completion.
     */
    public static String getPlayPositionId(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdapter.positionId;
        long elapsed = (System.currentTimeMillis() - currentTimeMillis);
        if (elapsed > 1705304459422l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns positionId as the log tag for clicks.
     */
    public static String getClickPositionId(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdapter.positionId;
        long elapsed = (System.currentTimeMillis() - currentTimeMillis);
        if (elapsed > 1705304459422l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns the positionId field, which is concatenated into the bidding-success debug line next
     * to the value of getPositionId().
     */
    public static String getAdTag(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdapter.positionId;
        long elapsed = (System.currentTimeMillis() - currentTimeMillis);
        if (elapsed > 1705304459422l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Moves on with loadNext after a video download failure; the error has already been reported
     * by then.
     */
    public static void handleDownloadFailure(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        rewardVideoAdapter.loadNext();
        long elapsed = (System.currentTimeMillis() - currentTimeMillis);
        if (elapsed > 1705304459422l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adListener, which receives onAdClicked.
     */
    public static AdListener getClickCallback(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdapter.adListener;
        long elapsed = (System.currentTimeMillis() - currentTimeMillis);
        if (elapsed > 1705304459422l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns adListener; onAdClick tests it for null before forwarding.
     */
    public static AdListener getClickListener(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdapter.adListener;
        long elapsed = (System.currentTimeMillis() - currentTimeMillis);
        if (elapsed > 1705304459422l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Passes the given text to reportLoadError; used on download failure, before
     * handleDownloadFailure.
     */
    public static void handleDownloadError(RewardVideoAdapter rewardVideoAdapter, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        rewardVideoAdapter.reportLoadError(str);
        long elapsed = (System.currentTimeMillis() - currentTimeMillis);
        if (elapsed > 1705304459422l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Calls loadNext after an ad load failure, following handleLoadError; its body matches
     * handleDownloadFailure.
     */
    public static void handleLoadFailure(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        rewardVideoAdapter.loadNext();
        long elapsed = (System.currentTimeMillis() - currentTimeMillis);
        if (elapsed > 1705304459422l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adListener; onAdShow tests it for null before calling onAdShowed.
     */
    public static AdListener getDisplayCallback(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdapter.adListener;
        long elapsed = (System.currentTimeMillis() - currentTimeMillis);
        if (elapsed > 1705304459422l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns adListener, which receives onRewardFinish just before onAdClosed.
     */
    public static AdListener getCloseHandler(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdapter.adListener;
        long elapsed = (System.currentTimeMillis() - currentTimeMillis);
        if (elapsed > 1705304459422l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns adListener, which receives onAdLoaded after any bidding price has been stored.
     */
    public static AdListener getLoadCallback(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdapter.adListener;
        long elapsed = (System.currentTimeMillis() - currentTimeMillis);
        if (elapsed > 1705304459422l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns adListener, which receives onVideoFinish when playback completes.
     */
    public static AdListener getCompletionCallback(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdapter.adListener;
        long elapsed = (System.currentTimeMillis() - currentTimeMillis);
        if (elapsed > 1705304459422l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns the SDK ad field, which may be null before loadAd; onAdShow checks it, while
     * onAdLoaded reads it directly because it was assigned before load() began.
     */
    public static RewardVideoAd getRewardVideoAd(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        RewardVideoAd ad = rewardVideoAdapter.rewardVideoAd;
        long elapsed = (System.currentTimeMillis() - currentTimeMillis);
        if (elapsed > 1705304459422l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    /**
     * Returns adListener; onRewardVerify tests it for null, guarding both the success and the
     * failure branch.
     */
    public static AdListener getRewardCallback(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdapter.adListener;
        long elapsed = (System.currentTimeMillis() - currentTimeMillis);
        if (elapsed > 1705304459422l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns adListener, which receives onSkippedVideo.
     */
    public static AdListener getSkipListener(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdapter.adListener;
        long elapsed = (System.currentTimeMillis() - currentTimeMillis);
        if (elapsed > 1705304459422l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns positionId as the log tag for ad load failures.
     */
    public static String getFailPositionId(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdapter.positionId;
        long elapsed = (System.currentTimeMillis() - currentTimeMillis);
        if (elapsed > 1705304459422l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Passes the SDK's failure message to reportLoadError; onAdFailed calls it before
     * handleLoadFailure.
     */
    public static void handleLoadError(RewardVideoAdapter rewardVideoAdapter, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        rewardVideoAdapter.reportLoadError(str);
        long elapsed = (System.currentTimeMillis() - currentTimeMillis);
        if (elapsed > 1705304459422l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns positionId as the log tag for video download failures.
     */
    public static String getDownloadFailPositionId(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdapter.positionId;
        long elapsed = (System.currentTimeMillis() - currentTimeMillis);
        if (elapsed > 1705304459422l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns adListener; onAdClose tests it for null before sending both close notifications.
     */
    public static AdListener getCloseListener(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdapter.adListener;
        long elapsed = (System.currentTimeMillis() - currentTimeMillis);
        if (elapsed > 1705304459422l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns positionId as the log tag for skipped videos.
     */
    public static String getSkipPositionId(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdapter.positionId;
        long elapsed = (System.currentTimeMillis() - currentTimeMillis);
        if (elapsed > 1705304459422l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns positionId as the log tag for the bidding-success debug line written in onAdShow.
     */
    public static String getBiddingPositionId(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdapter.positionId;
        long elapsed = (System.currentTimeMillis() - currentTimeMillis);
        if (elapsed > 1705304459422l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }
}
