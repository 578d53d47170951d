/*
 * Shows a progress notification for a download and reacts to how the download ends. createNotifier
 * returns a DownloadNotifier built on the given activity, and constructing it posts a first
 * notification under a random id straight away. The DownloadCallback methods then repost that
 * notification with rising progress, or cancel it when the download ends. On success the notifier
 * reads the outer instance's notificationHelper through the static accessor and asks its download
 * factory to show an activity notification on the current top activity.
 */
package unnamed;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.File;
import java.util.UUID;

public class DownloadNotificationHelper extends BaseNotificationFactory {
    public static final String CHANNEL_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CHANNEL_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Lets the inner DownloadNotifier read the outer object's notificationHelper; onSuccess calls
     * it with DownloadNotificationHelper.this.
     */
    public static NotificationHelper getNotificationHelper(DownloadNotificationHelper downloadNotificationHelper) {
        return downloadNotificationHelper.notificationHelper;
    }

    /**
     * Pairs CHANNEL_ID with CHANNEL_NAME into one ChannelConfig2.
     */
    public static ChannelConfig2 createChannelConfig() {
        return new ChannelConfig2(CHANNEL_ID, CHANNEL_NAME);
    }

    /**
     * The cacheKey is ignored, and each call makes a new notifier that posts its notification at
     * once.
     */
    @Override
    public DownloadCallback createNotifier(CacheKey cacheKey, Activity activity) {
        return new DownloadNotifier(activity);
    }

    public class DownloadNotifier implements DownloadCallback {
        /**
         * Random id set once in the constructor; every notify and cancel call of this notifier
         * uses it, so reposts replace the same notification.
         */
        public int notificationId;
        /**
         * Highest percent shown so far, starting at 0; onProgress only moves it upward.
         */
        public int progressPercent;
        public NotificationManager notificationManager;
        public Notification.Builder notificationBuilder;

        public DownloadNotifier(Activity activity) {
            this.notificationManager = (NotificationManager) activity.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int i2 = DeviceInfoUtils.isRiskyEnvironment() ? R.drawable.business_app_icon_small : R.drawable.business_app_icon_small_white;
            String str = activity.getPackageName();
            // The builder is kept in a field so that onStart and onProgress can rebuild from it;
            // sound and vibration are switched off and lights are zeroed.
            this.notificationBuilder = new Notification.Builder(activity)
                    .setDefaults(8)
                    .setContentTitle(AppUtils3.getAppLabel(activity, str))
                    .setContentText(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setSmallIcon(i2)
                    .setWhen(System.currentTimeMillis())
                    .setShowWhen(true)
                    .setVibrate(new long[]{0})
                    .setLights(0, 0, 0)
                    .setSound(null)
                    .setAutoCancel(false);
            // From API 26 a notification needs a channel, and the channel's own sound and
            // vibration override the builder's, so both are cleared here too; 4 is
            // IMPORTANCE_HIGH.
            if (Build.VERSION.SDK_INT >= 26) {
                NotificationChannel notificationChannel = new NotificationChannel(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
                notificationChannel.setSound(null, null);
                notificationChannel.setVibrationPattern(new long[0]);
                this.notificationManager.createNotificationChannel(notificationChannel);
                this.notificationBuilder.setChannelId(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Assigning flags replaces those set by the builder, so FLAG_AUTO_CANCEL ends up on
            // despite setAutoCancel(false); device type 5 also gets FLAG_ONGOING_EVENT.
            Notification build = this.notificationBuilder.build();
            int deviceType = DeviceInfoUtils.getDeviceType();
            if (deviceType == 5) {
                build.flags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_ONGOING_EVENT;
            } else {
                build.flags = Notification.FLAG_AUTO_CANCEL;
            }
            this.notificationId = Math.abs(UUID.randomUUID().hashCode());
            this.notificationManager.notify(this.notificationId, build);
            // Each posted notification is also handed to the analytics tracking helper, here and
            // in onStart and onProgress.
            PushAutoTrackHelper.onNotify(this.notificationManager, this.notificationId, build);
        }


        @Override
        public void onSuccess(File file) {
            // The progress notification is removed before the completion notification is shown on
            // the top activity.
            this.notificationManager.cancel(this.notificationId);
            NotificationHelper notificationHelper = DownloadNotificationHelper.getNotificationHelper(DownloadNotificationHelper.this);
            notificationHelper.getDownloadNotificationFactory().showActivityNotification(ActivityUtils.getTopActivity());
        }

        @Override
        public void onError(Throwable th) {
            this.notificationManager.cancel(this.notificationId);
        }

        @Override
        public void onStart() {
            // Rebuilding from the stored builder keeps any progress already set and replaces the
            // notification under the same id.
            Notification notification = this.notificationBuilder.build();
            this.notificationManager.notify(this.notificationId, notification);
            PushAutoTrackHelper.onNotify(this.notificationManager, this.notificationId, notification);
        }

        @Override
        public void onProgress(long j, long j2) {
            // For example 512 of 2048 bytes gives 25; a j2 of 0 makes the float result infinite or
            // NaN, which the int cast turns into Integer.MAX_VALUE or 0.
            int i = (int) ((((float) j) * 1.0f) / ((float) j2) * 100.0f);
            // Reposting only when the percent rises limits updates to at most about 100 per
            // download.
            if (this.progressPercent < i) {
                this.progressPercent = i;
                this.notificationBuilder.setProgress(100, i, false);
                Notification notification = this.notificationBuilder.build();
                this.notificationManager.notify(this.notificationId, notification);
                PushAutoTrackHelper.onNotify(this.notificationManager, this.notificationId, notification);
            }
        }
    }
}
