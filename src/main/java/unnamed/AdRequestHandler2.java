/*
 * Runs one server-side price and config request for an ad slot. Starting a load walks the
 * controller's loader chain to collect the best eCPM per source, reports the overall highest, arms
 * a five-second timeout on the controller's handler and sends the prices to PositionConfigLoader
 * with this object as the callback. A non-empty result is handed to a chained AdPositionLoader2
 * and then finished. An empty result, a chained handler of another type, or the timeout goes
 * through onFailed, which reports a type-4 event before finishing. All shared state lives in
 * AdLoadController2's fields, which this class reads and writes directly.
 */
package unnamed;

import android.os.SystemClock;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Serves as the load-task source for the controller and as the callback for the config request it
 * sends.
 */
public class AdRequestHandler2 implements AdLoadCallback2, AdCallback2 {

    private final String logTag;
    /**
     * Set to true only in onSuccess once a result is forwarded; onFinish reads it to choose
     * between dismissing the chained handler and finishing the slot itself.
     */
    private volatile boolean loaded;
    private final AdLoadController2 context;
    private String requestId;
    private final AdSlotManager adSpace;
    /**
     * Lets only one request be in flight: startPriceLoad sets it by compare-and-set, and either
     * callback clears it.
     */
    private final AtomicBoolean requesting;
    /**
     * Kept as a single instance so removeCallbacks can cancel exactly the runnable that
     * postDelayed queued.
     */
    private final Runnable timeoutRunnable;
    public static final int TIMEOUT_MS = 5000;
    private volatile boolean timedOut;
    /**
     * Taken from uptimeMillis just before loadAd; used as the report start time and to compute the
     * duration passed to the chained loader.
     */
    private long requestStartTime;

    public AdRequestHandler2(AdLoadController2 context) {
        this.context = context;
        this.logTag = context.logTag;
        this.adSpace = context.config;
        this.requesting = new AtomicBoolean();
        this.timedOut = false;
        this.timeoutRunnable = this::onTimeout;
    }

