package unnamed;

import android.app.Activity;
import android.os.SystemClock;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Measures how long each screen is shown while the app is in the foreground, and posts the times to its
 * host when the app goes to the background ({@link ActivityLifecycleTracker}).
 */
public class ScreenTimeTracker {

    private final String host;
    private final Map<String, Long> shownSince = new HashMap<>();
    private JSONObject screenTimes = new JSONObject();
    private long foregroundSince;

    public ScreenTimeTracker(String host) {
        this.host = host;
    }

    public void onActivityCreated(Activity activity) {
        shownSince.remove(activity.getClass().getName());
    }

    public void onActivityStart(Activity activity, int startedCount) {
        long now = SystemClock.elapsedRealtime();
        if (startedCount == 1) {
            foregroundSince = now;
        }
        shownSince.put(activity.getClass().getName(), now);
    }

    public void onActivityStop(Activity activity, int startedCount) {
        long now = SystemClock.elapsedRealtime();
        String screen = activity.getClass().getName();
        Long since = shownSince.remove(screen);
        try {
            if (since != null) {
                screenTimes.put(screen, screenTimes.optLong(screen) + now - since);
            }
            if (startedCount == 0) {
                JSONObject body = new JSONObject();
                body.put("screens", screenTimes);
                body.put("foreground", now - foregroundSince);
                screenTimes = new JSONObject();
                VolleyHelper.getNetworkRequestQueue(activity.getApplicationContext())
                        .add(new JsonObjectRequest(Request.Method.POST, host, body, null, null));
            }
        } catch (JSONException e) {
            AppLogger.warn(ScreenTimeTracker.class.getSimpleName(), String.valueOf(e));
        }
    }
}
