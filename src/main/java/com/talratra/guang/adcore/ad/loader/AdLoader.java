package com.talratra.guang.adcore.ad.loader;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.UUID;

import unnamed.AdInfoReporter;
import unnamed.ApplicationHolder;
import unnamed.ComponentRegistry;
import unnamed.AdEvent;
import unnamed.AdListener;
import unnamed.AdListener2;
import unnamed.PositionLabel;
import unnamed.RangeFinder;
import unnamed.NamedValue;
import unnamed.Inventory;
import unnamed.AdStatistics;
import unnamed.AdSlotManager;
import unnamed.AdPositionStrategy;
import unnamed.AdLoaderChain;
import unnamed.AdView2;
import unnamed.BaseModule;
import unnamed.NativeAdController;
import unnamed.SdkCore;
import unnamed.TextSizeAdjustable;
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
        // the show counts per type and source, and per key toward the key's daily limit (AdLoaderFactory7)
        if (module != null) {
            unnamed.AdStatsCache.getInstance().recordAdShow(this);
        }
        if (countable && item != null) {
            unnamed.AdStatsCache.getInstance().recordName(item.getRecordShowCountKey());
        }
        // the per-show trackers (shows, revenue, ARPU price) report the shown ad
        if (item != null) {
            unnamed.PreloadManager.getInstance().preloadAllWith(this);
        }
        showAd(activity);
    }

    /** Called on the loser of a bid with the loader that won it; a bidding loader prices its loss against it (setSlaveLoader). */
    public void reportBiddingFail(AdLoader winner) {
        setSlaveLoader(winner);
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

    /** A bid's loser, its loss priced (setSlaveLoader), with the winner: the SDK-level loss notice. */
    public void onLoaderAttached(AdLoader loader) {
    }

    /** A bid's winner, its win priced (setMasterLoader), with its runner-up: the SDK-level win notice. */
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

    /** The chain hands a bid's winner its runner-up (its second price; a bidding loader sends its win notice). */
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
        if (chain != null) {
            chain.loadLoaderAsync(this);
        } else if (nextLoader != null) {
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
            this.videoMode = item.getMuted();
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

    /** Lets the subclass put the view template of its native ad into its own container view. */
    public AdView2 wrapAdView(AdView2 adView) {
        return adView;
    }

    public TextSizeAdjustable wrapAdRequest(TextSizeAdjustable adView) {
        return adView;
    }

    /** Status of a loader that bids on the network's own server (S2S) before its load. */
    public static final int STATUS_SERVER_BIDDING = 5;

    public boolean isServerBidding() {
        return status == STATUS_SERVER_BIDDING;
    }


    // ---- members of the loader chains, the bidding controllers and the caches ----

    /** The chain level this loader is linked into, and its place in it. */
    private AdLoaderChain chain;
    public int index;
    /** The chain has handled this loader's load result once. */
    public boolean callbackHandled;
    public boolean loading;
    /** The load counts against the per-key show limit (AdStatsCache). */
    public boolean countable;
    /** Bidding controller state: still in the running, out of loaders, priced below the bid. */
    public boolean active;
    public boolean exhausted;
    public boolean priceBelowBid;
    /** Set by AdChainBinder: loaders of one source share one cache key. */
    public String sharedCacheKey;
    public String sharedBinderId;
    private final AdPositionStrategy strategy = new AdPositionStrategy();
    private AdSlotManager slotManager;
    private PositionConfigBean positionConfig;
    private NamedValue namedValue;
    private long startTime;
    /** Minutes a loaded ad stays valid in a cache. */
    private int expireTime;
    private int clickCount;
    private RangeFinder.Match bidResult;
    private Inventory.Measure bidMeasure;

    public AdLoaderChain getChain() {
        return chain;
    }

    public void setChain(AdLoaderChain chain) {
        this.chain = chain;
        if (chain != null && adListener != null && !(adListener instanceof ResultListener)) {
            adListener = new ResultListener(adListener);
        }
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /** Destroys this loader and every loader after it. */
    public void destroyChain() {
        AdLoader it = this;
        while (it != null) {
            AdLoader next = it.getNextLoader();
            it.destroy();
            it = next;
        }
    }

    /** The first loader from this one on whose ad is ready to show. */
    public AdLoader getReadyLoader() {
        AdLoader it = this;
        while (it != null) {
            if (it.isReady()) {
                return it;
            }
            it = it.getNextLoader();
        }
        return null;
    }

    /** Called once before the chain handles the load result. */
    public void prepareCallback() {
        loadFinished = true;
        loading = false;
    }

    /** The report bean of this loader's requests and shows. */
    public AdPositionStrategy getStrategy() {
        return strategy;
    }

    public AdSlotManager getSlotManager() {
        return slotManager;
    }

    public void setSlotInfo(AdSlotManager slotManager, String adPositionId) {
        this.slotManager = slotManager;
        this.adPositionId = adPositionId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public void setConfig(PositionConfigBean positionConfig) {
        this.positionConfig = positionConfig;
    }

    public PositionConfigBean getConfig() {
        return positionConfig;
    }

    public int getAdPositionType() {
        return positionConfig != null ? positionConfig.getAdPositionType() : (item != null ? item.getAdPositionType() : 0);
    }

    public int getAdStyle() {
        return item != null ? item.getAdStyle() : 0;
    }

    public NamedValue getNamedValue() {
        return namedValue;
    }

    public void setNamedValue(NamedValue namedValue) {
        this.namedValue = namedValue;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
        strategy.setStartTime(startTime);
    }

    public int getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(int expireTime) {
        this.expireTime = expireTime;
    }

    public void setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
    }

    public void setCountable(boolean countable) {
        this.countable = countable;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    /** Started and not finished yet. */
    public boolean isPending() {
        return loading && !loadFinished;
    }

    public boolean isFailed() {
        return loadFinished && !loadSucceeded;
    }

    /** Client-side bidding: the price comes with the loaded ad. */
    public boolean isClientBidding() {
        return isBidding() && !isServerBidding();
    }

    public int getShowCount() {
        return shown ? 1 : 0;
    }

    public int getClickCount() {
        return clickCount;
    }

    /** Called by a network loader when its ad is clicked. */
    public void onAdClicked() {
        clickCount++;
    }

    public void markUsed() {
        used = true;
    }

    /** The auto-strategy bid result of this loader's source, set by the chain. */
    public void setAutoStrategy(RangeFinder.Match match, Inventory.Measure measure) {
        this.bidResult = match;
        this.bidMeasure = measure;
    }

    public RangeFinder.Match getBidResult() {
        return bidResult;
    }

    public Inventory.Measure getBidMeasure() {
        return bidMeasure;
    }

    /** One line on this loader for the chain logs. */
    public String getDescription() {
        return getLoaderName() + "|" + sourceName + "|" + positionId + "|" + adId + "|" + getEcpm() + "|" + priority
                + "|" + loadFinished + "|" + loadSucceeded + "|" + shown;
    }

    // ---- the slot engine's members (AdSlotManager, LoaderCache) ----

    /** Which cache holds the loader (cacheState): its position's, the high-eCPM pool, the shared one. */
    public static final int CACHE_POSITION = 1;
    public static final int CACHE_POOL = 2;
    public static final int CACHE_SHARED = 3;
    /** The slot manager of a slot that took this cached loader over from its own. */
    public AdSlotManager fallbackStrategy;
    private final AdStatistics statistics = new AdStatistics();
    public int cacheState;
    public boolean selected;
    public boolean abnormal;
    public boolean hasBid;
    /** Uptime at which the ad loaded; 0 while not loaded. */
    public long loadedTime;
    /** Slots waiting for this loader's ad (merged requests). */
    public int pendingCount;

    public AdSlotManager getFallbackStrategy() {
        return fallbackStrategy;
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
        setCacheTime(android.os.SystemClock.elapsedRealtime());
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

    /** Loaded and not shown: a cache may drop it for a better one. */
    public boolean isTrimmable() {
        return loadSucceeded && !shown;
    }

    public int getPendingCount() {
        return pendingCount;
    }

    /** The runner-up that a bidding winner was priced against (setMasterLoader). */
    public AdLoader getPrimaryLoader() {
        return masterLoader;
    }

    /** The loader that goes into a cache for this one: itself. */
    public AdLoader getCacheLoader() {
        return this;
    }

    /** 0 for a price set by the config (waterfall), 1 for a bid price. */
    public int getChargeType() {
        return isBidding() ? 1 : 0;
    }

    /** A reward video, full-screen video, interstitial or splash: shown over the whole screen. */
    public boolean isFullscreenAd() {
        AdSourceType type = getAdSourceType();
        return type == AdSourceType.REWARD_VIDEO || type == AdSourceType.FULL_VIDEO
                || type == AdSourceType.INTERACTION || type == AdSourceType.SPLASH;
    }

    public boolean isBannerAd() {
        return getAdSourceType() == AdSourceType.BANNER;
    }

    public boolean isNativeAd() {
        return getAdSourceType() == AdSourceType.FEED;
    }

    /** Hook of the bidding loaders: the bid floor of this load, before the request. */
    public void applyFloorPrice(Double floorPrice) {
    }

    /** Hook of the bidding loaders, run right before the network request. */
    public void beforeStart() {
    }

    // The chains' show path (AdChainController, AdChainLoader2).

    /**
     * Hands this loaded ad over to the slot that shows it: the ad reports to that slot's listener
     * and view state and is kept under its cache key from now on.
     */
    public AdLoader rebuild(Context context, AdSlotManager slot, ViewStateHolder viewState, String cacheKey, AdListener listener) {
        if (context != null) {
            this.context = context;
        }
        if (slot != null && slot != getSlotManager()) {
            this.fallbackStrategy = slot;
        }
        if (viewState != null) {
            this.viewState = viewState;
        }
        if (listener != null) {
            this.adListener = chain != null ? new ResultListener(listener) : listener;
        }
        this.cachePlacementId = cacheKey;
        return this;
    }

    // ---- the cache strategy of a loaded ad (AdStrategyFactory): the cache its cacheState names ----

    public boolean usesPreloadStrategy() {
        return cacheState == CACHE_POSITION;
    }

    public boolean usesCachedStrategy() {
        return cacheState == CACHE_POOL;
    }

    public boolean usesRemoteStrategy() {
        return cacheState == CACHE_SHARED;
    }

    /** What a loaded ad is, for the listeners of the high-eCPM pool (AdSlotManager.getLoaderInfo). */
    public unnamed.AdRequestConfig getRequestConfig() {
        unnamed.AdRequestConfig config = new unnamed.AdRequestConfig();
        config.setAppId(getAdId());
        config.setPriority(getPriority());
        config.setSource(getAdSourceType());
        config.setTraceId(getAdUuid());
        config.setWeight(getEcpm());
        config.setCacheable(isCacheable());
        config.setEnabled(isValid());
        return config;
    }

    /**
     * The listener of a loader that runs in a chain level: the loader's load result goes to the level
     * (which picks the winner, falls back and tells the slot); every other event goes on as it is.
     */
    private final class ResultListener implements AdListener2 {
        private final AdListener target;

        ResultListener(AdListener target) {
            this.target = target;
        }

        @Override
        public void onAdLoaded() {
            loadSucceeded = true; // a network loader tells only its listener; GDT's also set it themselves
            chain.loadAdAsync(AdLoader.this);
        }

        @Override
        public void onAdFailed(String msg) {
            onLoadFailed(msg);
        }

        @Override
        public void onAdError(PositionLabel label) {
            onLoadFailed(label != null ? label.getPosition() + ":" + label.getLabel() : null);
        }

        @Override
        public void onAdClicked() {
            target.onAdClicked();
        }

        @Override
        public void onAdShowed() {
            target.onAdShowed();
        }

        @Override
        public void onAdShowFailed() {
            target.onAdShowFailed();
        }

        @Override
        public void onAdShowFailedWithError(PositionLabel label) {
            if (target instanceof AdListener2) {
                ((AdListener2) target).onAdShowFailedWithError(label);
            } else {
                target.onAdShowFailed();
            }
        }

        @Override
        public void onRewardFinish() {
            target.onRewardFinish();
        }

        @Override
        public void onRewardFailed(PositionLabel label) {
            if (target instanceof AdListener2) {
                ((AdListener2) target).onRewardFailed(label);
            }
        }

        @Override
        public void onAdClosed() {
            target.onAdClosed();
        }

        @Override
        public void onVideoFinish() {
            target.onVideoFinish();
        }

        @Override
        public void onSkippedVideo() {
            target.onSkippedVideo();
        }

        @Override
        public void onRewardVerify() {
            target.onRewardVerify();
        }

        @Override
        public void onAdEvent(AdEvent event) {
            if (target instanceof AdListener2) {
                ((AdListener2) target).onAdEvent(event);
            }
        }

        @Override
        public void onAdMediaStart() {
            if (target instanceof AdListener2) {
                ((AdListener2) target).onAdMediaStart();
            }
        }

        @Override
        public void onAdMediaPause() {
            if (target instanceof AdListener2) {
                ((AdListener2) target).onAdMediaPause();
            }
        }
    }
}