    /**
     * Reports a failure with code 500 first and only then sets timedOut, so this failure still
     * runs the report and finish path while any later success or failure callback returns early.
     */
    private void onTimeout() {
        long startTime = System.currentTimeMillis();
        onFailed(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        timedOut = true;
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1705304458609L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Walks the chain from context.head via getNextLoader, counting only loaders that are loading
     * or finished. A loader's price is its eCPM if it succeeded or has a bid, otherwise -1. For
     * each source the highest price is kept: if one source has a failed loader (-1) and another
     * with a bid of 3.2, the map holds 3.2.
     */
    private Map<String, Double> collectPrices() {
        long startTime = System.currentTimeMillis();
        Map<String, Double> priceMap = new HashMap<>();
        AdLoader adLoader = context.head;
        String maxPartner = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The overall best starts at 0.0, so only a strictly positive price replaces the initial
        // partner; with no positive price, 0.0 and the initial name are reported.
        double maxPrice = 0.00D;
        while (adLoader != null) {
            if (adLoader.loading || adLoader.loadFinished) {
                String partnerName = adLoader.getSourceName();
                boolean isSuccess = adLoader.isLoadSucceeded();
                double price;
                if (isSuccess || adLoader.hasBid) {
                    price = adLoader.getEcpm();
                } else {
                    price = -1d;
                }
                if (!priceMap.containsKey(partnerName)) {
                    priceMap.put(partnerName, price);
                } else {
                    Double old = priceMap.get(partnerName);
                    if (old == null) {
                        old = -1d;
                    }
                    if (price > old) {
                        priceMap.put(partnerName, price);
                    }
                }
                if (price > maxPrice) {
                    maxPrice = price;
                    maxPartner = partnerName;
                }
            }
            adLoader = adLoader.getNextLoader();
        }
        // The slot id is passed as the third argument of the price report.
        reportBest(maxPrice, maxPartner, context.slotId);
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1705304458609L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return priceMap;
    }

    /**
     * Serializes only when logging is enabled and the map is non-null; otherwise it returns an
     * empty string, so the JSON cost is skipped when nothing would be logged.
     */
    private String mapToJson(Map<?, ?> map) {
        long startTime = System.currentTimeMillis();
        if (map != null && AppLogger.isLoggingEnabled()) {
            String json = JSON.toJSONString(map);
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1705304458609L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return json;
        }
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1705304458609L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return "";
    }

    private void reportBest(double maxPrice, String maxPartner, String method) {
        long startTime = System.currentTimeMillis();
        // A new Uploader is built around the slot config on every report.
        AdSlotManager.Uploader reporter = new AdSlotManager.Uploader(adSpace);
        reporter.reportPrice(maxPrice, maxPartner, method);
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1705304458609L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void markFinished() {
        long startTime = System.currentTimeMillis();
        context.allowFallback = true;
        context.enabled = true;
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1705304458609L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Body of the task from createStartTask; it sets preloadEnabled2 before starting, so the flag
     * is set even when startPriceLoad returns early because a request is already running.
     */
    private void runLoad() {
        long startTime = System.currentTimeMillis();
        context.preloadEnabled2 = true;
        AppLogger.info(logTag, requestId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        startPriceLoad();
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1705304458609L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private boolean isLoaded() {
        long startTime = System.currentTimeMillis();
        boolean bo = loaded;
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1705304458609L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bo;
    }

    @Override
    public void onFailed(int code, String msg) {
        long startTime = System.currentTimeMillis();
        AppLogger.debug(logTag, requestId + StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
        // 已收到回调，取消超时任务，可再发请求
        context.loadHandler.removeCallbacks(timeoutRunnable);
        // Cleared before the early return below, so a new request can start even when this failure
        // is ignored.
        requesting.set(false);
        // After a timeout, or with a missing or destroyed slot, neither the event report nor
        // onFinish runs.
        if (timedOut || adSpace == null || adSpace.isDestroyed()) {
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1705304458609L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Uses the same uptime clock as requestStartTime, so start and end in the report can be
        // compared.
        long successTime = SystemClock.uptimeMillis();
        AdPositionStrategy report = new AdPositionStrategy();
        report.setPriority(adSpace.hashCode());
        report.setPositionId(context.slotId);
        report.setCode(adSpace.getAdUnitId());
        report.setStartTime(requestStartTime);
        report.setEndTime(successTime);
        report.setLabel(StringDecoder.decode(new byte[]{}, new byte[]{}));
        report.setErrorCode(code);
        report.setName2(msg);
        report.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
        report.setTag(adSpace.getFlagsString());
        report.setType(4);
        EventReporter9.reportDetails(report);
        // Finishing after a failure always takes the non-dismiss branch unless an earlier success
        // already set loaded.
        onFinish();
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1705304458609L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Runnable createStartTask() {
        long startTime = System.currentTimeMillis();
        // Nothing is loaded until the caller runs the returned task.
        Runnable bo = this::runLoad;
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1705304458609L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bo;
    }

    @Override
    public void onFinish() {
        long startTime = System.currentTimeMillis();
        // A chained handler with a loaded result is dismissed; otherwise the slot is marked
        // unfilled and finished, and the controller is refreshed by postUpdate when preloading is
        // enabled or by its background task otherwise.
        if (context.chainedHandler != null && isLoaded()) {
            AppLogger.debug(logTag, requestId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            context.chainedHandler.onDismiss();
        } else {
            // Both branches differ only in the logged message.
            if (!isLoaded()) {
                AppLogger.info(logTag, requestId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                AppLogger.info(logTag, requestId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            context.filled = false;
            markFinished();
            if (context.preloadEnabled) {
                context.postUpdate();
            } else {
                context.runBackgroundTask();
            }
        }
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1705304458609L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void startPriceLoad() {
        long startTime = System.currentTimeMillis();
        // A call made while a request is pending returns here and changes no state.
        if (!requesting.compareAndSet(false, true)) {
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1705304458609L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Reset so a timeout from an earlier request does not make this request's callbacks return
        // early.
        timedOut = false;
        // Prices are collected and reported before the uploader cache is cleared.
        Map<String, Double> priceMap = collectPrices();
        AdSlotManager.Uploader reporter = new AdSlotManager.Uploader(context.config);
        reporter.clearCache();
        // The timeout is posted before sending, so even a callback that runs inside loadAd finds
        // it queued and can cancel it.
        context.loadHandler.postDelayed(timeoutRunnable, TIMEOUT_MS);
        sendBidRequest(priceMap, this);
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1705304458609L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onSuccess(final PositionConfigBean result) {
        long startTime = System.currentTimeMillis();
        AppLogger.debug(logTag, requestId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 已收到回调，取消超时任务，可再发请求
        context.loadHandler.removeCallbacks(timeoutRunnable);
        requesting.set(false);
        if (timedOut) {
            AppLogger.debug(logTag, requestId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1705304458609L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // A null result, a null config list or an empty config list counts as a failure with code
        // -500.
        if (result == null || result.getAdConfig() == null || result.getAdConfig().size() == 0) {
            AppLogger.debug(logTag, requestId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            onFailed(-500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (context.chainedHandler instanceof AdPositionLoader2) {
            AppLogger.debug(logTag, requestId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Set before onFinish so that onFinish takes the branch that dismisses the chained
            // handler.
            loaded = true;
            // Elapsed uptime since the request was sent; a send at 10000 and a reply at 10850 give
            // 850 ms.
            long duration = SystemClock.uptimeMillis() - requestStartTime;
            ((AdPositionLoader2) context.chainedHandler).setDuration(duration);
            ((AdPositionLoader2) context.chainedHandler).setPositionConfig(result);
            onFinish();
        } else {
            AppLogger.debug(logTag, requestId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            onFailed(-500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1705304458609L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void checkLoaded() {
        long startTime = System.currentTimeMillis();
        // The slot counts as filled exactly when the controller finds a best loader; with none,
        // the chain is cleared before postUpdate runs in either case.
        AdLoader loader = context.findBestLoader2();
        context.filled = loader != null;
        if (!context.filled) {
            context.clearChain(true);
        }
        context.postUpdate();
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1705304458609L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onExpired() {
        long startTime = System.currentTimeMillis();
        // isExpired lets only the first expiry trigger a refresh; the reload is still skipped if a
        // request is already in flight.
        if (!context.isExpired) {
            context.isExpired = true;
            AppLogger.debug(logTag, requestId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            startPriceLoad();
        }
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1705304458609L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void sendBidRequest(Map<String, Double> localPrices, AdCallback2 manager) {
        long startTime = System.currentTimeMillis();
        // The local price map is serialized for logging only in debug builds.
        if (SdkCore.isDebugBuild()) {
            AppLogger.debug(logTag, requestId + StringDecoder.decode(new byte[]{}, new byte[]{}) + mapToJson(localPrices));
        }
        // The profile carries the placement id, request id, slot id, configured price, resolved ad
        // type, status 1, the local prices as weights and the given callback, which receives
        // onSuccess or onFailed.
        Profile2 profile = Profile2.builder()
                .setText(AdSlotManager.getPlacementId(context.config))
                .setLabel(context.requestId)
                .setTitle(context.slotId)
                .setScore(context.config.getPrice())
                .setCount(context.config.resolveAdType())
                .setStatus(1)
                .setWeights(localPrices)
                .setSession(manager)
                .build();
        // Stamped after the profile is built and right before sending, so the measured duration
        // covers only the request itself.
        requestStartTime = SystemClock.uptimeMillis();
        PositionConfigLoader.getInstance(context.context).loadAd(profile);
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1705304458609L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean canShowAd() {
        long startTime = System.currentTimeMillis();
        // Caches the controller's request id here; the log lines in the other methods prefix it.
        requestId = context.requestId;
        // With no chained handler the slot is marked finished at once, though true can still be
        // returned below.
        if (context.chainedHandler == null) {
            markFinished();
        }
        AppLogger.debug(logTag, requestId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // When the controller asks for a retry, the slot is marked finished, onFinish runs and
        // false is returned; otherwise true.
        if (context.shouldRetry()) {
            AppLogger.info(logTag, requestId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            markFinished();
            onFinish();
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1705304458609L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1705304458609L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

}
