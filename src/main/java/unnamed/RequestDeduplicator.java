/*
 * Sends each ad request at most once per key by combining a persistent MMKV flag with an in-memory
 * list of keys in flight. request builds the key and skips the call if MMKV already marks it done
 * or if it is still in flight; otherwise it registers the key and hands off to AdRequester.
 * Success writes the flag and clears the in-flight entry. An error or an exception only clears the
 * entry, so a later call can retry. One instance is shared through getInstance.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/**
 * 请求去重器
 */
public class RequestDeduplicator {
    /**
     * The MMKV store name, used by both request and onRequestSuccess, so the read and the write
     * see the same store.
     */
    private static final String cacheName = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static volatile RequestDeduplicator instance;
    /**
     * The copy-on-write list lets network callbacks remove keys while other threads iterate over
     * it in contains.
     */
    private final List<String> inFlightKeys = new CopyOnWriteArrayList<>();

    private RequestDeduplicator() {
    }

    /**
     * Double-checked locking: the volatile field makes the fully built instance visible to other
     * threads.
     */
    public static RequestDeduplicator getInstance() {
        if (instance == null) {
            synchronized (RequestDeduplicator.class) {
                if (instance == null) {
                    instance = new RequestDeduplicator();
                }
            }
        }
        return instance;
    }

    private void onRequestError(JsonMatchRecord storedRequest, String cacheKey, VolleyError error) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String adInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + storedRequest.toString()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage();
        // The key is removed without writing the MMKV flag, which leaves the request eligible for
        // another attempt.
        inFlightKeys.remove(cacheKey);
    }

    private void onRequestSuccess(String cacheKey, JsonMatchRecord storedRequest, JSONObject unused) {
        // If the store is unavailable, no flag is written, so the success is not remembered and
        // the key can be requested again.
        MMKV mmkv = StorageProvider.getInstance().getMmkv(cacheName);
        if (mmkv != null) {
            mmkv.encode(cacheKey, true);
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String quickInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + storedRequest.toString()
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        inFlightKeys.remove(cacheKey);
    }

    /**
     * 构建 MMKV Key 并检查缓存
     */
    public void request(JsonMatchRecord storedRequest) {
        // The key joins owner and testName with no separator. For example, owner "ab" with
        // testName "c" gives "abc", the same key as owner "a" with testName "bc".
        String cacheKey = storedRequest.owner + storedRequest.testName;
        try {
            MMKV mmkv = StorageProvider.getInstance().getMmkv(cacheName);
            // decodeBool yields false for an absent key, so only a previously recorded success
            // causes the skip.
            if (mmkv != null && mmkv.decodeBool(cacheKey)) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String skipInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + storedRequest.toString()
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
                return;
            }
            // A request that has been sent but not yet answered is skipped, not queued.
            if (inFlightKeys.contains(cacheKey)) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String pendingInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + storedRequest.toString()
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
                return;
            }
            // The key is registered before the network call, so a duplicate arriving during the
            // call is treated as pending.
            inFlightKeys.add(cacheKey);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String startInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + storedRequest.toString()
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
            // The response body is passed to onRequestSuccess, but it only records the success;
            // the body itself is not used.
            AdRequester.getInstance().requestAd(storedRequest, response -> onRequestSuccess(cacheKey, storedRequest, response), error -> onRequestError(storedRequest, cacheKey, error));
        } catch (Exception e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String errInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + storedRequest.toString()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage();
            // Any exception from the storage lookup or from requestAd clears the key, so it does
            // not remain marked as in flight.
            inFlightKeys.remove(cacheKey);
        }
    }
}
