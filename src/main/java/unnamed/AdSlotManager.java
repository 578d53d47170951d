/*
 * Drives ad loading and showing for one ad position. Each public load entry point calls
 * prepareLoad, which clears every mode bit except 16, then sets its own bits in flags and calls
 * startLoad. Those bits later choose the cache, the report labels and the shortcut that startLoad
 * or EventListener2.onSuccess takes. A load either reuses a cached AdLoader or asks
 * PositionConfigLoader for the position config. That answer reaches EventListener2, and
 * cacheConfig turns it into an AdLoaderChain. Showing goes through loadAdInternal or showAd on
 * that chain, and the AdShowTask built in setAdListener feeds results back to the stats tracker
 * and caches.
 */
package unnamed;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import com.blankj.utilcode.util.ToastUtils;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 单个广告位的广告加载管理。
 * <p>
 * 广告位加载调度：组装 Loader 链、挑选 Loader 并上报加载事件。
 * <p>
 * 广告对象。
 */
@SuppressWarnings("all")
public class AdSlotManager {

    @Deprecated
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static long TIMEOUT_MS = 5000L;

    /** 超时是否已取消 */
    private boolean canceled;
    /**
     * Set to true by the show task's onAdClosed through setLoading, and set to false when
     * cacheConfig replaces the chain. Only the debug warning in cacheConfig reads it.
     */
    private boolean loading;
    /**
     * Read by isLoaded(). attachLoader sets it to true on this slot and on any other slot that
     * owned the reused loader. Nothing in this class sets it back to false.
     */
    private boolean hasPendingCallback;

    /**
     * Key of the current load: a new id from IdProvider in each startLoad that gets past the
     * bit-64 and bit-1024 exits. It names the ConfigState and the EventListener2 of that load, so
     * bit-64 and bit-1024 loads keep the previous key.
     */
    private String adKey;
    /**
     * Uptime stored by the latest startLoad that passed the bit-64 and bit-1024 exits. cacheConfig
     * subtracts it from the current uptime to get the request's start offset.
     */
    private long elapsedTime;

    /**
     * 广告加载器
     */
    private AdLoader adLoader;
    /**
     * The name given at construction. It is passed as the listener of the chain's load request in
     * cacheConfig and reused by cloneController for the copy.
     */
    private NamedValue adConfig;
    /**
     * View-state holder. Its container and dimensions go into the 701 event, its lock bars the
     * high-ecpm pool in findCachedLoader, its extras ride on detail reports, and destroyAd sets it
     * to null.
     */
    private ViewStateHolder adConfig2;
    /**
     * Item given to applyHighEcpmItem. handleConfigLoaded feeds it to an EventListener2, and
     * getBidLimitEcpm reads its bid limit.
     */
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;

    /** 主线程Handler */
    private final Handler mainHandler;
    /**
     * One tracker per slot, created for the resolved position id; every request start, load, error
     * and config binding of this slot is reported through it.
     */
    private final AdLoadController statsTracker;
    /** 超时标志位 */
    private final AtomicBoolean aborted;
    /**
     * Set to null by destroyAd, after which deliverCachedLoader rebuilds with a null context and
     * cloneController falls back to the application.
     */
    private Context context;
    /**
     * Position type number copied from the config. Its text form keys the high-ecpm pool, the
     * shared writer cache, the settings cache and the bottom pool.
     */
    private int adPositionType;
    /**
     * 广告位配置请求的结果，在 {@link #onLoadResult()} 中消费。
     */
    private BottomAdItemHolder adCallback;
    /**
     * Callback created by loadWithActivity when no config was cached. EventListener2 forwards
     * every config answer to it before doing its own work.
     */
    private AdCallback2 adCallback2;

    /**
     * 广告加载监听器。
     */
    private AdShowTask adListener2;
    /**
     * This slot's own cache sink, created lazily by getAdSource and kept for the life of the slot.
     */
    private AdCacheStatus adListener;
    /**
     * Transaction record given to setListener. Its amount is the price of config requests, and its
     * timestamp and cache fields feed the winner data in loadAd(String).
     */
    private TransactionRecord adConfigHolder;
    /**
     * Threshold given to applyHighEcpmItem. getStartTime returns it, and reports of bit-64 loads
     * use it as their end uptime.
     */
    private long fetchTimeout;
    /**
     * Set once by destroyAd and never reset in this class. Every load, show and config answer
     * checks it first.
     */
    private final AtomicBoolean isDestroyed = new AtomicBoolean();

    /**
     * Type name from the config. getSlotName returns it, and selectBestLoader uses it as the key
     * of the two typed loaders, so that lookup is skipped while it is null.
     */
    private String adPositionTypeName;

    /** 回调列表（支持多回调广播） */
    private List<AdListener> callbacks = new CopyOnWriteArrayList<>();

    /**
     * The bit isLoggingEnabled tests. Only refreshAd sets it, and it opens the cache-first path in
     * startLoad and EventListener2.onSuccess.
     */
    private static final int FLAG_BIT_1 = 1;
    /**
     * The bit every plain load sets (loadAd, loadAdFast, loadAdSilent, load, preloadAll);
     * cacheConfig counts it as cache-enabled.
     */
    private static final int FLAG_BIT_2 = 2;
    private static final int FLAG_BIT_4 = 4;
    /**
     * The bit canRequestAd tests; preloadDefault, resetState and resetAll set it.
     */
    private static final int FLAG_BIT_32 = 1 << 5;   // 32
    private static final int FLAG_BIT_128 = 1 << 7;  // 128
    private static final int FLAG_BIT_1024 = 1 << 10; // 1024
    private static final int FLAG_RETRY = 4;
    private static final int FLAG_BIT_256 = 256;
    private static final int FLAG_BIT_8 = 8;
    /**
     * Same value as FLAG_BIT_128, so isAutoReloadEnabled and isMode3 test one bit, which only
     * loadAdFast sets.
     */
    private static final int FLAG_AUTO_RELOAD = 1 << 7;

    // ==================== 状态标志位 ====================

    private static final int FLAG_BIT_7 = 128;
    private static final int FLAG_BIT_0 = 1;

    private static final int CACHE_SIZE_SMALL = 1 << 9;   // 512
    private static final int CACHE_SIZE_LARGE = 1 << 11;  // 2048
    private static final int BUFFER_SIZE = 256;
    private static final int DEFAULT_CAPACITY = 8;
    private static final int DEFAULT_TIMEOUT_SECONDS = 64;
    private static final int MAX_RETRY_COUNT = 16;

    /**
     * Key under which this slot's loaded ads are cached and saved: the type text, or
     * getPositionId. findCachedLoader, startLoad and EventListener2 set it.
     */
    public String activeAdType;

    private int loadCounter = 0;
    private String requestId;

    /**
     * 由 {@link #startLoader(PositionConfigBean, AdLoader)} 创建的 Loader 链入口。
     */
    private AdLoaderChain adChainHead;

    /** 状态缓存（ConcurrentHashMap保证线程安全） */
    private final Map<String, ConfigState> cachedStates = new ConcurrentHashMap<>();
    /**
     * Set to true when loadAdInternal commits to a loader and to false at each startLoad. While it
     * is true, getActiveLoader falls back to selectBestLoader.
     */
    private boolean isLoading = false;

    /**
     * 广告位 ID。
     */
    private final String positionId;
    /**
     * The constructor's name when AdPositionManager knows it as a position type, else null. It is
     * sent as the text of config requests and returned by getPlacementId.
     */
    private final String adPosType;
    /**
     * Debug-only log text built by appendLog; null until first used.
     */
    private StringBuilder logBuffer;
    /**
     * Duration given to applyHighEcpmItem; handleConfigLoaded stores it as the offset of the new
     * key's state.
     */
    private long cacheDuration;
    private long lastUpdateTime;
    /**
     * Public flag that startLoad sets to false. The show task's onAdFailed sets it to true for one
     * specific message.
     */
    public volatile boolean enabled;
    /**
     * 当前正在展示 / 持有的 Loader。
     */
    private AdLoader currentLoader = null;
    /**
     * Log tag of this slot: a decoded prefix followed by positionId. getKey and decodeLogPrefix
     * return it.
     */
    private String logTag;

    /**
     * Virtual position id from the config. When it is non-empty, getPositionId returns it instead
     * of positionId.
     */
    private String adTypeName, vAdPosId;

    /**
     * 内部使用的状态标志位集合。
     */
    private int flags = 0;


    private String extraTag;

    private String extraInfo;

    private int loadStatus;

    private AdLoaderFactory loaderFactory;
    private AdLoader loader;
    private int priority;
    private boolean closed;
    private AdLoader loader2 = null;
    private String adUnitId;

    private long startTime;

    public String mFrom;

    /**
     * Slot without a view-state holder and without a listener.
     */
    public AdSlotManager(Context context, @NonNull NamedValue adConfig) {
        this(context, adConfig, null, null);
    }

    public AdSlotManager(Context context, @NonNull NamedValue namedValue, ViewStateHolder viewStateHolder) {
        this(context, namedValue, viewStateHolder, null);
    }

    /**
     * When AdPositionManager knows the given name as a position type, adPosType keeps the name and
     * positionId is resolved from it. Otherwise the name itself is the position id and adPosType
     * stays null. setAdListener may run before the other fields are set, because callbacks comes
     * from its field initializer, which Java runs before the constructor body.
     */
    public AdSlotManager(Context context, @NonNull NamedValue namedValue, ViewStateHolder viewStateHolder, AdListener adListener) {
        this.context = context;
        mainHandler = new Handler(Looper.getMainLooper());

        if (AdPositionManager.getInstance().containsPosition(namedValue.getValue())) {
            this.adPosType = namedValue.getValue();
            this.positionId = AdPositionManager.getInstance().resolvePosition(this.adPosType);
        } else {
            this.adPosType = null;
            this.positionId = namedValue.getValue();
        }
        this.adConfig2 = viewStateHolder;
        setAdListener(adListener);
        this.adConfig = namedValue;
        // Every log line and the static decodeLogPrefix use this tag, so it must be set before any
        // load starts.
        this.logTag = StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId;
        aborted = new AtomicBoolean(false);
        statsTracker = new AdLoadController(positionId);
        enabled = false;
    }

