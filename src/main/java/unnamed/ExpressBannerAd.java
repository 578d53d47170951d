/*
 * Requests, renders and shows one template banner ad through the TTAdSdk for an ad position.
 * buildAdSlot sizes each request from the host container, and getRequestToken and loadAd both use
 * it. loadAd keeps the first returned ad in expressAd, attaches download and interaction
 * listeners, then renders it. A successful render reports onAdLoaded. showAd later puts the
 * rendered view into the container, and destroy releases it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 当前类注释:NativeExpressAd模板广告
 */
public class ExpressBannerAd extends BaseCsjAdLoader {

    /**
     * Passed as the accepted height of every slot built by buildAdSlot; it stays 0 unless
     * something assigns this public field before a request.
     */
    public int expressHeight = 0;

    /**
     * First ad of the latest successful load. It is null before that and after destroy, and showAd
     * and getMediaExtraJson both read it.
     */
    public TTNativeExpressAd expressAd;

    /**
     * Kept so showAd can attach the same callbacks again when the view is shown.
     */
    public TTNativeExpressAd.ExpressAdInteractionListener interactionListener;

    public ExpressBannerAd(Context context, BaseModule adModule, PositionConfigBean.PositionConfigItem item, AdListener callback, ViewStateHolder viewHolder, String adCacheKey) {
        super(context, adModule, item, callback, viewHolder, adCacheKey);
    }

    @Override
    public String getRequestToken() {
        long startTime = System.currentTimeMillis();
        // A fresh slot is built here, so the token reflects the current container width and any
        // bidAdm already set.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 1);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459301L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }

    @Override
    public void loadAd() {
        long startTime = System.currentTimeMillis();
        AdSlot adSlot = buildAdSlot();
        // The request is asynchronous: loadAd returns at once and every outcome arrives through
        // this listener, which ends in either loadNext or a render.
        createAdNative().loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                long startTime = System.currentTimeMillis();
                // The error code and SDK message are joined into one report before control passes
                // to loadNext.
                reportLoadError(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                loadNext();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705304459312L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                long startTime = System.currentTimeMillis();
                // A null or empty list is handled like a failure, but nothing goes to
                // reportLoadError.
                if (ads == null || ads.size() == 0) {
                    loadNext();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1705304459312L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Only the first ad is used; the slot asks for one anyway.
                expressAd = ads.get(0);
                // 解析穿山甲透传数据
                processResponseMap(expressAd.getMediaExtraInfo());
                expressAd.setDownloadListener(new AppDownloadTimingListener());
                interactionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        long startTime = System.currentTimeMillis();
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                        AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1705304459310L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        long startTime = System.currentTimeMillis();
                        // Once the ad is shown, the load flags are set to finished and not
                        // succeeded before listeners hear onAdShowed.
                        loadSucceeded = false;
                        loadFinished = true;
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }
                        AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1705304459310L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        long startTime = System.currentTimeMillis();
                        // A render failure only logs and calls loadNext, and adListener is not
                        // told.
                        loadNext();
                        AppLogger.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1705304459310L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        long startTime = System.currentTimeMillis();
                        // Loaded is reported here rather than in onNativeExpressAdLoad, so
                        // listeners hear it only after the view has rendered.
                        if (adListener != null) {
                            adListener.onAdLoaded();
                        }
                        AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1705304459310L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                };
                // The listener must be set before render() so the render success or failure
                // callbacks are not missed.
                expressAd.setExpressInteractionListener(interactionListener);
                expressAd.render();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705304459312L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459301L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (expressAd != null) {
            if ((expressAd.getExpressAdView().getParent() == null) && viewState != null) {
                if (viewState.getContainer() != null) {
                    // The listeners are set again on every show, so callbacks keep reaching this
                    // loader.
                    expressAd.setDownloadListener(new AppDownloadTimingListener());
                    expressAd.setExpressInteractionListener(interactionListener);
                    // When the user picks a dislike option, the view comes out of its parent and
                    // listeners get onAdClosed. Cancel and show of the dislike dialog only time
                    // themselves.
                    expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                        @Override
                        public void onSelected(int i, String s, boolean b) {
                            long startTime = System.currentTimeMillis();
                            if (expressAd != null) {
                                ViewUtils.removeFromParent(expressAd.getExpressAdView());
                            }
                            if (adListener != null) {
                                adListener.onAdClosed();
                            }
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1705304459329L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onCancel() {
                            long startTime = System.currentTimeMillis();
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1705304459329L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onShow() {
                            long startTime = System.currentTimeMillis();
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1705304459329L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    });
                    // Adding the view is the last step, after all callbacks are in place.
                    viewState.getContainer().addView(expressAd.getExpressAdView());
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459301L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        super.destroy();
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459301L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public final AdSlot buildAdSlot() {
        long startTime = System.currentTimeMillis();
        // Default width in dp, used when there is no container or its width is not positive, as
        // before the first layout pass, when getWidth returns 0.
        int mExpressWidth = 320;
        if (viewState != null && viewState.getContainer() != null) {
            ViewGroup viewGroup = viewState.getContainer();
            // Content width in pixels, excluding padding. For example, a 1080 px container with 24
            // px padding on each side gives 1032 px, which pxToDp then converts.
            int width = viewGroup.getWidth() - viewGroup.getPaddingStart() - viewGroup.getPaddingEnd();
            if (width > 0) {
                mExpressWidth = DensityUtils.pxToDp(width);
            }
        }
        // Each slot asks for exactly one ad, allows deep links, and uses a 640x320 image size
        // beside the computed template size.
        AdSlot.Builder adSlotBuilder = new AdSlot.Builder().setCodeId(positionId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(mExpressWidth, expressHeight)
                .setImageAcceptedSize(640, 320);
        // A bid response is attached only when bidAdm is non-empty; otherwise the slot is a plain
        // request.
        if (!TextUtils.isEmpty(bidAdm)) {
            adSlotBuilder.withBid(bidAdm);
        }
        // Rit and sequence data are added to the builder before build(), so they reach both the
        // token call and the load.
        applyRitAndSeq(adSlotBuilder);
        AdSlot adSlot = adSlotBuilder.build();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459301L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSlot;
    }

    @Override
    public Object getMediaExtraJson() throws Throwable {
        long startTime = System.currentTimeMillis();
        // 通过反射读取广告对象内部的 JSON 数据
        Object fieldValue = ReflectUtils.reflect(expressAd)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .get();

        Object nestedFieldValue = ReflectUtils.reflect(fieldValue)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .get();

        JSONObject vjson = (JSONObject) ReflectUtils.reflect(nestedFieldValue)
                .method(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459301L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return vjson;
    }
}
