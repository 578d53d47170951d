/*
 * Keeps one process-wide map from string keys to AdSourceIDConfig, filled from
 * AdStatsCache2.getAdSourceIdConfigMap(). init creates the single instance on first use and then
 * replaces its map on every call. load is init with a null context, and reset first empties the
 * current map and then reloads. getInstance throws until one of init, load or reset has run, so
 * one of them must come before any lookup. getConfig and getConfigs then read the stored map and
 * cope with it being null.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.HashMap;
import java.util.Map;

public class AdSourceIdCache {
    /**
     * Null until init runs for the first time. After that the same object is reused, and only its
     * map is swapped.
     */
    private static AdSourceIdCache instance;
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * The empty HashMap here only lasts until the first init, which overwrites the field with
     * whatever AdStatsCache2 returns. The getters therefore check it for null.
     */
    private Map<String, AdSourceIDConfig> configs = new HashMap<>();

    private AdSourceIdCache() {
    }

    /**
     * clear() empties the old map object in place, before init reassigns the field from
     * AdStatsCache2. A map a caller got earlier from getConfigs therefore ends up empty as well.
     */
    public static void reset() {
        long currentTimeMillis = System.currentTimeMillis();
        if (instance != null) {
            instance.configs.clear();
        }
        load();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 <= 1705304458569L) {
            return;
        }
        System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Fails fast with IllegalStateException instead of creating the instance lazily, so the caller
     * must have loaded the cache beforehand.
     */
    public static AdSourceIdCache getInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        if (instance == null) {
            // The exception is built first and thrown only after the elapsed-time check, so that
            // check runs on both paths.
            IllegalStateException illegalStateException = new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1705304458569L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            throw illegalStateException;
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1705304458569L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * Passes a null context, which init accepts because its body never reads the parameter.
     */
    public static void load() {
        long currentTimeMillis = System.currentTimeMillis();
        init(null);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 <= 1705304458569L) {
            return;
        }
        System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The context argument is ignored, so any value works, null included. load is the undeprecated
     * entry point that calls this.
     */
    @Deprecated
    public static void init(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        if (instance == null) {
            instance = new AdSourceIdCache();
        }
        // Replaces the reference rather than copying entries into the existing map, so getConfigs
        // afterwards returns the map AdStatsCache2 supplied.
        instance.configs = AdStatsCache2.getAdSourceIdConfigMap();
        // Calling toString() needs a non-null map: if AdStatsCache2 returns null, this line throws
        // NullPointerException.
        AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + instance.configs.toString());
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 <= 1705304458569L) {
            return;
        }
        System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Checks containsKey and then calls get, so it returns null both when the map is missing and
     * when the key is absent. Example: with {"a"→cfg}, getConfig("a") returns cfg and
     * getConfig("b") returns null.
     */
    public AdSourceIDConfig getConfig(String str) {
        AdSourceIDConfig adSourceIDConfig;
        long currentTimeMillis = System.currentTimeMillis();
        if (this.configs == null) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 <= 1705304458569L) {
                return null;
            }
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        } else if (!this.configs.containsKey(str)) {
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 <= 1705304458569L) {
                return null;
            }
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        } else {
            adSourceIDConfig = this.configs.get(str);
            long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis4 > 1705304458569L) {
                System.out.println(currentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adSourceIDConfig;
        }
    }

    /**
     * Returns the live stored map, so changes a caller makes show up in later lookups. When the
     * map is null, each call returns a new empty HashMap that is not stored, so writes to it are
     * lost.
     */
    public Map<String, AdSourceIDConfig> getConfigs() {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.configs == null) {
            HashMap<String, AdSourceIDConfig> hashMap = new HashMap<>();
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 <= 1705304458569L) {
                return hashMap;
            }
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return hashMap;
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1705304458569L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this.configs;
    }
}
