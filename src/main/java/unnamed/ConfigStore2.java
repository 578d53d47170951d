package unnamed;

import com.tencent.mmkv.MMKV;

/**
 * The device fingerprint's cache (DeviceFingerprintManager): the last black box, when it was cached,
 * and how long to wait for a fresh one.
 */
public final class ConfigStore2 {

    private static final String STORE_ID = "fingerprint_cache";
    private static final String KEY_BLACK_BOX = "black_box";
    private static final String KEY_CACHE_TIME = "cache_time";

    /** How long (ms) to wait for the asynchronous black box; 0 waits not at all. */
    private static final long TIMEOUT_MS = 0L;

    private ConfigStore2() {
    }

    private static MMKV store() {
        return StorageProvider.getInstance().getMmkv(STORE_ID);
    }

    public static void saveBlackBox(String blackBox) {
        store().encode(KEY_BLACK_BOX, blackBox);
    }

    public static String getBlackBox() {
        return store().decodeString(KEY_BLACK_BOX, "");
    }

    public static void setCacheTime(long millis) {
        store().encode(KEY_CACHE_TIME, millis);
    }

    public static long getCacheTime() {
        return store().decodeLong(KEY_CACHE_TIME, 0L);
    }

    public static long getTimeout() {
        return TIMEOUT_MS;
    }
}
