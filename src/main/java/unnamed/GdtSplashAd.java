/*
 * Wraps a splash ad SDK as a bid source. loadAd builds a listener and fetches an ad without
 * showing it, and showAd later renders it into the view holder's container. The anonymous listener
 * turns SDK callbacks into calls on the shared adListener and records load state in adLoaded and
 * loadFinished. Bid outcomes go back to the SDK: a loss through applyUrlParam and a win through
 * releaseAdResources. Both of those, like showAd, depend on loadAd having created splashAd first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

/**
 * <p>
 * 封装gdt的splash类
 * </p>
 */
public class GdtSplashAd extends RewardVideoBidSource {
    /**
     * Set only by loadAd and null before it runs, so applyUrlParam and releaseAdResources check it
     * before use.
     */
    private SplashAD splashAd;

    /**
     * 广告是否加载成功
     */
    private boolean adLoaded;
    /**
     * Keeps onADTick's near-end notice to a single call per instance; nothing in this class resets
     * it to false.
     */
    private boolean tickHandled;

    public GdtSplashAd(Context context, BaseModule module, PositionConfigBean.PositionConfigItem config, AdListener
            listener, ViewStateHolder viewHolder, String trackingId) {
        super(context, module, config, listener, viewHolder, trackingId);
    }

    @Override
    public boolean hasActivity() {
        return true;
    }

    @Override
    public void loadAd() {
        // Each callback reaches instance state through the static accessors below, passing
        // GdtSplashAd.this.
        SplashADListener adListener = new SplashADListener() {

            @Override
            public void onADDismissed() {
                String logTag = getCloseLogTag(GdtSplashAd.this);
                AppLogger.info(logTag, StringDecoder.decode(
                     new byte[]{},
                     new byte[]{}));
                if (getEventListenerOnClose(GdtSplashAd.this) != null) {
                    getCloseListener(GdtSplashAd.this).onAdClosed();
                }
            }

            @Override
            public void onNoAD(AdError error) {
                String logTag = getLogTag(GdtSplashAd.this);
                int errCode;
                String errMsg;
                // A null error falls back to code 500 and an empty message, so the log and the
                // reports below still receive values.
                if (error != null) {
                    errCode = error.getErrorCode();
                    errMsg = error.getErrorMsg();
                } else {
                    errCode = 500;
                    errMsg = "";
                }

                AppLogger.error(logTag, StringDecoder.decode(
                     new byte[]{},
                     new byte[]{}) + errCode + StringDecoder.decode(
                     new byte[]{},
                     new byte[]{}) + errMsg);

                // Passing false sets loadFinished to true, marking the load attempt as over
                // whether or not an ad arrived.
                setLoading(GdtSplashAd.this, false);

                // If onADLoaded already ran, the error goes to the listener and to the
                // show-failure report. Otherwise the load error is reported and loadNext is
                // called.
                if (isAdLoaded(GdtSplashAd.this)) {
                    notifyFailure(errCode, errMsg);
                    reportAdError(GdtSplashAd.this, errCode + StringDecoder.decode(
                         new byte[]{},
                         new byte[]{}) + errMsg);
                } else {
                    fillUrlAndRequest("", 0, 3);
                    logLoadError(GdtSplashAd.this, errCode + StringDecoder.decode(
                         new byte[]{},
                         new byte[]{}) + errMsg);
                    releaseAd(GdtSplashAd.this);
                }

            }

            @Override
            public void onADPresent() {
                String logTag = getPresentLogTag(GdtSplashAd.this);
                AppLogger.info(logTag, StringDecoder.decode(
                     new byte[]{},
                     new byte[]{}));
                if (getPresentListener(GdtSplashAd.this) != null) {
                    getPresentListenerAlt(GdtSplashAd.this).onAdShowed();
                }

            }

            @Override
            public void onADClicked() {
                String logTag = getClickLogTag(GdtSplashAd.this);
                AppLogger.info(logTag, StringDecoder.decode(
                     new byte[]{},
                     new byte[]{}));
                if (getEventListener(GdtSplashAd.this) != null) {
                    getClickListener(GdtSplashAd.this).onAdClicked();
                }

            }

            @Override
            public void onADTick(long millisUntilFinished) {
                // Fires once when 900 ms or less remain. With ticks at 1800, 800 and 0, only the
                // 800 tick passes, and the flag then blocks the 0 tick.
                if (millisUntilFinished <= 900 && getTickBridge(GdtSplashAd.this) != null
                        && !isTickHandled(GdtSplashAd.this)) {
                    String logTag = getTickLogTag(GdtSplashAd.this);
                    AppLogger.info(logTag, StringDecoder.decode(
                         new byte[]{},
                         new byte[]{}) + millisUntilFinished);
                    // 倒计时即将结束时只通知一次
                    getTickListener(GdtSplashAd.this).onRewardFinish();
                    setTickHandled(GdtSplashAd.this, true);
                }
            }

            @Override
            public void onADExposure() {
                String logTag = getExposureLogTag(GdtSplashAd.this);
                AppLogger.info(logTag, StringDecoder.decode(
                     new byte[]{},
                     new byte[]{}));
            }

            @Override
            public void onADLoaded(long expireTimestamp) {
                // The price and price level are applied before adLoaded is set and before the
                // listener hears onAdLoaded, so the bid data is already in place when the listener
                // reacts.
                applyBidResult(getSplashAd(GdtSplashAd.this).getECPM(),
                        getSplashAd(GdtSplashAd.this).getECPMLevel());
                setAdLoaded(GdtSplashAd.this, true);
                applyExtraParams(getSplashAd(GdtSplashAd.this).getExtraInfo());
                if (getLoadListener(GdtSplashAd.this) != null) {
                    getLoadListenerAlt(GdtSplashAd.this).onAdLoaded();
                }
            }
        };

        // Both branches pass 5000 as the SDK's fetch delay. The request id is passed only when one
        // is present.
        if (TextUtils.isEmpty(requestId)) {
            splashAd = new SplashAD(context, getPositionId(), adListener, 5000);
        } else {
            splashAd = new SplashAD(context, getPositionId(), adListener, 5000, requestId);
        }
        // Fetches without rendering. Rendering happens later in showSplash through
        // splashAd.showAd, so loadAd must run before showAd.
        splashAd.fetchAdOnly();

    }

