/*
 * Keeps the ad position mapping and the aggregated ad strategy settings for the SDK in one
 * singleton. init seeds defaultPositions from the persisted map or the bundled assets and may
 * start fetchPositionConfig, whose results replace those defaults in productPositions under
 * cacheLock; resolvePosition and containsPosition read whichever map is in use.
 * requestConfigFromServer and refreshConfig feed an AdConfig into applyConfig, which fills the
 * sampling, price, bid and ad type fields that the getters return. requestConfig sends at most one
 * strategy request at a time, guarded by loading. shouldLoadPosition and refreshIfExpired
 * re-request stale data based on the lastLoadTime and lastConfigTime timestamps.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ResourceUtils;
import com.talratra.guang.adcore.ad.loader.config.AdProdID2PosAdIDBean;
import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import org.greenrobot.eventbus.EventBus;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * All state is per instance except requestedNames, and the only instance is the one in
 * SingletonHolder, so every caller shares the same caches and flags.
 */
public class AdPositionManager {

    private AdPositionManager() {
    }

    // 12小时的毫秒数
    private static final long TWELVE_HOURS_MS = 12 * 60 * 60 * 1000L;
    // 5分钟的毫秒数
    private static final long FIVE_MINUTES_MS = 5 * 60 * 1000;

    /**
     * Holder idiom: the JVM initializes this nested class, and so builds the single instance, only
     * when getInstance is first called, and class initialization runs once even under concurrent
     * callers.
     */
    public static class SingletonHolder {
        private static final AdPositionManager instance = new AdPositionManager();

        public static AdPositionManager getInstance() {
            long start = System.currentTimeMillis();
            AdPositionManager adPositionManager = instance;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705304458634L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adPositionManager;
        }

        private SingletonHolder() {
        }

    }

    /**
     * Guards productPositions and defaultPositions. Writers are the remote mapping callback and
     * the assets loader; readers are resolvePosition and containsPosition.
     */
    private final ReadWriteLock cacheLock = new ReentrantReadWriteLock();
    /**
     * Mapping from product id to position id delivered by the remote mapping fetch. It is never
     * cleared here, so later fetches overwrite or add keys; once non-empty it takes priority over
     * defaultPositions.
     */
    private final Map<String, String> productPositions = new HashMap<>();
    /**
     * Fallback mapping, filled from the persisted settings map or the bundled assets, and cleared
     * once a remote mapping arrives.
     */
    private final Map<String, String> defaultPositions = new HashMap<>();
    /**
     * Position ad type configs keyed by adType, filled by applyConfig; a duplicate adType keeps
     * the last entry seen.
     */
    private final Map<Integer, AdConfig.PositionAdTypeConfig> adsById = new HashMap<>();
    /**
     * -1 means refreshConfig has not loaded yet, 0 means the last server fetch failed, and a
     * positive value is the elapsedRealtime of the last successful load.
     */
    private long lastLoadTime = -1;
    /**
     * -1 means no strategy request has finished, 0 means the last one failed, and a positive value
     * is the elapsedRealtime of the last success or of a deliberate skip in tryLoadOnSchedule.
     */
    private long lastConfigTime = -1;
    /**
     * Position ids from unusedSharePoolPositionList, checked by isListed.
     */
    private List<String> listedIds;
    /**
     * Ids that shouldLoadPosition always accepts, skipping random sampling; set from
     * filterEventList, or to an empty list when applyConfig gets null.
     */
    public List<String> allowedIds;
    /**
     * Sampling percentage compared with a random number in shouldLoadPosition; 100 when the config
     * gives no uploadRate.
     */
    public int sampleRate = 100;
    /**
     * Bid type from the ad source config, loaded lazily; getBidType reports 1 while it is still
     * null.
     */
    private Integer bidType;
    /**
     * Both prices are parsed from config strings and stay null until parsed; their getters replace
     * null with 1.
     */
    private BigDecimal priceRatio;
    private BigDecimal priceFloor;
    /**
     * Copied from bidCacheLimit on every non-null config; getRetryCount maps any value below 1 to
     * 3.
     */
    public int retryCount = 3;
    private boolean autoEnabled;
    /**
     * Names that requestPosition has already used to trigger a request; nothing here removes
     * entries, so each name triggers at most once while the process lives.
     */
    private static final Set<String> requestedNames = new HashSet<>();
    private String configToken;
    private boolean overrideEnabled;
    /**
     * Set by init when the mapping fetch must wait, and consumed once by scheduleRefresh.
     */
    private boolean pendingStart = false;
    /**
     * True while a strategy request from requestConfig is in flight; cleared by onFetchSuccess or
     * onFetchError.
     */
    private final AtomicBoolean loading = new AtomicBoolean(false);
    private final AtomicBoolean refreshing = new AtomicBoolean(false);

