/*
 * Wraps the SDK's full-screen UnifiedInterstitialAD as a RewardVideoBidSource, turning SDK
 * callbacks into calls on the shared adListener. loadAd builds a single
 * UnifiedInterstitialADListener, stores a new SDK ad object in interstitialAd (bid-token
 * constructor when a token is set) and starts the load. The SDK answers asynchronously through
 * either onADReceive or onNoAD. onADReceive applies the bid price and extra params, marks
 * loadSucceeded and attaches a media listener. onNoAD resets state and reports failure. showAd,
 * applyUrlParam, releaseAdResources and destroy skip their SDK call while interstitialAd is null,
 * but extractJsonInfo dereferences it, so loadAd must have run first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

// Every method prints its run time when that exceeds a fixed threshold.
public class GdtInterstitialAdapter extends RewardVideoBidSource {
    /**
     * SDK ad object shared by every method below; null until loadAd gets past its activity check,
     * and replaced by a fresh instance on each such call.
     */
    private UnifiedInterstitialAD interstitialAd;

    /**
     * Keeps no state of its own; every argument, including the trailing string, goes straight to
     * the base class, which owns positionId, bidToken, adListener and logTag used below.
     */
    public GdtInterstitialAdapter(Context context, BaseModule baseModule, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adListener, ViewStateHolder viewStateHolder, String str) {
        super(context, baseModule, positionConfigItem, adListener, viewStateHolder, str);
    }

    @Override
    public void loadAd() {
        long startTime = System.currentTimeMillis();
        // The SDK constructor needs an Activity, so a missing one fails the load at once: the
        // message is logged, passed to onLoadFailed, and the method returns before any SDK object
        // is built, leaving interstitialAd as it was.
        if (getActivity() == null) {
            String errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
            AppLogger.info(logTag, errorMessage);
            onLoadFailed(errorMessage);
            // The toast only appears in debug builds and combines the position id with the same
            // message given to onLoadFailed.
            if (SdkCore.isDebugBuild())
                Toast.makeText(context, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId +
                        " " + errorMessage, Toast.LENGTH_SHORT).show();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304459357L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // One listener instance serves the whole load; every callback reaches the adapter through
        // GdtInterstitialAdapter.this, and each adListener call is guarded because the listener
        // may be null.
        UnifiedInterstitialADListener interstitialListener = new UnifiedInterstitialADListener() {
            @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
            public void onADClicked() {
                long startTime = System.currentTimeMillis();
                AppLogger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));

                if (GdtInterstitialAdapter.this.adListener != null)
                    GdtInterstitialAdapter.this.adListener.onAdClicked();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705304459357L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
            public void onADClosed() {
                long startTime = System.currentTimeMillis();
                AppLogger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));

                // Closing the ad always reports onRewardFinish before onAdClosed, whether or not
                // onVideoComplete ever fired. Listeners that grant a reward therefore see it
                // before the close event.
                if (GdtInterstitialAdapter.this.adListener != null) {

                    GdtInterstitialAdapter.this.adListener.onRewardFinish();
                    GdtInterstitialAdapter.this.adListener.onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705304459357L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
            public void onADExposure() {
                long startTime = System.currentTimeMillis();
                AppLogger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));

                // Exposure, not onADOpened, is what maps to onAdShowed; onADOpened only logs.
                if (GdtInterstitialAdapter.this.adListener != null)
                    GdtInterstitialAdapter.this.adListener.onAdShowed();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705304459357L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Leaving the application and the two render callbacks below are accepted but produce
            // no log and no listener call.
            @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
            public void onADLeftApplication() {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705304459357L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
            public void onADOpened() {
                long startTime = System.currentTimeMillis();
                AppLogger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705304459357L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
            public void onADReceive() {
                long startTime = System.currentTimeMillis();

                AppLogger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));

                // Bid values are read from the received ad and applied before loadSucceeded is set
                // and before onAdLoaded fires. Code reacting to onAdLoaded therefore already sees
                // the price, price level and extra info.
                GdtInterstitialAdapter.this.applyBidResult(GdtInterstitialAdapter.this.interstitialAd.getECPM(), GdtInterstitialAdapter.this.interstitialAd.getECPMLevel());
                GdtInterstitialAdapter.this.applyExtraParams(GdtInterstitialAdapter.this.interstitialAd.getExtraInfo());

                // Set only here; onNoAD clears load state through resetLoadState instead.
                GdtInterstitialAdapter.this.loadSucceeded = true;

                if (GdtInterstitialAdapter.this.adListener != null)
                    GdtInterstitialAdapter.this.adListener.onAdLoaded();

                // The media listener is attached only after a successful receive, so video events
                // from an ad that never loaded are not observed. Of its callbacks only
                // onVideoComplete reaches adListener, as onVideoFinish; the rest only log.
                GdtInterstitialAdapter.this.interstitialAd.setMediaListener(new UnifiedInterstitialMediaListener() {
                    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
                    public void onVideoComplete() {
                        long startTime = System.currentTimeMillis();
                        AppLogger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));

                        if (GdtInterstitialAdapter.this.adListener != null)
                            GdtInterstitialAdapter.this.adListener.onVideoFinish();
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1705304459357L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
                    public void onVideoError(AdError adError) {
                        long startTime = System.currentTimeMillis();
                        // The error detail, message then code, is appended only when adError is
                        // non-null; otherwise only the fixed prefix is logged.
                        AppLogger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                (adError != null ? StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                        adError
                                                .getErrorMsg() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError
                                        .getErrorCode() : ""));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1705304459357L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
                    public void onVideoInit() {
                        long startTime = System.currentTimeMillis();
                        AppLogger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1705304459357L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
                    public void onVideoLoading() {
                        long startTime = System.currentTimeMillis();
                        AppLogger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1705304459357L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
                    public void onVideoPageClose() {
                        long startTime = System.currentTimeMillis();
                        AppLogger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1705304459357L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
                    public void onVideoPageOpen() {
                        long startTime = System.currentTimeMillis();
                        AppLogger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1705304459357L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
                    public void onVideoPause() {
                        long startTime = System.currentTimeMillis();
                        AppLogger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1705304459357L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
                    public void onVideoReady(long videoDuration) {
                        long startTime = System.currentTimeMillis();
                        // The duration reported by the SDK is appended to the log line as a raw
                        // number.
                        AppLogger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + videoDuration);
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1705304459357L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
                    public void onVideoStart() {
                        long startTime = System.currentTimeMillis();
                        AppLogger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1705304459357L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705304459357L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
            public void onNoAD(AdError adError) {
                long startTime = System.currentTimeMillis();
                // Runs before the state reset and the failure report, with an empty string, 0 and
                // 3 as its arguments.
                GdtInterstitialAdapter.this.fillUrlAndRequest("", 0, 3);
                AppLogger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                // Load state is cleared before onLoadFailed, so anything reacting to the failure
                // already sees the adapter as not loaded.
                GdtInterstitialAdapter.this.resetLoadState();

                // The failure text puts the SDK error code first, then a separator, then the SDK
                // message.
                GdtInterstitialAdapter.this.onLoadFailed(adError.getErrorCode() +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705304459357L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
            public void onRenderFail() {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705304459357L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
            public void onRenderSuccess() {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705304459357L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
            public void onVideoCached() {
                long startTime = System.currentTimeMillis();
                AppLogger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705304459357L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        Activity activity = getActivity();
        // TextUtils.isEmpty treats both null and "" as empty. A null or "" bidToken uses the plain
        // three-argument constructor, while a value such as "abc" selects the five-argument form,
        // with null for its fourth argument and the token last.
        if (TextUtils.isEmpty(bidToken)) {
            this.interstitialAd = new UnifiedInterstitialAD(activity, positionId, interstitialListener);
        } else {
            this.interstitialAd = new UnifiedInterstitialAD(activity, positionId, interstitialListener, null, bidToken);
        }
        // Returns without waiting; the outcome arrives later through onADReceive or onNoAD on the
        // listener above.
        this.interstitialAd.loadFullScreenAD();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459357L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void applyUrlParam(String str, int i) {
        long startTime = System.currentTimeMillis();
        UnifiedInterstitialAD unifiedInterstitialAD = this.interstitialAd;
        if (unifiedInterstitialAD != null) {
            AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getModule().getName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + str
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + i);
            unifiedInterstitialAD.sendLossNotification(i, 1, str);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459357L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isBiddingSupported() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459357L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459357L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (this.interstitialAd != null) {
            this.interstitialAd.showFullScreenAD(activity);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459357L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        super.destroy();
        if (this.interstitialAd != null) {
            this.interstitialAd.destroy();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459357L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object getMediaExtraJson() throws Throwable {
        long startTime = System.currentTimeMillis();
        JSONObject adInfo = extractJsonInfo();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459357L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }

    /**
     * Walks five levels of fields inside the SDK ad object through ReflectUtil.getFieldValue. Each
     * step passes the previous value together with a class and a decoded field name. The first
     * step uses the ad's grandparent class, the middle three use each value's own runtime class,
     * and the last uses the superclass of the fourth value's class. A null interstitialAd or any
     * null intermediate value makes the next getClass call throw.
     */
    public JSONObject extractJsonInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        UnifiedInterstitialAD unifiedInterstitialAD = this.interstitialAd;
        Object fieldValue = ReflectUtil.getFieldValue(unifiedInterstitialAD, unifiedInterstitialAD.getClass().getSuperclass().getSuperclass(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object fieldValue2 = ReflectUtil.getFieldValue(fieldValue, fieldValue.getClass(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object fieldValue3 = ReflectUtil.getFieldValue(fieldValue2, fieldValue2.getClass(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object fieldValue4 = ReflectUtil.getFieldValue(fieldValue3, fieldValue3.getClass(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The final value is cast to JSONObject, so a field of any other type throws
        // ClassCastException rather than returning null.
        JSONObject jsonObject = (JSONObject) ReflectUtil.getFieldValue(fieldValue4, fieldValue4.getClass().getSuperclass(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459357L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return jsonObject;
    }

    @Override
    public void releaseAdResources() {
        long startTime = System.currentTimeMillis();
        // The SDK ad is held through its LiteAbstractAD supertype because sendWinNotification is
        // called through that type.
        LiteAbstractAD liteAbstractAD = this.interstitialAd;
        if (liteAbstractAD != null) {
            liteAbstractAD.sendWinNotification(this.upperPrice);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459357L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
