package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * Session cache of ad loaders (implemented by {@link AdCacheManager}).
 */
public interface AdCacheApi extends AdCacheStatus {
    void removeCache(String key);

    AdLoader getLoader(String key, String adId, int level);

    AdLoader createLoader(String key, boolean reqNewLoader);

    void cacheLoader(String key, AdLoader adLoader);

    boolean hasLoader(String key);

    AdLoader[] createLoaders(String key, @Nullable AdLoader adLoader, boolean reqNewLoader);

    void storeLoader(String key, AdLoader adLoader);

    AdLoader buildLoader(String key, @Nullable AdLoader adLoader, boolean reqNewLoader, boolean putLoader);

    AdLoader loadDefaultLoader(String key);

    void updateLoader(String key, AdLoader adLoader);
}
