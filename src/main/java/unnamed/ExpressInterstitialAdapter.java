/*
 * Adapts a Baidu express interstitial ad to the shared loader base class. loadAd creates the SDK
 * ad for positionId, attaches a listener, sets the request parameters and starts the load. showAd
 * displays the ad once the SDK reports it ready. The anonymous listener turns SDK callbacks into
 * log lines under logTag, notifications on the shared adListener, error reports, eCPM updates, and
 * a call to loadNext on failure or no fill. The expressAd field is the only state this class adds
 * and stays null until loadAd runs, so showAd, reportBiddingFail and fetchSourceObject do real
 * work only after a load. Each method, including the static accessors the listener uses, is
 * wrapped in a similar elapsed-time check.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

/**
 * Relies on the base class for context, positionId, logTag, adListener and the reporting and
 * loadNext methods. Its own lifecycle starts when loadAd is called.
 */
public class ExpressInterstitialAdapter
        extends BaseAdLoader {

    /**
     * Replaced by a new SDK object on every loadAd call, and null before the first one. That is
     * why showAd and reportBiddingFail test it before use.
     */
    private ExpressInterstitialAd expressAd;

    /**
     * Passes every argument unchanged to the base class and leaves expressAd null, so a newly
     * built adapter has no SDK ad until loadAd runs.
     */
    public ExpressInterstitialAdapter(Context context, BaseModule module, PositionConfigBean.PositionConfigItem configItem, AdListener listener, ViewStateHolder stateHolder, String str) {
        super(context, module, configItem, listener, stateHolder, str);
    }

    @Override
    public AdSourceType getAdSourceType() {
        // The result is fixed at INTERACTION, and the timing around it does not change what is
        // returned.
        long startTime = System.currentTimeMillis();
        AdSourceType type = AdSourceType.INTERACTION;
        // elapsed-time guard; the threshold is never reached in practice
        long duration = System.currentTimeMillis() - startTime;
        // The difference of the two currentTimeMillis readings is the time in milliseconds spent
        // in this method. The println fires only when that exceeds the fixed limit, and otherwise
        // the check has no side effect. Every later method repeats this same pattern around its
        // real work.
        if (duration > 1705304459422L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    @Override
    public void reportBiddingFail(AdLoader adLoader) {
        // Timing starts before the base call, so the measured span covers both the base reporting
        // and the SDK-side report.
        long startTime = System.currentTimeMillis();
        // Base reporting always runs first, even when no load has happened yet. Before loadAd, the
        // base class is the only thing notified.
        super.reportBiddingFail(adLoader);
        if (expressAd != null) {
            // The same stateText and parameter map feed both the debug line and the SDK call, so
            // what is logged matches what the SDK receives.
            String stateText = getStateText();
            // The map is built by the base class from the loader passed in. It is a raw HashMap,
            // so the SDK call receives it without generic type checks.
            HashMap biddingFailParams = buildStatsMap(adLoader);
            AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getModule().getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + stateText + StringDecoder.decode(new byte[]{}, new byte[]{}) + biddingFailParams.toString());
            expressAd.biddingFail(stateText, biddingFailParams);
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304459422L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isAvailable() {
        long startTime = System.currentTimeMillis();
        // The result comes from the base class unchanged. This method adds no SDK readiness test,
        // unlike showAd, which also asks expressAd.isReady().
        boolean available = super.isAvailable();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304459422L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return available;
    }

    @Override
    public Object fetchSourceObject() throws Throwable {
        // The method declares Throwable because a failed field lookup in ReflectUtils raises an
        // exception, and that exception goes straight to the caller instead of being caught here.
        // Both field names are produced by StringDecoder at run time.
        long startTime = System.currentTimeMillis();
        // reads the wrapped SDK object through two reflected fields
        Object source = ReflectUtils.reflect((Object) ReflectUtils.reflect(expressAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get()).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304459422L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return source;
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Both conditions must hold. The null check guards a call made before loadAd, and isReady
        // guards a call made while the load is still in progress.
        if (expressAd != null && expressAd.isReady()) {
            expressAd.show(activity);
        } else {
            // A failed show is reported through reportError with code -100 rather than by
            // throwing. Callers therefore see an unready show as an error event, not an exception.
            reportError(-100, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304459422L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadAd() {
        long startTime = System.currentTimeMillis();
        // Each call builds a fresh SDK object for the current positionId and drops any previous
        // one. The listener below is bound to this adapter, not to a particular ad object.
        expressAd = new ExpressInterstitialAd(context, positionId);
        // The app SID is taken from the resolved slot id in the global SdkCore config. It is set
        // here, before the listener, parameters and load call that follow.
        expressAd.setAppSid(SdkCore.getConfig().getResolvedSlotId());

        // The listener is registered before setRequestParameters and load, so it is already
        // attached when this load begins.
        expressAd.setLoadListener(new ExpressInterstitialListener() {
            @Override
            public void onADExposed() {
                long startTime = System.currentTimeMillis();
                // The static helpers read logTag and adListener from the outer adapter, so every
                // callback logs under the adapter's tag and notifies the adapter's current
                // listener.
                AppLogger.info(getExposedAdId(ExpressInterstitialAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The null check and the call both read the same adListener field through two
                // different helpers. If the field is null, the exposure is only logged.
                if (getExposureListener(ExpressInterstitialAdapter.this) != null) {
                    getExposureCallback(ExpressInterstitialAdapter.this).onAdShowed();
                }
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1705304459424L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADExposureFailed() {
                long startTime = System.currentTimeMillis();
                // An exposure failure uses the same -100 code as a show attempted while not ready.
                // To receivers of reportError, the two cases look the same.
                ExpressInterstitialAdapter.this.reportError(-100, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1705304459424L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADLoaded() {
                long startTime = System.currentTimeMillis();
                // Only logs. The loaded notification to adListener is sent from
                // onVideoDownloadSuccess, after the eCPM has been updated.
                AppLogger.info(getLoadAdId(ExpressInterstitialAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1705304459424L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdCacheFailed() {
                long startTime = System.currentTimeMillis();
                // A cache failure is only logged. It neither reports an error nor moves on to the
                // next loader.
                AppLogger.info(getCacheFailedAdId(ExpressInterstitialAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1705304459424L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdCacheSuccess() {
                long startTime = System.currentTimeMillis();
                // A cache success is only logged. Load completion is signalled elsewhere, in
                // onVideoDownloadSuccess.
                AppLogger.info(getCacheSuccessAdId(ExpressInterstitialAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1705304459424L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdClick() {
                long startTime = System.currentTimeMillis();
                AppLogger.info(getClickAdId(ExpressInterstitialAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // If adListener is null, the click is logged but not forwarded.
                if (getClickableListener(ExpressInterstitialAdapter.this) != null) {
                    getClickListener(ExpressInterstitialAdapter.this).onAdClicked();
                }
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1705304459424L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdClose() {
                long startTime = System.currentTimeMillis();
                AppLogger.info(getCloseAdId(ExpressInterstitialAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // If adListener is null, the close is logged but not forwarded, and no other
                // cleanup happens here.
                if (getDismissListener(ExpressInterstitialAdapter.this) != null) {
                    getCloseListener(ExpressInterstitialAdapter.this).onAdClosed();
                }
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1705304459424L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdFailed(int code, String message) {
                long startTime = System.currentTimeMillis();
                AppLogger.info(getFailedAdId(ExpressInterstitialAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));

                // The SDK's code and message are recorded through reportLoadError before loadNext
                // runs. Keeping this order means the failure is reported before the next load
                // begins.
                notifyFailureCode(ExpressInterstitialAdapter.this, code, message);
                finishAdFailure(ExpressInterstitialAdapter.this);
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1705304459424L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onLpClosed() {
                long startTime = System.currentTimeMillis();
                // Closing the landing page is only logged.
                AppLogger.info(getLpClosedAdId(ExpressInterstitialAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1705304459424L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAd(int code, String message) {
                long startTime = System.currentTimeMillis();
                AppLogger.info(getNoAdIdOf(ExpressInterstitialAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));

                // A no-fill follows exactly the same path as onAdFailed: report the code and
                // message, then call loadNext. Downstream code cannot tell the two apart except by
                // code and message.
                notifyNoAdCode(ExpressInterstitialAdapter.this, code, message);
                finishNoAd(ExpressInterstitialAdapter.this);
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1705304459424L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            @Deprecated
            public void onVideoDownloadFailed() {
                long startTime = System.currentTimeMillis();
                // Only logs. Unlike onAdFailed and onNoAd, this does not call loadNext, so the
                // adapter does not move on from here.
                AppLogger.info(getVideoDownloadAdId(ExpressInterstitialAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1705304459424L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            @Deprecated
            public void onVideoDownloadSuccess() {
                long startTime = System.currentTimeMillis();
                // The test uses the adapter's own isReady from the base class, not the SDK's. When
                // it is false, the eCPM keeps its previous value, but the loaded notification
                // below is still sent.
                if (ExpressInterstitialAdapter.this.isReady()) {
                    // The SDK's eCPM level goes through parsePercent to become a double, which is
                    // autoboxed to Double when passed to setEcpm.
                    double ecpm = ExpressInterstitialAdapter.this.parsePercent(getExpressAd(ExpressInterstitialAdapter.this).getECPMLevel());
                    setEcpm(ExpressInterstitialAdapter.this, ecpm);
                }
                // The eCPM update comes before onAdLoaded, so a listener reacting to the load sees
                // the new value.
                if (getLoadListenerRef(ExpressInterstitialAdapter.this) != null) {
                    AppLogger.info(getLoadedAdId(ExpressInterstitialAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));

                    getLoadListener(ExpressInterstitialAdapter.this).onAdLoaded();
                }
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1705304459424L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        // Request parameters come from the base class builder and are applied just before load, so
        // this request uses them.
        expressAd.setRequestParameters(createRequestParameters().build());
        // The outcome of this load is delivered through the listener callbacks registered above.
        expressAd.load();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304459422L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Gives the anonymous listener the private expressAd of the outer adapter. Returns null if
     * loadAd has not run.
     */
    public static ExpressInterstitialAd getExpressAd(ExpressInterstitialAdapter adapter) {
        long startTime = System.currentTimeMillis();
        ExpressInterstitialAd expressInterstitialAd = adapter.expressAd;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304459422L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return expressInterstitialAd;
    }

    /**
     * Forwards the code and message unchanged to reportLoadError. It is used by onAdFailed.
     */
    public static void notifyFailureCode(ExpressInterstitialAdapter adapter, int code, String message) {
        long startTime = System.currentTimeMillis();
        adapter.reportLoadError(code, message);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304459422L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Returns the inherited adListener. Every AdListener helper below reads this same field,
     * whatever its name.
     */
    public static AdListener getExposureCallback(ExpressInterstitialAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener adListener = adapter.adListener;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304459422L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns logTag. Every helper ending in AdId returns this same tag, so all listener log lines
     * share one tag.
     */
    public static String getNoAdIdOf(ExpressInterstitialAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String str = adapter.logTag;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304459422L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns the same logTag as the other AdId helpers. It is used by onAdFailed.
     */
    public static String getFailedAdId(ExpressInterstitialAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String str = adapter.logTag;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304459422L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Identical in effect to notifyFailureCode, so no-fill and failure codes both go through
     * reportLoadError.
     */
    public static void notifyNoAdCode(ExpressInterstitialAdapter adapter, int code, String message) {
        long startTime = System.currentTimeMillis();
        adapter.reportLoadError(code, message);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304459422L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the shared adListener so onAdClick can call onAdClicked on it.
     */
    public static AdListener getClickListener(ExpressInterstitialAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener adListener = adapter.adListener;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304459422L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }


    /**
     * Returns the shared logTag for onAdClose.
     */
    public static String getCloseAdId(ExpressInterstitialAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String str = adapter.logTag;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304459422L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns the shared logTag for onADLoaded.
     */
    public static String getLoadAdId(ExpressInterstitialAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String str = adapter.logTag;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304459422L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Calls loadNext on the adapter. It runs after notifyFailureCode so the error is already
     * recorded.
     */
    public static void finishAdFailure(ExpressInterstitialAdapter adapter) {
        long startTime = System.currentTimeMillis();
        adapter.loadNext();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304459422L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }


    }

    /**
     * Same as finishAdFailure. It is kept separate for the no-fill path in onNoAd.
     */
    public static void finishNoAd(ExpressInterstitialAdapter adapter) {
        long startTime = System.currentTimeMillis();
        adapter.loadNext();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304459422L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Returns the shared logTag, used for the loaded log line in onVideoDownloadSuccess.
     */
    public static String getLoadedAdId(ExpressInterstitialAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String str = adapter.logTag;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304459422L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Takes a boxed Double and passes it to updateEcpm. Its only caller passes an autoboxed double
     * from parsePercent.
     */
    public static void setEcpm(ExpressInterstitialAdapter adapter, Double ecpm) {
        long startTime = System.currentTimeMillis();
        adapter.updateEcpm(ecpm);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304459422L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the shared logTag for onLpClosed.
     */
    public static String getLpClosedAdId(ExpressInterstitialAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String str = adapter.logTag;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304459422L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns the shared logTag for onAdCacheFailed.
     */
    public static String getCacheFailedAdId(ExpressInterstitialAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String str = adapter.logTag;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304459422L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns adListener for the null check in onAdClick. It is the same field that
     * getClickListener then reads.
     */
    public static AdListener getClickableListener(ExpressInterstitialAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener adListener = adapter.adListener;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304459422L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }


    /**
     * Returns adListener for the null check in onADExposed. It is the same field that
     * getExposureCallback then reads.
     */
    public static AdListener getExposureListener(ExpressInterstitialAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener adListener = adapter.adListener;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304459422L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns the shared logTag for onAdCacheSuccess.
     */
    public static String getCacheSuccessAdId(ExpressInterstitialAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String str = adapter.logTag;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304459422L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns adListener for the null check in onAdClose. It is the same field that
     * getCloseListener then reads.
     */
    public static AdListener getDismissListener(ExpressInterstitialAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener adListener = adapter.adListener;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304459422L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns the shared logTag for onVideoDownloadFailed.
     */
    public static String getVideoDownloadAdId(ExpressInterstitialAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String str = adapter.logTag;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304459422L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns the shared logTag for onADExposed.
     */
    public static String getExposedAdId(ExpressInterstitialAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String str = adapter.logTag;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304459422L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns the shared logTag for onAdClick.
     */
    public static String getClickAdId(ExpressInterstitialAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String str = adapter.logTag;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304459422L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns adListener so onAdClose can call onAdClosed on it, once getDismissListener has found
     * it non-null.
     */
    public static AdListener getCloseListener(ExpressInterstitialAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener adListener = adapter.adListener;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304459422L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns adListener for the null check in onVideoDownloadSuccess. The notification is skipped
     * when it is null.
     */
    public static AdListener getLoadListenerRef(ExpressInterstitialAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener adListener = adapter.adListener;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304459422L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns the same adListener that getLoadListenerRef just checked, so onAdLoaded is called on
     * the checked instance unless the field changes in between.
     */
    public static AdListener getLoadListener(ExpressInterstitialAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener adListener = adapter.adListener;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304459422L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }


}
