/*
 * Sends ad-related requests to one server through the request helper inherited from
 * BaseVolleyClient. Each public request method signs its endpoint path with getSignedKey, which
 * combines the device OAID, the base address from getServerUrl and the path via
 * DeviceInfoCollector2.buildSign. It then builds a request with method value 1, attaches the
 * caller's success and error listeners, and sends it. Two requests carry no parameters, one sends
 * a JSON object of ad fields, and one sends a JSON array built from a map. The methods return
 * nothing, so results reach the caller only through the listeners.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiClient5 extends BaseVolleyClient {
    /**
     * These endpoint paths are decoded once when the class loads. Each is passed through
     * getSignedKey rather than used as a URL directly.
     */
    private static final String PATH_AD_REPORT = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_USER_INFO = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_AD_LIST = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_BATCH_REPORT = StringDecoder.decode(new byte[]{}, new byte[]{});

    public ApiClient5(Context context) {
        super(context);
    }

    @Override
    public String getSignedKey(String url) {
        long startTime = System.currentTimeMillis();
        String buildSign = DeviceInfoCollector2.buildSign(DeviceInfoCollector2.getOaid(), getServerUrl(), url);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458797L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return buildSign;
    }

    @Override
    public String getServerUrl() {
        long startTime = System.currentTimeMillis();
        String serverUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458797L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return serverUrl;
    }

    /**
     * Params are set to null, so this method supplies no body fields and the request is defined
     * only by the signed URL.
     */
    public void requestAdList(final ResponseCallbacks.SuccessListener<JSONObject> successListener, final ResponseCallbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        createHelper().setUrl(getSignedKey(PATH_AD_LIST))
                .setParams(null)
                .setSuccessListener(successListener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .build()
                .sendRaw();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458797L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Has the same shape as requestAdList and differs only in the path that is signed.
     */
    public void requestUserInfo(final ResponseCallbacks.SuccessListener<JSONObject> successListener, final ResponseCallbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        createHelper().setUrl(getSignedKey(PATH_USER_INFO))
                .setParams(null)
                .setSuccessListener(successListener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .build()
                .sendRaw();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458797L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void postReport(String adId, String adType, String source, String position, final ResponseCallbacks.SuccessListener<JSONObject> successListener, final ResponseCallbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        // The four fields go into one JSON object under decoded keys. With org.json, a null
        // argument leaves its key out of the body. If a put fails, the exception is printed and
        // the request is still sent with whatever fields were added before the failure.
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adId);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adType);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), source);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        createHelper().setUrl(getSignedKey(PATH_AD_REPORT))
                .setParams(body)
                .setSuccessListener(successListener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .build()
                .sendRaw();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458797L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void postReportMap(Map<String, String> map, final ResponseCallbacks.SuccessListener<JSONObject> successListener, final ResponseCallbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        // Each map entry becomes its own JSON object holding the key and the value under two
        // decoded names, appended in the map's iteration order. An empty map yields an empty
        // array, and a null map throws before any request is sent.
        JSONArray array = new JSONArray();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            JSONObject item = new JSONObject();
            try {
                item.put(StringDecoder.decode(new byte[]{}, new byte[]{}), entry.getKey());
                item.put(StringDecoder.decode(new byte[]{}, new byte[]{}), entry.getValue());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            array.put(item);
        }
        // The array is attached with setBodyArray instead of setParams; this is the only request
        // here that sends a list.
        createHelper().setUrl(getSignedKey(PATH_BATCH_REPORT))
                .setBodyArray(array)
                .setSuccessListener(successListener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .build()
                .sendRaw();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458797L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
