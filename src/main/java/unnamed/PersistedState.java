/*
 * Keeps a process-wide counter and an enabled flag in atomics, loaded once from an MMKV store when
 * the single instance is built. incrementCounter and setEnabled change the atomic first and then
 * write the new value back to the store. requestActivation sets the flag in memory, asks
 * EventTracker2 to fetch, persists the flag on success and clears it in memory on failure.
 * isEnabled and getCounter read only the atomics, so they never see writes made to the store after
 * construction.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.tencent.mmkv.MMKV;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

public final class PersistedState {

    /**
     * Store key under which incrementCounter writes the counter.
     */
    private static final String COUNTER_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Store key under which setEnabled writes the flag.
     */
    private static final String ENABLED_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    /**
     * AtomicLong, so concurrent incrementCounter calls each get a distinct value. The 0 here is
     * replaced by the stored value in the constructor.
     */
    private final AtomicLong counter = new AtomicLong(0); 
    /**
     * requestActivation sets this to true before any reply arrives, and onRequestFailed sets it
     * back to false.
     */
    private final AtomicBoolean enabled = new AtomicBoolean(false); 

    /**
     * Holder idiom: INSTANCE is created when InstanceHolder is first initialised, and JVM class
     * initialisation makes that construction happen once even under concurrent calls.
     */
    public static class InstanceHolder {
        private static final PersistedState INSTANCE = new PersistedState();
    
        private InstanceHolder() {}
        
        public static PersistedState getInstance() {
            long start = System.currentTimeMillis();
            PersistedState result = INSTANCE;
            long duration = System.currentTimeMillis() - start;
            if(duration > 1705304458645L){
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }
    
    /**
     * Delegates to the holder, so the first call anywhere runs the constructor and its store
     * reads.
     */
    public static PersistedState getInstance() {
        long start = System.currentTimeMillis();
        PersistedState result = InstanceHolder.getInstance();
        long duration = System.currentTimeMillis() - start;
        if(duration > 1705304458645L){
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Loads the persisted values. MMKV returns the given defaults, 0 and false, when a key has
     * never been written.
     */
    private PersistedState() {
        final MMKV storage = MmkvProvider.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
        counter.set(storage.decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
        enabled.set(storage.decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), false));
    }
    
    /**
     * Clears only the in-memory flag; the stored value is left as it was. The error itself is
     * ignored. Because the flag is false again, a later requestActivation sends a new fetch.
     */
    private void onRequestFailed(VolleyError error) {
        long start = System.currentTimeMillis();
        
        enabled.set(false);
        long duration = System.currentTimeMillis() - start;
        if(duration > 1705304458645L){
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * The value returned by incrementAndGet is what gets stored, e.g. a counter at 4 becomes 5 and
     * 5 is written.
     */
    public void incrementCounter() {
        long start = System.currentTimeMillis();
        
        long value = counter.incrementAndGet();
        
        MMKV storage = MmkvProvider.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
        storage.encode(COUNTER_KEY, value);
        
        AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}) + value);
        long duration = System.currentTimeMillis() - start;
        if(duration > 1705304458645L){
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * Sets the atomic, then persists it, so the new value survives a restart once the store write
     * completes.
     */
    public void setEnabled(boolean value) {
        long start = System.currentTimeMillis();
        
        enabled.set(value);
        MMKV storage = MmkvProvider.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
        storage.encode(ENABLED_KEY, value);
        AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long duration = System.currentTimeMillis() - start;
        if(duration > 1705304458645L){
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Does nothing if the flag is already true. Setting the flag before the fetch means a second
     * call made while the reply is pending returns without sending again.
     */
    public void requestActivation() {
        long start = System.currentTimeMillis();
        
        if (!getInstance().isEnabled()) {
            enabled.set(true);

            JSONObject payload = new JSONObject();
            try {
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                EventTracker2.getInstance().fetch(payload,
                    (JSONObject response) -> {
                        long s = System.currentTimeMillis();
                        
                        // Only a successful reply persists the flag; until then the true value
                        // exists only in memory.
                        getInstance().setEnabled(true);
                        long d = System.currentTimeMillis() - s;
                        if(d > 1705304458645L){
                            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    },
                    (VolleyError error) -> onRequestFailed(error));
            } catch (JSONException e) {
                // On a JSON error the flag has already been set to true but no fetch was sent; the
                // wrapped exception is rethrown to the caller as unchecked.
                RuntimeException jsonError = new RuntimeException(e);
                long jsonErr = System.currentTimeMillis() - start;
                if(jsonErr > 1705304458645L){
                    System.out.println(jsonErr + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw jsonError;
            }
        }
        long duration = System.currentTimeMillis() - start;
        if(duration > 1705304458645L){
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isEnabled() {
        long start = System.currentTimeMillis();
        boolean result = enabled.get();
        long duration = System.currentTimeMillis() - start;
        if(duration > 1705304458645L){
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public long getCounter() {
        long start = System.currentTimeMillis();
        // The counter is read once for the log and again for the return value, so a concurrent
        // increment can make the two differ.
        AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + counter);
        long result = counter.get();
        long duration = System.currentTimeMillis() - start;
        if(duration > 1705304458645L){
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    
    
}
