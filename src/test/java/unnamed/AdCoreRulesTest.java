package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import adstub.AdStubSettings;

/**
 * The rules the ad jobs rest on, through the core's own classes: the loaders are the tree's GDT
 * interstitial loaders made by the GDT loader factory and filled by the GDT stand-in (eCPM by system property).
 */
@RunWith(RobolectricTestRunner.class)
public class AdCoreRulesTest {
    /** adType of the GDT interstitial loader in AdLoaderFactory2. */
    private static final int GDT_INTERSTITIAL = 6;

    static class Events extends AdListenerAdapter {
        int loaded;
        int failed;
        int showed;

        @Override public void onAdLoaded() { loaded++; }
        @Override public void onAdFailed(String msg) { failed++; }
        @Override public void onAdShowed() { showed++; }
    }

    private Activity activity;
    private final List<String> codeIds = new ArrayList<>();

    @Before
    public void setUp() {
        // the ad service's start (StartupController.preInit): ad-source ids, positions
        AdPositionManager.getInstance().init();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        for (String codeId : codeIds) {
            System.clearProperty(AdStubSettings.PREFIX + codeId);
        }
    }

    /** A GDT interstitial loader for the code id, as the GDT loader factory makes it; eCPM null = no fill. */
    private AdLoader gdtLoader(String codeId, Double ecpm, AdListener listener) {
        codeIds.add(codeId);
        if (ecpm != null) {
            System.setProperty(AdStubSettings.PREFIX + codeId, String.valueOf(ecpm));
        }
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId(codeId);
        item.setAdType(GDT_INTERSTITIAL);
        AdLoader loader = new AdLoaderCreator().createAdLoader(activity, new GdtSdkInitializer(), item,
                listener, null, "rules-pos");
        assertNotNull("the GDT factory makes the interstitial loader", loader);
        loader.setExpireTime(30);
        return loader;
    }

