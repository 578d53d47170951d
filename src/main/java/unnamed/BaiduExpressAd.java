/*
 * Loads a single Baidu express (template) feed ad and, once it is rendered, places its view into
 * the container held by the view state. loadAd sets the app sid on the manager and starts an
 * asynchronous request; the callbacks keep the first returned response, record its eCPM when the
 * loader is ready, attach an interaction listener and call render. Only a successful render
 * reports onAdLoaded; the no-ad, native-fail, empty-list and render-fail paths each report error
 * text and then call loadNext so the next loader in the chain can run. The expressResponse field
 * is the shared state: the load callback writes it, and showAd, reportBiddingFail and
 * fetchSourceObject read it later. The static helpers give the anonymous listeners access to the
 * listener, log tag, slot id and response, and to the inherited error and load-next calls.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

/**
 * Relies on the base class for positionId, logTag, adListener, viewState and the load-chain calls,
 * and only adds the Baidu request, the callbacks and the view placement.
 */
public class BaiduExpressAd extends BaseAdLoader {

    /**
     * Stays null until onNativeLoad receives a non-empty list, and is then replaced by the first
     * element on each later successful load, so it always holds the most recent response.
     */
    private ExpressResponse expressResponse;
    /**
     * Built once per instance and reused for every loadAd call, so it stays bound to the slot id
     * that was set when the loader was constructed.
     */
    private final BaiduNativeManager nativeManager;
    /**
     * Style type that showAd compares against to choose a narrower layout width than the one used
     * for every other style.
     */
    private static final int DEFAULT_STYLE_TYPE = 41;

    /**
     * Passes every argument to the base constructor unchanged, so the base class stores all shared
     * state and this class adds only the native manager.
     */
    public BaiduExpressAd(final Context context, final BaseModule adWrapper,
                          final PositionConfigBean.PositionConfigItem adItem,
                          final AdListener adListener,
                          final ViewStateHolder viewStateHolder,
                          final String adSlotId) {
        super(context, adWrapper,
                adItem, adListener, viewStateHolder, adSlotId);
        // Reads positionId after super has returned, so the manager uses the value that the base
        // constructor stored.
        nativeManager = new BaiduNativeManager(context, this.positionId);
    }

