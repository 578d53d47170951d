/*
 * Assembles a Volley HTTP request from settings gathered in the nested Builder, and logs the
 * request and then its response or error through AppLogger before handing the result on.
 * newBuilder or Builder.create seeds a Builder with a Context and a RequestQueue, and the setters
 * fill in the rest. build() then defaults params to an empty object, requires a url, and the
 * ApiRequest constructor copies every Builder field through the static getters. sendRaw and
 * sendSigned both run buildBody, buildParams and buildRequest in that order and add the result to
 * the queue; they differ only in the flag passed to buildBody. JsonResponseRequest's callbacks
 * come back through handleResponse or handleError, which log and then call the matching listener
 * if one is set.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.talratra.guang.convert.Convert;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds a JSON request, queues it on Volley and logs the request together with its response or error.
 */
public class ApiRequest {

    /**
     * Tag passed as the first argument to every AppLogger call in this class.
     */
    public static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Object payload; build() replaces a null value with an empty JSONObject, so it is non-null
     * whenever the instance came from Builder.build().
     */
    public JSONObject params;
    /**
     * Array payload; buildParams sends it instead of params only when it is non-null and has at
     * least one element.
     */
    public JSONArray bodyArray;
    /**
     * Guaranteed by build(), which throws IllegalArgumentException when no url was set; the
     * constructor itself does not check it.
     */
    @NonNull public String url;
    public ResponseCallbacks.SuccessListener<JSONObject> successListener;
    public ResponseCallbacks.ErrorListener errorListener;
    public Context context;
    /**
     * When null, buildRequest falls back to a policy of 10000 ms timeout, one retry and backoff
     * multiplier 1.0.
     */
    public DefaultRetryPolicy retryPolicy;
    /**
     * Queue that sendRaw and sendSigned add the built request to; newBuilder fills it from
     * VolleyHelper.getDiskRequestQueue.
     */
    public RequestQueue requestQueue;
    /**
     * Volley Request.Method constant; Builder defaults it to POST.
     */
    public int method;
    /**
     * Passed unchanged to JsonResponseRequest; Builder defaults it to 0.
     */
    public int flags;

    /**
     * Copies each Builder field as is via the static getters, so the url and params checks happen
     * only if the Builder went through build() first.
     */
    public ApiRequest(Builder builder) {
        this.params = Builder.getParams(builder);
        this.bodyArray = Builder.getBodyArray(builder);
        this.url = Builder.getUrl(builder);
        this.successListener = Builder.getSuccessListener(builder);
        this.errorListener = Builder.getErrorListener(builder);
        this.context = Builder.getContext(builder);
        this.retryPolicy = Builder.getRetryPolicy(builder);
        this.requestQueue = Builder.getRequestQueue(builder);
        this.method = Builder.getMethod(builder);
        this.flags  = Builder.getFlags(builder);
    }

