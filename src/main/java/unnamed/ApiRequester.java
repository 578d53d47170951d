/*
 * Sends JSON requests through the JsonRequest builder and hands the results to the caller's
 * listeners. Each public request method builds its address by passing a decoded path through
 * encryptWithKey, which combines DeviceInfoCollector2's access key, the base address from
 * getServerUrl and that path via buildSign. Each request is sent with a retry count of 1. The
 * methods return as soon as send is called, so results arrive only through the success or error
 * listener.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiRequester extends BaseVolleyClient {

    public ApiRequester(final Context context) {
        super(context);
    }

    /**
     * Sends an empty JSON object as the body and adapts the JSON reply for a String listener, so
     * callers get the reply's JSON text rather than the object.
     */
    public void requestString(final ResponseCallbacks.SuccessListener<String> onSuccess,
                              final ResponseCallbacks.ErrorListener onError) {
        final long begin = System.currentTimeMillis();
        final String url = encryptWithKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JsonRequest.newBuilder(appContext)
                .setUrl(url)
                .setBody(new JSONObject())
                .setSuccessListener((JSONObject resp) -> {
                    final long s = System.currentTimeMillis();
                    // The conversion runs inside the JSON success callback, so onSuccess sees
                    // exactly what JSONObject.toString produces for the reply.
                    onSuccess.onSuccess(resp.toString());
                    final long e = System.currentTimeMillis();
                    final long d = e - s;
                    if (d > 1705304458718L) {
                        System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .setErrorListener(onError)
                .setRetryCount(1).build().send();
        final long end = System.currentTimeMillis();
        final long duration = end - begin;
        if (duration > 1705304458718L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The body holds one field whose value is ts. If put throws, the stack trace is printed and
     * the request is still sent, with a body that lacks that field.
     */
    public void postJson(final String ts,
                         final ResponseCallbacks.SuccessListener<JSONObject> onSuccess,
                         final ResponseCallbacks.ErrorListener onError) {
        final long begin = System.currentTimeMillis();
        String url = encryptWithKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ts);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonRequest.newBuilder(appContext)
                .setUrl(url)
                .setBody(params)
                .setRetryCount(1)
                .setSuccessListener(onSuccess)
                .setErrorListener(onError)
                .build().send();

        final long end = System.currentTimeMillis();
        final long duration = end - begin;
        if (duration > 1705304458718L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Like postJson, but a second field carries appPkgs as a JSON array. A null or empty list
     * leaves that field out, so the body then matches postJson's.
     */
    public void postJsonWithList(final String ts, final List<String> appPkgs, final ResponseCallbacks.SuccessListener<JSONObject> onSuccess, final ResponseCallbacks.ErrorListener onError) {
        final long begin = System.currentTimeMillis();
        final String url = encryptWithKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        final JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ts);

            // Only a non-empty list is added. If this put throws, the ts field already added stays
            // in the body and the request still goes out.
            if (appPkgs != null && appPkgs.size() > 0) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new JSONArray(appPkgs));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonRequest.newBuilder(appContext)
                .setUrl(url)
                .setBody(params)
                .setRetryCount(1)
                .setSuccessListener(onSuccess)
                .setErrorListener(onError)
                .build().send();

        final long end = System.currentTimeMillis();
        final long duration = end - begin;
        if (duration > 1705304458718L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds the full request address used by all three request methods. getServerUrl is called
     * anew on each invocation, and the result of buildSign is returned unchanged.
     */
    @Override
    public String encryptWithKey(String sv) {
        final long begin = System.currentTimeMillis();
        final String result = DeviceInfoCollector2.buildSign(DeviceInfoCollector2.getAccessKey(), getServerUrl(), sv);
        final long end = System.currentTimeMillis();
        final long duration = end - begin;
        if (duration > 1705304458718L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Decodes the base address on every call rather than caching it, so each request pays for one
     * decode here.
     */
    @Override
    public String getServerUrl() {
        final long begin = System.currentTimeMillis();
        final String url = StringDecoder.decode(new byte[]{}, new byte[]{});
        final long end = System.currentTimeMillis();
        final long duration = end - begin;
        if (duration > 1705304458718L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return url;
    }
}
