package com.syvetor.basis.statistics;

import org.json.JSONObject;

import unnamed.BaseVolleyClient;
import unnamed.ResponseCallbacks;
import unnamed.SdkCore;
import unnamed.StringDecoder;

/**
 * Statistics requests of the app framework: uploads the user's progress code.
 */
public class StatisticNetModel extends BaseVolleyClient {

    private static volatile StatisticNetModel instance;

    private StatisticNetModel() {
        super(SdkCore.getApplication());
    }

    public static StatisticNetModel getInstance() {
        if (instance == null) {
            synchronized (StatisticNetModel.class) {
                if (instance == null) {
                    instance = new StatisticNetModel();
                }
            }
        }
        return instance;
    }

    @Override
    public String getServerUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public void uploadProgress(int code, ResponseCallbacks.SuccessListener<JSONObject> successListener,
            ResponseCallbacks.ErrorListener errorListener) throws Exception {
        JSONObject body = new JSONObject();
        body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
        createHelper()
                .setUrl(encryptWithKey(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .setParams(body)
                .setSuccessListener(successListener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .build()
                .sendRaw();
    }
}
