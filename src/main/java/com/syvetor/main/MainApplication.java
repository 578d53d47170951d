package com.syvetor.main;

import android.app.Application;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.IAppService;
import com.syvetor.main.view.SplashScreen;

import unnamed.SdkCore;
import unnamed.StorageProvider;

/**
 * The app's Application: the start of the program. It registers the app's services with
 * ComponentManager. The tree's start (AppInitializer.init/startWithCallback) joins here once the
 * services it calls (ad, stat, user, launch, notification, config, report, sdk) are registered.
 */
public class MainApplication extends Application implements IAppService {

    @Override
    public void onCreate() {
        super.onCreate();
        SdkCore.init(this);
        StorageProvider.getInstance().init();
        registerServices(ComponentManager.Companion.getInstance());
    }

    /** One registration per service: the class that does the service's work. */
    private void registerServices(ComponentManager components) {
        components.register(IAppService.class, this);
    }

    /** The splash screen, which the activity stack leaves out. */
    @Override
    public String getActivityClassName() {
        return SplashScreen.class.getName();
    }
}
