/*
 * Keeps ad loaders in groups keyed by a decoded prefix plus a placement id, and exposes them
 * through the AdLoaderManager methods. Most methods build that key and hand off to an inherited
 * LoaderCache routine such as addLoader, removeLoader, canServe, selectLoaders or acquireLoader.
 * The methods that pick loaders first pack their arguments into an AdConfig2 made with
 * AdConfig2.Builder. dumpGroup and matchesAd instead read the inherited loaderGroups map directly.
 * Every method except the constructor records a start time and, on each return path, prints the
 * elapsed milliseconds only when they exceed the fixed constant written in that method.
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

public final class AdLoaderCache extends LoaderCache implements AdLoaderManager {

    /**
     * Appends a decoded suffix to the inherited logTag, which is the tag matchesAd later passes to
     * AppLogger.info.
     */
    public AdLoaderCache() {
        logTag += StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    @Override
    public String dumpGroup(String placementId) {
        // tc is the start time and ts below is the elapsed time; the println runs only when ts is
        // above the constant, and the other methods repeat this pattern.
        long tc = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder(
                StringDecoder.decode(new byte[]{},
                        new byte[]{}));
        String groupName = StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId;
        // get returns null when no group exists for this key, and then only the opening text
        // already in the StringBuilder is returned.
        ConcurrentSkipListSet<AdCacheItem> group = loaderGroups.get(groupName);
        if (group != null) {
            sb.append(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            sb.append(groupName);
            sb.append(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            // The skip-list set iterates in its sort order and tolerates concurrent changes, so
            // the dump may miss loaders that are added or removed while it runs.
            for (AdCacheItem adCacheItem : group) {
                sb.append(adCacheItem.loader.getDescription());
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        String string = sb.toString();
        long ts = System.currentTimeMillis() - tc;
        if (ts > 1705304458624L) {
            System.out.println(ts + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    @Override 
    public void saveAd(String placementId, AdCacheStatus adCacheConfig) {
        long tc = System.currentTimeMillis();
        String groupName = StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId;
        // adCacheConfig supplies the loaders for this placement, and all of them go into the one
        // group through the inherited addLoaders.
        addLoaders(groupName, adCacheConfig.getLoaders(placementId));
        long ts = System.currentTimeMillis() - tc;
        if (ts > 1705304458624L) {
            System.out.println(ts + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override 
    public void cacheLoader(String placementId, AdLoader adLoader) {
        long tc = System.currentTimeMillis();
        String groupName = StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId;
        // Despite the method name, the loader is removed from the placement's group, not added to
        // it.
        removeLoader(groupName, adLoader);
        long ts = System.currentTimeMillis() - tc;
        if (ts > 1705304458624L) {
            System.out.println(ts + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    public AdLoader createLoader(String placementId, String tag, int weight) {
        long tc = System.currentTimeMillis();
        String groupName = StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId;
        // No loader is built here; an existing one matching tag and weight is looked up through
        // findLoaderByName and returned as is.
        AdLoader loaderByName = findLoaderByName(groupName, tag, weight);
        long ts = System.currentTimeMillis() - tc;
        if (ts > 1705304458624L) {
            System.out.println(ts + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return loaderByName;
    }

    public Set<AdCacheItem> getEntries(String placementId, boolean isEnabled) {
        long tc = System.currentTimeMillis();
        String groupName = StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId;
        // isEnabled is passed on unchanged to getGroup.
        Set<AdCacheItem> group = getGroup(groupName, isEnabled);
        long ts = System.currentTimeMillis() - tc;
        if (ts > 1705304458624L) {
            System.out.println(ts + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return group;
    }

    @Override
    public boolean hasCachedAd(String placementId, @Nullable String businessId, @Nullable String tag) {
        long tc = System.currentTimeMillis();
        String groupName = StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId;
        // businessId and tag may be null and are forwarded as given to canServe.
        boolean canServe = canServe(groupName, businessId, tag);
        long ts = System.currentTimeMillis() - tc;
        if (ts > 1705304458624L) {
            System.out.println(ts + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return canServe;
    }

    @Override
    public void putLoader(String placementId, AdLoader adLoader) {
        long tc = System.currentTimeMillis();
        // onCachePending runs before addLoader inserts the loader, so the loader's pending call
        // has happened before it can be found in the group.
        adLoader.onCachePending();
        String groupName = StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId;
        addLoader(groupName, adLoader);
        long ts = System.currentTimeMillis() - tc;
        if (ts > 1705304458624L) {
            System.out.println(ts + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public AdLoader[] getLoaders(String placementId, @Nullable String groupName, @Nullable String tag, 
            @Nullable AdLoader avoidGroup, boolean isEnabled) {
        long tc = System.currentTimeMillis();
        String groupName2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId;

        // Arguments are mapped by position, not by name: groupName goes to setTag, tag goes to
        // setPlacement and avoidGroup goes to setLoader. Preload and verbose are always true in
        // this method.
        AdConfig2.Builder builder = AdConfig2.Builder.create(groupName2)
                .setPreload(true)
                .setTag(groupName)
                .setPlacement(tag)
                .setLoader(avoidGroup)
                .setEnabled(isEnabled)
                .setVerbose(true);
        AdConfig2 build = builder.build();
        // selectLoaders yields an array, while the sibling methods below call acquireLoader for a
        // single loader.
        AdLoader[] loaders1Impl = selectLoaders(build);
        long ts = System.currentTimeMillis() - tc;
        if (ts > 1705304458624L) {
            System.out.println(ts + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return loaders1Impl;
    }

    public void addLoader2(String placementId, AdLoader useCache) {
        long tc = System.currentTimeMillis();
        // Only forwards to putLoader, so onCachePending and addLoader run there, and the elapsed
        // time is measured both here and inside putLoader.
        putLoader(placementId, useCache);
        long ts = System.currentTimeMillis() - tc;
        if (ts > 1705304458624L) {
            System.out.println(ts + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void removeLoaders(String placementId) {
        long tc = System.currentTimeMillis();
        String groupName = StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId;
        clearGroup(groupName);
        long ts = System.currentTimeMillis() - tc;
        if (ts > 1705304458624L) {
            System.out.println(ts + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    public Set<AdCacheItem> getEntriesFor(String placementId) {
        long tc = System.currentTimeMillis();
        String groupName = StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId;
        // This is the one-argument getLoaders inherited from LoaderCache, which returns the
        // group's entries, not the five-argument override above.
        Set<AdCacheItem> loaders = getLoaders(groupName);
        long ts = System.currentTimeMillis() - tc;
        if (ts > 1705304458624L) {
            System.out.println(ts + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return loaders;
    }

    @Override
    public AdLoader obtainLoader(String placementId, @Nullable String groupName, @Nullable String tag,
                               @Nullable AdLoader equalsTarget, boolean isEnabled, boolean useCache) {
        long tc = System.currentTimeMillis();
        String groupName2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId;
        // Uses the same mapping as getLoaders above, except that setVerbose takes useCache rather
        // than true.
        AdConfig2.Builder builder = AdConfig2.Builder.create(groupName2)
                .setPreload(true)
                .setTag(groupName)
                .setPlacement(tag)
                .setLoader(equalsTarget)
                .setEnabled(isEnabled)
                .setVerbose(useCache);
        AdConfig2 build = builder.build();
        AdLoader loader1Impl = acquireLoader(build);
        long ts = System.currentTimeMillis() - tc;
        if (ts > 1705304458624L) {
            System.out.println(ts + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return loader1Impl;
    }

    @Override
    public AdLoader getLoader(String ignoredValue, @Nullable String groupName, @Nullable String tag) {
        long tc = System.currentTimeMillis();
        // ignoredValue is still used, as the suffix of the group key. Preload is false, and
        // loader, enabled and verbose are never set, so whatever AdConfig2.Builder holds by
        // default applies.
        String groupName2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + ignoredValue;
        AdConfig2.Builder builder = AdConfig2.Builder.create(groupName2)
                .setPreload(false)
                .setTag(groupName)
                .setPlacement(tag);
        AdConfig2 build = builder.build();
        AdLoader loader1Impl = acquireLoader(build);
        long ts = System.currentTimeMillis() - tc;
        if (ts > 1705304458624L) {
            System.out.println(ts + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return loader1Impl;
    }

    @Override
    public AdLoader createLoader(String placementId, @Nullable String groupName, @Nullable String tag, boolean isVerbose) {
        long tc = System.currentTimeMillis();
        String groupName2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId;
        // Unlike obtainLoader, no loader or enabled flag is set here, and verbose comes from
        // isVerbose.
        AdConfig2.Builder builder = AdConfig2.Builder.create(groupName2)
                .setPreload(true)
                .setTag(groupName)
                .setPlacement(tag)
                .setVerbose(isVerbose);
        AdConfig2 build = builder.build();
        AdLoader loader1Impl = acquireLoader(build);
        long ts = System.currentTimeMillis() - tc;
        if (ts > 1705304458624L) {
            System.out.println(ts + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return loader1Impl;
    }

    @Override
    public boolean matchesAd(String tag, String placementId) {
        long tc = System.currentTimeMillis();
        // A null placement id returns false at once, before any group lookup.
        if (placementId == null) {
            long ts = System.currentTimeMillis() - tc;
            if (ts > 1705304458624L) {
                System.out.println(ts + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        } else {
            String groupName = StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId;
            // A placement with no group skips the search and falls through to the false return at
            // the end.
            if (loaderGroups.containsKey(groupName)) {
                ConcurrentSkipListSet<AdCacheItem> loaders = loaderGroups.get(groupName);
                Set<AdCacheItem> filteredLoaders2 = loaders;
                if (filteredLoaders2 != null && !loaders.isEmpty()) {
                    // pruneExpired is given the live cached set rather than a copy, so any removal
                    // it makes changes the cache itself, not only this search.
                    pruneExpired(loaders);
                }
                if (AppLogger.isLoggingEnabled()) {
                    AppLogger.info(logTag, StringDecoder.decode(new byte[]{},
                            new byte[]{}) + groupName + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + loaders.toString());
                }
                // leave out loaders that isFreeLoader accepts
                if (AdPositionManager.getInstance().isLoadEnabled()) {
                    // The kept entries go into a fresh HashSet, leaving the cached set unchanged.
                    // When loading is not enabled, the whole cached set is searched instead.
                    HashSet<AdCacheItem> filteredLoaders4 = new HashSet<>();
                    for (AdCacheItem filteredLoaders5 : loaders) {
                        if (isFreeLoader(filteredLoaders5.loader)) {
                            continue;
                        }
                        filteredLoaders4.add(filteredLoaders5);
                    }
                    filteredLoaders2 = filteredLoaders4;
                }
                Iterator<AdCacheItem> iterator = filteredLoaders2.iterator();
                while (iterator.hasNext()) {
                    AdSlotManager slotManager2 = iterator.next().loader.getSlotManager();
                    // Entries without a slot manager are skipped. For example, with tag "p1", the
                    // method returns true at the first entry whose position id is "p1", and
                    // returns false if no entry has that id.
                    if (slotManager2 != null && slotManager2.getPositionId().equals(tag)) {
                        long ts = System.currentTimeMillis() - tc;
                        if (ts > 1705304458624L) {
                            System.out.println(ts + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                        return true;
                    }
                }
            }
            long ts = System.currentTimeMillis() - tc;
            if (ts > 1705304458624L) {
                System.out.println(ts + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
    }

    public Collection<? extends SortedSet<AdCacheItem>> getAllEntries() {
        long tc = System.currentTimeMillis();
        // Returns every group from getAllGroups with no placement key, so callers see the entries
        // of all placements.
        Collection<? extends SortedSet<AdCacheItem>> allGroups = getAllGroups();
        long ts = System.currentTimeMillis() - tc;
        if (ts > 1705304458624L) {
            System.out.println(ts + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return allGroups;
    }
}
