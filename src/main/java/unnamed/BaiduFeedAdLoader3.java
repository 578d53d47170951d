/*
 * Loads one Baidu native feed ad sized at 16:9 across the full screen width, keeps the first
 * response returned, wraps it in a BaiduNativeAd controller and reports the bidding outcome back
 * to the SDK. loadAd has to finish first, because nativeResponse and adController are only set in
 * onNativeLoad; later calls check them for null. Every load failure and every empty result reports
 * an error and then calls loadNext to fall through to the next source. A bidding win is sent to
 * the SDK only when the ad is shown; a loss is sent through reportBiddingFail.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

public class BaiduFeedAdLoader3 extends BaseAdLoader {
    /**
     * Built once in the constructor for this position and reused by every loadAd call.
     */
    private final BaiduNativeManager nativeManager;
    /**
     * Null until onNativeLoad stores the first ad, and replaced on each later successful load.
     * reportBiddingFail, fetchSourceObject and the show callback all read it.
     */
    private NativeResponse nativeResponse;

    public BaiduFeedAdLoader3(Context context, BaseModule baseModule,
                              PositionConfigBean.PositionConfigItem positionConfigItem,
                              AdListener adListener, ViewStateHolder viewStateHolder,
                              String appId) {
        super(context, baseModule, positionConfigItem, adListener, viewStateHolder, appId);
        // positionId is read after super(...), so it holds whatever value the base constructor
        // assigned.
        this.nativeManager = new BaiduNativeManager(context, this.positionId, true);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

    @Override
    public void reportBiddingFail(AdLoader adLoader) {
        // The base report always runs. The SDK loss notice is skipped when no ad was ever loaded.
        super.reportBiddingFail(adLoader);
        if (this.nativeResponse != null) {
            String fetchAdFailReason = getStateText();
            HashMap buildStatsMap = buildStatsMap(adLoader);
            AppLogger.debug(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getConfigItem().getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + fetchAdFailReason + StringDecoder.decode(new byte[]{}, new byte[]{}) + buildStatsMap.toString());
            // Sends the state text as the loss reason, together with the stats built from the
            // loader passed in.
            this.nativeResponse.biddingFail(fetchAdFailReason, buildStatsMap);
        }
    }

    @Override
    public boolean isBiddingSupported() {
        return true;
    }

    @Override
    public boolean isAvailable() {
        return super.isAvailable();
    }

    @Override
    public Object fetchSourceObject() throws Throwable {
        // Reads an internal field of the SDK response by reflection
        return ReflectUtils.reflect(this.nativeResponse).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
    }

    @Override
    public void showAd(Activity activity) {
        // Without a container there is nothing to render into, so this counts as a load error and
        // control moves to the next source.
        if (this.viewState == null || this.viewState.getContainer() == null) {
            AppLogger.error(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            reportLoadError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            loadNext();
            return;
        }
        if (this.adController != null) {
            if (this.adController instanceof BaiduNativeAd) {
                ((BaiduNativeAd) this.adController).setContext(activity);
            }
            // Swaps in a listener that still forwards to adListener, and adds the SDK
            // bidding-success report once the ad is shown.
            this.adController.setAdListener(new AdShowTask(this.adListener, null) {

                @Override
                public void onAdShowed() {
                    super.onAdShowed();
                    if (BaiduFeedAdLoader3.this.isReady() && BaiduFeedAdLoader3.this.nativeResponse != null) {
                        AppLogger.debug(BaiduFeedAdLoader3.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + BaiduFeedAdLoader3.this.getConfigItem().getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + BaiduFeedAdLoader3.this.positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + BaiduFeedAdLoader3.this.nativeResponse.getECPMLevel());
                        // Reports the response's own ECPM level as the winning price.
                        BaiduFeedAdLoader3.this.nativeResponse.biddingSuccess(BaiduFeedAdLoader3.this.nativeResponse.getECPMLevel());
                    }
                }
            });
        }
        NativeAdRenderer.show(this);
    }

    @Override

    public void loadAd() {
        int width = ScreenUtils.getAppScreenWidth();
        // 16:9 ad area at full screen width
        int height = (int) (width / 1.7777778f);
        BaiduNativeManager baiduNativeManager = this.nativeManager;
        RequestParameters build = createRequestParameters().setWidth(width).setHeight(height).build();
        // The app sid comes from the resolved config on every load, not just once in the
        // constructor.
        baiduNativeManager.setAppSid(SdkCore.getConfig().getResolvedSlotId());
        this.nativeManager.loadFeedAd(build, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onLpClosed() {

                AppLogger.info(BaiduFeedAdLoader3.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

            }

            @Override
            public void onNativeFail(int i, String str) {

                String detailMsg = i + StringDecoder.decode(new byte[]{}, new byte[]{}) + str;
                AppLogger.error(BaiduFeedAdLoader3.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + detailMsg);
                BaiduFeedAdLoader3.this.reportLoadError(detailMsg);
                BaiduFeedAdLoader3.this.loadNext();

            }

            @Override
            public void onNativeLoad(List<NativeResponse> list) {

                AppLogger.info(BaiduFeedAdLoader3.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // An empty result is handled the same way as an SDK failure.
                if (list == null || list.size() == 0) {
                    String eMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                    BaiduFeedAdLoader3.this.reportLoadError(eMsg);
                    BaiduFeedAdLoader3.this.loadNext();
                    return;
                }
                // Only the first response is used and any others are dropped.
                BaiduFeedAdLoader3.this.nativeResponse = list.get(0);
                if (BaiduFeedAdLoader3.this.isReady()) {
                    // The ECPM level is converted with parsePercent and only pushed when isReady
                    // holds.
                    double ecpm = BaiduFeedAdLoader3.this.parsePercent(BaiduFeedAdLoader3.this.nativeResponse.getECPMLevel());
                    BaiduFeedAdLoader3.this.updateEcpm(ecpm);
                }
                BaiduFeedAdLoader3.this.adController = new BaiduNativeAd(BaiduFeedAdLoader3.this.context, BaiduFeedAdLoader3.this.nativeResponse, BaiduFeedAdLoader3.this.adListener);
                ((XAdNativeResponse) BaiduFeedAdLoader3.this.nativeResponse).preloadVideoMaterial();
                // adListener may be null, and in that case the load completes silently.
                if (BaiduFeedAdLoader3.this.adListener != null) {
                    BaiduFeedAdLoader3.this.adListener.onAdLoaded();
                }

            }

            @Override
            public void onNoAd(int i, String str) {

                // Builds the detail message from the SDK error code and message, the same way
                // onNativeFail does.
                String detailMsg = i + StringDecoder.decode(new byte[]{}, new byte[]{}) + str;
                AppLogger.error(BaiduFeedAdLoader3.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + detailMsg);
                BaiduFeedAdLoader3.this.reportLoadError(detailMsg);
                BaiduFeedAdLoader3.this.loadNext();

            }

            @Override
            public void onVideoDownloadFailed() {

                // Video download results are only logged and do not change the load state.
                AppLogger.info(BaiduFeedAdLoader3.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

            }

            @Override
            public void onVideoDownloadSuccess() {

                AppLogger.info(BaiduFeedAdLoader3.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

            }
        });
    }
}
