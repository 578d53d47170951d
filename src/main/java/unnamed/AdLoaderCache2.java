/*
 * Keeps a singleton cache of ready ad loaders keyed by the string value of a NamedValue, loading
 * at most five at a time and queuing the rest. loadAd checks the cache, the in-flight set and the
 * concurrency cap before starting an AdSlotManager load. Its listener stores the loader and
 * timestamp on success, then on success or failure clears the in-flight entry, drains the queue
 * and may trigger a bulk refresh. Callers pull loaders with takeLoader or getValidLoader, and
 * entries count as stale once expireMillis has passed since their load time.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 广告加载管理器
 * 负责预加载、缓存和刷新广告加载器
 */
public class AdLoaderCache2 {

    /**
     * Cap on in-flight loads, compared against pendingItems.size(); requests arriving at the cap
     * go to the queue instead of starting.
     */
    private static final int MAX_CONCURRENT = 5;
    private static volatile AdLoaderCache2 instance;

    /**
     * Ready loaders keyed by NamedValue.getValue(); an entry is usable only while isExpired
     * reports false for its key in loadTimes.
     */
    private ConcurrentMap<String, AdLoader> loaders = new ConcurrentHashMap<>();
    /**
     * Load timestamp per key in epoch millis, written on each successful load; takeLoader leaves
     * it in place after removing the loader.
     */
    private ConcurrentMap<String, Long> loadTimes = new ConcurrentHashMap<>();
    /**
     * Items whose load has started and not yet finished; reads and writes here go through lock,
     * while size checks elsewhere read it directly.
     */
    private volatile Set<NamedValue> pendingItems = new HashSet<>();
    private ReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * FIFO backlog of requests refused at the concurrency cap, drained by showNextPending as slots
     * free up.
     */
    private Queue<NamedValue> queue = new LinkedBlockingQueue<>();
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Static, so one expiry window governs every key and also the minimum gap between bulk
     * refreshes; 45 minutes is 2,700,000 ms.
     */
    private static long expireMillis = TimeUnit.MINUTES.toMillis(45);

    /** 上次批量刷新的时间戳 */
    private volatile long lastRefresh;

    private AdLoaderCache2() {
    }

