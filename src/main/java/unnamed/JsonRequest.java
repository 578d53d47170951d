/*
 * Builds Volley requests that send a JSON object body through Convert.encode and unwrap a
 * code-and-payload envelope from the reply. A Builder fills in the shared BaseRequest2 settings,
 * defaults the body and requires a url. createRequest then wraps the shared success and error
 * listeners in lambdas that also log, and constructs a JsonBodyRequest. That inner request decodes
 * the raw bytes in parseNetworkResponse and checks the envelope's code in parseResponse. It then
 * either passes the payload string on for JSON parsing or reports a YGServerError or ParseError,
 * while the auth key travels from createRequest into a request header.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.convert.Convert;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonRequest extends BaseRequest2<JsonRequest, JSONObject> {
    public JsonRequest(BaseRequest2.Builder<JsonRequest, JSONObject> builder) {
        super(builder);
        // retryCount is reset to 0 after the superclass has copied the builder, overriding
        // whatever the builder held. createRequest later passes it as the response code that
        // counts as success.
        retryCount = 0;
    }

    /**
     * Concrete builder whose build always returns a JsonRequest made by buildJsonRequest.
     */
    public static class Builder extends BaseRequest2.Builder {

        public Builder(Context context, RequestQueue requestQueue) {
            super(context, requestQueue);
        }

        @Override
        public BaseRequest2 build() {
            return buildJsonRequest();
        }

        public JsonRequest buildJsonRequest() {
            // An absent body becomes an empty object, so JsonBodyRequest can always call
            // body.toString() when encoding it.
            if (body == null) {
                body = new JSONObject();
            }

            // A missing url fails here, before any request object exists.
            if (url == null) {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return new JsonRequest(this);
        }


    }

    /**
     * Requests built from here use the queue returned by VolleyHelper.getDiskRequestQueue rather
     * than one supplied by the caller.
     */
    public static BaseRequest2.Builder<JsonRequest, JSONObject> newBuilder(Context appContext) {
        return new Builder(appContext, VolleyHelper.getDiskRequestQueue(appContext));
    }

    /**
     * When logging is on, logs the method, url, parameters, auth key and parsed reply. It then
     * forwards the reply to the caller's success listener if one was set.
     */
    private void handleResponse(String authKey, JSONObject jsonObject) {
        if (AppLogger.isLoggingEnabled()) {
            AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + method);
            AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (jsonParams != null ? jsonParams.toString() : ""));
            AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + authKey);
            AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (jsonObject != null ? jsonObject.toString() : ""));
            AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (successListener != null) {
            successListener.onSuccess(jsonObject);
        }
    }

    /**
     * Mirrors handleResponse for failures, logging the error message and forwarding the error to
     * the caller's error listener if one was set.
     */
    private void handleError(String authKey, VolleyError volleyError) {
        if (AppLogger.isLoggingEnabled()) {
            AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + method);
            AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (jsonParams != null ? jsonParams.toString() : ""));
            AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + authKey);
            AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (volleyError != null ? volleyError.getMessage() : ""));
            AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (errorListener != null) {
            errorListener.onError(volleyError);
        }
    }

    @Override
    public Request<?> createRequest(String authKey, JSONObject body) {
        // Both lambdas capture authKey so the log lines in handleResponse and handleError can show
        // which key the call used.
        ResponseCallbacks.SuccessListener<JSONObject> successListener = (JSONObject jsonObject) -> handleResponse(authKey, jsonObject);
        ResponseCallbacks.ErrorListener errorListener = (VolleyError volleyError) -> handleError(authKey, volleyError);

        // shouldCache is passed as the encrypted flag that decides whether Convert.decode runs on
        // the reply. retryCount is passed as the success code compared with the envelope's code.
        Request<String> request = new JsonBodyRequest(method, url, body, authKey, shouldCache, successListener, errorListener, retryCount);

        // A cachePolicy set on the builder replaces the retry policy entirely.
        if (cachePolicy != null) {
            request.setRetryPolicy(cachePolicy);
        } else {
            // Default is a 10,000 ms timeout, one retry and multiplier 1. Volley's
            // DefaultRetryPolicy grows the timeout by timeout times multiplier, so the first try
            // waits 10 s and the retry 20 s.
            request.setRetryPolicy(new DefaultRetryPolicy(10 * 1000, 1, 1f));
        }

        if (AppLogger.isLoggingEnabled()) {
            AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + method);
            AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            // The logged parameters prefer jsonArrayParams when set; otherwise they show
            // jsonParams, or an empty string.
            if (jsonArrayParams != null) {
                AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + jsonArrayParams.toString());
            } else {
                AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (jsonParams != null ? jsonParams.toString() : ""));
            }
            AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + authKey);
            AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // The request is only returned; adding it to a queue is left to the caller.
        return request;
    }



    public static class JsonBodyRequest extends TextRequest {
        /**
         * Matches the value Volley uses for Request.Method.GET.
         */
        public static final int METHOD_GET = 0;

        private String authKey;
        private int successCode = 0;
        private boolean encrypted;


        public JsonBodyRequest(int method, String url, JSONObject body, String authKey, boolean encrypted, ResponseCallbacks.SuccessListener<JSONObject> listener, ResponseCallbacks.ErrorListener errorListener, int successCode) {
            // The body is sent as Convert.encode of the JSON text. The listener given to the
            // superclass receives the string chosen by parseResponse and parses it as a JSON
            // object. Text that is not a JSON object goes to errorListener as a VolleyError
            // wrapping the JSONException.
            super(method, url, Convert.encode(body.toString()), (String response) -> {
                if (listener != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        listener.onSuccess(jsonObject);
                    } catch (JSONException e) {
                        errorListener.onError(new VolleyError(e));
                    }
                }
            }, errorListener);
            this.encrypted = encrypted;
            if (AppLogger.isLoggingEnabled()) {
                AppLogger.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + Convert.encode(body.toString()));
            }
            this.successCode = successCode;
            this.authKey = authKey;
            try {
                // If authKey is JSON text holding a particular key, that key is stripped and the
                // remaining object's text becomes the header value. An authKey that does not parse
                // as a JSON object is kept unchanged.
                JSONObject obj = new JSONObject(authKey);
                if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    obj.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    this.authKey = obj.toString();
                }
            } catch (JSONException ignored) {
            }
        }

        @Override
        public void deliverResponse(String response) {
            // Every delivery goes through parseResponse, so the envelope check runs before the
            // constructor's listener sees anything.
            parseResponse(response);
        }

        // Delivers the payload field when the response code matches, otherwise reports a server error.
        public void parseResponse(String response) {
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + response);
            // A null response still reaches the listener, as a fixed string rather than nothing.
            if (response == null) {
                super.deliverResponse(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            try {
                JSONObject json = new JSONObject(response);
                // optInt yields 0 when the code field is missing or not numeric. With successCode
                // 0, a reply lacking a code therefore counts as success.
                int code = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));

                if (code == successCode) {
                    String data = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // An empty payload, or one equal to a particular decoded string, is replaced
                    // by a fixed string before delivery.
                    if (data == null || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(data) || "".equals(data)) {
                        super.deliverResponse(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        super.deliverResponse(data);
                    }
                } else {
                    // On any other code, the code and the envelope's message field go into a
                    // YGServerError sent down the error path instead of to the listener.
                    String message = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    YGServerError yGError = new YGServerError();
                    yGError.setErrorCode(code);
                    yGError.setMessage(message);
                    deliverError(yGError);
                }
            } catch (Exception e) {
                if (AppLogger.isLoggingEnabled()) {
                    e.printStackTrace();
                }
                // Any exception in the try block, including a reply that is not JSON, becomes a
                // ParseError carrying the original stack trace.
                ParseError error = new ParseError(e);

                error.setStackTrace(e.getStackTrace());
                deliverError(error);
            }
        }

        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            // With a non-empty auth key the request carries exactly one header, built fresh, and
            // the superclass headers are not merged in. Otherwise the superclass headers are used
            // as they are.
            if (!TextUtils.isEmpty(authKey)) {
                Map<String, String> headers = new HashMap<>();
                headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}), authKey);
                return headers;
            }
            return super.getHeaders();
        }

        @Override
        public String getBodyContentType() {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        @Override
        public Response<String> parseNetworkResponse(NetworkResponse response) {
            Response<String> parsed;

            try {
                // Raw bytes are turned into text with the platform default charset; when encrypted
                // is true, that text goes through Convert.decode first. Cache headers come from
                // the network response, so Volley's cache entry follows the server's headers.
                parsed = Response.success(encrypted ? Convert.decode(new String(response.data)) :
                    new String(response.data),
                    HttpHeaderParser.parseCacheHeaders(response));
            } catch (Exception e) {
                // Decoding failures become a ParseError here, so parseResponse never runs for a
                // reply that could not be decoded.
                return Response.error(new ParseError(e));
            }
            return parsed;
        }
    }
}
