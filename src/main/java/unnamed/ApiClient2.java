/*
 * Sends JSON reports to a server through the request helper that BaseVolleyClient provides.
 * postData works out the request URL on each call by passing two decoded strings to deriveKey,
 * then builds and sends a request with method code 1. The caller's JSONObject is the params, and
 * the caller's listeners receive success or failure. getServerUrl overrides the base class and
 * returns a decoded string.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import org.json.JSONObject;

/**
 * API客户端实现类
 * 负责数据上报请求
 */
public class ApiClient2 extends BaseVolleyClient {
    
    private final String                   presetValue = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    /**
     * 构造函数
     * @param context 应用上下文
     */
    public ApiClient2(Context context) {
        super(context);
    }

    /**
     * 上报数据方法
     * 用于向服务器上报数据
     */
    public void postData(@NonNull JSONObject jSONObject, ResponseCallbacks.SuccessListener<JSONObject> listener, ResponseCallbacks.ErrorListener errorListener) {
        long v = System.currentTimeMillis();
        // The URL is derived anew on every call and is not kept in a field.
        String requestUrl = deriveKey(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The helper gets its URL, body, both listeners and method before build(), and sendRaw is
        // called on the built result. postData returns nothing, so the outcome reaches the caller
        // only through the two listeners.
        createHelper().setUrl(requestUrl).setParams(jSONObject).setSuccessListener(listener).setErrorListener(errorListener).setMethod(1).build().sendRaw();
        long vd = System.currentTimeMillis() - v;
        if (vd > 1705304459121L) {
            System.out.println(vd + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void sendLegacyRequest(int i, String str, String label, String value, String extra, ResponseCallbacks.SuccessListener<JSONObject> listener, ResponseCallbacks.ErrorListener errorListener) {
        long v = System.currentTimeMillis();
        long vd = System.currentTimeMillis() - v;
        if (vd > 1705304459121L) {
            System.out.println(vd + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取服务器请求地址
     * @return 服务器请求地址
     */
    @Override
    public String getServerUrl() {
        long v = System.currentTimeMillis();
        String returnStr=  StringDecoder.decode(new byte[]{}, new byte[]{});
        long vd = System.currentTimeMillis() - v;
        if (vd > 1705304459121L) {
            System.out.println(vd + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnStr;
    }
    
}
