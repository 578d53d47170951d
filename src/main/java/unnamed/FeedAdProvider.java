/*
 * Loads one feed ad through the ad SDK's native loader for the configured position, wraps the
 * first returned ad in a native-ad controller, and tells the listener it loaded. The bidding-token
 * request and loadAd both build their request with buildAdSlot, so they share the same position
 * id, user id, extras and optional bid payload. On an SDK error the loader moves on via loadNext
 * and reports the failure, while an empty result only moves on. destroy releases the held ad, and
 * getMediaExtraJson reads internal members of that ad by reflection, so it needs a loaded ad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 穿山甲 信息流广告 加载器
 */
public class FeedAdProvider extends BaseCsjAdLoader {

    /**
     * The ad from the latest successful load; it is null before any load succeeds and after
     * destroy.
     */
    public TTFeedAd feedAd;

    public FeedAdProvider(Context context, BaseModule moduleConfig, PositionConfigBean.PositionConfigItem item,
                          AdListener listener, ViewStateHolder adLoadCallback, String channelName) {
        super(context, moduleConfig, item, listener, adLoadCallback, channelName);
        // Set here so buildAdSlot adds the render-control option to each slot unless the flag is
        // later cleared.
        renderControlEnabled = true;
    }

    /**
     * Static bridges such as this let the anonymous SDK listener in loadAd reach base-class state;
     * several return the same field under different names, e.g. getPlacementId and getSlotKey both
     * give logTag, and getAppId and getChannelName both give sourceName.
     */
    public static void retryLoad(FeedAdProvider provider) {
        provider.loadNext();
    }

    public static String getCodeId(FeedAdProvider provider) {
        return provider.positionId;
    }

    public static String getPlacementId(FeedAdProvider provider) {
        return provider.logTag;
    }

    public static String getSlotKey(FeedAdProvider provider) {
        return provider.logTag;
    }

    public static String getAppId(FeedAdProvider provider) {
        return provider.sourceName;
    }

    public static NativeAdController<?> setCallback(FeedAdProvider provider, NativeAdController<?> nativeAdData) {
        provider.adController = nativeAdData;
        return nativeAdData;
    }

    public static AdListener getListenerRef(FeedAdProvider provider) {
        return provider.adListener;
    }

    public static String getCodeIdForLog(FeedAdProvider provider) {
        return provider.positionId;
    }

    public static void recordError(FeedAdProvider provider, String message) {
        provider.reportLoadError(message);
    }

    public static String getChannelName(FeedAdProvider provider) {
        return provider.sourceName;
    }

    public static void resetLoader(FeedAdProvider provider) {
        provider.loadNext();
    }

    public static AdListener getListener(FeedAdProvider provider) {
        return provider.adListener;
    }

    public static AdListener getParentListener(FeedAdProvider provider) {
        return provider.adListener;
    }

    @Override
    public String getRequestToken() {
        // Requests the bidding token for the same slot that loadAd would send, so token and load
        // agree on position and bid data.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), false, 5);
    }

    @Override
    public void loadAd() {
        TTAdNative adNative = createAdNative();
        adNative.loadFeedAd(buildAdSlot(), new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                AppLogger.info(getSlotKey(FeedAdProvider.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + getAppId(FeedAdProvider.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getCodeId(FeedAdProvider.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                // The loader moves on first, then the code and message are joined into one error
                // string and reported.
                resetLoader(FeedAdProvider.this);
                recordError(FeedAdProvider.this, code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                AppLogger.info(getPlacementId(FeedAdProvider.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + getChannelName(FeedAdProvider.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getCodeIdForLog(FeedAdProvider.this));
                // Only the first ad is kept even if the list holds more; a null or empty list
                // counts as a failed load and goes to loadNext without reporting an error.
                if (ads != null && !ads.isEmpty()) {
                    feedAd = ads.get(0);
                    // The wrapper is stored as adController before the media extras are processed
                    // and before the listener hears onAdLoaded.
                    setCallback(FeedAdProvider.this, new CsjNativeAdWrapper(feedAd, getParentListener(FeedAdProvider.this), FeedAdProvider.this));
                    processResponseMap(ads.get(0).getMediaExtraInfo());
                    if (getListenerRef(FeedAdProvider.this) != null) {
                        getListener(FeedAdProvider.this).onAdLoaded();
                    }
                } else {
                    retryLoad(FeedAdProvider.this);
                }
            }
        });
    }

    /**
     * Requests one ad with 640x320 image size and orientation value 1, using the position id, user
     * id and extra info from the base loader; applyRitAndSeq may add fields before the optional
     * flags below.
     */
    public final AdSlot buildAdSlot() {
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(positionId) //广告位id
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setImageAcceptedSize(640, 320)
                .setUserID(getUserId())
                .setMediaExtra(getExtraInfo())
                .setOrientation(1);
        applyRitAndSeq(builder);
        if (renderControlEnabled) {
            builder.supportRenderControl();
        }
        // A non-empty bidAdm turns this into a load of an already won bid; null or empty leaves it
        // a plain request.
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        return builder.build();
    }

    @Override
    public void onActivityResume(Activity activity) {
        super.onActivityResume(activity);
    }

    /**
     * 销毁广告
     */
    @Override
    public void destroy() {
        // Base cleanup runs first; the ad is then destroyed and cleared, so a later call skips it.
        super.destroy();
        if (feedAd != null) {
            feedAd.destroy();
            feedAd = null;
        }
    }

    @Override
    public Object getMediaExtraJson() throws Throwable {
        JSONObject jsonObject;
        // 通过反射逐层读取广告内部对象，取得原始扩展数据
        Object value = ReflectUtils
                .reflect(feedAd)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .get();
        value = ReflectUtils
                .reflect(value)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .get();

        value = ReflectUtils
                .reflect(value)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .get();

        value = ReflectUtils
                .reflect(value)
                .method(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .get();
        // A final result of another type fails here with ClassCastException, and a missing member
        // fails in the reflection calls above; both reach the caller through the throws clause.
        jsonObject = (JSONObject) value;
        return jsonObject;
    }
}
