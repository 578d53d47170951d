package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A request's parameters, sent as a JSON object.
 */
public class RequestParams extends JSONObject {

    public RequestParams putInt(String key, int value) throws JSONException {
        put(key, value);
        return this;
    }

    public RequestParams putParams(String key, RequestParams params) throws JSONException {
        put(key, params);
        return this;
    }
}
