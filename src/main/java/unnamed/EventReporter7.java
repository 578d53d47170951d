/*
 * Sends single user-profile properties to SensorsTracker. Each method builds a one-key JSONObject
 * and passes it to applyProfile with false, catching exceptions so callers see no failure from the
 * JSON step. reportNetworkType picks its value from EnvironmentChecker first and AppSettings
 * second.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户信息上报
 */
public class EventReporter7 {

    /**
     * 上报一项用户属性，空值不上报
     */
    public static void reportMessage(String message) {
        // TextUtils.isEmpty treats null and "" alike, so neither is reported.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        try {
            JSONObject profile = new JSONObject();
            profile.put(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
            SensorsTracker.applyProfile(profile, false);
        } catch (Exception e) {
            // 不对外抛出异常
        }
    }

    /**
     * Catches only JSONException, so a runtime exception thrown by applyProfile reaches the
     * caller, unlike in reportMessage.
     */
    public static void reportFlag(boolean value) {
        try {
            JSONObject profile = new JSONObject();
            profile.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
            SensorsTracker.applyProfile(profile, false);
        } catch (JSONException e) {
            // 不对外抛出异常
        }
    }

    /**
     * A null channel is not filtered. org.json put with a null value removes the key, so an empty
     * profile is applied.
     */
    public static void reportChannel(String channel) {
        try {
            JSONObject profile = new JSONObject();
            profile.put(StringDecoder.decode(new byte[]{}, new byte[]{}), channel);
            SensorsTracker.applyProfile(profile, false);
        } catch (JSONException e) {
            // 不对外抛出异常
        }
    }

    /**
     * Catches every exception, like reportMessage, so nothing thrown by applyProfile escapes.
     */
    public static void reportTag(String alias) {
        try {
            JSONObject profile = new JSONObject();
            profile.put(StringDecoder.decode(new byte[]{}, new byte[]{}), alias);
            SensorsTracker.applyProfile(profile, false);
        } catch (Exception e) {
            // 不对外抛出异常
        }
    }

    /**
     * 根据设备环境与当前设置上报状态
     */
    public static void reportNetworkType() {
        try {
            String netStatus;
            // The environment check wins: when it matches, AppSettings is never consulted.
            // Otherwise canProceed picks between two other values, giving three possible results.
            if (EnvironmentChecker.matchesAllChecks(SdkCore.getApplication())) {
                netStatus = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                AppSettings settings = AppSettings.getInstance();
                if (settings.canProceed()) {
                    netStatus = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    netStatus = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }
            JSONObject profile = new JSONObject();
            profile.put(StringDecoder.decode(new byte[]{}, new byte[]{}), netStatus);
            SensorsTracker.applyProfile(profile, false);
        } catch (Exception e) {
            // 不对外抛出异常
        }
    }
}