    /**
     * Static entry point used by the Runnable in scheduleRefresh to start the private mapping
     * fetch.
     */
    public static void runFetchPositionConfigTask(AdPositionManager manager) {
        long start = System.currentTimeMillis();
        manager.fetchPositionConfig();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304458635L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads shareStatus from the cached AdConfig; false when there is no cached config or it has
     * no request frequency section.
     */
    public static boolean isShareEnabled() {
        long start = System.currentTimeMillis();
        AdConfig config = AdStatsCache2.getAdRecordStats();
        AdConfig.AdReqFreqConfig cfg = config != null ? config.adReqFreqConfigDto : null;
        boolean result = false;
        if (cfg != null) {
            result = cfg.shareStatus;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304458635L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 距上次获取配置超过12小时（或上次获取失败）时重新请求配置
     */
    private void refreshIfExpired() {
        // Example: lastConfigTime -1 (never requested) does nothing; 0 (last request failed)
        // requests at once; a success recorded 13 hours of elapsedRealtime ago also requests.
        // requestConfig drops the call if a request is already running.
        long start = System.currentTimeMillis();
        if (lastConfigTime == 0 || (lastConfigTime > 0 && SystemClock.elapsedRealtime() - lastConfigTime > TWELVE_HOURS_MS)) {
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            requestConfig();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304458635L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the value it stores so callbacks can set lastLoadTime in one expression.
     */
    public static long setLastLoadTime(AdPositionManager manager, long t) {
        long start = System.currentTimeMillis();
        manager.lastLoadTime = t;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304458636L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return t;
    }

    /**
     * Fetches the remote product-to-position mapping and reports the fetch as a MappingLoadEvent
     * whose start is taken here, before the request, and whose end is set in the callback.
     */
    private void fetchPositionConfig() {
        long start = System.currentTimeMillis();
        final MappingLoadEvent event = new MappingLoadEvent();
        event.setPauseUptime(SystemClock.uptimeMillis());
        PositionConfigLoader.getInstance(SdkCore.getApplication()).fetchAdProdIdMappings(new ResultCallback4() {
            @Override
            public void onFailure(String err) {
                long start = System.currentTimeMillis();
                // A size of -1 marks the failed fetch in the reported event.
                event.setSize(-1);
                event.setEndUptime(SystemClock.uptimeMillis());
                EventReporter9.reportEmpty(event);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1705304458634L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Runs on every successful fetch. An empty list returns without reporting and leaves
            // both maps as they were, so the defaults stay in use.
            public void onMappingsLoaded(List<AdProdID2PosAdIDBean> mappings) {
                long start = System.currentTimeMillis();
                if (mappings.isEmpty()) {
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1705304458634L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                event.setEndUptime(SystemClock.uptimeMillis());
                // A successful, non-empty fetch is reported with size 0, unlike the -1 of a
                // failure.
                event.setSize(0);
                EventReporter9.reportEmpty(event);

                try {
                    // Writes go through the write lock so readers in resolvePosition and
                    // containsPosition never see a half-filled map; the finally block releases it
                    // even if a put throws.
                    getCacheLock(AdPositionManager.this).writeLock().lock();
                    for (int i = 0; i < mappings.size(); i++) {
                        AdProdID2PosAdIDBean dto = mappings.get(i);
                        // Entries are merged into the existing map, so a product id repeated in
                        // the list or across fetches keeps the last positionId.
                        getProductPositions(AdPositionManager.this).put(dto.productID, dto.positionId);
                    }
                    // 如果缓存不为空，就删除默认缓存
                    if (!getProductPositions(AdPositionManager.this).isEmpty()) {
                        // Dropping the defaults only after the remote map holds data keeps
                        // resolvePosition from falling back to an empty map; the saved map is what
                        // initPositions reads on the next start.
                        getDefaultPositions(AdPositionManager.this).clear();
                        // 保存最新缓存
                        AdStatsCache2.saveSettingsMap(getProductPositions(AdPositionManager.this));
                    }
                } finally {
                    getCacheLock(AdPositionManager.this).writeLock().unlock();
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1705304458634L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }

            @Override
            public void onSuccess(Object o) {
                long start = System.currentTimeMillis();
                onMappingsLoaded((List) o);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1705304458634L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304458635L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Accessor used by the inner callback to reach the private fallback map; returns the live map,
     * not a copy.
     */
    public static Map getDefaultPositions(AdPositionManager manager) {
        long start = System.currentTimeMillis();
        Map<String, String> stringStringMap = manager.defaultPositions;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304458636L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return stringStringMap;
    }

    /**
     * 提供本地默认位置映射（从 assets 加载）
     */
    private void loadPositionsFromAssets() {
        // Runs on BackgroundExecutor3 when no persisted mapping exists. A read that returns null
        // or JSON that fails to parse leaves defaultPositions unchanged; parse errors are only
        // printed.
        long start = System.currentTimeMillis();
        String jsonContent = ResourceUtils.readAssets2String(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (jsonContent != null) {
            List<AdProdID2PosAdIDBean> mappings = null;
            try {
                mappings = JSON.parseArray(jsonContent, AdProdID2PosAdIDBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The entries go into defaultPositions, not productPositions, so a remote mapping that
            // arrives later still takes priority in resolvePosition.
            if (mappings != null) {
                try {
                    cacheLock.writeLock().lock();
                    for (int i = 0; i < mappings.size(); i++) {
                        AdProdID2PosAdIDBean dto = mappings.get(i);
                        defaultPositions.put(dto.productID, dto.positionId);
                    }
                } finally {
                    cacheLock.writeLock().unlock();
                }
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304458635L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Gives the inner callbacks the shared lock so they lock the same instance as the readers.
     */
    public static ReadWriteLock getCacheLock(AdPositionManager manager) {
        long start = System.currentTimeMillis();
        ReadWriteLock readWriteLock = manager.cacheLock;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304458636L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return readWriteLock;
    }

    /**
     * Restores the previous remote mapping synchronously when one was saved; otherwise the assets
     * load is queued in the background, so the first lookups may run against an empty map and
     * return their key unchanged.
     */
    private void initPositions() {
        long start = System.currentTimeMillis();
        // 读取本地缓存
        Map<String, String> cache = AdStatsCache2.getSettingsMap();
        if (cache != null && !cache.isEmpty()) {
            // The persisted map is copied into the fallback map, so a fresh remote fetch can still
            // replace it.
            defaultPositions.putAll(cache);
        } else {
            // 缓存为空时从 assets 加载到默认缓存中
            BackgroundExecutor3.post(() -> loadPositionsFromAssets());
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304458635L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static bridge that lets the server fetch callbacks call the private applyConfig.
     */
    public static void applyConfigTo(AdPositionManager manager, AdConfig config) {
        long start = System.currentTimeMillis();
        manager.applyConfig(config);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304458635L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Success callback of requestConfig. Clearing loading lets the next requestConfig go out, and
     * the new elapsedRealtime restarts the 12 hour window checked in refreshIfExpired.
     */
    private void onFetchSuccess(Inventory strategy) {
        long start = System.currentTimeMillis();
        if (AppLogger.isLoggingEnabled()) {
            AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + String.valueOf(strategy));
        }
        loading.set(false);
        // The strategy result is handed to AdStatsCache2.removeAdRecord.
        AdStatsCache2.removeAdRecord(strategy);
        // 设置时间
        lastConfigTime = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304458635L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Public accessor that delegates to the holder, which creates the instance on first use.
     */
    public static AdPositionManager getInstance() {
        long start = System.currentTimeMillis();
        AdPositionManager adPositionManager = SingletonHolder.getInstance();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304458635L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPositionManager;
    }

    /**
     * Returns shareEcpm from the cached config, or null when no config or frequency section is
     * cached.
     */
    public static Double getPrice() {
        long start = System.currentTimeMillis();
        AdConfig config = AdStatsCache2.getAdRecordStats();
        AdConfig.AdReqFreqConfig cfg = config != null ? config.adReqFreqConfigDto : null;
        Double shareEcpm = null;
        if (cfg != null) {
            shareEcpm = cfg.shareEcpm;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304458635L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return shareEcpm;
    }

    /**
     * Failure callback of requestConfig. Setting lastConfigTime to 0 makes the next
     * refreshIfExpired retry at once instead of waiting 12 hours.
     */
    private void onFetchError(VolleyError error) {
        long start = System.currentTimeMillis();
        AppLogger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
        loading.set(false);
        lastConfigTime = 0;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304458635L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Copies a strategy config into the fields and caches. A null config resets only allowedIds
     * and sampleRate and leaves every other field at its previous value. AdStateChecker is posted
     * in both cases.
     */
    private void applyConfig(AdConfig cfg) {
        long start = System.currentTimeMillis();
        if (cfg != null) {
            allowedIds = cfg.filterEventList;
            Integer rate = cfg.uploadRate;
            // A missing uploadRate means sample everything, which is the same 100 as the initial
            // value.
            sampleRate = rate != null ? rate : 100;
            AdConfig.AdReqFreqConfig fc = cfg.adReqFreqConfigDto;
            if (fc != null) {
                // Both fields change only when the frequency section exists; otherwise the values
                // from an earlier config remain.
                listedIds = fc.unusedSharePoolPositionList;
                autoEnabled = fc.clientBid;
            }
            // If wiPrice cannot be parsed, priceFloor is not reached either, and both keep their
            // previous values; getPriceRatio and getPriceFloor turn a still-null value into 1.
            try {
                priceRatio = new BigDecimal(cfg.wiPrice);
                priceFloor = new BigDecimal(cfg.faPrice);
            } catch (Exception e) {
            }

            String sources = cfg.appSourceConfig;
            configToken = cfg.projectId;
            // Only a non-empty source config is saved and reloaded. The id cache is reset before
            // initAdSources so the reload and loadBidType see the new sources; a failure there is
            // swallowed and leaves bidType as it was.
            if (!TextUtils.isEmpty(sources)) {
                AdStatsCache2.saveAdSourceConfigJson(sources);
                AdSourceIdCache.reset();
                try {
                    AdSourceManager.getInstance().initAdSources();
                    loadBidType();
                } catch (Exception ignored) {
                }
            }
            List<AdConfig.PositionAdTypeConfig> ads = cfg.positionAdTypeConfigs;
            if (ads != null && !ads.isEmpty()) {
                // Entries are added to adsById and never removed, so ad types missing from a newer
                // config keep their older entry.
                for (AdConfig.PositionAdTypeConfig ad : cfg.positionAdTypeConfigs) {
                    adsById.put(ad.adType, ad);
                }
            }
            AdCache.refreshCache(cfg);
            // Set unconditionally from bidCacheLimit; a config without it leaves whatever default
            // AdConfig gives that field, and getRetryCount maps values below 1 to 3.
            retryCount = cfg.bidCacheLimit;
        } else {
            allowedIds = new ArrayList<>();
            sampleRate = 100;
        }
        // Posted for null configs too, so subscribers must handle a null inside the event.
        EventBus.getDefault().post(new AdStateChecker(cfg));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304458635L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads bidType from one ad source config entry; if that entry is absent, bidType keeps its
     * current value.
     */
    private void loadBidType() {
        long start = System.currentTimeMillis();
        AdSourceIDConfig info = AdSourceIdCache.getInstance().getConfig(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (info != null) {
            bidType = info.bidType;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304458635L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Accessor used by the inner callback to reach the private remote map; returns the live map.
     */
    public static Map getProductPositions(AdPositionManager manager) {
        long start = System.currentTimeMillis();
        Map<String, String> stringStringMap = manager.productPositions;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304458636L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return stringStringMap;
    }

    /**
     * 未在请求中时发起聚合策略配置请求
     */
    public void requestConfig() {
        long start = System.currentTimeMillis();
        // compareAndSet lets only the caller that flips loading from false to true send the
        // request; others return at once, so overlapping triggers produce a single request until
        // onFetchSuccess or onFetchError resets the flag.
        if (loading.compareAndSet(false, true)) {
            AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AdStrategyManager.getInstance().requestStrategyJson((Inventory res) -> onFetchSuccess(res), (VolleyError e) -> onFetchError(e));
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304458635L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * True only when the id is non-empty and appears in a non-empty listedIds; before any config
     * sets listedIds every id gives false.
     */
    public boolean isListed(String positionId) {
        long start = System.currentTimeMillis();
        if (TextUtils.isEmpty(positionId)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705304458635L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (listedIds != null && listedIds.size() > 0) {
            boolean listed = listedIds.contains(positionId);
            AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + listed);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705304458635L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return listed;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304458635L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Once set, isLoadEnabled returns true whatever the cached config says; nothing in this class
     * clears it again.
     */
    public void enableOverride() {
        long start = System.currentTimeMillis();
        overrideEnabled = true;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304458635L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Requests the strategy unless a cached strategy exists and this is not a debug build, and one
     * of two skip windows applies.
     */
    public void tryLoadOnSchedule() {
        long start = System.currentTimeMillis();
        if (AdStatsCache2.isStrategyReady()) {
            if (!SdkCore.isDebugBuild()) {
                Calendar cal = Calendar.getInstance();
                int h = cal.get(Calendar.HOUR_OF_DAY);
                int m2 = cal.get(Calendar.MINUTE);
                // Skip window 1: on devices for which isVendorOne is true, any time from 00:00 to
                // 00:10 local time skips the request.
                if (DeviceInfo.isVendorOne() && h == 0 && m2 >= 0 && m2 <= 10) {
                    AppLogger.debug(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Stamping lastConfigTime on a skip makes refreshIfExpired wait another 12
                    // hours instead of requesting right away.
                    lastConfigTime = SystemClock.elapsedRealtime();
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1705304458635L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Wall-clock time of the last fetch read from MMKV; 7200000 ms below is 2 hours,
                // so a value 90 minutes old skips and one 3 hours old requests. A value of 0 or
                // less never skips.
                long t = MmkvProvider.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // 两小时内已获取过则跳过
                if (t > 0 && System.currentTimeMillis() - t < 7200000L) {
                    AppLogger.debug(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    lastConfigTime = SystemClock.elapsedRealtime();
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1705304458635L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
            }
        }
        // Reached when no strategy is cached yet, in debug builds, or when neither skip window
        // applied.
        requestConfig();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304458635L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 根据给定的 key 查找映射值（线程安全）。找不到或映射值为空时返回原 key。
     */
    public String resolvePosition(String key) {
        // Example: remote map {a: p1} and key a returns p1; key b returns b; an entry with an
        // empty value also returns the key itself.
        long start = System.currentTimeMillis();
        try {
            cacheLock.readLock().lock();
            // 1) 服务端映射不为空时优先使用
            Map<String, String> cacheMap = defaultPositions;
            Map<String, String> map = productPositions;
            // The remote map wins as soon as it has any entry, even when the key is only in the
            // defaults, so a partial remote map hides the default entries.
            if (map != null && !map.isEmpty()) {
                cacheMap = productPositions;
            }
            if (cacheMap != null && cacheMap.containsKey(key)) {
                // 2) 命中则返回映射值
                String productId = cacheMap.get(key);
                if (!TextUtils.isEmpty(productId)) {
                    return productId;
                }
            }

            // 3) 否则返回原 key
            return key;
        } finally {
            cacheLock.readLock().unlock();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705304458635L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Loads bidType on first use when applyConfig has not set it, and reports 1 while it is still
     * unknown.
     */
    public int getBidType() {
        long start = System.currentTimeMillis();
        if (bidType == null) {
            loadBidType();
        }
        int i = bidType == null ? 1 : bidType;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304458635L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    /**
     * enableOverride takes precedence; otherwise bidCacheStatus from the cached config decides,
     * and no cached config or frequency section gives false.
     */
    public boolean isLoadEnabled() {
        long start = System.currentTimeMillis();
        if (overrideEnabled) {
            AppLogger.info(EventReporter9.label, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705304458635L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        AdConfig config = AdStatsCache2.getAdRecordStats();
        AdConfig.AdReqFreqConfig cfg = config != null ? config.adReqFreqConfigDto : null;
        if (cfg != null) {
            boolean result = cfg.bidCacheStatus;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705304458635L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304458635L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }


    /**
     * Applies the cached config without a network call when it was updated less than 30 minutes
     * ago, in non-debug builds; otherwise it fetches from the server. Example: an update 10
     * minutes old is reused, one 45 minutes old is fetched again.
     */
    public void refreshConfig() {
        long start = System.currentTimeMillis();
        refreshing.set(true);
        AdConfig cfg = AdStatsCache2.getAdRecordStats();
        if (cfg != null && !SdkCore.isDebugBuild()) {
            long t = AdStatsCache2.getLastUpdateTime();
            long HALF_HOUR_MS = 30 * 60 * 1000L;
            if (t > 0 && System.currentTimeMillis() - t < HALF_HOUR_MS) {
                refreshing.set(false);
                applyConfig(cfg);
                // Counts the reuse of the cached config as a load, so shouldLoadPosition waits 12
                // hours before the next refreshConfig.
                lastLoadTime = SystemClock.elapsedRealtime();
                AppLogger.debug(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1705304458635L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        refreshing.set(false);
        requestConfigFromServer();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304458635L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads mergeStatus from the cached config; false when there is no cached config or frequency
     * section.
     */
    public boolean isFeatureEnabled() {
        long start = System.currentTimeMillis();
        AdConfig config = AdStatsCache2.getAdRecordStats();
        AdConfig.AdReqFreqConfig cfg = config != null ? config.adReqFreqConfigDto : null;
        boolean result = false;
        if (cfg != null) {
            result = cfg.mergeStatus;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304458635L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 获取风控配置
     */
    public AdConfig.RiskEcpmConfig getAdConfig() {
        // Returns riskShowEcpm from the cached config, or null when nothing is cached.
        long start = System.currentTimeMillis();
        AdConfig cfg = AdStatsCache2.getAdRecordStats();
        AdConfig.RiskEcpmConfig riskShowEcpm = cfg != null ? cfg.riskShowEcpm : null;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304458635L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return riskShowEcpm;
    }

    /**
     * Starts the mapping fetch that init deferred. The flag is cleared before posting, so later
     * calls do nothing until init sets it again.
     */
    public void scheduleRefresh() {
        long start = System.currentTimeMillis();
        if (pendingStart) {
            pendingStart = false;
            MainHandler.postToMainQueue(new Runnable() {
                @Override
                public void run() {
                    long start = System.currentTimeMillis();
                    runFetchPositionConfigTask(AdPositionManager.this);
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1705304458633L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304458635L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Looks in the same map that resolvePosition would use, under the read lock, and only checks
     * for the key, so an entry with an empty value still counts as present.
     */
    public boolean containsPosition(String positionId) {
        long start = System.currentTimeMillis();
        try {
            cacheLock.readLock().lock();

            Map<String, String> cacheMap = defaultPositions;
            Map<String, String> map = productPositions;
            if (map != null && !map.isEmpty()) {
                cacheMap = productPositions;
            }
            if (cacheMap == null) {
                return false;
            }
            return cacheMap.containsKey(positionId);
        } finally {
            cacheLock.readLock().unlock();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705304458635L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Returns the cached config's ip value, or an empty string when no config is cached.
     */
    public String getRegion() {
        long start = System.currentTimeMillis();
        AdConfig cfg = AdStatsCache2.getAdRecordStats();
        String shareRegion = cfg != null ? cfg.ip : "";
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304458635L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return shareRegion;
    }

    /**
     * Replaces a missing or unparsed ratio with 1 and stores it, so later calls return the same
     * object.
     */
    public BigDecimal getPriceRatio() {
        long start = System.currentTimeMillis();
        if (priceRatio == null) {
            priceRatio = BigDecimal.valueOf(1L);
        }
        BigDecimal bigDecimal = priceRatio;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304458635L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bigDecimal;
    }

    /**
     * Decides whether a position passes, after first triggering any stale config refreshes, which
     * run asynchronously and do not affect this call's result.
     */
    public boolean shouldLoadPosition(String positionId) {
        long start = System.currentTimeMillis();
        // lastLoadTime -1 never refreshes. After a failed server fetch it is 0, so the check
        // compares against device uptime: 13 hours since boot triggers refreshConfig on every call
        // until a load succeeds.
        if (lastLoadTime >= 0 && SystemClock.elapsedRealtime() - lastLoadTime > TWELVE_HOURS_MS) {
            refreshConfig();
        }
        refreshIfExpired();
        // Ids in allowedIds pass without sampling.
        if (allowedIds != null && allowedIds.contains(positionId)) {
            AppLogger.debug(EventReporter9.label, positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705304458635L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        Random random = new Random();
        // nextInt(99) yields 0 to 98. With sampleRate 100 or 99 every position passes; with 30 the
        // values 0 to 29 pass, 30 of 99 outcomes; with 0 none pass.
        int randomInt = random.nextInt(99);
        System.out.println(randomInt);
        AppLogger.debug(EventReporter9.label, positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + sampleRate);
        if (randomInt < sampleRate) {
            AppLogger.debug(EventReporter9.label, positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705304458635L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        AppLogger.debug(EventReporter9.label, positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304458635L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Replaces a missing or unparsed floor with 1 and stores it.
     */
    public BigDecimal getPriceFloor() {
        long start = System.currentTimeMillis();
        if (priceFloor == null) {
            priceFloor = BigDecimal.valueOf(1L);
        }
        BigDecimal bigDecimal = priceFloor;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304458635L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bigDecimal;
    }

    /**
     * Holds the projectId from the last non-null config; null before any config is applied.
     */
    public String getConfigToken() {
        long start = System.currentTimeMillis();
        String str = configToken;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304458635L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * 从服务端拉取聚合策略配置
     */
    public void requestConfigFromServer() {
        // Fetches the full AdConfig from the server; the result or the fallback goes through
        // applyConfig.
        long start = System.currentTimeMillis();
        NetworkManager.getInstance(SdkCore.getApplication()).fetchRaw(new ResultCallback4() {
            @Override
            public void onFailure(String err) {
                long start = System.currentTimeMillis();
                // 请求失败时使用本地缓存的配置
                AdConfig fallback = AdStatsCache2.getAdRecordStats();
                // On failure the locally cached config is applied, which may be null and then
                // takes applyConfig's reset branch.
                applyConfigTo(AdPositionManager.this, fallback);
                // A lastLoadTime of 0 makes shouldLoadPosition call refreshConfig again once
                // device uptime exceeds 12 hours.
                setLastLoadTime(AdPositionManager.this, 0L);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1705304458634L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Applies the config first so the fields are current before the show counts are saved
            // and the frequency values are reported.
            public void onConfigLoaded(AdConfig config) {
                long start = System.currentTimeMillis();
                // 应用配置
                applyConfigTo(AdPositionManager.this, config);
                AdStatsCache2.saveSourceShowCounts(config);
                // 缓存时间戳
                setLastLoadTime(AdPositionManager.this, SystemClock.elapsedRealtime());
                // Frequency values are reported only when the config has a frequency section;
                // without one this callback does not report any.
                AdConfig.AdReqFreqConfig cfg = config.adReqFreqConfigDto;
                if (cfg != null) {
                    EventReporter3.reportBatch(cfg.freqTime, cfg.freqAdIdCeil, cfg.fillSkipRate, cfg.fillAudience);
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1705304458634L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSuccess(Object o) {
                long start = System.currentTimeMillis();
                // The cast assumes the network layer delivers an AdConfig; anything else throws
                // ClassCastException here.
                onConfigLoaded((AdConfig) o);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1705304458634L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304458635L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns ksMediaId from the cached config, or an empty string when nothing is cached.
     */
    public String getCampaignId() {
        long start = System.currentTimeMillis();
        AdConfig cfg = AdStatsCache2.getAdRecordStats();
        String shareMediaId = cfg != null ? cfg.ksMediaId : "";
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304458635L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return shareMediaId;
    }

    public void recordUsage() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304458635L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Call once at startup, before the position lookups are relied on: it loads the ad source ids,
     * registers the cache controller, seeds the fallback mapping, and then starts or defers the
     * remote mapping fetch.
     */
    public void init() {
        long start = System.currentTimeMillis();
        AdSourceIdCache.load();
        // the cache recycling follows the server switch that the config fetch posts (AdStateChecker)
        new AdCacheController().register();
        initPositions();
        if (SdkCore.getConfig().isMappingEnabled()) {
            // The fetch runs on the main thread after 3000 ms only when the SDK reports a pending
            // init and the mapping is not configured as deferred; in every other case it waits for
            // scheduleRefresh.
            if (SdkCore.isPendingInit() && !SdkCore.getConfig().isMappingDeferred()) {
                MainHandler.postToMainDelayed(() -> fetchPositionConfig(), 3000L);
            } else {
                pendingStart = true;
            }

        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304458635L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Guards against a config that sets bidCacheLimit to 0 or less: 0 or -2 give 3, while 5 gives
     * 5.
     */
    public int getRetryCount() {
        long start = System.currentTimeMillis();
        if (retryCount < 1) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705304458635L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 3;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304458635L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retryCount;
    }

    /**
     * 按名称触发配置请求，同一名称只触发一次
     *
     * @param positionName 位置名称
     */
    public synchronized void requestPosition(String positionName) {
        long start = System.currentTimeMillis();
        // One reserved name never triggers a request.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(positionName)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705304458635L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The checks run in this order: reserved name, already requested, request in flight, no
        // network. Only a name that passes all four is recorded, so a name rejected for being
        // offline or busy can trigger later.
        if (requestedNames.contains(positionName)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705304458635L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (loading.get()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705304458635L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (!DeviceInfo.isNetworkConnected(SdkCore.getApplication())) {
            AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionName + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705304458635L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AppLogger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionName + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The name is recorded before requestConfig, and requestConfig drops the call only if
        // another request started meanwhile, so a recorded name can end without a request of its
        // own.
        requestedNames.add(positionName);
        requestConfig();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304458635L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reflects clientBid from the last config with a frequency section; false before any.
     */
    public boolean isAutoEnabled() {
        long start = System.currentTimeMillis();
        boolean autoEnabled = this.autoEnabled;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304458635L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return autoEnabled;
    }

    /**
     * Returns the entry from adsById when that ad type was configured; otherwise the result comes
     * from createDefault on PositionAdTypeConfig.
     */
    public AdConfig.PositionAdTypeConfig getAdById(int adTypeId) {
        long start = System.currentTimeMillis();
        if (adsById.containsKey(adTypeId)) {
            AdConfig.PositionAdTypeConfig positionAdTypeConfig = adsById.get(adTypeId);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705304458635L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return positionAdTypeConfig;
        }
        AdConfig.PositionAdTypeConfig positionAdTypeConfig = ((AdConfig.PositionAdTypeConfig) null).createDefault();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304458635L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionAdTypeConfig;
    }

};
