/*
 * Pairs an AdPositionStrategy with its getDescription2 string as the key, along with the moment
 * the pair was created. Instances come only from create, which rejects null requests and empty
 * descriptions, so every TimedKey holds a non-empty key. The key is read from the request once and
 * is not refreshed afterwards.
 */
package unnamed;

import android.text.TextUtils;

/**
 * 带创建时间戳的广告位 Key 包装类。
 */
public class TimedKey {
    /**
     * Copied from the request at construction, so later changes to the request's description do
     * not affect it.
     */
    private final String key;
    /**
     * Wall-clock milliseconds, taken from System.currentTimeMillis inside create.
     */
    private final long createdAt;

    public final AdPositionStrategy request;

    /**
     * The private constructor forces callers through create, which enforces the null and empty
     * checks first.
     */
    private TimedKey(AdPositionStrategy request, long createdAt) {
        this.createdAt = createdAt;
        this.key = request.getDescription2();
        this.request = request;
    }

    public static TimedKey create(AdPositionStrategy request) {
        long currentTimeMillis = System.currentTimeMillis();
        // A null request yields null rather than an exception.
        if (request == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1705304458569L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // TextUtils.isEmpty treats both a null description and "" as empty, and in either case no
        // key is built.
        if (TextUtils.isEmpty(request.getDescription2())) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1705304458569L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // The creation time is taken after the checks, just before construction.
        TimedKey timedKey = new TimedKey(request, System.currentTimeMillis());
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458569L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return timedKey;
    }

    public String getKey() {
        long currentTimeMillis = System.currentTimeMillis();
        String result = key;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458569L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Subtract this value from System.currentTimeMillis to get the age. For example, a key created
     * at 1000 and read at 6000 is 5000 ms old.
     */
    public long getCreatedAt() {
        long currentTimeMillis = System.currentTimeMillis();
        long result = createdAt;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458569L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


}
