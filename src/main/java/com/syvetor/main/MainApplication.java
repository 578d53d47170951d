package com.syvetor.main;

import android.app.Application;

import com.syvetor.basis.componentprovider.ComponentManager;

import unnamed.SdkCore;
import unnamed.StorageProvider;

/**
 * The app's Application: the start of the program.
 */
public class MainApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        SdkCore.init(this);
        StorageProvider.getInstance().init();
        ComponentManager.Companion.getInstance();
    }
}
