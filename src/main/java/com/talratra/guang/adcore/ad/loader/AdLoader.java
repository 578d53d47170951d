package com.talratra.guang.adcore.ad.loader;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.UUID;

import unnamed.AdInfoReporter;
import unnamed.ApplicationHolder;
import unnamed.ComponentRegistry;
import unnamed.AdListener;
import unnamed.AdLoaderChain;
import unnamed.AdPositionStrategy;
import unnamed.AdSlotManager;
import unnamed.AdStatistics;
import unnamed.BaseModule;
import unnamed.NativeAdController;
import unnamed.SdkCore;
import unnamed.ViewStateHolder;

/**
 * Base of every network loader: keeps the load state, the price and the
 * place of the loader in its chain, starts the subclass's load and show, and
 * passes the result to its listener or, on failure, to the next loader.
 */
public abstract class AdLoader {
    public Context context;
    public AdListener adListener;
    public String positionId;
    public String adId;
    public String logTag;
    public String bidToken;
    public String errorMessage;
    public Double ecpm;
    public int priority;
    public int weight;
    public int status;
    public int videoMode;
    public boolean loadSucceeded;
    public boolean loadFinished;
    public boolean shown;
    /** The config item this loader was made from; set with the module by the loader constructor. */
    public PositionConfigBean.PositionConfigItem item;
    /** Name, id and type of the network module (BaseModule) that made this loader. */
    public String sourceName;
    public String sourceId;
    public int sourceType;
    /** The ad position this loader loads for, and the placement it was cached under. */
    public String adPositionId;
    public String cachePlacementId;
    /** When the loader went into a cache; 0 while not cached. */
    public long cacheTime;
    public boolean cached;
    public boolean used;
    public int order;
    public int stgLevel;
    private final String adUuid = UUID.randomUUID().toString();
    public AdLoader masterLoader;
    public AdLoader slaveLoader;
    private AdLoader nextLoader;
    private AdLoader prevLoader;

    /** Starts the network request of the subclass. */
    public abstract void loadAd();

    /** Shows the loaded ad of the subclass. */
    public void showAd(Activity activity) {
    }

    public void load() {
        loadFinished = false;
        loadSucceeded = false;
        errorMessage = null;
        loadAd();
    }

    public void show(Activity activity, int index) {
        shown = true;
        showAd(activity);
    }

    /** Called on the loser of a bid with the loader that won it. */
    public void reportBiddingFail(AdLoader winner) {
    }

    /** Asks the network's own bid server for a price before the load. */
    public void requestBid() {
    }

    public void startBidding() {
    }

    public void sendImpressionUrls() {
    }

    public void reportErrorJson() {
    }

    public void reportTrackingData() {
    }

    public void onLoaderAttached(AdLoader loader) {
    }

    public void onLoaderReleased(AdLoader loader) {
    }

    public void onActivityResume(Activity activity) {
    }

    public void onActivityPaused(Activity activity) {
    }

    /** The raw ad data the network returned (JSON), if the subclass can read it. */
    public Object getMediaExtraJson() throws Throwable {
        return null;
    }

    /** Called before {@link #loadAd()} by the chains: clears the state of an earlier load. */
    public void prepareLoad() {
        resetLoadState();
    }

