/*
 * Answers a yes/no consent query through a callback. It returns a cached answer when one was
 * fetched earlier on the same UTC day, and otherwise posts a JSON request to the server. A
 * successful response goes through handleResponse, which stores the result, marks it loaded and
 * stamps the fetch time. A failed request reports false and leaves the cache untouched. reset
 * clears all three cache fields, so the next fetchConsent goes back to the network.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class CachedConsentChecker implements ConsentSource {
    private boolean loaded = false;
    private long lastFetchTime = 0;
    private Boolean cachedResult;

    /**
     * Truncates both times down to a multiple of 86,400,000 ms, which is the start of their UTC
     * day. For example, 90,000,000 becomes 86,400,000, so two times only minutes apart on either
     * side of UTC midnight count as different days.
     */
    private boolean isSameDay(long time1) {
        long currentTimeMillis = System.currentTimeMillis();
        long a = time1 - time1 % 86400000;
        long b = System.currentTimeMillis();
        long b2 = b - b % 86400000;
        boolean z = b2 == a;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459031L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    @Override
    public void fetchConsent(ResultCallback3<Boolean> callback) {
        long currentTimeMillis = System.currentTimeMillis();
        // The cache is used only when loaded, the result is non-null, the fetch time is positive,
        // it falls on today's UTC day and a callback exists. A null callback therefore skips the
        // cache and still triggers a request.
        if (loaded && cachedResult != null) {
            long fetchTime = lastFetchTime;
            if (fetchTime > 0 && isSameDay(fetchTime) && callback != null) {
                callback.onSuccess(cachedResult);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1705304459031L) {
                    System.out.println(elapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        new ServerRequest(SdkCore.getApplication())
            .postJson(
                response -> handleResponse(callback, response),
                error -> {
                    // On a request error the callback receives false, and the loaded, time and
                    // result fields are left exactly as they were.
                    long errorStart = System.currentTimeMillis();
                    if (callback != null) {
                        callback.onSuccess(false);
                    }
                    long errorElapsed = System.currentTimeMillis() - errorStart;
                    if (errorElapsed > 1705304459031L) {
                        System.out.println(errorElapsed
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            );
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459031L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void reset(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        // Zeroing lastFetchTime alone would already defeat the fetchTime > 0 check; all three
        // fields are cleared together so loaded and cachedResult agree with it.
        loaded = false;
        lastFetchTime = 0;
        cachedResult = null;
        LaunchHelper.launchWithDeviceId(context);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459031L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void handleResponse(ResultCallback3<Boolean> callback, JSONObject response) {
        long currentTimeMillis = System.currentTimeMillis();
        // The result is true only when the key is present and optBoolean reads it as true. A
        // missing key or a value that cannot be read as a boolean yields false.
        boolean result = response.has(StringDecoder.decode(new byte[]{},
                new byte[]{})) && response.optBoolean(StringDecoder.decode(new byte[]{},
                new byte[]{}), false);
        // The cache is written before the callback runs, so a fetchConsent call made from inside
        // the callback is answered from this fresh value.
        loaded = true;
        lastFetchTime = System.currentTimeMillis();
        cachedResult = result;
        if (callback != null) {
            callback.onSuccess(result);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459031L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
