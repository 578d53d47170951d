/*
 * Builds ad loaders for one ad position and links them into a controller chain. createLoader asks
 * two factories in turn and falls back to a FailedAdLoader. loadAllForRequest makes two passes
 * over the position config. The first puts bidding loaders from the bid configs into one lazily
 * created master controller. The second groups waterfall items into priority tiers linked through
 * setParent, using loadForItem to gate each item; the master controller, or the first tier when
 * there is none, is returned. LoadRequest carries the inputs, LoadResult the outcome of one item,
 * and the nested AdPlatformFilter supplies the discard checks.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;

/**
 * 广告加载器创建工厂
 */
public class AdLoaderFactory7 {

    /**
     * 创建 AdLoader 实例
     *
     * @param context      上下文
     * @param baseModule   广告模块
     * @param positionItem 积木块配置
     * @param adListener   监听器
     * @param viewState    View 绑定
     * @return AdLoader 实例
     */
    public static AdLoader createLoader(Context context, BaseModule baseModule,
                                        PositionConfigBean.PositionConfigItem positionItem,
                                        AdListener adListener, ViewStateHolder viewState, String adUnitId) {
        // Tries AdLoaderFactory4 first, then AdLoaderFactory5, and only then builds a
        // FailedAdLoader. The method therefore never returns null, and tryLoadAd relies on that
        // when it configures the result without a check.
        long l1;
        long l2 = System.currentTimeMillis();
        AdLoader adLoader = AdLoaderFactory4.createLoader(context, baseModule, positionItem, adListener, viewState, adUnitId);
        if (adLoader != null) {
            l1 = System.currentTimeMillis();
            // Elapsed-time check: if the milliseconds since the method started exceed the fixed
            // threshold, it prints them with a decoded suffix to standard output. The same pattern
            // runs before every return in this class and does not change any result.
            if (l1 - l2 > 1705304458601L) {
                System.out.println(l1 - l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adLoader;
        }
        adLoader = AdLoaderFactory5.createAdLoader(context, baseModule, positionItem, adListener, viewState, adUnitId);
        if (adLoader != null) {
            l1 = System.currentTimeMillis();
            if (l1 - l2 > 1705304458601L) {
                System.out.println(l1 - l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adLoader;
        }

        // Reached only when both factories returned null. Callers can detect this case with
        // instanceof FailedAdLoader, as tryLoadAd does.
        adLoader = new FailedAdLoader(context, baseModule, positionItem, adListener, viewState, adUnitId);
        l1 = System.currentTimeMillis();
        if (l1 - l2 > 1705304458601L) {
            System.out.println(l1 - l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }

    /**
     * Builds the whole loader structure for one request. The returned object is the master
     * controller when the first pass accepted at least one bidding loader, with the first tier
     * attached via setChainedHandler. Otherwise it is the first tier, or null when no tier was
     * built (for example, an empty ad config list outside bid mode).
     */
    public static AdLoaderChain loadAllForRequest(LoadRequest loadRequest) {
        long l1;
        long l2 = System.currentTimeMillis();
        final String stgId = loadRequest.positionId;
        // isCacheEnabled drives every cache-path choice below. It selects AdPriceComparator over
        // AdChainController, the cache variant of each tier class, and the isReady() check that
        // drops loaders which are not ready.
        final boolean loadAsync = loadRequest.isCacheEnabled;
        final Context context = loadRequest.context;
        final PositionConfigBean positionConfig = loadRequest.positionConfig;
        final AdSlotManager waterfallSession = loadRequest.session;
        final String rid = waterfallSession.getAdUnitId();
        final String strategyKey = loadRequest.strategyKey;
        final AdListener2 waterfallAdUnitListener = waterfallSession.getAdListener();
        final ViewStateHolder stateHolder = waterfallSession.getReporter();
        final NamedValue detail = loadRequest.listener;
        final long stamp = loadRequest.startTime;
        final int positionStrategyType = positionConfig.getAutoStrategyType();
        final boolean isCompose = positionConfig.isAutoStrategy();
        final boolean isHeaderEnabled = positionConfig.isBidStrategy();
        // useNewFillStrategy is true only if bid strategy is on, the bid config list is non-empty
        // and the config did not come from cache. For example, bid strategy on with two bid
        // configs gives true, but the same config read from cache gives false.
        boolean b = isHeaderEnabled && positionConfig.getBidConfigs() != null && positionConfig.getBidConfigs().size() > 0;
        final boolean useNewFillStrategy = b && !positionConfig.isConfigFromCache();
        // The warning fires only when logging is on and bid strategy is enabled but
        // useNewFillStrategy is false. In the non-cache branch this can only mean the bid config
        // list was null or empty.
        boolean z = (AppLogger.isLoggingEnabled() && isHeaderEnabled) && !useNewFillStrategy;
        if (z) {
            if (positionConfig.isConfigFromCache()) {
                AppLogger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + rid + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                AppLogger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + rid + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        final String stgTypeCount = positionConfig.getAutoStrategyId();
        // Collects waterfall loaders through bindLoader in the second pass. Unless compose mode is
        // on, it later assigns them to the master controller via assignToLoaders.
        final AdChainBinder recordAdStateAdUnitListener = new AdChainBinder(rid);

        int positionType = positionConfig.getAdPositionType();
        AdConfig.PositionAdTypeConfig positionTemplate = AdPositionManager.getInstance().getAdById(positionType);
        // The template's expireTime goes to every loader through tryLoadAd's setExpireTime. Its
        // overTime becomes the priority of the master controller, the tiers and the loaders'
        // strategies.
        int adPriority = positionTemplate.expireTime;
        int priority = positionTemplate.overTime;

        final ArrayList<PositionConfigBean.PositionConfigItem> stgPositionConfigs = positionConfig.getBidConfigs();
        final ArrayList<PositionConfigBean.PositionConfigItem> positionConfigs = positionConfig.getAdConfig();
        // 竞价配置可用时，只用一个空条目来建立策略层
        final ArrayList<PositionConfigBean.PositionConfigItem> configItems = useNewFillStrategy ? new ArrayList<PositionConfigBean.PositionConfigItem>() {
            {
                // With useNewFillStrategy the list has exactly one element. The second loop
                // therefore runs once, builds a single tier and adds no loader to it.
                add(new PositionConfigBean.PositionConfigItem());
            }
        } : positionConfigs;

        // The debug-only filter; in other builds it stays null, so no item is counted as blocked
        // in either pass.
        final AdFilter filter = SdkCore.isDebugBuild() ? new unnamed.AdPlatformFilter() : null;
        // One tracker, carrying the listener value and start stamp, is shared by every Profile
        // built in this call.
        final Profile.Tracker tracker = new Profile.Tracker();
        tracker.setTarget(detail);
        tracker.setStamp(stamp);

        AdPriceComparator stackController = null;
        AdChainController headerController = null;
        boolean blocked = false;

        // First pass, over bid configs only. Each accepted loader goes into the single master
        // controller chosen by isCacheEnabled.
        for (PositionConfigBean.PositionConfigItem positionItem : stgPositionConfigs) {
            // Items blocked by the debug filter are skipped before any loader is created, but they
            // still trigger the toast at the end through blocked.
            if (filter != null && filter.isBlockedPlatform(positionItem)) {
                blocked = true;
                continue;
            }
            AdLoader adLoader = tryLoadAd(stgId, context, positionItem, waterfallAdUnitListener, stateHolder, detail, stamp, rid, waterfallSession, adPriority);
            // tryLoadAd has already reported event 501 (no adapter) or 502 (factory fallback) for
            // this item, so the loop only logs and moves on.
            if (adLoader == null) {
                String adPlatform = positionItem.getAdPlatform();
                AppLogger.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPlatform);
                AppLogger.error(null, adPlatform + StringDecoder.decode(new byte[]{}, new byte[]{}));
                continue;
            }
            adLoader.setConfig(positionConfig);

            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    positionItem.getAdId());

            // Discard checks run in a fixed order: excluded, blocked, then skipped, reporting
            // codes 1, 2 and 3 respectively. The first check that matches decides the code and
            // drops the loader.
            AdPlatformFilter adFilter = new AdPlatformFilter();
            if (adFilter.isExcludedPlatform(positionItem)) {
                EventReporter9.reportDiscard(adLoader.getStrategy(), 1);

                AppLogger.info(StringDecoder.decode(
                                new byte[]{}, new byte[]{}),
                        StringDecoder.decode(
                                new byte[]{}, new byte[]{}));

                AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(
                                new byte[]{}, new byte[]{}));
                continue;
            } else if (adFilter.isBlockedPlatform(positionItem)) {
                EventReporter9.reportDiscard(adLoader.getStrategy(), 2);
                AppLogger.info(StringDecoder.decode(
                                new byte[]{}, new byte[]{}),
                        StringDecoder.decode(
                                new byte[]{}, new byte[]{}));
                AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                continue;
            } else if (adFilter.isSkippedPlatform(positionItem)) {
                EventReporter9.reportDiscard(adLoader.getStrategy(), 3);
                AppLogger.info(StringDecoder.decode(
                                new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                continue;
            }

            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

            // Only loaders whose isBidding() is true join a master controller; the rest are built
            // and configured but left out of the chain.
            if (adLoader.isBidding()) {
                // Master Profile, with size 0. The tier Profiles built in the second pass take the
                // item's priority as their size instead.
                Profile adProfile = new Profile();
                adProfile.setConfig(waterfallSession);
                adProfile.setSize(0);
                adProfile.setCode(rid);
                adProfile.setTitle(strategyKey);
                adProfile.setDetail(waterfallAdUnitListener);
                adProfile.attachContext(context);
                adProfile.setState(stateHolder);
                adProfile.setLabel(positionConfig.getStgId());
                adProfile.setVersion(positionType);
                adProfile.setNote(stgId);
                adProfile.setRank(positionConfig.getFillAdTargetNum());
                adProfile.setHolder(tracker);
                adProfile.setEnabled(isCompose);
                adProfile.setCount(positionStrategyType);
                adProfile.setSummary(stgTypeCount);
                adProfile.setVisible(isHeaderEnabled);
                // On the cache path a loader must already be ready. Otherwise it is marked not
                // loading, event 508 is reported and the item is dropped.
                if (loadAsync) {
                    if (!adLoader.isReady()) {
                        adLoader.setLoading(false);
                        EventReporter9.reportCodedEvent(adLoader.getStrategy(), adLoader.getPositionId(), 508,
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        AppLogger.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionItem.getAdPlatform());
                        continue;
                    }

                    // The controller is created on the first accepted loader, so it stays null
                    // when none qualify. Its callback comes from createStrategy, and it takes
                    // priority from the template's overTime.
                    if (stackController == null) {
                        stackController = new AdPriceComparator(adProfile);
                        stackController.setPriority(priority);
                        stackController.setCallback(createStrategy(stackController, isCompose, useNewFillStrategy));
                    }
                    stackController.addLoader(adLoader);
                    // Each loader's strategy copies the controller's priority, so all bidding
                    // loaders share it.
                    adLoader.getStrategy().setPriority(stackController.getPriority());
                } else {
                    if (headerController == null) {
                        headerController = new AdChainController(adProfile);
                        headerController.setPriority(priority);
                        headerController.setCallback(createStrategy(headerController, isCompose, useNewFillStrategy));
                    }
                    headerController.addLoader(adLoader);
                    adLoader.getStrategy().setPriority(headerController.getPriority());
                }
            }
        }

        int adEntryType = -1;
        AdLoaderChain sessionStrategy = null;
        AdLoaderChain currentStrategyLoader = null;
        // Second pass. A new tier starts whenever an item's priority differs from the previous
        // item's. For example, priorities 1,1,2,1 give three tiers: [a,b], [c] and [d].
        for (PositionConfigBean.PositionConfigItem positionItem : configItems) {
            // In auto mode (compose or new fill strategy), no per-item loader is made here. The
            // item type is forced to 1, so only the first item builds a tier.
            boolean isAutoStrategy = isCompose || useNewFillStrategy;
            AdLoader adLoader = null;
            if (!isAutoStrategy) {
                // loadForItem applies the debug filter, the price gate, the readiness check, the
                // platform discards and the show-count cap. A null loader means the item is
                // dropped.
                LoadResult loadResult = loadForItem(loadRequest, positionItem, positionTemplate, filter);
                // The flag is combined with OR across both passes, so one blocked item anywhere is
                // enough to show the toast once.
                blocked |= loadResult.hasBlockedItem;
                adLoader = loadResult.loader;
                if (adLoader == null) {
                    continue;
                }
                recordAdStateAdUnitListener.bindLoader(adLoader);
            }
            int adType = positionItem.getPriorityS();
            if (isAutoStrategy) {
                adType = 1;
            }
            if (adEntryType != adType) {
                Profile adProfile = new Profile();
                adProfile.setConfig(waterfallSession);
                adProfile.setSize(adType);
                adProfile.setCode(rid);
                adProfile.setTitle(strategyKey);
                adProfile.setDetail(waterfallAdUnitListener);
                adProfile.attachContext(context);
                adProfile.setState(stateHolder);
                adProfile.setLabel(positionConfig.getStgId());
                adProfile.setNote(stgId);
                adProfile.setHolder(tracker);
                adProfile.setVersion(positionType);
                adProfile.setRank(positionConfig.getFillAdTargetNum());
                adProfile.setHolder(tracker);
                adProfile.setEnabled(isCompose);
                adProfile.setCount(positionStrategyType);
                adProfile.setSummary(stgTypeCount);
                adProfile.setVisible(isHeaderEnabled);

                AdLoaderChain stgController = null;
                if (isCompose) {
                    // Tier class choice. Compose mode uses AutoBidStrategyLoader or
                    // AdFallbackLoader, the new fill strategy uses BidStrategyLoader or
                    // PositionAdSlot, and a plain waterfall uses SplashAdAdapter or
                    // AdWaterfallController. In each pair the first is the cache-path class.
                    stgController = loadAsync ? new AutoBidStrategyLoader(adProfile, positionConfig) : new AdFallbackLoader(adProfile, positionConfig);
                } else if (isAutoStrategy) {
                    stgController = loadAsync ? new BidStrategyLoader(adProfile, positionConfig) : new PositionAdSlot(adProfile, positionConfig);
                } else {
                    stgController = loadAsync ? new SplashAdAdapter(adProfile) : new AdWaterfallController(adProfile);
                }

                // When a master controller exists, it is registered as an observer on every tier,
                // picking the controller that matches the isCacheEnabled path.
                AdLoadController2 masterStgController = loadAsync ? stackController : headerController;
                if (masterStgController != null) {
                    stgController.addObserver(masterStgController);
                }
                stgController.setPriority(priority);
                // The first tier becomes the head of the chain. Each later tier is set as the
                // parent of the tier before it, so the tiers form a singly linked sequence in
                // config order.
                if (sessionStrategy == null) {
                    sessionStrategy = stgController;
                } else {
                    currentStrategyLoader.setParent(stgController);
                }
                currentStrategyLoader = stgController;
                adEntryType = adType;
            }
            if (isAutoStrategy) {
                continue;
            }
            if (adLoader != null) {
                currentStrategyLoader.addLoader(adLoader);
            }
        }

        if (blocked) {
            ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        AdLoadController2 controller = loadAsync ? stackController : headerController;
        if (!isCompose) recordAdStateAdUnitListener.assignToLoaders(controller, rid);

        // The master controller takes precedence as the return value, with the tier chain hung
        // beneath it as its chained handler.
        if (controller != null) {
            if (sessionStrategy != null) {
                controller.setChainedHandler(sessionStrategy);
            }
            l1 = System.currentTimeMillis();
            if (l1 - l2 > 1705304458601L) {
                System.out.println(l1 - l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return controller;
        }

        l1 = System.currentTimeMillis();
        if (l1 - l2 > 1705304458601L) {
            System.out.println(l1 - l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return sessionStrategy;
    }

    /**
     * Chooses the callback for a master controller. Compose mode gets PriceBidLoader, the new fill
     * strategy gets AdRequestHandler2, and everything else gets AdLoadTask.
     */
    private static AdLoadCallback2 createStrategy(AdLoadController2 controller, boolean isComposeEnabled, boolean header) {
        long l2 = System.currentTimeMillis();
        AdLoadCallback2 adLoadCallback2 = isComposeEnabled ? new PriceBidLoader(controller) : header ? new AdRequestHandler2(controller) : new AdLoadTask(controller);
        long l1 = System.currentTimeMillis();
        if (l1 - l2 > 1705304458601L) {
            System.out.println(l1 - l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoadCallback2;
    }

    /**
     * Returns a configured loader, or null when the item cannot be served. Both null paths first
     * report a coded event, so callers only need to log.
     */
    private static AdLoader tryLoadAd(String positionId, Context context, PositionConfigBean.PositionConfigItem positionItem, AdListener2 waterfallAdUnitListener, ViewStateHolder stateHolder, NamedValue detail, long stamp, String rid, AdSlotManager waterfallSession, int expireTime) {
        long l2 = System.currentTimeMillis();

        String adPlatform = positionItem.getAdPlatform();
        // Looks up the adapter registered for the item's platform name.
        final BaseModule adPreLoader = AdSourceManager.getInstance().getAdapter(adPlatform);
        if (adPreLoader == null) {
            AppLogger.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPlatform);
            // With no adapter, a FailedAdLoader is still built around a NamedStringHolder. This
            // gives event 501 a strategy and position id to report against; the loader is then
            // discarded.
            NamedStringHolder namedBaseModule = new NamedStringHolder(adPlatform);
            FailedAdLoader adLoader = new FailedAdLoader(context, namedBaseModule, positionItem, waterfallAdUnitListener, stateHolder, rid);
            EventReporter9.reportCodedEvent(adLoader.getStrategy(), adLoader.getPositionId(), 501, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long l1 = System.currentTimeMillis();
            if (l1 - l2 > 1705304458602L) {
                System.out.println(l1 - l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        AdLoader adLoader = createLoader(context, adPreLoader, positionItem, waterfallAdUnitListener, stateHolder, rid);
        // Loader metadata is copied from the request and session. The position id is set on both
        // the loader and its strategy before either can be reported on.
        adLoader.setNamedValue(detail);
        adLoader.setStartTime(stamp);
        adLoader.setSlotInfo(waterfallSession, positionId);
        adLoader.setPositionId(positionId);
        adLoader.setExpireTime(expireTime);
        adLoader.getStrategy().setPositionId(positionId);
        // createLoader falls back to FailedAdLoader when both factories fail. That case is
        // reported as event 502 and turned into null, so no FailedAdLoader ever reaches a chain
        // from here.
        if (adLoader instanceof FailedAdLoader) {
            EventReporter9.reportCodedEvent(adLoader.getStrategy(), adLoader.getPositionId(), 502, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long l1 = System.currentTimeMillis();
            if (l1 - l2 > 1705304458602L) {
                System.out.println(l1 - l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        long l1 = System.currentTimeMillis();
        if (l1 - l2 > 1705304458602L) {
            System.out.println(l1 - l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return adLoader;
    }

    /**
     * Gates one waterfall item and returns a LoadResult. loader is non-null only when every check
     * passes; each rejection fills errorMessage, and only the debug-filter rejection sets
     * hasBlockedItem.
     */
    public static LoadResult loadForItem(LoadRequest loadRequest, PositionConfigBean.PositionConfigItem positionItem, AdConfig.PositionAdTypeConfig positionTemplate, @Nullable AdFilter filter) {
        long l2 = System.currentTimeMillis();
        final LoadResult loadResult = new LoadResult();

        final String stgId = loadRequest.positionId;
        final boolean loadAsync = loadRequest.isCacheEnabled;
        final Context context = loadRequest.context;
        final PositionConfigBean positionConfig = loadRequest.positionConfig;
        final AdSlotManager waterfallSession = loadRequest.session;
        final String rid = waterfallSession.getAdUnitId();
        final AdListener2 waterfallAdUnitListener = waterfallSession.getAdListener();
        final ViewStateHolder stateHolder = waterfallSession.getReporter();
        final NamedValue detail = loadRequest.listener;
        final long stamp = loadRequest.startTime;
        int adPriority = positionTemplate.expireTime;
        int priority = positionTemplate.overTime;

        // The debug filter runs before any loader is created, so a blocked item costs no adapter
        // lookup.
        if (filter != null && filter.isBlockedPlatform(positionItem)) {
            loadResult.hasBlockedItem = true;
            loadResult.errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
            long l1 = System.currentTimeMillis();
            if (l1 - l2 > 1705304458601L) {
                System.out.println(l1 - l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return loadResult;
        }

        final Double ecPM = positionItem.getThirdEcpm();
        // Price gate, applied only when the session reports canLoadAd(). An item is skipped when
        // the session price is at least the item's ecpm. For example, a session price of 12.0
        // against an ecpm of 10.0 skips the item, while an ecpm of 15.0 lets it continue. A null
        // on either side skips the gate.
        if (waterfallSession.canLoadAd()) {
            if (waterfallSession.getPrice() != null &&
                    ecPM != null &&
                    waterfallSession.getPrice() >= ecPM) {
                loadResult.errorMessage =
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}) + positionItem.getAdId() +
                                StringDecoder.decode(
                                        new byte[]{},
                                        new byte[]{}) + ecPM +
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + waterfallSession.getPrice() + StringDecoder.decode(
                                new byte[]{},
                                new byte[]{});

                long l1 = System.currentTimeMillis();
                if (l1 - l2 > 1705304458601L) {
                    System.out.println(l1 - l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return loadResult;
            }
        }

        final AdLoader adLoader = tryLoadAd(stgId, context, positionItem, waterfallAdUnitListener, stateHolder, detail, stamp, rid, waterfallSession, adPriority);
        if (adLoader == null) {
            loadResult.errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + positionItem.getAdPlatform();
            AppLogger.error(null, loadResult.errorMessage);
            long l1 = System.currentTimeMillis();
            if (l1 - l2 > 1705304458601L) {
                System.out.println(l1 - l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return loadResult;
        }
        adLoader.setConfig(positionConfig);

        // Same readiness rule as the first pass: on the cache path an unready loader is marked not
        // loading, reported as 508 and rejected.
        if (loadAsync && !adLoader.isReady()) {
            adLoader.setLoading(false);
            EventReporter9.reportCodedEvent(adLoader.getStrategy(), adLoader.getPositionId(), 508, StringDecoder.decode(new byte[]{}, new byte[]{}));
            loadResult.errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + positionItem.getAdPlatform();
            AppLogger.error(null, loadResult.errorMessage);
            long l1 = System.currentTimeMillis();
            if (l1 - l2 > 1705304458601L) {
                System.out.println(l1 - l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return loadResult;
        }

        AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                positionItem.getAdId());

        AdPlatformFilter adFilter = new AdPlatformFilter();
        // Discard checks in the same order and with the same codes (1, 2, 3) as the first pass,
        // each leaving an error message in the result.
        if (adFilter.isExcludedPlatform(positionItem)) {
            EventReporter9.reportDiscard(adLoader.getStrategy(), 1);

            AppLogger.info(StringDecoder.decode(
                            new byte[]{}, new byte[]{}),
                    StringDecoder.decode(
                            new byte[]{}, new byte[]{}));

            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(
                            new byte[]{}, new byte[]{}));
            loadResult.errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
            long l1 = System.currentTimeMillis();
            if (l1 - l2 > 1705304458601L) {
                System.out.println(l1 - l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return loadResult;
        } else if (adFilter.isBlockedPlatform(positionItem)) {
            EventReporter9.reportDiscard(adLoader.getStrategy(), 2);
            AppLogger.info(StringDecoder.decode(
                            new byte[]{}, new byte[]{}),
                    StringDecoder.decode(
                            new byte[]{}, new byte[]{}));
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            loadResult.errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
            long l1 = System.currentTimeMillis();
            if (l1 - l2 > 1705304458601L) {
                System.out.println(l1 - l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return loadResult;
        } else if (adFilter.isSkippedPlatform(positionItem)) {
            EventReporter9.reportDiscard(adLoader.getStrategy(), 3);
            AppLogger.info(StringDecoder.decode(
                            new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            loadResult.errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
            long l1 = System.currentTimeMillis();
            if (l1 - l2 > 1705304458601L) {
                System.out.println(l1 - l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return loadResult;
        }
        // Starts non-countable. It becomes countable only after the record key, ecpm limit and
        // ecpm checks below all pass.
        adLoader.setCountable(false);

        AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        String positionRecordShowCountKey = positionItem.getRecordShowCountKey();
        // Without a record show count key, the show-count cap is not checked at all.
        if (positionRecordShowCountKey == null) {
            AppLogger.info(StringDecoder.decode(
                            new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}) + positionRecordShowCountKey);

            int slotEcpmLimit = positionConfig.getEcpmLimit();

            AppLogger.info(StringDecoder.decode(
                            new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + slotEcpmLimit);
            // A limit of Integer.MAX_VALUE is treated as no limit, and the cap is skipped.
            if (slotEcpmLimit == Integer.MAX_VALUE) {
                AppLogger.info(StringDecoder.decode(
                                new byte[]{}, new byte[]{}),
                        StringDecoder.decode(
                                new byte[]{}, new byte[]{}));
            } else {
                AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(
                                new byte[]{}, new byte[]{}));

                AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(
                                new byte[]{}, new byte[]{}) + ecPM);
                // A null ecpm also skips the cap. This must stay ahead of the comparison, because
                // unboxing a null Double would throw.
                if (ecPM != null) {
                    if (ecPM >= slotEcpmLimit) {
                        AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(
                                        new byte[]{}, new byte[]{}));

                        int adShowCountLimit = positionItem.getMaxShowCount();
                        AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + adShowCountLimit);

                        int adShowCount = AdStatsCache.getInstance().getCountByName(positionRecordShowCountKey);
                        AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + adShowCount);

                        // The loader is marked countable before the cap test, so it stays
                        // countable when it passes. For example, with a limit of 50, an ecpm of
                        // 60, a max show count of 3 and a stored count of 3, the item is discarded
                        // with code 4. With a stored count of 2 it is kept as countable.
                        adLoader.setCountable(true);
                        if (adShowCount >= adShowCountLimit) {
                            EventReporter9.reportDiscard(adLoader.getStrategy(), 4);
                            AppLogger.info(StringDecoder.decode(
                                            new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                            AppLogger.info(StringDecoder.decode(
                                            new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));

                            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(
                                            new byte[]{}, new byte[]{}));
                            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                            loadResult.errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
                            long l1 = System.currentTimeMillis();
                            if (l1 - l2 > 1705304458601L) {
                                System.out.println(l1 - l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return loadResult;
                        }
                    } else {
                        AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(
                                        new byte[]{}, new byte[]{}));

                        AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(
                                        new byte[]{}, new byte[]{}));
                    }
                } else {
                    AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(
                                    new byte[]{}, new byte[]{}));
                }
            }
        }

        AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(
                        new byte[]{}, new byte[]{}));

        AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Loaders that pass take the template's overTime as their strategy priority, matching the
        // priority of the tier they join.
        adLoader.getStrategy().setPriority(priority);
        loadResult.loader = adLoader;

        long l1 = System.currentTimeMillis();
        if (l1 - l2 > 1705304458601L) {
            System.out.println(l1 - l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return loadResult;
    }

    /**
     * Outcome of loadForItem for one item; loadAllForRequest reads loader and hasBlockedItem from
     * it.
     */
    public static final class LoadResult {
        /**
         * 是否有被过滤器拦截的条目
         */
        public AdLoader loader;

        /**
         * 载入失败的描述信息
         */
        public String errorMessage;

        /**
         * True only when the debug filter rejected the item. loadAllForRequest combines it with OR
         * into its blocked flag, which controls the toast.
         */
        public boolean hasBlockedItem;
    }

    /* 内部类 */
    public static final class AdPlatformFilter {

        /**
         * The private constructor limits creation to the enclosing factory. Both loadAllForRequest
         * and loadForItem make a fresh instance per item.
         */
        private AdPlatformFilter() {
        }

        /**
         * 是否拦截条目
         *
         * @param item 积木块配置
         * @return 是否拦截
         */
        public boolean isBlockedPlatform(PositionConfigBean.PositionConfigItem item) {
            long l2 = System.currentTimeMillis();
            AppLogger.info(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The platform name is compared with a decoded constant, with the receiver first, so a
            // null platform would throw here rather than return.
            String adPlatform = item.getAdPlatform();
            item.getAdPositionType();
            if (adPlatform.equals(
                    StringDecoder.decode(
                            new byte[]{}, new byte[]{}))) {
                AppLogger.info(
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                long l1 = System.currentTimeMillis();
                if (l1 - l2 > 1705304458601L) {
                    System.out.println(l1 - l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            long l1 = System.currentTimeMillis();
            if (l1 - l2 > 1705304458601L) {
                System.out.println(l1 - l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        /**
         * 是否跳过条目
         *
         * @param item 积木块配置
         * @return 是否跳过
         */
        public boolean isSkippedPlatform(PositionConfigBean.PositionConfigItem item) {
            long l2 = System.currentTimeMillis();
            AppLogger.info(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
            long l1 = System.currentTimeMillis();
            if (l1 - l2 > 1705304458601L) {
                System.out.println(l1 - l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        /**
         * 是否排除条目
         *
         * @param item 积木块配置
         * @return 是否排除
         */
        public boolean isExcludedPlatform(PositionConfigBean.PositionConfigItem item) {
            long l2 = System.currentTimeMillis();
            AppLogger.info(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (item.getAdPlatform()
                    .equals(
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}))) {
                AppLogger.info(StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                long l1 = System.currentTimeMillis();
                if (l1 - l2 > 1705304458601L) {
                    System.out.println(l1 - l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            long l1 = System.currentTimeMillis();
            if (l1 - l2 > 1705304458601L) {
                System.out.println(l1 - l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
    }

    /**
     * Input bundle for loadAllForRequest and loadForItem; the session must be non-null, because
     * its ad unit id, listener and reporter are read unconditionally.
     */
    public static final class LoadRequest {
        /**
         * Passed to every loader as its position id and also set on the tier Profiles as their
         * note.
         */
        public String positionId;
        public boolean isCacheEnabled;
        public PositionConfigBean positionConfig;
        public Context context;
        public AdSlotManager session;
        public String strategyKey;
        /**
         * Passed to each loader via setNamedValue and set as the shared tracker's target.
         */
        public NamedValue listener;
        /**
         * Copied to each loader as its start time and to the shared tracker as its stamp.
         */
        public long startTime;
    }
}
