/*
 * Adapts the GDT SDK's NativeUnifiedADData to the NativeAdController contract, exposing its title,
 * description, images and app name and wiring its click, exposure and error callbacks.
 * onRegisterViews is the core path: it finds or creates a NativeAdContainer around the host
 * container, picks the click views, binds the ad, and routes SDK events to scheduleListenerAction,
 * scheduleAdClick or EventReporter6. The MediaView is state shared between getAdView and
 * onRegisterViews, so getAdView must run first for a video to be bound. posId, traceId and
 * requestId are fixed at construction and read back when an ad error is reported.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class GdtNativeAd extends NativeAdController<NativeUnifiedADData>{

    private final String posId;
    private final String traceId;
    /**
     * Side length in pixels of the blank click view, converted from 15dp once when the class
     * loads.
     */
    private static final int iconSize = DensityUtils.dpToPx(15.0F);
    /**
     * Not final: the shorter constructor leaves it null, and it is filled with a default-built
     * VideoOption the first time a video is bound.
     */
    private VideoOption videoOption;
    private final String requestId;

    public GdtNativeAd(NativeUnifiedADData adData, String posId, String traceId, String requestId, AdListener adListener) {
        this(adData,null, posId, traceId, requestId, adListener);
    }

    public GdtNativeAd(NativeUnifiedADData adData, VideoOption op, String posId, String traceId, String requestId, AdListener adListener) {
        super(adData,adListener);
        this.posId = posId;
        this.traceId = traceId;
        this.requestId = requestId;
        this.videoOption = op;
    }

    /**
     * Created lazily by getAdView, and only for pattern type 2; its presence is what makes
     * onRegisterViews bind the video.
     */
    private MediaView mediaView;

    /**
     * 由于广点通需要一个容器,但是返回的view无法指定是否点击触发,因为起一个view占大小
     * @param container 容器
     * @param customViewList  自定义的视图
     */
    @Override
    public void onBindView(@NonNull ViewGroup container, @NonNull View customViewList) {
        Method findAdContainerMethod = null;
        try {
            // Looks up a method declared directly on NativeAdController that takes (ViewGroup,
            // List); getDeclaredMethod ignores inherited methods, and a missing one lands in the
            // catch and leaves the reference null.
            findAdContainerMethod = NativeAdController.class.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), ViewGroup.class, List.class);
        } catch (NoSuchMethodException ignored) {
            ignored.printStackTrace();
        }
        // Only when the lookup fails is the single custom view wrapped in a one-element list and
        // registered; a method that is found is not invoked here.
        if(findAdContainerMethod == null){
            AppLogger.warn(null,  StringDecoder.decode(new byte[]{}, new byte[]{}));
            List<View> viewLists = new ArrayList<>();
            viewLists.add(customViewList);
            onRegisterViews(container , viewLists);
        }
    }

    private NativeAdContainer findAdContainer(ViewGroup container){
        ViewParent contentParent = container.getParent();
        // Checks at most six ancestors: the loop runs for i = 0..5 and each pass tests one parent,
        // so a container seven levels up is not found and null is returned, as it is when the
        // chain ends earlier.
        for(int i = 0;i <= 5;i++){
            if(contentParent instanceof NativeAdContainer){
                return (NativeAdContainer)contentParent;
            }
            if(contentParent == null){
                return null;
            }
            contentParent = contentParent.getParent();
        }
        return null;
    }

    @Override
    public View getAdView() {
        // The MediaView uses the application context and is reused on later calls; any other
        // pattern type returns null, so no video is bound.
        if(target.getAdPatternType() == 2){
            if(mediaView == null) mediaView = new MediaView(SdkCore.getApplication());
            return mediaView;
        }
        return null;
    }

    @Override
    public List<String> getTags() {
        // The list is built once into the inherited keys field and returned as is on every later
        // call; with no image list, the single image URL is used instead, giving a one-element
        // list.
        if(keys == null) {
            keys = new ArrayList<String>();
            List<String> tags = target.getImgList();
            if (tags == null || tags.isEmpty()) keys.add(target.getImgUrl());
            else keys.addAll(tags);
        }
        return keys;
    }

    @Override
    public String getPosition() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getAdTitle() {
        return target.getTitle();
    }

    @Override
    public void onRegisterViews(@NonNull ViewGroup container, @NonNull List<View> customViewList) {

        if(container == null && customViewList != null && customViewList.size() > 0) {
            return;
        }
        Context context = container.getContext();
        List<View> clickViews;
        NativeAdContainer viewGroup = null;
        //寻找容器
        viewGroup = findAdContainer(container);
        if(viewGroup == null) {
            viewGroup = new NativeAdContainer(context);
            //全屏填满
            container.addView(viewGroup, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            //添加一个专门用于点击按钮
            View clickView = new View(context);
            clickViews = new ArrayList<>();
            clickViews.add(clickView);
            // The blank view becomes the only registered click view, and the first custom view
            // forwards taps to it with performClick, so in this branch customViewList must hold at
            // least one view.
            viewGroup.addView(clickView, iconSize, iconSize);
            customViewList.get(0).setOnClickListener(v -> {
                clickView.performClick();
                // The tap is also reported to the Sensors Data autotrack helper for the view the
                // user actually touched.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }else{
            clickViews = customViewList;
        }
        AppLogger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{})+customViewList.size());
        // Null is passed as the layout parameters for the ad container.
        target.bindAdToView(context, viewGroup, null, clickViews);
        target.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADExposed() {
                scheduleListenerAction();
            }

            @Override
            public void onADClicked() {
                scheduleAdClick();
            }

            @Override
            public void onADError(com.qq.e.comm.util.AdError adError) {
                // The message joins the error code, a decoded separator and the SDK message; it is
                // recorded through EventReporter6 with the constant 1 and the ids kept from
                // construction.
                String messageCache = adError.getErrorCode()+StringDecoder.decode(new byte[]{}, new byte[]{})+adError.getErrorMsg();
                EventReporter6.getInstance(SdkCore.getApplication())
                        .recordEvent(1, GdtNativeAd.getPosId(GdtNativeAd.this),  GdtNativeAd.getTraceId(GdtNativeAd.this), GdtNativeAd.getRequestId(GdtNativeAd.this),  messageCache);
            }

            @Override
            public void onADStatusChanged() {
            }
        });
        //判断是否需要绑定视频
        if(mediaView != null){
            // The default is stored back into the field, so later bindings reuse the same option.
            if(videoOption == null) videoOption = new VideoOption.Builder().build();
            // Every media callback is empty, so video progress and errors are not reported
            // anywhere.
            target.bindMediaView(mediaView, videoOption, new NativeADMediaListener() {
                @Override
                public void onVideoInit() {

                }

                @Override
                public void onVideoLoading() {

                }

                @Override
                public void onVideoReady() {

                }

                @Override
                public void onVideoLoaded(int i) {

                }

                @Override
                public void onVideoStart() {

                }

                @Override
                public void onVideoPause() {

                }

                @Override
                public void onVideoResume() {

                }

                @Override
                public void onVideoCompleted() {

                }

                @Override
                public void onVideoError(AdError adError) {

                }

                @Override
                public void onVideoStop() {

                }

                @Override
                public void onVideoClicked() {

                }

            });
        }

    }

    @Override
    public String getAppId() {
        // Uses the app name from the MIIT info when it is present and non-empty, and otherwise
        // falls back to the ad title.
        if(target.getAppMiitInfo() != null && !TextUtils.isEmpty(target.getAppMiitInfo().getAppName())) return target.getAppMiitInfo().getAppName();
        return target.getTitle();
    }

    @Override
    public boolean isReady() {
        return target.isAppAd();
    }

    @Override
    public void release() {
        if(target != null){
            // Exceptions from destroy are swallowed; target is not cleared, so a second call
            // destroys it again.
            try{
                target.destroy();
            }catch (Exception ignored){}
        }
    }

    @Override
    public String getCreativeType() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getAdType() {
        return this.target.getIconUrl();
    }

    @Override
    public String getDescription() {
        return this.target.getDesc();
    }

    @Override
    public int getIconResId() {
        return 0;
    }

    /**
     * These static accessors let the anonymous error listener read this instance's ids through
     * GdtNativeAd.this.
     */
    public static String getPosId(GdtNativeAd ss){
        return ss.posId;
    }

    public static String getTraceId(GdtNativeAd ss){
        return ss.traceId;
    }

    public static String getRequestId(GdtNativeAd ss){
        return ss.requestId;
    }

    /** The text of the description slot: the ad's description. */
    @Override
    public String getName() {
        return getDescription();
    }
}
