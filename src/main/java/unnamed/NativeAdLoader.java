/*
 * Loads one native unified ad through the ad SDK, stores its bid price and extra info on the base
 * class, wraps it in a GdtNativeAd controller and then tells the listener the load succeeded.
 * loadAd registers an anonymous NativeADUnifiedListener. In onADLoaded it fills adData and
 * adController and sets loadSucceeded; an empty result moves on through loadNext, and onNoAD
 * resets state and reports a failure. The static helpers read or write inherited fields so the
 * inner callbacks reach them through the outer instance. destroy, onActivityResume, applyUrlParam
 * and releaseAdResources skip their SDK calls while adData is still null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class NativeAdLoader extends RewardVideoBidSource {

   /**
    * Set from the first element of the list in onADLoaded and null until a load returns at least
    * one ad; the win, loss, resume and destroy calls all go to this object.
    */
   private NativeUnifiedADData  adData;
    public NativeAdLoader(Context context, BaseModule baseModule, PositionConfigBean.PositionConfigItem item , AdListener listener, ViewStateHolder viewStateHolder, String str) {
        super( context,  baseModule,  item ,  listener,  viewStateHolder,  str) ;
    }

    /**
     * Calls resetLoadState on the given loader; onNoAD uses it just before reporting the error.
     */
    public static void triggerLoad(NativeAdLoader loader) {
        long j = System.currentTimeMillis();
        loader.resetLoadState();
        long curr = System.currentTimeMillis() - j;
        if (curr > 1705304459356L) {
            System.out.println(curr + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Returns the inherited videoMode; onADLoaded builds a VideoOption only when this is not 0.
     */
    public static int getVideoMode(NativeAdLoader loader) {
        long j = System.currentTimeMillis();
        int videoMode = loader.videoMode;
        long curr = System.currentTimeMillis() - j;
        if (curr > 1705304459356L) {
            System.out.println(curr + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return videoMode;
    }

    /**
     * Stores the controller that showAd later gives a listener to, and returns the same value it
     * was given.
     */
    public static NativeAdController setAdDisplayer(NativeAdLoader loader, NativeAdController value) {
        long j = System.currentTimeMillis();
        loader.adController = value;
        long curr = System.currentTimeMillis() - j;
        if (curr > 1705304459356L) {
            System.out.println(curr + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return value;
    }

    /**
     * getListener, getAdListener and getCallbackListener all return the same inherited adListener
     * field.
     */
    public static AdListener getListener(NativeAdLoader loader) {
        long j = System.currentTimeMillis();
        AdListener listener = loader.adListener;
        long curr = System.currentTimeMillis() - j;
        if (curr > 1705304459356L) {
            System.out.println(curr + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return listener;
    }

    /**
     * Passes the message to onLoadFailed; onNoAD builds it from the SDK error code and error
     * message.
     */
    public static void reportError(NativeAdLoader loader, String errorMessage) {
        long j = System.currentTimeMillis();
        loader.onLoadFailed(errorMessage);
        long curr = System.currentTimeMillis() - j;
        if (curr > 1705304459356L) {
            System.out.println(curr + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    public static AdListener getAdListener(NativeAdLoader loader) {
        long j = System.currentTimeMillis();
        AdListener listener = loader.adListener;
        long curr = System.currentTimeMillis() - j;
        if (curr > 1705304459356L) {
            System.out.println(curr + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return listener;
    }

    /**
     * Writes loadSucceeded and returns the value; onADLoaded sets it to true only after
     * adController has been stored.
     */
    public static boolean setAdLoaded(NativeAdLoader loader, boolean value) {
        long j = System.currentTimeMillis();
        loader.loadSucceeded = value;
        long curr = System.currentTimeMillis() - j;
        if (curr > 1705304459356L) {
            System.out.println(curr + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return value;
    }

    /**
     * Returns logTag, not positionId; onNoAD uses it as the tag for its error log.
     */
    public static String getPosId(NativeAdLoader loader) {
        long j = System.currentTimeMillis();
        String posId = loader.logTag;
        long curr = System.currentTimeMillis() - j;
        if (curr > 1705304459356L) {
            System.out.println(curr + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return posId;
    }

    public static NativeUnifiedADData getAdData(NativeAdLoader loader) {
        long j = System.currentTimeMillis();
        NativeUnifiedADData adData = loader.adData;
        long curr = System.currentTimeMillis() - j;
        if (curr > 1705304459356L) {
            System.out.println(curr + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return adData;
    }

    /**
     * Returns positionId, which onADLoaded passes to the GdtNativeAd constructor.
     */
    public static String getUnitId(NativeAdLoader loader) {
        long j = System.currentTimeMillis();
        String positionId = loader.positionId;
        long curr = System.currentTimeMillis() - j;
        if (curr > 1705304459356L) {
            System.out.println(curr + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return positionId;
    }

    public static AdListener getCallbackListener(NativeAdLoader loader) {
        long j = System.currentTimeMillis();
        AdListener listener = loader.adListener;
        long curr = System.currentTimeMillis() - j;
        if (curr > 1705304459356L) {
            System.out.println(curr + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns bidToken, which onADLoaded passes to the GdtNativeAd constructor.
     */
    public static String getRequestToken(NativeAdLoader loader) {
        long j = System.currentTimeMillis();
        String requestToken = loader.bidToken;
        long curr = System.currentTimeMillis() - j;
        if (curr > 1705304459356L) {
            System.out.println(curr + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return requestToken;
    }

    /**
     * Reads the same videoMode field as getVideoMode; a value of 1 makes onADLoaded mute both
     * autoplay and the detail page.
     */
    public static int getMuteMode(NativeAdLoader loader) {
        long j = System.currentTimeMillis();
        int videoMode = loader.videoMode;
        long curr = System.currentTimeMillis() - j;
        if (curr > 1705304459356L) {
            System.out.println(curr + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return videoMode;
    }

    public static NativeUnifiedADData setAdData(NativeAdLoader loader, NativeUnifiedADData value) {
        long j = System.currentTimeMillis();
        loader.adData = value;
        long curr = System.currentTimeMillis() - j;
        if (curr > 1705304459356L) {
            System.out.println(curr + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return value;
    }

    /**
     * Calls loadNext; onADLoaded uses it when the SDK returns a null or empty list, so no failure
     * is reported on that path.
     */
    public static void retryLoad(NativeAdLoader loader) {
        long j = System.currentTimeMillis();
        loader.loadNext();
        long curr = System.currentTimeMillis() - j;
        if (curr > 1705304459356L) {
            System.out.println(curr + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Reaches the ad's JSON by reflection three levels down: a field of adData, a field of that
     * value, then a field declared on the superclass of the second value's class. It throws if
     * adData or any intermediate value is null, since getClass is called on each, and the cast
     * fails if the last field is not a JSONObject.
     */
    public JSONObject getAdJson() throws Throwable {
        NativeUnifiedADData adData;
        long currTime = System.currentTimeMillis();
        adData = this.adData;
        Object fieldValue1 =  ReflectUtil.getFieldValue(adData,adData.getClass(),StringDecoder.decode(new byte[]{},new byte[]{}));
        Object fieldValue2 =  ReflectUtil.getFieldValue(fieldValue1,fieldValue1.getClass(),StringDecoder.decode(new byte[]{},new byte[]{}));
        JSONObject fieldValue3 = (JSONObject) ReflectUtil.getFieldValue(fieldValue2,fieldValue2.getClass().getSuperclass(),StringDecoder.decode(new byte[]{},new byte[]{}));
        long l2 = System.currentTimeMillis() - currTime;
        if(l2 > 1705304459356L) {
            System.out.println(l2 +StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return fieldValue3;


    }

    /**
     * Returns true unconditionally.
     */
    @Override
    public boolean hasActivity() {
        long j = System.currentTimeMillis();
        long curr = System.currentTimeMillis() - j;
        if (curr > 1705304459356L) {
            System.out.println(curr + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return true;
    }

    /**
     * Requests a single ad with loadData(1); results arrive later on the listener callbacks, not
     * in this method.
     */
    @Override
    public void loadAd() {
        long j = System.currentTimeMillis();
        NativeADUnifiedListener listener = new NativeADUnifiedListener() {

            @Override
            public void onADLoaded(List<NativeUnifiedADData> adList) {
                long j = System.currentTimeMillis();
                // A null or empty list moves on through loadNext instead of calling onLoadFailed,
                // and leaves adData and adController unchanged.
                if (adList == null || adList.isEmpty()) {
                    NativeAdLoader.retryLoad(NativeAdLoader.this);
                    long curr = System.currentTimeMillis() - j;
                    if (curr > 1705304459356L) {
                        System.out.println(curr + StringDecoder.decode(new byte[]{},new byte[]{}));
                    }
                    return;
                }


                // Only the first ad is kept, matching the request for one ad.
                NativeAdLoader.setAdData(NativeAdLoader.this,adList.get(0));
                // The SDK's eCPM and eCPM level reach the base class before the controller exists,
                // followed by the ad's extra info.
                NativeAdLoader.this.applyBidResult(NativeAdLoader.getAdData(NativeAdLoader.this).getECPM(),NativeAdLoader.getAdData(NativeAdLoader.this).getECPMLevel());
                NativeAdLoader.this.applyExtraParams(NativeAdLoader.getAdData(NativeAdLoader.this).getExtraInfo());
                // NativeAd广点通视频配置
                VideoOption option = null;
                // With videoMode 0 the option stays null and GdtNativeAd gets no video settings;
                // any other value builds one, muted only for 1, so a value of 2 plays with sound
                // on autoplay and on the detail page.
                if (NativeAdLoader.getVideoMode(NativeAdLoader.this) != 0) {
                    boolean muteMode = (NativeAdLoader.getMuteMode(NativeAdLoader.this) == 1) ? true : false;
                    option = new VideoOption.Builder().setAutoPlayMuted(muteMode).setDetailPageMuted(muteMode).build();
                }
                NativeAdController gdtNativeAd = new GdtNativeAd(NativeAdLoader.getAdData(NativeAdLoader.this), option, NativeAdLoader.getRequestToken(NativeAdLoader.this), NativeAdLoader.this.getModule().getName(), NativeAdLoader.getUnitId(NativeAdLoader.this), NativeAdLoader.getAdListener(NativeAdLoader.this));
                NativeAdLoader.setAdDisplayer(NativeAdLoader.this, gdtNativeAd);
                // Set only after adController is stored, so the success flag and the controller
                // are both in place before the listener hears of it.
                NativeAdLoader.setAdLoaded(NativeAdLoader.this, true);
                // A null listener is skipped, but the load still counts as succeeded.
                if (NativeAdLoader.getListener(NativeAdLoader.this) != null) {
                    NativeAdLoader.getCallbackListener(NativeAdLoader.this).onAdLoaded();
                }
                long curr3 = System.currentTimeMillis() - j;
                if (curr3 > 1705304459356L) {
                    System.out.println(curr3 + StringDecoder.decode(new byte[]{},new byte[]{}));
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                long j = System.currentTimeMillis();
                // fillUrlAndRequest runs with an empty URL before the error is logged, the state
                // is reset and the failure is reported.
                NativeAdLoader.this.fillUrlAndRequest("", 0, 3);
                AppLogger.error(NativeAdLoader.getPosId(NativeAdLoader.this), StringDecoder.decode(new byte[]{},new byte[]{}) + adError.getErrorCode() + StringDecoder.decode(new byte[]{},new byte[]{}) + adError.getErrorMsg());
                // resetLoadState runs before onLoadFailed, so the failure is reported on a loader
                // whose load state is already reset.
                NativeAdLoader.triggerLoad(NativeAdLoader.this);
                NativeAdLoader.reportError(NativeAdLoader.this, adError.getErrorCode() + StringDecoder.decode(new byte[]{},new byte[]{}) + adError.getErrorMsg());
                long curr2 = System.currentTimeMillis() - j;
                if (curr2 > 1705304459356L) {
                    System.out.println(curr2 + StringDecoder.decode(new byte[]{},new byte[]{}));
                }
            }
        };
        // TextUtils.isEmpty is true for null or empty, so requestId is passed as the fourth
        // argument only when it has content.
        NativeUnifiedAD ad = TextUtils.isEmpty(requestId)
                ? new NativeUnifiedAD(context, positionId, listener)
                : new NativeUnifiedAD(context, positionId, listener, requestId);
        ad.loadData(1);
        long curr = System.currentTimeMillis() - j;
        if (curr > 1705304459356L) {
            System.out.println(curr + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Logs the module, position, url and amount, then sends a loss notification with that amount,
     * a fixed reason of 1 and the url; nothing happens while adData is null.
     */
    @Override
    public void applyUrlParam(String url, int amount) {
        long j = System.currentTimeMillis();
        if (this.adData != null) {
            AppLogger.debug(this.positionId, StringDecoder.decode(new byte[]{},new byte[]{}) + getModule().getName() + StringDecoder.decode(new byte[]{},new byte[]{}) + this.positionId + StringDecoder.decode(new byte[]{},new byte[]{}) + url + StringDecoder.decode(new byte[]{},new byte[]{}) + amount);
            this.adData.sendLossNotification(amount,1,url);
        }
        long curr = System.currentTimeMillis() - j;
        if (curr > 1705304459356L) {
            System.out.println(curr + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Returns true even before any ad has loaded, so callers cannot use it to tell whether adData
     * is set.
     */
    @Override
    public boolean isAdReady() {
        long j = System.currentTimeMillis();
        long curr = System.currentTimeMillis() - j;
        if (curr > 1705304459356L) {
            System.out.println(curr + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return true;
    }

    /**
     * When a controller exists it gets an AdShowTask wrapping adListener with a null second
     * argument; NativeAdRenderer.show is then called with this loader whether or not a controller
     * exists.
     */
    @Override
    public void showAd(Activity activity) {
        long j = System.currentTimeMillis();
        if (this.adController != null) {
            this.adController.setAdListener(new AdShowTask(NativeAdLoader.this.adListener, null) {
                @Override
                public void onAdShowed() {
                    long j = System.currentTimeMillis();
                    super.onAdShowed();
                    long curr = System.currentTimeMillis() - j;
                    if (curr > 1705304459356L) {
                        System.out.println(curr + StringDecoder.decode(new byte[]{},new byte[]{}));
                    }
                }
            });
        }
        NativeAdRenderer.show(this);
        long curr = System.currentTimeMillis() - j;
        if (curr > 1705304459356L) {
            System.out.println(curr + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Base cleanup runs first, then the SDK ad is destroyed; the adData reference itself is kept
     * afterward.
     */
    @Override
    public void destroy() {
        long j = System.currentTimeMillis();
        super.destroy();
        if (this.adData != null) {
            this.adData.destroy();
        }
        long curr = System.currentTimeMillis() - j;
        if (curr > 1705304459356L) {
            System.out.println(curr + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * The base class handles resume first, then the SDK ad is resumed if one has loaded.
     */
    @Override
    public void onActivityResume(Activity activity) {
        long j = System.currentTimeMillis();
        super.onActivityResume(activity);
        if (this.adData != null) {
            this.adData.resume();
        }
        long curr = System.currentTimeMillis() - j;
        if (curr > 1705304459356L) {
            System.out.println(curr + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Returns the reflected JSON from getAdJson and so throws in the same cases.
     */
    @Override
    public Object getMediaExtraJson() throws Throwable{
        long j = System.currentTimeMillis();
        JSONObject adJson = getAdJson();
        long curr = System.currentTimeMillis() - j;
        if (curr > 1705304459356L) {
            System.out.println(curr + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return adJson;
    }

    /**
     * Sends a win notification carrying upperPrice to the loaded ad; nothing happens while adData
     * is null.
     */
    @Override
    public void releaseAdResources() {
        long j = System.currentTimeMillis();
        IBidding bidding = this.adData;
        if (bidding != null) {
            bidding.sendWinNotification(this.upperPrice);
        }
        long curr = System.currentTimeMillis() - j;
        if (curr > 1705304459356L) {
            System.out.println(curr + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }
}
