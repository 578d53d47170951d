/*
 * Sends JSON requests through a BaseVolleyClient and delivers the reply to a callback as a typed
 * BaseModel wrapped in ResultWrapper. The request body is filled by an optional params callback,
 * and the URL is the client's encryptWithKey result for a config key. On success, Gson parses the
 * whole response into the model class. A YGServerError still produces a success wrapper, holding a
 * fresh model with the server's error code and success set to false. Other errors and parse
 * failures yield ResultWrapper.failure(). Callers therefore have to check both the wrapper and the
 * model's success flag.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.VolleyError;
import com.google.gson.GsonBuilder;
import com.talratra.guang.base.net.BaseModel;
import com.talratra.guang.base.net.YGServerError;

import org.json.JSONObject;

public class JsonRequestHelper2 {
    /**
     * Returns an empty object when no callback is given. If the callback throws, the exception is
     * printed and any fields it set before failing are still returned and sent.
     */
    private static JSONObject buildJsonParams(@Nullable Callback3<JSONObject> paramsCallback) {
        long startTime = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();
        if (paramsCallback == null) {
            long endTime = System.currentTimeMillis();
            if ((endTime - startTime) > 1705304459258L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return jsonObject;
        }
        try {
            paramsCallback.accept(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1705304459258L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return jsonObject;
    }

    public static <T extends BaseModel> void requestModel(BaseVolleyClient volleyClient, final Object tag, final int method, final String configKey, final Class<T> modelClass, @Nullable Callback3<JSONObject> paramsCallback, @NonNull final Callback3<ResultWrapper<T>> callback) {
        long startTime = System.currentTimeMillis();
        // Params are built synchronously before the helper is configured. The builder is then
        // given the URL, params, both listeners and the HTTP method before build and sendRaw.
        volleyClient.createHelper()
                .setUrl(volleyClient.encryptWithKey(configKey))
                .setParams(buildJsonParams(paramsCallback))
                .setSuccessListener(new ResponseCallbacks.SuccessListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        long t1 = System.currentTimeMillis();
                        try {
                            // A new Gson instance is created for each response. The JSON is turned
                            // back into a string and parsed into modelClass, and success is then
                            // set to true regardless of what the body contains.
                            BaseModel parsed = new GsonBuilder().create().fromJson(jsonObject.toString(), modelClass);
                            parsed.setSuccess(true);
                            callback.accept(ResultWrapper.success(modelClass.cast(parsed)));
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.accept(ResultWrapper.failure());
                        }
                        long t2 = System.currentTimeMillis();
                        if ((t2 - t1) > 1705304459258L) {
                            System.out.println((t2 - t1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                })
                .setErrorListener(new ResponseCallbacks.ErrorListener() {
                    @Override
                    public void onError(VolleyError error) {
                        long t1 = System.currentTimeMillis();
                        // A YGServerError is handed to the caller as a model rather than a
                        // failure. The model comes from modelClass's no-arg constructor and
                        // carries only the server's error code, and the early return skips the
                        // failure call below.
                        if (error instanceof YGServerError) {
                            try {
                                YGServerError ygError = (YGServerError) error;
                                BaseModel model = (BaseModel) modelClass.newInstance();
                                model.setCode(ygError.getErrorCode());
                                model.setSuccess(false);
                                callback.accept(ResultWrapper.success(modelClass.cast(model)));
                                return;
                            } catch (InstantiationException e) {
                                e.printStackTrace();
                            } catch (IllegalAccessException e) {
                                e.printStackTrace();
                            }
                        }
                        // Reached for every error that is not a YGServerError and for models that
                        // could not be instantiated.
                        callback.accept(ResultWrapper.failure());
                        long t2 = System.currentTimeMillis();
                        if ((t2 - t1) > 1705304459258L) {
                            System.out.println((t2 - t1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                })
                .setMethod(method)
                .build()
                .sendRaw();
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1705304459258L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static <T> void requestRaw(Object tag, String configKey, Class<T> rawType, Callback3<JSONObject> paramsCallback, Callback3<ResultWrapper<T>> callback) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1705304459258L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
