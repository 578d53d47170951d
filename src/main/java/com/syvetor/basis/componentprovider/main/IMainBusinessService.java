package com.syvetor.basis.componentprovider.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.syvetor.basis.base.fragment.LayoutBaseFragment;
import com.talratra.guang.debugtools.model.DebugModel;

import org.json.JSONObject;

import unnamed.ChannelConfig;
import unnamed.ComponentConfig;
import unnamed.NavigationParams;
import unnamed.PermissionRequest;
import unnamed.ResultCallback;
import unnamed.StartupAdProvider;

/**
 * The app's main-business module, found through ARouter: builds the main page, the startup ad,
 * the permission request and the status bar handling of the main screen. Defaults do nothing.
 */
public interface IMainBusinessService extends IProvider {

    /** The module's route: its class extends SensorMainBusinessService, so ARouter knows it by this path, not by type. */
    String PATH = "/main_business/service/main";

    interface FragmentCallback {
        void onFragmentCreated(LayoutBaseFragment fragment);
    }

    @Override
    default void init(Context context) {
    }

    default boolean isModuleEnabled() {
        return false;
    }

    default Boolean isSpecialChannel() {
        return null;
    }

    default ResultCallback<Boolean> getResultCallback() {
        return null;
    }

    default void createMainFragment(Activity activity, NavigationParams params, FragmentCallback callback) {
    }

    default LayoutBaseFragment createHomeFragment(NavigationParams params) {
        return null;
    }

    default StartupAdProvider getStartupAdProvider() {
        return null;
    }

    default void enterFullScreen(Activity activity) {
    }

    default void restoreStatusBar(Activity activity) {
    }

    default void requestPermission(PermissionRequest request) {
        request.onComplete();
    }

    default void runTask(Activity activity, Runnable runnable) {
        runnable.run();
    }

    default void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    default void onActivityResumed(Activity activity) {
    }

    default void onActivityPaused(Activity activity) {
    }

    default void onActivityDestroyed(Activity activity) {
    }

    default void onNewIntent(Activity activity, Intent intent) {
    }

    default void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    default void dispatchActivityResult(int requestCode, int resultCode, Intent data) {
    }

    default void onJsonReceived(JSONObject json) {
    }

    default void handleMessage(JSONObject json) {
    }

    default void applyConfig(JSONObject json) {
    }

    default void updateChannelConfig(ChannelConfig config) {
    }

    default void prepare() {
    }

    default void refresh() {
    }

    default void reset() {
    }

    default void release() {
    }

    default void launchWithAd(Activity activity, Runnable adRunnable, Runnable initRunnable) {
        if (initRunnable != null) {
            initRunnable.run();
        }
    }

    default boolean canHandle(String string) {
        return false;
    }

    default boolean isAvailable() {
        return true;
    }

    default boolean isReady() {
        return false;
    }

    default boolean isVisible() {
        return true;
    }

    default boolean isLocked() {
        return false;
    }

    default boolean isBlocked() {
        return false;
    }

    default boolean isDebug() {
        return false;
    }

    default Boolean isNewUser() {
        return null;
    }

    default Boolean isReviewMode() {
        return null;
    }

    default void setPurchased(boolean purchased) {
    }

    default ComponentConfig getComponentConfig() {
        return null;
    }

    default String getTag() {
        return "";
    }

    default DebugModel getDebugModel() {
        return null;
    }
}
