/*
 * Loads and shows a Kuaishou SDK reward video ad for one ad position, and relays the SDK's load
 * and playback callbacks to the adListener inherited from KuaishouBidLoader. loadAd hands
 * requestRewardVideoAd to runIfSdkReady; when the load callback succeeds it stores the first
 * returned ad in rewardVideoAd, which showAd then requires to be non-null and enabled. showAd
 * attaches an interaction listener, builds a portrait play config, registers cacheKey with the
 * ClickTracker singleton and starts playback; onVideoPlayStart and onVideoPlayError both remove
 * that registration again. The static helpers give the anonymous listeners access to the
 * controller's adListener, logTag, strategy and ad field, each wrapped in the same elapsed-time
 * check.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.model.KsExtraRewardType;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * One instance serves one load-and-show cycle for one position: rewardVideoAd and cacheKey belong
 * to this instance, and every callback reports through the single adListener inherited from the
 * base class.
 */
public class RewardVideoAdController extends KuaishouBidLoader {
    /**
     * Null until onRewardVideoAdLoad stores the first ad of a non-empty result through
     * setRewardVideoAd; showAd checks it before use, while getMediaExtraJson reads it directly and
     * so needs a successful load first.
     */
    private KsRewardVideoAd rewardVideoAd;
    /**
     * Built once in the constructor and never reassigned, so each showAd call on this instance
     * registers the same key with ClickTracker, and the play-start and play-error callbacks remove
     * that same key.
     */
    private String cacheKey;
    /**
     * Holds exactly one decoded entry, added in the constructor; the same list object is passed
     * with cacheKey to ClickTracker.addClassFilter on every showAd call.
     */
    private ArrayList<String> cacheKeys;

