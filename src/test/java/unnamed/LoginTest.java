package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.branenex.kdgn.wxapi.WXEntryActivity;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.ISessionService;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;
import com.talratra.guang.base.beans.UserInfo;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

/** WeChat sign-in (WXEntryActivity -> WxAuthPayHandler -> ListenerRouter -> UserManager), Alipay, phone, logout. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Rule
    public final OpenScreens screens = new OpenScreens();

    private final List<Profile3> results = new ArrayList<>();
    private final List<BaseResp> responses = new ArrayList<>();

    private final ResultListener listener = new ResultListener() {
        @Override
        public void onUserInfo(UserInfo userInfo) {
        }

        @Override
        public void onResult(Profile3 profile) {
            results.add(profile);
        }

        @Override
        public void onResp(BaseResp baseResp) {
            responses.add(baseResp);
        }
    };

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void weChatAnswerReachesTheSignInListenerAndItsCodeGoesToTheServer() throws Exception {
        WxCallback wx = ComponentRegistry.getInstance(WxCallback.class);
        wx.addListener(listener);

        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wx-code";
        com.syvetor.basis.wx.WXEntryActivity.tempFrom = 2;
        WXEntryActivity entry = screens.open(WXEntryActivity.class);
        entry.onResp(resp);
        assertEquals(1, responses.size());
        assertSame(resp, responses.get(0));
        assertTrue(entry.isFinishing());
        assertTrue(results.isEmpty()); // the code is on its way to the server

        await(() -> !results.isEmpty());
        // the server can't be reached: the sign-in ends with an error, not with a user
        assertEquals(-1, results.get(0).getPriority());
        assertFalse(ComponentRegistry.getInstance(UserSession.class).isLoggedIn());
    }

    @Test
    public void refusedWeChatSignInEndsWithItsErrorWithoutAServerRequest() {
        ComponentRegistry.getInstance(WxCallback.class).addListener(listener);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        com.syvetor.basis.wx.WXEntryActivity.tempFrom = 2;
        screens.open(WXEntryActivity.class).onResp(resp);

        assertEquals(1, results.size());
        assertEquals(BaseResp.ErrCode.ERR_USER_CANCEL, results.get(0).getPriority());
    }

    @Test
    public void signInWithoutWeChatInstalledFailsAtOnce() {
        Activity activity = screens.open(Activity.class);
        ComponentRegistry.getInstance(WxCallback.class).login(activity, 1, listener);
        assertEquals(1, results.size());
        assertEquals(-1, results.get(0).getPriority());
    }

    @Test
    public void phoneSignInThatTheServerDoesNotAnswerStoresNoToken() throws Exception {
        List<Boolean> answers = new ArrayList<>();
        UserSession2.getInstance().login("13800000000", "1234",
                (success, code, message, data) -> answers.add(success));
        await(() -> !answers.isEmpty());
        assertFalse(answers.get(0));
        assertFalse(UserSession2.getInstance().hasToken());
    }

    @Test
    public void serverRequestCarriesItsDeviceBody() throws Exception {
        // ApiRequest (sendRaw, sendSigned) hands its device body to JsonResponseRequest, which sends it as a header
        ApiRequest request = ApiRequest.Builder.create(RuntimeEnvironment.getApplication(), null).setUrl("http://localhost/").build();
        String body = "{\"device\":\"d-1\"}";
        assertTrue(request.buildRequest(body, new JSONObject()).getHeaders().containsValue(body));
    }

    @Test
    public void alipaySignInWithoutAnAuthStringFromTheServerFails() throws Exception {
        Activity activity = screens.open(Activity.class);
        List<String> answers = new ArrayList<>();
        LoginConfigManager.getInstance().loginWithAlipay(activity, new AlipayAuthListener() {
            @Override
            public void onSuccess(AlipayAuthBean bean) {
                answers.add("signed in");
            }

            @Override
            public void onCancel() {
                answers.add("cancel");
            }

            @Override
            public void onError(String message) {
                answers.add("error");
            }
        });
        await(() -> !answers.isEmpty());
        assertEquals(List.of("error"), answers);
    }

    @Test
    public void alipayAnswerWithoutItsResultIsReadAsNoSignIn() {
        ParsedConfig answer = new ParsedConfig(Collections.singletonMap("resultStatus", "6001"), true);
        assertNull(answer.getContent());
    }

    @Test
    public void logoutForgetsTheSessionToken() {
        ISessionService sessions = ComponentManager.Companion.getInstance().getSessionService();
        SessionManager session = (SessionManager) sessions;
        session.saveToken("token-1");
        assertEquals("token-1", session.getCachedToken());
        sessions.clearSession();
        assertNotEquals("token-1", session.getCachedToken());
    }

    @Test
    public void userThatTheServerCannotLoadIsReportedToWhoWaitsForIt() throws Exception {
        List<String> later = new ArrayList<>();
        ComponentRegistry.getInstance(UserSession.class).fetchUserInfo(user -> later.add("user"), error -> later.add("error"));
        List<String> answers = new ArrayList<>();
        ComponentRegistry.getInstance(UserSession.class).addListener(new UserEventListener() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                answers.add("user");
            }

            @Override
            public void onError(String message) {
                answers.add("error");
            }
        });
        await(() -> !answers.isEmpty());
        assertEquals(List.of("error"), answers);
        assertFalse(ComponentRegistry.getInstance(UserSession.class).isLoggedIn());

        // a later load that fails too answers its own caller; who waited before has had its answer
        ComponentRegistry.getInstance(UserSession.class).fetchUserInfo(user -> later.add("user"), error -> later.add("error"));
        await(() -> later.size() == 2);
        assertEquals(List.of("error"), answers);
    }
}
