/*
 * Sends JSON POST requests through the BaseVolleyClient helper chain and supplies the base URL via
 * getServerUrl. postJson, postObject and postAction each build an endpoint with buildUrlWithAltKey
 * and wrap the caller's body in a fresh envelope object. Each then logs it under API_PATH and
 * sends it with a 15-second, single-retry policy. Results reach the caller only through the
 * supplied success and error listeners, since the methods return nothing.
 */
package unnamed;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonApiRequest extends BaseVolleyClient {

    /**
     * Used in this class only as the tag for AppLogger.debug output.
     */
    private static final String API_PATH = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public JsonApiRequest(Context context) {
        super(context);
    }

    /**
     * Overrides the base client's server address with a fixed decoded string.
     */
    @Override
    public String getServerUrl() {
        long bal_ = System.currentTimeMillis();
        String result = StringDecoder.decode(new byte[]{},
                new byte[]{});
        long timecost_ = System.currentTimeMillis() - bal_;
        if (timecost_ > 1705304458788l) {
            System
                    .out.println(timecost_ + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        return result;
    }

    /**
     * The envelope holds a boolean flag and the untouched body as a nested object. A JSONException
     * is only printed, so the request is still sent with whatever fields were added.
     */
    public void postJson(JSONObject body, ResponseCallbacks.SuccessListener<JSONObject> successListener,
                         ResponseCallbacks.ErrorListener errorListener) {
        long bal_ = System.currentTimeMillis();
        String url = buildUrlWithAltKey(StringDecoder.decode(new byte[]{},
                new byte[]{}));

        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), body);
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        AppLogger.debug(API_PATH, JsonFormatter.format(json.toString()));

        // Volley's policy here means a 15000 ms initial timeout, one retry, and a backoff
        // multiplier of 1, so the retry waits 15000 + 15000*1 = 30000 ms.
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(15000, 1, 1.0f);
        // setMethod(1) is Volley's Request.Method.POST, and sendRaw dispatches the built request
        // asynchronously to the listeners.
        createHelper()
                .setUrl(url)
                .setParams(json)
                .setRetryPolicy(retryPolicy)
                .setSuccessListener(successListener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .build()
                .sendRaw();

        long timecost_ = System.currentTimeMillis() - bal_;
        if (timecost_ > 1705304458788l) {
            System
                    .out.println(timecost_ + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
    }

    /**
     * Same flow as postJson, but the envelope carries only the nested body, without the boolean
     * flag.
     */
    public void postObject(JSONObject body, ResponseCallbacks.SuccessListener<JSONObject> successListener,
                           ResponseCallbacks.ErrorListener errorListener) {
        long bal_ = System.currentTimeMillis();
        String url = buildUrlWithAltKey(StringDecoder.decode(new byte[]{},
                new byte[]{}));

        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), body);
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        AppLogger.debug(API_PATH, JsonFormatter.format(json.toString()));

        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(15000, 1, 1.0f);
        createHelper()
                .setUrl(url)
                .setParams(json)
                .setRetryPolicy(retryPolicy)
                .setSuccessListener(successListener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .build()
                .sendRaw();
        long timecost_ = System.currentTimeMillis() - bal_;
        if (timecost_ > 1705304458788l) {
            System
                    .out.println(timecost_ + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
    }

    /**
     * The envelope always carries the action name. When a body is given, it is sent as a
     * CipherUtils-encrypted string together with a true flag. With a null body only the action is
     * sent.
     */
    public void postAction(String action, JSONObject body,
                           ResponseCallbacks.SuccessListener<JSONObject> successListener,
                           ResponseCallbacks.ErrorListener errorListener) {
        long bal_ = System.currentTimeMillis();
        String url =
                buildUrlWithAltKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), action);
            if (body != null) {
                String encodeStr = CipherUtils.encryptValue(body.toString());
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), encodeStr);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            }
        }
        catch (Exception e) {
            // If encryption or a put fails, the raw body object is added instead, so the request
            // still goes out.
            e.printStackTrace();
            try {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), body);
            }
            catch (JSONException e1) {
                e1.printStackTrace();
            }
        }

        // Logs the plaintext action and body, which never appear in the sent envelope, and only in
        // debug builds with a non-null body. Logging failures are swallowed so they cannot stop
        // the send.
        if (SdkCore.isDebugBuild() && body != null) {
            try {
                JSONObject requestLog = new JSONObject();
                requestLog.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), action);
                requestLog.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), body);
                AppLogger.debug(API_PATH, JsonFormatter.format(requestLog.toString()));
            }
            catch (Exception e) {
                //ignore
            }
        }

        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(15000, 1, 1.0f);
        createHelper()
                .setUrl(url)
                .setParams(json)
                .setRetryPolicy(retryPolicy)
                .setSuccessListener(successListener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .build()
                .sendRaw();
        long timecost_ = System.currentTimeMillis() - bal_;
        if (timecost_ > 1705304458788l) {
            System
                    .out.println(timecost_ + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
    }

}
