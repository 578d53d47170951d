/*
 * Requests a single native ad for one configured position through the CSJ TTAdNative API and
 * reports the outcome to the inherited adListener. loadAd builds the slot and issues the request.
 * On error or an empty result, the anonymous listener resets load state and reports a failure. On
 * success, it keeps the first ad, hands its media extra info to processResponseMap, stores a
 * CsjNativeAdWrapper as adController, logs, and calls onAdLoaded. getRequestToken uses the same
 * buildAdSlot, so positionId and any bidAdm shape both the bidding token and the load request.
 * showAd delegates to NativeAdRenderer, and destroy releases the loaded ad before the base cleanup
 * runs.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 原生广告请求类，负责处理CSJ原生广告的加载和管理
 */
public class NativeAdRequest extends BaseCsjAdLoader {

    /** CSJ原生广告实例 */
    public TTNativeAd nativeAd;

    /**
     * 构造函数
     *
     * @param context        上下文
     * @param baseModule     基础模块
     * @param positionConfig 广告位配置
     * @param adListener     广告监听器
     * @param viewStateHolder 视图状态持有者
     * @param positionId     广告位ID
     */
    public NativeAdRequest(Context context, BaseModule baseModule, PositionConfigBean.PositionConfigItem positionConfig, AdListener adListener, ViewStateHolder viewStateHolder, String positionId) {
        super(context, baseModule, positionConfig, adListener, viewStateHolder, positionId);
    }

