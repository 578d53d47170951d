/*
 * Adapts the LoaderCache base to the AdCacheApi interface by routing each call to a base-class
 * operation such as addLoader, acquireLoader, selectLoaders, getGroup or clearGroup. Nearly every
 * public method wraps its delegate in the same timing block: it reads the clock before and after,
 * and it prints the elapsed milliseconds only when they exceed a fixed constant. saveAd holds the
 * one real piece of logic. It splits a key's loaders into those that are kept and those that are
 * either handed to the shared writer or already used, then passes both sets to moveLoaders.
 * Several methods chain: storeLoader goes through cacheLoader, and loadDefaultLoader goes through
 * buildLoader.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * Declares no fields of its own; the log tag and debug flag are inherited from LoaderCache and
 * only adjusted by the constructors.
 */
public final class AdCacheManager extends LoaderCache implements AdCacheApi {
    public AdCacheManager() {
        // The no-argument form passes no name to the base constructor and instead appends a
        // decoded suffix to the inherited default tag.
        this.logTag = this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public AdCacheManager(String str, boolean z) {
        super(str);
        // Sets the inherited debug flag after the base constructor has run with the given name.
        this.debugEnabled = z;
    }

    public AdCacheManager(String str) {
        super(str);
    }

    @Override
    public void saveAd(String str, AdCacheStatus adCacheStatus) {
        // Start time for the elapsed-time check at the end; every path below, including the
        // empty-set branch, falls through to it.
        long currentTimeMillis = System.currentTimeMillis();
        // Loaders for this key come from the caller's status object; if the result is null or
        // empty there is nothing to sort, so only a log line is written.
        Set<AdCacheItem> items = adCacheStatus.getLoaders(str);
        if (items != null && !items.isEmpty()) {
            // Collects every item leaving this key's set: used loaders plus bidding loaders handed
            // to the writer. It stays empty when loading is disabled or no price is set, so
            // moveLoaders then gets an empty removal set and the full list.
            Set hashSet = new HashSet();
            if (AdPositionManager.getInstance().isLoadEnabled()) {
                // The price is the floor that a bidding loader's eCPM must reach to be handed
                // over; a null price skips sorting entirely.
                Double price = AdPositionManager.getPrice();
                if (price != null) {
                    double doubleValue = price.doubleValue();
                    AppLogger.debug(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + doubleValue);
                    // Loaders priced at or above the threshold are handed over and taken out of this set
                    for (AdCacheItem adCacheItem : items) {
                        AdLoader adLoader = adCacheItem.loader;
                        // A used loader is dropped from this key's set but is not passed to the
                        // writer.
                        if (adLoader.isUsed()) {
                            hashSet.add(adCacheItem);
                        } else {
                            int loaderId = adLoader.getAdType();
                            // A loader is kept unless it is bidding with an eCPM at or above the
                            // floor. Example with floor 2.0: a bidding loader at 2.5 is handed
                            // over, a bidding loader at 1.5 stays, and a non-bidding loader stays
                            // and is logged. A NaN eCPM fails the comparison and also stays.
                            if (!adLoader.isBidding() || !(adLoader.getEcpm() >= doubleValue)) {
                                if (!adLoader.isBidding()) {
                                    AppLogger.debug(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            } else {
                                AppLogger.debug(this.logTag, adLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + doubleValue);
                                // The writer receives the loader keyed by its ad type as a string,
                                // so loaders of the same type are put under the same key.
                                LoaderCache.getWriter().putLoader(String.valueOf(loaderId), adCacheItem.loader);
                                hashSet.add(adCacheItem);
                            }
                        }
                    }
                    if (!hashSet.isEmpty()) {
                        // removeAll returns false when it changed nothing; in that case each
                        // collected item is removed again one at a time before the remaining count
                        // is logged.
                        if (!items.removeAll(hashSet)) {
                            Iterator it = hashSet.iterator();
                            while (it.hasNext()) {
                                items.remove((AdCacheItem) it.next());
                            }
                        }
                    }
                    AppLogger.debug(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + items.size() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    AppLogger.debug(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                AppLogger.debug(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Runs on both the priced and the unpriced paths with the kept items and the removal
            // set, so moveLoaders always sees the final split.
            moveLoaders(str, items, hashSet);
        } else {
            AppLogger.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + str + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        // Prints the duration only when it passes a fixed constant; the same check closes each
        // wrapper below.
        if (currentTimeMillis2 > 1705304458623L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override // unnamed.AdCacheApi
    public void removeCache(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        // Drops the whole group held for this key in the base cache.
        clearGroup(str);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705304458623L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override // unnamed.AdCacheApi
    public AdLoader getLoader(String str, final String str2, final int i) {
        long currentTimeMillis = System.currentTimeMillis();
        // Both the name and the integer are passed unchanged to the base lookup, and its result is
        // returned as is.
        AdLoader loader = findLoaderByName(str, str2, i);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705304458623L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    @Override // unnamed.AdCacheApi
    public void pruneExpired(ConcurrentSkipListSet<AdCacheItem> concurrentSkipListSet) {
        long currentTimeMillis = System.currentTimeMillis();
        // Runs the base pruning on the caller's set inside the timing wrapper.
        super.pruneExpired(concurrentSkipListSet);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705304458623L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public Set<AdCacheItem> getLoaders(String str, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        // The flag is forwarded to getGroup; getLoaderSet performs the same lookup with the flag
        // fixed to false.
        Set<AdCacheItem> group = getGroup(str, z);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705304458623L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override // unnamed.AdCacheApi
    public AdLoader createLoader(String str, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        // Builds a preload config with no seed loader and the enabled flag off, so only verbosity
        // comes from the caller; buildLoader, by contrast, lets the caller choose both the loader
        // and the enabled flag.
        AdLoader loader = acquireLoader(AdConfig2.Builder.create(str).setPreload(true).setLoader(null).setEnabled(false).setVerbose(z).build());
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705304458623L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    @Override // unnamed.AdCacheApi
    public void cacheLoader(String str, AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        // Uses the same base call as updateLoader; storeLoader reaches it through this method, so
        // a store runs two nested timing blocks.
        addLoader(str, adLoader);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705304458623L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override // unnamed.AdCacheApi
    public boolean hasLoader(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        // The result is the base isServable check for this key.
        boolean isServable = isServable(str);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705304458623L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isServable;
    }

    @Override // unnamed.AdCacheApi
    public AdLoader[] createLoaders(String str, @Nullable AdLoader adLoader, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        // Unlike the single-loader builders, this config also clears tag and placement, forces
        // verbose on, and goes through selectLoaders to return an array.
        AdLoader[] loaders = selectLoaders(AdConfig2.Builder.create(str).setPreload(true).setTag(null).setPlacement(null).setLoader(adLoader).setEnabled(z).setVerbose(true).build());
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705304458623L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaders;
    }

    @Override // unnamed.AdCacheApi
    public void storeLoader(String str, AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        cacheLoader(str, adLoader);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705304458623L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override // unnamed.AdCacheApi
    public AdLoader buildLoader(String str, @Nullable AdLoader adLoader, boolean z, boolean z2) {
        long currentTimeMillis = System.currentTimeMillis();
        // The caller controls the seed loader and the enabled and verbose flags, while preload is
        // always set.
        AdLoader loader = acquireLoader(AdConfig2.Builder.create(str).setPreload(true).setLoader(adLoader).setEnabled(z).setVerbose(z2).build());
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705304458623L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    public Set<AdCacheItem> getLoaderSet(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        Set<AdCacheItem> loaders = getGroup(str, false);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705304458623L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaders;
    }

    public Collection<? extends SortedSet<AdCacheItem>> getAllLoaderSets() {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns every group held by the base cache, each one a sorted set of items.
        Collection<? extends SortedSet<AdCacheItem>> allGroups = getAllGroups();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705304458623L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return allGroups;
    }

    @Override // unnamed.AdCacheApi
    public AdLoader loadDefaultLoader(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        // The default load uses no seed loader, with both enabled and verbose off.
        AdLoader buildLoader = buildLoader(str, null, false, false);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705304458622L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return buildLoader;
    }

    @Override // unnamed.AdCacheApi
    public void updateLoader(String str, AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        // Uses the same base call as cacheLoader, without the extra wrapper layer that storeLoader
        // adds.
        addLoader(str, adLoader);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705304458623L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
