package com.syvetor.basis.statistics;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdBidInfo;
import unnamed.AdComponent;

/**
 * Reports the ads of the web page's tasks to Sensors.
 */
public final class SensorsMustangAD {

    private static final String EVENT_AD_SHOW = "AdShow";
    private static final String EVENT_AD_CLOSE = "AdClose";
    private static final String EVENT_AD_TASK = "AdTaskFinish";

    private static final SensorsMustangAD INSTANCE = new SensorsMustangAD();

    private SensorsMustangAD() {
    }

    public static SensorsMustangAD getInstance() {
        return INSTANCE;
    }

    /** The ad that was shown: its slot, source and price. */
    public void trackAdShow(AdComponent component) {
        track(EVENT_AD_SHOW, component, null);
    }

    /** The ad was closed. */
    public void trackAdClose(AdComponent component) {
        track(EVENT_AD_CLOSE, component, null);
    }

    /** The page's task that showed the ad is done. */
    public void trackAdTask(AdComponent component, String taskKey) {
        track(EVENT_AD_TASK, component, taskKey);
    }

    private void track(String event, AdComponent component, String taskKey) {
        if (component == null) {
            return;
        }
        JSONObject props = new JSONObject();
        try {
            if (component.getParams() != null) {
                props.put("slot_id", component.getParams().getSlotId());
            }
            AdBidInfo info = component.getAdInfo();
            if (info != null) {
                props.put("source_id", info.getSourceId());
                props.put("source_name", info.getSourceName());
                props.put("source_type", info.getSourceType() == null ? null : info.getSourceType().name());
                props.put("price", info.getPrice());
            }
            if (taskKey != null) {
                props.put("task_key", taskKey);
            }
        } catch (JSONException e) {
            return;
        }
        SensorsDataAPI.sharedInstance().track(event, props);
    }
}
