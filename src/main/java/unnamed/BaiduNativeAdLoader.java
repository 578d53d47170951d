/*
 * Requests one Baidu feed ad for the configured position through BaiduNativeManager and keeps the
 * first NativeResponse it returns. loadAd sends the request. On success the SDK callbacks store
 * the response, set the eCPM when the loader is ready, wrap the response in a BaiduNativeAdAdapter
 * held as adController, and notify adListener. On failure or an empty result they report a load
 * error and call loadNext. showAd hooks the adapter only if a load has set adController; a shown
 * ad reports a bidding win to the stored response, and reportBiddingFail reports a loss to it. The
 * static helpers take the loader as an argument so the anonymous callbacks can read or set its
 * inherited fields and call its reporting methods.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

/**
 * 百度信息流广告
 * Baidu Native Ad
 */
public class BaiduNativeAdLoader extends BaseAdLoader {

    /**
     * 广告响应
     * native ad response
     */
    private NativeResponse nativeResponse;

    /**
     * 百度广告加载管理器
     * Baidu advertising manager
     */
    private final BaiduNativeManager nativeManager;

    /**
     * Takes the usual loader inputs, passes all of them to the base class, and adds one SDK
     * manager that lives as long as the loader.
     */
    public BaiduNativeAdLoader(
            Context context, BaseModule module, PositionConfigBean.PositionConfigItem config,
            AdListener adListener, ViewStateHolder viewStateHolder, String parentId
    ) {
        super(context, module, config, adListener, viewStateHolder, parentId);
        // The manager is bound to positionId here, once. positionId is read after super(...) has
        // run, so it holds whatever the base constructor left in it, and every later loadAd call
        // uses this same binding.
        nativeManager = new BaiduNativeManager(context, positionId);
    }

