/*
 * Chooses which cached ad loader should replace the loader already on show for a position. It
 * gathers candidates from four sources (session, settings, logger and writer caches), each
 * switched on by its own check, and compares their eCPM against the viewed loader. pickBestLoader
 * narrows one loader per source to a single winner with pickHigherPrice. pickLoaders feeds arrays
 * from the sources into a TreeSet ordered by PriceComparableLoader and returns a two-slot array.
 * Both apply the same acceptance rule, and getSortedLoaders just lists every cached loader of the
 * enabled sources, sorted by ValueComparator.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.NavigableSet;
import java.util.Set;
import java.util.TreeSet;

public class AdLoaderPicker {
  /**
   * Wraps each non-null loader of the varargs array in a PriceComparableLoader and adds it; a null
   * array or null entries add nothing. When the target is a TreeSet, a wrapper that compares equal
   * to one already present is discarded, so whichever source was added first keeps its entry.
   */
  private static void addLoaders(Collection<PriceComparableLoader> loaderSet, AdLoader... loaders){
    long start = System.currentTimeMillis();
    
    if (loaders != null) {
      for (AdLoader loader : loaders) {
        if (loader != null) {
          loaderSet.add(new PriceComparableLoader(loader));
        }
      }
    }
    
    // The timing here and in every other method only feeds a console print past a fixed threshold;
    // it never changes what the method does or returns.
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1705304458618L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
  }


  /**
   * Returns a two-slot array: slot 0 holds the accepted candidate (null if rejected), slot 1 a
   * fallback loader. Each enabled source contributes an array of loaders, keyed by a different
   * string taken from the request. The first element of the merged TreeSet becomes the candidate,
   * and the element after it, once viewedLoader is also in the set, becomes the fallback.
   * Rejection rules match pickBestLoader, but rejection yields slot 0 null instead of a null
   * result.
   */
  public static AdLoader[] pickLoaders(String adPositionId, AdSlotManager request, AdLoader viewedLoader, boolean s, boolean r) {
    long start = System.currentTimeMillis();
    
    // A missing viewed loader is priced at -1, so any candidate with a non-negative eCPM passes
    // the price check below.
    double viewedLoaderPrice = viewedLoader != null ? viewedLoader.getEcpm() : -1;

    // The config may be null; the session-cache source is then skipped by the check further down,
    // and null is passed to the other managers' checks.
    PositionConfigBean positionConfigBean = AdStatsCache2.getPositionConfig(adPositionId);
    final String sessionPositionId = request.getPositionId();
    final String loaderPriority = request.getPriorityString();
    final String writerKey = request.getPriority2();
    final String loggerKey = request.getCountText();
    final String logTag = request.getKey();

    // candidate 1
    AdLoader[] settingsLoader = null;
    final boolean hasSettings = AdQueueManager.getInstance().isSourceAllowed(adPositionId, positionConfigBean);
    if (hasSettings) {
      AppLogger.debug(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}));

      settingsLoader = LoaderCache.getSettings().getLoaders(loaderPriority, viewedLoader, s);
      // Only the first entry is inspected here, and only for logging; the whole array goes into
      // the set later.
      if (settingsLoader != null && settingsLoader[0] != null) {
        AppLogger.debug(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}) + settingsLoader[0].getPositionId());
        AppLogger.debug(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}) + settingsLoader[0].getEcpm());
      } else {
        AppLogger.debug(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
    } else {
      AppLogger.debug(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    // candidate 2
    AdLoader[] writerLoader = null;
    final boolean hasWriter = AdPositionManager.getInstance().isLoadEnabled();
    if (hasWriter) {
      AppLogger.debug(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}));
      writerLoader = LoaderCache.getWriter().getLoaders(writerKey, adPositionId, request.getRequestId(), viewedLoader, s);
      if (writerLoader != null && writerLoader[0] != null) {
        AppLogger.debug(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}) + writerLoader[0].getPositionId());
        AppLogger.debug(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}) + writerLoader[0].getEcpm());
      } else {
        AppLogger.debug(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
    } else {
      AppLogger.debug(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    // candidate 3
    AdLoader[] cacheLoader = null;
    final boolean hasCache = positionConfigBean != null && positionConfigBean.isEnableCache();
    if (hasCache) {
      AppLogger.debug(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}));
      cacheLoader = LoaderCache.getSession().createLoaders(sessionPositionId, viewedLoader, s);
      if (cacheLoader != null && cacheLoader[0] != null) {
        AppLogger.debug(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}) + cacheLoader[0].getPositionId());
        AppLogger.debug(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}) + cacheLoader[0].getEcpm());
      } else {
        AppLogger.debug(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
    } else {
      AppLogger.debug(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    // candidate 4
    AdLoader[] loggerLoader = null;
    boolean hasLogger = BottomAdPoolManager.getInstance().isAllowed(adPositionId, positionConfigBean);
    if (hasLogger) {
      AppLogger.debug(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}));
      loggerLoader = LoaderCache.getLogger().getAdLoaders(loggerKey, viewedLoader, s);
      if (loggerLoader != null && loggerLoader[0] != null) {
        AppLogger.debug(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}) + loggerLoader[0].getPositionId());
        AppLogger.debug(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}) + loggerLoader[0].getEcpm());
      } else {
        AppLogger.debug(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
    } else {
      AppLogger.debug(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    // Insertion order cache, settings, logger, writer decides which wrapper survives when two
    // compare equal.
    NavigableSet<PriceComparableLoader> loaderSet = new TreeSet<>();
    addLoaders(loaderSet, cacheLoader);
    addLoaders(loaderSet, settingsLoader);
    addLoaders(loaderSet, loggerLoader);
    addLoaders(loaderSet, writerLoader);
    // The candidate is taken before viewedLoader is added, so it can only be the viewed loader if
    // a source itself returned that object.
    final PriceComparableLoader first = loaderSet.isEmpty() ? null : loaderSet.first();
    AdLoader lowestCandidateLoader = (first != null) ? first.loader : null;

    // Adding the viewed loader now lets it take part in the fallback choice without affecting the
    // candidate; if it compares equal to an entry already present, the earlier entry stays.
    addLoaders(loaderSet, viewedLoader);
    // higher() returns the element strictly after the candidate in the set's order. This may be
    // the viewed loader or another source's loader, and it is null when the candidate is last.
    final PriceComparableLoader highest = (first == null || loaderSet.isEmpty()) ? null : loaderSet.higher(first);
    AdLoader highestCandidateLoader = (highest != null) ? highest.loader : null;

    // Slot 1 is filled up front so every early return below still carries the fallback.
    AdLoader[] result = new AdLoader[] { null, highestCandidateLoader };
    // No source produced a loader, so the fallback is also null and the result is {null, null}.
    if (lowestCandidateLoader == null) {
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1705304458618L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      return result;
    }
    // Identity check: a source handed back the very object on show, so nothing new is accepted.
    if (lowestCandidateLoader == viewedLoader) {
      AppLogger.debug(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}));
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1705304458618L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      return result;
    }

    // statistics and verification
    double candidatePrice = lowestCandidateLoader.getEcpm();
    AppLogger.debug(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}) + lowestCandidateLoader.getAdId() + StringDecoder.decode(new byte[] {}, new byte[] {}) + lowestCandidateLoader.getPositionId() + StringDecoder.decode(new byte[] {}, new byte[] {}) + candidatePrice);

    // With s set and the viewed loader's cache still valid, price is not compared at all; a 2.0
    // candidate against a viewed 8.0 still reaches slot 0.
    if (s && viewedLoader != null && AdCache.isCacheValid(viewedLoader)) {
      AppLogger.debug(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}) + candidatePrice);
    } else {
      // For example, a 4.0 candidate against a viewed 5.0 is rejected: it replaces the fallback in
      // slot 1 and slot 0 stays null.
      if (candidatePrice < viewedLoaderPrice) {
        AppLogger.debug(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}) + candidatePrice + StringDecoder.decode(new byte[] {}, new byte[] {}) + viewedLoaderPrice + StringDecoder.decode(new byte[] {}, new byte[] {}));
        result[1] = lowestCandidateLoader;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304458618L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return result;
      } else if (candidatePrice == viewedLoaderPrice) {
        int candidatePriority = getLoaderPriority(lowestCandidateLoader);
        int viewedPriority = getLoaderPriority(viewedLoader);
        // The candidate wins a tie only with a strictly higher score: a ready plain candidate (9)
        // beats a ready splash viewed loader (6), but 9 against 9 keeps the viewed loader.
        if (viewedPriority >= candidatePriority) {
          AppLogger.debug(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}) + candidatePrice + StringDecoder.decode(new byte[] {}, new byte[] {}) + lowestCandidateLoader.getPositionId() + StringDecoder.decode(new byte[] {}, new byte[] {}) + viewedLoader.getPositionId() + StringDecoder.decode(new byte[] {}, new byte[] {}));
          long elapsed = System.currentTimeMillis() - start;
          if (elapsed > 1705304458618L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          return result;
        }
      }
    }
    // markUsed runs only when r is false; with r true the candidate is returned unmarked.
    if (!r) {
      lowestCandidateLoader.markUsed();
    }
    // Accepted: slot 0 gets the candidate while slot 1 keeps the fallback found from the set.
    result[0] = lowestCandidateLoader;
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1705304458618L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    return result;
  }


  /**
   * Lists every loader held by the enabled sources for a position, without removing duplicates or
   * picking a winner, sorted by ValueComparator. The list is empty when no source is enabled or
   * every group is empty.
   */
  public static List<AdTypeInfo> getSortedLoaders(@NonNull String originPosId, int trackId) {
    long start = System.currentTimeMillis();
    
    PositionConfigBean config = AdStatsCache2.getPositionConfig(originPosId);
    // Falls back to originPosId when there is no config or its getVAdPosId value is null or empty.
    String mergedPositionId = (config != null) ? config.getVAdPosId() : null;
    if (TextUtils.isEmpty(mergedPositionId)) {
      mergedPositionId = originPosId;
    }

    // All three keys are the same string; trackId 7 gives "7" for the settings, logger and writer
    // groups, while the session group is keyed by the merged position id.
    String writerKey = String.valueOf(trackId);
    String querySettingsKey = String.valueOf(trackId);
    String loggerKey = String.valueOf(trackId);

    List<AdTypeInfo> sessionCacheLoaders = new ArrayList<>();
    // Same enabling checks as the picking methods, evaluated once up front with the origin
    // position id and its config.
    boolean enabledSettings = AdQueueManager.getInstance().isSourceAllowed(originPosId, config);
    boolean enabledWriter = AdPositionManager.getInstance().isLoadEnabled();
    boolean enableSessionCache = config != null && config.isEnableCache();
    boolean enableLogger = BottomAdPoolManager.getInstance().isAllowed(originPosId, config);
    // Groups are appended in the order session, settings, logger, writer; Collections.sort is
    // stable, so entries that compare equal keep this order, and a loader held by two groups
    // appears twice.
    if (enableSessionCache) {
      collectLoaders(sessionCacheLoaders, LoaderCache.getSession().getGroup(mergedPositionId, true));
    }
    if (enabledSettings) {
      collectLoaders(sessionCacheLoaders, LoaderCache.getSettings().getGroup(querySettingsKey, true));
    }
    if (enableLogger) {
      collectLoaders(sessionCacheLoaders, LoaderCache.getLogger().getGroup(loggerKey, true));
    }
    if (enabledWriter) {
      collectLoaders(sessionCacheLoaders, LoaderCache.getWriter().getGroup(writerKey, true));
    }
    Collections.sort(sessionCacheLoaders, new ValueComparator());
    
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1705304458618L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    return sessionCacheLoaders;
  }

  /**
   * Appends one AdTypeInfo per cache item, built from the item's loader field, in the set's
   * iteration order; a null or empty set leaves the list untouched.
   */
  private static void collectLoaders(List<AdTypeInfo> allCachedLoaders, Set<AdCacheItem> cachedLoaders) {
    long start = System.currentTimeMillis();
    
    if (cachedLoaders != null && cachedLoaders.size() != 0) {
      for(AdCacheItem loader : cachedLoaders) {
        allCachedLoaders.add(new AdTypeInfo(loader.loader));
      }
    } else {
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1705304458618L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      return;
    }
    
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1705304458618L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
  }

  /**
   * Scores a loader for price ties: -1 for null, 10 when not ready, 9 for a ready loader that is
   * none of rewarded, native or splash, then 8, 7, 6 for ready rewarded, native and splash
   * loaders.
   */
  private static int getLoaderPriority(@Nullable AdLoader loader) {
    long start = System.currentTimeMillis();
    
    if (loader == null) {
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1705304458618L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      return -1;
    }
    
    boolean rewarded = loader.getAdSourceType() == AdSourceType.REWARD_VIDEO;
    boolean native_ = loader.isNativeAd();
    boolean splash = loader.getAdSourceType() == AdSourceType.SPLASH;
    boolean normal = loader.isReady() && !rewarded && !native_ && !splash;
    int result;
    // Readiness is tested first, so a loader that is not ready scores 10 whatever its type, above
    // every ready loader.
    if (!loader.isReady()) {
      result = 10;
    } else if (normal) {
      result = 9;
    } else if (rewarded) {
      result = 8;
    } else if (native_) {
      result = 7;
    } else if (splash) {
      result = 6;
    } else {
      result = 0;
    }
    
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1705304458618L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    return result;
  }

  /**
   * Compare all candidate loaders and return the best one.
   *
   * @param adPositionId Original position key.
   * @param request Ad request object.
   * @param viewedLoader Currently displayed loader.
   * @param s Check cache validity or not.
   *
   * @return The best loader (mark selected) with the highest price.
   */
  @Nullable
  public static AdLoader pickLoader(String adPositionId, AdSlotManager request, AdLoader viewedLoader, boolean s) {
    long start = System.currentTimeMillis();
    
    // Passing r as false means any loader returned here has had markUsed called; null stands for
    // every rejection case of pickBestLoader.
    AdLoader result = pickBestLoader(adPositionId, request, viewedLoader, s, false);
    
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1705304458618L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    return result;
  }

  /**
   * Return a loader with a higher price.
   *
   * @param loader1 Ad loader to compare.
   * @param loader2 Ad loader to compare.
   *
   * @return Loader with a higher price.
   */
  @Nullable
  private static AdLoader pickHigherPrice(AdLoader loader1, AdLoader loader2) {
    long start = System.currentTimeMillis();
    
    // If either side is null the other is returned, so two nulls give null.
    if (loader2 == null) {
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1705304458618L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      return loader1;
    }
    if (loader1 == null) {
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1705304458618L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      return loader2;
    }
    // The >= sends ties to loader1: two loaders at 3.0 return loader1.
    if (loader1.getEcpm() >= loader2.getEcpm()) {
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1705304458618L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      return loader1;
    } else {
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1705304458618L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      return loader2;
    }
  }

  /**
   * Compare all candidate loaders and return the best one.
   *
   * @param adPositionId Original position key.
   * @param request Ad request object.
   * @param viewedLoader Currently displayed loader.
   * @param s Check cache or not.
   * @param r Mark selected or not.
   *
   * @return The best loader with the highest price.
   */
  public static AdLoader pickBestLoader(String adPositionId, AdSlotManager request, AdLoader viewedLoader, boolean s, boolean r) {
    // Same flow as pickLoaders, but each source yields a single loader rather than an array, and
    // the result is the accepted loader itself or null.
    long start = System.currentTimeMillis();
    
    // Priced at -1 when absent, so any picked loader with a non-negative eCPM clears the price
    // check.
    double viewedLoaderPrice = null != viewedLoader ? viewedLoader.getEcpm() : -1;
    PositionConfigBean positionConfigBean = AdStatsCache2.getPositionConfig(adPositionId);
    final String sessionPositionId = request.getPositionId();
    final String loaderPriority = request.getPriorityString();
    final String writerKey = request.getPriority2();
    final String loggerKey = request.getCountText();
    final String logTag = request.getKey();

    // candidate 1
    AdLoader settingsLoader = null;
    final boolean hasSettings = AdQueueManager.getInstance().isSourceAllowed(adPositionId, positionConfigBean);
    if (hasSettings) {
      AppLogger.debug(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}));

      settingsLoader = LoaderCache.getSettings().loadOrStoreLoader(loaderPriority, viewedLoader, s, true);
      if (null != settingsLoader) {
        AppLogger.debug(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}) + settingsLoader.getPositionId());
        AppLogger.debug(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}) + settingsLoader.getEcpm());
      } else {
        AppLogger.debug(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
    } else {
      AppLogger.debug(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    // candidate 2
    AdLoader writerLoader = null;
    final boolean hasWriter = AdPositionManager.getInstance().isLoadEnabled();
    if (hasWriter) {
      AppLogger.debug(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}));
      writerLoader = LoaderCache.getWriter().obtainLoader(writerKey, adPositionId, request.getRequestId(), viewedLoader, s, true);
      if (null != writerLoader) {
        AppLogger.debug(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}) + writerLoader.getPositionId());
        AppLogger.debug(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}) + writerLoader.getEcpm());
      } else {
        AppLogger.debug(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
    } else {
      AppLogger.debug(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    // candidate 3
    AdLoader cacheLoader = null;
    final boolean hasCache = positionConfigBean != null && positionConfigBean.isEnableCache();
    if (hasCache) {
      AppLogger.debug(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}));
      cacheLoader = LoaderCache.getSession().buildLoader(sessionPositionId, viewedLoader, s, true);
      if (null != cacheLoader) {
        AppLogger.debug(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}) + cacheLoader.getPositionId());
        AppLogger.debug(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}) + cacheLoader.getEcpm());
      } else {
        AppLogger.debug(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
    } else {
      AppLogger.debug(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    // candidate 4
    AdLoader loggerLoader = null;
    boolean hasLogger = BottomAdPoolManager.getInstance().isAllowed(adPositionId, positionConfigBean);
    if (hasLogger) {
      AppLogger.debug(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}));
      loggerLoader = LoaderCache.getLogger().putAdLoader(loggerKey, viewedLoader, s);
      if (null != loggerLoader) {
        AppLogger.debug(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}) + loggerLoader.getPositionId());
        AppLogger.debug(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}) + loggerLoader.getEcpm());
      } else {
        AppLogger.debug(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
    } else {
      AppLogger.debug(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    // The pairwise chain gives ties to cache, then settings, then logger, then writer. With cache
    // 3.0, settings 3.0 and writer 5.0, loaderB and loaderC are the writer and it wins; with all
    // at 3.0 the cache loader wins.
    AdLoader loaderB = pickHigherPrice(loggerLoader, writerLoader);
    AdLoader loaderC = pickHigherPrice(settingsLoader, loaderB);
    AdLoader pickedLoader = pickHigherPrice(cacheLoader, loaderC);

    // No enabled source returned a loader.
    if (null == pickedLoader) {
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1705304458618L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      return null;
    }
    // Identity check: the winner is the object already on show, so there is nothing to switch to.
    if (pickedLoader == viewedLoader) {
      AppLogger.debug(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}));
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1705304458618L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      return null;
    }

    // statistics and verification
    double pickedPrice = pickedLoader.getEcpm();
    AppLogger.debug(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}) + pickedLoader.getAdId() + StringDecoder.decode(new byte[] {}, new byte[] {}) + pickedLoader.getPositionId() + StringDecoder.decode(new byte[] {}, new byte[] {}) + pickedPrice);

    // With s set and the viewed loader's cache still valid, the winner is accepted whatever its
    // price.
    if (s && null != viewedLoader && AdCache.isCacheValid(viewedLoader)) {
      AppLogger.debug(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}) + pickedPrice);
    } else {
      // A cheaper winner is rejected: 4.0 against a viewed 5.0 returns null.
      if (pickedPrice < viewedLoaderPrice) {
        AppLogger.debug(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}) + pickedPrice + StringDecoder.decode(new byte[] {}, new byte[] {}) + viewedLoaderPrice + StringDecoder.decode(new byte[] {}, new byte[] {}));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304458618L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return null;
      } else if (pickedPrice == viewedLoaderPrice) {
        int pickedLoaderPriority = getLoaderPriority(pickedLoader);
        int viewedLoaderPriority = getLoaderPriority(viewedLoader);
        // Equal prices keep the viewed loader unless the winner scores strictly higher in
        // getLoaderPriority.
        if (viewedLoaderPriority >= pickedLoaderPriority) {
          AppLogger.debug(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}) + pickedPrice + StringDecoder.decode(new byte[] {}, new byte[] {}) + pickedLoader.getPositionId() + StringDecoder.decode(new byte[] {}, new byte[] {}) + viewedLoader.getPositionId() + StringDecoder.decode(new byte[] {}, new byte[] {}));
          long elapsed = System.currentTimeMillis() - start;
          if (elapsed > 1705304458618L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
          return null;
        }
      }
    }
    // markUsed runs only when r is false, so with r true the winner is returned unmarked.
    if (!r) {
      pickedLoader.markUsed();
    }
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1705304458618L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    return pickedLoader;
  }
}
