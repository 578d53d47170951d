package unnamed;

/**
 * Gets the best recyclable cached ad of a position ({@link AdCacheManager3#loadAd}), or null when there is none.
 */
public interface AdLoadCallback {

    void onResult(StrategyMeta meta);
}
