/*
 * Loads one Baidu native feed ad for a position and adapts it to the shared loader contract of
 * BaseAdLoader. loadAd sends a request through the BaiduNativeManager; the listener keeps the
 * first returned NativeResponse, prices it when ready, and wraps it in a controller: BaiduNativeAd
 * with video preloading for style type 37, otherwise BaiduNativeAd2. Every failure path reports an
 * error string and then calls loadNext. showAd wires a show listener that reports a bidding win on
 * display, and reportBiddingFail reports a loss. The static accessors let the anonymous listeners
 * read and write instance fields; loadAd must fill nativeResponse before showing, bidding or
 * fetchSourceObject have anything to act on.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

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
 * Feed-style loader whose state (nativeResponse, adController, status, adListener) is shared
 * between the SDK callbacks set up in loadAd and the show and bidding paths.
 */
public class BaiduNativeFeedAd extends BaseAdLoader {
    /**
     * Null until onNativeLoad receives a non-empty list; it then holds the first element.
     * reportBiddingFail checks it for null, while fetchSourceObject and the show listener expect
     * it already set.
     */
    private NativeResponse nativeResponse;//正真填充的数据源头
    /**
     * Built once in the constructor and reused by every loadAd call, so the position id it holds
     * is fixed for the object's life.
     */
    private BaiduNativeManager nativeManager;

