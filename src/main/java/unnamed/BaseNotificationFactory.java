package unnamed;

import android.app.Activity;

/**
 * Makes the callback of one download; {@link NotificationHelper#setCallback} hands it the download's settings.
 */
public abstract class BaseNotificationFactory {

    public NotificationHelper notificationHelper;

    public abstract DownloadCallback createNotifier(CacheKey cacheKey, Activity activity);
}
