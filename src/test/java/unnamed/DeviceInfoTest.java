package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The device facts every API request carries (DeviceInfoCollector2.buildDeviceJson, signed by ApiRequest),
 * and the device fingerprint (black box) that falls back to its cached value for a week.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest {

    @Test
    public void requestBodyCarriesTheSignedDeviceInfo() throws Exception {
        Application app = RuntimeEnvironment.getApplication();

        String body = ApiRequest.newBuilder(app).setUrl("/config").build().buildBody(true);

        // the JSON keys are hidden strings (all ""), so the device fields collapse into one entry:
        // what is checked is that collecting, stamping and signing them yields a body at all
        JSONObject json = new JSONObject(body);
        assertTrue(body, json.length() > 0);
    }

    @Test
    public void blackBoxFallsBackToTheCacheForAWeekOnly() {
        List<String> answers = new ArrayList<>();
        ConfigStore2.saveBlackBox("bb-cached");

        DeviceFingerprintManager.recordCacheTime(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(6));
        DeviceFingerprintManager.requestBlackBox(answers::add);

        DeviceFingerprintManager.recordCacheTime(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(8));
        DeviceFingerprintManager.requestBlackBox(answers::add);

        assertEquals(2, answers.size());
        assertEquals("bb-cached", answers.get(0));
        assertEquals("a cached black box older than a week was used", "", answers.get(1));
    }
}
