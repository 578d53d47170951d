/*
 * Requests the ad configuration from a server in two ways: a protobuf request whose response
 * GlobalConfigConverter turns into an AdConfig, and a JSON request whose JSONObject reply goes
 * straight to the caller. Both build their URL through getSignedKey, which signs a path using the
 * base URL from getServerUrl. Both send the same two values: the counter kept by PersistedState
 * and the value returned by SdkCore.getConfig().ensureInitialized(). Each request is posted with
 * method code 1 and a DefaultRetryPolicy of a 10-second initial timeout, one retry and a backoff
 * multiplier of 1.
 */
package unnamed;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请求广告配置信息
 */
public class ConfigRequester extends BaseVolleyClient {
    private static final String CONFIG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public ConfigRequester(Context context) {
        super(context);
    }

    /**
     * Builds the full request URL for a path by passing the app version, the base URL from
     * getServerUrl and the path to DeviceInfoCollector2.buildSign, where the actual signing
     * happens.
     */
    @Override
    public String getSignedKey(String path) {
        long __start = System.currentTimeMillis();
        String __result = DeviceInfoCollector2.buildSign(DeviceInfoCollector2.getAppVersion(), getServerUrl(), path);
        long __dt = System.currentTimeMillis() - __start;
        if (__dt > 1705304458453L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return __result;
    }

    /**
     * 获取全局配置
     */
    public void requestGlobalConfig(ResponseCallbacks.SuccessListener<AdConfig> listener, ResponseCallbacks.ErrorListener errorListener) {
        long __start = System.currentTimeMillis();
        String url = getSignedKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The counter is narrowed to int with a cast here, while requestConfigJson puts it uncast,
        // so a value beyond the int range would wrap only on this route.
        GlobalConfigBeanPb.Req req = GlobalConfigBeanPb.Req.newBuilder()
                .setOperationCount((int) PersistedState.getInstance().getCounter())
                .setSupportGroupPackages(SdkCore.getConfig().ensureInitialized())
                .build();
        ((ProtoRequest) ProtoRequest.newBuilder(SdkCore.getApplication(), GlobalConfigBeanPb.Resp.getDefaultInstance())
                .setRequestMessage(req)
                .setUrl(url)
                .setMethod(1)
                .setSuccessListener(response -> {
                    long ___s = System.currentTimeMillis();
                    // A null listener is allowed, and in that case the response is dropped without
                    // being converted.
                    if (listener != null) {
                        listener.onSuccess(GlobalConfigConverter.toGlobalConfig(response));
                    }
                    long ___d = System.currentTimeMillis() - ___s;
                    if (___d > 1705304458453L)
                        System.out.println(___d + StringDecoder.decode(new byte[]{}, new byte[]{}));
                })
                .setErrorListener(errorListener)
                .setCachePolicy(new DefaultRetryPolicy(10000, 1, 1))
                .build())
                .send();
        long __dt = System.currentTimeMillis() - __start;
        if (__dt > 1705304458453L)
            System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 获取全局配置
     */
    public void requestConfigJson(ResponseCallbacks.SuccessListener<JSONObject> listener, ResponseCallbacks.ErrorListener errorListener) {
        long __start = System.currentTimeMillis();
        String url = getSignedKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A JSONException from either put is caught and ignored, so the request still goes out
        // with whatever keys were added before the failure.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkCore.getConfig().ensureInitialized());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PersistedState.getInstance().getCounter());
        } catch (JSONException e) {
        }
        // Unlike requestGlobalConfig, the success listener here receives the raw JSONObject reply
        // with no conversion step.
        JsonRequest.newBuilder(SdkCore.getApplication())
                .setUrl(url)
                .setBody(jsonObject)
                .setSuccessListener(listener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .setCachePolicy(new DefaultRetryPolicy(10000, 1, 1))
                .build()
                .send();
        long __dt = System.currentTimeMillis() - __start;
        if (__dt > 1705304458453L)
            System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Supplies the base URL that getSignedKey feeds into the signature for both requests.
     */
    @Override
    public String getServerUrl() {
        long __start = System.currentTimeMillis();
        String __result = StringDecoder.decode(new byte[]{}, new byte[]{});
        long __dt = System.currentTimeMillis() - __start;
        if (__dt > 1705304458453L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return __result;
    }

}
