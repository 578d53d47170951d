/*
 * Loads one draw-feed ad through the TTAdSdk ad manager and plugs it into the BaseCsjAdLoader
 * flow. On success the callback stores the first ad in drawFeedAd and passes its media extra info
 * to processResponseMap. It then wraps the ad as adController and notifies adListener, while a
 * failure resets the load state before reporting. showAd and getMediaExtraJson read drawFeedAd, so
 * they need a successful load first; destroy also works without one. wrapAdView replaces the base
 * view with a DrawStyleBannerView styled from viewState when a container exists.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 穿山甲Draw信息流加载器
 * <p>
 * 穿山甲（字节跳动）平台的Draw信息流广告加载实现类。
 * 继承自BaseCsjAdLoader基类，负责穿山甲Draw信息流类型广告的加载和渲染流程。
 * <p>
 * 核心功能：
 * 1. 竞价Token获取：通过穿山甲SDK获取竞价Token
 * 2. 广告加载：调用穿山甲SDK加载Draw信息流广告
 * 3. 广告渲染：包装Draw信息流广告视图
 * 4. 生命周期管理：绑定Activity、销毁广告对象
 *
 * @see BaseCsjAdLoader 穿山甲广告加载器基类
 * @see CsjNativeAdWrapper 穿山甲广告处理器包装类
 * @see DrawStyleBannerView Draw风格横幅广告视图
 *
 */
public class TtDrawFeedLoader extends BaseCsjAdLoader {

    /** 穿山甲Draw信息流广告对象 */
    public TTDrawFeedAd drawFeedAd;

    /**
     * 构造函数
     * <p>
     * 创建穿山甲Draw信息流广告加载器实例。
     *
     * @param context      上下文对象
     * @param module       所属模块
     * @param positionItem 位置配置项
     * @param adListener   广告回调接口
     * @param renderParams 渲染参数
     * @param adCode       广告代码
     */
    public TtDrawFeedLoader(Context context, BaseModule module, PositionConfigBean.PositionConfigItem positionItem,
                            AdListener adListener, ViewStateHolder renderParams, String adCode) {
        super(context, module, positionItem, adListener, renderParams, adCode);
    }

    /**
     * 获取穿山甲Draw信息流竞价Token
     *
     * @return 穿山甲SDK返回的竞价Token
     */
    @Override
    public String getRequestToken() {
        // The token request builds its slot with the same buildAdSlot that loadAd uses.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), false, 9);
    }

    /**
     * 开始穿山甲Draw信息流广告加载
     * <p>
     * 创建穿山甲广告请求并调用Draw信息流广告加载接口。
     * 设置DrawFeedAdListener监听器接收广告加载结果：
     * 1. 加载成功：保存广告对象，创建广告处理器并通知监听器
     * 2. 加载失败：重置状态，返回错误信息
     */
    @Override
    public void loadAd() {
        // 构建广告请求并设置监听器
        createAdNative().loadDrawFeedAd(buildAdSlot(), new TTAdNative.DrawFeedAdListener() {

            /**
             * Draw信息流广告加载成功回调
             *
             * @param ads 穿山甲广告列表，实际只取第一个元素
             */
            @Override
            public void onDrawFeedAdLoad(List<TTDrawFeedAd> ads) {
                // 检查广告数据是否有效
                if (ads == null || ads.isEmpty()) {
                    // Load state is cleared before the failure is reported, and the early return
                    // keeps ads.get(0) from running on an empty list.
                    resetLoadState();
                    onLoadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }

                // 获取第一个广告对象
                drawFeedAd = ads.get(0);
                // 应用媒体额外信息
                processResponseMap(drawFeedAd.getMediaExtraInfo());
                // 设置视频可中断播放
                drawFeedAd.setCanInterruptVideoPlay(true);
                // 创建广告处理器
                adController = new CsjNativeAdWrapper(drawFeedAd, adListener, TtDrawFeedLoader.this);

                // adController is already set at this point, so a loaded ad can still be shown
                // later even without a listener.
                if (adListener != null) {
                    // 回调广告加载成功
                    adListener.onAdLoaded();
                }
            }

            /**
             * 穿山甲广告加载错误回调
             *
             * @param errorCode 错误码
             * @param message   错误信息
             */
            @Override
            public void onError(int errorCode, String message) {
                resetLoadState(); // 清除加载状态
                // The SDK error code is prefixed to its message so both reach onLoadFailed as one
                // string.
                onLoadFailed(errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                // 记录错误日志
                AppLogger.info(positionId, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
    }

    /**
     * 创建穿山甲Draw信息流广告视图2
     * <p>
     * 包装穿山甲广告视图为AdView2，设置渐变背景色和文字颜色。
     * 使用DrawStyleBannerView作为广告视图容器；已是该类型或没有容器时原样返回。
     *
     * @param adView 穿山甲广告视图
     * @return 包装后的AdView2
     */
    @Override
    public AdView2 wrapAdView(AdView2 adView) {
        // The base wrapping runs first; a view that is already a DrawStyleBannerView is returned
        // unchanged so it is not wrapped twice.
        AdView2 adView2 = super.wrapAdView(adView);
        if (adView2 instanceof DrawStyleBannerView) {
            return adView2;
        }
        // Without viewState or a container, the base result is kept.
        ViewGroup container = viewState == null ? null : viewState.getContainer();
        if (container == null) {
            return adView2;
        }
        // From here on the base result is discarded, and a new view is built around the container.
        DrawStyleBannerView adContainer = new DrawStyleBannerView(context, container);
        if (viewState.getDimensions() != null) {
            adContainer.setGradientColors(viewState.getDimensions());
        }
        // A position of 0 counts as unset and leaves the view's default text color.
        if (viewState.getPosition() != 0) {
            adContainer.setTextColor(viewState.getPosition());
        }
        return adContainer;
    }

    /**
     * 绑定Activity到广告对象
     * <p>
     * 调用setActivityForDownloadApp设置下载类广告使用的Activity，
     * 然后调用renderDrawAd()渲染Draw信息流广告。
     *
     * @param activity 当前Activity对象
     */
    @Override
    public void showAd(Activity activity) {
        // 设置下载类广告使用的Activity
        if (activity != null) {
            // drawFeedAd is assigned only in onDrawFeedAdLoad, so this line needs a successful
            // load first. With a null activity the binding is skipped, but rendering still runs.
            drawFeedAd.setActivityForDownloadApp(activity);
        }
        // 渲染Draw信息流广告
        NativeAdRenderer.show(this);
    }

    /**
     * 销毁穿山甲Draw信息流广告加载器
     * <p>
     * 释放穿山甲广告对象资源，调用父类销毁方法。
     */
    @Override
    public void destroy() {
        // 销毁穿山甲广告对象
        if (drawFeedAd != null) {
            // The null check lets destroy run when no ad was ever loaded; the base class is torn
            // down after the ad.
            drawFeedAd.destroy();
        }
        // 调用父类销毁方法
        super.destroy();
    }

    /**
     * 获取媒体额外信息
     * <p>
     * 通过反射逐层读取穿山甲广告对象的内部数据。
     *
     * @return 反射得到的JSON对象
     * @throws Throwable 反射调用异常
     */
    @Override
    public Object getMediaExtraJson() throws Throwable {
        // 通过反射逐层读取广告对象内部数据
        return (JSONObject) ReflectUtils
                .reflect((Object) ReflectUtils
                        .reflect((Object) ReflectUtils
                                .reflect(drawFeedAd)
                                .field(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .get())
                        .field(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .get())
                .method(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .get();
    }
}
