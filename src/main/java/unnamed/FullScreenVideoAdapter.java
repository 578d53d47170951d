package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

public class FullScreenVideoAdapter extends BaseCsjAdLoader {

    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;
    public TTFullScreenVideoAd fullScreenVideoAd;

    public FullScreenVideoAdapter(Context context, BaseModule buModule, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener popupListener, ViewStateHolder slotInfo, String adType) {
        super(context, buModule, positionConfigItem, popupListener, slotInfo, adType);
    }

    @Override
    public void loadAd() {

        long jadxTimeStart = System.currentTimeMillis();TTAdNative adNative = createAdNative2();
        AdSlot adSlot = buildAdSlot();
        adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String msg) {

                        long jadxTimeStart = System.currentTimeMillis();AppLogger.error(getAdTag(FullScreenVideoAdapter.this), this.toString() +  StringDecoder.decode(new byte[]{},new byte[]{}) + getAdUnitId(FullScreenVideoAdapter.this) +  StringDecoder.decode(new byte[]{},new byte[]{}) + getAdUnitKey(FullScreenVideoAdapter.this) +  StringDecoder.decode(new byte[]{},new byte[]{}) + code +  StringDecoder.decode(new byte[]{},new byte[]{}) + msg);
                reloadAd(FullScreenVideoAdapter.this);
                reportLoadError(FullScreenVideoAdapter.this, code +  StringDecoder.decode(new byte[]{},new byte[]{}) + msg);long ji = System.currentTimeMillis() - jadxTimeStart; if (ji > 1705304459329L) {System.out.println(ji +  StringDecoder.decode(new byte[]{},new byte[]{}));}}

