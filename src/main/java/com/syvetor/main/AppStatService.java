package com.syvetor.main;

import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.IEventProvider;
import com.syvetor.basis.componentprovider.IStatService;

import org.json.JSONObject;

import unnamed.AnalyticsReporter;
import unnamed.SensorsTracker;

/**
 * App statistics: the app's launch (reported once per process), the signed-in user and the SDK's events.
 */
public class AppStatService implements IStatService, IEventProvider {

    @Override
    public void openApp() {
        AnalyticsReporter.INSTANCE.reportLaunch();
    }

    @Override
    public void reportUserLogin() {
        String userId = ComponentManager.Companion.getInstance().getUserService().getUserId();
        if (!TextUtils.isEmpty(userId)) {
            SensorsDataAPI.sharedInstance().login(userId);
        }
    }

    @Override
    public void trackEvent(String event, JSONObject data) {
        SensorsTracker.trackEvent(event, data);
    }
}
