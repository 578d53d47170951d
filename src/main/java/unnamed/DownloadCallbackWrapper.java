package unnamed;

import android.app.Activity;

/**
 * A download callback given as it is, without a notification.
 */
public class DownloadCallbackWrapper extends BaseNotificationFactory {

    private final DownloadCallback callback;

    public DownloadCallbackWrapper(DownloadCallback callback) {
        this.callback = callback;
    }

    @Override
    public DownloadCallback createNotifier(CacheKey cacheKey, Activity activity) {
        return callback;
    }
}
