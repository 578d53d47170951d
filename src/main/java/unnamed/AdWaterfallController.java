/*
 * Decides which ad loader in one slot's waterfall gets shown, using the loaders list, filled flag,
 * log buffer, listener and cacheKey inherited from AbstractAdChain. showAd takes the chain's
 * cached head loader, or picks one through AdLoaderPicker if there is none. A shown or expired
 * head is swapped for a replacement, and the chain's showAd runs again. A usable head is compared
 * against a rival loader; the loser goes back to the cache under cacheKey, and the winner is
 * either rebuilt and shown or only gets a load event, depending on the config's eCPM check. When
 * nothing can be shown, the request passes to a parent chain or ends with an error code on the
 * listener. canShow walks the same head and replacement steps without showing, and it does change
 * the list while doing so.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

/**
 * 控制某一广告位瀑布队列调度
 */
public class AdWaterfallController extends AbstractAdChain {
    /**
     * placementId reads slotId and level only after the base constructor has run, and joins them
     * with the profile label. The result prefixes every log line this class writes.
     */
    public AdWaterfallController(Profile profile) {
        super(profile);
        this.placementId = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + profile.getLabel() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.level + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Static so it can drive any AbstractAdChain; the instance override passes itself in. The int
     * argument is not read here and is passed on unchanged to every showAd or show call.
     */
    public static void showAd(AbstractAdChain abstractAdChain, Activity activity, int i) {
        long currentTimeMillis = System.currentTimeMillis();
        AppLogger.info(abstractAdChain.logTag, abstractAdChain.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The best loader is computed from the loaders list as it was on entry, before any step
        // below removes or appends entries; it is used later only as a replacement for a stale
        // head.
        AdLoader pollCachedLoader = abstractAdChain.pollCachedLoader(true);
        AdLoader selectBestLoader2 = selectBestLoader2(abstractAdChain.loaders);
        // A non-empty waterfall asks the config to load for cacheKey before any showing decision
        // is made.
        if (abstractAdChain.loaders.size() > 0) {
            abstractAdChain.getConfig().loadAd(abstractAdChain.cacheKey);
        }
        // With no cached head, only the first picked loader is used; an empty array leaves the
        // head null. A found loader marks the chain filled and is appended, so the recursive calls
        // below can reach it.
        if (pollCachedLoader == null) {
            AdLoader[] pickLoaders = AdLoaderPicker.pickLoaders(abstractAdChain.slotId, abstractAdChain.config, null, true, false);
            if (pickLoaders.length > 0) {
                pollCachedLoader = pickLoaders[0];
            }
            if (pollCachedLoader != null) {
                abstractAdChain.filled = true;
                abstractAdChain.appendLoader(pollCachedLoader);
            } else {
                AppLogger.info(abstractAdChain.logTag, abstractAdChain.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        if (pollCachedLoader != null) {
            pollCachedLoader.setChain(abstractAdChain);
            AppLogger.info(abstractAdChain.logTag, abstractAdChain.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            boolean hasShown = pollCachedLoader.isShown();
            boolean checkExpired = AdCacheItem.checkExpired(pollCachedLoader);
            // A loader that is already shown or expired is not shown again. The reason text uses
            // the shown message whenever isShown is true, even if the loader is also expired.
            if (hasShown || checkExpired) {
                String reason = hasShown ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
                AppLogger.info(abstractAdChain.logTag, abstractAdChain.placementId + reason + StringDecoder.decode(new byte[]{}, new byte[]{}) + pollCachedLoader.getDescription());
                // The entry-time best loader is preferred and taken out of loaders. Otherwise the
                // stale head is removed and nextLoader is asked for one of the same bidding kind;
                // getting the stale head back counts as no replacement.
                if (selectBestLoader2 != null) {
                    abstractAdChain.loaders.remove(selectBestLoader2);
                    AppLogger.infoWithFile(abstractAdChain.logTag, abstractAdChain.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + selectBestLoader2.getDescription(), abstractAdChain.autoFill);
                } else {
                    abstractAdChain.removeLoader(pollCachedLoader);
                    selectBestLoader2 = abstractAdChain.nextLoader(pollCachedLoader.isBidding(), true);
                    if (selectBestLoader2 == pollCachedLoader) {
                        selectBestLoader2 = null;
                    }
                    if (selectBestLoader2 != null) {
                        AppLogger.infoWithFile(abstractAdChain.logTag, abstractAdChain.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + selectBestLoader2.getDescription(), abstractAdChain.autoFill);
                    }
                }
                // The stale head is logged and removed before the replacement is appended, and
                // then the instance showAd runs this method again on the updated chain.
                if (selectBestLoader2 != null) {
                    AppLogger.info(abstractAdChain.logTag, abstractAdChain.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + selectBestLoader2.getDescription());
                    abstractAdChain.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    abstractAdChain.logAndRemove(pollCachedLoader, false);
                    abstractAdChain.appendLoader(selectBestLoader2);
                    abstractAdChain.showAd(activity, i);
                } else {
                    // With no replacement, the stale head reports a show failure and the listener
                    // gets code 503 carrying the same reason string.
                    AppLogger.info(abstractAdChain.logTag, abstractAdChain.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    pollCachedLoader.reportShowFailed(StringDecoder.decode(new byte[]{}, new byte[]{}) + reason);
                    AdListener2 adListener2 = abstractAdChain.listener;
                    if (adListener2 != null) {
                        adListener2.onAdError(new PositionLabel(503, reason));
                    }
                }
                // The elapsed time is printed only when it exceeds the fixed threshold; the method
                // returns either way.
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1705304458603L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                return;
            }
            AppLogger.debug(abstractAdChain.logTag, abstractAdChain.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + pollCachedLoader.getDescription());
            // hasCachedAd is passed into the rival selection below, in both the preload and the
            // non-preload branch.
            boolean hasCachedAd = AdCache.hasCachedAd(pollCachedLoader);
            AdLoader pickedLoader;
            if (abstractAdChain.preloadEnabled) {
                // The result is read as a pair: index 0 is the winner that replaces the head, or
                // null, and index 1 is a runner-up kept for loadWithBackups. The array must hold
                // at least two elements.
                AdLoader[] pickedLoaders = abstractAdChain.buildLoaderArray(pollCachedLoader, hasCachedAd);
                pickedLoader = pickedLoaders[0];
                AdLoader runnerUp = pickedLoaders[1];
                if (pickedLoader != null) {
                    // A head that came from the cache is destroyed here and is not stored again; a
                    // head that did not come from the cache is stored back under cacheKey after
                    // the swap, and a refill is requested.
                    if (pollCachedLoader.isFromCache()) {
                        pollCachedLoader.destroy();
                    }
                    abstractAdChain.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    abstractAdChain.removeLoader(pollCachedLoader);
                    abstractAdChain.appendLoader(pickedLoader);
                    if (!pollCachedLoader.isFromCache()) {
                        abstractAdChain.storeLoader(abstractAdChain.cacheKey, pollCachedLoader);
                        abstractAdChain.getConfig().loadAd(abstractAdChain.cacheKey);
                    }
                    // Status 1 is reported for the head whenever its cache entry is still valid,
                    // even though the winner is the one that will be shown.
                    if (AdCache.isCacheValid(pollCachedLoader)) {
                        EventReporter9.reportEventWithStatus(pollCachedLoader.getAdId(), 1);
                    }
                    AppLogger.debug(abstractAdChain.logTag, abstractAdChain.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + pickedLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + pollCachedLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    // No winner and a valid head cache: the head leaves the chain by being stored
                    // back or destroyed, filled turns false, and the listener gets -500 without
                    // anything being shown.
                    if (AdCache.isCacheValid(pollCachedLoader)) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        AppLogger.warn(abstractAdChain.logTag, abstractAdChain.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        EventReporter9.reportEventWithStatus(pollCachedLoader.getAdId(), 1);
                        if (!pollCachedLoader.isFromCache()) {
                            abstractAdChain.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            abstractAdChain.removeLoader(pollCachedLoader);
                            abstractAdChain.storeLoader(abstractAdChain.cacheKey, pollCachedLoader);
                            abstractAdChain.getConfig().loadAd(abstractAdChain.cacheKey);
                        } else {
                            AppLogger.debug(abstractAdChain.logTag, abstractAdChain.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            pollCachedLoader.destroy();
                        }
                        abstractAdChain.filled = false;
                        AdListener2 adListener22 = abstractAdChain.listener;
                        if (adListener22 != null) {
                            adListener22.onAdError(new PositionLabel(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
                        }
                        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis3 > 1705304458603L) {
                            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            return;
                        }
                        return;
                    }
                    AppLogger.debug(abstractAdChain.logTag, abstractAdChain.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // No winner and no valid cache: the head itself is used.
                    pickedLoader = pollCachedLoader;
                }
                // loadWithBackups runs only with a non-null config whose eCPM check passes for the
                // picked loader. The head and the runner-up go along as the other two arguments.
                if (abstractAdChain.config != null && !abstractAdChain.config.isEcpmBelowBean(null, pickedLoader)) {
                    AdLoadHelper.loadWithBackups(pickedLoader, pollCachedLoader, runnerUp);
                }
            } else {
                // Without preloading, pickLoader returns a single winner or null, and there is no
                // runner-up. Unlike the preload branch, a cached head that loses is only removed
                // here and is not destroyed.
                pickedLoader = abstractAdChain.pickLoader(pollCachedLoader, hasCachedAd);
                if (pickedLoader != null) {
                    abstractAdChain.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    abstractAdChain.removeLoader(pollCachedLoader);
                    abstractAdChain.appendLoader(pickedLoader);
                    if (!pollCachedLoader.isFromCache()) {
                        abstractAdChain.storeLoader(abstractAdChain.cacheKey, pollCachedLoader);
                        abstractAdChain.getConfig().loadAd(abstractAdChain.cacheKey);
                    }
                    AppLogger.debug(abstractAdChain.logTag, abstractAdChain.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + pickedLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + pollCachedLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    // Same early exit as the preload branch: store back or destroy the head, clear
                    // filled, report -500 and return.
                    if (AdCache.isCacheValid(pollCachedLoader)) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        AppLogger.warn(abstractAdChain.logTag, abstractAdChain.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        EventReporter9.reportEventWithStatus(pollCachedLoader.getAdId(), 1);
                        if (!pollCachedLoader.isFromCache()) {
                            abstractAdChain.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            abstractAdChain.removeLoader(pollCachedLoader);
                            abstractAdChain.storeLoader(abstractAdChain.cacheKey, pollCachedLoader);
                            abstractAdChain.getConfig().loadAd(abstractAdChain.cacheKey);
                        } else {
                            AppLogger.debug(abstractAdChain.logTag, abstractAdChain.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            pollCachedLoader.destroy();
                        }
                        abstractAdChain.filled = false;
                        AdListener2 adListener23 = abstractAdChain.listener;
                        if (adListener23 != null) {
                            adListener23.onAdError(new PositionLabel(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
                        }
                        long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis4 > 1705304458603L) {
                            System.out.println(currentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            return;
                        }
                        return;
                    }
                    AppLogger.debug(abstractAdChain.logTag, abstractAdChain.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    pickedLoader = pollCachedLoader;
                }
            }
            // A missing config, or an eCPM below the config's check, leads only to sendLoadEvent.
            // Otherwise rebuild makes the loader that is actually shown from the chain's context,
            // config, strategy, cacheKey and listener, and that loader must be bound to the chain
            // before show is called.
            if (abstractAdChain.config == null || abstractAdChain.config.isEcpmBelowBean(null, pickedLoader)) {
                abstractAdChain.sendLoadEvent(pickedLoader);
            } else {
                AdLoader showLoader = pickedLoader.rebuild(abstractAdChain.context, abstractAdChain.getConfig(), abstractAdChain.strategy, abstractAdChain.cacheKey, abstractAdChain.listener);
                showLoader.setChain(abstractAdChain);
                showLoader.show(activity, i);
            }
        } else if (abstractAdChain.parent != null) {
            AppLogger.info(abstractAdChain.logTag, abstractAdChain.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            abstractAdChain.parent.showAd(activity, i);
        } else {
            AppLogger.info(abstractAdChain.logTag, abstractAdChain.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Top of the chain with nothing to show: filled is cleared, and the code is 509 when
            // getConfig().isLoaded(cacheKey) returns true and 500 otherwise, each with its own
            // message.
            abstractAdChain.filled = false;
            boolean limitReached = abstractAdChain.getConfig().isLoaded(abstractAdChain.cacheKey);
            String reason2 = limitReached ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
            AdListener2 adListener24 = abstractAdChain.listener;
            if (adListener24 != null) {
                adListener24.onAdError(new PositionLabel(limitReached ? 509 : 500, reason2));
            }
        }
        long currentTimeMillis5 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis5 > 1705304458603L) {
            System.out.println(currentTimeMillis5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the loader with the highest eCPM, breaking ties by higher priority and then by
     * higher weight. Because the comparisons are strict, the earlier element stays on a full tie.
     * Example: A(ecpm 5, priority 1), B(5, 2, weight 3), C(5, 2, weight 3) gives B, since C only
     * ties it. An empty list gives null.
     */
    private static AdLoader selectBestLoader2(List<AdLoader> list) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader adLoader = null;
        for (AdLoader adLoader2 : list) {
            if (adLoader == null || (adLoader.getEcpm() == adLoader2.getEcpm() ? adLoader.getPriority() == adLoader2.getPriority() ? adLoader.getWeight() < adLoader2.getWeight() : adLoader.getPriority() < adLoader2.getPriority() : adLoader.getEcpm() < adLoader2.getEcpm())) {
                adLoader = adLoader2;
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705304458603L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }

    @Override
    public void showAd(Activity activity, int i) {
        long currentTimeMillis = System.currentTimeMillis();
        showAd(this, activity, i);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705304458603L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean canShow() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader pollCachedLoader = pollCachedLoader(true);
        if (pollCachedLoader == null) {
            AdLoaderChain adLoaderChain = this.parent;
            if (adLoaderChain != null) {
                boolean canShow = adLoaderChain.canShow();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1705304458602L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return canShow;
            }
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1705304458602L) {
                System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        } else if (pollCachedLoader.isFromCache() || pollCachedLoader.isAdReady() || pollCachedLoader.isBidding()) {
            if (pollCachedLoader.isShown() || AdCacheItem.checkExpired(pollCachedLoader)) {
                AdLoader pollNext = pollNext(pollCachedLoader.isBidding());
                if (pollNext != null) {
                    AppLogger.infoWithFile(this.logTag, this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + pollNext.getDescription(), this.autoFill);
                    this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    removeLoader(pollCachedLoader);
                    appendLoader(pollNext);
                    boolean canShow2 = canShow();
                    long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis4 > 1705304458602L) {
                        System.out.println(currentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return canShow2;
                }
                long currentTimeMillis5 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis5 > 1705304458602L) {
                    System.out.println(currentTimeMillis5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            long currentTimeMillis6 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis6 > 1705304458602L) {
                System.out.println(currentTimeMillis6 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        } else {
            long currentTimeMillis7 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis7 > 1705304458602L) {
                System.out.println(currentTimeMillis7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
    }
}
