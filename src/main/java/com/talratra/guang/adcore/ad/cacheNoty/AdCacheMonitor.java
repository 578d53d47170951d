package com.talratra.guang.adcore.ad.cacheNoty;

import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import unnamed.AdCacheItem;
import unnamed.AdCacheManager3;
import unnamed.AdCallback;
import unnamed.AdLoadCallback;

/**
 * Watches the caches for high-price ads that were never shown (turned on by the server's recycle switch,
 * see AdCacheController): scans them with {@link AdCacheManager3} once a minute on a worker thread and
 * keeps the latest result per ad type.
 */
public class AdCacheMonitor implements AdCallback {

    private AdCacheManager3 manager;
    private ScheduledExecutorService executor;
    private volatile HashMap<Integer, AdCacheItem> items = new HashMap<>();

    public void init() {
        manager = new AdCacheManager3(this);
    }

    public synchronized void start() {
        if (manager == null || executor != null) {
            return;
        }
        executor = Executors.newSingleThreadScheduledExecutor();
        final AdCacheManager3 scanner = manager;
        executor.scheduleWithFixedDelay(scanner::refresh, 0, AdCacheManager3.ONE_MINUTE_MS, TimeUnit.MILLISECONDS);
    }

    public synchronized void stop() {
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
    }

    public void release() {
        stop();
        manager = null;
        items = new HashMap<>();
    }

    @Override
    public void onCacheUpdated(HashMap<Integer, AdCacheItem> items) {
        this.items = items;
    }

    /** The recyclable cached ad of an ad type from the latest scan, or null. */
    public AdCacheItem getItem(int adType) {
        return items.get(adType);
    }

    /** Looks for a recyclable cached ad of the ad type now; callback runs on the main thread. */
    public void loadAd(final int adType, final AdLoadCallback callback) {
        final AdCacheManager3 scanner = manager;
        final ScheduledExecutorService worker = executor;
        if (scanner == null || worker == null) {
            callback.onResult(null);
            return;
        }
        worker.execute(() -> scanner.loadAd(adType, callback));
    }
}
