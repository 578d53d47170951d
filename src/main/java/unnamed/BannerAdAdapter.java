/*
 * Adapts a Tencent GDT unified banner to the mediation base class RewardVideoBidSource, which
 * supplies the context, position id, bid token, view holder and shared AdListener. loadAd builds
 * the banner view with an SDK listener; that listener reports the bid price and extra info on
 * receive, reports failure on no-ad, and forwards exposure, click and close to the one AdListener.
 * showAd then puts the loaded view into the holder's container, and destroy tears it down. Bid
 * results go back to the SDK through applyUrlParam (loss) and releaseAdResources (win), and
 * getMediaExtraJson reads the raw bidding response out of SDK internals by reflection.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

/** Banner广告适配器 */
public class BannerAdAdapter extends RewardVideoBidSource {

    /**
     * Guards onNoAD so failure is reported at most once per adapter; only onNoAD sets it (through
     * setLoaded), and nothing in this class clears it.
     */
    private boolean isLoaded;
    /**
     * Null until loadAd passes its activity check, so every later method checks it before use.
     */
    private UnifiedBannerView bannerView;

    /**
     * Always reports true, so the base class treats this banner as a bidding source.
     */
    @Override
    public boolean isBidding() {
        long timerId = System.currentTimeMillis();
        long v0 = System.currentTimeMillis() - timerId;
        if(v0 > 1705304459355L) {
            System.out.println(v0 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    public BannerAdAdapter(
            Context context,
            BaseModule module,
            PositionConfigBean.PositionConfigItem adConfig,
            AdListener listener,
            ViewStateHolder holder,
            String planId
    ) {
        super(
                context,
                module,
                adConfig,
                listener,
                holder,
                planId
        );
    }

    /**
     * Needs an Activity because UnifiedBannerView is built from one; without it the load fails at
     * once and no view is made.
     */
    @Override
    public void loadAd() {
        long timerId = System.currentTimeMillis();
        if (getActivity() == null) {
            String error = StringDecoder.decode(new byte[]{}, new byte[]{});
            AppLogger.info(logTag, error);
            // Load state is reset before onLoadFailed is called, so listeners see a cleared
            // adapter.
            resetLoadState();
            onLoadFailed(error);
            // The toast appears only in debug mode and shows the source name and the error text.
            if (SdkCore.getConfig().isDebugMode()) {
                Toast.makeText(context, StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceName + " " + error, Toast.LENGTH_SHORT).show();
            }
            long v0 = System.currentTimeMillis() - timerId;
            if(v0 > 1705304459355L) {
                System.out.println(v0 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Each callback reaches the adapter through the static helpers below; every listener
        // getter returns the same adListener field.
        UnifiedBannerADListener adListener = new UnifiedBannerADListener() {
            @Override
            public void onNoAD(AdError adError) {
                long timerId = System.currentTimeMillis();
                AppLogger.info(getPosId(BannerAdAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorCode());
                // A second onNoAD is ignored, because the first one sets isLoaded to true.
                if (!isLoaded(BannerAdAdapter.this)) {
                    // Called with an empty string, zero and 3 before the reset and the failure
                    // report.
                    fillUrlAndRequest("", 0, 3);
                    resetAd(BannerAdAdapter.this);
                    reportError(BannerAdAdapter.this, adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                    setLoaded(BannerAdAdapter.this, true);
                }
                long v0 = System.currentTimeMillis() - timerId;
                if(v0 > 1705304459355L) {
                    System.out.println(v0 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADReceive() {
                long timerId = System.currentTimeMillis();
                // Hands the SDK's eCPM and eCPM level to the bidding logic before the load
                // listener is told, so the price is set when onAdLoaded runs.
                applyBidResult(getBannerView(BannerAdAdapter.this).getECPM(), getBannerView(BannerAdAdapter.this).getECPMLevel());
                applyExtraParams(getBannerView(BannerAdAdapter.this).getExtraInfo());
                // The null check and the call read the same adListener field, so a missing
                // listener only skips the notification.
                if (getLoadListener(BannerAdAdapter.this) != null) {
                    getLoadedCallback(BannerAdAdapter.this).onAdLoaded();
                }
                long v0 = System.currentTimeMillis() - timerId;
                if(v0 > 1705304459355L) {
                    System.out.println(v0 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADExposure() {
                long timerId = System.currentTimeMillis();
                if (getExposureListener(BannerAdAdapter.this) != null) {
                    getExposureCallback(BannerAdAdapter.this).onAdShowed();
                }
                long v0 = System.currentTimeMillis() - timerId;
                if(v0 > 1705304459355L) {
                    System.out.println(v0 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADClicked() {
                long timerId = System.currentTimeMillis();
                if (getClickListener(BannerAdAdapter.this) != null) {
                    getClickCallback(BannerAdAdapter.this).onAdClicked();
                }
                long v0 = System.currentTimeMillis() - timerId;
                if(v0 > 1705304459355L) {
                    System.out.println(v0 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Leaving the app is not forwarded to any listener.
            @Override
            public void onADLeftApplication() {
                long timerId = System.currentTimeMillis();
                long v0 = System.currentTimeMillis() - timerId;
                if(v0 > 1705304459355L) {
                    System.out.println(v0 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADClosed() {
                long timerId = System.currentTimeMillis();
                if (getCloseListener(BannerAdAdapter.this) != null) {
                    getCloseCallback(BannerAdAdapter.this).onAdClosed();
                }
                long v0 = System.currentTimeMillis() - timerId;
                if(v0 > 1705304459355L) {
                    System.out.println(v0 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        Activity activity = getActivity();

        // With no bid token the view is built for a plain request; with one, the four-argument
        // form passes null and the token so the SDK serves the bid-won ad.
        if (TextUtils.isEmpty(bidToken)) {
            bannerView = new UnifiedBannerView(activity, positionId, adListener);
        } else {
            bannerView = new UnifiedBannerView(activity, positionId, adListener, null, bidToken);
        }

        // A refresh time of 0 tells the SDK not to rotate the banner on its own, so the view keeps
        // showing the ad that was bid on.
        bannerView.setRefresh(0);
        bannerView.loadAD();
        long v1 = System.currentTimeMillis() - timerId;
        if(v1 > 1705304459355L) {
            System.out.println(v1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The activity argument is not used; the view goes into the holder's container that was given
     * at construction.
     */
    @Override
    public void showAd(Activity activity) {
        long timerId = System.currentTimeMillis();
        if (bannerView != null) {
            ViewStateHolder _showListener = this.viewState;
            // The parent check stops a second showAd from adding the same view twice, which
            // Android rejects for a view that already has a parent.
            if (_showListener != null && _showListener.getContainer() != null && bannerView.getParent() == null) {
                this.viewState.getContainer().addView(bannerView);
                // Registers destroy as a callback tied to the container and the banner view, so
                // destroying the container can release the banner.
                ViewRenderHelper.attachDestroyCallback(
                    this.viewState.getContainer(),
                    bannerView,
                    this::destroy
                );
            }
        }
        long v0 = System.currentTimeMillis() - timerId;
        if(v0 > 1705304459355L) {
            System.out.println(v0 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object getMediaExtraJson() throws Throwable {
        long timerId = System.currentTimeMillis();
        JSONObject biddingResponse = extractBidResponse();
        long v0 = System.currentTimeMillis() - timerId;
        if(v0 > 1705304459355L) {
            System.out.println(v0 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return biddingResponse;
    }


    /**
     * Needs a loaded bannerView: with a null view, or any null step on the way, getClass throws a
     * NullPointerException, and a wrong final type throws ClassCastException; both pass up as
     * Throwable.
     */
    public JSONObject extractBidResponse() throws Throwable {
        long timerId = System.currentTimeMillis();
        UnifiedBannerView view = bannerView;
        // Walks the SDK's internal object graph down to the bidding response
        Object poolInfoManager = ReflectUtil.getFieldValue(view, view.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Some steps read the field from the superclass or the grandparent class, because the
        // field is declared there and not on the runtime class.
        poolInfoManager = ReflectUtil.getFieldValue(poolInfoManager, poolInfoManager.getClass().getSuperclass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        poolInfoManager = ReflectUtil.getFieldValue(poolInfoManager, poolInfoManager.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        poolInfoManager = ReflectUtil.getFieldValue(poolInfoManager, poolInfoManager.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        poolInfoManager = ReflectUtil.getFieldValue(poolInfoManager, poolInfoManager.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        poolInfoManager = ReflectUtil.getFieldValue(poolInfoManager, poolInfoManager.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        poolInfoManager = ReflectUtil.getFieldValue(poolInfoManager, poolInfoManager.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        poolInfoManager = ReflectUtil.getFieldValue(poolInfoManager, poolInfoManager.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        poolInfoManager = ReflectUtil.getFieldValue(poolInfoManager, poolInfoManager.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        poolInfoManager = ReflectUtil.getFieldValue(poolInfoManager, poolInfoManager.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));

        // The last value of the chain is cast to JSONObject and returned as the media extra for
        // the bid.
        JSONObject v0 = (JSONObject) poolInfoManager;
        long v1 = System.currentTimeMillis() - timerId;
        if(v1 > 1705304459355L) {
            System.out.println(v1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return v0;
    }

    /**
     * Reports a lost auction to the SDK only when a view exists.
     */
    @Override
    public void applyUrlParam(String currency, int bid) {
        long timerId = System.currentTimeMillis();
        if (bannerView != null) {
            AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + currency + StringDecoder.decode(new byte[]{}, new byte[]{}) + bid);
            // Passes bid as the price, a fixed reason code of 1, and the currency argument as the
            // third parameter.
            bannerView.sendLossNotification(bid, 1, currency);
        }
        long v0 = System.currentTimeMillis() - timerId;
        if(v0 > 1705304459355L) {
            System.out.println(v0 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends a win notice with upperPrice from the base class; this method releases nothing itself.
     */
    @Override
    public void releaseAdResources() {
        long timerId = System.currentTimeMillis();
        if (bannerView != null) {
            bannerView.sendWinNotification(upperPrice);
        }
        long v0 = System.currentTimeMillis() - timerId;
        if(v0 > 1705304459355L) {
            System.out.println(v0 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The base class is torn down first, then the banner view if loadAd ever created one.
     */
    @Override
    public void destroy() {
        long timerId = System.currentTimeMillis();
        super.destroy();
        AppLogger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (bannerView != null) {
            bannerView.destroy();
        }
        long v0 = System.currentTimeMillis() - timerId;
        if(v0 > 1705304459355L) {
            System.out.println(v0 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static entry points for the anonymous listener; each acts on the given adapter's fields or
     * base-class methods.
     */
    public static void reportError(BannerAdAdapter target, String info) {
        long timerId = System.currentTimeMillis();
        target.onLoadFailed(info);
        long v0 = System.currentTimeMillis() - timerId;
        if(v0 > 1705304459355L) {
            System.out.println(v0 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the shared adListener; getClickListener, getClickCallback, getLoadedCallback,
     * getExposureCallback, getCloseCallback, getExposureListener and getCloseListener return the
     * same field.
     */
    public static AdListener getLoadListener(BannerAdAdapter target) {
        long timerId = System.currentTimeMillis();
        AdListener v0 = target.adListener;
        long v1 = System.currentTimeMillis() - timerId;
        if(v1 > 1705304459355L) {
            System.out.println(v1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return v0;
    }

    public static void resetAd(BannerAdAdapter target) {
        long timerId = System.currentTimeMillis();
        target.resetLoadState();
        long v0 = System.currentTimeMillis() - timerId;
        if(v0 > 1705304459355L) {
            System.out.println(v0 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads the once-only failure flag that onNoAD checks.
     */
    public static boolean isLoaded(BannerAdAdapter target) {
        long timerId = System.currentTimeMillis();
        boolean v0 = target.isLoaded;
        long v1 = System.currentTimeMillis() - timerId;
        if(v1 > 1705304459355L) {
            System.out.println(v1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return v0;
    }

    public static String getPosId(BannerAdAdapter target) {
        long timerId = System.currentTimeMillis();
        String v0 = target.logTag;
        long v1 = System.currentTimeMillis() - timerId;
        if(v1 > 1705304459355L) {
            System.out.println(v1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return v0;
    }

    public static AdListener getClickListener(BannerAdAdapter target) {
        long timerId = System.currentTimeMillis();
        AdListener v0 = target.adListener;
        long v1 = System.currentTimeMillis() - timerId;
        if(v1 > 1705304459356L) {
            System.out.println(v1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return v0;
    }

    public static AdListener getClickCallback(BannerAdAdapter target) {
        long timerId = System.currentTimeMillis();
        AdListener v0 = target.adListener;
        long v1 = System.currentTimeMillis() - timerId;
        if(v1 > 1705304459356L) {
            System.out.println(v1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return v0;
    }

    public static AdListener getLoadedCallback(BannerAdAdapter target) {
        long timerId = System.currentTimeMillis();
        AdListener v0 = target.adListener;
        long v1 = System.currentTimeMillis() - timerId;
        if(v1 > 1705304459355L) {
            System.out.println(v1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return v0;
    }

    /**
     * Can return null if the view was never built; onADReceive relies on it being set, which holds
     * because the SDK calls back only on the view that loadAd created.
     */
    public static UnifiedBannerView getBannerView(BannerAdAdapter target) {
        long timerId = System.currentTimeMillis();
        UnifiedBannerView v0 = target.bannerView;
        long v1 = System.currentTimeMillis() - timerId;
        if(v1 > 1705304459355L) {
            System.out.println(v1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return v0;
    }

    public static AdListener getExposureCallback(BannerAdAdapter target) {
        long timerId = System.currentTimeMillis();
        AdListener v0 = target.adListener;
        long v1 = System.currentTimeMillis() - timerId;
        if(v1 > 1705304459355L) {
            System.out.println(v1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return v0;
    }

    public static AdListener getCloseCallback(BannerAdAdapter target) {
        long timerId = System.currentTimeMillis();
        AdListener v0 = target.adListener;
        long v1 = System.currentTimeMillis() - timerId;
        if(v1 > 1705304459356L) {
            System.out.println(v1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return v0;
    }

    /**
     * Returns newValue so the call can be used as an expression.
     */
    public static boolean setLoaded(BannerAdAdapter target, boolean newValue) {
        long timerId = System.currentTimeMillis();
        target.isLoaded = newValue;
        long v0 = System.currentTimeMillis() - timerId;
        if(v0 > 1705304459355L) {
            System.out.println(v0 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return newValue;
    }

    public static AdListener getExposureListener(BannerAdAdapter target) {
        long timerId = System.currentTimeMillis();
        AdListener v0 = target.adListener;
        long v1 = System.currentTimeMillis() - timerId;
        if(v1 > 1705304459355L) {
            System.out.println(v1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return v0;
    }

    public static AdListener getCloseListener(BannerAdAdapter target) {
        long timerId = System.currentTimeMillis();
        AdListener v0 = target.adListener;
        long v1 = System.currentTimeMillis() - timerId;
        if(v1 > 1705304459356L) {
            System.out.println(v1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return v0;
    }
}
