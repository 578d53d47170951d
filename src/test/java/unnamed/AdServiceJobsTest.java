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

    static Object field(Class<?> type, Object owner, String name) throws Exception {
        java.lang.reflect.Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
    }

    @Test
    public void creatingTheMainScreenStartsTheAdServiceParts() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        idle();

        assertNotNull("the SDK's ad config", SdkCore.getConfig());
        assertTrue("the cache recycling listens for the global config",
                org.greenrobot.eventbus.EventBus.getDefault().hasSubscriberForEvent(AdStateChecker.class));
        // the global config and the auto-bid strategy tables were asked for; their hidden host fails them (0, not -1)
        AdPositionManager positions = AdPositionManager.getInstance();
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
    }

    /** A shown ad counts toward its type, and, when its load was counted, toward its key's daily limit (AdLoaderFactory7). */
    @Test
    public void shownAdsCountTowardTheirDailyShowLimit() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String key = "limit-key-" + System.nanoTime();
        AdLoader counted = gdtLoader(activity, "show-counted", key);
        AdLoader uncounted = gdtLoader(activity, "show-uncounted", key);
        counted.setCountable(true);
        AdStatsCache stats = AdStatsCache.getInstance();
        int typeShows = stats.getAdCountByType(counted.getAdType());

        counted.show(activity, 0);
        uncounted.show(activity, 0);
        ShadowLooper.idleMainLooper();

        assertEquals("only the counted load counts toward the key", 1, stats.getCountByName(key));
        assertEquals(typeShows + 2, stats.getAdCountByType(counted.getAdType()));
    }

    private static AdLoader gdtLoader(Activity activity, String codeId, String showCountKey) {
        System.setProperty(adstub.AdStubSettings.PREFIX + codeId, "60");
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
