package com.syvetor.main;

import android.app.Application;

import com.syvetor.basis.componentprovider.INotificationService;

import unnamed.ChannelConfig2;
import unnamed.NotificationHelper3;

/**
 * Notifications: makes the app's default notification channel.
 */
public class AppNotificationService implements INotificationService {

    private final Application application;

    public AppNotificationService(Application application) {
        this.application = application;
    }

    @Override
    public void init() {
        String appName = application.getApplicationInfo().loadLabel(application.getPackageManager()).toString();
        NotificationHelper3.getInstance(application)
                .createOrReplaceChannel(new ChannelConfig2(application.getPackageName(), appName), false, true);
    }
}
