/*
 * Static helpers that assemble request data for a client: they pick fixed strings by build type,
 * gather device, app and user fields into a JSON object, and wrap or unwrap JSON payloads under a
 * single key. There is no instance state; every setting is read on each call from the
 * ApplicationHolder and UserSession objects returned by ComponentRegistry.getInstance. The main
 * path is addDeviceInfo, which puts the result of buildDeviceJson into the caller's request object
 * and then passes that object to wrapObject. extractNested reads a nested object back out from
 * under a key. Device ID, IMEI and MAC values go through CipherUtils.encryptValue before they are
 * stored.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.convert.Convert;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设备信息采集器
 */
public class DeviceInfoCollector2 {

    @Deprecated
    public static final int FLAG_NONE = 0x0;
    public static final int CODE_NONE = 0x0;

    /**
     * 获取 DeviceID（优先取外部设置值）
     *
     * @param context 上下文对象
     * @return DeviceID
     */
    public static String getDeviceId(Context context) {
        long startTime = System.currentTimeMillis();
        // A value set on the ApplicationHolder wins. TextUtils.isEmpty treats both null and "" as
        // missing, so either one falls through to reading the ID from the device.
        String deviceId = ComponentRegistry.getInstance(ApplicationHolder.class).getDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            // Fallback used only when no outside value is set. buildDeviceJson repeats the same
            // priority, so the two methods agree unless the disabled flag is on.
            deviceId = DeviceInfo.getDeviceId(context);
        }
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1705304459256L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return deviceId;
    }

    /**
     * 按构建类型取 AccessKey
     *
     * @return AccessKey
     */
    public static String getAccessKey() {
        long startTime = System.currentTimeMillis();
        ApplicationHolder sdkSettings = getSdkSettings();
        // Only build types 0, 2 and 3 have their own branch. getBuildType is called again for each
        // comparison rather than read once. For example, a build type of 1 fails all three tests
        // and ends at the default string below.
        if (sdkSettings.getBuildType() == 0) {
            String ret = StringDecoder.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1705304459256L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ret;
        } else if (sdkSettings.getBuildType() == 2) {
            String ret = StringDecoder.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1705304459256L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ret;
        } else if (sdkSettings.getBuildType() == 3) {
            String ret = StringDecoder.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1705304459256L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ret;
        }
        // Default for every build type other than 0, 2 and 3, including negative or unknown
        // values.
        String ret = StringDecoder.decode(new byte[]{}, new byte[]{});
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1705304459256L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * 包装
     */
    public static JSONObject wrapArray(JSONArray jsonArray) {
        long startTime = System.currentTimeMillis();
        // The holder is created before the put, so it is returned even when the put fails.
        JSONObject jsonOb = new JSONObject();
        try {
            // A JSONException from put is swallowed, leaving an empty holder. With Android's
            // JSONObject, putting a null array removes the key instead of storing it, so a null
            // argument also gives an empty object.
            jsonOb.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonArray);
        } catch (Exception ignored) {
        }
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1705304459256L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return jsonOb;
    }

    /**
     * 按构建类型取 DeviceToken
     *
     * @return DeviceToken
     */
    public static String getDeviceToken() {
        long startTime = System.currentTimeMillis();
        ApplicationHolder sdkSettings = getSdkSettings();
        // Same build-type dispatch as getAccessKey: types 0, 2 and 3 each return their own string,
        // and any other type falls through to the default at the end.
        if (sdkSettings.getBuildType() == 0) {
            String ret = StringDecoder.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1705304459256L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ret;
        } else if (sdkSettings.getBuildType() == 2) {
            String ret = StringDecoder.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1705304459256L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ret;
        } else if (sdkSettings.getBuildType() == 3) {
            String ret = StringDecoder.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1705304459256L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ret;
        }
        String ret = StringDecoder.decode(new byte[]{}, new byte[]{});
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1705304459256L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * 签名
     *
     * @param appId     AppId
     * @param secretKey 密钥
     * @param appVer    应用版本
     * @return 签名
     */
    public static String buildSign(String appId, String secretKey, String appVer) {
        long startTime = System.currentTimeMillis();
        String fixedParam;
        StringBuilder signBuilder = new StringBuilder();
        // The three arguments are appended in a fixed order: appId, then secretKey, then appVer.
        // StringBuilder writes a null argument as the four letters "null", so null inputs do not
        // throw.
        signBuilder.append(appId);
        signBuilder.append(secretKey);
        signBuilder.append(appVer);
        // Searches the joined arguments for a marker substring. The result decides which of the
        // two fixed suffixes is appended next, so the suffix depends on the argument values.
        if (signBuilder.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{})) == -1) {
            fixedParam = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            fixedParam = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        signBuilder.append(fixedParam);
        signBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The current time in milliseconds is appended last, so two calls made in different
        // milliseconds return different strings. The value is returned as plain concatenated text;
        // no hashing happens here.
        signBuilder.append(System.currentTimeMillis());
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1705304459256L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return signBuilder.toString();
    }

    /**
     * 按构建类型取 ChannelId
     *
     * @return ChannelId
     */
    public static String getChannelId() {
        long startTime = System.currentTimeMillis();
        ApplicationHolder sdkSettings = getSdkSettings();
        // Same dispatch as getAccessKey: types 0, 2 and 3 each have a string, and every other type
        // uses the final default.
        if (sdkSettings.getBuildType() == 0) {
            String ret = StringDecoder.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1705304459256L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ret;
        } else if (sdkSettings.getBuildType() == 2) {
            String ret = StringDecoder.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1705304459256L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ret;
        } else if (sdkSettings.getBuildType() == 3) {
            String ret = StringDecoder.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1705304459256L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ret;
        }
        String ret = StringDecoder.decode(new byte[]{}, new byte[]{});
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1705304459256L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * 包装
     */
    public static JSONObject wrapObject(JSONObject data) {
        long startTime = System.currentTimeMillis();
        JSONObject jsonOb = new JSONObject();
        try {
            // If the put succeeds, the wrapper holds the caller's original object rather than a
            // copy.
            jsonOb.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
            // data is replaced only after put succeeds. On failure the caller's own object comes
            // back unwrapped, unlike wrapArray, which returns the empty holder. A null argument is
            // removed by put and so yields an empty wrapper.
            data = jsonOb;
        } catch (Exception ignored) {
        }
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1705304459256L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return data;
    }

    /**
     * 按构建类型取 APP 版本号
     *
     * @return APP 版本号
     */
    public static String getAppVersion() {
        long startTime = System.currentTimeMillis();
        ApplicationHolder sdkSettings = getSdkSettings();
        // Same build-type dispatch as the other getters: 0, 2 and 3 are matched explicitly, and
        // anything else returns the closing default.
        if (sdkSettings.getBuildType() == 0) {
            String ret = StringDecoder.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1705304459256L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ret;
        } else if (sdkSettings.getBuildType() == 2) {
            String ret = StringDecoder.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1705304459256L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ret;
        } else if (sdkSettings.getBuildType() == 3) {
            String ret = StringDecoder.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1705304459256L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ret;
        }
        String ret = StringDecoder.decode(new byte[]{}, new byte[]{});
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1705304459256L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * 按构建类型取 User-Agent
     *
     * @return User-Agent
     */
    public static String getUserAgent() {
        long startTime = System.currentTimeMillis();
        ApplicationHolder sdkSettings = getSdkSettings();
        // Same pattern again. The returned agent string comes only from the build type, not from
        // the device or from Build fields.
        if (sdkSettings.getBuildType() == 0) {
            String ret = StringDecoder.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1705304459256L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ret;
        } else if (sdkSettings.getBuildType() == 2) {
            String ret = StringDecoder.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1705304459256L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ret;
        } else if (sdkSettings.getBuildType() == 3) {
            String ret = StringDecoder.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1705304459256L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ret;
        }
        String ret = StringDecoder.decode(new byte[]{}, new byte[]{});
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1705304459256L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * 解包
     *
     * @param packData 包装数据
     * @return 解包后的数据
     */
    @Nullable
    public static JSONObject extractNested(JSONObject packData) {
        long startTime = System.currentTimeMillis();
        // A null input gives null without a lookup. optJSONObject also returns null when the key
        // is absent or holds a non-object value, so callers must handle null in all three cases.
        JSONObject unpackObj = (packData == null) ? null : packData.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1705304459256L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return unpackObj;
    }

    /**
     * Precondition: reqParam must not be null. A null reference throws NullPointerException on
     * put, and only JSONException is caught here. The device object is added to the caller's own
     * instance, so the caller sees the new key even after this returns.
     */
    public static JSONObject addDeviceInfo(JSONObject reqParam, Context context) {
        long startTime = System.currentTimeMillis();
        try {
            reqParam.put(StringDecoder.decode(new byte[]{}, new byte[]{}), buildDeviceJson(context));
        } catch (JSONException e) {
            // 忽略异常
            e.printStackTrace();
        }
        // Wrapping happens after the device data is added. The wrapper's single value is the same
        // reqParam object that was just modified.
        JSONObject ret = wrapObject(reqParam);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1705304459256L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * No caching: every getter does a fresh registry lookup, so a changed registration takes
     * effect on the next call.
     */
    private static ApplicationHolder getSdkSettings() {
        long startTime = System.currentTimeMillis();
        ApplicationHolder revalue = ComponentRegistry.getInstance(ApplicationHolder.class);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1705304459256L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return revalue;
    }

    /**
     * 采集并组装设备信息
     *
     * @return 设备信息 Json 对象
     */
    public static JSONObject buildDeviceJson(Context context) {
        long startTime = System.currentTimeMillis();
        // Created up front so the method always returns an object. When a field fails, the object
        // holds whatever was put before the failure.
        final JSONObject ret = new JSONObject();
        ApplicationHolder sdkSettings = ComponentRegistry.getInstance(ApplicationHolder.class);
        UserSession userSession = ComponentRegistry.getInstance(UserSession.class);
        // A null context skips all collection and returns an empty object.
        if (context != null) {
            try {
                String deviceId;
                // When device IDs are disabled, a fixed string replaces the real ID, and neither
                // the holder value nor the device is read.
                if (sdkSettings.isDeviceIdDisabled()) {
                    deviceId = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    // Same priority as getDeviceId: the value set on the holder first, then the
                    // device lookup if that value is null or empty.
                    deviceId = sdkSettings.getDeviceId();
                    if (TextUtils.isEmpty(deviceId)) {
                        deviceId = DeviceInfo.getDeviceId(context);
                    }
                }
                try {
                    // The same ID is stored twice, once encrypted and once through
                    // Convert.convertDeviceId. An empty ID stores "" under both keys. If the
                    // second call throws, the first value stays in place.
                    ret.put(StringDecoder.decode(new byte[]{}, new byte[]{}), !TextUtils.isEmpty(deviceId) ? CipherUtils.encryptValue(deviceId) : "");
                    ret.put(StringDecoder.decode(new byte[]{}, new byte[]{}), !TextUtils.isEmpty(deviceId) ? Convert.convertDeviceId(deviceId) : "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This block has its own try, so a failing IMEI read or encryption does not stop
                // the fields after it. An empty IMEI is stored as "", so the key is always
                // present.
                try {
                    String imei = DeviceInfo.getImei(context);
                    ret.put(StringDecoder.decode(new byte[]{}, new byte[]{}), !TextUtils.isEmpty(imei) ? CipherUtils.encryptValue(imei) : "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ret.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The settings fields from here on are copied without checks. With Android's
                // JSONObject, putting a null value removes the key, so a missing setting leaves
                // its key out of the result instead of storing null.
                ret.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkSettings.getProductId());
                ret.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkSettings.getChannel());
                ret.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkSettings.getSubChannel());
                ret.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkSettings.getAppId());
                ret.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkSettings.getSDKVersionCode());
                // The version name is read for the app's own package.
                ret.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils2.getVersionName(context, context.getPackageName()));
                ret.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkSettings.getSourceChannel());
                ret.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkSettings.getActivityId());
                try {
                    // MAC is added only when non-empty, so its key is absent otherwise. IMEI, by
                    // contrast, writes "".
                    String macSrc = sdkSettings.getMacAddress();
                    if (!TextUtils.isEmpty(macSrc)) {
                        String mac58 = CipherUtils.encryptValue(macSrc);
                        ret.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mac58);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String oaid = sdkSettings.getOaid();
                // OAID is URL-encoded with a charset named by the decoded string. An unsupported
                // name throws UnsupportedEncodingException, which is caught outside, so brand,
                // model and every later field are then left out.
                ret.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(oaid) ? "" : URLEncoder.encode(oaid, StringDecoder.decode(new byte[]{}, new byte[]{})));
                // Brand, manufacturer, model and OS release come from android.os.Build constants.
                ret.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.BRAND);
                ret.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
                ret.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
                ret.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.RELEASE);
                ret.put(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
                // getExtraParam is called twice, once to test and once to store. The key is
                // written only when the value is non-empty.
                if (!TextUtils.isEmpty(sdkSettings.getExtraParam())) {
                    ret.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkSettings.getExtraParam());
                }
                // The user ID is added only when both the session and its UserInfo exist.
                // Otherwise the key is simply left out.
                if (userSession != null) { // 用户相关
                    UserInfo userInfo = userSession.getUserInfo();
                    if (userInfo != null) {
                        ret.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userInfo.getUserId());
                    }
                }
                // Launch source is the last field. An exception anywhere above skips it.
                ret.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkSettings.getLaunchSource());
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1705304459256L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * 按构建类型取 OAID
     *
     * @return OAID
     */
    public static String getOaid() {
        long startTime = System.currentTimeMillis();
        ApplicationHolder sdkSettings = getSdkSettings();
        // Returns per-build-type strings only. It does not read the OAID stored on the holder,
        // unlike buildDeviceJson, which uses the holder's getOaid value.
        if (sdkSettings.getBuildType() == 0) {
            String ret = StringDecoder.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1705304459256L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ret;
        } else if (sdkSettings.getBuildType() == 2) {
            String ret = StringDecoder.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1705304459256L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ret;
        } else if (sdkSettings.getBuildType() == 3) {
            String ret = StringDecoder.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1705304459256L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ret;
        }
        String ret = StringDecoder.decode(new byte[]{}, new byte[]{});
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1705304459256L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * 按构建类型取 IMEI
     *
     * @return IMEI
     */
    public static String getImei() {
        long startTime = System.currentTimeMillis();
        ApplicationHolder sdkSettings = getSdkSettings();
        // Takes no context and never reads the device. The result depends only on build type 0, 2,
        // 3 or the default, unlike the DeviceInfo.getImei lookup in buildDeviceJson.
        if (sdkSettings.getBuildType() == 0) {
            String ret = StringDecoder.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1705304459256L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ret;
        } else if (sdkSettings.getBuildType() == 2) {
            String ret = StringDecoder.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1705304459256L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ret;
        } else if (sdkSettings.getBuildType() == 3) {
            String ret = StringDecoder.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1705304459256L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ret;
        }
        String ret = StringDecoder.decode(new byte[]{}, new byte[]{});
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1705304459256L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }
}
