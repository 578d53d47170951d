/*
 * Keeps a remote configuration, a JSON array of group configs, in an MMKV store, and derives from
 * it a delay in milliseconds for the groups that match the current code. updateConfig applies new
 * JSON at once and persists it on a background executor. getDelayMs falls back to the persisted
 * JSON when nothing has been applied yet, and then to 12 seconds. A show count is stored alongside
 * it and cached in memory after its first read.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

import java.util.List;

public class RemoteConfigStore {

    private static final int defaultDelayMs = 12000;//默认12秒
    public final String storeName = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String configKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String countKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String backupKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * The value -1 means no matching group has been found yet, and getDelayMs keeps retrying the
     * stored JSON while it stays -1.
     */
    private int delayMs = -1;
    // null means not yet loaded from the store
    private Integer showCount;
    private final MMKV store;

    public static RemoteConfigStore getInstance() {
        return SingletonHolder.getinstance();
    }

    private RemoteConfigStore() {
        store = StorageProvider.getInstance().getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void saveJson(String json) {
        try {
            store.encode(configKey, json);
        } catch (Exception e) {
        }
    }

    /**
     * The break leaves only the inner group loop, so the last config with a matching group wins; a
     * timeout of 5 gives 5000 ms. With no match, delayMs keeps its old value.
     */
    private void parseConfigs(List<AdLoader3.GroupConfig> configList) {
        for (AdLoader3.GroupConfig config : configList) {
            for (String group : config.splitUserGroups()) {
                if (CodeUtils.containsCurrentCode(group)) {
                    this.delayMs = config.timeout * 1000;
                    break;
                }
            }
        }
    }

    public void updateConfig(String json) {
        if (!TextUtils.isEmpty(json)) {
            try {
                List<AdLoader3.GroupConfig> configList = JSON.parseArray(json, AdLoader3.GroupConfig.class);
                if (configList != null) {
                    parseConfigs(configList);
                }
            } catch (Exception e) {
            }
            // The JSON is saved even when parsing failed, so getDelayMs later reads back the raw
            // text as it was received.
            BackgroundExecutor3.getInstance().execute(() -> saveJson(json));
        }
    }

    public void setShowCount(int count) {
        showCount = count;
        store.encode(countKey, count);
    }

    public int getShowCount() {
        if (showCount == null) {
            // Returns -1 when no count was ever stored.
            showCount = store.decodeInt(countKey, -1);
        }
        return showCount;
    }

    public int getDelayMs() {
        if (delayMs == -1) {// 缓存中没数据
            String json = store.decodeString(configKey, "");
            if (!TextUtils.isEmpty(json)) {
                try {
                    List<AdLoader3.GroupConfig> configList = JSON.parseArray(json, AdLoader3.GroupConfig.class);
                    if (configList != null) {
                        parseConfigs(configList);
                    }
                } catch (Exception e) {
                }
            }
        }
        if (delayMs == -1) {// 仍然没数据
            StringDecoder.decode(new byte[]{}, new byte[]{});
            // Reached when the store is empty, cannot be parsed or has no matching group.
            return defaultDelayMs;
        }
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + delayMs + StringDecoder.decode(new byte[]{}, new byte[]{});
        return delayMs;
    }

    public static final class SingletonHolder {
        private static final RemoteConfigStore INSTANCE = new RemoteConfigStore();

        private SingletonHolder() {
        }

        public static RemoteConfigStore getinstance() {
            return INSTANCE;
        }
    }
}
