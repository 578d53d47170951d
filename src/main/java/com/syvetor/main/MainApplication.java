package com.syvetor.main;

import android.app.Application;

/**
 * The app's Application: the start of the program.
 */
public class MainApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
