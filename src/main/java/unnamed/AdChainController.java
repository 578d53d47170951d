/*
 * Keeps an ordered list of ad loaders for one placement and decides which of them gets shown.
 * showAd takes the head loader (or picks a fresh one when none is queued), replaces it with a
 * backup if it is invalid or expired, may swap it for a better candidate, then rebuilds and shows
 * the chosen loader or sends a load event instead. Displaced loaders that were never shown are
 * stored and a new load is requested for the ad type. onBestLoaderChanged moves a newly preferred
 * loader into this list, and canShow walks the list until it finds a showable head or runs out.
 * All three share the loaders list, the log buffer and the filled flag.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdChainController extends AdLoadController2 {
    public AdChainController(Profile profile) {
        super(profile);
        // slotId and level are read from inherited fields after super(profile) has run, so
        // placementId combines the slot, the profile label and the level into one prefix used by
        // every log line below.
        this.placementId = StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + profile.getLabel() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.level + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onBestLoaderChanged(AdLoader loader, AdLoader loader2) {
        long currentTimeMillis = System.currentTimeMillis();
        if (loader2 != null) {
            if (loader2.getChain() != null) {
                this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                loader2.getChain().removeLoader(loader2);
            }
            if (!loader2.isShown()) {
                storeLoader(this.adTypeName, loader2);
            }
        }
        if (!loader.isShown()) {
            this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Removing before appending moves an already-listed loader to the position
            // appendLoader uses instead of listing it twice.
            removeLoader(loader);
            storeLoader(this.adTypeName, loader);
            appendLoader(loader);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705304458598L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity, int i) {
        AdLoader loader;
        AdLoader loader2;
        long currentTimeMillis = System.currentTimeMillis();
        AppLogger.infoWithFile(this.logTag, this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), this.autoFill);
        // A null result means nothing is queued, so one loader is picked directly for this slot
        // and config. Only the first picked loader is used, and an empty array leaves
        // pollFirstLoader null.
        AdLoader pollFirstLoader = pollFirstLoader();
        if (pollFirstLoader == null) {
            AdLoader[] pickLoaders = AdLoaderPicker.pickLoaders(this.slotId, this.config, null, true, false);
            if (pickLoaders.length > 0) {
                pollFirstLoader = pickLoaders[0];
            }
            if (pollFirstLoader != null) {
                // filled is set only when a loader was found here, and the branches that fail to
                // show below reset it to false.
                this.filled = true;
                appendLoader(pollFirstLoader);
            } else {
                AppLogger.info(this.logTag, this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        // The current head of the list (or null) serves two roles below: a backup when the polled
        // loader is unusable, and a rival in compareLoaders when preloading is off.
        if (this.loaders.size() > 0) {
            loader = this.loaders.get(0);
        } else {
            loader = null;
        }
        if (pollFirstLoader != null) {
            // The loader is linked to this controller so that later callbacks such as
            // onBestLoaderChanged can find and detach it.
            pollFirstLoader.setChain(this);
            AppLogger.infoWithFile(this.logTag, this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), this.autoFill);
            boolean isInvalid = !pollFirstLoader.isValid();
            boolean checkExpired = AdCacheItem.checkExpired(pollFirstLoader);
            if (isInvalid || checkExpired) {
                // The current loader can no longer be shown: switch to a backup loader if there is one
                String reason;
                // An invalid loader is reported with the invalid reason even when it is also
                // expired, because isInvalid is checked first.
                if (isInvalid) {
                    reason = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    reason = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                AppLogger.infoWithFile(this.logTag, this.placementId + reason + StringDecoder.decode(new byte[]{}, new byte[]{}) + pollFirstLoader.getDescription(), this.autoFill);
                // With no head loader available, the failed loader is removed and nextLoader is
                // asked for one from the same source (cache or not). Getting the same loader back
                // counts as no backup, so the same failed loader is never retried.
                if (loader != null) {
                    AppLogger.infoWithFile(this.logTag, this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getDescription(), this.autoFill);
                } else {
                    removeLoader(pollFirstLoader);
                    loader = nextLoader(pollFirstLoader.isFromCache(), true);
                    if (loader == pollFirstLoader) {
                        loader = null;
                    }
                    if (loader != null) {
                        AppLogger.infoWithFile(this.logTag, this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getDescription(), this.autoFill);
                    }
                }
                // With a backup, the failed loader is logged and removed and showAd runs again
                // with the backup queued. Each round removes one failing loader, so the recursion
                // ends once a usable loader is shown or no backup is left, at which point a load
                // error and a 503 event carry the reason.
                if (loader != null) {
                    this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    logAndRemove(pollFirstLoader, false);
                    appendLoader(loader);
                    showAd(activity, i);
                } else {
                    AppLogger.infoWithFile(this.logTag, this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), this.autoFill);
                    pollFirstLoader.reportLoadError(StringDecoder.decode(new byte[]{}, new byte[]{}) + reason);
                    dispatchEvent(new PositionLabel(503, reason));
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1705304458598L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                return;
            }
            AppLogger.debug(this.logTag, this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + pollFirstLoader.getDescription());
            boolean hasCachedAd = AdCache.hasCachedAd(pollFirstLoader);
            // Preloading changes how a replacement is chosen: pickLoader returns one candidate,
            // buildLoaderArray returns a candidate plus a backup that is also loaded.
            if (!this.preloadEnabled) {
                // A negative comparison means the head loader ranks above the polled one, so the
                // head is moved to the end via remove/append and becomes the candidate instead.
                if (compareLoaders(pollFirstLoader, loader) < 0) {
                    this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    removeLoader(loader);
                    appendLoader(loader);
                    pollFirstLoader = loader;
                }
                loader2 = pickLoader(pollFirstLoader, hasCachedAd);
                // A replacement was found, so the old loader is swapped out; if it was never shown
                // it is stored and a new load is requested so the ad type refills.
                if (loader2 != null) {
                    this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    removeLoader(pollFirstLoader);
                    appendLoader(loader2);
                    if (!pollFirstLoader.isShown()) {
                        storeLoader(this.adTypeName, pollFirstLoader);
                        getConfig().loadAd(this.adTypeName);
                    }
                    AppLogger.debug(this.logTag, this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader2.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + pollFirstLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (AdCache.isCacheValid(pollFirstLoader)) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    AppLogger.warn(this.logTag, this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    this.filled = false;
                    EventReporter9.reportEventWithStatus(pollFirstLoader.getAdId(), 1);
                    if (!pollFirstLoader.isShown()) {
                        storeLoader(this.adTypeName, pollFirstLoader);
                        getConfig().loadAd(this.adTypeName);
                    } else {
                        AppLogger.debug(this.logTag, this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        pollFirstLoader.destroy();
                    }
                    AdListener2 adListener = this.listener;
                    if (adListener != null) {
                        adListener.onAdShowFailedWithError(new PositionLabel(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                    long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis3 > 1705304458598L) {
                        System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                    return;
                } else {
                    // No replacement and no valid cache entry: the polled loader itself is shown.
                    AppLogger.debug(this.logTag, this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    loader2 = pollFirstLoader;
                }
            } else {
                // Index 0 is the replacement candidate (may be null) and index 1 is a backup that
                // is passed to loadWithBackups below.
                AdLoader[] buildLoaderArray = buildLoaderArray(pollFirstLoader, hasCachedAd);
                loader2 = buildLoaderArray[0];
                AdLoader adLoader = buildLoaderArray[1];
                if (loader2 != null) {
                    // A polled loader that has already been shown is destroyed before being
                    // replaced, and the isShown guard just below then keeps it from being stored.
                    if (pollFirstLoader.isShown()) {
                        pollFirstLoader.destroy();
                    }
                    this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    removeLoader(pollFirstLoader);
                    appendLoader(loader2);
                    if (!pollFirstLoader.isShown()) {
                        storeLoader(this.adTypeName, pollFirstLoader);
                        getConfig().loadAd(this.adTypeName);
                    }
                    // The cache event is only reported when the displaced loader's cache entry is
                    // still valid.
                    if (AdCache.isCacheValid(pollFirstLoader)) {
                        EventReporter9.reportEventWithStatus(pollFirstLoader.getAdId(), 1);
                    }
                    AppLogger.debug(this.logTag, this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader2.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + pollFirstLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (AdCache.isCacheValid(pollFirstLoader)) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    AppLogger.warn(this.logTag, this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    this.filled = false;
                    EventReporter9.reportEventWithStatus(pollFirstLoader.getAdId(), 1);
                    if (!pollFirstLoader.isShown()) {
                        storeLoader(this.adTypeName, pollFirstLoader);
                        getConfig().loadAd(this.adTypeName);
                    } else {
                        AppLogger.debug(this.logTag, this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        pollFirstLoader.destroy();
                    }
                    AdListener2 adListener2 = this.listener;
                    if (adListener2 != null) {
                        adListener2.onAdShowFailedWithError(new PositionLabel(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                    long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis4 > 1705304458598L) {
                        System.out.println(currentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                    return;
                } else {
                    AppLogger.debug(this.logTag, this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    loader2 = pollFirstLoader;
                }
                // Loading with backups, and showing further down, both need a config and an eCPM
                // that isBean check does not flag as below; otherwise the candidate only produces
                // a load event.
                if (this.config != null && !this.config.isEcpmBelowBean(null, loader2)) {
                    AdLoadHelper.loadWithBackups(loader2, pollFirstLoader, adLoader);
                }
            }
            if (this.config != null && !this.config.isEcpmBelowBean(null, loader2)) {
                // The loader that is shown is the rebuilt one, built from this controller's
                // context, config, strategy, cacheKey and listener, so it must be linked to this
                // chain again.
                AdLoader showLoader = loader2.rebuild(this.context, getConfig(), this.strategy, this.cacheKey, this.listener);
                showLoader.setChain(this);
                showLoader.show(activity, i);
            } else {
                sendLoadEvent(loader2);
            }
        } else {
            // No loader at all: the parameter i is reused to hold the event code, 509 when the
            // config already reports cacheKey as loaded and 500 otherwise, so the caller's index
            // is not used after this point.
            AppLogger.infoWithFile(this.logTag, this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), this.autoFill);
            this.filled = false;
            String reason;
            if (getConfig().isLoaded(this.cacheKey)) {
                i = 509;
                reason = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                i = 500;
                reason = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            dispatchEvent(new PositionLabel(i, reason));
        }
        long currentTimeMillis5 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis5 > 1705304458598L) {
            System.out.println(currentTimeMillis5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean canShow() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader pollFirstLoader = pollFirstLoader();
        if (pollFirstLoader != null) {
            if (!pollFirstLoader.isShown() && !pollFirstLoader.isUsed() && !pollFirstLoader.isFromCache()) {
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1705304458599L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            } else if (!!pollFirstLoader.isValid() && !AdCacheItem.checkExpired(pollFirstLoader)) {
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis3 > 1705304458599L) {
                    System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            } else {
                AdLoader pollNext = pollNext(pollFirstLoader.isFromCache());
                if (pollNext != null) {
                    AppLogger.infoWithFile(this.logTag, this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + pollNext.getDescription(), this.autoFill);
                    this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    removeLoader(pollFirstLoader);
                    // Swapping here changes the list as a side effect, so a true result leaves the
                    // showable loader at the head, where showAd will poll it.
                    appendLoader(pollNext);
                    boolean canShow = canShow();
                    long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis4 > 1705304458598L) {
                        System.out.println(currentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return canShow;
                }
                long currentTimeMillis5 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis5 > 1705304458599L) {
                    System.out.println(currentTimeMillis5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
        }
        long currentTimeMillis6 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis6 > 1705304458599L) {
            System.out.println(currentTimeMillis6 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }
}
