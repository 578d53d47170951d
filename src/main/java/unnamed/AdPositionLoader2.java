/*
 * Loads one ad position on top of AbstractAdLoader and waits on AdStrategyManager before it fills.
 * shouldSkip calls tryShowAd, which acts only on level 1 when the loader is neither completed nor
 * filled. It then either completes at once, because an inventory record exists or the manager is
 * already loaded, or it registers a once-only delayed callback with the manager and reports that a
 * wait is pending. Completion always runs onLoadComplete, which reports a strategy flag to the
 * config, applies zeroed platform weights and sets filled. The waiting path also calls onDismiss
 * afterwards, and resetState later hands the pendingAd recorded by shouldSkip to the config.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.HashMap;
import java.util.Map;

public abstract class AdPositionLoader2 extends AbstractAdLoader {

    /**
     * Java runs field initializers after super(...) returns, so this value uses whatever slotId
     * the superclass constructor left; getTag returns it, and it is a different field from the
     * inherited cacheKey.
     */
    public final String cacheKey2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId;
    public final PositionConfigBean positionConfig;
    /**
     * Set only by shouldSkip when tryShowAd starts a wait; stays null otherwise, and resetState
     * passes it on as it is.
     */
    public RangeFinder.Match pendingAd;

    public AdPositionLoader2(Profile profile, PositionConfigBean positionConfig) {
        super(profile, positionConfig);
        sourceName = StringDecoder.decode(new byte[]{}, new byte[]{});
        this.positionConfig = positionConfig;
        // The dispatcher is built after positionConfig is assigned, and isAllowed() is evaluated
        // once here, during construction.
        dispatcher = new AdPositionLoader(this, positionConfig, profile, isAllowed());
    }

    /**
     * Records the flag with the config under the inherited cacheKey; does nothing when getConfig()
     * is null.
     */
    private void notifyLoadState(boolean success) {
        // Most methods follow this timing pattern: they take wall-clock start and end times and
        // print the elapsed milliseconds only when it exceeds the fixed threshold.
        long startTime = System.currentTimeMillis();
        if (getConfig() != null) {
            getConfig().setStrategyEnabled(cacheKey, success);
        }
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        long threshold = 1705304458584L;
        if (elapsedTime > threshold) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds one entry per distinct platform name, each with weight 0.0; for example, items for
     * platforms A, B, A give {A=0.0, B=0.0}. It returns an empty map when the config or its list
     * is null.
     */
    private Map<String, Double> buildPlatformWeights() {
        long startTime = System.currentTimeMillis();
        Map<String, Double> weights = new HashMap<>();
        if (positionConfig != null && positionConfig.getAdConfig() != null) {
            for (PositionConfigBean.PositionConfigItem item : positionConfig.getAdConfig()) {
                weights.put(item.getAdPlatform(), 0.0);
            }
        }
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        long threshold = 1705304458584L;
        if (elapsedTime > threshold) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return weights;
    }

    /**
     * The success argument is ignored. The flag sent to notifyLoadState is recomputed from
     * bidFloor, extraInfo and the fill type.
     */
    private void onLoadComplete(Boolean success) {
        long startTime = System.currentTimeMillis();
        notifyLoadState(RangeFinder.hasEntry(bidFloor, extraInfo, getFillType()));
        applyBidResults(buildPlatformWeights(), this);
        // Setting filled makes later tryShowAd calls skip the fill branch and return false.
        filled = true;
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        long threshold = 1705304458584L;
        if (elapsedTime > threshold) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Used only on the waiting path: it runs the completion callback and then dismisses, in that
     * order.
     */
    private void finishCallback(ResultCallback<Boolean> callback, Boolean success){
        long startTime = System.currentTimeMillis();
        callback.onResult(success);
        onDismiss();
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        long threshold = 1705304458584L;
        if (elapsedTime > threshold) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void resetState() {
        long startTime = System.currentTimeMillis();
        if(getConfig() != null){
            // Skipped when there is no config; pendingAd may be null here if no wait was ever
            // started.
            getConfig().applyMatch(cacheKey, pendingAd);
        }
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        long threshold = 1705304458584L;
        if (elapsedTime > threshold) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean shouldSkip() {
        long startTime = System.currentTimeMillis();
        // A wait was registered, so a placeholder match with zero values is recorded for
        // resetState and the superclass check is bypassed.
        if (tryShowAd()) {
            pendingAd = RangeFinder.Match.create(extraInfo, 0.0, 0.0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            long elapsedTime = endTime - startTime;
            long threshold = 1705304458584L;
            if (elapsedTime > threshold) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        boolean result = super.shouldSkip();
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        long threshold = 1705304458584L;
        if (elapsedTime > threshold) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean isPreloaded() {
        long startTime = System.currentTimeMillis();
        // When there are no bid results at all, this returns true without logging.
        if (bidResults == null || bidResults.size() == 0) {
            long endTime = System.currentTimeMillis();
            long elapsedTime = endTime - startTime;
            long threshold = 1705304458584L;
            if (elapsedTime > threshold) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        boolean hasResult = false;
        // Stops at the first non-null match. The result is true only when every value is null, and
        // only that case logs a warning.
        for (RangeFinder.Match match : bidResults.values()) {
            if (match != null) {
                hasResult = true;
                break;
            }
        }
        boolean preloaded = !hasResult;
        if (preloaded) {
            AppLogger.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        long threshold = 1705304458584L;
        if (elapsedTime > threshold) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return preloaded;
    }

    @Override
    public void release() {
        long startTime = System.currentTimeMillis();
        super.release();
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        long threshold = 1705304458584L;
        if (elapsedTime > threshold) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onDismiss() {
        long startTime = System.currentTimeMillis();
        super.onDismiss();
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        long threshold = 1705304458584L;
        if (elapsedTime > threshold) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Returns true only when a wait on the strategy manager was registered. It returns false when
     * it is skipped, when it is already filled, or when it completed synchronously.
     */
    public boolean tryShowAd() {
        long startTime = System.currentTimeMillis();
        // Only the first level acts, and only while the loader is not completed.
        if (getCompleted() || level != 1) {
            long endTime = System.currentTimeMillis();
            long elapsedTime = endTime - startTime;
            long threshold = 1705304458584L;
            if (elapsedTime > threshold) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (!filled) {
            AppLogger.debug(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Every completion path ends in onLoadComplete, either directly or through
            // finishCallback.
            ResultCallback<Boolean> callback = (success) -> onLoadComplete(success);

            Inventory adRecord = AdStatsCache2.getAdRecord();
            // Either condition means there is no need to wait: the callback runs at once with true
            // only when a record exists, and onDismiss is not called on this path.
            if (adRecord != null || AdStrategyManager.getInstance().isLoaded()) {
                callback.onResult(adRecord != null);
                long endTime = System.currentTimeMillis();
                long elapsedTime = endTime - startTime;
                long threshold = 1705304458584L;
                if (elapsedTime > threshold) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else {
                // Wait for the strategy manager, finishing at most once
                ResultCallback<Boolean> decoratedCallback = (success) -> finishCallback(callback, success);
                OnceCallback<Boolean> onceCallback = new OnceCallback<>(decoratedCallback);
                DelayedCallback<Boolean> delayedCallback = new DelayedCallback<>(onceCallback, 60, false);
                // When the delayed callback finishes, it unregisters itself so the manager does
                // not keep it.
                delayedCallback.setOnFinished(() -> {
                    long timeoutStart = System.currentTimeMillis();
                    AdStrategyManager.getInstance().removeCallback(delayedCallback);
                    long timeoutEnd = System.currentTimeMillis();
                    long timeout = timeoutEnd - timeoutStart;
                    long threshold = 1705304458584L;
                    if (timeout > threshold) {
                        System.out.println(timeout + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
                // Registered only after the finish hook is set, so the hook is in place before the
                // manager can fire.
                AdStrategyManager.getInstance().whenReady(delayedCallback);
                long endTime = System.currentTimeMillis();
                long elapsedTime = endTime - startTime;
                long threshold = 1705304458584L;
                if (elapsedTime > threshold) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
        }
        // Already filled: nothing to do.
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        long threshold = 1705304458584L;
        if (elapsedTime > threshold) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @Override
    public String getTag() {
        long startTime = System.currentTimeMillis();
        // Returns the key computed at construction, not the inherited cacheKey.
        String tag = cacheKey2;
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        long threshold = 1705304458584L;
        if (elapsedTime > threshold) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /** Time the realtime bid config took to arrive (AdRequestHandler2). */
    public long duration;

    public void setDuration(long duration) {
        // Plain store; nothing in this class reads duration.
        this.duration = duration;
    }

    /** The realtime bid config that AdRequestHandler2 got for this level: its loaders are built from it. */
    public void setPositionConfig(PositionConfigBean config) {
        ((AdListManager) dispatcher).positionConfig = config;
    }
}
