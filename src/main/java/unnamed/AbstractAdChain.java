/*
 * Coordinates the loading of a chain of ad loaders that may sit under a parent chain. It decides
 * when a finished loader becomes the shown result, when it is only stored, and when failure hands
 * control to the parent chain or to a fallback. The loader callbacks onLoaded and onLoaderReady
 * both route through processLoadResult, then re-run doLoad while the chain still has a head.
 * onDismiss starts the loaders on the chain and may arm a delayed tryLoadAd on mainHandler, which
 * the filling branches of processLoadResult and onLoaderSelected cancel. Shared state is filled,
 * adDisplayed, currentLoader and reportEnabled, plus the static counters in DelayUtil. When
 * observers are registered, several paths send them a ConfigHolder instead of calling the
 * listener.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Observer;

/**
 * 广告链抽象基类
 * <p>
 * 处理父子链共享的加载逻辑：加载回调、观察者通知、兜底加载等。
 */
public abstract class AbstractAdChain extends AdLoaderChain {
    /**
     * Bound to the main looper, so the delayed tryLoadAd from scheduleLoad runs on the main
     * thread; removeCallbacksAndMessages(null) on it drops every pending post, including that
     * delayed load.
     */
    public final Handler mainHandler;
    // ===== 广告加载状态 =====
    public boolean adDisplayed;
    /**
     * Best loaded candidate kept while waiting for a turn; processLoadResult replaces it when it
     * is null or when isHigherPriority(currentLoader, loader) is true, so a holder with priority 5
     * gives way to a new loader with priority 3.
     */
    public AdLoader currentLoader;

    // 当前的选择结果
    public final AdChainState loaderSelection;

    // 链末尾 Loader 的价格，加载失败时通知观察者
    public double fallbackPrice;

    /**
     * Declared volatile so a write is seen by reads on other threads; within this class only the
     * constructor assigns it.
     */
    public volatile boolean isLoading;
    /**
     * Stays null until the first addObserver call, which is why hasObservers tests for null before
     * counting.
     */
    public ObserverList adObservable;

    /**
     * fallbackPrice starts at -1 so that onLoadFailed sends a price to observers only after
     * onDismiss has recorded the tail loader's eCPM, which passes its >= 0 check.
     */
    public AbstractAdChain(Profile profile) {
        super(profile);
        this.loaderSelection = new AdChainState();
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.fallbackPrice = -1;
        this.isLoading = false;
    }

