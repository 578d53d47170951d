/*
 * Declares a keyed store of AdLoader objects that callers can count, fetch, test, put, replace,
 * obtain and remove by key, or fetch-or-store in one call with an optional default loader. It also
 * takes on the AdCacheStatus contract and exposes every cached group as a sorted set.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载器加载缓存
 */
public interface AdLoaderCache4 extends AdCacheStatus {
    String loaderTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    int getLoaderCount(String loaderKey, boolean reqNewLoader);

    AdLoader getLoader(String positionKey);

    AdLoader[] getLoaders(String positionKey, @Nullable AdLoader defaultLoader, boolean reqNewLoader);

    boolean hasLoader(String positionKey);

    void putLoader(String positionKey, AdLoader adLoader);

    AdLoader loadOrStoreLoader(String positionKey, @Nullable AdLoader defaultLoader, boolean reqNewLoader, boolean putLoader);

    void replaceLoader(String positionKey, AdLoader adLoader);

    AdLoader obtainLoader(String positionKey, boolean reqNewLoader);

    void removeLoader(String loadKey);

    /**
     * All cached groups, each sorted best first.
     */
    java.util.Collection<? extends java.util.SortedSet<AdCacheItem>> getAllGroups();
}
