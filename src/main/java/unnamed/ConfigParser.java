/*
 * Turns JSON configuration into plain config objects: a top-level payload with three string lists,
 * and ad-slot objects in a base and an extended form. The public entry points each build a fresh
 * object and pass the shared fields to fillBaseConfig, which uses parseToggle for a nested object
 * and parseStringList for arrays. Missing keys fall back to the org.json opt defaults or to
 * explicit ones, so callers get populated objects instead of exceptions. Debug builds log each
 * result serialized with fastjson. No state is kept between calls.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfigParser {

    /**
     * Returns null only for a null or empty string. Otherwise the result is never null: if the
     * text is not valid JSON, the JSONObject constructor throws before any list is assigned, the
     * exception is printed, and a ConfigResponse with its freshly constructed fields is returned.
     */
    public static ConfigResponse parseConfig(String jsonString) {
        long s = System.currentTimeMillis();
        
        if (TextUtils.isEmpty(jsonString)) {
            long e = System.currentTimeMillis();
            if (e - s > 1705304458705L) System.out.println((e-s) + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
            
            return null;
        }
        
        ConfigResponse config = new ConfigResponse();
        
        try {
            JSONObject json = new JSONObject(jsonString);
            // Each list comes from parseStringList, so an absent key or a non-array value yields
            // an empty list, not null.
            config.whiteList = parseStringList(json.optJSONArray(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{})));
            config.blackList = parseStringList(json.optJSONArray(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{})));
            config.hiddenList = parseStringList(json.optJSONArray(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{})));
            
        } catch (JSONException e) {
            e.printStackTrace();
        }
        
        // Only debug builds serialize the result for the log; release builds skip the fastjson
        // call.
        if (unnamed.SdkCore.isDebugBuild()) {
            unnamed.AppLogger.info(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(config));
        }
        long e = System.currentTimeMillis();
        if (e - s > 1705304458705L) System.out.println((e-s) + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
        return config;
    }

    /**
     * Returns null when the nested object is absent, so the caller's strategy field stays null
     * instead of holding a disabled default; a present but empty object gives enabled false and
     * interval 0.
     */
    private static ConfigStrategy parseToggle(JSONObject toggleJson) {
        long s = System.currentTimeMillis();
        if (toggleJson == null) {
            long e = System.currentTimeMillis();
            if (e - s > 1705304458705L) System.out.println((e-s) + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
            
            return null;
        }
        
        ConfigStrategy toggle = new ConfigStrategy();
        toggle.enabled = toggleJson.optBoolean(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        toggle.interval = toggleJson.optLong(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long e = System.currentTimeMillis();
        if (e - s > 1705304458705L) System.out.println((e-s) + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
        return toggle;
    }

    /**
     * Always returns a new mutable list, which is empty for a null or empty array. optString
     * coerces non-string elements, so an array like ["a", "", 5] yields ["a", "5"]: the empty
     * entry is dropped and the number becomes text.
     */
    private static List<String> parseStringList(JSONArray jsonArray) {
        long s = System.currentTimeMillis();
        List<String> list = new ArrayList<>();
        
        if (jsonArray != null && jsonArray.length() > 0) {
            for (int i = 0; i < jsonArray.length(); i++) {
                String value = jsonArray.optString(i);
                if (!TextUtils.isEmpty(value)) {
                    list.add(value);
                }
            }
        }
        
        long e = System.currentTimeMillis();
        if (e - s > 1705304458705L) System.out.println((e-s) + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
        return list;
    }

    /**
     * A null json still yields a non-null AdSlotConfig, because fillBaseConfig returns early and
     * leaves the freshly constructed values.
     */
    public static AdSlotConfig parseBaseConfig(JSONObject json) {
        long s = System.currentTimeMillis();
        AdSlotConfig config = new AdSlotConfig();
        fillBaseConfig(config, json);
        
        if (unnamed.SdkCore.isDebugBuild()) {
            unnamed.AppLogger.info(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(config));
        }
        
        long e = System.currentTimeMillis();
        if (e - s > 1705304458705L) System.out.println((e-s) + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
        return config;
    }

    /**
     * ExtendedConfig is accepted by fillBaseConfig, so its base fields are filled by the same code
     * as in parseBaseConfig, and the extra fields follow. With null input the object keeps its
     * constructed values but is still logged and returned.
     */
    public static ExtendedConfig parseExtendedConfig(JSONObject extendData) {
        long s = System.currentTimeMillis();
        ExtendedConfig config = new ExtendedConfig();
        
        if (extendData != null) {
            fillBaseConfig(config, extendData);
            
            // optString returns an empty string, not null, for absent keys, so the text fields
            // below are never null after this block.
            config.closeOnTap = extendData.optBoolean(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            config.title = extendData.optString(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
            config.content = extendData.optString(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
            config.buttonText = extendData.optString(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
            config.url = extendData.optString(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
            config.showClose = extendData.optBoolean(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            config.autoPlay = extendData.optBoolean(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            
            // The has() check means delayMs keeps its constructed value when the key is absent;
            // only a present key overwrites it, with 0 as the fallback when the value is not a
            // number.
            if (extendData.has(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                config.delayMs = extendData.optLong(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            }
            
            config.skipEnabled = extendData.optBoolean(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            config.tag = extendData.optString(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
            config.description = extendData.optString(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
            config.imageUrls = parseStringList(extendData.optJSONArray(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{})));
            config.actionUrl = extendData.optString(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
            config.extra = extendData.optString(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
        if (unnamed.SdkCore.isDebugBuild()) {
            unnamed.AppLogger.info(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(config));
        }
        
        long e = System.currentTimeMillis();
        if (e - s > 1705304458705L) System.out.println((e-s) + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
        return config;
    }

    /**
     * Mutates config in place and does nothing when json is null. Defaults differ by field:
     * autoRefresh is true and maxRetries is 1 when absent, while the other booleans default to
     * false, numbers to 0 and strings to empty.
     */
    private static void fillBaseConfig(AdSlotConfig config, JSONObject json) {
        long s = System.currentTimeMillis();
        if (json == null) {
            long e = System.currentTimeMillis();
            if (e - s > 1705304458705L) System.out.println((e-s) + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
            
            return;
        }
        
        config.slotId = json.optString(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
        config.autoRefresh = json.optBoolean(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        config.priority = json.optInt(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        config.maxRetries = json.optInt(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        // strategy is null unless the key holds a JSON object; see parseToggle.
        config.strategy = parseToggle(json.optJSONObject(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{})));
        config.enabled = json.optBoolean(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        config.platform = json.optString(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
        config.preload = json.optBoolean(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        config.keywords = parseStringList(json.optJSONArray(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{})));
        config.expireTime = json.optLong(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long e = System.currentTimeMillis();
        if (e - s > 1705304458705L) System.out.println((e-s) + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
