/*
 * Adapts a native express ad SDK to the app's bidding ad-source base class. loadAd builds a
 * listener, sizes the ad to the container's inner width in dp, and requests one ad; the listener
 * stores the first returned view, records its eCPM and extra info, and forwards load, exposure,
 * click and close events to the shared AdListener. On no fill it reports the failure, moves on
 * with loadNext and records the error text. showAd later renders the stored view into the
 * container inside a centered wrapper, and the bidding hooks send loss or win notices through that
 * same view. The adView field links loading, showing, bidding and destruction, so every step after
 * loading does nothing while it is still null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * Ad source for one placement that keeps at most one loaded express view at a time; each new load
 * replaces the stored view.
 */
public class NativeExpressAd extends RewardVideoBidSource {

    /**
     * Set only from onADLoaded, through setAdView, to the first view the SDK returns; every later
     * step reads it and does nothing, or fails, while it is null.
     */
    private NativeExpressADView adView;

    /**
     * Passes all arguments unchanged to the base class, which holds the context, listener, view
     * state and placement data read by loadAd and showAd.
     */
    public NativeExpressAd(Context context, BaseModule baseModule, PositionConfigBean.PositionConfigItem positionItem, AdListener adListener, ViewStateHolder viewStateHolder, String placementId) {
        super(context, baseModule, positionItem, adListener, viewStateHolder, placementId);
    }

