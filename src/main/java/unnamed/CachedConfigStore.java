/*
 * Keeps one configuration string under a fixed key in an MMKV store from StorageProvider and
 * parses it into RewardStats with fastjson.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

public class CachedConfigStore {
    private static final String storeId = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String configKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Gives an empty string when the store is unavailable or holds no value.
     */
    public static String readConfig() {
        MMKV mmkv = StorageProvider.getInstance().getMmkv(storeId);
        if (mmkv != null) {
            return mmkv.decodeString(configKey, "");
        }
        return "";
    }

    public static void saveConfig(String config) {
        MMKV mmkv = StorageProvider.getInstance().getMmkv(storeId);
        if (mmkv != null) {
            mmkv.encode(configKey, config);
        }
    }

    /**
     * Any exception thrown while parsing is swallowed and becomes null.
     */
    public static RewardStats parseConfig() {
        String str = readConfig();
        try {
            return JSON.parseObject(str, RewardStats.class);
        } catch (Exception e) {
            // ignore
        }
        return null;
    }
}
