package com.syvetor.main.debug;

import android.app.Activity;
import android.app.AlertDialog;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.IAdService;

import unnamed.SdkCore;

/**
 * Shows the ad SDK's information in a dialog.
 */
public class SdkInformationDisplay {

    public static void show(Activity activity) {
        IAdService adService = ComponentManager.Companion.getInstance().getAdService();
        String info = "SDK " + adService.getSDKVersionName() + " (" + adService.getSDKVersionCode() + ")"
                + "\nDebug build: " + SdkCore.isDebugBuild()
                + "\nSession: " + SdkCore.getSessionId();
        new AlertDialog.Builder(activity)
                .setMessage(info)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
