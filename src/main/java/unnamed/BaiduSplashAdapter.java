/*
 * Loads, shows and reports auction results for one splash ad through the Baidu SDK's SplashAd, as
 * a BaseAdLoader subclass. loadAd builds screen-sized request parameters, creates the SplashAd
 * with a listener, sets the app id from SdkCore's config and starts the request. The listener
 * passes show, click, close and load events to adListener, records the eCPM when material is
 * cached, and tears the adapter down when loading fails. showAd later renders into viewState's
 * container, and reportBiddingFail and the exposure callback report the auction outcome to the
 * SDK. splashAd is the shared state: it is null until loadAd runs, so loadAd must come before
 * showAd and fetchSourceObject.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

/**
 * 百度开屏广告适配器
 */
public class BaiduSplashAdapter extends BaseAdLoader {

    /**
     * Each loadAd call creates a new instance and replaces any earlier one. The bidding and
     * destroy paths check it for null because it stays unset until loadAd.
     */
    private SplashAd splashAd;

    /**
     * 配置初始化
     */
    public BaiduSplashAdapter(
            Context context,
            BaseModule module,
            PositionConfigBean.PositionConfigItem adConfig,
            AdListener listener,
            ViewStateHolder viewGroup,
            String positionId
    ) {
        super(context, module, adConfig, listener, viewGroup, positionId);
    }

    /**
     * 上报竞价失败
     *
     * @param loader 竞价相关的加载器
     */
    @Override
    public void reportBiddingFail(AdLoader loader) {
        // The base bookkeeping runs first, so it still happens when no SplashAd was ever created.
        super.reportBiddingFail(loader);
        if (splashAd != null) {
            // The loader's current state text becomes the failure reason that is sent to the SDK,
            // together with a stats map built from the loader passed in.
            String reason = getStateText();
            HashMap objectMap = buildStatsMap(loader);
            AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getModule().getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + reason + StringDecoder.decode(new byte[]{}, new byte[]{}) + objectMap.toString());
            splashAd.biddingFail(reason, objectMap);
        }
    }
    @Override
    public boolean isAvailable(){
        // Returns the base result unchanged; the splash ad adds no availability check of its own.
        boolean available = super.isAvailable();
        return available;
    }
    @Override
    public AdSourceType getAdSourceType() {
        // Marks this loader as the splash source type for code that dispatches on AdSourceType.
        return AdSourceType.SPLASH;
    }

    @Override
    public Object fetchSourceObject() throws Throwable {
        // Reads a field of splashAd by reflection, then a field of that value. Any reflection
        // failure is thrown to the caller through the throws clause.
        return ReflectUtils.reflect((Object) ReflectUtils.reflect(splashAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get()).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
    }

    @Override
    public void showAd(Activity activity) {
        Object cachedAd = viewState.getContainer();
        // With no container there is nothing to render into, so a show failure is reported and
        // splashAd is left untouched.
        if (cachedAd == null) {
            AppLogger.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            reportShowFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // The SDK draws the ad into the same container that was checked above.
        splashAd.show(viewState.getContainer());
    }

    @Override
    public void destroy() {
        // The base cleanup runs even when no SplashAd exists.
        super.destroy();
        if (splashAd != null) {
            splashAd.destroy();
        }
    }

    /**
     * 加载广告
     */
    @Override
    public void loadAd() {
        // The size is given in density-independent pixels from the current configuration. For
        // example, a 1080×2340 px screen at density 3.0 gives a width of about 360 and a height of
        // about 780.
        RequestParameters.Builder builder = createRequestParameters()
                .setHeight(
                        context.getResources().getConfiguration().screenHeightDp
                )
                .setWidth(
                        context.getResources().getConfiguration().screenWidthDp
                )
                .addExtra(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                )
                .addExtra(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                )
                .addExtra(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                );

        splashAd = new SplashAd(context.getApplicationContext(), positionId, builder.build(),
                new SplashInteractionListener() {
                    /**
                     * 广告曝光时调用
                     */
                    @Override
                    public void onAdPresent() {
                        AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }
                        if (splashAd != null) {
                            AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getModule().getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + splashAd.getECPMLevel());
                            // Once the ad is exposed, the SDK is told it won at its own eCPM
                            // level.
                            splashAd.biddingSuccess(splashAd.getECPMLevel());
                        }
                    }

                    /**
                     * 广告点击时调用
                     */
                    @Override
                    public void onAdClick() {
                        AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    /**
                     * 广告关闭时调用
                     */
                    @Override
                    public void onAdDismissed() {
                        AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdClosed();
                        }
                    }

                    /**
                     * SDK 物料加载回调，不做处理
                     */
                    @Override
                    public void onADLoaded() {

                    }

                    /**
                     * 广告加载失败时调用
                     */
                    @Override
                    public void onAdFailed(String reason) {
                        String errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + reason;
                        AppLogger.error(logTag, errorMessage);
                        // The SDK's reason is passed on unchanged to the base failure handling.
                        onLoadFailed(reason);
                        // Calls the adapter's own destroy, which releases both the base state and
                        // the SplashAd.
                        destroy();
                    }

                    /**
                     * 广告缓存成功时调用
                     */
                    @Override
                    public void onAdCacheSuccess() {
                        AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // The price is stored only when the loader reports ready. It is recorded
                        // before onAdLoaded fires, so a listener reacting to the load sees the
                        // updated value.
                        if (isReady()) {
                            String ecpmLevel = splashAd.getECPMLevel();
                            double percent = parsePercent(ecpmLevel);
                            updateEcpm(percent);
                        }
                        if (adListener != null) {
                            adListener.onAdLoaded();
                        }
                    }

                    /**
                     * 广告缓存失败时调用
                     */
                    @Override
                    public void onAdCacheFailed() {
                        // The SDK gives no reason for a cache failure, so a fixed message is used,
                        // followed by the same teardown as onAdFailed.
                        onLoadFailed("splash ad material not cached");
                        destroy();
                    }

                    /**
                     * 落地页关闭时调用
                     */
                    @Override
                    public void onLpClosed() {
                        AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
        );
        // The app id must be set on the instance before load() starts the request.
        splashAd.setAppSid(SdkCore.getConfig().getResolvedSlotId());
        splashAd.load();
    }
}
