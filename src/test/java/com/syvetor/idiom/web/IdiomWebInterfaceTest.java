package com.syvetor.idiom.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.blankj.utilcode.util.Utils;
import com.syvetor.main.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;

import unnamed.JsInjectContainer;
import unnamed.LocalConfig;
import unnamed.LoginConfigManager;
import unnamed.OpenScreens;
import unnamed.LoginEventSubscriber;
import wendu.dsbridge.DWebView;

/** The game page reaches the app through IdiomWebInterface on the dsbridge web view. */
@RunWith(RobolectricTestRunner.class)
public class IdiomWebInterfaceTest {

    @Rule
    public final OpenScreens screens = new OpenScreens();

    private Activity activity;
    private DWebView web;
    private IdiomWebInterface api;

    @Before
    public void setUp() {
        // utilcode's activity list starts with its content provider on Android; Robolectric starts none
        Utils.init(RuntimeEnvironment.getApplication());
        activity = screens.open(Activity.class);
        web = new DWebView(activity);
        api = new IdiomWebInterface();
        web.addJavascriptObject(api, null);
        api.onCreate(web, new JsInjectContainer());
    }

    @After
    public void tearDown() {
        if (EventBus.getDefault().isRegistered(api)) {
            api.onDestroy(web);
        }
    }

    /** What the page gets back from window._dsbridge.call(method, arg). */
    private JSONObject call(String method, String arg) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        return new JSONObject((String) call.invoke(bridge, method, arg));
    }

    @Test
    public void pageReadsMarketConfigAndGetsPushMessagesUntilDestroyed() throws Exception {
        LocalConfig before = LoginConfigManager.getInstance().getLocalConfig();
        LocalConfig channelConfig = new LocalConfig();
        channelConfig.remoteSwitch = true;
        saveChannelConfig(channelConfig);

        JSONObject market = call("getMarketConfig", "{}");
        assertEquals(0, market.getInt("code"));
        assertTrue(new JSONObject(market.getString("data")).getBoolean("remoteSwitch"));
        assertEquals(0, call("getPushInfo", "{}").getInt("code"));

        EventBus.getDefault().post(new LoginEventSubscriber(""));
        assertNull(shadowOf(web).getLastEvaluatedJavascript());
        EventBus.getDefault().post(new LoginEventSubscriber("{\"msgId\":7}"));
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("\"msgId\":7"));

        api.onDestroy(web);
        EventBus.getDefault().post(new LoginEventSubscriber("{\"msgId\":8}"));
        assertFalse(shadowOf(web).getLastEvaluatedJavascript().contains("\"msgId\":8"));
        saveChannelConfig(before != null ? before : new LocalConfig()); // no switch set, as before
    }

    /** Keeps a channel config as LoginConfigManager does with the server's answer. */
    private static void saveChannelConfig(LocalConfig config) throws Exception {
        Method save = LoginConfigManager.class.getDeclaredMethod("saveLocalConfig", LocalConfig.class);
        save.setAccessible(true);
        save.invoke(LoginConfigManager.getInstance(), config);
    }

    @Test
    public void returnToFirstPageClosesTheScreensOverTheMainScreen() throws Exception {
        Activity main = screens.open(MainActivity.class);
        Activity over = screens.open(Activity.class);

        assertEquals(0, call("returnToFirstPage", "{}").getInt("code"));

        assertTrue(over.isFinishing());
        assertFalse(main.isFinishing());
    }
}
