/*
 * Adapts an inherited loader cache to the AdCache2 interface, turning each call keyed by an ad
 * unit, slot or group name into a call on the inherited LoaderCache methods. Most methods first
 * prefix the key with the same decoded string, so entries written and read through this class
 * share one key space in the inherited loaderGroups map. Calls that need options build an
 * AdConfig2 through its builder, varying the preload, loader and enabled settings before handing
 * it to acquireLoader or selectLoaders. Each method measures its own run time and prints the
 * elapsed milliseconds only when they exceed a fixed constant.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

public final class AdCacheManager2 extends LoaderCache implements AdCache2 {

    public AdCacheManager2() {
        super();
        // Only the no-argument constructor extends the inherited logTag with a decoded suffix; the
        // tagged constructor at the end of the class keeps whatever tag the superclass set.
        logTag = logTag + StringDecoder.decode(new byte[]{}, new byte[]{});
    }


    @Override
    public String dumpGroup(String groupName) {
        long startTime = System.currentTimeMillis();

        // The prefix is added before the lookup so the key matches the one the other methods here
        // write under, and the prefixed name is also what appears in the dump text.
        groupName = StringDecoder.decode(new byte[]{},
                new byte[]{}) + groupName;
        StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // An unknown group gives null, and the output is then only the builder's starting text.
        // Iterating a ConcurrentSkipListSet visits items in its sort order and does not throw if
        // other threads change the set meanwhile.
        ConcurrentSkipListSet<AdCacheItem> adCacheItems = loaderGroups.get(groupName);
        if (adCacheItems != null) {
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(groupName);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (AdCacheItem item : adCacheItems) {
                sb.append(item.loader.getDescription());
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        String output = sb.toString();

        long processingTime = System.currentTimeMillis() - startTime;
        // Elapsed time is printed only above this constant; the same check ends every method in
        // this class.
        if (processingTime > 1705304458628L) {
            System.out.println(processingTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return output;
    }

    @Override
    public int hasAd(String placementId, boolean enable) {
        long startTime = System.currentTimeMillis();

        // The result is whatever count the inherited countLoaders returns for the prefixed
        // placement id and enable flag.
        int result = countLoaders(StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId, enable);

        long processingTime = System.currentTimeMillis() - startTime;
        if (processingTime > 1705304458628L) {
            System.out.println(processingTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void saveAd(String slotId, AdCacheStatus status) {
        long startTime = System.currentTimeMillis();

        // The status object is asked with the bare slot id, but its loaders are added under the
        // prefixed key.
        addLoaders(StringDecoder.decode(new byte[]{},
                new byte[]{}) + slotId, status.getLoaders(slotId));

        long processingTime = System.currentTimeMillis() - startTime;
        if (processingTime > 1705304458628L) {
            System.out.println(processingTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdLoader putAdLoader(String adUnitId, @Nullable AdLoader adLoader, boolean enable) {
        long startTime = System.currentTimeMillis();

        // Builds a preloading config carrying the caller's loader, which may be null, and the
        // enable flag; acquireLoader decides which loader is returned.
        AdLoader result = acquireLoader(AdConfig2.Builder.create(StringDecoder.decode(new byte[]{},
                new byte[]{}) + adUnitId)
                .setPreload(true)
                .setLoader(adLoader)
                .setEnabled(enable)
                .build());

        long processingTime = System.currentTimeMillis() - startTime;
        if (processingTime > 1705304458628L) {
            System.out.println(processingTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public AdLoader findLoader(String adUnitId, String groupName, int priority) {
        long startTime = System.currentTimeMillis();

        // Only adUnitId gets the prefix; groupName and priority pass through unchanged.
        AdLoader result = findLoaderByName(StringDecoder.decode(new byte[]{},
                new byte[]{}) + adUnitId, groupName, priority);

        long processingTime = System.currentTimeMillis() - startTime;
        if (processingTime > 1705304458628L) {
            System.out.println(processingTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void setAdLoader(String adUnitId, AdLoader adLoader) {
        long startTime = System.currentTimeMillis();

        // Delegates to the inherited removeLoader with the given loader under the prefixed key.
        removeLoader(StringDecoder.decode(new byte[]{},
                new byte[]{}) + adUnitId, adLoader);

        long processingTime = System.currentTimeMillis() - startTime;
        if (processingTime > 1705304458628L) {
            System.out.println(processingTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdLoader getAdLoaderOrNull(String adUnitId) {
        long startTime = System.currentTimeMillis();

        // Reuses putAdLoader with no loader and enabled false. The id must stay unprefixed here,
        // because putAdLoader adds the prefix itself and a second prefix would miss the stored
        // key.
        AdLoader result = putAdLoader(adUnitId, null, false);

        long processingTime = System.currentTimeMillis() - startTime;
        if (processingTime > 1705304458628L) {
            System.out.println(processingTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public Set<AdCacheItem> getEntries(String slotId, boolean enable) {
        long startTime = System.currentTimeMillis();

        // Returns the inherited group view for the prefixed slot id, filtered or not according to
        // the enable flag as getGroup applies it.
        Set<AdCacheItem> result = getGroup(StringDecoder.decode(new byte[]{},
                new byte[]{}) + slotId, enable);

        long processingTime = System.currentTimeMillis() - startTime;
        if (processingTime > 1705304458628L) {
            System.out.println(processingTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void notifyEmpty(int priority) {
        long startTime = System.currentTimeMillis();

        AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Logs a debug line, then asks the shared BottomAdPoolManager singleton to refresh.
        BottomAdPoolManager.getInstance().refresh();

        long processingTime = System.currentTimeMillis() - startTime;
        if (processingTime > 1705304458628L) {
            System.out.println(processingTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void removeAdLoader(String adUnitId) {
        long startTime = System.currentTimeMillis();

        // Clears the whole group under the prefixed id, not a single loader.
        clearGroup(StringDecoder.decode(new byte[]{},
                new byte[]{}) + adUnitId);

        long processingTime = System.currentTimeMillis() - startTime;
        if (processingTime > 1705304458628L) {
            System.out.println(processingTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void addLoader5(String groupName, AdLoader adLoader) {
        long startTime = System.currentTimeMillis();

        // Passes the raw group name on purpose: storeAdLoader adds the prefix, so prefixing here
        // too would file the loader under a doubled key.
        storeAdLoader(groupName, adLoader);

        long processingTime = System.currentTimeMillis() - startTime;
        if (processingTime > 1705304458628L) {
            System.out.println(processingTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isEnabledFlag() {
        long startTime = System.currentTimeMillis();

        // Always returns false; nothing is read from the cache.
        boolean result = false;

        long processingTime = System.currentTimeMillis() - startTime;
        if (processingTime > 1705304458628L) {
            System.out.println(processingTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public Set<AdCacheItem> listEntries(String adUnitId) {
        long startTime = System.currentTimeMillis();

        // Same prefixed key as the other lookups, so it sees loaders stored through storeAdLoader
        // or saveAd.
        Set<AdCacheItem> result = getLoaders(StringDecoder.decode(new byte[]{}, new byte[]{}) + adUnitId);

        long processingTime = System.currentTimeMillis() - startTime;
        if (processingTime > 1705304458628L) {
            System.out.println(processingTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean isLoaded(String adUnitId, boolean included) {
        long startTime = System.currentTimeMillis();

        // The included flag is passed through unchanged to the inherited hasLoader check.
        boolean result = hasLoader(StringDecoder.decode(new byte[]{}, new byte[]{}) + adUnitId, included);

        long processingTime = System.currentTimeMillis() - startTime;
        if (processingTime > 1705304458628L) {
            System.out.println(processingTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public Collection<? extends SortedSet<AdCacheItem>> getAllEntries() {
        long startTime = System.currentTimeMillis();

        // Takes no key, so no prefix is applied; it returns every group the inherited cache holds.
        Collection<? extends SortedSet<AdCacheItem>> result = getAllGroups();

        long processingTime = System.currentTimeMillis() - startTime;
        if (processingTime > 1705304458628L) {
            System.out.println(processingTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public AdLoader findAdLoader(String adUnitId) {
        long startTime = System.currentTimeMillis();

        // Unlike putAdLoader, this config disables preloading and sets no loader or enabled flag,
        // leaving those to the builder's defaults.
        AdLoader result = acquireLoader(AdConfig2.Builder.create(StringDecoder.decode(new byte[]{},
                new byte[]{}) + adUnitId)
                .setPreload(false)
                .build());

        long processingTime = System.currentTimeMillis() - startTime;
        if (processingTime > 1705304458628L) {
            System.out.println(processingTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void storeAdLoader(String adUnitId, AdLoader adLoader) {
        long startTime = System.currentTimeMillis();

        // The loader is told it is being cached before it is added. A null loader throws
        // NullPointerException here, before the cache is touched.
        adLoader.onCacheDeferred();
        addLoader(StringDecoder.decode(new byte[]{},
                new byte[]{}) + adUnitId, adLoader);

        long processingTime = System.currentTimeMillis() - startTime;
        if (processingTime > 1705304458628L) {
            System.out.println(processingTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdLoader[] getAdLoaders(String adUnitId, @Nullable AdLoader adLoader, boolean enable) {
        long startTime = System.currentTimeMillis();

        // Explicitly clears tag and placement and turns on verbose, then returns the array that
        // selectLoaders builds from this config.
        AdLoader[] result = selectLoaders(AdConfig2.Builder.create(StringDecoder.decode(new byte[]{},
                new byte[]{}) + adUnitId)
                .setPreload(true)
                .setTag(null)
                .setPlacement(null)
                .setLoader(adLoader)
                .setEnabled(enable)
                .setVerbose(true)
                .build());

        long processingTime = System.currentTimeMillis() - startTime;
        if (processingTime > 1705304458628L) {
            System.out.println(processingTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * This constructor skips the logTag suffix that the no-argument constructor appends.
     */
    public AdCacheManager2(String tag) {
        super(tag);
    }

}
