package unnamed;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Observer;

public abstract class AdLoadController2 extends AdLoaderChain implements Observer {
    private final static int MAX_ATTEMPTS = 25;
    public AdLoaderChain chainedHandler;
    public boolean enabled;
    public final Handler mainHandler = new Handler(
            Looper.getMainLooper());

    public boolean started;
    public AdLoader currentLoader;
    private AdLoader delayedLoader;
    private boolean isAdDisabled;
    private AdLoader pendingLoader;
    private boolean isPaused;
    public boolean preloadEnabled2;
    public boolean isLoadingStarted;
    public boolean allowFallback;

    private void runLoadCycle() {
        long l = System.currentTimeMillis();
        if (this.started) {
            if (currentLoader != null) {
                AdLoader adLoader = pollFirstLoader();
                if (adLoader != null && adLoader == currentLoader) {
                    long l2 = System.currentTimeMillis() - l;
                    if (l2 > 1705304458579L) {
                        System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                if (currentLoader.getAdChain() != null) {
                    currentLoader.getAdChain().storeLoader(this.adTypeName, currentLoader);
                    if (currentLoader.getLoadConfig() != null) {
                        currentLoader.getLoadConfig().notifyChanged(this.adTypeName);
                    }
                }
            }
            long l3 = System.currentTimeMillis() - l;
            if (l3 > 1705304458579L) {
                System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (!this.preloadEnabled2 && !this.isLoadingStarted && !canLoad()) {
            AppLogger.infoWithFile(this.logTag, this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), this.autoFill);
            long l4 = System.currentTimeMillis() - l;
            if (l4 > 1705304458579L) {
                System.out.println(l4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AppLogger.info(this.logTag, this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean bl = false;
        AdLoader bestLoader = this.isAdDisabled ? null : findBestLoader();
        if (bestLoader == null) {
            AppLogger.info(this.logTag, this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            AppLogger.info(this.logTag, this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getEcpm());
        }
        AdLoader fallbackLoader;
        if (!this.enabled) {
            AppLogger.infoWithFile(this.logTag, this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), this.autoFill);
            // Pick a loader of the chained handler whose bid this loader matches or beats
            if (bestLoader != null && this.chainedHandler != null) {
                AdChainState adChainState = this.chainedHandler.getFallbackResult();
                AdLoader adLoader = adChainState.loader;
                AdLoader adLoader2 = adChainState.fallbackLoader;
                double d = bestLoader.getBidEcpm();
                if (adLoader != null) {
                    double d2 = adLoader.getBidEcpm();
                    AppLogger.info(this.logTag, this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + d2);
                    if (d >= d2) {
                        AppLogger.info(this.logTag, this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        bl = true;
                    } else if (adLoader.loadSucceeded) {
                        adLoader = null;
                    } else if (adLoader2 == null) {
                        AppLogger.info(this.logTag, this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        bl = true;
                        adLoader = null;
                    } else {
                        double d3 = adLoader2.getBidEcpm();
                        AppLogger.info(this.logTag, this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader2.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + d3);
                        if (d >= d3) {
                            adLoader = adLoader2;
                            AppLogger.info(this.logTag, this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            bl = true;
                        } else {
                            adLoader = null;
                        }
                    }
                } else if (adLoader2 != null) {
                    double d4 = adLoader2.getBidEcpm();
                    AppLogger.info(this.logTag, this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader2.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + d4);
                    if (d >= d4) {
                        adLoader = adLoader2;
                        AppLogger.info(this.logTag, this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        bl = true;
                    }
                }
                fallbackLoader = adLoader;
            } else {
                fallbackLoader = null;
            }
            if (!bl) {
                long l5 = System.currentTimeMillis() - l;
                if (l5 > 1705304458579L) {
                    System.out.println(l5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        } else {
            fallbackLoader = null;
        }
        if (bestLoader != null) {
            AppLogger.infoWithFile(this.logTag, this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), this.autoFill);
            boolean bl2 = !this.config.isRequestPending();
            boolean bl3 = this.config.isRequestPending();
            Double d = this.config.getBidLimitEcpm();
            if (bl3) {
                if (d != null && bestLoader.getEcpm() < d) {
                    AppLogger.infoWithFile(this.logTag, this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.config.getBidLimitEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}), this.autoFill);
                    AdLoader adLoader = bestLoader;
                    while (adLoader != null) {
                        if (adLoader.isBidding()) {
                            if (adLoader.isClientBidding()) {
                                adLoader.notifyBidLoss(bestLoader);
                            } else if (adLoader.loadFinished && adLoader.loadSucceeded) {
                                adLoader.notifyBidLoss(bestLoader);
                            }
                        }
                        adLoader = adLoader.getNextLoader();
                    }
                    clearChain(false);
                    this.filled = true;
                    this.isPaused = false;
                    if (this.currentLoader != null) {
                        AdLoaderChain adLoaderChain = this.currentLoader.getAdChain();
                        if (adLoaderChain != null) {
                            this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            adLoaderChain.logAndRemove(this.currentLoader, false);
                        }
                        appendLoader(this.currentLoader);
                    }
                } else {
                    AppLogger.infoWithFile(this.logTag, this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.config.getBidLimitEcpm(), this.autoFill);
                    bl2 = true;
                }
            }
            if (bl2) {
                if (!bl && (!this.enabled || !this.allowFallback)) {
                    AppLogger.infoWithFile(this.logTag, this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.currentLoader.getEcpm(), this.autoFill);
                    if (bestLoader.getEcpm() >= this.currentLoader.getEcpm()) {
                        AppLogger.infoWithFile(this.logTag, this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), this.autoFill);
                        AdLoader adLoader = findNextLoader(bestLoader);
                        if (adLoader == null || !(adLoader.getEcpm() > this.currentLoader.getEcpm())) {
                            adLoader = this.currentLoader;
                        }
                        bestLoader.setBackupLoader(adLoader);
                        if (bestLoader.isBidding() && bestLoader.isClientBidding()) {
                            this.isPaused = true;
                        }
                        appendLoader(bestLoader);
                    } else {
                        AppLogger.infoWithFile(this.logTag, this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), this.autoFill);
                        this.filled = true;
                        if (this.config.isRequestPending() && this.config.getBidLimitEcpm() != null && bestLoader.getBidEcpm() >= this.config.getBidLimitEcpm()) {
                            AppLogger.infoWithFile(this.logTag, this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.config.getBidLimitEcpm(), this.autoFill);
                            this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            logAndRemove(bestLoader, false);
                            bestLoader.setBackupLoader(null);
                            if (bestLoader.isClientBidding()) {
                                if (!bestLoader.loadSucceeded) {
                                    this.started = true;
                                    this.delayedLoader = bestLoader;
                                    this.mainHandler.postDelayed(() -> startLoad(bestLoader), this.expireTime);
                                    ((BiddingAdLoader)bestLoader).start();
                                }
                            } else if (bestLoader.loadSucceeded) {
                                AppLogger.infoWithFile(this.logTag, this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), this.autoFill);
                                storeLoader(this.adTypeName, bestLoader);
                                reportUsage(bestLoader);
                            }
                        }
                        if (this.currentLoader != null) {
                            AdLoaderChain adLoaderChain = this.currentLoader.getAdChain();
                            if (adLoaderChain != null) {
                                this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                adLoaderChain.logAndRemove(this.currentLoader, false);
                            }
                        }
                        appendLoader(this.currentLoader);
                    }
                } else {
                    if (bl) {
                        AppLogger.infoWithFile(this.logTag, this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), this.autoFill);
                    }
                    if (this.enabled && this.allowFallback) {
                        AppLogger.infoWithFile(this.logTag, this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), this.autoFill);
                    }
                    AdLoader adLoader = findNextLoader(bestLoader);
                    if (fallbackLoader != null && fallbackLoader.loadFinished && fallbackLoader.loadSucceeded && (adLoader == null || fallbackLoader.getEcpm() > adLoader.getEcpm())) {
                        adLoader = fallbackLoader;
                    }
                    bestLoader.setBackupLoader(adLoader);
                    if (bestLoader.isBidding() && bestLoader.isClientBidding()) {
                        this.isPaused = true;
                    }
                    appendLoader(bestLoader);
                }
            }
        } else {
            AppLogger.infoWithFile(this.logTag, this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), this.autoFill);
            if (this.allowFallback) {
                requestAd();
                long l6 = System.currentTimeMillis() - l;
                if (l6 > 1705304458579L) {
                    System.out.println(l6 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            AppLogger.infoWithFile(this.logTag, this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.slotId, this.autoFill);
            this.filled = true;
            if (this.currentLoader != null) {
                AdLoaderChain adLoaderChain = this.currentLoader.getAdChain();
                if (adLoaderChain != null) {
                    this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    adLoaderChain.logAndRemove(this.currentLoader, false);
                }
            }
            appendLoader(this.currentLoader);
        }
        finishLoading();
        if (this.isPaused) {
            AppLogger.infoWithFile(this.logTag, this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), this.autoFill);
            AdLoader adLoader = getActiveLoader();
            if (adLoader == null) {
                if (!this.filled) {
                    AppLogger.warn(this.logTag, this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                adLoader.markUsed();
            }
            if (adLoader instanceof BiddingAdLoader && adLoader.isBidding() && adLoader.isClientBidding() && !adLoader.loadSucceeded) {
                AppLogger.infoWithFile(this.logTag, this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), this.autoFill);
                this.pendingLoader = adLoader;
                this.started = true;
                this.mainHandler.postDelayed(() -> startPendingLoad(), this.expireTime);
                ((BiddingAdLoader)this.pendingLoader).start();
                this.pendingLoader.timer.setStartTime(SystemClock.uptimeMillis());
                long l7 = System.currentTimeMillis() - l;
                if (l7 > 1705304458579L) {
                    System.out.println(l7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        AdLoader adLoader = pollFirstLoader();
        if (adLoader != null) {
            if (adLoader.isBidding() || adLoader.isServerBidding()) {
                onBestLoaderChanged(adLoader, this.currentLoader);
            }
            adLoader.markUsed();
        }
        doLoad();
        String string = adLoader != null ? StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPlatform() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) : "";
        AppLogger.infoWithFile(this.logTag, this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + string, this.autoFill);
        AppLogger.infoWithFile(this.logTag, this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), this.autoFill);
        tryFillFromBackup(adLoader);
        AdLoader adLoader3 = pollFirstLoader();
        String string2 = adLoader3 != null ? StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader3.getPlatform() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader3.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader3.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) : "";
        AppLogger.infoWithFile(this.logTag, this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + string2, this.autoFill);
        MainHandler.postToMainQueue(() -> reportLoaded());
        this.started = true;
        if (this.config != null) {
            this.config.notifyChanged(this.adTypeName);
        }
        long l8 = System.currentTimeMillis() - l;
        if (l8 > 1705304458579L) {
            System.out.println(l8 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
