/*
 * Wraps the ad SDK's UnifiedInterstitialAD as a bidding ad source in the base class's
 * load/show/destroy lifecycle. loadAd builds the SDK object with an anonymous listener, and that
 * listener passes SDK events to the shared adListener. On a received ad it first records eCPM and
 * extras, then the loaded flag, and only then notifies the listener. On no fill it hands control
 * to the next source with loadNext. The interstitialAd field is set only by loadAd, so showAd, the
 * bid notices and extractAdJson act on it only after a load has started, and the methods that
 * null-check it do nothing before then.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

/**
 * Interstitial source whose single SDK object is created per loadAd call and reused by show, bid
 * notices, JSON extraction and destroy.
 */
public class GdtInterstitialAdapter2 extends RewardVideoBidSource {
    /**
     * Null until loadAd passes its Activity check; each later loadAd replaces it without
     * destroying the previous instance.
     */
    private UnifiedInterstitialAD interstitialAd;

    /**
     * Passes every argument to the base class unchanged; no SDK object is created here, so nothing
     * can be shown until loadAd runs.
     */
    public GdtInterstitialAdapter2(Context context, BaseModule baseModule, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adListener, ViewStateHolder viewStateHolder, String str) {
        super(context, baseModule, positionConfigItem, adListener, viewStateHolder, str);
    }

