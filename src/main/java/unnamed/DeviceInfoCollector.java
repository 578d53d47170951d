/*
 * Assembles the device and app description that requests carry, and builds channel and parameter
 * strings. buildDeviceInfo gathers build, app version, channel, time zone, screen, network, token
 * and identifier values into a JSONObject under decoded keys, then adds an MD5 signature over a
 * string that includes the current time. After setCacheEnabled(true), buildDeviceInfo hands off to
 * buildCachedDeviceInfo instead; that method fills the static cachedDeviceInfo once and then
 * refreshes only the changing entries on each call. wrapDeviceInfo, wrapResult and wrapParams nest
 * a payload under one key beside two integer fields. The string builders join a channel source
 * from SettingsStore or SettingsConstants, an id, flags and a timestamp.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.syh.bean.MdidInfoBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 打包设备信息类
 */
public class DeviceInfoCollector {
    /**
     * Read at the start of every buildDeviceInfo call to choose between building a fresh object
     * and updating the shared cached one.
     */
    private static boolean cacheEnabled = false;
    /**
     * Shared object reused by buildCachedDeviceInfo. It is created lazily on the first call with a
     * non-null context, and the class-level lock of that synchronized method guards it.
     */
    private static JSONObject cachedDeviceInfo;
    private static StringBuilder logBuilder;
    /**
     * Holds the device id as encoded by the MDID provider. It is computed only while empty, so
     * resetOaid forces the next cached build to encode it again.
     */
    private static String cachedOaid;

