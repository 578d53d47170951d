/*
 * Sends an encoded JSON body and hands the reply to the caller as a JSONObject. The constructor
 * encodes the body with Convert.encode and wraps the caller's listener in a String listener that
 * parses the delivered text. parseNetworkResponse gunzips and decodes the raw bytes, then
 * deliverResponse checks an embedded status object and routes the reply either to the success
 * listener or to an error built by buildServerError. deliverError replaces any incoming error with
 * a CommonServerError that holds a small JSON summary.
 */
package unnamed;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.syvetor.basis.net.CommonServerError;
import com.talratra.guang.convert.Convert;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonPostRequest extends TextRequest {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    // 成功的返回码
    public static final int SUCCESS_CODE = 1;

    // 决定 URL 使用哪个前缀
    private boolean useBaseUrl = true;

    private String url;

    private String requestBody;

    public JsonPostRequest(String url, JSONObject requestBody, ResponseCallbacks.SuccessListener<JSONObject> successListener,
                           ResponseCallbacks.ErrorListener errorListener) {
        // Delegates with method -1; TextRequest decides what that value means.
        this(-1, url, requestBody, successListener, errorListener);
    }

    public JsonPostRequest(int requestMethod, String url, JSONObject requestBody,
                           final ResponseCallbacks.SuccessListener<JSONObject> successListener, ResponseCallbacks.ErrorListener errorListener) {
        super(
                requestMethod,
                url,
                requestBody == null ? null : Convert.encode(requestBody.toString()),
                new ResponseCallbacks.SuccessListener<String>() {
                    @Override
                    public void onSuccess(String string) {
                        // With a null successListener the parsed reply is dropped; a JSON parse
                        // failure is sent to errorListener instead.
                        if (successListener != null) {
                            try {
                                JSONObject response = new JSONObject(string);
                                successListener.onSuccess(response);
                            } catch (JSONException e) {
                                errorListener.onError(new VolleyError(e));
                            }
                        }
                    }
                },
                errorListener
        );
        this.url = url;
        // String.valueOf turns a null body into the text "null" for logs and reports.
        this.requestBody = String.valueOf(requestBody);
        setRetryPolicy();
    }

    /**
     * Reads the fields with optInt and optString, so missing ones become 0 or an empty string.
     * errCode becomes the status, and the failure is reported before the error is returned.
     */
    public static CommonServerError buildServerError(String url, String requestBody, JSONObject errorJson, String response, int errCode) {
        String code = StringDecoder.decode(new byte[]{}, new byte[]{});
        int errorCode = errorJson.optInt(code);
        String message = errorJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        CommonServerError error = new CommonServerError(StringDecoder.decode(new byte[]{}, new byte[]{}) + errorJson);
        error.setStatus(errCode);
        error.setErrorCode(errorCode);
        error.setMessage(message);
        error.setResponse(response);

        EventReporter8.getInstance().reportEvent(url, requestBody, errorJson);
        return error;
    }

    private void setRetryPolicy() {
        // Uses a 10 second timeout, zero retries and a backoff multiplier of 0, so a timed-out
        // request fails once without retrying.
        setRetryPolicy(new DefaultRetryPolicy(10000, 0, 0f));
    }

    public void setUseBaseUrl(boolean useBaseUrl) {
        this.useBaseUrl = useBaseUrl;
    }


    @Override
    public void deliverResponse(String string) {
        try {
            // A null body goes through this class's deliverError, so it is wrapped the same way as
            // a network error.
            if (string == null) {
                deliverError(new VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{})));
                return;
            }
            JSONObject response = new JSONObject(string);
            if (AppLogger.isLoggingEnabled()) {
                String str = "\n" + String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), url, requestBody, response.toString());
            }
            // check error
            JSONObject errorJson = response.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int resultCode = errorJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int errCode = errorJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            // A reply succeeds only when resultCode is 1 and the second code is 0 or absent. Both
            // failure branches pass resultCode as the status and call super.deliverError, so
            // server errors skip this class's wrapping.
            if (resultCode != SUCCESS_CODE) {
                super.deliverError(buildServerError(url, requestBody, errorJson, string, resultCode));
            } else if (errCode != 0) {
                super.deliverError(buildServerError(url, requestBody, errorJson, string, resultCode));
            } else {
                super.deliverResponse(string);
            }

            // Runs after every reply that parses, whether it succeeded or failed, but not when
            // parsing throws.
            EventReporter8.getInstance().reportIfLarge(url, requestBody, errorJson);
        } catch (JSONException e) {
            super.deliverError(new ParseError(e));
        }
    }

    @Override
    public String getUrl() {
        // Both branches prepend a decoded prefix to the stored url; useBaseUrl picks which prefix
        // is used.
        return useBaseUrl ? (StringDecoder.decode(new byte[]{}, new byte[]{}) + url)
                : (StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        try {
            // Reverses the request encoding by gunzipping the raw bytes to text and then applying
            // Convert.decode. Any failure becomes a ParseError instead of being thrown.
            String userData = Convert.decode(FileUtils4.gunzipToString(response.data));

            return Response.success(userData,
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    public void deliverError(VolleyError error) {
        // The summary always holds a numeric flag of 1. When the error carries a body that parses
        // as JSON, that body is added under a second key. Failures from put are ignored, so the
        // summary is still sent.
        JSONObject errorJson = new JSONObject();
        try {
            errorJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        } catch (Exception e) {

        }
        if (error.networkResponse != null && error.networkResponse.data != null) {
            try {
                errorJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new JSONObject(new String(error.networkResponse.data)));
            } catch (Exception e) {
            }
        }
        // The original VolleyError is not passed on; listeners only see this summary in the
        // response field.
        CommonServerError errorDeliver = new CommonServerError();
        errorDeliver.setResponse(errorJson.toString());
        super.deliverError(errorDeliver);

        // Logging and log reporting happen only after delivery, and only when AppLogger logging is
        // enabled.
        if (AppLogger.isLoggingEnabled()) {
            String netError = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), url, requestBody, error.toString());
            String str = "\n" + netError;
            EventReporter8.getInstance().reportLog(url, netError);
        }
    }
}
