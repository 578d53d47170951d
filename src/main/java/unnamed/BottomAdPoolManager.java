/*
 * Keeps a bottom ad pool stocked by walking the configured pool items one at a time and starting
 * an ad load only for position types whose cache holds fewer ads than the configured minimum. A
 * config arrives through setConfig or applyHighEcpmConfig; loadPool merges its success and error
 * items into one list, which loadItems and loadFirst consume from the head, and each ad callback
 * continues with the rest of the list. When the list is drained, checkAndRetry checks every known
 * position type, and if any is still short, scheduleRetry sets the loading flag and posts
 * finishLoading after a delay, which calls refresh and so loadPool again. loadCounts, guarded by a
 * read-write lock, tracks loads in flight per position type, while isAllowed is a separate
 * source-filter check.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.BottomAdPoolConfig;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class BottomAdPoolManager {
    public static final int MIN_CACHE_SIZE = 2;
    private static final int DEFAULT_CACHE_SIZE = 2;
    /**
     * Delay of 30000 ms before a retry pass; scheduleLoadingReset logs it as delay / 1000, which
     * is 30.
     */
    private static final int RETRY_DELAY_MS = 1000 * 30;

    private static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    // 单例实例
    private static final BottomAdPoolManager INSTANCE = new BottomAdPoolManager();


    // 互斥锁与同步控制
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * Rebuilt by updatePositionTypes from success items only; checkAndRetry iterates it to decide
     * whether another pass is needed.
     */
    private final Set<Integer> positionTypes = new HashSet<>();
    /**
     * Loads in flight per position type, keyed by the type as a decimal string; raised before an
     * ad load starts and lowered in its callback.
     */
    private final Map<String, Integer> loadCounts = new HashMap<>();

    // 配置相关
    private BottomAdPoolConfig config;

    // 重试机制
    private final AtomicInteger retryCount = new AtomicInteger(0);
    /**
     * True from scheduleLoadingReset until finishLoading runs; while set, loadPool refuses to
     * start, so only the posted timer restarts the pool.
     */
    private boolean loading = false;
    /**
     * Starts at 2 and is only ever raised by applyHighEcpmConfig, never lowered.
     */
    private int maxRetryCount = DEFAULT_CACHE_SIZE;

    // 加载状态标记
    private final AtomicBoolean running = new AtomicBoolean(false);


    private BottomAdPoolManager() {
        // 私有构造函数，单例模式
    }

    /**
     * 获取单例实例
     *
     * @return BottomAdPoolManager 实例
     */
    public static BottomAdPoolManager getInstance() {

        return INSTANCE;

    }

    /**
     * 开始加载底部广告池
     */
    public void loadPool() {

        // The guards run in order: no config, a pass still walking items, or a retry timer pending
        // each stop the call without touching state.
        if (config == null) {
            AppLogger.warn(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        if (isRunning()) {
            AppLogger.warn(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        if (isLoading()) {
            AppLogger.warn(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // 合并所有类型的广告配置项
        List<BottomAdPoolConfig.BottomAdPoolConfigItem> items = mergeConfigItems(config);

        // The list is empty when both poolConfigs and errorPoolConfigs are null or empty;
        // returning here leaves running false and schedules no retry.
        if (items.isEmpty()) {
            AppLogger.warn(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // 开始加载广告项
        loadItems(items);

    }

    /**
     * 初始化广告池配置
     */
    public void setConfig(BottomAdPoolConfig config) {

        // A null config is ignored and the previous config stays in effect.
        if (config == null) {
            return;
        }

        this.config = config;

        AppLogger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Must follow the assignment, since positionTypes is read later by checkAndRetry and
        // applyHighEcpmConfig.
        updatePositionTypes(config);

    }


    /**
     * 应用高价广告配置
     *
     * @param config 高价广告配置
     */
    public void applyHighEcpmConfig(HighEcpmPositionConfigBean config) {

        if (config == null) {
            return;
        }

        // Replaces the whole config with a new one built from the high-eCPM bean's two lists.
        this.config = new BottomAdPoolConfig(
                config.bottomAdPoolConfigs,
                config.errorBottomAdPoolConfigs
        );

        AppLogger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

        updatePositionTypes(this.config);

        // Raises the retry limit to the largest minimum plus 2; for example, types with
        // minCacheAdCount 3 and 5 give 5 and 7, so maxRetryCount becomes max(2, 5, 7) = 7.
        for (int positionType : positionTypes) {
            int count = getMinCacheCount(positionType) + DEFAULT_CACHE_SIZE;
            maxRetryCount = Math.max(maxRetryCount, count);
        }

    }

    /**
     * 合并所有类型的广告配置项
     */
    private List<BottomAdPoolConfig.BottomAdPoolConfigItem> mergeConfigItems(BottomAdPoolConfig config) {

        // A fresh list on each call, because loadFirst removes items from it as it goes; success
        // items come first, so they are loaded before error items.
        List<BottomAdPoolConfig.BottomAdPoolConfigItem> itemList = new LinkedList<>();

        List<BottomAdPoolConfig.SuccessPositionConfigItem> successPositionConfigItems = config.poolConfigs;
        if (successPositionConfigItems != null && !successPositionConfigItems.isEmpty()) {
            itemList.addAll(successPositionConfigItems);
        }

        List<BottomAdPoolConfig.ErrorPositionConfigItem> errorPositionConfigItems = config.errorPoolConfigs;
        if (errorPositionConfigItems != null && !errorPositionConfigItems.isEmpty()) {
            itemList.addAll(errorPositionConfigItems);
        }

        return itemList;

    }

    /**
     * 更新广告位类型集合
     *
     * @param config 广告池配置
     */
    private void updatePositionTypes(BottomAdPoolConfig config) {

        // Only success items contribute types; a type listed only among error items is never
        // checked by checkAndRetry.
        List<BottomAdPoolConfig.SuccessPositionConfigItem> items = config.poolConfigs;

        positionTypes.clear();

        if (items != null) {
            for (PositionConfigBean item : items) {

                int adPositionType = item.getAdPositionType();
                positionTypes.add(adPositionType);

                AppLogger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType);

            }
        }
    }

    /**
     * 获取缓存中的广告数量
     *
     * @param positionType 广告位类型
     * @return 缓存中的广告数量
     */
    private int getCachedCount(int positionType) {

        // The cached count comes from LoaderCache, keyed by the position type as a string.
        return LoaderCache.getLogger().hasAd(String.valueOf(positionType), false);

    }

    /**
     * 获取广告位类型的最小缓存数量
     *
     * @param positionType 广告位类型
     * @return 最小缓存数量
     */
    private int getMinCacheCount(int positionType) {

        // The first matching success item decides; a match among error items logs a warning and
        // returns 0, and an unknown type also returns 0, which makes needsMoreAds false for any
        // non-negative cached count.
        if (config != null && config.poolConfigs != null) {

            for (BottomAdPoolConfig.SuccessPositionConfigItem item : config.poolConfigs) {
                if (positionType == item.getAdPositionType()) {
                    int minCacheAdCount = item.minCacheAdCount;
                    AppLogger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + minCacheAdCount);

                    return minCacheAdCount;
                }
            }

        }

        if (config != null && config.errorPoolConfigs != null) {
            for (BottomAdPoolConfig.ErrorPositionConfigItem item : config.errorPoolConfigs) {
                if (positionType == item.getAdPositionType()) {
                    AppLogger.warn(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAdPoolId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.errorMsg + StringDecoder.decode(new byte[]{}, new byte[]{}));

                    return 0;
                }
            }
        }

        AppLogger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}));

        return 0;

    }


    /**
     * 刷新广告池：符合高价条件时先拉取高价广告配置，再加载广告池
     */
    public void refresh() {

        // When the high-eCPM config has expired, a fresh config is requested first; both the
        // success and the failure path end in loadPool.
        if (isHighEcpmEligible()) {

            AppLogger.warn(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

            AdQueueManager.getInstance().loadConfig(new ResultCallback4() {
                @Override
                public void onSuccess(Object items) {

                    // Unchecked cast of the callback result to the list type.
                    onHighEcpmItemsLoaded(((List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>) items));

                }

                @Override
                public void onFailure(String s) {
                    loadPool();
                }

                public void onHighEcpmItemsLoaded(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items) {

                    loadPool();

                }
            });

        } else {

            loadPool();

        }
    }

    /**
     * 判断指定广告位的加载计数是否已达到最小缓存数量
     */
    private boolean hasEnough(String name, int positionType) {

        try {
            // 获取读锁
            lock.readLock().lock();
            // 获取加载计数
            int cached = loadCounts.getOrDefault(name, 0);
            // 获取最小缓存数量
            int minCacheCount = getMinCacheCount(positionType);
            // Example: loadCounts holds 2 for "3" and the minimum for type 3 is 2, so 2 >= 2 is
            // true and no further load is started.
            return cached >= minCacheCount;
        } finally {
            // 释放读锁
            lock.readLock().unlock();
        }

    }

    /**
     * 循环加载广告项
     */
    private void loadItems(List<BottomAdPoolConfig.BottomAdPoolConfigItem> items) {

        // 如果广告项列表为空，则结束加载并检查缓存
        if (items == null || items.isEmpty()) {
            // running is cleared before checkAndRetry, so that a later loadPool from finishLoading
            // is not turned away by the isRunning guard.
            running.set(false);
            AppLogger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 检查缓存是否不足
            checkAndRetry();
            return;
        }

        // 标记为正在加载
        running.set(true);

        // 开始加载广告项
        loadFirst(items);

    }

    /**
     * 开始加载第一个广告项
     *
     * @param items 广告项列表
     */

    private void loadFirst(List<BottomAdPoolConfig.BottomAdPoolConfigItem> items) {

        // 获取第一个广告项
        BottomAdPoolConfig.BottomAdPoolConfigItem first = items.get(0);

        int positionType = first.getAdPositionType();
        String adPoolId = first.getAdPoolId();

        AppLogger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType);

        String positionKey = String.valueOf(positionType);

        // A load starts only when the cache is short and the loads in flight are below the
        // minimum; for example, with a minimum of 3, a cached count of 1 and 1 in flight, both
        // tests pass and the in-flight count goes to 2.
        boolean needsMoreAds = needsMoreAds(positionType);

        if (needsMoreAds && !hasEnough(positionKey, positionType)) {

            // 增加加载计数
            increment(positionKey);

            // 创建广告槽管理器
            AdSlotManager manager = new AdSlotManager(
                    SdkCore.getApplication(),
                    new NamedValue(adPoolId),
                    new ViewStateHolder(),
                    new AdListenerAdapter() {

                        @Override
                        public void onAdFailed(String errorMsg) {

                            // Both callbacks lower the in-flight count and then continue with the
                            // remaining items, so the next item is processed only after this ad
                            // reports a result.
                            super.onAdFailed(errorMsg);

                            // 减少加载计数
                            timedDecrement(BottomAdPoolManager.this, positionKey);

                            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType);

                            // 加载下一个广告项
                            loadItemsTimed(BottomAdPoolManager.this, items);

                        }

                        @Override
                        public void onAdLoaded() {

                            super.onAdLoaded();

                            // 减少加载计数
                            timedDecrement(BottomAdPoolManager.this, positionKey);

                            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType);

                            // 加载下一个广告项
                            loadItemsTimed(BottomAdPoolManager.this, items);

                        }
                    }

            );

            // 设置广告槽回调
            manager.setAdCallback(new BottomAdItemHolder(first));

            // 移除第一个广告项
            items.remove(first);

            AppLogger.info(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType);

        } else {

            // Picks the log reason: the cache is already sufficient, or enough loads are already
            // in flight.
            String reason = !needsMoreAds
                    ? StringDecoder.decode(new byte[]{}, new byte[]{})
                    : StringDecoder.decode(new byte[]{}, new byte[]{});

            // Skipped items recurse straight into loadItems, so a run of skipped items is consumed
            // within one call stack.
            AppLogger.info(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + reason + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType);

            // 移除第一个广告项
            items.remove(first);

            // 加载下一个广告项
            loadItems(items);


        }


    }

    /**
     * 安排延迟重试，达到最大次数后重置重试计数
     */
    private void scheduleRetry() {

        // Example with maxRetryCount 2: the first call gets 1 and schedules a retry; the second
        // gets 2, logs, resets to 0 and schedules nothing, so loading stays false until an outside
        // call to loadPool or refresh.
        int i = retryCount.incrementAndGet();

        if (i >= maxRetryCount) {
            AppLogger.warn(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + maxRetryCount + StringDecoder.decode(new byte[]{}, new byte[]{}));
            retryCount.set(0);
            return;
        }

        scheduleLoadingReset(RETRY_DELAY_MS);

        AppLogger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxRetryCount);
    }

    /**
     * 减少指定名称的加载计数
     */
    private void decrement(String key) {

        // 获取写锁
        lock.writeLock().lock();

        // 获取当前加载计数
        try {
            // Lowers the count but never below 0, so extra callbacks cannot push it negative.
            int current = loadCounts.get(key);

            // 减少加载计数
            current = Math.max(0, current - 1);

            // 更新加载计数
            loadCounts.put(key, current);

        } finally {
            // 释放写锁
            lock.writeLock().unlock();
        }

    }

    /**
     * 增加指定名称的加载计数
     */
    private void increment(String key) {

        // 获取写锁
        lock.writeLock().lock();

        try {
            // 获取当前加载计数
            Integer current = loadCounts.get(key);
            // A missing key starts at 1 rather than incrementing from null.
            if (current == null) {
                // 设置初始加载计数
                current = 1;
            } else {
                // 增加加载计数
                current = current + 1;
            }

            // 更新加载计数
            loadCounts.put(key, current);

        } finally {
            // 释放写锁
            lock.writeLock().unlock();
        }

    }

    /**
     * 判断指定广告位类型是否需要更多广告
     *
     * @param positionType 广告位类型
     * @return true如果需要更多广告，否则false
     */
    private boolean needsMoreAds(int positionType) {

        int cachedCount = getCachedCount(positionType);

        int minCacheCount = getMinCacheCount(positionType);

        // A strict comparison, so a cache exactly at the minimum counts as enough.
        boolean isCacheInsufficient = cachedCount < minCacheCount;

        AppLogger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + cachedCount + StringDecoder.decode(new byte[]{}, new byte[]{}) + minCacheCount + StringDecoder.decode(new byte[]{}, new byte[]{}) + isCacheInsufficient);

        return isCacheInsufficient;

    }

    /**
     * 检查缓存是否不足，并触发相应的处理逻辑
     */
    private void checkAndRetry() {

        AppLogger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // 检查所有广告位类型是否需要更多广告
        boolean shouldRetry = false;
        // The loop checks every type without stopping early, so each type's state is logged even
        // after one is found short.
        for (int type : positionTypes) {
            if (needsMoreAds(type)) {
                shouldRetry = true;
            }
        }

        if (shouldRetry) {
            // 重试获取广告
            scheduleRetry();
        } else {
            // 重置重试计数
            AppLogger.info(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // All types have reached their minimum, so the retry budget starts over for the next
            // shortage.
            retryCount.set(0);
        }

    }

    private boolean isRunning() {
        return running.get();
    }

    private boolean isLoading() {

        return loading;

    }

    /**
     * loading is cleared before refresh, because loadPool would otherwise reject the new pass
     * through isLoading.
     */
    private void finishLoading() {
        loading = false;
        AppLogger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        refresh();
    }

    private void scheduleLoadingReset(long delay) {

        // loading is set before the post, so loadPool is blocked for the whole delay.
        loading = true;

        // finishLoading runs on the main thread once the delay has passed.
        MainHandler.postToMainDelayed(this::finishLoading, delay);

        AppLogger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + delay / 1000 + StringDecoder.decode(new byte[]{}, new byte[]{}));

    }

    /**
     * 供匿名回调调用：继续加载剩余广告项
     */
    public static void loadItemsTimed(BottomAdPoolManager manager, List list) {
        // A static bridge used by the anonymous ad callbacks to continue the pass with the same,
        // partly consumed list.
        manager.loadItems(list);
    }

    /**
     * 供匿名回调调用：减少指定名称的加载计数
     */
    public static void timedDecrement(BottomAdPoolManager manager, String key) {
        manager.decrement(key);
    }

    private boolean isHighEcpmEligible() {
        // The high-eCPM path is taken when the cached high-eCPM position config is reported as
        // expired.
        return AdQueueManager.getInstance().isConfigExpired(AdStatsCache2.getHighEcpmPositionConfig());
    }

    /**
     * 判断广告源是否允许用于指定广告位
     *
     * @param source 广告源
     * @param bean   广告位配置
     * @return 未被排除时返回true
     */
    public boolean isAllowed(String source, PositionConfigBean bean) {

        // Returns false only when the bean's position type matches a filter item whose
        // excluded-source list is non-empty and contains the source; every other path returns
        // true.
        AdSourceFilterConfig filterConfig = AdStatsCache2.getSourceFilterConfig();

        if (bean != null && filterConfig != null) {
            List<AdSourceFilterConfig.FilterItem> filterItems = filterConfig.filterItems;
            if (filterItems != null && filterItems.size() != 0) {

                // 调试模式下输出全部过滤配置
                if (SdkCore.isDebugBuild()) {
                    // The full filter dump is built only in debug builds.
                    StringBuilder builder = new StringBuilder();
                    builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    for (AdSourceFilterConfig.FilterItem item : filterConfig.filterItems) {
                        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        builder.append(item.adPositionType);
                        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        List<String> excludedSources = item.excludedSources;
                        if (excludedSources != null) {
                            for (String excluded : excludedSources) {
                                builder.append(excluded);
                                builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    AppLogger.debug(LOG_TAG, builder.toString());
                }

                int adPositionType = bean.getAdPositionType();

                // The first filter item with a matching type decides; for example, if type 5
                // excludes "a", source "a" for a type-5 bean gives false and source "b" gives
                // true.
                for (AdSourceFilterConfig.FilterItem item : filterConfig.filterItems) {
                    if (adPositionType == item.adPositionType) {
                        List<String> excludedSources = item.excludedSources;
                        if (excludedSources != null && !excludedSources.isEmpty()) {
                            boolean allowed = !item.excludedSources.contains(source);
                            AppLogger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + source + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + allowed);

                            return allowed;
                        }

                        AppLogger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType + StringDecoder.decode(new byte[]{}, new byte[]{}));

                        return true;
                    }
                }

                AppLogger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType + StringDecoder.decode(new byte[]{}, new byte[]{}));

                return true;
            }
        }

        // Reached when the bean is null, the filter config is null, or it has no filter items, and
        // the source is then allowed.
        AppLogger.warn(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

        return true;

    }

}
