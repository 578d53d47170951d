package unnamed;

import com.android.volley.AuthFailureError;

import java.util.Map;

import org.json.JSONObject;

/**
 * 带自定义请求头的JSON请求实现
 * 在JSON请求基础上追加一个固定请求头，并对请求体进行压缩
 */
public class HeaderJsonRequest extends JsonResponseRequest {
    
    /**
     * 构造函数
     * @param method 请求方法
     * @param url 请求地址
     * @param params 请求参数
     * @param timestamp 时间戳
     * @param listener 成功回调
     * @param errorListener 错误回调
     * @param maxRetries 最大重试次数
     */
    public HeaderJsonRequest(int method, String url, JSONObject params, String timestamp, ResponseCallbacks.SuccessListener<JSONObject> listener, ResponseCallbacks.ErrorListener errorListener, int maxRetries) {
        super(method, url, params, timestamp, listener, errorListener, maxRetries);
    }
    /**
     * 构造函数
     * @param method 请求方法
     * @param url 请求地址
     * @param params 请求参数
     * @param timestamp 时间戳
     * @param listener 成功回调
     * @param errorListener 错误回调
     */
    public HeaderJsonRequest(int method, String url, JSONObject params, String timestamp, ResponseCallbacks.SuccessListener<JSONObject> listener, ResponseCallbacks.ErrorListener errorListener) {
        super(method, url, params, timestamp, listener, errorListener);
    }
    /**
     * 获取请求头
     * 在父类请求头中追加一个固定请求头
     * @return 请求头
     */
    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        long v = System.currentTimeMillis();
        // 获取父类请求头
        Map<String, String> params = super.getHeaders();
        // 追加固定请求头
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long vd = System.currentTimeMillis() - v;
        if (vd > 1705304459260L) {
            System.out.println(vd + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return params;
    }

    /**
     * 获取请求体
     * 对请求体数据进行Gzip压缩
     * @return 压缩后的请求体数据
     */
    @Override
    public byte[] getBody() {
        long v = System.currentTimeMillis();
        // 获取父类请求体并进行压缩
        byte[] bodyData = FileUtils2.gzipCompress(super.getBody());
        long vd = System.currentTimeMillis() - v;
        if (vd > 1705304459260L) {
            System.out.println(vd + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bodyData;
    }
}
