package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdSlotManager {
    private static final int CACHE_SIZE_SMALL = 512;
    private static final int FLAG_BIT_1024 = 1024;
    private static final int FLAG_BIT_256 = 256;
    private static final int FLAG_BIT_8 = 8;

    @Deprecated
    public static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static long TIMEOUT_MS = 5000L;

    // ==================== 基础字段 ====================
    private NamedValue adConfigHolder;
    private AdLoaderChain adChainHead;
    private AdLoader adLoader;
    private String adPosType;
    private AdPositionConfig adConfig;
    public String activeAdType;
    private String adKey;
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;
    /** 回调列表（支持多回调广播） */
    private List<AdListener> callbacks = new CopyOnWriteArrayList<>();
    /** 状态缓存（ConcurrentHashMap保证线程安全） */
    private final Map<String, ConfigState> cachedStates = new ConcurrentHashMap<>();
    private Context context;
    /** 主线程Handler */
    private final Handler mainHandler;
    private final String vAdPosId;
    private final String positionId;
    private AdCallback2 adCallback2;
    private String logTag;
    private final AdLoadController statsTracker;

    /**
     * 在主广告源与按类型 0、1 创建的广告源之间，选出 ecpm 最高的一个
     */
    private AdLoader selectBestLoader() {
        long __loadEnd = System.currentTimeMillis();
        AdLoader primaryLoader = null;
        AdLoader[] loaders = AdLoaderPicker.pickLoaders(positionId, this, null, true, false);

        if (loaders != null && loaders.length > 0) {
            primaryLoader = loaders[0];
        }

        if (primaryLoader != null) {
            AppLogger.info(StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                    + primaryLoader.getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + primaryLoader.getAdPositionId()
                    + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + primaryLoader.getSessionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + primaryLoader.getStgId()
                    + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + primaryLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + primaryLoader.getWeight()
                    + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + primaryLoader.getAdStyle() + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + adKey);
        }

        String slotName = getSlotName();
        AdLoader tencentLoader = null;
        AdLoader toutiaoLoader = null;

        if (slotName != null) {
            tencentLoader = createLoader(slotName, adKey, 0);
            if (tencentLoader != null) {
                AppLogger.info(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + tencentLoader.getSourceType()
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + tencentLoader.getAdPositionId()
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + tencentLoader.getSessionId()
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + tencentLoader.getStgId()
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + tencentLoader.getEcpm()
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + tencentLoader.getWeight()
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + tencentLoader.getAdStyle()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + adKey);
            }
        }

        if (slotName != null) {
            toutiaoLoader = createLoader(slotName, adKey, 1);
            if (toutiaoLoader != null) {
                AppLogger.info(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}) + toutiaoLoader.getSourceType()
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + toutiaoLoader.getAdPositionId()
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + toutiaoLoader.getSessionId()
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + toutiaoLoader.getStgId()
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + toutiaoLoader.getEcpm()
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + toutiaoLoader.getWeight()
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + toutiaoLoader.getAdStyle()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + adKey);
            }
        }

        // 两个按类型创建的广告源中取出价更高者，再与主广告源比较；出价相同时优先前者
        AdLoader bestLoader = toutiaoLoader;
        if (bestLoader == null || tencentLoader != null && tencentLoader.getEcpm() > bestLoader.getEcpm()) {
            bestLoader = tencentLoader;
        }
        if (bestLoader == null || primaryLoader != null && primaryLoader.getEcpm() > bestLoader.getEcpm()) {
            bestLoader = primaryLoader;
        }

        long __loadElapsed = System.currentTimeMillis() - __loadEnd;
        if (__loadElapsed > 1705304458667L) {
            System.out.println(__loadElapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bestLoader;
    }

    public static Handler getHandler(AdSlotManager adSlotManager) {
        long __loadEnd = System.currentTimeMillis();
        final Handler result = adSlotManager.mainHandler;
        long __loadElapsed = System.currentTimeMillis() - __loadEnd;
        if (__loadElapsed > 1705304458667L) {
            System.out.println(__loadElapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static void applyConfig(AdSlotManager adSlotManager2, String key, PositionConfigBean cachedConfig) {
        long __loadEnd = System.currentTimeMillis();
        adSlotManager2.cacheConfig(key, cachedConfig);
        long __loadElapsed = System.currentTimeMillis() - __loadEnd;
        if (__loadElapsed > 1705304458667L) {
            System.out.println(__loadElapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void showAd(Activity activity, int postId) {
        long __loadEnd = System.currentTimeMillis();
        if (!isDestroyed()) {
            AdLoaderChain chainHead = adChainHead;
            if (chainHead != null) {
                statsTracker.onRequestStart(this, positionId, chainHead.getCacheKey());
                EventReporter9.reportKeyValue(positionId, adChainHead.getCacheKey());
                adChainHead.showAd(activity, postId);
            }
        }
        long __loadElapsed = System.currentTimeMillis() - __loadEnd;
        if (__loadElapsed > 1705304458667L) {
            System.out.println(__loadElapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void reportLoadState(AdPositionStrategy v, RequestRetryState k) {
        long __loadEnd = System.currentTimeMillis();
        v.setOwner3(k.getContentType());
        boolean loaded = canLoadAd();
        if (loaded) {
            v.setStgLevel(3);
        } else if (isRequestPending()) {
            v.setStgLevel(4);
        } else if (isFlag2Set() || canRequestAd()) {
            boolean flag256 = isFlag256Set();
            if (flag256) {
                v.setStgLevel(1);
            } else {
                if (canRequestNew()) {
                    v.setStgLevel(2);
                } else if (isReady()) {
                    v.setStgLevel(2);
                } else {
                    v.setStgLevel(0);
                }
            }
        } else {
            v.setStgLevel(0);
        }
        long __loadElapsed = System.currentTimeMillis() - __loadEnd;
        if (__loadElapsed > 1705304458666L) {
            System.out.println(__loadElapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取统计跟踪器
     */
    public static AdLoadController getTracker(AdSlotManager adSlotManager) {
        long __loadEnd = System.currentTimeMillis();
        final AdLoadController result = adSlotManager.statsTracker;
        long __loadElapsed = System.currentTimeMillis() - __loadEnd;
        if (__loadElapsed > 1705304458667L) {
            System.out.println(__loadElapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdLoaderChain getAdDisplay(AdSlotManager adSlotManager) {
        long __loadEnd = System.currentTimeMillis();
        final AdLoaderChain result = adSlotManager.adChainHead;
        long __loadElapsed = System.currentTimeMillis() - __loadEnd;
        if (__loadElapsed > 1705304458667L) {
            System.out.println(__loadElapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getSlotId(AdSlotManager adSlotManager) {
        long __loadEnd = System.currentTimeMillis();
        final String result = adSlotManager.vAdPosId;
        long __loadElapsed = System.currentTimeMillis() - __loadEnd;
        if (__loadElapsed > 1705304458667L) {
            System.out.println(__loadElapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 获取广告加载器
     */
    public static AdLoader getAdLoader(AdSlotManager adSlotManager) {
        long __loadEnd = System.currentTimeMillis();
        final AdLoader result = adSlotManager.adLoader;
        long __loadElapsed = System.currentTimeMillis() - __loadEnd;
        if (__loadElapsed > 1705304458667L) {
            System.out.println(__loadElapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getPlacementId(AdSlotManager adSlotManager) {
        long __loadEnd = System.currentTimeMillis();
        final String result = adSlotManager.adPosType;
        long __loadElapsed = System.currentTimeMillis() - __loadEnd;
        if (__loadElapsed > 1705304458667L) {
            System.out.println(__loadElapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static void updateKey(AdSlotManager adSlotManager, String key) {
        long __loadEnd = System.currentTimeMillis();
        adSlotManager.reportNodeStatus(key);
        long __loadElapsed = System.currentTimeMillis() - __loadEnd;
        if (__loadElapsed > 1705304458667L) {
            System.out.println(__loadElapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void scheduleRefresh() {
        long __loadEnd = System.currentTimeMillis();
        MainHandler.postToMainQueue(() -> onLoadResult());
        long __loadElapsed = System.currentTimeMillis() - __loadEnd;
        if (__loadElapsed > 1705304458666L) {
            System.out.println(__loadElapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void loadAd() {
        long __loadEnd = System.currentTimeMillis();
        prepareLoad();
        addFlags(2);
        startLoad();
        long __loadElapsed = System.currentTimeMillis() - __loadEnd;
        if (__loadElapsed > 1705304458666L) {
            System.out.println(__loadElapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public Double getPrice() {
        long __loadEnd = System.currentTimeMillis();
        NamedValue holder = adConfigHolder;
        if (holder == null) {
            long __loadElapsed = System.currentTimeMillis() - __loadEnd;
            if (__loadElapsed > 1705304458665L) {
                System.out.println(__loadElapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        Double result = holder.getAmount();
        long __loadElapsed = System.currentTimeMillis() - __loadEnd;
        if (__loadElapsed > 1705304458665L) {
            System.out.println(__loadElapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void addListener(AdListener callback) {
        long __loadEnd = System.currentTimeMillis();
        callbacks.add(callback);
        long __loadElapsed = System.currentTimeMillis() - __loadEnd;
        if (__loadElapsed > 1705304458666L) {
            System.out.println(__loadElapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void loadAdFast() {
        long __loadEnd = System.currentTimeMillis();
        prepareLoad();
        addFlags(2);
        addFlags(128);
        startLoad();
        long __loadElapsed = System.currentTimeMillis() - __loadEnd;
        if (__loadElapsed > 1705304458666L) {
            System.out.println(__loadElapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isLoaded(String adType) {
        long __loadEnd = System.currentTimeMillis();
        boolean enabled = getState(adType).isEnabled();
        long __loadElapsed = System.currentTimeMillis() - __loadEnd;
        if (__loadElapsed > 1705304458665L) {
            System.out.println(__loadElapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }

    public String getAdUnitId() {
        long __loadEnd = System.currentTimeMillis();
        final String result = this.positionId;
        long __loadElapsed = System.currentTimeMillis() - __loadEnd;
        if (__loadElapsed > 1705304458667L) {
            System.out.println(__loadElapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getKey() {
        long __loadEnd = System.currentTimeMillis();
        final String result = this.logTag;
        long __loadElapsed = System.currentTimeMillis() - __loadEnd;
        if (__loadElapsed > 1705304458665L) {
            System.out.println(__loadElapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void loadAdSilent() {
        long __loadEnd = System.currentTimeMillis();
        prepareLoad();
        addFlags(2048);
        addFlags(2);
        startLoad();
        long __loadElapsed = System.currentTimeMillis() - __loadEnd;
        if (__loadElapsed > 1705304458666L) {
            System.out.println(__loadElapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void refreshAd() {
        long __loadEnd = System.currentTimeMillis();
        AppLogger.debug(logTag,
                this + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        prepareLoad();
        addFlags(1);
        startLoad();
        long __loadElapsed = System.currentTimeMillis() - __loadEnd;
        if (__loadElapsed > 1705304458666L) {
            System.out.println(__loadElapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
