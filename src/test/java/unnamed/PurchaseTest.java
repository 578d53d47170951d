package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.base.services.function.FunctionInnerBuy;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Job 22: inner-buy (PurchaseFacade -> InnerBuyService) and WeChat pay; billing answers unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    private final List<Activity> screens = new ArrayList<>();

    /** A started screen; closed after the test so that no later test finds it on the activity stack. */
    private <T extends Activity> T open(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        screens.add(activity);
        return activity;
    }

    @After
    public void closeScreens() {
        for (Activity activity : screens) {
            activity.finish();
        }
    }

    private final List<Object> paid = new ArrayList<>();
    private final List<ErrorInfo2> failures = new ArrayList<>();

    private static FunctionInnerBuy.PayParams product() {
        FunctionInnerBuy.PayParams params = new FunctionInnerBuy.PayParams();
        params.setProductId("vip_month");
        params.setPayChannel(1);
        return params;
    }

    @Test
    public void orderThatTheServerDoesNotAnswerFailsAndPaysNothing() throws Exception {
        Activity activity = open(Activity.class);
        FunctionConfig buy = ComponentRegistry.getInstance(FunctionConfig.class);
        buy.pay(activity, 0, product(), paid::add, failures::add);
        LoginTest.await(() -> !failures.isEmpty());
        assertEquals(1, failures.size());
        assertTrue(paid.isEmpty());

        List<String> wx = new ArrayList<>();
        ComponentRegistry.getInstance(WxCallback.class).pay(activity, "{\"appid\":\"wx\"}", new PayResultCallback() {
            @Override
            public void onSuccess() {
                wx.add("paid");
            }

            @Override
            public void onFailure(int code, String message) {
                wx.add("failed " + code);
            }
        });
        assertEquals(List.of("failed 2"), wx);
    }

    @Test
    public void unknownPayTypeAndEmptyRedeemCodeFailWithoutARequest() {
        FunctionConfig buy = ComponentRegistry.getInstance(FunctionConfig.class);
        buy.pay(null, 3, product(), paid::add, failures::add);
        buy.verifyToken("", paid::add, failures::add);
        assertEquals(2, failures.size());
        assertEquals(-1, failures.get(0).getErrorCode2());
        assertEquals(-1, failures.get(1).getErrorCode2());
        assertTrue(paid.isEmpty());
    }

    @Test
    public void membershipIsNotGrantedWhenTheServerCannotConfirmIt() throws Exception {
        List<UserInfo> infos = new ArrayList<>();
        ComponentRegistry.getInstance(FunctionConfig.class).fetchUserInfo(infos::add);
        LoginTest.await(() -> !infos.isEmpty());
        assertEquals(0L, infos.get(0).getExpireTime());
        assertEquals("", infos.get(0).getCode());
    }
}
