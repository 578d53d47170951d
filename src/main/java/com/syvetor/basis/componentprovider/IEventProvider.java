package com.syvetor.basis.componentprovider;

import org.json.JSONObject;

/**
 * Event tracking (ComponentManager.getEventProvider).
 */
public interface IEventProvider {

    void trackEvent(String event, JSONObject data);
}