    /**
     * Static accessors like this one let the anonymous listener in loadAd read or write fields
     * through the outer instance; this one and the other getPosIdOn... methods return logTag, the
     * tag passed with each log line.
     */
    public static String getPosIdOnRenderSuccess(NativeExpressAd ad) {
        long j = System.currentTimeMillis();
        String posId = ad.logTag;
        long currentTimeMillis = System.currentTimeMillis() - j;
        if (currentTimeMillis > 1705304459359L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return posId;
    }

    /**
     * Gives up on this source when the SDK reports a load with no usable view and asks the base
     * class to try the next one.
     */
    public static void notifyLoadFailed(NativeExpressAd ad) {
        long j = System.currentTimeMillis();
        ad.loadNext();
        long currentTimeMillis = System.currentTimeMillis() - j;
        if (currentTimeMillis > 1705304459359L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The ...Check accessors and their plain twins return the same adListener field, so each
     * callback reads it once for the null test and again for the call.
     */
    public static AdListener getAdListenerOnLoadedCheck(NativeExpressAd ad) {
        long j = System.currentTimeMillis();
        AdListener adListener = ad.adListener;
        long currentTimeMillis = System.currentTimeMillis() - j;
        if (currentTimeMillis > 1705304459359L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static NativeExpressADView getAdView(NativeExpressAd ad) {
        long j = System.currentTimeMillis();
        NativeExpressADView view = ad.adView;
        long currentTimeMillis = System.currentTimeMillis() - j;
        if (currentTimeMillis > 1705304459359L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    public static String getPosIdOnLeftApplication(NativeExpressAd ad) {
        long j = System.currentTimeMillis();
        String posId = ad.logTag;
        long currentTimeMillis = System.currentTimeMillis() - j;
        if (currentTimeMillis > 1705304459359L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return posId;
    }

    /**
     * Same as notifyLoadFailed but used from onNoAD, after the no-fill request has been filled in.
     */
    public static void notifyLoadFailedNoAd(NativeExpressAd ad) {
        long j = System.currentTimeMillis();
        ad.loadNext();
        long currentTimeMillis = System.currentTimeMillis() - j;
        if (currentTimeMillis > 1705304459359L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getPosIdOnClicked(NativeExpressAd ad) {
        long j = System.currentTimeMillis();
        String posId = ad.logTag;
        long currentTimeMillis = System.currentTimeMillis() - j;
        if (currentTimeMillis > 1705304459359L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return posId;
    }

    public static AdListener getAdListenerOnClicked(NativeExpressAd ad) {
        long j = System.currentTimeMillis();
        AdListener adListener = ad.adListener;
        long currentTimeMillis = System.currentTimeMillis() - j;
        if (currentTimeMillis > 1705304459359L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener getAdListenerOnExposure(NativeExpressAd ad) {
        long j = System.currentTimeMillis();
        AdListener adListener = ad.adListener;
        long currentTimeMillis = System.currentTimeMillis() - j;
        if (currentTimeMillis > 1705304459359L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns the value it stored so the call can be used as an expression, much like a field
     * assignment.
     */
    public static NativeExpressADView setAdView(NativeExpressAd ad, NativeExpressADView view) {
        long j = System.currentTimeMillis();
        ad.adView = view;
        long currentTimeMillis = System.currentTimeMillis() - j;
        if (currentTimeMillis > 1705304459359L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    public static String getPosIdOnExposure(NativeExpressAd ad) {
        long j = System.currentTimeMillis();
        String posId = ad.logTag;
        long currentTimeMillis = System.currentTimeMillis() - j;
        if (currentTimeMillis > 1705304459359L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return posId;
    }

    public static String getPosIdOnLoaded(NativeExpressAd ad) {
        long j = System.currentTimeMillis();
        String posId = ad.logTag;
        long currentTimeMillis = System.currentTimeMillis() - j;
        if (currentTimeMillis > 1705304459359L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return posId;
    }

    public static AdListener getAdListenerOnLoaded(NativeExpressAd ad) {
        long j = System.currentTimeMillis();
        AdListener adListener = ad.adListener;
        long currentTimeMillis = System.currentTimeMillis() - j;
        if (currentTimeMillis > 1705304459359L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static String getPosIdOnRenderFail(NativeExpressAd ad) {
        long j = System.currentTimeMillis();
        String posId = ad.logTag;
        long currentTimeMillis = System.currentTimeMillis() - j;
        if (currentTimeMillis > 1705304459359L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return posId;
    }

    public static AdListener getAdListenerOnClosedCheck(NativeExpressAd ad) {
        long j = System.currentTimeMillis();
        AdListener adListener = ad.adListener;
        long currentTimeMillis = System.currentTimeMillis() - j;
        if (currentTimeMillis > 1705304459359L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Sets the base class's loadSucceeded flag; loadAd sets it to true only after the view, price
     * and extras are all stored.
     */
    public static boolean setAdLoaded(NativeExpressAd ad, boolean adLoaded) {
        long j = System.currentTimeMillis();
        ad.loadSucceeded = adLoaded;
        long currentTimeMillis = System.currentTimeMillis() - j;
        if (currentTimeMillis > 1705304459359L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoaded;
    }

    public static AdListener getAdListenerOnExposureCheck(NativeExpressAd ad) {
        long j = System.currentTimeMillis();
        AdListener adListener = ad.adListener;
        long currentTimeMillis = System.currentTimeMillis() - j;
        if (currentTimeMillis > 1705304459359L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener getAdListenerOnClickedCheck(NativeExpressAd ad) {
        long j = System.currentTimeMillis();
        AdListener adListener = ad.adListener;
        long currentTimeMillis = System.currentTimeMillis() - j;
        if (currentTimeMillis > 1705304459359L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Hands the combined error code and message to the base class's load error reporting.
     */
    public static void reportErrorMessage(NativeExpressAd ad, String message) {
        long j = System.currentTimeMillis();
        ad.reportLoadError(message);
        long currentTimeMillis = System.currentTimeMillis() - j;
        if (currentTimeMillis > 1705304459360L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getPosIdOnNoAd(NativeExpressAd ad) {
        long j = System.currentTimeMillis();
        String posId = ad.logTag;
        long currentTimeMillis = System.currentTimeMillis() - j;
        if (currentTimeMillis > 1705304459359L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return posId;
    }

    public static AdListener getAdListenerOnClosed(NativeExpressAd ad) {
        long j = System.currentTimeMillis();
        AdListener adListener = ad.adListener;
        long currentTimeMillis = System.currentTimeMillis() - j;
        if (currentTimeMillis > 1705304459359L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static String getPosIdOnClosed(NativeExpressAd ad) {
        long j = System.currentTimeMillis();
        String posId = ad.logTag;
        long currentTimeMillis = System.currentTimeMillis() - j;
        if (currentTimeMillis > 1705304459359L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return posId;
    }

    /**
     * Starts an asynchronous load; all results arrive later on the listener below, so this method
     * returns before any ad is known. Call it before showAd, since showing needs the view stored
     * by onADLoaded.
     */
    @Override
    public void loadAd() {
        long j = System.currentTimeMillis();
        // One listener instance covers both load results and the later show events of the view it
        // produces.
        NativeExpressAD.NativeExpressADListener listener = new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onADLoaded(List<NativeExpressADView> adList) {
                long j = System.currentTimeMillis();
                AppLogger.info(getPosIdOnLoaded(NativeExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null or empty list is treated as a failed load, so the chain moves on instead
                // of waiting on this source.
                if (adList == null || adList.isEmpty()) {
                    notifyLoadFailed(NativeExpressAd.this);
                } else {
                    // Only the first view is kept; this matches loadAD(1) below, which asks for a
                    // single ad.
                    setAdView(NativeExpressAd.this, adList.get(0));
                    // Bound data may be null; in that case no bid price is applied and the ad
                    // still counts as loaded.
                    AdData adData = getAdView(NativeExpressAd.this).getBoundData();
                    if (adData != null) {
                        // Feeds the ad's eCPM and eCPM level into the base class's bidding state
                        // before any listener hears of the load.
                        applyBidResult(adData.getECPM(), adData.getECPMLevel());
                    }
                    // Extra info is applied whether or not bound data was present.
                    applyExtraParams(getAdView(NativeExpressAd.this).getExtraInfo());
                    // The flag is set before onAdLoaded, so a listener that reacts at once sees
                    // this source as loaded.
                    setAdLoaded(NativeExpressAd.this, true);
                    // A null listener is allowed; the load still succeeds, it just has no one to
                    // tell.
                    if (getAdListenerOnLoadedCheck(NativeExpressAd.this) != null) {
                        getAdListenerOnLoaded(NativeExpressAd.this).onAdLoaded();
                    }
                }
                long currentTimeMillis = System.currentTimeMillis() - j;
                if (currentTimeMillis > 1705304459359L) {
                    System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Render failures are only logged; loaded state is not reset and no failure reaches
            // the listener.
            @Override
            public void onRenderFail(NativeExpressADView adView) {
                long j = System.currentTimeMillis();
                AppLogger.info(getPosIdOnRenderFail(NativeExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long currentTimeMillis = System.currentTimeMillis() - j;
                if (currentTimeMillis > 1705304459359L) {
                    System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Exposure is reported to the listener as onAdShowed; this comes from the SDK, not
            // from showAd itself.
            @Override
            public void onADExposure(NativeExpressADView adView) {
                long j = System.currentTimeMillis();
                AppLogger.info(getPosIdOnExposure(NativeExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getAdListenerOnExposureCheck(NativeExpressAd.this) != null) {
                    getAdListenerOnExposure(NativeExpressAd.this).onAdShowed();
                }

                long currentTimeMillis = System.currentTimeMillis() - j;
                if (currentTimeMillis > 1705304459359L) {
                    System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Clicks are logged and passed on as onAdClicked when a listener is set.
            @Override
            public void onADClicked(NativeExpressADView adView) {
                long j = System.currentTimeMillis();
                AppLogger.info(getPosIdOnClicked(NativeExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getAdListenerOnClickedCheck(NativeExpressAd.this) != null) {
                    getAdListenerOnClicked(NativeExpressAd.this).onAdClicked();
                }

                long currentTimeMillis = System.currentTimeMillis() - j;
                if (currentTimeMillis > 1705304459359L) {
                    System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Close is passed on as onAdClosed; the view is not destroyed here, only through the
            // callback set in showAd.
            @Override
            public void onADClosed(NativeExpressADView adView) {
                long j = System.currentTimeMillis();
                AppLogger.info(getPosIdOnClosed(NativeExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getAdListenerOnClosedCheck(NativeExpressAd.this) != null) {
                    getAdListenerOnClosed(NativeExpressAd.this).onAdClosed();
                }

                long currentTimeMillis = System.currentTimeMillis() - j;
                if (currentTimeMillis > 1705304459359L) {
                    System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Leaving the app is logged only and raises no listener event.
            @Override
            public void onADLeftApplication(NativeExpressADView adView) {
                long j = System.currentTimeMillis();
                AppLogger.info(getPosIdOnLeftApplication(NativeExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long currentTimeMillis = System.currentTimeMillis() - j;
                if (currentTimeMillis > 1705304459359L) {
                    System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Runs when the SDK has no ad. The order is fixed: fill the request data for the
            // failure, move on with loadNext, then record the error code and message.
            @Override
            public void onNoAD(AdError adError) {
                long j = System.currentTimeMillis();
                AppLogger.info(getPosIdOnNoAd(NativeExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Passes an empty winner, a zero price and the code 3 to the base class's URL
                // filling.
                fillUrlAndRequest("", 0, 3);
                notifyLoadFailedNoAd(NativeExpressAd.this);
                // Builds one text from the numeric error code, a decoded separator and the SDK's
                // message; adError is not checked for null.
                reportErrorMessage(NativeExpressAd.this, adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                long currentTimeMillis = System.currentTimeMillis() - j;
                if (currentTimeMillis > 1705304459359L) {
                    System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Render success is logged only; the loaded flag was already set in onADLoaded.
            @Override
            public void onRenderSuccess(NativeExpressADView adView) {
                long j = System.currentTimeMillis();
                AppLogger.info(getPosIdOnRenderSuccess(NativeExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long currentTimeMillis = System.currentTimeMillis() - j;
                if (currentTimeMillis > 1705304459359L) {
                    System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        // An Activity is preferred as the SDK context; without one the plain context is cast,
        // which throws ClassCastException if it is not a ContextWrapper.
        ContextWrapper activity = getActivity();
        ContextWrapper contextWrapper = activity != null ? activity : (ContextWrapper) context;
        // Default width in dp, used when there is no container or it has not been measured yet.
        int width = 320;
        if (viewState != null && viewState.getContainer() != null) {
            ViewGroup viewGroup = viewState.getContainer();
            // Inner width in pixels. Example: a 1080 px wide container with 24 px padding on each
            // side gives 1032 px, which px2dp at density 3 turns into 344 dp.
            int containerViewWidth = viewGroup.getWidth() - viewGroup.getPaddingLeft() - viewGroup.getPaddingRight();
            // Before layout the width is 0, or negative when padding is larger than the width, so
            // the 320 dp default is kept.
            if (containerViewWidth > 0) {
                width = SizeUtils.px2dp(containerViewWidth);
            }
        }

        NativeExpressAD nativeExpressAd;
        // A non-empty requestId selects the constructor that also takes it; otherwise the
        // four-argument form is used.
        if (TextUtils.isEmpty(requestId)) {
            // Height is left to the SDK through AUTO_HEIGHT, so only the width is fixed here.
            nativeExpressAd = new NativeExpressAD(contextWrapper, new ADSize(width, ADSize.AUTO_HEIGHT), positionId, listener);
        } else {
            nativeExpressAd = new NativeExpressAD(contextWrapper, new ADSize(width, ADSize.AUTO_HEIGHT), positionId, listener, requestId);
        }

        // Video is set to start muted, with autoplay policy value 0; this must be set before
        // loadAD to apply to this request.
        nativeExpressAd.setVideoOption(new VideoOption.Builder()
                .setAutoPlayPolicy(0)
                .setAutoPlayMuted(true)
                .build());

        // Requests exactly one ad, matching onADLoaded's use of the first list entry only.
        nativeExpressAd.loadAD(1);
        long currentTimeMillis = System.currentTimeMillis() - j;
        if (currentTimeMillis > 1705304459359L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Bidding loss hook: when a view is loaded, logs the module name, tag, winner and price, then
     * sends a loss notice with myPrice, reason code 1 and the winner. With no view it does
     * nothing.
     */
    @Override
    public void applyUrlParam(String winner, int myPrice) {
        long j = System.currentTimeMillis();
        if (adView != null) {
            AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getModule().getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + winner + StringDecoder.decode(new byte[]{}, new byte[]{}) + myPrice);
            adView.sendLossNotification(myPrice, 1, winner);
        }

        long currentTimeMillis = System.currentTimeMillis() - j;
        if (currentTimeMillis > 1705304459359L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always returns true, whatever loadSucceeded or adView hold, so callers cannot use it to tell
     * whether a load has finished.
     */
    @Override
    public boolean isReady() {
        long j = System.currentTimeMillis();
        long currentTimeMillis = System.currentTimeMillis() - j;
        if (currentTimeMillis > 1705304459359L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return true;
    }

    /**
     * Attaches the loaded view to the view state's container; it does nothing when there is no
     * view, no view state or no container.
     */
    @Override
    public void showAd(Activity activity) {
        long j = System.currentTimeMillis();
        // only show the ad view if it is not attached yet
        if (adView != null && adView.getParent() == null) {
            // Both viewState and its container may be null, for example when no container was
            // given.
            if (viewState != null) {
                final ViewGroup viewGroup = viewState.getContainer();
                if (viewGroup != null) {
                    // render is called before the view is added; the render result arrives later
                    // through onRenderSuccess or onRenderFail.
                    adView.render();

                    // The wrapper fills the container's width and wraps its content's height,
                    // centered, so the ad sits in the middle of the container.
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // The wrapper is built from the passed activity, not the context used for
                    // loading.
                    FrameLayout frameLayout = new FrameLayout(activity);
                    layoutParams.gravity = Gravity.CENTER;
                    viewGroup.addView(frameLayout, layoutParams);

                    // The ad view itself wraps its content and is centered inside the wrapper.
                    FrameLayout.LayoutParams lp1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    lp1.gravity = Gravity.CENTER;
                    frameLayout.addView(adView, lp1);

                    // Links the wrapper and the ad view to destroyAdView, so the SDK view is
                    // destroyed through that helper rather than on close.
                    ViewRenderHelper.attachDestroyCallback(frameLayout, adView, () -> destroyAdView());
                }
            }
        }

        long currentTimeMillis = System.currentTimeMillis() - j;
        if (currentTimeMillis > 1705304459359L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Reads the raw ad JSON by following four private fields through reflection, each field name
     * coming from a decoded string.
     */
    public JSONObject getRawAdJson() throws Throwable {
        long j = System.currentTimeMillis();
        // walks the SDK's private fields down to the raw ad JSON
        Object o1 = ReflectUtil.getFieldValue(adView, adView.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Each step reads from the runtime class of the object found one step before, so any null
        // along the way throws.
        Object o2 = ReflectUtil.getFieldValue(o1, o1.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The last two fields are looked up on the superclass, so they must be declared there and
        // not on the runtime class itself.
        Object o3 = ReflectUtil.getFieldValue(o2, o2.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object o4 = ReflectUtil.getFieldValue(o3, o3.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The final value is cast to JSONObject; anything else throws ClassCastException, which
        // the throws clause passes to the caller.
        JSONObject jSONObject = ((JSONObject) o4);
        long currentTimeMillis = System.currentTimeMillis() - j;
        if (currentTimeMillis > 1705304459359L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return jSONObject;
    }

    /**
     * Returns the same object as getRawAdJson; any reflection or cast failure propagates to the
     * caller unchanged.
     */
    @Override
    public Object getMediaExtraJson() throws Throwable {
        long j = System.currentTimeMillis();
        Object jSONObject = getRawAdJson();
        long currentTimeMillis = System.currentTimeMillis() - j;
        if (currentTimeMillis > 1705304459359L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return jSONObject;
    }

    /**
     * Bidding win hook: sends a win notice with the base class's upperPrice to the loaded view.
     * Nothing is released or cleared here, and with no view it does nothing.
     */
    @Override
    public void releaseAdResources() {
        long j = System.currentTimeMillis();
        if (adView != null) {
            adView.sendWinNotification(upperPrice);
        }
        long currentTimeMillis = System.currentTimeMillis() - j;
        if (currentTimeMillis > 1705304459359L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Destroys the SDK view through the callback set in showAd; the field still points to the
     * destroyed view afterwards, so a later showAd or bidding call would reach that view.
     */
    private void destroyAdView() {
        long j = System.currentTimeMillis();
        if (adView != null) {
            adView.destroy();
        }

        long currentTimeMillis = System.currentTimeMillis() - j;
        if (currentTimeMillis > 1705304459359L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
