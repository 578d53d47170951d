package com.syvetor.main;

import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.IStatService;

import unnamed.AnalyticsReporter;

/**
 * App statistics: the app's launch (reported once per process) and the signed-in user.
 */
public class AppStatService implements IStatService {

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
}