    /**
     * The static helpers below let the anonymous load listener reach inherited fields and methods
     * through the outer instance. getListener, getAdListener and getCallback all return the same
     * adListener field.
     */
    public static AdListener getListener(NativeAdRequest request) {
        long startTime = System.currentTimeMillis();
        AdListener listener = request.adListener;
        long elapsed = System.currentTimeMillis()-startTime;
        if(elapsed>1705304459322l){
            System.out.println(elapsed+StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return listener;
    }

    /**
     * Both resetOnError and resetOnEmpty just call resetLoadState. They differ only in which
     * listener branch uses them.
     */
    public static void resetOnError(NativeAdRequest request) {
        long startTime = System.currentTimeMillis();
        request.resetLoadState();
        long elapsed = System.currentTimeMillis()-startTime;
        if(elapsed>1705304459322l){
            System.out.println(elapsed+StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public static void resetOnEmpty(NativeAdRequest request) {
        long startTime = System.currentTimeMillis();
        request.resetLoadState();
        long elapsed = System.currentTimeMillis()-startTime;
        if(elapsed>1705304459322l){
            System.out.println(elapsed+StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Stores the wrapper as adController and returns it unchanged, so the call can be used inline.
     */
    public static NativeAdController setAdRenderer(NativeAdRequest request, NativeAdController renderer) {
        long startTime = System.currentTimeMillis();
        request.adController = renderer;
        long elapsed = System.currentTimeMillis()-startTime;
        if(elapsed>1705304459322l){
            System.out.println(elapsed+StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return renderer;
    }

    public static AdListener getAdListener(NativeAdRequest request) {
        long startTime = System.currentTimeMillis();
        AdListener listener = request.adListener;
        long elapsed = System.currentTimeMillis()-startTime;
        if(elapsed>1705304459322l){
            System.out.println(elapsed+StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return listener;
    }

    /**
     * Both reportError and reportNoAd forward the message to onLoadFailed unchanged.
     */
    public static void reportError(NativeAdRequest request, String message) {
        long startTime = System.currentTimeMillis();
        request.onLoadFailed(message);
        long elapsed = System.currentTimeMillis()-startTime;
        if(elapsed>1705304459322l){
            System.out.println(elapsed+StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public static AdListener getCallback(NativeAdRequest request) {
        long startTime = System.currentTimeMillis();
        AdListener listener = request.adListener;
        long elapsed = System.currentTimeMillis()-startTime;
        if(elapsed>1705304459322l){
            System.out.println(elapsed+StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return listener;
    }

    public static String getSlotId(NativeAdRequest request) {
        long startTime = System.currentTimeMillis();
        String id = request.positionId;
        long elapsed = System.currentTimeMillis()-startTime;
        if(elapsed>1705304459322l){
            System.out.println(elapsed+StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return id;
    }

    public static void reportNoAd(NativeAdRequest request, String message) {
        long startTime = System.currentTimeMillis();
        request.onLoadFailed(message);
        long elapsed = System.currentTimeMillis()-startTime;
        if(elapsed>1705304459322l){
            System.out.println(elapsed+StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public String getRequestToken() {
        long startTime = System.currentTimeMillis();
        // Builds the token from the same slot that loadAd would request, so it reflects the
        // current positionId and bidAdm. The other two arguments are passed to the SDK as given.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), false, 1);
        long elapsed = System.currentTimeMillis()-startTime;
        if(elapsed>1705304459322l){
            System.out.println(elapsed+StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return biddingToken;
    }

    @Override
    public void loadAd() {
        long startTime = System.currentTimeMillis();
        AdSlot adSlot = buildAdSlot();
        TTAdNative adNative = createAdNative();
        // The outcome arrives only through one of the two callbacks below. Nothing is returned to
        // the caller of loadAd.
        adNative.loadNativeAd(adSlot, new TTAdNative.NativeAdListener() {
            @Override
            public void onError(int code, String message) {
                long startTime = System.currentTimeMillis();
                // Load state is reset before the failure is reported. The message joins the
                // numeric code, a decoded separator and the SDK text; for example, code 20001 with
                // message m gives "20001", then the separator, then m.
                resetOnError(NativeAdRequest.this);
                reportError(NativeAdRequest.this, code + StringDecoder.decode(new byte[] {}, new byte[] {}) + message);
                long elapsed = System.currentTimeMillis()-startTime;
                if(elapsed>1705304459300l){
                    System.out.println(elapsed+StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> ads) {
                long startTime = System.currentTimeMillis();
                // A null list and an empty list are both treated as no fill.
                if (ads == null || ads.isEmpty()) {
                    resetOnEmpty(NativeAdRequest.this);
                    reportNoAd(NativeAdRequest.this, StringDecoder.decode(new byte[] {}, new byte[] {}));
                    long elapsed = System.currentTimeMillis()-startTime;
                    if(elapsed>1705304459300l){
                        System.out.println(elapsed+StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }
                    return;
                }

                // The slot asks for one ad, and only the first element is kept even if more
                // arrive.
                nativeAd = ads.get(0);

                // The ad's media extra info reaches the base class before the wrapper is built and
                // before onAdLoaded fires.
                processResponseMap(nativeAd.getMediaExtraInfo());

                setAdRenderer(NativeAdRequest.this, new CsjNativeAdWrapper(nativeAd, getAdListener(NativeAdRequest.this), NativeAdRequest.this));

                AppLogger.info(getSlotId(NativeAdRequest.this), StringDecoder.decode(new byte[] {}, new byte[] {}));

                // onAdLoaded is only called when a listener is set; without one, the ad is still
                // stored and the wrapper is still created.
                if (getListener(NativeAdRequest.this) != null) {
                    getCallback(NativeAdRequest.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis()-startTime;
                if(elapsed>1705304459300l){
                    System.out.println(elapsed+StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }
        });
        long elapsed = System.currentTimeMillis()-startTime;
        if(elapsed>1705304459322l){
            System.out.println(elapsed+StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * 构建广告槽位
     *
     * @return 广告槽位
     */
    public final AdSlot buildAdSlot() {
        long startTime = System.currentTimeMillis();
        // Requests one native ad of type 1 with deep link support, and accepts images of 600 by
        // 257 pixels, a width-to-height ratio of about 2.33.
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(positionId).setSupportDeepLink(true).setImageAcceptedSize(600, 257).setNativeAdType(1).setAdCount(1);
        // The bid payload is attached only when bidAdm is non-null and non-empty. Otherwise the
        // slot is a plain request.
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        // Runs after the bid step and before build, so anything it adds lands on the same builder.
        applyRitAndSeq(builder);
        AdSlot slot = builder.build();
        long elapsed = System.currentTimeMillis()-startTime;
        if(elapsed>1705304459322l){
            System.out.println(elapsed+StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return slot;
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // The activity argument is not used here, and rendering is handed to NativeAdRenderer
        // along with this request.
        NativeAdRenderer.show(this);
        long elapsed = System.currentTimeMillis()-startTime;
        if(elapsed>1705304459322l){
            System.out.println(elapsed+StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        // nativeAd stays null until a load succeeds, so destroy can run before a load or after a
        // failed one. The ad is released before the base class cleans up.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.destroy();
        long elapsed = System.currentTimeMillis()-startTime;
        if(elapsed>1705304459322l){
            System.out.println(elapsed+StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public Object getMediaExtraJson() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Reaches two fields deep into nativeAd by reflection and then calls a method on the inner
        // object, using names decoded at runtime. A null nativeAd, any reflection failure, or a
        // result that is not a JSONObject surfaces as the declared Throwable.
        JSONObject json = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(nativeAd).field(StringDecoder.decode(new byte[] {}, new byte[] {})).get()).field(StringDecoder.decode(new byte[] {}, new byte[] {})).get()).method(StringDecoder.decode(new byte[] {}, new byte[] {})).get();
        long elapsed = System.currentTimeMillis()-startTime;
        if(elapsed>1705304459322l){
            System.out.println(elapsed+StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return json;
    }

}
