/*
 * Loads one native feed ad through the Baidu SDK's BaiduNativeManager, wraps the first returned
 * NativeResponse in a video or non-video controller, and later shows it and reports the bidding
 * outcome. loadAd must run first: it stores nativeResponse and adController, which showAd,
 * reportBiddingFail and fetchSourceObject then read. On an empty list, onNoAd or onNativeFail, it
 * reports a load error and calls loadNext to pass control onward. When isReady() holds, the
 * response's eCPM level feeds updateEcpm at load time and biddingSuccess when the ad is shown.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

/**
 * 百度信息流加载器
 */
public class BaiduFeedAdLoader2 extends BaseAdLoader {

    /**
     * Built once in the constructor for this.positionId and reused by every loadAd call.
     */
    private BaiduNativeManager baiduManager;
    /**
     * First response from the latest successful load; null until then, so the bidding and show
     * paths check it before use.
     */
    private NativeResponse     nativeResponse;

    public BaiduFeedAdLoader2(final Context context,
                              final BaseModule module,
                              final PositionConfigBean.PositionConfigItem item,
                              final AdListener adListener,
                              final ViewStateHolder viewState,
                              final String adsCode) {
        super(context, module, item, adListener, viewState, adsCode);
        // Reads positionId after super(...), so it relies on the base constructor having already
        // set it.
        this.baiduManager = new BaiduNativeManager(context, this.positionId);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

    @Override
    public void reportBiddingFail(final AdLoader bestLoader) {
        // Base reporting runs first; the SDK hears of the loss only if a response was loaded, with
        // the state text as reason and stats built from the winning loader.
        super.reportBiddingFail(bestLoader);
        if (this.nativeResponse != null) {
            final String reason = this.getStateText();
            final HashMap stats = this.buildStatsMap(bestLoader);
            AppLogger.debug(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getModule().getName() +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + reason + StringDecoder.decode(new byte[]{}, new byte[]{}) + stats.toString());
            this.nativeResponse.biddingFail(reason, stats);
        }
    }

    @Override
    public boolean isAvailable() {
        return super.isAvailable();
    }

    @Override
    public Object fetchSourceObject() throws Throwable {
        // Reads a field of the stored response by reflection; the declared Throwable lets
        // reflection failures reach the caller.
        return ReflectUtils.reflect(this.nativeResponse).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
    }

    @Override
    public void showAd(final Activity activity) {
        // adController stays null until onNativeLoad sets it, so without a load only
        // NativeAdRenderer.show runs.
        if (this.adController != null) {
            // Only the video controller receives the showing Activity; BaiduNativeAd2 is used as
            // created.
            if (this.adController instanceof BaiduNativeAd) {
                ((BaiduNativeAd) this.adController).setContext(activity);
            }
            this.adController.setAdListener(new AdShowTask(this.adListener, null) {

                @Override
                public void onAdShowed() {
                    super.onAdShowed();
                    // Reports the win with the same eCPM level parsed at load time, and only for a
                    // ready loader holding a response.
                    if (BaiduFeedAdLoader2.this.isReady() && nativeResponse != null) {
                        AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + BaiduFeedAdLoader2.this.getModule().getName() +
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + BaiduFeedAdLoader2.this.positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + nativeResponse.getECPMLevel());
                        nativeResponse.biddingSuccess(nativeResponse.getECPMLevel());
                    }
                }
            });
        }
        NativeAdRenderer.show(this);
    }

    @Override
    public void loadAd() {
        final RequestParameters.Builder builder = this.createRequestParameters();
        // A missing holder, a missing container or an unmeasured view (width 0) leaves the
        // builder's default width untouched.
        final ViewGroup group = this.viewState != null ? this.viewState.getContainer() : null;
        int width = group != null ? group.getWidth() : 0;
        if (width > 0) {
            builder.setWidth(width);
        }
        // The app sid is refreshed from the global config before each request.
        this.baiduManager.setAppSid(SdkCore.getConfig().getResolvedSlotId());
        this.baiduManager.loadFeedAd(builder.build(), new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(final List<NativeResponse> list) {
                AppLogger.info(BaiduFeedAdLoader2.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null or empty list counts as a load failure, handled the same way as onNoAd.
                if (list == null || list.size() == 0) {
                    BaiduFeedAdLoader2.this.reportLoadError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    BaiduFeedAdLoader2.this.loadNext();
                } else {
                    // Only the first response is kept; any further entries are dropped.
                    BaiduFeedAdLoader2.this.nativeResponse = list.get(0);
                    if (BaiduFeedAdLoader2.this.isReady()) {
                        // 获取实际ecpm
                        double ecpm = parsePercent(nativeResponse.getECPMLevel());
                        BaiduFeedAdLoader2.this.updateEcpm(ecpm);
                    }
                    // Style type 37 selects the video controller and starts preloading its
                    // material; the cast assumes the SDK returned an XAdNativeResponse.
                    if (BaiduFeedAdLoader2.this.nativeResponse.getStyleType() == 37) {    //判断视频广告
                        AppLogger.info(BaiduFeedAdLoader2.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        BaiduFeedAdLoader2.this.adController = new BaiduNativeAd(BaiduFeedAdLoader2.this.context, BaiduFeedAdLoader2.this.nativeResponse, BaiduFeedAdLoader2.this.adListener);
                        ((XAdNativeResponse) BaiduFeedAdLoader2.this.nativeResponse).preloadVideoMaterial();
                    } else {
                        AppLogger.info(BaiduFeedAdLoader2.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        BaiduFeedAdLoader2.this.adController = new BaiduNativeAd2(BaiduFeedAdLoader2.this.nativeResponse, BaiduFeedAdLoader2.this.adListener);
                    }
                    // Fires only after adController is set, so a listener may call showAd straight
                    // away.
                    if (BaiduFeedAdLoader2.this.adListener != null) {
                        BaiduFeedAdLoader2.this.adListener.onAdLoaded();
                    }
                }
            }

            @Override
            public void onLpClosed() {
                AppLogger.info(BaiduFeedAdLoader2.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onNoAd(int i, String s) {
                // The error text joins the SDK's numeric code and message so the report carries
                // both.
                final String errorInfo = i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s;
                AppLogger.error(BaiduFeedAdLoader2.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + errorInfo);
                BaiduFeedAdLoader2.this.reportLoadError(errorInfo);
                BaiduFeedAdLoader2.this.loadNext();
            }

            @Override
            public void onNativeFail(int i, String s) {
                // Handled exactly like onNoAd: log, report the error, then hand over to the next
                // loader.
                final String errorInfo = i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s;
                AppLogger.error(BaiduFeedAdLoader2.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + errorInfo);
                BaiduFeedAdLoader2.this.reportLoadError(errorInfo);
                BaiduFeedAdLoader2.this.loadNext();
            }

            @Override
            public void onVideoDownloadSuccess() {
                AppLogger.info(BaiduFeedAdLoader2.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onVideoDownloadFailed() {
                AppLogger.info(BaiduFeedAdLoader2.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
    }
}
