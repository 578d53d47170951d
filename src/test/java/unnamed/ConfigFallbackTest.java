package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A position's ad config is asked of the server (AdConfigRequester, protobuf); the server's host is hidden,
 * so the request fails, and PositionConfigLoader falls back to the config the last successful load cached.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigFallbackTest {

    /** What the session of a load is told: the bean, or "code:message". */
    static Object load(Profile2.ProfileBuilder builder) throws InterruptedException {
        AtomicReference<Object> result = new AtomicReference<>();
        Profile2 profile = builder.setSession(new AdCallback2() {
            @Override
            public void onSuccess(PositionConfigBean bean) {
                result.set(bean);
            }

            @Override
            public void onFailed(int code, String message) {
                result.set(code + ":" + message);
            }
        }).build();
        Application app = RuntimeEnvironment.getApplication();
        PositionConfigLoader.getInstance(app).loadAd(profile);
        for (int i = 0; i < 150 && result.get() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        assertNotNull("the session heard nothing back", result.get());
        return result.get();
    }

    static PositionConfigBean cachedConfig(String position) {
        PositionConfigBean bean = new PositionConfigBean();
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId("ad-1");
        bean.setAdConfig(new ArrayList<>(Collections.singletonList(item)));
        bean.setStgId("stg-7");
        AdStatsCache2.savePositionConfig(position, bean);
        return bean;
    }

    @Test
    public void failedRequestFallsBackToTheCachedPositionConfig() throws Exception {
        cachedConfig("pos-cached");

        Object result = load(Profile2.builder().setTitle("pos-cached").setText("prod-1"));

        assertTrue("expected the cached config, got " + result, result instanceof PositionConfigBean);
        PositionConfigBean bean = (PositionConfigBean) result;
        assertTrue(bean.isConfigFromCache());
        assertTrue(bean.isLocalCacheConfig());
        // the reason carries the request's error code (-1: neither a server nor a parse/timeout error)
        assertTrue(bean.getUseLocalStgReason(), bean.getUseLocalStgReason().startsWith("-1"));
        PositionConfigBean.PositionConfigItem item = bean.getAdConfig().get(0);
        assertEquals("ad-1", item.getAdId());
        // the items are filled in for the position asked for, as with a config from the server
        assertEquals("pos-cached", item.getAdPositionID());
        assertEquals("prod-1", item.getAdProductID());
        assertEquals("stg-7", item.getStgId());
    }

    @Test
    public void failedRequestWithoutCacheReportsTheFailure() throws Exception {
        Object result = load(Profile2.builder().setTitle("pos-never-loaded"));

        assertTrue("expected a failure, got " + result, result instanceof String);
        assertTrue((String) result, ((String) result).startsWith("-1:"));
    }

    @Test
    public void bidRequestWithPricesDoesNotTakeTheCache() throws Exception {
        // a request that carries max bid prices must not be answered by a stale cached strategy
        cachedConfig("pos-bid");

        Object result = load(Profile2.builder().setTitle("pos-bid").setStatus(1)
                .setWeights(Collections.singletonMap("csj", 12.5)));

        assertFalse("the cache answered a bid request: " + result, result instanceof PositionConfigBean);
    }

    @Test
    public void globalConfigEntryWithoutANumericAdTypeIsLeftOutAndTheRestKept() {
        GlobalConfigBeanPb.Resp resp = GlobalConfigBeanPb.Resp.newBuilder()
                .addPositionAdTypeConfigs(GlobalConfigBeanPb.PositionAdTypeConfig.newBuilder().setAdType(""))
                .addPositionAdTypeConfigs(GlobalConfigBeanPb.PositionAdTypeConfig.newBuilder().setAdType("7").setExpireTime(30))
                .build();
        AdConfig config = GlobalConfigConverter.toGlobalConfig(resp);
        assertEquals(1, config.positionAdTypeConfigs.size());
        assertEquals(7, config.positionAdTypeConfigs.get(0).adType);
    }

    @Test
    public void fetchedStrategyStoresEachOfItsGroupsNotOnlyTheirNames() throws Exception {
        Inventory.Group group = new Inventory.Group();
        group.setNote("7");
        Inventory strategy = new Inventory();
        strategy.setArchivedGroups(new ArrayList<>(Collections.singletonList(group)));
        AdStatsCache2.removeAdRecord(strategy); // as AdPositionManager keeps a fetched strategy
        LoginTest.await(() -> MmkvProvider.getMmkv(MmkvRecordCache.storeName).decodeString("7") != null);
    }
}
