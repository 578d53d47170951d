/*
 * Loads one express draw-feed ad through the ad SDK, renders it, and places its view in the
 * holder's container. loadAd builds an AdSlot sized to the container, or to the app screen,
 * requests ads, keeps the first one and wires its click, show and render callbacks to adListener
 * before calling render. adListener.onAdLoaded fires only after rendering succeeds, not when the
 * request returns. A request error, an empty result or a render failure each hands off through
 * loadNext. showAd depends on a prior load, and destroy releases the SDK ad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class TTExpressAdLoader extends BaseCsjAdLoader {

    /**
     * Set from the first ad of a successful load and cleared by destroy; showAd does nothing while
     * it is null.
     */
    public TTNativeExpressAd expressAd;

    public TTExpressAdLoader(Context context, BaseModule baseModule, PositionConfigBean.PositionConfigItem adConfigBean, AdListener listener, ViewStateHolder viewHolder, String remoteBidecpm) {
        super(context, baseModule, adConfigBean, listener, viewHolder, remoteBidecpm);
    }

    @Override
    public String getRequestToken() {
        // The token uses the same slot builder as loadAd, so size and bid settings match the real
        // request.
        TTAdManager adManager = TTAdSdk.getAdManager();
        return adManager.getBiddingToken(buildAdSlot(), true, 9);
    }

    @Override
    public void loadAd() {
        // The slot is built at load time, so the container's size at that moment decides the
        // requested ad size.
        AdSlot adSlot = buildAdSlot();
        TTAdNative adNative = createAdNative();
        adNative.loadExpressDrawFeedAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String msg) {
                AppLogger.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                reportLoadError(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                // The error is logged and reported first, then control passes to the next loader.
                loadNext();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list skips straight to loadNext without reporting an error.
                if (ads != null && ads.size() != 0) {
                    // Only the first ad is used, which matches the setAdCount(1) request.
                    expressAd = ads.get(0);
                    processResponseMap(expressAd.getMediaExtraInfo());
                    expressAd.setCanInterruptVideoPlay(true);
                    expressAd.setDownloadListener(new AppDownloadTimingListener());
                    expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int type) {
                            if (adListener != null) {
                                adListener.onAdClicked();
                            }
                        }

                        @Override
                        public void onAdShow(View view, int type) {
                            if (adListener != null) {
                                adListener.onAdShowed();
                            }
                        }

                        @Override
                        public void onRenderFail(View view, String err, int code) {
                            AppLogger.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + err);
                            // Here loadNext runs before the error is reported, the reverse of the
                            // order in onError.
                            loadNext();
                            reportLoadError(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + err);
                        }

                        @Override
                        public void onRenderSuccess(View view, float width, float height) {
                            if (adListener != null) {
                                adListener.onAdLoaded();
                            }
                        }
                    });
                    // Rendering ends in onRenderSuccess or onRenderFail, so the outcome of this
                    // load is decided there.
                    expressAd.render();
                } else {
                    loadNext();
                }
            }
        });
    }

    public final AdSlot buildAdSlot() {
        // The screen size is the default; a container that is not yet laid out reports 0 by 0 and
        // keeps these values.
        int screenWidth = ScreenUtils.getAppScreenWidth();
        int screenHeight = ScreenUtils.getAppScreenHeight();
        if (viewState != null) {
            ViewGroup adContainer = viewState.getContainer();
            if (adContainer != null) {
                int viewWidth = adContainer.getWidth();
                int viewHeight = adContainer.getHeight();
                if (viewWidth > 0 && viewHeight > 0) {
                    screenWidth = viewWidth;
                    screenHeight = viewHeight;
                }
            }
        }
        // The express size goes to the SDK in dp through pxToDp, while the image size stays in
        // pixels.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(positionId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(DensityUtils.pxToDp(screenWidth), DensityUtils.pxToDp(screenHeight))
                .setImageAcceptedSize(screenWidth, screenHeight)
                .setOrientation(1);
        // Bid markup is attached only when present, so a non-bidding load is identified by the
        // code id alone.
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        applyRitAndSeq(builder);
        return builder.build();
    }

    @Override
    public void showAd(Activity activity) {
        // The parent check keeps the view from being added twice, since Android's addView rejects
        // a child that already has a parent.
        if (expressAd != null && expressAd.getExpressAdView().getParent() == null) {
            if (viewState != null && viewState.getContainer() != null) {
                viewState.getContainer().addView(expressAd.getExpressAdView());
            }
        }
    }

    @Override
    public void destroy() {
        // Nulling the field after destroying the SDK ad makes a second destroy call skip the SDK
        // step.
        super.destroy();
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
    }

    /**
     * Two nested fields are read and a method on the result is invoked; any reflection failure or
     * a non-JSONObject result is thrown to the caller.
     */
    @Override
    public Object getMediaExtraJson() throws Throwable {
        // Reads the request JSON out of the SDK ad's internal fields by reflection
        JSONObject requestJson = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(expressAd)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        return requestJson;
    }
}
