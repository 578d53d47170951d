package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.syvetor.main.MainActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The ad service as the app starts it (MainApplication registers StartupController as the ad service;
 * creating MainActivity runs AppInitializer.start, which inits it) and the ad jobs that run on it.
 */
@RunWith(RobolectricTestRunner.class)
public class AdServiceJobsTest {

    @After
    public void clearPrices() {
        System.getProperties().stringPropertyNames().stream()
                .filter(name -> name.startsWith(adstub.AdStubSettings.PREFIX)).forEach(System::clearProperty);
    }

    static Object field(Class<?> type, Object owner, String name) throws Exception {
        java.lang.reflect.Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }


    @Test
    public void creatingTheMainScreenStartsTheAdServiceParts() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        AdPositionManager positions = AdPositionManager.getInstance();
        for (int i = 0; i < 300 && !(Long.valueOf(0).equals(field(AdPositionManager.class, positions, "lastLoadTime"))
                && Long.valueOf(0).equals(field(AdPositionManager.class, positions, "lastConfigTime"))); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }

        assertNotNull("the SDK's ad config", SdkCore.getConfig());
        assertTrue("the native templates' image loader", com.nostra13.universalimageloader.core.ImageLoader.getInstance().isInited());
        assertTrue("the cache recycling listens for the global config",
                org.greenrobot.eventbus.EventBus.getDefault().hasSubscriberForEvent(AdStateChecker.class));
        // the global config and the auto-bid strategy tables were asked for; their hidden host fails them (0, not -1)
        assertEquals(0L, field(AdPositionManager.class, positions, "lastLoadTime"));
        assertEquals(0L, field(AdPositionManager.class, positions, "lastConfigTime"));
        assertNotNull("the periodic preload is scheduled", field(AdRefreshScheduler.class, null, "refreshTimerTask"));
    }

    /** The page opens an ad task (AdTaskManager, as the web bridge does): the slot's config request fails and the page hears it. */
    @Test
    public void pageAdTaskTellsThePageItsLoadFailed() throws Exception {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> messages = new java.util.concurrent.CopyOnWriteArrayList<>();
        AdTaskManager tasks = new AdTaskManager(activity);
        AdComponent component = tasks.openTask(new JSONObject(), messages::add);
        assertTrue("the ad service made the slot's component", component instanceof AdWrapper);
        for (int i = 0; i < 300 && messages.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        assertFalse("the page heard nothing back", messages.isEmpty());
        JSONObject message = new JSONObject(messages.get(0));
        assertEquals("2: the load failed", 2, message.getInt(message.keys().next()));
        assertFalse(component.isAdReady());

        component.destroy();
        ShadowLooper.idleMainLooper();
        AdSlotManager slot = (AdSlotManager) field(AdWrapper2.class, field(AdWrapper.class, component, "adController"), "adManager");
        assertTrue("the page's destroy frees the slot", slot.isDestroyed());
    }

    /**
     * A slot's shown ad (AdWrapper2.show -> AdSlotManager.showAd) counts toward its type and, when its load was
     * counted (AdLoaderFactory7 counts loads at or above the eCPM limit of a key), toward its key's daily limit.
     */
    @Test
    public void shownAdsCountTowardTheirDailyShowLimit() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String key = "limit-key-" + System.nanoTime();
        AdLoader counted = gdtLoader(activity, "show-counted", key);
        AdLoader uncounted = gdtLoader(activity, "show-uncounted", key);
        counted.setCountable(true);
        AdStatsCache stats = AdStatsCache.getInstance();
        int typeShows = stats.getAdCountByType(counted.getAdType());

        for (AdLoader cached : new AdLoader[]{counted, uncounted}) {
            String position = "limit-" + cached.getAdId();
            com.talratra.guang.adcore.ad.data.PositionConfigBean config = new com.talratra.guang.adcore.ad.data.PositionConfigBean();
            config.setEnableCache(true);
            AdStatsCache2.savePositionConfig(position, config);
            cached.setExpireTime(30);
            LoaderCache.getSession().storeLoader(position, cached);
            AdSlotManager slot = loadSlot(activity, position);
            assertSame(cached, slot.getActiveLoader());
            slot.showAd(activity, -1);
            ShadowLooper.idleMainLooper();
            assertTrue(cached.isShown());
        }

        assertEquals("only the counted load counts toward the key", 1, stats.getCountByName(key));
        assertEquals(typeShows + 2, stats.getAdCountByType(counted.getAdType()));
    }

    /**
     * A bid waits for the auto-bid strategy tables (AdStrategyManager.whenReady, as PriceBidLoader does): it is
     * answered once their request ends (here failed: the host is hidden), and a later one at once.
     */
    @Test
    public void bidsWaitingForTheStrategyTablesAreAnsweredWhenTheirRequestEnds() throws Exception {
        AdStrategyManager strategies = AdStrategyManager.getInstance();
        List<Boolean> waiting = new java.util.concurrent.CopyOnWriteArrayList<>();
        strategies.whenReady(waiting::add);
        assertFalse(strategies.isLoaded());
        assertTrue("nothing answered before the request", waiting.isEmpty());

        List<String> failures = new java.util.concurrent.CopyOnWriteArrayList<>();
        strategies.loadStrategy(new ResultCallback4<Inventory>() {
            @Override
            public void onSuccess(Inventory data) {
                failures.add("success");
            }

            @Override
            public void onFailure(String message) {
                failures.add("failure");
            }
        });
        for (int i = 0; i < 300 && waiting.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        assertEquals(List.of("failure"), failures);
        assertEquals("the waiting bid goes on without tables", List.of(false), waiting);
        assertTrue(strategies.isLoaded());

        List<Boolean> later = new ArrayList<>();
        strategies.whenReady(later::add);
        assertEquals(List.of(false), later);
    }

    /**
     * Ad loads run one slot at a time (AdEventHub): while a slot's load is out, another slot's task waits, and
     * runs once that load has ended (here failed: the config request's host is hidden).
     */
    @Test
    public void anotherSlotWaitsWhileASlotsLoadIsOut() throws Exception {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> events = new java.util.concurrent.CopyOnWriteArrayList<>();
        AdParams params = new AdParams();
        params.setContext(activity);
        params.setActivity(activity);
        params.setSlotId("hub-first");
        com.syvetor.basis.componentprovider.ComponentManager.Companion.getInstance().getAdService()
                .loadAd(params, new AdStateListener() {
                    @Override
                    public void onAdFailed(String msg) {
                        events.add("first failed");
                    }
                });
        ShadowLooper.idleMainLooper();
        AdEventHub.getInstance().runWithKey("hub-second", () -> events.add("second ran"));
        ShadowLooper.idleMainLooper();
        assertTrue("the second slot waits for the first's load", events.isEmpty());

        for (int i = 0; i < 300 && events.size() < 2; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        // the first's end frees its key (the waiting task runs) and is told to its listener
        assertEquals(java.util.Set.of("first failed", "second ran"), new java.util.HashSet<>(events));
    }

    /** One load of a slot as the app starts it (AdWrapper2 -> AdPreloader -> refreshAd); null when nothing loaded. */
    private static AdSlotManager loadSlot(Activity activity, String position) throws InterruptedException {
        List<String> seen = new java.util.concurrent.CopyOnWriteArrayList<>();
        AdSlotManager slot = new AdSlotManager(activity, new NamedValue(position), new ViewStateHolder(), new AdListenerAdapter() {
            @Override
            public void onAdLoaded() {
                seen.add("loaded");
            }

            @Override
            public void onAdFailed(String msg) {
                seen.add("failed");
            }
        });
        slot.refreshAd();
        for (int i = 0; i < 300 && seen.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        assertFalse("the slot heard nothing back", seen.isEmpty());
        return seen.get(0).equals("loaded") ? slot : null;
    }

    /**
     * A slot takes its ad from the caches before it asks the server: the dearer of the high-eCPM pool's (kept by
     * position type, as AdQueueManager fills it) and its own position's cache, once; an expired one never.
     */
    @Test
    public void slotTakesTheDearestCachedAdOfThePoolsOnceAndNoExpiredOne() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String position = "pool-pos";
        com.talratra.guang.adcore.ad.data.PositionConfigBean config = new com.talratra.guang.adcore.ad.data.PositionConfigBean();
        config.setAdPositionType(7);
        config.setEnableCache(true);
        config.setEnableCacheHighEcpmAdPool(true);
        AdStatsCache2.savePositionConfig(position, config);

        AdLoader pooled = gdtLoader(activity, "pool-high", 90, "pool-pos-key");
        AdLoader own = gdtLoader(activity, "pool-own", 50, "pool-pos-key");
        AdLoader expired = gdtLoader(activity, "pool-expired", 120, "pool-pos-key");
        pooled.setExpireTime(30);
        own.setExpireTime(30);
        expired.setExpireTime(1);
        // the high-eCPM pool takes a pool slot's loaded ads by type (AdSlotManager.cacheAd)
        AdSlotManager poolSlot = new AdSlotManager(activity, new NamedValue("pool-fill"));
        ((LoaderCache) poolSlot.getAdSource()).addLoader("7", pooled);
        ((LoaderCache) poolSlot.getAdSource()).addLoader("7", expired);
        LoaderCache.getSettings().saveAd("7", poolSlot.getAdSource());
        LoaderCache.getSession().storeLoader(position, own);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61));

        assertEquals("the expired ad is dropped from the pool", 1, LoaderCache.getSettings().getLoaderCount("7", true));

        assertSame("the pool's dearer ad wins over the position's own", pooled, loadSlot(activity, position).getActiveLoader());
        assertTrue(pooled.isUsed());
        assertFalse(LoaderCache.getSettings().hasLoader("7"));
        assertNull("nothing is left cached (the expired ad is never served) and the server is out of reach",
                loadSlot(activity, position));
    }

    private static AdLoader gdtLoader(Activity activity, String codeId, String showCountKey) {
        return gdtLoader(activity, codeId, 60, showCountKey);
    }

    private static AdLoader gdtLoader(Activity activity, String codeId, double ecpm, String showCountKey) {
        System.setProperty(adstub.AdStubSettings.PREFIX + codeId, String.valueOf(ecpm));
        com.talratra.guang.adcore.ad.data.PositionConfigBean.PositionConfigItem item =
                new com.talratra.guang.adcore.ad.data.PositionConfigBean.PositionConfigItem();
        item.setAdId(codeId);
        item.setAdType(6);
        item.setRecordShowCountKey(showCountKey);
        AdLoader loader = new AdLoaderCreator().createAdLoader(activity, new GdtSdkInitializer(), item,
                new AdListenerAdapter(), null, "limit-pos");
        loader.load();
        ShadowLooper.idleMainLooper();
        assertTrue(codeId + " filled", loader.isLoadSucceeded());
        return loader;
    }
}
