/*
 * Loads, renders and shows one native express (template) ad from the ByteDance open ad SDK for a
 * configured position. loadAd builds an AdSlot sized from the container's current width, asks the
 * SDK for one ad, keeps the first result, attaches an interaction listener and calls render().
 * Only a successful render stores the view and its pixel size and reports onAdLoaded. Load errors,
 * empty results and render failures go to reportLoadError or loadNext, or both, in the base class.
 * showAd must come after a successful render to place anything: it re-attaches the listeners, sets
 * a dislike callback and adds the view to the container inside a centered FrameLayout. destroy
 * releases the SDK ad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 穿山甲信息流加载器
 *
 */
public class NativeExpressAdHolder extends BaseCsjAdLoader {
    /**
     * First ad of the last load result. It is set in onNativeExpressAdLoad and set to null by
     * destroy, and showAd and getMediaExtraJson both check for null before using it.
     */
    public TTNativeExpressAd expressAd;
    /**
     * Rendered ad view, assigned only in onRenderSuccess. showAd adds it only while it has no
     * parent, so a second showAd call does not add it a second time.
     */
    public View adView;
    /**
     * Rendered width and height in pixels, converted from the dp values that render reports. They
     * stay 0 until a render succeeds, and then showAd adds the view without an explicit size.
     */
    public int viewWidth;
    public int viewHeight;
    /**
     * Kept as a field so that showAd can attach the same listener instance that was attached
     * before render.
     */
    public TTNativeExpressAd.ExpressAdInteractionListener expressInteractionListener;

    /**
     * All arguments go unchanged to the base loader, which holds the listener, log tag, container
     * state and position settings that this class reads.
     */
    public NativeExpressAdHolder(Context context,
                                   BaseModule module,
                                   PositionConfigBean.PositionConfigItem positionConfig,
                                   AdListener listener,
                                   ViewStateHolder viewState,
                                   String tag) {
        super(context, module, positionConfig, listener, viewState, tag);
    }

