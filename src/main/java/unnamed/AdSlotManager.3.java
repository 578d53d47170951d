package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 广告位加载调度：组装 Loader 链、挑选 Loader 并上报加载事件。
 */
public class AdSlotManager {

    // ==================== 状态标志位 ====================

    private static final int FLAG_BIT_1 = 2;
    private static final int FLAG_BIT_7 = 128;
    private static final int FLAG_BIT_2 = 4;
    private static final int FLAG_BIT_0 = 1;

    @Deprecated
    public static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});

    private long fetchTimeout;

    private LoadSession loadSession;

    /**
     * 由 {@link #startLoader(PositionConfigBean, AdLoader)} 创建的 Loader 链入口。
     */
    private AdLoaderChain adChainHead;

    private String extraTag;

    /**
     * 广告加载监听器。
     */
    private AdListener adListener;

    private boolean loading;

    private String extraInfo;

    private int loadStatus;

    private boolean canceled;

    private boolean hasPendingCallback;

    /**
     * 广告位配置请求的结果，在 {@link #onLoadResult()} 中消费。
     */
    private BottomAdItemHolder adCallback;

    private String adKey;

    /**
     * 内部使用的状态标志位集合。
     */
    private int flags = 0;

    /**
     * 当前正在展示 / 持有的 Loader。
     */
    private AdLoader currentLoader = null;

    private Context context;

    private final String adPosType;

    /**
     * 广告位 ID。
     */
    private final String positionId;

    private ViewStateHolder adConfig;

    private String logTag;

    private final AtomicBoolean aborted;

    private final AdLoadController loadController;

    public static void loadAdTimed(AdSlotManager slot, Activity activity, int type, PositionConfigBean bean) {
        long __start = System.currentTimeMillis();
        slot.loadAdInternal(activity, type, bean);
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1705304458667L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static ViewStateHolder getAdConfig(AdSlotManager slot) {
        long __start = System.currentTimeMillis();
        ViewStateHolder mid = slot.adConfig;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1705304458667L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return mid;
    }

    public static void postAdTask(AdSlotManager slot, AdLoadError error) {
        long __start = System.currentTimeMillis();
        slot.postOnUi(error);
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1705304458667L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static boolean setCanceled(AdSlotManager slot, boolean flag) {
        long __start = System.currentTimeMillis();
        slot.canceled = flag;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1705304458667L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return flag;
    }

    private void startLoader(PositionConfigBean bean, AdLoader loader) {
        long __start = System.currentTimeMillis();
        AdLoadParams params = new AdLoadParams();
        params.setSlotManager(this);
        params.setPositionId(this.positionId);
        params.setAdListener(adListener);
        params.attachContext(context);
        params.setAdConfig(this.adConfig);
        params.setStgId(bean.getStgId());
        params.setAdPositionType(bean.getAdPositionType());
        params.setLoadType(loader.getLoadType() == 0 ? 0 : 1);
        params.setLoadConfig(loader.getLoadConfig());

        adChainHead = AdLoaderChainFactory.create(params, loader);
        appendLog(StringDecoder.decode(new byte[]{},
                new byte[]{}) + loader.getSourceInfo().getName());
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoadType());
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId());
        appendLog(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        appendLog(StringDecoder.decode(new byte[]{},
                new byte[]{}) + loader.getSessionId());
        loadController.applyConfig(bean);
        adChainHead.startLoad();
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1705304458666L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static boolean setLoading(AdSlotManager slot, boolean flag) {
        long __start = System.currentTimeMillis();
        slot.loading = flag;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1705304458667L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return flag;
    }

    public static void recordLoad(AdSlotManager slot, PositionConfigBean bean, AdLoader loader, String key) {
        long __start = System.currentTimeMillis();
        slot.attachLoader(bean, loader, key);
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1705304458667L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 遍历 Loader 链，按是否存在单 Loader / 多 Loader 节点以及链类型记录加载模式。
     */
    private void reportNodeStatus(String status) {
        long __start = System.currentTimeMillis();
        AdLoaderChain n = adChainHead;
        boolean has = n instanceof GroupLoaderChain;
        boolean found = false;
        boolean found2 = false;
        while (n != null) {
            int size = n.countLoaders();
            if (size < 2) {
                if (!found) found = true;
            } else {
                if (!found2) found2 = true;
            }
            if (found && found2) break;
            n = n.getParent();
        }
        String reasonCode =
                found2
                        ? (has
                        ? StringDecoder.decode(new byte[]{}, new byte[]{})
                        : StringDecoder.decode(new byte[]{}, new byte[]{}))
                        : (has
                        ? StringDecoder.decode(new byte[]{}, new byte[]{})
                        : StringDecoder.decode(new byte[]{}, new byte[]{}));
        getState(status).setLabel(reasonCode);
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1705304458665L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private AdLoader pickBetterLoader(AdLoader a, AdLoader b) {
        long __start = System.currentTimeMillis();
        if (b == null) {
            long __elapsed = System.currentTimeMillis() - __start;
            if (__elapsed > 1705304458666L) {
                System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return a;
        }
        if (a == null) {
            long __elapsed = System.currentTimeMillis() - __start;
            if (__elapsed > 1705304458666L) {
                System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return b;
        }
        if (a.getEcpm() >= b.getEcpm()) {
            long __elapsed = System.currentTimeMillis() - __start;
            if (__elapsed > 1705304458666L) {
                System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return a;
        }
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1705304458666L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return b;
    }

    public static String getPositionCode(AdSlotManager slot) {
        long __start = System.currentTimeMillis();
        String cacheKey = slot.positionId;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1705304458667L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cacheKey;
    }

    private void onLoadResult() {
        long __start = System.currentTimeMillis();
        AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (adCallback != null && adCallback.getItem() != null) {
            String adErrorMsg = EventReporter.getDeviceId();
            getState(adErrorMsg).setOffset(SystemClock.uptimeMillis());
            if (adCallback.getItem().isSuccess()) {
                new PositionConfigCallback(this, adErrorMsg).handleSuccess(adCallback.getItem());
            } else {
                new PositionConfigCallback(this, adErrorMsg).onFailure(-1, adCallback.getItem().errorMsg);
            }

        } else if (adListener != null) {
            adListener.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1705304458667L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static Context getContext(AdSlotManager slot) {
        long __start = System.currentTimeMillis();
        Context ctx = slot.context;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1705304458667L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ctx;
    }

    public static void runPendingLoad(AdSlotManager slot) {
        long __start = System.currentTimeMillis();
        slot.unregister();
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1705304458667L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    private void dispatchAd(AdLoadError error) {
        long __start = System.currentTimeMillis();

        loadController.onAdLoaded(this, getActiveLoader(), error);

        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1705304458667L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 通过 {@link MainHandler} 投递 {@link #dispatchAd(AdLoadError)}。
     */
    private void postOnUi(AdLoadError error) {
        long __start = System.currentTimeMillis();
        MainHandler.postToMainQueue(() -> dispatchAd(error));
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1705304458666L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 组装广告位信息并上报事件 701。
     *
     * @param bean 广告位配置，为 null 时按 positionId 从缓存读取
     * @param eventType 写入上报参数的数值
     */
    private void reportLoadEvent(PositionConfigBean bean, int eventType) {
        long __start = System.currentTimeMillis();
        AdEventParams params = new AdEventParams();
        ViewStateHolder config = this.adConfig;
        if (config != null) {
            params.setContainer(config.getContainer());
            params.setPositionId(positionId);
            params.setSourceUrl(this.adConfig.getContainer());
            params.setPayload(this.adConfig.getDimensions());
        }
        if (bean == null) {
            bean = PositionConfigCache.getPositionConfig(positionId);
        }
        if (bean != null) {
            params.setCpAdPosId(bean.getCpAdPosId());
            params.setVAdPosId(bean.getVAdPosId());
            params.setVadPosName(bean.getVadPosName());
            params.setAdPosName(bean.getAdPosName());
            params.setAdPositionType(bean.getAdPositionType());
            params.setAdPositionTypeName(bean.getAdPositionTypeName());
            params.setPrefix(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            params.setQuery(String.valueOf(eventType));
            params.setDescription(StringDecoder.decode(new byte[]{}, new byte[]{}));
            params.setStgId(bean.getStgId());
            params.setStgName(bean.getStgName());
            params.setCrowdId(bean.getCrowdId());
            params.setModuleId(bean.getModuleId());
            params.setModuleName(bean.getModuleName());
            params.setEcpmLimit(bean.getEcpmLimit());
            params.setAdKey(adKey);
        }
        EventReporter.reportAdEvent(params, getAdSettings(), 701,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1705304458667L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 将当前 Loader 关联到 Loader 链；任一为空时只记录日志。
     */
    private void resumeLoader(PositionConfigBean bean) {
        long __start = System.currentTimeMillis();
        if (currentLoader != null && adChainHead != null) {
            currentLoader.setChain(adChainHead);
            if (currentLoader.getRelatedLoader() != null) {
                currentLoader.setResult(currentLoader.getRelatedLoader().getResult());
            } else {
                AppLogger.info(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            AppLogger.info(StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader
                    + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + adChainHead);
        }
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1705304458667L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static boolean isCanceled(AdSlotManager slot) {
        long __start = System.currentTimeMillis();
        boolean revoked = slot.canceled;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1705304458667L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return revoked;
    }

    private boolean hasFlag(int flag) {
        long __start = System.currentTimeMillis();
        boolean set = (flags & flag) == flag;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1705304458665L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return set;
    }

    private void abortLoad(AdLoader loader) {
        long __start = System.currentTimeMillis();

        loadController.doLoad(this);

        if (aborted.get()) {
            postOnUi(new AdLoadError(500,
                    StringDecoder.decode(new byte[]{},
                    new byte[]{})));
        }

        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1705304458667L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
