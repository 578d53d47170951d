/*
 * Keeps a process-wide map from string keys to the wall-clock time each was last recorded, reached
 * through a lazily created instance.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TimeCache {
    /**
     * volatile lets the double-checked creation in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile TimeCache intance ;
    /**
     * A ConcurrentHashMap rejects null keys, which is why recordTime and getTime screen out null
     * first.
     */
    private Map<String, Long> timestamps;

    public TimeCache(){
        this.timestamps = new ConcurrentHashMap();
    }

    /**
     * Checks once without the lock and again inside it, so concurrent first calls through this
     * method share one instance.
     */
    public static TimeCache getInstance() {
        long j = System.currentTimeMillis();
        if (intance == null) {
            synchronized (TimeCache.class) {
                if (intance == null) {
                    intance = new TimeCache();
                }
            }
        }
        TimeCache intance2 = intance;
        long curr =System.currentTimeMillis() - j;
        if (curr> 1705304458444L) {
            System.out.println(curr +StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return intance2;
    }

    /**
     * A repeated key overwrites its earlier time.
     */
    public void recordTime(String str) {
        long j = System.currentTimeMillis();
        if (str != null) {
            this.timestamps.put(str, Long.valueOf(System.currentTimeMillis()));
        }
        long curr= System.currentTimeMillis() -j;
        if (curr> 1705304458444L) {
            System.out.println(curr +StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Returns 0 for a null key and for a key never recorded, so callers cannot tell those two
     * cases apart.
     */
    public long getTime(String str) {
        long j = System.currentTimeMillis();
        if (str == null) {
            long curr = System.currentTimeMillis() - j;
            if (curr > 1705304458444L) {
                System.out.println(curr + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return 0;
        }
        Long l = this.timestamps.get(str);
        long longValue = l != null ? l.longValue() : 0;
        long curr2 = System.currentTimeMillis() - j;
        if (curr2> 1705304458444L) {
            System.out.println(curr2 +StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return longValue;
    }
}
