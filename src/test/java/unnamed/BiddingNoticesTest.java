package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.qq.e.ads.LiteAbstractAD;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import adstub.AdStubSettings;
import adstub.gdt.Placeholder;

/**
 * Bidding win and loss notices: the bidding controller picks its winner against the waterfall session it is
 * chained to, prices the winner's win at the second price and each loser's loss at the winner's price, and the
 * GDT loaders send both to the SDK (the GDT stand-in records them). The S2S notice URLs are hidden strings, so the
 * ad-source config here turns the S2S bid off (bidType 2) and the SDK-level notices are the ones that go out.
 */
@RunWith(RobolectricTestRunner.class)
public class BiddingNoticesTest {
    /** adType of the GDT full-screen interstitial loader in AdLoaderFactory2. */
    private static final int GDT_INTERSTITIAL = 8;

    private Activity activity;
    private final List<String> codeIds = new ArrayList<>();

    @Before
    public void setUp() {
        AdPositionManager.getInstance().init();
        // the network's ad-source config with S2S bidding off (the server's copy is encrypted, its platform name hidden)
        AdSourceIDConfig gdt = new AdSourceIDConfig();
        gdt.platform = "";
        gdt.bidType = 2;
        AdSourceIdCache.getInstance().getConfigs().put(gdt.platform, gdt);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        for (String codeId : codeIds) {
            System.clearProperty(AdStubSettings.PREFIX + codeId);
        }
    }

    private AdLoader loader(String codeId, double ecpm) {
        codeIds.add(codeId);
        if (ecpm > 0) { // else the stand-in answers no fill
            System.setProperty(AdStubSettings.PREFIX + codeId, String.valueOf(ecpm));
        }
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId(codeId);
        item.setAdType(GDT_INTERSTITIAL);
        AdLoader loader = new AdLoaderCreator().createAdLoader(activity, new GdtSdkInitializer(), item,
                new AdListenerAdapter(), null, "bid-pos");
        return loader;
    }

    /** The notices the GDT stand-in behind the loader received. */
    private static Placeholder.Notices notices(AdLoader loader) throws Exception {
        for (Class<?> c = loader.getClass(); c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (LiteAbstractAD.class.isAssignableFrom(field.getType())) {
                    field.setAccessible(true);
                    return ((LiteAbstractAD) field.get(loader)).notices;
                }
            }
        }
        throw new AssertionError("no GDT ad in " + loader.getClass());
    }

    /**
     * The slot's bidding level (the bidders) chained over its waterfall level (the floor ad), as the slot's strategy
     * builds them; the floor ad loads, then the bidders, and the main looper runs.
     */
    private AdChainController bid(String name, AdLoader floor, AdLoader... bidders) {
        AdSlotManager slot = new AdSlotManager(activity, new NamedValue(name));
        AdSlotManager.setAdPositionTypeName(slot, name + "-type");
        AdChainController controller = new AdChainController(AdCoreRulesTest.levelProfile(slot, 1, activity));
        AdWaterfallController waterfall = new AdWaterfallController(AdCoreRulesTest.levelProfile(slot, 2, activity));
        for (AdLoader bidder : bidders) {
            controller.addLoader(bidder);
        }
        waterfall.addLoader(floor);
        controller.setChainedHandler(waterfall);
        floor.load();
        for (AdLoader bidder : bidders) {
            bidder.load();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    @Test
    public void winnerIsNotifiedAtTheSecondPriceAndTheLoserAtTheWinnersPrice() throws Exception {
        AdLoader high = loader("n-high", 80);
        AdLoader low = loader("n-low", 50);
        AdChainController controller = bid("bid-notices", loader("n-floor", 30), high, low);

        assertSame(high, controller.getActiveLoader());
        // second price: the runner-up's 50 plus the price ratio (1), in cents, under the winner's own 80
        assertEquals(Integer.valueOf(5100), notices(high).winPrice);
        assertNull(notices(high).lossPrice);
        // the loser hears the winner's price plus the price floor (1), in cents
        assertEquals(Integer.valueOf(8100), notices(low).lossPrice);
        assertNull(notices(low).winPrice);
    }

    @Test
    public void aBidderWithoutFillLeavesTheLevelToTheBiddersThatFilled() throws Exception {
        AdLoader high = loader("f-high", 120);
        AdLoader low = loader("f-low", 95);
        AdChainController controller = bid("bid-nofill", loader("f-floor", 40), high, low, loader("f-none", 0));

        assertSame(high, controller.getActiveLoader());
        assertEquals(Integer.valueOf(9600), notices(high).winPrice);
        assertEquals(Integer.valueOf(12100), notices(low).lossPrice);
    }

    @Test
    public void expiredBidConfigIsAskedForAgainOnceTheFirstAskIsOver() {
        AdSlotManager slot = new AdSlotManager(activity, new NamedValue("bid-again"));
        AdSlotManager.setAdPositionTypeName(slot, "bid-again-type");
        AdChainController controller = new AdChainController(AdCoreRulesTest.levelProfile(slot, 1, activity));
        List<Map<String, Double>> asked = new ArrayList<>();
        AdRequestHandler2 requests = new AdRequestHandler2(controller) {
            @Override
            public void sendBidRequest(Map<String, Double> localPrices, AdCallback2 manager) {
                asked.add(localPrices); // the server's host is hidden: the ask goes unanswered
            }
        };
        requests.startPriceLoad();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AdRequestHandler2.TIMEOUT_MS + 100));
        requests.onExpired();
        assertEquals(2, asked.size());
    }

    @Test
    public void bidderWhoseLoadIsOutStaysInWhenTheRequestHasNoBidLimit() {
        AdSlotManager slot = new AdSlotManager(activity, new NamedValue("bid-limit"));
        AdSlotManager.setAdPositionTypeName(slot, "bid-limit-type");
        slot.applyHighEcpmItem(null, 0, 0); // a pending high-price request, no bid limit given
        AdChainController controller = new AdChainController(AdCoreRulesTest.levelProfile(slot, 1, activity));
        AdLoader bidder = loader("p-out", 80);
        controller.addLoader(bidder);
        bidder.setLoading(true);
        controller.dispatchLoader(bidder);
        assertFalse(bidder.exhausted);
    }

    @Test
    public void aSingleBidderIsPricedAgainstTheWaterfallsAd() throws Exception {
        AdLoader bidder = loader("s-bidder", 80);
        AdLoader floor = loader("s-floor", 30);
        bid("bid-single", floor, bidder);

        // no runner-up in its own level: the waterfall's ad (30) sets the second price, plus the ratio (1)
        assertEquals(Integer.valueOf(3100), notices(bidder).winPrice);
        // the waterfall's ad stays in its own level, unbeaten there: no loss notice
        assertNull(notices(floor).lossPrice);
    }
}
