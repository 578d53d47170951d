/*
 * A Volley JSON request whose response body is read as gzip, parsed as JSON and then checked
 * against a status code before it reaches the success listener. parseNetworkResponse runs first,
 * on Volley's network thread, and yields a JSONObject or a ParseError. deliverResponse then hands
 * that envelope to parseResponse, which compares its return code with successCode and delivers
 * either a payload object or an error. The bodyJson string, with one key removed in the
 * constructor, is sent as a request header rather than in the body.
 */
package unnamed;

import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.talratra.guang.base.net.YGServerError;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonResponseRequest extends JsonObjectRequest {
    private String bodyJson;
    /**
     * The return code the server must send for a response to count as success. It is STATUS_OK
     * unless the seven-argument constructor passes another value.
     */
    private int successCode = STATUS_OK;

    public static final int STATUS_OK = 0;
    public static final int STATUS_ERROR = -1;
    public static final int STATUS_AUTH_ERROR = -2;
    public static final int STATUS_PARSE_ERROR = -3;
    public static final int STATUS_SERVER_ERROR = -4;

    public JsonResponseRequest(int method, String url, JSONObject jsonRequest, String bodyJson, ResponseCallbacks.SuccessListener<JSONObject> listener,
                               ResponseCallbacks.ErrorListener errorListener) {
        // Passes STATUS_OK, so these requests succeed only on return code 0.
        this(method, url, jsonRequest, bodyJson, listener, errorListener, STATUS_OK);
    }

    public JsonResponseRequest(int method, String url, JSONObject jsonRequest, String bodyJson, ResponseCallbacks.SuccessListener<JSONObject> listener,
                               ResponseCallbacks.ErrorListener errorListener, int statusKeyValue) {
        super(method, url, jsonRequest, listener, errorListener);
        this.bodyJson = bodyJson;
        // Drop this key from the body JSON when it is present
        try {
            // When bodyJson is not valid JSON, the JSONException is caught and bodyJson is kept
            // unchanged. The field is rewritten only when the key was present.
            JSONObject jsonObject = new JSONObject(bodyJson);
            if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                jsonObject.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                this.bodyJson = jsonObject.toString();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        this.successCode = statusKeyValue;
    }

    @Override
    public void deliverResponse(JSONObject response) {
        long startTime = System.currentTimeMillis();
        // The plain superclass delivery is skipped here. parseResponse calls super.deliverResponse
        // itself, and only after the status check passes.
        parseResponse(response);
        long cos = System.currentTimeMillis() - startTime;
        if (cos > 1705304459260L) {
            System.out.println(cos + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void parseResponse(JSONObject response) {
        long startTime = System.currentTimeMillis();
        AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + response);
        try {
            // optInt returns 0 for a missing or non-numeric field, so with the default successCode
            // of 0 an envelope without a return code counts as success.
            int retCode = response.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (retCode == successCode) {
                String msg = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A message equal to the decoded constant, or an empty or missing one (optString
                // gives ""), delivers an empty object in place of the payload field.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(msg) || "".equals(msg)) {
                    super.deliverResponse(new JSONObject());
                } else {
                    // optJSONObject returns null when the field is absent or not an object, so the
                    // listener can receive null.
                    super.deliverResponse(response.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
            } else {
                String msg = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Any code that does not match reaches the error listener as a YGServerError
                // carrying the code and the server message. For example, -1 fails when successCode
                // is 0.
                YGServerError e = new YGServerError();
                e.setErrorCode(retCode);
                e.setMessage(msg);
                deliverError(e);
            }
        } catch (Exception e) {
            // This path is also taken when the response is null or the success listener throws
            // inside super.deliverResponse. Both become a ParseError for the error listener.
            if (AppLogger.isLoggingEnabled()) {
                e.printStackTrace();
            }
            ParseError error = new ParseError(e);
            error.setStackTrace(e.getStackTrace());
            deliverError(error);
        }
        long cos = System.currentTimeMillis() - startTime;
        if (cos > 1705304459260L) {
            System.out.println(cos + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        long startTime = System.currentTimeMillis();
        // A non-empty bodyJson gives a map holding only that one header, and the superclass
        // headers are not merged in. Otherwise the superclass headers are used.
        if (!TextUtils.isEmpty(bodyJson)) {
            Map<String, String> params = new HashMap<String, String>();
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), bodyJson);
            long cos = System.currentTimeMillis() - startTime;
            if (cos > 1705304459260L) {
                System.out.println(cos + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return params;
        }
        Map<String, String> super_getParams = super.getHeaders();
        long cos = System.currentTimeMillis() - startTime;
        if (cos > 1705304459260L) {
            System.out.println(cos + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return super_getParams;
    }

    @Override
    public String getBodyContentType() {
        long startTime = System.currentTimeMillis();
        String super_getBodyContentType = StringDecoder.decode(new byte[]{}, new byte[]{});
        long cos = System.currentTimeMillis() - startTime;
        if (cos > 1705304459260L) {
            System.out.println(cos + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return super_getBodyContentType;
    }

    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        long startTime = System.currentTimeMillis();
        try {
            // The raw bytes go through FileUtils4.gunzipToString before parsing. Any exception
            // from it or from JSON parsing becomes a ParseError response, and the cache entry
            // comes from the HTTP response headers.
            String jsonString = FileUtils4.gunzipToString(response.data);
            JSONObject jsonObject = new JSONObject(jsonString);
            Response<JSONObject> success = Response.success(jsonObject, HttpHeaderParser.parseCacheHeaders(response));
            long cos = System.currentTimeMillis() - startTime;
            if (cos > 1705304459260L) {
                System.out.println(cos + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return success;
        } catch (Exception e) {
            Response<JSONObject> error = Response.error(new ParseError(e));
            long cos = System.currentTimeMillis() - startTime;
            if (cos > 1705304459260L) {
                System.out.println(cos + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return error;
        }
    }

    @Override
    public byte[] getBody() {
        long startTime = System.currentTimeMillis();
        // The body is whatever JsonObjectRequest built from jsonRequest; bodyJson is never part of
        // it.
        byte[] super_getBody = super.getBody();
        long cos = System.currentTimeMillis() - startTime;
        if (cos > 1705304459260L) {
            System.out.println(cos + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return super_getBody;
    }
}