    /**
     * Binds a new Builder to the given context and to the queue returned by
     * VolleyHelper.getDiskRequestQueue(context); a url must still be set before build() succeeds.
     */
    public static Builder newBuilder(Context context) {
        long startTime = System.currentTimeMillis();
        Builder builder = Builder.create(context, VolleyHelper.getDiskRequestQueue(context));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

    /**
     * Error path for a request made by buildRequest. It logs method, url, params, the body string
     * that was sent and the error message, using an empty string when params or error is null. It
     * then forwards the same error object to errorListener. params is logged here even when
     * bodyArray was the payload actually sent.
     */
    private void handleError(String body, VolleyError error) {
        long startTime = System.currentTimeMillis();
        AppLogger.verboseChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppLogger.verboseChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppLogger.verboseChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + method);
        AppLogger.verboseChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
        AppLogger.verboseChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + (params != null ? params.toString() : ""));
        AppLogger.verboseChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + body);
        AppLogger.verboseChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + (error != null ? error.getMessage() : ""));
        AppLogger.verboseChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // With no listener set, the failure is only logged and the caller receives no callback.
        if (errorListener != null) errorListener.onError(error);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Success path mirroring handleError: it logs method, url, params, the sent body and the
     * response JSON (empty string when response is null), then passes the response object to
     * successListener.
     */
    private void handleResponse(String body, JSONObject response) {
        long startTime = System.currentTimeMillis();
        AppLogger.verboseChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppLogger.verboseChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppLogger.verboseChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + method);
        AppLogger.verboseChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
        AppLogger.verboseChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + (params != null ? params.toString() : ""));
        AppLogger.verboseChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + body);
        AppLogger.verboseChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + (response != null ? response.toString() : ""));
        AppLogger.verboseChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // With no listener set, the response is only logged and then dropped.
        if (successListener != null) successListener.onSuccess(response);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Wraps method, url, both body forms and flags into a JsonResponseRequest. Its callbacks
     * capture body, so the outcome log shows exactly the body string that was sent. The request is
     * returned without being queued; sendRaw and sendSigned do the queueing.
     */
    public Request<?> buildRequest(String body, JSONObject jsonBody) {
        long startTime = System.currentTimeMillis();
        Request<JSONObject> request = new JsonResponseRequest(method, url, jsonBody, body,
            rawResponse -> handleResponse(body, rawResponse),
            error -> handleError(body, error),
            flags
        );

        // A caller-supplied policy wins; otherwise each request gets its own fresh default policy
        // object.
        if (retryPolicy != null) {
            request.setRetryPolicy(retryPolicy);
        } else {
            // With this fallback, Volley's DefaultRetryPolicy waits 10000 ms on the first attempt.
            // After one timeout it grows the timeout by timeout × 1.0, so the single retry waits
            // 20000 ms before the error reaches handleError.
            request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
        }

        AppLogger.verboseChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppLogger.verboseChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppLogger.verboseChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + method);
        AppLogger.verboseChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
        // A non-null array is logged even when empty; in that case buildParams sends params
        // instead.
        if (bodyArray != null) {
            AppLogger.verboseChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + bodyArray.toString());
        } else {
            AppLogger.verboseChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + (params != null ? params.toString() : ""));
        }
        AppLogger.verboseChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + body);
        AppLogger.verboseChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return request;
    }

    /**
     * Builds the body in unsigned mode (buildBody(false)) and the parameter object, then enqueues.
     * A JSONException from buildBody is printed and stops before enqueueing, so neither listener
     * fires. Only JSONException is caught; a null requestQueue would surface as an uncaught
     * NullPointerException.
     */
    public final void sendRaw() {
        long startTime = System.currentTimeMillis();
        try {
            String body = buildBody(false);
            JSONObject jsonBody = buildParams();
            Request<?> request = buildRequest(body, jsonBody);
            // Volley sends the request asynchronously, and the outcome arrives later through the
            // lambdas set in buildRequest.
            requestQueue.add(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same flow as sendRaw except buildBody(true), which selects Convert.encodeSigned for the
     * embedded encoded value.
     */
    public final void sendSigned() {
        long startTime = System.currentTimeMillis();
        try {
            String body = buildBody(true);
            JSONObject jsonBody = buildParams();
            Request<?> request = buildRequest(body, jsonBody);
            requestQueue.add(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds the device JSON from DeviceInfoCollector2.buildDeviceJson(context) and adds the
     * current time. It encodes that whole object with Convert, stores the encoded string back into
     * the same object, and lets RequestSigner.addSignature modify it before serialising. The order
     * matters: the encoded string covers the device data and the timestamp but not itself, and
     * addSignature sees both added entries.
     */
    public String buildBody(boolean signed) throws JSONException {
        long startTime = System.currentTimeMillis();
        JSONObject root = DeviceInfoCollector2.buildDeviceJson(context);
        // Added before encoding, so the timestamp is part of what Convert encodes; repeated calls
        // therefore produce different bodies for the same device data.
        root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());

        // signed=true uses encodeSigned and false uses encodePlain; both take the object as it
        // stands at this point.
        String signature = signed
            ? Convert.encodeSigned(root)
            : Convert.encodePlain(root);

        root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), signature);
        // Runs last, so any entries it adds come after both the timestamp and the encoded string.
        RequestSigner.addSignature(root);

        String json = root.toString();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return json;
    }

    /**
     * Chooses the payload to wrap. For example, bodyArray [1,2] goes through wrapArray, while a
     * null or empty bodyArray goes through wrapObject(params). After build(), params is at least
     * an empty object.
     */
    public JSONObject buildParams() {
        long startTime = System.currentTimeMillis();
        JSONObject finalParams;
        if (bodyArray != null && bodyArray.length() > 0) {
            finalParams = DeviceInfoCollector2.wrapArray(bodyArray);
        } else {
            finalParams = DeviceInfoCollector2.wrapObject(params);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return finalParams;
    }

    /**
     * Mutable collector for ApiRequest settings. Fields start null, except method (POST) and flags
     * (0). Every setter returns this for chaining, and the private constructor leaves create as
     * the only way to obtain an instance.
     */
    public static class Builder {
        private JSONObject params;
        private JSONArray bodyArray;
        private String url;
        private ResponseCallbacks.SuccessListener<JSONObject> successListener;
        private ResponseCallbacks.ErrorListener errorListener;
        private Context context;
        private DefaultRetryPolicy retryPolicy;
        private RequestQueue requestQueue;
        private int method = Request.Method.POST;
        private int flags = 0;

        private Builder(Context context) {
            this.context = context;
        }

        /**
         * Stores whatever queue is passed, including null; nothing here checks it, and a null
         * queue only fails later when sending.
         */
        public static Builder create(Context context, RequestQueue requestQueue) {
            long startTime = System.currentTimeMillis();
            Builder builder = new Builder(context);
            builder.requestQueue = requestQueue;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304459255L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }

        /**
         * Required: build() throws if this was never called or was given null.
         */
        public Builder setUrl(String url) {
            long startTime = System.currentTimeMillis();
            this.url = url;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304459255L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * A null value here is replaced with an empty JSONObject by build().
         */
        public Builder setParams(JSONObject params) {
            long startTime = System.currentTimeMillis();
            this.params = params;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304459255L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Takes precedence over params in buildParams only when the array has at least one
         * element.
         */
        public Builder setBodyArray(JSONArray bodyArray) {
            long startTime = System.currentTimeMillis();
            this.bodyArray = bodyArray;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304459255L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setSuccessListener(ResponseCallbacks.SuccessListener<JSONObject> successListener) {
            long startTime = System.currentTimeMillis();
            this.successListener = successListener;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304459255L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setErrorListener(ResponseCallbacks.ErrorListener errorListener) {
            long startTime = System.currentTimeMillis();
            this.errorListener = errorListener;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304459255L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Expects a Volley Request.Method constant; the value is passed unchecked to
         * JsonResponseRequest.
         */
        public Builder setMethod(int method) {
            long startTime = System.currentTimeMillis();
            this.method = method;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304459255L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Leaving this unset makes buildRequest use the 10000 ms, one-retry fallback.
         */
        public Builder setRetryPolicy(DefaultRetryPolicy retryPolicy) {
            long startTime = System.currentTimeMillis();
            this.retryPolicy = retryPolicy;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304459255L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stored as is and handed to JsonResponseRequest; no bits are interpreted in this class.
         */
        public Builder setFlags(int flags) {
            long startTime = System.currentTimeMillis();
            this.flags = flags;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304459255L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Replaces a null params with an empty object on this Builder itself, before the url
         * check. That change persists even if the url check then throws. Each successful call
         * returns a new ApiRequest, but all of them share the same params, bodyArray and listener
         * references, because the getters return the fields without copying.
         */
        public ApiRequest build() {
            long startTime = System.currentTimeMillis();
            if (this.params == null) {
                this.params = new JSONObject();
            }
            // A missing url fails here rather than later inside Volley.
            if (this.url == null) {
                IllegalArgumentException ex = new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705304459255L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw ex;
            }
            ApiRequest apiRequest = new ApiRequest(this);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304459255L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return apiRequest;
        }

        /**
         * Static getters like this one hand the private fields to the ApiRequest constructor; each
         * returns the field exactly as stored.
         */
        public static Context getContext(Builder builder) {
            long startTime = System.currentTimeMillis();
            Context context = builder.context;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304459255L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return context;
        }

        public static JSONObject getParams(Builder builder) {
            long startTime = System.currentTimeMillis();
            JSONObject params = builder.params;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304459255L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return params;
        }

        public static JSONArray getBodyArray(Builder builder) {
            long startTime = System.currentTimeMillis();
            JSONArray bodyArray = builder.bodyArray;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304459255L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return bodyArray;
        }

        /**
         * Declared with the raw SuccessListener type, so the constructor's assignment to the typed
         * JSONObject field is unchecked.
         */
        public static ResponseCallbacks.SuccessListener getSuccessListener(Builder builder) {
            long startTime = System.currentTimeMillis();
            ResponseCallbacks.SuccessListener<JSONObject> successListener = builder.successListener;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304459255L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return successListener;
        }

        public static ResponseCallbacks.ErrorListener getErrorListener(Builder builder) {
            long startTime = System.currentTimeMillis();
            ResponseCallbacks.ErrorListener errorListener = builder.errorListener;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304459255L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return errorListener;
        }

        public static String getUrl(Builder builder) {
            long startTime = System.currentTimeMillis();
            String url = builder.url;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304459255L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return url;
        }

        public static DefaultRetryPolicy getRetryPolicy(Builder builder) {
            long startTime = System.currentTimeMillis();
            DefaultRetryPolicy retryPolicy = builder.retryPolicy;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304459255L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return retryPolicy;
        }

        public static RequestQueue getRequestQueue(Builder builder) {
            long startTime = System.currentTimeMillis();
            RequestQueue requestQueue = builder.requestQueue;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304459255L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return requestQueue;
        }

        public static int getMethod(Builder builder) {
            long startTime = System.currentTimeMillis();
            int method = builder.method;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304459255L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return method;
        }

        public static int getFlags(Builder builder) {
            long startTime = System.currentTimeMillis();
            int flags = builder.flags;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304459255L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return flags;
        }
    }
}