    /**
     * Static wrapper that lets the onNoAd callback move the load chain on to the next loader.
     * finishNativeFailure, finishLoadNoAd and finishRenderFailure make the same loadNext call and
     * differ only in where they are called from.
     */
    public static void finishLoadFailure(BaiduExpressAd ad) {
        long methodStartTime = System.currentTimeMillis();
        ad.loadNext();
        long methodEndTime = System.currentTimeMillis();
        long methodElapsedTime = methodEndTime - methodStartTime;
        if (methodElapsedTime > 1705304459427L) {
            System.out.println(methodElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the shared adListener, which can be null. Every caller checks this before it invokes
     * the listener, and the other listener getters return the same field.
     */
    public static AdListener getExposureListener(BaiduExpressAd ad) {
        long methodStartTime = System.currentTimeMillis();
        AdListener result = ad.adListener;
        long methodEndTime = System.currentTimeMillis();
        long methodElapsedTime = methodEndTime - methodStartTime;
        if (methodElapsedTime > 1705304459427L) {
            System.out.println(methodElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Records the failure text through reportLoadError. Each failure callback calls this before
     * its matching finish method, so the error is stored before loadNext hands control to the next
     * loader.
     */
    public static void setLoadErrorMessage(BaiduExpressAd ad, String message) {
        long methodStartTime = System.currentTimeMillis();
        ad.reportLoadError(message);
        long methodEndTime = System.currentTimeMillis();
        long methodElapsedTime = methodEndTime - methodStartTime;
        if (methodElapsedTime > 1705304459427L) {
            System.out.println(methodElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards the parsed eCPM to the base class. The caller's primitive double is boxed into the
     * Double parameter.
     */
    public static void setEcpmValue(BaiduExpressAd ad, Double ecpm) {
        long methodStartTime = System.currentTimeMillis();
        ad.updateEcpm(ecpm);
        long methodEndTime = System.currentTimeMillis();
        long methodElapsedTime = methodEndTime - methodStartTime;
        if (methodElapsedTime > 1705304459427L) {
            System.out.println(methodElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Each tag getter in this class returns the same logTag, so every callback logs under one tag
     * whichever getter it uses.
     */
    public static String getClickTag(BaiduExpressAd ad) {
        long methodStartTime = System.currentTimeMillis();
        String result = ad.logTag;
        long methodEndTime = System.currentTimeMillis();
        long methodElapsedTime = methodEndTime - methodStartTime;
        if (methodElapsedTime > 1705304459427L) {
            System.out.println(methodElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getExposureTag(BaiduExpressAd ad) {
        long methodStartTime = System.currentTimeMillis();
        String result = ad.logTag;
        long methodEndTime = System.currentTimeMillis();
        long methodElapsedTime = methodEndTime - methodStartTime;
        if (methodElapsedTime > 1705304459427L) {
            System.out.println(methodElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdListener getAdListenerForExposure(BaiduExpressAd ad) {
        long methodStartTime = System.currentTimeMillis();
        AdListener result = ad.adListener;
        long methodEndTime = System.currentTimeMillis();
        long methodElapsedTime = methodEndTime - methodStartTime;
        if (methodElapsedTime > 1705304459427L) {
            System.out.println(methodElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getVideoSuccessTag(BaiduExpressAd ad) {
        long methodStartTime = System.currentTimeMillis();
        String result = ad.logTag;
        long methodEndTime = System.currentTimeMillis();
        long methodElapsedTime = methodEndTime - methodStartTime;
        if (methodElapsedTime > 1705304459427L) {
            System.out.println(methodElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getVideoFailTag(BaiduExpressAd ad) {
        long methodStartTime = System.currentTimeMillis();
        String result = ad.logTag;
        long methodEndTime = System.currentTimeMillis();
        long methodElapsedTime = methodEndTime - methodStartTime;
        if (methodElapsedTime > 1705304459427L) {
            System.out.println(methodElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getNoAdTag(BaiduExpressAd ad) {
        long methodStartTime = System.currentTimeMillis();
        String result = ad.logTag;
        long methodEndTime = System.currentTimeMillis();
        long methodElapsedTime = methodEndTime - methodStartTime;
        if (methodElapsedTime > 1705304459427L) {
            System.out.println(methodElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Called from onNativeFail after setNativeErrorMessage, so a native failure ends in the same
     * loadNext as the no-ad case.
     */
    public static void finishNativeFailure(BaiduExpressAd ad) {
        long methodStartTime = System.currentTimeMillis();
        ad.loadNext();
        long methodEndTime = System.currentTimeMillis();
        long methodElapsedTime = methodEndTime - methodStartTime;
        if (methodElapsedTime > 1705304459427L) {
            System.out.println(methodElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void setNativeErrorMessage(BaiduExpressAd ad, String message) {
        long methodStartTime = System.currentTimeMillis();
        ad.reportLoadError(message);
        long methodEndTime = System.currentTimeMillis();
        long methodElapsedTime = methodEndTime - methodStartTime;
        if (methodElapsedTime > 1705304459427L) {
            System.out.println(methodElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener getAdListenerForClick(BaiduExpressAd ad) {
        long methodStartTime = System.currentTimeMillis();
        AdListener result = ad.adListener;
        long methodEndTime = System.currentTimeMillis();
        long methodElapsedTime = methodEndTime - methodStartTime;
        if (methodElapsedTime > 1705304459427L) {
            System.out.println(methodElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getLoadTag(BaiduExpressAd ad) {
        long methodStartTime = System.currentTimeMillis();
        String result = ad.logTag;
        long methodEndTime = System.currentTimeMillis();
        long methodElapsedTime = methodEndTime - methodStartTime;
        if (methodElapsedTime > 1705304459427L) {
            System.out.println(methodElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getRenderFailTag(BaiduExpressAd ad) {
        long methodStartTime = System.currentTimeMillis();
        String result = ad.logTag;
        long methodEndTime = System.currentTimeMillis();
        long methodElapsedTime = methodEndTime - methodStartTime;
        if (methodElapsedTime > 1705304459427L) {
            System.out.println(methodElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Used when the SDK reports a load but the list is null or empty, and treats that case exactly
     * like a reported no-ad.
     */
    public static void finishLoadNoAd(BaiduExpressAd ad) {
        long methodStartTime = System.currentTimeMillis();
        ad.loadNext();
        long methodEndTime = System.currentTimeMillis();
        long methodElapsedTime = methodEndTime - methodStartTime;
        if (methodElapsedTime > 1705304459427L) {
            System.out.println(methodElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener getAdListenerForRender(BaiduExpressAd ad) {
        long methodStartTime = System.currentTimeMillis();
        AdListener result = ad.adListener;
        long methodEndTime = System.currentTimeMillis();
        long methodElapsedTime = methodEndTime - methodStartTime;
        if (methodElapsedTime > 1705304459427L) {
            System.out.println(methodElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getUnionClickTag(BaiduExpressAd ad) {
        long methodStartTime = System.currentTimeMillis();
        String result = ad.logTag;
        long methodEndTime = System.currentTimeMillis();
        long methodElapsedTime = methodEndTime - methodStartTime;
        if (methodElapsedTime > 1705304459427L) {
            System.out.println(methodElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static void setLoadFailMessage(BaiduExpressAd ad, String message) {
        long methodStartTime = System.currentTimeMillis();
        ad.reportLoadError(message);
        long methodEndTime = System.currentTimeMillis();
        long methodElapsedTime = methodEndTime - methodStartTime;
        if (methodElapsedTime > 1705304459427L) {
            System.out.println(methodElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener getAdListenerForLoaded(BaiduExpressAd ad) {
        long methodStartTime = System.currentTimeMillis();
        AdListener result = ad.adListener;
        long methodEndTime = System.currentTimeMillis();
        long methodElapsedTime = methodEndTime - methodStartTime;
        if (methodElapsedTime > 1705304459427L) {
            System.out.println(methodElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Assigns the field and returns the same response, so a caller can store the value and use it
     * in one expression.
     */
    public static ExpressResponse setExpressResponse(BaiduExpressAd ad, ExpressResponse response) {
        long methodStartTime = System.currentTimeMillis();
        ad.expressResponse = response;
        long methodEndTime = System.currentTimeMillis();
        long methodElapsedTime = methodEndTime - methodStartTime;
        if (methodElapsedTime > 1705304459427L) {
            System.out.println(methodElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return response;
    }

    /**
     * Returns positionId, the same id the manager was built with, and is used only in the bidding
     * log line written on exposure.
     */
    public static String getAdSlotId(BaiduExpressAd ad) {
        long methodStartTime = System.currentTimeMillis();
        String result = ad.positionId;
        long methodEndTime = System.currentTimeMillis();
        long methodElapsedTime = methodEndTime - methodStartTime;
        if (methodElapsedTime > 1705304459427L) {
            System.out.println(methodElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Can return null before the first successful load, which is why the exposure callback checks
     * the result before it reports bidding success.
     */
    public static ExpressResponse getExpressResponse(BaiduExpressAd ad) {
        long methodStartTime = System.currentTimeMillis();
        ExpressResponse result = ad.expressResponse;
        long methodEndTime = System.currentTimeMillis();
        long methodElapsedTime = methodEndTime - methodStartTime;
        if (methodElapsedTime > 1705304459427L) {
            System.out.println(methodElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getRenderTag(BaiduExpressAd ad) {
        long methodStartTime = System.currentTimeMillis();
        String result = ad.logTag;
        long methodEndTime = System.currentTimeMillis();
        long methodElapsedTime = methodEndTime - methodStartTime;
        if (methodElapsedTime > 1705304459427L) {
            System.out.println(methodElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getNativeFailTag(BaiduExpressAd ad) {
        long methodStartTime = System.currentTimeMillis();
        String result = ad.logTag;
        long methodEndTime = System.currentTimeMillis();
        long methodElapsedTime = methodEndTime - methodStartTime;
        if (methodElapsedTime > 1705304459427L) {
            System.out.println(methodElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static void setRenderErrorMessage(BaiduExpressAd ad, String message) {
        long methodStartTime = System.currentTimeMillis();
        ad.reportLoadError(message);
        long methodEndTime = System.currentTimeMillis();
        long methodElapsedTime = methodEndTime - methodStartTime;
        if (methodElapsedTime > 1705304459427L) {
            System.out.println(methodElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getExposedTag(BaiduExpressAd ad) {
        long methodStartTime = System.currentTimeMillis();
        String result = ad.logTag;
        long methodEndTime = System.currentTimeMillis();
        long methodElapsedTime = methodEndTime - methodStartTime;
        if (methodElapsedTime > 1705304459427L) {
            System.out.println(methodElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getBiddingTag(BaiduExpressAd ad) {
        long methodStartTime = System.currentTimeMillis();
        String result = ad.logTag;
        long methodEndTime = System.currentTimeMillis();
        long methodElapsedTime = methodEndTime - methodStartTime;
        if (methodElapsedTime > 1705304459427L) {
            System.out.println(methodElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdListener getClickListener(BaiduExpressAd ad) {
        long methodStartTime = System.currentTimeMillis();
        AdListener result = ad.adListener;
        long methodEndTime = System.currentTimeMillis();
        long methodElapsedTime = methodEndTime - methodStartTime;
        if (methodElapsedTime > 1705304459427L) {
            System.out.println(methodElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Runs after setRenderErrorMessage in onAdRenderFail, so an ad that loads but cannot render
     * also moves the chain on to the next loader.
     */
    public static void finishRenderFailure(BaiduExpressAd ad) {
        long methodStartTime = System.currentTimeMillis();
        ad.loadNext();
        long methodEndTime = System.currentTimeMillis();
        long methodElapsedTime = methodEndTime - methodStartTime;
        if (methodElapsedTime > 1705304459427L) {
            System.out.println(methodElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns as soon as the request has been started. Every outcome arrives later through the
     * listener below, so callers must wait for the adListener callbacks and not for this method to
     * return.
     */
    @Override
    public void loadAd() {
        long methodStartTime = System.currentTimeMillis();
        // Starts from the base class's request builder and adds no parameters before calling
        // build.
        RequestParameters requestParameters = createRequestParameters()
                .build();
        // Sets the app sid from the global config before every request, so a changed config value
        // applies to the next loadAd call.
        nativeManager.setAppSid(SdkCore.getConfig().getResolvedSlotId());
        // A new anonymous listener is created for each call and captures this loader through
        // BaiduExpressAd.this, which is why the callbacks go through the static helpers.
        nativeManager.loadExpressAd(requestParameters, new BaiduNativeManager.ExpressAdListener() {
            @Override
            public void onLpClosed() {
                long innerMethodStartTime = System.currentTimeMillis();

                AppLogger.info(getClickTag(BaiduExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));

                long innerMethodEndTime = System.currentTimeMillis();
                long innerMethodElapsedTime = innerMethodEndTime - innerMethodStartTime;
                if (innerMethodElapsedTime > 1705304459431L) {
                    System.out.println(innerMethodElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeFail(int i, String s) {

                long innerMethodStartTime = System.currentTimeMillis();

                String failMessage = i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s;
                AppLogger.error(getNativeFailTag(BaiduExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + failMessage);
                setNativeErrorMessage(BaiduExpressAd.this, failMessage);
                finishNativeFailure(BaiduExpressAd.this);

                long innerMethodEndTime = System.currentTimeMillis();
                long innerMethodElapsedTime = innerMethodEndTime - innerMethodStartTime;
                if (innerMethodElapsedTime > 1705304459431L) {
                    System.out.println(innerMethodElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeLoad(List<ExpressResponse> list) {
                long innerMethodStartTime = System.currentTimeMillis();

                AppLogger.info(getLoadTag(BaiduExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null list and an empty list are both treated as no fill, and both go to the
                // else branch below.
                if (list != null && list.size() != 0) {
                    // Only the first response is kept, and any further responses in the list are
                    // ignored.
                    expressResponse = list.get(0);
                    // eCPM is recorded only when the base isReady check passes. The ECPM level
                    // string from the SDK is turned into a double by parsePercent before it is
                    // stored.
                    if (isReady()) {
                        double ecpmValue = parsePercent(getExpressResponse(BaiduExpressAd.this).getECPMLevel());
                        setEcpmValue(BaiduExpressAd.this, ecpmValue);
                    }
                    // The interaction listener is attached before render() is called, so the
                    // render and exposure callbacks it defines have a receiver as soon as
                    // rendering starts.
                    getExpressResponse(BaiduExpressAd.this).setInteractionListener(new ExpressResponse.ExpressInteractionListener() {

                        @Override
                        public void onAdUnionClick() {
                            long innerMethodStartTime = System.currentTimeMillis();

                            AppLogger.error(getUnionClickTag(BaiduExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));

                            long innerMethodEndTime = System.currentTimeMillis();
                            long innerMethodElapsedTime = innerMethodEndTime - innerMethodStartTime;
                            if (innerMethodElapsedTime > 1705304459432L) {
                                System.out.println(innerMethodElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onAdClick() {
                            long innerMethodStartTime = System.currentTimeMillis();

                            AppLogger.error(getExposureTag(BaiduExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (getClickListener(BaiduExpressAd.this) != null) {
                                getAdListenerForClick(BaiduExpressAd.this).onAdClicked();
                            }

                            long innerMethodEndTime = System.currentTimeMillis();
                            long innerMethodElapsedTime = innerMethodEndTime - innerMethodStartTime;
                            if (innerMethodElapsedTime > 1705304459432L) {
                                System.out.println(innerMethodElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onAdExposed() {
                            long innerMethodStartTime = System.currentTimeMillis();

                            AppLogger.error(getExposedTag(BaiduExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (getExposureListener(BaiduExpressAd.this) != null) {
                                getAdListenerForExposure(BaiduExpressAd.this).onAdShowed();
                            }
                            if (getExpressResponse(BaiduExpressAd.this) != null) {
                                AppLogger.debug(getBiddingTag(BaiduExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + getModule().getName() +
                                        StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdSlotId(BaiduExpressAd.this) +
                                        StringDecoder.decode(new byte[]{}, new byte[]{}) + getExpressResponse(BaiduExpressAd.this).getECPMLevel());
                                getExpressResponse(BaiduExpressAd.this).biddingSuccess(getExpressResponse(BaiduExpressAd.this).getECPMLevel());
                            }

                            long innerMethodEndTime = System.currentTimeMillis();
                            long innerMethodElapsedTime = innerMethodEndTime - innerMethodStartTime;
                            if (innerMethodElapsedTime > 1705304459432L) {
                                System.out.println(innerMethodElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onAdRenderSuccess(View view, float width, float height) {
                            long innerMethodStartTime = System.currentTimeMillis();

                            AppLogger.error(getRenderTag(BaiduExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + width + StringDecoder.decode(new byte[]{}, new byte[]{}) + height);
                            if (getAdListenerForLoaded(BaiduExpressAd.this) != null) {
                                getAdListenerForRender(BaiduExpressAd.this).onAdLoaded();
                            }

                            long innerMethodEndTime = System.currentTimeMillis();
                            long innerMethodElapsedTime = innerMethodEndTime - innerMethodStartTime;
                            if (innerMethodElapsedTime > 1705304459432L) {
                                System.out.println(innerMethodElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onAdRenderFail(View view, String s, int i) {
                            long innerMethodStartTime = System.currentTimeMillis();

                            String failMessage = i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s;
                            AppLogger.error(getRenderFailTag(BaiduExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + failMessage);
                            setRenderErrorMessage(BaiduExpressAd.this, failMessage);
                            finishRenderFailure(BaiduExpressAd.this);

                            long innerMethodEndTime = System.currentTimeMillis();
                            long innerMethodElapsedTime = innerMethodEndTime - innerMethodStartTime;
                            if (innerMethodElapsedTime > 1705304459432L) {
                                System.out.println(innerMethodElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                    });
                    // Starts rendering, and the result comes back through onAdRenderSuccess or
                    // onAdRenderFail on the listener attached above.
                    getExpressResponse(BaiduExpressAd.this).render();
                } else {
                    // The empty-list case has no SDK code or message, so a fixed decoded text is
                    // recorded before the chain moves on.
                    setLoadFailMessage(BaiduExpressAd.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    finishLoadNoAd(BaiduExpressAd.this);
                }

                long innerMethodEndTime = System.currentTimeMillis();
                long innerMethodElapsedTime = innerMethodEndTime - innerMethodStartTime;
                if (innerMethodElapsedTime > 1705304459431L) {
                    System.out.println(innerMethodElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long innerMethodStartTime = System.currentTimeMillis();

                AppLogger.info(getVideoSuccessTag(BaiduExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));

                long innerMethodEndTime = System.currentTimeMillis();
                long innerMethodElapsedTime = innerMethodEndTime - innerMethodStartTime;
                if (innerMethodElapsedTime > 1705304459431L) {
                    System.out.println(innerMethodElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long innerMethodStartTime = System.currentTimeMillis();

                AppLogger.info(getVideoFailTag(BaiduExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));

                long innerMethodEndTime = System.currentTimeMillis();
                long innerMethodElapsedTime = innerMethodEndTime - innerMethodStartTime;
                if (innerMethodElapsedTime > 1705304459431L) {
                    System.out.println(innerMethodElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAd(int i, String s) {
                long innerMethodStartTime = System.currentTimeMillis();

                String failMessage = i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s;
                AppLogger.error(getNoAdTag(BaiduExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + failMessage);
                setLoadErrorMessage(BaiduExpressAd.this, failMessage);
                finishLoadFailure(BaiduExpressAd.this);

                long innerMethodEndTime = System.currentTimeMillis();
                long innerMethodElapsedTime = innerMethodEndTime - innerMethodStartTime;
                if (innerMethodElapsedTime > 1705304459431L) {
                    System.out.println(innerMethodElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

        });

        long methodEndTime = System.currentTimeMillis();
        long methodElapsedTime = methodEndTime - methodStartTime;
        if (methodElapsedTime > 1705304459427L) {
            System.out.println(methodElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity) {
        long methodStartTime = System.currentTimeMillis();

        if (expressResponse == null || !expressResponse.isAdAvailable()) {
            reportError(-100, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long methodEndTime = System.currentTimeMillis();
            long methodElapsedTime = methodEndTime - methodStartTime;
            if (methodElapsedTime > 1705304459427L) {
                System.out.println(methodElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The SDK can return no view even for an available response, so the view is read once here
        // and checked together with the container.
        View expressView = expressResponse.getExpressAdView();
        if (viewState.getContainer() == null || expressView == null) {
            reportError(-100, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long methodEndTime = System.currentTimeMillis();
            long methodElapsedTime = methodEndTime - methodStartTime;
            if (methodElapsedTime > 1705304459427L) {
                System.out.println(methodElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        ViewGroup.LayoutParams vlp;
        // Ads of the matching style get three quarters of the screen width, and all others fill
        // the parent. The multiplication runs before the integer division, so a 1080 px screen
        // gives 3240 / 4 = 810 px. Both branches use wrap-content height.
        if (expressResponse.getStyleType() == DEFAULT_STYLE_TYPE) {
            vlp = new ViewGroup.LayoutParams(ScreenUtils.getScreenWidth() * 3 / 4, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            vlp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Binds the activity passed to showAd to the response before the view is added to the
        // container.
        expressResponse.bindInteractionActivity(activity);
        // Adds the view into the container without removing earlier children. A second showAd call
        // with the same view fails in addView, because Android does not allow a view that already
        // has a parent to be added again.
        viewState.getContainer().addView(expressView, vlp);
        long methodEndTime = System.currentTimeMillis();
        long methodElapsedTime = methodEndTime - methodStartTime;
        if (methodElapsedTime > 1705304459427L) {
            System.out.println(methodElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long methodStartTime = System.currentTimeMillis();
        AdSourceType result = AdSourceType.FEED;
        long methodEndTime = System.currentTimeMillis();
        long methodElapsedTime = methodEndTime - methodStartTime;
        if (methodElapsedTime > 1705304459427L) {
            System.out.println(methodElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void reportBiddingFail(AdLoader adLoader) {
        long methodStartTime = System.currentTimeMillis();
        super.reportBiddingFail(adLoader);
        if (getExpressResponse(this) != null) {
            String errorMsg = getStateText();
            HashMap stringStringHashMap = buildStatsMap(adLoader);
            AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getModule().getName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + stringStringHashMap.toString());
            getExpressResponse(this).biddingFail(errorMsg, stringStringHashMap);
        }
        long methodEndTime = System.currentTimeMillis();
        long methodElapsedTime = methodEndTime - methodStartTime;
        if (methodElapsedTime > 1705304459427L) {
            System.out.println(methodElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isAvailable() {
        long methodStartTime = System.currentTimeMillis();
        boolean result = super.isAvailable();
        long methodEndTime = System.currentTimeMillis();
        long methodElapsedTime = methodEndTime - methodStartTime;
        if (methodElapsedTime > 1705304459427L) {
            System.out.println(methodElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public Object fetchSourceObject() throws Throwable {
        long methodStartTime = System.currentTimeMillis();
        // reads a private field of the SDK response by reflection
        Object result = ReflectUtils.reflect(expressResponse).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long methodEndTime = System.currentTimeMillis();
        long methodElapsedTime = methodEndTime - methodStartTime;
        if (methodElapsedTime > 1705304459427L) {
            System.out.println(methodElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