    /**
     * Ends the current wait. It drops every pending runnable and message on mainHandler (including
     * the delayed prepareLoad that EventListener2.onSuccess posts), clears aborted so the next
     * startLoad can claim it, and marks the slot canceled. It is reached through forceDestroy from
     * the show task's onAdLoaded and onAdFailed.
     */
    private void cancelTimeout() {
        long _startTime = System.currentTimeMillis();
        // A null token removes everything queued on this handler, so any other runnable posted to
        // mainHandler is dropped too.
        mainHandler.removeCallbacksAndMessages(null);
        aborted.compareAndSet(true, false);
        canceled = true;
        long _spendTime = System.currentTimeMillis() - _startTime;
        if (_spendTime > 1705304458666L + 1) {
            System.out.println(_spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Looks for an already loaded ad in three caches before any request is made. The high-ecpm
     * pool and the shared writer cache are both keyed by the type text, and the slot's own session
     * cache is keyed by getPositionId. A non-null result is marked selected, and activeAdType
     * becomes the key of the cache it came from. Callers are the bit-1 path of startLoad and
     * EventListener2.onSuccess.
     */
    private AdLoader findCachedLoader(PositionConfigBean config) {
        long _startTime = System.currentTimeMillis();
        String currentId = getPositionId();
        String highEcpmId = getPriorityString();
        String sharedId = getPriority2();
        // A locked view-state holder bars the high-ecpm pool for this request; a null holder does
        // not.
        boolean skipHighEcpm = getReporter() != null && getReporter().isLocked();

        AdLoader highEcpmLoader;
        if (!skipHighEcpm && config.isEnableCacheHighEcpmAdPool()) {
            AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            highEcpmLoader = LoaderCache.getSettings().obtainLoader(highEcpmId, false);
            if (highEcpmLoader != null) {
                AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + highEcpmLoader.getSourceId());
                AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + highEcpmLoader.getEcpm());
            } else {
                AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // When the pool has nothing, AdQueueManager is asked to check and refill it under
                // the same type key, so a later request may find an ad there.
                AdQueueManager.getInstance().checkAndRefresh(highEcpmId, logTag);
            }
        } else {
            if (skipHighEcpm) {
                AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            highEcpmLoader = null;
        }

        // The shared cache is always asked, whatever the config says. Its loader survives only if
        // a pool or session loader also exists, or if matchesAd confirms that this position
        // belongs to the shared key.
        AdLoader sharedLoader = LoaderCache.getWriter().createLoader(sharedId, getAdUnitId(), getRequestId(), false);
        boolean sharedPosition = LoaderCache.getWriter().matchesAd(currentId, sharedId);
        if (sharedLoader != null) {
            AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + sharedLoader.getSourceId());
            AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + sharedLoader.getEcpm());
        } else {
            AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        AdLoader cachedLoader;
        // The session cache is read only when the config enables caching; otherwise cachedLoader
        // stays null.
        if (config.isEnableCache()) {
            AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            cachedLoader = LoaderCache.getSession().createLoader(currentId, false);
            if (cachedLoader != null) {
                AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + cachedLoader.getSourceId());
                AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + cachedLoader.getEcpm());
            } else {
                AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            cachedLoader = null;
        }

        // chooseLoader keeps its first argument unless the comparator ranks the second strictly
        // ahead. On a tie, the session loader therefore beats the other two, and the pool loader
        // beats the shared one. Example: pool and shared loaders that compare equal give the pool
        // loader, which then loses only to a session loader the comparator puts first.
        AdLoader result = chooseLoader(cachedLoader, chooseLoader(highEcpmLoader, sharedLoader));
        // A shared loader on its own is dropped unless matchesAd confirmed this position; a pool
        // or session loader is never dropped by this check.
        if (highEcpmLoader == null && cachedLoader == null && !sharedPosition) {
            AppLogger.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            result = null;
        }
        if (result != null) {
            // 高价缓存未被选中时，记录其自身与胜出者的 ecpm
            if (highEcpmLoader != null && result != highEcpmLoader) {
                highEcpmLoader.getStatistics().setSelfEcpm(highEcpmLoader.getEcpm());
                double winningEcpm = result.getEcpm();
                highEcpmLoader.getStatistics().setWinningEcpm(winningEcpm);
            }
            AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + result.getSourceId());
            // Marks the winner before returning it; isPoolCached and isSharedCached below then
            // tell which cache it came from.
            result.markSelected();
            // activeAdType becomes the key the winner was cached under, so onAdLoaded and cacheAd
            // later write back under that same key.
            if (result.isPoolCached()) {
                activeAdType = highEcpmId;
            } else if (result.isSharedCached()) {
                activeAdType = sharedId;
            } else {
                activeAdType = currentId;
            }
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

    /**
     * Static access to logTag for the anonymous show task and EventListener2.
     */
    public static String decodeLogPrefix(AdSlotManager m) {
        long t = System.currentTimeMillis();
        String r = m.logTag;
        long d = System.currentTimeMillis() - t;
        if (d > 1705304458666L + 1) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }

    /**
     * Wraps a loader found by findCachedLoader in a new AdLoaderChain and makes it this slot's
     * chain head. requestId is the adKey of the current load. If the loader belongs to a slot,
     * that slot is marked with a pending callback. Depending on the owner's bits, labels of this
     * config are also written into the loader's statistics, so the reuse is reported under this
     * position.
     */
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
        // Size encodes the source kind: 0 for source type 0 and 1 for any other type.
        tracker.setSize(candidate.getSourceType() == 0 ? 0 : 1);

        // The slot the loader is recorded under. That may be this slot or another one, and each is
        // treated the same.
        AdSlotManager existed = candidate.getSlotManager();
        if (existed != null) {
            existed.hasPendingCallback = true;
            // Neither bit 4 nor bit 64 set on the owner: only an author label is written, chosen
            // by whether this config is a local cache config. Bit 64 set: the loader's statistics
            // take this config's module, position names and types. Bit 4 without bit 64: nothing
            // is written.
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
        // From now on isLoaded of this slot returns true as well.
        this.hasPendingCallback = true;

        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + candidate.getSourceName());
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + candidate.getSourceType());
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + candidate.getDescription());
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}));
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + candidate.getSourceId());

        // The tracker gets the strategy config here; startLoader applies the plain config instead.
        this.statsTracker.applyStrategyConfig(config);

        // This path starts the new head with onDismiss, as EventListener2.onSuccess does after
        // cacheConfig. startLoader calls startLoading instead.
        this.adChainHead.onDismiss();
        long _spendTime = System.currentTimeMillis() - _startTime;
        if (_spendTime > 1705304458666L) {
            System.out.println(_spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static bridge for EventListener2's bit-8 path: runs startLoader with the loader stored by
     * setLoader.
     */
    public static void handleLoaded(AdSlotManager adSlotManager, PositionConfigBean positionConfigBean, AdLoader adLoader) {
        long _startTime = System.currentTimeMillis();
        adSlotManager.startLoader(positionConfigBean, adLoader);
        long _spendTime = System.currentTimeMillis() - _startTime;
        if (_spendTime > 1705304458666L + 1) {
            System.out.println(_spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the given text as adPositionTypeName, not as a position id, and returns it unchanged.
     */
    public static String setPositionId(AdSlotManager _inst, String _adForm) {
        long _startTime = System.currentTimeMillis();
        _inst.adPositionTypeName = _adForm;
        long _spendTime = System.currentTimeMillis() - _startTime;
        if (_spendTime > 1705304458666L + 1) {
            System.out.println(_spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return _adForm;
    }

    /**
     * Returns fetchTimeout, the threshold stored by applyHighEcpmItem. EventListener2 uses it as
     * the end uptime of bit-64 reports.
     */
    public static long getStartTime(AdSlotManager _inst) {
        long _startTime = System.currentTimeMillis();
        long _local_1 = _inst.fetchTimeout;
        long _spendTime = System.currentTimeMillis() - _startTime;
        if (_spendTime > 1705304458666L + 1) {
            System.out.println(_spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return _local_1;
    }

    /**
     * Builds the slot's chain from a freshly fetched position config. EventListener2.onSuccess
     * calls it through applyConfig with its adKey and then checks getAdDisplay for null. It relies
     * on startLoad having stored elapsedTime, because the request's start offset is measured from
     * it.
     */
    private void cacheConfig(String key, PositionConfigBean config) {
        long ts = System.currentTimeMillis();
        // A config without ad config that is not a bid strategy has nothing to load: the method
        // returns before touching the chain, so any previous head is still there when the caller
        // checks it.
        if (config.getAdConfig() == null
                && !config.isBidStrategy()//或者为竞价广告
        ) {
            long tsEnd = System.currentTimeMillis() - ts;
            if (tsEnd > 1705304458666L) {
                System.out.println(tsEnd + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // The previous chain is released before a new one replaces it.
        if (adChainHead != null) {
            if (SdkCore.isDebugBuild()) {
                AdLoader adLoader = getActiveLoader();
                // Debug builds warn and toast when the chain being replaced still has an unused
                // loader and no close was seen, because that ad is about to be dropped.
                if (adLoader != null && !adLoader.isUsed() && !loading) {
                    AppLogger.error(logTag, StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    AppLogger.error(logTag, StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    ToastUtils.showShort(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            loading = false;
            adChainHead.release();
        }

        // Offset of this moment from the start of startLoad. Example: startLoad stored uptime
        // 10,000 and the config arrives at 10,350, so the request carries 350.
        long startOffsetTime = SystemClock.uptimeMillis() - elapsedTime;
        // Mode bits 2, 4, 32, 64 or 1024 mark the request as cache-enabled. A refreshAd load (bit
        // 1 only) or a setLoader load (bit 8 only) does not.
        boolean isCache = isFlag2Set()
                || canLoadAd()
                || canRequestAd()
                || isRequestPending()
                || isFlag1024Set();

        AdLoaderFactory7.LoadRequest loadRequest = new AdLoaderFactory7.LoadRequest();
        loadRequest.positionId = key;
        loadRequest.strategyKey = adPosType;
        loadRequest.isCacheEnabled = isCache;
        loadRequest.context = context;
        loadRequest.session = this;
        loadRequest.positionConfig = config;
        loadRequest.listener = adConfig;
        loadRequest.startTime = startOffsetTime;

        // When the factory returns null, EventListener2 sees no chain and posts handleFailure.
        adChainHead = AdLoaderFactory7.loadAllForRequest(loadRequest);

        long tsEnd = System.currentTimeMillis() - ts;
        if (tsEnd > 1705304458666L) {
            System.out.println(tsEnd + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static int setAdPositionType(AdSlotManager instance, int type) {
        long ts = System.currentTimeMillis();
        instance.adPositionType = type;
        long tsEnd = System.currentTimeMillis() - ts;
        if (tsEnd > 1705304458667L) {
            System.out.println(tsEnd + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    /**
     * Clears every bit of mask in flags. prepareLoad passes ~16, which keeps only bit 16: flags
     * 146 (binary 10010010) becomes 16 (binary 10000).
     */
    private void clearFlags(int mask) {
        long ts = System.currentTimeMillis();
        flags = flags & ~mask;
        long tsEnd = System.currentTimeMillis() - ts;
        if (tsEnd > 1705304458665L) {
            System.out.println(tsEnd + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Shows an ad once the position config is known. Callers are loadWithActivity directly, and
     * the callback it creates when the config has to be fetched first. A load must have been
     * started since the last prepareLoad. A canceled slot with a chain loader re-posts showAd.
     * Otherwise the loader from selectBestLoader is shown, and when there is none a 701 event and
     * a 701 show error are reported.
     */
    private void loadAdInternal(Activity activity, int type, PositionConfigBean config) {
        long ts = System.currentTimeMillis();
        AppLogger.info(StringDecoder.decode(new byte[]{},
                        new byte[]{}
                ),
                StringDecoder.decode(new byte[]{},
                        new byte[]{}
                )
                        + positionId
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}
                )
                        + (adChainHead != null)
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}
                )
                        + canceled
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}
                )
                        + this
        );

        // flags is 0 only when no load entry point has run since the last prepareLoad and bit 16
        // is clear, so there is no load to show from.
        if (isDestroyed()
                || (flags == 0)
                || config == null
        ) {
            long tsEnd = System.currentTimeMillis() - ts;
            if (tsEnd > 1705304458667L) {
                System.out.println(tsEnd + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AdLoader currentLoader = getActiveLoader();
        // canceled means cancelTimeout has ended the last load. The chain's current loader is then
        // shown through loadAd(activity, type), which posts showAd to the main queue, instead of
        // picking a loader again.
        if (canceled && currentLoader != null) {
            // Setting isLoading first makes later getActiveLoader calls fall back to
            // selectBestLoader whenever the chain has no fresh loader.
            isLoading = true;
            this.currentLoader = currentLoader;
            loadAd(activity, type);
            long tsEnd = System.currentTimeMillis() - ts;
            if (tsEnd > 1705304458667L) {
                System.out.println(tsEnd + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // The config's ids are copied before selectBestLoader, which reads adPositionTypeName
        // through getSlotName to look up the typed loaders.
        vAdPosId = config.getVAdPosId();
        adPositionType = config.getAdPositionType();
        adPositionTypeName = config.getAdPositionTypeName();

        AdLoader best = selectBestLoader();
        AppLogger.info(StringDecoder.decode(new byte[]{},
                        new byte[]{}
                ),
                StringDecoder.decode(new byte[]{},
                        new byte[]{}
                ) + best);
        // A loader is shown only if it is unused and not under the position's bid limit; anything
        // else falls through to the failure report below.
        if (best != null
                && !best.isUsed()
                && !isEcpmBelowBean(config, best)
        ) {
            AppLogger.info(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}
                    )
                            + best.getSourceType()
                            + StringDecoder.decode(new byte[]{},
                                    new byte[]{}
                            )
                            + best.getEcpm()
                            + StringDecoder.decode(new byte[]{},
                                    new byte[]{}
                            )
                            + best.getPriority()
                            + StringDecoder.decode(new byte[]{},
                                    new byte[]{}
                            )
                            + best.isFromCache()
                            + StringDecoder.decode(new byte[]{},
                                    new byte[]{}
                            )
                            + best.getCacheTime()
                            + StringDecoder.decode(new byte[]{},
                                    new byte[]{}
                            )
                            + best.getStatus()
                            + StringDecoder.decode(new byte[]{},
                                    new byte[]{}
                            )
                            + best.getAdUuid()
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + adKey
            );

            // A cached loader is rebuilt for this activity and slot and linked to the current
            // chain. A null rebuild leaves best null, and the method ends in the failure report.
            if (best.isFromCache()) {
                AdLoader wrapped = best.rebuild(activity, this, adConfig2, adKey, adListener2);
                if (wrapped != null) {
                    if (adChainHead != null) {
                        wrapped.setChain(adChainHead);
                    }
                }
                best = wrapped;
            }

            if (best != null) {
                statsTracker.onRequestStart(this, positionId, adKey);
                isLoading = true;
                this.currentLoader = best;

                // The key that is reported and then looked up in cachedStates is the chain's cache
                // key when a chain exists, else this load's adKey.
                String cacheKey;
                if (adChainHead != null) {
                    cacheKey = adChainHead.getCacheKey();
                } else {
                    cacheKey = getAdKey();
                }
                EventReporter9.reportKeyValue(positionId, cacheKey);

                best.show(activity, type);
                ConfigState cacheInfo = getState(cacheKey);
                // If that state is already active (markUsed ran for it), resumeLoader links the
                // shown loader to the chain right away.
                if (cacheInfo != null && cacheInfo.isActive() == true) {
                    resumeLoader(config);
                }
                long tsEnd = System.currentTimeMillis() - ts;
                if (tsEnd > 1705304458667L) {
                    System.out.println(tsEnd + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        // Reached whenever no showable loader was found; the show type goes into the event, and
        // 701 is also the position of the show error.
        reportLoadEvent(config, type);
        if (adListener2 != null) {
            PositionLabel positionLabel = new PositionLabel();
            positionLabel.setPosition(701);
            positionLabel.setLabel(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            adListener2.onAdShowFailedWithError(positionLabel);
        }

        long tsEnd = System.currentTimeMillis() - ts;
        if (tsEnd > 1705304458667L) {
            System.out.println(tsEnd + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stops and destroys a loader and ignores null. The loader's loading mark is cleared before
     * destroy is called.
     */
    private void releaseLoader(AdLoader adLoader) {
        long ts = System.currentTimeMillis();
        if (adLoader == null) {
            long tsEnd = System.currentTimeMillis() - ts;
            if (tsEnd > 1705304458667L) {
                System.out.println(tsEnd + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        adLoader.setLoading(false);
        adLoader.destroy();
        long tsEnd = System.currentTimeMillis() - ts;
        if (tsEnd > 1705304458667L) {
            System.out.println(tsEnd + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static access to the show task for EventListener2 and the config callback.
     */
    public static AdShowTask getAdEventListener(AdSlotManager instance) {
        long ts = System.currentTimeMillis();
        AdShowTask result = instance.adListener2;
        long tsEnd1 = System.currentTimeMillis() - ts;
        if (tsEnd1 > 1705304458667L) {
            System.out.println(tsEnd1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Does not destroy the slot; it only runs cancelTimeout.
     */
    public static void forceDestroy(AdSlotManager instance) {
        long ts = System.currentTimeMillis();
        instance.cancelTimeout();
        long tsEnd = System.currentTimeMillis() - ts;
        if (tsEnd > 1705304458667L) {
            System.out.println(tsEnd + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Run through MainHandler.postToMainOrRun from destroy. Once isDestroyed is set, startLoad,
     * showAd, loadAdInternal, loadWithActivity and both EventListener2 callbacks stop early. The
     * active loader is destroyed only when AdLoaderCache3 says this slot still needs its load and
     * the loader has been used; otherwise it is left as it is.
     */
    private void destroyAd() {
        long ts = System.currentTimeMillis();
        AppLogger.debug(logTag, this + StringDecoder.decode(new byte[]{},
                new byte[]{}
        ));
        this.isDestroyed.set(true);

        if (adListener2 != null) {
            adListener2.setListener(null);
        }

        AdLoader loader = getActiveLoader();
        if (loader != null) {
            if (!AdLoaderCache3.getCache().isLoadNeeded(this)) {
                AppLogger.debug(logTag, this + StringDecoder.decode(new byte[]{},
                        new byte[]{}
                ));
            } else if (loader.isUsed() == true) {
                AppLogger.debug(logTag, this + StringDecoder.decode(new byte[]{},
                        new byte[]{}
                ) + loader);
                this.releaseLoader(loader);
            }
        }

        // With context and adConfig2 set to null, a later cloneController of this slot falls back
        // to the application context and a null holder.
        context = null;
        adConfig2 = null;
        long tsEnd = System.currentTimeMillis() - ts;
        if (tsEnd > 1705304458667L) {
            System.out.println(tsEnd + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static access to the callback stored by loadWithActivity.
     */
    public static AdCallback2 getLoadCallback(AdSlotManager instance) {
        long ts = System.currentTimeMillis();
        AdCallback2 result = instance.adCallback2;
        long tsEnd = System.currentTimeMillis() - ts;
        if (tsEnd > 1705304458667L) {
            System.out.println(tsEnd + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Posts handleConfigLoaded to the main queue.
     */
    private void scheduleLoad() {
        long ts = System.currentTimeMillis();
        MainHandler.postToMainQueue(() -> handleConfigLoaded());
        long tsEnd = System.currentTimeMillis() - ts;
        if (tsEnd > 1705304458666L) {
            System.out.println(tsEnd + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Feeds the item stored by applyHighEcpmItem into a fresh EventListener2, under a new key, as
     * the answer of a config request. Without an item, the show task gets a failure.
     */
    private void handleConfigLoaded() {
        long ts = System.currentTimeMillis();
        if (highEcpmItem != null) {
            String key = IdProvider.generateId();
            ConfigState info = getState(key);
            // EventListener2 later reads this offset as the pause uptime of its reports and as the
            // base of the elapsed time it logs.
            info.setOffset(this.cacheDuration);
            if (highEcpmItem.isSuccess() == true) {
                new EventListener2(this, key).onSuccess(highEcpmItem);
            } else {
                new EventListener2(this, key).onFailed(-1, highEcpmItem.errorMsg);
            }
        } else {
            if (adListener2 != null) {
                adListener2.onAdFailed(StringDecoder.decode(new byte[]{},
                        new byte[]{}
                ));
            }
        }
        long tsEnd = System.currentTimeMillis() - ts;
        if (tsEnd > 1705304458667L) {
            System.out.println(tsEnd + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static bridge from the config callback of loadWithActivity to loadAdInternal.
     */
    public static void loadAdTimed(AdSlotManager slot, Activity activity, int type, PositionConfigBean bean) {
        long __start = System.currentTimeMillis();
        slot.loadAdInternal(activity, type, bean);
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1705304458667L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static access to the view-state holder for EventListener2's reports.
     */
    public static ViewStateHolder getAdConfig(AdSlotManager slot) {
        long __start = System.currentTimeMillis();
        ViewStateHolder mid = slot.adConfig2;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1705304458667L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return mid;
    }

    /**
     * Static bridge that sends a show error to the tracker on the main queue.
     */
    public static void postAdTask(AdSlotManager slot, PositionLabel error) {
        long __start = System.currentTimeMillis();
        slot.postOnUi(error);
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1705304458667L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static setter of canceled; EventListener2 clears it once a chain is built.
     */
    public static boolean setCanceled(AdSlotManager slot, boolean flag) {
        long __start = System.currentTimeMillis();
        slot.canceled = flag;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1705304458667L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return flag;
    }

    /**
     * Builds a chain around a given loader and starts it loading. It serves the bit-8 path, where
     * setLoader stored the loader. Unlike attachLoader, it leaves any other owning slot untouched
     * and notes getRequestId instead of the load's adKey.
     */
    private void startLoader(PositionConfigBean bean, AdLoader loader) {
        long __start = System.currentTimeMillis();
        Profile params = new Profile();
        params.setConfig(this);
        params.setCode(this.positionId);
        params.setDetail(adListener2);
        params.attachContext(context);
        params.setState(this.adConfig2);
        params.setLabel(bean.getStgId());
        params.setVersion(bean.getAdPositionType());
        params.setSize(loader.getSourceType() == 0 ? 0 : 1);
        params.setNote(getRequestId());

        adChainHead = AdChainLoader2.create(params, loader);
        appendLog(StringDecoder.decode(new byte[]{},
                new byte[]{}) + loader.getSourceName());
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceType());
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId());
        appendLog(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        appendLog(StringDecoder.decode(new byte[]{},
                new byte[]{}) + loader.getAdUuid());
        statsTracker.applyConfig(bean);
        // startLoading begins a real load, whereas attachLoader calls onDismiss on a chain built
        // around a cached loader.
        adChainHead.startLoading();
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1705304458666L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sets the loading field that cacheConfig's debug check reads, not isLoading.
     */
    public static boolean setLoading(AdSlotManager slot, boolean flag) {
        long __start = System.currentTimeMillis();
        slot.loading = flag;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1705304458667L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return flag;
    }

    /**
     * Static bridge for EventListener2: attaches a cached loader under the given load key.
     */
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
        // Only the head is tested for AdLoadController2; the walk below follows getParent from the
        // head.
        boolean has = n instanceof AdLoadController2;
        boolean found = false;
        boolean found2 = false;
        // The walk stops as soon as it has seen both a node with fewer than two loaders and one
        // with two or more; otherwise it runs to the end of the chain.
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
        // One of four labels, chosen by whether any node holds two or more loaders and whether the
        // head is an AdLoadController2. Example: a controller head over nodes holding 1 and 3
        // loaders picks the first label; a plain head over single-loader nodes picks the last.
        String reasonCode =
                found2
                        ? (has
                        ? StringDecoder.decode(new byte[]{}, new byte[]{})
                        : StringDecoder.decode(new byte[]{}, new byte[]{}))
                        : (has
                        ? StringDecoder.decode(new byte[]{}, new byte[]{})
                        : StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Stored on the state of the given key; getStateText reads it back.
        getState(status).setLabel(reasonCode);
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1705304458665L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the non-null one when only one is given; otherwise the higher ecpm wins and a wins a
     * tie. Example: 2.0 against 2.0 gives a, 1.5 against 2.0 gives b.
     */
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

    /**
     * Returns positionId itself, not the virtual id that getPositionId may prefer.
     */
    public static String getPositionCode(AdSlotManager slot) {
        long __start = System.currentTimeMillis();
        String cacheKey = slot.positionId;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1705304458667L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cacheKey;
    }

    /**
     * Same hand-off as handleConfigLoaded, but for the item held by adCallback (set by
     * setAdCallback). The new state's offset is the current uptime, so elapsed times in later
     * reports count from this call.
     */
    private void onLoadResult() {
        long __start = System.currentTimeMillis();
        AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (adCallback != null && adCallback.getItem() != null) {
            String adErrorMsg = IdProvider.generateId();
            getState(adErrorMsg).setOffset(SystemClock.uptimeMillis());
            if (adCallback.getItem().isSuccess()) {
                new EventListener2(this, adErrorMsg).onSuccess(adCallback.getItem());
            } else {
                new EventListener2(this, adErrorMsg).onFailed(-1, adCallback.getItem().errorMsg);
            }

        } else if (adListener2 != null) {
            adListener2.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1705304458667L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static access to the context, which is null after destroyAd.
     */
    public static Context getContext(AdSlotManager slot) {
        long __start = System.currentTimeMillis();
        Context ctx = slot.context;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1705304458667L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ctx;
    }

    /**
     * Static bridge that runs prepareLoad. EventListener2 posts it delayed, and once it fires the
     * mode bits are cleared, so loadAdInternal and loadWithActivity return early until a new load
     * starts.
     */
    public static void runPendingLoad(AdSlotManager slot) {
        long __start = System.currentTimeMillis();
        slot.prepareLoad();
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1705304458667L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Hands the active loader and the error label to the tracker's onAdLoaded. It is reached
     * through postOnUi from show failures and from abortLoad.
     */
    private void dispatchAd(PositionLabel error) {
        long __start = System.currentTimeMillis();

        statsTracker.onAdLoaded(this, getActiveLoader(), error);

        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1705304458667L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 通过 {@link MainHandler} 投递 {@link #dispatchAd(PositionLabel)}。
     */
    private void postOnUi(PositionLabel error) {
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
        // View fields are set only when a holder exists, and position fields only when a config is
        // known, so with neither the event carries just the type text given to reportAdEvent.
        ViewStateHolder config = this.adConfig2;
        if (config != null) {
            params.setContainer(config.getContainer());
            params.setPositionId(positionId);
            params.setSourceUrl(this.adConfig2.getContainer());
            params.setPayload(this.adConfig2.getDimensions());
        }
        if (bean == null) {
            bean = AdStatsCache2.getPositionConfig(positionId);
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
            // The show type travels as text; for example a type of 3 is sent as 3 in the query.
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
        EventReporter9.reportAdEvent(params, getAdSettings(), 701,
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
        // Both must exist. The held loader then follows the chain, and when the loader has a
        // primary loader it takes over that loader's status.
        if (currentLoader != null && adChainHead != null) {
            currentLoader.setChain(adChainHead);
            if (currentLoader.getPrimaryLoader() != null) {
                currentLoader.setStatus(currentLoader.getPrimaryLoader().getStatus());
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

    /**
     * Static read of canceled, used by Uploader.
     */
    public static boolean isCanceled(AdSlotManager slot) {
        long __start = System.currentTimeMillis();
        boolean revoked = slot.canceled;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1705304458667L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return revoked;
    }

    /**
     * Every bit of flag must be set, not just one. With flags 130 (bits 2 and 128), hasFlag(2) and
     * hasFlag(128) are true, but hasFlag(134) is false because bit 4 is clear.
     */
    private boolean hasFlag(int flag) {
        long __start = System.currentTimeMillis();
        boolean set = (flags & flag) == flag;
        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1705304458665L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return set;
    }

    /**
     * Reports an abort. The tracker is told first. If aborted is still held (startLoad claimed it,
     * and neither cancelTimeout nor prepareLoad has cleared it), a 500 error is posted to the
     * tracker through dispatchAd.
     */
    private void abortLoad(AdLoader loader) {
        long __start = System.currentTimeMillis();

        statsTracker.doLoad(this);

        if (aborted.get()) {
            postOnUi(new PositionLabel(500,
                    StringDecoder.decode(new byte[]{},
                    new byte[]{})));
        }

        long __elapsed = System.currentTimeMillis() - __start;
        if (__elapsed > 1705304458667L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 在主广告源与按类型 0、1 创建的广告源之间，选出 ecpm 最高的一个
     */
    private AdLoader selectBestLoader() {
        long __loadEnd = System.currentTimeMillis();
        AdLoader primaryLoader = null;
        // Only the first loader the picker returns is used; a null or empty result leaves the
        // primary candidate null.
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
                    new byte[]{}) + primaryLoader.getAdUuid() + StringDecoder.decode(new byte[]{}, new byte[]{}) + primaryLoader.getStgId()
                    + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + primaryLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + primaryLoader.getWeight()
                    + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + primaryLoader.getAdStyle() + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + adKey);
        }

        // The typed loaders are looked up only when adPositionTypeName is known. The lookup uses
        // that name and the current adKey in this slot's own cache from getAdSource.
        String slotName = getSlotName();
        AdLoader tencentLoader = null;
        AdLoader toutiaoLoader = null;

        if (slotName != null) {
            // Index 0 and index 1 select two source types; loadFromSink passes the index on only
            // to an AdCacheApi sink.
            tencentLoader = createLoader(slotName, adKey, 0);
            if (tencentLoader != null) {
                AppLogger.info(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + tencentLoader.getSourceType()
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + tencentLoader.getAdPositionId()
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + tencentLoader.getAdUuid()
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
                        new byte[]{}) + toutiaoLoader.getAdUuid()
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
        // Example: index 1 at 3.0, index 0 at 3.0 and the primary at 5.0 gives the primary; all
        // three at 3.0 gives the index-1 loader. When both typed loaders are missing, the primary
        // is returned even if it is null.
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

    /**
     * Static access to mainHandler, on which EventListener2 posts the delayed prepareLoad.
     */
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

    /**
     * Static bridge from EventListener2 to cacheConfig.
     */
    public static void applyConfig(AdSlotManager adSlotManager2, String key, PositionConfigBean cachedConfig) {
        long __loadEnd = System.currentTimeMillis();
        adSlotManager2.cacheConfig(key, cachedConfig);
        long __loadElapsed = System.currentTimeMillis() - __loadEnd;
        if (__loadElapsed > 1705304458667L) {
            System.out.println(__loadElapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Shows whatever the current chain has; a destroyed slot or a missing chain does nothing.
     * loadAdAsync posts this call to the main queue.
     */
    public void showAd(Activity activity, int postId) {
        long __loadEnd = System.currentTimeMillis();
        if (!isDestroyed()) {
            AdLoaderChain chainHead = adChainHead;
            if (chainHead != null) {
                // The request start and the reported key both use the chain's cache key, which
                // matches the key loadAdInternal uses when a chain exists.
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

    /**
     * Writes a strategy level taken from the mode bits, first match wins: bit 4 gives 3, bit 64
     * gives 4. With bit 2 or 32 set: bit 256 gives 1, bit 512 or 2048 gives 2, and anything else
     * gives 0. Any other mix also gives 0. Example: loadAdSilent sets 2048 and 2, so the level is
     * 2; resetAll sets 256 and 32, so it is 1; preloadDefault sets only 32, so it is 0.
     */
    private void reportLoadState(AdStatistics v, RequestRetryState k) {
        long __loadEnd = System.currentTimeMillis();
        v.setContentType(k.getContentType());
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

    /**
     * Static access to the chain head; EventListener2 checks it for null after cacheConfig.
     */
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

    /**
     * Static access to vAdPosId, the key passed to AdLoaderCache3.loadOrQueue.
     */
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

    /**
     * Static access to adPosType, which is null when the slot was built from a plain position id.
     */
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

    /**
     * Static bridge that labels the state of a key through reportNodeStatus.
     */
    public static void updateKey(AdSlotManager adSlotManager, String key) {
        long __loadEnd = System.currentTimeMillis();
        adSlotManager.reportNodeStatus(key);
        long __loadElapsed = System.currentTimeMillis() - __loadEnd;
        if (__loadElapsed > 1705304458667L) {
            System.out.println(__loadElapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Posts onLoadResult to the main queue.
     */
    private void scheduleRefresh() {
        long __loadEnd = System.currentTimeMillis();
        MainHandler.postToMainQueue(() -> onLoadResult());
        long __loadElapsed = System.currentTimeMillis() - __loadEnd;
        if (__loadElapsed > 1705304458666L) {
            System.out.println(__loadElapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Plain load: bit 2 only. Every entry point follows the order prepareLoad, addFlags,
     * startLoad. startLoad reads the bits, so they must be set before it runs.
     */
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

    /**
     * Amount of the record given to setListener, or null without one; it is sent as the score of
     * each config request.
     */
    public Double getPrice() {
        long __loadEnd = System.currentTimeMillis();
        TransactionRecord holder = adConfigHolder;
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

    /**
     * The same list object is handed to AdShowTask in setAdListener.
     */
    public void addListener(AdListener callback) {
        long __loadEnd = System.currentTimeMillis();
        callbacks.add(callback);
        long __loadElapsed = System.currentTimeMillis() - __loadEnd;
        if (__loadElapsed > 1705304458666L) {
            System.out.println(__loadElapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Bits 2 and 128. Bit 128 is read as mode 3 by getAdMode and as auto-reload, which lets
     * startLoad and EventListener2 answer from a default session loader.
     */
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

    /**
     * True once loadAd(String) has written its report for that state key. Looking up an unknown
     * key creates its state as a side effect.
     */
    public boolean isLoaded(String adType) {
        long __loadEnd = System.currentTimeMillis();
        boolean enabled = getState(adType).isCompleted();
        long __loadElapsed = System.currentTimeMillis() - __loadEnd;
        if (__loadElapsed > 1705304458665L) {
            System.out.println(__loadElapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }

    /**
     * Returns positionId, not the virtual id that getPositionId may return.
     */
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

    /**
     * Returns the log tag, not a cache or load key.
     */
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

    /**
     * Bits 2048 and 2. Bit 2048 is mode 7 in getAdMode and is what isReady reports.
     */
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

    /**
     * Sets only bit 1, the bit isLoggingEnabled tests. No other entry point sets it, so only
     * refreshAd loads take the cache-first path in startLoad and EventListener2.onSuccess and
     * report load results through AdStatsReporter.
     */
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

    // True when the loader is loaded and its ecpm is below the position's bid limit
    public boolean isEcpmBelowBean(PositionConfigBean bean,AdLoader loader) {
        long __s = System.currentTimeMillis();
        boolean ret;
        if (loader != null && loader.isLoadSucceeded()) {
            if (bean == null) {
                bean = AdStatsCache2.getPositionConfig(positionId);
            }
            // Example: a loaded loader at ecpm 1.8 against a bid limit of 2.5 gives true. Without
            // any config the limit stays -1, so an ecpm of 0 or more is never below it; a loader
            // that has not loaded successfully is never below either.
            double price = -1;
            if (bean != null) {
                price = bean.getBidEcpmLimit();
            }
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + price);
            ret = loader.getEcpm() < price;
        } else {
            ret = false;
        }
        long __e = System.currentTimeMillis();
        long __cost = __e - __s;
        if (__cost > 1705304458667L) {
            System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Bits 256 and 2: getAdMode gives 4, and reportLoadState writes level 1.
     */
    public void load() {
        long __s = System.currentTimeMillis();
        prepareLoad();
        addFlags(256);
        addFlags(2);
        startLoad();
        long __e = System.currentTimeMillis();
        long __cost = __e - __s;
        if (__cost > 1705304458666L) {
            System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Debug builds show a toast. Every build reports a load error to the tracker with the holder's
     * tag, or null without a holder.
     */
    @Deprecated
    public void showDebugToast() {
        long __s = System.currentTimeMillis();
        if (SdkCore.isDebugBuild()) {
            Toast.makeText(this.context, StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
        }
        statsTracker.onLoadError(adConfig2 != null ? adConfig2.getTag() : null);
        long __e = System.currentTimeMillis();
        long __cost = __e - __s;
        if (__cost > 1705304458667L) {
            System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Tests bit 128, the same bit as isMode3; only loadAdFast sets it.
     */
    public boolean isAutoReloadEnabled() {
        long __s = System.currentTimeMillis();
        boolean ret = hasFlag(FLAG_AUTO_RELOAD);
        long __e = System.currentTimeMillis();
        long __cost = __e - __s;
        if (__cost > 1705304458665L) {
            System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * getActiveLoader may fall back to selectBestLoader while loading, so the answer can come from
     * a loader outside the chain.
     */
    public boolean isActiveLoaderReady() {
        long __s = System.currentTimeMillis();
        boolean ret = getActiveLoader() != null && getActiveLoader().isReady();
        long __e = System.currentTimeMillis();
        long __cost = __e - __s;
        if (__cost > 1705304458667L) {
            System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Stores the loader in this slot's own cache; storeInSink picks the store method by the sink's
     * type.
     */
    public void reportLoader(String name, AdLoader loader) {
        long __s = System.currentTimeMillis();
        storeInSink(getAdSource(), name, loader);
        long __e = System.currentTimeMillis();
        long __cost = __e - __s;
        if (__cost > 1705304458666L) {
            System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Attaches nothing. It answers whether the chain ranks the loader as its top loader, and false
     * without a chain.
     */
    public boolean tryAttachLoader(AdLoader loader) {
        long __s = System.currentTimeMillis();
        if (adChainHead != null) {
            boolean topLoader = adChainHead.isTopLoader(loader);
            long __e = System.currentTimeMillis();
            long __cost = __e - __s;
            if (__cost > 1705304458667L) {
                System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return topLoader;
        }
        long __e = System.currentTimeMillis();
        long __cost = __e - __s;
        if (__cost > 1705304458667L) {
            System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Replaces the show task. The listener may be null, as the one- and two-argument constructors
     * pass. Each override does the slot's own work and then calls the matching super method with
     * the same argument.
     */
    public void setAdListener(AdListener listener) {
        long __s = System.currentTimeMillis();
        adListener2 = new AdShowTask(listener, callbacks) {
            // Hands the active loader to the stats tracker
            private void notifyTracker() {
                long __s = System.currentTimeMillis();
                AdLoadController tracker = AdSlotManager.getTracker(AdSlotManager.this);
                AdSlotManager manager = AdSlotManager.this;
                tracker.onNoAd(manager, manager.getActiveLoader());
                long __e = System.currentTimeMillis();
                long __cost = __e - __s;
                if (__cost > 1705304458663L) {
                    System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdShowed() {
                long __s = System.currentTimeMillis();
                AdStatsReporter.reportShow(AdSlotManager.getPositionCode(AdSlotManager.this));
                // The tracker call runs on BackgroundExecutor3 and reads the active loader at the
                // time it runs, not at show time.
                BackgroundExecutor3.post(() -> notifyTracker());
                super.onAdShowed();
                long __e = System.currentTimeMillis();
                long __cost = __e - __s;
                if (__cost > 1705304458663L) {
                    System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdShowFailedWithError(PositionLabel label) {
                long __s = System.currentTimeMillis();
                AdStatsReporter.reportShowError(AdSlotManager.getPositionCode(AdSlotManager.this), label);
                // The error also reaches the tracker's onAdLoaded, through postOnUi on the main
                // queue.
                AdSlotManager.postAdTask(AdSlotManager.this, label);
                super.onAdShowFailedWithError(label);
                long __e = System.currentTimeMillis();
                long __cost = __e - __s;
                if (__cost > 1705304458663L) {
                    System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdClosed() {
                long __s = System.currentTimeMillis();
                // Marks loading through the static setter, so the next cacheConfig skips its debug
                // warning about an unshown loader.
                AdSlotManager.setLoading(AdSlotManager.this, true);
                super.onAdClosed();
                long __e = System.currentTimeMillis();
                long __cost = __e - __s;
                if (__cost > 1705304458663L) {
                    System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdFailed(String message) {
                long __s = System.currentTimeMillis();
                AppLogger.debug(AdSlotManager.decodeLogPrefix(AdSlotManager.this),
                        AdSlotManager.this + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                // Only a bit-1 load (refreshAd) sends the load-failure report.
                if (AdSlotManager.this.isLoggingEnabled()) {
                    AdStatsReporter.reportLoadFailed(AdSlotManager.getPositionCode(AdSlotManager.this), message);
                }
                // forceDestroy only ends the wait: the delayed prepareLoad is removed, canceled
                // becomes true and aborted is cleared.
                AdSlotManager.forceDestroy(AdSlotManager.this);
                // One specific message sets the slot's public enabled field; the next startLoad
                // sets it to false again.
                if (StringDecoder.decode(new byte[]{},
                        new byte[]{}).equals(message)) {
                    AdSlotManager.this.enabled = true;
                }
                super.onAdFailed(message);
                long __e = System.currentTimeMillis();
                long __cost = __e - __s;
                if (__cost > 1705304458663L) {
                    System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdLoaded() {
                long __s = System.currentTimeMillis();
                AdLoader loader = AdSlotManager.this.getActiveLoader();
                AppLogger.debug(AdSlotManager.decodeLogPrefix(AdSlotManager.this),
                        new StringBuilder().append(AdSlotManager.this)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(loader != null ? loader.getAdStyle() : -1).toString());
                // A loader under the bid limit is treated as a failed load
                if (AdSlotManager.this.isEcpmBelowBean(null, loader)) {
                    // Goes through this task's own onAdFailed, so the failure report and
                    // cancelTimeout still happen and the success steps below are skipped.
                    onAdFailed(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    long __e = System.currentTimeMillis();
                    long __cost = __e - __s;
                    if (__cost > 1705304458663L) {
                        System.out.println(__cost + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return;
                }
                if (AdSlotManager.this.isLoggingEnabled()) {
                    AdStatsReporter.reportLoaded(AdSlotManager.getPositionCode(AdSlotManager.this), AdSlotManager.this.getActiveLoader());
                }
                // The wait is ended before super.onAdLoaded runs.
                AdSlotManager.forceDestroy(AdSlotManager.this);
                super.onAdLoaded();
                // Only a loader that is fresh, not bidding and cacheable is kept, and only when
                // the position config enables caching. Example: activeAdType is the type text 3
                // while getPositionId is p1, so isSharedCache is true and the writer cache gets
                // it; when the two are equal, the session cache does.
                if (AdSlotManager.this.isCacheEnabled() && loader != null && !loader.isExpired() && !loader.isBidding()
                        && loader.isCacheable()) {
                    if (AdSlotManager.this.isSharedCache()) {
                        LoaderCache.getWriter().cacheLoader(AdSlotManager.this.activeAdType, loader);
                    } else {
                        LoaderCache.getSession().cacheLoader(AdSlotManager.this.activeAdType, loader);
                    }
                }
                long __e = System.currentTimeMillis();
                long __cost = __e - __s;
                if (__cost > 1705304458663L) {
                    System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        long __e = System.currentTimeMillis();
        long __cost = __e - __s;
        if (__cost > 1705304458666L) {
            System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Release builds return a fixed decoded string and keep nothing. Debug builds append the line
     * plus a newline and return all text so far; after the lines a and b it returns a, newline, b,
     * newline.
     */
    public String appendLog(String line) {
        long __s = System.currentTimeMillis();
        String ret;
        if (!SdkCore.isDebugBuild()) {
            ret = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            if (logBuffer == null) {
                logBuffer = new StringBuilder("");
            }
            logBuffer.append(line);
            logBuffer.append("\n");
            ret = logBuffer.toString();
        }
        long __e = System.currentTimeMillis();
        long __cost = __e - __s;
        if (__cost > 1705304458666L) {
            System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Bit 1 only; refreshAd is the one entry point that sets it.
     */
    public boolean isLoggingEnabled() {
        long __s = System.currentTimeMillis();
        boolean ret = hasFlag(FLAG_BIT_1);
        long __e = System.currentTimeMillis();
        long __cost = __e - __s;
        if (__cost > 1705304458665L) {
            System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * The virtual id wins once a config supplied a non-empty one; before that, positionId is used.
     * Example: vAdPosId null gives positionId, vAdPosId v9 gives v9.
     */
    public String getPositionId() {
        long __s = System.currentTimeMillis();
        if (TextUtils.isEmpty(vAdPosId)) {
            String ret = positionId;
            long __e = System.currentTimeMillis();
            long __cost = __e - __s;
            if (__cost > 1705304458666L) {
                System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ret;
        }
        String ret = vAdPosId;
        long __e = System.currentTimeMillis();
        long __cost = __e - __s;
        if (__cost > 1705304458666L) {
            System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * The loader last committed by loadAdInternal or deliverCachedLoader, or by loadAd(String)'s
     * key check; recycleLoader drops it.
     */
    public AdLoader getCurrentLoader() {
        long __s = System.currentTimeMillis();
        AdLoader ret = currentLoader;
        long __e = System.currentTimeMillis();
        long __cost = __e - __s;
        if (__cost > 1705304458667L) {
            System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * The loader the slot works with: the chain's first loader, or a selectBestLoader pick while
     * isLoading. Outside isLoading, a missing or expired chain loader is returned as it is, so
     * callers check null and expiry themselves.
     */
    public AdLoader getActiveLoader() {
        long __s = System.currentTimeMillis();
        AdLoader node = adChainHead != null ? adChainHead.pollFirstLoader() : null;
        if (node != null) {
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + node.getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + node.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + node.getAdId()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + node.isBidding() + StringDecoder.decode(new byte[]{}, new byte[]{}) + node.getEcpm()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + node.isLoadSucceeded()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + node.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adChainHead.getCacheKey());
        }
        // While loading, an absent or expired loader is replaced by the best available one
        if (isLoading && (node == null || node.isExpired())) {
            node = selectBestLoader();
        }
        long __e = System.currentTimeMillis();
        long __cost = __e - __s;
        if (__cost > 1705304458667L) {
            System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return node;
    }

    /**
     * Example: after loadAdFast, flags is 130 and this returns 10000010; detail reports carry it
     * as their tag.
     */
    public String getFlagsString() {
        long __s = System.currentTimeMillis();
        String binaryString = Integer.toBinaryString(flags);
        long __e = System.currentTimeMillis();
        long __cost = __e - __s;
        if (__cost > 1705304458665L) {
            System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return binaryString;
    }

    /**
     * Returns the state for a key and creates it on first use, seeded with the position's cached
     * config. Keys are adKeys, chain cache keys or other strings callers pass. Nothing in this
     * class removes a state, so each new key adds one entry.
     */
    public ConfigState getState(String adType) {
        long time = System.currentTimeMillis();
        ConfigState configState;
        if (this.cachedStates.containsKey(adType)) {
            configState = this.cachedStates.get(adType);
        } else {
            configState = new ConfigState();
            configState.setPositionConfig(AdStatsCache2.getPositionConfig(this.positionId));
            this.cachedStates.put(adType, configState);
        }
        long timeCost = System.currentTimeMillis() - time;
        if (timeCost > 1705304458666L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return configState;
    }

    /**
     * Adopts the holder when it is not null and posts a show with priority -1.
     */
    public void loadAd(Activity activity, ViewStateHolder config) {
        long time = System.currentTimeMillis();
        this.loadAdAsync(activity, -1, config);
        long timeCost = System.currentTimeMillis() - time;
        if (timeCost > 1705304458667L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Bit-64 load. The item, its cache duration and the fetch threshold are stored before
     * startLoad, which for bit 64 reads the settings cache on BackgroundExecutor3 instead of
     * requesting a config. fetchTimeout later serves as the end uptime of reports, and
     * cacheDuration is what handleConfigLoaded stores as an offset.
     */
    public void applyHighEcpmItem(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item, long duration, long thresholdMs) {
        long time = System.currentTimeMillis();
        this.prepareLoad();
        this.addFlags(64);
        this.highEcpmItem = item;
        this.cacheDuration = duration;
        this.fetchTimeout = thresholdMs;
        this.startLoad();
        long timeCost = System.currentTimeMillis() - time;
        if (timeCost > 1705304458666L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the code of the first matching load mode, or -1 if none matches.
     */
    public int getAdMode() {
        long time = System.currentTimeMillis();
        // Checked in this order, so with several bits set the earliest wins. A bit-4 load gives 2
        // whatever else is set, loadAdFast (2 and 128) gives 3, load (256 and 2) gives 4, and
        // preloadDefault (32 only) gives -1.
        if (this.isFlag4Set()) {
            long timeCost = System.currentTimeMillis() - time;
            if (timeCost > 1705304458667L) {
                System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 2;
        }
        if (this.isMode3()) {
            long timeCost = System.currentTimeMillis() - time;
            if (timeCost > 1705304458667L) {
                System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 3;
        }
        if (this.isFlag256Set()) {
            long timeCost = System.currentTimeMillis() - time;
            if (timeCost > 1705304458667L) {
                System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 4;
        }
        if (this.isMode5()) {
            long timeCost = System.currentTimeMillis() - time;
            if (timeCost > 1705304458667L) {
                System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 5;
        }
        if (this.isFlag1024Set()) {
            long timeCost = System.currentTimeMillis() - time;
            if (timeCost > 1705304458667L) {
                System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 6;
        }
        if (this.isMode7()) {
            long timeCost = System.currentTimeMillis() - time;
            if (timeCost > 1705304458667L) {
                System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 7;
        }
        long timeCost = System.currentTimeMillis() - time;
        if (timeCost > 1705304458667L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return -1;
    }

    /**
     * Load started by {@code loadAdFast} (flag 128).
     */
    private boolean isMode3() {
        return hasFlag(FLAG_BIT_128);
    }

    /**
     * Load started by {@code resetState}/{@code preloadAll} (flag 512).
     */
    private boolean isMode5() {
        return hasFlag(512);
    }

    /**
     * Load started by {@code loadAdSilent} (flag 2048).
     */
    private boolean isMode7() {
        return hasFlag(2048);
    }

    /**
     * True from the moment loadAdInternal commits to a loader until the next startLoad.
     */
    public boolean isLoading() {
        return isLoading;
    }

    /**
     * Reports an abort for the loader the slot currently works with.
     */
    public void abortActiveLoad() {
        long time = System.currentTimeMillis();
        this.abortLoad(getActiveLoader());
        long timeCost = System.currentTimeMillis() - time;
        if (timeCost > 1705304458667L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Hands destroyAd to MainHandler.postToMainOrRun; isDestroyed turns true only once destroyAd
     * has run.
     */
    public void destroy() {
        long time = System.currentTimeMillis();
        MainHandler.postToMainOrRun(this::destroyAd, false);
        long timeCost = System.currentTimeMillis() - time;
        if (timeCost > 1705304458667L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Bit 16 is the one bit prepareLoad keeps, and nothing in this class clears it. Once set,
     * flags is never 0, so the flags guards in loadAdInternal and loadWithActivity no longer stop
     * a show.
     */
    public void setFlag16() {
        long time = System.currentTimeMillis();
        this.addFlags(16);
        long timeCost = System.currentTimeMillis() - time;
        if (timeCost > 1705304458666L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isFlag16Set() {
        long time = System.currentTimeMillis();
        boolean result = this.hasFlag(16);
        long timeCost = System.currentTimeMillis() - time;
        if (timeCost > 1705304458665L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Uptime the tracker holds for that key.
     */
    public long getUptime(String key) {
        long time = System.currentTimeMillis();
        long result = this.statsTracker.getUptime(key);
        long timeCost = System.currentTimeMillis() - time;
        if (timeCost > 1705304458667L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Forwards the close to the show task first, which marks loading. Then, if the active loader
     * wants a preloaded successor, a plain loadAd starts through refreshLoader.
     */
    public void onAdClosed() {
        long time = System.currentTimeMillis();
        AdShowTask adShowTask = this.adListener2;
        if (adShowTask != null) {
            adShowTask.onAdClosed();
        }
        AdLoader adLoader = getActiveLoader();
        if (adLoader != null && adLoader.needsPreload()) {
            this.refreshLoader(adLoader);
        }
        long timeCost = System.currentTimeMillis() - time;
        if (timeCost > 1705304458667L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A non-null holder replaces adConfig2 right away. The show runs later on the main queue with
     * priority passed as showAd's second argument, so the chain it finds is the one present at
     * that time.
     */
    public void loadAdAsync(final Activity activity, final int priority, ViewStateHolder config) {
        long time = System.currentTimeMillis();
        if (config != null) {
            this.adConfig2 = config;
        }
        MainHandler.postToMainQueue(() -> showAd(activity, priority));
        long timeCost = System.currentTimeMillis() - time;
        if (timeCost > 1705304458667L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Bit 1024, set only by setAdCallback; it routes loads and caching to the bottom pool.
     */
    public boolean isFlag1024Set() {
        long time = System.currentTimeMillis();
        boolean result = this.hasFlag(1024);
        long timeCost = System.currentTimeMillis() - time;
        if (timeCost > 1705304458665L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Bit-1024 load. startLoad looks up the bottom pool on BackgroundExecutor3 by the type text,
     * and onLoadResult later consumes the callback's item.
     */
    public void setAdCallback(BottomAdItemHolder adCallback) {
        long time = System.currentTimeMillis();
        this.prepareLoad();
        this.adCallback = adCallback;
        this.addFlags(1024);
        this.startLoad();
        long timeCost = System.currentTimeMillis() - time;
        if (timeCost > 1705304458666L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * true when the chain is empty or every handler in it is done.
     */
    public boolean isChainDone() {
        long time = System.currentTimeMillis();
        AdLoaderChain adHandler = this.adChainHead;
        if (adHandler == null) {
            long timeCost = System.currentTimeMillis() - time;
            if (timeCost > 1705304458667L) {
                System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        // Walks from the head through getParent; the first handler that is not completed makes the
        // answer false.
        for (; adHandler != null; adHandler = adHandler.getParent()) {
            if (!adHandler.getCompleted()) {
                long timeCost = System.currentTimeMillis() - time;
                if (timeCost > 1705304458667L) {
                    System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
        }
        long timeCost = System.currentTimeMillis() - time;
        if (timeCost > 1705304458667L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * The type number as text, e.g. 3 gives 3. It keys the high-ecpm pool and the settings cache;
     * getPriority2 and getCountText return the same text.
     */
    public String getPriorityString() {
        long time = System.currentTimeMillis();
        String result = String.valueOf(this.adPositionType);
        long timeCost = System.currentTimeMillis() - time;
        if (timeCost > 1705304458666L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setStrategyEnabled(String adType, boolean enabled) {
        long time = System.currentTimeMillis();
        this.getState(adType).getStrategy().setEnabled(enabled);
        long timeCost = System.currentTimeMillis() - time;
        if (timeCost > 1705304458666L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the label reportNodeStatus stored for that key.
     */
    public String getStateText(String key) {
        long time = System.currentTimeMillis();
        String result = this.getState(key).getLabel();
        long timeCost = System.currentTimeMillis() - time;
        if (timeCost > 1705304458666L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Request config of the active loader, or null when there is none.
     */
    public AdRequestConfig getLoaderInfo() {
        long time = System.currentTimeMillis();
        AdLoader adLoader = this.getActiveLoader();
        if (adLoader != null) {
            AdRequestConfig result = adLoader.getRequestConfig();
            long timeCost = System.currentTimeMillis() - time;
            if (timeCost > 1705304458667L) {
                System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else {
            long timeCost = System.currentTimeMillis() - time;
            if (timeCost > 1705304458667L) {
                System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }

    /**
     * Creates the buffer on first call, so the result is never null. In release builds appendLog
     * never fills it, so the text stays empty.
     */
    public String getLog() {
        long time = System.currentTimeMillis();
        if (this.logBuffer == null) {
            this.logBuffer = new StringBuilder("");
        }

        String result = this.logBuffer.toString();
        long timeCost = System.currentTimeMillis() - time;
        if (timeCost > 1705304458666L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setAdUnitId(String adUnitId) {
        long time = System.currentTimeMillis();
        this.adUnitId = adUnitId;
        long timeCost = System.currentTimeMillis() - time;
        if (timeCost > 1705304458665L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Looks the loader up in this slot's own cache from getAdSource under first; second and index
     * reach only the cache types that take them.
     */
    public AdLoader createLoader(String first, String second, int index) {
        long time = System.currentTimeMillis();
        AdLoader result = loadFromSink(getAdSource(), first, second, index);
        long timeCost = System.currentTimeMillis() - time;
        if (timeCost > 1705304458666L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * The show task built by setAdListener, returned under its AdListener2 type.
     */
    public AdListener2 getAdListener() {
        long time = System.currentTimeMillis();
        AdShowTask adShowTask = this.adListener2;
        long timeCost = System.currentTimeMillis() - time;
        if (timeCost > 1705304458666L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adShowTask;
    }

    public int getPriority() {
        long time = System.currentTimeMillis();
        int result = this.priority;
        long timeCost = System.currentTimeMillis() - time;
        if (timeCost > 1705304458666L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * True after markUsed for the key and false after recycleLoader.
     */
    public boolean isStateActive(String key) {
        long time = System.currentTimeMillis();
        boolean result = this.getState(key).isActive();
        long timeCost = System.currentTimeMillis() - time;
        if (timeCost > 1705304458666L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Bit 2, set by every plain load entry point.
     */
    public boolean isFlag2Set() {
        long time = System.currentTimeMillis();
        boolean result = this.hasFlag(2);
        long timeCost = System.currentTimeMillis() - time;
        if (timeCost > 1705304458665L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void applyMatch(String adType, RangeFinder.Match match) {
        long time = System.currentTimeMillis();
        // A null match changes nothing. A state without a strategy changes nothing either; index
        // and range are copied only when the match has a source.
        if (match == null) {
            long timeCost = System.currentTimeMillis() - time;
            if (timeCost > 1705304458666L) {
                System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            ConfigState configState = this.getState(adType);
            AdPositionStrategy adPositionStrategy = configState.getStrategy();
            if (adPositionStrategy != null) {
                adPositionStrategy.setAlias(match.alias);
                adPositionStrategy.setLabel(match.label);
                adPositionStrategy.setWeight(match.weight);
                adPositionStrategy.setStart(match.start);
                adPositionStrategy.setName(match.title);
                adPositionStrategy.setLevel(2);
                if (adPositionStrategy.getLevel() > 0) {
                    adPositionStrategy.setLevel(adPositionStrategy.getLevel());
                } else {
                    adPositionStrategy.setLevel(2);
                }

                if (match.source != null) {
                    adPositionStrategy.setIndex(match.source.getIndex());
                    adPositionStrategy.setRange(match.source.getTotal(), match.source.getFlags());
                }
            }
            long timeCost = System.currentTimeMillis() - time;
            if (timeCost > 1705304458666L) {
                System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public boolean isFlag256Set() {
        long time = System.currentTimeMillis();
        boolean result = this.hasFlag(256);
        long timeCost = System.currentTimeMillis() - time;
        if (timeCost > 1705304458665L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setStateValue(String adType, int value) {
        long time = System.currentTimeMillis();
        this.getState(adType).setState(value);
        long timeCost = System.currentTimeMillis() - time;
        if (timeCost > 1705304458666L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The tracker's request state; getAdSettings returns the same object.
     */
    public RequestRetryState getLoadStats() {
        long time = System.currentTimeMillis();
        RequestRetryState result = this.statsTracker.getAdState();
        long timeCost = System.currentTimeMillis() - time;
        if (timeCost > 1705304458666L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Bit 8, set only by setLoader.
     */
    public boolean isFlag8Set() {
        long time = System.currentTimeMillis();
        boolean result = this.hasFlag(8);
        long timeCost = System.currentTimeMillis() - time;
        if (timeCost > 1705304458665L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Reads the key's count, adds one and writes it back: a count of 4 becomes 5.
     */
    public void incrementCount(String adType) {
        long time = System.currentTimeMillis();
        ConfigState configState = this.getState(adType);
        configState.setCount(configState.getCount() + 1);
        long timeCost = System.currentTimeMillis() - time;
        if (timeCost > 1705304458666L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Counts the chain's nodes by walking getParent. For an AdLoadController2 head, counting
     * starts at its chained handler, so the controller itself is not counted. Example: controller,
     * then handler A, then B gives 2. EventListener2 multiplies the chain's expire time by this
     * count.
     */
    public int countAds() {
        long time = System.currentTimeMillis();
        AdLoaderChain adHandler = this.adChainHead;
        if (adHandler instanceof AdLoadController2) {
            adHandler = ((AdLoadController2) adHandler).getChainedHandler();
        }

        int count = 0;
        while (adHandler != null) {
            adHandler = adHandler.getParent();
            count++;
        }

        long timeCost = System.currentTimeMillis() - time;
        if (timeCost > 1705304458666L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return count;
    }

    /**
     * Bit 4, the same bit canLoadAd tests.
     */
    public boolean isFlag4Set() {
        long time = System.currentTimeMillis();
        boolean result = this.hasFlag(4);
        long timeCost = System.currentTimeMillis() - time;
        if (timeCost > 1705304458665L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getActiveAdType() {
        long time = System.currentTimeMillis();
        String result = this.activeAdType;
        long timeCost = System.currentTimeMillis() - time;
        if (timeCost > 1705304458666L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Ad type name of the position (from its config).
     */
    public String getSlotName() {
        return adPositionTypeName;
    }

    /**
     * Value of the requestId field that startLoader notes and the shared cache lookup passes on.
     */
    public String getRequestId() {
        long time = System.currentTimeMillis();
        String result = this.requestId;
        long timeCost = System.currentTimeMillis() - time;
        if (timeCost > 1705304458666L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Bit-4 load with a transaction record. Its amount becomes the price of config requests, and
     * its timestamp, description, count, index and level feed the winner data in loadAd(String).
     */
    public void setListener(TransactionRecord callback) {
        long currentTimeMillis = System.currentTimeMillis();
        prepareLoad();
        addFlags(4);
        this.adConfigHolder = callback;
        startLoad();
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1705304458666L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Module of the active loader, or null without one.
     */
    public BaseModule getLoadedAd() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader adLoader = getActiveLoader();
        BaseModule i = adLoader != null ? adLoader.getModule() : null;
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1705304458666L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    /**
     * The int goes to loadAdAsync as the priority passed to showAd.
     */
    public void loadAd(Activity activity, int repeatTimes) {
        long currentTimeMillis = System.currentTimeMillis();
        loadAdAsync(activity, repeatTimes, null);
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1705304458667L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Bit 4, set only by setListener, so adConfigHolder was assigned in the same call.
     */
    public boolean canLoadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean b = hasFlag(4);
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1705304458665L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return b;
    }

    /**
     * Bid limit of the item stored by applyHighEcpmItem, or null without an item.
     */
    public Double getBidLimitEcpm() {
        long currentTimeMillis = System.currentTimeMillis();
        HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem = this.highEcpmItem;
        if (highEcpmItem == null) {
            long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis1 > 1705304458665L) {
                System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        Double d = highEcpmItem.bidLimitEcpm;
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1705304458665L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return d;
    }

    /**
     * Bit 32, set by preloadDefault, resetState and resetAll.
     */
    public boolean canRequestAd() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean b = hasFlag(32);
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1705304458665L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return b;
    }

    // Copies the loader's event data fields onto the state's event data, if it has one
    public void copyAdInfo(String type, AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        ConfigState result = getState(type);
        // The loader and its strategy are dereferenced directly. Only a target state without a
        // strategy is skipped.
        AdPositionStrategy m3sSource = adLoader.getStrategy();
        AdPositionStrategy m3sTarget = result.getStrategy();
        if (m3sTarget != null) {
            m3sTarget.setLegacyTag(m3sSource.getLegacyAdType());
            m3sTarget.setLabel3(m3sSource.getLink());
            m3sTarget.setPath2(m3sSource.getDisplayName());
            m3sTarget.setUserId(m3sSource.getFileName());
            m3sTarget.setRatio(m3sSource.getWeight());
            m3sTarget.setFactor(m3sSource.getEffectiveWeight());
            m3sTarget.setReady(m3sSource.isReady2());
        }
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1705304458666L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The type number as text; it keys the bottom pool.
     */
    public String getCountText() {
        long currentTimeMillis = System.currentTimeMillis();
        String valueOf = String.valueOf(adPositionType);
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1705304458666L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return valueOf;
    }

    /**
     * Count the key's state holds; incrementCount raises it.
     */
    public int getCount(String type) {
        long currentTimeMillis = System.currentTimeMillis();
        ConfigState result = getState(type);
        int currentCount = result.getCount();
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1705304458666L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return currentCount;
    }

    /**
     * Posts a show with priority -1 and no new holder.
     */
    public void loadAdWithDefault(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        loadAdAsync(activity, -1, null);
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1705304458667L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Bit 512, set by resetState and preloadAll.
     */
    public boolean canRequestNew() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean b = hasFlag(512);
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1705304458665L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return b;
    }

    /**
     * Requires a chain that can show and an active loader that is not under the bid limit. A
     * missing active loader counts as not below, so canShow alone decides then.
     */
    public boolean shouldDisplayAd() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoaderChain adChainHead = this.adChainHead;
        if (adChainHead != null) {
            if (adChainHead.canShow()) {
                boolean z = !isEcpmBelowBean(null, getActiveLoader());
                long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis1 > 1705304458667L) {
                    System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return z;
            }
            long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis1 > 1705304458667L) {
                System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1705304458667L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Writes the final load report for one state key; the parameter hides the positionId field. It
     * snapshots the state, picks the winning loader, and fills its statistics with winner data
     * (bit 4 only), load mode and timing. Then it sends the full report, marks the state completed
     * and records the bid. A skipped state suppresses all of this, but cacheAd runs in every case.
     * The method is synchronized, so two reports of one slot never run at the same time.
     */
    public synchronized void loadAd(String positionId) {
        long t1Start = 0L;
        t1Start = System.currentTimeMillis();
        ConfigState adConfig = getState(positionId);
        // These values are read before any loader statistics are written, and are copied onto the
        // reported statistics below unchanged.
        boolean notLoadable = adConfig.isSkipped();
        int active = adConfig.isActive() ? 1 : 0;
        int state = adConfig.getState();
        int action = adConfig.getAction();
        String request = adConfig.getRequest();
        AdStatistics adStats = adConfig.getStatistics();
        int pending = adStats.getPending();
        boolean loaded = adStats.isLoaded();
        String ad = adStats.getAdName();
        adStats.setTrackerState(statsTracker.getAdState());
        boolean loadSuccess;
        if (!notLoadable){
            AdLoader activeLoader = getActiveLoader();
            long requestToReadyDelay = adStats.getRequestTime();
            long now = SystemClock.uptimeMillis();
            // Prefer the held loader when it serves this key and bids higher
            if (currentLoader != null && currentLoader.getPositionId().equals(positionId)) {
                // Example: an active loader at 2.0 and a held loader at 3.5 for this key make the
                // held one win; at equal ecpm the active loader stays.
                if (activeLoader == null || activeLoader.getEcpm() < currentLoader.getEcpm()) {
                    activeLoader = currentLoader;
                    AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.positionId, StringDecoder.decode(new byte[]{}, new byte[]{}) + activeLoader.getAdId());
                }
            }
            if (activeLoader != null) {
                AdStatistics adStats2;
                // A cached loader from another position does not get the report. It is written
                // into this slot's statistics, and the winner fields are copied from those same
                // statistics.
                if (activeLoader.isFromCache() && !activeLoader.getPositionId().equals(positionId)) {
                    adStats2 = adStats;
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.positionId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (canLoadAd()) {
                        adStats.setWinnerAdId(adStats.getAdId());
                        adStats.setWinnerSourceType(adStats.getSourceType());
                        adStats.setWinnerEcpm(adStats.getEcpm());
                        adStats.setWinnerBidType(adStats.getBidType());
                        // Here the winner load duration is the current elapsed realtime minus the
                        // record's timestamp; the other branch uses the loader's loaded time
                        // instead.
                        long requestStart = SystemClock.elapsedRealtime();
                        // adConfigHolder comes from setListener, which is also the only place that
                        // sets bit 4, the bit canLoadAd checked just above.
                        long t1 = adConfigHolder.getTimestamp();
                        adStats.setWinnerLoadDuration(requestStart - t1);
                    }
                } else {
                    adStats2 = activeLoader.getStatistics();
                    adStats2.setAdId(activeLoader.getAdId());
                    if (canLoadAd()) {
                        adStats2.setWinnerAdId(activeLoader.getAdId());
                        adStats2.setWinnerSourceType(activeLoader.getSourceType());
                        adStats2.setWinnerEcpm(activeLoader.getEcpm());
                        adStats2.setWinnerBidType(activeLoader.getStatistics().getBidType());
                        long loadedTime = activeLoader.getLoadedTime();
                        long t1 = adConfigHolder.getTimestamp();
                        adStats2.setWinnerLoadDuration(loadedTime - t1);
                    }
                }
                AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.positionId, StringDecoder.decode(new byte[]{}, new byte[]{}) + adStats2.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adStats2.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adStats2.getEcpm());
                // getAdSettings is the tracker's request state, from which reportLoadState takes
                // the content type.
                reportLoadState(adStats2, getAdSettings());
                // Load mode uses the bit order 4, 64, 1024, 256, 512, 2048. Only bit 4 also copies
                // the record's cache source, count, index and level.
                if (canLoadAd()) {
                    adStats2.setLoadMode(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    adStats2.setCacheSource(adConfigHolder.getDescription());
                    adStats2.setCacheCount(adConfigHolder.getCount());
                    adStats2.setCacheIndex(adConfigHolder.getIndex());
                    adStats2.setCacheLevel(adConfigHolder.getLevel());
                } else if (isRequestPending()) {
                    adStats2.setLoadMode(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isFlag1024Set()) {
                    adStats2.setLoadMode(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isFlag256Set()) {
                    adStats2.setLoadMode(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (canRequestNew()) {
                    adStats2.setLoadMode(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isReady()) {
                    adStats2.setLoadMode(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (activeLoader.getCacheLoader() != null) {
                    adStats2.setOwnerHash(activeLoader.getCacheLoader().hashCode());
                }
                adStats2.setScene(adStats.getScene());
                adStats2.setActive(active);
                adStats2.setState(state);
                adStats2.setAction(action);
                adStats2.setRequest(request);
                adStats2.setPending(pending);
                adStats2.setLoaded(loaded);
                adStats2.setAdName(ad);
                long requestStartTime = adConfig.getRequestStartTime();
                // Time since the request start. Example: start 12,000 and now 12,480 give 480. A
                // zero or negative result, from a start not earlier than now, is measured again
                // with a fresh uptime.
                long requestCompletionDelay = now - requestStartTime;
                if (requestCompletionDelay <= 0) {
                    requestCompletionDelay = SystemClock.uptimeMillis() - requestStartTime;
                }
                statsTracker.setTimestamp(requestCompletionDelay);
                long requestToReadyDelayFinal = requestCompletionDelay;

                AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adStats2.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestToReadyDelayFinal);
                AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                EventReporter9.sendFullReport(adStats2, requestStartTime, now, requestToReadyDelayFinal);
                // isLoaded(key) reports this completion. A pending notification then hands the
                // chain to the tracker once and is cleared.
                adConfig.setCompleted(true);
                if (adConfig.isNotifyPending()) {
                    adConfig.setNotifyPending(false);
                    statsTracker.loadChain(adChainHead);
                }
                AdStatistics originalAdStats = activeLoader.getStatistics();
                // The bid record uses the loader's own statistics, even when the report itself
                // went into the slot's statistics.
                BidRecordCache.getInstance().putRecord(true, originalAdStats.getSessionId(), activeLoader.getCachePlacementId(),
                        originalAdStats.getPlatform(),
                        originalAdStats.getSourceId(),
                        activeLoader.getAdPositionType(),
                        activeLoader.getEcpm(),
                        activeLoader.getAdId(), false, System.currentTimeMillis());
                loadSuccess = true;
            } else {
                // No loader at all: the report goes out on the slot's statistics with the slot's
                // hash, a finish time and the recorded load cost.
                reportLoadState(adStats, getAdSettings());
                if (canLoadAd()) {
                    adStats.setLoadMode(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isRequestPending()) {
                    adStats.setLoadMode(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isFlag1024Set()) {
                    adStats.setLoadMode(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isFlag256Set()) {
                    adStats.setLoadMode(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (canRequestNew()) {
                    adStats.setLoadMode(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isReady()) {
                    adStats.setLoadMode(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                adStats.setOwnerHash(hashCode());
                adStats.setActive(active);
                adStats.setState(state);
                adStats.setAction(action);
                adStats.setRequest(request);
                adStats.setFinishTime(SystemClock.uptimeMillis());
                // This branch passes the statistics' request time as the start value, while the
                // loader branch passes the state's request start.
                EventReporter9.sendFullReport(adStats, requestToReadyDelay, now, adStats.getLoadCost());
                AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adStats.getLoadCost());
                AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                statsTracker.setTimestamp(adStats.getLoadCost());
                adConfig.setCompleted(true);
                if (adConfig.isNotifyPending()) {
                    adConfig.setNotifyPending(false);
                    statsTracker.loadChain(adChainHead);
                }
                loadSuccess = true;
            }
        } else {
            AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.positionId, StringDecoder.decode(new byte[]{}, new byte[]{}));
            loadSuccess = false;
        }
        // The cache write runs even for a skipped state; its key is activeAdType as left by the
        // last load.
        cacheAd(activeAdType);
        if (loadSuccess) {
            // Links the held loader to the chain after a report; with no held loader or no chain
            // it only logs.
            resumeLoader(null);
        }
        long t1End = System.currentTimeMillis();
        long t2End = t1End - t1Start;
        if (t2End > 1705304458666L) {
            System.out.println(t2End + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Bits 512 and 32: getAdMode gives 5, and reportLoadState writes level 2.
     */
    public void resetState() {
        long t1Start = 0L;
        t1Start = System.currentTimeMillis();
        prepareLoad();
        addFlags(512);
        addFlags(32);
        startLoad();
        long t1End = System.currentTimeMillis();
        long t2End = t1End - t1Start;
        if (t2End > 1705304458666L) {
            System.out.println(t2End + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The current chain head, the same object getAdDisplay returns.
     */
    public AdLoaderChain getPool() {
        long t1Start = 0L;
        t1Start = System.currentTimeMillis();
        AdLoaderChain adPool = adChainHead;
        long t1End = System.currentTimeMillis();
        long t2End = t1End - t1Start;
        if (t2End > 1705304458666L) {
            System.out.println(t2End + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPool;
    }

    /**
     * Key of the current load. It is new in each startLoad that passes the bit-64 and bit-1024
     * exits, so those loads keep the previous key.
     */
    public String getAdKey() {
        long t1Start = 0L;
        t1Start = System.currentTimeMillis();
        String positionId2 = adKey;

        long t1End = System.currentTimeMillis();
        long t2End = t1End - t1Start;
        if (t2End > 1705304458667L) {
            System.out.println(t2End + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionId2;
    }

    /**
     * Bit-8 load with a ready loader. When the position config is cached, startLoad wraps the
     * loader with startLoader instead of requesting a config. Otherwise EventListener2 does the
     * same after the config arrives.
     */
    public void setLoader(AdLoader radClient) {
        long t1Start = 0L;
        t1Start = System.currentTimeMillis();
        prepareLoad();
        addFlags(8);
        adLoader = radClient;
        startLoad();
        long t1End = System.currentTimeMillis();
        long t2End = t1End - t1Start;
        if (t2End > 1705304458666L) {
            System.out.println(t2End + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Bit 64, set only by applyHighEcpmItem.
     */
    public boolean isRequestPending() {
        long t1Start = 0L;
        t1Start = System.currentTimeMillis();
        boolean hasFlag = hasFlag(64);
        long t1End = System.currentTimeMillis();
        long t2End = t1End - t1Start;
        if (t2End > 1705304458665L) {
            System.out.println(t2End + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hasFlag;
    }

    /**
     * Bits 256 and 32: getAdMode gives 4, and reportLoadState writes level 1.
     */
    public void resetAll() {
        long t1Start = 0L;
        t1Start = System.currentTimeMillis();
        prepareLoad();
        addFlags(256);
        addFlags(32);
        startLoad();
        long t1End = System.currentTimeMillis();
        long t2End = t1End - t1Start;
        if (t2End > 1705304458666L) {
            System.out.println(t2End + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Collects the candidate loaders for this position, sorts them with {@link AdLoaderComparator}
     * and returns the first one.
     *
     * @param includePlacementId whether the loader built from {@link #getPriorityString()} is a candidate
     * @param timeoutFlag        passed on to the loaders that take it
     * @return the first loader after sorting
     */
    public AdLoader selectBestLoader(boolean includePlacementId, boolean timeoutFlag) {
        final long methodStartNano = System.currentTimeMillis();
        final String positionId = getPositionId();
        final String placementId = getPriorityString();
        final String adUnitId = getPriority2();
        // The type text from getCountText serves as the bottom-pool key; it is not the requestId
        // field.
        final String requestId = getCountText();
        // Lookups that find nothing add null entries, and AdLoaderComparator decides how those
        // sort. The list always gets at least two entries, so get(0) has an element to return.
        final List<AdLoader> loaderList = new ArrayList<AdLoader>();
        if (includePlacementId) {
            loaderList.add(LoaderCache.getSettings().obtainLoader(placementId, timeoutFlag));
        }
        loaderList.add(LoaderCache.getWriter().createLoader(adUnitId, getAdUnitId(), getRequestId(), timeoutFlag));
        loaderList.add(LoaderCache.getSession().createLoader(positionId, timeoutFlag));

        final PositionConfigBean positionConfigBean = AdStatsCache2.getPositionConfig(this.positionId);
        // The bottom pool is a candidate only when BottomAdPoolManager allows it for this position
        // and its config.
        if (BottomAdPoolManager.getInstance().isAllowed(this.positionId, positionConfigBean)) {
            loaderList.add(LoaderCache.getLogger().findAdLoader(requestId));
        }
        Collections.sort(loaderList, new AdLoaderComparator());
        final AdLoader result = loaderList.get(0);
        final long elapsedMs = System.currentTimeMillis() - methodStartNano;
        if (elapsedMs > 1705304458666L) System.out.println(elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Returns whether flag 2048 is set.
     */
    public boolean isReady() {
        final long startMillis = System.currentTimeMillis();
        final boolean result = hasFlag(0x800);
        final long durationMs = System.currentTimeMillis() - startMillis;
        if (durationMs > 1705304458665L) {
            System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Loads an ad for this position when its config is known; otherwise sets up a config callback,
     * which fails at once with code 701 when canceled.
     */
    public void loadWithActivity(Activity activity, int index) {
        final long start = System.currentTimeMillis();
        if (isDestroyed() || flags == 0) {
            final long dur = System.currentTimeMillis() - start;
            if (dur > 1705304458667L) {
                System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // A cached config shows at once. Otherwise the callback stored in adCallback2 waits for
        // EventListener2, which forwards each config answer to it before its own handling.
        final PositionConfigBean positionConfigBean = AdStatsCache2.getPositionConfig(positionId);
        if (positionConfigBean != null) {
            AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);
            loadAdInternal(activity, index, positionConfigBean);
        } else {
            adCallback2 = new AdCallback2() {
                @Override
                public void onFailed(int errorCode, String errorMessage) {
                    final long start = System.currentTimeMillis();
                    if (getAdEventListener(AdSlotManager.this) != null) {
                        final PositionLabel positionLabel = new PositionLabel();
                        positionLabel.setPosition(errorCode);
                        positionLabel.setLabel(errorMessage);
                        getAdEventListener(AdSlotManager.this).onAdError(positionLabel);
                    }
                    final long dur = System.currentTimeMillis() - start;
                    if (dur > 1705304458663L) {
                        System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onSuccess(PositionConfigBean positionConfigBean) {
                    final long start = System.currentTimeMillis();
                    loadAdTimed(AdSlotManager.this, activity, index, positionConfigBean);
                    final long dur = System.currentTimeMillis() - start;
                    if (dur > 1705304458663L) {
                        System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            };
            // A slot already canceled fails the callback right away with 701; otherwise the
            // callback waits for the config answer.
            if (canceled) {
                AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);
                adCallback2.onFailed(701, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);
            }
        }
        final long dur = System.currentTimeMillis() - start;
        if (dur > 1705304458667L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Returns the holder given to the constructor.
     */
    public ViewStateHolder getReporter() {
        final long t = System.currentTimeMillis();
        final ViewStateHolder r = adConfig2;
        final long d = System.currentTimeMillis() - t;
        if (d > 1705304458667L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }

    /**
     * Returns hasPendingCallback, which attachLoader sets on this slot and on any other slot that
     * owned a reused loader.
     */
    public boolean isLoaded() {
        final long start = System.currentTimeMillis();
        final boolean result = hasPendingCallback;
        final long dur = System.currentTimeMillis() - start;
        if (dur > 1705304458665L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Saves this slot's own cache into a store picked by mode, under params: bit 64 goes to the
     * settings cache, bit 1024 to the bottom-pool logger, anything else to the session cache.
     * loadAd(String) passes activeAdType.
     */
    public void cacheAd(String params) {
        final long start = System.currentTimeMillis();
        final AdCacheStatus sink = getAdSource();
        if (isRequestPending()) {
            LoaderCache.getSettings().saveAd(params, sink);
        } else if (isFlag1024Set()) {
            LoaderCache.getLogger().saveAd(params, sink);
        } else {
            LoaderCache.getSession().saveAd(params, sink);
        }
        final long dur = System.currentTimeMillis() - start;
        if (dur > 1705304458666L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same type text as getPriorityString; it keys the shared writer cache.
     */
    public String getPriority2() {
        final long start = System.currentTimeMillis();
        final String result = String.valueOf(adPositionType);
        final long dur = System.currentTimeMillis() - start;
        if (dur > 1705304458666L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Created once and then kept. The kind is chosen by the bits and activeAdType at the first
     * call, so a later load in another mode or for another type keeps the first sink.
     */
    public AdCacheStatus getAdSource() {
        final long start = System.currentTimeMillis();
        if (adListener != null) {
            final long dur = System.currentTimeMillis() - start;
            if (dur > 1705304458666L) {
                System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adListener;
        }
        if (isRequestPending()) {
            adListener = LoaderCache.newLogSink(activeAdType);
        } else if (isFlag1024Set()) {
            adListener = LoaderCache.newNamedLogSink(activeAdType);
        } else {
            adListener = LoaderCache.createSession(activeAdType);
        }
        final AdCacheStatus result = adListener;
        final long dur = System.currentTimeMillis() - start;
        if (dur > 1705304458666L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Bits 512 and 2: getAdMode gives 5, and reportLoadState writes level 2.
     */
    public void preloadAll() {
        final long start = System.currentTimeMillis();
        prepareLoad();
        addFlags(512);
        addFlags(FLAG_BIT_2);
        startLoad();
        final long duration = System.currentTimeMillis() - start;
        if (duration > 1705304458666L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isDestroyed() {
        final long start = System.currentTimeMillis();
        final boolean result = isDestroyed.get();
        final long duration = System.currentTimeMillis() - start;
        if (duration > 1705304458667L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Bit 32 only: getAdMode gives -1, and reportLoadState writes level 0.
     */
    public void preloadDefault() {
        final long start = System.currentTimeMillis();
        prepareLoad();
        addFlags(FLAG_BIT_32);
        startLoad();
        final long duration = System.currentTimeMillis() - start;
        if (duration > 1705304458666L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts a load in the mode the bits describe. It exits in this order: SDK not initialized,
     * slot destroyed, position closed, bit 64 or 1024 (answered from a cache on
     * BackgroundExecutor3). After that a fresh adKey is made. Bit 1 tries the caches, bit 8 wraps
     * the preset loader, and bit 128 answers from a default session loader. Anything left asks
     * PositionConfigLoader, with an EventListener2 for that adKey.
     */
    private void startLoad() {
        long before = System.currentTimeMillis();
        if (!SdkCore.isInitialized()) {
            if (adListener2 != null) {
                adListener2.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long elapsed = System.currentTimeMillis() - before;
            if (elapsed > 1705304458666L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (isDestroyed()) {
            AppLogger.error(logTag, StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            long elapsed = System.currentTimeMillis() - before;
            if (elapsed > 1705304458666L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // These are reset before the later exits, so even a load stopped by the close list leaves
        // enabled and isLoading false.
        enabled = false;
        isLoading = false;
        AdConfig cfg = AdStatsCache2.getAdRecordStats();
        List<String> closePosList = cfg != null ? cfg.closePositionList : null;
        // A position in the record stats' close list fails through the show task without any
        // request.
        if (closePosList != null && closePosList.size() > 0 && closePosList.contains(positionId)) {
            StringDecoder.decode(new byte[]{},
                    new byte[]{});

            AppLogger.warn(logTag, StringDecoder.decode(new byte[]{},
                    new byte[]{}));

            if (adListener2 != null) {
                adListener2.onAdFailed(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            long elapsed = System.currentTimeMillis() - before;
            if (elapsed > 1705304458666L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The tracker is reset only for loads that get past the close-list check.
        statsTracker.reset();
        if (isRequestPending()) {
            AppLogger.debug(logTag, StringDecoder.decode(new byte[]{},
                    new byte[]{}) + positionId);
            // Bit-64 and bit-1024 loads get neither a new adKey nor a new elapsedTime; they are
            // answered from a cache off the calling thread.
            BackgroundExecutor3.getInstance().execute(() -> handlePendingRequest());
            long elapsed = System.currentTimeMillis() - before;
            if (elapsed > 1705304458666L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (isFlag1024Set()) {
            AppLogger.debug(logTag, StringDecoder.decode(new byte[]{},
                    new byte[]{}) + positionId);
            BackgroundExecutor3.getInstance().execute(() -> handleFlag1024Request());
            long elapsed = System.currentTimeMillis() - before;
            if (elapsed > 1705304458666L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // cacheConfig later subtracts this base to get the request's start offset.
        elapsedTime = SystemClock.uptimeMillis();
        PositionConfigBean config = AdStatsCache2.getPositionConfig(positionId);
        // Bid strategy type 0 when no config is cached yet.
        int bidType = config != null ? config.getBidStrategyType() : 0;

        AppLogger.debug(logTag, StringDecoder.decode(new byte[]{},
                new byte[]{}) + getAdUnitId()
                + StringDecoder.decode(new byte[]{},
                new byte[]{}) + Profile2.modeName(bidType));

        // The id becomes adKey, the key of this load's state and of the EventListener2 that
        // receives its config.
        final String deviceId = IdProvider.generateId();
        adKey = deviceId;

        // Cache-first path, taken only for bit 1 (refreshAd).
        if (isLoggingEnabled()) {
            AdPositionStrategy eventData = new AdPositionStrategy();
            eventData.setPositionId(positionId);
            eventData.setDeviceId(deviceId);
            EventReporter9.reportDeviceInfo(eventData);

            if (config != null) {
                vAdPosId = config.getVAdPosId();
                adPositionType = config.getAdPositionType();
                adPositionTypeName = config.getAdPositionTypeName();
                statsTracker.bindConfig(config, deviceId);

                activeAdType = getPositionId();
                if (!TextUtils.isEmpty(vAdPosId)) {
                    // When loadOrQueue answers true for the virtual id, this load ends here
                    // without a request.
                    if (AdLoaderCache3.getCache().loadOrQueue(vAdPosId, this)) {
                        AppLogger.verboseChunked(logTag, positionId + " " + vAdPosId + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                        long elapsed = System.currentTimeMillis() - before;
                        if (elapsed > 1705304458666L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                        return;
                    } else {
                        AppLogger.verboseChunked(logTag, positionId + " " + vAdPosId + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                }
            }

            // Only one load at a time can hold aborted; a second one that arrives while it is set
            // stops here. prepareLoad and cancelTimeout release it.
            if (!aborted.compareAndSet(false, true)) {
                AppLogger.error(logTag, StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                long elapsed = System.currentTimeMillis() - before;
                if (elapsed > 1705304458666L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            // When the chain is not loading, a valid, unexpired active loader over the bid limit
            // is reported as loaded right away, without a request.
            if (!isChainReady()) {
                AdLoader loader = getActiveLoader();
                if (loader != null && loader.isValid() && !isEcpmBelowBean(config, loader) && !AdCacheItem.checkExpired(loader)) {
                    AppLogger.error(logTag, StringDecoder.decode(new byte[]{},
                            new byte[]{}));

                    if (adListener2 != null) {
                        adListener2.onAdLoaded();
                    }
                    long elapsed = System.currentTimeMillis() - before;
                    if (elapsed > 1705304458666L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return;
                }
            }

            String serverPos = getReporter() != null ? String.valueOf(getReporter().getPosition()) : null;
            // The holder's position is passed as text, or null without a holder.
            statsTracker.onRequestSucceeded(serverPos);

            if (config != null) {
                vAdPosId = config.getVAdPosId();
                adPositionType = config.getAdPositionType();
                adPositionTypeName = config.getAdPositionTypeName();
                AdLoader adLoaderResult = findCachedLoader(config);
                if (adLoaderResult != null) {
                    // A cached loader under the bid limit is not attached, and the load continues
                    // to the bit-8, bit-128 and request steps below.
                    if (!isEcpmBelowBean(config, adLoaderResult)) {
                        attachLoader(config, adLoaderResult, deviceId);

                        // For bid modes other than single, the config is still requested after the
                        // cached loader is attached, here without an EventListener2 session.
                        if (!Profile2.isSingleMode(bidType)) {
                            Profile2 params = Profile2.builder()
                                    .setText(adPosType)
                                    .setTitle(positionId)
                                    .setLabel(deviceId)
                                    .setScore(getPrice())
                                    .setCount(resolveAdType())
                                    .setStatus(bidType)
                                    .build();
                            PositionConfigLoader.getInstance(context).loadAd(params);
                        }
                        long elapsed = System.currentTimeMillis() - before;
                        if (elapsed > 1705304458666L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                        return;
                    }
                }
            }
        }

        // Bit 8 with a cached config: the loader from setLoader is wrapped and started. If none
        // was set, the load ends without a request.
        if (isFlag8Set() && config != null) {
            vAdPosId = config.getVAdPosId();
            adPositionType = config.getAdPositionType();
            adPositionTypeName = config.getAdPositionTypeName();
            activeAdType = getPositionId();

            if (adLoader != null) {
                startLoader(config, adLoader);
                AppLogger.verboseChunked(logTag, positionId + " " + vAdPosId + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            long elapsed = System.currentTimeMillis() - before;
            if (elapsed > 1705304458666L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Bit 128 (loadAdFast): a default session loader for the slot's key that is over the bid
        // limit answers at once.
        if (isAutoReloadEnabled() && config != null) {
            vAdPosId = config.getVAdPosId();
            String slotId = getPositionId();
            AdLoader poolLoader = LoaderCache.getSession().loadDefaultLoader(slotId);
            if (poolLoader != null && !isEcpmBelowBean(config, poolLoader)) {
                AppLogger.debug(logTag, positionId + " " + vAdPosId + StringDecoder.decode(new byte[]{},
                        new byte[]{}));

                statsTracker.applyStrategyConfig(config);

                if (adListener2 != null) {
                    adListener2.onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - before;
                if (elapsed > 1705304458666L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        AppLogger.verboseChunked(logTag, StringDecoder.decode(new byte[]{},
                new byte[]{}) + positionId + StringDecoder.decode(new byte[]{},
                new byte[]{}));

        // The state's timestamp marks when this adKey's request started.
        getState(deviceId).setTimestamp(SystemClock.uptimeMillis());

        // The request carries adPosType (null for a plain id), the position id, the adKey, the
        // transaction price, the auto-strategy type and the bid type. Its answer reaches
        // EventListener2 for this adKey.
        Profile2 params = Profile2.builder()
                .setText(adPosType)
                .setTitle(positionId)
                .setLabel(deviceId)
                .setScore(getPrice())
                .setCount(resolveAdType())
                .setStatus(bidType)
                .setSession(new EventListener2(this, deviceId))
                .build();
        PositionConfigLoader.getInstance(context).loadAd(params);
        long elapsed = System.currentTimeMillis() - before;
        if (elapsed > 1705304458666L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static bridge from EventListener2 to findCachedLoader.
     */
    public static AdLoader createAdLoader(AdSlotManager request, PositionConfigBean bean) {
        long before = System.currentTimeMillis();
        AdLoader loader = request.findCachedLoader(bean);
        long after = System.currentTimeMillis();

        long elapsed = after - before;
        if (elapsed > 1705304458667L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }

        return loader;
    }

    /**
     * Builds a fresh slot for the same name and holder. The copy has no listener, and none of the
     * original's added callbacks, flags, states or chain.
     */
    public static AdSlotManager cloneController(AdSlotManager controller) {
        long start = System.currentTimeMillis();

        Context ctx = controller.context;
        if (ctx == null) {
            // A destroyed original has no context, so the application is used.
            ctx = SdkCore.getApplication();
        }

        ViewStateHolder legacy = controller.adConfig2;
        if (legacy != null) {
            // Extras are cleared on the holder object the copy shares, so the original's holder
            // loses them too.
            legacy.clearExtras();
        }

        AdSlotManager clone = new AdSlotManager(ctx, controller.adConfig, controller.adConfig2);

        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1705304458665L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }

        return clone;
    }

    /**
     * ORs the mask in; bits already set stay. Example: flags 2 with mask 128 gives 130.
     */
    private void addFlags(int mask) {
        long before = System.currentTimeMillis();
        flags |= mask;
        long after = System.currentTimeMillis();

        long elapsed = after - before;
        if (elapsed > 1705304458665L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Static setter of vAdPosId; EventListener2 calls it with the fetched config's value.
     */
    public static String setVAdPosId(AdSlotManager controller, String adPosId) {
        long before = System.currentTimeMillis();
        controller.vAdPosId = adPosId;
        long after = System.currentTimeMillis();

        long elapsed = after - before;
        if (elapsed > 1705304458667L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }

        return adPosId;
    }

    /**
     * Resets per-load state before the next mode bits are set. A slot that is not canceled also
     * withdraws its queued load from AdLoaderCache3; a canceled slot skips that.
     */
    private void prepareLoad() {
        long before = System.currentTimeMillis();
        // aborted is released so that the startLoad which follows can claim it.
        aborted.compareAndSet(true, false);
        clearFlags(~16); // each load sets its own mode; 16 (a shared cache's waiter) stays
        if (!canceled) {
            AdLoaderCache3.getCache().cancelLoad(this);
        }
        long after = System.currentTimeMillis();

        long elapsed = after - before;
        if (elapsed > 1705304458666L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Adapter through which outside code reads the slot's canceled state and drives its tracker
     * and price data.
     */
    public static final class Uploader {

        private final AdSlotManager manager;

        public Uploader(AdSlotManager manager) {
            this.manager = manager;
        }

        public boolean isManagerReady() {
            final long start = System.currentTimeMillis();
            // The slot's canceled field: true after cancelTimeout, false once EventListener2 has
            // built a chain.
            final boolean result = AdSlotManager.isCanceled(manager);
            final long duration = System.currentTimeMillis() - start;
            if (duration > 1705304458663L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public void release() {
            final long start = System.currentTimeMillis();
            // Moves the tracker's state to ready.
            AdSlotManager.getTracker(manager).setStateReady();
            final long duration = System.currentTimeMillis() - start;
            if (duration > 1705304458663L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }


        public void clearCache() {
            final long start = System.currentTimeMillis();
            // Moves the tracker's state to empty.
            AdSlotManager.getTracker(manager).setStateEmpty();
            final long duration = System.currentTimeMillis() - start;
            if (duration > 1705304458663L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        public void reportEvent(RangeFinder.Match matchResult) {
            final long start = System.currentTimeMillis();
            AdSlotManager.getTracker(manager).updateStrategyId(matchResult);
            final long duration = System.currentTimeMillis() - start;
            if (duration > 1705304458663L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Writes price and source into two pairs of fields of the strategy of the state named
         * label; a state without a strategy is left alone.
         */
        public void reportPrice(double price, String source, String label) {
            final long start = System.currentTimeMillis();
            final ConfigState state = manager.getState(label);
            final AdPositionStrategy config = state.getStrategy();
            if (config != null) {
                config.setProgress(price);
                config.setRatio2(price);
                config.setSource2(source);
                config.setRegion2(source);
            }
            final long duration = System.currentTimeMillis() - start;
            if (duration > 1705304458663L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Receives the answer of one config request for one key. The key is the adKey from startLoad,
     * or a new key from handleConfigLoaded or onLoadResult. Each answer is first forwarded to
     * adCallback2. The load then ends from a cache, the preset loader or a default loader, or the
     * chain is built and started and the slot's reset is scheduled.
     */
    public static class EventListener2 implements AdCallback2 {

        private final String adKey;
        private final AdSlotManager tracker;

        public EventListener2(AdSlotManager tracker, String adKey) {
            this.adKey = adKey;
            this.tracker = tracker;
        }

        @Override
        public void onSuccess(final PositionConfigBean config) {
            long startTime = System.currentTimeMillis();
            // A missing or destroyed slot ignores late answers entirely, adCallback2 included.
            if (tracker == null || tracker.isDestroyed()) {
                long endTime = System.currentTimeMillis() - startTime;
                if (endTime > 1705304458664L) {
                    System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            // adCallback2 from loadWithActivity is told first, so a waiting show starts with this
            // config before the slot's own handling runs.
            if (AdSlotManager.getLoadCallback(tracker) != null) {
                AdSlotManager.getLoadCallback(tracker).onSuccess(config);
            }
            AdSlotManager.setVAdPosId(tracker, config.getVAdPosId());
            AdSlotManager.setAdPositionType(tracker, config.getAdPositionType());
            AdSlotManager.setAdPositionTypeName(tracker, config.getAdPositionTypeName());

            AdSlotManager.getTracker(tracker).bindConfig(config, adKey);
            // Bit-64 and bit-1024 loads cache under the type text; all others under getPositionId,
            // which now sees the vAdPosId just set.
            if (tracker.isRequestPending() || tracker.isFlag1024Set()) {
                tracker.activeAdType = String.valueOf(config.getAdPositionType());
            } else {
                tracker.activeAdType = tracker.getPositionId();
            }
            if (config.isAutoStrategy() || config.isBidStrategy()) {
                AppLogger.info(EventReporter9.label, tracker.getAdUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                AdPositionManager.getInstance().enableOverride();
            }
            // Bit 1 (refreshAd) tries the caches again with the fetched config; a found loader is
            // attached, and handling ends there.
            if (tracker.isLoggingEnabled()) {
                if (!TextUtils.isEmpty(AdSlotManager.getSlotId(tracker))) {
                    if (AdLoaderCache3.getCache().loadOrQueue(AdSlotManager.getSlotId(tracker), tracker)) {
                        AppLogger.verboseChunked(AdSlotManager.decodeLogPrefix(tracker),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSlotManager.getPositionCode(tracker)
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSlotManager.getSlotId(tracker)
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long endTime = System.currentTimeMillis() - startTime;
                        if (endTime > 1705304458664L) {
                            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    } else {
                        AppLogger.verboseChunked(AdSlotManager.decodeLogPrefix(tracker),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSlotManager.getPositionCode(tracker)
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSlotManager.getSlotId(tracker)
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                AdLoader adLoader = AdSlotManager.createAdLoader(tracker, config);
                if (adLoader != null) {
                    AdSlotManager.recordLoad(tracker, config, adLoader, adKey);
                    long endTime = System.currentTimeMillis() - startTime;
                    if (endTime > 1705304458664L) {
                        System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
            }
            // Bit 8: the preset loader from setLoader is wrapped and started with this config.
            if (tracker.isFlag8Set() && AdSlotManager.getAdLoader(tracker) != null) {
                AdSlotManager.handleLoaded(tracker, config, AdSlotManager.getAdLoader(tracker));
                AppLogger.verboseChunked(AdSlotManager.decodeLogPrefix(tracker), AdSlotManager.getPositionCode(tracker) + " " + AdSlotManager.getSlotId(tracker) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long endTime = System.currentTimeMillis() - startTime;
                if (endTime > 1705304458664L) {
                    System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // Bit 128: a loader already in the session cache under activeAdType counts as loaded.
            if (tracker.isAutoReloadEnabled() && LoaderCache.getSession().hasLoader(tracker.activeAdType)) {
                AppLogger.debug(AdSlotManager.decodeLogPrefix(tracker), AdSlotManager.getPositionCode(tracker) + " " + AdSlotManager.getSlotId(tracker) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                AdSlotManager.getTracker(tracker).applyStrategyConfig(config);
                if (AdSlotManager.getAdEventListener(tracker) != null) {
                    AdSlotManager.getAdEventListener(tracker).onAdLoaded();
                }
                long endTime = System.currentTimeMillis() - startTime;
                if (endTime > 1705304458664L) {
                    System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            AdSlotManager.getTracker(tracker).applyConfig(config);

            int targetAdPositionType = config.getAdPositionType();
            // The type's expireTime, reported as the mark of the events below.
            int priority = AdPositionManager.getInstance().getAdById(targetAdPositionType).expireTime;
            ConfigState adResult = tracker.getState(adKey);
            // Offset of this key's state, set by handleConfigLoaded or onLoadResult; it becomes
            // the pause uptime of the reported event.
            long keyIndex = adResult.getOffset();

            // An empty config that still names a strategy ends the load as a failure: one detail
            // event is reported, and the show task fails with the position name.
            if (config.isEmpty() && !TextUtils.isEmpty(config.getStgId())) {
                AdPositionStrategy adEventData = AdPositionStrategy.fromBean(config);
                adEventData.setPriority(tracker.hashCode());
                EventReporter9.applyLimitConfig(adEventData, config);
                adEventData.setModuleId(adKey);
                adEventData.setCode(AdSlotManager.getPositionCode(tracker));
                adEventData.setPauseUptime(SystemClock.uptimeMillis());

                // The author label comes from the first set bit in the order 4, 64, 1024, 256,
                // 512, 2048; with none of these it depends on whether the config came from cache.
                if (tracker.canLoadAd()) {
                    adEventData.setAuthor(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (tracker.isRequestPending()) {
                    adEventData.setAuthor(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (tracker.isFlag1024Set()) {
                    adEventData.setAuthor(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (tracker.isFlag256Set()) {
                    adEventData.setAuthor(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (tracker.canRequestNew()) {
                    adEventData.setAuthor(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (tracker.isReady()) {
                    adEventData.setAuthor(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    boolean configFromCache = config.isConfigFromCache();
                    byte[] bs = new byte[1];
                    String author;
                    if (configFromCache) {
                        bs[0] = 8;
                        author = StringDecoder.decode(bs, new byte[]{});
                    } else {
                        bs[0] = 9;
                        author = StringDecoder.decode(bs, new byte[]{});
                    }
                    adEventData.setAuthor(author);
                }

                adEventData.setConfigFromCache(config.isConfigFromCache());
                // Bit-64 loads report fetchTimeout as their end uptime; others report the current
                // uptime.
                if (tracker.isRequestPending()) {
                    long start = AdSlotManager.getStartTime(tracker);
                    adEventData.setEndUptime(start);
                } else {
                    adEventData.setEndUptime(SystemClock.uptimeMillis());
                }
                adEventData.setSize(0);
                adEventData.setMark(priority);
                adEventData.setTag(tracker.getFlagsString());
                if (AdSlotManager.getAdConfig(tracker) != null) {
                    adEventData.setPayload(AdSlotManager.getAdConfig(tracker).getExtras());
                }
                EventReporter9.reportDetails(adEventData);
                AppLogger.verboseChunked(AdSlotManager.decodeLogPrefix(tracker), AdSlotManager.getPositionCode(tracker) + " " + AdSlotManager.getSlotId(tracker) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                MainHandler.postToMainQueue(() -> {
                    handleFailurePosition(config);
                });
                long endTime = System.currentTimeMillis() - startTime;
                if (endTime > 1705304458664L) {
                    System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            long adTimeStamp = SystemClock.uptimeMillis();
            adResult.setTimestamp(adTimeStamp);

            // This first event, with the fill target count and price, is only stored on the state
            // through addEvent. The second event, built fresh from the config, is the one that is
            // reported.
            AdPositionStrategy adEventData = AdPositionStrategy.fromBean(config);
            adEventData.setModuleId(adKey);
            adEventData.setCode(AdSlotManager.getPositionCode(tracker));
            adEventData.setIndex(config.getFillAdTargetNum());
            adEventData.setPauseUptime(adTimeStamp);
            if (tracker.canLoadAd()) {
                adEventData.setAuthor(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (tracker.isRequestPending()) {
                adEventData.setAuthor(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (tracker.isFlag1024Set()) {
                adEventData.setAuthor(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (tracker.isFlag256Set()) {
                adEventData.setAuthor(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (tracker.canRequestNew()) {
                adEventData.setAuthor(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (tracker.isReady()) {
                adEventData.setAuthor(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                adEventData.setAuthor(config.isConfigFromCache()
                        ? StringDecoder.decode(new byte[]{}, new byte[]{})
                        : StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            adEventData.setMark(priority);

            adEventData.setConfigFromCache(config.isConfigFromCache());
            adEventData.setLabel4(config.getUseLocalStgReason());
            adEventData.setTag(tracker.getFlagsString());
            if (AdSlotManager.getAdConfig(tracker) != null) {
                adEventData.setPayload(AdSlotManager.getAdConfig(tracker).getExtras());
            }
            adEventData.setScore(tracker.getPrice());
            EventReporter9.applyLimitConfig(adEventData, config);

            adResult.addEvent(adEventData);

            adEventData = AdPositionStrategy.fromBean(config);
            EventReporter9.applyLimitConfig(adEventData, config);
            adEventData.setModuleId(adKey);
            adEventData.setPriority(tracker.hashCode());
            adEventData.setCode(AdSlotManager.getPositionCode(tracker));
            // The reported event's pause uptime is the state's offset read above, not the
            // timestamp just set.
            adEventData.setPauseUptime(keyIndex);

            if (tracker.canLoadAd()) {
                adEventData.setAuthor(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (tracker.isRequestPending()) {
                adEventData.setAuthor(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (tracker.isFlag1024Set()) {
                adEventData.setAuthor(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (tracker.isFlag256Set()) {
                adEventData.setAuthor(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (tracker.canRequestNew()) {
                adEventData.setAuthor(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (tracker.isReady()) {
                adEventData.setAuthor(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                boolean configFromCache = config.isConfigFromCache();
                byte[] bs = new byte[1];
                String author;
                if (configFromCache) {
                    bs[0] = 8;
                    author = StringDecoder.decode(bs, new byte[]{});
                } else {
                    bs[0] = 9;
                    author = StringDecoder.decode(bs, new byte[]{});
                }
                adEventData.setAuthor(author);
            }

            adEventData.setConfigFromCache(config.isConfigFromCache());
            adEventData.setLabel4(config.getUseLocalStgReason());
            if (tracker.isRequestPending()) {
                long start = AdSlotManager.getStartTime(tracker);
                adEventData.setEndUptime(start);
            } else {
                adEventData.setEndUptime(SystemClock.uptimeMillis());
            }
            adEventData.setSize(0);
            adEventData.setMark(priority);
            adEventData.setTag(tracker.getFlagsString());
            if (AdSlotManager.getAdConfig(tracker) != null) {
                adEventData.setPayload(AdSlotManager.getAdConfig(tracker).getExtras());
            }
            EventReporter9.reportDetails(adEventData);

            tracker.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSlotManager.getPlacementId(tracker));
            tracker.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSlotManager.getPositionCode(tracker));
            tracker.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getCpAdPosId());
            tracker.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getVAdPosId());
            tracker.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getAdPosName());
            tracker.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getStgId());
            AppLogger.debug(AdSlotManager.decodeLogPrefix(tracker), StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSlotManager.getPlacementId(tracker) + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSlotManager.getPositionCode(tracker) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLogger.debug(AdSlotManager.decodeLogPrefix(tracker), StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSlotManager.getPlacementId(tracker) + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSlotManager.getPositionCode(tracker) + StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getVAdPosId());
            // cacheConfig replaces the slot's chain. No chain afterwards means nothing to load,
            // and the load ends in handleFailure on the main queue.
            AdSlotManager.applyConfig(tracker, adKey, config);
            if (AdSlotManager.getAdDisplay(tracker) == null) {
                AppLogger.error(AdSlotManager.decodeLogPrefix(tracker), StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSlotManager.getPlacementId(tracker) + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSlotManager.getPositionCode(tracker) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                MainHandler.postToMainQueue(() -> handleFailure());
                long endTime = System.currentTimeMillis() - startTime;
                if (endTime > 1705304458664L) {
                    System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            //更新Key
            AdSlotManager.updateKey(tracker, adKey);
            AppLogger.debug(AdSlotManager.decodeLogPrefix(tracker), StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSlotManager.getPositionCode(tracker));
            // Clearing canceled makes loadAdInternal pick a loader through selectBestLoader, and
            // makes loadWithActivity wait for a config instead of failing with 701. cancelTimeout
            // sets it again when the load ends.
            AdSlotManager.setCanceled(tracker, false);
            AdSlotManager.getAdDisplay(tracker).onDismiss();
            // Counted on the new chain, skipping an AdLoadController2 head.
            int i = tracker.countAds();
            // Drops earlier delayed resets so that only this load's timer remains; any other
            // message on that handler goes with them.
            AdSlotManager.getHandler(tracker).removeCallbacksAndMessages(null); // 清空所有
            // After expire time times node count, the slot runs prepareLoad and clears its mode
            // bits, unless the show task's onAdLoaded or onAdFailed reached cancelTimeout first.
            // Example: getExpireTime 3000 and two nodes give a 6000 ms delay.
            AdSlotManager.getHandler(tracker).postDelayed(() -> {
                long startTime1 = System.currentTimeMillis();
                AdSlotManager.runPendingLoad(tracker);
                long endTime = System.currentTimeMillis() - startTime1;
                if (endTime > 1705304458664L) {
                    System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }, AdSlotManager.getAdDisplay(tracker).getExpireTime() * i);

            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1705304458664L) {
                System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Failure of the config request. adCallback2 hears it first. Then a detail event carries
         * the error code as size and the message as name, EventReporter6 records it, and the show
         * task fails with the message on the main queue. A destroyed slot ignores it.
         */
        @Override
        public void onFailed(int i, String msg) {
            long startTime = System.currentTimeMillis();
            AdSlotManager currentTracker = tracker;
            if (currentTracker != null && !currentTracker.isDestroyed()) {
                if (getLoadCallback(tracker) != null) {
                    getLoadCallback(tracker).onFailed(i, msg);
                }
                long j = tracker.getState(adKey).getOffset();
                // Code -2 gets a longer error log; every code then goes through the same report.
                if (i == -2) {
                    AppLogger.error(null, StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}));
                    AppLogger.error(null, StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}) + getPositionCode(tracker) + StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}) + i + " " + msg + StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}));
                    AppLogger.error(null, StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    AppLogger.error(null, StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    AppLogger.error(null, StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    AppLogger.error(null, StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                } else {
                    AppLogger.error(null, getPositionCode(tracker) + StringDecoder.decode(new byte[]{}, new byte[]{}) + i + " " + msg);
                }
                // Time since the state's offset; e.g. offset 20,000 and uptime 20,900 log 900.
                long elapsedTime = SystemClock.uptimeMillis() - j;
                AppLogger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + getPositionCode(tracker) + StringDecoder.decode(new byte[]{}, new byte[]{}) + elapsedTime);
                AdPositionStrategy adPositionStrategy = new AdPositionStrategy();
                adPositionStrategy.setPriority(tracker.hashCode());
                adPositionStrategy.setModuleId(adKey);
                adPositionStrategy.setCode(getPositionCode(tracker));
                adPositionStrategy.setPauseUptime(j);
                if (tracker.isRequestPending()) {
                    adPositionStrategy.setEndUptime(getStartTime(tracker));
                } else {
                    adPositionStrategy.setEndUptime(SystemClock.uptimeMillis());
                }
                if (tracker.canLoadAd()) {
                    adPositionStrategy.setAuthor(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}));
                } else {
                    if (tracker.isRequestPending()) {
                        adPositionStrategy.setAuthor(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        if (tracker.isFlag1024Set()) {
                            adPositionStrategy.setAuthor(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            if (tracker.isFlag256Set()) {
                                adPositionStrategy.setAuthor(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else if (tracker.canRequestNew()) {
                                adPositionStrategy.setAuthor(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else if (tracker.isReady()) {
                                adPositionStrategy.setAuthor(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                adPositionStrategy.setAuthor(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    }
                }
                adPositionStrategy.setSize(i);
                adPositionStrategy.setName2(msg);
                adPositionStrategy.setTag(tracker.getFlagsString());
                if (getAdConfig(tracker) != null) {
                    adPositionStrategy.setPayload(getAdConfig(tracker).getExtras());
                }
                EventReporter9.reportDetails(adPositionStrategy);
                // Recorded as event kind 3 for this position, with the message as the last field.
                EventReporter6.getInstance(getContext(tracker)).recordEvent(3, getPositionCode(tracker), "", "", msg);

                MainHandler.postToMainQueue(() -> {
                    handleFailureMessage(msg);
                });
                long currentTimeMillis = System.currentTimeMillis() - startTime;
                if (currentTimeMillis > 1705304458664L) {
                    System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            long currentTimeMillis2 = System.currentTimeMillis() - startTime;
            if (currentTimeMillis2 > 1705304458664L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * No chain after cacheConfig. A bit-4 load still writes its final report through
         * loadAd(adKey), and then the show task fails with a message naming the position and the
         * type.
         */
        private void handleFailure() {
            final long start = System.currentTimeMillis();
            if (tracker.canLoadAd()) {
                AppLogger.info(decodeLogPrefix(tracker), StringDecoder.decode(new byte[]{}, new byte[]{}));
                tracker.loadAd(adKey);
            }
            if (getAdEventListener(tracker) != null) {
                getAdEventListener(tracker).onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}) + getPositionCode(tracker) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPlacementId(tracker) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            final long duration = System.currentTimeMillis() - start;
            if (duration > 1705304458664L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Adds the message to the debug log and fails the show task with it.
         */
        private void handleFailureMessage(String name) {
            final long start = System.currentTimeMillis();
            tracker.appendLog(name);
            if (getAdEventListener(tracker) != null) {
                getAdEventListener(tracker).onAdFailed(name);
            }
            final long duration = System.currentTimeMillis() - start;
            if (duration > 1705304458664L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Adds the position name to the debug log and fails the show task with a message starting
         * with that name.
         */
        private void handleFailurePosition(PositionConfigBean positionConfig) {
            final long start = System.currentTimeMillis();
            tracker.appendLog(positionConfig.getAdPosName());
            if (getAdEventListener(tracker) != null) {
                getAdEventListener(tracker).onAdFailed(positionConfig.getAdPosName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            final long duration = System.currentTimeMillis() - start;
            if (duration > 1705304458664L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /** The cache key of the slot: its chain's, else its position id. */
    public String getCacheKey() {
        AdLoaderChain chain = adChainHead;
        return chain != null ? chain.getCacheKey() : positionId;
    }

    /** In a bidding slot the first rank of a cached group stays free for the winner of the bid. */
    public boolean shouldOffsetPriority() {
        AdLoaderChain chain = adChainHead;
        return chain != null && chain.biddingEnabled;
    }

    /** A loader of the chain for key has loaded: the state of key has its result (isStateActive). */
    public void markUsed(String key) {
        getState(key).setActive(true);
    }

    // ---- members the pieces call but none of them defined ----

    /** The request state of this slot, kept by its tracker. */
    private RequestRetryState getAdSettings() {
        return statsTracker.getAdState();
    }

    /** Keeps loader under name in this slot's own cache (getAdSource), whichever store that is. */
    private static void storeInSink(AdCacheStatus sink, String name, AdLoader loader) {
        // Dispatches by the sink's concrete type; a sink of any other type stores nothing.
        if (sink instanceof AdLoaderCache4) {
            ((AdLoaderCache4) sink).putLoader(name, loader);
        } else if (sink instanceof AdCache2) {
            ((AdCache2) sink).setAdLoader(name, loader);
        } else if (sink instanceof AdCacheApi) {
            ((AdCacheApi) sink).storeLoader(name, loader);
        } else if (sink instanceof AdLoaderManager) {
            ((AdLoaderManager) sink).putLoader(name, loader);
        }
    }

    /** Strategy type of the position's last config, sent with the config request (0: none known). */
    public int resolveAdType() {
        PositionConfigBean bean = AdStatsCache2.getPositionConfig(positionId);
        return bean != null ? bean.getAutoStrategyType() : 0;
    }

    /**
     * Same effect as setPositionId: stores the name as adPositionTypeName and returns it.
     */
    public static String setAdPositionTypeName(AdSlotManager instance, String name) {
        instance.adPositionTypeName = name;
        return name;
    }

    /** The slot's chain is still loading: a loaded ad of the slot is not taken in its place. */
    private boolean isChainReady() {
        return adChainHead != null && adChainHead.getLoading();
    }

    /** A slot of the settings (preload) cache shows the ad kept there under its placement. */
    private void handlePendingRequest() {
        // The settings cache is keyed by the type text, the same key findCachedLoader uses for the
        // high-ecpm pool.
        deliverCachedLoader(LoaderCache.getSettings().obtainLoader(getPriorityString(), false));
    }

    /** A slot of the bottom pool shows the ad kept there for its position type. */
    private void handleFlag1024Request() {
        // The bottom pool is keyed by the type text as well.
        deliverCachedLoader(LoaderCache.getLogger().findAdLoader(getCountText()));
    }

    /**
     * Finishes a bit-64 or bit-1024 load through MainHandler.postToMainOrRun. A valid loader
     * becomes currentLoader, is rebuilt for this slot with positionId as its key, and reports
     * loaded; a missing or invalid one reports failure. The rebuild uses the slot's context as it
     * is at that time.
     */
    private void deliverCachedLoader(AdLoader loader) {
        MainHandler.postToMainOrRun(() -> {
            if (loader != null && loader.isValid()) {
                currentLoader = loader;
                loader.rebuild(context, this, adConfig2, positionId, adListener2);
                if (adListener2 != null) {
                    adListener2.onAdLoaded();
                }
            } else if (adListener2 != null) {
                adListener2.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, false);
    }

    /** The better of two cached loaders, in AdLoaderComparator's order; either may be null. */
    private AdLoader chooseLoader(AdLoader first, AdLoader second) {
        if (first == null) {
            return second;
        }
        if (second == null) {
            return first;
        }
        // A tie (compare returns 0) keeps first.
        return new AdLoaderComparator().compare(first, second) <= 0 ? first : second;
    }

    /** The position's config lets its loaded ads be cached. */
    public boolean isCacheEnabled() {
        PositionConfigBean config = AdStatsCache2.getPositionConfig(positionId);
        return config != null && config.isEnableCache();
    }

    /** The slot serves a position type (activeAdType is the type, not the position): its ads go to the shared cache. */
    private boolean isSharedCache() {
        return activeAdType != null && !activeAdType.equals(getPositionId());
    }

    /** After the shown ad closed, a loader that wants its next ad ready loads the slot again. */
    private void refreshLoader(AdLoader loader) {
        AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName());
        // A plain loadAd, so the next load runs with bit 2 whatever mode the previous one had.
        loadAd();
    }

    /** Takes the loader kept under name in this slot's own cache back out (see storeInSink). */
    private static AdLoader loadFromSink(AdCacheStatus sink, String name, String adId, int level) {
        // Lookup by the sink's concrete type. AdCacheApi receives adId and level, AdLoaderManager
        // receives adId and a null third argument, and the other two receive only the name. Any
        // other type gives null.
        if (sink instanceof AdCacheApi) {
            return ((AdCacheApi) sink).getLoader(name, adId, level);
        } else if (sink instanceof AdLoaderCache4) {
            return ((AdLoaderCache4) sink).getLoader(name);
        } else if (sink instanceof AdCache2) {
            return ((AdCache2) sink).findAdLoader(name);
        } else if (sink instanceof AdLoaderManager) {
            return ((AdLoaderManager) sink).getLoader(name, adId, null);
        }
        return null;
    }

    /** Bid mode of the position's strategy (Profile2.modeName): 0 normal, 1 price cap, 2 sort, 3 threshold. */
    private int getBidMode() {
        PositionConfigBean config = AdStatsCache2.getPositionConfig(positionId);
        // 0 when no config is cached.
        return config != null ? config.getBidStrategyType() : 0;
    }

    public boolean isNormalMode() {
        return getBidMode() == 0;
    }

    public boolean isPriceCapMode() {
        return getBidMode() == 1;
    }

    public boolean isSortMode() {
        return getBidMode() == 2;
    }

    public boolean isThresholdMode() {
        return getBidMode() == 3;
    }

    /** Level of the slot's ads in the caches: its priority, under which the settings cache keeps them. */
    public int getCacheLevel() {
        return priority;
    }

    /** The chain gave loader (kept under key) up to a better cached one: the slot no longer holds it. */
    public void recycleLoader(String key, AdLoader loader) {
        // The held reference is dropped only if it is this very loader; the state of key turns
        // inactive either way.
        if (currentLoader == loader) {
            currentLoader = null;
        }
        getState(key).setActive(false);
    }
}
