/*
 * Loads and shows a Pangle (CSJ) splash ad and optionally hands it off to a small floating
 * "click-eye" view once the full-screen ad ends. loadAd builds an AdSlot with createAdSlot and
 * requests the ad. The render-success callback stores the ad in splashAd, reports onAdLoaded and
 * registers show, click and close listeners. showAd then draws the stored ad into the view-state
 * container and, when useIcon is set, fills in the shared SplashAdTransition singleton and
 * registers a SplashClickEyeHolder. Every callback reaches the listener and the log tag through
 * the static accessors below.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.lang.ref.SoftReference;

import org.json.JSONObject;

/**
 * 穿山甲开屏广告加载器。
 */
public class CsjSplashAdLoader extends BaseCsjAdLoader {
    // 开屏点睛管理类
    public SplashAdTransition clickEyeManager;
    /**
     * Set only in onSplashRenderSuccess, so it stays null until rendering succeeds; showAd and
     * getAdSource both depend on it.
     */
    public CSJSplashAd splashAd;
    // 开屏点睛监听
    public SplashClickEyeHolder clickEyeHolder;
    /**
     * Copied from the position config at construction and fixed afterwards; it selects the custom
     * slot branch in createAdSlot, the click-eye setup in showAd and the extra singleton handling
     * on close.
     */
    public final boolean useIcon;

    /**
     * positionConfig must be non-null, since isUseIcon is read from it directly after the base
     * constructor stores the shared arguments.
     */
    public CsjSplashAdLoader(Context
                                     context, BaseModule module, PositionConfigBean.PositionConfigItem positionConfig,
                             AdListener
                                     callback, ViewStateHolder viewStateHolder, String logTag) {
        super(context, module,
                positionConfig, callback, viewStateHolder, logTag);
        useIcon = positionConfig.isUseIcon();
    }

