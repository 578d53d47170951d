/*
 * Singleton Volley client that reports events and fetches JSON data. Every request URL first
 * passes through encryptWithKey, which signs it through DeviceInfoCollector2.buildSign using the
 * device OAID and the server URL. reportEvent sends a JSON body and only logs the outcome.
 * requestData reads a cached response and passes the nested object to the caller, or reports an
 * error.
 */
package unnamed;

import android.text.TextUtils;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiClient3 extends BaseVolleyClient {

    /**
     * Holder idiom: the JVM creates instance when this class is first initialized, on the first
     * getInstance call, lazily and without explicit locking.
     */
    public static class InstanceHolder {
        private static final ApiClient3 instance = new ApiClient3();

        private InstanceHolder() {}

        public static ApiClient3 getInstance() {
            return instance;
        }
    }

    public static ApiClient3 getInstance() {
        return InstanceHolder.getInstance();
    }

    public ApiClient3() {
        // SdkCore.getApplication() must already return the application by the first getInstance
        // call, because that call constructs the instance.
        super(SdkCore.getApplication());
    }

    /**
     * 发送单个事件，配置禁用时不发送.
     */
    public void reportEvent(String eventNameKey, String adId, String status) {
        // When config is disabled it returns before building anything, so no request is made and
        // nothing is logged.
        if (SdkCore.getConfig().isDisabled()) return;
        String targetUrl = encryptWithKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            JSONObject requestBody = new JSONObject();
            requestBody.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventNameKey);
            // The ad id field is added only for a non-null, non-empty adId; the event and status
            // fields are put unconditionally.
            if (!TextUtils.isEmpty(adId)) {
                requestBody.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adId);
            }
            requestBody.put(StringDecoder.decode(new byte[]{}, new byte[]{}), status);
            createHelper()
                    .setUrl(targetUrl)
                    .setParams(requestBody)
                    .setSuccessListener(response -> AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .setErrorListener(error -> AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage()))
                    .setMethod(1)
                    .build()
                    .sendRaw();
        } catch (Exception e) {
            // A JSONException from put, or any failure while building or sending, is printed and
            // swallowed, so the caller gets no signal.
            e.printStackTrace();
        }
    }

    /**
     * 为请求地址生成签名.
     */
    @Override
    public String encryptWithKey(String paramsToEncrypt) {
        return DeviceInfoCollector2.buildSign(DeviceInfoCollector2.getOaid(), getServerUrl(), paramsToEncrypt);
    }

    @Override
    public String getServerUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 请求数据，成功时回调响应中的对象，缺失或解析失败时回调错误.
     */
    public void requestData(String childPath
            , ResponseCallbacks.SuccessListener<JSONObject> onSuccess
            , ResponseCallbacks.ErrorListener onError) {
        // Falls back to the channel name when the app secret is null or empty; the chosen value is
        // appended to the base URL.
        String secret = TextUtils.isEmpty(SdkCore.getAppSecret()) ? SdkCore.getChannelName() : SdkCore.getAppSecret();
        String baseUrl = StringDecoder.decode(new byte[]{}, new byte[]{}) + SdkCore.getConfig().getBaseUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}) + secret;
        // childPath, with its separator, is appended only when it is non-empty; otherwise the base
        // URL is used as is.
        String urlString = !TextUtils.isEmpty(childPath) ? baseUrl + StringDecoder.decode(new byte[]{}, new byte[]{}) + childPath : baseUrl;
        CachedJsonRequest.create(SdkCore.getApplication())
                .setUrl(encryptWithKey(urlString))
                .setSuccessListener(rawResponse -> {
                    try {
                        // optJSONObject returns null when the key is absent or not an object,
                        // which takes the error branch; text that is not JSON throws instead, and
                        // both cases call onError.
                        JSONObject dataObject = new JSONObject(rawResponse).optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (dataObject != null) {
                            onSuccess.onSuccess(dataObject);
                        } else {
                            onError.onError(new VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{})));
                        }
                    } catch (JSONException e) {
                        onError.onError(new VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                })
                .setErrorListener(error -> onError.onError(error))
                .build()
                .send();
    }

}
