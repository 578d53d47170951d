/*
 * Turns settings gathered by a nested builder into a queued network request. The constructor
 * copies the builder's fields once into public fields. send then builds a parameter string from
 * device data plus a timestamp, an encoded copy and a signature, and picks a JSON body from the
 * array or the object the caller supplied. It hands both to the subclass's createRequest and adds
 * the result to the request queue. The self-referential T lets each builder's build return its own
 * request type, while U is the type given to the success listener.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.RetryPolicy;
import com.talratra.guang.convert.Convert;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseRequest2<T extends BaseRequest2<T, U>, U> {

    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * The annotation is not enforced here: the constructor copies builder.url as it stands, so url
     * is null unless setUrl was called before build.
     */
    @NonNull
    public String url;
    public int method;
    public JSONObject jsonParams;
    public JSONArray jsonArrayParams;
    public ResponseCallbacks.SuccessListener<U> successListener;
    public ResponseCallbacks.ErrorListener errorListener;
    public Context context;
    public RequestQueue requestQueue;
    public boolean shouldCache;
    public int retryCount;
    /**
     * Holds whatever RetryPolicy was passed to setCachePolicy; this class only stores it, so any
     * use of it happens in a createRequest implementation.
     */
    public RetryPolicy cachePolicy;

    /**
     * Copies references, not contents, so the JSON objects and listeners are shared with the
     * builder, while later setter calls on the builder no longer reach this request.
     */
    public BaseRequest2(Builder<T, U> builder) {
        this.jsonParams = builder.body;
        this.jsonArrayParams = builder.arrayBody;
        this.url = builder.url;
        this.successListener = builder.successListener;
        this.errorListener = builder.errorListener;
        this.context = builder.context;
        this.cachePolicy = builder.cachePolicy;
        this.requestQueue = builder.requestQueue;
        this.method = builder.method;
        this.retryCount = builder.retryCount;
        this.shouldCache = builder.shouldCache;
    }

    /**
     * Each step adds to the same device JSON object, so the order matters. First the timestamp is
     * added, then an encoded copy of the object as it stands, then the signature, and only then is
     * the object serialized. sign chooses between Convert.encodeSigned and Convert.encodePlain.
     */
    public String buildParams(boolean sign) throws JSONException {
        long start = System.currentTimeMillis();

        JSONObject params = DeviceInfoCollector2.buildDeviceJson(context);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ClockUtils.getCurrentTimeMillis());
        // Encoding runs after the timestamp is put, so the encoded string includes it; the string
        // is then stored back into the very object it was made from.
        String json = sign ? Convert.encodeSigned(params) : Convert.encodePlain(params);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), json);

        // Runs after both puts, so the object it receives already holds the timestamp and the
        // encoded copy.
        RequestSigner.addSignature(params);

        String result = params.toString();

        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1705304459253L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * A non-null, non-empty array wins; otherwise the object is wrapped, even when it is null.
     * Example: array [] with object {"a":1} wraps the object, while array [1] wraps the array
     * whatever the object holds.
     */
    public JSONObject getBody() {
        long start = System.currentTimeMillis();

        JSONObject body = (jsonArrayParams != null && jsonArrayParams.length() > 0)
                ? DeviceInfoCollector2.wrapArray(jsonArrayParams)
                : DeviceInfoCollector2.wrapObject(jsonParams);

        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1705304459253L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return body;
    }

    /**
     * url, method, listeners, retryCount, shouldCache and cachePolicy are read nowhere in this
     * class, so applying them to the request is left entirely to the implementation.
     */
    public abstract Request<?> createRequest(String params, JSONObject body);

    /**
     * Final, so every subclass keeps the same order: parameters, body, request creation, queueing.
     * A JSONException from any step is printed and swallowed, so nothing is queued. A runtime
     * exception, such as one from a null requestQueue, reaches the caller instead.
     */
    public final void send() {
        long start = System.currentTimeMillis();

        try {
            // Passing false selects Convert.encodePlain; the signed encoding is reached only by
            // calling buildParams(true) directly.
            String params = buildParams(false);
            JSONObject body = getBody();
            Request<?> request = createRequest(params, body);
            requestQueue.add(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1705304459253L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Each setter returns this typed as Builder<T, U>, so chains keep compiling and can end in
     * build, but setters that exist only on a subclass builder must be called before the first
     * base setter.
     */
    public abstract static class Builder<T extends BaseRequest2<T, U>, U> {

        public String url;
        public int method;
        public JSONObject body;
        public JSONArray arrayBody;
        public ResponseCallbacks.SuccessListener<U> successListener;
        public ResponseCallbacks.ErrorListener errorListener;
        public Context context;
        public RequestQueue requestQueue;
        /**
         * Used when setRetryCount is never called.
         */
        public int retryCount = 1;
        public boolean shouldCache;
        public RetryPolicy cachePolicy;

        /**
         * Context and queue are needed from the start; shouldCache starts true, so caching stays
         * on unless setShouldCache(false) is called.
         */
        public Builder(Context context, RequestQueue requestQueue) {
            this.context = context;
            this.requestQueue = requestQueue;
            this.shouldCache = true;
        }

        /**
         * A concrete request can only be made through the single BaseRequest2 constructor, which
         * reads these fields at that moment.
         */
        public abstract T build();

        public Builder<T, U> setErrorListener(ResponseCallbacks.ErrorListener listener) {
            long start = System.currentTimeMillis();
            this.errorListener = listener;
            long end = System.currentTimeMillis();
            long cost = end - start;
            if (cost > 1705304459253L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder<T, U> setSuccessListener(ResponseCallbacks.SuccessListener<U> listener) {
            long start = System.currentTimeMillis();
            this.successListener = listener;
            long end = System.currentTimeMillis();
            long cost = end - start;
            if (cost > 1705304459253L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder<T, U> setUrl(String url) {
            long start = System.currentTimeMillis();
            this.url = url;
            long end = System.currentTimeMillis();
            long cost = end - start;
            if (cost > 1705304459253L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder<T, U> setMethod(int method) {
            long start = System.currentTimeMillis();
            this.method = method;
            long end = System.currentTimeMillis();
            long cost = end - start;
            if (cost > 1705304459253L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * In getBody this array takes priority over setBody's object, but only when it is
         * non-empty.
         */
        public Builder<T, U> setArrayBody(JSONArray arrayBody) {
            long start = System.currentTimeMillis();
            this.arrayBody = arrayBody;
            long end = System.currentTimeMillis();
            long cost = end - start;
            if (cost > 1705304459253L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stored without any range check; zero or negative counts pass straight through to the
         * request.
         */
        public Builder<T, U> setRetryCount(int count) {
            long start = System.currentTimeMillis();
            this.retryCount = count;
            long end = System.currentTimeMillis();
            long cost = end - start;
            if (cost > 1705304459253L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder<T, U> setBody(JSONObject body) {
            long start = System.currentTimeMillis();
            this.body = body;
            long end = System.currentTimeMillis();
            long cost = end - start;
            if (cost > 1705304459253L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Accepts null, which leaves the request's cachePolicy null.
         */
        public Builder<T, U> setCachePolicy(RetryPolicy policy) {
            long start = System.currentTimeMillis();
            this.cachePolicy = policy;
            long end = System.currentTimeMillis();
            long cost = end - start;
            if (cost > 1705304459253L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder<T, U> setShouldCache(boolean value) {
            long start = System.currentTimeMillis();
            this.shouldCache = value;
            long end = System.currentTimeMillis();
            long cost = end - start;
            if (cost > 1705304459253L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }
    }
}
