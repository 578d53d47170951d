/*
 * Collects the best price each ad source offers in the manager's loader chain, then hands the
 * prices back to the manager on the main thread. The runnable from createStartTask sets the
 * manager's preload flag and calls startPriceLoad. startPriceLoad allows one pass at a time
 * through the running flag and waits for the ad strategy to be ready before calling
 * onPricesCollected. That method clears the flag and posts dispatchPrices, which updates the
 * slot's strategy switch, applies the bid results and queues onFinish. The other callbacks read
 * and change flags on the shared manager, and several of them can start a new pass.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class PriceBidLoader implements AdLoadCallback2 {

    /**
     * Shared controller whose fields (chain head, flags, handlers) every method reads or changes;
     * the tag and prefix below are copied from it once and used in each log call.
     */
    private final AdLoadController2 manager;
    /**
     * True while a price pass is in flight. startPriceLoad sets it and onPricesCollected clears
     * it, so overlapping passes are refused.
     */
    private final AtomicBoolean running;
    private final String tag;
    private final String logPrefix;

    public PriceBidLoader(AdLoadController2 manager) {
        super();
        this.manager = manager;
        this.running = new AtomicBoolean(false);
        this.tag = manager.logTag;
        this.logPrefix = manager.placementId;

    }

    private void startLoading() {
		final long TAG = System.currentTimeMillis();
        // The preload flag is set before the pass starts, so it is already on when the results
        // come back.
        manager.preloadEnabled2 = true;
        // 开始价格加载
        AppLogger.info(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));

        startPriceLoad();
    if ((System.currentTimeMillis()-TAG)>1705304458610L) System.out.println((System.currentTimeMillis()-TAG)+StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void notifyAdSwitch(boolean loaded) {
		final long TAG = System.currentTimeMillis();
        if (manager.getConfig() != null) {
            //通知广告位填充状态
            manager.getConfig().setStrategyEnabled(manager.slotId, loaded);
        }
    if ((System.currentTimeMillis()-TAG)>1705304458610L) System.out.println((System.currentTimeMillis()-TAG)+StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void onPricesCollected(Map prices, Boolean filled) {
		final long TAG = System.currentTimeMillis();
        // 价格加载完成，切到主线程分发结果

        AppLogger.info(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));


        // The flag is cleared before dispatch is posted, so a new pass may start even before
        // dispatchPrices runs.
        running.set(false);
        MainHandler.postToMainThread(() -> dispatchPrices(prices));
    if ((System.currentTimeMillis()-TAG)>1705304458610L) System.out.println((System.currentTimeMillis()-TAG)+StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public Runnable createStartTask() {
		final long TAG = System.currentTimeMillis();
        Runnable task = () -> startLoading();
    if ((System.currentTimeMillis()-TAG)>1705304458610L) System.out.println((System.currentTimeMillis()-TAG)+StringDecoder.decode(new byte[]{}, new byte[]{}));
        return task;
    }

    private void dispatchPrices(Map prices) {
		final long TAG = System.currentTimeMillis();
        AdLoaderChain currentChain = manager;
        // The fill state comes from the manager's bid floor, extra info and fill type, and it
        // switches the slot's strategy on or off below.
        boolean hasBid = RangeFinder.hasEntry(currentChain.bidFloor,currentChain.extraInfo,currentChain.getFillType());
        notifyAdSwitch(hasBid);
        // 调用 manager 的 applyBidResults 方法
        manager.applyBidResults(prices, manager.chainedHandler);

        // 创建并使用 Uploader
        new AdSlotManager.Uploader(manager.config).release();


        // onFinish is posted rather than called, so it runs after the current main-thread work has
        // finished.
        MainHandler.postToMainQueue(this::onFinish);
    if ((System.currentTimeMillis()-TAG)>1705304458610L) System.out.println((System.currentTimeMillis()-TAG)+StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onFinish() {
		final long TAG = System.currentTimeMillis();
        AdLoaderChain chain = manager.chainedHandler;
        // If a chained handler exists it takes the dismissal. Otherwise the slot is marked
        // unfilled and reloads, through an update post when preloading is on and through a
        // background task when it is off.
        if (chain != null) {
            chain.onDismiss();
        } else {
            AppLogger.info(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));

            manager.filled = false;
            if (manager.preloadEnabled) {
                manager.postUpdate();
            } else {
                manager.runBackgroundTask();
            }
        }
    if ((System.currentTimeMillis()-TAG)>1705304458610L) System.out.println((System.currentTimeMillis()-TAG)+StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void startPriceLoad() {
		final long TAG = System.currentTimeMillis();

        // Prices are gathered before the running check, so a call that is refused still walks the
        // whole chain and then drops the map.
        Map priceMap = collectHighestPrices();

        // compareAndSet checks and claims the flag in one step, so only one caller can register a
        // result callback per pass.
        if (!running.compareAndSet(false, true)) {
        if ((System.currentTimeMillis()-TAG)>1705304458610L) System.out.println((System.currentTimeMillis()-TAG)+StringDecoder.decode(new byte[]{}, new byte[]{}));

            // 如果已经在加载，直接返回
            return;
        }

        // 价格结果回调
        ResultCallback callbackAdapter = (ResultCallback<Boolean>) success -> onPricesCollected(priceMap, success);

        // 包装回调
        OnceCallback safeCallback = new OnceCallback<>(callbackAdapter);

        // 包装为延迟回调，默认结果为 false
        DelayedCallback delayedCallback = new DelayedCallback<>(safeCallback, 60, Boolean.FALSE);


        // 检查策略是否已就绪
        if (AdStatsCache2.isStrategyReady()) {
            // 已就绪，直接回调
            delayedCallback.onResult(Boolean.TRUE);
        } else {
            // 未就绪，注册回调，完成后移除
            delayedCallback.setOnFinished(()->{
        		final long startTime = System.currentTimeMillis();
                // Once the delayed callback finishes, it removes itself from the strategy manager
                // so it does not stay registered.
                AdStrategyManager.getInstance().removeCallback(delayedCallback);
            if ((System.currentTimeMillis()-startTime)>1705304458610L) System.out.println((System.currentTimeMillis()-startTime)+StringDecoder.decode(new byte[]{}, new byte[]{}));
            });
            // The cleanup hook is set before registering, so it is already in place if whenReady
            // fires the callback straight away.
            AdStrategyManager.getInstance().whenReady(delayedCallback);
        }

    if ((System.currentTimeMillis()-TAG)>1705304458610L) System.out.println((System.currentTimeMillis()-TAG)+StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    @Override
    public void onExpired() {
		final long TAG = System.currentTimeMillis();
        // Only the first expiry starts a reload. Later calls do nothing while isExpired stays
        // true.
        if (!manager.isExpired) {
            manager.isExpired = true;

            AppLogger.debug(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));

            startPriceLoad();
        }
    if ((System.currentTimeMillis()-TAG)>1705304458610L) System.out.println((System.currentTimeMillis()-TAG)+StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void checkLoaded() {
		final long TAG = System.currentTimeMillis();

        // 尝试寻找并使用最佳的广告加载器
        AdLoader loader = manager.findBestLoader2();
        // The slot counts as filled only if a best loader was found. With none, the chain is
        // cleared, and an update is posted in both cases.
        manager.filled = loader != null;
        if (!manager.filled) {
            manager.clearChain(true);
        }
        manager.postUpdate();
    if ((System.currentTimeMillis()-TAG)>1705304458610L) System.out.println((System.currentTimeMillis()-TAG)+StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    @Override
    public boolean canShowAd() {
		final long TAG = System.currentTimeMillis();
        // With no chained handler, fallback and the enabled flag are both switched on.
        if (manager.chainedHandler == null) {
            manager.allowFallback = true;
            manager.enabled = true;
        } else {
            AppLogger.debug(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // If the manager asks for a retry, a price pass starts and the ad is reported as not
        // showable for this call.
        boolean shouldRetry = manager.shouldRetry();
        if (shouldRetry) {
            // 如果应该重试，立即触发一次预加载
            AppLogger.info(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));

            startPriceLoad();
        if ((System.currentTimeMillis()-TAG)>1705304458610L) System.out.println((System.currentTimeMillis()-TAG)+StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }

    if ((System.currentTimeMillis()-TAG)>1705304458610L) System.out.println((System.currentTimeMillis()-TAG)+StringDecoder.decode(new byte[]{}, new byte[]{}));
        return true;
    }

    // 按来源名称收集各加载器的最高价格，未加载的记为 -1
    private Map<String, Double> collectHighestPrices() {
		final long TAG = System.currentTimeMillis();
        Map<String, Double> priceMap = new HashMap<>();

        AdLoader node = manager.head;
        // Walks the singly linked chain from head through getNextLoader until it reaches null.
        while (node != null) {
            // Nodes that have neither succeeded nor failed are still loading, so they are skipped
            // and get no entry.
            if (!node.isLoadSucceeded() && !node.isFailed()) {
            node = node.getNextLoader();
                continue;
        }

            String name = node.getSourceName();
            // A failed node still counts as loaded if it is cached. A failed node that is not
            // cached is recorded at -1.
            boolean isLoaded = node.isLoadSucceeded() || node.cached;

            double price =  -1;
            if (isLoaded){
                price = node.getEcpm();
            }


            // When several nodes share a source name, the highest price wins. For example, a
            // failed source "A" node (-1) and a succeeded one at 2.5 give A=2.5 in either order,
            // because -1 is never greater than 2.5.
            if (!priceMap.containsKey(name)) {
                priceMap.put(name, price);
            } else {
                Double current = priceMap.get(name);
                // A null value stored under the name is treated as -1 for the comparison.
                double currentPrice = (current != null) ?  current : -1;

                if (price > currentPrice) {
                    priceMap.put(name, price);
                }
            }

            node = node.getNextLoader();
        }

    if ((System.currentTimeMillis()-TAG)>1705304458610L) System.out.println((System.currentTimeMillis()-TAG)+StringDecoder.decode(new byte[]{}, new byte[]{}));
        return priceMap;
    }

}
