/*
 * Wraps a Volley JSON object request so that each call sends a JSON body, receives a
 * gzip-compressed JSON reply, and is split into success or a server error by fields inside that
 * reply. The constructors keep the raw url and the body string, which later feed debug logs, event
 * reports and the error built by buildServerError. parseNetworkResponse runs first and unzips and
 * parses the bytes. deliverResponse then reads a nested result object and sends either the whole
 * reply to the success listener or a CommonServerError to the error path. getUrl builds the final
 * address from a prefix and the stored url, chosen by the useAltUrl flag.
 */
package unnamed;

import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.syvetor.basis.net.CommonServerError;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonApiRequest2 extends JsonObjectRequest {

    /**
     * Unprefixed url as passed in; getUrl adds the prefix on each call, while logs, reports and
     * errors use this raw form.
     */
    private String url;
    /**
     * Body text used only for logs, reports and errors; a null request is stored as "{}", so this
     * is never null.
     */
    private String requestBody;
    /**
     * Set after construction by createCacheable or setUseAltUrl, and read by getUrl to pick the
     * prefix.
     */
    private boolean useAltUrl = false;
    /**
     * The reply's error code must equal this, and its code field must be zero, for deliverResponse
     * to report success.
     */
    public static final int SUCCESS_CODE = 1;

    public JsonApiRequest2(String url, JSONObject jsonRequest,
            ResponseCallbacks.SuccessListener<JSONObject> listener, ResponseCallbacks.ErrorListener errorListener) {
        super(url, jsonRequest, listener, errorListener );
        this.url = url;
        // The null check comes after super, so the parent still receives the original null; only
        // the stored body string is replaced.
        if (jsonRequest == null) {
            jsonRequest = new JSONObject();
        }
        requestBody = jsonRequest.toString();
        DebugLog.logWarning(jsonRequest.toString());
        applyRetryPolicy();
    }

    public JsonApiRequest2(int method, String url, JSONObject jsonRequest,
            ResponseCallbacks.SuccessListener<JSONObject> listener, ResponseCallbacks.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener );
        this.url = url;
        requestBody = (jsonRequest == null ? new JSONObject() : jsonRequest).toString();
        applyRetryPolicy();
    }


    private void applyRetryPolicy() {
        // 10 second timeout, zero retries and no backoff, so a timed-out request fails at once
        // instead of being resent.
        setRetryPolicy(new DefaultRetryPolicy(10000, 0, 0.0F));
    }

    /**
     * 创建一个 useAltUrl 为 true 的请求
     */
    public static JsonApiRequest2 createCacheable(String url, JSONObject jsonRequest,
                                                  ResponseCallbacks.SuccessListener<JSONObject> listener, ResponseCallbacks.ErrorListener errorListener){
        // Uses the four-argument constructor, so the HTTP method is the one the parent picks for
        // that form, and the body is logged.
        JsonApiRequest2 r = new JsonApiRequest2(url,jsonRequest,listener,errorListener);
        r.setUseAltUrl(true);
        return r;
    }

    public void setUseAltUrl(boolean useAltUrl){
        this.useAltUrl = useAltUrl;
    }

    /**
     * 构建服务端错误对象
     * 错误码为 4 时直接弹出提示
     */
    public static CommonServerError buildServerError(String url, String requestBody, JSONObject request, JSONObject response, int code) {
        // optInt and optString give 0 and an empty string when a key is missing, so a missing code
        // never shows the toast.
        int errorCode = response.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String msg = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if(errorCode == 4)
            ToastUtils2.showToast(SdkCore.getApplication(),msg);
        // The error text is a prefix plus the full reply JSON; status holds the code passed by the
        // caller, which deliverResponse fills with the reply's error code.
        CommonServerError error = new CommonServerError(StringDecoder.decode(new byte[]{}, new byte[]{})+response.toString());
        error.setStatus(code);
        error.setErrorCode(errorCode);
        error.setMessage(msg);
        if(DebugConfig.isDebug()){
            Log.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode +"   "+msg+"   "+url);
        }
        // The failing call is reported on every server error, whether or not debug mode is on.
        EventReporter8.getInstance().reportEvent(url,requestBody,request);
        return error;
    }

    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            // Every body is treated as gzip data; bytes that are not gzip, or text that is not a
            // JSON object, throw and become a ParseError.
            String jsonString = FileUtils4.gunzipToString(response.data);
            JSONObject json = new JSONObject(jsonString);

            // Cache headers are taken from the response so Volley's cache rules still apply.
            return Response.success(json, HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }


    @Override
    public void deliverResponse(JSONObject response) {
        try {
            DebugLog.logWarning(response.toString());
            if(DebugConfig.isDebug()){
                String tag = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), url, requestBody, response.toString());
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String line = "\n" + tag;
            }
            // getJSONObject throws when the nested object is missing, so the catch below delivers
            // a ParseError.
            JSONObject result = response.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int errorCode = result.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Example: errorCode 1 with code 0 succeeds; errorCode 1 with code 2, or errorCode 4
            // with any code, takes the error path.
            int code = result.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}),0);
            if (errorCode == SUCCESS_CODE && code == 0) {
                super.deliverResponse(response);
            } else {
                // The whole reply is passed as request and the nested result as response, so
                // buildServerError reads its code and message from the nested object.
                super.deliverError(buildServerError(url,requestBody,response,result,errorCode));
            }

            if(DebugConfig.isDebug()){
                // Debug only: a size field above 500 in the reply is logged together with the
                // cache key.
                int size = response.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if(size > 500){
					Log.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{})+size +"   "+ getCacheKey() );
				}
            }

            // Runs after both outcomes, success and server error alike.
            EventReporter8.getInstance().reportIfLarge(url,requestBody,response);

        } catch (JSONException e) {
            e.printStackTrace();
            super.deliverError(new ParseError(e));
        }
    }

    @Override
    public void deliverError(VolleyError error) {
        // The listener is called first; in debug mode the failure is then formatted with url, body
        // and error text and sent as a log report.
        super.deliverError(error);

        if(DebugConfig.isDebug()){
            String  tag = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),url,requestBody,error.toString());
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String line = "\n" + tag;
            EventReporter8.getInstance().reportLog(url,tag );
        }
    }

    @Override
    public String getUrl(){
        // Volley calls getUrl when sending and for the default cache key, so the flag must be set
        // before the request is queued.
        if (useAltUrl) {
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + url;
        } else {
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + url;
        }
    }

}