    /**
     * True when the channel id for the current debug setting equals a decoded constant. In debug
     * builds that id can come from SettingsStore; otherwise it is SettingsConstants.settingText36.
     */
    public static boolean isChannelMatched() {
        return getChannelId(DebugConfig.isDebug()).equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean isChannelActive() {
        return getChannelId(DebugConfig.isDebug()).equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Prepends getChannelId(limitTracking) to value; for example, channel "c" and value "x" give
     * "cx". Java string concatenation appends a null value as the text null.
     */
    public static String prefixChannel(String value, boolean limitTracking) {
        return getChannelId(limitTracking) + value;
    }

    /**
     * Nests the result of buildDeviceInfo under a single decoded key, always with debug2 false, so
     * the extra raw-id entry never appears on this path. A JSONException from put is only printed,
     * which leaves the outer object empty.
     */
    public static JSONObject wrapDeviceInfo(Context context, boolean includeId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), buildDeviceInfo(context, false, includeId));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Affects only later buildDeviceInfo calls. Switching caching off does not clear
     * cachedDeviceInfo, so turning it on again reuses the earlier object.
     */
    public static void setCacheEnabled(boolean enabled) {
        cacheEnabled = enabled;
    }

    /**
     * The empty string makes TextUtils.isEmpty true, so the next buildCachedDeviceInfo call with
     * hasOaid set encodes the device id again.
     */
    public static void resetOaid() {
        cachedOaid = "";
    }

    public static JSONObject getDeviceInfo(Context context) {
        return wrapDeviceInfo(context, true);
    }

    /**
     * Builds a fresh JSONObject on each call unless caching is enabled. debug2 matters only
     * together with includeId, where it adds the raw device id as an extra entry. includeId adds
     * the encoded id and also puts the raw id into the signed string. A null context yields an
     * empty object rather than an exception.
     */
    public static JSONObject buildDeviceInfo(Context context, boolean debug2, boolean includeId) {

        if (cacheEnabled) {
            return buildCachedDeviceInfo(context, debug2, includeId);
        }

        long     runTime = SystemClock.elapsedRealtime();
        JSONObject obj     = new JSONObject();
        if (context != null) {
            try {
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getSwitchState());
                if (debug2 && includeId) {
                    obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getDeviceId(context));
                }
                if (includeId) {
                    // If the MDID provider throws while encoding, the raw device id is stored
                    // under the same key, so the entry is still present.
                    try {
                        obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ComponentManager.Companion.getInstance().getMdidProvider().encodeDeviceId(getDeviceId(context)));
                    } catch (Exception e) {
                        obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getDeviceId(context));
                    }
                }
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils3.getAppVersionCode(context, context.getPackageName()));
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils3.getAppVersionName(context, context.getPackageName()));
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ChannelReader2.getChannel(context));
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ComponentManager.Companion.getInstance().getDeviceProvider().getIdentifier());
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT);
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.RELEASE);
                // Four fixed -1 values are written under separate decoded keys.
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SettingsConstants.settingText33);
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfoUtils.getTimeZoneName());
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfoUtils.getTimeZoneId());
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo2.getScreenSize(context));
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getDeviceToken());
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo2.getNetworkType(context));
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo2.getCachedId(context));
                // OAID and CDID entries are added only when the provider returns info and the
                // matching value is non-null. getOaid then supplies the OAID value, which a debug
                // build may take from ExternalPropertyStore instead.
                MdidInfoBean mdidBean = ComponentManager.Companion.getInstance().getMdidProvider().getMdidInfo();
                if (mdidBean != null) {
                    if (mdidBean.getOaid() != null) {
                        obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getOaid(context));
                    }
                    if (mdidBean.getCdid() != null) {
                        obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mdidBean.getCdid());
                    }
                }
                // Display info reads resources from SdkCore's context, not from the context
                // argument.
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DisplayHelper.getInstance().getDisplayInfo(SdkCore.getContext().getResources()));
                // One timestamp is both stored in the object and fed into the signature, so the
                // stored time and the signed time always match.
                long currentTimeMillis = System.currentTimeMillis();
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), currentTimeMillis);
                // The signed text is a decoded prefix, settingText33 and a decoded separator, then
                // the raw device id only when includeId is set, then further decoded pieces around
                // the timestamp. Its MD5 is stored in lower case.
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                stringBuilder.append(SettingsConstants.settingText33);
                stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (includeId) {
                    stringBuilder.append(getDeviceId(context));
                }
                stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(currentTimeMillis).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), HashUtil2.md5(stringBuilder.toString()).toLowerCase());
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String costText = StringDecoder.decode(new byte[]{}, new byte[]{}) + (SystemClock.elapsedRealtime() - runTime);
        return obj;
    }


    /**
     * Builds an envelope: a first integer field fixed at 0, a second that is 0 when hasError is
     * true and 1 otherwise, and the payload under a third key. For example, hasError false gives
     * 0, 1 and then the object.
     */
    public static JSONObject wrapResult(JSONObject object, boolean hasError) {
        JSONObject output = new JSONObject();
        try {
            output.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            output.put(StringDecoder.decode(new byte[]{}, new byte[]{}), hasError ? 0 : 1);
            output.put(StringDecoder.decode(new byte[]{}, new byte[]{}), object);
        } catch (Exception e) {
            e.printStackTrace();
            // on failure the unwrapped input is returned
            return object;
        }
        return output;
    }

    /**
     * Same envelope as wrapResult, built from RequestParams with putInt and putParams.
     */
    public static RequestParams wrapParams(RequestParams params, boolean hasError) {
        RequestParams output = new RequestParams();
        try {
            output.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            output.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), hasError ? 0 : 1);
            output.putParams(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
        } catch (Exception e) {
            e.printStackTrace();
            // on failure the unwrapped input is returned
            return params;
        }
        return output;
    }

    /**
     * Debug builds report the level configured in AppSettings; release builds always report the
     * constant SettingsConstants.settingInt01. Every device-info object stores this value.
     */
    public static int getSwitchState() {
        return DebugConfig.isDebug() ? AppSettings.getInstance().getConfiguredLevel() : SettingsConstants.settingInt01;
    }

    public static boolean isDeviceChannel() {
        return getChannelId(DebugConfig.isDebug()).equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * Returns an empty string unless the cached boolean in AppSettings is set. When it is set, a
     * debug build first tries a non-empty override from ExternalPropertyStore; otherwise the id
     * comes from DeviceInfoUtils.getComponentString. The signature builders append this value, so
     * an empty result still yields a complete string.
     */
    public static String getDeviceId(Context context) {
        if (AppSettings.getInstance().readCachedBoolean()) {
            if (DebugConfig.isDebug()) {
                String string = ExternalPropertyStore.getInstance().getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                if (!TextUtils.isEmpty(string)) {
                    return string;
                }
            }
            return DeviceInfoUtils.getComponentString(context);
        }
        return "";
    }

    /**
     * Same gate and debug override as getDeviceId, but the fallback is the OAID from the MDID
     * provider's info bean.
     */
    public static String getOaid(Context context) {
        if (AppSettings.getInstance().readCachedBoolean()) {
            if (DebugConfig.isDebug()) {
                String string = ExternalPropertyStore.getInstance().getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                return !TextUtils.isEmpty(string) ? (string) : ComponentManager.Companion.getInstance().getMdidProvider().getMdidInfo().getOaid();
            } else {
                MdidInfoBean mdidBean = ComponentManager.Companion.getInstance().getMdidProvider().getMdidInfo();
                return mdidBean.getOaid();
            }

        }
        return "";
    }

    /**
     * With limitTracking, a stored SettingsStore value equal to a decoded marker is first replaced
     * by another decoded value. The value is then returned if non-empty. In every other case the
     * result is settingText36.
     */
    public static String getCachedChannel(boolean limitTracking) {
        if (limitTracking) {
            String source = SettingsStore.getInstance().loadValue();
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(source)) {
                source = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            if (!source.isEmpty()) {
                return source;
            }
        }
        return SettingsConstants.settingText36;
    }

    //需要添加时间戳的进行拼接
    public static String appendTimestamp(String key) {
        // Appends a decoded piece followed by the current milliseconds. A key that already
        // contains the checked decoded marker is returned as is, and null is returned unchanged.
        if (key != null && !key.contains(StringDecoder.decode(new byte[]{}, new byte[]{})))
            key += StringDecoder.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis();
        return key;
    }

    /**
     * Ignores limitTracking and always returns the same decoded constant; buildAltParam uses it as
     * the channel source.
     */
    public static String getDefaultChannel(boolean limitTracking) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * With limitTracking set, a non-empty SettingsStore value wins, with a decoded constant as
     * fallback; without it the result is settingText36. Unlike getCachedChannel, no marker
     * replacement happens here.
     */
    public static String getChannelId(boolean limitTracking) {
        if (limitTracking) {
            String deviceChannel = SettingsStore.getInstance().loadValue();
            if (!deviceChannel.isEmpty()) {
                return deviceChannel;
            }
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return SettingsConstants.settingText36;
    }

    /** The web host of the server environment env (DebugConfig.getEnvironment(); only production exists). */
    public static String getBaseUrl(int env) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Token from the device provider. Fresh objects always store it; the cached object stores it
     * only while that entry is empty.
     */
    public static String getDeviceToken() {
        return ComponentManager.Companion.getInstance().getDeviceProvider().getToken();
    }


    /**
     * Parameter string whose prefix is the source chosen by resolveOaidSource.
     */
    public static String buildOaidParam(int switchState, String androidId, boolean limitTracking) {
        return buildParam(switchState, androidId, resolveOaidSource(limitTracking), limitTracking);
    }

    public static String buildAltParam(int switchState, String androidId, boolean limitTracking) {
        return buildParam(switchState, androidId, getDefaultChannel(limitTracking), limitTracking);
    }

    /**
     * Concatenates channelSource, androidId, decoded separators and switchState. Then come a
     * tracking flag (1 when limitTracking is false, 0 when true), a literal 0 and the current
     * milliseconds. For example, switchState 2 with limitTracking true puts 2 and then 0 in those
     * slots. The timestamp makes results differ between calls.
     */
    public static String buildParam(int switchState, String androidId, String channelSource, boolean limitTracking) {
        return channelSource + androidId + StringDecoder.decode(new byte[]{}, new byte[]{})
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + switchState
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + (!limitTracking ? 1 : 0)
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + "0"
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis();
    }

    /**
     * Like buildParam, but the channel comes from getChannelId(DebugConfig.isDebug()) and there
     * are no tracking-flag or literal-0 slots.
     */
    public static String buildChannelParam(int switchState, String androidId) {
        return getChannelId(DebugConfig.isDebug()) + androidId + StringDecoder.decode(new byte[]{}, new byte[]{})
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + switchState + StringDecoder.decode(new byte[]{}, new byte[]{})
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + System.currentTimeMillis();
    }

    /**
     * The same limitTracking value picks the channel through getChannelId and sets the tracking
     * slot in buildParam.
     */
    public static String buildCdidParam(int switchState, String androidId, boolean limitTracking) {
        String channel = getChannelId(limitTracking);
        return buildParam(switchState, androidId, channel, limitTracking);
    }

    public static String buildQueryString(String deviceId, String androidId, String channel, boolean sourceFlag) {
        // Order is deviceId, channel and androidId, then a flag that is 1 when sourceFlag is
        // false, a literal 0 and the timestamp. Unlike buildParam, there is no switchState.
        return deviceId + channel + androidId + StringDecoder.decode(new byte[]{}, new byte[]{})
                + (!sourceFlag ? 1 : 0) + StringDecoder.decode(new byte[]{}, new byte[]{}) + "0"
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis();
    }

    public static String buildSignedQuery(String androidId, String diff, boolean sourceFlag) {
        // The channel id is passed in the deviceId position and diff in the channel position, so
        // the result begins with getChannelId(sourceFlag) followed by diff.
        String channelId = getChannelId(sourceFlag);
        return buildQueryString(channelId, androidId, diff, sourceFlag);
    }

    /**
     * Returns settingText37 unless limitTracking is set and SettingsStore holds a non-empty value.
     * That value is then tested against three decoded substrings in order, and the first match
     * picks its own decoded result. When none matches, the result is settingText37 again.
     */
    public static String resolveOaidSource(boolean limitTracking) {
        if (!limitTracking) {
            return SettingsConstants.settingText37;
        }
        String source = SettingsStore.getInstance().loadValue();
        if (source.isEmpty()) {
            return SettingsConstants.settingText37;
        }
        return source.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : source.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : source.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : SettingsConstants.settingText37;
    }

    /**
     * Same as getFullDeviceInfo(context, false). includeId is still true, so only the extra raw-id
     * entry is left out.
     */
    public static JSONObject getBasicDeviceInfo(Context context) {
        return getFullDeviceInfo(context, false);
    }

    public static JSONObject getFullDeviceInfo(Context context, boolean debugMode) {
        return buildDeviceInfo(context, debugMode, true);
    }

    /**
     * Synchronized on the class because every call changes the one static cachedDeviceInfo. Values
     * treated as fixed are written only when the object is first created; each later call removes
     * and rewrites the changing entries. The returned object is a reparsed copy, so callers can
     * modify it without touching the cache.
     */
    public static synchronized JSONObject buildCachedDeviceInfo(Context context, boolean debugMode, boolean hasOaid) {
        long startTime = SystemClock.elapsedRealtime();
        if (context != null) {
            try {
                // Created only once, so values read here, such as the switch state, stay fixed for
                // the life of the process even if AppSettings changes later.
                if (cachedDeviceInfo == null) {
                    cachedDeviceInfo = new JSONObject();
                    cachedDeviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getSwitchState());
                    cachedDeviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
                    cachedDeviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils3.getAppVersionCode(context, context.getPackageName()));
                    cachedDeviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils3.getAppVersionName(context, context.getPackageName()));
                    cachedDeviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ChannelReader2.getChannel(context));
                    cachedDeviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT);
                    cachedDeviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.RELEASE);
                    cachedDeviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                    cachedDeviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                    cachedDeviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                    cachedDeviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                    cachedDeviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    cachedDeviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SettingsConstants.settingText33);
                    cachedDeviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfoUtils.getTimeZoneName());
                    cachedDeviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfoUtils.getTimeZoneId());
                    cachedDeviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo2.getScreenSize(context));
                    cachedDeviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
                }
                // Removing before the conditional put keeps the raw-id entry from surviving a call
                // where debugMode or hasOaid is false.
                cachedDeviceInfo.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (debugMode && hasOaid) {
                    cachedDeviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getDeviceId(context));
                }
                cachedDeviceInfo.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The encoded id is computed only while cachedOaid is empty and the device id is
                // non-empty, so a later raw id is not encoded again until resetOaid runs. While
                // cachedOaid stays empty, that empty value is what gets stored.
                if (hasOaid) {
                    String oaid = getDeviceId(context);
                    if (TextUtils.isEmpty(cachedOaid) && !TextUtils.isEmpty(oaid)) {
                        cachedOaid = ComponentManager.Companion.getInstance().getMdidProvider().encodeDeviceId(oaid);
                    }
                    try {
                        cachedDeviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cachedOaid);
                    } catch (Exception e) {
                        cachedDeviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), oaid);
                    }
                }
                // Identifier and token are fetched only while their entries are empty; once
                // present, they are kept for later calls.
                if (TextUtils.isEmpty(cachedDeviceInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))) {
                    cachedDeviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ComponentManager.Companion.getInstance().getDeviceProvider().getIdentifier());
                }
                if (TextUtils.isEmpty(cachedDeviceInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))) {
                    cachedDeviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getDeviceToken());
                }
                // Network type and cached id are removed and rewritten on every call.
                cachedDeviceInfo.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                cachedDeviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo2.getNetworkType(context));
                cachedDeviceInfo.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                cachedDeviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo2.getCachedId(context));
                // These entries are not removed first, so an OAID or CDID written in an earlier
                // call stays when the provider later returns null.
                MdidInfoBean mdidBean = ComponentManager.Companion.getInstance().getMdidProvider().getMdidInfo();
                if (mdidBean != null) {
                    if (mdidBean.getOaid() != null) {
                        cachedDeviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getOaid(context));
                    }
                    if (mdidBean.getCdid() != null) {
                        cachedDeviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mdidBean.getCdid());
                    }
                }
                cachedDeviceInfo.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                cachedDeviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DisplayHelper.getInstance().getDisplayInfo(SdkCore.getContext().getResources()));
                long currentTimeMillis = System.currentTimeMillis();
                cachedDeviceInfo.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                cachedDeviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), currentTimeMillis);
                // The same fields are signed as in buildDeviceInfo, except that one fewer decoded
                // piece follows the timestamp.
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(SettingsConstants.settingText33).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (hasOaid) {
                    stringBuilder.append(getDeviceId(context));
                }
                stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(currentTimeMillis).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String string = stringBuilder.toString();
                String sign = HashUtil2.md5(string);
                cachedDeviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sign.toLowerCase());
            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
            }
        }
        long costTime = SystemClock.elapsedRealtime() - startTime;
        JSONObject resultJsonObject;
        try {
            // Reparsing gives the caller a separate copy. If reparsing fails, the shared cached
            // object itself is returned, and any change a caller makes to it persists.
            resultJsonObject = new JSONObject(cachedDeviceInfo.toString());
        } catch (JSONException e) {
            return cachedDeviceInfo;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String costText = StringDecoder.decode(new byte[]{}, new byte[]{}) + costTime;
        return resultJsonObject;
    }
}
