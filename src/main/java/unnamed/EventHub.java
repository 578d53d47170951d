/*
 * Process-wide singleton that fans events out to a fixed listener list, a RequestRateLimiter
 * followed by a QuotaGuard, both built in the constructor. dispatchEvent and dispatchNotice
 * forward to every listener in that order. dispatchQuery asks each listener in turn and stops at
 * the first positive answer. dispatchCounters pushes settings to each listener according to its
 * concrete type. The list is only filled in the constructor and is never changed afterwards.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class EventHub {
    /**
     * Volatile, so the double-checked locking in getInstance publishes a fully built hub to other
     * threads.
     */
    private static volatile EventHub instance;

    /**
     * Order matters for dispatchQuery: the rate limiter is always asked before the quota guard.
     */
    private ArrayList<CacheStore> listeners = new ArrayList<CacheStore>();

    /**
     * Creates the hub on first use; because the constructor is public, other code can still build
     * separate hubs with their own listeners.
     */
    public static EventHub getInstance() {
        long startTime = System.currentTimeMillis();
        EventHub hub = instance;
        if (hub == null) {
            try {
                synchronized (EventHub.class) {
                    // Re-read under the lock so a concurrent caller's instance is reused
                    hub = instance;
                    if (hub == null) {
                        instance = hub = new EventHub();
                    }
                }
            } catch (Throwable e) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705304458571L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw e;
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458571L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return hub;
    }

    public EventHub() {
        this.listeners.add(new RequestRateLimiter());
        this.listeners.add(new QuotaGuard());
    }

    /**
     * Every listener receives the same five arguments; if one throws, the listeners after it are
     * not called.
     */
    public void dispatchEvent(String category, String action, String label, int value, String pageName) {
        long startTime = System.currentTimeMillis();
        Iterator iterator = this.listeners.iterator();

        while(iterator.hasNext()) {
            CacheStore cacheStore = (CacheStore) iterator.next();
            cacheStore.putWithExpiry(category, action, label, value, pageName);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458571L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public void dispatchNotice(String adNetworkType, String category, String reason) {
        long startTime = System.currentTimeMillis();
        Iterator iterator = this.listeners.iterator();

        while(iterator.hasNext()) {
            CacheStore cacheStore = (CacheStore) iterator.next();
            cacheStore.put(adNetworkType, category, reason);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458571L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public int dispatchQuery(String adType, String platform, String position, boolean logEnabled, boolean showToast) {
        long startTime = System.currentTimeMillis();
        Iterator iterator = this.listeners.iterator();

        long elapsed;
        do {
            if (!iterator.hasNext()) {
                elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705304458571L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return 0;
            }

            CacheStore cacheStore = (CacheStore) iterator.next();
            int result = cacheStore.query(adType, platform, position, logEnabled, showToast);
            // Only a result above zero ends the search; zero or negative counts as no answer.
            // Example: limiter returns 0 and guard returns 3, so the result is 3; if the limiter
            // returns 2, the guard is never queried. If neither is positive, 0 is returned.
            if (result > 0) {
                elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705304458571L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return result;
            }
        } while(true);
    }

    public void logPrefixed(String prefix, String tag) {
        long startTime = System.currentTimeMillis();
        // prefix is appended to a fixed leading string, and tag is passed as the logger's second
        // argument.
        AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + prefix, tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458571L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public void dispatchCounters(int i, int j, int k, List<String> bannerIds) {
        long startTime = System.currentTimeMillis();
        Iterator iterator = this.listeners.iterator();

        while(iterator.hasNext()) {
            CacheStore listener = (CacheStore) iterator.next();
            // i and j go to the rate limiter, k and bannerIds to the quota guard; a listener of
            // any other CacheStore type is skipped.
            if (listener instanceof RequestRateLimiter) {
                ((RequestRateLimiter)listener).configure(i, j);
            } else if (listener instanceof QuotaGuard) {
                ((QuotaGuard)listener).configure(k, bannerIds);
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458571L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }
}
