package unnamed;
import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 单个广告位的广告加载管理。
 */
public class AdSlotManager {

    @Deprecated
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static long TIMEOUT_MS = 5000L;

    /** 超时是否已取消 */
    private boolean canceled;
    private boolean loading;
    private boolean hasPendingCallback;

    private String adKey;
    private long elapsedTime;

    private AdLoader adLoader;
    private NamedValue adConfig;
    private ViewStateHolder adConfig2;
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;

    private final Handler mainHandler;
    private final AdLoadController statsTracker;
    /** 超时标志位 */
    private final AtomicBoolean aborted;
    private Context context;
    private int adPositionType;
    private BottomAdItemHolder adCallback;
    private AdCallback2 adCallback2;

    private AdShowTask adListener2;
    private AdCacheStatus adListener;
    private TransactionRecord adConfigHolder;
    private long fetchTimeout;
    private final AtomicBoolean isDestroyed = new AtomicBoolean();

    private String adPositionTypeName;

    private List<AdListener> callbacks = new CopyOnWriteArrayList<>();

    private static final int FLAG_BIT_1 = 1;
    private static final int FLAG_BIT_2 = 2;
    private static final int FLAG_BIT_4 = 4;
    private static final int FLAG_BIT_32 = 1 << 5;   // 32
    private static final int FLAG_BIT_128 = 1 << 7;  // 128
    private static final int FLAG_BIT_1024 = 1 << 10; // 1024

    private static final int CACHE_SIZE_SMALL = 1 << 9;   // 512
    private static final int CACHE_SIZE_LARGE = 1 << 11;  // 2048
    private static final int BUFFER_SIZE = 256;
    private static final int DEFAULT_CAPACITY = 8;
    private static final int DEFAULT_TIMEOUT_SECONDS = 64;
    private static final int MAX_RETRY_COUNT = 16;

    public String activeAdType;

    private int loadCounter = 0;
    private String requestId;

    private AdLoaderChain adChainHead;

    private final Map<String, ConfigState> cachedStates = new ConcurrentHashMap<>();
    private boolean isLoading = false;

    private final String positionId;
    private final String adPosType;
    private StringBuilder logBuffer;
    private long cacheDuration;
    private long lastUpdateTime;
    public volatile boolean enabled;
    private AdLoader currentLoader = null;
    private String logTag;

    public AdSlotManager(Context context, @NonNull NamedValue adConfig) {
        this(context, adConfig, null, null);
    }

