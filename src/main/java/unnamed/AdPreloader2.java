/*
 * Decides whether cached ads should be replaced and, if so, preloads fresh ads for their
 * placements. preloadAds is the entry point: it compares the caller's threshold with a risk eCPM
 * (500.0 unless a config supplies one) and, only when the threshold reaches it, fetches a
 * risk-platform list over the network with fetchRiskPlatforms. The fetch callback turns that list
 * into a lowercase-keyed map with buildPlatformMap and runs filterAndCacheLoaders over four
 * LoaderCache groups, which collects flagged loaders into one map keyed by placement. It then
 * hands that map to preloadLoaders, which checks each loader with isPreloadable and starts a
 * silent load through preloadAd. The static PRELOADING flag spans this whole asynchronous run and
 * makes overlapping calls return early until it is cleared.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.android.volley.DefaultRetryPolicy;
import com.talratra.guang.adcore.ad.data.AbnormalParamResp;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 广告预加载工具类 - 根据高风险平台配置筛选缓存中的广告，并为对应广告位重新预加载。
 */
public class AdPreloader2 {

    /**
     * Set to true when a run starts in preloadAds and set back to false on each exit of that run:
     * the threshold early return, an empty or failed platform fetch, and the end of preloading.
     * Because the last two clears happen inside the fetch callback, the flag stays true for the
     * whole network round trip, so calls made meanwhile only log and return.
     */
    private static final AtomicBoolean PRELOADING = new AtomicBoolean(false);

    /**
     * 拉取高风险平台配置
     */
    private static void fetchRiskPlatforms(final Observer<List<AbnormalParamResp.AbnormalParam>> listener) {
        // Sends the risk-platform request and reports the parsed list through listener. The
        // listener gets null both on a network error and when the response is null or cannot be
        // parsed into an AbnormalParamResp; otherwise it gets whatever getRiskPlatforms returns,
        // which may itself be null or empty. The method returns once the request is sent, so the
        // listener always runs later.
        long startMs = System.currentTimeMillis();

        // The request URL comes from DeviceInfoCollector2.buildSign with three decoded strings;
        // the first one is chosen by the application's build type, with type 0 taking the first
        // branch and every other value the second.
        String str = DeviceInfoCollector2.buildSign(
            ComponentRegistry.getInstance(ApplicationHolder.class).getBuildType() == 0
                ? StringDecoder.decode(new byte[]{},
                    new byte[]{})
                : StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{},
                new byte[]{})
        );

