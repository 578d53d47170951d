/*
 * Process-wide store that maps ad position keys to AdPositionStrategy objects. Callers get the
 * single instance through getInstance, fill it with put and read it with get. Each method also
 * times itself with System.currentTimeMillis and prints the elapsed time only when it goes past a
 * fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.internal.LinkedTreeMap;

public class ConfigCache {
    /**
     * The map is not synchronized, so concurrent put and get calls from different threads are not
     * coordinated by this class.
     */
    private LinkedTreeMap<String, AdPositionStrategy> cache = new LinkedTreeMap<>();
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    private volatile static ConfigCache instance = null;
    /**
     * The first null check skips the lock once the instance exists. The second check inside the
     * lock stops two racing threads from each creating one.
     */
    public static ConfigCache getInstance() {
        long _st_ = System.currentTimeMillis();
        if (instance == null) {
            synchronized (ConfigCache.class) {
                if (instance == null) {
                    instance = new ConfigCache();
                }
            }
        }
        long d_ = System.currentTimeMillis() - _st_;
        if (d_ > 1705304458631L) {
            System.out.println(d_ + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return instance;
    }

    public void put(String adPositionKey, AdPositionStrategy strategy) {
        long _st_ = System.currentTimeMillis();
        cache.put(adPositionKey, strategy);
        long d_ = System.currentTimeMillis() - _st_;
        if (d_ > 1705304458631L) {
            System.out.println(d_ + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    public AdPositionStrategy get(String adPositionKey) {
        long _st_ = System.currentTimeMillis();
        // A null or empty key returns null without touching the map, the same result as a key that
        // was never put.
        if (TextUtils.isEmpty(adPositionKey)) {
            long d_ = System.currentTimeMillis() - _st_;
            if (d_ > 1705304458631L) {
                System.out.println(d_ + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return null;
        }
        AdPositionStrategy result = cache.get(adPositionKey);
        long d_ = System.currentTimeMillis() - _st_;
        if (d_ > 1705304458631L) {
            System.out.println(d_ + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }
}