    /**
     * Chooses whether to ask the config to load for cacheKey. With observers it only notifies them
     * and stops. Otherwise each branch below that calls loadAd returns right away, so at most one
     * loadAd call happens per invocation. Several branches act only for a root chain (parent ==
     * null), which leaves a child chain to its parent.
     */
    @Override
    public void doLoad() {
        long startTime = System.currentTimeMillis();
        
        // 如果有观察者，通知所有观察者
        if (hasObservers()) {
            ConfigHolder wrapper = new ConfigHolder(StringDecoder.decode(new byte[]{}, new byte[]{}));
            adObservable.notifyObservers(wrapper);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458581L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        
        // Once every loader has finished, only a root chain triggers a config load; a child chain
        // does nothing here.
        if (this.isAllFinished()) {
            if (parent == null) {
                this.getConfig().loadAd(cacheKey);
            }
        } else {
            // 1. 验证广告链是否有效
            if (validateChain() && !filled) {
                // A valid chain that has not been filled yet reloads from the root; a filled one
                // falls through to the report-mode checks.
                if (parent == null) {
                    this.getConfig().loadAd(cacheKey);
                }
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1705304458581L) {
                    System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            
            // 2. 上报模式下
            if (reportEnabled) {
                // In report mode a non-null pollFirstLoader result triggers the load for child and
                // root chains alike; when it is null, only the root loads.
                if (pollFirstLoader() != null) {
                    this.getConfig().loadAd(cacheKey);
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1705304458581L) {
                        System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                if (parent == null) {
                    this.getConfig().loadAd(cacheKey);
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1705304458581L) {
                        System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
            }
            // Last chance: a chain that validates loads even when it is a child, whatever the
            // report-mode checks decided.
            if (validateChain()) {
                this.getConfig().loadAd(cacheKey);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1705304458581L) {
                    System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458581L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 提交加载任务（使用 Handler 延迟）
     */
    public void scheduleLoad() {
        long startTime = System.currentTimeMillis();
        // postDelayed takes milliseconds, so tryLoadAd runs expireTime ms later unless a filling
        // branch or release clears mainHandler first.
        mainHandler.postDelayed(this::tryLoadAd, expireTime);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458581L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 处理单个 Loader 的加载结果
     */
    public void processLoadResult(AdLoader loader) {
        // Routes one finished loader. For an empty chain it only stores a successful, unshown
        // loader. Otherwise it updates the selection, then handles success (caching in report
        // mode, or one of three placement cases) or failure (onLoaderSelected unless in report
        // mode). Callers are onLoaded and onLoaderReady, which may run doLoad afterwards.
        long startTime = System.currentTimeMillis();
        if (this.isEmpty()) {
            AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), autoFill);
            // A loader that failed, or that has already been shown, is left where it is; only a
            // fresh success is moved into storage for adTypeName.
            if (loader.loadSucceeded && !loader.isShown()) {
                this.removeLoader(loader);
                this.storeLoader(adTypeName, loader);
                if (this.hasResult()) {
                    this.config.loadAd(adTypeName);
                }
            }
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458581L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        } else {
            // The selection is refreshed before the log line so that loaderSelection reflects this
            // loader's finished state for later getFallbackResult calls.
            this.selectBestLoader();
            this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.log.append(loader.getPositionId());
            this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.log.append(loader.getPriority());
            this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (loader.loadSucceeded) {
            this.reportUsage(loader);
            DelayUtil.tick();
            // After tryLoadAd has set reportEnabled, successes bypass the placement cases and go
            // to onLoaderCached, which also restarts loading.
            if (this.reportEnabled) {
                this.onLoaderCached(loader);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1705304458581L) {
                    System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            } else {
                // Another chain level has an active delay (for example delay level 2 while this
                // chain is level 3), so this success fills the chain at once, cancels the pending
                // timed load and becomes currentLoader without calling notifyLoaderReady here.
                if (this.hasPendingCache()) {
                    AppLogger.info(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loadCount + StringDecoder.decode(new byte[]{}, new byte[]{}) + DelayUtil.getElapsedCount());
                    this.mainHandler.removeCallbacksAndMessages(null);
                    this.filled = true;
                    this.removeLoader(loader);
                    this.storeLoader(adTypeName, loader);
                    this.appendLoader(loader);
                    this.currentLoader = loader;
                    if (this.hasResult()) {
                        this.config.loadAd(adTypeName);
                    }
                } else if (!adDisplayed && this.isSortedUpTo(loader)) {
                    this.mainHandler.removeCallbacksAndMessages(null);
                    this.filled = true;
                    this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    this.removeLoader(loader);
                    this.storeLoader(adTypeName, loader);
                    this.appendLoader(loader);
                    AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId(), autoFill);
                    this.currentLoader = loader;
                    this.notifyLoaderReady(loader);
                    this.adDisplayed = true;
                    DelayUtil.startDelay(level);
                } else {
                    // Not its turn yet: the loader is only kept as a candidate if it beats the
                    // current one, and it is moved to storage for a later onLoaderSelected.
                    if (currentLoader == null || isHigherPriority(currentLoader, loader)) {
                        this.currentLoader = loader;
                    }
                    AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId(), autoFill);
                    this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    this.removeLoader(loader);
                    this.storeLoader(adTypeName, loader);
                }
                // Runs for every non-report success, including the stored-only case, so the
                // elapsed count is checked against loadCount after each one.
                this.scheduleShowIfReady(loader);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1705304458581L) {
                    System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId(), autoFill);
        AppLogger.info(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loadCount + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + DelayUtil.getElapsedCount());
        // A failure in report mode is only logged; outside report mode onLoaderSelected may
        // promote the waiting candidate or end the chain.
        if (this.reportEnabled) {
            AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), autoFill);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458581L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        this.onLoaderSelected(loader);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458581L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onLoaderReady(AdLoader loader) {
        // Same flow as onLoaded apart from the first log line. After processLoadResult, and
        // outside report mode, a chain whose head is null informs observers, while a chain with a
        // head re-runs doLoad to decide on a config load.
        long startTime = System.currentTimeMillis();
        AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}), autoFill);
        this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getDescription()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getPositionId()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getPriority()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.processLoadResult(loader);
        if (!this.reportEnabled) {
            if (this.head == null) {
                if (this.hasObservers()) {
                    ConfigHolder wrapper = new ConfigHolder(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    this.adObservable.notifyObservers(wrapper);
                }
            } else {
                this.doLoad();
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458581L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void notifyAdFailed() {
        // Failure callback posted to the main queue by loadNextOrFallback when no loader could be
        // taken; the config log and the listener are each skipped when null.
        long startTime = System.currentTimeMillis();
        if (this.config != null) {
            this.config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        AppLogger.infoWithFile(logTag, this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), this.autoFill);
        if (this.listener != null) {
            this.listener.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458581L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 记录日志并上报广告已加载事件
     */
    private void reportLoadedAd() {
        // Main-queue task posted by notifyLoaderReady. It appends loader details to the config
        // log, then calls pollFirstLoader a second time, a call that also runs when config is
        // null, for the logged position id, and finally tells the listener the ad loaded.
        long startTime = System.currentTimeMillis();
        if (this.config != null) {
            AdLoader loader = pollFirstLoader();
            if (loader != null) {
                this.config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName());
                this.config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + level);
                this.config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPriority());
                this.config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.config.getStateText(cacheKey));
                this.config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId());
            }
        }

        AdLoader loader = this.pollFirstLoader();
        // An empty string stands in when no loader is returned, so the log call never concatenates
        // a null position id.
        String loaderName = loader != null ? loader.getPositionId() : "";
        AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderName + StringDecoder.decode(new byte[]{}, new byte[]{})
                , autoFill);

        if (this.listener != null) {
            this.listener.onAdLoaded();
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458581L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 尝试加载广告
     */
    private void tryLoadAd() {
        // Timed load posted by scheduleLoad. It switches the chain into report mode and clears
        // filled, then tries a direct loader, the config's current loader or the pool hierarchy in
        // that order. It reports failure when the chain is still unfilled or when too few loads
        // have elapsed.
        long startTime = System.currentTimeMillis();
        // Setting reportEnabled here makes later successes go through onLoaderCached and stops
        // failures from reaching onLoaderSelected.
        this.reportEnabled = true;
        this.filled = false;

        // 1. 创建广告 Loader
        AdLoader localLoader = createLoader(adTypeName, 0);

        // 2. 复用配置中的缓存
        AdLoader cachedLoader = config.getCurrentLoader();
        // The config's current loader takes the place of the created one only when its cache
        // placement id equals this chain's cacheKey.
        if (cachedLoader != null && cachedLoader.getCachePlacementId().equals(cacheKey)) {
            AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), autoFill);
            localLoader = cachedLoader;
        }

        // 3. 如果有 Loader，直接使用
        if (localLoader != null) {
            AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + localLoader.getPositionId(), autoFill);
            this.appendLoader(localLoader);
            this.filled = true;
            this.notifyLoaderReady(localLoader);
            AppLogger.debug(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.doLoad();
        } else {
            // 4. 无 Loader，从缓存池及其上级中挑选
            AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), autoFill);
            // Only a root chain searches the pools; a child chain with no loader keeps filled
            // false and so reaches onLoadFailed below, which passes control to its parent.
            if (parent == null) {
                AdLoaderChain currentPool = this.getConfig().getPool();
                // Walks from the config's pool up through getParent, stopping at the first pool
                // whose selectBestLoader returns a loader; empty pools are skipped without a
                // selection call.
                while (currentPool != null) {
                    if (currentPool.loaders.size() > 0) {
                        AdLoader bestLoader = selectBestLoader(currentPool.loaders);
                        if (bestLoader != null) {
                            AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getPositionId(), autoFill);
                            this.appendLoader(bestLoader);
                            this.filled = true;
                            // The chain's own loader list is emptied once a pool loader is
                            // adopted, so only the adopted loader is reported through
                            // notifyLoaderReady.
                            this.loaders.clear();
                            this.notifyLoaderReady(bestLoader);
                            break;
                        }
                    }
                    currentPool = currentPool.getParent();
                }
                AppLogger.debug(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                this.doLoad();
            }
        }

        // Failure is reported even when filled if the elapsed count is below loadCount; for
        // example loadCount 3 with 1 elapsed still calls onLoadFailed.
        if (!this.filled || DelayUtil.getElapsedCount() < loadCount) {
            this.onLoadFailed();
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458582L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private boolean isWithinTimeWindow() {
        long startTime = System.currentTimeMillis();
        // True only when a delay is active at a level no higher than this chain's: delay level 2
        // with chain level 3 gives true, 4 with 3 gives false, and 0 always gives false.
        boolean result = DelayUtil.getDelayLevel() > 0 && DelayUtil.getDelayLevel() <= level;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458581L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 记录日志并回调广告已加载
     */
    private void dispatchAdLoaded(AdLoader loader) {
        // Posted to the main queue by loadNextOrFallback with the loader taken there; the listener
        // is optional.
        long startTime = System.currentTimeMillis();
        AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}), autoFill);
        if (this.listener != null) {
            this.listener.onAdLoaded();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458581L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取加载日志缓冲区
     */
    public StringBuffer getLogBuffer() {
        long startTime = System.currentTimeMillis();
        // Returns the chain's own buffer, not a copy, so a caller sees later appends and the
        // setLength(0) done by onLoadFailed.
        StringBuffer returnValue = this.log;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458581L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnValue;
    }

    public void onLoaderSelected(AdLoader loader) {
        // Called for a failed loader outside report mode. A waiting candidate that isSortedUpTo
        // accepts, while nothing is displayed, is promoted to the shown result. Otherwise a chain
        // with every loader finished and no candidate is cleared and, unless in report mode,
        // fails. Any path that does not promote restarts loading.
        long startTime = System.currentTimeMillis();
        if (currentLoader != null && !adDisplayed && this.isSortedUpTo(currentLoader)) {
            this.mainHandler.removeCallbacksAndMessages(null);
            filled = true;
            AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getPositionId(), autoFill);
            this.appendLoader(currentLoader);
            this.notifyLoaderReady(currentLoader);
            adDisplayed = true;
            DelayUtil.startDelay(level);
            this.scheduleShowIfReady(loader);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458581L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 全部结束且无当前 Loader，加载失败
        if (this.isAllFinished() && currentLoader == null) {
            this.mainHandler.removeCallbacksAndMessages(null);
            filled = false;
            this.resetTiming();
            this.clearChain(true);
            // In report mode the chain is cleared but no failure is raised here, because tryLoadAd
            // decides failure on its own.
            if (!this.reportEnabled) {
                AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), this.autoFill);
                this.onLoadFailed();
            }
        }
        this.startLoading();

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458581L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void resetTiming() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458581L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 根据已加载次数与目标次数判断是否继续加载
     */
    public void scheduleShowIfReady(AdLoader loader) {
        // All three cases need validateChain. With loadCount 3, elapsed 1 calls onLoadFailed and
        // elapsed 3 only warns. With loadCount 1, elapsed 0 still fails through the first test,
        // and the info branch is reached only once elapsed is at least 1.
        long startTime = System.currentTimeMillis();
        if (DelayUtil.getElapsedCount() < loadCount && validateChain()) {
            AppLogger.warn(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + DelayUtil.getElapsedCount() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loadCount + StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.onLoadFailed();
        } else if (validateChain() && loadCount > 1 && DelayUtil.getElapsedCount() >= loadCount) {
            AppLogger.warn(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + DelayUtil.getElapsedCount() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loadCount + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (validateChain() && loadCount <= 1) {
            AppLogger.info(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458581L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 从本链取可用 Loader；链头为空且允许时从备用中补充后重试
     */
    public AdLoader pollCachedLoader(boolean shouldPop) {
        // Returns a ready loader only for a filled chain. With a head it returns
        // head.getReadyLoader(). Without one it returns null unless shouldPop is set, in which
        // case it pulls one loader from pollNext, appends it and re-runs the head check
        // recursively, pulling one more loader at each level where the head is still null.
        long startTime = System.currentTimeMillis();
        if (filled) {
            if (this.head != null) {
                AdLoader loader = this.head.getReadyLoader();
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1705304458581L) {
                    System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return loader;
            }
            if (!shouldPop) {
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1705304458581L) {
                    System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            AdLoader loader = pollNext(false);
            if (loader != null) {
                AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId(), autoFill);
                filled = true;
                this.appendLoader(loader);
                AdLoader returnValue = pollCachedLoader(shouldPop);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1705304458581L) {
                    System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return returnValue;
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458581L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public AdLoader findFirstLoader(boolean shouldPop) {
        // Searches this chain first, then recurses through the parent chains with the same
        // shouldPop, so the nearest chain with a ready loader answers and null means no ancestor
        // had one.
        long startTime = System.currentTimeMillis();
        // 本链没有时交给父链
        AdLoader cachedLoader = pollCachedLoader(shouldPop);
        if (cachedLoader != null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458581L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return cachedLoader;
        }
        if (this.parent != null) {
            AdLoader returnValue = this.parent.findFirstLoader(shouldPop);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458581L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return returnValue;
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458581L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public void addObserver(Observer observer) {
        // Creates the observable on first use; later calls add to the same list.
        long startTime = System.currentTimeMillis();
        if (adObservable == null) {
            adObservable = new ObserverList();
        }
        this.adObservable.addObserver(observer);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458581L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void release() {
        long startTime = System.currentTimeMillis();
        // Pending timed loads are cancelled before observers are removed, so a queued tryLoadAd
        // cannot run and notify after release; super.release() runs last.
        this.mainHandler.removeCallbacksAndMessages(null);
        if (this.adObservable != null) {
            this.adObservable.deleteObservers();
        }
        super.release();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458581L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdChainState getFallbackResult() {
        // Delegates to findSelection, so an ancestor's selection can be returned instead of this
        // chain's.
        long startTime = System.currentTimeMillis();
        AdChainState returnValue = this.findSelection();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458581L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnValue;
    }

    @Override
    public void onDismiss() {
        // Starts every loader on the chain. An empty chain fails straight away, and for a child
        // that calls its parent's onDismiss, so failure climbs up the hierarchy. For a chain A to
        // B to C it calls load three times, increments the config count three times and stores C's
        // eCPM as fallbackPrice.
        long startTime = System.currentTimeMillis();
        this.loaders.clear();
        if (isEmpty()) {
            this.onLoadFailed();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705304458581L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AdLoader currentLoader = this.head;
        // 依次加载链上的所有 Loader
        while (currentLoader != null) {
            AppLogger.infoWithFile(logTag, this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}), this.autoFill);
            this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.getLevel()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            currentLoader.load();
            this.getConfig().incrementCount(this.cacheKey);
            AdLoader nextLoader = currentLoader.getNextLoader();
            if (nextLoader == null) {
                this.fallbackPrice = currentLoader.getEcpm();
            }
            currentLoader = nextLoader;
        }
        // 不在延迟窗口内时延后加载
        if (!this.isWithinTimeWindow()) {
            this.scheduleLoad();
        } else {
            AppLogger.debug(logTag, this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The head becomes the default selection even if no loader finished, so getFallbackResult
        // has a value right after the loaders start.
        this.loaderSelection.selected = this.head;

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458581L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 检查是否有等待缓存
     */
    public boolean hasPendingCache() {
        long startTime = System.currentTimeMillis();
        // True when a delay is active at a different level; delay level 2 with chain level 3 gives
        // true, with chain level 2 it gives false, and 0 always gives false.
        boolean result = DelayUtil.getDelayLevel() > 0 && DelayUtil.getDelayLevel() != level;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458581L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 广告加载失败
     */
    @Override
    public void onLoadFailed() {
        // Observers receive the stored fallback price only once onDismiss has set it to zero or
        // more. A child chain then clears its log and lets its parent start its own loaders. A
        // root chain falls back through loadNextOrFallback and marks itself displayed, so later
        // successes cannot take the shown-result branch in processLoadResult.
        long startTime = System.currentTimeMillis();
        // 如果有观察者，通知所有观察者
        if (this.hasObservers() && this.fallbackPrice >= 0) {
            ConfigHolder wrapper = new ConfigHolder(StringDecoder.decode(new byte[]{}, new byte[]{}));
            wrapper.scale = this.fallbackPrice;
            this.adObservable.notifyObservers(wrapper);
        }
        // 有父链时交给父链继续，否则走兜底
        if (parent != null) {
            AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), autoFill);
            this.log.setLength(0);
            parent.onDismiss();
        } else {
            AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), autoFill);
            loadNextOrFallback();
            adDisplayed = true;
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458581L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 广告加载完成回调
     *
     * @param loader 广告加载器
     */
    @Override
    public void onLoaded(AdLoader loader) {
        // Load callback for a single loader: logs its eCPM, routes it through processLoadResult,
        // then, outside report mode, either notifies observers that the chain is empty or re-runs
        // doLoad.
        long startTime = System.currentTimeMillis();
        AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm(), autoFill);
        this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getDescription()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getPositionId()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getPriority()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.processLoadResult(loader);
        if (!this.reportEnabled) {
            if (this.head == null) {
                if (this.hasObservers()) {
                    ConfigHolder wrapper = new ConfigHolder(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    this.adObservable.notifyObservers(wrapper);
                }
            } else {
                this.doLoad();
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458581L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 广告准备就绪，通知观察者或直接回调
     */
    public void notifyLoaderReady(AdLoader loader) {
        // With observers, the chain passes itself as the ConfigHolder callback and leaves the rest
        // to them. Without observers, it marks the first loader selected, tries the backup, posts
        // reportLoadedAd to the main queue and asks the config to load for adTypeName.
        long startTime = System.currentTimeMillis();
        if (this.hasObservers()) {
            // 有观察者，通知广告加载完成
            if (loadCount > 1) {
                AppLogger.debug(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loadCount + StringDecoder.decode(new byte[]{}, new byte[]{}) + DelayUtil.getElapsedCount());
            }
            ConfigHolder wrapper = new ConfigHolder(StringDecoder.decode(new byte[]{}, new byte[]{}));
            wrapper.callback = this;
            adObservable.notifyObservers(wrapper);
        } else {
            // 无观察者，自行回调
            AdLoader firstLoader = this.pollFirstLoader();
            // markSelected is skipped for a null first loader, but tryFillFromBackup still gets
            // the null value.
            if (firstLoader != null) {
                firstLoader.markSelected();
            }
            tryFillFromBackup(firstLoader);
            AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), autoFill);
            MainHandler.postToMainQueue(() -> {
                reportLoadedAd();
            });
            if (this.config != null) {
                this.config.loadAd(adTypeName);
            }
        }
        this.logTiming();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458581L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void logTiming() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458581L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 检查是否有观察者
     */
    public boolean hasObservers() {
        long startTime = System.currentTimeMillis();
        // False when no observer was ever added, so every notify path falls back to its listener
        // or config branch.
        boolean result = this.adObservable != null && this.adObservable.countObservers() > 0;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458581L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Compares raw priority values, so with first at 5 and second at 3 the result is true; equal
     * priorities give false, which keeps the existing currentLoader in processLoadResult.
     */
    public boolean isHigherPriority(AdLoader first, AdLoader second) {
        long startTime = System.currentTimeMillis();
        boolean result = first.getPriority() > second.getPriority();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458581L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Walks from the head while loaders are finished and keeps the first one in loaderSelection. A
     * later loader replaces it only when the kept one did not succeed and the later one did not
     * fail. For A failed, B succeeded, C unfinished, B is kept and the walk stops at C. The result
     * persists between calls because loaderSelection is a field.
     */
    public void selectBestLoader() {
        long startTime = System.currentTimeMillis();
        AdLoader currentLoader = head;
        // 遍历已完成加载的 Loader，选出候选
        while (currentLoader != null && currentLoader.loadFinished) {
            if (loaderSelection.cloudWeightLoader != null) {
                if (!loaderSelection.cloudWeightLoader.loadSucceeded && !currentLoader.isFailed()) {
                    loaderSelection.cloudWeightLoader = currentLoader;
                }
            } else {
                loaderSelection.cloudWeightLoader = currentLoader;
            }
            currentLoader = currentLoader.getNextLoader();
        }
        // 获取选择结果
        if (loaderSelection.cloudWeightLoader != null) {
            // 优先使用当前 Loader
            if (this.currentLoader != null) {
                loaderSelection.selected = this.currentLoader;
            } else {
                currentLoader = loaderSelection.cloudWeightLoader.getNextLoader();
                // 后续有广告
                if (currentLoader != null) {
                    loaderSelection.selected = currentLoader;
                    // 否则取父链的链头
                } else if (parent != null && parent.head != null) {
                    loaderSelection.selected = parent.head;
                }
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458581L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 父链已有候选时返回父链的选择结果，否则返回本链的
     */
    public AdChainState findSelection() {
        // Recurses to the root first, so the outermost ancestor with a kept loader wins over
        // nearer ones; a parent that is not an AbstractAdChain is not consulted.
        long startTime = System.currentTimeMillis();
        if (parent != null && parent instanceof AbstractAdChain) {
            AdChainState parentSelection = ((AbstractAdChain) parent).findSelection();
            if (parentSelection.cloudWeightLoader != null) {
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1705304458581L) {
                    System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return parentSelection;
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458581L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaderSelection;
    }

    /**
     * 加载下一个或兜底
     */
    public void loadNextOrFallback() {
        // Root fallback. Observers are only notified. Otherwise a successful backup fill marks the
        // chain filled, and any loader from pollFirstLoader is reported as loaded on the main
        // queue; without one, notifyAdFailed is posted. The config is asked to load for adTypeName
        // in both cases.
        long startTime = System.currentTimeMillis();
        if (this.hasObservers()) {
            ConfigHolder wrapper = new ConfigHolder(StringDecoder.decode(new byte[]{}, new byte[]{}));
            adObservable.notifyObservers(wrapper);
        } else {
            if (this.tryFillFromBackup(null)) {
                this.filled = true;
            }
            AdLoader loader = this.pollFirstLoader();
            if (loader != null) {
                loading = true;
                filled = true;
                AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), autoFill);
                // The lambda captures the local loader, so dispatchAdLoaded logs the same instance
                // that was taken here.
                MainHandler.postToMainQueue(() -> {
                    dispatchAdLoaded(loader);
                });
            } else {
                AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), autoFill);
                MainHandler.postToMainQueue(() -> {
                    notifyAdFailed();
                });
            }
            if (this.config != null) {
                this.config.loadAd(adTypeName);
            }
        }
        this.logTiming();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458581L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Report-mode handling of a success. It moves the loader into storage, adds it back to the
     * chain and the loaders list, marks the chain ended and triggers a config load if a result
     * exists. A null loader is only logged. startLoading runs in both cases.
     */
    public void onLoaderCached(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (loader != null) {
            AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId(), autoFill);
            this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.removeLoader(loader);
            this.storeLoader(adTypeName, loader);
            this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.addLoader(loader);
            this.ended = true;
            this.loaders.add(loader);
            if (this.hasResult()) {
                this.config.loadAd(adTypeName);
            }
        } else {
            AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), autoFill);
        }
        this.startLoading();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705304458581L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
