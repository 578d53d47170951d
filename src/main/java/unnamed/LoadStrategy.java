package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * How a loaded ad is kept for its slot (preload pool, shared cache, position cache or none):
 * made per loader by AdStrategyFactory.
 */
public interface LoadStrategy {
    void load(AdPositionStrategy strategy, AdLoader adLoader);
}
