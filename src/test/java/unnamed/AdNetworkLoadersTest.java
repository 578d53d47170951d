package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Each ad job (splash, reward video, full-screen video, interstitial, native, banner) per network: the network's
 * loader, made as its loader factory makes it, loads from the SDK stand-in, shows, and its click, close and
 * reward come back to the listener.
 */
@RunWith(RobolectricTestRunner.class)
public class AdNetworkLoadersTest {

    private ActivityController<Activity> controller;
    private Activity activity;
    private FrameLayout container;
    private AdJobsTest.Events events;

    @Before
    public void setUp() {
        AdJobsTest.startAdService(RuntimeEnvironment.getApplication());
        controller = Robolectric.buildActivity(Activity.class).setup();
        activity = controller.get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
        events = new AdJobsTest.Events();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        System.getProperties().stringPropertyNames().stream()
                .filter(name -> name.startsWith("adstub.ecpm.")).forEach(System::clearProperty);
    }

    /** The loader of ad type {@code adType} for the network ad {@code adId}, loaded. */
    private AdLoader load(AdLoaderFactory factory, BaseModule module, String adId, int adType, String price) {
        AdLoader loader = create(factory, module, adId, adType, price);
        loader.load();
        settle();
        return loader;
    }

    /** The loader of ad type {@code adType} for the network ad {@code adId}, not yet loaded; with a price the stand-in fills it. */
    private AdLoader create(AdLoaderFactory factory, BaseModule module, String adId, int adType, String price) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId(adId);
        item.setAdType(adType);
        if (price != null) {
            System.setProperty("adstub.ecpm." + adId, price);
        }
        ViewStateHolder viewState = new ViewStateHolder();
        viewState.setContainer(container);
        AdLoader loader = factory.createAdLoader(activity, module, item, events, viewState, "pos-" + adId);
        assertNotNull("the factory offers ad type " + adType, loader);
        return loader;
    }

    /**
     * Kuaishou: its SDK starts with the app id of the host's config (KsSdkInitializer), and its factory
     * (AdLoaderSelector) matches the source name by a hash of the hidden name, so the test makes the loader
     * of each ad type as that factory does.
     */
    private AdLoader loadKs(AdLoaderFactory loaderOfType, String adId, String price) {
        new KsSdkInitializer().prepare(activity.getApplication(), AdConfig5.newBuilder().setCoverUrl("ks-app").build());
        return load(loaderOfType, new KsSdkInitializer(), adId, 0, price);
    }

    /** Runs what is due on the main looper now, letting background work finish; the clock stays. */
    private static void settle() {
        for (int i = 0; i < 8; i++) {
            ShadowLooper.idleMainLooper();
            try { Thread.sleep(40); } catch (InterruptedException ignored) { }
        }
        ShadowLooper.idleMainLooper();
    }

    private static void advance(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
        settle();
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        List<Dialog> dialogs = new ArrayList<>(ShadowDialog.getShownDialogs());
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) {
                roots.add(dialogs.get(i).getWindow().getDecorView());
            }
        }
        roots.add(activity.getWindow().getDecorView());
        return roots;
    }

    private static TextView findText(View view, List<String> texts) {
        if (view instanceof TextView && texts.contains(String.valueOf(((TextView) view).getText()))) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                TextView found = findText(group.getChildAt(i), texts);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private View clickable(List<String> texts) {
        for (View root : roots()) {
            View view = findText(root, texts);
            while (view != null && !view.hasOnClickListeners()) {
                view = view.getParent() instanceof View ? (View) view.getParent() : null;
            }
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /** The text on screen that starts with {@code start}, or null. */
    private String textStartingWith(View view, String start) {
        if (view instanceof TextView && String.valueOf(((TextView) view).getText()).startsWith(start)) {
            return String.valueOf(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String found = textStartingWith(((ViewGroup) view).getChildAt(i), start);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A tap on the shown ad (its title text, or the nearest clickable view around it). */
    private void tapAd(String adId) {
        View view = clickable(Arrays.asList("Ad " + adId));
        assertNotNull("the ad " + adId + " is on screen", view);
        view.performClick();
        settle();
    }

    /** A tap on the close (or skip) control of the shown ad. */
    private void tapClose() {
        View view = clickable(Arrays.asList("Close", "close", "Skip", "\u00D7"));
        assertNotNull("a close control is on screen", view);
        view.performClick();
        settle();
    }

    // ---- splash ----

    @Test
    public void csjSplashShowsInItsContainerAndClosesOnSkip() {
        AdLoader loader = load(new CsjAdListener(), new AdSdkInitializer2(), "csj-splash", 7, "120");
        loader.show(activity, 0);
        settle();
        tapAd("csj-splash");
        tapClose();
        assertEquals(Arrays.asList("loaded", "showed", "clicked", "closed"), events.seen);
    }

    @Test
    public void gdtSplashShowsInItsContainerAndClosesOnSkip() {
        AdLoader loader = load(new AdLoaderCreator(), new GdtSdkInitializer(), "gdt-splash", 22, "120");
        loader.show(activity, 0);
        settle();
        tapAd("gdt-splash");
        tapClose();
        assertEquals(Arrays.asList("loaded", "showed", "clicked", "closed"), events.seen);
    }

    @Test
    public void baiduSplashShowsInItsContainerAndClosesOnClick() {
        AdLoader loader = load(new AdLoaderProvider(), new AdSdkInitializer(), "bd-splash", 2, "120");
        loader.show(activity, 0);
        settle();
        tapAd("bd-splash");
        assertEquals(Arrays.asList("loaded", "showed", "clicked", "closed"), events.seen);
    }

    @Test
    public void kuaishouSplashShowsInItsContainerAndClosesOnClick() {
        AdLoader loader = loadKs(KsSplashAdAdapter::new, "7001", "120");
        loader.show(activity, 0);
        settle();
        tapAd("7001");
        assertEquals(Arrays.asList("loaded", "showed", "clicked", "closed"), events.seen);
    }

    // ---- reward video ----

    @Test
    public void csjRewardVideoRewardsOnceWhenPlayedToTheEnd() {
        AdLoader loader = load(new CsjAdListener(), new AdSdkInitializer2(), "csj-reward", 23, "150");
        loader.show(activity, 0);
        settle();
        tapAd("csj-reward");
        advance(6000);
        tapClose();
        assertEquals(Arrays.asList("loaded", "showed", "clicked", "videoFinish", "reward", "rewardFinish", "closed"), events.seen);
    }

    @Test
    public void gdtRewardVideoRewardsOnceWhenShown() {
        AdLoader loader = load(new AdLoaderCreator(), new GdtSdkInitializer(), "gdt-reward", 23, "150");
        assertTrue("a loaded reward video not yet shown is ready", loader.isReady());
        loader.show(activity, 0);
        settle();
        tapAd("gdt-reward");
        tapClose();
        assertEquals(Arrays.asList("loaded", "showed", "videoFinish", "reward", "clicked", "rewardFinish", "closed"), events.seen);
    }

    @Test
    public void baiduRewardVideoRewardsOnceWhenShown() {
        AdLoader loader = load(new AdLoaderProvider(), new AdSdkInitializer(), "bd-reward", 6, "150");
        loader.show(activity, 0);
        settle();
        tapAd("bd-reward");
        tapClose();
        assertEquals(Arrays.asList("loaded", "showed", "clicked", "videoFinish", "reward", "rewardFinish", "closed"), events.seen);
    }

    @Test
    public void kuaishouRewardVideoRewardsOnceWhenShown() {
        AdLoader loader = loadKs(RewardVideoAdController::new, "7002", "150");
        loader.show(activity, 0);
        settle();
        tapAd("7002");
        tapClose();
        assertEquals(Arrays.asList("loaded", "showed", "clicked", "videoFinish", "reward", "rewardFinish", "closed"), events.seen);
    }

    // ---- full-screen video ----

    @Test
    public void csjFullScreenVideoClosedEarlyIsSkipped() {
        AdLoader loader = load(new CsjAdListener(), new AdSdkInitializer2(), "csj-full", 26, "90");
        loader.show(activity, 0);
        settle();
        tapAd("csj-full");
        tapClose();
        assertEquals(Arrays.asList("loaded", "showed", "clicked", "skipped", "rewardFinish", "closed"), events.seen);
    }

    @Test
    public void gdtFullScreenVideoShowsOverTheActivity() {
        AdLoader loader = load(new AdLoaderCreator(), new GdtSdkInitializer(), "gdt-full", 9, "90");
        loader.show(activity, 0);
        settle();
        tapAd("gdt-full");
        tapClose();
        assertEquals(Arrays.asList("loaded", "showed", "videoFinish", "clicked", "rewardFinish", "closed"), events.seen);
    }

    @Test
    public void baiduFullScreenVideoShowsOverTheActivity() {
        AdLoader loader = load(new AdLoaderProvider(), new AdSdkInitializer(), "bd-full", 11, "90");
        loader.show(activity, 0);
        settle();
        tapAd("bd-full");
        tapClose();
        assertEquals(Arrays.asList("loaded", "showed", "clicked", "videoFinish", "closed"), events.seen);
    }

    @Test
    public void kuaishouFullScreenVideoShowsOverTheActivity() {
        AdLoader loader = loadKs(KsFullScreenAd::new, "7003", "90");
        loader.show(activity, 0);
        settle();
        tapAd("7003");
        tapClose();
        assertEquals(Arrays.asList("loaded", "showed", "clicked", "videoFinish", "rewardFinish", "closed"), events.seen);
    }

    @Test
    public void kuaishouFullScreenVideoAskedToShowWithoutAnActivityTellsItFailed() {
        AdLoader loader = loadKs(KsFullScreenAd::new, "7003", "90");
        loader.show(null, 0);
        settle();
        assertEquals(Arrays.asList("loaded", "showFailed"), events.seen);
    }

    // ---- interstitial ----

    @Test
    public void csjInterstitialShowsOverTheActivity() {
        AdLoader loader = load(new CsjAdListener(), new AdSdkInitializer2(), "csj-inter", 15, "80");
        loader.show(activity, 0);
        settle();
        tapAd("csj-inter");
        tapClose();
        assertEquals(Arrays.asList("loaded", "showed", "clicked", "closed"), events.seen);
    }

    @Test
    public void gdtInterstitialShowsOverTheActivity() {
        AdLoader loader = load(new AdLoaderCreator(), new GdtSdkInitializer(), "gdt-inter", 8, "80");
        loader.show(activity, 0);
        settle();
        tapAd("gdt-inter");
        tapClose();
        assertEquals(Arrays.asList("loaded", "showed", "clicked", "closed"), events.seen);
    }

    @Test
    public void baiduInterstitialShowsOverTheActivity() {
        AdLoader loader = load(new AdLoaderProvider(), new AdSdkInitializer(), "bd-inter", 10, "80");
        loader.show(activity, 0);
        settle();
        tapAd("bd-inter");
        tapClose();
        assertEquals(Arrays.asList("loaded", "showed", "clicked", "closed"), events.seen);
    }

    // ---- native ----

    @Test
    public void csjNativeAdRendersInItsTemplate() {
        AdLoader loader = load(new CsjAdListener(), new AdSdkInitializer2(), "csj-native", 12, "70");
        loader.show(activity, 0);
        settle();
        // (its wrapper reads the description from the ad's extra info under hidden keys: not checked here)
        tapAd("csj-native");
        assertEquals(Arrays.asList("loaded", "showed", "clicked"), events.seen);
    }

    @Test
    public void gdtNativeAdRendersInItsTemplate() {
        AdLoader loader = load(new AdLoaderCreator(), new GdtSdkInitializer(), "gdt-native", 12, "70");
        loader.show(activity, 0);
        settle();
        assertEquals("its description is shown", true, String.valueOf(textStartingWith(container, "Placeholder ad")).endsWith("gdt-native"));
        tapAd("gdt-native");
        assertEquals(Arrays.asList("loaded", "showed", "clicked"), events.seen);
    }

    @Test
    public void baiduNativeAdRendersInItsTemplate() {
        AdLoader loader = load(new AdLoaderProvider(), new AdSdkInitializer(), "bd-native", 3, "70");
        loader.show(activity, 0);
        settle();
        assertEquals("its description is shown", true, String.valueOf(textStartingWith(container, "Placeholder ad")).endsWith("bd-native"));
        tapAd("bd-native");
        assertEquals(Arrays.asList("loaded", "showed", "clicked"), events.seen);
    }

    @Test
    public void kuaishouNativeAdRendersInItsTemplate() {
        AdLoader loader = loadKs(KsNativeAdLoader::new, "7004", "70");
        NativeAdRenderer.show(loader);
        settle();
        assertEquals("its description is shown", true, String.valueOf(textStartingWith(container, "Placeholder ad")).endsWith("7004"));
        tapAd("7004");
        assertEquals(Arrays.asList("loaded", "showed", "clicked"), events.seen);
    }

    // ---- banner ----

    @Test
    public void csjBannerShowsInItsContainer() {
        AdLoader loader = load(new CsjAdListener(), new AdSdkInitializer2(), "csj-banner", 20, "60");
        loader.show(activity, 0);
        settle();
        tapAd("csj-banner");
        tapClose();
        assertEquals(Arrays.asList("loaded", "showed", "clicked", "closed"), events.seen);
    }

    @Test
    public void gdtBannerShowsInItsContainer() {
        AdLoader loader = load(new AdLoaderCreator(), new GdtSdkInitializer(), "gdt-banner", 7, "60");
        loader.show(activity, 0);
        settle();
        tapAd("gdt-banner");
        tapClose();
        assertEquals(Arrays.asList("loaded", "showed", "clicked", "closed"), events.seen);
    }

    @Test
    public void baiduBannerLoaderNeverLoadsAndFailsOnce() {
        load(new AdLoaderProvider(), new AdSdkInitializer(), "bd-banner", 7, "60");
        assertEquals(Arrays.asList("failed"), events.seen);
    }

    // ---- client bidding ----

    /** A CSJ bidder that the slot starts itself (client bidding, no server bid) loads as when it is asked to. */
    @Test
    public void csjBidderStartedWithoutAServerBidLoads() {
        BiddingAdLoader loader = (BiddingAdLoader) create(new CsjAdListener(), new AdSdkInitializer2(), "csj-bidder", 7, "120");
        loader.start();
        settle();
        assertEquals(Arrays.asList("loaded"), events.seen);
        // the price it tells the network it beat: the rival's eCPM plus the floor (1 yuan), in cents
        assertEquals(167, loader.calcLowerPrice(0.67));
    }

    // ---- failures that take another branch ----

    @Test
    public void csjRewardVideoClosedBeforeTheEndGivesNoReward() {
        AdLoader loader = load(new CsjAdListener(), new AdSdkInitializer2(), "csj-reward-skip", 23, "150");
        loader.show(activity, 0);
        settle();
        tapClose();
        advance(6000);
        assertEquals(Arrays.asList("loaded", "showed", "skipped", "rewardFinish", "closed"), events.seen);
    }

    @Test
    public void gdtSplashWithoutFillFailsOnce() {
        load(new AdLoaderCreator(), new GdtSdkInitializer(), "gdt-splash-none", 22, null);
        assertEquals(Arrays.asList("failed"), events.seen);
    }

    @Test
    public void gdtRewardVideoThatCannotShowReportsAShowFailureNotALoadFailure() {
        AdLoader loader = load(new AdLoaderCreator(), new GdtSdkInitializer(), "gdt-reward-gone", 23, "150");
        activity.finish();
        loader.show(activity, 0);
        settle();
        assertEquals(Arrays.asList("loaded", "showFailed", "error"), events.seen);
    }

    @Test
    public void baiduRewardVideoWithoutFillFailsOnce() {
        load(new AdLoaderProvider(), new AdSdkInitializer(), "bd-reward-none", 6, null);
        assertEquals(Arrays.asList("failed"), events.seen);
    }

    @Test
    public void baiduInterstitialShownBeforeItLoadsReportsAnError() {
        AdLoader loader = load(new AdLoaderProvider(), new AdSdkInitializer(), "bd-inter-early", 10, null);
        events.seen.clear();
        loader.show(activity, 0);
        settle();
        assertEquals(Arrays.asList("error"), events.seen);
    }

    @Test
    public void gdtNativeWithoutFillFailsOnceAndTheChainGoesOn() {
        load(new AdLoaderCreator(), new GdtSdkInitializer(), "gdt-native-none", 12, null);
        assertEquals(Arrays.asList("failed"), events.seen);
    }

    @Test
    public void baiduAdLoadsAfterAnotherAdsRevenueWasSaved() {
        // a shown ad's revenue record lands in the store that the Baidu bid records share (hidden names)
        AdLoader shown = load(new AdLoaderCreator(), new GdtSdkInitializer(), "gdt-shown", 12, "70");
        new AdRevenueTracker().load(shown, null);
        events.seen.clear();
        load(new AdLoaderProvider(), new AdSdkInitializer(), "bd-after-revenue", 3, "70");
        assertEquals(Arrays.asList("loaded"), events.seen);
    }

    @Test
    public void kuaishouNativeWithoutFillFailsOnce() {
        loadKs(KsNativeAdLoader::new, "7005", null);
        assertEquals(Arrays.asList("failed"), events.seen);
    }
}
