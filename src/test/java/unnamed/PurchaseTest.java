package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.branenex.kdgn.wxapi.WXEntryActivity;
import com.talratra.guang.base.beans.UserInfo;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.talratra.guang.base.services.function.FunctionInnerBuy;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Inner-buy (PurchaseFacade -> InnerBuyService) and WeChat pay; billing answers unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    @Rule
    public final OpenScreens screens = new OpenScreens();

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
        Activity activity = screens.open(Activity.class);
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

    /** The pay request to WeChat is sent only where WeChat is installed (a hidden package name): the test puts the order in its place. */
    private static void orderSentToWeChat(PayResultCallback order) throws Exception {
        Field pending = WxAuthPayHandler.class.getDeclaredField("payCallback");
        pending.setAccessible(true);
        pending.set(ComponentRegistry.getInstance(WxCallback.class), order);
    }

    @Test
    public void weChatPayAnswerCompletesTheOrderOnceOrFailsIt() throws Exception {
        InnerBuyService service = new InnerBuyService(RuntimeEnvironment.getApplication());
        PurchaseResponseHandler order = new PurchaseResponseHandler(service, failures::add, 1, paid::add, null);
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();

        orderSentToWeChat(new InnerPayCallback(order, "order-1"));
        PayResp ok = new PayResp();
        ok.errCode = BaseResp.ErrCode.ERR_OK;
        entry.onResp(ok);
        entry.onResp(ok);
        assertEquals(1, paid.size());
        assertEquals("order-1", ((FunctionInnerBuy.PayResult) paid.get(0)).getOrderNo());

        orderSentToWeChat(new InnerPayCallback(order, "order-2"));
        PayResp cancelled = new PayResp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        entry.onResp(cancelled);
        assertEquals(1, paid.size());
        assertEquals(1, failures.size());
        assertEquals(1, failures.get(0).getErrorCode2());
    }
}