    /**
     * All arguments go to the base constructor unchanged; only the two ClickTracker keys are set
     * up here.
     */
    public RewardVideoAdController(Context context, BaseModule module, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener listener, ViewStateHolder holder, String str) {
        super(context, module, positionConfigItem, listener, holder, str);
        // The key is a decoded prefix, then the position type, then this instance's hashCode; with
        // a position type of 3 and a hashCode of 12345 it is the prefix followed by "312345", so
        // controllers sharing a position type usually get distinct keys.
        this.cacheKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + positionConfigItem.getAdPositionType() + hashCode();
        ArrayList<String> arrayList = new ArrayList<>();
        this.cacheKeys = arrayList;
        arrayList.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Most static helpers below share this shape: read one field or call one method on the given
     * controller, subtract two currentTimeMillis readings around it and print the difference only
     * when it exceeds a fixed threshold; their return value is just the field or result that was
     * read.
     */
    public static AdListener getAdListener(RewardVideoAdController rewardVideoAdController) {
        long timeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdController.adListener;
        long timeMillis2 = System.currentTimeMillis() - timeMillis;
        // Two clock readings taken this close together differ by almost nothing, so this branch is
        // taken only if the wall clock jumps forward by more than the threshold between them.
        if (timeMillis2 > 1705304459049L) {
            System.out.println(timeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns logTag, which onExtraRewardVerify passes to AppLogger as its tag; the other String
     * helpers that read logTag serve the same role for other callbacks.
     */
    public static String getAdPositionKey(RewardVideoAdController rewardVideoAdController) {
        long timeMillis = System.currentTimeMillis();
        String str = rewardVideoAdController.logTag;
        long timeMillis2 = System.currentTimeMillis() - timeMillis;
        if (timeMillis2 > 1705304459049L) {
            System.out.println(timeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns the same adListener as getAdListener; onRewardVerify uses it only as the null guard
     * before forwarding through getVerifyListener.
     */
    public static AdListener getAdListenerForVerify(RewardVideoAdController rewardVideoAdController) {
        long timeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdController.adListener;
        long timeMillis2 = System.currentTimeMillis() - timeMillis;
        if (timeMillis2 > 1705304459049L) {
            System.out.println(timeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static String getAdPositionKeyForPlay(RewardVideoAdController rewardVideoAdController) {
        long timeMillis = System.currentTimeMillis();
        String str = rewardVideoAdController.logTag;
        long timeMillis2 = System.currentTimeMillis() - timeMillis;
        if (timeMillis2 > 1705304459049L) {
            System.out.println(timeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns the base class strategy; onVideoPlayStart reads its link to ask ClickTracker whether
     * that link was already added.
     */
    public static AdPositionStrategy getAdModel(RewardVideoAdController rewardVideoAdController) {
        long timeMillis = System.currentTimeMillis();
        AdPositionStrategy adPositionStrategy = rewardVideoAdController.getStrategy();
        long timeMillis2 = System.currentTimeMillis() - timeMillis;
        if (timeMillis2 > 1705304459049L) {
            System.out.println(timeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPositionStrategy;
    }

    public static AdListener getPlayListener(RewardVideoAdController rewardVideoAdController) {
        long timeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdController.adListener;
        long timeMillis2 = System.currentTimeMillis() - timeMillis;
        if (timeMillis2 > 1705304459049L) {
            System.out.println(timeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static String getRequestKey(RewardVideoAdController rewardVideoAdController) {
        long timeMillis = System.currentTimeMillis();
        String str = rewardVideoAdController.logTag;
        long timeMillis2 = System.currentTimeMillis() - timeMillis;
        if (timeMillis2 > 1705304459049L) {
            System.out.println(timeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static String getVideoKey(RewardVideoAdController rewardVideoAdController) {
        long timeMillis = System.currentTimeMillis();
        String str = rewardVideoAdController.logTag;
        long timeMillis2 = System.currentTimeMillis() - timeMillis;
        if (timeMillis2 > 1705304459049L) {
            System.out.println(timeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static AdListener getSkipListener(RewardVideoAdController rewardVideoAdController) {
        long timeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdController.adListener;
        long timeMillis2 = System.currentTimeMillis() - timeMillis;
        if (timeMillis2 > 1705304459049L) {
            System.out.println(timeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Delegates to resetLoadState; the empty-result branch of the load callback calls it before
     * reporting the failure.
     */
    public static void clearLoadState(RewardVideoAdController rewardVideoAdController) {
        long timeMillis = System.currentTimeMillis();
        rewardVideoAdController.resetLoadState();
        long timeMillis2 = System.currentTimeMillis() - timeMillis;
        if (timeMillis2 > 1705304459049L) {
            System.out.println(timeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener getLoadListener(RewardVideoAdController rewardVideoAdController) {
        long timeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdController.adListener;
        long timeMillis2 = System.currentTimeMillis() - timeMillis;
        if (timeMillis2 > 1705304459049L) {
            System.out.println(timeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener getCloseListener(RewardVideoAdController rewardVideoAdController) {
        long timeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdController.adListener;
        long timeMillis2 = System.currentTimeMillis() - timeMillis;
        if (timeMillis2 > 1705304459049L) {
            System.out.println(timeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener getEndListener(RewardVideoAdController rewardVideoAdController) {
        long timeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdController.adListener;
        long timeMillis2 = System.currentTimeMillis() - timeMillis;
        if (timeMillis2 > 1705304459049L) {
            System.out.println(timeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener getRewardListener(RewardVideoAdController rewardVideoAdController) {
        long timeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdController.adListener;
        long timeMillis2 = System.currentTimeMillis() - timeMillis;
        if (timeMillis2 > 1705304459049L) {
            System.out.println(timeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener getPlayEndListener(RewardVideoAdController rewardVideoAdController) {
        long timeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdController.adListener;
        long timeMillis2 = System.currentTimeMillis() - timeMillis;
        if (timeMillis2 > 1705304459049L) {
            System.out.println(timeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener getClickListener(RewardVideoAdController rewardVideoAdController) {
        long timeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdController.adListener;
        long timeMillis2 = System.currentTimeMillis() - timeMillis;
        if (timeMillis2 > 1705304459049L) {
            System.out.println(timeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static String getLoadKey(RewardVideoAdController rewardVideoAdController) {
        long timeMillis = System.currentTimeMillis();
        String str = rewardVideoAdController.logTag;
        long timeMillis2 = System.currentTimeMillis() - timeMillis;
        if (timeMillis2 > 1705304459049L) {
            System.out.println(timeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static String getCloseKey(RewardVideoAdController rewardVideoAdController) {
        long timeMillis = System.currentTimeMillis();
        String str = rewardVideoAdController.logTag;
        long timeMillis2 = System.currentTimeMillis() - timeMillis;
        if (timeMillis2 > 1705304459049L) {
            System.out.println(timeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Delegates to reportLoadError; onVideoPlayError calls it with a message made of the two SDK
     * error codes joined by a decoded separator.
     */
    public static void setErrorMessage(RewardVideoAdController rewardVideoAdController, String str) {
        long timeMillis = System.currentTimeMillis();
        rewardVideoAdController.reportLoadError(str);
        long timeMillis2 = System.currentTimeMillis() - timeMillis;
        if (timeMillis2 > 1705304459049L) {
            System.out.println(timeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener getVerifyListener(RewardVideoAdController rewardVideoAdController) {
        long timeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdController.adListener;
        long timeMillis2 = System.currentTimeMillis() - timeMillis;
        if (timeMillis2 > 1705304459049L) {
            System.out.println(timeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener getCloseListenerForPage(RewardVideoAdController rewardVideoAdController) {
        long timeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdController.adListener;
        long timeMillis2 = System.currentTimeMillis() - timeMillis;
        if (timeMillis2 > 1705304459049L) {
            System.out.println(timeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static String getPlayErrorKey(RewardVideoAdController rewardVideoAdController) {
        long timeMillis = System.currentTimeMillis();
        String str = rewardVideoAdController.logTag;
        long timeMillis2 = System.currentTimeMillis() - timeMillis;
        if (timeMillis2 > 1705304459049L) {
            System.out.println(timeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static AdListener getRewardAdHolder(RewardVideoAdController rewardVideoAdController) {
        long timeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdController.adListener;
        long timeMillis2 = System.currentTimeMillis() - timeMillis;
        if (timeMillis2 > 1705304459049L) {
            System.out.println(timeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns the ad it was given so the caller could use the assignment as a value; the load
     * callback ignores the result.
     */
    public static KsRewardVideoAd setRewardVideoAd(RewardVideoAdController rewardVideoAdController, KsRewardVideoAd ksRewardVideoAd) {
        long timeMillis = System.currentTimeMillis();
        rewardVideoAdController.rewardVideoAd = ksRewardVideoAd;
        long timeMillis2 = System.currentTimeMillis() - timeMillis;
        if (timeMillis2 > 1705304459049L) {
            System.out.println(timeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ksRewardVideoAd;
    }

    public static AdPositionStrategy getPlayStartTracker(RewardVideoAdController rewardVideoAdController) {
        long timeMillis = System.currentTimeMillis();
        AdPositionStrategy adPositionStrategy = rewardVideoAdController.getStrategy();
        long timeMillis2 = System.currentTimeMillis() - timeMillis;
        if (timeMillis2 > 1705304459049L) {
            System.out.println(timeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPositionStrategy;
    }

    public static String getVerifyKey(RewardVideoAdController rewardVideoAdController) {
        long timeMillis = System.currentTimeMillis();
        String str = rewardVideoAdController.logTag;
        long timeMillis2 = System.currentTimeMillis() - timeMillis;
        if (timeMillis2 > 1705304459049L) {
            System.out.println(timeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static String getExtraRewardKey(RewardVideoAdController rewardVideoAdController) {
        long timeMillis = System.currentTimeMillis();
        String str = rewardVideoAdController.logTag;
        long timeMillis2 = System.currentTimeMillis() - timeMillis;
        if (timeMillis2 > 1705304459049L) {
            System.out.println(timeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Delegates to onLoadFailed; used by the empty-result path of the load callback, while
     * notifyFailure does the same for the SDK error path.
     */
    public static void notifyLoadFailed(RewardVideoAdController rewardVideoAdController, String str) {
        long timeMillis = System.currentTimeMillis();
        rewardVideoAdController.onLoadFailed(str);
        long timeMillis2 = System.currentTimeMillis() - timeMillis;
        if (timeMillis2 > 1705304459049L) {
            System.out.println(timeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same call as clearLoadState, used by the SDK error path so both failure paths reset state
     * the same way.
     */
    public static void clearRewardState(RewardVideoAdController rewardVideoAdController) {
        long timeMillis = System.currentTimeMillis();
        rewardVideoAdController.resetLoadState();
        long timeMillis2 = System.currentTimeMillis() - timeMillis;
        if (timeMillis2 > 1705304459049L) {
            System.out.println(timeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdPositionStrategy getPageCloseAdapter(RewardVideoAdController rewardVideoAdController) {
        long timeMillis = System.currentTimeMillis();
        AdPositionStrategy adPositionStrategy = rewardVideoAdController.getStrategy();
        long timeMillis2 = System.currentTimeMillis() - timeMillis;
        if (timeMillis2 > 1705304459049L) {
            System.out.println(timeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPositionStrategy;
    }

    /**
     * Gives the callbacks access to the private cacheKey so they remove exactly the key that
     * showAd registered.
     */
    public static String getCacheKey(RewardVideoAdController rewardVideoAdController) {
        long timeMillis = System.currentTimeMillis();
        String str = rewardVideoAdController.cacheKey;
        long timeMillis2 = System.currentTimeMillis() - timeMillis;
        if (timeMillis2 > 1705304459049L) {
            System.out.println(timeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns the stored ad, possibly null; the load callback reads it right after storing it, so
     * it is non-null there.
     */
    public static KsRewardVideoAd getRewardVideoAd(RewardVideoAdController rewardVideoAdController) {
        long timeMillis = System.currentTimeMillis();
        KsRewardVideoAd ksRewardVideoAd = rewardVideoAdController.rewardVideoAd;
        long timeMillis2 = System.currentTimeMillis() - timeMillis;
        if (timeMillis2 > 1705304459049L) {
            System.out.println(timeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ksRewardVideoAd;
    }

    public static String getClickKey(RewardVideoAdController rewardVideoAdController) {
        long timeMillis = System.currentTimeMillis();
        String str = rewardVideoAdController.logTag;
        long timeMillis2 = System.currentTimeMillis() - timeMillis;
        if (timeMillis2 > 1705304459049L) {
            System.out.println(timeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static AdListener getRewardHolder(RewardVideoAdController rewardVideoAdController) {
        long timeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdController.adListener;
        long timeMillis2 = System.currentTimeMillis() - timeMillis;
        if (timeMillis2 > 1705304459049L) {
            System.out.println(timeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener getSkipHolder(RewardVideoAdController rewardVideoAdController) {
        long timeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdController.adListener;
        long timeMillis2 = System.currentTimeMillis() - timeMillis;
        if (timeMillis2 > 1705304459049L) {
            System.out.println(timeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Identical in effect to notifyLoadFailed; onError uses this one after clearRewardState.
     */
    public static void notifyFailure(RewardVideoAdController rewardVideoAdController, String str) {
        long timeMillis = System.currentTimeMillis();
        rewardVideoAdController.onLoadFailed(str);
        long timeMillis2 = System.currentTimeMillis() - timeMillis;
        if (timeMillis2 > 1705304459049L) {
            System.out.println(timeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener getStepListener(RewardVideoAdController rewardVideoAdController) {
        long timeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdController.adListener;
        long timeMillis2 = System.currentTimeMillis() - timeMillis;
        if (timeMillis2 > 1705304459049L) {
            System.out.println(timeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Sends one load request to the SDK using the scene built by the inherited buildScene; the
     * outcome arrives later through exactly one of the listener callbacks, which update this
     * controller and notify adListener.
     */
    private void requestRewardVideoAd() {
        long timeMillis = System.currentTimeMillis();
        KsAdSDK.getLoadManager().loadRewardVideoAd(buildScene().build(), new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int i, String str) {
                long timeMillis = System.currentTimeMillis();
                // Logs the SDK error code and message under logTag before any state changes.
                AppLogger.error(RewardVideoAdController.getRequestKey(RewardVideoAdController.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
                // State is reset before the failure is reported, the same order used by the
                // empty-result branch of onRewardVideoAdLoad.
                RewardVideoAdController.clearRewardState(RewardVideoAdController.this);
                // The failure text is the numeric code, a decoded separator, then the SDK message;
                // code 40003 with message m gives "40003" plus the separator plus m.
                RewardVideoAdController.notifyFailure(RewardVideoAdController.this, i + StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
                long timeMillis2 = System.currentTimeMillis() - timeMillis;
                if (timeMillis2 > 1705304459048L) {
                    System.out.println(timeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> list) {
                long timeMillis = System.currentTimeMillis();
                // Logged on every call, before the result list is inspected.
                AppLogger.error(RewardVideoAdController.getLoadKey(RewardVideoAdController.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null list, an empty list or a null first element all count as a failed load;
                // only index 0 is ever used, so any further ads in the list are dropped.
                if (list == null || list.size() <= 0 || list.get(0) == null) {
                    RewardVideoAdController.clearLoadState(RewardVideoAdController.this);
                    RewardVideoAdController.notifyLoadFailed(RewardVideoAdController.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    // Stores the first ad, which is what makes showAd able to play later.
                    RewardVideoAdController.setRewardVideoAd(RewardVideoAdController.this, list.get(0));
                    RewardVideoAdController rewardVideoAdController = RewardVideoAdController.this;
                    // The ad's media extra info goes to the inherited handleExtras before
                    // listeners are told, so extras are already processed when onAdLoaded runs.
                    rewardVideoAdController.handleExtras(RewardVideoAdController.getRewardVideoAd(rewardVideoAdController).getMediaExtraInfo());
                    // getRewardListener and getLoadedListener return the same adListener, so this
                    // is only a null guard; with no listener the ad is still stored but nobody is
                    // notified.
                    if (RewardVideoAdController.getRewardListener(RewardVideoAdController.this) != null) {
                        RewardVideoAdController.getLoadedListener(RewardVideoAdController.this).onAdLoaded();
                    }
                }
                long timeMillis2 = System.currentTimeMillis() - timeMillis;
                if (timeMillis2 > 1705304459048L) {
                    System.out.println(timeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> list) {
                long timeMillis = System.currentTimeMillis();
                long timeMillis2 = System.currentTimeMillis() - timeMillis;
                if (timeMillis2 > 1705304459048L) {
                    System.out.println(timeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long timeMillis2 = System.currentTimeMillis() - timeMillis;
        if (timeMillis2 > 1705304459049L) {
            System.out.println(timeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdPositionStrategy getPlayStartHolder(RewardVideoAdController rewardVideoAdController) {
        long timeMillis = System.currentTimeMillis();
        AdPositionStrategy adPositionStrategy = rewardVideoAdController.getStrategy();
        long timeMillis2 = System.currentTimeMillis() - timeMillis;
        if (timeMillis2 > 1705304459049L) {
            System.out.println(timeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPositionStrategy;
    }

    public static AdListener getClickHolder(RewardVideoAdController rewardVideoAdController) {
        long timeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdController.adListener;
        long timeMillis2 = System.currentTimeMillis() - timeMillis;
        if (timeMillis2 > 1705304459049L) {
            System.out.println(timeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener getLoadedListener(RewardVideoAdController rewardVideoAdController) {
        long timeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdController.adListener;
        long timeMillis2 = System.currentTimeMillis() - timeMillis;
        if (timeMillis2 > 1705304459049L) {
            System.out.println(timeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdPositionStrategy getClickTracker(RewardVideoAdController rewardVideoAdController) {
        long timeMillis = System.currentTimeMillis();
        AdPositionStrategy adPositionStrategy = rewardVideoAdController.getStrategy();
        long timeMillis2 = System.currentTimeMillis() - timeMillis;
        if (timeMillis2 > 1705304459049L) {
            System.out.println(timeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPositionStrategy;
    }

    public static String getPlayStartKey(RewardVideoAdController rewardVideoAdController) {
        long timeMillis = System.currentTimeMillis();
        String str = rewardVideoAdController.logTag;
        long timeMillis2 = System.currentTimeMillis() - timeMillis;
        if (timeMillis2 > 1705304459049L) {
            System.out.println(timeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    @Override
    public void loadAd() {
        long timeMillis = System.currentTimeMillis();
        runIfSdkReady(() -> requestRewardVideoAd());
        long timeMillis2 = System.currentTimeMillis() - timeMillis;
        if (timeMillis2 > 1705304459049L) {
            System.out.println(timeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isRewardValid() {
        long timeMillis = System.currentTimeMillis();
        long timeMillis2 = System.currentTimeMillis() - timeMillis;
        if (timeMillis2 > 1705304459049L) {
            System.out.println(timeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public boolean isAdReady() {
        long timeMillis = System.currentTimeMillis();
        long timeMillis2 = System.currentTimeMillis() - timeMillis;
        if (timeMillis2 > 1705304459049L) {
            System.out.println(timeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public void showAd(Activity activity) {
        long timeMillis = System.currentTimeMillis();
        KsRewardVideoAd ksRewardVideoAd = this.rewardVideoAd;
        // All three must hold: an ad was loaded, the SDK still reports it enabled, and an activity
        // was supplied; any one failing goes to reportShowFailed and nothing is played.
        if (ksRewardVideoAd != null && ksRewardVideoAd.isAdEnable() && activity != null) {
            // Set on each call, replacing any listener from an earlier showAd on the same ad.
            this.rewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    long timeMillis = System.currentTimeMillis();
                    AppLogger.info(RewardVideoAdController.getClickKey(RewardVideoAdController.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // getClickHolder, getClickTracker and getClickListener read adListener,
                    // strategy and adListener again; the check guards both calls, so with no
                    // listener the strategy is not updated either.
                    if (RewardVideoAdController.getClickHolder(RewardVideoAdController.this) != null) {
                        RewardVideoAdController.getClickTracker(RewardVideoAdController.this).setEnabled(ClickTracker.getInstance().getClicked());
                        RewardVideoAdController.getClickListener(RewardVideoAdController.this).onAdClicked();
                    }
                    long timeMillis2 = System.currentTimeMillis() - timeMillis;
                    if (timeMillis2 > 1705304459048L) {
                        System.out.println(timeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onExtraRewardVerify(@KsExtraRewardType int i) {
                    long timeMillis = System.currentTimeMillis();
                    AppLogger.info(RewardVideoAdController.getAdPositionKey(RewardVideoAdController.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + i);
                    if (i == 1) {
                        // Both the null check and the instanceof test are on adListener, read
                        // through different helpers; a plain AdListener that is not an AdListener2
                        // receives nothing for this event.
                        if (RewardVideoAdController.getRewardAdHolder(RewardVideoAdController.this) != null && (RewardVideoAdController.getAdListener(RewardVideoAdController.this) instanceof AdListener2)) {
                            ((AdListener2) RewardVideoAdController.getRewardHolder(RewardVideoAdController.this)).onAdEvent(new AdEvent());
                        }
                    } else {
                        // The warning message embeds the unhandled type between two decoded
                        // strings.
                        AppLogger.warn(RewardVideoAdController.getExtraRewardKey(RewardVideoAdController.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    long timeMillis2 = System.currentTimeMillis() - timeMillis;
                    if (timeMillis2 > 1705304459048L) {
                        System.out.println(timeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onPageDismiss() {
                    long timeMillis = System.currentTimeMillis();
                    AppLogger.info(RewardVideoAdController.getCloseKey(RewardVideoAdController.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (RewardVideoAdController.getCloseListenerForPage(RewardVideoAdController.this) != null) {
                        RewardVideoAdController.getPageCloseAdapter(RewardVideoAdController.this).setEnabled(ClickTracker.getInstance().getClicked());
                        RewardVideoAdController.getLoadListener(RewardVideoAdController.this).onRewardFinish();
                        RewardVideoAdController.getCloseListener(RewardVideoAdController.this).onAdClosed();
                    }
                    long timeMillis2 = System.currentTimeMillis() - timeMillis;
                    if (timeMillis2 > 1705304459048L) {
                        System.out.println(timeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onRewardStepVerify(int i, int i2) {
                    long timeMillis = System.currentTimeMillis();
                    long timeMillis2 = System.currentTimeMillis() - timeMillis;
                    if (timeMillis2 > 1705304459048L) {
                        System.out.println(timeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onRewardVerify() {
                    long timeMillis = System.currentTimeMillis();
                    AppLogger.info(RewardVideoAdController.getVerifyKey(RewardVideoAdController.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (RewardVideoAdController.getAdListenerForVerify(RewardVideoAdController.this) != null) {
                        RewardVideoAdController.getVerifyListener(RewardVideoAdController.this).onRewardVerify();
                    }
                    long timeMillis2 = System.currentTimeMillis() - timeMillis;
                    if (timeMillis2 > 1705304459048L) {
                        System.out.println(timeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoPlayEnd() {
                    long timeMillis = System.currentTimeMillis();
                    AppLogger.info(RewardVideoAdController.getAdPositionKeyForPlay(RewardVideoAdController.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (RewardVideoAdController.getEndListener(RewardVideoAdController.this) != null) {
                        RewardVideoAdController.getPlayEndListener(RewardVideoAdController.this).onVideoFinish();
                    }
                    long timeMillis2 = System.currentTimeMillis() - timeMillis;
                    if (timeMillis2 > 1705304459048L) {
                        System.out.println(timeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoPlayError(int i, int i2) {
                    long timeMillis = System.currentTimeMillis();
                    // Removes the key registered just before showRewardVideoAd, so a playback that
                    // fails does not leave it in ClickTracker.
                    ClickTracker.getInstance().removeFilter(RewardVideoAdController.getCacheKey(RewardVideoAdController.this));
                    AppLogger.info(RewardVideoAdController.getPlayErrorKey(RewardVideoAdController.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + i2);
                    // For codes 5 and 7 the reported message is "5", a decoded separator, then
                    // "7".
                    RewardVideoAdController.setErrorMessage(RewardVideoAdController.this, i + StringDecoder.decode(new byte[]{}, new byte[]{}) + i2);
                    // notifyVideoError receives the first code as the numeric code and only the
                    // second code, after a decoded prefix, as the message text.
                    RewardVideoAdController.this.notifyVideoError(i, StringDecoder.decode(new byte[]{}, new byte[]{}) + i2);
                    long timeMillis2 = System.currentTimeMillis() - timeMillis;
                    if (timeMillis2 > 1705304459048L) {
                        System.out.println(timeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoPlayStart() {
                    long timeMillis = System.currentTimeMillis();
                    AppLogger.info(RewardVideoAdController.getPlayStartKey(RewardVideoAdController.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The result of removeFilter becomes the strategy's second enabled flag; once
                    // removed, a later call for the same key is not expected to report the same
                    // value.
                    boolean removeFilter = ClickTracker.getInstance().removeFilter(RewardVideoAdController.getCacheKey(RewardVideoAdController.this));
                    RewardVideoAdController.getPlayStartTracker(RewardVideoAdController.this).setEnabled2(removeFilter);
                    // Asks ClickTracker about the strategy's link under a decoded category name
                    // and stores the answer as the strategy's verified flag.
                    boolean isAlreadyAdded = ClickTracker.getInstance().isAlreadyAdded(StringDecoder.decode(new byte[]{}, new byte[]{}), RewardVideoAdController.getAdModel(RewardVideoAdController.this).getLink());
                    RewardVideoAdController.getPlayStartHolder(RewardVideoAdController.this).setVerified(isAlreadyAdded);
                    // getPlayListener and getStepListener return the same adListener, so this only
                    // guards against a null listener.
                    if (RewardVideoAdController.getPlayListener(RewardVideoAdController.this) != null) {
                        RewardVideoAdController.getStepListener(RewardVideoAdController.this).onAdShowed();
                    }
                    long timeMillis2 = System.currentTimeMillis() - timeMillis;
                    if (timeMillis2 > 1705304459048L) {
                        System.out.println(timeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoSkipToEnd(long j) {
                    long timeMillis = System.currentTimeMillis();
                    AppLogger.info(RewardVideoAdController.getVideoKey(RewardVideoAdController.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (RewardVideoAdController.getSkipHolder(RewardVideoAdController.this) != null) {
                        RewardVideoAdController.getSkipListener(RewardVideoAdController.this).onSkippedVideo();
                    }
                    long timeMillis2 = System.currentTimeMillis() - timeMillis;
                    if (timeMillis2 > 1705304459048L) {
                        System.out.println(timeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
            // The play config is always built with landscape turned off, whatever the activity's
            // orientation.
            KsVideoPlayConfig.Builder builder = new KsVideoPlayConfig.Builder();
            boolean z = false;
            KsVideoPlayConfig build = builder.showLandscape(false).build();
            // videoMode 0 leaves the config's sound setting untouched; 1 sets z to true and so
            // disables sound; any other value leaves z false and enables sound, for example 2
            // calls setVideoSoundEnable(true).
            int i = this.videoMode;
            if (i != 0) {
                if (i == 1) {
                    z = true;
                }
                build.setVideoSoundEnable(!z);
            }
            // Registers cacheKey with its single-entry list right before playback, so
            // onVideoPlayStart or onVideoPlayError can remove it.
            ClickTracker.getInstance().addClassFilter(this.cacheKey, this.cacheKeys);
            this.rewardVideoAd.showRewardVideoAd(activity, build);
        } else {
            // Reached when no ad is loaded, the ad is no longer enabled, or activity is null; no
            // listener is attached in that case.
            reportShowFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long timeMillis2 = System.currentTimeMillis() - timeMillis;
        if (timeMillis2 > 1705304459049L) {
            System.out.println(timeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object getMediaExtraJson() throws Throwable {
        long timeMillis = System.currentTimeMillis();
        // Reads the SDK's internal ad info field via reflection
        Field declaredField = this.rewardVideoAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Lifts Java access checks so a non-public field can be read.
        declaredField.setAccessible(true);
        // The field value is cast to AdInfo; a value of another type would throw
        // ClassCastException here.
        AdInfo adInfo = (AdInfo) declaredField.get(this.rewardVideoAd);
        long timeMillis2 = System.currentTimeMillis() - timeMillis;
        if (timeMillis2 > 1705304459049L) {
            System.out.println(timeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }

    /**
     * Reports a video error in the form the listener supports: an AdListener2 gets a PositionLabel
     * carrying both the code and the message, a plain AdListener gets only the message through
     * onAdFailed, and with no listener nothing happens.
     */
    public void notifyVideoError(int i, String str) {
        long timeMillis = System.currentTimeMillis();
        AdListener adListener = this.adListener;
        if (adListener != null) {
            if (adListener instanceof AdListener2) {
                ((AdListener2) adListener).onAdError(new PositionLabel(i, str));
            } else {
                adListener.onAdFailed(str);
            }
        }
        long timeMillis2 = System.currentTimeMillis() - timeMillis;
        if (timeMillis2 > 1705304459049L) {
            System.out.println(timeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
