package com.syvetor.main;

import android.app.Application;

import com.syvetor.basis.componentprovider.ComponentManager;

import unnamed.SdkCore;

/**
 * The app's Application: the start of the program.
 */
public class MainApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        SdkCore.init(this);
        ComponentManager.Companion.getInstance();
    }
}
