/*
 * Loads one feed ad for a configured position through the Baidu SDK's BaiduNativeManager and keeps
 * the first NativeResponse it returns. It wraps that response in a BaiduNativeAdAdapter stored as
 * the inherited adController, then tells the loader's listener the ad has loaded. Each failure
 * callback records an error text through reportLoadError and calls the inherited loadNext. showAd
 * points the adapter at the showing Activity and installs a show listener that reports a bidding
 * win with the response's ECPM level, then hands off to NativeAdRenderer. reportBiddingFail,
 * showAd's win report and fetchSourceObject act on the response, so a load must have succeeded
 * before they are called. The static helpers take the loader as an argument and read or write its
 * fields for the anonymous listeners.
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
 * State is split between the two fields declared here and inherited fields such as adController,
 * adListener, positionId, context and logTag, which the static helpers at the end read and write.
 */
public class BaiduFeedAdLoader extends BaseAdLoader {
    /**
     * Null until onNativeLoad receives a non-empty list, then replaced on each successful load.
     * reportBiddingFail and the show listener check it for null. fetchSourceObject reads it
     * without a check, so call that only after a load has succeeded.
     */
    private NativeResponse nativeResponse;
    /**
     * Built once in the constructor for this position and final, so every loadAd call reuses the
     * same manager.
     */
    private final BaiduNativeManager nativeManager;

    /**
     * All arguments go to the base constructor first. The next line reads the inherited
     * positionId, so the manager is bound to whatever position the base constructor stored.
     */
    public BaiduFeedAdLoader(Context context, BaseModule baseModule, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adListener, ViewStateHolder viewStateHolder, String str) {
        super(context, baseModule, positionConfigItem, adListener, viewStateHolder, str);
        this.nativeManager = new BaiduNativeManager(context, this.positionId);
    }

    @Override 
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSourceType type = AdSourceType.FEED;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459423L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    @Override 
    public void reportBiddingFail(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        super.reportBiddingFail(adLoader);
        if (this.nativeResponse != null) {
            String stateText = getStateText();
            // The stats map is built from the loader passed in, not from this one, and the same
            // map is both logged and passed to biddingFail.
            HashMap buildStatsMap = buildStatsMap(adLoader);
            AppLogger.debug(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getModule().getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + stateText + StringDecoder.decode(new byte[]{}, new byte[]{}) + buildStatsMap.toString());
            this.nativeResponse.biddingFail(stateText, buildStatsMap);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459423L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override 
    public boolean isAvailable() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean available = super.isAvailable();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459423L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return available;
    }

    @Override 
    public Object fetchSourceObject() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        Object sourceObject = ReflectUtils.reflect(this.nativeResponse).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459423L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sourceObject;
    }

