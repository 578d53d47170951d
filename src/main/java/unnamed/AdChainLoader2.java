/*
 * Runs one ad placement's chain of loaders. Loader results arrive through onLoaderReady and
 * onLoaded; dispatchLoad turns them into the filled flag and a loaded or failed callback posted
 * through MainHandler. showAd goes ahead only when filled is true. It takes the loader from
 * pollFirstLoader, replaces expired loaders with the next candidate and retries, and picks between
 * that loader and a replacement from pickLoader or buildLoaderArray. It then either shows a
 * rebuilt loader or sends a load event. canShow and findFirstLoader apply the same expiry and
 * fallback rules without showing anything, and all of them share filled, head, tail and the
 * chain's loader list.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdChainLoader2 extends AdLoaderChain
{
    /**
     * Posted by dispatchLoad after a successful load. It always writes the log line, but calls
     * onAdLoaded only when a listener is set, so a chain without a listener only logs.
     */
    private void notifyAdLoaded()
    {
        // Every method except the constructor uses this timing pattern. It reads the clock,
        // subtracts at the end and prints the elapsed milliseconds only above a fixed constant, so
        // it never changes a result or a return path.
        long l = System.currentTimeMillis();
        AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(
                new byte[]{},
                new byte[]{}), autoFill);
        if (listener != null)
        {
            listener.onAdLoaded();
        }
        l = System.currentTimeMillis() - l;
        if (l > 1705304458600L)
        {
            System.out.println(l + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Makes the loader the only end of the chain, as both head and tail. A loader whose chain is
     * missing or is not an AdChainLoader2 is taken out with removeLoader, reassigned and then
     * pointed at this chain. A loader already attached to any AdChainLoader2 keeps that chain.
     */
    private void bindLoader(AdLoader adloader)
    {
        long l = System.currentTimeMillis();
        head = adloader;
        tail = adloader;
        if (adloader.getChain() == null || !(adloader.getChain() instanceof AdChainLoader2))
        {
            log.append(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            removeLoader(adloader);
            // head and tail are set again after removeLoader, so whatever the removal did to them,
            // the new loader still ends as both ends.
            head = adloader;
            tail = adloader;
            adloader.setChain(this);
        }
        l = System.currentTimeMillis() - l;
        if (l > 1705304458600L)
        {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs from onDismiss through MainHandler. It hands head to onLoaded, which ignores a null
     * head and otherwise routes it through dispatchLoad.
     */
    private void loadCurrentAd()
    {
        long l = System.currentTimeMillis();
        onLoaded(head);
        l = System.currentTimeMillis() - l;
        if (l > 1705304458600L)
        {
            System.out.println(l + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    // Creates a chain for the profile and attaches the given loader as its head and tail.
    public static AdChainLoader2 create(Profile profile, AdLoader adloader)
    {
        long l = System.currentTimeMillis();
        AdChainLoader2 chain = new AdChainLoader2(profile);
        // bindLoader runs only after the constructor has built placementId and the other
        // base-class state.
        chain.bindLoader(adloader);
        l = System.currentTimeMillis() - l;
        if (l > 1705304458599L)
        {
            System.out.println(l + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return chain;
    }

    /**
     * Posted by dispatchLoad when the loader's load did not succeed. It passes a fixed message to
     * onAdFailed and does nothing when no listener is set.
     */
    private void notifyAdFailed()
    {
        long l = System.currentTimeMillis();
        if (listener != null)
        {
            listener.onAdFailed(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        l = System.currentTimeMillis() - l;
        if (l > 1705304458600L)
        {
            System.out.println(l + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Maps one loader's outcome to chain state. On an empty chain it returns with filled unchanged
     * and no callback. Otherwise loadSucceeded chooses the branch: true sets filled and posts
     * notifyAdLoaded, and false clears filled and posts notifyAdFailed.
     */
    private void dispatchLoad(AdLoader adloader)
    {
        long l = System.currentTimeMillis();
        if (isEmpty())
        {
            l = System.currentTimeMillis() - l;
            if (l > 1705304458600L)
            {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        if (adloader.loadSucceeded)
        {
            // This is the only place in this class where filled becomes true. showAd refuses to
            // show anything until it does.
            filled = true;
            AdLoader adloader1 = pollFirstLoader();
            // The summary holds the first loader's name, position id and ecpm. It is an empty
            // string when pollFirstLoader returns null, so the second log line then carries only
            // the placement prefix.
            String s = adloader1 != null
                    ? StringDecoder.decode(new byte[]{}, new byte[]{}) + adloader1.getLoaderName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adloader1.getPositionId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adloader1.getEcpm()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) : "";
            AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adloader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adloader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adloader.getPositionId(), autoFill);
            AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + s, autoFill);
            // The callback is posted rather than called inline. filled has already been updated
            // before either notification runs.
            MainHandler.postToMainQueue(() -> notifyAdLoaded());
        } else
        {
            filled = false;
            MainHandler.postToMainQueue(() -> notifyAdFailed());
        }
        l = System.currentTimeMillis() - l;
        if (l > 1705304458600L)
        {
            System.out.println(l + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void doLoad()
    {
        long l = System.currentTimeMillis();
        l = System.currentTimeMillis() - l;
        if (l > 1705304458600L)
        {
            System.out.println(l + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void onLoaderReady(AdLoader adloader)
    {
        long l = System.currentTimeMillis();
        AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adloader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adloader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}), autoFill);
        dispatchLoad(adloader);
        l = System.currentTimeMillis() - l;
        if (l > 1705304458600L)
        {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity, int i)
    {
        long l = System.currentTimeMillis();
        AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), autoFill);
        if (!filled)
        {
            AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), autoFill);
            dispatchEvent(new PositionLabel(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
            l = System.currentTimeMillis() - l;
            if (l > 1705304458600L)
            {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AdLoader adloader = pollFirstLoader();
        if (adloader == null)
        {
            // The 506 error goes only to a listener, and only when a config exists and bidding is
            // enabled. If any of these is missing, control falls through to the logged 509 event.
            if (getConfig() != null && biddingEnabled)
            {
                AdListener2 adListener = listener;
                if (adListener != null)
                {
                    adListener.onAdError(new PositionLabel(506, StringDecoder.decode(new byte[]{}, new byte[]{})));
                    l = System.currentTimeMillis() - l;
                    if (l > 1705304458600L)
                    {
                        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
            }
            AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), autoFill);
            dispatchEvent(new PositionLabel(509, StringDecoder.decode(new byte[]{}, new byte[]{})));
            l = System.currentTimeMillis() - l;
            if (l > 1705304458600L)
            {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The polled loader is attached to this chain before any check, so even an expired one
        // reports back here.
        adloader.setChain(this);
        AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), autoFill);
        // Both expiry checks are evaluated up front. When both are true, the reason string is
        // taken from the isExpired branch.
        boolean expired = adloader.isExpired();
        boolean cacheExpired = AdCacheItem.checkExpired(adloader);
        if (expired || cacheExpired)
        {
            String s;
            if (expired)
            {
                s = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else
            {
                s = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            AppLogger.infoWithFile(logTag, placementId + s + StringDecoder.decode(new byte[]{}, new byte[]{}) + adloader.getPositionId(), autoFill);
            removeLoader(adloader);
            // The replacement is looked up with the expired loader's bidding flag. For example, if
            // A is expired and nextLoader returns B, A is removed and B appended, and the
            // recursive showAd then checks B the same way.
            AdLoader adloader2 = nextLoader(adloader.isBidding(), true);
            // A lookup that returns the same loader counts as no candidate. Otherwise the
            // recursion could pick the same expired loader again.
            if (adloader2 == adloader)
            {
                adloader2 = null;
            }
            if (adloader2 != null)
            {
                // Skip the expired loader and retry with the next one
                AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adloader2.getPositionId(), autoFill);
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                logAndRemove(adloader, false);
                appendLoader(adloader2);
                showAd(activity, i);
            } else
            {
                AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}), autoFill);
                // With bidding, a config and a listener, the loader is failed with a fixed message
                // and 506 goes to the listener. Otherwise the loader is failed with the expiry
                // reason, and event 503 carries that reason.
                if (getConfig() != null && biddingEnabled && listener != null)
                {
                    adloader.onLoadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    listener.onAdError(new PositionLabel(506, StringDecoder.decode(new byte[]{}, new byte[]{})));
                    l = System.currentTimeMillis() - l;
                    if (l > 1705304458600L)
                    {
                        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                adloader.onLoadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                dispatchEvent(new PositionLabel(503, s));
            }
            l = System.currentTimeMillis() - l;
            if (l > 1705304458600L)
            {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        AppLogger.debug(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adloader.getPositionId());
        // From here the loader is known to be unexpired. hasCache is passed to pickLoader or
        // buildLoaderArray, which may return a different loader to use instead.
        boolean hasCache = AdCache.hasCachedAd(adloader);
        AdLoader adloader1;
        // Without preloading, pickLoader alone decides whether a replacement is used.
        if (!preloadEnabled)
        {
            adloader1 = pickLoader(adloader, hasCache);
            if (adloader1 != null)
            {
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                removeLoader(adloader);
                appendLoader(adloader1);
                // A loader that is not cacheable is stored under adTypeName and counted in the
                // config when it is swapped out, so it is kept rather than dropped.
                if (!adloader.isCacheable())
                {
                    storeLoader(adTypeName, adloader);
                    getConfig().incrementCount(adTypeName);
                }
                AppLogger.debug(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adloader1.getDescription() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adloader.getDescription() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else
            {
                // When no replacement exists but the cache is still valid, nothing is shown. A
                // cacheable loader is destroyed, status 1 is reported for the ad id, filled is
                // cleared, and the listener gets error -500.
                if (AdCache.isCacheValid(adloader))
                {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    AppLogger.warn(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (adloader.isCacheable())
                    {
                        AppLogger.debug(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        adloader.destroy();
                    }
                    EventReporter9.reportEventWithStatus(adloader.getAdId(), 1);
                    filled = false;
                    AdListener2 adListener = listener;
                    if (adListener != null)
                    {
                        adListener.onAdError(new PositionLabel(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                    l = System.currentTimeMillis() - l;
                    if (l > 1705304458600L)
                    {
                        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                AppLogger.debug(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                // With no replacement and no valid cache, the polled loader is itself the one to
                // show.
                adloader1 = adloader;
            }
        } else
        {
            // In preload mode the first array slot is the replacement to show, and the second is a
            // backup used only by loadWithBackups.
            AdLoader[] aadloader = buildLoaderArray(adloader, hasCache);
            adloader1 = aadloader[0];
            AdLoader backup = aadloader[1];
            if (adloader1 != null)
            {
                // Unlike the non-preload path, a cacheable loader is destroyed as soon as a
                // replacement is found. Status 1 is also reported whenever its cache is still
                // valid.
                if (adloader.isCacheable())
                {
                    adloader.destroy();
                }
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                removeLoader(adloader);
                appendLoader(adloader1);
                if (!adloader.isCacheable())
                {
                    storeLoader(adTypeName, adloader);
                    getConfig().incrementCount(adTypeName);
                }
                if (AdCache.isCacheValid(adloader))
                {
                    EventReporter9.reportEventWithStatus(adloader.getAdId(), 1);
                }
                AppLogger.debug(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adloader1.getDescription() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adloader.getDescription() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else
            {
                if (AdCache.isCacheValid(adloader))
                {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    AppLogger.warn(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (adloader.isCacheable())
                    {
                        AppLogger.debug(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        adloader.destroy();
                    }
                    EventReporter9.reportEventWithStatus(adloader.getAdId(), 1);
                    filled = false;
                    AdListener2 adListener = listener;
                    if (adListener != null)
                    {
                        adListener.onAdError(new PositionLabel(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                    l = System.currentTimeMillis() - l;
                    if (l > 1705304458600L)
                    {
                        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                AppLogger.debug(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                adloader1 = adloader;
            }
            // The backups are loaded only when a config exists and the chosen loader's ecpm is not
            // below the bean. This is the same test that decides between showing and sending a
            // load event just below.
            if (config != null && !config.isEcpmBelowBean(null, adloader1))
            {
                AdLoadHelper.loadWithBackups(adloader1, adloader, backup);
            }
        }
        // If the config is null or the ecpm is below the bean, nothing is shown and the chosen
        // loader goes to sendLoadEvent instead.
        if (config != null && !config.isEcpmBelowBean(null, adloader1))
        {
            // The rebuilt loader, not the chosen one, is shown. It is attached to this chain
            // before show, as the polled loader was earlier.
            AdLoader nextAd = adloader1.rebuild(context, getConfig(), strategy, cacheKey, listener);
            nextAd.setChain(this);
            nextAd.show(activity, i);
        } else
        {
            sendLoadEvent(adloader1);
        }
        l = System.currentTimeMillis() - l;
        if (l > 1705304458600L)
        {
            System.out.println(l + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public AdLoader findFirstLoader(boolean fallback)
    {
        long l = System.currentTimeMillis();
        if (filled)
        {
            AdLoader current = head;
            if (current != null)
            {
                AdLoader adloader = current.getReadyLoader();
                l = System.currentTimeMillis() - l;
                if (l > 1705304458600L)
                {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return adloader;
            }
            // With no head, only a fallback request searches further. It appends the loader from
            // pollNext(false) and then returns whatever pollFirstLoader yields, which may differ
            // from the appended loader.
            if (!fallback)
            {
                l = System.currentTimeMillis() - l;
                if (l > 1705304458600L)
                {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            AdLoader adloader = pollNext(false);
            if (adloader != null)
            {
                AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adloader.getPositionId(), autoFill);
                appendLoader(adloader);
                AdLoader adloader1 = pollFirstLoader();
                l = System.currentTimeMillis() - l;
                if (l > 1705304458600L)
                {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return adloader1;
            }
        }
        l = System.currentTimeMillis() - l;
        if (l > 1705304458600L)
        {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public void onDismiss()
    {
        long l = System.currentTimeMillis();
        if (isEmpty())
        {
            l = System.currentTimeMillis() - l;
            if (l > 1705304458600L)
            {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AppLogger.debug(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + head.getPositionId());
        // The reload of the head is scheduled through MainHandler rather than run inline in this
        // callback.
        MainHandler.postToMainOrRun(() -> loadCurrentAd(), false);
        l = System.currentTimeMillis() - l;
        if (l > 1705304458600L)
        {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onLoadFailed()
    {
        long l = System.currentTimeMillis();
        l = System.currentTimeMillis() - l;
        if (l > 1705304458600L)
        {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onLoaded(AdLoader adloader)
    {
        long l = System.currentTimeMillis();
        if (adloader == null)
        {
            l = System.currentTimeMillis() - l;
            if (l > 1705304458600L)
            {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adloader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adloader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}), autoFill);
        dispatchLoad(adloader);
        l = System.currentTimeMillis() - l;
        if (l > 1705304458600L)
        {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean canShow()
    {
        long l = System.currentTimeMillis();
        AdLoader adloader = pollFirstLoader();
        if (adloader != null)
        {
            // && binds tighter than ||, so a loader that is neither cacheable, from cache nor
            // bidding counts as showable without any expiry check. For example, a cacheable loader
            // that isExpired fails both sides and goes to replacement.
            if (!adloader.isCacheable() && !adloader.isFromCache() && !adloader.isBidding()
                    || !adloader.isExpired() && !AdCacheItem.checkExpired(adloader))
            {
                l = System.currentTimeMillis() - l;
                if (l > 1705304458600L)
                {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
            // Current loader has expired: replace it with the next one and check again
            AdLoader adloader1 = pollNext(adloader.isBidding());
            if (adloader1 != null)
            {
                AppLogger.infoWithFile(logTag, placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adloader1.getPositionId(), autoFill);
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                removeLoader(adloader);
                appendLoader(adloader1);
                // The recursion ends when a showable loader is found or pollNext returns null.
                boolean ready = canShow();
                l = System.currentTimeMillis() - l;
                if (l > 1705304458600L)
                {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return ready;
            }
            l = System.currentTimeMillis() - l;
            if (l > 1705304458600L)
            {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        l = System.currentTimeMillis() - l;
        if (l > 1705304458600L)
        {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Builds placementId, the prefix of every log line in this chain. It reads slotId, level and
     * biddingEnabled right after super(profile), so it uses whatever values the base constructor
     * set. Bidding mode changes the mode fragment inside the id.
     */
    public AdChainLoader2(Profile profile)
    {
        super(profile);
        String base = StringDecoder.decode(new byte[]{}, new byte[]{});
        String mode = biddingEnabled
                ? StringDecoder.decode(new byte[]{}, new byte[]{}) : base;
        placementId = StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + profile.getLabel() + StringDecoder.decode(new byte[]{}, new byte[]{}) + level + StringDecoder.decode(new byte[]{}, new byte[]{}) + mode + StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