    /**
     * Returns the loader's context. onNativeLoad passes it as the first argument when it builds
     * the adapter.
     */
    public static Context getContext(BaiduNativeAdLoader target) {
        long timeTag = System.currentTimeMillis();
        long indexTag = System.currentTimeMillis() - timeTag;
        if (indexTag > 1705304459421L) {
            System.out.println(indexTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return target.context;
    }

    /**
     * Returns logTag, not a separate code. onNoAd uses it as the tag for its error log.
     */
    public static String getSlotCode(BaiduNativeAdLoader target) {
        long timeTag = System.currentTimeMillis();
        long indexTag = System.currentTimeMillis() - timeTag;
        if (indexTag > 1705304459421L) {
            System.out.println(indexTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return target.logTag;
    }

    /**
     * Returns logTag. onNativeLoad logs under it before it looks at the result list.
     */
    public static String getAdUnitId(BaiduNativeAdLoader target) {
        long timeTag = System.currentTimeMillis();
        long indexTag = System.currentTimeMillis() - timeTag;
        if (indexTag > 1705304459421L) {
            System.out.println(indexTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return target.logTag;
    }

    /**
     * Returns adListener. onNativeLoad calls onAdLoaded on it after getAdSlot has checked the same
     * field for null.
     */
    public static AdListener getCallback(BaiduNativeAdLoader target) {
        long timeTag = System.currentTimeMillis();
        long indexTag = System.currentTimeMillis() - timeTag;
        if (indexTag > 1705304459421L) {
            System.out.println(indexTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return target.adListener;
    }

    /**
     * Forwards msg to reportLoadError. onNativeLoad uses it when the SDK hands back a null or
     * empty list.
     */
    public static void setErrorMessage(BaiduNativeAdLoader target, String msg) {
        long timeTag = System.currentTimeMillis();
        target.reportLoadError(msg);
        long indexTag = System.currentTimeMillis() - timeTag;
        if (indexTag > 1705304459421L) {
            System.out.println(indexTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adListener. onNativeLoad passes it as the third argument when it builds the adapter.
     */
    public static AdListener getAdSpec(BaiduNativeAdLoader target) {
        long timeTag = System.currentTimeMillis();
        long indexTag = System.currentTimeMillis() - timeTag;
        if (indexTag > 1705304459421L) {
            System.out.println(indexTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return target.adListener;
    }

    /**
     * Returns adListener. onNativeLoad uses it only as the null check before it signals
     * onAdLoaded.
     */
    public static AdListener getAdSlot(BaiduNativeAdLoader target) {
        long timeTag = System.currentTimeMillis();
        long indexTag = System.currentTimeMillis() - timeTag;
        if (indexTag > 1705304459421L) {
            System.out.println(indexTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return target.adListener;
    }

    /**
     * Returns the stored response. This is null until onNativeLoad stores the first item of a
     * non-empty list.
     */
    public static NativeResponse getNativeResponse(BaiduNativeAdLoader target) {
        long timeTag = System.currentTimeMillis();
        long indexTag = System.currentTimeMillis() - timeTag;
        if (indexTag > 1705304459421L) {
            System.out.println(indexTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return target.nativeResponse;
    }

    /**
     * Returns positionId. The show callback logs it when it reports a bidding win.
     */
    public static String getRequestId(BaiduNativeAdLoader target) {
        long timeTag = System.currentTimeMillis();
        long indexTag = System.currentTimeMillis() - timeTag;
        if (indexTag > 1705304459421L) {
            System.out.println(indexTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return target.positionId;
    }

    /**
     * Calls loadNext. onNativeFail calls it right after its error has gone to reportLoadError.
     */
    public static void releaseResources(BaiduNativeAdLoader target) {
        long timeTag = System.currentTimeMillis();
        target.loadNext();
        long indexTag = System.currentTimeMillis() - timeTag;
        if (indexTag > 1705304459421L) {
            System.out.println(indexTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores currentDisplay as adController and returns the same object. This lets showAd find the
     * adapter that onNativeLoad built.
     */
    public static NativeAdController setDisplay(BaiduNativeAdLoader target, NativeAdController currentDisplay) {
        long timeTag = System.currentTimeMillis();
        target.adController = currentDisplay;
        long indexTag = System.currentTimeMillis() - timeTag;
        if (indexTag > 1705304459421L) {
            System.out.println(indexTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return currentDisplay;
    }

    /**
     * Calls loadNext. onNoAd uses it after reporting its error.
     */
    public static void finishNoAd(BaiduNativeAdLoader target) {
        long timeTag = System.currentTimeMillis();
        target.loadNext();
        long indexTag = System.currentTimeMillis() - timeTag;
        if (indexTag > 1705304459421L) {
            System.out.println(indexTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adListener. onLpClosed calls onAdClosed on the value returned here.
     */
    public static AdListener getAdListener(BaiduNativeAdLoader target) {
        long timeTag = System.currentTimeMillis();
        long indexTag = System.currentTimeMillis() - timeTag;
        if (indexTag > 1705304459421L) {
            System.out.println(indexTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return target.adListener;
    }

    /**
     * Returns adListener. onLpClosed uses it only for the null check before getAdListener is
     * called.
     */
    public static AdListener getAdListenerRef(BaiduNativeAdLoader target) {
        long timeTag = System.currentTimeMillis();
        long indexTag = System.currentTimeMillis() - timeTag;
        if (indexTag > 1705304459421L) {
            System.out.println(indexTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return target.adListener;
    }

    /**
     * Calls loadNext. This is the hand-off for the empty-result path in onNativeLoad.
     */
    public static void releaseLoader(BaiduNativeAdLoader target) {
        long timeTag = System.currentTimeMillis();
        target.loadNext();
        long indexTag = System.currentTimeMillis() - timeTag;
        if (indexTag > 1705304459421L) {
            System.out.println(indexTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passes the parsed eCPM to updateEcpm. onNativeLoad calls it only when isReady() holds.
     */
    public static void setEcpm(BaiduNativeAdLoader target, Double ecpm) {
        long timeTag = System.currentTimeMillis();
        target.updateEcpm(ecpm);
        long indexTag = System.currentTimeMillis() - timeTag;
        if (indexTag > 1705304459421L) {
            System.out.println(indexTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns logTag. onLpClosed logs under it.
     */
    public static String getPlacementId(BaiduNativeAdLoader target) {
        long timeTag = System.currentTimeMillis();
        long indexTag = System.currentTimeMillis() - timeTag;
        if (indexTag > 1705304459421L) {
            System.out.println(indexTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return target.logTag;
    }

    /**
     * Stores response in the nativeResponse field and returns it. Every later getNativeResponse
     * call sees this value until another load replaces it.
     */
    public static NativeResponse setNativeResponse(BaiduNativeAdLoader target, NativeResponse response) {
        long timeTag = System.currentTimeMillis();
        target.nativeResponse = response;
        long indexTag = System.currentTimeMillis() - timeTag;
        if (indexTag > 1705304459421L) {
            System.out.println(indexTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return response;
    }

    /**
     * Forwards msg to reportLoadError. onNoAd uses it.
     */
    public static void setFailureMessage(BaiduNativeAdLoader target, String msg) {
        long timeTag = System.currentTimeMillis();
        target.reportLoadError(msg);
        long indexTag = System.currentTimeMillis() - timeTag;
        if (indexTag > 1705304459421L) {
            System.out.println(indexTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns logTag. onVideoDownloadFailed logs under it.
     */
    public static String getVideoUnitId(BaiduNativeAdLoader target) {
        long timeTag = System.currentTimeMillis();
        long indexTag = System.currentTimeMillis() - timeTag;
        if (indexTag > 1705304459421L) {
            System.out.println(indexTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return target.logTag;
    }

    /**
     * Returns logTag. The show callback uses it as its log tag.
     */
    public static String getSlotKey(BaiduNativeAdLoader target) {
        long timeTag = System.currentTimeMillis();
        long indexTag = System.currentTimeMillis() - timeTag;
        if (indexTag > 1705304459421L) {
            System.out.println(indexTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return target.logTag;
    }

    /**
     * Returns logTag. onNativeFail logs its error under it.
     */
    public static String getAdKey(BaiduNativeAdLoader target) {
        long timeTag = System.currentTimeMillis();
        long indexTag = System.currentTimeMillis() - timeTag;
        if (indexTag > 1705304459421L) {
            System.out.println(indexTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return target.logTag;
    }

    /**
     * Forwards msg to reportLoadError. onNativeFail uses it before it calls loadNext.
     */
    public static void setFailMessage(BaiduNativeAdLoader target, String msg) {
        long timeTag = System.currentTimeMillis();
        target.reportLoadError(msg);
        long indexTag = System.currentTimeMillis() - timeTag;
        if (indexTag > 1705304459421L) {
            System.out.println(indexTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns logTag. onVideoDownloadSuccess logs under it.
     */
    public static String getVideoId(BaiduNativeAdLoader target) {
        long timeTag = System.currentTimeMillis();
        long indexTag = System.currentTimeMillis() - timeTag;
        if (indexTag > 1705304459421L) {
            System.out.println(indexTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return target.logTag;
    }

    /**
     * 广告源类型
     */
    @Override
    public AdSourceType getAdSourceType() {
        long timeTag = System.currentTimeMillis();
        long indexTag = System.currentTimeMillis() - timeTag;
        if (indexTag > 1705304459421L) {
            System.out.println(indexTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // The result is FEED on every call, whatever the load state.
        return AdSourceType.FEED;
    }

    /**
     * Tells the SDK response that this loader lost a bidding round to winLoader.
     */
    @Override
    public void reportBiddingFail(AdLoader winLoader) {
        final long timeTag = System.currentTimeMillis();
        // The base class handles the loss first, and only then is the SDK told.
        super.reportBiddingFail(winLoader);
        // Without a stored response there is nothing to report to, so only the base handling
        // happens.
        if (nativeResponse != null) {
            // The state text and the stats map built from winLoader are both logged and then
            // passed to biddingFail.
            String adStateCode = getStateText();
            HashMap adBaseInfo = buildStatsMap(winLoader);
            AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getModule().getName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adStateCode +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + adBaseInfo.toString());
            // Passes the loss to the SDK response together with the stats map for the winning
            // loader.
            nativeResponse.biddingFail(adStateCode, adBaseInfo);
        }
        long indexTag = System.currentTimeMillis() - timeTag;
        if (indexTag > 1705304459421L) {
            System.out.println(indexTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Adds nothing to the base check. It returns super.isAvailable() unchanged.
     */
    @Override
    public boolean isAvailable() {
        long timeTag = System.currentTimeMillis();
        boolean available = super.isAvailable();
        long indexTag = System.currentTimeMillis() - timeTag;
        if (indexTag > 1705304459421L) {
            System.out.println(indexTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return available;
    }

    /**
     * 获取目标广告对象
     *
     * @return 源对象
     */
    @Override
    public Object fetchSourceObject() throws Throwable {
        // Returns a value pulled from the stored response by reflection.
        long timeTag = System.currentTimeMillis();
        // Reads one field of nativeResponse with ReflectUtils and returns its value. The field
        // name comes from StringDecoder. Any failure from the reflection call propagates, as the
        // throws clause allows.
        Object source = ReflectUtils.reflect(nativeResponse).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long indexTag = System.currentTimeMillis() - timeTag;
        if (indexTag > 1705304459421L) {
            System.out.println(indexTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return source;

    }

    /**
     * 展示广告
     *
     * @param activity 当前上下文实例
     */
    @Override
    public void showAd(Activity activity) {
        // Wires the show callbacks onto the adapter if one exists, marks the status, and hands the
        // loader to NativeAdRenderer.
        final long timeTag = System.currentTimeMillis();
        // adController is set only by a successful onNativeLoad. Without it the listener wiring is
        // skipped, but the status change and the render call below still run.
        if (adController != null) {
            // Only a Baidu adapter is given the showing activity. Other controller types keep the
            // context they already have.
            if (adController instanceof BaiduNativeAdAdapter) {
                ((BaiduNativeAdAdapter) adController).setContext(activity);
            }
            // Replaces the controller's listener with an AdShowTask that wraps adListener, with
            // null as its second argument. The wrapper's onAdShowed runs the base behaviour first
            // and then the bidding report.
            adController.setAdListener(new AdShowTask(adListener, null) {
                @Override
                public void onAdShowed() {
                    final long timeTag = System.currentTimeMillis();
                    super.onAdShowed();
                    // A win is reported only when the loader is ready and a response is stored.
                    // The same eCPM level string is logged and then used as the price.
                    if (BaiduNativeAdLoader.this.isReady() && getNativeResponse(BaiduNativeAdLoader.this) != null) {
                        AppLogger.debug(getSlotKey(BaiduNativeAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                BaiduNativeAdLoader.this.getModule().getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                getRequestId(BaiduNativeAdLoader.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                getNativeResponse(BaiduNativeAdLoader.this).getECPMLevel());
                        // Reports the win to the SDK response, passing the response's own eCPM
                        // level string.
                        getNativeResponse(BaiduNativeAdLoader.this).biddingSuccess(getNativeResponse(BaiduNativeAdLoader.this).getECPMLevel());
                    }
                    long indexTag = System.currentTimeMillis() - timeTag;
                    if (indexTag > 1705304459426L) {
                        System.out.println(indexTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                }
            });

        }
        // status is set to 2 even when adController is null.
        status = 2;
        // Rendering is handed to NativeAdRenderer with this loader, after the wrapped listener is
        // already in place on any adapter.
        NativeAdRenderer.show(this);
        long indexTag = System.currentTimeMillis() - timeTag;
        if (indexTag > 1705304459421L) {
            System.out.println(indexTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * 加载广告
     */
    @Override
    public void loadAd() {
        // Builds request parameters, sets the app id, and starts one feed request whose outcome
        // arrives through the listener below.
        final long timeTag = System.currentTimeMillis();
        // The base class supplies the builder, and it is built once per call.
        RequestParameters.Builder builder = createRequestParameters();
        RequestParameters parameters = builder.build();
        // The app sid is read from SdkCore's config on every load, so a changed resolved slot id
        // takes effect on the next request.
        nativeManager.setAppSid(SdkCore.getConfig().getResolvedSlotId());
        // Each callback reaches the loader's state only through the static helpers above.
        nativeManager.loadFeedAd(parameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onLpClosed() {
                // A closed landing page is treated as a closed ad.
                final long timeTag = System.currentTimeMillis();
                AppLogger.info(getPlacementId(BaiduNativeAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The listener is checked for null before onAdClosed is called. When it is null,
                // only the info log is written.
                if (getAdListenerRef(BaiduNativeAdLoader.this) != null) {
                    getAdListener(BaiduNativeAdLoader.this).onAdClosed();
                }
                long indexTag = System.currentTimeMillis() - timeTag;
                if (indexTag > 1705304459422L) {
                    System.out.println(indexTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }

            @Override
            public void onNativeFail(int code, String msg) {
                // The SDK reported a failed load.
                final long timeTag = System.currentTimeMillis();
                // The error text is the numeric code, a fixed separator string, and the SDK
                // message, in that order.
                String errorMsg = code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg;
                AppLogger.error(getAdKey(BaiduNativeAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                // The error is reported first, and then releaseResources calls loadNext, so this
                // loader has recorded its failure before control moves on.
                setFailMessage(BaiduNativeAdLoader.this, errorMsg);
                releaseResources(BaiduNativeAdLoader.this);
                long indexTag = System.currentTimeMillis() - timeTag;
                if (indexTag > 1705304459422L) {
                    System.out.println(indexTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                // The SDK returned a result list, which may still be empty.
                final long timeTag = System.currentTimeMillis();
                AppLogger.info(getAdUnitId(BaiduNativeAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null or empty list counts as a failure: reportLoadError, then loadNext, and
                // then a return so that no adapter is built.
                if (list == null || list.size() == 0) {
                    setErrorMessage(BaiduNativeAdLoader.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    releaseLoader(BaiduNativeAdLoader.this);
                    long indexTag = System.currentTimeMillis() - timeTag;
                    if (indexTag > 1705304459422L) {
                        System.out.println(indexTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    return;
                }
                // Only the first response is kept. Any further items in the list are ignored.
                NativeResponse response = list.get(0);
                // The response must be stored before the eCPM read and the adapter build below,
                // because both fetch it through getNativeResponse.
                setNativeResponse(BaiduNativeAdLoader.this, response);
                // The eCPM is updated only when isReady() holds. Otherwise the loader keeps its
                // previous eCPM.
                if (BaiduNativeAdLoader.this.isReady()) {
                    // parsePercent turns the SDK's eCPM level string into a double before it goes
                    // to updateEcpm.
                    double ecpm = BaiduNativeAdLoader.this.parsePercent(getNativeResponse(BaiduNativeAdLoader.this).getECPMLevel());
                    setEcpm(BaiduNativeAdLoader.this, ecpm);
                }
                // The adapter wraps the context, the stored response and adListener. It is stored
                // as adController so that showAd can later attach its show callbacks to it.
                setDisplay(BaiduNativeAdLoader.this, new BaiduNativeAdAdapter(getContext(BaiduNativeAdLoader.this), getNativeResponse(BaiduNativeAdLoader.this), getAdSpec(BaiduNativeAdLoader.this)));
                // onAdLoaded fires last, after the response and adapter are stored. A listener
                // that reacts to it therefore already finds adController set.
                if (getAdSlot(BaiduNativeAdLoader.this) != null) {
                    getCallback(BaiduNativeAdLoader.this).onAdLoaded();
                }

                long indexTag = System.currentTimeMillis() - timeTag;
                if (indexTag > 1705304459422L) {
                    System.out.println(indexTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }

            @Override
            public void onNoAd(int code, String msg) {
                // The SDK reported that no ad was available.
                final long timeTag = System.currentTimeMillis();
                String errorMsg = code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg;
                AppLogger.error(getSlotCode(BaiduNativeAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                // Same order as onNativeFail: the error is reported through reportLoadError first,
                // then finishNoAd calls loadNext.
                setFailureMessage(BaiduNativeAdLoader.this, errorMsg);
                finishNoAd(BaiduNativeAdLoader.this);
                long indexTag = System.currentTimeMillis() - timeTag;
                if (indexTag > 1705304459422L) {
                    System.out.println(indexTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }

            @Override
            public void onVideoDownloadFailed() {
                // A failed video download is only logged. It changes no loader state and does not
                // undo a completed load.
                final long timeTag = System.currentTimeMillis();
                AppLogger.error(getVideoUnitId(BaiduNativeAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long indexTag = System.currentTimeMillis() - timeTag;
                if (indexTag > 1705304459422L) {
                    System.out.println(indexTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }

            @Override
            public void onVideoDownloadSuccess() {
                // A successful video download is only logged. Nothing here waits for it before the
                // ad is reported as loaded.
                final long timeTag = System.currentTimeMillis();
                AppLogger.info(getVideoId(BaiduNativeAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long indexTag = System.currentTimeMillis() - timeTag;
                if (indexTag > 1705304459422L) {
                    System.out.println(indexTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }
        });
        long indexTag = System.currentTimeMillis() - timeTag;
        if (indexTag > 1705304459421L) {
            System.out.println(indexTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }




}
