package unnamed;

import android.content.Context;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginRequestClient extends BaseVolleyClient{

    private static final String endpointUrlA = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String endpointUrlB = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String endpointUrlC = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    private static final String endpointUrlD = StringDecoder.decode(new byte[]{}, new byte[]{});

    public LoginRequestClient(Context context) {
        super(context);
    }

    public void fetchDefault(ResponseCallbacks.SuccessListener<JSONObject> successListener, ResponseCallbacks.ErrorListener errorListener) {
        String requestUrl = DeviceInfoCollector2.buildSign(DeviceInfoCollector2.getOaid(), StringDecoder.decode(new byte[]{}, new byte[]{}), endpointUrlB);
        createHelper()
                .url(requestUrl)
                .json(null)
                .success(successListener)
                .fail(errorListener)
                .method(1)
                .build()
                .send();

    }

    public void postWithCallbacks(String appId, String optUrlStr, ResponseCallbacks.SuccessListener<JSONObject> successListener, ResponseCallbacks.ErrorListener errorListener) {

        final JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appId);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), optUrlStr);
        } catch (Exception e) {
            e.printStackTrace();
        }


        String requestUrl = DeviceInfoCollector2.buildSign(DeviceInfoCollector2.getOaid(), StringDecoder.decode(new byte[]{}, new byte[]{}), endpointUrlC);

        createHelper()
                .url(requestUrl)
                .json(params)
                .success(successListener)
                .fail(errorListener)
                .method(1)
                .build()
                .send();


    }




    // Fire-and-forget request: both the response and the error are ignored
    public void postAsync(String appId, String country) {
        String requestUrl = DeviceInfoCollector2.buildSign(DeviceInfoCollector2.getOaid(), StringDecoder.decode(new byte[]{}, new byte[]{}), endpointUrlD);

        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appId);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), country);
        } catch (JSONException e) {
        }

        createHelper()
                .url(requestUrl)
                .json(params)
                .success(new ResponseCallbacks.SuccessListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject response) {
                    }
                })
                .fail(new ResponseCallbacks.ErrorListener() {
                    @Override
                    public void onError(VolleyError error) {
                    }
                })
                .method(1)
                .build()
                .send();
    }

    @Override
    public String getServerUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

}
