/*
 * Sends one ad request: it builds a signed URL from the server address, collects device
 * information into a JSON object, adds three fields from the given match record, and posts that
 * body through the request queue inherited from BaseVolleyClient. The outcome reaches the caller
 * through the supplied success and error listeners, while the returned ApiResponse wraps the
 * queued request. A single lazily created instance is shared by callers of getInstance.
 */
package unnamed;

import org.json.JSONObject;

public class AdRequester extends BaseVolleyClient {

    /**
     * Declared volatile so the double-checked locking in getInstance publishes a fully constructed
     * object to other threads.
     */
    private static volatile AdRequester instance;

    public AdRequester() {
        // The base client is built from the application object obtained through SdkCore.
        super(SdkCore.getApplication());
    }

    public static AdRequester getInstance() {
        // The outer check skips locking once the instance exists; the inner check inside the lock
        // stops two threads that both saw null from each constructing one.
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
        String url = DeviceInfoCollector.buildSignedQuery(
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            getServerUrl(),
            DebugConfig.isDebug()
        );

        JSONObject deviceInfo = DeviceInfoCollector.getDeviceInfo(appContext);
        // The record's fields are written onto the same device-info object, so they travel in one
        // body alongside the collected device data.
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), record.match);
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), record.owner);
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), record.testName);

        // The body is first passed through wrapResult with the debug flag, and that wrapped result
        // is what gets posted.
        JsonPostRequest request = new JsonPostRequest(
            url,
            DeviceInfoCollector.wrapResult(deviceInfo, DebugConfig.isDebug()),
            successListener,
            errorListener
        );
        request.setUseBaseUrl(true);
        requestQueue.add(request);
        // Returns as soon as the request is queued, before any response exists; the outcome is
        // delivered later through the listeners.
        return ApiResponse.fromRequest(request);
    }

    @Override
    public String getServerUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
