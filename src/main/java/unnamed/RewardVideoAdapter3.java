/*
 * Loads, shows and reports one rewarded video placement through TTAdSdk, forwarding SDK events to
 * an AdListener. loadAd requests the ad asynchronously; on success it stores the TTRewardVideoAd,
 * builds an interaction listener kept in a field, attaches it and signals onAdLoaded. showAd then
 * reattaches that listener, registers positionKey with ClickTracker and plays the ad, reporting a
 * show failure instead if no ad or activity is present. During playback the listener relays show,
 * click, close, completion, error, skip and reward events, refreshing strategy flags from
 * ClickTracker and logging timings through TimedSingleton. Each method also times its own body and
 * prints the elapsed milliseconds when they exceed a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class RewardVideoAdapter3
        extends BaseCsjAdLoader {

    /**
     * Lets onRewardVerify reach the listener at most once per adapter, even if the SDK delivers
     * several valid onRewardArrived calls; nothing in this class resets it, so one instance grants
     * one reward.
     */
    public final AtomicBoolean rewardNotified = new AtomicBoolean(false);
    /**
     * Null until onRewardVideoAdLoad runs; showAd and onVideoError check for null,
     * getMediaExtraJson does not.
     */
    public TTRewardVideoAd rewardVideoAd;
    /**
     * Built once per successful load, attached right away and attached again in showAd before each
     * show.
     */
    public TTRewardVideoAd.RewardAdInteractionListener interactionListener;
    /**
     * Single-entry list handed with positionKey to ClickTracker.addClassFilter when the ad is
     * shown.
     */
    public ArrayList<String> eventNames;

    public String positionKey;

    public RewardVideoAdapter3(Context context, BaseModule adPlatform, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adListener, ViewStateHolder rewardTracker, String mUnitId) {
        super(context, adPlatform, positionConfigItem, adListener, rewardTracker, mUnitId);
        // Adding hashCode keeps keys of two adapters with the same position type apart as long as
        // their hash codes differ; onAdShow and onVideoError remove the ClickTracker filter stored
        // under this key.
        positionKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + positionConfigItem.getAdPositionType() + hashCode();
        eventNames =  new ArrayList<>();
        eventNames.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // Reports a failed show to the listener, with the error details when the listener accepts them.
    public static void dispatchRewardError(RewardVideoAdapter3 adapter, int code, String message) {
        // Same timing pattern as every method here: the elapsed milliseconds are printed only when
        // they exceed the constant in the check below.
        long startTimeV3 = System.currentTimeMillis();

        // With no listener set, the failure is dropped without any report.
        AdListener listener = adapter.adListener;
        if (listener != null) {
            if (listener instanceof AdListener2) {
                ((AdListener2) listener).onAdShowFailedWithError(new PositionLabel(code, message));
            } else {
                listener.onAdShowFailed();
            }
        }

        long elapsedTimeV3 = System.currentTimeMillis() - startTimeV3;
        if (elapsedTimeV3 > 1705304459307L) {
            System.out.println(elapsedTimeV3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getRequestToken() {
        long startTimeV3 = System.currentTimeMillis();

        // Asks the SDK for a bidding token for the same slot that buildAdSlot builds for loading,
        // and returns it unchanged to the caller.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 7);

        long elapsedTimeV3 = System.currentTimeMillis() - startTimeV3;
        if (elapsedTimeV3 > 1705304459307L) {
            System.out.println(elapsedTimeV3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }

    @Override
    public void loadAd() {
        long startTimeV3 = System.currentTimeMillis();

        // The request is asynchronous, so loadAd returns before any result; the timing here only
        // covers issuing the request, and outcomes arrive through the callbacks below.
        createAdNative().loadRewardVideoAd(buildAdSlot(), new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                long startTimeV4 = System.currentTimeMillis();

                AppLogger.error(logTag, RewardVideoAdapter3.this.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestId + StringDecoder.decode(new byte[]{}, new byte[]{}) + logTag
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                // Moves on through loadNext first and then reports the code and message joined
                // into one string.
                loadNext();
                reportLoadError(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                long elapsedTimeV4 = System.currentTimeMillis() - startTimeV4;
                if (elapsedTimeV4 > 1705304459321L) {
                    System.out.println(elapsedTimeV4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                long startTimeV4 = System.currentTimeMillis();

                AppLogger.info(logTag, RewardVideoAdapter3.this.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestId + StringDecoder.decode(new byte[]{}, new byte[]{}) + logTag);
                //广告请求成功
                rewardVideoAd = ad;
                // Media extra info from the loaded ad is processed before any listener is attached
                // or onAdLoaded fires.
                processResponseMap(rewardVideoAd.getMediaExtraInfo());
                rewardVideoAd.setDownloadListener(new AppDownloadTimingListener());

                // Every playback callback below reads adListener at call time, so a listener
                // swapped after loading still receives the events.
                interactionListener = new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow()
                    {

                        long startTimeV5 = System.currentTimeMillis();

                        AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + requestId + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + logTag);


                        // showAd added this filter, so on a normal show removing it yields the
                        // flag stored as enabled2; verified records whether ClickTracker already
                        // holds an entry for the strategy's legacy ad type.
                        boolean flag = ClickTracker.getInstance().removeFilter(positionKey);
                        getStrategy().setEnabled2(flag);
                        boolean verified = ClickTracker.getInstance().isAlreadyAdded(StringDecoder.decode(new byte[]{}, new byte[]{}), getStrategy().getLegacyAdType());
                        getStrategy().setVerified(verified);

                        if (adListener != null) {
                            adListener.onAdShowed();
                        }

                        // A missing viewState falls back to an empty tag rather than skipping the
                        // log.
                        TimedSingleton.getInstance(context).logElapsedTagged(viewState != null ? viewState.getTag() : "");

                        long elapsedTimeV5 = System.currentTimeMillis() - startTimeV5;
                        if (elapsedTimeV5 > 1705304459337L) {
                            System.out.println(elapsedTimeV5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        long startTimeV5 = System.currentTimeMillis();

                        AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

                        if(adListener != null) {
                            // The strategy's enabled flag is refreshed from ClickTracker's clicked
                            // state only when a listener exists to receive the click.
                            getStrategy().setEnabled(ClickTracker.getInstance().getClicked());
                            adListener.onAdClicked();
                        }

                        long elapsedTimeV5 = System.currentTimeMillis() - startTimeV5;
                        if (elapsedTimeV5 > 1705304459337L) {
                            System.out.println(elapsedTimeV5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdClose() {
                        long startTimeV5 = System.currentTimeMillis();

                        AppLogger.info(logTag, RewardVideoAdapter3.this.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            // onRewardFinish is always sent before onAdClosed, with the click
                            // state copied into the strategy between the two calls.
                            adListener.onRewardFinish();
                            getStrategy().setEnabled(ClickTracker.getInstance().getClicked());
                            adListener.onAdClosed();
                        }

                        long elapsedTimeV5 = System.currentTimeMillis() - startTimeV5;
                        if (elapsedTimeV5 > 1705304459337L) {
                            System.out.println(elapsedTimeV5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        long startTimeV5 = System.currentTimeMillis();

                        AppLogger.info(logTag, RewardVideoAdapter3.this.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}));

                        if (adListener != null) {
                            adListener.onVideoFinish();
                        }

                        // Completion logs elapsed time without a tag, unlike onAdShow, which tags
                        // it with the viewState.
                        TimedSingleton.getInstance(context).logElapsed();

                        long elapsedTimeV5 = System.currentTimeMillis() - startTimeV5;
                        if (elapsedTimeV5 > 1705304459337L) {
                            System.out.println(elapsedTimeV5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoError() {
                        long startTimeV5 = System.currentTimeMillis();

                        // The filter added by showAd is removed here because the video failed to
                        // play and onAdShow may never have done so.
                        ClickTracker.getInstance().removeFilter(positionKey);
                        AppLogger.info(logTag, RewardVideoAdapter3.this.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestId + StringDecoder.decode(new byte[]{}, new byte[]{}) + logTag);
                        TimedSingleton.getInstance(context).logElapsed();
                        // Expired only when an ad exists and the current time is past its
                        // expiration timestamp; for example, an error arriving at T+1 ms with
                        // expiration T appends the extra suffix to the reported message, while one
                        // at T-1 ms does not.
                        boolean isExpiredError = (rewardVideoAd != null) && (System.currentTimeMillis() > rewardVideoAd.getExpirationTimestamp());
                        reportLoadError(
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + (isExpiredError ? StringDecoder.decode(new byte[]{}, new byte[]{}) : "")
                        );
                        // Beyond the load-error report, the listener is told the show failed,
                        // using code -500.
                        dispatchRewardError(RewardVideoAdapter3.this, -500, StringDecoder.decode(new byte[]{}, new byte[]{}));

                        long elapsedTimeV5 = System.currentTimeMillis() - startTimeV5;
                        if (elapsedTimeV5 > 1705304459337L) {
                            System.out.println(elapsedTimeV5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    @Deprecated
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName,
                                               int code, String msg) {
                        long startTimeV5 = System.currentTimeMillis();

                        // This deprecated callback only logs; granting the reward is left to
                        // onRewardArrived.
                        AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardVerify);

                        long elapsedTimeV5 = System.currentTimeMillis() - startTimeV5;
                        if (elapsedTimeV5 > 1705304459337L) {
                            System.out.println(elapsedTimeV5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                        long startTimeV5 = System.currentTimeMillis();

                        // The Bundle is read without a null check, so these lookups rely on the
                        // SDK always passing extraInfo.
                        int errorCode = extraInfo.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        String errorMessage = extraInfo.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        String rewardId = extraInfo.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        int rewardCount = extraInfo.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        float tradeAmount = extraInfo.getFloat(StringDecoder.decode(new byte[]{}, new byte[]{}));

                        AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + isRewardValid + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + rewardType + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + rewardId + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + rewardCount + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + tradeAmount);

                        // An invalid reward reaches only listeners implementing AdListener2; a
                        // plain AdListener is not told anything.
                        if(!isRewardValid) {
                            AppLogger.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMessage);
                            if(adListener instanceof AdListener2) {
                                ((AdListener2) adListener).onRewardFailed(new PositionLabel(errorCode, errorMessage));
                            }
                        } else {
                            // Both branches notify the same way; type 0 only adds a debug log of
                            // the reward id and count. For example, two valid arrivals: the first
                            // compareAndSet flips false to true and calls onRewardVerify, the
                            // second finds true and does nothing.
                            if(rewardType == 0) {
                                AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardId
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardCount);
                                if (adListener != null) {
                                    if(rewardNotified.compareAndSet(false, true)) {
                                        adListener.onRewardVerify();
                                    }
                                }
                            } else {
                                if(adListener != null) {
                                    if(rewardNotified.compareAndSet(false, true)) {
                                        adListener.onRewardVerify();
                                    }
                                }
                            }
                        }

                        long elapsedTimeV5 = System.currentTimeMillis() - startTimeV5;
                        if (elapsedTimeV5 > 1705304459337L) {
                            System.out.println(elapsedTimeV5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        long startTimeV5 = System.currentTimeMillis();

                        if(adListener != null) {
                            adListener.onSkippedVideo();
                        }

                        long elapsedTimeV5 = System.currentTimeMillis() - startTimeV5;
                        if (elapsedTimeV5 > 1705304459337L) {
                            System.out.println(elapsedTimeV5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                };

                // Attaching at load time means SDK callbacks are wired even if showAd is never
                // called.
                rewardVideoAd.setRewardAdInteractionListener(interactionListener);

                if (adListener != null) {
                    // onAdLoaded fires after the ad is stored and the listener attached, so a
                    // showAd call made from within this callback finds the ad ready.
                    adListener.onAdLoaded();
                }

                long elapsedTimeV4 = System.currentTimeMillis() - startTimeV4;
                if (elapsedTimeV4 > 1705304459321L) {
                    System.out.println(elapsedTimeV4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRewardVideoCached() {
                long startTimeV4 = System.currentTimeMillis();

                long elapsedTimeV4 = System.currentTimeMillis() - startTimeV4;
                if (elapsedTimeV4 > 1705304459321L) {
                    System.out.println(elapsedTimeV4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                long startTimeV4 = System.currentTimeMillis();

                long elapsedTimeV4 = System.currentTimeMillis() - startTimeV4;
                if (elapsedTimeV4 > 1705304459321L) {
                    System.out.println(elapsedTimeV4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        long elapsedTimeV3 = System.currentTimeMillis() - startTimeV3;
        if (elapsedTimeV3 > 1705304459307L) {
            System.out.println(elapsedTimeV3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity) {
        long startTimeV3 = System.currentTimeMillis();

        // Both a loaded ad and an activity are required; otherwise the call reports a show failure
        // and plays nothing.
        if (rewardVideoAd != null && activity != null) {
            rewardVideoAd.setRewardAdInteractionListener(interactionListener);
            // The filter is registered before playback starts so that onAdShow can remove it and
            // derive the enabled2 flag.
            ClickTracker.getInstance().addClassFilter(positionKey, eventNames);
            rewardVideoAd.showRewardVideoAd(activity);
        } else {
            reportShowFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        long elapsedTimeV3 = System.currentTimeMillis() - startTimeV3;
        if (elapsedTimeV3 > 1705304459307L) {
            System.out.println(elapsedTimeV3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object getMediaExtraJson() throws Throwable {
        long startTimeV3 = System.currentTimeMillis();

        // Walks two fields and then calls a method on the SDK's ad object through ReflectUtils,
        // casting the final result to JSONObject; any failure on the way, including a null ad,
        // propagates through the declared Throwable to the caller.
        Object innerObject = ReflectUtils.reflect(rewardVideoAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        Object nestedObject = ReflectUtils.reflect(innerObject).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        Object extrasObj = ReflectUtils.reflect(nestedObject).method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        JSONObject rewardExtras = (JSONObject)extrasObj;

        long elapsedTimeV3 = System.currentTimeMillis() - startTimeV3;
        if (elapsedTimeV3 > 1705304459307L) {
            System.out.println(elapsedTimeV3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return rewardExtras;
    }

    @Override
    public boolean isReady() {
        long startTimeV3 = System.currentTimeMillis();

        long elapsedTimeV3 = System.currentTimeMillis() - startTimeV3;
        if (elapsedTimeV3 > 1705304459307L) {
            System.out.println(elapsedTimeV3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returns true whether or not an ad has loaded; a missing ad is only caught later in
        // showAd, which then reports a show failure.
        return true;
    }

}
