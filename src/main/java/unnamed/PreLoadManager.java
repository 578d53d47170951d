/*
 * Coordinates ad preloading through one shared manager. It fetches a preload config, starts up to
 * queueSize loads from its position list, and starts the next entry whenever a load reports loaded
 * or failed. Keys of in-flight loads live in a lock-guarded set, and configs whose load has begun
 * sit in pendingConfigs until their listener ends them. When a background run has emptied
 * pendingConfigs, startLoad hands off once to AdQueueManager with the same queue size. Other entry
 * points preload a single AdLoaderChain, attach a cached loader's details to a cloned slot
 * manager, and start the bottom ad pool once, each guarded by an atomic flag.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.PreLoadBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class PreLoadManager {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Keys of loads now in flight, from both loadAd and preLoadRequest; a key is added before a
     * load starts and removed by that load's listener on success or failure.
     */
    private final Set<String> loadingKeys = new HashSet<>();
    /**
     * Configs whose load has been started but has not yet reported back; a copy-on-write list so
     * listener threads can remove entries while others iterate or print it.
     */
    private final List<PreLoadBean.AdConfigBean> pendingConfigs = new CopyOnWriteArrayList<>();
    /**
     * Guards loadingKeys, since a plain HashSet is not safe for concurrent use; reads share the
     * read lock, changes take the write lock.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * Set once by startLoad so the queue refresh runs at most once per manager.
     */
    private final AtomicBoolean started = new AtomicBoolean(false);
    /**
     * Set when a config fetch begins; cleared only by a failed fetch, so a successful fetch blocks
     * any further startPreLoad call.
     */
    private final AtomicBoolean pushing = new AtomicBoolean(false);
    /**
     * Makes startAutoPush start the bottom ad pool at most once.
     */
    private final AtomicBoolean autoPushStarted = new AtomicBoolean(false);
    /**
     * Maximum number of position loads started in the first pass; replaced by the config's value
     * in handlePreLoad.
     */
    private int queueSize = 3;


    /**
     * Continues the queue with the current head, since loadAd removes each entry it handles; does
     * nothing once the list is empty.
     */
    private void loadHead(List<PreLoadBean.AdConfigBean> list, boolean isBackground) {
        if (!list.isEmpty()) {
            loadAd(list, list.get(0), isBackground);
        }
    }

    /**
     * Decides whether a finished batch should hand off to the queue manager; foreground runs and
     * background runs with loads still pending only log.
     */
    private void dispatchLoad(boolean isBackground) {
        // pendingConfigs is empty only after every started load has reported back and no further
        // entry has been started in its place.
        if (isBackground && pendingConfigs.isEmpty()) {
            startLoad();
        } else if (!isBackground) {
            AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Handles one config: cached or already-loading keys are dropped and the next entry is tried
     * at once, otherwise a load is started and its listener later advances the list.
     */
    private void loadAd(List<PreLoadBean.AdConfigBean> list, PreLoadBean.AdConfigBean adConfigBean, boolean isBackground) {
        String adPosId = adConfigBean.adPosId;
        String vadPosId = adConfigBean.vAdPosId;
        // For adPosId "p1" with an empty vAdPosId the key is "p1"; with vAdPosId "v1" the key is
        // "v1", so the cache and in-flight checks use that id instead.
        String key = TextUtils.isEmpty(vadPosId) ? adPosId : vadPosId;
        // A loader already held in the session cache means no new request is needed, so the entry
        // is consumed and the next one is tried in the same call.
        if (LoaderCache.getSession().hasLoader(key)) {
            AppLogger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosId + StringDecoder.decode(new byte[]{}, new byte[]{}) + vadPosId);
            list.remove(adConfigBean);
            loadHead(list, isBackground);
            return;
        }

        if (isLoading(key)) {
            AppLogger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosId + StringDecoder.decode(new byte[]{}, new byte[]{}) + vadPosId);
            list.remove(adConfigBean);
            loadHead(list, isBackground);
        } else {
            // Marked before the slot manager is built and started, so a second attempt on the same
            // key sees it as in flight.
            addLoadingKey(key);
            AdSlotManager adSlotManager = new AdSlotManager(SdkCore.getApplication(), new NamedValue(adPosId), new ViewStateHolder(), new AdListenerAdapter() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    // Clearing the key on both outcomes keeps a failed position from blocking a
                    // later load of the same key.
                    removeLoading(PreLoadManager.this, key);
                    PreLoadManager.getPendingList(PreLoadManager.this).remove(adConfigBean);
                    AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosId + StringDecoder.decode(new byte[]{}, new byte[]{}) + vadPosId);
                    AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + PreLoadManager.getPendingList(PreLoadManager.this).size() + StringDecoder.decode(new byte[]{}, new byte[]{}) + PreLoadManager.getPendingList(PreLoadManager.this).toString());
                    // The next entry is started before dispatchLoad so it enters pendingConfigs
                    // first; the hand-off to startLoad then waits until the list is used up and
                    // every pending load has ended.
                    PreLoadManager.loadListTimed(PreLoadManager.this, list, isBackground);
                    PreLoadManager.dispatchTimed(PreLoadManager.this, isBackground);
                }

                @Override
                public void onAdFailed(String str) {
                    super.onAdFailed(str);
                    removeLoading(PreLoadManager.this, key);
                    PreLoadManager.getPendingList(PreLoadManager.this).remove(adConfigBean);
                    AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosId + StringDecoder.decode(new byte[]{}, new byte[]{}) + vadPosId);
                    AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + PreLoadManager.getPendingList(PreLoadManager.this).size() + StringDecoder.decode(new byte[]{}, new byte[]{}) + PreLoadManager.getPendingList(PreLoadManager.this).toString());
                    PreLoadManager.loadListTimed(PreLoadManager.this, list, isBackground);
                    PreLoadManager.dispatchTimed(PreLoadManager.this, isBackground);
                }
            });
            // Removing from the shared list consumes the config's position list, so the next
            // loadHead sees the following entry.
            list.remove(adConfigBean);
            // Added before the load call so that, if the listener fires during that call, its
            // remove finds the entry instead of leaving it pending.
            pendingConfigs.add(adConfigBean);
            // Positions with a vAdPosId use loadAdSilent; the rest use loadAd.
            if (!TextUtils.isEmpty(vadPosId)) {
                adSlotManager.loadAdSilent();
            } else {
                adSlotManager.loadAd();
            }
            AppLogger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosId + StringDecoder.decode(new byte[]{}, new byte[]{}) + vadPosId);
            AppLogger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + pendingConfigs.size() + StringDecoder.decode(new byte[]{}, new byte[]{}) + pendingConfigs.toString());
        }
    }

    /**
     * Entry point for a fetched config; it does nothing until the SDK reports it is initialized.
     */
    private void handlePreLoad(PreLoadBean preLoadBean, boolean isBackground) {
        if (!SdkCore.isInitialized()) {
            AppLogger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // Overwrites the default of 3, and startLoad later passes this same value to refreshAll.
        queueSize = preLoadBean.adLoadQueueSize;
        AppLogger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + queueSize);
        List<PreLoadBean.AdConfigBean> positionList = preLoadBean.positionList;
        AppLogger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionList.toString());
        // With nothing to preload, a background run can hand off to the queue manager at once, if
        // no earlier load is still pending.
        if (positionList.isEmpty()) {
            AppLogger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            dispatchLoad(isBackground);
            return;
        }
        // With 5 positions and queueSize 3, realSize is 3, so three loads start now and the other
        // two start one by one as earlier loads finish. With queueSize 0 or less, the loop does
        // not run and nothing loads.
        int realSize = positionList.size() < queueSize ? positionList.size() : queueSize;
        for (int i = 0; i < realSize; i++) {
            // loadAd removes the head on every path and recurses past cached or in-flight entries,
            // so the list can run out before realSize iterations.
            if (positionList.isEmpty()) {
                return;
            }
            loadAd(positionList, positionList.get(0), isBackground);
        }
    }

    //lock
    private boolean isLoading(String key) {
        try {
            // The shared read lock lets several membership checks run together while adds and
            // removes below wait for the exclusive write lock.
            lock.readLock().lock();
            return loadingKeys.contains(key);
        } finally {
            lock.readLock().unlock();
        }

    }

    //lock
    private void addLoadingKey(String key) {
        lock.writeLock().lock();
        try {
            loadingKeys.add(key);
        } finally {
            lock.writeLock().unlock();
        }

    }

    //lock
    private void removeLoadingKey(String key) {
        lock.writeLock().lock();
        try {
            loadingKeys.remove(key);
        } finally {
            lock.writeLock().unlock();
        }

    }

    /**
     * The compare-and-set lets only the first caller, from either dispatchLoad or startLoading,
     * trigger the refresh.
     */
    private void startLoad() {
        if (started.compareAndSet(false, true)) {
            AppLogger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Passes the queueSize last set by handlePreLoad, or 3 if no config has been handled
            // yet.
            AdQueueManager.getInstance().refreshAll(queueSize);
        }
    }

    /**
     * Initialization-on-demand holder: the JVM creates INSTANCE once, thread-safely, when
     * getShared first touches this class.
     */
    public static class InstanceHolder {
        private static final PreLoadManager INSTANCE = new PreLoadManager();

        private InstanceHolder() {

        }

        public static PreLoadManager getShared() {
            return INSTANCE;
        }
    }

    public static PreLoadManager getInstance() {
        return InstanceHolder.getShared();
    }

    /**
     * Shorthand for a background preLoadRequest, which applies the position-config checks before
     * loading.
     */
    public void preLoad(AdLoaderChain adLoader) {
        preLoadRequest(adLoader, true);
    }

    public void startAutoPush() {
        if (autoPushStarted.compareAndSet(false, true)) {
            AppLogger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            BottomAdPoolManager.getInstance().loadPool();
        }
    }

    public void startLoading() {
        startLoad();
    }

    public void preLoadDefault() {
        startPreLoad(true);
    }

    /**
     * Fetches the preload config asynchronously and feeds the result to handlePreLoad with the
     * same background flag.
     */
    public void startPreLoad(boolean isBackground) {
        // Only the first caller fetches; later calls log a warning and return until a failed fetch
        // clears the flag.
        if (pushing.compareAndSet(false, true)) {
            AdLogger2.logInit();
            PositionConfigLoader instance = PositionConfigLoader.getInstance(SdkCore.getApplication());
            instance.fetchPreLoadConfig(new ResultCallback4<PreLoadBean>() {
                @Override
                public void onSuccess(PreLoadBean preLoadBean) {
                    PreLoadManager.loadTimed(PreLoadManager.this, preLoadBean, isBackground);
                }

                @Override
                public void onFailure(String str) {
                    PreLoadManager.getPushFlag(PreLoadManager.this).set(false);
                }
            });
        } else {
            AppLogger.warn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isStarted() {
        return started.get();
    }

    public boolean isPushing() {
        return pushing.get();
    }

    /**
     * Looks for a ready loader for the slot's unit and, if found, attaches its details to a clone
     * of the slot manager; a null manager or unit without a position config is ignored.
     */
    public void prepareRequest(AdSlotManager adSlotManager) {
        if (adSlotManager == null) {
            return;
        }
        String adUnitId = adSlotManager.getAdUnitId();
        PositionConfigBean positionConfig = AdStatsCache2.getPositionConfig(adUnitId);
        if (positionConfig != null) {
            if (positionConfig.isCacheNotEmptyAutoBidding()) {
                // The writer cache, queried by priority, unit id and request id, is tried first;
                // the session cache by position id is the fallback.
                AdLoader writerLoader = LoaderCache.getWriter().createLoader(adSlotManager.getPriority2(), adSlotManager.getAdUnitId(), adSlotManager.getRequestId(), false);
                AdLoader loader = null;
                if (writerLoader != null) {
                    AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    loader = writerLoader;
                } else {
                    AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    AdLoader backup = LoaderCache.getSession().createLoader(adSlotManager.getPositionId(), false);
                    if (backup != null) {
                        AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        loader = backup;
                    } else {
                        AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                if (loader != null) {

                    AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + adUnitId, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm());
                    // The clone, not the caller's manager, gets a TransactionRecord holding the
                    // loader's ad id, source, eCPM, loader name, load time, pending count, index
                    // and cache state.
                    AdSlotManager cloneController = AdSlotManager.cloneController(adSlotManager);

                    TransactionRecord aDRequestViewCallbackImpl = new TransactionRecord();

                    aDRequestViewCallbackImpl.setTitle(loader.getAdId());
                    aDRequestViewCallbackImpl.setDescription(loader.getSourceName());
                    aDRequestViewCallbackImpl.setAmount(loader.getEcpm());
                    aDRequestViewCallbackImpl.setCategory(loader.getLoaderName());
                    aDRequestViewCallbackImpl.setTimestamp(loader.getLoadedTime());
                    aDRequestViewCallbackImpl.setCount(loader.getPendingCount());
                    aDRequestViewCallbackImpl.setIndex(loader.index);
                    aDRequestViewCallbackImpl.setLevel(loader.cacheState);
                    AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm());

                    cloneController.setListener(aDRequestViewCallbackImpl);
                    return;
                }
                // Auto-bidding configs return here whether or not a loader was found, so the debug
                // log below runs only for other configs.
                return;
            }

            AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Loads one chain's slot, keyed by its adTypeName; background requests are filtered by the
     * slot's position config, foreground requests are not.
     */
    public void preLoadRequest(AdLoaderChain chain, boolean isBackground) {
        if (chain == null) {
            AppLogger.warn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        String slotId = chain.getSlotId();
        String str = chain.adTypeName;
        if (isBackground) {
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + str, chain.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            PositionConfigBean positionConfig = AdStatsCache2.getPositionConfig(slotId);
            if (positionConfig != null) {
                // A background request proceeds only when the config allows auto-push on an empty
                // cache and the chain validates.
                if (!positionConfig.isCacheEmptyAutoPush()) {
                    AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + str, chain.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));

                    return;
                }
                AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + str, chain.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (!chain.validateChain()) {
                    AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + str, chain.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
            } else {
                // With no position config the background request is not filtered and goes on to
                // load.
                AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + str, chain.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + str, chain.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Shares loadingKeys with loadAd, so this request is skipped while a load under an equal
        // key, from either path, is still in flight.
        if (isLoading(str)) {
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + str, chain.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        addLoadingKey(str);
        AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + str, StringDecoder.decode(new byte[]{}, new byte[]{}) + chain.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        final AdSlotManager adSlotManager = chain.getConfig();
        // The flag is read from the chain's own manager, while the listener and the load call go
        // to its clone.
        AdSlotManager cloneController = AdSlotManager.cloneController(adSlotManager);
        cloneController.setAdListener(new AdListenerAdapter() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                removeLoading(PreLoadManager.this, str);
            }

            @Override
            public void onAdFailed(String str2) {
                super.onAdFailed(str2);
                removeLoading(PreLoadManager.this, str);
            }
        });
        if (adSlotManager.isFlag8Set()) {
            if (isBackground) {
                cloneController.resetState();
            } else {
                cloneController.resetAll();
            }
        } else if (isBackground) {
            cloneController.preloadAll();
        } else {
            cloneController.load();
        }
    }

    /**
     * Static bridges that take the instance explicitly; the listeners and callbacks above reach
     * the manager's private state and methods through them.
     */
    public static AtomicBoolean getPushFlag(PreLoadManager preLoadManager) {
        return preLoadManager.pushing;
    }

    /**
     * Returns the live pendingConfigs list as a raw List, so a caller's removals change the
     * manager's own state.
     */
    public static List getPendingList(PreLoadManager preLoadManager) {
        return preLoadManager.pendingConfigs;
    }

    public static void removeLoading(PreLoadManager preLoadManager, String str) {
        preLoadManager.removeLoadingKey(str);
    }

    public static void loadListTimed(PreLoadManager preLoadManager, List<PreLoadBean.AdConfigBean> list, boolean isBackground) {
        preLoadManager.loadHead(list, isBackground);
    }

    public static void dispatchTimed(PreLoadManager preLoadManager, boolean isBackground) {
        preLoadManager.dispatchLoad(isBackground);
    }

    public static void loadTimed(PreLoadManager preLoadManager, PreLoadBean preLoadBean, boolean isBackground) {
        preLoadManager.handlePreLoad(preLoadBean, isBackground);
    }
}
