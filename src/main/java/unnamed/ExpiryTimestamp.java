/*
 * Persists a single timestamp through PrefsStore and keeps an in-memory copy in lastUpdated, which
 * saveTimestamp writes and getTimestamp reads, going back to storage when that copy looks stale.
 */
package unnamed;

public class ExpiryTimestamp {
    /**
     * Also returned by getIntervalMs, so callers see the same 30,000 ms window that getTimestamp
     * uses.
     */
    private static final int CACHE_INTERVAL_MS = 30000;
    private final PrefsStore store = new PrefsStore(SdkCore.getApplication(),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
    private long lastUpdated = 0;

    public void saveTimestamp(long timestamp) {
        long currentTimeMillis = System.currentTimeMillis();
        store.putLong(StringDecoder.decode(new byte[]{},
                new byte[]{}), timestamp);
        // Updating memory as well means a freshly saved, recent timestamp is returned later
        // without a store read.
        lastUpdated = timestamp;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458790L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public long getIntervalMs() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458790L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return CACHE_INTERVAL_MS;
    }

    public long getTimestamp() {
        long currentTimeMillis = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // This measures the age of the stored timestamp value, not the time since the last read.
        // If lastUpdated is 0 or more than 30,000 ms before now, storage is read on every call.
        // Only a timestamp from the last 30 s is served from memory.
        if(now - lastUpdated > CACHE_INTERVAL_MS) {
            lastUpdated = store.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long j = lastUpdated;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458790L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return j;
    }
}