            @Override
            public void onFullScreenVideoCached() {

                        long jadxTimeStart = System.currentTimeMillis();AppLogger.info(getAdTagForCache(FullScreenVideoAdapter.this), this.toString() +  StringDecoder.decode(new byte[]{},new byte[]{}));long ji = System.currentTimeMillis() - jadxTimeStart; if (ji > 1705304459329L) {System.out.println(ji +  StringDecoder.decode(new byte[]{},new byte[]{}));}}

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd topOnFullScreenVideoAd) {

                        long jadxTimeStart = System.currentTimeMillis();long ji = System.currentTimeMillis() - jadxTimeStart; if (ji > 1705304459329L) {System.out.println(ji +  StringDecoder.decode(new byte[]{},new byte[]{}));}}

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {

                        long jadxTimeStart = System.currentTimeMillis();AppLogger.info(getAdTagForLoad(FullScreenVideoAdapter.this), this.toString() +  StringDecoder.decode(new byte[]{},new byte[]{}) + getAdUnitIdForLoad(FullScreenVideoAdapter.this) +  StringDecoder.decode(new byte[]{},new byte[]{}) + getAdUnitKeyForLoad(FullScreenVideoAdapter.this));
                fullScreenVideoAd = ad;
                processResponseMap(fullScreenVideoAd.getMediaExtraInfo());
                fullScreenVideoAd.setDownloadListener(new AppDownloadTimingListener());

                interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdVideoBarClick() {

                                long jadxTimeStart = System.currentTimeMillis();AppLogger.info(getAdTagForClick(FullScreenVideoAdapter.this), StringDecoder.decode(new byte[]{},new byte[]{}));
                        if (getAdListenerForClick(FullScreenVideoAdapter.this) != null) {
                            getAdListenerForClickAction(FullScreenVideoAdapter.this).onAdClicked();
                        }long ji = System.currentTimeMillis() - jadxTimeStart; if (ji > 1705304459315L) {System.out.println(ji +  StringDecoder.decode(new byte[]{},new byte[]{}));}}

                    @Override
                    public void onAdClose() {

                                long jadxTimeStart = System.currentTimeMillis();AppLogger.info(getAdTagForClose(FullScreenVideoAdapter.this), StringDecoder.decode(new byte[]{},new byte[]{}));
                        if (getAdListenerForCloseCheck(FullScreenVideoAdapter.this) != null) {
                            getAdListenerForClosing(FullScreenVideoAdapter.this).onRewardFinish();
                            getAdListenerForClose(FullScreenVideoAdapter.this).onAdClosed();
                        }long ji = System.currentTimeMillis() - jadxTimeStart; if (ji > 1705304459315L) {System.out.println(ji +  StringDecoder.decode(new byte[]{},new byte[]{}));}}

                    @Override
                    public void onAdShow() {

                                long jadxTimeStart = System.currentTimeMillis();AppLogger.info(getAdTagForShow(FullScreenVideoAdapter.this), StringDecoder.decode(new byte[]{},new byte[]{}) + getAdUnitIdForShow(FullScreenVideoAdapter.this) +  StringDecoder.decode(new byte[]{},new byte[]{}) + getAdUnitKeyForShow(FullScreenVideoAdapter.this));
                        if (getAdListenerForShow(FullScreenVideoAdapter.this) != null) {
                            getAdListener(FullScreenVideoAdapter.this).onAdShowed();
                        }
                        TimedSingleton.getInstance(getApplicationForShow(FullScreenVideoAdapter.this)).logElapsedTagged(getSlotInfoForShow(FullScreenVideoAdapter.this) != null ? getSlotInfo(FullScreenVideoAdapter.this).getTag() : "");long ji = System.currentTimeMillis() - jadxTimeStart; if (ji > 1705304459315L) {System.out.println(ji +  StringDecoder.decode(new byte[]{},new byte[]{}));}}

                    @Override
                    public void onVideoComplete() {

                                long jadxTimeStart = System.currentTimeMillis();AppLogger.info(getAdTagForComplete(FullScreenVideoAdapter.this), StringDecoder.decode(new byte[]{},new byte[]{}));
                        if (getAdListenerForComplete(FullScreenVideoAdapter.this) != null) {
                            getAdListenerForReward(FullScreenVideoAdapter.this).onVideoFinish();
                        }
                        TimedSingleton.getInstance(getApplicationForComplete(FullScreenVideoAdapter.this)).logElapsed();long ji = System.currentTimeMillis() - jadxTimeStart; if (ji > 1705304459315L) {System.out.println(ji +  StringDecoder.decode(new byte[]{},new byte[]{}));}}

                    @Override
                    public void onSkippedVideo() {

                                long jadxTimeStart = System.currentTimeMillis();AppLogger.info(getAdTagForSkip(FullScreenVideoAdapter.this), StringDecoder.decode(new byte[]{},new byte[]{}));
                        if (getAdListenerForVideo(FullScreenVideoAdapter.this) != null) {
                            getAdListenerForSkip(FullScreenVideoAdapter.this).onSkippedVideo();
                        }long ji = System.currentTimeMillis() - jadxTimeStart; if (ji > 1705304459315L) {System.out.println(ji +  StringDecoder.decode(new byte[]{},new byte[]{}));}}
                };
                fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
                if (getAdListenerForLoad(FullScreenVideoAdapter.this) != null) {
                    getAdListenerForLoaded(FullScreenVideoAdapter.this).onAdLoaded();
                }long ji3 = System.currentTimeMillis() - jadxTimeStart; if (ji3 > 1705304459329L) {System.out.println(ji3 +  StringDecoder.decode(new byte[]{},new byte[]{}));}}
        });long ji4 = System.currentTimeMillis() - jadxTimeStart; if (ji4 > 1705304459312L) {System.out.println(ji4 +  StringDecoder.decode(new byte[]{},new byte[]{}));}}

    @Override
    public AdSourceType getAdSourceType() {

                long jadxTimeStart = System.currentTimeMillis();AdSourceType typeInteract = AdSourceType.INTERACTION;
                long ji = System.currentTimeMillis() - jadxTimeStart; if (ji > 1705304459312L) {System.out.println(ji +  StringDecoder.decode(new byte[]{},new byte[]{}));}return typeInteract;}

    @Override
    public boolean isReady() {

                long jadxTimeStart = System.currentTimeMillis();
                long ji = System.currentTimeMillis() - jadxTimeStart; if (ji > 1705304459312L) {System.out.println(ji +  StringDecoder.decode(new byte[]{},new byte[]{}));}return false;}

    @Override
    public String getRequestToken() {

                long jadxTimeStart = System.currentTimeMillis();TTAdManager ttAdManager = TTAdSdk.getAdManager();
                String token = ttAdManager.getBiddingToken(buildAdSlot(), true, 8); // 这里的adSlot与真实请求的AdSlot保持相同
                long ji = System.currentTimeMillis() - jadxTimeStart; if (ji > 1705304459312L) {System.out.println(ji +  StringDecoder.decode(new byte[]{},new byte[]{}));}return token;}

    @Override
    public void showAd(Activity activity) {

                long jadxTimeStart = System.currentTimeMillis();if (fullScreenVideoAd != null && activity != null) {
            fullScreenVideoAd.setDownloadListener(new AppDownloadTimingListener());
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
            // 展示广告，并传入广告展示的场景
            fullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }long ji = System.currentTimeMillis() - jadxTimeStart; if (ji > 1705304459312L) {System.out.println(ji +  StringDecoder.decode(new byte[]{},new byte[]{}));}}


    @Override
    public void destroy() {

                long jadxTimeStart = System.currentTimeMillis();super.destroy();
        if (fullScreenVideoAd != null) {
            fullScreenVideoAd = null;
        }long ji = System.currentTimeMillis() - jadxTimeStart; if (ji > 1705304459312L) {System.out.println(ji +  StringDecoder.decode(new byte[]{},new byte[]{}));}}

    @Override
    public Object getMediaExtraJson() throws Throwable {

                long jadxTimeStart = System.currentTimeMillis();
        // Walks two nested fields of the loaded ad by reflection and calls a method returning its JSON
        JSONObject obj = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(fullScreenVideoAd)
                .field( StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .field( StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .method( StringDecoder.decode(new byte[]{}, new byte[]{})).get();long ji = System.currentTimeMillis() - jadxTimeStart; if (ji > 1705304459312L) {System.out.println(ji +  StringDecoder.decode(new byte[]{},new byte[]{}));}return obj;}

    public static String getAdTagForShow(FullScreenVideoAdapter fullScreenVideoAdapter) {

        long jadxTimeStart = System.currentTimeMillis();String adTag = fullScreenVideoAdapter.positionId;long ji = System.currentTimeMillis() - jadxTimeStart; if (ji > 1705304459312L) {System.out.println(ji +  StringDecoder.decode(new byte[]{},new byte[]{}));}return adTag;}

    public static String getAdUnitKeyForLoad(FullScreenVideoAdapter fullScreenVideoAdapter) {

        long jadxTimeStart = System.currentTimeMillis();String adUnitKey = fullScreenVideoAdapter.logTag;long ji = System.currentTimeMillis() - jadxTimeStart; if (ji > 1705304459312L) {System.out.println(ji +  StringDecoder.decode(new byte[]{},new byte[]{}));}return adUnitKey;}

    public static String getAdUnitIdForShow(FullScreenVideoAdapter fullScreenVideoAdapter) {

        long jadxTimeStart = System.currentTimeMillis();String adUnitId = fullScreenVideoAdapter.positionId;long ji = System.currentTimeMillis() - jadxTimeStart; if (ji > 1705304459312L) {System.out.println(ji +  StringDecoder.decode(new byte[]{},new byte[]{}));}return adUnitId;}

    public static String getAdUnitKeyForShow(FullScreenVideoAdapter fullScreenVideoAdapter) {

        long jadxTimeStart = System.currentTimeMillis();String adUnitKey = fullScreenVideoAdapter.logTag;long ji = System.currentTimeMillis() - jadxTimeStart; if (ji > 1705304459312L) {System.out.println(ji +  StringDecoder.decode(new byte[]{},new byte[]{}));}return adUnitKey;}

    public static String getAdUnitIdForLoad(FullScreenVideoAdapter fullScreenVideoAdapter) {

        long jadxTimeStart = System.currentTimeMillis();String adUnitId = fullScreenVideoAdapter.positionId;long ji = System.currentTimeMillis() - jadxTimeStart; if (ji > 1705304459312L) {System.out.println(ji +  StringDecoder.decode(new byte[]{},new byte[]{}));}return adUnitId;}

    public static String getAdUnitKey(FullScreenVideoAdapter fullScreenVideoAdapter) {

        long jadxTimeStart = System.currentTimeMillis();String adUnitKey = fullScreenVideoAdapter.logTag;long ji = System.currentTimeMillis() - jadxTimeStart; if (ji > 1705304459311L) {System.out.println(ji +  StringDecoder.decode(new byte[]{},new byte[]{}));}return adUnitKey;}

    public static AdListener getAdListener(FullScreenVideoAdapter fullScreenVideoAdapter) {

        long jadxTimeStart = System.currentTimeMillis();AdListener adListener = fullScreenVideoAdapter.adListener;long ji = System.currentTimeMillis() - jadxTimeStart; if (ji > 1705304459312L) {System.out.println(ji +  StringDecoder.decode(new byte[]{},new byte[]{}));}return adListener;}

    public static ViewStateHolder getSlotInfoForShow(FullScreenVideoAdapter fullScreenVideoAdapter) {

        long jadxTimeStart = System.currentTimeMillis();ViewStateHolder slotInfo = fullScreenVideoAdapter.viewState;long ji = System.currentTimeMillis() - jadxTimeStart; if (ji > 1705304459312L) {System.out.println(ji +  StringDecoder.decode(new byte[]{},new byte[]{}));}return slotInfo;}

    public static String getAdTagForComplete(FullScreenVideoAdapter fullScreenVideoAdapter) {

        long jadxTimeStart = System.currentTimeMillis();String adTag = fullScreenVideoAdapter.positionId;long ji = System.currentTimeMillis() - jadxTimeStart; if (ji > 1705304459312L) {System.out.println(ji +  StringDecoder.decode(new byte[]{},new byte[]{}));}return adTag;}

    public static String getAdTagForSkip(FullScreenVideoAdapter fullScreenVideoAdapter) {

        long jadxTimeStart = System.currentTimeMillis();String adTag = fullScreenVideoAdapter.positionId;long ji = System.currentTimeMillis() - jadxTimeStart; if (ji > 1705304459312L) {System.out.println(ji +  StringDecoder.decode(new byte[]{},new byte[]{}));}return adTag;}

    public static Application getApplicationForComplete(FullScreenVideoAdapter fullScreenVideoAdapter) {

        long jadxTimeStart = System.currentTimeMillis();Application applicationContext = (Application) fullScreenVideoAdapter.context.getApplicationContext();long ji = System.currentTimeMillis() - jadxTimeStart; if (ji > 1705304459312L) {System.out.println(ji +  StringDecoder.decode(new byte[]{},new byte[]{}));}return applicationContext;}

    public static Application getApplicationForShow(FullScreenVideoAdapter fullScreenVideoAdapter) {

        long jadxTimeStart = System.currentTimeMillis();Application applicationContext = (Application) fullScreenVideoAdapter.context.getApplicationContext();long ji = System.currentTimeMillis() - jadxTimeStart; if (ji > 1705304459312L) {System.out.println(ji +  StringDecoder.decode(new byte[]{},new byte[]{}));}return applicationContext;}

    public static AdListener getAdListenerForClick(FullScreenVideoAdapter fullScreenVideoAdapter) {

        long jadxTimeStart = System.currentTimeMillis();AdListener adListener = fullScreenVideoAdapter.adListener;long ji = System.currentTimeMillis() - jadxTimeStart; if (ji > 1705304459312L) {System.out.println(ji +  StringDecoder.decode(new byte[]{},new byte[]{}));}return adListener;}

    public static AdListener getAdListenerForClose(FullScreenVideoAdapter fullScreenVideoAdapter) {

        long jadxTimeStart = System.currentTimeMillis();AdListener adListener = fullScreenVideoAdapter.adListener;long ji = System.currentTimeMillis() - jadxTimeStart; if (ji > 1705304459312L) {System.out.println(ji +  StringDecoder.decode(new byte[]{},new byte[]{}));}return adListener;}

    public static void reportLoadError(FullScreenVideoAdapter fullScreenVideoAdapter, String str) {

        long jadxTimeStart = System.currentTimeMillis();fullScreenVideoAdapter.onLoadFailed(str);long ji = System.currentTimeMillis() - jadxTimeStart; if (ji > 1705304459311L) {System.out.println(ji +  StringDecoder.decode(new byte[]{},new byte[]{}));}}

    public static AdListener getAdListenerForShow(FullScreenVideoAdapter fullScreenVideoAdapter) {

        long jadxTimeStart = System.currentTimeMillis();AdListener adListener = fullScreenVideoAdapter.adListener;long ji = System.currentTimeMillis() - jadxTimeStart; if (ji > 1705304459312L) {System.out.println(ji +  StringDecoder.decode(new byte[]{},new byte[]{}));}return adListener;}

    public static ViewStateHolder getSlotInfo(FullScreenVideoAdapter fullScreenVideoAdapter) {

        long jadxTimeStart = System.currentTimeMillis();ViewStateHolder slotInfo = fullScreenVideoAdapter.viewState;long ji = System.currentTimeMillis() - jadxTimeStart; if (ji > 1705304459312L) {System.out.println(ji +  StringDecoder.decode(new byte[]{},new byte[]{}));}return slotInfo;}

    public static AdListener getAdListenerForCloseCheck(FullScreenVideoAdapter fullScreenVideoAdapter) {

        long jadxTimeStart = System.currentTimeMillis();AdListener adListener = fullScreenVideoAdapter.adListener;long ji = System.currentTimeMillis() - jadxTimeStart; if (ji > 1705304459312L) {System.out.println(ji +  StringDecoder.decode(new byte[]{},new byte[]{}));}return adListener;}

    public static AdListener getAdListenerForLoad(FullScreenVideoAdapter fullScreenVideoAdapter) {

        long jadxTimeStart = System.currentTimeMillis();AdListener adListener = fullScreenVideoAdapter.adListener;long ji = System.currentTimeMillis() - jadxTimeStart; if (ji > 1705304459312L) {System.out.println(ji +  StringDecoder.decode(new byte[]{},new byte[]{}));}return adListener;}

    public static AdListener getAdListenerForLoaded(FullScreenVideoAdapter fullScreenVideoAdapter) {

        long jadxTimeStart = System.currentTimeMillis();AdListener adListener = fullScreenVideoAdapter.adListener;long ji = System.currentTimeMillis() - jadxTimeStart; if (ji > 1705304459312L) {System.out.println(ji +  StringDecoder.decode(new byte[]{},new byte[]{}));}return adListener;}

    public static AdListener getAdListenerForSkip(FullScreenVideoAdapter fullScreenVideoAdapter) {

        long jadxTimeStart = System.currentTimeMillis();AdListener adListener = fullScreenVideoAdapter.adListener;long ji = System.currentTimeMillis() - jadxTimeStart; if (ji > 1705304459312L) {System.out.println(ji +  StringDecoder.decode(new byte[]{},new byte[]{}));}return adListener;}

    public static AdListener getAdListenerForClosing(FullScreenVideoAdapter fullScreenVideoAdapter) {

        long jadxTimeStart = System.currentTimeMillis();AdListener adListener = fullScreenVideoAdapter.adListener;long ji = System.currentTimeMillis() - jadxTimeStart; if (ji > 1705304459312L) {System.out.println(ji +  StringDecoder.decode(new byte[]{},new byte[]{}));}return adListener;}

    public static AdListener getAdListenerForClickAction(FullScreenVideoAdapter fullScreenVideoAdapter) {

        long jadxTimeStart = System.currentTimeMillis();AdListener adListener = fullScreenVideoAdapter.adListener;long ji = System.currentTimeMillis() - jadxTimeStart; if (ji > 1705304459312L) {System.out.println(ji +  StringDecoder.decode(new byte[]{},new byte[]{}));}return adListener;}

    public static String getAdTagForCache(FullScreenVideoAdapter fullScreenVideoAdapter) {

        long jadxTimeStart = System.currentTimeMillis();String adTag = fullScreenVideoAdapter.positionId;long ji = System.currentTimeMillis() - jadxTimeStart; if (ji > 1705304459312L) {System.out.println(ji +  StringDecoder.decode(new byte[]{},new byte[]{}));}return adTag;}

    public static String getAdTagForClose(FullScreenVideoAdapter fullScreenVideoAdapter) {

        long jadxTimeStart = System.currentTimeMillis();String adTag = fullScreenVideoAdapter.positionId;long ji = System.currentTimeMillis() - jadxTimeStart; if (ji > 1705304459312L) {System.out.println(ji +  StringDecoder.decode(new byte[]{},new byte[]{}));}return adTag;}

    public static String getAdTagForLoad(FullScreenVideoAdapter fullScreenVideoAdapter) {

        long jadxTimeStart = System.currentTimeMillis();String adTag = fullScreenVideoAdapter.positionId;long ji = System.currentTimeMillis() - jadxTimeStart; if (ji > 1705304459312L) {System.out.println(ji +  StringDecoder.decode(new byte[]{},new byte[]{}));}return adTag;}

    public static String getAdTag(FullScreenVideoAdapter fullScreenVideoAdapter) {

        long jadxTimeStart = System.currentTimeMillis();String adTag = fullScreenVideoAdapter.positionId;long ji = System.currentTimeMillis() - jadxTimeStart; if (ji > 1705304459311L) {System.out.println(ji +  StringDecoder.decode(new byte[]{},new byte[]{}));}return adTag;}

    public static AdListener getAdListenerForReward(FullScreenVideoAdapter fullScreenVideoAdapter) {

        long jadxTimeStart = System.currentTimeMillis();AdListener adListener = fullScreenVideoAdapter.adListener;long ji = System.currentTimeMillis() - jadxTimeStart; if (ji > 1705304459312L) {System.out.println(ji +  StringDecoder.decode(new byte[]{},new byte[]{}));}return adListener;}

    public static String getAdTagForClick(FullScreenVideoAdapter fullScreenVideoAdapter) {

        long jadxTimeStart = System.currentTimeMillis();String adTag = fullScreenVideoAdapter.positionId;long ji = System.currentTimeMillis() - jadxTimeStart; if (ji > 1705304459312L) {System.out.println(ji +  StringDecoder.decode(new byte[]{},new byte[]{}));}return adTag;}

    public static AdListener getAdListenerForVideo(FullScreenVideoAdapter fullScreenVideoAdapter) {

        long jadxTimeStart = System.currentTimeMillis();AdListener adListener = fullScreenVideoAdapter.adListener;long ji = System.currentTimeMillis() - jadxTimeStart; if (ji > 1705304459312L) {System.out.println(ji +  StringDecoder.decode(new byte[]{},new byte[]{}));}return adListener;}

    public static AdListener getAdListenerForComplete(FullScreenVideoAdapter fullScreenVideoAdapter) {

        long jadxTimeStart = System.currentTimeMillis();AdListener adListener = fullScreenVideoAdapter.adListener;long ji = System.currentTimeMillis() - jadxTimeStart; if (ji > 1705304459312L) {System.out.println(ji +  StringDecoder.decode(new byte[]{},new byte[]{}));}return adListener;}

    public static void reloadAd(FullScreenVideoAdapter fullScreenVideoAdapter) {

        long jadxTimeStart = System.currentTimeMillis();fullScreenVideoAdapter.load();long ji = System.currentTimeMillis() - jadxTimeStart; if (ji > 1705304459311L) {System.out.println(ji +  StringDecoder.decode(new byte[]{},new byte[]{}));}}

    public static String getAdUnitId(FullScreenVideoAdapter fullScreenVideoAdapter) {

        long jadxTimeStart = System.currentTimeMillis();String adUnitId = fullScreenVideoAdapter.positionId;long ji = System.currentTimeMillis() - jadxTimeStart; if (ji > 1705304459311L) {System.out.println(ji +  StringDecoder.decode(new byte[]{},new byte[]{}));}return adUnitId;}
}
