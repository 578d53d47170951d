/*
 * Loads a native feed ad through BaiduNativeManager for one configured position, keeps the first
 * NativeResponse returned and exposes it to the shared loader framework as a NativeAdController.
 * loadAd starts the request. The FeedAdListener callbacks then either record an error and call
 * loadNext to pass control on, or store the response, set the ECPM when the loader is ready, wrap
 * the response in a BaiduNativeAdAdapter and notify the ad listener. showAd later binds that
 * adapter to the showing Activity, hooks its show event to report a bidding win, and hands
 * rendering to NativeAdRenderer. The static accessors give the anonymous callbacks access to the
 * loader's fields and base-class methods.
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
 * Subclass of BaseAdLoader for one native ad position. It relies on the base class for the request
 * parameters, ready state, ECPM parsing, error reporting and moving on to the next loader.
 */
public class BaiduNativeAd3 extends BaseAdLoader {
    /**
     * Created once per loader instance in the constructor and reused by every loadAd call, so each
     * request goes to the same position id.
     */
    private final BaiduNativeManager nativeManager;
    /**
     * Stays null until onNativeLoad receives a non-empty list, and each later successful load
     * replaces it. reportBiddingFail and the show callback both check it for null before use.
     */
    private NativeResponse nativeResponse;

    /**
     * The context and position data go to the base class first. The manager can only be built
     * after that, from the inherited context argument and positionId.
     */
    public BaiduNativeAd3(Context context, BaseModule baseModule, PositionConfigBean.PositionConfigItem adSlotConfig, AdListener adListener, ViewStateHolder viewStateHolder, String thirdPartyPositionId) {
        super(context, baseModule, adSlotConfig, adListener, viewStateHolder, thirdPartyPositionId);
        this.nativeManager = new BaiduNativeManager(context, positionId);
    }