    /**
     * Returns the instance's current adListener; the anonymous listener in loadAd reads it through
     * this pair of accessors, once for the null check and once for the call.
     */
    public static AdListener adListenerForExposureCheck(GdtInterstitialAdapter2 gdtInterstitialAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = gdtInterstitialAdapter2.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459363L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Moves the waterfall on by calling the base class's loadNext for the given adapter; used by
     * onNoAD.
     */
    public static void callOnLoadFailure(GdtInterstitialAdapter2 gdtInterstitialAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        gdtInterstitialAdapter2.loadNext();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459363L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the SDK object as it is when the callback runs, so onADReceive reads eCPM and extras
     * from the instance that loadAd stored.
     */
    public static UnifiedInterstitialAD interstitialAdOf(GdtInterstitialAdapter2 gdtInterstitialAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        UnifiedInterstitialAD unifiedInterstitialAD = gdtInterstitialAdapter2.interstitialAd;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459363L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return unifiedInterstitialAD;
    }

    public static AdListener adListenerForLoadCheck(GdtInterstitialAdapter2 gdtInterstitialAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = gdtInterstitialAdapter2.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459363L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener adListenerForClickCheck(GdtInterstitialAdapter2 gdtInterstitialAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = gdtInterstitialAdapter2.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459363L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener adListenerForCloseCheck(GdtInterstitialAdapter2 gdtInterstitialAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = gdtInterstitialAdapter2.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459363L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener adListenerForExposure(GdtInterstitialAdapter2 gdtInterstitialAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = gdtInterstitialAdapter2.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459363L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static String logTagForClick(GdtInterstitialAdapter2 gdtInterstitialAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = gdtInterstitialAdapter2.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459363L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static String logTagForNoAd(GdtInterstitialAdapter2 gdtInterstitialAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = gdtInterstitialAdapter2.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459363L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Applies the muting preference to the SDK object; it is a no-op if loadAd has not yet created
     * the ad.
     */
    private void applyVideoOption() {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.interstitialAd != null) {
            // A videoMode of 0 leaves the SDK's own video defaults untouched, so no VideoOption is
            // set.
            int i = this.videoMode;
            if (i != 0) {
                // Mode 1 gives true, so autoplay and the detail page both start muted; any other
                // non-zero mode, for example 2, gives false, so both play with sound.
                boolean z = i == 1;
                this.interstitialAd.setVideoOption(new VideoOption.Builder().setAutoPlayMuted(z).setDetailPageMuted(z).build());
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459363L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportError(GdtInterstitialAdapter2 gdtInterstitialAdapter2, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        gdtInterstitialAdapter2.reportLoadError(str);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459363L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String logTagForExposure(GdtInterstitialAdapter2 gdtInterstitialAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = gdtInterstitialAdapter2.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459363L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static AdListener adListenerForClick(GdtInterstitialAdapter2 gdtInterstitialAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = gdtInterstitialAdapter2.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459363L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener adListenerForLoad(GdtInterstitialAdapter2 gdtInterstitialAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = gdtInterstitialAdapter2.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459363L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Stores the flag and returns the same value; onADReceive passes true once bid data has been
     * recorded.
     */
    public static boolean setLoaded(GdtInterstitialAdapter2 gdtInterstitialAdapter2, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        gdtInterstitialAdapter2.loadSucceeded = z;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459363L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    public static String logTagForReceive(GdtInterstitialAdapter2 gdtInterstitialAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = gdtInterstitialAdapter2.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459363L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static AdListener adListenerForClose(GdtInterstitialAdapter2 gdtInterstitialAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = gdtInterstitialAdapter2.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459363L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    // Walks the SDK's internal field chain to reach the raw ad response JSON.
    public JSONObject extractAdJson() throws Throwable {
        // Needs interstitialAd to be set: a null field, or a null value at any hop, makes the next
        // getClass call throw NullPointerException, and the last value must be a JSONObject or the
        // cast throws ClassCastException.
        long currentTimeMillis = System.currentTimeMillis();
        Object obj = this.interstitialAd;
        // The first field is looked up on the grandparent class of the SDK object's runtime class,
        // not on the class itself.
        Class superclass = obj.getClass().getSuperclass().getSuperclass();
        String decode = StringDecoder.decode(new byte[]{}, new byte[]{});
        Object fieldValue = ReflectUtil.getFieldValue(obj, superclass, decode);
        String decode2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Each of the next hops reads a field from the runtime class of the value found at the hop
        // before, so the path follows whatever concrete types the SDK holds at that moment.
        Object fieldValue2 = ReflectUtil.getFieldValue(fieldValue, fieldValue.getClass(), decode2);
        String decode3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        Object fieldValue3 = ReflectUtil.getFieldValue(fieldValue2, fieldValue2.getClass(), decode3);
        String decode4 = StringDecoder.decode(new byte[]{}, new byte[]{});
        Object fieldValue4 = ReflectUtil.getFieldValue(fieldValue3, fieldValue3.getClass(), decode4);
        String decode5 = StringDecoder.decode(new byte[]{}, new byte[]{});
        Object fieldValue5 = ReflectUtil.getFieldValue(fieldValue4, fieldValue4.getClass(), decode5);
        String decode6 = StringDecoder.decode(new byte[]{}, new byte[]{});
        Object fieldValue6 = ReflectUtil.getFieldValue(fieldValue5, fieldValue5.getClass(), decode6);
        String decode7 = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The last two hops look up their fields on the superclass of the value's runtime class.
        Object fieldValue7 = ReflectUtil.getFieldValue(fieldValue6, fieldValue6.getClass().getSuperclass(), decode7);
        String decode8 = StringDecoder.decode(new byte[]{}, new byte[]{});
        JSONObject jSONObject = (JSONObject) ReflectUtil.getFieldValue(fieldValue7, fieldValue7.getClass().getSuperclass(), decode8);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459363L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return jSONObject;
    }

    @Override
    public void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        // The SDK constructor needs an Activity, so without one this source fails at once instead
        // of requesting an ad.
        if (getActivity() == null) {
            String decode = StringDecoder.decode(new byte[]{}, new byte[]{});
            AppLogger.info(this.logTag, decode);
            // Hands off to the next source before reporting the error, so the waterfall goes on
            // even though this load never reached the SDK.
            loadNext();
            reportLoadError(decode);
            // The toast is only for debug builds of the config; duration 0 is Toast.LENGTH_SHORT.
            if (SdkCore.getConfig().isDebugMode()) {
                Context context = this.context;
                String toastPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
                StringBuilder sb = new StringBuilder();
                sb.append(toastPrefix);
                sb.append(this.logTag);
                sb.append(" ");
                sb.append(decode);
                Toast.makeText(context, sb.toString(), 0).show();
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1705304459363L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // A new listener object is made on each load; it reaches the adapter's fields only through
        // the static accessors above.
        UnifiedInterstitialADListener listener = new UnifiedInterstitialADListener() {
            @Override
            public void onADClicked() {
                long currentTimeMillis = System.currentTimeMillis();
                // Logs under the adapter's tag, then forwards the click to adListener only if one
                // is set.
                AppLogger.info(GdtInterstitialAdapter2.logTagForClick(GdtInterstitialAdapter2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (GdtInterstitialAdapter2.adListenerForClickCheck(GdtInterstitialAdapter2.this) != null) {
                    GdtInterstitialAdapter2.adListenerForClick(GdtInterstitialAdapter2.this).onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1705304459363L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADClosed() {
                long currentTimeMillis = System.currentTimeMillis();
                // Logged with a null tag, unlike the other callbacks, which pass the adapter's
                // logTag.
                AppLogger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (GdtInterstitialAdapter2.adListenerForCloseCheck(GdtInterstitialAdapter2.this) != null) {
                    GdtInterstitialAdapter2.adListenerForClose(GdtInterstitialAdapter2.this).onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1705304459363L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADExposure() {
                long currentTimeMillis = System.currentTimeMillis();
                AppLogger.info(GdtInterstitialAdapter2.logTagForExposure(GdtInterstitialAdapter2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // SDK exposure is reported to the app listener as onAdShowed.
                if (GdtInterstitialAdapter2.adListenerForExposureCheck(GdtInterstitialAdapter2.this) != null) {
                    GdtInterstitialAdapter2.adListenerForExposure(GdtInterstitialAdapter2.this).onAdShowed();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1705304459363L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADLeftApplication() {
                long currentTimeMillis = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1705304459363L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADOpened() {
                long currentTimeMillis = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1705304459363L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADReceive() {
                long currentTimeMillis = System.currentTimeMillis();
                // Order matters here: price and extras are stored and loadSucceeded is set before
                // onAdLoaded fires, so a listener reacting to the load already sees the bid data.
                AppLogger.info(GdtInterstitialAdapter2.logTagForReceive(GdtInterstitialAdapter2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                GdtInterstitialAdapter2 gdtInterstitialAdapter2 = GdtInterstitialAdapter2.this;
                // Reads eCPM and its level from the SDK object and passes both to the base class's
                // bid handling.
                gdtInterstitialAdapter2.applyBidResult(GdtInterstitialAdapter2.interstitialAdOf(gdtInterstitialAdapter2).getECPM(), GdtInterstitialAdapter2.interstitialAdOf(GdtInterstitialAdapter2.this).getECPMLevel());
                GdtInterstitialAdapter2 gdtInterstitialAdapter22 = GdtInterstitialAdapter2.this;
                // The SDK's extra-info map is handed to the base class together with the bid
                // values.
                gdtInterstitialAdapter22.applyExtraParams(GdtInterstitialAdapter2.interstitialAdOf(gdtInterstitialAdapter22).getExtraInfo());
                GdtInterstitialAdapter2.setLoaded(GdtInterstitialAdapter2.this, true);
                if (GdtInterstitialAdapter2.adListenerForLoadCheck(GdtInterstitialAdapter2.this) != null) {
                    GdtInterstitialAdapter2.adListenerForLoad(GdtInterstitialAdapter2.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1705304459363L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                long currentTimeMillis = System.currentTimeMillis();
                // The SDK error message is appended to a decoded prefix for the log line.
                AppLogger.info(GdtInterstitialAdapter2.logTagForNoAd(GdtInterstitialAdapter2.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                // Calls the base class's fillUrlAndRequest with an empty string, 0 and 3 before
                // the waterfall moves on.
                GdtInterstitialAdapter2.this.fillUrlAndRequest("", 0, 3);
                // Moves to the next source before the error report is sent, matching the order
                // used when no Activity is present.
                GdtInterstitialAdapter2.callOnLoadFailure(GdtInterstitialAdapter2.this);
                GdtInterstitialAdapter2 gdtInterstitialAdapter2 = GdtInterstitialAdapter2.this;
                StringBuilder sb = new StringBuilder();
                sb.append(adError.getErrorCode());
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                sb.append(adError.getErrorMsg());
                // The reported text is the numeric error code, a decoded separator, then the SDK
                // error message.
                GdtInterstitialAdapter2.reportError(gdtInterstitialAdapter2, sb.toString());
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1705304459363L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRenderFail() {
                long currentTimeMillis = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1705304459363L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRenderSuccess() {
                long currentTimeMillis = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1705304459363L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoCached() {
                long currentTimeMillis = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1705304459363L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        Activity activity = getActivity();
        // TextUtils.isEmpty treats both null and "" as empty, so either one selects the
        // three-argument constructor.
        if (TextUtils.isEmpty(this.requestId)) {
            this.interstitialAd = new UnifiedInterstitialAD(activity, this.positionId, listener);
        } else {
            // With a requestId, the five-argument constructor is used, with null in the fourth
            // slot and the requestId last.
            UnifiedInterstitialAD unifiedInterstitialAD = new UnifiedInterstitialAD(activity, this.positionId, listener, null, this.requestId);
            this.interstitialAd = unifiedInterstitialAD;
        }
        // Video options are applied before loadAD so they govern the loaded ad; showAd applies
        // them again.
        applyVideoOption();
        // Loading is asynchronous; its result comes back only through onADReceive or onNoAD on the
        // listener above.
        this.interstitialAd.loadAD();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459363L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void applyUrlParam(String str, int i) {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.interstitialAd != null) {
            // Debug line made of module name, positionId, str and i, each after its own decoded
            // label.
            AppLogger.debug(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getModule().getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + str + StringDecoder.decode(new byte[]{}, new byte[]{}) + i);
            this.interstitialAd.sendLossNotification(i, 1, str);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459363L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isAdReady() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = true;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459363L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.interstitialAd != null) {
            // The muting settings are applied again just before show, so a videoMode changed after
            // loading still takes effect.
            applyVideoOption();
            this.interstitialAd.show(activity);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459363L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void destroy() {
        long currentTimeMillis = System.currentTimeMillis();
        super.destroy();
        UnifiedInterstitialAD unifiedInterstitialAD = this.interstitialAd;
        if (unifiedInterstitialAD != null) {
            unifiedInterstitialAD.destroy();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459363L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object getMediaExtraJson() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject extractAdJson = extractAdJson();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459363L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return extractAdJson;
    }

    @Override
    public void releaseAdResources() {
        long currentTimeMillis = System.currentTimeMillis();
        LiteAbstractAD liteAbstractAD = this.interstitialAd;
        if (liteAbstractAD != null) {
            liteAbstractAD.sendWinNotification(this.upperPrice);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459363L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