    public String getLoaderName() {
        return item != null ? item.getAdName() : getClass().getSimpleName();
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getSourceId() {
        return sourceId;
    }

    public int getSourceType() {
        return sourceType;
    }

    public int getAdType() {
        return item != null ? item.getAdType() : 0;
    }

    /** The id of this one loader: its position id and its uuid. */
    public String getUniquePositionId() {
        return positionId + "_" + adUuid;
    }

    public String getAdUuid() {
        return adUuid;
    }

    public String getAdPositionId() {
        return adPositionId;
    }

    public String getCachePlacementId() {
        return cachePlacementId;
    }

    public long getCacheTime() {
        return cacheTime;
    }

    public boolean isFromCache() {
        return cached;
    }

    /** Only a loaded ad that has not been shown or taken may go into a cache. */
    public boolean isCacheable() {
        return loadSucceeded && !shown && !used;
    }

    public boolean isUsed() {
        return used;
    }

    public int getOrder() {
        return order;
    }

    public void setStgLevel(int stgLevel) {
        this.stgLevel = stgLevel;
    }

    public String getPositionId() {
        return positionId;
    }

    public String getAdId() {
        return adId;
    }

    public double getEcpm() {
        return ecpm == null ? 0.0d : ecpm;
    }

    public void updateEcpm(double price) {
        this.ecpm = price;
    }

    public String getLogTag() {
        return logTag;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getWeight() {
        return weight;
    }

    public boolean isBiddingType() {
        return false;
    }

    public boolean isBidding() {
        return isBiddingType();
    }

    public boolean isBiddingSupported() {
        return false;
    }

    public AdLoader getNextLoader() {
        return nextLoader;
    }

    public void setNext(AdLoader next) {
        this.nextLoader = next;
    }

    public AdLoader getPrev() {
        return prevLoader;
    }

    public void setPrev(AdLoader prev) {
        this.prevLoader = prev;
    }

    public void setSlaveLoader(AdLoader slave) {
        this.slaveLoader = slave;
    }

    public void setMasterLoader(AdLoader master) {
        this.masterLoader = master;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setPeerStatus(int status) {
        AdLoader peer = masterLoader != null ? masterLoader : slaveLoader;
        if (peer != null) {
            peer.setStatus(status);
        }
    }

    public int getStatus() {
        return status;
    }

    public boolean isLoadSucceeded() {
        return loadSucceeded;
    }

    public boolean isShown() {
        return shown;
    }

    /** Loaded, not shown yet, and the subclass says its ad can be shown. */
    public boolean isReady() {
        return loadSucceeded && !shown && isAvailable() && isAdReady();
    }

    public boolean isAvailable() {
        return true;
    }

    public boolean isAdReady() {
        return true;
    }

    public boolean isValid() {
        return true;
    }

    public boolean isRewardValid() {
        return true;
    }

    public boolean isExpired() {
        return false;
    }

    public boolean needsPreload() {
        return false;
    }

    public boolean needsServerVerify() {
        return false;
    }

    public boolean hasActivity() {
        return false;
    }

    public void reportLoadError(String message) {
        this.errorMessage = message;
    }

    public void reportLoadError(int code, String message) {
        this.errorMessage = code + ":" + message;
    }

    /** This loader failed: the next loader of the chain loads, or the listener hears of the failure. */
    public void loadNext() {
        loadFinished = true;
        loadSucceeded = false;
        if (nextLoader != null) {
            nextLoader.load();
        } else if (adListener != null) {
            adListener.onAdFailed(errorMessage);
        }
    }

    /** The loaded ad could not be shown. */
    public void reportShowFailed(String message) {
        this.errorMessage = message;
        if (adListener != null) {
            adListener.onAdShowFailed();
        }
    }

    public void onLoadFailed(String message) {
        reportLoadError(message);
        loadNext();
    }

    public void resetLoadState() {
        loadFinished = false;
        loadSucceeded = false;
        errorMessage = null;
    }

    public void destroy() {
    }

    /** The network module (SDK initializer) that made this loader. */
    public BaseModule module;
    /** Where and how the ad is shown: container, size, tag. */
    public ViewStateHolder viewState;
    /** What the loader learned of its ad (urls, app, source) for the reports. */
    public AdInfoReporter adInfoReporter = new AdInfoReporter();
    /** The loaded native ad of a feed/native loader. */
    public NativeAdController<?> adController;

    /**
     * The constructor that the loader factories call.
     *
     * @param item         the config item: its ad id is the network's id of the ad (positionId)
     * @param adPositionId the ad position (slot) that the loader loads for
     */
    public AdLoader(Context context, BaseModule module, PositionConfigBean.PositionConfigItem item,
                    AdListener adListener, ViewStateHolder viewState, String adPositionId) {
        this.context = context;
        this.module = module;
        this.item = item;
        this.adListener = adListener;
        this.viewState = viewState;
        this.adPositionId = adPositionId;
        if (item != null) {
            this.positionId = item.getAdId();
            this.adId = item.getAdId();
            this.sourceId = item.getAdPlatform();
            this.sourceType = item.getAdType();
        }
        if (module != null) {
            this.sourceName = module.getName();
        }
        this.logTag = adPositionId;
    }

    public BaseModule getModule() {
        return module;
    }

    public PositionConfigBean.PositionConfigItem getConfigItem() {
        return item;
    }

    /** The kind of ad the subclass loads; the loaders of a known kind override it. */
    public AdSourceType getAdSourceType() {
        return AdSourceType.OTHER;
    }

    /** The signed-in user's id, as the host's settings give it; the networks verify rewards with it. */
    public String getUserId() {
        ApplicationHolder settings = ComponentRegistry.getInstance(ApplicationHolder.class);
        return settings != null ? settings.getUserId() : null;
    }

    /** The host's extra data that the networks pass back with a reward (the SDK config's extra info). */
    public String getExtraInfo() {
        return SdkCore.getConfig() != null ? SdkCore.getConfig().getExtraInfo() : null;
    }

    // What the slot engine (AdSlotManager, the chains, LoaderCache) keeps on a loader.

    /** Which cache holds the loader (cacheState): the position's, the high-eCPM pool, the shared one. */
    public static final int CACHE_POSITION = 1;
    public static final int CACHE_POOL = 2;
    public static final int CACHE_SHARED = 3;
    /** The chain level that runs this loader; the chain's slot manager owns the loader. */
    public AdLoaderChain chain;
    /** The slot manager of a slot that took this cached loader over from its own. */
    public AdSlotManager fallbackStrategy;
    private final AdPositionStrategy positionStrategy = new AdPositionStrategy();
    private final AdStatistics statistics = new AdStatistics();
    public int cacheState;
    public boolean selected;
    public boolean abnormal;
    public boolean hasBid;
    /** Uptime at which the ad loaded; 0 while not loaded. */
    public long loadedTime;

    public void setChain(AdLoaderChain chain) {
        this.chain = chain;
    }

    /** The slot manager that owns this loader (the one of its chain), or null. */
    public AdSlotManager getStrategy() {
        return chain != null ? chain.config : null;
    }

    public AdSlotManager getFallbackStrategy() {
        return fallbackStrategy;
    }

    /** The report bean of this loader's load and show. */
    public AdPositionStrategy getPositionStrategy() {
        return positionStrategy;
    }

    public AdStatistics getStatistics() {
        return statistics;
    }

    /** Put into its position's cache: from there the loader is shown as soon as it is asked for. */
    public void onCacheEnabled() {
        markCached(CACHE_POSITION);
    }

    /** Put into the high-eCPM pool while its slot waits for a request. */
    public void onCachePending() {
        markCached(CACHE_POOL);
    }

    /** Put into the shared cache, for any slot of its type. */
    public void onCacheDeferred() {
        markCached(CACHE_SHARED);
    }

    private void markCached(int state) {
        cacheState = state;
        cached = true;
        cacheTime = android.os.SystemClock.elapsedRealtime();
    }

    public boolean isCached() {
        return cacheState == CACHE_POSITION;
    }

    public boolean isPoolCached() {
        return cacheState == CACHE_POOL;
    }

    public boolean isSharedCached() {
        return cacheState == CACHE_SHARED;
    }

    /** Taken out of a cache to be shown: no other slot may take it. */
    public void markTaken() {
        used = true;
    }

    /** Chosen as its slot's winner. */
    public void markSelected() {
        selected = true;
    }

    /** Marked by the risk check (AdPreloader2): the cached ad is not to be shown again. */
    public void setAbnormal(boolean abnormal) {
        this.abnormal = abnormal;
    }

    public long getLoadedTime() {
        return loadedTime;
    }

    public String getStgId() {
        return item != null ? item.getStgId() : null;
    }

    public int getAdStyle() {
        return item != null ? item.getAdStyle() : 0;
    }

    /** Loaded and not shown: a cache may drop it for a better one. */
    public boolean isTrimmable() {
        return loadSucceeded && !shown;
    }

    /** Loaded and already failed, as the chains ask before they wait for it. */
    public boolean isLoadFailed() {
        return loadFinished && !loadSucceeded;
    }

    /** Set by the controller that started this loader's load, cleared when it ends. */
    public boolean loading;
    /** Slots waiting for this loader's ad (merged requests). */
    public int pendingCount;

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public boolean isLoading() {
        return loading;
    }

    public int getPendingCount() {
        return pendingCount;
    }

    /** The master of a bidding pair, which stands for both. */
    public AdLoader getPrimaryLoader() {
        return masterLoader;
    }

    /** The loader that goes into a cache for this one: the master of its pair, else itself. */
    public AdLoader getCacheLoader() {
        return masterLoader != null ? masterLoader : this;
    }

    /** 0 for a price set by the config (waterfall), 1 for a bid price. */
    public int getChargeType() {
        return isBidding() ? 1 : 0;
    }
}
