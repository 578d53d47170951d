/*
 * Sends three kinds of requests through the helper returned by createHelper. Each method builds
 * its URL with DeviceInfoCollector2.buildSign from the device OAID, a decoded string and one
 * endpoint constant. It then sets params, listeners and method 1 before build and sendRaw.
 * fetchDefault sends no params, postWithCallbacks forwards the caller's listeners, and postAsync
 * installs empty ones.
 */
package unnamed;

import android.content.Context;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginRequestClient extends BaseVolleyClient{

    /**
     * These are decoded once when the class initializes, so every request reuses the same strings.
     */
    private static final String endpointUrlA = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String endpointUrlB = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String endpointUrlC = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    private static final String endpointUrlD = StringDecoder.decode(new byte[]{}, new byte[]{});

    public LoginRequestClient(Context context) {
        super(context);
    }

    public void fetchDefault(ResponseCallbacks.SuccessListener<JSONObject> successListener, ResponseCallbacks.ErrorListener errorListener) {
        // The signed URL is rebuilt on each call, reading the OAID again each time.
        String requestUrl = DeviceInfoCollector2.buildSign(DeviceInfoCollector2.getOaid(), StringDecoder.decode(new byte[]{}, new byte[]{}), endpointUrlB);
        // Params are null here, so this request carries only what the signed URL holds.
        createHelper()
                .setUrl(requestUrl)
                .setParams(null)
                .setSuccessListener(successListener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .build()
                .sendRaw();

    }

    public void postWithCallbacks(String appId, String optUrlStr, ResponseCallbacks.SuccessListener<JSONObject> successListener, ResponseCallbacks.ErrorListener errorListener) {

        // appId and optUrlStr are stored under keys that are themselves decoded strings.
        final JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appId);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), optUrlStr);
        } catch (Exception e) {
            e.printStackTrace();
        }


        String requestUrl = DeviceInfoCollector2.buildSign(DeviceInfoCollector2.getOaid(), StringDecoder.decode(new byte[]{}, new byte[]{}), endpointUrlC);

        createHelper()
                .setUrl(requestUrl)
                .setParams(params)
                .setSuccessListener(successListener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .build()
                .sendRaw();


    }




    // Fire-and-forget request: both the response and the error are ignored
    public void postAsync(String appId, String country) {
        String requestUrl = DeviceInfoCollector2.buildSign(DeviceInfoCollector2.getOaid(), StringDecoder.decode(new byte[]{}, new byte[]{}), endpointUrlD);

        JSONObject params = new JSONObject();
        // A JSONException is swallowed without output, and the request below is still sent with
        // the params added so far.
        try {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appId);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), country);
        } catch (JSONException e) {
        }

        // The empty listeners mean the caller never learns whether this call succeeded or failed.
        createHelper()
                .setUrl(requestUrl)
                .setParams(params)
                .setSuccessListener(new ResponseCallbacks.SuccessListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject response) {
                    }
                })
                .setErrorListener(new ResponseCallbacks.ErrorListener() {
                    @Override
                    public void onError(VolleyError error) {
                    }
                })
                .setMethod(1)
                .build()
                .sendRaw();
    }

    @Override
    public String getServerUrl() {
        // The server URL is decoded again on every call rather than kept in a constant.
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

}
