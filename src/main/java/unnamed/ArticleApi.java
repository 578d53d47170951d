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
                .url(url)
                .onSuccess(success)
                .onError(fail)
                .method(0)
                .build().submit();
    }

    public void fetchJsonForced(ResponseCallbacks.SuccessListener<JSONObject> success, ResponseCallbacks.ErrorListener fail) {
        String url = buildUrlWithAltKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        createHelper()
                .url(url)
                .onSuccess(success)
                .onError(fail)
                .method(1)
                .build().submit();
    }

    @Override
    public String getServerUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
