/*
 * Sends JSON requests through one lazily built OkHttp client and turns each asynchronous reply
 * into either a success callback or an error callback. sendRequest builds a POST when a body is
 * given, optionally encoding it with Convert, then enqueues a new Call. In onResponse it parses
 * the reply, reads status and code from a nested object, and calls successListener only when
 * status is 1 and code is 0. Every outcome also goes through reportSuccess or reportFailure, which
 * do work only in debug mode, and buildError packs a rejected reply into a CommonServerError.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.syvetor.basis.net.CommonServerError;
import com.talratra.guang.convert.Convert;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JsonHttpClient 使用 OkHttp 发送请求（有 JSON 请求体时以 POST 发送），
 * 并每一次都创建新的 Call。
 */
public class JsonHttpClient {
    /**
     * Holds the same value as the literal status 1 that sendRequest treats as success.
     */
    public static final int SUCCESS_CODE = 1;
    public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Shared by every request; getClient creates it on first use and never replaces it afterwards.
     */
    private static OkHttpClient httpClient;

    /**
     * 在调试模式下整理请求失败信息。
     */
    public static void reportFailure(Call call, JSONObject requestBody, Exception exception) {
        logFailure(call, requestBody, exception);
    }

    /**
     * 在调试模式下整理请求响应信息。
     */
    public static void reportSuccess(Call call, JSONObject requestBody, JSONObject response) {
        logResponse(call, requestBody, response);
    }

    /**
     * 构造服务器错误对象。
     */
    public static CommonServerError buildServerError(JSONObject data, String response, int status) {
        return buildError(data, response, status);
    }

    /**
     * 发送加密的 JSON 请求。
     */
    public static Call sendEncrypted(String url, JSONObject body, ResponseCallbacks.SuccessListener<JSONObject> successListener, ResponseCallbacks.ErrorListener errorListener) {
        // Same as sendRequest with encrypted set, so the body is encoded with Convert before
        // sending and the reply may be decoded on arrival.
        return sendRequest(true, url, body, successListener, errorListener);
    }

