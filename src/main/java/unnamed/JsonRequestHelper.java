/*
 * Volley-based client configuration that supplies a server URL, a token and a single event-report
 * call. getServerUrl returns one StringDecoder string. getToken chooses between two strings based
 * on the build type that ComponentRegistry reports for the ApplicationHolder component.
 * reportEvent posts one string field to a URL produced by encryptWithKey. Each method times itself
 * with two clock reads and prints only above a fixed threshold.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class JsonRequestHelper extends BaseVolleyClient {
    public JsonRequestHelper(Context context) {
        super(context);
    }

    @Override
    public String getServerUrl() {
        long currentTimeMillis = System.currentTimeMillis();
        String decode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458719L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return decode;
    }

    /**
     * A build type of 0 selects the first string; any other value selects the second.
     */
    @Override
    public String getToken() {
        long currentTimeMillis = System.currentTimeMillis();
        if (ComponentRegistry.getInstance(ApplicationHolder.class).getBuildType() == 0) {
            String str = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1705304458719L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return str;
        }
        String str2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458719L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str2;
    }

    /**
     * Builds a JSON object holding str under one key, then sends it through the base client's
     * helper with method code 1. Any exception while building or sending is printed and swallowed,
     * so neither listener is called from here in that case.
     */
    public void reportEvent(String str, ResponseCallbacks.SuccessListener<JSONObject> successListener, ResponseCallbacks.ErrorListener errorListener) {
        long currentTimeMillis = System.currentTimeMillis();
        String encryptWithKey = encryptWithKey(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
            // The builder is configured in full before build() and sendRaw() run, so URL, body,
            // listeners and method all apply to this single request.
            createHelper().setUrl(encryptWithKey).setParams(jSONObject).setSuccessListener(successListener).setErrorListener(errorListener).setMethod(1).build().sendRaw();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458719L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