    private void cancelTimeout() {
        long _startTime = System.currentTimeMillis();
        mainHandler.removeCallbacksAndMessages(null);
        aborted.compareAndSet(true, false);
        canceled = true;
        long _spendTime = System.currentTimeMillis() - _startTime;
        if (_spendTime > 1705304458666L + 1) {
            System.out.println(_spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private AdLoader findCachedLoader(PositionConfigBean config) {
        long _startTime = System.currentTimeMillis();
        String currentId = getCurrentPositionId();
        String highEcpmId = getHighEcpmPositionId();
        String sharedId = getSharedPositionId();
        boolean skipHighEcpm = getViewStateHolder() != null && getViewStateHolder().isHighEcpmDisabled();

        AdLoader highEcpmLoader;
        if (!skipHighEcpm && HighEcpmManager.getInstance().shouldUseHighEcpm(positionId, config)) {
            AdLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            highEcpmLoader = AdCacheManager.highEcpmCache().getHighEcpmLoader(highEcpmId, false);
            if (highEcpmLoader != null) {
                AdLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + highEcpmLoader.getSourceId());
                AdLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + highEcpmLoader.getEcpm());
            } else {
                AdLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                HighEcpmManager.getInstance().onCacheMiss(highEcpmId);
            }
        } else {
            if (skipHighEcpm) {
                AdLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                AdLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            highEcpmLoader = null;
        }

        AdLoader sharedLoader = AdCacheManager.sharedCache().getSharedLoader(sharedId, getSharedCacheKey(), getSharedCacheType(), false);
        boolean sharedPosition = AdCacheManager.sharedCache().isSharedPosition(currentId, sharedId);
        if (sharedLoader != null) {
            AdLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + sharedLoader.getSourceId());
            AdLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + sharedLoader.getEcpm());
        } else {
            AdLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        AdLoader cachedLoader;
        if (config.isEnableCache()) {
            AdLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            cachedLoader = AdCacheManager.positionCache().getCachedLoader(currentId);
            if (cachedLoader != null) {
                AdLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + cachedLoader.getSourceId());
                AdLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + cachedLoader.getEcpm());
            } else {
                AdLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            AdLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            cachedLoader = null;
        }

        AdLoader result = chooseLoader(cachedLoader, chooseLoader(highEcpmLoader, sharedLoader));
        if (highEcpmLoader == null && cachedLoader == null && !sharedPosition) {
            AdLogger.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            result = null;
        }
        if (result != null) {
            // 高价缓存未被选中时，记录其自身与胜出者的 ecpm
            if (highEcpmLoader != null && result != highEcpmLoader) {
                highEcpmLoader.getStatistics().setSelfEcpm(highEcpmLoader.getEcpm());
                double winningEcpm = result.getEcpm();
                highEcpmLoader.getStatistics().setWinningEcpm(winningEcpm);
            }
            AdLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + result.getSourceId());
            result.markSelected();
            if (result.isFromHighEcpmCache()) {
                activeAdType = highEcpmId;
            }
            if (result.isFromSharedCache()) {
                activeAdType = sharedId;
            }
            activeAdType = currentId;
            long _spendTime = System.currentTimeMillis() - _startTime;
            if (_spendTime > 1705304458666L) {
                System.out.println(_spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        long _spendTime = System.currentTimeMillis() - _startTime;
        if (_spendTime > 1705304458666L) {
            System.out.println(_spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    private void resetLoadCounter() {
        long _startTime = System.currentTimeMillis();
        loadCounter = 0;
        long _spendTime = System.currentTimeMillis() - _startTime;
        if (_spendTime > 1705304458665L) {
            System.out.println(_spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String decodeLogPrefix(AdSlotManager m) {
        long t = System.currentTimeMillis();
        String r = m.logTag;
        long d = System.currentTimeMillis() - t;
        if (d > 1705304458666L + 1) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }

    private void attachLoader(PositionConfigBean config, AdLoader candidate, String requestId) {
        long _startTime = System.currentTimeMillis();
        Profile tracker = new Profile();
        tracker.setConfig(this);
        tracker.setCode(positionId);
        tracker.setDetail(adListener2);
        tracker.attachContext(context);
        tracker.setState(adConfig2);
        tracker.setLabel(config.getStgId());
        tracker.setVersion(config.getAdPositionType());

        tracker.setNote(requestId);
        tracker.setSize(candidate.getSourceType() == 0 ? 0 : 1);

        AdSlotManager existed = candidate.getOwner();
        if (existed != null) {
            existed.hasPendingCallback = true;
            if (!existed.canLoadAd() && !existed.isRequestPending()) {
                if (config.isLocalCacheConfig()) {
                    candidate.getStatistics().setAuthor(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    candidate.getStatistics().setAuthor(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else if (existed.isRequestPending()) {
                candidate.getStatistics().setCaption(config.getModuleId());
                candidate.getStatistics().setModuleName(config.getModuleName());
                candidate.getStatistics().setAdPosName(config.getAdPosName());
                candidate.getStatistics().setAdPositionType(config.getAdPositionType());
                candidate.getStatistics().setAdPositionTypeName(config.getAdPositionTypeName());
            }
        }

        // 构建加载链
        this.adChainHead = AdChainLoader2.create(tracker, candidate);
        this.hasPendingCallback = true;

        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + candidate.getAdSource().getName());
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + candidate.getSourceType());
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + candidate.getLoadInfo());
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}));
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + candidate.getSourceId());

        this.statsTracker.applyStrategyConfig(config);

        this.adChainHead.onDismiss();
        long _spendTime = System.currentTimeMillis() - _startTime;
        if (_spendTime > 1705304458666L) {
            System.out.println(_spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void handleLoaded(AdSlotManager adSlotManager, PositionConfigBean positionConfigBean, AdLoader adLoader) {
        long _startTime = System.currentTimeMillis();
        adSlotManager.startLoader(positionConfigBean, adLoader);
        long _spendTime = System.currentTimeMillis() - _startTime;
        if (_spendTime > 1705304458666L + 1) {
            System.out.println(_spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String setPositionId(AdSlotManager _inst, String _adForm) {
        long _startTime = System.currentTimeMillis();
        _inst.adPositionTypeName = _adForm;
        long _spendTime = System.currentTimeMillis() - _startTime;
        if (_spendTime > 1705304458666L + 1) {
            System.out.println(_spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return _adForm;
    }

    public static long getStartTime(AdSlotManager _inst) {
        long _startTime = System.currentTimeMillis();
        long _local_1 = _inst.fetchTimeout;
        long _spendTime = System.currentTimeMillis() - _startTime;
        if (_spendTime > 1705304458666L + 1) {
            System.out.println(_spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return _local_1;
    }
}