    private AdLoader loaded(String codeId, double ecpm) {
        AdLoader loader = gdtLoader(codeId, ecpm, new Events());
        loader.load();
        idle();
        assertTrue(codeId + " filled", loader.isLoadSucceeded());
        return loader;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ---- winner by eCPM ----

    @Test
    public void cacheServesItsAdsByEcpmHighestFirst() {
        AdLoader low = loaded("w-low", 30);
        AdLoader high = loaded("w-high", 80);
        AdLoader mid = loaded("w-mid", 50);
        assertEquals("the stand-in's price reaches the loader", 80, high.getEcpm(), 0.001);

        AdCacheApi session = LoaderCache.getSession();
        String label = "rules-winner";
        session.storeLoader(label, low);
        session.storeLoader(label, high);
        session.storeLoader(label, mid);

        List<AdCacheItem> items = new ArrayList<>(((LoaderCache) session).getLoaders(label));
        assertSame("the cache keeps its items best first", high, items.get(0).loader);
        items.sort(new PriceComparator());
        assertSame(high, items.get(0).loader);
        assertSame(mid, items.get(1).loader);
        assertSame(low, items.get(2).loader);

        assertSame(high, session.buildLoader(label, null, false, false));
        assertTrue("the served ad is used up", high.isUsed());
        assertSame(mid, session.buildLoader(label, null, false, false));
        assertSame(low, session.buildLoader(label, null, false, false));
        assertNull(session.buildLoader(label, null, false, false));
    }

    @Test
    public void adsOfEqualPriceKeepOneOrderAndTheListKeepsThemEqual() {
        AdLoader inSlot = loaded("q-slot", 50);
        AdLoader inPool = loaded("q-pool", 50);
        inSlot.onCacheEnabled();
        inPool.onCachePending();
        AdCacheItem a = AdCacheItem.createEntry(inSlot, SystemClock.elapsedRealtime());
        AdCacheItem b = AdCacheItem.createEntry(inPool, SystemClock.elapsedRealtime());
        assertEquals("either way round, one order", -Integer.signum(a.compareTo(b)), Integer.signum(b.compareTo(a)));

        AdListManager.EcpmComparator byPrice = new AdListManager.EcpmComparator();
        AdChainNode first = node(20.0);
        assertEquals(0, byPrice.compare(first, node(20.0)));
        assertTrue("dearer first", byPrice.compare(node(30.0), first) < 0);
    }

    private static AdChainNode node(double ecpm) {
        AdChainNode node = new AdChainNode();
        node.config = new PositionConfigBean.PositionConfigItem();
        node.config.setThirdEcpm(ecpm);
        return node;
    }

    @Test
    public void cachesKeepAndFindTheAdsPutIntoThem() {
        AdLoader ad = loaded("k-settings", 60);
        LoaderCache.getSettings().putLoader("rules-settings", ad);
        assertEquals(1, LoaderCache.getSettings().getLoaderCount("rules-settings", true));
        // the recycling scan's validity filter keeps a valid ad
        assertTrue(new AdCacheManager3.ValidityFilter(null).accept(AdCacheItem.createEntry(ad, SystemClock.elapsedRealtime())));
    }

    @Test
    public void pickerTakesACachedAdOnlyWhenItOutbidsTheSlotsOwn() {
        String position = "rules-pick";
        PositionConfigBean config = new PositionConfigBean();
        config.setEnableCache(true);
        AdStatsCache2.savePositionConfig(position, config);
        AdSlotManager slot = new AdSlotManager(activity, new NamedValue(position));
        AdLoader cached = loaded("p-cached", 80);
        LoaderCache.getSession().storeLoader(slot.getPositionId(), cached);

        AdLoader dearer = loaded("p-dearer", 90);
        assertNull("the slot's own dearer ad stays", AdLoaderPicker.pickBestLoader(position, slot, dearer, false, false));
        assertFalse(cached.isUsed());

        AdLoader cheaper = loaded("p-cheaper", 50);
        assertSame(cached, AdLoaderPicker.pickBestLoader(position, slot, cheaper, false, false));
        assertTrue("the picked cached ad is taken", cached.isUsed());
        assertNull("and is not served twice", AdLoaderPicker.pickBestLoader(position, slot, cheaper, false, false));
    }

    @Test
    public void slotLoadedAgainInAnotherModeLeavesTheEarlierModeBehind() {
        AdSlotManager slot = new AdSlotManager(activity, new NamedValue("rules-mode"));
        slot.load();
        assertTrue(slot.isFlag256Set());
        slot.loadAd();
        idle();
        assertFalse("the plain load is not taken for the earlier mode", slot.isFlag256Set());
        assertTrue(slot.isFlag2Set());
    }

    @Test
    public void biddingControllerWinnerIsTheReadyLoaderWithTheHighestEcpm() {
        AdSlotManager slot = new AdSlotManager(activity, new NamedValue("rules-bid"));
        Profile profile = new Profile();
        profile.setConfig(slot);
        profile.setCode(slot.getAdUnitId());
        profile.setTitle("rules-bid");
        profile.attachContext(activity);
        AdChainController controller = new AdChainController(profile);

        AdLoader low = loaded("b-low", 30);
        AdLoader high = loaded("b-high", 80);
        AdLoader mid = loaded("b-mid", 50);
        AdLoader noFill = gdtLoader("b-none", null, new Events());
        noFill.load();
        idle();
        controller.addLoader(low);
        controller.addLoader(noFill);
        controller.addLoader(high);
        controller.addLoader(mid);

        assertSame(high, controller.findBestLoader2());
        high.show(activity, 0);
        idle();
        assertSame("a shown ad is out of the bid", mid, controller.findBestLoader2());
    }

    @Test
    public void priceCapControllerKeepsNoReadyAdPricedAtOrBelowTheCap() {
        String position = "rules-cap";
        PositionConfigBean config = new PositionConfigBean();
        config.setBidStrategyType(1);
        AdStatsCache2.savePositionConfig(position, config);
        AdSlotManager slot = new AdSlotManager(activity, new NamedValue(position));
        AdSlotManager.setAdPositionTypeName(slot, "rules-cap-type");
        TransactionRecord priced = new TransactionRecord();
        priced.setAmount(60);
        slot.setListener(priced);
        idle();
        assertTrue(slot.isPriceCapMode());

        Profile profile = new Profile();
        profile.setConfig(slot);
        profile.setCode(slot.getAdUnitId());
        profile.setTitle(position);
        profile.setNote("rules-cap-stg");
        profile.attachContext(activity);
        AdPriceComparator controller = new AdPriceComparator(profile);

        AdLoader atCap = loaded("cap-at", 60);
        AdLoader above = loaded("cap-above", 70);
        controller.storeLoader("rules-cap-type", atCap);
        controller.storeLoader("rules-cap-type", above);
        java.util.Set<AdCacheItem> kept = ((LoaderCache) slot.getAdSource()).getLoaders("rules-cap-type");
        assertNotNull(kept);
        List<AdLoader> keptLoaders = new ArrayList<>();
        for (AdCacheItem item : kept) {
            keptLoaders.add(item.loader);
        }
        assertTrue(keptLoaders.contains(above));
        assertFalse("priced at the cap: not kept", keptLoaders.contains(atCap));
    }

    // ---- cache expiry ----

    @Test
    public void cachedAdIsDroppedOnceItsMinutesHavePassed() {
        AdLoader loader = loaded("e-one", 40);
        loader.setExpireTime(1);
        AdCacheApi session = LoaderCache.getSession();
        String label = "rules-expiry";
        session.storeLoader(label, loader);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertFalse(AdCacheItem.checkExpired(loader));
        assertEquals(1, ((LoaderCache) session).getGroup(label, true).size());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(AdCacheItem.checkExpired(loader));
        assertNull("an expired ad is not served", session.buildLoader(label, null, true, true));
        assertTrue(((LoaderCache) session).getGroup(label, true).isEmpty());
    }

    // ---- fallback to the next loader ----

    @Test
    public void noFillFallsBackToTheNextLoaderAndFailsOnlyAtTheEnd() {
        Events first = new Events();
        Events second = new Events();
        AdLoader empty = gdtLoader("f-empty", null, first);
        AdLoader filled = gdtLoader("f-filled", 60.0, second);
        empty.setNext(filled);
        empty.load();
        idle();
        assertTrue(filled.isLoadSucceeded());
        assertEquals(1, second.loaded);
        assertEquals("no failure while a next loader can fill", 0, first.failed + second.failed);

        Events last = new Events();
        AdLoader a = gdtLoader("f-none1", null, new Events());
        AdLoader b = gdtLoader("f-none2", null, last);
        a.setNext(b);
        a.load();
        idle();
        assertFalse(b.isLoadSucceeded());
        assertEquals("the end of the chain reports the failure once", 1, last.failed);
    }

    /** The profile of a level of the slot, as the slot's strategy builds its controllers. */
    static Profile levelProfile(AdSlotManager slot, int level, Activity activity) {
        Profile profile = new Profile();
        profile.setConfig(slot);
        profile.setCode(slot.getAdUnitId());
        profile.setTitle("rules-level");
        profile.setSize(level);
        profile.setNote("rules-stg");
        profile.attachContext(activity);
        return profile;
    }

    private AdWaterfallController level(AdSlotManager slot, int level) {
        return new AdWaterfallController(levelProfile(slot, level, activity));
    }

    @Test
    public void levelWithoutAReadyAdFallsBackToItsParentLevel() {
        AdSlotManager slot = new AdSlotManager(activity, new NamedValue("rules-level"));
        // as applying the position config sets it: the type name the levels cache their ads under
        AdSlotManager.setAdPositionTypeName(slot, "rules-type");
        AdWaterfallController upper = level(slot, 1);
        AdWaterfallController lower = level(slot, 2);
        lower.setParent(upper);

        AdLoader upperAd = loaded("l-upper", 70);
        upper.addLoader(upperAd);
        // the chain's entry for a loader's result (an ad loaded before it joined the level)
        upper.loadLoaderAsync(upperAd);
        idle();
        AdLoader lowerNoFill = gdtLoader("l-lower", null, new Events());
        lower.addLoader(lowerNoFill);
        lowerNoFill.load();
        idle();

        assertSame("the lower level takes the upper level's ad", upperAd, lower.findFirstLoader(false));

        AdLoader lowerAd = loaded("l-lower2", 40);
        lower.addLoader(lowerAd);
        lower.loadLoaderAsync(lowerAd);
        idle();
        assertSame("a level's own ready ad comes first", lowerAd, lower.findFirstLoader(false));
    }

    @Test
    public void levelWaitsForItsHigherPriorityLoaderBeforeTakingALaterOne() {
        AdSlotManager slot = new AdSlotManager(activity, new NamedValue("rules-order"));
        AdSlotManager.setAdPositionTypeName(slot, "rules-order-type");
        AdWaterfallController level = level(slot, 1);
        AdLoader first = gdtLoader("o-first", null, new Events());
        AdLoader second = loaded("o-second", 40);
        level.addLoader(first);
        level.addLoader(second);

        level.loadLoaderAsync(second);
        idle();
        assertNull("the first loader has not answered yet", level.findFirstLoader(false));

        first.load();
        idle();
        assertSame("the first has no fill: the second is the level's ad", second, level.findFirstLoader(false));
    }

    @Test
    public void adThatALevelTakesStillShows() {
        AdSlotManager slot = new AdSlotManager(activity, new NamedValue("rules-show"));
        AdSlotManager.setAdPositionTypeName(slot, "rules-show-type");
        AdWaterfallController level = level(slot, 1);
        Events events = new Events();
        AdLoader ad = gdtLoader("t-show", 60.0, events);
        level.addLoader(ad);
        ad.load();
        idle();
        assertSame(ad, level.findFirstLoader(false));
        ad.show(activity, 0);
        idle();
        assertEquals(1, events.showed);
    }

    @Test
    public void loadAskedWhileTheLevelsLoadRunsIsTakenUpAfterIt() throws Exception {
        AdChainLoader scheduler = new AdChainLoader(level(new AdSlotManager(activity, new NamedValue("rules-again")), 1));
        scheduler.setNodes(new ArrayList<>());
        CountDownLatch running = new CountDownLatch(1);
        BackgroundExecutor3.post(() -> {
            try {
                running.await();
            } catch (InterruptedException ignored) {
            }
        });
        scheduler.load();
        scheduler.load();
        assertTrue("the second ask is kept for after the first", scheduler.needsRelease.get());
        running.countDown();
        CountDownLatch ran = new CountDownLatch(1);
        BackgroundExecutor3.post(ran::countDown);
        assertTrue(ran.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void reportBeanAndStrategyDescriptionTakeFieldsNeverSet() {
        assertEquals(new AdPositionStrategy().hashCode(), new AdPositionStrategy().hashCode());
        assertNotNull(AdStrategyUtils.describeStrategies(new Inventory()));
    }

    @Test
    public void levelTakesTheAdOfALoaderThatTellsOnlyItsListener() {
        // CSJ's loaders tell only their listener of a load (GDT's also mark themselves loaded)
        AdSlotManager slot = new AdSlotManager(activity, new NamedValue("rules-csj"));
        AdSlotManager.setAdPositionTypeName(slot, "rules-csj-type");
        AdWaterfallController level = level(slot, 1);
        codeIds.add("c-reward");
        System.setProperty(AdStubSettings.PREFIX + "c-reward", "60");
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId("c-reward");
        item.setAdType(23);
        AdLoader csj = new CsjAdListener().createAdLoader(activity, new AdSdkInitializer2(), item, new Events(),
                new ViewStateHolder(), "rules-pos");
        level.addLoader(csj);
        csj.load();
        idle();
        assertSame(csj, level.findFirstLoader(false));
    }

    @Test
    public void cachedWaterfallOnlyPositionLoadsAndItsListenerHearsTheResult() throws Exception {
        AdJobsTest.startAdService(activity.getApplication());
        // a position with waterfall items only, kept in the config cache (the server sent no bidding items)
        PositionConfigBean config = new PositionConfigBean();
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId("w-only");
        item.setAdType(GDT_INTERSTITIAL);
        config.setAdConfig(new ArrayList<>(List.of(item)));
        AdStatsCache2.savePositionConfig("rules-waterfall", config);
        List<String> heard = new java.util.concurrent.CopyOnWriteArrayList<>();
        AdSlotManager slot = new AdSlotManager(activity, new NamedValue("rules-waterfall"), new ViewStateHolder(),
                new AdListenerAdapter() {
                    @Override public void onAdLoaded() { heard.add("loaded"); }
                    @Override public void onAdFailed(String msg) { heard.add("failed"); }
                });
        // the config request fails (hidden host), the cached config goes through AdLoaderFactory7 to the levels
        slot.refreshAd();
        for (int i = 0; i < 300 && heard.isEmpty(); i++) {
            idle();
            Thread.sleep(100);
        }
        // its item's network is keyed by a hidden name, so no network answers: the load fails, once
        assertEquals(List.of("failed"), heard);
    }

    // ---- frequency limits ----

    @Test
    public void showCountsAreKeptPerKeyWithinADayThatTurnsAtSixteenUtc() {
        AdStatsCache stats = AdStatsCache.getInstance();
        String key = "rules-freq-" + System.nanoTime();
        String other = key + "-other";
        stats.recordName(key);
        stats.recordName(key);
        stats.recordName(other);
        assertEquals(2, stats.getCountByName(key));
        assertEquals(1, stats.getCountByName(other));

        // the counts start again when the saved time and now lie in different day windows (midnight UTC+8)
        long day = Duration.ofDays(1).toMillis();
        long hour = Duration.ofHours(1).toMillis();
        long monday = 20000 * day;
        assertTrue(ClockUtils.isSameDayWindow(monday + 16 * hour, monday + day + 15 * hour));
        assertFalse(ClockUtils.isSameDayWindow(monday + 15 * hour, monday + 16 * hour));
        assertFalse(ClockUtils.isSameDayWindow(monday + 17 * hour, monday + day + 17 * hour));
    }

    @Test
    public void showOfAnAdWithoutItsNetworkModuleIsCounted() {
        AdLoader ad = loaded("m-none", 40);
        ad.module = null;
        int before = AdStatsCache.getInstance().getAdCountByType(ad.getAdType());
        AdStatsCache.getInstance().recordAdShow(ad);
        assertEquals(before + 1, AdStatsCache.getInstance().getAdCountByType(ad.getAdType()));
    }
}
