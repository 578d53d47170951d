package unnamed;

/**
 * Told when the ad cache changes ({@link AdCacheManager3}).
 */
public interface AdCallback {

    /** The recyclable cached ads after a scan, by ad type. */
    void onCacheUpdated(java.util.HashMap<Integer, AdCacheItem> items);
}
