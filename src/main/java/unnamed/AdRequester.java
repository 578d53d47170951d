package unnamed;

import org.json.JSONObject;

public class AdRequester extends BaseApiClient {

    private static volatile AdRequester instance;

    public AdRequester() {
        super(SdkCore.getApplication());
    }

    public static AdRequester getInstance() {
        if (instance == null) {
            synchronized (AdRequester.class) {
                if (instance == null) {
                    instance = new AdRequester();
                }
            }
        }
        return instance;
    }

    public ApiResponse requestAd(JsonMatchRecord record,
                                 ResponseCallbacks.SuccessListener<JSONObject> successListener,
                                 ResponseCallbacks.ErrorListener errorListener) throws Exception {
        String url = UserInfoHelper.buildSignedQuery(
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            getServiceHost(),
            DebugConfig.isDebug()
        );

        JSONObject deviceInfo = UserInfoHelper.getDeviceInfo(context);
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), record.match);
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), record.owner);
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), record.testName);

        JsonPostRequest request = new JsonPostRequest(
            url,
            UserInfoHelper.wrapResult(deviceInfo, DebugConfig.isDebug()),
            successListener,
            errorListener
        );
        request.setUseBaseUrl(true);
        RequestQueue2.add(request);
        return ApiResponse.fromRequest(request);
    }

    @Override
    public String getRequestPath() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
