/*
 * Sends device-identifier requests as signed JSON bodies through ApiRequest. Both post methods
 * turn a decoded string into the URL with the inherited encryptWithKey, put the caller's values
 * under decoded keys, and call sendSigned() with a short retry policy. The getServerUrl() and
 * getToken() overrides feed the base client, and getToken() returns
 * DeviceInfoCollector2.getOaid(). Each method times itself and prints the elapsed value only above
 * a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网络请求客户端
 */
public class SdkConfigRequester extends BaseVolleyClient {

    public SdkConfigRequester(Context context) {
        super(context);
    }

    /**
     * Returns a freshly decoded server string on every call; nothing is cached.
     */
    @Override
    public String getServerUrl() {
        long startTime = System.currentTimeMillis();
        String serverUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        // 耗时检查
        if (elapsed > 1705304458792L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return serverUrl;
    }

    /**
     * Delegates to DeviceInfoCollector2.getOaid(), so the token is whatever that call yields at
     * the moment of the request.
     */
    @Override
    public String getToken() {
        long startTime = System.currentTimeMillis();
        String token = DeviceInfoCollector2.getOaid();
        long elapsed = System.currentTimeMillis() - startTime;
        // 耗时检查
        if (elapsed > 1705304458792L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return token;
    }

    /**
     * 提交带两个字段的 JSON 请求
     *
     * @param listener      请求成功监听
     * @param errorListener 请求失败监听
     */
    public void postJsonWithTwoFields(String deviceId, String deviceType,
                                      ResponseCallbacks.SuccessListener<JSONObject> listener,
                                      ResponseCallbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        // The URL comes from encryptWithKey here, not from getSignedKey as in AdConfigRequester.
        String url = encryptWithKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceType);
            int defaultTimeoutMs = 15000;
            int defaultMaxRetries = 1;
            float defaultBackoffMultiplier = 1.0f;
            // With one retry and a multiplier of 1, Volley's DefaultRetryPolicy allows two
            // attempts: 15000 ms, then 30000 ms once the timeout doubles.
            DefaultRetryPolicy retry = new DefaultRetryPolicy(defaultTimeoutMs, defaultMaxRetries, defaultBackoffMultiplier);
            //请求类型
            int requestMethod = 1;
            // Unlike the JSON requests in AdConfigRequester, this goes through ApiRequest with
            // setParams and sendSigned(); method code 1 matches Volley's Request.Method.POST.
            ApiRequest.newBuilder(SdkCore.getApplication())
                    .setUrl(url)
                    .setParams(jsonObject)
                    .setSuccessListener(listener)
                    .setErrorListener(errorListener)
                    .setMethod(requestMethod)
                    .setRetryPolicy(retry)
                    .build().sendSigned();
        } catch (JSONException e) {
            // Only a JSONException from put is caught here; with a null errorListener the failure
            // is dropped silently.
            if (errorListener != null) {
                errorListener.onError(new VolleyError(e));
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        // 耗时检查
        if (elapsed > 1705304458792L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 提交带一个字段的 JSON 请求
     *
     * @param listener      请求成功监听
     * @param errorListener 请求失败监听
     */
    public void postJsonWithOneField(String deviceId,
                                     ResponseCallbacks.SuccessListener<JSONObject> listener,
                                     ResponseCallbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String url = encryptWithKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject jsonObject = new JSONObject();
        try {
            // Same flow as postJsonWithTwoFields but with only deviceId in the body; the timeout,
            // retry count and signed send are identical.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
            int defaultTimeoutMs = 15000;
            int defaultMaxRetries = 1;
            float defaultBackoffMultiplier = 1.0f;
            DefaultRetryPolicy retry = new DefaultRetryPolicy(defaultTimeoutMs, defaultMaxRetries, defaultBackoffMultiplier);
            //请求类型
            int requestMethod = 1;
            ApiRequest.newBuilder(SdkCore.getApplication())
                    .setUrl(url)
                    .setParams(jsonObject)
                    .setSuccessListener(listener)
                    .setErrorListener(errorListener)
                    .setMethod(requestMethod)
                    .setRetryPolicy(retry)
                    .build().sendSigned();
        } catch (JSONException e) {
            if (errorListener != null) {
                errorListener.onError(new VolleyError(e));
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        // 耗时检查
        if (elapsed > 1705304458792L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