    /**
     * This and the static methods after it let the anonymous listener classes below read fields
     * and call base methods of a given loader. Each one only reads, writes or forwards a single
     * member. This one returns the instance's adListener.
     */
    public static AdListener getAdListener(BaiduNativeAd3 baiduNativeAd3) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = baiduNativeAd3.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705304459420L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adListener;
    }

    /**
     * Returns the loader's logTag. The failure callbacks use it as their log tag.
     */
    public static String getLogTag(BaiduNativeAd3 baiduNativeAd3) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = baiduNativeAd3.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705304459420L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return str;
    }

    /**
     * Returns the same logTag. onNativeLoad uses it when it logs that a load has arrived.
     */
    public static String getLogTagLoad(BaiduNativeAd3 baiduNativeAd3) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = baiduNativeAd3.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705304459420L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return str;
    }

    /**
     * Forwards the message to reportLoadError. onNativeLoad calls it when it gets a null or empty
     * response list.
     */
    public static void setLoadError(BaiduNativeAd3 baiduNativeAd3, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduNativeAd3.reportLoadError(str);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705304459420L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Returns adListener, not a config object. onNativeLoad checks it for null before it calls
     * onAdLoaded.
     */
    public static AdListener getAdConfig(BaiduNativeAd3 baiduNativeAd3) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = baiduNativeAd3.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705304459420L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adListener;
    }

    /**
     * Also returns adListener. onNativeLoad passes it as the third argument of the
     * BaiduNativeAdAdapter constructor.
     */
    public static AdListener getAdSlotConfig(BaiduNativeAd3 baiduNativeAd3) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = baiduNativeAd3.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705304459420L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adListener;
    }

    /**
     * Calls loadNext so the loading chain moves on. onNativeFail reaches it after the failure has
     * been recorded.
     */
    public static void finishRequest(BaiduNativeAd3 baiduNativeAd3) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduNativeAd3.loadNext();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705304459420L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Stores the controller that showAd will later use, and returns that same controller to the
     * caller.
     */
    public static NativeAdController setAdResult(BaiduNativeAd3 baiduNativeAd3, NativeAdController nativeAdController) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduNativeAd3.adController = nativeAdController;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705304459420L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return nativeAdController;
    }

    /**
     * Calls loadNext. onNoAd uses it after recordNoAd, so an empty fill moves the chain on just as
     * an error does.
     */
    public static void onLoadFailed(BaiduNativeAd3 baiduNativeAd3) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduNativeAd3.loadNext();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705304459420L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Returns the stored response, which is null before any successful load. Callers must check
     * for that, as the show callback does.
     */
    public static NativeResponse getNativeResponse(BaiduNativeAd3 baiduNativeAd3) {
        long currentTimeMillis = System.currentTimeMillis();
        NativeResponse nativeResponse = baiduNativeAd3.nativeResponse;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705304459420L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return nativeResponse;
    }

    /**
     * Returns the inherited positionId, which the show callback includes in its log line.
     */
    public static String getPositionId(BaiduNativeAd3 baiduNativeAd3) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = baiduNativeAd3.positionId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705304459420L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return str;
    }

    /**
     * Despite the name this only calls loadNext. The empty-list branch of onNativeLoad uses it
     * after an error has been recorded.
     */
    public static void onLoadSuccess(BaiduNativeAd3 baiduNativeAd3) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduNativeAd3.loadNext();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705304459420L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Passes the parsed ECPM to updateEcpm on the base class. It is only called when isReady()
     * holds.
     */
    public static void setEcpm(BaiduNativeAd3 baiduNativeAd3, Double d) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduNativeAd3.updateEcpm(d);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705304459420L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Returns logTag for the log line written when the ad is shown.
     */
    public static String getTagShow(BaiduNativeAd3 baiduNativeAd3) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = baiduNativeAd3.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705304459420L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return str;
    }

    /**
     * Replaces the stored response and returns the value passed in.
     */
    public static NativeResponse setNativeResponse(BaiduNativeAd3 baiduNativeAd3, NativeResponse nativeResponse) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduNativeAd3.nativeResponse = nativeResponse;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705304459420L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return nativeResponse;
    }

    /**
     * Reports the combined code-and-message string from onNoAd through reportLoadError.
     */
    public static void recordNoAd(BaiduNativeAd3 baiduNativeAd3, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduNativeAd3.reportLoadError(str);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705304459420L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Returns logTag for the log line written when the video download fails.
     */
    public static String getTagVideoFail(BaiduNativeAd3 baiduNativeAd3) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = baiduNativeAd3.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705304459420L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return str;
    }

    /**
     * Returns the context given at construction. The adapter is built with it, and showAd may
     * later replace the adapter's context with an Activity.
     */
    public static Context getContext(BaiduNativeAd3 baiduNativeAd3) {
        long currentTimeMillis = System.currentTimeMillis();
        Context context = baiduNativeAd3.context;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705304459420L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return context;
    }

    /**
     * Returns logTag for the onNativeFail error log.
     */
    public static String getTagFail(BaiduNativeAd3 baiduNativeAd3) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = baiduNativeAd3.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705304459420L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return str;
    }

    /**
     * Reports the combined code-and-message string from onNativeFail through reportLoadError,
     * before finishRequest calls loadNext.
     */
    public static void recordFailMessage(BaiduNativeAd3 baiduNativeAd3, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduNativeAd3.reportLoadError(str);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705304459420L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Returns logTag for the log line written when the video download succeeds.
     */
    public static String getTagVideoOk(BaiduNativeAd3 baiduNativeAd3) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = baiduNativeAd3.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705304459420L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return str;
    }

    /**
     * Always reports AdSourceType.INTERACTION for this loader, whatever the position config says.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSourceType adSourceType = AdSourceType.INTERACTION;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705304459420L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adSourceType;
    }

    /**
     * Runs the base class's bidding-fail handling first. It then tells the SDK response about the
     * loss, but only if a response has been loaded.
     */
    @Override
    public void reportBiddingFail(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        super.reportBiddingFail(adLoader);
        // With no loaded response there is nothing to notify, so only the base handling runs.
        if (this.nativeResponse != null) {
            String stateText = getStateText();
            HashMap buildStatsMap = buildStatsMap(adLoader);
            AppLogger.debug(this.logTag, StringDecoder.decode(new byte[0], new byte[0]) + getModule().getName() + StringDecoder.decode(new byte[0], new byte[0]) + this.positionId + StringDecoder.decode(new byte[0], new byte[0]) + stateText + StringDecoder.decode(new byte[0], new byte[0]) + buildStatsMap.toString());
            // The state text and stats map built from the other loader are logged and then passed
            // to biddingFail on the stored response.
            this.nativeResponse.biddingFail(stateText, buildStatsMap);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705304459420L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Adds nothing to the base check. It returns super.isAvailable() unchanged.
     */
    @Override
    public boolean isAvailable() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean isAvailable = super.isAvailable();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705304459420L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return isAvailable;
    }

    /**
     * Returns the value of one field read by reflection from the stored response. Any failure of
     * that reflective read propagates to the caller as a Throwable.
     */
    @Override
    public Object fetchSourceObject() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // Reads an internal field of the native response by reflection
        Object obj = ReflectUtils.reflect(this.nativeResponse).field(StringDecoder.decode(new byte[0], new byte[0])).get();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705304459420L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return obj;
    }

    /**
     * Prepares the stored controller for display, then asks NativeAdRenderer to show this loader.
     * The renderer call happens even when no controller has been set.
     */
    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        NativeAdController nativeAdController = this.adController;
        if (nativeAdController != null) {
            // Only the BaiduNativeAdAdapter type is given the showing Activity as its context.
            // Other controller types keep the context they were built with.
            if (nativeAdController instanceof BaiduNativeAdAdapter) {
                ((BaiduNativeAdAdapter) nativeAdController).setContext(activity);
            }
            // Wraps adListener in an AdShowTask so the loader can act when the ad is shown, while
            // the wrapped listener still gets its own onAdShowed through the super call.
            this.adController.setAdListener(new AdShowTask(this.adListener, null) {
                @Override
                public void onAdShowed() {
                    long currentTimeMillis = System.currentTimeMillis();
                    super.onAdShowed();
                    // A bidding win is reported only if the loader is ready and a response exists.
                    // Otherwise showing the ad sends no bidding result to the SDK.
                    if (BaiduNativeAd3.this.isReady() && BaiduNativeAd3.getNativeResponse(BaiduNativeAd3.this) != null) {
                        AppLogger.debug(BaiduNativeAd3.getTagShow(BaiduNativeAd3.this), StringDecoder.decode(new byte[0], new byte[0]) + BaiduNativeAd3.this.getModule().getName() + StringDecoder.decode(new byte[0], new byte[0]) + BaiduNativeAd3.getPositionId(BaiduNativeAd3.this) + StringDecoder.decode(new byte[0], new byte[0]) + BaiduNativeAd3.getNativeResponse(BaiduNativeAd3.this).getECPMLevel());
                        // Reports success with the response's own ECPM level, the same value that
                        // onNativeLoad turned into the loader's ECPM.
                        BaiduNativeAd3.getNativeResponse(BaiduNativeAd3.this).biddingSuccess(BaiduNativeAd3.getNativeResponse(BaiduNativeAd3.this).getECPMLevel());
                    }
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1705304459421L) {
                        System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
                    }
                }
            });
        }
        // Rendering is left to NativeAdRenderer, which receives the whole loader, not just the
        // controller.
        NativeAdRenderer.show(this);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705304459420L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Starts one asynchronous feed request. The outcome arrives later through the FeedAdListener
     * below, and every failure path there ends in loadNext.
     */
    @Override
    public void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        // The request parameters come from the base class's builder, so any targeting settings are
        // set there.
        RequestParameters parameters = createRequestParameters().build();
        // The app id is set on the shared manager before loadFeedAd, so the request carries the
        // resolved id from the current SdkCore config.
        this.nativeManager.setAppSid(SdkCore.getConfig().getResolvedSlotId());
        this.nativeManager.loadFeedAd(parameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeFail(int i, String str) {
                long currentTimeMillis2 = System.currentTimeMillis();
                // Joins the numeric error code and the SDK message into one string, which is used
                // both for the log and for the error report.
                String str2 = i + StringDecoder.decode(new byte[0], new byte[0]) + str;
                AppLogger.error(BaiduNativeAd3.getTagFail(BaiduNativeAd3.this), StringDecoder.decode(new byte[0], new byte[0]) + str2);
                // The error is recorded before finishRequest moves the chain on, so it is in place
                // by the time the next loader runs.
                BaiduNativeAd3.recordFailMessage(BaiduNativeAd3.this, str2);
                BaiduNativeAd3.finishRequest(BaiduNativeAd3.this);
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1705304459429L) {
                    System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[0], new byte[0]));
                }
            }

            // Handles a successful response from the SDK, which can still contain no ads.
            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                long currentTimeMillis2 = System.currentTimeMillis();
                AppLogger.info(BaiduNativeAd3.getLogTagLoad(BaiduNativeAd3.this), StringDecoder.decode(new byte[0], new byte[0]));
                // A null or empty list counts as a failure: an error is recorded, loadNext is
                // called and the method returns without touching the stored response or
                // controller.
                if (list == null || list.size() == 0) {
                    BaiduNativeAd3.setLoadError(BaiduNativeAd3.this, StringDecoder.decode(new byte[0], new byte[0]));
                    BaiduNativeAd3.onLoadSuccess(BaiduNativeAd3.this);
                    long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                    if (currentTimeMillis3 > 1705304459429L) {
                        System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[0], new byte[0]));
                        return;
                    }
                    return;
                }
                // Only the first response is kept. Any further entries in the list are ignored.
                BaiduNativeAd3.setNativeResponse(BaiduNativeAd3.this, list.get(0));
                // The ECPM is only updated when the base class reports the loader as ready.
                // Otherwise updateEcpm is not called for this load.
                if (BaiduNativeAd3.this.isReady()) {
                    BaiduNativeAd3.setEcpm(BaiduNativeAd3.this, Double.valueOf(BaiduNativeAd3.this.parsePercent(BaiduNativeAd3.getNativeResponse(BaiduNativeAd3.this).getECPMLevel())));
                }
                BaiduNativeAd3 baiduNativeAd3 = BaiduNativeAd3.this;
                // Builds the adapter from the loader's context, the stored response and the ad
                // listener, and stores it as the controller that showAd uses.
                BaiduNativeAd3.setAdResult(baiduNativeAd3, new BaiduNativeAdAdapter(BaiduNativeAd3.getContext(baiduNativeAd3), BaiduNativeAd3.getNativeResponse(BaiduNativeAd3.this), BaiduNativeAd3.getAdSlotConfig(BaiduNativeAd3.this)));
                // onAdLoaded is called only when a listener is present. Unlike the failure paths,
                // a successful load does not call loadNext.
                if (BaiduNativeAd3.getAdConfig(BaiduNativeAd3.this) != null) {
                    BaiduNativeAd3.getAdListener(BaiduNativeAd3.this).onAdLoaded();
                }
                long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis4 > 1705304459429L) {
                    System.out.println(currentTimeMillis4 + StringDecoder.decode(new byte[0], new byte[0]));
                }
            }

            // Called when the request returns no fill. It is handled like onNativeFail: the code
            // and message are joined, logged and reported, and then loadNext is called.
            @Override
            public void onNoAd(int i, String str) {
                long currentTimeMillis2 = System.currentTimeMillis();
                String str2 = i + StringDecoder.decode(new byte[0], new byte[0]) + str;
                AppLogger.error(BaiduNativeAd3.getLogTag(BaiduNativeAd3.this), StringDecoder.decode(new byte[0], new byte[0]) + str2);
                BaiduNativeAd3.recordNoAd(BaiduNativeAd3.this, str2);
                // Moves the chain on after the no-fill report, through the same loadNext call that
                // the other failure paths use.
                BaiduNativeAd3.onLoadFailed(BaiduNativeAd3.this);
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1705304459429L) {
                    System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[0], new byte[0]));
                }
            }

            // Only logs. The load state, the response and the listener are unchanged when a video
            // download finishes.
            @Override
            public void onVideoDownloadSuccess() {
                long currentTimeMillis2 = System.currentTimeMillis();
                AppLogger.info(BaiduNativeAd3.getTagVideoOk(BaiduNativeAd3.this), StringDecoder.decode(new byte[0], new byte[0]));
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1705304459429L) {
                    System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[0], new byte[0]));
                }
            }

            // Only logs the failed download. The response already stored stays in place and no
            // error is reported.
            @Override
            public void onVideoDownloadFailed() {
                long currentTimeMillis2 = System.currentTimeMillis();
                AppLogger.error(BaiduNativeAd3.getTagVideoFail(BaiduNativeAd3.this), StringDecoder.decode(new byte[0], new byte[0]));
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1705304459429L) {
                    System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[0], new byte[0]));
                }
            }

            // Has no effect apart from the elapsed-time check that every callback here shares.
            @Override
            public void onLpClosed() {
                long currentTimeMillis2 = System.currentTimeMillis();
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1705304459429L) {
                    System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[0], new byte[0]));
                }
            }
        });
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705304459420L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }
}
