package com.syvetor.basis.componentprovider;

import android.app.Activity;
import android.app.Application;

import org.json.JSONObject;

import unnamed.AdComponent;
import unnamed.AdParams;
import unnamed.AdRequest2;
import unnamed.AdStateListener;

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

    /** The ad component of params' slot, not loaded yet. */
    AdComponent createAdComponent(AdParams params);

    /** The ad component of params' slot, telling listener its state. */
    AdComponent loadAd(AdParams params, AdStateListener listener);

    /** The ad component a web page asks for with json (shown in its own frame). */
    AdComponent loadAd(Activity activity, JSONObject json, AdStateListener listener);

    /** Shows ad as json (from the web page) says. */
    void showAd(Activity activity, JSONObject json, AdComponent ad);

    /** The error code (AdStateListener.onError) of an ad that can't be had, so the page goes on without it. */
    int getNoAdErrorCode();
}