    /**
     * Returns the inherited adListener field; onSplashAdClose uses it to deliver onAdClosed after
     * a type 2 or 4 close, right after onVideoFinish.
     */
    public static AdListener getSplashConfig(CsjSplashAdLoader loader) {
        long start = System.currentTimeMillis();
        AdListener listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304459330L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Despite the name, returns the loader's logTag; onSplashLoadFail uses it as the tag for its
     * log line.
     */
    public static String getPosId(CsjSplashAdLoader loader) {
        long start = System.currentTimeMillis();
        String tag = loader.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304459330L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns logTag, not a bid id; used as the log tag in the close branch for types 2 and 4.
     */
    public static String getBidId(CsjSplashAdLoader loader) {
        long start = System.currentTimeMillis();
        String tag = loader.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304459330L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns logTag; used for the first log line of every onSplashAdClose, which also carries the
     * raw closeType value.
     */
    public static String getLogTag(CsjSplashAdLoader loader) {
        long start = System.currentTimeMillis();
        String tag = loader.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304459330L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns logTag; used as the tag for the log line in the closeType 1 branch.
     */
    public static String getAdKey(CsjSplashAdLoader loader) {
        long start = System.currentTimeMillis();
        String tag = loader.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304459330L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns adListener; the unknown-closeType branch uses it only as the null check before
     * onAdClosed.
     */
    public static AdListener getLoaderConfig(CsjSplashAdLoader loader) {
        long start = System.currentTimeMillis();
        AdListener listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304459330L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Destroys the loader when the SDK reports a load failure; this runs before the failure is
     * passed on through onLoadFailed.
     */
    public static void releaseAdOnFail(CsjSplashAdLoader loader) {
        long start = System.currentTimeMillis();
        loader.destroy();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304459330L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns logTag; used as the tag for the click log in onSplashAdClick.
     */
    public static String getSplashTag(CsjSplashAdLoader loader) {
        long start = System.currentTimeMillis();
        String tag = loader.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304459330L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns adListener; onSplashAdShow checks it for null before calling onAdShowed. Each
     * null-check accessor reads the same field as the accessor that follows it, so the check
     * guards that call.
     */
    public static AdListener getCallbackConfig(CsjSplashAdLoader loader) {
        long start = System.currentTimeMillis();
        AdListener listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304459330L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns adListener, through which onSplashAdShow reports onAdShowed.
     */
    public static AdListener getShowCallback(CsjSplashAdLoader loader) {
        long start = System.currentTimeMillis();
        AdListener listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304459330L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns adListener, through which onSplashRenderSuccess reports onAdLoaded.
     */
    public static AdListener getLoadCallback(CsjSplashAdLoader loader) {
        long start = System.currentTimeMillis();
        AdListener listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304459330L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns logTag; used as the log tag in the closeType 3 branch.
     */
    public static String getCloseTag(CsjSplashAdLoader loader) {
        long start = System.currentTimeMillis();
        String tag = loader.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304459330L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns logTag; used as the tag for the first log line of onSplashRenderSuccess.
     */
    public static String getLoadTag(CsjSplashAdLoader loader) {
        long start = System.currentTimeMillis();
        String tag = loader.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304459330L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns adListener; the type 2 or 4 close branch checks it for null before calling
     * onVideoFinish and onAdClosed.
     */
    public static AdListener getCloseConfig(CsjSplashAdLoader loader) {
        long start = System.currentTimeMillis();
        AdListener listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304459330L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns adListener, on which the type 2 or 4 close branch calls onVideoFinish.
     */
    public static AdListener getClickEyeConfig(CsjSplashAdLoader loader) {
        long start = System.currentTimeMillis();
        AdListener listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304459330L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns adListener; onSplashRenderSuccess checks it for null before calling onAdLoaded.
     */
    public static AdListener getLoadCallbackRef(CsjSplashAdLoader loader) {
        long start = System.currentTimeMillis();
        AdListener listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304459330L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns adListener; onSplashAdClick checks it for null before calling onAdClicked.
     */
    public static AdListener getClickCallbackRef(CsjSplashAdLoader loader) {
        long start = System.currentTimeMillis();
        AdListener listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304459330L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns adListener, on which the closeType 1 branch calls onAdClosed.
     */
    public static AdListener getCloseCallbackRef(CsjSplashAdLoader loader) {
        long start = System.currentTimeMillis();
        AdListener listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304459330L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns adListener, on which the closeType 3 branch calls onAdClosed.
     */
    public static AdListener getNoSkipCallback(CsjSplashAdLoader loader) {
        long start = System.currentTimeMillis();
        AdListener listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304459330L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns adListener, on which the branch for any unlisted closeType calls onAdClosed.
     */
    public static AdListener getDefaultCallback(CsjSplashAdLoader loader) {
        long start = System.currentTimeMillis();
        AdListener listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304459330L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns logTag; used as the tag for the log line in onSplashRenderFail.
     */
    public static String getRenderTag(CsjSplashAdLoader loader) {
        long start = System.currentTimeMillis();
        String tag = loader.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304459330L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns adListener; the closeType 3 branch checks it for null before calling onAdClosed.
     */
    public static AdListener getSkipCallbackConfig(CsjSplashAdLoader loader) {
        long start = System.currentTimeMillis();
        AdListener listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304459330L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Passes the load-failure text, built as the error code, a separator and the SDK message, to
     * the base onLoadFailed.
     */
    public static void setLoadErrorMessage(CsjSplashAdLoader loader, String message) {
        long start = System.currentTimeMillis();
        loader.onLoadFailed(message);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304459330L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Destroys the loader when rendering fails; this runs before the render error is passed on
     * through onLoadFailed.
     */
    public static void releaseAdOnRender(CsjSplashAdLoader loader) {
        long start = System.currentTimeMillis();
        loader.destroy();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304459330L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adListener; the closeType 1 branch checks it for null before calling onAdClosed.
     */
    public static AdListener getCloseListenerConfig(CsjSplashAdLoader loader) {
        long start = System.currentTimeMillis();
        AdListener listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304459330L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * 开屏广告关闭时检查开屏点睛状态。
     */
    public static void handleCloseClickEye(CsjSplashAdLoader loader) {
        // Runs at the start of every onSplashAdClose, before the close branches and before the
        // singleton may be reset. It therefore sees the isShowing value as it was when the ad
        // closed.
        long start = System.currentTimeMillis();
        boolean useIcon = loader.useIcon;
        SplashAdTransition manager;
        // clickEyeManager is assigned only in showAd when useIcon is set and the SDK returned a
        // splash view. With useIcon set but no manager, neither branch runs and nothing is logged.
        if (useIcon && (manager = loader.clickEyeManager) != null) {
            boolean showing = manager.isShowing;
            String message = StringDecoder.decode(new byte[]{}, new byte[]{})
                    + showing;
            AppLogger.warn(null, message);
            // The toast is shown only in debug builds and only when no click-eye view is showing,
            // so the warning becomes visible on screen exactly in the case where the hand-off did
            // not happen.
            if (SdkCore.isDebugBuild() && !showing) {
                Toast.makeText(loader.context, message, Toast.LENGTH_SHORT).show();
            }
        } else if (!useIcon) {
            // With useIcon off, only a debug-level log is written.
            AppLogger.debug(null,
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304459330L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns logTag; used as the tag for the show log in onSplashAdShow.
     */
    public static String getShowTag(CsjSplashAdLoader loader) {
        long start = System.currentTimeMillis();
        String tag = loader.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304459330L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns adListener, on which onSplashAdClick calls onAdClicked.
     */
    public static AdListener getShowListenerConfig(CsjSplashAdLoader loader) {
        long start = System.currentTimeMillis();
        AdListener listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304459330L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Passes the render-failure text, built as the error code, a separator and the SDK message, to
     * the base onLoadFailed; load and render failures therefore reach the listener through the
     * same path.
     */
    public static void setRenderErrorMessage(CsjSplashAdLoader loader, String message) {
        long start = System.currentTimeMillis();
        loader.onLoadFailed(message);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304459330L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getRequestToken() {
        long start = System.currentTimeMillis();
        // Builds a fresh slot with createAdSlot, so with useIcon set, the slot size in the token
        // depends on the container's size at the moment this is called.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(createAdSlot(), true, 3);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304459330L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }

    @Override
    public void loadAd() {
        long start = System.currentTimeMillis();
        // The slot is built when the request starts; a container that is not yet laid out makes
        // createAdSlot fall back to the screen size.
        AdSlot adSlot = createAdSlot();
        TTAdNative ttAdNative = createAdNative();
        // 5000 is passed as the SDK's load timeout. The SDK reports back through the four
        // callbacks of this anonymous listener.
        ttAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            /**
             * 开屏广告渲染失败回调
             * @param csjAdError 失败信息
             */
            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError csjAdError) {
                // Releases the loader first, then reports the failure, then logs. Because the
                // listener is read after destroy, destroy has to leave adListener in place for the
                // failure to be delivered.
                long start = System.currentTimeMillis();
                CsjSplashAdLoader.releaseAdOnRender(CsjSplashAdLoader.this);
                CsjSplashAdLoader.setRenderErrorMessage(CsjSplashAdLoader.this,
                        csjAdError.getCode() + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + csjAdError.getMsg());
                AppLogger.info(CsjSplashAdLoader.getRenderTag(CsjSplashAdLoader.this),
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1705304459332L) {
                    System.out.println(elapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            /**
             * 开屏广告渲染成功回调
             */
            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                long renderStart = System.currentTimeMillis();
                AppLogger.info(CsjSplashAdLoader.getLoadTag(CsjSplashAdLoader.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));

                // The loaded callback fires here, after rendering, and not in onSplashLoadSuccess,
                // which does nothing. A caller that shows the ad on onAdLoaded therefore always
                // finds splashAd set.
                splashAd = ad;
                // Hands the ad's media extra info to the base class before onAdLoaded is reported,
                // so any response data it extracts is already available to the listener.
                processResponseMap(ad.getMediaExtraInfo());
                if (CsjSplashAdLoader.getLoadCallbackRef(CsjSplashAdLoader.this) != null) {
                    CsjSplashAdLoader.getLoadCallback(CsjSplashAdLoader.this).onAdLoaded();
                }

                // A download-timing listener is attached only for interaction type 4; other
                // interaction types get none.
                if (ad.getInteractionType() == 4) {
                    ad.setDownloadListener(new AppDownloadTimingListener());
                }

                // 开屏广告交互回调
                ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                        long start = System.currentTimeMillis();
                        AppLogger.info(CsjSplashAdLoader.getShowTag(CsjSplashAdLoader.this),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (CsjSplashAdLoader.getCallbackConfig(CsjSplashAdLoader.this) != null) {
                            CsjSplashAdLoader.getShowCallback(CsjSplashAdLoader.this).onAdShowed();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1705304459316L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                        long start = System.currentTimeMillis();
                        AppLogger.info(CsjSplashAdLoader.getSplashTag(CsjSplashAdLoader.this),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (CsjSplashAdLoader.getClickCallbackRef(CsjSplashAdLoader.this) != null) {
                            CsjSplashAdLoader.getShowListenerConfig(CsjSplashAdLoader.this).onAdClicked();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1705304459316L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                        long start = System.currentTimeMillis();
                        AppLogger.info(CsjSplashAdLoader.getLogTag(CsjSplashAdLoader.this),
                                StringDecoder.decode(new byte[]{},
                                new byte[]{}) + closeType);
                        // The click-eye state is checked and logged before the close is reported,
                        // while SplashAdTransition still holds its pre-close isShowing value.
                        CsjSplashAdLoader.handleCloseClickEye(CsjSplashAdLoader.this);
                        // Every closeType ends in onAdClosed when a listener is present; only
                        // types 2 and 4 also get onVideoFinish first. Types 1 and 3 and any other
                        // value differ only in their log lines.
                        if (closeType == 1) {
                            AppLogger.info(CsjSplashAdLoader.getAdKey(CsjSplashAdLoader.this),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (CsjSplashAdLoader.getCloseListenerConfig(CsjSplashAdLoader.this) != null) {
                                CsjSplashAdLoader.getCloseCallbackRef(CsjSplashAdLoader.this).onAdClosed();
                            }
                        } else if (closeType == 2 || closeType == 4) {
                            AppLogger.info(CsjSplashAdLoader.getBidId(CsjSplashAdLoader.this),
                                    StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                            if (CsjSplashAdLoader.getCloseConfig(CsjSplashAdLoader.this) != null) {
                                CsjSplashAdLoader.getClickEyeConfig(CsjSplashAdLoader.this).onVideoFinish();
                                CsjSplashAdLoader.getSplashConfig(CsjSplashAdLoader.this).onAdClosed();
                            }
                        } else if (closeType == 3) {
                            AppLogger.info(CsjSplashAdLoader.getCloseTag(CsjSplashAdLoader.this),
                                    StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                            if (CsjSplashAdLoader.getSkipCallbackConfig(CsjSplashAdLoader.this) != null) {
                                CsjSplashAdLoader.getNoSkipCallback(CsjSplashAdLoader.this).onAdClosed();
                            }
                        } else {
                            if (CsjSplashAdLoader.getLoaderConfig(CsjSplashAdLoader.this) != null) {
                                // 未知
                                CsjSplashAdLoader.getDefaultCallback(CsjSplashAdLoader.this).onAdClosed();
                            }
                        }
                        // The singleton is reset only when useIcon is set and no click-eye view is
                        // showing. When the hand-off started, the reset is left to
                        // SplashClickEyeHolder.onSplashClickEyeClose.
                        boolean showing = SplashAdTransition.getInstance().isShowing;
                        if (useIcon && !showing) {
                            SplashAdTransition.getInstance().reset();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1705304459316L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }
                });
                long renderElapsed = System.currentTimeMillis() - renderStart;
                if (renderElapsed > 1705304459332L) {
                    System.out.println(renderElapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSplashLoadSuccess() {
                // A successful load alone is not reported; the listener hears of the ad only after
                // onSplashRenderSuccess.
                long start = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1705304459332L) {
                    System.out.println(elapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            /** 开屏广告加载失败回调 */
            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                long start = System.currentTimeMillis();
                // Same order as the render-failure path: destroy, then onLoadFailed with code,
                // separator and message, then a log line.
                CsjSplashAdLoader.releaseAdOnFail(CsjSplashAdLoader.this);
                CsjSplashAdLoader.setLoadErrorMessage(CsjSplashAdLoader.this,
                        csjAdError.getCode() + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + csjAdError.getMsg());
                AppLogger.info(CsjSplashAdLoader.getPosId(CsjSplashAdLoader.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1705304459332L) {
                    System.out.println(elapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, 5000);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304459330L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long start = System.currentTimeMillis();
        // Always reports the splash source type, whatever the slot settings.
        AdSourceType type = AdSourceType.SPLASH;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304459330L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    /**
     * 广告位配置。
     */
    public final AdSlot createAdSlot() {
        // With useIcon off, the slot comes entirely from the base buildAdSlot; only the click-eye
        // case builds its own slot here.
        long start = System.currentTimeMillis();
        AdSlot result;
        if (this.useIcon) {
            // Starting size for the accepted image; it stays 1080×1920 only when the view state
            // has no container.
            float expressWidth = 1080;
            float expressHeight = 1920;
            AdSlot.Builder builder = new AdSlot.Builder().setCodeId(positionId).setImageAcceptedSize((int) (expressWidth), (int) (expressHeight));
            ViewGroup ctnSplash = this.viewState.getContainer();
            if (ctnSplash != null) {
                // A laid-out container (both sides above 0) gives its own size, e.g. 1080×2200. A
                // container not yet measured reports 0 and falls back to the app screen size.
                if (ctnSplash.getWidth() > 0 && ctnSplash.getHeight() > 0) {
                    builder.setImageAcceptedSize(ctnSplash.getWidth(), ctnSplash.getHeight());
                } else {
                    // 默认为全屏
                    builder.setImageAcceptedSize(ScreenUtils.getAppScreenWidth(), ScreenUtils.getAppScreenHeight());
                }
            }
            // An empty or null bidAdm leaves the slot as a plain request; a non-empty one turns it
            // into a bid-response load.
            if (!TextUtils.isEmpty(bidAdm)) {
                builder.withBid(bidAdm);
            }
            // Applied after size and bid, just before build, so these extra settings land on the
            // same builder.
            this.applyRitAndSeq(builder);
            result = builder.build();
        } else {
            result = this.buildAdSlot();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304459330L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void showAd(final Activity activity) {
        long start = System.currentTimeMillis();
        // Without a rendered ad or a container this does nothing at all, with no callback and no
        // log, so showAd must come after onSplashRenderSuccess.
        if (splashAd != null && viewState != null && viewState.getContainer() != null) {
            // 显示开屏广告
            this.splashAd.showSplashView(viewState.getContainer());
            // 是否启用开屏点睛
            if (this.useIcon) {
                AppLogger.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                CSJSplashAd csjSplashAd = this.splashAd;
                View splashView = csjSplashAd.getSplashView();
                // With no splash view from the SDK, no holder or manager is set up;
                // clickEyeManager then stays null and handleCloseClickEye skips its check on
                // close.
                if (splashView != null) {
                    // viewState.isExpanded() becomes the holder's clickEyeEnabled flag, which
                    // decides later whether the transition may start.
                    this.clickEyeHolder = new SplashClickEyeHolder(activity, csjSplashAd,
                            viewState.getContainer(), splashView, viewState.isExpanded());
                    // The holder is registered before the singleton is filled in; its ready
                    // callback reads the singleton when the SDK fires it.
                    csjSplashAd.setSplashClickEyeListener(this.clickEyeHolder);
                    // 开屏点睛帮助类
                    clickEyeManager = SplashAdTransition.getInstance();
                    View decorView = activity.getWindow().getDecorView();
                    // Held through a SoftReference so the singleton does not by itself keep the ad
                    // alive; it can read as null later, which the size check below handles.
                    clickEyeManager.splashAdRef = new SoftReference<>(csjSplashAd);
                    clickEyeManager.adView = splashView;
                    // Fills the manager's screenLocation array in place with the splash view's
                    // on-screen x and y.
                    splashView.getLocationOnScreen(clickEyeManager.screenLocation);
                    // The decor view's current size is recorded as the full-screen size the
                    // transition starts from.
                    clickEyeManager.defaultWidth = decorView.getWidth();
                    clickEyeManager.defaultHeight = decorView.getHeight();
                    Context context = SdkCore.getContext();
                    // The shorter display side, from the application resources; it is used only by
                    // the fallback size below.
                    int min = Math.min(context.getApplicationContext().getResources().getDisplayMetrics().heightPixels,
                            context.getApplicationContext().getResources().getDisplayMetrics().widthPixels);
                    SoftReference<CSJSplashAd> reference = clickEyeManager.splashAdRef;
                    // The SDK-provided click-eye size, in dp, is used when available: element 0
                    // becomes the width and element 1 the height, converted to pixels.
                    if (reference != null && reference.get() != null
                            && clickEyeManager.splashAdRef.get().getSplashClickEyeSizeToDp() != null) {
                        clickEyeManager.adWidth = ViewUtils.dpToPx(context, clickEyeManager.splashAdRef.get().getSplashClickEyeSizeToDp()[0]);
                        clickEyeManager.adHeight = ViewUtils.dpToPx(context, clickEyeManager.splashAdRef.get().getSplashClickEyeSizeToDp()[1]);
                    } else {
                        // 默认宽度为屏幕短边的 30%，高度按 16:9 计算
                        clickEyeManager.adHeight = Math.round((clickEyeManager.adWidth = Math.round(min * 0.3F)) * 16 / 9.0F);
                    }
                }
            } else {
                AppLogger.info(logTag, StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304459330L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object getAdSource() {
        long start = System.currentTimeMillis();
        // Null until onSplashRenderSuccess has run.
        CSJSplashAd ad = this.splashAd;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304459330L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    @Override
    public Object getMediaExtraJson() throws Throwable {
        long start = System.currentTimeMillis();
        // Walks two fields, then calls one method, by name on the SDK ad object, then casts the
        // result to JSONObject. Any name that does not resolve, or a result of another type,
        // throws out of this method, which is why it declares Throwable.
        Object outerValue = ReflectUtils.reflect(splashAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        Object innerValue = ReflectUtils.reflect(outerValue).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        JSONObject extras = (JSONObject) ReflectUtils.reflect(innerValue).method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304459330L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return extras;
    }

    /**
     * 开屏点睛监听器。
     */
    public static class SplashClickEyeHolder implements CSJSplashAd.SplashClickEyeListener {
        /**
         * Soft reference to the showing activity, so the holder does not pin it;
         * onSplashClickEyeReadyToShow does nothing visible once it is cleared.
         */
        public SoftReference<Activity> activityRef;
        public CSJSplashAd splashAd;
        public ViewGroup container;
        public View splashView;
        /**
         * Taken from viewState.isExpanded() in showAd; when false, the transition never starts
         * even though the SDK reports readiness.
         */
        public boolean clickEyeEnabled = false;

        public SplashClickEyeHolder(Activity activity, CSJSplashAd splashAd,
                                    ViewGroup container, View splashView, boolean clickEyeEnabled) {
            this.activityRef = new SoftReference<>(activity);
            this.splashAd = splashAd;
            this.container = container;
            this.splashView = splashView;
            this.clickEyeEnabled = clickEyeEnabled;
        }

        @Override
        public void onSplashClickEyeReadyToShow(CSJSplashAd ad) {
            long start = System.currentTimeMillis();
            AppLogger.debug(StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // isShowing is set before, and whatever the result of, the checks below. From here on
            // onSplashAdClose leaves the singleton alone, and handleCloseClickEye sees it as
            // showing.
            SplashAdTransition.getInstance().isShowing = true;
            if (activityRef.get() != null) {
                // 满足条件时开始点睛过渡动画
                boolean goTransition = splashAd != null && container != null && clickEyeEnabled;
                if (goTransition) {
                    // The animation runs on the singleton from the splash view out of the
                    // container. The SplashClickEyeListener wraps this holder and the ad given by
                    // the SDK.
                    SplashAdTransition.getInstance().startTransition(splashView, container, new SplashClickEyeListener(
                            SplashClickEyeHolder.this, ad));
                }
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705304459336L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void onSplashClickEyeClick() {
            // A click on the small view is only logged here; no listener callback is made.
            long start = System.currentTimeMillis();
            AppLogger.debug(StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705304459336L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void onSplashClickEyeClose() {
            long start = System.currentTimeMillis();
            AppLogger.debug(StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            SplashAdTransition manager = SplashAdTransition.getInstance();
            boolean showing = manager.isShowing;
            // Closing the small view clears the shared transition state. This is the reset that
            // onSplashAdClose skips while isShowing is true.
            manager.reset();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705304459336L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

    }
}
