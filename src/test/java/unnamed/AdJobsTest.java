package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdJobsTest {

    /** What the program tells the app's listener about one slot. */
    static class Events implements AdListener2 {
        final List<String> seen = new ArrayList<>();
        @Override public void onAdLoaded() { seen.add("loaded"); }
        @Override public void onAdFailed(String msg) { seen.add("failed"); }
        @Override public void onAdClicked() { seen.add("clicked"); }
        @Override public void onAdShowed() { seen.add("showed"); }
        @Override public void onAdShowFailed() { seen.add("showFailed"); }
        @Override public void onRewardFinish() { seen.add("rewardFinish"); }
        @Override public void onAdClosed() { seen.add("closed"); }
        @Override public void onVideoFinish() { seen.add("videoFinish"); }
        @Override public void onSkippedVideo() { seen.add("skipped"); }
        @Override public void onRewardVerify() { seen.add("reward"); }
        @Override public void onAdError(PositionLabel label) { seen.add("error"); }
        @Override public void onAdShowFailedWithError(PositionLabel label) { seen.add("showError"); }
        @Override public void onRewardFailed(PositionLabel label) { seen.add("rewardFailed"); }
    }

    @After
    public void clearPrices() {
        System.getProperties().stringPropertyNames().stream()
                .filter(name -> name.startsWith("adstub.ecpm.")).forEach(System::clearProperty);
    }

    /** The ad service's start, as AppInitializer runs it from the Application. */
    static void startAdService(Application app) {
        AdRequest2 request = new AdRequest2();
        request.targetActivity = com.syvetor.main.MainActivity.class;
        com.syvetor.basis.componentprovider.ComponentManager.Companion.getInstance().getAdService().preInit(app, request);
        com.syvetor.basis.componentprovider.ComponentManager.Companion.getInstance().getAdService().init(app, request);
    }

    static void idle() {
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper();
            try { Thread.sleep(100); } catch (InterruptedException ignored) { }
        }
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);
    }

    @Test
    public void csjRewardVideoLoaderLoadsFromTheStandInAndTellsTheListener() {
        Application app = RuntimeEnvironment.getApplication();
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId("csj-reward-1");
        item.setAdType(23);
        System.setProperty("adstub.ecpm.csj-reward-1", "150");

        Events events = new Events();
        AdLoader loader = new CsjAdListener().createAdLoader(app, new AdSdkInitializer2(), item, events, new ViewStateHolder(), "reward-1");
        loader.load();
        idle();

        assertEquals(List.of("loaded"), events.seen);
    }

    @Test
    public void csjRewardVideoLoaderWithoutFillTellsTheListenerItFailed() {
        Application app = RuntimeEnvironment.getApplication();
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId("csj-reward-2");
        item.setAdType(23);

        Events events = new Events();
        AdLoader loader = new CsjAdListener().createAdLoader(app, new AdSdkInitializer2(), item, events, new ViewStateHolder(), "reward-2");
        loader.load();
        idle();

        assertEquals(List.of("failed"), events.seen);
    }

    @Test
    public void gdtInterstitialLoaderLoadsFromTheStandInWithItsPrice() {
        Application app = RuntimeEnvironment.getApplication();
        startAdService(app);
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId("gdt-inter-1");
        item.setAdType(6);
        System.setProperty("adstub.ecpm.gdt-inter-1", "150");

        Events events = new Events();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdLoader loader = new AdLoaderCreator().createAdLoader(activity, new GdtSdkInitializer(), item, events, new ViewStateHolder(), "inter-1");
        loader.load();
        idle();

        assertEquals(List.of("loaded"), events.seen);
        assertEquals(150.0, loader.getEcpm(), 0.001);
    }

    @Test
    public void gdtInterstitialLoaderWithoutAnActivityFailsOnce() {
        Application app = RuntimeEnvironment.getApplication();
        startAdService(app);
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId("gdt-inter-2");
        item.setAdType(6);
        System.setProperty("adstub.ecpm.gdt-inter-2", "150");

        Events events = new Events();
        AdLoader loader = new AdLoaderCreator().createAdLoader(app, new GdtSdkInitializer(), item, events, new ViewStateHolder(), "inter-2");
        loader.load();
        idle();

        assertEquals(List.of("failed"), events.seen);
    }
}
