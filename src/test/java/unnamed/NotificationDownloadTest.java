package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Notifications (AppNotificationService, NotificationHelper3) and APK download (DownloadInstallManager). */
@RunWith(RobolectricTestRunner.class)
public class NotificationDownloadTest {

    @Test
    public void startMakesTheAppChannelAndAMessageIsPostedOnIt() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        assertNotNull(manager.getNotificationChannel(app.getPackageName()));

        ChannelConfig2 channel = new ChannelConfig2(app.getPackageName(), "app");
        PendingIntent open = PendingIntent.getActivity(app, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        NotificationHelper3.getInstance(app).showNotification(app, channel, 7, open,
                "Daily idiom", "A new level is open", null, null, 3, null, "none");

        Notification posted = shadowOf(manager).getNotification(7);
        assertNotNull(posted);
        assertEquals(app.getPackageName(), posted.getChannelId());
        assertEquals("Daily idiom", shadowOf(posted).getContentTitle().toString());

        NotificationHelper3.getInstance(app).cancelAll();
        assertEquals(0, shadowOf(manager).size());
    }

    @Test
    public void messageWhoseIconCannotBeLoadedIsStillPosted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ChannelConfig2 channel = new ChannelConfig2(app.getPackageName(), "app");
        PendingIntent open = PendingIntent.getActivity(app, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        NotificationHelper3.getInstance(app).showNotification(app, channel, 8, open, "Daily idiom", "A new level is open",
                "Daily idiom", "A new level is open", 1, new File(app.getCacheDir(), "missing.png").getPath(), "none");
        LoginTest.await(() -> shadowOf(app.getSystemService(NotificationManager.class)).getNotification(8) != null);
    }

    @Test
    public void downloadThatCannotBeQueuedTellsTheUser() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DownloadInstallManager.getInstance(app).download("Idiom game", "https://download.invalid/game.apk", "com.example.game", true);
        LoginTest.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Idiom game"));
        DownloadInstallManager.destroy();
    }
}
