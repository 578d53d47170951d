/*
 * Singleton Volley-based client that posts statistics to the URL from getServerUrl. Each post
 * builds a signed URL and fetches the device-info JSON. It stores the caller's body inside that
 * JSON as a compressed, Base64-encoded string under a decoded key, then wraps the result. It
 * queues a JsonPostRequest on the inherited requestQueue and returns an ApiResponse built from
 * that request. The two post methods differ only in the channel field and the retry policy.
 */
package unnamed;

import android.util.Base64;

import com.android.volley.DefaultRetryPolicy;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * 统计上报专用的单例 HTTP 客户端。
 *
 * <p>请求体会先经 Compressor 处理再 Base64 编码后上报。</p>
 */
public class StatHttpClient extends BaseVolleyClient {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile StatHttpClient instance;

    private StatHttpClient() {
        super(SdkCore.getApplication());
    }

    public static StatHttpClient getInstance() {
        if (instance == null) {
            synchronized (StatHttpClient.class) {
                if (instance == null) {
                    instance = new StatHttpClient();
                }
            }
        }
        return instance;
    }

    @Override
    public String getServerUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    // ───── 内部工具 ─────

    /**
     * 构建 body JSON 并经 Compressor 处理 + Base64 编码；失败时返回原始 JSON 文本。
     */
    private String buildEncodedBody(JSONObject body) {
        // This mutates the caller's body by adding a settings value, the device id and the current
        // time before compressing. If an exception occurs partway, the fallback text holds
        // whichever fields were already added.
        try {
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SettingsConstants.settingText33);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfoCollector.getDeviceId(appContext));
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
            byte[] compressed = ByteCodec.deflate(body.toString().getBytes(), 3);
            // NO_WRAP keeps the Base64 output on one line, so it fits in a single JSON string
            // value.
            return new String(Base64.encode(compressed, Base64.NO_WRAP), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return body.toString();
        }
    }

    // ───── 上报方法 ─────

    /**
     * 默认 JSON POST.
     */
    public ApiResponse postJson(JSONObject body,
                                ResponseCallbacks.SuccessListener<JSONObject> successListener,
                                ResponseCallbacks.ErrorListener errorListener) throws Exception {
        String url = DeviceInfoCollector.buildSignedQuery(StringDecoder.decode(new byte[]{}, new byte[]{}), getServerUrl(), DebugConfig.isDebug());
        JSONObject deviceInfo = DeviceInfoCollector.getDeviceInfo(appContext);
        int channel = AppSettings.getInstance().getCachedInt();
        // The cached channel goes into body before encoding, so it travels inside the compressed
        // payload rather than beside the device fields.
        body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), channel);
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), buildEncodedBody(body));
        JSONObject wrapped = DeviceInfoCollector.wrapResult(deviceInfo, DebugConfig.isDebug());

        JsonPostRequest req = new JsonPostRequest(url, wrapped, successListener, errorListener);
        req.setUseBaseUrl(true);
        requestQueue.add(req);
        return ApiResponse.fromRequest(req);
    }

    /**
     * 带自定义超时的 JSON POST（超时 5000ms，不重试）。
     */
    public ApiResponse postJsonWithTimeout(JSONObject body,
                                           ResponseCallbacks.SuccessListener<JSONObject> successListener,
                                           ResponseCallbacks.ErrorListener errorListener) throws Exception {
        String url = DeviceInfoCollector.buildSignedQuery(StringDecoder.decode(new byte[]{}, new byte[]{}), getServerUrl(), DebugConfig.isDebug());
        JSONObject deviceInfo = DeviceInfoCollector.getDeviceInfo(appContext);
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), buildEncodedBody(body));
        JSONObject wrapped = DeviceInfoCollector.wrapResult(deviceInfo, DebugConfig.isDebug());

        JsonPostRequest req = new JsonPostRequest(url, wrapped, successListener, errorListener);
        req.setUseBaseUrl(true);
        // Sets a 5000 ms Volley timeout, zero retries and a zero backoff multiplier, so a slow
        // request fails once and is not resent.
        req.setRetryPolicy(new DefaultRetryPolicy(5000, 0, 0f));
        requestQueue.add(req);
        return ApiResponse.fromRequest(req);
    }
}