    /**
     * Double-checked locking: the volatile field lets the unsynchronized first null check see a
     * fully built instance, and the second check inside the lock stops two threads from each
     * creating one.
     */
    public static AdLoaderCache2 getInstance() {
        long start = System.currentTimeMillis();
        if (instance == null) {
            synchronized (AdLoaderCache2.class) {
                if (instance == null) {
                    instance = new AdLoaderCache2();
                }
            }
        }
        AdLoaderCache2 ret = instance;
        long end = System.currentTimeMillis();
        // The elapsed time is printed only when it exceeds this fixed threshold; the same check
        // wraps every method below.
        if (end - start > 1705304458429L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * 批量预加载
     */
    public void preload(final Activity activity, List<String> keys) {
        long start = System.currentTimeMillis();
        if (keys != null && !keys.isEmpty()) {
            for (String key : keys) {
                this.requestAd(activity, new NamedValue(key));
            }
        }
        long end = System.currentTimeMillis();
        if (end - start > 1705304458430L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 请求广告：统一入口
     */
    public void requestAd(Activity activity, NamedValue item) {
        long start = System.currentTimeMillis();
        loadAd(activity, item, false);
        long end = System.currentTimeMillis();
        if (end - start > 1705304458430L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Needs an activity with an application context, otherwise it logs a warning and returns. The
     * checks run in order: a fresh cached loader, then an in-flight load for the same key, then
     * the concurrency cap, and only a request passing all three starts a load.
     */
    public void loadAd(final Activity activity, final NamedValue item, final boolean visible) {
        long start = System.currentTimeMillis();
        if (activity == null || activity.getApplicationContext() == null) {
            AppLogger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long end = System.currentTimeMillis();
            if (end - start > 1705304458430L) {
                System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        final String key = item.getValue();

        // 已缓存且未过期
        if (loaders.get(key) != null && !isExpired(key)) {
            AppLogger.verboseChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + key);
            long end = System.currentTimeMillis();
            if (end - start > 1705304458430L) {
                System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 已在加载中
        if (isPending(item)) {
            AppLogger.verboseChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + key);
            long end = System.currentTimeMillis();
            if (end - start > 1705304458430L) {
                System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 并发达到上限，加入队列
        if (pendingItems.size() >= MAX_CONCURRENT) {
            enqueue(item);
            AppLogger.verboseChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + key);
            long end = System.currentTimeMillis();
            if (end - start > 1705304458430L) {
                System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 开始加载
        AppLogger.verboseChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + key);

        // The holder starts locked and carries the caller's visible flag into the AdSlotManager.
        ViewStateHolder source = new ViewStateHolder();
        source.setLocked(true);
        source.setVisible(visible);
        final AdSlotManager manager = new AdSlotManager(activity, item, source);

        // Both callbacks remove the key from pendingItems before showNextPending, so the freed
        // slot is counted when the queue is drained.
        manager.setAdListener(new AdListenerAdapter() {
            @Override
            public void onAdLoaded() {

                long start = System.currentTimeMillis();
                AdLoader activeLoader = manager.getActiveLoader();
                if (activeLoader != null) {
                    // Stores the manager's ready loader rather than the active one itself, then
                    // stamps the time so isExpired measures age from this moment.
                    AdLoaderCache2.getLoaders(AdLoaderCache2.this).put(key, activeLoader.getReadyLoader());
                    AdLoaderCache2.getLoadTimes(AdLoaderCache2.this).put(key, System.currentTimeMillis());
                    AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + key);
                    AdLoaderCache2.removeItems(AdLoaderCache2.this, key);
                    AdLoaderCache2.showNext(AdLoaderCache2.this);
                    AdLoaderCache2.refreshLoaders(AdLoaderCache2.this);
                }
                long end = System.currentTimeMillis();
                if (end - start > 1705304458429L) {
                    System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdFailed(String reason) {
                long start = System.currentTimeMillis();
                removeItems(AdLoaderCache2.this, key);
                showNext(AdLoaderCache2.this);
                AppLogger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + key);
                AdLoaderCache2.refreshLoaders(AdLoaderCache2.this);
                long end = System.currentTimeMillis();
                if (end - start > 1705304458429L) {
                    System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        // 添加到待处理集合
        addPending(item);
        manager.refreshAd();
        long end = System.currentTimeMillis();
        if (end - start > 1705304458430L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Hands the loader over by removing it from the cache, so a second call for the same key
     * returns null until it loads again. Null keys and expired or absent entries also return null.
     */
    public AdLoader takeLoader(String key) {
        long start = System.currentTimeMillis();
        if (key == null) {
            long end = System.currentTimeMillis();
            if (end - start > 1705304458430L) {
                System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        if (getValidLoader(key) != null) {
            AdLoader ret = loaders.remove(key);
            long end = System.currentTimeMillis();
            if (end - start > 1705304458430L) {
                System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ret;
        }
        long end = System.currentTimeMillis();
        if (end - start > 1705304458430L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Holds the read lock for the scan so concurrent addPending and removeItemsFor calls cannot
     * change the set mid-iteration.
     */
    private boolean isPending(NamedValue item) {
        long start = System.currentTimeMillis();
        lock.readLock().lock();
        try {
            for (NamedValue v : pendingItems) {
                if (v.getValue().equals(item.getValue())) {
                    return true;
                }
            }
        } finally {
            lock.readLock().unlock();
            long end = System.currentTimeMillis();
            if (end - start > 1705304458429L) {
                System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return false;
    }

    private void addPending(NamedValue item) {
        long start = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            pendingItems.add(item);
        } finally {
            lock.writeLock().unlock();
            long end = System.currentTimeMillis();
            if (end - start > 1705304458430L) {
                System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Only queues the item; nothing here starts a load.
     */
    private void enqueue(NamedValue item) {
        long start = System.currentTimeMillis();
        queue.add(item);
        long end = System.currentTimeMillis();
        if (end - start > 1705304458430L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Takes effect on the next isExpired check for every key. Example: 10 minutes gives 600,000
     * ms, and a loader stamped 600,000 ms ago is already expired.
     */
    public void setExpireMinutes(int minutes) {
        long start = System.currentTimeMillis();
        expireMillis = TimeUnit.MINUTES.toMillis(minutes);
        long end = System.currentTimeMillis();
        if (end - start > 1705304458429L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Keys with no timestamp count as expired. The comparison is inclusive: with 2,700,000 ms, a
     * load at 1,000,000 is expired at 3,700,000.
     */
    private boolean isExpired(String key) {
        long start = System.currentTimeMillis();
        Long lastLoadTime = loadTimes.get(key);
        boolean ret = lastLoadTime == null || System.currentTimeMillis() - lastLoadTime >= expireMillis;
        long end = System.currentTimeMillis();
        if (end - start > 1705304458429L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Runs only when at least expireMillis has passed since the last bulk refresh and nothing is
     * in flight or queued. It then re-requests each cached key whose loader is present but
     * expired, using the current top activity.
     */
    private void refreshLoadersInternal() {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now - lastRefresh < expireMillis || pendingItems.size() != 0 || queue.size() != 0) {
            long end = System.currentTimeMillis();
            if (end - start > 1705304458430L) {
                System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AppLogger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Stamped before the loop, so the loads started below do not trigger another bulk refresh
        // until a full window has passed.
        lastRefresh = now;
        for (String key : loaders.keySet()) {
            if (loaders.get(key) == null || isExpired(key)) {
                Activity activity = SdkCore.getTopActivity();
                if (activity != null) {
                    AdLoader loader = loaders.get(key);
                    if (loader != null) {
                        requestAd(activity, loader.getNamedValue());
                    }
                }
            }
        }
        long end = System.currentTimeMillis();
        if (end - start > 1705304458430L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static entry point for the anonymous listener in loadAd, which calls it after every load
     * result.
     */
    public static void refreshLoaders(AdLoaderCache2 adLoaderCache2) {
        long start = System.currentTimeMillis();
        adLoaderCache2.refreshLoadersInternal();
        long end = System.currentTimeMillis();
        if (end - start > 1705304458430L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Without a top activity the queue is left untouched until a later call. Each polled item goes
     * through requestAd, so one already cached or in flight is dropped without a slot being used.
     * An item with an empty value is discarded.
     */
    private void showNextPending() {
        long start = System.currentTimeMillis();
        // 尝试加载队列中的下一个
        final Activity activity = SdkCore.getTopActivity();
        if (activity != null) {
            NamedValue queueItem;
            // The loop stops as soon as five loads are in flight or the queue is empty.
            while (pendingItems.size() < MAX_CONCURRENT && (queueItem = queue.poll()) != null) {
                if (!TextUtils.isEmpty(queueItem.getValue())) {
                    requestAd(activity, queueItem);
                }
            }
        }
        long end = System.currentTimeMillis();
        if (end - start > 1705304458430L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Collects the matches first and removes them afterwards, because removing from a HashSet
     * while iterating over it throws ConcurrentModificationException; every entry with that key
     * string is removed.
     */
    private void removeItemsFor(String key) {
        long start = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            Set<NamedValue> copy = pendingItems;
            List<NamedValue> toRemove = new ArrayList<>();
            for (NamedValue item : copy) {
                if (item.getValue().equals(key)) {
                    toRemove.add(item);
                }
            }
            pendingItems.removeAll(toRemove);
        } finally {
            lock.writeLock().unlock();
            long end = System.currentTimeMillis();
            if (end - start > 1705304458430L) {
                System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }


    /**
     * Static wrapper the listener uses to free a key's in-flight slot.
     */
    public static void removeItems(AdLoaderCache2 adLoaderCache2, String key) {
        long start = System.currentTimeMillis();
        adLoaderCache2.removeItemsFor(key);
        long end = System.currentTimeMillis();
        if (end - start > 1705304458430L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the live timestamp map, not a copy, so the listener's puts land directly in the
     * cache state.
     */
    public static ConcurrentMap getLoadTimes(AdLoaderCache2 adLoaderCache2) {
        long start = System.currentTimeMillis();
        ConcurrentMap<String, Long> ret = adLoaderCache2.loadTimes;
        long end = System.currentTimeMillis();
        if (end - start > 1705304458430L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    public static void showNext(AdLoaderCache2 adLoaderCache2) {
        long start = System.currentTimeMillis();
        adLoaderCache2.showNextPending();
        long end = System.currentTimeMillis();
        if (end - start > 1705304458430L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the live loader map, as a raw type, for the listener to store into.
     */
    public static ConcurrentMap getLoaders(AdLoaderCache2 adLoaderCache2) {
        long start = System.currentTimeMillis();
        ConcurrentMap<String, AdLoader> ret = adLoaderCache2.loaders;
        long end = System.currentTimeMillis();
        if (end - start > 1705304458430L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Compares by reference, so the entry is removed only if it is still this exact instance; a
     * newer loader stored for the key is kept.
     */
    public void removeLoaderIf(String key, AdLoader loader) {
        long start = System.currentTimeMillis();
        if (loaders.get(key) == loader) {
            loaders.remove(key);
        }
        long end = System.currentTimeMillis();
        if (end - start > 1705304458430L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Unlike takeLoader, this leaves the loader cached, so repeated calls return the same instance
     * until it expires or is taken.
     */
    public AdLoader getValidLoader(String key) {
        long start = System.currentTimeMillis();
        AdLoader loader = loaders.get(key);
        if (loader != null && !isExpired(key)) {
            long end = System.currentTimeMillis();
            if (end - start > 1705304458430L) {
                System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return loader;
        }
        long end = System.currentTimeMillis();
        if (end - start > 1705304458430L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }


}
