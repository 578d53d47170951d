/*
 * Builds Volley JSON requests whose replies are logged and then split between two callbacks: one
 * receives the server's JSON, the other receives the parameter object built for the request.
 * Builder collects settings, keeping the two JSON listeners itself and passing everything else to
 * the base ApiRequest builder. The constructor copies both listeners into final fields and
 * installs an inner success listener in their place. buildParams records its result in cachedJson.
 * buildRequest wires a HeaderJsonRequest so that replies reach handleResponse and failures reach
 * handleError, and those forward to the inherited success or error listener.
 */
package unnamed;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ResponseCallbacks.ErrorListener;
import unnamed.ResponseCallbacks.SuccessListener;

public final class ApiJsonRequest extends ApiRequest {
    /**
     * Receives the parsed reply body; copied from the builder once, so changing the builder after
     * build() does not affect this request.
     */
    private final SuccessListener<JSONObject> responseListener;
    /**
     * Receives cachedJson rather than the reply, so it sees the parameters that were sent and not
     * what came back.
     */
    private final SuccessListener<JSONObject> cacheListener;
    /**
     * Stays null until buildParams runs, and each later call overwrites it, so the cache listener
     * sees whatever was built last.
     */
    private JSONObject cachedJson;

    public ApiJsonRequest(Builder builder) {
        super(Builder.getBaseBuilder(builder));
        this.responseListener = Builder.getResponseListener(builder);
        this.cacheListener = Builder.getCacheListener(builder);
        // Replaces the inherited listener so that handleResponse, which only knows
        // successListener, fans the result out to the two JSON listeners; because the listener is
        // a raw type, onSuccess(Object) is the override callers reach.
        this.successListener = new SuccessListener() {
            @Override
            public void onSuccess(Object obj) {
                long currentTimeMillis = System.currentTimeMillis();
                // The cast makes the compiler pick the more specific JSONObject overload instead
                // of recursing into this method; a value that is not a JSONObject throws
                // ClassCastException here, while null passes through.
                onSuccess((JSONObject) obj);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1705304459117L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Hands the last built params to the cache listener, then the response to the response listener.
            public void onSuccess(JSONObject jSONObject) {
                long currentTimeMillis = System.currentTimeMillis();
                if (ApiJsonRequest.getCacheListener(ApiJsonRequest.this) != null) {
                    // Runs before the response listener, so any state the cache listener writes is
                    // already in place when the response listener runs.
                    ApiJsonRequest.getCacheListener(ApiJsonRequest.this).onSuccess(ApiJsonRequest.getCachedJson(ApiJsonRequest.this));
                }
                if (ApiJsonRequest.getResponseListener(ApiJsonRequest.this) != null) {
                    // The reply is forwarded unchanged, so a null body reaches the listener as
                    // null.
                    ApiJsonRequest.getResponseListener(ApiJsonRequest.this).onSuccess(jSONObject);
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1705304459117L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
    }

    /**
     * Called from the Volley error lambda in buildRequest with that request's tag; it writes a
     * block of verbose log lines covering method, URL, params, tag and error message, then
     * notifies the error listener.
     */
    private void handleError(String str, VolleyError volleyError) {
        long currentTimeMillis = System.currentTimeMillis();
        AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.method);
        AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.url);
        String decode = StringDecoder.decode(new byte[]{}, new byte[]{});
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject jSONObject = this.params;
        // A null params object is logged as an empty string rather than the text null.
        sb.append(jSONObject != null ? jSONObject.toString() : "");
        AppLogger.verboseChunked(decode, sb.toString());
        AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
        // A null error logs an empty message instead of throwing when getMessage is called.
        AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (volleyError != null ? volleyError.getMessage() : ""));
        AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        ErrorListener errorListener = this.errorListener;
        // With no error listener the failure is only logged and goes no further.
        if (errorListener != null) {
            errorListener.onError(volleyError);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705304459117L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Mirror of handleError for replies: it logs method, URL, params, tag and the reply body, then
     * hands the body to successListener, which is the fan-out listener set in the constructor.
     */
    private void handleResponse(String str, JSONObject jSONObject) {
        long currentTimeMillis = System.currentTimeMillis();
        AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.method);
        AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.url);
        String decode = StringDecoder.decode(new byte[]{}, new byte[]{});
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject jSONObject2 = this.params;
        sb.append(jSONObject2 != null ? jSONObject2.toString() : "");
        AppLogger.verboseChunked(decode, sb.toString());
        AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
        // A null reply is logged as an empty string, but it is still passed on to the listener
        // below.
        AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (jSONObject != null ? jSONObject.toString() : ""));
        AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        SuccessListener<JSONObject> successListener = this.successListener;
        if (successListener != null) {
            successListener.onSuccess(jSONObject);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705304459117L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static accessor that lets the inner listener read the field by naming the outer instance
     * explicitly.
     */
    public static JSONObject getCachedJson(ApiJsonRequest jp) {
        long l = System.currentTimeMillis();
        JSONObject json = jp.cachedJson;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1705304459117L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return json;
    }

    /**
     * Returns the raw type, so the generic JSONObject parameter is not checked at the call site.
     */
    public static SuccessListener getResponseListener(ApiJsonRequest jp) {
        long l = System.currentTimeMillis();
        SuccessListener<JSONObject> listener = jp.responseListener;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1705304459117L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static SuccessListener getCacheListener(ApiJsonRequest jp) {
        long l = System.currentTimeMillis();
        SuccessListener<JSONObject> listener = jp.cacheListener;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1705304459117L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    @Override
    public JSONObject buildParams() {
        long l = System.currentTimeMillis();
        JSONObject jsonObject = this.cachedJson = super.buildParams();
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1705304459117L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return jsonObject;
    }

    @Override
    public Request<?> buildRequest(String tag, JSONObject params) {
        long l = System.currentTimeMillis();
        // The lambdas capture tag, so each log block can be matched to its request, and both
        // callbacks go through this instance's handlers.
        Request<JSONObject> reqModel =
                new HeaderJsonRequest(this.method, this.url, params, tag,
                        response -> handleResponse(tag, response),
                        error -> handleError(tag, error),
                        this.flags);
        DefaultRetryPolicy retryPolicy = this.retryPolicy;
        // A policy from the builder takes priority over the default below.
        if (retryPolicy != null) {
            reqModel.setRetryPolicy(retryPolicy);
        } else {
            // By Volley's DefaultRetryPolicy arguments this means a 30000 ms timeout, 0 retries
            // and a backoff multiplier of 1.0, so a request is tried once and fails after about 30
            // seconds without a reply.
            reqModel.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0f));
        }
        AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.method);
        AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.url);
        // When an array body was set it is logged instead of the params object, so only one of the
        // two bodies appears in the log.
        if (this.bodyArray != null) {
            AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.bodyArray.toString());
        } else {
            String decode = StringDecoder.decode(new byte[]{}, new byte[]{});
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            JSONObject jSONObject = this.params;
            sb.append(jSONObject != null ? jSONObject.toString() : "");
            AppLogger.verboseChunked(decode, sb.toString());
        }
        AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1705304459117L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return reqModel;
    }

    /**
     * Values that ApiRequest understands go straight into baseBuilder; only the two JSON
     * listeners, which ApiRequest has no slot for, are held here until the constructor reads them.
     */
    public static class Builder {
        private final ApiRequest.Builder baseBuilder;
        private SuccessListener<JSONObject> cacheListener;
        private SuccessListener<JSONObject> responseListener;

        /**
         * The context is used only to create the base builder.
         */
        public Builder(Context context) {
            this.baseBuilder = ApiRequest.newBuilder(context);
        }

        /**
         * Static so the constructor can read it inside the super(...) call, before any instance
         * fields of the request exist.
         */
        public static ApiRequest.Builder getBaseBuilder(Builder builder) {
            long l = System.currentTimeMillis();
            ApiRequest.Builder builder2 = builder.baseBuilder;
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1705304459117L) {
                System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return builder2;
        }

        /**
         * Each call builds a new request from the current builder state, so one builder can
         * produce several requests whose listeners match the builder at that moment.
         */
        public ApiJsonRequest build() {
            long l = System.currentTimeMillis();
            ApiJsonRequest req = new ApiJsonRequest(this);
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1705304459117L) {
                System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return req;
        }

        /**
         * Used by the ApiJsonRequest constructor; returns null when setCacheListener was never
         * called, and the success path checks for that.
         */
        public static SuccessListener getCacheListener(Builder builder) {
            long l = System.currentTimeMillis();
            SuccessListener<JSONObject> listener = builder.cacheListener;
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1705304459117L) {
                System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return listener;
        }

        public static SuccessListener getResponseListener(Builder builder) {
            long l = System.currentTimeMillis();
            SuccessListener<JSONObject> listener = builder.responseListener;
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1705304459117L) {
                System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return listener;
        }

        /**
         * Stored in the base builder as bodyArray, which buildRequest logs in preference to the
         * params object.
         */
        public Builder setJsonArrayBody(JSONArray jsonArray) {
            long l = System.currentTimeMillis();
            this.baseBuilder.setBodyArray(jsonArray);
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1705304459117L) {
                System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stored as the base builder's params, which buildParams in the parent presumably reads
         * and handleResponse and handleError log.
         */
        public Builder setBody(JSONObject jsonObject) {
            long l = System.currentTimeMillis();
            this.baseBuilder.setParams(jsonObject);
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1705304459117L) {
                System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Optional; without it the success path skips the cache step and calls only the response
         * listener.
         */
        public Builder setCacheListener(SuccessListener<JSONObject> successListener) {
            long l = System.currentTimeMillis();
            this.cacheListener = successListener;
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1705304459117L) {
                System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * The listener ends up as the inherited errorListener that handleError calls; when it is
         * unset, failures are only logged.
         */
        public Builder setErrorListener(ErrorListener errorListener) {
            long l = System.currentTimeMillis();
            this.baseBuilder.setErrorListener(errorListener);
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1705304459117L) {
                System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * The value is stored in the base builder, and buildRequest passes this.flags to
         * HeaderJsonRequest.
         */
        public Builder setFlags(int i) {
            long l = System.currentTimeMillis();
            this.baseBuilder.setFlags(i);
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1705304459117L) {
                System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setUrl(String str) {
            long l = System.currentTimeMillis();
            this.baseBuilder.setUrl(str);
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1705304459117L) {
                System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * The int reaches HeaderJsonRequest as this.method and is also logged by each handler.
         */
        public Builder setMethod(int i) {
            long l = System.currentTimeMillis();
            this.baseBuilder.setMethod(i);
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1705304459117L) {
                System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Passing null leaves the 30000 ms, zero-retry default from buildRequest in effect.
         */
        public Builder setRetryPolicy(DefaultRetryPolicy retryPolicy) {
            long l = System.currentTimeMillis();
            this.baseBuilder.setRetryPolicy(retryPolicy);
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1705304459117L) {
                System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Copied into the final field at construction; when it is left unset, replies are logged
         * and the cache listener still runs, but no one receives the body.
         */
        public Builder setResponseListener(SuccessListener<JSONObject> successListener) {
            long l = System.currentTimeMillis();
            this.responseListener = successListener;
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1705304459117L) {
                System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }
    }
}
