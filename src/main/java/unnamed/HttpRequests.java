package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.convert.Convert;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Classe responsável por gerenciar as requisições HTTP POST utilizando a biblioteca OkHttp.
 * Permite enviar dados JSON para uma API externa e processar as respostas de forma assíncrona com callbacks.
 */
public class HttpRequests {

    /**
     * Método utilizado para construir e executar uma requisição POST com um corpo JSON.
     *
     * @param context  Contexto da aplicação.
     * @param url      URL da API.
     * @param requestData Dados que serão enviados como corpo da requisição.
     * @param callback Listener para processar o sucesso da resposta.
     * @param errorListener Listener para processar erros.
     */
    public static void postJson(Context context, String url, JSONObject requestData, ResponseCallbacks.SuccessListener<JSONObject> callback, ResponseCallbacks.ErrorListener errorListener) {
        JSONObject headers = DeviceInfoCollector2.buildDeviceJson(context);
        try{
            headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
            headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Convert.sign(headers));
        }catch (JSONException e){

        }
        String headersString = headers.toString();
        Headers header = new Headers.Builder()
                .addUnsafeNonAscii(StringDecoder.decode(new byte[]{}, new byte[]{}), headersString)
                .build();
        Request.Builder requestBuilder = new Request.Builder().url(url).headers(header);
        if (requestData != null) {
            JSONObject jsonRequest = new JSONObject();
            try {
                jsonRequest.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestData);
            } catch (Exception e) {
                e.printStackTrace();
            }
            requestBuilder.post(RequestBody.create(MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{})), Convert.encode(jsonRequest.toString())));

        }
        Request request = requestBuilder.build();
        HttpRequests.getClient().newCall(request).enqueue(new Callback() {
            /**
             * Método chamado quando a requisição falha.
             * Obs.: este método é executado em uma thread de background.
             */
            @Override
            public void onFailure(@NonNull Call call, @NonNull final IOException e) {
                if (errorListener != null) {
                    MainHandler.postToMainQueue(() -> {
                        logFailure(call, headersString, requestData, e);
                        errorListener.onError(new VolleyError(e.getMessage()));
                    });
                }
            }

            /**
             * Método chamado quando a resposta é recebida do servidor.
             * Obs.: este método é executado em uma thread de background.
             */
            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {

                try{
                    // Obtém o corpo da resposta
                    ResponseBody responseBody = response.body();

                    if( responseBody != null ){
                        // Decodifica o corpo da resposta e o converte em um objeto JSON
                        final JSONObject jsonResponse = new JSONObject(Convert.decode(responseBody.string() ));
                        int errorCode = jsonResponse.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (errorCode == 0) {
                            if (callback != null) {
                                MainHandler.postToMainQueue(() -> {
                                    logSuccess(call, headersString, requestData, jsonResponse);
                                    callback.onSuccess(jsonResponse.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{})));
                                });
                            }
                        } else {
                            String message = jsonResponse.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            final VolleyError error = new YGServerError();
                            ((YGServerError)error).setErrorCode(errorCode);
                            ((YGServerError)error).setMessage(message);
                            if (errorListener != null) {
                                MainHandler.postToMainQueue(() -> {
                                    logSuccess(call, headersString, requestData, jsonResponse);
                                    errorListener.onError(error);
                                });
                            }
                        }
                    }else{
                        NullPointerException e = new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        final VolleyError error = new ParseError(e);
                        error.setStackTrace(e.getStackTrace());
                        if (errorListener != null) {
                            MainHandler.postToMainQueue(() -> {
                                logFailure(call, headersString, requestData, e);
                                errorListener.onError(error);
                            });
                        }
                    }

                }catch (final Exception e){
                    if (AppLogger.isLoggingEnabled()) {
                        e.printStackTrace();
                    }
                    final VolleyError error = new ParseError(e);
                    error.setStackTrace(e.getStackTrace());
                    if (errorListener != null) {
                        MainHandler.postToMainQueue(() -> {
                            logFailure(call, headersString, requestData, e);
                            errorListener.onError(error);
                        });
                    }
                }
            }
        });
    }

    private static OkHttpClient client;
    /**
     * Retorna uma instância única de OkHttpClient.
     * Configura o tempo limite de conexão e o listener de eventos das chamadas.
     */
    public static OkHttpClient getClient() {
        if (client == null) {
            // Inicializa o cliente HTTP com configurações personalizadas
            client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS) // Tempo limite para estabelecer a conexão
                    .eventListenerFactory(CallTimingListener.get()) // Listener de eventos das chamadas
                    .retryOnConnectionFailure(true)
                    .build();
        }
        return client;
    }

    // Tag usada para identificar logs relacionados a requisições HTTP.
    public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Registra no log as informações completas da requisição e da resposta em caso de sucesso.
     *
     * @param call          Chamada feita ao servidor.
     * @param headersString Cabeçalhos enviados com a requisição.
     * @param requestData   Dados enviados no corpo da requisição (pode ser null).
     * @param jsonResponse  Resposta recebida do servidor.
     */
    private static void logSuccessDebug(@NonNull Call call, String headersString, JSONObject requestData, JSONObject jsonResponse) {
        if (AppLogger.isLoggingEnabled()) {

            AppLogger.verboseChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

            AppLogger.verboseChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

            AppLogger.verboseChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + call.request().method());

            AppLogger.verboseChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + call.request().url());

            AppLogger.verboseChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + (requestData == null ? "" : requestData.toString()));

            AppLogger.verboseChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + headersString);

            AppLogger.verboseChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + jsonResponse);
            AppLogger.verboseChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
    }

    /**
     * Registra no log os dados da requisição e a mensagem de erro (exceção).
     *
     * @param call          Chamada feita ao servidor.
     * @param headersString Cabeçalhos enviados com a requisição.
     * @param requestData   Dados enviados no corpo da requisição (pode ser null).
     * @param e             Exceção que ocorreu durante a requisição.
     */
    private static void logFailureDebug(@NonNull Call call, String headersString, JSONObject requestData, Exception e) {
        if (AppLogger.isLoggingEnabled()) {

            AppLogger.verboseChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

            AppLogger.verboseChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

            AppLogger.verboseChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + call.request().method());

            AppLogger.verboseChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + call.request().url());

            AppLogger.verboseChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + (requestData == null ? "" : requestData.toString()));

            AppLogger.verboseChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + headersString);

            AppLogger.verboseChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());

            AppLogger.verboseChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));


        }
    }

    /**
     * Registra os logs com base no estado da flag de debug.
     * Encapsula a lógica de verificação.
     *
     * @param call          Chamada feita ao servidor.
     * @param headersString Cabeçalhos enviados com a requisição.
     * @param requestData   Dados enviados no corpo da requisição.
     * @param jsonResponse  Resposta recebida do servidor.
     */
    public static void logSuccess(Call call, String headersString, JSONObject requestData, JSONObject jsonResponse) {
        logSuccessDebug(call, headersString, requestData, jsonResponse);
    }

    /**
     * Registra falhas de requisição nos logs, somente se o debug estiver ativado.
     *
     * @param call          Chamada feita ao servidor.
     * @param headersString Cabeçalhos enviados com a requisição.
     * @param requestData   Dados enviados no corpo da requisição.
     * @param e             Exceção que ocorreu.
     */
    public static void logFailure(Call call, String headersString, JSONObject requestData, Exception e) {
        logFailureDebug(call, headersString, requestData, e);
    }

}
