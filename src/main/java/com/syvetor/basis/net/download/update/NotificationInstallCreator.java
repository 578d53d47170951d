package com.syvetor.basis.net.download.update;

import android.app.Activity;

import java.io.File;

import unnamed.AppUtils2;

/**
 * Installs a downloaded APK once its download has finished.
 */
public class NotificationInstallCreator {

    private File apkFile;

    public void setApkFile(File apkFile) {
        this.apkFile = apkFile;
    }

    public void showActivityNotification(Activity activity) {
        if (activity != null && apkFile != null && apkFile.exists()) {
            AppUtils2.installApk(activity, apkFile);
        }
    }
}
