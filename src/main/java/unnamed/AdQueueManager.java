/*
 * Keeps the loader caches of high-eCPM ad positions filled by loading positions in a queue and
 * then reloading each one after a delay. refreshAll gets the config, either a fresh fetch or the
 * cached copy, and makes its items the pending queue. loadBatch drops any position whose cache
 * already meets minCacheCount and starts up to batchSize loads; each finished load starts the next
 * queued item. Each success or failure also calls scheduleLoad, which posts a delayed executeLoad
 * using the per-key attempt count in counters, and executeLoad re-enters preloadPosition until the
 * cache is full. The shared state is activeKeys (loads in flight, under rwLock), loadingKeys
 * (delayed reloads waiting to run) and running (set for a batch). checkAndRefresh does nothing
 * while running is set or while a reload for the key is waiting.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Queues high-eCPM ad positions and preloads them, rescheduling each position
 * with a growing delay until its cache holds enough loaders.
 */
public final class AdQueueManager {

    /**
     * Time of the latest config fetch attempt or cache reuse. It is set on fetch success, on fetch
     * failure and in requestConfig's fresh-cache branch, and passed to applyHighEcpmItem next to
     * requestStartTime.
     */
    private long configFetchTime;
    /**
     * Set at the start of requestConfig and loadConfig, before the config is read, so each slot
     * manager learns when the request that produced its item began.
     */
    private long requestStartTime;

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * FIFO queue of items still to load. Index 0 is always the next candidate, and items are
     * removed as they start loading, are skipped because their key is active, or are found ready
     * in loadBatch. The list passed to setPendingItems is mutated in place.
     */
    private List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> pendingItems = new ArrayList<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>();
    /**
     * Position keys whose slot manager has a load in flight. The key is added after a load is
     * handed to the slot manager and removed in either listener callback. hasActive reads it to
     * decide whether a drained queue really means the batch is over.
     */
    private final Set<String> activeKeys = new HashSet<>();
    /**
     * Attempt index per position key, fed into computeDelayMs so repeated failures back off. It is
     * reset to 0 by markLoading and advanced only in executeLoad via putCounter.
     */
    private final Map<String, Integer> counters = new HashMap<>();
    /**
     * Keys that have a delayed executeLoad posted but not yet run. This allows only one pending
     * reload per key and makes checkAndRefresh skip those keys. Synchronized because callbacks and
     * worker tasks touch it.
     */
    private final Set<String> loadingKeys = Collections.synchronizedSet(new HashSet<String>());
    /**
     * Guards only activeKeys; the other collections are accessed without it.
     */
    private final ReadWriteLock rwLock = new ReentrantReadWriteLock();
    private final List<AdEventListener<LoadedAdEvent>> listeners = new ArrayList<>();
    /**
     * Set while a batch started by refreshAll is in progress. It is cleared when the queue drains
     * with nothing active, or when the config cannot be obtained.
     */
    private final AtomicBoolean running = new AtomicBoolean(false);
    /**
     * Time of the last successful network fetch. It starts at 0, so isConfigExpired reports expiry
     * until a fetch succeeds in this process, even when a cached config exists.
     */
    private long lastUpdateTime;

