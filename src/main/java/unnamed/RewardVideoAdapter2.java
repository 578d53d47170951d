/*
 * Adapts a com.qq.e RewardVideoAD to the app's RewardVideoBidSource contract, so the rest of the
 * ad core can load, bid on, show and track a reward video through one object. loadAd builds an SDK
 * listener, creates the ad through the inherited createRewardVideoAd and starts loading. The SDK
 * then drives the listener callbacks, which relay events to the shared adListener and record flags
 * on the position strategy. Two flags, loaded and shown, decide whether a load result is accepted,
 * whether an error counts as a load or a show failure, and whether showAd may run again. During
 * showAd a ClickTracker filter is registered under placementKey, and onADShow or a post-load
 * onError removes it. Bid outcomes go back to the SDK as a loss through applyUrlParam or a win
 * through releaseAdResources.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

public class RewardVideoAdapter2 extends RewardVideoBidSource {
    /**
     * SDK ad object, null until loadAd runs. isAdReady, showAd, applyUrlParam and
     * releaseAdResources test it for null first; onADLoad and fetchExtraInfo read it without a
     * check, so they rely on loadAd having assigned it.
     */
    private RewardVideoAD rewardVideoAd;
    /**
     * Set to true by the first onADLoad. Later onADLoad calls return early while it is true, and
     * onError uses it to route a failure to the show path instead of the load path.
     */
    private boolean loaded = false;
    /**
     * Becomes true in showAd just before showAD is called. After that isAdReady answers false and
     * showAd returns early, so one instance shows its ad at most once.
     */
    private boolean shown = false;
    /**
     * Key under which showAd registers the ClickTracker class filter. onADShow and the loaded
     * branch of onError remove it under the same key, so the key must not change between show and
     * removal.
     */
    private String placementKey;
    /**
     * Holds the four strings handed to ClickTracker.addClassFilter together with placementKey each
     * time showAd shows the ad.
     */
    private ArrayList<String> rewardTags;

    /**
     * Passes every argument to the base class first, because positionConfigItem and the fields the
     * accessors below read are held there. Then it builds the filter key and the tag list that
     * showAd uses.
     */
    public RewardVideoAdapter2(Context context, BaseModule baseModule, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adListener, ViewStateHolder adLoadCallback, String str) {
        super(context, baseModule, positionConfigItem, adListener, adLoadCallback, str);
        // The key is plain string concatenation of a decoded prefix, the item's position type and
        // this instance's hashCode. For example, a position type that prints as 5 and a hash of
        // 123 give the prefix followed by 5123. Adding the hash keeps keys apart for adapters that
        // share a position type, as long as their hash codes differ.
        this.placementKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + positionConfigItem.getAdPositionType() + hashCode();
        // A fresh list for each instance, so adding tags here never touches another adapter's
        // list.
        this.rewardTags = new ArrayList<>();
        this.rewardTags.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.rewardTags.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.rewardTags.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.rewardTags.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Static accessor that returns the inherited adListener. Every static accessor below follows
     * the same shape: read one field or call one method, measure the elapsed milliseconds and
     * print only when that elapsed time exceeds the large constant in the comparison. Only the
     * value that was read affects the caller. The anonymous listener in loadAd reaches the
     * adapter's state through these accessors.
     */
    public static AdListener getListener(RewardVideoAdapter2 rewardVideoAdapter2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdapter2.adListener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        // The comparison is against a fixed long literal, so the print runs only when the measured
        // gap between the two currentTimeMillis calls is larger than it. Either way the returned
        // value stays the same.
        if (jCurrentTimeMillis2 > 1705304459360L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns the same adListener field as getListener. onReward calls it to deliver
     * onRewardVerify after a separate null check made through getRewardListener.
     */
    public static AdListener getAdListener(RewardVideoAdapter2 rewardVideoAdapter2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdapter2.adListener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705304459360L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns the inherited positionId. onReward uses it as the log tag when it logs the reward
     * value read from the map.
     */
    public static String getPlacementId(RewardVideoAdapter2 rewardVideoAdapter2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdapter2.positionId;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705304459360L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns logTag, not positionId. onADLoad places it inside the load log message.
     */
    public static String getAdTag(RewardVideoAdapter2 rewardVideoAdapter2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdapter2.logTag;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705304459360L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns positionId. onADExpose uses it as the log tag.
     */
    public static String getAdSlotId(RewardVideoAdapter2 rewardVideoAdapter2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdapter2.positionId;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705304459360L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns positionId, appended at the end of the onADLoad log message.
     */
    public static String getAdCode(RewardVideoAdapter2 rewardVideoAdapter2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdapter2.positionId;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705304459360L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Reads the loaded flag. onADLoad uses it to drop repeated load results. onError uses it to
     * choose between the show failure and load failure branches.
     */
    public static boolean isLoaded(RewardVideoAdapter2 rewardVideoAdapter2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        boolean z = rewardVideoAdapter2.loaded;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705304459360L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Returns placementKey, the same key showAd registered. onADShow and onError pass it to
     * ClickTracker.removeFilter.
     */
    public static String getPositionKey(RewardVideoAdapter2 rewardVideoAdapter2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdapter2.placementKey;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705304459360L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Calls the inherited getStrategy rather than reading a field, so each call gets whatever
     * strategy object the base class returns at that moment. onADShow reads its link from this
     * result.
     */
    public static AdPositionStrategy getAdResult(RewardVideoAdapter2 rewardVideoAdapter2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdPositionStrategy adPositionStrategy = rewardVideoAdapter2.getStrategy();
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705304459360L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPositionStrategy;
    }

    /**
     * Returns positionId, used as the onADShow log tag.
     */
    public static String getExposeTag(RewardVideoAdapter2 rewardVideoAdapter2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdapter2.positionId;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705304459360L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns adListener. onADClose calls onAdClosed on it as the last of its three steps.
     */
    public static AdListener getCloseListener(RewardVideoAdapter2 rewardVideoAdapter2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdapter2.adListener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705304459360L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Forwards the message to the inherited onLoadFailed. onError uses this only when no load has
     * succeeded yet.
     */
    public static void reportLoadFailure(RewardVideoAdapter2 rewardVideoAdapter2, String str) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        rewardVideoAdapter2.onLoadFailed(str);
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705304459360L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards the message to the inherited reportShowFailed. onError uses this only after loaded
     * has become true.
     */
    public static void reportShowFailure(RewardVideoAdapter2 rewardVideoAdapter2, String str) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        rewardVideoAdapter2.reportShowFailed(str);
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705304459360L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns logTag, inserted in the middle of the onADShow log message.
     */
    public static String getLoadTag(RewardVideoAdapter2 rewardVideoAdapter2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdapter2.logTag;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705304459360L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns adListener. onADClose calls onRewardFinish on it before onAdClosed.
     */
    public static AdListener getLoadListener(RewardVideoAdapter2 rewardVideoAdapter2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdapter2.adListener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705304459360L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns positionId, appended to the onADShow log message.
     */
    public static String getShowCode(RewardVideoAdapter2 rewardVideoAdapter2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdapter2.positionId;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705304459360L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns getStrategy(). onADClick sets the clicked state on it.
     */
    public static AdPositionStrategy getRewardResult(RewardVideoAdapter2 rewardVideoAdapter2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdPositionStrategy adPositionStrategy = rewardVideoAdapter2.getStrategy();
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705304459360L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPositionStrategy;
    }

    /**
     * Returns adListener, which onVideoComplete notifies through onVideoFinish.
     */
    public static AdListener getCompleteListener(RewardVideoAdapter2 rewardVideoAdapter2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdapter2.adListener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705304459360L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns positionId, used as the log tag in onError.
     */
    public static String getErrorTag(RewardVideoAdapter2 rewardVideoAdapter2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdapter2.positionId;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705304459360L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns positionId, used as the log tag in onADLoad.
     */
    public static String getLoadLogTag(RewardVideoAdapter2 rewardVideoAdapter2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdapter2.positionId;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705304459360L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns adListener. onReward uses it only for the null check that guards onRewardVerify.
     */
    public static AdListener getRewardListener(RewardVideoAdapter2 rewardVideoAdapter2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdapter2.adListener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705304459360L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns adListener. onADLoad uses it only for the null check that guards onAdLoaded.
     */
    public static AdListener getLoadedListener(RewardVideoAdapter2 rewardVideoAdapter2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdapter2.adListener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705304459360L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Despite its name this returns positionId, not an SDK error code. onError puts it in its log
     * message, and the real code comes from adError.
     */
    public static String getErrorCode(RewardVideoAdapter2 rewardVideoAdapter2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdapter2.positionId;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705304459360L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns positionId, used as the onADClick log tag.
     */
    public static String getCloseTag(RewardVideoAdapter2 rewardVideoAdapter2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdapter2.positionId;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705304459360L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns adListener. onADClose uses it for the null check that guards all three of its steps.
     */
    public static AdListener getCloseCheck(RewardVideoAdapter2 rewardVideoAdapter2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdapter2.adListener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705304459360L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns adListener. onADShow uses it for the null check that guards onAdShowed.
     */
    public static AdListener getShowListener(RewardVideoAdapter2 rewardVideoAdapter2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdapter2.adListener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705304459360L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns positionId, used as the onReward log tag.
     */
    public static String getRewardTag(RewardVideoAdapter2 rewardVideoAdapter2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdapter2.positionId;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705304459360L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns positionId, used as the onVideoComplete log tag.
     */
    public static String getCompleteTag(RewardVideoAdapter2 rewardVideoAdapter2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdapter2.positionId;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705304459360L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Despite its name this returns logTag, not the SDK's message. onError logs the real message
     * separately at the end.
     */
    public static String getErrorMsg(RewardVideoAdapter2 rewardVideoAdapter2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdapter2.logTag;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705304459360L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns adListener. onVideoComplete uses it for the null check that guards onVideoFinish.
     */
    public static AdListener getCompleteCheck(RewardVideoAdapter2 rewardVideoAdapter2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdapter2.adListener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705304459360L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns the SDK ad object, which onADLoad reads for price, price level and extra info. It
     * can be null if called before loadAd has assigned it.
     */
    public static RewardVideoAD getRewardVideoAd(RewardVideoAdapter2 rewardVideoAdapter2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        RewardVideoAD rewardVideoAD = rewardVideoAdapter2.rewardVideoAd;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705304459360L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return rewardVideoAD;
    }

    /**
     * Calls the inherited destroy. onError uses it only on the load failure branch, after the
     * failure has been reported.
     */
    public static void releaseAd(RewardVideoAdapter2 rewardVideoAdapter2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        rewardVideoAdapter2.destroy();
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705304459360L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns positionId, used as the onADClose log tag.
     */
    public static String getCloseLogTag(RewardVideoAdapter2 rewardVideoAdapter2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdapter2.positionId;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705304459360L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns adListener. onADClick calls onAdClicked on it after the null check made through
     * getListener.
     */
    public static AdListener getErrorListener(RewardVideoAdapter2 rewardVideoAdapter2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdapter2.adListener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705304459360L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns positionId, used as the onVideoCached log tag.
     */
    public static String getCacheTag(RewardVideoAdapter2 rewardVideoAdapter2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdapter2.positionId;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705304459360L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns getStrategy(). onADShow records the result of the filter removal on it through
     * setEnabled2.
     */
    public static AdPositionStrategy getVideoResult(RewardVideoAdapter2 rewardVideoAdapter2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdPositionStrategy adPositionStrategy = rewardVideoAdapter2.getStrategy();
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705304459360L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPositionStrategy;
    }

    /**
     * Stores the flag and hands back the value passed in, not the old one. onADLoad calls it with
     * true before any bid data is applied.
     */
    public static boolean setLoaded(RewardVideoAdapter2 rewardVideoAdapter2, boolean z) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        rewardVideoAdapter2.loaded = z;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705304459360L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Returns positionId, appended last to the onADExpose log message.
     */
    public static String getExposeCode(RewardVideoAdapter2 rewardVideoAdapter2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdapter2.positionId;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705304459360L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns adListener. onADLoad calls onAdLoaded on it.
     */
    public static AdListener getLoadedCheck(RewardVideoAdapter2 rewardVideoAdapter2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdapter2.adListener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705304459360L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns logTag, inserted in the middle of the onADExpose log message.
     */
    public static String getExposeSuffix(RewardVideoAdapter2 rewardVideoAdapter2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdapter2.logTag;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705304459360L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns getStrategy(). onADClose records the clicked state on it.
     */
    public static AdPositionStrategy getCloseResult(RewardVideoAdapter2 rewardVideoAdapter2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdPositionStrategy adPositionStrategy = rewardVideoAdapter2.getStrategy();
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705304459360L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPositionStrategy;
    }

    /**
     * Returns adListener. onADShow calls onAdShowed on it.
     */
    public static AdListener getVideoListener(RewardVideoAdapter2 rewardVideoAdapter2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdapter2.adListener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705304459360L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns getStrategy(). onADShow records on it whether the strategy's link was already added.
     */
    public static AdPositionStrategy getShowResult(RewardVideoAdapter2 rewardVideoAdapter2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdPositionStrategy adPositionStrategy = rewardVideoAdapter2.getStrategy();
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705304459360L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPositionStrategy;
    }

    /**
     * Writes the inherited loadSucceeded flag, which is separate from this class's own loaded
     * flag, and returns the value passed in.
     */
    public static boolean setReady(RewardVideoAdapter2 rewardVideoAdapter2, boolean z) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        rewardVideoAdapter2.loadSucceeded = z;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705304459360L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Answers true with no condition. No state of the adapter affects the result.
     */
    @Override
    public boolean hasActivity() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705304459360L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Each call builds a new listener and assigns a new SDK ad to rewardVideoAd, replacing any
     * earlier one. The loaded and shown flags are left as they are.
     */
    @Override
    public void loadAd() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        RewardVideoADListener rewardVideoADListener = new RewardVideoADListener() {
            @Override
            public void onADClick() {
                // Logs the click, then, if a listener exists, copies ClickTracker's clicked state
                // onto the strategy before telling the listener. The null check goes through
                // getListener and the call through getErrorListener, but both read the same
                // adListener field.
                long jCurrentTimeMillis2 = System.currentTimeMillis();
                AppLogger.debug(RewardVideoAdapter2.getCloseTag(RewardVideoAdapter2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (RewardVideoAdapter2.getListener(RewardVideoAdapter2.this) != null) {
                    RewardVideoAdapter2.getRewardResult(RewardVideoAdapter2.this).setEnabled(ClickTracker.getInstance().getClicked());
                    RewardVideoAdapter2.getErrorListener(RewardVideoAdapter2.this).onAdClicked();
                }
                long jCurrentTimeMillis3 = System.currentTimeMillis() - jCurrentTimeMillis2;
                if (jCurrentTimeMillis3 > 1705304459360L) {
                    System.out.println(jCurrentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADClose() {
                // On close the order is fixed. The reward-finish notice goes out first, then the
                // strategy takes the current clicked state, and only then is onAdClosed called, so
                // a listener reacting to the close already sees the finish and the updated
                // strategy.
                long jCurrentTimeMillis2 = System.currentTimeMillis();
                AppLogger.debug(RewardVideoAdapter2.getCloseLogTag(RewardVideoAdapter2.this), RewardVideoAdapter2.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (RewardVideoAdapter2.getCloseCheck(RewardVideoAdapter2.this) != null) {
                    RewardVideoAdapter2.getLoadListener(RewardVideoAdapter2.this).onRewardFinish();
                    RewardVideoAdapter2.getCloseResult(RewardVideoAdapter2.this).setEnabled(ClickTracker.getInstance().getClicked());
                    RewardVideoAdapter2.getCloseListener(RewardVideoAdapter2.this).onAdClosed();
                }
                long jCurrentTimeMillis3 = System.currentTimeMillis() - jCurrentTimeMillis2;
                if (jCurrentTimeMillis3 > 1705304459360L) {
                    System.out.println(jCurrentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADExpose() {
                // Only logs the exposure. No listener call or state change happens here.
                long jCurrentTimeMillis2 = System.currentTimeMillis();
                AppLogger.debug(RewardVideoAdapter2.getAdSlotId(RewardVideoAdapter2.this), RewardVideoAdapter2.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + RewardVideoAdapter2.getExposeSuffix(RewardVideoAdapter2.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + RewardVideoAdapter2.getExposeCode(RewardVideoAdapter2.this));
                long jCurrentTimeMillis3 = System.currentTimeMillis() - jCurrentTimeMillis2;
                if (jCurrentTimeMillis3 > 1705304459360L) {
                    System.out.println(jCurrentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADLoad() {
                // Handles the SDK's load success and applies its result only once per instance.
                long jCurrentTimeMillis2 = System.currentTimeMillis();
                AppLogger.debug(RewardVideoAdapter2.getLoadLogTag(RewardVideoAdapter2.this), RewardVideoAdapter2.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + RewardVideoAdapter2.getAdTag(RewardVideoAdapter2.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + RewardVideoAdapter2.getAdCode(RewardVideoAdapter2.this));
                // A repeated load callback ends here, so bid data and onAdLoaded are applied only
                // for the first one.
                if (RewardVideoAdapter2.isLoaded(RewardVideoAdapter2.this)) {
                    long jCurrentTimeMillis3 = System.currentTimeMillis() - jCurrentTimeMillis2;
                    if (jCurrentTimeMillis3 > 1705304459360L) {
                        System.out.println(jCurrentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // The flag is set before the bid data is applied. Any error that arrives from here
                // on is routed by onError to the show failure branch.
                RewardVideoAdapter2.setLoaded(RewardVideoAdapter2.this, true);
                RewardVideoAdapter2 rewardVideoAdapter2 = RewardVideoAdapter2.this;
                // The SDK's ECPM and ECPM level go to the inherited applyBidResult together. Both
                // are read from the same ad object that loadAd created.
                rewardVideoAdapter2.applyBidResult(RewardVideoAdapter2.getRewardVideoAd(rewardVideoAdapter2).getECPM(), RewardVideoAdapter2.getRewardVideoAd(RewardVideoAdapter2.this).getECPMLevel());
                RewardVideoAdapter2 rewardVideoAdapter22 = RewardVideoAdapter2.this;
                // Extra info from the SDK is handed to applyExtraParams before the base class is
                // marked ready, so it is in place when onAdLoaded fires.
                rewardVideoAdapter22.applyExtraParams(RewardVideoAdapter2.getRewardVideoAd(rewardVideoAdapter22).getExtraInfo());
                // loadSucceeded is set after the bid data and before the listener is told, so a
                // listener that checks readiness inside onAdLoaded sees true.
                RewardVideoAdapter2.setReady(RewardVideoAdapter2.this, true);
                if (RewardVideoAdapter2.getLoadedListener(RewardVideoAdapter2.this) != null) {
                    RewardVideoAdapter2.getLoadedCheck(RewardVideoAdapter2.this).onAdLoaded();
                }
                long jCurrentTimeMillis4 = System.currentTimeMillis() - jCurrentTimeMillis2;
                if (jCurrentTimeMillis4 > 1705304459360L) {
                    System.out.println(jCurrentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADShow() {
                long jCurrentTimeMillis2 = System.currentTimeMillis();
                // Runs when the ad is on screen. It closes the ClickTracker filter window that
                // showAd opened and records two flags on the strategy.
                AppLogger.debug(RewardVideoAdapter2.getExposeTag(RewardVideoAdapter2.this), RewardVideoAdapter2.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + RewardVideoAdapter2.getLoadTag(RewardVideoAdapter2.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + RewardVideoAdapter2.getShowCode(RewardVideoAdapter2.this));
                // Removes the filter that showAd registered under placementKey. The boolean that
                // removeFilter returns is passed straight to the strategy through setEnabled2.
                boolean zRemoveFilter = ClickTracker.getInstance().removeFilter(RewardVideoAdapter2.getPositionKey(RewardVideoAdapter2.this));
                RewardVideoAdapter2.getVideoResult(RewardVideoAdapter2.this).setEnabled2(zRemoveFilter);
                // Asks ClickTracker whether the strategy's link has already been added under a
                // fixed decoded name, and stores that answer through setVerified.
                boolean zIsAlreadyAdded = ClickTracker.getInstance().isAlreadyAdded(StringDecoder.decode(new byte[]{}, new byte[]{}), RewardVideoAdapter2.getAdResult(RewardVideoAdapter2.this).getLink());
                RewardVideoAdapter2.getShowResult(RewardVideoAdapter2.this).setVerified(zIsAlreadyAdded);
                if (RewardVideoAdapter2.getShowListener(RewardVideoAdapter2.this) != null) {
                    RewardVideoAdapter2.getVideoListener(RewardVideoAdapter2.this).onAdShowed();
                }
                long jCurrentTimeMillis3 = System.currentTimeMillis() - jCurrentTimeMillis2;
                if (jCurrentTimeMillis3 > 1705304459360L) {
                    System.out.println(jCurrentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onError(AdError adError) {
                int errorCode;
                long jCurrentTimeMillis2 = System.currentTimeMillis();
                String errorMsg = "";
                if (adError != null) {
                    errorCode = adError.getErrorCode();
                    errorMsg = adError.getErrorMsg();
                } else {
                    errorCode = 500;
                }
                // The log tag and the inner values are positionId and logTag read through the
                // accessors. The SDK's own message is appended only when adError is not null.
                AppLogger.debug(RewardVideoAdapter2.getErrorTag(RewardVideoAdapter2.this), RewardVideoAdapter2.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + RewardVideoAdapter2.getErrorMsg(RewardVideoAdapter2.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + RewardVideoAdapter2.getErrorCode(RewardVideoAdapter2.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + (adError != null ? adError.getErrorMsg() : ""));
                if (adError != null) {
                    // After a successful load, an error is treated as a show failure: the
                    // ClickTracker filter is removed, the failure is reported and notifyFailure
                    // gets the code and message. For example, code 5004 with message "no ad" is
                    // reported as "5004", a decoded separator, then "no ad".
                    if (RewardVideoAdapter2.isLoaded(RewardVideoAdapter2.this)) {
                        ClickTracker.getInstance().removeFilter(RewardVideoAdapter2.getPositionKey(RewardVideoAdapter2.this));
                        RewardVideoAdapter2.reportShowFailure(RewardVideoAdapter2.this, adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                        RewardVideoAdapter2.this.notifyFailure(errorCode, errorMsg);
                    } else {
                        // Before any load succeeded, the inherited fillUrlAndRequest runs with an
                        // empty string, 0 and 3, then the load failure is reported, and the ad is
                        // released last, so the report comes before destroy.
                        RewardVideoAdapter2.this.fillUrlAndRequest("", 0, 3);
                        RewardVideoAdapter2.reportLoadFailure(RewardVideoAdapter2.this, adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                        RewardVideoAdapter2.releaseAd(RewardVideoAdapter2.this);
                    }
                }
                long jCurrentTimeMillis3 = System.currentTimeMillis() - jCurrentTimeMillis2;
                if (jCurrentTimeMillis3 > 1705304459360L) {
                    System.out.println(jCurrentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onReward(Map<String, Object> map) {
                // Logs the reward, then reads one entry from the SDK's map under a decoded key and
                // logs it. The map must not be null, since map.get is called on it directly.
                long jCurrentTimeMillis2 = System.currentTimeMillis();
                AppLogger.debug(RewardVideoAdapter2.getRewardTag(RewardVideoAdapter2.this), RewardVideoAdapter2.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                Object obj = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                AppLogger.debug(RewardVideoAdapter2.getPlacementId(RewardVideoAdapter2.this), RewardVideoAdapter2.this.toString() + obj);
                // onRewardVerify fires whatever value the map held, including null, as long as a
                // listener exists.
                if (RewardVideoAdapter2.getRewardListener(RewardVideoAdapter2.this) != null) {
                    RewardVideoAdapter2.getAdListener(RewardVideoAdapter2.this).onRewardVerify();
                }
                long jCurrentTimeMillis3 = System.currentTimeMillis() - jCurrentTimeMillis2;
                if (jCurrentTimeMillis3 > 1705304459360L) {
                    System.out.println(jCurrentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoCached() {
                // Only logs that the video is cached. Readiness here is driven by onADLoad, not by
                // this callback.
                long jCurrentTimeMillis2 = System.currentTimeMillis();
                AppLogger.debug(RewardVideoAdapter2.getCacheTag(RewardVideoAdapter2.this), RewardVideoAdapter2.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long jCurrentTimeMillis3 = System.currentTimeMillis() - jCurrentTimeMillis2;
                if (jCurrentTimeMillis3 > 1705304459360L) {
                    System.out.println(jCurrentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoComplete() {
                // Relays playback completion to the listener as onVideoFinish. This is separate
                // from the onRewardFinish sent on close.
                long jCurrentTimeMillis2 = System.currentTimeMillis();
                AppLogger.debug(RewardVideoAdapter2.getCompleteTag(RewardVideoAdapter2.this), RewardVideoAdapter2.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (RewardVideoAdapter2.getCompleteCheck(RewardVideoAdapter2.this) != null) {
                    RewardVideoAdapter2.getCompleteListener(RewardVideoAdapter2.this).onVideoFinish();
                }
                long jCurrentTimeMillis3 = System.currentTimeMillis() - jCurrentTimeMillis2;
                if (jCurrentTimeMillis3 > 1705304459360L) {
                    System.out.println(jCurrentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        // The ad is built by the inherited createRewardVideoAd with the base class's context,
        // positionId and requestId, and the listener is attached at creation. loadAD is called
        // only after the field is assigned, so callbacks that read rewardVideoAd find it set.
        this.rewardVideoAd = createRewardVideoAd(context, positionId, rewardVideoADListener, requestId);
        this.rewardVideoAd.loadAD();
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705304459360L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isAdReady() {
        boolean z;
        // Readiness depends on this adapter's shown flag and the SDK's hasShown, not on the loaded
        // flag.
        long jCurrentTimeMillis = System.currentTimeMillis();
        if (this.shown) {
            z = false;
        } else {
            // False when no ad object exists yet, or when the SDK reports the ad has already been
            // shown.
            z = this.rewardVideoAd != null && !this.rewardVideoAd.hasShown();
        }
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705304459360L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    @Override
    public void applyUrlParam(String resId, int price) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        if (this.rewardVideoAd != null) {
            AppLogger.debug(this.positionId, StringDecoder.decode(new byte[]{}, new byte[]{}) + getModule().getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + resId + StringDecoder.decode(new byte[]{}, new byte[]{}) + price);
            // The arguments go in the order price, the constant 1, then resId, following
            // sendLossNotification's parameter order.
            this.rewardVideoAd.sendLossNotification(price, 1, resId);
        }
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705304459360L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean needsPreload() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705304459360L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public boolean needsServerVerify() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705304459360L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public void showAd(Activity activity) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        // A second call after a show attempt only logs a warning and returns without touching the
        // SDK.
        if (this.shown) {
            AppLogger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
            if (jCurrentTimeMillis2 > 1705304459360L) {
                System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // With no ad object, nothing happens and shown stays false, so a later call can still try
        // once loadAd has run.
        if (this.rewardVideoAd != null) {
            if (!this.rewardVideoAd.hasShown()) {
                // shown is set before showAD so that isAdReady and any repeated showAd return
                // false even while the SDK is still opening the ad.
                this.shown = true;
                // The filter is registered before showAD, so it already exists when onADShow or
                // onError calls removeFilter under the same placementKey.
                ClickTracker.getInstance().addClassFilter(this.placementKey, this.rewardTags);
                this.rewardVideoAd.showAD();
            } else {
                // The SDK already reports the ad as shown, so only a warning is logged and shown
                // stays false.
                AppLogger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        long jCurrentTimeMillis3 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis3 > 1705304459360L) {
            System.out.println(jCurrentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads a JSONObject out of the SDK ad by reflection through ReflectUtil.getFieldValue,
     * starting from rewardVideoAd. It throws if rewardVideoAd is null or any field on the way is
     * null, because getClass is called on each result. Any failure from the reflection calls is
     * passed up to the caller through throws Throwable.
     */
    public JSONObject fetchExtraInfo() throws Throwable {
        long jCurrentTimeMillis = System.currentTimeMillis();
        RewardVideoAD rewardVideoAD = this.rewardVideoAd;
        // Walks three nested internal SDK fields down to a JSON object held by the last one.
        Object delegate = ReflectUtil.getFieldValue(rewardVideoAD, rewardVideoAD.getClass().getSuperclass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The second and third steps look the field up on the object's own runtime class, while
        // the first step looks on the ad's grandparent class. Changing which class is searched
        // changes which field is found.
        Object inner = ReflectUtil.getFieldValue(delegate, delegate.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object holder = ReflectUtil.getFieldValue(inner, inner.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The last field is looked up on the holder's superclass, and the result is cast to
        // JSONObject. A value of any other type throws ClassCastException.
        JSONObject jSONObject = (JSONObject) ReflectUtil.getFieldValue(holder, holder.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705304459360L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return jSONObject;
    }

    @Override
    public Object getMediaExtraJson() throws Throwable {
        long jCurrentTimeMillis = System.currentTimeMillis();
        JSONObject jSONObjectFetchExtraInfo = fetchExtraInfo();
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705304459360L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return jSONObjectFetchExtraInfo;
    }

    @Override
    public void releaseAdResources() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        if (this.rewardVideoAd != null) {
            this.rewardVideoAd.sendWinNotification(this.upperPrice);
        }
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705304459360L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
