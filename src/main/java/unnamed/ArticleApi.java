/*
 * Sends JSON requests through the base client's helper builder: each fetch builds its URL with
 * buildUrlWithAltKey, configures the helper with the caller's success and error listeners, then
 * sends it raw.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class ArticleApi extends BaseVolleyClient {

    private final String endpoint = StringDecoder.decode(new byte[]{}, new byte[]{});

    public ArticleApi(Context context) {
        super(context);
    }

    public void fetchJson(ResponseCallbacks.SuccessListener<JSONObject> success, ResponseCallbacks.ErrorListener fail) {
        String url = buildUrlWithAltKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        createHelper()
                .setUrl(url)
                .setSuccessListener(success)
                .setErrorListener(fail)
                .setMethod(0)
                .build().sendRaw();
    }

    /**
     * Identical to fetchJson except for the method code given to setMethod; results reach the
     * callbacks the same way.
     */
    public void fetchJsonForced(ResponseCallbacks.SuccessListener<JSONObject> success, ResponseCallbacks.ErrorListener fail) {
        String url = buildUrlWithAltKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        createHelper()
                .setUrl(url)
                .setSuccessListener(success)
                .setErrorListener(fail)
                .setMethod(1)
                .build().sendRaw();
    }

    @Override
    public String getServerUrl() {
        // Decoded again on every call rather than cached.
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