    /**
     * Updates the internal timestamp used to track configuration refresh age.
     *
     * @param lastUpdateTime Epoch millis to store.
     */
    private void setLastUpdateTime(long lastUpdateTime) {
        // Timing wrapper used by every method: it records the start, then the block before each
        // return prints the elapsed time only when it exceeds the threshold constant.
        long startTime = System.currentTimeMillis();
        // Only the fetch success paths of requestConfig and loadConfig call this, so a failed
        // fetch leaves the expiry clock where it was.
        this.lastUpdateTime = lastUpdateTime;
        {
            long endTime = System.currentTimeMillis();
            if(endTime -startTime>1705304458589L){
                System.out.println(endTime -startTime +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }}

    /**
     * Returns the running flag that guards re-entrant config refresh.
     */
    private AtomicBoolean getRunning() {
        long startTime = System.currentTimeMillis();
        // Returns the field itself, not a copy, so compareAndSet on the result changes the
        // manager's own running state, as refreshAll's failure path relies on.
        AtomicBoolean flag = running;
        {
            long endTime = System.currentTimeMillis();
            if(endTime -startTime>1705304458589L){
                System.out.println(endTime -startTime +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return flag;
        }}

    /**
     * Read-locked membership test on activeKeys. loadPendingItem and loadItemAd use it so the same
     * position key is never started twice while a load for it is in flight.
     */
    private boolean containsActive(String key) {
        long startTime = System.currentTimeMillis();
        try {
            rwLock.readLock().lock();
            return activeKeys.contains(key);
        } finally {
            rwLock.readLock().unlock();
            long endTime = System.currentTimeMillis();
            if(endTime -startTime>1705304458589L){
                System.out.println(endTime -startTime +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Removes an active request marker with write-lock protection.
     *
     * @param key High eCPM position identifier.
     */
    private void removeActiveKey(String key) {
        long startTime = System.currentTimeMillis();
        rwLock.writeLock().lock();
        try {
            // Removing an absent key is a no-op, which matters because both listener callbacks and
            // repeated failures may call this for the same key.
            activeKeys.remove(key);
        } finally {
            rwLock.writeLock().unlock();
            long endTime = System.currentTimeMillis();
            if(endTime -startTime>1705304458589L){
                System.out.println(endTime -startTime +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Marks an ad position as currently loading.
     *
     * @param key High eCPM position identifier.
     */
    private void addActive(String key) {
        long startTime = System.currentTimeMillis();
        rwLock.writeLock().lock();
        try {
            // Called only after the slot manager has been configured, so the key counts as active
            // from then until one of its listener callbacks fires.
            activeKeys.add(key);
        } finally {
            rwLock.writeLock().unlock();
            long endTime = System.currentTimeMillis();
            if(endTime -startTime>1705304458589L){
                System.out.println(endTime -startTime +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Ensures a counter exists for the supplied position key.
     *
     * @param key High eCPM position identifier.
     */
    private void ensureCounter(String key) {
        long startTime = System.currentTimeMillis();
        // Covers both an absent key and a key explicitly mapped to null, so that getCounterValue
        // can unbox the value without a null check.
        if (counters.containsKey(key)) {
            if (counters.get(key) == null) {
                counters.put(key, 0);
            }
        } else {
            counters.put(key, 0);
        }
        {
            long endTime = System.currentTimeMillis();
            if(endTime -startTime>1705304458589L){
                System.out.println(endTime -startTime +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }}

    /**
     * Stores the timestamp of the most recent config fetch.
     */
    private void setConfigFetchTime(long configFetchTime) {
        long startTime = System.currentTimeMillis();
        // Plain assignment with no lock; the value is only read when the next slot manager is
        // configured.
        this.configFetchTime = configFetchTime;
        {
            long endTime = System.currentTimeMillis();
            if(endTime -startTime>1705304458589L){
                System.out.println(endTime -startTime +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }}

    /**
     * Reads the counter for a position, initializing it when absent.
     *
     * @param key High eCPM position identifier.
     * @return Current request count.
     */
    private int getCounterValue(String key) {
        long startTime = System.currentTimeMillis();
        {
            // ensureCounter must run first: counters.get on a missing key would return null, and
            // unboxing it into count would throw.
            ensureCounter(key);
            int count = counters.get(key);
            {
                long endTime = System.currentTimeMillis();
                if(endTime -startTime>1705304458589L){
                    System.out.println(endTime -startTime +StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return count;
            }}}

    /**
     * Overrides the counter for a specific position.
     *
     * @param key   High eCPM position identifier.
     * @param value New counter value.
     */
    private void putCounter(String key, int value) {
        long startTime = System.currentTimeMillis();
        // Overwrites any previous value. executeLoad uses it to record which attempt index has
        // just been run, so the next scheduleLoad adds one to it.
        counters.put(key, value);
        {
            long endTime = System.currentTimeMillis();
            if(endTime -startTime>1705304458589L){
                System.out.println(endTime -startTime +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }}

    /**
     * Updates the pending list for batch scheduling.
     *
     * @param items Items that await dispatch.
     */
    private void setPendingItems(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items) {
        long startTime = System.currentTimeMillis();
        // Replaces the whole queue rather than merging. Any items left from an earlier batch are
        // dropped, and the new list becomes owned and mutated by loadBatch and loadPendingItem.
        this.pendingItems = items;
        {
            long endTime = System.currentTimeMillis();
            if(endTime -startTime>1705304458589L){
                System.out.println(endTime -startTime +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }}

    /**
     * Remove a previously registered listener.
     *
     * @param listener Listener instance to remove.
     * @return {@code true} if the listener was registered.
     */
    public boolean removeListener(AdEventListener<LoadedAdEvent> listener) {
        long startTime = System.currentTimeMillis();
        // List.remove(Object) matches by equals and removes only the first occurrence, so a
        // listener added twice must be removed twice.
        boolean removed = listeners.remove(listener);
        {
            long endTime = System.currentTimeMillis();
            if(endTime -startTime>1705304458589L){
                System.out.println(endTime -startTime +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return removed;
        }}

    /**
     * Request the high eCPM configuration (from cache when still fresh) and dispatch callback when ready.
     *
     * @param callback Invoked with the configuration items.
     */
    private void requestConfig(final ResultCallback4<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> callback) {
        long startTime = System.currentTimeMillis();
        // Records the request start before any branching, so both the cached and the fetched paths
        // pass the same start time to the slot managers.
        requestStartTime = System.currentTimeMillis();
        // Read before the fetch starts so the failure callback can still fall back to this
        // snapshot even if it is stale by age.
        final HighEcpmPositionConfigBean cache = AdStatsCache2.getHighEcpmPositionConfig();

        // Expired means no cached bean or no successful fetch in the last 12 hours. In the expired
        // case the callback arrives from PositionConfigLoader; otherwise it is invoked
        // synchronously below.
        if (isConfigExpired(cache)) {
            PositionConfigLoader.getInstance(SdkCore.getApplication()).
                    fetchHighEcpmConfig(new ResultCallback4<HighEcpmPositionConfigBean>() {
                        @Override
                        public void onSuccess(HighEcpmPositionConfigBean data) {
                            long startTime = System.currentTimeMillis();
                            {
                                // Order on success: the expiry clock and fetch time are updated,
                                // the pool manager gets the new config, then the caller gets the
                                // items. The bean is persisted only after the callback returns.
                                setLastUpdateTime(System.currentTimeMillis());
                                setConfigFetchTime(System.currentTimeMillis());
                                BottomAdPoolManager.getInstance().applyHighEcpmConfig(data);
                                callback.onSuccess(toItemList(data));
                                AdStatsCache2.saveHighEcpmPositionConfig(data);
                                {
                                    long endTime = System.currentTimeMillis();
                                    if(endTime -startTime>1705304458588L){
                                        System.out.println(endTime -startTime +StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                    return;
                                }}}

                        @Override
                        public void onFailure(String errMsg) {
                            long startTime = System.currentTimeMillis();
                            {
                                // Failure still stamps configFetchTime but not lastUpdateTime, so
                                // the next request retries the network instead of trusting the old
                                // cache.
                                setConfigFetchTime(System.currentTimeMillis());
                                AdEvent bottomAd = new AdEvent();
                                bottomAd.type = StringDecoder.decode(new byte[]{}, new byte[]{});
                                bottomAd.message = errMsg;
                                EventReporter9.sendObject(bottomAd);
                                // The fallback uses the cached bean regardless of its age; the
                                // caller sees onFailure only when there was never a cached config.
                                if (cache != null) {
                                    BottomAdPoolManager.getInstance().applyHighEcpmConfig(cache);
                                    callback.onSuccess(toItemList(cache));
                                } else {
                                    callback.onFailure(errMsg);
                                }
                                {
                                    long endTime = System.currentTimeMillis();
                                    if(endTime -startTime>1705304458588L){
                                        System.out.println(endTime -startTime +StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                    return;
                                }}}
                    });
        } else {
            // Fresh cache path: nothing is fetched or saved, and the pool manager is re-applied
            // with the cached bean before the items are handed over.
            configFetchTime = System.currentTimeMillis();
            BottomAdPoolManager.getInstance().applyHighEcpmConfig(cache);
            callback.onSuccess(collectItems(cache));
        }
        {
            long endTime = System.currentTimeMillis();
            if(endTime -startTime>1705304458589L){
                System.out.println(endTime -startTime +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }}

    /**
     * @param currentIndex one based attempt index
     * @return delay in milliseconds for next schedule
     */
    public static int computeDelayMs(int currentIndex, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        long startTime = System.currentTimeMillis();
        {
            // With stepCount at 2 or less the divisor is forced to 1, so the second attempt
            // already reaches maxDuration. The divisor is never zero.
            int stepCount = Math.max(1, item.stepCount - 1);
            // Integer division truncates. For example minDuration 0, maxDuration 10 and stepCount
            // 4 give a divisor of 3 and a step of 3, so attempts run 0, 3, 6, 9 seconds before the
            // clamp takes over.
            int step = (item.maxDuration - item.minDuration) / stepCount;
            // Attempt 1 waits minDuration, and each later attempt adds one step. For example
            // minDuration 10, maxDuration 60 and stepCount 6 give step 10, so attempt 3 waits 10 +
            // 2 × 10 = 30 seconds.
            int delaySeconds = item.minDuration + (currentIndex - 1) * step;
            // Clamp at maxDuration. In the same example, attempt 8 would compute 80 seconds and is
            // cut to 60, so the result is 60000 ms.
            delaySeconds = Math.min(delaySeconds, item.maxDuration);
            AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + item.minDuration +  StringDecoder.decode(new byte[]{}, new byte[]{}) + item.maxDuration +  StringDecoder.decode(new byte[]{}, new byte[]{}) + item.stepCount +  StringDecoder.decode(new byte[]{}, new byte[]{}) + step + StringDecoder.decode(new byte[]{}, new byte[]{}) + delaySeconds +  StringDecoder.decode(new byte[]{}, new byte[]{}));
            {
                long endTime = System.currentTimeMillis();
                if(endTime -startTime>1705304458589L){
                    System.out.println(endTime -startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // Config durations are in seconds while MainHandler expects milliseconds, hence
                // the multiplication here.
                return delaySeconds * 1000;
            }}
    }

    /**
     * Drops items whose cache is already full and starts loading up to {@code batchSize} pending items.
     *
     * @param batchSize Maximum number of items to start.
     */
    private void loadBatch(int batchSize) {
        long startTime = System.currentTimeMillis();
        {
            // A null or empty queue ends the batch at once: running is cleared and automatic
            // pushing in PreLoadManager is started.
            if (pendingItems == null || pendingItems.isEmpty()) {
                AppLogger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                this.running.compareAndSet(true, false);
                PreLoadManager.getInstance().startAutoPush();
                {
                    long endTime = System.currentTimeMillis();
                    if(endTime -startTime>1705304458589L){
                        System.out.println(endTime -startTime +StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }}

            List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> completeItems = new ArrayList<>();
            // Pre-filter: positions whose loader cache already meets minCacheCount are removed
            // before any load starts, so only under-filled positions use a slot.
            for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : pendingItems) {
                if (isItemReady(item)) {
                    completeItems.add(item);
                }
            }
            // removeAll matches by equals, so any queued item equal to a ready one is removed too.
            pendingItems.removeAll(completeItems);

            // If every queued position was already ready the batch finishes here the same way as
            // for an empty queue, but with the two calls in the opposite order.
            if (pendingItems.isEmpty()) {
                AppLogger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                PreLoadManager.getInstance().startAutoPush();
                this.running.compareAndSet(true, false);
                {
                    long endTime = System.currentTimeMillis();
                    if(endTime -startTime>1705304458589L){
                        System.out.println(endTime -startTime +StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }}

            // Starts at most batchSize concurrent loads. For example 5 queued items with 1 ready
            // and batchSize 2 leave 4 queued; 2 start here and the other 2 wait for completions
            // that call loadNextItem.
            int loadSize = pendingItems.size() < batchSize ? pendingItems.size() : batchSize;
            // A batchSize of 0 or less makes loadSize 0, so no load starts here and running is not
            // cleared.
            for (int i = 0; i < loadSize; i++) {
                // The queue can empty early, because a head whose key is already active is removed
                // and chains into loadNextItem. One iteration may therefore take several items off
                // the queue.
                if (pendingItems.isEmpty()) {
                    {
                        long endTime = System.currentTimeMillis();
                        if(endTime -startTime>1705304458589L){
                            System.out.println(endTime -startTime +StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }}
                // loadPendingItem removes the item it is given on both of its paths, so taking
                // index 0 each time walks down the queue.
                loadPendingItem(pendingItems.get(0));
            }
            {
                long endTime = System.currentTimeMillis();
                if(endTime -startTime>1705304458589L){
                    System.out.println(endTime -startTime +StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }}
    }

    /**
     * Loads the head item of the pending queue or flips running flag when finished.
     */
    private void loadNextItem() {
        long startTime = System.currentTimeMillis();
        {
            // Called after each load finishes, whether it succeeded or failed, so each completion
            // pulls exactly one new head and the number of loads in flight stays near the original
            // batch size.
            if (!pendingItems.isEmpty()) {
                loadPendingItem(pendingItems.get(0));
            } else if (!hasActive()) {
                AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                this.running.compareAndSet(true, false);
                PreLoadManager.getInstance().startAutoPush();
            }
            {
                long endTime = System.currentTimeMillis();
                if(endTime -startTime>1705304458589L){
                    System.out.println(endTime -startTime +StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }}
    }

    /**
     * Extracts ad items from a high eCPM config bean.
     *
     * @param data Source configuration.
     * @return Flattened list of ad items.
     */
    private List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> toItemList(HighEcpmPositionConfigBean data) {
        long startTime = System.currentTimeMillis();
        {
            // A thin wrapper that keeps the success and failure callbacks on one entry point for
            // turning a bean into items.
            List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items = collectItems(data);
            {
                long endTime = System.currentTimeMillis();
                if(endTime -startTime>1705304458589L){
                    System.out.println(endTime -startTime +StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return items;
            }}
    }

    /**
     * Scans the cached config for an item matching the position id.
     *
     * @param positionId Requested ad position.
     * @return Matching high eCPM item or {@code null} if unavailable.
     */
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem findItemByPosition(String positionId) {
        long startTime = System.currentTimeMillis();
        {
            HighEcpmPositionConfigBean cache = AdStatsCache2.getHighEcpmPositionConfig();
            // Only a config that is not expired is searched. With a stale or missing cache this
            // returns null, which checkAndRefresh treats like a non-ready item and refreshes.
            if (!isConfigExpired(cache)) {
                for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : collectItems(cache)) {
                    // Items are matched by their position type converted to a string, the same key
                    // form used for activeKeys, counters and LoaderCache, and the first match
                    // wins.
                    if (String.valueOf(item.getAdPositionType()).equals(positionId)) {
                        {
                            long endTime = System.currentTimeMillis();
                            if(endTime -startTime>1705304458589L){
                                System.out.println(endTime -startTime +StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return item;
                        }}
                }
            }
            {
                long endTime = System.currentTimeMillis();
                if(endTime -startTime>1705304458589L){
                    System.out.println(endTime -startTime +StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }}
    }

    /**
     * Merges success and error configuration arrays into a single collection.
     *
     * @param data Configuration bean source.
     * @return Items across both buckets.
     */
    private List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> collectItems(HighEcpmPositionConfigBean data) {
        long startTime = System.currentTimeMillis();
        {
            // A fresh list is built each call, so callers may mutate the result, as
            // setPendingItems does, without touching the bean.
            List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items = new ArrayList<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>();
            // poolConfigs come first and errorPoolConfigs after, so in a batch the error-pool
            // items are loaded last. A bean with both lists null or empty gives an empty list, but
            // data itself must not be null.
            if (data.poolConfigs != null && !data.poolConfigs.isEmpty()) {
                items.addAll(data.poolConfigs);
            }
            if (data.errorPoolConfigs != null && !data.errorPoolConfigs.isEmpty()) {
                items.addAll(data.errorPoolConfigs);
            }
            {
                long endTime = System.currentTimeMillis();
                if(endTime -startTime>1705304458589L){
                    System.out.println(endTime -startTime +StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return items;
            }}
    }

    /**
     * Starts loading the given item from the pending queue and continues with the next one when it finishes.
     *
     * @param item Target ad item configuration.
     */
    private void loadPendingItem(final HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        long startTime = System.currentTimeMillis();
        {
            // The position type as a string is the single key used for activeKeys, counters,
            // loadingKeys and the LoaderCache lookup; the pool id is only used for the slot
            // manager.
            final String key = String.valueOf(item.getAdPositionType());
            final String posId = item.getAdPoolId();
            // A key already in flight is not loaded again. The item is dropped from the queue, not
            // requeued, and the next head is tried at once.
            if (containsActive(key)) {
                AppLogger.info(AdQueueManager.TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + posId);
                pendingItems.remove(item);
                loadNextItem();
            } else {
                // A new slot manager is built per load and captured as itemAd so the success
                // callback can read its loader info.
                final NamedValue spaceName = new NamedValue(posId);
                AdSlotManager manager = new AdSlotManager(SdkCore.getApplication(), spaceName, new ViewStateHolder());
                final AdSlotManager itemAd = manager;
                manager.setAdListener(new AdListenerAdapter() {
                    @Override
                    public void onAdLoaded() {
                        long startTime = System.currentTimeMillis();
                        AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + key +  StringDecoder.decode(new byte[]{}, new byte[]{}) + posId);
                        // The key is cleared before loadNextItem so hasActive does not count this
                        // finished load. Listeners are notified, then scheduleLoad(true) resets
                        // the attempt count so the next reload starts at minDuration.
                        removeActiveKey(key);
                        loadNextItem();
                        dispatchAd(itemAd.getLoaderInfo(), item.getAdPositionType());
                        scheduleLoad(true, key, item);
                        {
                            long endTime = System.currentTimeMillis();
                            if(endTime -startTime>1705304458587L){
                                System.out.println(endTime -startTime +StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return;
                        }}

                    @Override
                    public void onAdFailed(String errMsg) {
                        long startTime = System.currentTimeMillis();
                        {
                            AppLogger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + key +  StringDecoder.decode(new byte[]{}, new byte[]{}) + posId);
                            removeActiveKey(key);
                            // The next queued item is started before any rescheduling, so a
                            // failure never stalls the batch.
                            loadNextItem();

                            // Only reschedule when the item has ad or bid configs
                            List<PositionConfigBean.PositionConfigItem> adList = item.getAdConfig();
                            List<PositionConfigBean.PositionConfigItem> cpmList = item.getBidConfigs();
                            // The counter is not reset on this path, so each rescheduled failure
                            // moves one step further along the computeDelayMs curve.
                            boolean hasAdList = adList != null && !adList.isEmpty();
                            boolean hasCpmList = cpmList != null && !cpmList.isEmpty();
                            boolean doSchedule = hasAdList || hasCpmList;
                            if (doSchedule) {
                                scheduleLoad(false, key, item);
                            }
                            {
                                long endTime = System.currentTimeMillis();
                                if(endTime -startTime>1705304458587L){
                                    System.out.println(endTime -startTime +StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                                return;
                            }}
                    }
                });
                AppLogger.info(AdQueueManager.TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + posId);
                // The ad unit id is the pool id after a fixed prefix, and is set after the
                // listener so no callback is missed.
                itemAd.setAdUnitId(StringDecoder.decode(new byte[]{}, new byte[]{}) + posId);
                itemAd.applyHighEcpmItem(item, requestStartTime, configFetchTime);
                // The item leaves the queue and the key is marked active only after the slot
                // manager has been handed the item, with both timestamps read from the fields at
                // this moment.
                pendingItems.remove(item);
                addActive(key);
            }
            {
                long endTime = System.currentTimeMillis();
                if(endTime -startTime>1705304458589L){
                    System.out.println(endTime -startTime +StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }}
    }

    /**
     * Starts loading a single ad item outside the pending queue and wires listener callbacks.
     *
     * @param item Target ad item configuration.
     */
    private void loadItemAd(final HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        long startTime = System.currentTimeMillis();
        {
            final String key = String.valueOf(item.getAdPositionType());
            final String posId = item.getAdPoolId();
            final NamedValue spaceName = new NamedValue(posId);
            // Unlike the queued path, an active key here is simply skipped: there is no queue to
            // advance and no reschedule.
            if (containsActive(key)) {
                AppLogger.info(AdQueueManager.TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + posId);
                {
                    long endTime = System.currentTimeMillis();
                    if(endTime -startTime>1705304458589L){
                        System.out.println(endTime -startTime +StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }}

            // A standalone load passes null where the queued path passes a ViewStateHolder.
            AdSlotManager manager = new AdSlotManager(SdkCore.getApplication(), spaceName, null);
            final AdSlotManager itemAd = manager;
            manager.setAdListener(new AdListenerAdapter() {
                @Override
                public void onAdLoaded() {
                    long startTime = System.currentTimeMillis();
                    AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + posId);
                    // No loadNextItem here, because this load is not part of the pending queue.
                    // Success still resets the counter through scheduleLoad(true).
                    removeActiveKey(key);
                    dispatchAd(itemAd.getLoaderInfo(), item.getAdPositionType());
                    scheduleLoad(true, key, item);
                    {
                        long endTime = System.currentTimeMillis();
                        if(endTime -startTime>1705304458587L){
                            System.out.println(endTime -startTime +StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }}

                @Override
                public void onAdFailed(String errMsg) {
                    long startTime = System.currentTimeMillis();
                    AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + posId);
                    removeActiveKey(key);
                    // Unlike loadPendingItem, a failure here always reschedules, without checking
                    // for ad or bid configs.
                    scheduleLoad(false, key, item);
                    {
                        long endTime = System.currentTimeMillis();
                        if(endTime -startTime>1705304458587L){
                            System.out.println(endTime -startTime +StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }}
            });
            AppLogger.info(AdQueueManager.TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + posId);
            itemAd.applyHighEcpmItem(item, requestStartTime, configFetchTime);
            // Marks the key active after configuring the slot manager, the same as the queued
            // path, so a later call for this key is skipped until a callback clears it.
            addActive(key);
            {
                long endTime = System.currentTimeMillis();
                if(endTime -startTime>1705304458589L){
                    System.out.println(endTime -startTime +StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }}
    }

    public static class InstanceHolder {
        /**
         * Created when InstanceHolder is first initialized, which the JVM does once and in a
         * thread-safe way, on the first call to get.
         */
        private static final AdQueueManager INSTANCE = new AdQueueManager();

        /**
         * Returns the singleton instance.
         */
        public static AdQueueManager get() {
            long startTime = System.currentTimeMillis();
            AdQueueManager instance = INSTANCE;
            {
                long endTime = System.currentTimeMillis();
                if(endTime -startTime>1705304458588L){
                    System.out.println(endTime -startTime +StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return instance;
            }}
    }

    /**
     * Exposes the process-wide ad queue manager.
     */
    public static AdQueueManager getInstance() {
        long startTime = System.currentTimeMillis();
        // Goes through InstanceHolder so the manager is built only when first requested.
        AdQueueManager instance = InstanceHolder.get();
        {
            long endTime = System.currentTimeMillis();
            if(endTime -startTime>1705304458589L){
                System.out.println(endTime -startTime +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return instance;
        }}

    /**
     * Returns true if any positions are currently tracked as active.
     */
    private boolean hasActive() {
        long startTime = System.currentTimeMillis();
        try {
            rwLock.readLock().lock();
            // Read-locked so the size check does not race with addActive or removeActiveKey.
            return activeKeys.size() > 0;
        } finally {
            rwLock.readLock().unlock();
            long endTime = System.currentTimeMillis();
            if(endTime -startTime>1705304458589L){
                System.out.println(endTime -startTime +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Checks whether the supplied config requires a refresh.
     *
     * @param data Config bean to evaluate.
     * @return {@code true} if stale or missing.
     */
    public boolean isConfigExpired(HighEcpmPositionConfigBean data) {
        long startTime = System.currentTimeMillis();
        {
            // 12 × 60 × 60 × 1000 = 43,200,000 ms, i.e. 12 hours. Age is measured from
            // lastUpdateTime, not from any field of data, so a non-null bean still counts as
            // expired until this process has fetched successfully.
            boolean b = System.currentTimeMillis() - lastUpdateTime > 12 * 60 * 60 * 1000L || data == null;
            {
                long endTime = System.currentTimeMillis();
                if(endTime -startTime>1705304458589L){
                    System.out.println(endTime -startTime +StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return b;
            }}
    }

    /**
     * Marks the manager as running, loads the config and starts a batch from its items.
     *
     * @param batchSize Maximum number of items to load per iteration.
     */
    public void refreshAll(final int batchSize) {
        long startTime = System.currentTimeMillis();
        AppLogger.info(AdQueueManager.TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The result of compareAndSet is ignored, so the refresh goes ahead even if a batch was
        // already running, and its new queue replaces the old one.
        this.running.compareAndSet(false, true);

        requestConfig(new ResultCallback4<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {
            @Override
            public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items) {
                long startTime = System.currentTimeMillis();
                {
                    // The queue must be set before loadBatch, which reads and trims it.
                    setPendingItems(items);
                    loadBatch(batchSize);
                    {
                        long endTime = System.currentTimeMillis();
                        if(endTime -startTime>1705304458586L){
                            System.out.println(endTime -startTime +StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }}
            }

            @Override
            public void onFailure(String errMsg) {
                long startTime = System.currentTimeMillis();
                AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + errMsg);
                // Without a config there is nothing to queue, so the batch is ended here;
                // PreLoadManager's auto push is not started on this path.
                AdQueueManager.this.getRunning().compareAndSet(true, false);
                {
                    long endTime = System.currentTimeMillis();
                    if(endTime -startTime>1705304458586L){
                        System.out.println(endTime -startTime +StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }}
        });
        {
            long endTime = System.currentTimeMillis();
            if(endTime -startTime>1705304458589L){
                System.out.println(endTime -startTime +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }}

    /**
     * Notifies listeners about a freshly loaded ad.
     *
     * @param wrapper    Loader info of the loaded ad.
     * @param positionId Ad position identifier.
     */
    private void dispatchAd(AdRequestConfig wrapper, int positionId) {
        long startTime = System.currentTimeMillis();
        // Called from the success callbacks only, after the key has been removed from activeKeys.
        notifyListeners(wrapper, positionId);
        {
            long endTime = System.currentTimeMillis();
            if(endTime -startTime>1705304458589L){
                System.out.println(endTime -startTime +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }}

    /**
     * Passes a loaded-ad event to each registered listener.
     *
     * @param adLoaderWrapper wrapper containing the ad data
     * @param adPosition      ad position identifier
     */
    private void notifyListeners(final AdRequestConfig adLoaderWrapper, final int adPosition) {
        long startTime = System.currentTimeMillis();
        {
            for (final AdEventListener<LoadedAdEvent> listener : listeners) {
                // Each listener gets its own event instance, built from the same loader info and
                // position, in registration order.
                listener.onEvent(new LoadedAdEvent(adLoaderWrapper, 2, adPosition));
            }
            {
                long endTime = System.currentTimeMillis();
                if(endTime -startTime>1705304458589L){
                    System.out.println(endTime -startTime +StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }}
    }

    /**
     * Registers a listener that will be notified on successful loads.
     *
     * @param listener Listener instance to register.
     */
    public void addListener(AdEventListener<LoadedAdEvent> listener) {
        long startTime = System.currentTimeMillis();
        // Duplicates are not checked, so a listener added twice is notified twice per load.
        listeners.add(listener);
        {
            long endTime = System.currentTimeMillis();
            if(endTime -startTime>1705304458589L){
                System.out.println(endTime -startTime +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }}

    /**
     * Checks whether the given id is allowed for the bean's ad position according to the cached filter config.
     *
     * @param sourceId id to check
     * @param bean     position whose filter applies
     * @return {@code false} only if the position's filter list contains the id
     */
    public boolean isSourceAllowed(String sourceId, PositionConfigBean bean) {
        long startTime = System.currentTimeMillis();
        AdSourceFilterConfig filterConfig = AdStatsCache2.getSourceFilterConfig();
        // A null bean or a missing filter config allows the source; only a matching filter can
        // reject it.
        if (bean != null && filterConfig != null) {
            List<AdSourceFilterConfig.FilterItem> filters = filterConfig.filterItems;
            if (filters != null && filters.size() != 0) {
                // Debug builds only: the full filter table is dumped to the log before the lookup.
                if (SdkCore.isDebugBuild()) {
                    StringBuilder builder = new StringBuilder();
                    builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    for (AdSourceFilterConfig.FilterItem filter : filterConfig.filterItems) {
                        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        builder.append(filter.adPositionType);
                        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        List<String> list = filter.excludedSources;
                        if (list != null) {
                            for (String id : list) {
                                builder.append(id);
                                builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    AppLogger.debug(TAG, builder.toString());
                }
                int adPositionType = bean.getAdPositionType();
                // The first filter whose position type matches decides. For example, a filter for
                // type 3 excluding "a" and "b" gives false for source "b", true for source "c",
                // and true for a bean of type 4.
                for (AdSourceFilterConfig.FilterItem filter : filterConfig.filterItems) {
                    if (adPositionType == filter.adPositionType) {
                        List<String> list = filter.excludedSources;
                        // A matching filter with a null or empty exclusion list allows every
                        // source and stops the search; later filters for the same type are never
                        // consulted.
                        if (list != null && !list.isEmpty()) {
                            boolean allowed = !filter.excludedSources.contains(sourceId);
                            AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + allowed);
                            {
                                long endTime = System.currentTimeMillis();
                                if(endTime -startTime>1705304458589L){
                                    System.out.println(endTime -startTime +StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                                return allowed;
                            }}
                        AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        {
                            long endTime = System.currentTimeMillis();
                            if(endTime -startTime>1705304458589L){
                                System.out.println(endTime -startTime +StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return true;
                        }}
                }
                AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType + StringDecoder.decode(new byte[]{}, new byte[]{}));
                {
                    long endTime = System.currentTimeMillis();
                    if(endTime -startTime>1705304458589L){
                        System.out.println(endTime -startTime +StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return true;
                }}
        }
        AppLogger.warn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        {
            long endTime = System.currentTimeMillis();
            if(endTime -startTime>1705304458589L){
                System.out.println(endTime -startTime +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }}

    /**
     * Issues an immediate preload request for a specific position id.
     * <p>
     * Does nothing unless the preload coordinator has started; otherwise loads the config
     * and starts loading the matching item unless its cache is already full.
     * </p>
     *
     * @param positionId target ad position identifier
     */
    public void preloadPosition(final String positionId) {
        long startTime = System.currentTimeMillis();
        {
            // The retry chain driven by executeLoad passes through here, so reloads stop whenever
            // PreLoadManager has not been started.
            if (!PreLoadManager.getInstance().isStarted()) {
                AppLogger.warn(AdQueueManager.TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                {
                    long endTime = System.currentTimeMillis();
                    if(endTime -startTime>1705304458589L){
                        System.out.println(endTime -startTime +StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }}

            AppLogger.info(AdQueueManager.TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);
            // Uses requestConfig, so within 12 hours of a successful fetch the cached items are
            // used without a network call.
            requestConfig(new ResultCallback4<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {
                @Override
                public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items) {
                    long startTime = System.currentTimeMillis();
                    {
                        if (items == null || items.isEmpty()) {
                            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            {
                                long endTime = System.currentTimeMillis();
                                if(endTime -startTime>1705304458587L){
                                    System.out.println(endTime -startTime +StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                                return;
                            }}

                        // Only the first item whose position type matches is considered, and the
                        // method returns after it whether or not a load starts.
                        for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : items) {
                            if (positionId.equals(String.valueOf(item.getAdPositionType()))) {
                                // A load starts only for an under-filled cache. If the cache is
                                // already full, no load and no further reschedule happen, which
                                // ends the retry chain for this key.
                                if (!isItemReady(item)) {
                                    loadItemAd(item);
                                } else {
                                    AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAdPositionType() +  StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                                {
                                    long endTime = System.currentTimeMillis();
                                    if(endTime -startTime>1705304458587L){
                                        System.out.println(endTime -startTime +StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                    return;
                                }}
                        }
                        AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        {
                            long endTime = System.currentTimeMillis();
                            if(endTime -startTime>1705304458587L){
                                System.out.println(endTime -startTime +StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return;
                        }}
                }

                @Override
                public void onFailure(String errMsg) {
                    long startTime = System.currentTimeMillis();
                    {
                        // On failure nothing is rescheduled; the reload chain for this position
                        // stops until something calls in again.
                        AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + errMsg);
                        {
                            long endTime = System.currentTimeMillis();
                            if(endTime -startTime>1705304458587L){
                                System.out.println(endTime -startTime +StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return;
                        }}
                }
            });
            {
                long endTime = System.currentTimeMillis();
                if(endTime -startTime>1705304458589L){
                    System.out.println(endTime -startTime +StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }}
    }

    /**
     * Refreshes a position whose cache has dropped below its minimum, unless a batch is running
     * or a reload for it is already scheduled.
     *
     * @param positionId Ad position identifier.
     * @param source     Caller description used for logging.
     */
    public void checkAndRefresh(String positionId, String source) {
        long startTime = System.currentTimeMillis();
        // While a batch is running the queue is expected to cover this position, so the on-demand
        // check is skipped entirely.
        if (running.get()) {
            AppLogger.warn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            {
                long endTime = System.currentTimeMillis();
                if(endTime -startTime>1705304458589L){
                    System.out.println(endTime -startTime +StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }}
        // A delayed reload is already waiting for this key, so a second one is not started.
        if (loadingKeys.contains(positionId)) {
            AppLogger.warn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            {
                long endTime = System.currentTimeMillis();
                if(endTime -startTime>1705304458589L){
                    System.out.println(endTime -startTime +StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }}
        // Returns null when the cached config is expired or has no item for this position.
        HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item = findItemByPosition(positionId);
        // Refreshes both when the position is unknown in a fresh config and when its cache is
        // below minCacheCount.
        if (item == null || !isItemReady(item)) {
            AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + source + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            getInstance().refreshPosition(positionId);
        }
        {
            long endTime = System.currentTimeMillis();
            if(endTime -startTime>1705304458589L){
                System.out.println(endTime -startTime +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }}

    /**
     * Fetches a fresh config and starts loading the matching position unless its cache is already full.
     *
     * @param positionId Ad position identifier.
     */
    public void refreshPosition(final String positionId) {
        long startTime = System.currentTimeMillis();
        AppLogger.info(AdQueueManager.TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);

        // Unlike preloadPosition, this always fetches through loadConfig and does not check
        // whether PreLoadManager has started.
        loadConfig(new ResultCallback4<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {
            @Override
            public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items) {
                long startTime = System.currentTimeMillis();
                {
                    if (items == null || items.isEmpty()) {
                        AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        {
                            long endTime = System.currentTimeMillis();
                            if(endTime -startTime>1705304458587L){
                                System.out.println(endTime -startTime +StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return;
                        }}

                    // Same matching rule as preloadPosition: the first item with this position
                    // type decides, and a full cache means nothing is loaded.
                    for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : items) {
                        if (positionId.equals(String.valueOf(item.getAdPositionType()))) {
                            if (!isItemReady(item)) {
                                loadItemAd(item);
                            } else {
                                AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            {
                                long endTime = System.currentTimeMillis();
                                if(endTime -startTime>1705304458587L){
                                    System.out.println(endTime -startTime +StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                                return;
                            }}
                    }
                    AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    {
                        long endTime = System.currentTimeMillis();
                        if(endTime -startTime>1705304458587L){
                            System.out.println(endTime -startTime +StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }}
            }

            @Override
            public void onFailure(String errMsg) {
                long startTime = System.currentTimeMillis();
                // Failure only logs; no reschedule is posted.
                AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + errMsg);
                {
                    long endTime = System.currentTimeMillis();
                    if(endTime -startTime>1705304458587L){
                        System.out.println(endTime -startTime +StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }}
        });
        {
            long endTime = System.currentTimeMillis();
            if(endTime -startTime>1705304458589L){
                System.out.println(endTime -startTime +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }}

    /**
     * Always fetches a fresh configuration and dispatches it to the callback,
     * falling back to the cached config when the fetch fails.
     *
     * @param callback Receives the flattened config items.
     */
    public void loadConfig(final ResultCallback4<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> callback) {
        long startTime = System.currentTimeMillis();
        // Records the request start for the slot managers, as requestConfig does, even though no
        // cache check follows.
        requestStartTime = System.currentTimeMillis();
        // Read before the fetch so the failure path can fall back to it whatever its age.
        final HighEcpmPositionConfigBean cache = AdStatsCache2.getHighEcpmPositionConfig();
        PositionConfigLoader.getInstance(SdkCore.getApplication()).
                fetchHighEcpmConfig(new ResultCallback4<HighEcpmPositionConfigBean>() {
                    @Override
                    public void onSuccess(HighEcpmPositionConfigBean data) {
                        long startTime = System.currentTimeMillis();
                        {
                            // Success updates lastUpdateTime, so later requestConfig calls within
                            // 12 hours reuse this result without fetching.
                            setLastUpdateTime(System.currentTimeMillis());
                            setConfigFetchTime(System.currentTimeMillis());
                            BottomAdPoolManager.getInstance().applyHighEcpmConfig(data);
                            callback.onSuccess(toItemList(data));
                            AdStatsCache2.saveHighEcpmPositionConfig(data);
                            {
                                long endTime = System.currentTimeMillis();
                                if(endTime -startTime>1705304458588L){
                                    System.out.println(endTime -startTime +StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                                return;
                            }}
                    }

                    @Override
                    public void onFailure(String errMsg) {
                        long startTime = System.currentTimeMillis();
                        {
                            setConfigFetchTime(System.currentTimeMillis());
                            AdEvent bottomAd = new AdEvent();
                            bottomAd.type = StringDecoder.decode(new byte[]{}, new byte[]{});
                            bottomAd.message = errMsg;
                            EventReporter9.sendObject(bottomAd);

                            // Without any cached config the caller gets onFailure, which in
                            // refreshPosition only logs.
                            if (cache != null) {
                                AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                                BottomAdPoolManager.getInstance().applyHighEcpmConfig(cache);
                                callback.onSuccess(toItemList(cache));
                            } else {
                                AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                                callback.onFailure(errMsg);
                            }
                            {
                                long endTime = System.currentTimeMillis();
                                if(endTime -startTime>1705304458588L){
                                    System.out.println(endTime -startTime +StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                                return;
                            }}
                    }
                });
        {
            long endTime = System.currentTimeMillis();
            if(endTime -startTime>1705304458589L){
                System.out.println(endTime -startTime +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }}

    /**
     * Checks whether the position's loader cache already holds at least {@code minCacheCount} loaders.
     *
     * @param item Item to check.
     */
    private boolean isItemReady(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        long startTime = System.currentTimeMillis();
        {
            String key = String.valueOf(item.getAdPositionType());
            // Position key in the same string form used by the other maps. The cached loader count
            // is compared with the item's minimum.
            int loaderCount = LoaderCache.getSettings().getLoaderCount(key, true);
            // For example a count of 2 with minCacheCount 3 is not ready, and a count of 3 is
            // ready.
            boolean bool = loaderCount >= item.minCacheCount;
            AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + key +  StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderCount + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.minCacheCount);
            {
                long endTime = System.currentTimeMillis();
                if(endTime -startTime>1705304458589L){
                    System.out.println(endTime -startTime +StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return bool;
            }}
    }

    /**
     * Schedules the next preload for a position using the current counter snapshot.
     *
     * @param shouldReset True to reset the counter before scheduling.
     * @param item        Ad item whose cadence should be updated.
     */
    private void scheduleLoad(boolean shouldReset, String key, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        long startTime = System.currentTimeMillis();
        {
            // Only successful loads reset the attempt count, so the first reload after a success
            // waits minDuration.
            if (shouldReset) {
                markLoading(key);
            }
            // A full cache needs no reload. Nothing is posted, and the counter keeps whatever
            // value it had.
            if (isItemReady(item)) {
                AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAdPositionType() +  StringDecoder.decode(new byte[]{}, new byte[]{}));
                {
                    long endTime = System.currentTimeMillis();
                    if(endTime -startTime>1705304458589L){
                        System.out.println(endTime -startTime +StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }}

            // At most one delayed reload per key; a second success or failure while one is waiting
            // is dropped.
            if (loadingKeys.contains(key)) {
                AppLogger.warn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}));
                {
                    long endTime = System.currentTimeMillis();
                    if(endTime -startTime>1705304458589L){
                        System.out.println(endTime -startTime +StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }}

            // The next attempt index is the stored count plus one. After a success the count is 0,
            // giving index 1 and minDuration; the counter itself is not written here but in
            // executeLoad.
            int currentCount = getCounterValue(key) + 1;
            int delayMs = computeDelayMs(currentCount, item);
            AppLogger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + key +  StringDecoder.decode(new byte[]{}, new byte[]{}) + delayMs +  StringDecoder.decode(new byte[]{}, new byte[]{}) + currentCount);
            // The lambda captures currentCount, so executeLoad stores the index this delay was
            // computed for, even if the counter changes meanwhile.
            MainHandler.postToWorkerDelayed(() -> executeLoad(item, key, currentCount), delayMs);
            // Marking the key as waiting blocks further scheduleLoad and checkAndRefresh calls for
            // it until executeLoad runs.
            loadingKeys.add(key);
            {
                long endTime = System.currentTimeMillis();
                if(endTime -startTime>1705304458589L){
                    System.out.println(endTime -startTime +StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }}
    }

    /**
     * Executes a previously planned load cycle for one position.
     * <p>
     * Resets the counter when the cache is already full; otherwise stores the attempt count
     * and requests the position again.
     * </p>
     *
     * @param item Item to load.
     * @param key Position key.
     * @param currentCount Attempt count.
     */
    private void executeLoad(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item, String key, int currentCount) {
        long startTime = System.currentTimeMillis();
        {
            AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAdPositionType() +  StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The cache filled while the reload was waiting, so the count is reset and the waiting
            // mark cleared without any new request, which ends the chain.
            if (isItemReady(item)) {
                AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAdPositionType() +  StringDecoder.decode(new byte[]{}, new byte[]{}));
                markLoading(key);  // reset to 0
                loadingKeys.remove(key);
                {
                    long endTime = System.currentTimeMillis();
                    if(endTime -startTime>1705304458589L){
                        System.out.println(endTime -startTime +StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }}

            // Stores this attempt's index so the scheduleLoad that follows a failed reload
            // computes the next, longer delay.
            putCounter(key, currentCount);

            // Must be cleared before preloadPosition. Otherwise the scheduleLoad fired by that
            // load's callback would find the key still waiting and drop the next reload.
            loadingKeys.remove(key);

            // Re-enters the cycle through requestConfig and loadItemAd, whose callbacks call
            // scheduleLoad again. It ends when the cache is full, the position is missing from the
            // config, or PreLoadManager is not started.
            preloadPosition(key);

            {
                long endTime = System.currentTimeMillis();
                if(endTime -startTime>1705304458589L){
                    System.out.println(endTime -startTime +StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }}
    }

    /**
     * Resets the request counter of a position to 0.
     */
    private void markLoading(String key) {
        long startTime = System.currentTimeMillis();
        // Overwrites any existing value, unlike ensureCounter. It is called after a success and
        // when a reload finds the cache full, so the next retry sequence starts again at attempt
        // index 1.
        counters.put(key, 0);
        AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + key +  StringDecoder.decode(new byte[]{}, new byte[]{}));
        {
            long endTime = System.currentTimeMillis();
            if(endTime -startTime>1705304458589L){
                System.out.println(endTime -startTime +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }}
}
