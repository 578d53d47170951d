/*
 * Picks one cached ad loader per ad type that passes a chain of checks, and reports the result
 * either to a listener or to a per-request callback. Two sources read sorted groups of cache items
 * from LoaderCache, one through its writer and one through its settings. Each keeps the first
 * accepted item of each group. A composite source merges their maps by ad type, preferring the
 * higher eCPM. The filter chain checks age, then a configured price floor, then the loader's own
 * validity, and reads its thresholds from AdStatsCache2 on every call. The refresh flag passed
 * down changes how pinned items are kept, merged and finally dropped.
 */
package unnamed;

import android.os.SystemClock;

import androidx.annotation.WorkerThread;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;

/**
 * Holds no cache of its own: every call rebuilds the result from LoaderCache through adSource, so
 * two calls can return different items.
 */
public class AdCacheManager3 {
    /**
     * Tag for the debug lines written by loadAd and logCacheContents.
     */
    private static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * May be null; refresh then does the fetch but reports nothing.
     */
    private final AdCallback listener;

    /**
     * Outermost link of the filter chain built in the constructor; the same instance is shared by
     * every fetch.
     */
    private final AdFilter validFilter;
    private final AdSource adSource;

    public AdCacheManager3(AdCallback listener) {
        this.listener = listener;
        // Each filter asks its inner filter first: timeout, then price, then validity
        AdFilter af = new TimeoutFilter(null);
        af = new PriceFilter(af);
        af = new ValidityFilter(af);
        validFilter = af;
        // Backup is fetched before primary, so on an equal eCPM during refresh the backup item
        // stays in the map and only its pinned flag is updated. Outside refresh, the newer of the
        // two tied items wins.
        adSource = new CompositeAdSource(new BackupAdSource(), new PrimaryAdSource());
    }


    @WorkerThread
    public void refresh() {
        // Runs with refresh true, so pinned items win inside a source, merge their flag on ties,
        // and are then removed from the merged map.
        HashMap<Integer, AdCacheItem> latest = adSource.fetch(validFilter, true);
        if (listener != null) {
            // CompositeAdSource returns a new map on every call, so this guard only matters if
            // adSource is another implementation; the listener gets an empty map rather than null.
            if (latest == null) {
                latest = new HashMap<>();
            }
            listener.onCacheUpdated(latest);
        }
    }

    @WorkerThread
    public void loadAd(final int positionId, final AdLoadCallback callback) {
        // Refresh false, so pinned entries stay and eCPM ties go to the newer item. The map is
        // keyed by ad type, so positionId is looked up as an ad type.
        HashMap<Integer, AdCacheItem> latest = adSource.fetch(validFilter, false);
        final AdCacheItem item = latest.get(positionId);
        if (item == null) {
            AppLogger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Both branches post to the main queue, so the callback runs on the main thread even
            // though this method runs on a worker thread; a miss is reported as null.
            MainHandler.postToMainQueue(() -> callback.onResult(null));
        } else {
            // Only the item reference is captured here; the ad type, eCPM and remaining time are
            // read when the posted task runs.
            MainHandler.postToMainQueue(() -> callback.onResult(
                    new StrategyMeta(item.loader.getAdType(),
                            item.loader.getEcpm(),
                            item.getRemainingMillis())
            ));
        }
    }

    /**
     * Last check in the chain: it runs only after the price and age checks have passed.
     */
    public static final class ValidityFilter extends AdCacheManager3.BaseAdFilter {
        public ValidityFilter(AdCacheManager3.AdFilter next) {
            super(next);
        }