        // Volley's method code 1 is POST. The DefaultRetryPolicy passed to setCachePolicy allows
        // an initial 15000 ms timeout and up to 3 retries; Volley grows each retry's timeout by
        // the current timeout times the multiplier, so 1.0 doubles it: 15 s, 30 s, 60 s, then 120
        // s before the error listener runs.
        JsonRequest request = JsonRequest.newBuilder(SdkCore.getApplication())
            .setUrl(str)
            .setSuccessListener(resp -> {
                long lambdaStartMs = System.currentTimeMillis();
                List<AbnormalParamResp.AbnormalParam> list = null;
                // A null response skips parsing and leaves list null, so the listener is told
                // there is nothing to use.
                if (resp != null) {
                    if (SdkCore.isDebugBuild()) {
                        AppLogger.info(
                            StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                            StringDecoder.decode(
                                new byte[]{},
                                new byte[]{})
                                + resp.toString()
                        );
                    }

                    // The response is turned into a string and parsed with fastjson; only the
                    // riskPlatforms field of the result is passed on, and everything else in the
                    // response is ignored here.
                    AbnormalParamResp abnormalParamResp = JSON.parseObject(
                        resp.toString(),
                        AbnormalParamResp.class
                    );
                    if (abnormalParamResp != null) {
                        list = abnormalParamResp.getRiskPlatforms();
                    }
                }
                // The listener is optional; when it is absent the parsed list is simply dropped.
                if (listener != null) {
                    listener.onChanged(list);
                }

                long duration = System.currentTimeMillis() - lambdaStartMs;
                if (duration > 1705304458622L) {
                    System.out.println(duration
                        + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            })
            .setErrorListener(volleyError -> {
                long lambdaStartMs = System.currentTimeMillis();
                // A request that fails after all retries is reported the same way as an unusable
                // response: the listener receives null, which preloadAds treats as nothing to do
                // and answers by clearing PRELOADING.
                if (listener != null) {
                    listener.onChanged(null);
                }
                long duration = System.currentTimeMillis() - lambdaStartMs;
                if (duration > 1705304458622L) {
                    System.out.println(duration
                        + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            })
            .setMethod(1).setCachePolicy(new DefaultRetryPolicy(
                15000,
                3,
                1.0f
            ))
            .build();

        request.send();
        // Measures only the synchronous work up to send(); each callback times itself separately.
        // As at every exit in this class, the message prints only when the elapsed milliseconds
        // exceed the constant.
        long duration = System.currentTimeMillis() - startMs;
        if (duration > 1705304458622L) {
            System.out.println(duration
                + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * 构建平台映射表
     */
    private static ArrayMap<String, AbnormalParamResp.AbnormalParam> buildPlatformMap(
            List<AbnormalParamResp.AbnormalParam> platforms) {
        // Keys each entry by its platform name in lower case so filterAndCacheLoaders can match
        // loader source names regardless of case. When two entries share a name in any casing, the
        // later one in the list replaces the earlier; for example, "Foo" followed by "foo" leaves
        // only the second. platforms must be non-null, which preloadAds checks before calling, and
        // each entry must have a non-null platform name, since toLowerCase is called on it
        // directly.
        long startMs = System.currentTimeMillis();
        ArrayMap<String, AbnormalParamResp.AbnormalParam> paramMap = new ArrayMap<>();
        for (AbnormalParamResp.AbnormalParam param : platforms) {
            paramMap.put(param.getPlatform().toLowerCase(), param);
        }
        long duration = System.currentTimeMillis() - startMs;
        if (duration > 1705304458622L) {
            System.out.println(duration
                + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return paramMap;
    }

    /**
     * Returns at once when a run is in progress or when threshold is below the risk eCPM.
     * Otherwise it returns right after starting the platform fetch, and the filtering and
     * preloading happen later in the callback, so callers cannot observe the result from this
     * call.
     */
    public static void preloadAds(final Context context, double threshold) {
        long startMs = System.currentTimeMillis();
        // A run whose callback has not finished yet is in progress, so this call is dropped rather
        // than queued.
        if (PRELOADING.get()) {
            AppLogger.info(
                StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                StringDecoder.decode(new byte[]{},
                    new byte[]{})
            );
            long duration = System.currentTimeMillis() - startMs;
            if (duration > 1705304458622L) {
                System.out.println(duration
                    + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }

        // Set before the config read and the fetch, so every return path below must clear it again
        // or later calls would all be rejected.
        PRELOADING.set(true);
        AppLogger.info(
            StringDecoder.decode(new byte[]{},
                new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{})
        );

        // Default used when AdPositionManager returns no config. A config object replaces it even
        // if its riskEcpm field is zero, in which case any non-negative threshold passes the check
        // below.
        double riskEcpm = 500.0;
        AdConfig.RiskEcpmConfig riskEcpmConfig =
            AdPositionManager.getInstance().getAdConfig();
        if (riskEcpmConfig != null) {
            riskEcpm = riskEcpmConfig.riskEcpm;
            AppLogger.info(
                StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                StringDecoder.decode(
                    new byte[]{},
                    new byte[]{})
                    + riskEcpm
            );
        }

        // Strict comparison: with the default 500.0, a threshold of 499.9 stops here and clears
        // the flag, while 500.0 or more goes on to the fetch.
        if (threshold < riskEcpm) {
            AppLogger.info(
                StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                StringDecoder.decode(
                    new byte[]{}, new byte[]{})
                    + threshold
                    + StringDecoder.decode(
                        new byte[]{}, new byte[]{})
                    + riskEcpm
            );
            PRELOADING.set(false);
            long duration = System.currentTimeMillis() - startMs;
            if (duration > 1705304458622L) {
                System.out.println(duration
                    + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }

        // Runs when the fetch completes or fails. platforms is null on failure and may be empty on
        // success; both cases end the run without touching any cache.
        fetchRiskPlatforms(platforms -> {
            long lambdaStartMs = System.currentTimeMillis();
            if (platforms == null || platforms.size() < 1) {
                AppLogger.info(
                    StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                    StringDecoder.decode(
                        new byte[]{},
                        new byte[]{})
                );
                PRELOADING.set(false);
                long duration = System.currentTimeMillis() - lambdaStartMs;
                if (duration > 1705304458622L) {
                    System.out.println(duration
                        + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return;
            }
            ArrayMap<String, AbnormalParamResp.AbnormalParam> paramMap =
                buildPlatformMap(platforms);

            if (SdkCore.isDebugBuild()) {
                AppLogger.info(
                    StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                    StringDecoder.decode(
                        new byte[]{},
                        new byte[]{})
                        + JSON.toJSONString(paramMap)
                );
            }

            // Shared output of all four filter passes, keyed by cache placement id or position id.
            // A loader found in a later pass under the same key replaces the one stored by an
            // earlier pass, so the order of the passes decides which loader is preloaded for a
            // placement.
            ArrayMap<String, AdLoader> allCaches =
                new ArrayMap<>();

            // The fourth argument is only a label inserted into this pass's log lines and does not
            // affect filtering.
            filterAndCacheLoaders(
                ((LoaderCache) LoaderCache.getSession()).getAllGroups(),
                paramMap,
                allCaches,
                StringDecoder.decode(new byte[]{},
                    new byte[]{})
            );
            filterAndCacheLoaders(
                LoaderCache.getSettings().getAllGroups(),
                paramMap,
                allCaches,
                StringDecoder.decode(new byte[]{},
                    new byte[]{})
            );
            filterAndCacheLoaders(
                LoaderCache.getWriter().getAllGroups(),
                paramMap,
                allCaches,
                StringDecoder.decode(new byte[]{},
                    new byte[]{})
            );
            filterAndCacheLoaders(
                ((LoaderCache) LoaderCache.getLogger()).getAllGroups(),
                paramMap,
                allCaches,
                StringDecoder.decode(new byte[]{},
                    new byte[]{})
            );

            // Runs on the callback's thread before the flag is cleared, so PRELOADING goes false
            // only after every preload call has been issued.
            preloadLoaders(context, allCaches);

            PRELOADING.set(false);
            AppLogger.info(
                StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                StringDecoder.decode(new byte[]{},
                    new byte[]{})
            );
            long duration = System.currentTimeMillis() - lambdaStartMs;
            if (duration > 1705304458622L) {
                System.out.println(duration
                    + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        });

        long duration = System.currentTimeMillis() - startMs;
        if (duration > 1705304458622L) {
            System.out.println(duration
                + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Walks the collected loaders and starts a silent load for each one that isPreloadable
     * accepts. A null or empty map returns without doing anything, and a rejected loader is
     * skipped here while isPreloadable logs the reason.
     */
    private static void preloadLoaders(
            Context context,
            ArrayMap<String, AdLoader> paramMap) {
        long startMs = System.currentTimeMillis();
        if (paramMap == null || paramMap.isEmpty()) {
            long resultTime = System.currentTimeMillis() - startMs;
            if (resultTime > 1705304458622L) {
                System.out.println(resultTime
                    + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        // Values are fetched by key one at a time, and a key whose value is null is skipped.
        Iterator<String> it = paramMap.keySet().iterator();
        while (it.hasNext()) {
            String next = it.next();
            AdLoader adLoader = paramMap.get(next);
            if (adLoader != null && isPreloadable(adLoader)) {
                preloadAd(context, adLoader);
            }
        }
        long duration = System.currentTimeMillis() - startMs;
        if (duration > 1705304458622L) {
            System.out.println(duration
                + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * 根据高风险参数过滤缓存
     */
    private static void filterAndCacheLoaders(
            Collection<? extends SortedSet<AdCacheItem>> loaders,
            ArrayMap<String, AbnormalParamResp.AbnormalParam> paramMap,
            ArrayMap<String, AdLoader> allCaches,
            String str) {
        // Scans every cached item and adds to allCaches the loaders that match a risk-platform
        // entry and earn more than that entry's eCPM, marking each added loader abnormal. An item
        // must pass these tests in order: its source name in lower case is a key of paramMap; the
        // entry's ad ids hold the wildcard string or the loader's ad id; the entry's position
        // types hold -99 or the loader's type; and the entry's eCPM is strictly below the
        // loader's. A null or empty loaders collection only logs.
        long startMs = System.currentTimeMillis();
        if (loaders == null || loaders.isEmpty()) {
            AppLogger.info(
                StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})
                    + str
                    + StringDecoder.decode(
                        new byte[]{}, new byte[]{})
            );
            long resultTime = System.currentTimeMillis() - startMs;
            if (resultTime > 1705304458622L) {
                System.out.println(resultTime
                    + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }

        // Null groups, null items and items without a loader are skipped one by one instead of
        // ending the whole pass.
        for (SortedSet<AdCacheItem> sortedSet : loaders) {
            if (sortedSet == null) {
                continue;
            }
            Iterator<AdCacheItem> it2 = sortedSet.iterator();
            while (it2.hasNext()) {
                AdCacheItem next2 = it2.next();
                AdLoader adLoader;
                if (next2 == null || (adLoader = next2.loader) == null) {
                    continue;
                }
                AppLogger.info(
                    StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                        new byte[]{})
                        + str
                        + StringDecoder.decode(
                            new byte[]{},
                            new byte[]{})
                        + next2.toString()
                );

                // A loader with no source name falls back to a fixed decoded name, so the lookup
                // below never calls toLowerCase on null.
                final String rawValue = adLoader.getSourceName() != null
                    ? adLoader.getSourceName()
                    : StringDecoder.decode(new byte[]{},
                        new byte[]{});
                if (!paramMap.containsKey(rawValue.toLowerCase())) {
                    AppLogger.info(
                        StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}),
                        StringDecoder.decode(
                            new byte[]{},
                            new byte[]{})
                            + str
                            + StringDecoder.decode(
                                new byte[]{},
                                new byte[]{})
                            + rawValue
                            + StringDecoder.decode(
                                new byte[]{},
                                new byte[]{})
                            + paramMap.keySet().toString()
                    );
                    continue;
                }
                AbnormalParamResp.AbnormalParam abnormalParam =
                    paramMap.get(rawValue.toLowerCase());
                if (abnormalParam == null) {
                    continue;
                }
                // An ad id list holding the wildcard string matches every loader of that platform;
                // otherwise the loader's own ad id must be listed.
                if (!abnormalParam.getAdIds().contains(
                        StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}))
                        && !abnormalParam.getAdIds().contains(
                            adLoader.getAdId())) {
                    AppLogger.info(
                        StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}),
                        StringDecoder.decode(
                            new byte[]{},
                            new byte[]{})
                            + str
                            + StringDecoder.decode(
                                new byte[]{},
                                new byte[]{})
                            + adLoader.getAdId()
                    );
                    continue;
                }
                // -99 表示匹配全部广告位类型
                if ((abnormalParam.getAdPosTypes().contains(-99)
                        || abnormalParam.getAdPosTypes().contains(
                            adLoader.getAdPositionType()))) {
                    // Loaders whose eCPM is at or below the platform's limit stay in place.
                    // Example: with a limit of 200, a loader at eCPM 200 is only logged, while one
                    // at 350 moves on to the bidding check.
                    if (abnormalParam.getEcpm()
                            >= adLoader.getEcpm()) {
                        AppLogger.info(
                            StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}),
                            StringDecoder.decode(
                                new byte[]{},
                                new byte[]{})
                                + str
                                + StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{})
                                + adLoader.getEcpm()
                                + StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{})
                                + abnormalParam.getEcpm()
                        );
                    } else if (abnormalParam.isIncludeBid()
                            || (!adLoader.isBidding()
                                && !adLoader.isServerBidding())) {
                        // Reached when the entry includes bidding ads or the loader uses neither
                        // client nor server bidding; a bidding loader under an entry without
                        // includeBid falls to the else branch and is left alone. The key prefers
                        // the cache placement id and falls back to the position id when that is
                        // null or empty.
                        String loaderKey = TextUtils.isEmpty(
                                adLoader.getCachePlacementId())
                                ? adLoader.getPositionId()
                                : adLoader.getCachePlacementId();
                        AppLogger.info(
                            StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}),
                            StringDecoder.decode(
                                new byte[]{},
                                new byte[]{})
                                + str
                                + StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{})
                                + loaderKey
                        );
                        // The abnormal flag is set here, before isPreloadable runs, so a loader
                        // stays flagged even if its placement is later refused for preloading or
                        // it is replaced in allCaches by another loader with the same key.
                        adLoader.setAbnormal(true);
                        allCaches.put(loaderKey, adLoader);
                    } else {
                        AppLogger.info(
                            StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}),
                            StringDecoder.decode(
                                new byte[]{},
                                new byte[]{})
                                + str
                                + StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{})
                        );
                    }
                } else {
                    AppLogger.info(
                        StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}),
                        StringDecoder.decode(
                            new byte[]{},
                            new byte[]{})
                            + str
                            + StringDecoder.decode(
                                new byte[]{},
                                new byte[]{})
                            + adLoader.getAdPositionType()
                    );
                }
            }
        }
        long duration = System.currentTimeMillis() - startMs;
        if (duration > 1705304458622L) {
            System.out.println(duration
                + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * 判断是否可以预加载
     */
    private static boolean isPreloadable(AdLoader loader) {
        // Returns true only when the loader's slot manager exists, is not loading, loaded or
        // destroyed, and none of the four LoaderCache stores already holds something for the slot.
        // The slot's own state is checked first. Each store is queried with a different slot key:
        // position id for the session store, priority string for settings, priority, ad unit and
        // request ids for the writer, and count text for the logger.
        long startMs = System.currentTimeMillis();
        if (loader == null || loader.getSlotManager() == null) {
            long duration = System.currentTimeMillis() - startMs;
            if (duration > 1705304458622L) {
                System.out.println(duration
                    + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }

        AdSlotManager slotManager = loader.getSlotManager();

        if (slotManager.isLoading()) {
            AppLogger.info(
                StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                StringDecoder.decode(new byte[]{},
                    new byte[]{})
                    + loader.getPositionId()
                    + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{})
                    + loader.getAdId()
                    + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{})
            );
            long duration = System.currentTimeMillis() - startMs;
            if (duration > 1705304458622L) {
                System.out.println(duration
                    + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }

        if (slotManager.isLoaded()) {
            AppLogger.info(
                StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                StringDecoder.decode(new byte[]{},
                    new byte[]{})
                    + loader.getPositionId()
                    + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{})
                    + loader.getAdId()
                    + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{})
            );
            long duration = System.currentTimeMillis() - startMs;
            if (duration > 1705304458622L) {
                System.out.println(duration
                    + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }

        AdSlotManager slotManager2 = slotManager;
        if (slotManager2.isDestroyed()) {
            AppLogger.info(
                StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                StringDecoder.decode(new byte[]{},
                    new byte[]{})
                    + loader.getPositionId()
                    + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{})
                    + loader.getAdId()
                    + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{})
            );
            long duration = System.currentTimeMillis() - startMs;
            if (duration > 1705304458622L) {
                System.out.println(duration
                    + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        AdSlotManager slotManager3 = slotManager;
        // The session store is keyed by the slot's position id; an existing entry means this
        // placement already has a loader there.
        if (LoaderCache.getSession().hasLoader(
                slotManager3.getPositionId())) {
            AppLogger.info(
                StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                StringDecoder.decode(new byte[]{},
                    new byte[]{})
                    + loader.getPositionId()
                    + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{})
                    + loader.getAdId()
                    + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{})
            );
            long duration = System.currentTimeMillis() - startMs;
            if (duration > 1705304458622L) {
                System.out.println(duration
                    + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }

        AdSlotManager slotManager4 = slotManager;
        AdLoaderChain pipelineManager =
            slotManager4.getPool();
        boolean readyPipeline =
            pipelineManager != null && pipelineManager.canShow();
        // The settings store is consulted only when the slot's pool is missing or cannot show. A
        // pool that can show skips this check, so a settings entry alone does not block preloading
        // in that case.
        if (!readyPipeline) {
            AdSlotManager slotManager5 = slotManager;
            if (LoaderCache.getSettings().hasLoader(
                    slotManager5.getPriorityString())) {
                AppLogger.info(
                    StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}),
                    StringDecoder.decode(
                        new byte[]{},
                        new byte[]{})
                        + loader.getPositionId()
                        + StringDecoder.decode(
                            new byte[]{},
                            new byte[]{})
                        + loader.getAdId()
                        + StringDecoder.decode(
                            new byte[]{},
                            new byte[]{})
                );
                long duration = System.currentTimeMillis() - startMs;
                if (duration > 1705304458622L) {
                    System.out.println(duration
                        + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return false;
            }
        }

        AdSlotManager slotManager6 = slotManager;
        // The writer store is matched on three slot values together, so an entry with the same ad
        // unit but a different request id does not block preloading.
        if (LoaderCache.getWriter().hasCachedAd(
                slotManager6.getPriority2(),
                slotManager6.getAdUnitId(),
                slotManager6.getRequestId())) {
            AppLogger.info(
                StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                StringDecoder.decode(new byte[]{},
                    new byte[]{})
                    + loader.getPositionId()
                    + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{})
                    + loader.getAdId()
                    + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{})
            );
            long duration = System.currentTimeMillis() - startMs;
            if (duration > 1705304458622L) {
                System.out.println(duration
                    + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }

        AdSlotManager slotManager7 = slotManager;
        if (LoaderCache.getLogger().isLoaded(
                slotManager7.getCountText(), true)) {
            AppLogger.info(
                StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                StringDecoder.decode(new byte[]{},
                    new byte[]{})
                    + loader.getPositionId()
                    + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{})
                    + loader.getAdId()
                    + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{})
            );
            long duration = System.currentTimeMillis() - startMs;
            if (duration > 1705304458622L) {
                System.out.println(duration
                    + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        long duration = System.currentTimeMillis() - startMs;
        if (duration > 1705304458622L) {
            System.out.println(duration
                + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        // Reached only after every rejection check has passed, which is the single path that
        // allows a preload.
        return true;
    }

    /**
     * Starts a silent load for the loader's position through a new AdSlotManager built from the
     * context and a NamedValue of the position id; the loader's own slot manager is not reused. A
     * null context or loader returns without loading, and no result is passed back to
     * preloadLoaders.
     */
    private static void preloadAd(
            Context context,
            AdLoader adLoader) {
        long startMs = System.currentTimeMillis();
        if (context == null || adLoader == null) {
            long duration = System.currentTimeMillis() - startMs;
            if (duration > 1705304458622L) {
                System.out.println(duration
                    + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        AppLogger.info(
            StringDecoder.decode(new byte[]{},
                new byte[]{}),
            StringDecoder.decode(new byte[]{},
                new byte[]{})
                + adLoader.getPositionId()
                + StringDecoder.decode(
                    new byte[]{}, new byte[]{})
        );
        NamedValue namedValue =
            new NamedValue(adLoader.getPositionId());

        new AdSlotManager(context,
            namedValue).loadAdSilent();
        long duration = System.currentTimeMillis() - startMs;
        if (duration > 1705304458622L) {
            System.out.println(duration
                + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }
}
