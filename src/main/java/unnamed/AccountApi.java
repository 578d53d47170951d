/*
 * Sends account-related POST requests: each request method builds a URL, starts from the
 * device-info JSON for appContext, adds its own fields, wraps the body with
 * DeviceInfoCollector.wrapResult and adds a JsonPostRequest to the inherited requestQueue. Two URL
 * schemes are used: buildQueryString with the channel id and getServerUrl, and buildSignedQuery
 * with getBaseUrl. Every method hands the caller's listeners straight to the request except
 * fetchUserInfo, which adds the channel id to the response first. getInstance gives one lazily
 * created shared instance, though the public constructor also allows others.
 */
package unnamed;

import android.text.TextUtils;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountApi extends BaseVolleyClient {

    private static AccountApi instance;

    /**
     * Synchronized so two threads calling at once cannot both see null and build separate
     * instances; nothing shown here ever clears the field.
     */
    public static synchronized AccountApi getInstance() {
        if (instance == null) {
            instance = new AccountApi();
        }
        return instance;
    }

    /**
     * Reads SdkCore.getApplication() at construction time, so an instance keeps whatever that call
     * returned when it was built.
     */
    public AccountApi() {
        super(SdkCore.getApplication());
    }

    /**
     * Adds code as an int field to the device info; a JSONException from put or from the helpers
     * reaches the caller as the declared Exception, not through onError.
     */
    public ApiResponse requestWithCode(int code, ResponseCallbacks.SuccessListener<JSONObject> onSuccess, ResponseCallbacks.ErrorListener onError) throws Exception {
        String phoneUrl = DeviceInfoCollector.buildQueryString(DeviceInfoCollector.getChannelId(DebugConfig.isDebug()), StringDecoder.decode(new byte[]{}, new byte[]{}), getServerUrl(), DebugConfig.isDebug());
        JSONObject deviceInfo = DeviceInfoCollector.getDeviceInfo(appContext);
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
        JsonPostRequest volleyRequest = new JsonPostRequest(phoneUrl,
                DeviceInfoCollector.wrapResult(deviceInfo, DebugConfig.isDebug()), onSuccess, onError);
        volleyRequest.setUseBaseUrl(true);
        requestQueue.add(volleyRequest);
        // The ApiResponse is built from the same request object after it has been queued, so it
        // refers to that request rather than holding a result.
        return ApiResponse.fromRequest(volleyRequest);
    }

    /**
     * Posts only the wrapped device info to a signed-query URL; fetchStatus has the same shape and
     * differs only in the first argument to buildSignedQuery.
     */
    public ApiResponse fetchData(ResponseCallbacks.SuccessListener<JSONObject> onSuccess, ResponseCallbacks.ErrorListener onError) throws Exception {

        String appUrl = DeviceInfoCollector.buildSignedQuery(StringDecoder.decode(new byte[]{}, new byte[]{}), getBaseUrl(),DebugConfig.isDebug());

        JSONObject deviceInfo = DeviceInfoCollector.getDeviceInfo(appContext);

        JsonPostRequest volleyRequest = new JsonPostRequest(appUrl,
                DeviceInfoCollector.wrapResult(deviceInfo, DebugConfig.isDebug()), onSuccess, onError);
        volleyRequest.setUseBaseUrl(true);
        requestQueue.add(volleyRequest);
        return ApiResponse.fromRequest(volleyRequest);
    }

    /**
     * Same shape as requestWithCode without the extra code field: the URL comes from the channel
     * id, a decoded segment and getServerUrl.
     */
    public ApiResponse fetchConfig(ResponseCallbacks.SuccessListener<JSONObject> onSuccess, ResponseCallbacks.ErrorListener onError) throws Exception {
        String appsUrl = DeviceInfoCollector.buildQueryString(DeviceInfoCollector.getChannelId(DebugConfig.isDebug()), StringDecoder.decode(new byte[]{}, new byte[]{}), getServerUrl(), DebugConfig.isDebug());

        JSONObject deviceInfo = DeviceInfoCollector.getDeviceInfo(appContext);

        JsonPostRequest volleyRequest = new JsonPostRequest(appsUrl,
                DeviceInfoCollector.wrapResult(deviceInfo, DebugConfig.isDebug()), onSuccess, onError);
        volleyRequest.setUseBaseUrl(true);
        requestQueue.add(volleyRequest);
        return ApiResponse.fromRequest(volleyRequest);
    }

    public ApiResponse fetchUserInfo(ResponseCallbacks.SuccessListener<JSONObject> onSuccess, ResponseCallbacks.ErrorListener onError) throws Exception {
        // Kept in a local because the success wrapper below adds this same channel id to the
        // response, so the URL and the response agree.
        String baseUrl = DeviceInfoCollector.getChannelId(DebugConfig.isDebug());
        String url = DeviceInfoCollector.buildQueryString(baseUrl, StringDecoder.decode(new byte[]{}, new byte[]{}), getServerUrl(), DebugConfig.isDebug());


        JSONObject deviceInfo = DeviceInfoCollector.getDeviceInfo(appContext);
        int invitedBy = AppSettings.getInstance().getCachedInt();
        // Only a positive cached int is sent; zero or a negative value leaves the field out of the
        // body.
        if (invitedBy > 0) {
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), invitedBy);
        }
        String chainName = ComponentManager.Companion.getInstance().getUserService().getChainName();
        // TextUtils.isEmpty covers both null and "", so either case leaves the field out.
        if (!TextUtils.isEmpty(chainName)) {
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), chainName);
        }
         // Sent on every call; if getCachedValue returns null, org.json's put removes the key
         // instead of storing a null.
         deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppSettings.getInstance().getCachedValue());
        JsonPostRequest volleyRequest = new JsonPostRequest(url,
                DeviceInfoCollector.wrapResult(deviceInfo, DebugConfig.isDebug()), response -> {
            // attach the base URL to the response before handing it on
            try {
                response.put(StringDecoder.decode(new byte[]{}, new byte[]{}), baseUrl);
            } catch (JSONException ignored) {
            }
            // Runs even when the put above threw, so the caller always receives the response,
            // possibly without the channel id.
            onSuccess.onSuccess(response);
        }, onError);
        volleyRequest.setUseBaseUrl(true);
        requestQueue.add(volleyRequest);
        return ApiResponse.fromRequest(volleyRequest);
    }

     /**
      * Sends only authResult.openId beyond the device info; submitProfile sends openId together
      * with the other profile fields to the same kind of signed URL.
      */
     public ApiResponse submitAuth(AuthResult authResult, ResponseCallbacks.SuccessListener<JSONObject> onSuccess, ResponseCallbacks.ErrorListener onError) throws Exception {

        String appUrl = DeviceInfoCollector.buildSignedQuery(StringDecoder.decode(new byte[]{}, new byte[]{}), getBaseUrl(),DebugConfig.isDebug());

        JSONObject deviceInfo = DeviceInfoCollector.getDeviceInfo(appContext);

        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), authResult.openId);

        JsonPostRequest volleyRequest = new JsonPostRequest(appUrl,
                DeviceInfoCollector.wrapResult(deviceInfo, DebugConfig.isDebug()), onSuccess, onError);
        volleyRequest.setUseBaseUrl(true);
        requestQueue.add(volleyRequest);
        return ApiResponse.fromRequest(volleyRequest);
    }

    /**
     * Adds both identifiers from authBean to the device info; a null identifier drops its key
     * under org.json's put rules rather than being sent as null.
     */
    public ApiResponse bindAlipay(AlipayAuthBean authBean, ResponseCallbacks.SuccessListener<JSONObject> onSuccess, ResponseCallbacks.ErrorListener onError) throws Exception {

        String appUrl = DeviceInfoCollector.buildSignedQuery(StringDecoder.decode(new byte[]{}, new byte[]{}), getBaseUrl(),DebugConfig.isDebug());

        JSONObject deviceInfo = DeviceInfoCollector.getDeviceInfo(appContext);

        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), authBean.aliOpenId);
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), authBean.aliUserId);

        JsonPostRequest volleyRequest = new JsonPostRequest(appUrl,
                DeviceInfoCollector.wrapResult(deviceInfo, DebugConfig.isDebug()), onSuccess, onError);
        volleyRequest.setUseBaseUrl(true);
        requestQueue.add(volleyRequest);
        return ApiResponse.fromRequest(volleyRequest);
    }

    public ApiResponse fetchStatus(ResponseCallbacks.SuccessListener<JSONObject> onSuccess, ResponseCallbacks.ErrorListener onError) throws Exception {
        String appUrl = DeviceInfoCollector.buildSignedQuery(StringDecoder.decode(new byte[]{}, new byte[]{}), getBaseUrl(),DebugConfig.isDebug());

        JSONObject deviceInfo = DeviceInfoCollector.getDeviceInfo(appContext);

        JsonPostRequest volleyRequest = new JsonPostRequest(appUrl,
                DeviceInfoCollector.wrapResult(deviceInfo, DebugConfig.isDebug()), onSuccess, onError);
        volleyRequest.setUseBaseUrl(true);
        requestQueue.add(volleyRequest);
        return ApiResponse.fromRequest(volleyRequest);
    }

    /**
     * Overrides the base client's server URL; the buildQueryString-based methods combine it with
     * the channel id.
     */
    @Override
    public String getServerUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Host for every buildSignedQuery call in this class; unlike getServerUrl it is not an
     * override, so the base client does not call it.
     */
    public String getBaseUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Copies seven authResult fields into the body, including the access token; the order of puts
     * does not matter because JSONObject keys are unordered, and a null field is omitted rather
     * than sent.
     */
    public ApiResponse submitProfile(AuthResult authResult, ResponseCallbacks.SuccessListener<JSONObject> onSuccess, ResponseCallbacks.ErrorListener onError) throws Exception {

        String appUrl = DeviceInfoCollector.buildSignedQuery(StringDecoder.decode(new byte[]{}, new byte[]{}), getBaseUrl(),DebugConfig.isDebug());

        JSONObject deviceInfo = DeviceInfoCollector.getDeviceInfo(appContext);

        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), authResult.userId);
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), authResult.nickname);
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), authResult.headImgUrl);
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), authResult.openId);
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), authResult.unionId);
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), authResult.sex);
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), authResult.accessToken);

        JsonPostRequest volleyRequest = new JsonPostRequest(appUrl,
                DeviceInfoCollector.wrapResult(deviceInfo, DebugConfig.isDebug()), onSuccess, onError);
        volleyRequest.setUseBaseUrl(true);
        requestQueue.add(volleyRequest);
        return ApiResponse.fromRequest(volleyRequest);
    }
}