        @Override
        public boolean accept(AdCacheItem item) {
            // A null next means the end of the chain, so the item passes so far.
            boolean b = next == null || next.accept(item);
            if (b) {
                // Once the inner filters pass, the loader alone decides the result; the debug line
                // below is written only on this path.
                b = item.loader.isValid();

                AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                item.loader.getAdType() +
                                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                item.loader.getSourceName() +
                                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                item.loader.isValid() +
                                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                (b ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            return b;
        }
    }

    /**
     * Rejects items whose eCPM is below the floor configured for their ad type, and rejects types
     * with no floor at all.
     */
    public static final class PriceFilter extends AdCacheManager3.BaseAdFilter {
        public PriceFilter(AdCacheManager3.AdFilter next) {
            super(next);
        }

        @Override
        public boolean accept(AdCacheItem item) {
            boolean b = next == null || next.accept(item);
            if (!b) {
                return b;
            }
            final int adType = item.loader.getAdType();
            final AdLoader loader = item.loader;
            final double price = loader.getEcpm();
            boolean found = false;
            // With no rule or no list, found stays false and the item is rejected below.
            final List<AdConfig.PositionEcpm> ecpms = getRule() != null ? getRule().highPriceUnShowRecycleFields : null;
            if (ecpms != null) {
                for (AdConfig.PositionEcpm ecpm : ecpms) {
                    // Only the first entry with a matching positionType counts, because of the
                    // break. Example: floor 5.0 and price 4.8 give false; price 5.0 gives true,
                    // since the check is inclusive.
                    if (adType == ecpm.positionType) {
                        found = true;
                        b = price >= ecpm.ecpm;
                        AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() +
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + price +
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpm.ecpm +
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + (b ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})));
                        break;
                    }
                }
            }
            // An ad type with no configured floor is rejected, not let through.
            if (!found) {
                b = false;
                AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                        loader.getSourceName() +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + price +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return b;
        }
    }

    public static final class TimeoutFilter extends AdCacheManager3.BaseAdFilter {
        public TimeoutFilter(AdCacheManager3.AdFilter next) {
            super(next);
        }

