package com.syvetor.basis.componentprovider.main;

import org.json.JSONObject;

/**
 * Base of the app's main-business service: the defaults of IMainBusinessService, and handleJson,
 * which hands a JSON message received by the main screen on to handleMessage.
 */
public class SensorMainBusinessService implements IMainBusinessService {

    public void handleJson(JSONObject json) {
        if (json != null) {
            handleMessage(json);
        }
    }
}
