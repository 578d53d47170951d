/*
 * Builds Volley GET requests that fetch the inherited url as plain text through the disk-backed
 * request queue and hand the result to caller callbacks. create binds a Builder to VolleyHelper's
 * disk queue, and build delegates to newInstance, which refuses a null url before constructing the
 * request. createRequest turns the configured request into a StringRequest whose success and error
 * paths go through handleResponse and handleError. Those log the request context when logging is
 * on, then forward to the inherited successListener or errorListener when one is set.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import org.json.JSONObject;

/**
 * Typed as a BaseRequest2 producing String responses, so listeners registered through the builder
 * receive the raw response body rather than parsed JSON.
 */
public final class CachedJsonRequest extends BaseRequest2<CachedJsonRequest, String> {

    public CachedJsonRequest(final BaseRequest2.Builder<CachedJsonRequest, String> builder) {
        super(builder);
    }

    /**
     * Entry point for callers: the returned builder is constructed with the disk request queue
     * that VolleyHelper gives for this context, so requests built from it are tied to that queue.
     */
    public static BaseRequest2.Builder<CachedJsonRequest, String> create(Context context) {
        final long startTime = System.currentTimeMillis();
        Builder builder = new Builder(context, VolleyHelper.getDiskRequestQueue(context));
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459254L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

    /**
     * Extends the raw BaseRequest2.Builder type, which is why build is declared to return a plain
     * BaseRequest2; callers wanting the concrete type can call newInstance directly.
     */
    public static class Builder extends BaseRequest2.Builder {

        public Builder(Context context, RequestQueue cacheRequestQueue) {
            super(context, cacheRequestQueue);
        }

        @Override
        public BaseRequest2 build() {
            final long startTime = System.currentTimeMillis();
            CachedJsonRequest request = newInstance();
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304459254L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return request;
        }

        /**
         * Validates before constructing: a null url throws IllegalArgumentException, so no request
         * object is created without a target. The builder itself is passed to the constructor, so
         * its state at this moment is what the request is built from.
         */
        public CachedJsonRequest newInstance() {
            final long startTime = System.currentTimeMillis();
            if (url == null) {
                IllegalArgumentException exception = new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                long failedElapsed = System.currentTimeMillis() - startTime;
                if (failedElapsed > 1705304459254L) {
                    System.out.println(failedElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw exception;
            }
            CachedJsonRequest request = new CachedJsonRequest(this);
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304459254L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return request;
        }

    }

    /**
     * Ignores jsonParams for the wire request: the StringRequest is always a GET to url with no
     * body, and the method argument is kept only so the callbacks can log it. The request is
     * returned here, not enqueued.
     */
    @Override
    public Request<?> createRequest(final String method, final JSONObject jsonParams) {
        final long startTime = System.currentTimeMillis();
        // Both callbacks capture the method argument, so each response or error is logged with the
        // name given to this call, separately from the this.method field.
        ResponseCallbacks.SuccessListener<String> successCallback = (ResponseCallbacks.SuccessListener<String>) response -> handleResponse(method, response);
        ResponseCallbacks.ErrorListener errorCallback = error -> handleError(method, error);
        StringRequest BR2 = new StringRequest(Request.Method.GET, url, successCallback, errorCallback);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459254L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return BR2;
    }

    /**
     * Only when AppLogger reports logging enabled, logs the stored method, url and jsonParams
     * (empty text when null), this call's method and the response (empty text when null). It then
     * passes the unchanged response on.
     */
    private void handleResponse(final String method, final String response) {
        final long startTime = System.currentTimeMillis();
        if (AppLogger.isLoggingEnabled()) {
            AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.method);
            AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (this.jsonParams != null ? this.jsonParams.toString() : ""));
            AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + method);
            AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (response != null ? response : ""));
            AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // A missing success listener is tolerated: the response is dropped after logging.
        if (successListener != null) {
            successListener.onSuccess(response);
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459254L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Mirrors handleResponse for failures, logging the error's message instead of a body; a null
     * error logs empty text but is still forwarded as null.
     */
    private void handleError(final String method, final VolleyError error) {
        final long startTime = System.currentTimeMillis();
        if (AppLogger.isLoggingEnabled()) {
            AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.method);
            AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (this.jsonParams != null ? this.jsonParams.toString() : ""));
            AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + method);
            AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (error != null ? error.getMessage() : ""));
            AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Without an error listener the failure is only logged, never rethrown.
        if (errorListener != null) {
            errorListener.onError(error);
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459254L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    } // end handleError

}
