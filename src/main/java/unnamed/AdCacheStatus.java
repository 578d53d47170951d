package unnamed;

import java.util.Set;

/**
 * A cache of ad loaders, grouped by key (the four LoaderCache stores and the per-slot sinks).
 */
public interface AdCacheStatus {
    /** The cached entries of key, or null. */
    Set<AdCacheItem> getLoaders(String key);

    /** Takes over the entries that sink keeps under key. */
    void saveAd(String key, AdCacheStatus sink);

    /** The cached entries of key, or null; cleans drops the expired ones first. */
    Set<AdCacheItem> getGroup(String key, boolean cleans);
}
