package unnamed;

/**
 * Told when the ad cache changes ({@link AdCacheManager3}).
 */
public interface AdCallback {
}
