/*
 * Puts the group-keyed loader storage of LoaderCache behind the AdLoaderCache4 interface. Most
 * public methods prepend the same decoded prefix to the caller's group name and then delegate to a
 * LoaderCache helper. Callers therefore pass bare group names. Lookups build an AdConfig2 through
 * its Builder to select the mode of acquireLoader or selectLoaders. Every method except the
 * constructors is wrapped in the same wall-clock timing check, which prints only above a fixed
 * threshold. notifyEmpty, recycleLoader and getAllSets add no prefix themselves.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

public final class AdLoaderCache5 extends LoaderCache implements AdLoaderCache4 {
    public AdLoaderCache5() {
        // Appends a decoded suffix to the log tag inherited from LoaderCache; the constructor that
        // takes a tag passes it to super without this suffix.
        logTag += StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Reads loaderGroups directly under the prefixed key. If no set exists for that key, only the
     * decoded header is returned. Otherwise each item's description follows, each with the same
     * decoded separator, in the ascending order that ConcurrentSkipListSet iterates.
     */
    @Override
    public String dumpGroup(String msg) {
        long startTime = System.currentTimeMillis();
        msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + msg;
        StringBuilder builder = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ConcurrentSkipListSet<AdCacheItem> adCacheItems = loaderGroups.get(msg);
        if (adCacheItems != null) {
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(msg);
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (AdCacheItem adCacheItem : adCacheItems) {
                builder.append(adCacheItem.loader.getDescription());
                builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        String result = builder.toString();
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        // This timing guard recurs in every method below: the elapsed milliseconds are printed
        // with a decoded suffix only when they exceed this fixed threshold, and the check never
        // changes what the method returns.
        if (totalTime > 1705304458628L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public AdLoaderCache5(String logTag) {
        super(logTag);
    }

    @Override
    public int getLoaderCount(String group, boolean includeNotServable) {
        long startTime = System.currentTimeMillis();
        group = StringDecoder.decode(new byte[]{}, new byte[]{}) + group;
        int count = countLoaders(group, includeNotServable);
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1705304458628L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return count;
    }

    /**
     * Adds one loader through addLoader under the prefixed group; replaceLoader takes the same
     * path but first calls onCacheDeferred on the loader.
     */
    @Override
    public void putLoader(String group, AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        group = StringDecoder.decode(new byte[]{}, new byte[]{}) + group;
        addLoader(group, adLoader);
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1705304458628L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void saveAd(String group, AdCacheStatus adCacheStatus) {
        long startTime = System.currentTimeMillis();
        // the cache key is prefixed, the status lookup uses the plain group
        addLoaders(StringDecoder.decode(new byte[]{}, new byte[]{}) + group, adCacheStatus.getLoaders(group));
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1705304458628L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Asks acquireLoader with preload off, no explicit loader and enabled set to false, so nothing
     * from the caller shapes the request except the group.
     */
    @Override
    public AdLoader getLoader(String group) {
        long startTime = System.currentTimeMillis();
        group = StringDecoder.decode(new byte[]{}, new byte[]{}) + group;
        AdLoader adLoader = acquireLoader(AdConfig2.Builder.create(group).setPreload(false).setLoader(null).setEnabled(false).build());
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1705304458628L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }

    /**
     * Answers with isServable for the prefixed group rather than checking whether loaderGroups
     * merely holds the key.
     */
    @Override
    public boolean hasLoader(String group) {
        long startTime = System.currentTimeMillis();
        group = StringDecoder.decode(new byte[]{}, new byte[]{}) + group;
        boolean servable = isServable(group);
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1705304458628L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return servable;
    }

    /**
     * Uses selectLoaders, which yields an array, instead of acquireLoader. Tag and placement are
     * cleared and verbose is forced on. adLoader may be null, and cacheItem becomes the enabled
     * flag.
     */
    @Override
    public AdLoader[] getLoaders(String group, @Nullable AdLoader adLoader, boolean cacheItem) {
        long startTime = System.currentTimeMillis();
        group = StringDecoder.decode(new byte[]{}, new byte[]{}) + group;

        AdLoader[] adLoaders = selectLoaders(AdConfig2.Builder.create(group).setPreload(true).setTag(null).setPlacement(null).setLoader(adLoader).setEnabled(cacheItem).setVerbose(true).build());
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1705304458628L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoaders;
    }

    /**
     * Forwards the prefixed group, together with msg and index unchanged, to findLoaderByName.
     */
    public AdLoader findLoader(String group, String msg, int index) {
        long startTime = System.currentTimeMillis();
        group = StringDecoder.decode(new byte[]{}, new byte[]{}) + group;

        AdLoader adLoader = findLoaderByName(group, msg, index);
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1705304458628L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }

    /**
     * Drops the whole prefixed group through clearGroup, not a single loader.
     */
    @Override
    public void removeLoader(String group) {
        long startTime = System.currentTimeMillis();
        group = StringDecoder.decode(new byte[]{}, new byte[]{}) + group;

        clearGroup(group);
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1705304458628L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * This overload returns cache items rather than loaders, read from getGroup under the prefixed
     * key; includeNotServable is passed through as given.
     */
    public Set<AdCacheItem> getLoaders(String group, boolean includeNotServable) {
        long startTime = System.currentTimeMillis();
        group = StringDecoder.decode(new byte[]{}, new byte[]{}) + group;

        Set<AdCacheItem> set = getGroup(group, includeNotServable);
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1705304458628L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return set;
    }

    /**
     * Only a positive count triggers work. It logs under logTag and asks the AdQueueManager
     * singleton to checkAndRefresh with the count as text, for example 3 becomes "3", and an empty
     * second argument. Zero or negative values do nothing but the timing check.
     */
    @Override
    public void notifyEmpty(int empty) {
        long startTime = System.currentTimeMillis();
        if (empty > 0) {
            AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + empty + StringDecoder.decode(new byte[]{}, new byte[]{}));

            AdQueueManager.getInstance().checkAndRefresh(String.valueOf(empty), "");
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1705304458628L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void replaceLoader(String group, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        group = StringDecoder.decode(new byte[]{}, new byte[]{}) + group;

        // onCacheDeferred runs before the loader is stored, so a null loader throws a
        // NullPointerException here and nothing is added.
        loader.onCacheDeferred();
        addLoader(group, loader);
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1705304458628L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passes the group unprefixed because replaceLoader adds the prefix itself; prefixing here as
     * well would file the loader under a doubled key.
     */
    public void recycleLoader(String group, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        replaceLoader(group, loader);
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1705304458628L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The most caller-driven acquireLoader request: preload is on, the caller's loader (possibly
     * null) is forwarded, cacheImage becomes the enabled flag and useCache becomes verbose.
     */
    @Override
    public AdLoader loadOrStoreLoader(String group, @Nullable AdLoader loader, boolean cacheImage, boolean useCache) {
        long startTime = System.currentTimeMillis();
        group = StringDecoder.decode(new byte[]{}, new byte[]{}) + group;

        AdLoader adLoader = acquireLoader(AdConfig2.Builder.create(group).setPreload(true).setLoader(loader).setEnabled(cacheImage).setVerbose(useCache).build());
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1705304458628L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }

    /**
     * Hands the prefixed key to the one-argument getLoaders, which this class does not declare, so
     * none of its prefixing wrappers run a second time.
     */
    public Set<AdCacheItem> peekLoaders(String group) {
        long startTime = System.currentTimeMillis();
        group = StringDecoder.decode(new byte[]{}, new byte[]{}) + group;

        Set<AdCacheItem> adCacheItems = getLoaders(group);
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1705304458628L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adCacheItems;
    }

    /**
     * Takes no group, so no prefix is applied and no filtering happens here; the result is exactly
     * what getAllGroups returns.
     */
    public Collection<? extends SortedSet<AdCacheItem>> getAllSets() {
        long startTime = System.currentTimeMillis();
        Collection<? extends SortedSet<AdCacheItem>> allSets = getAllGroups();
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1705304458628L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return allSets;
    }

    /**
     * Same acquireLoader path as getLoader, except preload is on and useCache is forwarded as the
     * verbose flag.
     */
    @Override
    public AdLoader obtainLoader(String group, boolean useCache) {
        long startTime = System.currentTimeMillis();
        group = StringDecoder.decode(new byte[]{}, new byte[]{}) + group;

        AdLoader adLoader = acquireLoader(AdConfig2.Builder.create(group).setPreload(true).setLoader(null).setEnabled(false).setVerbose(useCache).build());
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1705304458628L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }
}
