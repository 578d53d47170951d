package unnamed;

import android.content.Context;

import org.json.JSONObject;

/**
 * Sends app events ({@link AdEventReporter#sendEvent}) and posts a JSON request to the reporting server.
 */
public class JsonReporter extends AdEventReporter {

    public JsonReporter(Context context) {
        super(context);
    }

    public void request(JSONObject params, ResponseCallbacks.SuccessListener<JSONObject> successListener,
                        ResponseCallbacks.ErrorListener errorListener) {
        createHelper().setUrl(getServerUrl()).setParams(params).setSuccessListener(successListener)
                .setErrorListener(errorListener).setMethod(1).build().sendSigned();
    }
}
