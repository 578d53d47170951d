/*
 * Loads and shows a single native ad from the ad SDK on top of BaseCsjAdLoader. buildAdSlot
 * describes the request and is shared by getRequestToken, which fetches a bidding token, and by
 * loadAd, which requests the ad. A successful load stores the first ad in nativeAd, passes its
 * media extra info to processResponseMap, wraps it in a CsjNativeAdWrapper as adController and
 * notifies adListener; a failure resets the load state and reports through onLoadFailed. showAd
 * hands the loader to NativeAdRenderer, destroy releases the ad before the base class does its own
 * teardown, and getMediaExtraJson reads raw ad data by reflection. Every method times itself and
 * prints the elapsed milliseconds when they pass a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

@Deprecated
public class TtNativeAdLoader extends BaseCsjAdLoader {

    /**
     * Null until a load succeeds, then holds the first ad returned by the SDK.
     */
    public TTNativeAd nativeAd;

    public TtNativeAdLoader(Context context, BaseModule module, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adLoadListener, ViewStateHolder mContainerViewWrapper, String extra) {
        super(context, module, positionConfigItem, adLoadListener, mContainerViewWrapper, extra);
    }

    /**
     * @return 竞价 token
     */
    @Override
    public String getRequestToken() {
        long startTime = System.currentTimeMillis();
        // Uses the same AdSlot as loadAd, so the position id, image size and any bid payload
        // match; the false and 2 arguments are passed to the SDK unchanged.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), false, 2);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459330L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }

    /**
     * 加载广告
     */
    @Override
    public void loadAd() {
        long startTime = System.currentTimeMillis();
        // The outer timer below covers only dispatching this request; each callback keeps its own
        // timer.
        createAdNative().loadNativeAd(buildAdSlot(), new TTAdNative.NativeAdListener() {
            @Override
            public void onError(int code, String message) {
                long startTime = System.currentTimeMillis();
                // The load state is reset before onLoadFailed, the same order the empty-list
                // branch uses; the message joins the numeric code and the SDK message around a
                // decoded separator.
                resetLoadState();
                onLoadFailed(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705304459320L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> ads) {
                long startTime = System.currentTimeMillis();
                // A null or empty list is treated as a failure; since buildAdSlot asks for one ad,
                // only the first element is used.
                if (ads != null && !ads.isEmpty()) {
                    nativeAd = ads.get(0);
                    // The extra info is processed before the wrapper is created and before the
                    // listener hears of the load.
                    processResponseMap(nativeAd.getMediaExtraInfo());

                    adController = new CsjNativeAdWrapper(nativeAd, adListener, TtNativeAdLoader.this);

                    AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // adListener may be null, in which case the load completes without notifying
                    // anyone.
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                } else {
                    resetLoadState();
                    onLoadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705304459320L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459330L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public final AdSlot buildAdSlot() {
        long startTime = System.currentTimeMillis();
        // Requests one ad with an accepted image size of 600x257 and SDK native type 2, with deep
        // links allowed.
        AdSlot.Builder mImagerBuilder = new AdSlot.Builder()
                .setCodeId(positionId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(600, 257)
                .setNativeAdType(2)
                .setAdCount(1);
        // A non-empty bidAdm puts the bid payload into the slot; a null or empty value leaves a
        // plain request.
        if (!TextUtils.isEmpty(bidAdm)) {
            mImagerBuilder.withBid(bidAdm);
        }
        // applyRitAndSeq receives the builder before build, so its settings become part of the
        // slot.
        applyRitAndSeq(mImagerBuilder);
        AdSlot adSlot = mImagerBuilder.build();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459330L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSlot;
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Rendering is fully delegated; the activity argument is not used here.
        NativeAdRenderer.show(this);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459330L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        // The SDK ad is released before the base class tears down its own state; if no load
        // succeeded, there is nothing to release.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.destroy();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459330L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取广告的原始信息
     */
    @Override
    public Object getMediaExtraJson() throws Throwable {
        long startTime = System.currentTimeMillis();
        JSONObject integerNativeInfo = null;
        // Reads a field of nativeAd, then a field of that object, then calls a no-argument method
        // on the result and casts it to JSONObject; a missing name or a result that is not a
        // JSONObject throws, and the throws Throwable clause passes that to the caller.
        integerNativeInfo = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(nativeAd)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459330L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return integerNativeInfo;
    }
}