    @Override 
    public void showAd(final Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        NativeAdController nativeAdController = this.adController;
        if (nativeAdController != null) {
            // The adapter was built in onNativeLoad with the loader's context. Only a
            // BaiduNativeAdAdapter is retargeted to the Activity; other controller types keep
            // their context.
            if (nativeAdController instanceof BaiduNativeAdAdapter) {
                ((BaiduNativeAdAdapter) nativeAdController).setContext(activity);
            }

            // A new wrapper around the outer adListener is set on every show and replaces the
            // previous one. It passes null as the second argument.
            this.adController.setAdListener(new AdShowTask(this.adListener, null) {
                @Override 
                public void onAdShowed() {
                    long currentTimeMillis = System.currentTimeMillis();
                    // The base show handling runs before the bidding report, so the outer listener
                    // hears of the show even when no win is reported.
                    super.onAdShowed();
                    // A win is reported only if the loader is ready and a response exists. The
                    // price given to biddingSuccess is the response's own ECPM level, read again
                    // rather than cached.
                    if (BaiduFeedAdLoader.this.isReady() && BaiduFeedAdLoader.getNativeResponse(BaiduFeedAdLoader.this) != null) {
                        AppLogger.debug(BaiduFeedAdLoader.getLogTag(BaiduFeedAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + BaiduFeedAdLoader.this.getModule().getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + BaiduFeedAdLoader.getPosId(BaiduFeedAdLoader.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + BaiduFeedAdLoader.getNativeResponse(BaiduFeedAdLoader.this).getECPMLevel());
                        BaiduFeedAdLoader.getNativeResponse(BaiduFeedAdLoader.this).biddingSuccess(BaiduFeedAdLoader.getNativeResponse(BaiduFeedAdLoader.this).getECPMLevel());
                    }
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1705304459428L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }

        // Runs even when adController is null; in that case no show listener was installed for
        // this call.
        NativeAdRenderer.show(this);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459423L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override 
    public void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        RequestParameters parameters = createRequestParameters().build();
        // The app id is set again before every request, so a value that changed in SdkCore's
        // config between loads is picked up.
        this.nativeManager.setAppSid(SdkCore.getConfig().getResolvedSlotId());
        this.nativeManager.loadFeedAd(parameters, new BaiduNativeManager.FeedAdListener() {
            @Override 
            public void onNativeFail(int code, String message) {
                long currentTimeMillis = System.currentTimeMillis();
                String error = code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                AppLogger.error(BaiduFeedAdLoader.getLoadFailTag(BaiduFeedAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + error);
                BaiduFeedAdLoader.setLoadError(BaiduFeedAdLoader.this, error);
                BaiduFeedAdLoader.onLoadFailed(BaiduFeedAdLoader.this);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1705304459423L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override 
            public void onNativeLoad(List<NativeResponse> list) {
                long currentTimeMillis = System.currentTimeMillis();
                AppLogger.info(BaiduFeedAdLoader.getAdTag(BaiduFeedAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (list != null && list.size() != 0) {
                    BaiduFeedAdLoader.setNativeResponse(BaiduFeedAdLoader.this, list.get(0));
                    // The ECPM is parsed and stored only when isReady is true. parsePercent turns
                    // the response's level string into a double, which is boxed for setEcpm.
                    if (BaiduFeedAdLoader.this.isReady()) {
                        BaiduFeedAdLoader baiduFeedAdLoader = BaiduFeedAdLoader.this;
                        double ecpm = baiduFeedAdLoader.parsePercent(BaiduFeedAdLoader.getNativeResponse(baiduFeedAdLoader).getECPMLevel());
                        BaiduFeedAdLoader.setEcpm(BaiduFeedAdLoader.this, ecpm);
                    }

                    BaiduFeedAdLoader baiduFeedAdLoader = BaiduFeedAdLoader.this;
                    // The adapter receives the loader's context, the response just stored and the
                    // outer listener. It becomes adController, which showAd later retargets and
                    // renders.
                    BaiduFeedAdLoader.setCachedAd(baiduFeedAdLoader, new BaiduNativeAdAdapter(BaiduFeedAdLoader.getContext(baiduFeedAdLoader), BaiduFeedAdLoader.getNativeResponse(BaiduFeedAdLoader.this), BaiduFeedAdLoader.getBaseListener(BaiduFeedAdLoader.this)));
                    // getInnerListener and getAdListener both read adListener, so this tests the
                    // same listener it calls. With no listener the load completes without
                    // notification.
                    if (BaiduFeedAdLoader.getInnerListener(BaiduFeedAdLoader.this) != null) {
                        BaiduFeedAdLoader.getAdListener(BaiduFeedAdLoader.this).onAdLoaded();
                    }
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1705304459423L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    // Returning here keeps the success path out of the empty-list failure handling
                    // below.
                    return;
                }
                // A null or empty list counts as a failed load. An error is recorded and loadNext
                // is called, just as for a transport failure.
                BaiduFeedAdLoader.setLoadFailure(BaiduFeedAdLoader.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                BaiduFeedAdLoader.onEmptyLoadFailed(BaiduFeedAdLoader.this);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1705304459423L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override 
            public void onNoAd(int n, String str) {
                long currentTimeMillis = System.currentTimeMillis();
                String str2 = n + StringDecoder.decode(new byte[]{}, new byte[]{}) + str;
                AppLogger.error(BaiduFeedAdLoader.getTag(BaiduFeedAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + str2);
                BaiduFeedAdLoader.setNoAdError(BaiduFeedAdLoader.this, str2);
                BaiduFeedAdLoader.onNoAdFailed(BaiduFeedAdLoader.this);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1705304459423L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override 
            public void onVideoDownloadFailed() {
                long currentTimeMillis = System.currentTimeMillis();
                AppLogger.error(BaiduFeedAdLoader.getVideoFailTag(BaiduFeedAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1705304459423L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override 
            public void onVideoDownloadSuccess() {
                // A completed video download is only logged. The ad was already reported as loaded
                // in onNativeLoad.
                long currentTimeMillis = System.currentTimeMillis();
                AppLogger.info(BaiduFeedAdLoader.getVideoSuccessTag(BaiduFeedAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1705304459423L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override 
            public void onLpClosed() {
                long currentTimeMillis = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1705304459423L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459423L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Static accessors used by the anonymous listeners above.

    public static void onEmptyLoadFailed(BaiduFeedAdLoader loader) {
        // onEmptyLoadFailed, onNoAdFailed and onLoadFailed all just call loadNext. Their separate
        // names only mark which SDK callback led there.
        long currentTimeMillis = System.currentTimeMillis();
        loader.loadNext();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459423L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void onNoAdFailed(BaiduFeedAdLoader loader) {
        // Called from onNoAd after the error has been recorded.
        long currentTimeMillis = System.currentTimeMillis();
        loader.loadNext();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459423L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static Context getContext(BaiduFeedAdLoader loader) {
        // Returns the context held by the base loader, not the Activity that showAd later gives
        // the adapter.
        long currentTimeMillis = System.currentTimeMillis();
        Context context = loader.context;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459423L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return context;
    }

    public static AdListener getAdListener(BaiduFeedAdLoader loader) {
        // getAdListener, getInnerListener and getBaseListener all return the same adListener
        // field.
        long currentTimeMillis = System.currentTimeMillis();
        AdListener listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459423L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getAdTag(BaiduFeedAdLoader loader) {
        // This and the other tag getters (getLogTag, getVideoFailTag, getTag, getLoadFailTag,
        // getVideoSuccessTag) all return the single logTag field.
        long currentTimeMillis = System.currentTimeMillis();
        String tag = loader.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459423L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static NativeAdController setCachedAd(BaiduFeedAdLoader loader, NativeAdController cachedAd) {
        // Overwrites any earlier controller and returns the argument, so the call can be used as
        // an expression.
        long currentTimeMillis = System.currentTimeMillis();
        loader.adController = cachedAd;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459423L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cachedAd;
    }

    public static String getLogTag(BaiduFeedAdLoader loader) {
        // Used by the show listener for its bidding-success log line.
        long currentTimeMillis = System.currentTimeMillis();
        String tag = loader.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459423L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static String getVideoFailTag(BaiduFeedAdLoader loader) {
        // Used only by onVideoDownloadFailed.
        long currentTimeMillis = System.currentTimeMillis();
        String tag = loader.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459423L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static String getTag(BaiduFeedAdLoader loader) {
        // Used only by onNoAd.
        long currentTimeMillis = System.currentTimeMillis();
        String tag = loader.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459423L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static NativeResponse getNativeResponse(BaiduFeedAdLoader loader) {
        // Returns null until the first successful load. Callers in the show listener check for
        // that, and onNativeLoad calls it only after setting the field.
        long currentTimeMillis = System.currentTimeMillis();
        NativeResponse response = loader.nativeResponse;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459423L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return response;
    }

    public static AdListener getInnerListener(BaiduFeedAdLoader loader) {
        // Used as the null test before onAdLoaded is called.
        long currentTimeMillis = System.currentTimeMillis();
        AdListener listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459423L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getLoadFailTag(BaiduFeedAdLoader loader) {
        // Used only by onNativeFail.
        long currentTimeMillis = System.currentTimeMillis();
        String tag = loader.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459423L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static String getPosId(BaiduFeedAdLoader loader) {
        // Returns the inherited position id, the same one the manager was built with.
        long currentTimeMillis = System.currentTimeMillis();
        String posId = loader.positionId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459423L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return posId;
    }

    public static AdListener getBaseListener(BaiduFeedAdLoader loader) {
        // Supplies the listener handed to the BaiduNativeAdAdapter constructor.
        long currentTimeMillis = System.currentTimeMillis();
        AdListener listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459423L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static NativeResponse setNativeResponse(BaiduFeedAdLoader loader, NativeResponse response) {
        // Overwrites the previous response and returns the argument unchanged.
        long currentTimeMillis = System.currentTimeMillis();
        loader.nativeResponse = response;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459423L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return response;
    }

    public static String getVideoSuccessTag(BaiduFeedAdLoader loader) {
        // Used only by onVideoDownloadSuccess.
        long currentTimeMillis = System.currentTimeMillis();
        String tag = loader.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459423L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static void setNoAdError(BaiduFeedAdLoader loader, String error) {
        // setNoAdError, setLoadFailure and setLoadError all forward to reportLoadError. The name
        // only marks which callback called it.
        long currentTimeMillis = System.currentTimeMillis();
        loader.reportLoadError(error);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459423L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void onLoadFailed(BaiduFeedAdLoader loader) {
        // Called from onNativeFail after setLoadError.
        long currentTimeMillis = System.currentTimeMillis();
        loader.loadNext();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459423L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void setEcpm(BaiduFeedAdLoader loader, Double ecpm) {
        // The boxed value passed in from onNativeLoad's parsed double goes straight to updateEcpm.
        long currentTimeMillis = System.currentTimeMillis();
        loader.updateEcpm(ecpm);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459423L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void setLoadFailure(BaiduFeedAdLoader loader, String error) {
        // Called from onNativeLoad when the list is null or empty.
        long currentTimeMillis = System.currentTimeMillis();
        loader.reportLoadError(error);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459423L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void setLoadError(BaiduFeedAdLoader loader, String error) {
        // Called from onNativeFail with the joined code-and-message text.
        long currentTimeMillis = System.currentTimeMillis();
        loader.reportLoadError(error);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459423L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
