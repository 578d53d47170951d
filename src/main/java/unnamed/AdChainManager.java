package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

/**
 * Schedules the loads of one chain level's nodes in a window (implemented by {@link AdChainLoader}).
 */
public interface AdChainManager {

    /** True when second should come before first. */
    boolean compareLoaders(AdLoader first, AdLoader second);

    void setNodes(List<AdChainNode> nodes);

    boolean isRunning();

    void scheduleLoad(AdLoader loader, boolean parallel);

    void setSlotId(String slotId);

    void onLoadFailed(AdLoader loader, boolean isSync);

    void markRunning();

    void onLoadStarted(AdLoader loader, int priority);

    void destroy();

    /** Moves the window on after loader finished; true when a further node was started. */
    boolean selectNextLoaded(AdLoader loader);

    void reset();

    /** Starts the first window of loads. */
    void load();

    void init(String logTag, String logPrefix, String debugTag);

    String getLoaderStatus(AdLoader loader);

    /** True when a node has loaded and may fill the level already. */
    boolean hasCache();

    /** True when no node ranked before loader is still loading. */
    boolean isSorted(AdLoader loader);
}
