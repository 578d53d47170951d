package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Observer;

public abstract class AdLoadController2 extends AdLoaderChain implements Observer {
    public boolean started;
    private AdLoader pendingLoader;
    private boolean isPaused;
    public AdLoader currentLoader;
    private double bestPrice = -1;
    public boolean enabled;

    public boolean preloadEnabled2;
    public boolean allowFallback;

    private static final int MAX_ATTEMPTS = 25;

    private void startLoading3() {

        long startt = System.currentTimeMillis();
        if (started) {
            AppLogger.info(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (getConfig() != null) {
                getConfig().markLoading(adTypeName);
            }
            long usedTime = System.currentTimeMillis() - startt;
            if (usedTime > 1705304458579L) {
                System.out.println(usedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));

            }
            return;
        }

        if (!preloadEnabled2 && !validateChain()) {
            AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), autoFill);
            long usedTime = System.currentTimeMillis() - startt;
            if (usedTime > 1705304458579L) {
                System.out.println(usedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));

            }
            return;
        }

        AppLogger.info(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));

        AdLoader bestLoader = findBestLoader();

        AdLoader bestLoader2 = findBestLoader2();
        if (bestLoader2 == null) {
            AppLogger.info(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            AppLogger.info(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader2.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader2.getEcpm());
        }


        boolean shouldReloadForPrice = false;
        boolean replaceCurrentAd = false;

        if (enabled) {
            boolean hasPayloadB = bestLoader != null;

            if (hasPayloadB) {

                if (!allowFallback && currentLoader.getBiddingEcpm() > bestLoader.getEcpm()) {
                    replaceCurrentAd = true;
                }
            }

            if (replaceCurrentAd) {
                AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getBiddingEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}), autoFill);
            } else {
                if (!hasPayloadB) {
                    AppLogger.debug(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        } else {
            AppLogger.debug(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (bestPrice >= 0) {
                if (bestLoader2 != null) {
                    double price = bestLoader2.getEcpm();
                    if (price >= bestPrice) {
                        shouldReloadForPrice = true;
                        AppLogger.info(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + price + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestPrice + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

            }

            if (!shouldReloadForPrice) {
                AppLogger.debug(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long usedTime = System.currentTimeMillis() - startt;
                if (usedTime > 1705304458579L) {
                    System.out.println(usedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));

                }
                return;
            }
        }

        if (replaceCurrentAd) {
            AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getBiddingEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}), autoFill);
            filled = true;
            AdLoaderChain currentLog = currentLoader.getOwnerChain();
            if (currentLog != null) {
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                currentLog.logAndRemove(currentLoader, false);
            }
            appendLoader(currentLoader);

        } else if (shouldReloadForPrice) {
            if (bestLoader2.isBidding() && bestLoader2.isDelayed()) {
                isPaused = true;
            }
            appendLoader(bestLoader2);

        } else {
            if (!isChainReady() && !preloadEnabled2) {
                AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), autoFill);
                long usedTime = System.currentTimeMillis() - startt;
                if (usedTime > 1705304458579L) {
                    System.out.println(usedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));

                }
                return;
            }
            if (bestLoader2 != null) {
                AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), autoFill);

                if (enabled && allowFallback) {
                    AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), autoFill);
                    if (bestLoader2.isBidding() && bestLoader2.isDelayed()) {
                        isPaused = true;
                    }
                    appendLoader(bestLoader2);

                } else {

                    AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader2.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getEcpm(), autoFill);
                    if (bestLoader2.getEcpm() >= currentLoader.getEcpm()) {
                        AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), autoFill);
                        if (bestLoader2.isBidding() && bestLoader2.isDelayed()) {
                            isPaused = true;
                        }
                        appendLoader(bestLoader2);
                    } else {
                        AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), autoFill);
                        filled = true;
                        AdLoader currentLoader = this.currentLoader;
                        if (currentLoader != null) {
                            AdLoaderChain currentLog = currentLoader.getOwnerChain();
                            if (currentLog != null) {
                                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                currentLog.logAndRemove(this.currentLoader, false);
                            }
                        }
                        appendLoader(this.currentLoader);
                    }
                }
            } else {
                AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), autoFill);
                if (allowFallback) {
                    requestAd();
                    long usedTime = System.currentTimeMillis() - startt;
                    if (usedTime > 1705304458579L) {
                        System.out.println(usedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));

                    }
                    return;
                } else {
                    AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId, autoFill);
                    filled = true;
                    AdLoader currentLoader = this.currentLoader;
                    if (currentLoader != null) {
                        AdLoaderChain currentLog = currentLoader.getOwnerChain();
                        if (currentLog != null) {
                            log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            currentLog.logAndRemove(this.currentLoader, false);
                        }
                    }
                    appendLoader(this.currentLoader);
                }

            }
        }

        if (isPaused) {
            filled = findBestLoader2() != null;
            AdLoader activeLoader = getActiveLoader();


            if (activeLoader instanceof BiddingAdLoader
                    && activeLoader.isBidding()
                    && activeLoader.isDelayed()) {
                pendingLoader = activeLoader;
            }
        }

        startLoading2();

        long usedTime = System.currentTimeMillis() - startt;
        if (usedTime > 1705304458579L) {
            System.out.println(usedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
    }

}