    @Override
    public void showAd(Activity activity) {
        showSplash(activity);
    }

    private void showSplash(Activity activity) {
        // The ad is shown only if the container exists and is attached to a window, and the
        // activity is non-null and not finishing. For example, a finishing activity takes the
        // failure path even when the container is attached.
        boolean avaliable = viewState != null && viewState.getContainer() != null;
        boolean activityAvaliable = activity != null && !activity.isFinishing();
        boolean viewAvaliable = avaliable && viewState.getContainer().isAttachedToWindow()
                               && activityAvaliable;

        AppLogger.info(logTag, StringDecoder.decode(
             new byte[]{},
             new byte[]{}) + viewAvaliable);

        if (viewAvaliable) {
            splashAd.showAd(viewState.getContainer());
        } else {
            AppLogger.error(null, StringDecoder.decode(
                 new byte[]{},
                 new byte[]{}));
            // On the failure path, the listener gets code -500 and a show failure is reported; the
            // SDK is not asked to render.
            notifyFailure(-500, StringDecoder.decode(
                 new byte[]{},
                 new byte[]{}));
            reportShowFailed(StringDecoder.decode(
                 new byte[]{},
                 new byte[]{}));
        }
    }

    @Override
    public void applyUrlParam(String url, int interval) {
        if (splashAd != null) {
            AppLogger.debug(logTag, StringDecoder.decode(
                 new byte[]{},
                 new byte[]{}) + getModule().getName() + StringDecoder.decode(
                 new byte[]{},
                 new byte[]{}) + bidToken + StringDecoder.decode(
                 new byte[]{},
                 new byte[]{}) + url + StringDecoder.decode(
                 new byte[]{},
                 new byte[]{}) + interval);
            // Passes interval as the first argument, 1 as the second and url as the third to the
            // SDK's loss notification. It is skipped when no ad was created.
            splashAd.sendLossNotification(interval, 1, url);
        }
    }

    @Override
    public boolean isAdReady() {
        return true;
    }

    /**
     * These static accessors exist so the anonymous listener can read instance fields. Several
     * return the same adListener, so each null check and the call after it in the listener use the
     * same object.
     */
    public static AdListener getCloseListener(GdtSplashAd ad) {
        return ad.adListener;
    }

    public static String getCloseLogTag(GdtSplashAd ad) {
        return ad.logTag;
    }

    public static AdListener getPresentListener(GdtSplashAd ad) {
        return ad.adListener;
    }

    public static String getPresentLogTag(GdtSplashAd ad) {
        return ad.logTag;
    }

    public static AdListener getPresentListenerAlt(GdtSplashAd ad) {
        return ad.adListener;
    }

