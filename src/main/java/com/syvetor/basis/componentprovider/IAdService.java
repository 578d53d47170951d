package com.syvetor.basis.componentprovider;

import android.app.Application;

import unnamed.AdRequest2;

/**
 * The ad service: ad SDK start, ad loading and readiness (ComponentManager.getAdService).
 */
public interface IAdService {

    void setPreInit(Application application, boolean preInit);

    /**
     * Prepares the ad SDK before the privacy consent (AppInitializer.startWithCallback).
     */
    void preInit(Application application, AdRequest2 request);

    /**
     * Starts the ad SDK once the consent is given (AppInitializer.start).
     */
    void init(Application application, AdRequest2 request);

    void setTestDeviceId(String deviceId);

    boolean isVip();

    void onAppForeground();

    void onAppBackground();

    int getSDKVersionCode();

    String getSDKVersionName();

    boolean isAdReady(String adId);
}
