/*
 * Sets up the Sensors Data analytics SDK and wraps its calls for the app. initAnalytics must run
 * first: it picks a server URL from the channel, starts the SDK, registers super properties, then
 * calls trackAppStart and trackInstall. Those and the other helpers rely on
 * SensorsDataAPI.sharedInstance() being ready. Profile writes in this class go through
 * applyProfile, which stamps the current date on the object and then does a set-once or an
 * overwrite. trackEvent and trackWebView forward events and web views to the shared instance.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import com.blankj.utilcode.util.JsonUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsNetworkType;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorsTracker {

    public static void initAnalytics(Application context) {
        String channel = DeviceInfoCollector.getChannelId(DebugConfig.isDebug());
        String serverURL;
        // The channel, compared with settingText36, selects which of two decoded server URLs the
        // SDK reports to.
        if (!SettingsConstants.settingText36.equals(channel)) {
            serverURL = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            serverURL = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        SAConfigOptions configOptions = new SAConfigOptions(serverURL);
        // SDK logging follows the debug flag, so release builds start without it.
        configOptions.setAutoTrackEventType(3).enableLog(DebugConfig.isDebug());
        // When the cached flag is false, the network policy is set to none, leaving the SDK no
        // network type to upload over.
        if (!AppSettings.getInstance().readCachedBoolean()) {
            configOptions.setNetworkTypePolicy(SensorsNetworkType.TYPE_NONE);
        }
        // Must precede every sharedInstance call below and in the other helpers.
        SensorsDataAPI.startWithConfigOptions(context, configOptions);
        try {
            // The SDK attaches super properties to each later event. If any put throws,
            // registration is skipped and the failure is ignored.
            final JSONObject propertyJson = new JSONObject();
            propertyJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SettingsConstants.settingText33);
            propertyJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ChannelReader2.getChannel(context));
            propertyJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils3.getAppVersionCode(context, context.getPackageName()));
            propertyJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SettingsConstants.settingInt01);
            propertyJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT);
            SensorsDataAPI.sharedInstance().registerSuperProperties(propertyJson);
        } catch (Exception e) {
            //ignore
        }

        // Profile properties and the install event are sent only after the SDK has started and
        // super properties are in place.
        trackAppStart(context);
        trackInstall();
    }

    public static void setUserProfile(String uid) {
        try {
            final JSONObject propertyJson = new JSONObject();
            // The uid is written set-once, so a later call with a different uid leaves the first
            // stored value in place.
            propertyJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), uid);
            applyProfile(propertyJson, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void trackInstall() {
        SensorsDataAPI.sharedInstance().trackInstallation(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private static boolean isSpecialChannel() {
        String channel = SettingsConstants.settingText33;
        return channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * Mutates the caller's object by adding the current date under a decoded key before sending
     * it, and a null object is ignored. With onlyOnce true, existing profile values are kept;
     * otherwise they are overwritten. A JSONException is printed, not thrown.
     */
    public static void applyProfile(final JSONObject jsonObject, boolean onlyOnce) {
        if (jsonObject == null) {
            return;
        }
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DateUtils2.currentDate());
            if (onlyOnce) {
                SensorsDataAPI.sharedInstance().profileSetOnce(jsonObject);
            } else {
                SensorsDataAPI.sharedInstance().profileSet(jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 注册WebView
     */
    public static void trackWebView(WebView webView) {
        // A null WebView is skipped rather than passed to the SDK.
        if (webView != null) {
            SensorsDataAPI.sharedInstance().showUpWebView(webView, true, true);
        }
    }

    /**
     * 设置启动时的用户属性
     */
    public static void trackAppStart(Context context) {
        // The guid comes from the user service. When it is null or empty, bottomChannel falls back
        // to the channel, so it is empty only if both are.
        final String guid = ComponentManager.Companion
                .getInstance().getUserService().getGuid();
        final String channel = ChannelReader2.getChannel(context);
        String bottomChannel;
        if (!TextUtils.isEmpty(guid)) {
            bottomChannel = guid;
        } else {
            bottomChannel = channel;
        }
        try {
            // These start values are written set-once, so they keep whatever was first stored.
            final JSONObject propertyJson = new JSONObject();
            propertyJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SettingsConstants.settingText33);
            propertyJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SettingsConstants.settingText53);
            propertyJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), channel);
            propertyJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), bottomChannel);
            propertyJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SettingsConstants.settingInt01);

            applyProfile(propertyJson, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // This group sits in its own try so a failure in the first group still lets it through.
        // Version code and feature support are overwritten on each call, so they follow upgrades.
        try {
            final JSONObject profileJson2 = new JSONObject();
            profileJson2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils3.getAppVersionCode(context, context.getPackageName()));
            profileJson2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), FeatureSupportChecker.checkSupported());
            applyProfile(profileJson2, false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    public static void trackEvent(String event, JSONObject attrs) {
        // The event is sent first. The debug-only block below just builds a log object and cannot
        // change what was tracked, and a JSONException there is ignored.
        SensorsDataAPI.sharedInstance().track(event, attrs);
        if (DebugConfig.isDebug()) {
            try {
                JSONObject log = new JSONObject();
                log.put(StringDecoder.decode(new byte[]{}, new byte[]{}), event);
                log.put(StringDecoder.decode(new byte[]{}, new byte[]{}), attrs);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                JsonUtils.formatJson(log.toString());
            } catch (JSONException e) {

            }
        }
    }

    public static void init() {

    }
}
