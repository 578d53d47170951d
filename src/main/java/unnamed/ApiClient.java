/*
 * Builds and sends JSON requests to endpoints whose paths are held as decoded string constants.
 * Each request method turns one path constant into a URL through encryptWithKey, fills a
 * JSONObject body from its arguments, and passes the URL, body and both listeners to a JsonRequest
 * builder with a retry count of 1. The request is then sent, and results reach the caller only
 * through the success and error listeners. Each public method times its own work and prints the
 * elapsed milliseconds only when they exceed a fixed constant. The server URL and token are
 * supplied to the base client through the two overrides.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

// 定义网络请求相关的网络交互子类
public class ApiClient extends BaseVolleyClient {

    /**
     * Passes the context to the base client; the request methods later use the inherited
     * appContext when creating builders.
     */
    public ApiClient(Context context) {
        super(context);
    }

    /**
     * Each path constant is decoded once, at class initialisation, and picks the endpoint for one
     * request method.
     */
    private static final String optionalKeyPathA = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String pathWithParams = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String optionalKeyPath = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String optionalKeyPathB = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String paramsPath = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String noParamsPath = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String requiredKeyPath = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Supplies the base client's server URL from a string that is decoded again on every call.
     */
    @Override
    public String getServerUrl() {
        long startTime = System.currentTimeMillis();
        String url = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        // The message is printed only when the elapsed time is greater than this constant;
        // otherwise the method just returns its value.
        if (elapsed > 1705304459031L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return url;
    }

    /**
     * Supplies the base client's token, which is whatever DeviceInfoCollector2.getOaid returns,
     * read again on every call.
     */
    @Override
    public String getToken() {
        long startTime = System.currentTimeMillis();
        String token = DeviceInfoCollector2.getOaid();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459031L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return token;
    }

    public void requestWithOptionalKey(String keyValue, ResponseCallbacks.SuccessListener<JSONObject> successListener, ResponseCallbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        // The path goes through encryptWithKey, and its result becomes the request URL.
        String encrypted = encryptWithKey(optionalKeyPath);
        JSONObject params = null;
        // With a null or empty keyValue the body stays null rather than becoming an empty object,
        // so no JSON fields are set.
        if (!TextUtils.isEmpty(keyValue)) {
            params = new JSONObject();
            try {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), keyValue);
            } catch (JSONException e) {
            }
        }
        // All the request methods share this builder chain, and each request is given a retry
        // count of 1.
        BaseRequest2.Builder<JsonRequest, JSONObject> builder = JsonRequest.newBuilder(appContext)
                .setUrl(encrypted)
                .setBody(params)
                .setSuccessListener(successListener)
                .setErrorListener(errorListener)
                .setRetryCount(1);
        JsonRequest request = builder.build();
        // The request is only sent here; its outcome reaches the caller through the listeners and
        // is never returned.
        request.send();
        // This timing covers building and sending the request, not the response.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459031L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends a request to the no-parameter path.
     */
    public void requestWithEmptyBody(ResponseCallbacks.SuccessListener<JSONObject> successListener, ResponseCallbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String encrypted = encryptWithKey(noParamsPath);
        // Unlike requestWithOptionalKey, this method always sends a non-null body, even though the
        // body is an empty object.
        JSONObject params = new JSONObject();
        BaseRequest2.Builder<JsonRequest, JSONObject> builder = JsonRequest.newBuilder(appContext)
                .setUrl(encrypted)
                .setBody(params)
                .setSuccessListener(successListener)
                .setErrorListener(errorListener)
                .setRetryCount(1);
        JsonRequest request = builder.build();
        request.send();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459031L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends paramA, paramB and a fixed value of 1, plus timestamp when it is not empty.
     */
    public void requestWithParams(String timestamp, String paramA, int paramB, ResponseCallbacks.SuccessListener<JSONObject> successListener, ResponseCallbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String encrypted = encryptWithKey(paramsPath);
        JSONObject params = new JSONObject();
        try {
            // An empty or null timestamp is left out of the body instead of being sent as an empty
            // value.
            if (!TextUtils.isEmpty(timestamp)) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), timestamp);
            }
            // On Android's org.json, putting a null value removes the key, so a null paramA leaves
            // this field out. For example, (timestamp "", paramA null, paramB 5) yields a body
            // with only the paramB field and the constant field.
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), paramA);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), paramB);
            // This field is always 1, whatever the caller passes.
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        } catch (JSONException e) {
        }
        BaseRequest2.Builder<JsonRequest, JSONObject> builder = JsonRequest.newBuilder(appContext)
                .setUrl(encrypted)
                .setBody(params)
                .setSuccessListener(successListener)
                .setErrorListener(errorListener)
                .setRetryCount(1);
        JsonRequest request = builder.build();
        request.send();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459031L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always sends a body object holding only the token field; no emptiness check is made here.
     */
    public void requestWithRequiredKey(String token, ResponseCallbacks.SuccessListener<JSONObject> successListener, ResponseCallbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String encrypted = encryptWithKey(requiredKeyPath);
        JSONObject params = new JSONObject();
        try {
            // A null token is not an error here: org.json drops the key, so the body goes out
            // empty.
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
        } catch (JSONException e) {
        }
        BaseRequest2.Builder<JsonRequest, JSONObject> builder = JsonRequest.newBuilder(appContext)
                .setUrl(encrypted)
                .setBody(params)
                .setSuccessListener(successListener)
                .setErrorListener(errorListener)
                .setRetryCount(1);
        JsonRequest request = builder.build();
        request.send();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459031L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Works like requestWithParams but targets pathWithParams and sends two int fields. Both
     * timestamp and fieldD are optional.
     */
    public void requestWithOptionalFields(String timestamp, String fieldA, int fieldB, int fieldC, String fieldD, ResponseCallbacks.SuccessListener<JSONObject> successListener, ResponseCallbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String encrypted = encryptWithKey(pathWithParams);
        JSONObject params = new JSONObject();
        try {
            if (!TextUtils.isEmpty(timestamp)) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), timestamp);
            }
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fieldA);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fieldB);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fieldC);
            // fieldD is added last and only when it is non-empty. For example, ("t", "a", 1, 2,
            // "") yields four fields.
            if (!TextUtils.isEmpty(fieldD)) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fieldD);
            }
        } catch (JSONException e) {
        }
        BaseRequest2.Builder<JsonRequest, JSONObject> builder = JsonRequest.newBuilder(appContext)
                .setUrl(encrypted)
                .setBody(params)
                .setSuccessListener(successListener)
                .setErrorListener(errorListener)
                .setRetryCount(1);
        JsonRequest request = builder.build();
        request.send();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459031L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Identical to requestWithOptionalKey except that it targets optionalKeyPathA. It also sends a
     * null body when keyValue is empty.
     */
    public void requestWithOptionalKeyAlt(String keyValue, ResponseCallbacks.SuccessListener<JSONObject> successListener, ResponseCallbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String encrypted = encryptWithKey(optionalKeyPathA);
        JSONObject params = null;
        if (!TextUtils.isEmpty(keyValue)) {
            params = new JSONObject();
            try {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), keyValue);
            } catch (JSONException e) {
            }
        }
        BaseRequest2.Builder<JsonRequest, JSONObject> builder = JsonRequest.newBuilder(appContext)
                .setUrl(encrypted)
                .setBody(params)
                .setSuccessListener(successListener)
                .setErrorListener(errorListener)
                .setRetryCount(1);
        JsonRequest request = builder.build();
        request.send();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459031L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Uses optionalKeyPathB. In contrast to the two methods above, it sends an empty object rather
     * than null when keyValue is empty.
     */
    public void requestWithOptionalKeyOnly(String keyValue, ResponseCallbacks.SuccessListener<JSONObject> successListener, ResponseCallbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String encrypted = encryptWithKey(optionalKeyPathB);
        // The body is created before the emptiness check, so the body passed to the builder is
        // never null here.
        JSONObject params = new JSONObject();
        try {
            if (!TextUtils.isEmpty(keyValue)) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), keyValue);
            }
        } catch (JSONException e) {
        }
        BaseRequest2.Builder<JsonRequest, JSONObject> builder = JsonRequest.newBuilder(appContext)
                .setUrl(encrypted)
                .setBody(params)
                .setSuccessListener(successListener)
                .setErrorListener(errorListener)
                .setRetryCount(1);
        JsonRequest request = builder.build();
        request.send();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459031L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
