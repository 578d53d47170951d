package unnamed;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

public abstract class AdLoadController2 extends AdLoaderChain implements Observer {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public AdLoaderChain chainedHandler;
    private static final int MAX_ATTEMPTS = 25;
    public boolean started;
    private final Map<AdLoader, Boolean> loaderStates = new HashMap<>();
    private AdLoadCallback2 callback;
    private AdLoader pendingLoader;
    public boolean preloadEnabled2;

    public void dispatchLoader(AdLoader loader) {
        final long startMillis = System.currentTimeMillis();
        if (isEmpty()) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1705304458578L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        Boolean state = loaderStates.get(loader);
        boolean shouldEvict;
        if (!loader.active) {
            shouldEvict = false;
        } else if (loader.isLoaded() && Boolean.TRUE.equals(state)) {
            loaderStates.remove(loader);
            shouldEvict = true;
        } else {
            shouldEvict = (loader.isPending() || loader.isFailed()) && preloadEnabled2;
        }
        if (shouldEvict) {
            AppLogger.warn(logTag, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getName());
            log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            removeLoader(loader);
            storeLoader(adTypeName, loader);
            if (started) {
                final AdSlotManager config = this.config;
                if (config != null) {
                    config.notifyAdLoaded(adTypeName);
                }
            }
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1705304458578L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (preloadEnabled2) {
            if (loader.isLoaded() && loader.isPreloadable() && !loaderStates.containsKey(loader)) {
                long startNs = SystemClock.uptimeMillis();
                loader.getTracker().setStartTime(startNs);
                if (loader.isLoaded()) {
                    loader.getTracker().setEndTime(startNs);
                }
                AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), autoFill);
                EventReporter9.reportEvent(loader.getTracker(), 500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), autoFill);
            }
            startLoading();
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1705304458578L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // A pending loader priced under the limit is marked and taken out of the running
        if (config.isRequestPending() && loader.isPending()) {
            Double bidLimit = config.getBidLimitEcpm();
            if (loader.getPrice() < bidLimit) {
                loader.priceBelowBid = true;
                loader.active = false;
                loader.exhausted = true;
            }
        }
        if (validateChain()) {
            mainHandler.removeCallbacksAndMessages(null);
            callback.reset();
        }
        if (!loaderStates.containsKey(loader) && loader instanceof BiddingAdLoader && loader.isPending() && loader.isLoaded() && !loader.active && !loader.exhausted) {
            loaderStates.put(loader, false);
            scheduleLoaderMessage(loader);
            AppLogger.debug(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            ((BiddingAdLoader) loader).start();
            loader.timer.reset(SystemClock.uptimeMillis());
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1705304458578L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AppLogger.debug(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        loadHandler.removeMessages(1, loader);
        loaderStates.remove(loader);
        if (isLoaderReady2(loader)) {
            if (loader.active) {
                reportUsage(loader);
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                logAndRemove(loader, false);
                storeLoader(adTypeName, loader);
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                addLoader(loader);
            }
            AdLoader nextLoader = findBestLoader2();
            if (nextLoader != null) {
                nextLoader.setOwner(this);
                AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + nextLoader.getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + nextLoader.getPrice(), autoFill);
                if (!started) {
                    log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    logAndRemove(nextLoader, false);
                    appendLoader(nextLoader);
                }
            }
            if (isChainReady()) {
                mainHandler.removeCallbacksAndMessages(null);
                if (nextLoader != null) {
                    filled = true;
                    AppLogger.infoWithFile(logTag, placementId + nextLoader.getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                            nextLoader.getSourceInfo().getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + nextLoader.getStatus(), autoFill);
                }
                postUpdate();
            } else {
                AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), autoFill);
            }
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1705304458578L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (isChainReady()) {
            if (findBestLoader2() != null) {
                mainHandler.removeCallbacksAndMessages(null);
                filled = true;
                postUpdate();
                long cost = System.currentTimeMillis() - startMillis;
                if (cost > 1705304458578L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        if (checkChainReady()) {
            mainHandler.removeCallbacksAndMessages(null);
            AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), autoFill);
            callback.cancel();
        }
        long cost = System.currentTimeMillis() - startMillis;
        if (cost > 1705304458578L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setCallback(AdLoadCallback2 callback) {
        final long startMillis = System.currentTimeMillis();
        this.callback = callback;
        completed = callback instanceof PriceBidLoader || callback instanceof AdRequestHandler2;
        long cost = System.currentTimeMillis() - startMillis;
        if (cost > 1705304458578L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void postUpdate() {
        final long startMillis = System.currentTimeMillis();
        MainHandler.postToMainOrRun(() -> startLoading3(), false);
        long cost = System.currentTimeMillis() - startMillis;
        if (cost > 1705304458578L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void release() {
        final long startMillis = System.currentTimeMillis();
        super.release();
        final AdLoaderChain chainedHandler2 = this.chainedHandler;
        if (chainedHandler2 != null) {
            chainedHandler2.release();
        }
        mainHandler.removeCallbacksAndMessages(null);
        loadHandler.removeCallbacksAndMessages(null);
        long cost = System.currentTimeMillis() - startMillis;
        if (cost > 1705304458579L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onDismiss() {
        final long startMillis = System.currentTimeMillis();
        loaders.clear();
        if (!callback.isDone()) {
            long cost = System.currentTimeMillis() - startMillis;
            if (cost > 1705304458578L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AdLoader currentLoader = head;
        AppLogger.info(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + (preloadEnabled ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})));
        while (currentLoader != null) {
            String state = currentLoader.isFailed() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : currentLoader.isLoaded() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : currentLoader.isPending() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
            AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getAdKey() + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getSourceInfo().getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + state + StringDecoder.decode(new byte[]{}, new byte[]{}), autoFill);
            currentLoader.markReported();
            getConfig().incrementCount(cacheKey);
            currentLoader = currentLoader.getNext();
        }
        mainHandler.postDelayed(callback.getTimeoutTask(), expireTime);
        new AdSlotManager.Uploader(config).upload();
        long cost = System.currentTimeMillis() - startMillis;
        if (cost > 1705304458578L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