    public BaiduNativeFeedAd(Context context, BaseModule module, PositionConfigBean.PositionConfigItem adItem, AdListener listener, ViewStateHolder viewStateHolder, String codeId) {
        super(context, module, adItem, listener, viewStateHolder, codeId);
        // Must follow super because positionId is a base field set during base construction;
        // reading it earlier would give the manager no position.
        nativeManager = new BaiduNativeManager(context, this.positionId);
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        // The source type is fixed as FEED for every instance, regardless of what was loaded.
        AdSourceType type = AdSourceType.FEED;
        long elapsed = System.currentTimeMillis() - startTime;
        // Timing guard shared by every method here: the print runs only when the measured span
        // exceeds this constant, otherwise the method just returns its result.
        if (elapsed > 1705304459430L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }


    @Override
    public void reportBiddingFail(AdLoader winLoader) {
        long startTime = System.currentTimeMillis();
        // The base class handles the loss first; the SDK is told only if a response was actually
        // loaded, so a loader that never filled skips the Baidu report.
        super.reportBiddingFail(winLoader);
        if (nativeResponse != null) {
            String stateText = getStateText();
            // The stats map is built from the winning loader and sent, with the state text, in the
            // SDK's biddingFail call and in the debug log before it.
            HashMap<String, Object> refData = buildStatsMap(winLoader);
            AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getModule().getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + stateText + StringDecoder.decode(new byte[]{}, new byte[]{}) + refData.toString());
            nativeResponse.biddingFail(stateText, refData);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459430L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isAvailable() {
        long startTime = System.currentTimeMillis();
        // No Baidu-specific check is added; availability is exactly the base class answer.
        boolean available = super.isAvailable();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459430L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return available;
    }


    @Override
    public Object fetchSourceObject() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Reads a field of the loaded response by reflection, with the field name produced by
        // StringDecoder. Any reflection failure propagates as the declared Throwable, and the
        // result is only meaningful after a successful load.
        Object sourceObject = ReflectUtils.reflect(nativeResponse)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459430L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sourceObject;
    }


    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // With no controller (nothing loaded, or only failures), listener wiring is skipped but
        // the status change and the renderer call below still happen.
        if (adController != null) {
            // 设置 NativeResponse 对象交互时的监听器
            if (adController instanceof BaiduNativeAd) {
                ((BaiduNativeAd) adController).setContext(activity);
            }
            // Wraps the caller's listener so the base show handling still runs, then adds the
            // bidding-win report on top.
            adController.setAdListener(new AdShowTask(adListener, null) {
                @Override
                public void onAdShowed() {
                    long startTime = System.currentTimeMillis();
                    // The base callback runs first, so the outer listener hears about the show
                    // even when the bidding report below is skipped.
                    super.onAdShowed();
                    // The win is reported only when the loader is ready and a response exists;
                    // otherwise the show goes unreported to the SDK.
                    if (BaiduNativeFeedAd.this.isReady() && getNativeResponse(BaiduNativeFeedAd.this) != null) {
                        AppLogger.debug(getBiddingTag(BaiduNativeFeedAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + BaiduNativeFeedAd.this.getModule().getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getCodeId(BaiduNativeFeedAd.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getNativeResponse(BaiduNativeFeedAd.this).getECPMLevel());
                        // The winning price sent to the SDK is the response's own ECPM level, the
                        // same string that onNativeLoad parsed into the loader's ecpm.
                        getNativeResponse(BaiduNativeFeedAd.this).biddingSuccess(getNativeResponse(BaiduNativeFeedAd.this).getECPMLevel());
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1705304459432L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        // Set before the renderer receives this loader, on every call, including when there is no
        // controller.
        status = 2;
        NativeAdRenderer.show(this);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459430L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadAd() {
        long startTime = System.currentTimeMillis();
        // Request parameters come from the base builder and are built fresh for each load.
        RequestParameters requestParameters = createRequestParameters().build();
        // The app sid is applied on every load from the current SdkCore config, so a config change
        // takes effect on the next request.
        nativeManager.setAppSid(SdkCore.getConfig().getResolvedSlotId());
        // These callbacks run later when the SDK responds; they reach loader state only through
        // the static accessors further down.
        BaiduNativeManager.FeedAdListener listener = new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onLpClosed() {
                long startTime = System.currentTimeMillis();
                AppLogger.info(getClosedTag(BaiduNativeFeedAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705304459423L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeFail(int i, String errorMessage) {
                long startTime = System.currentTimeMillis();
                // The SDK code and message are joined with a decoded separator, so for code 3 and
                // message "x" the text is "3", the separator, then "x".
                String errorMessage2 = i + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMessage;
                //加载失败
                AppLogger.error(getFeedTag(BaiduNativeFeedAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMessage2);
                // The error is recorded before loadNext, so whatever runs next already sees why
                // this source failed.
                setNativeFailMessage(BaiduNativeFeedAd.this, errorMessage2);
                notifyAdFailed(BaiduNativeFeedAd.this);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705304459423L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                long startTime = System.currentTimeMillis();
                AppLogger.info(getLogTag(BaiduNativeFeedAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null list and an empty list are both treated as a failed load.
                if (list != null && list.size() != 0) {
                    // Only the first response is kept; any further entries in the list are
                    // dropped.
                    setNativeResponse(BaiduNativeFeedAd.this, list.get(0));
                    if (isReady()) {
                        // The ECPM level string is turned into a number with parsePercent and
                        // stored through updateEcpm; when not ready, the ecpm is left as it was.
                        double ecpm = parsePercent(getNativeResponse(BaiduNativeFeedAd.this).getECPMLevel());
                        setEcpm(BaiduNativeFeedAd.this, ecpm);
                    }
                    // Style type 37 takes the video path. The cast to XAdNativeResponse assumes
                    // the SDK returns that class for this style; any other class would throw
                    // ClassCastException inside the callback.
                    if (getNativeResponse(BaiduNativeFeedAd.this).getStyleType() == 37) {
                        AppLogger.info(getNativeTag(BaiduNativeFeedAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // The video controller gets the loader's context and listener, and
                        // preloading starts right after so material can be ready by show time.
                        setVideoAdObject(BaiduNativeFeedAd.this, new BaiduNativeAd(getContext(BaiduNativeFeedAd.this), getNativeResponse(BaiduNativeFeedAd.this),getAdCallback(BaiduNativeFeedAd.this)));
                        ((XAdNativeResponse) getNativeResponse(BaiduNativeFeedAd.this)).preloadVideoMaterial();
                    } else {
                        AppLogger.info(getAdTag(BaiduNativeFeedAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Every other style uses BaiduNativeAd2, which receives the response and
                        // listener but no context.
                        setAdObject(BaiduNativeFeedAd.this, new BaiduNativeAd2(getNativeResponse(BaiduNativeFeedAd.this), getAdListenerRef(BaiduNativeFeedAd.this)));
                    }
                    // Both accessors return the same adListener field, so this null check guards
                    // the onAdLoaded call that follows.
                    if (getListener(BaiduNativeFeedAd.this) != null) {
                        getAdListener(BaiduNativeFeedAd.this).onAdLoaded();
                    }

                } else {
                    //加载失败
                    setErrorMessage(BaiduNativeFeedAd.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // An empty result follows the same path as a reported failure: record the
                    // message, then move on with loadNext.
                    notifyNativeFail(BaiduNativeFeedAd.this);
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705304459423L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAd(int i, String errorMessage) {
                long startTime = System.currentTimeMillis();
                // The no-fill case builds its message the same way as onNativeFail and ends in the
                // same reportLoadError then loadNext sequence.
                String errorMessage2 = i + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMessage;
                AppLogger.error(getNoAdTag(BaiduNativeFeedAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMessage2);
                setFailReason(BaiduNativeFeedAd.this, errorMessage2);
                notifyLoadFailed(BaiduNativeFeedAd.this);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705304459423L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long startTime = System.currentTimeMillis();
                // Video download outcomes are only logged; they change no loader state and do not
                // affect readiness or listeners.
                AppLogger.info(getVideoFailTag(BaiduNativeFeedAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705304459423L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long startTime = System.currentTimeMillis();
                AppLogger.info(getVideoSuccessTag(BaiduNativeFeedAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705304459423L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        // The request is asynchronous; this method returns at once and the result arrives through
        // the listener above.
        nativeManager.loadFeedAd(requestParameters, listener);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459430L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The static helpers below each read or write one field of the given instance for use by the
     * anonymous listeners; several names map to the same field.
     */
    public static Context getContext(BaiduNativeFeedAd baiduNativeFeedAd) {
        long startTime = System.currentTimeMillis();
        Context context = baiduNativeFeedAd.context;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459430L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return context;
    }

    /**
     * This and eight other getters (getVideoSuccessTag, getFeedTag, getAdTag, getClosedTag,
     * getBiddingTag, getNoAdTag, getNativeTag, getLogTag) all return the same logTag, so every
     * callback logs under one tag.
     */
    public static String getVideoFailTag(BaiduNativeFeedAd baiduNativeFeedAd) {
        long startTime = System.currentTimeMillis();
        String logTag = baiduNativeFeedAd.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459430L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Writes adController, the same field setAdObject writes; a later load replaces the earlier
     * controller. Returns the value passed in.
     */
    public static NativeAdController setVideoAdObject(BaiduNativeFeedAd baiduNativeFeedAd, NativeAdController baiduNativeFeedAd1) {
        long startTime = System.currentTimeMillis();
        baiduNativeFeedAd.adController = baiduNativeFeedAd1;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459430L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return baiduNativeFeedAd1;
    }

    /**
     * Only onNativeLoad calls this, so the field always holds the latest successful response.
     */
    public static NativeResponse setNativeResponse(BaiduNativeFeedAd baiduNativeFeedAd, NativeResponse nativeResponse) {
        long startTime = System.currentTimeMillis();
        baiduNativeFeedAd.nativeResponse = nativeResponse;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459430L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return nativeResponse;
    }

    /**
     * Returns whatever is stored, which is null before a successful load; callers in showAd check
     * for that.
     */
    public static NativeResponse getNativeResponse(BaiduNativeFeedAd baiduNativeFeedAd) {
        long startTime = System.currentTimeMillis();
        NativeResponse response = baiduNativeFeedAd.nativeResponse;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459430L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return response;
    }

    public static String getVideoSuccessTag(BaiduNativeFeedAd baiduNativeFeedAd) {
        long startTime = System.currentTimeMillis();
        String logTag = baiduNativeFeedAd.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459430L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static String getFeedTag(BaiduNativeFeedAd baiduNativeFeedAd) {
        long startTime = System.currentTimeMillis();
        String logTag = baiduNativeFeedAd.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459430L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static String getAdTag(BaiduNativeFeedAd baiduNativeFeedAd) {
        long startTime = System.currentTimeMillis();
        String logTag = baiduNativeFeedAd.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459430L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static String getClosedTag(BaiduNativeFeedAd baiduNativeFeedAd) {
        long startTime = System.currentTimeMillis();
        String logTag = baiduNativeFeedAd.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459430L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static String getBiddingTag(BaiduNativeFeedAd baiduNativeFeedAd) {
        long startTime = System.currentTimeMillis();
        String logTag = baiduNativeFeedAd.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459430L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static String getNoAdTag(BaiduNativeFeedAd baiduNativeFeedAd) {
        long startTime = System.currentTimeMillis();
        String logTag = baiduNativeFeedAd.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459430L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static String getNativeTag(BaiduNativeFeedAd baiduNativeFeedAd) {
        long startTime = System.currentTimeMillis();
        String logTag = baiduNativeFeedAd.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459430L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static String getLogTag(BaiduNativeFeedAd baiduNativeFeedAd) {
        long startTime = System.currentTimeMillis();
        String logTag = baiduNativeFeedAd.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459430L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * getAdCallback, getAdListenerRef, getAdListener and getListener all return the same
     * adListener field.
     */
    public static AdListener getAdCallback(BaiduNativeFeedAd baiduNativeFeedAd) {
        long startTime = System.currentTimeMillis();
        AdListener adListener = baiduNativeFeedAd.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459430L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener getAdListenerRef(BaiduNativeFeedAd baiduNativeFeedAd) {
        long startTime = System.currentTimeMillis();
        AdListener adListener = baiduNativeFeedAd.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459430L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Same assignment as setVideoAdObject; the two names only mark which branch of onNativeLoad
     * set the controller.
     */
    public static NativeAdController setAdObject(BaiduNativeFeedAd baiduNativeFeedAd, NativeAdController baiduNativeFeedAd1) {
        long startTime = System.currentTimeMillis();
        baiduNativeFeedAd.adController = baiduNativeFeedAd1;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459430L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return baiduNativeFeedAd1;
    }

    /**
     * notifyLoadFailed, notifyNativeFail and notifyAdFailed each just call loadNext, so every
     * failure callback continues the same way.
     */
    public static void notifyLoadFailed(BaiduNativeFeedAd baiduNativeFeedAd) {
        long startTime = System.currentTimeMillis();
        baiduNativeFeedAd.loadNext();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459430L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener getAdListener(BaiduNativeFeedAd baiduNativeFeedAd) {
        long startTime = System.currentTimeMillis();
        AdListener adListener = baiduNativeFeedAd.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459430L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener getListener(BaiduNativeFeedAd baiduNativeFeedAd) {
        long startTime = System.currentTimeMillis();
        AdListener adListener = baiduNativeFeedAd.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459430L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static void notifyNativeFail(BaiduNativeFeedAd baiduNativeFeedAd) {
        long startTime = System.currentTimeMillis();
        baiduNativeFeedAd.loadNext();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459430L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * setNativeFailMessage, setErrorMessage and setFailReason all pass the text to reportLoadError
     * unchanged.
     */
    public static void setNativeFailMessage(BaiduNativeFeedAd baiduNativeFeedAd, String errorMessage2) {
        long startTime = System.currentTimeMillis();
        baiduNativeFeedAd.reportLoadError(errorMessage2);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459430L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void setErrorMessage(BaiduNativeFeedAd baiduNativeFeedAd, String errorMessage) {
        long startTime = System.currentTimeMillis();
        baiduNativeFeedAd.reportLoadError(errorMessage);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459430L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void notifyAdFailed(BaiduNativeFeedAd baiduNativeFeedAd) {
        long startTime = System.currentTimeMillis();
        baiduNativeFeedAd.loadNext();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459430L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Takes a boxed Double; onNativeLoad passes the primitive result of parsePercent, which is
     * autoboxed at the call.
     */
    public static void setEcpm(BaiduNativeFeedAd baiduNativeFeedAd, Double ecpm) {
        long startTime = System.currentTimeMillis();
        baiduNativeFeedAd.updateEcpm(ecpm);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459430L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void setFailReason(BaiduNativeFeedAd baiduNativeFeedAd, String errorMessage2) {
        long startTime = System.currentTimeMillis();
        baiduNativeFeedAd.reportLoadError(errorMessage2);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459430L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns positionId, the id the Baidu manager was built with, which is what the bidding-win
     * log prints.
     */
    public static String getCodeId(BaiduNativeFeedAd baiduNativeFeedAd) {
        long startTime = System.currentTimeMillis();
        String codeId = baiduNativeFeedAd.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459430L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return codeId;
    }
}
