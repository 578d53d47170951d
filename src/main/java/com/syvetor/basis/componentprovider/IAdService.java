package com.syvetor.basis.componentprovider;

import android.app.Application;

/**
 * The ad service: ad SDK start, ad loading and readiness (ComponentManager.getAdService).
 */
public interface IAdService {

    void setPreInit(Application application, boolean preInit);

    void setTestDeviceId(String deviceId);

    boolean isVip();

    void onAppForeground();

    void onAppBackground();

    int getSDKVersionCode();

    String getSDKVersionName();

    boolean isAdReady(String adId);
}
