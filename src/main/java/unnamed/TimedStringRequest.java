package unnamed;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;

import java.io.UnsupportedEncodingException;

/**
 * <p>
 * {@link TimedStringRequest} 代表字符串请求
 */
public class TimedStringRequest extends StringRequest {


    /**
     * Creates a new request with the given method.
     *
     * @param method        the request method to use
     * @param url           URL to fetch the string at
     * @param listener      Listener to receive the String response
     * @param errorListener Error listener
     */
    public TimedStringRequest(int method, String url, ResponseCallbacks.SuccessListener<String> listener,
                              ResponseCallbacks.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    /**
     * Creates a new request.
     *
     * @param url           URL to fetch the string at
     * @param listener      Listener to receive the String response
     * @param errorListener Error listener
     */
    public TimedStringRequest(String url, ResponseCallbacks.SuccessListener<String> listener, ResponseCallbacks.ErrorListener errorListener) {
        super(url, listener, errorListener);
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        long timeMillis = System.currentTimeMillis();

        String string;
        try {
            string = new String(response.data, StringDecoder.decode(new byte[]{}
                    , new byte[]{}));
        } catch (UnsupportedEncodingException ex) {
            string = new String(response.data);
        }

        Response<String> stringResponseCallbacks = Response.success(string,
                HttpHeaderParser.parseCacheHeaders(response));


        long costTime = System.currentTimeMillis() - timeMillis;
        if (costTime > 1705304459259L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}
                    , new byte[]{}));
        }
        return stringResponseCallbacks;
    }

}
