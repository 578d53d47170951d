/*
 * Shares one cache key and one instance number among ad loaders whose source name equals a fixed
 * decoded name. bindLoader takes the key from the first matching loader it sees, then stamps the
 * key and the number onto that loader. assignToLoaders walks a loader chain from its head and
 * stamps the same pair onto each matching loader, but it never sets the key itself.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 记下首个匹配类型的 AdLoader 的缓存标识，并连同实例编号赋给匹配类型的 AdLoader
 */
public class AdChainBinder {

    private String cacheKey = null;
    /**
     * Drawn once per binder at construction, so every loader stamped by one binder carries the
     * same number, stored as its decimal string.
     */
    private int instanceId = IdProvider.nextId();

    public AdChainBinder(String adPositionKey) {
        AppLogger.debug(null,
                StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionKey
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + instanceId);
    }

    /**
     * 遍历加载器链，给匹配类型的 AdLoader 赋上当前的缓存标识和实例编号
     */
    public void assignToLoaders(AdLoaderChain loaderChain, String adPositionKey) {
        long startTime = System.currentTimeMillis();
        AppLogger.debug(null,
                StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionKey
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + instanceId + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + cacheKey);
        // A null chain is treated as empty. If no bindLoader call has set the key yet, matching
        // loaders receive a null key.
        AdLoader loader = loaderChain == null ? null : loaderChain.head;
        while (loader != null) {
            String strategy = loader.getSourceName();
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(strategy)) {
                loader.sharedCacheKey = this.cacheKey;
                loader.sharedBinderId = String.valueOf(this.instanceId);
            }
            loader = loader.getNextLoader();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458613L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 给匹配类型的 AdLoader 赋上缓存标识和实例编号；尚无缓存标识时取该 AdLoader 的
     */
    public void bindLoader(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        if (adLoader == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458613L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adLoader.getSourceName())) {
            // Only the first matching loader with a non-null placement id fixes the key. A null
            // result leaves the key unset, so the next match tries again.
            if (this.cacheKey == null) {
                this.cacheKey = adLoader.getCachePlacementId();
                AppLogger.debug(null, StringDecoder.decode(new byte[]{}, new byte[]{})
                        + adLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + instanceId + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.cacheKey);
            }
            adLoader.sharedCacheKey = this.cacheKey;
            adLoader.sharedBinderId = String.valueOf(this.instanceId);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458613L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
