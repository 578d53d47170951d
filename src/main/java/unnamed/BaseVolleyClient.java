/*
 * Abstract Volley client base that keeps an application context and a shared request queue. It
 * sends POST and GET calls by handing itself to JsonRequestHelper2.requestModel. It builds
 * signature strings by passing a per-device value, the subclass's server URL and an API path to
 * DeviceInfoCollector2.buildSign. getServerUrl is the only abstract member, so every signing
 * method depends on what the subclass returns. cancelPendingRequests cancels all queued requests
 * and sets both fields to null. Each method times its own body with System.currentTimeMillis and
 * prints only when the elapsed milliseconds exceed a fixed threshold.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.talratra.guang.base.net.BaseModel;

import org.json.JSONObject;

public abstract class BaseVolleyClient {
    /**
     * Shared Volley queue obtained from VolleyHelper.getDiskRequestQueue; cancelPendingRequests
     * sets it to null, after which createHelper would pass a null queue to
     * ApiRequest.Builder.create.
     */
    public RequestQueue requestQueue;
    public Context appContext;

    /**
     * Stores the application context taken from the given one, so the client never holds a
     * shorter-lived context, and uses it to obtain the queue; a null context throws at
     * getApplicationContext.
     */
    public BaseVolleyClient(Context context) {
        this.appContext = context.getApplicationContext();
        this.requestQueue = VolleyHelper.getDiskRequestQueue(appContext);
    }

    // 由子类提供，参与签名计算
    public abstract String getServerUrl();

    /**
     * Sends a POST by passing this client, the tag, the API path, the model class and both
     * callbacks to JsonRequestHelper2.requestModel; onOriginal may be null, callback may not. The
     * surrounding lines only time the call, as in every method here.
     */
    public <T extends BaseModel> void sendPost(Object tag, String api, Class<T> clazz,
                                               @Nullable Callback3<JSONObject> onOriginal,
                                               @NonNull Callback3<ResultWrapper<T>> callback) {
        long start = System.currentTimeMillis();
        JsonRequestHelper2.requestModel(this, tag, Request.Method.POST, api, clazz, onOriginal, callback);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304459253L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same path as sendPost, with Request.Method.GET.
     */
    public <T extends BaseModel> void sendGet(Object tag, String api, Class<T> clazz,
                                              @Nullable Callback3<JSONObject> onOriginal,
                                              @NonNull Callback3<ResultWrapper<T>> callback) {
        long start = System.currentTimeMillis();
        JsonRequestHelper2.requestModel(this, tag, Request.Method.GET, api, clazz, onOriginal, callback);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304459253L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public ApiRequest.Builder createHelper() {
        long start = System.currentTimeMillis();
        ApiRequest.Builder builder = ApiRequest.Builder.create(appContext, requestQueue);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304459253L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

    public String getSimpleClassName() {
        long start = System.currentTimeMillis();
        String simpleName = this.getClass().getSimpleName();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304459253L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return simpleName;
    }

    /**
     * Signs with the channel id as buildSign's first argument, the subclass server URL second and
     * the API path third; the sibling signing methods below differ only in that first value.
     */
    public String getSignedKey(String api) {
        long start = System.currentTimeMillis();
        String result = DeviceInfoCollector2.buildSign(DeviceInfoCollector2.getChannelId(), getServerUrl(), api);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304459253L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Does no encryption of its own: it returns deriveKey(getServerUrl(), url), so the result is a
     * buildSign value keyed by getToken().
     */
    public String encryptWithKey(String url) {
        long start = System.currentTimeMillis();
        String result = deriveKey(getServerUrl(), url);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304459253L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String deriveKey(String owner, String sucker) {
        long start = System.currentTimeMillis();
        String result = DeviceInfoCollector2.buildSign(this.getToken(), owner, sucker);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304459253L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the user agent string from DeviceInfoCollector2, which deriveKey passes to buildSign
     * as its first argument.
     */
    public String getToken() {
        long start = System.currentTimeMillis();
        String result = DeviceInfoCollector2.getUserAgent();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304459253L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * First buildSign argument here is the device token.
     */
    public String buildUrlWithToken(String api) {
        long start = System.currentTimeMillis();
        String result = DeviceInfoCollector2.buildSign(DeviceInfoCollector2.getDeviceToken(), getServerUrl(), api);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304459253L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * First buildSign argument here is the OAID.
     */
    public String buildUrlWithAltKey(String api) {
        long start = System.currentTimeMillis();
        String result = DeviceInfoCollector2.buildSign(DeviceInfoCollector2.getOaid(), getServerUrl(), api);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304459253L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    // 取消所有请求并释放引用
    public void cancelPendingRequests() {
        long start = System.currentTimeMillis();
        if (requestQueue != null) {
            // The filter returns true for every request, so cancelAll drops everything in the
            // queue regardless of tag.
            requestQueue.cancelAll(new RequestQueue.RequestFilter() {
                @Override
                public boolean apply(Request<?> request) {
                    long start = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1705304459253L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return true; // 取消所有请求
                }
            });
            // Because the queue is cleared inside the null check, a second call skips the cancel
            // step; appContext below is cleared either way.
            requestQueue = null;
        }
        appContext = null;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304459253L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
