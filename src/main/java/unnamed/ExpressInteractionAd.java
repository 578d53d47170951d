/*
 * Loads, renders and shows an express interstitial ad through the ad SDK for one position. loadAd
 * requests one ad with the slot from buildAdSlot, keeps the first result and renders it. Only a
 * successful render reports onAdLoaded; load errors, empty results and render failures go to
 * loadNext instead. showAd needs the stored ad and reattaches the listener created while loading.
 * destroy releases the ad, and getRequestToken uses the same slot construction as loadAd.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

import org.json.JSONObject;

/**
 * desc : 穿山甲插屏广告
 */
@Deprecated
public class ExpressInteractionAd extends BaseCsjAdLoader {

    public TTNativeExpressAd expressAd;

    public TTNativeExpressAd.AdInteractionListener interactionListener;

    public int adStyle;

    public ExpressInteractionAd(Context context, BaseModule module, PositionConfigBean.PositionConfigItem item, AdListener listener, ViewStateHolder viewStateHolder, String uniqueId) {
        super(context, module, item, listener, viewStateHolder, uniqueId);
        // adStyle is read from the position config once here and later selects the express view
        // size in buildAdSlot.
        this.adStyle = item.getAdStyle();
    }

    @Override
    public String getRequestToken() {
        // Uses buildAdSlot, the same slot loadAd requests, so the token carries the same size and
        // bid settings as the real load.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 2);
    }

    @Override
    public void loadAd() {
        AdSlot adSlot = buildAdSlot();
        TTAdNative adNative = createAdNative();
        adNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                AppLogger.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + i
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                // The error code and message are joined into one string for the report, then
                // loading passes to loadNext.
                reportLoadError(i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                loadNext();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // A null or empty result is treated like a failure and goes to loadNext without
                // calling reportLoadError.
                if (list == null || list.size() == 0) {
                    loadNext();
                    return;
                }
                // Only the first ad is kept, which matches the setAdCount(1) request in
                // buildAdSlot.
                expressAd = list.get(0);
                // The ad's media extra info goes to processResponseMap before any listener is
                // attached.
                processResponseMap(expressAd.getMediaExtraInfo());
                expressAd.setDownloadListener(new AppDownloadTimingListener());
                // interactionListener is stored in a field so that showAd can attach the same
                // callbacks again.
                interactionListener = new TTNativeExpressAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String s, int i) {
                        AppLogger.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                        // A render failure also goes to loadNext, so adListener receives
                        // onAdLoaded only from onRenderSuccess.
                        loadNext();
                    }

                    @Override
                    public void onRenderSuccess(View view, float v, float v1) {
                        if (adListener != null) {
                            adListener.onAdLoaded();
                        }
                    }

                    @Override
                    public void onAdDismiss() {
                        AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdClosed();
                        }
                    }
                };
                expressAd.setExpressInteractionListener(interactionListener);
                // Rendering starts here, and its outcome arrives in onRenderSuccess or
                // onRenderFail.
                expressAd.render();
            }
        });
    }

    public final AdSlot buildAdSlot() {
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(positionId)
                .setSupportDeepLink(true)
                .setAdCount(1);
        // Styles other than 52, 53 and 54 leave this value at 0.
        int targetWidth = 0;
        switch (adStyle) {
            case 52: {
                targetWidth = 350;
                break;
            }
            case 53: {
                targetWidth = 525;
                break;
            }
            case 54: {
                targetWidth = 232;
                break;
            }
        }
        // The first dimension is always 350 and the style value is passed second. For example,
        // style 53 gives 350 by 525 and style 54 gives 350 by 232.
        builder.setExpressViewAcceptedSize(350, targetWidth)
                .setImageAcceptedSize(640, 320);
        // A non-empty bidAdm attaches the bid response to the slot; otherwise the slot is built
        // without a bid.
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        // applyRitAndSeq adds further slot settings from the base class before the slot is built.
        applyRitAndSeq(builder);
        return builder.build();
    }

    @Override
    public void showAd(Activity activity) {
        // Does nothing before onNativeExpressAdLoad has stored an ad, or after destroy has cleared
        // it.
        if (expressAd != null && activity != null) {
            // Listeners are set again before showing, and the interactionListener built at load
            // time is reused.
            expressAd.setDownloadListener(new AppDownloadTimingListener());
            expressAd.setExpressInteractionListener(interactionListener);
            expressAd.showInteractionExpressAd(activity);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // expressAd is set to null after it is destroyed, so later showAd calls skip it.
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
    }

    // Reads the render data of the loaded ad through reflection
    @Override
    public Object getMediaExtraJson() throws Throwable {
        // Requires a loaded expressAd. The field name is looked up on the ad's runtime class, and
        // any failed lookup propagates as a Throwable.
        Field rls_field = expressAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        rls_field.setAccessible(true);
        Object rls_mNativeAdTemplate = rls_field.get(expressAd);
        // A no-argument method named by StringDecoder is invoked on the field's value, and the
        // result is cast to JSONObject.
        JSONObject rls_data = (JSONObject) rls_mNativeAdTemplate.getClass().getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{})).invoke(rls_mNativeAdTemplate);
        return rls_data;
    }
}
