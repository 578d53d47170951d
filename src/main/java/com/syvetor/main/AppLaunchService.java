package com.syvetor.main;

import android.app.Application;

import com.syvetor.basis.componentprovider.ILaunchService;

import unnamed.ActivityLifecycleTracker2;
import unnamed.StartupController;

/**
 * The launch service: tracks the app's opens from its activities, and refreshes the SDK's startup
 * config once the SDK runs.
 */
public class AppLaunchService implements ILaunchService {

    @Override
    public void register(Application application) {
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleTracker2());
    }

    @Override
    public void refresh() {
        StartupController.getInstance().refreshIfNeeded();
    }
}
