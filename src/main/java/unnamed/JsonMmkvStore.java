/*
 * Reads, writes and removes string values in one named MMKV instance, taking the key, and the
 * value or fallback, from fields of a JSONObject. Each method prefixes the key with the same
 * decoded string before touching storage. Reads fall back to a preference store when MMKV yields
 * the fallback.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

public class JsonMmkvStore {
    /**
     * Name of the MMKV instance that all three methods open through StorageProvider.
     */
    private static final String storeKey = StringDecoder.decode(new byte[]{}
            , new byte[]{});

    public static String getValue(JSONObject json) {
        String key = json.optString(StringDecoder.decode(new byte[]{}
                , new byte[]{}));

        String defaultKey = StringDecoder.decode(new byte[]{}
                , new byte[]{});
        String value = "";
        // A missing fallback field gives "" here, and that value is also what the legacy lookup
        // below compares against.
        String defaultValue = json.optString(defaultKey, "");

        MMKV mmkv = StorageProvider.getInstance().getMmkv(storeKey);

        if (mmkv != null) {
            value = mmkv.decodeString(StringDecoder.decode(new byte[]{}
                    , new byte[]{}) + key, defaultValue);

        }


        // MMKV 中没有值时回退到旧的存储
        if (defaultValue.equals(value)) {
            // A stored value equal to the fallback is treated the same as a missing one. When MMKV
            // is unavailable, value stays "", so the legacy store is read only if the fallback is
            // also "".
            return PreferenceStore.forTrackingPrefs(SdkCore.getApplication()).getString(StringDecoder.decode(new byte[]{}
                    , new byte[]{}) + key, defaultValue);
        }

        return value;

    }

    public static boolean putValue(JSONObject json) {
        String key = json.optString(StringDecoder.decode(new byte[]{}
                , new byte[]{}));
        String value = json.optString(StringDecoder.decode(new byte[]{}
                , new byte[]{}));
        MMKV mmkv = StorageProvider.getInstance().getMmkv(storeKey);
        if (mmkv != null) {
            // Returns MMKV's own success flag; false is returned without writing when no instance
            // is available.
            return mmkv.encode(StringDecoder.decode(new byte[]{}
                    , new byte[]{}) + key, value);
        }

        return false;
    }

    public static void removeValue(JSONObject json) {
        String key = json.optString(StringDecoder.decode(new byte[]{}
                , new byte[]{}));
        MMKV mmkv = StorageProvider.getInstance().getMmkv(storeKey);
        if (mmkv != null) {
            // Uses the same prefixed key as getValue and putValue, so all three methods address
            // the same entry.
            mmkv.remove(StringDecoder.decode(new byte[]{}
                    , new byte[]{}) + key);

        }
    }
}
