package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

/** The app going to the background and back (AppForegroundMonitor, registered at the app's start). */
@RunWith(RobolectricTestRunner.class)
public class AppForegroundTest {

    @Test
    public void returnsToTheForegroundKeepOneTickTimer() throws Exception {
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        for (int i = 0; i < 3; i++) {
            screen.pause().stop();
            screen.restart().resume();
        }
        ShadowLooper.idleMainLooper();
        Field ticks = AppForegroundMonitor.class.getDeclaredField("tickCount");
        ticks.setAccessible(true);
        int before = ticks.getInt(AppForegroundMonitor.getInstance());
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(before + 10, ticks.getInt(AppForegroundMonitor.getInstance()));
    }
}
