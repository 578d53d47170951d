package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Vibrator;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The page's device actions in NativeBridge. */
@RunWith(RobolectricTestRunner.class)
public class NativeBridgeTest {

    @Test
    public void vibrationThePageAsksWithoutADurationLastsHalfASecond() {
        NativeBridge.vibrate(new JSONObject());
        Vibrator vibrator = RuntimeEnvironment.getApplication().getSystemService(Vibrator.class);
        assertEquals(500L, shadowOf(vibrator).getMilliseconds());
    }
}
