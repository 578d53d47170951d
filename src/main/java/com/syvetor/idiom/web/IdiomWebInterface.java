/*
 * Bridges a DSBridge web page to app components. JavaScript calls to the annotated methods are
 * forwarded to the idiom provider or push service taken from the ComponentManager singleton. Push
 * payloads arriving over EventBus are sent back into the page as script. onCreate must run first:
 * it stores the web view that handlePushEvent evaluates script in, and registers this object with
 * the default EventBus. onDestroy unregisters it.
 */
package com.syvetor.idiom.web;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.componentprovider.ComponentManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;
import unnamed.LoginEventSubscriber;
import unnamed.WebViewPlugin;
import unnamed.JsInjectContainer;

import wendu.dsbridge.DWebView;

public class IdiomWebInterface implements WebViewPlugin {

    private DWebView dWebView;

    /**
     * The config argument is ignored, and the provider's string is returned to the page as is.
     */
    @JavascriptInterface
    public String getMarketConfig(JSONObject config) {
        return ComponentManager.Companion.getInstance().getIdiomProvider().getMarketConfig();
    }

    @JavascriptInterface
    public String getPushInfo(JSONObject config) {
        return ComponentManager.Companion.getInstance().getPushService().getPushInfo();
    }

    @JavascriptInterface
    public void goWithdrawSuccessActivity(JSONObject config) {
        // Defaults to an empty string, so the provider always receives a non-null argument even
        // when the page passes no object.
        String extra = "";
        if (config != null) {
            extra = config.toString();
        }
        ComponentManager.Companion.getInstance().getIdiomProvider().goWithdrawSuccessActivity(extra);
    }

    /**
     * Delivered on the main thread, which WebView script evaluation requires. Events only arrive
     * between the register in onCreate and the unregister in onDestroy, so dWebView is set by
     * then.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlePushEvent(LoginEventSubscriber subscriber) {
        if (subscriber == null) {
            return;
        }
        String pushSource = subscriber.getData();
        // A null or empty payload is dropped without touching the page.
        if (TextUtils.isEmpty(pushSource))
            return;
        // The payload must parse as a JSON object. Malformed text is only logged, and no script
        // runs.
        try {
            JSONObject param = new JSONObject(pushSource);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String json = StringDecoder.decode(new byte[]{}, new byte[]{}) + param;
            // hand the push payload over to the page's script
            dWebView.evaluateJavascript(StringDecoder.decode(new byte[]{}, new byte[]{}) + param + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void returnToFirstPage(JSONObject config) {
        // The activity currently on top, as ActivityUtils reports it, is the one handed to the
        // provider.
        ComponentManager.Companion.getInstance().getIdiomProvider().returnToFirstPage(ActivityUtils.getTopActivity());
    }

    @Override
    public void onCreate(DWebView dWebView, JsInjectContainer injectJSContainer) {
        this.dWebView = dWebView;
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy(DWebView dWebView) {
        EventBus.getDefault().unregister(this);
    }
}