    /**
     * Returns the holder's adListener, which may be null. The anonymous SDK callbacks use these
     * static accessors, and every caller checks for null before using the result.
     */
    public static AdListener getShowListener(NativeExpressAdHolder holder) {
        long startTime = System.currentTimeMillis();
        AdListener adListener = holder.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459333L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Reads the same adListener field as getClickListener and is the one the click callback tests
     * for null.
     */
    public static AdListener getClickListenerRef(NativeExpressAdHolder holder) {
        long startTime = System.currentTimeMillis();
        AdListener adListener = holder.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459333L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Used when the SDK returns no ads. It moves straight on to the base class's next load through
     * loadNext, without calling reportLoadError.
     */
    public static void notifyNoAdOnEmpty(NativeExpressAdHolder holder) {
        long startTime = System.currentTimeMillis();
        holder.loadNext();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459333L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adListener for the render-success check that comes before onAdLoaded.
     */
    public static AdListener getLoadListener(NativeExpressAdHolder holder) {
        long startTime = System.currentTimeMillis();
        AdListener adListener = holder.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459333L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Called from onError after the error has been reported and logged, so the failure is recorded
     * before loadNext starts the next attempt.
     */
    public static void notifyNoAdOnError(NativeExpressAdHolder holder) {
        long startTime = System.currentTimeMillis();
        holder.loadNext();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459333L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards the load error text, which the caller builds from the SDK error code and message,
     * to the base class's reportLoadError.
     */
    public static void errorFunOnLoad(NativeExpressAdHolder holder, String message) {
        long startTime = System.currentTimeMillis();
        holder.reportLoadError(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459333L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same forwarding as errorFunOnLoad, used for render failures, where the text is built from
     * the render error code and message.
     */
    public static void errorFunOnRender(NativeExpressAdHolder holder, String message) {
        long startTime = System.currentTimeMillis();
        holder.reportLoadError(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459333L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the base class's logTag for the AppLogger call in onError.
     */
    public static String getTagForError(NativeExpressAdHolder holder) {
        long startTime = System.currentTimeMillis();
        String tag = holder.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459333L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns logTag for the info log written when ads arrive.
     */
    public static String getTagForAd(NativeExpressAdHolder holder) {
        long startTime = System.currentTimeMillis();
        String tag = holder.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459333L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static AdListener getClickListener(NativeExpressAdHolder holder) {
        long startTime = System.currentTimeMillis();
        AdListener adListener = holder.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459333L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Called at the end of onRenderFail after logging and reporting, so a failed render moves on
     * to the next load just as a load error does.
     */
    public static void notifyRenderFailed(NativeExpressAdHolder holder) {
        long startTime = System.currentTimeMillis();
        holder.loadNext();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459333L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adListener for the dislike callback's null check before onAdClosed.
     */
    public static AdListener getCloseListener(NativeExpressAdHolder holder) {
        long startTime = System.currentTimeMillis();
        AdListener adListener = holder.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459333L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener getShowListenerRef(NativeExpressAdHolder holder) {
        long startTime = System.currentTimeMillis();
        AdListener adListener = holder.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459333L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener getCloseListenerRef(NativeExpressAdHolder holder) {
        long startTime = System.currentTimeMillis();
        AdListener adListener = holder.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459333L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener getLoadListenerRef(NativeExpressAdHolder holder) {
        long startTime = System.currentTimeMillis();
        AdListener adListener = holder.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459333L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns logTag for the render-success log.
     */
    public static String getTagForRender(NativeExpressAdHolder holder) {
        long startTime = System.currentTimeMillis();
        String tag = holder.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459333L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns logTag for the render-failure log.
     */
    public static String getTagForRenderError(NativeExpressAdHolder holder) {
        long startTime = System.currentTimeMillis();
        String tag = holder.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459333L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Builds a fresh AdSlot, with the current container width and any bidAdm, and asks the SDK
     * manager for a bidding token for it. The boolean and integer arguments are passed through as
     * written.
     */
    @Override
    public String getRequestToken() {
        long startTime = System.currentTimeMillis();
        String token = TTAdSdk.getAdManager().getBiddingToken(createAdSlot(), true, 5);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459333L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return token;
    }

    /**
     * Starts one asynchronous load, and every result comes back through the anonymous listeners
     * below. A successful load does not report onAdLoaded by itself, because that happens only
     * after render succeeds.
     */
    @Override
    public void loadAd() {
        long startTime = System.currentTimeMillis();
        // The slot is built when the load starts, so its width reflects how the container is laid
        // out at that moment.
        AdSlot adSlot = createAdSlot();

        createAdNative().loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                long startTime = System.currentTimeMillis();
                // Reports the error before logging it and calling notifyNoAdOnError, so the base
                // class has the error text before the next attempt begins.
                NativeExpressAdHolder.errorFunOnLoad(NativeExpressAdHolder.this,
                        i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                AppLogger.error(NativeExpressAdHolder.getTagForError(NativeExpressAdHolder.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + i
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                NativeExpressAdHolder.notifyNoAdOnError(NativeExpressAdHolder.this);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705304459306L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                long startTime = System.currentTimeMillis();
                // A null or empty list counts as no fill: it goes to loadNext and ends this
                // callback without rendering.
                if(list == null || list.isEmpty()){
                    NativeExpressAdHolder.notifyNoAdOnEmpty(NativeExpressAdHolder.this);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1705304459306L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }

                AppLogger.info(NativeExpressAdHolder.getTagForAd(NativeExpressAdHolder.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Only the first ad is used, which matches setAdCount(1) in createAdSlot.
                expressAd = list.get(0);
                // Hands the SDK's media extra info to the base class before rendering.
                processResponseMap(expressAd.getMediaExtraInfo());

                // Attaches a new AppDownloadTimingListener here, and showAd attaches another new
                // one when it runs.
                expressAd.setDownloadListener(new AppDownloadTimingListener());
                expressInteractionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int i) {
                        long startTime = System.currentTimeMillis();
                        // Forwards the SDK click to adListener only when a listener is present.
                        if (NativeExpressAdHolder.getClickListenerRef(NativeExpressAdHolder.this) != null) {
                            NativeExpressAdHolder.getClickListener(NativeExpressAdHolder.this).onAdClicked();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1705304459340L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdShow(View view, int i) {
                        long startTime = System.currentTimeMillis();
                        // Forwards the SDK impression to adListener as onAdShowed only when a
                        // listener is present.
                        if (NativeExpressAdHolder.getShowListener(NativeExpressAdHolder.this) != null) {
                            NativeExpressAdHolder.getShowListenerRef(NativeExpressAdHolder.this).onAdShowed();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1705304459340L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int i) {
                        long startTime = System.currentTimeMillis();
                        AppLogger.error(NativeExpressAdHolder.getTagForRenderError(NativeExpressAdHolder.this),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                        NativeExpressAdHolder.errorFunOnRender(NativeExpressAdHolder.this,
                                i + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);

                        NativeExpressAdHolder.notifyRenderFailed(NativeExpressAdHolder.this);
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1705304459340L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        long startTime = System.currentTimeMillis();
                        // Stores the rendered view and converts its dp size to pixels, so that
                        // showAd can give the view an exact, centered size.
                        adView = view;
                        viewWidth = DensityUtils.dpToPx(width);
                        viewHeight = DensityUtils.dpToPx(height);

                        AppLogger.info(NativeExpressAdHolder.getTagForRender(NativeExpressAdHolder.this),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));

                        // onAdLoaded fires only here, so a listener that hears it can rely on
                        // adView being ready for showAd.
                        if (NativeExpressAdHolder.getLoadListener(NativeExpressAdHolder.this) != null) {
                            NativeExpressAdHolder.getLoadListenerRef(NativeExpressAdHolder.this).onAdLoaded();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1705304459340L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                };

                // The interaction listener has to be attached before render(), because render
                // results arrive only through onRenderSuccess and onRenderFail.
                expressAd.setExpressInteractionListener(expressInteractionListener);

                expressAd.render();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705304459306L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459333L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds the request slot for loadAd and getRequestToken. Width defaults to 320 dp and is
     * replaced by the container's inner width when that width is positive. For example, a 1080 px
     * container with 24 px left and right padding gives 1032 px, which pxToDp converts. A
     * container that is not yet laid out gives 0 or less, so the width stays 320.
     */
    public final AdSlot createAdSlot() {
        long startTime = System.currentTimeMillis();
        int dpWidth = 320;
        if(viewState != null && viewState.getContainer() != null) {
            ViewGroup container = viewState.getContainer();
            int containWidth = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
            if (containWidth > 0) {
                dpWidth = DensityUtils.pxToDp(containWidth);
            }
        }
        // Height is passed as 0 and image size as 640 by 320. The actual rendered height comes
        // back in onRenderSuccess.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(positionId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                // 期望模板广告view的size
                .setExpressViewAcceptedSize(dpWidth, 0)
                .setImageAcceptedSize(640,320);     // 期望原生模板广告图片的大小

        // A bid response string is attached only when bidAdm is non-empty, and a null or empty
        // value sends a plain request.
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }

        // Lets the base class add its own settings to the builder before build().
        applyRitAndSeq(builder);

        AdSlot adSlot = builder.build();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459333L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSlot;
    }

    /**
     * Needs a non-null activity because the dislike callback is bound to it. Without one, it logs
     * an error and returns before touching the ad or the container.
     */
    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();

        if (activity == null) {
            AppLogger.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304459333L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (expressAd != null) {
            // Re-attaches the download listener and the stored interaction listener on every show,
            // then registers the dislike callback for this activity.
            expressAd.setDownloadListener(new AppDownloadTimingListener());
            expressAd.setExpressInteractionListener(expressInteractionListener);
            expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onSelected(int i, String s, boolean enforce) {
                    long startTime = System.currentTimeMillis();
                    // When the user picks a dislike reason, it takes the SDK's express view out of
                    // its parent and then tells adListener the ad closed.
                    if (expressAd != null) {
                        ViewUtils2.removeFromParent(expressAd.getExpressAdView());
                    }

                    if (NativeExpressAdHolder.getCloseListenerRef(NativeExpressAdHolder.this) != null) {
                        NativeExpressAdHolder.getCloseListener(NativeExpressAdHolder.this).onAdClosed();
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1705304459325L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onCancel() {
                    long startTime = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1705304459325L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onShow() {
                    long startTime = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1705304459325L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }

        // Adds the view only when a render has produced one, it is not already attached, and a
        // container exists. Otherwise nothing is added.
        if (adView != null && adView.getParent() == null) {
            if(viewState != null && viewState.getContainer() != null) {
                ViewGroup container = viewState.getContainer();
                // The wrapper spans the container's width with wrap-content height and is centered
                // in the container.
                FrameLayout.LayoutParams lp2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                FrameLayout frameView = new FrameLayout(activity);
                lp2.gravity = Gravity.CENTER;
                container.addView(frameView, lp2);

                // 封装为FrameLayout到达居中效果
                if (viewWidth > 0 && viewHeight > 0) {
                    // With a known rendered size, the ad gets exactly that pixel size and is
                    // centered inside the wrapper.
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(viewWidth, viewHeight);
                    params.gravity = Gravity.CENTER;
                    frameView.addView(adView, params);
                } else {
                    // With no rendered size, the view is added with the wrapper's default layout
                    // params.
                    frameView.addView(adView);
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459333L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs the base class's destroy first, then destroys the SDK ad and clears expressAd, so later
     * showAd or getMediaExtraJson calls find no ad.
     */
    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        super.destroy();
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459333L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null when no ad is loaded. Otherwise it reads through the SDK ad object by
     * reflection and casts the final result to JSONObject. Reflection failures and a failed cast
     * are thrown to the caller, as the Throwable clause allows.
     */
    @Override
    public Object getMediaExtraJson() throws Throwable {
        long startTime = System.currentTimeMillis();
        // reads two nested fields of the SDK ad object and invokes a method on the innermost one
        JSONObject json = expressAd == null ? null
                : (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(expressAd)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459333L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return json;
    }
}
