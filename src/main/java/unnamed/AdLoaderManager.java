/*
 * Declares the operations of a container that holds ad loaders per scene id, narrowed by optional
 * unique and loading-ad ids. Callers can look loaders up, obtain or create them (optionally
 * caching when absent or throwing on failure), add, cache or remove them, and ask whether a scene
 * has a cached ad or matches a slot. It extends the cache-status contract and also exposes every
 * cached group as a set sorted best first.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * Loader容器
 *
 */
public interface AdLoaderManager extends AdCacheStatus {

	/**
	 * Interface fields are implicitly public static final, so this tag is decoded once when the
	 * interface is initialized and is shared by all implementations.
	 */
	String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

	/**
	 * 获取广告Loader
	 */
	AdLoader getLoader(String sceneId, @Nullable String uniqueId, @Nullable String loadingAdId);

	/**
	 * 获取广告Loader
	 */
	AdLoader obtainLoader(String sceneId, @Nullable String uniqueId, @Nullable String loadingAdId, @Nullable AdLoader loader, boolean cacheIfAbsent, boolean forceLimit);

	/**
	 * 获取场景的所有广告Loader
	 *
	 * @param sceneId          场景Id
	 * @param excludeLoadingId 排除的广告Id
	 * @param excludeLoading   排除的广告
	 */
	AdLoader[] getLoaders(String sceneId, @Nullable String excludeLoadingId, @Nullable String includeLoadingId, @Nullable AdLoader excludeLoading, boolean forceLimit);

	/**
	 * 移除某场景的所有广告Loader
	 */
	void removeLoaders(String sceneId);

	/**
	 * 创建广告的Loader
	 */
	AdLoader createLoader(String sceneId, @Nullable String uniqueId, @Nullable String loadingAdId, boolean throwException);

	/**
	 * 添加广告Loader
	 */
	void putLoader(String sceneId, AdLoader loader);

	/**
	 * 缓存广告Loader
	 */
	void cacheLoader(String sceneId, AdLoader loader);

	/**
	 * @return 场景与广告位是否匹配
	 */
	boolean matchesAd(String sceneId, String slot);

	/**
	 * 是否有缓存的广告
	 */
	boolean hasCachedAd(String sceneId, @Nullable String uniqueId, @Nullable String loadingAdId);

	/**
	 * All cached groups, each sorted best first.
	 */
	java.util.Collection<? extends java.util.SortedSet<AdCacheItem>> getAllGroups();
}