    /**
     * 发送 JSON 请求。
     *
     * @param encrypted 是否需要加密
     * @param url 请求地址
     * @param body JSON 请求体
     * @param successListener 成功回调
     * @param errorListener 错误回调
     */
    public static Call sendRequest(final boolean encrypted, String url, final JSONObject body, final ResponseCallbacks.SuccessListener<JSONObject> successListener, final ResponseCallbacks.ErrorListener errorListener) {
        Request.Builder builder = new Request.Builder().url(url);
        // Without a body, the builder keeps OkHttp's default GET method.
        if (body != null) {
            MediaType mediaType = MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // An encrypted request sends the Convert-encoded JSON text; otherwise the plain JSON
            // text is the payload, under the same decoded media type.
            builder.post(encrypted ? RequestBody.create(mediaType, Convert.encode(body.toString())) : RequestBody.create(mediaType, body.toString()));
        }
        Call requestCall = getClient().newCall(builder.build());
        // The Call is enqueued and also returned, so callers can cancel it; both callbacks run on
        // OkHttp's dispatcher thread, not on the caller's thread.
        requestCall.enqueue(new Callback() {
            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                ResponseBody responseBody = response.body();
                if (responseBody != null) {
                    // Defaults of 0 mean a reply with no status field is rejected, since success
                    // needs status 1, while a missing code still counts as 0.
                    int status = 0;
                    int code = 0;
                    JSONObject result = null;
                    JSONObject data = null;
                    CommonServerError serverError = null;
                    try {
                        String string = responseBody.string();
                        // When the reply already starts and ends with the decoded markers it is
                        // parsed as is; otherwise it is decoded with Convert first, and if that
                        // text is not valid JSON the raw text is parsed instead.
                        if (encrypted) {
                            if (string.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    && string.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                result = new JSONObject(string);
                            } else {
                                try {
                                    result = new JSONObject(Convert.decode(string));
                                } catch (JSONException unused) {
                                    result = new JSONObject(string);
                                }
                            }
                        } else {
                            result = new JSONObject(string);
                        }
                        // getJSONObject throws when the nested object is absent, so that case
                        // falls into the catch below and becomes a CommonServerError.
                        data = result.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        status = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Example: status 1 with code 0 reaches successListener; status 1 with
                        // code 3, or status 0 with code 0, goes to errorListener through
                        // buildServerError.
                        code = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                    } catch (Exception e) {
                        serverError = new CommonServerError();
                        // If the outer JSON parsed but the nested lookup failed, the whole reply
                        // becomes the message; otherwise the exception's message is used.
                        if (result != null) {
                            serverError.setMessage(result.toString());
                        } else {
                            serverError.setMessage(e.getMessage());
                        }
                    }
                    // A parse failure is reported as a failure, while a well-formed rejection is
                    // still reported as a response before errorListener gets it.
                    if (serverError != null) {
                        reportFailure(call, body, serverError);
                        if (errorListener != null) {
                            errorListener.onError(serverError);
                        }
                    } else if (status == 1 && code == 0) {
                        reportSuccess(call, body, result);
                        if (successListener != null) {
                            successListener.onSuccess(result);
                        }
                    } else {
                        reportSuccess(call, body, result);
                        if (errorListener != null) {
                            errorListener.onError(buildServerError(data, result.toString(), status));
                        }
                    }
                } else {
                    // A null body produces an error with a fixed decoded message.
                    CommonServerError emptyBodyError = new CommonServerError();
                    emptyBodyError.setMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    reportFailure(call, body, emptyBodyError);
                    if (errorListener != null) {
                        errorListener.onError(emptyBodyError);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                reportFailure(call, body, e);
                if (errorListener != null) {
                    CommonServerError serverError = new CommonServerError();
                    serverError.setResponse(e.toString());
                    errorListener.onError(serverError);
                }
            }
        });
        return requestCall;
    }

    /**
     * Callers must pass a non-null data object, because its error code and message fields are read
     * directly; sendRequest only calls this after data parsed successfully.
     */
    private static CommonServerError buildError(JSONObject data, String response, int status) {
        int errorCode = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String message = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        CommonServerError commonServerError = new CommonServerError(StringDecoder.decode(new byte[]{}, new byte[]{}) + data);
        commonServerError.setStatus(status);
        commonServerError.setErrorCode(errorCode);
        commonServerError.setMessage(message);
        commonServerError.setResponse(response);
        return commonServerError;
    }

    /**
     * Sets a 10-second connect timeout and enables retry on connection failure; all other timeouts
     * keep OkHttp's defaults.
     */
    private static OkHttpClient getClient() {
        if (httpClient == null) {
            httpClient = new OkHttpClient.Builder().connectTimeout(10L, TimeUnit.SECONDS).retryOnConnectionFailure(true).build();
        }
        return httpClient;
    }

    /**
     * A null request body shows as an empty string, but exception must be non-null because its
     * message is read.
     */
    private static void logFailure(@NonNull Call call, JSONObject requestBody, Exception exception) {
        if (DebugConfig.isDebug()) {
            // 仅拼接调试信息，不做输出
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            Request request = call.request();
            String methodLine = StringDecoder.decode(new byte[]{}, new byte[]{}) + request.method();
            String urlLine = StringDecoder.decode(new byte[]{}, new byte[]{}) + request.url();
            new StringBuilder()
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(requestBody == null ? "" : requestBody.toString())
                    .toString();
            String errorLine = StringDecoder.decode(new byte[]{}, new byte[]{}) + exception.getMessage();
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Builds the same strings as logFailure from the parsed reply; a null response is concatenated
     * as the text null.
     */
    private static void logResponse(@NonNull Call call, JSONObject requestBody, JSONObject response) {
        if (DebugConfig.isDebug()) {
            // 仅拼接调试信息，不做输出
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            Request request = call.request();
            String methodLine = StringDecoder.decode(new byte[]{}, new byte[]{}) + request.method();
            String urlLine = StringDecoder.decode(new byte[]{}, new byte[]{}) + request.url();
            new StringBuilder()
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(requestBody == null ? "" : requestBody.toString())
                    .toString();
            String responseLine = StringDecoder.decode(new byte[]{}, new byte[]{}) + response;
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }
}