        @Override
        public boolean accept(AdCacheItem item) {
            boolean b = next == null || next.accept(item);
            if (!b) {
                return b;
            }
            // Threshold in minutes: 10 when no rule exists, otherwise the rule's value, even if
            // that is zero. Zero lets any non-expired item pass.
            int min = AdCacheManager3.DEFAULT_TIMEOUT_MINUTES;
            if (getRule() != null) {
                min = getRule().highPriceCacheTime;
            }
            long pass = item.getCreatedTime();
            // Age in milliseconds on the elapsedRealtime clock; this assumes getCreatedTime uses
            // the same clock.
            pass = SystemClock.elapsedRealtime() - pass;
            final int adType = item.loader.getAdType();
            final String sourceName = item.loader.getSourceName();

            // An expired item is rejected whatever its age, before the threshold is checked.
            if (item.isExpired()) {
                b = false;
                AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                        sourceName + StringDecoder.decode(new byte[]{}, new byte[]{}) + (pass / 1000) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return b;
            }

            // Accepts only items at least min minutes old. The long cast keeps the product from
            // overflowing int. Example: min 10 gives 600000 ms; an item 660000 ms old passes and
            // one 300000 ms old fails.
            b = pass >= min * (long) AdCacheManager3.ONE_MINUTE_MS;
            AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adType +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceName +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + (pass / AdCacheManager3.ONE_SECOND_MS) +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + min + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    (b ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})));
            return b;
        }
    }

    /**
     * Each subclass shown evaluates next first and returns early on rejection, so inner filters
     * always run before outer ones.
     */
    public abstract static class BaseAdFilter implements AdCacheManager3.AdFilter {
        /**
         * Set once by the constructor, and that sets the chain order.
         */
        public AdCacheManager3.AdFilter next = null;

        public BaseAdFilter(AdCacheManager3.AdFilter next) {
            this.next = next;
        }

        public AdConfig.AdReqFreqConfig getRule() {
            // Reads the stats anew on each call, so one accept may call this several times; null
            // stats give a null rule, which each subclass handles in its own way.
            return AdStatsCache2.getAdRecordStats() != null ? AdStatsCache2.getAdRecordStats().adReqFreqConfigDto : null;
        }
    }


    public static final class PrimaryAdSource implements AdSource {
        private PrimaryAdSource() {}

        @Override
        public HashMap<Integer, AdCacheItem> fetch(AdFilter filter, boolean refresh) {
            // Each SortedSet is walked in its own sort order, so that order decides which item is
            // tried first.
            Collection<? extends SortedSet<AdCacheItem>> allLoaders = LoaderCache.getWriter().getAllGroups();
            // An empty collection is only logged; an empty map is still returned.
            if (allLoaders.size() == 0) {
                AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            HashMap<Integer, AdCacheItem> map = new HashMap<>();
            for (SortedSet<AdCacheItem> set : allLoaders) {
                for (AdCacheItem item : set) {
                    // Only the first accepted item of a group is used, since both branches below
                    // break out of the group.
                    if (filter.accept(item)) {
                        final AdLoader loader = item.loader;
                        int positionId = loader.getAdType();
                        // On refresh, a pinned item overwrites any item that an earlier group
                        // placed under the same ad type.
                        if (refresh && item.getPinned()) {
                            AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdType() +
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() +
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm() +
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                            map.put(positionId, item);
                            break;
                        }
                        // Otherwise the first group to supply an ad type keeps it.
                        if (map.get(positionId) == null) {
                            AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdType() +
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() +
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm());
                            map.put(positionId, item);
                        }
                        break;
                    }
                }
            }

            // Logging only; the map is returned unchanged.
            if (map.size() > 0) {
                for (Integer key : map.keySet()) {
                    AdCacheItem item = map.get(key);
                    final AdLoader loader = item != null ? item.loader : null;
                    if (loader != null) {
                        AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + key +
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() +
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm());
                    }
                }
            } else {
                AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return map;
        }
    }

    public static final class BackupAdSource implements AdSource {
        private BackupAdSource() {}

        @Override
        public HashMap<Integer, AdCacheItem> fetch(AdCacheManager3.AdFilter filter, boolean refresh) {
            // Same selection as PrimaryAdSource, but over the groups from
            // LoaderCache.getSettings().
            Collection<? extends SortedSet<AdCacheItem>> allLoaders = LoaderCache.getSettings().getAllGroups();
            if (allLoaders.size() == 0) {
                AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            HashMap<Integer, AdCacheItem> map = new HashMap<>();
            for (SortedSet<AdCacheItem> set : allLoaders) {
                for (AdCacheItem item : set) {
                    if (filter.accept(item)) {
                        final AdLoader loader = item.loader;
                        int positionId = loader.getAdType();
                        // On refresh, a pinned item replaces whatever an earlier group stored for
                        // this ad type.
                        if (refresh && item.getPinned()) {
                            AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdType() +
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() +
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm() +
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                            map.put(positionId, item);
                            break;
                        }
                        // Without pinning, the earliest group that has an accepted item for the
                        // type wins.
                        if (map.get(positionId) == null) {
                            AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdType() +
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() +
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm());
                            map.put(positionId, item);
                        }
                        break;
                    }
                }
            }

            if (map.size() > 0) {
                for (Integer key : map.keySet()) {
                    AdCacheItem item = map.get(key);
                    final AdLoader loader = item != null ? item.loader : null;
                    if (loader != null) {
                        AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + key +
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() +
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm());
                    }
                }
            } else {
                AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return map;
        }
    }

    public interface AdFilter {
        boolean accept(AdCacheItem item);
    }

    public static final class CompositeAdSource implements AdSource {
        private final List<AdSource> sources;

        private CompositeAdSource(AdSource... sources) {
            // The order of the arguments fixes the order in which the sources are fetched and
            // merged.
            this.sources = Arrays.asList(sources);
        }

        @Override
        public HashMap<Integer, AdCacheItem> fetch(AdFilter filter, boolean refresh) {
            HashMap<Integer, AdCacheItem> map = new HashMap<>();

            for (AdSource src : sources) {
                final HashMap<Integer, AdCacheItem> srcHash = src.fetch(filter, refresh);
                // A source returning null is skipped instead of failing the merge.
                if (srcHash != null) {
                    Set<Map.Entry<Integer, AdCacheItem>> entries = srcHash.entrySet();
                    for (Map.Entry<Integer, AdCacheItem> tmp : entries) {
                        mergeAd(map, tmp.getKey(), tmp.getValue(), refresh);
                    }
                }
            }

            // Only on refresh are pinned entries dropped after merging; the non-refresh fetch done
            // by loadAd keeps them.
            if (refresh) {
                removeExpired(map);
            }
            // The merged map is logged before it is returned, whether or not it is empty.
            dumpCache(map);
            return map;
        }

        // Keeps the higher price; on a tie either merges the pinned flag (refresh) or keeps the newer item
        private void mergeAd(HashMap<Integer, AdCacheItem> map, Integer key, AdCacheItem loader, boolean refresh) {
            // The first item seen for a key is stored as is.
            if (!map.containsKey(key)) {
                map.put(key, loader);
            } else {
                AdCacheItem cachedAd = map.get(key);
                // A missing item or loader counts as 0, so any positive eCPM replaces it.
                final double oldEcpm = cachedAd != null && cachedAd.loader != null ? cachedAd.loader.getEcpm() : 0;
                // Example: stored 2.5 and incoming 3.0 give a positive diff, so the incoming item
                // replaces the stored one; incoming 2.0 leaves the stored one.
                int ecmpDiff = Double.compare(loader.loader.getEcpm(), oldEcpm);
                if (ecmpDiff > 0) {
                    map.put(key, loader);
                } else if (ecmpDiff == 0 && refresh) {
                    // The flag is set on the item already in the map, which comes from the earlier
                    // source; the incoming item is discarded.
                    if (cachedAd.getPinned() || loader.getPinned()) {
                        cachedAd.setPinned(true);
                    }
                } else if (ecmpDiff == 0 && cachedAd.getCreatedTime() < loader.getCreatedTime()) {
                    // Outside refresh, a tie goes to the item with the later createdTime; equal
                    // times keep the stored item.
                    map.put(key, loader);
                }
            }
        }

        /**
         * Removes every entry whose item is pinned, logging each removal with a stage label chosen
         * the same way as in logCacheContents.
         */
        private void removeExpired(HashMap<Integer, AdCacheItem> map) {
            if (map != null && map.size() > 0) {
                // Keys are collected first and removed afterwards, because removing from the
                // HashMap while iterating its entrySet would throw
                // ConcurrentModificationException.
                List<Integer> keys = new ArrayList<>();
                final Set<Map.Entry<Integer, AdCacheItem>> entries = map.entrySet();
                for (Map.Entry<Integer, AdCacheItem> tmp : entries) {
                    if (tmp.getValue().getPinned()) {
                        keys.add(tmp.getKey());
                    }
                }

                if (keys.size() > 0) {
                    for (int key : keys) {
                        // A null result is skipped, so a key that is somehow gone is not logged.
                        AdCacheItem invalidItem = map.remove(key);
                        if (invalidItem != null) {
                            final AdLoader loader = invalidItem.loader;
                            final String stageKey = loader.isFromCache() ? StringDecoder.decode(new byte[]{}, new byte[]{}) :
                                    loader.isBidding() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
                            AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + stageKey +
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + key +
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() +
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() +
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm() +
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }
            }
        }
    }

    /**
     * Implementations return a map from ad type to the chosen item; refresh changes how pinned
     * items are treated.
     */
    public interface AdSource {
        HashMap<Integer, AdCacheItem> fetch(AdFilter filter, boolean refresh);
    }


    /**
     * Public entry point for the cache log; CompositeAdSource calls it after every merge.
     */
    public static void dumpCache(HashMap<Integer, AdCacheItem> sourceCache) {
        logCacheContents(sourceCache);
    }

    public static final int ONE_SECOND_MS = 1000;
    public static final int ONE_MINUTE_MS = 60000;
    /**
     * Used by TimeoutFilter when AdStatsCache2 supplies no rule.
     */
    public static final int DEFAULT_TIMEOUT_MINUTES = 10;

    private static void logCacheContents(HashMap<Integer, AdCacheItem> sourceCache) {
        // An empty map writes a single line instead of one line per entry.
        if (sourceCache.size() > 0) {
            final Set<Integer> positionIds = sourceCache.keySet();
            for (Integer id : positionIds) {
                AdCacheItem cacheItem = sourceCache.get(id);
                final AdLoader loader = cacheItem != null ? cacheItem.loader : null;
                if (loader != null) {
                    String stage;
                    // isFromCache is checked before isBidding, so a loader that is both is
                    // labelled as cached.
                    if (loader.isFromCache()) {
                        stage = StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else if (loader.isBidding()) {
                        stage = StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else {
                        stage = StringDecoder.decode(new byte[]{}, new byte[]{});
                    }

                    AppLogger.debug(LOG_TAG,
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + stage +
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + id +
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() +
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() +
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm());
                }
            }
        } else {
            // The line for an empty map, written with the same tag as the per-entry lines.
            AppLogger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
