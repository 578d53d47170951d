package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import com.syvetor.basis.componentprovider.ComponentManager;

import org.json.JSONObject;

public class ApiClient4 extends BaseVolleyClient {

    private static volatile ApiClient4 instance;

    private ApiClient4() {
        super(SdkCore.getApplication());
    }

    public static ApiClient4 getInstance() {
        if (instance == null) {
            synchronized (ApiClient4.class) {
                if (instance == null) {
                    instance = new ApiClient4();
                }
            }
        }
        return instance;
    }

    public ApiResponse uploadDeviceInfo(ResponseCallbacks.SuccessListener<JSONObject> success,
                                               ResponseCallbacks.ErrorListener error)
            throws Exception {

        String url = DeviceInfoCollector.buildSignedQuery(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                getServerUrl(),
                DebugConfig.isDebug());

        JSONObject jsonObject = DeviceInfoCollector.getDeviceInfo(appContext);
        try {
            String imei_base64 = DeviceInfoUtils.getImei(appContext);
            if (!TextUtils.isEmpty(imei_base64)) {
                byte[] add = imei_base64.getBytes();
                add = ByteCodec.deflate(add, 3);
                String ret2 = new String(Base64.encode(add, Base64.NO_WRAP),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ret2);
            }

            String adid = ComponentManager.Companion.getInstance().getDeviceProvider().getAdId();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adid);

            boolean u = AppSettings.getInstance().isCachedEnabled();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), u);

            ComponentManager.Companion.getInstance().getStatusService().refreshStatus();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppSettings.getInstance().getStoredStringValue());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppSettings.getInstance().readStoredText());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppSettings.getInstance().readStoredString());
        } catch (Exception e){
            e.printStackTrace();
        }

        JSONObject json = DeviceInfoCollector.wrapResult(jsonObject, DebugConfig.isDebug());
        JsonPostRequest request = new JsonPostRequest(url, json, success, error);
        request.setUseBaseUrl(true);
        requestQueue.add(request);
        return ApiResponse.fromRequest(request);
    }

    public ApiResponse requestPath(ResponseCallbacks.SuccessListener<JSONObject> success,
                                          ResponseCallbacks.ErrorListener error)
            throws Exception {

        String url = DeviceInfoCollector.buildSignedQuery(
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                        DeviceInfoCollector.getDeviceId(SdkCore.getApplication()) +
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                getServerUrl(), DebugConfig.isDebug());

        JsonPostRequest request = new JsonPostRequest(url, null, success, error);
        request.setUseBaseUrl(true);
        requestQueue.add(request);
        return ApiResponse.fromRequest(request);
    }

    public ApiResponse requestWithBody(ResponseCallbacks.SuccessListener<JSONObject> success,
                                              ResponseCallbacks.ErrorListener error)
            throws Exception {

        String url = DeviceInfoCollector.buildSignedQuery(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                getServerUrl(), DebugConfig.isDebug());

        JSONObject jsonObject = DeviceInfoCollector.wrapDeviceInfo(appContext, false);
        JSONObject json = DeviceInfoCollector.wrapResult(jsonObject, DebugConfig.isDebug());
        JsonPostRequest request = new JsonPostRequest(url, json, success, error);
        request.setUseBaseUrl(true);
        requestQueue.add(request);
        return ApiResponse.fromRequest(request);
    }

    @Override
    public String getServerUrl() {
        return StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    public ApiResponse requestWithParam(String time,
                                               ResponseCallbacks.SuccessListener<JSONObject> success,
                                               ResponseCallbacks.ErrorListener error) throws Exception {
        String url = DeviceInfoCollector.buildSignedQuery(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                getServerUrl(), DebugConfig.isDebug());

        JSONObject jsonObject = DeviceInfoCollector.getDeviceInfo(appContext);
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), time);
        JSONObject json = DeviceInfoCollector.wrapResult(jsonObject, DebugConfig.isDebug());
        JsonPostRequest request = new JsonPostRequest(url, json, success, error);
        request.setUseBaseUrl(true);
        requestQueue.add(request);
        return ApiResponse.fromRequest(request);
    }

    public ApiResponse requestWithCode(int code,
                                              ResponseCallbacks.SuccessListener<JSONObject> success,
                                              ResponseCallbacks.ErrorListener error) throws Exception {
        String deviceId = DeviceInfoCollector.getDeviceId(SdkCore.getApplication());
        String url = DeviceInfoCollector.buildSignedQuery(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                getServerUrl(), DebugConfig.isDebug());

        JSONObject jsonObject = DeviceInfoCollector.wrapDeviceInfo(appContext, false);
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
        JSONObject json = DeviceInfoCollector.wrapResult(jsonObject, DebugConfig.isDebug());
        JsonPostRequest request = new JsonPostRequest(url, json, success, error);
        request.setUseBaseUrl(true);
        requestQueue.add(request);
        return ApiResponse.fromRequest(request);
    }
}
