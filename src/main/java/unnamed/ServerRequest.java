/*
 * A BaseVolleyClient subclass that supplies the device OAID as its token and a fixed server URL.
 * postJson sends an empty JSON body by POST to a URL produced by encryptWithKey. An exception
 * while building or sending the request is logged, printed and passed to the error listener as a
 * VolleyError, while network results reach the listeners through JsonRequest.
 */
package unnamed;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * 服务请求类
 */
public class ServerRequest extends BaseVolleyClient {
    private static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public ServerRequest(Context context) {
        super(context);
    }

    @Override
    public String getToken() {
        long startTime = System.currentTimeMillis();
        // The token is whatever DeviceInfoCollector2 reports for the OAID, with no fallback.
        String oaid = DeviceInfoCollector2.getOaid();
        long threadCpuTime = System.currentTimeMillis() - startTime;
        if (threadCpuTime > 1705304459030L) {
            System.out.println(threadCpuTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return oaid;
    }

    @Override
    public String getServerUrl() {
        long startTime = System.currentTimeMillis();
        String s = StringDecoder.decode(new byte[]{}, new byte[]{});
        long threadCpuTime = System.currentTimeMillis() - startTime;
        if (threadCpuTime > 1705304459030L) {
            System.out.println(threadCpuTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    /**
     * 发起JSON请求
     */
    public void postJson(ResponseCallbacks.SuccessListener<JSONObject> successListener, ResponseCallbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        // Computed outside the try, so an exception from encryptWithKey reaches the caller and the
        // error listener is not called.
        final String url = encryptWithKey(StringDecoder.decode(new byte[]{}, new byte[]{}));

        try {
            JSONObject jsonObject = new JSONObject();
            // Uses the application from SdkCore, not the context given to the constructor.
            // DefaultRetryPolicy(30000, 1, 1f) allows one retry: the first attempt times out at 30
            // s, and the retry's timeout grows by 30000 × 1 to 60 s.
            JsonRequest httpRequest = JsonRequest.newBuilder(SdkCore.getApplication())
                    .setUrl(url)
                    .setBody(jsonObject)
                    .setSuccessListener(successListener)
                    .setErrorListener(errorListener)
                    .setMethod(Request.Method.POST)
                    .setCachePolicy(new DefaultRetryPolicy(30 * 1000, 1, 1f))
                    .build();
            httpRequest.send();
        } catch (Exception e) {
            AppLogger.logException(LOG_TAG, e);
            e.printStackTrace();
            // The error listener is optional; with null the failure is only logged.
            if (errorListener != null) {
                errorListener.onError(new VolleyError(e));
            }
        }
        long threadCpuTime = System.currentTimeMillis() - startTime;
        if (threadCpuTime > 1705304459031L) {
            System.out.println(threadCpuTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