    public static AdListener getTickBridge(GdtSplashAd ad) {
        return ad.adListener;
    }

    public static boolean isTickHandled(GdtSplashAd ad) {
        return ad.tickHandled;
    }

    /**
     * Stores the flag and returns the same value that was passed in.
     */
    public static boolean setTickHandled(GdtSplashAd ad, boolean tickHandled) {
        ad.tickHandled = tickHandled;
        return tickHandled;
    }

    public static AdListener getClickListener(GdtSplashAd ad) {
        return ad.adListener;
    }

    public static String getClickLogTag(GdtSplashAd ad) {
        return ad.logTag;
    }

    public static AdListener getTickListener(GdtSplashAd ad) {
        return ad.adListener;
    }

    public static String getExposureLogTag(GdtSplashAd ad) {
        return ad.logTag;
    }

    public static boolean isAdLoaded(GdtSplashAd ad) {
        return ad.adLoaded;
    }

    public static void releaseAd(GdtSplashAd ad) {
        ad.loadNext();
    }

    public static String getLogTag(GdtSplashAd ad) {
        return ad.logTag;
    }

    public static AdListener getLoadListener(GdtSplashAd ad) {
        return ad.adListener;
    }

    public static SplashAD getSplashAd(GdtSplashAd ad) {
        return ad.splashAd;
    }

    public static void logLoadError(GdtSplashAd ad, String errMsg) {
        ad.reportLoadError(errMsg);
    }

    public static boolean setAdLoaded(GdtSplashAd ad, boolean isAdLoaded) {
        return ad.adLoaded = isAdLoaded;
    }

    /**
     * Stores the inverse of value in loadFinished and returns value again. For example,
     * setLoading(ad, false) sets loadFinished to true and returns false.
     */
    public static boolean setLoading(GdtSplashAd ad, boolean value) {
        return !(ad.loadFinished = !value);
    }

    public static AdListener getLoadListenerAlt(GdtSplashAd ad) {
        return ad.adListener;
    }

    public static String getTickLogTag(GdtSplashAd ad) {
        return ad.logTag;
    }

    public static void reportAdError(GdtSplashAd ad, String errMsg) {
        ad.reportShowFailed(errMsg);
    }

    public static AdListener getEventListenerOnClose(GdtSplashAd ad) {
        return ad.adListener;
    }

    public static AdListener getEventListener(GdtSplashAd ad) {
        return ad.adListener;
    }

    // 获取广告详情
    @Override
    public Object getMediaExtraJson() throws Throwable {
        // Depends on splashAd having been created and loaded; see getAdInfoJson.
        JSONObject adInfoJson = getAdInfoJson();
        return adInfoJson;
    }

    // 通过反射逐层读取SDK内部字段，取出广告数据
    public JSONObject getAdInfoJson() throws Throwable {
        // Six field reads follow one after another. The first reads a field declared on splashAd's
        // grandparent class. The next four read from each result's own runtime class, and the last
        // reads from its superclass. A null at any step throws, and a final value that is not a
        // JSONObject throws on the cast; either error reaches the caller as a Throwable.
        Object adviewBase = ReflectUtil.getFieldValue(splashAd, splashAd.getClass().getSuperclass()
            .getSuperclass(), StringDecoder.decode(new byte[]{},
            new byte[]{}));
        Object resut = ReflectUtil.getFieldValue(adviewBase, adviewBase.getClass(), StringDecoder.decode(
             new byte[]{},
             new byte[]{}));
        Object resultData = ReflectUtil.getFieldValue(resut, resut.getClass(), StringDecoder.decode(
             new byte[]{},
             new byte[]{}));
        Object moduleInfo = ReflectUtil.getFieldValue(resultData, resultData.getClass(), StringDecoder.decode(
             new byte[]{},
             new byte[]{}));
        Object moudleData = ReflectUtil.getFieldValue(moduleInfo, moduleInfo.getClass(), StringDecoder.decode(
             new byte[]{},
             new byte[]{}));
        JSONObject jsonArray = (JSONObject) ReflectUtil.getFieldValue(moudleData, moudleData
            .getClass().getSuperclass(), StringDecoder.decode(new byte[]{},
            new byte[]{}));

        return jsonArray;
    }

    @Override
    public void releaseAdResources() {
        if (splashAd != null) {
            // Reports a win to the SDK at upperPrice. It is skipped when loadAd never created an
            // ad.
            splashAd.sendWinNotification(upperPrice);
        }
    }
}
