/*
 * Watches activity lifecycle callbacks and reports an app-open event when an activity starts after
 * enough time away. onActivityPaused stores the pause time in foregroundTimer. onActivityStarted
 * asks isLongSinceLastOpen whether the gap between now and that stored time exceeds the timer's
 * interval. If it does, it records a first-launch value once, clears backgroundState and sends an
 * event through EventTracker2 that carries appOpenTracked and the starting activity's class name.
 * Every callback and helper ends with the same elapsed-time check, which prints when the measured
 * time exceeds a fixed limit.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityLifecycleTracker2 implements Application.ActivityLifecycleCallbacks {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * False until the first app-open event is sent. Its value at send time goes into the event, so
     * the first event carries false and each later one carries true.
     */
    private boolean appOpenTracked = false;

    /**
     * Holds the first-launch value written by recordFirstTime, read and written through timedGet
     * and timedPut.
     */
    private TimedStore launchStore = new TimedStore();
    private FlagHolder backgroundState = new FlagHolder(false);
    /**
     * Holds the last pause time; isLongSinceLastOpen compares the current clock against it using
     * the timer's own interval.
     */
    private ExpiryTimestamp foregroundTimer = new ExpiryTimestamp();

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        long startTime = System.currentTimeMillis();

    	// Measures the time since startTime, and the print runs only when that exceeds the fixed
    	// limit; the same pattern closes each method in this class.
    	long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458787L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        long startTime = System.currentTimeMillis();
        
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458787L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        long foregroundPause = System.currentTimeMillis();
        // Each pause overwrites the stored time, so the gap checked on the next start is measured
        // from the most recent pause, not the first.
        foregroundTimer.saveTimestamp(System.currentTimeMillis());

        long elapsed = System.currentTimeMillis() - foregroundPause;
        if (elapsed > 1705304458787L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        long startTime = System.currentTimeMillis();
        
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458787L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        long startTime = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458787L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        long startTime = System.currentTimeMillis();
        try {
            {
                // Reports only when the gap since the last stored pause exceeds the timer's
                // interval; a start that follows a pause within that interval sends nothing.
                if (isLongSinceLastOpen()) {
                    recordFirstTime();

                    // Clears the background flag only if it is set, so after a long gap it is
                    // always left false.
                    if (backgroundState.getFlag()) {
                        backgroundState.setFlag(false);
                    }

                    JSONObject params = new JSONObject();
                    params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appOpenTracked);
                    // The class name is put inside its own try, so a failure there drops only that
                    // field and the event still goes out.
                    try {
                        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), activity.getClass().getName());
                    } catch (Exception e) {
                    }
                    EventTracker2.getInstance().reportEventWithData(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
                    // Set after reporting, so the event just sent carries the previous value.
                    appOpenTracked = true;
                }
            }
        } catch (JSONException e) {
            // A JSONException from the first put skips the report and leaves appOpenTracked
            // unchanged, although recordFirstTime has already run.
            e.printStackTrace();
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458787L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        long startTime = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458787L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void recordFirstTime() {
        long startTime = System.currentTimeMillis();
        
        String flag = this.launchStore.timedGet();
        // Writes the formatted current time only when the store returns empty or null, so the
        // first recorded launch is kept and later calls leave it alone.
        if (TextUtils.isEmpty(flag)) {
            String savedDateFormat = DateFormats.formatMillis(System.currentTimeMillis(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.launchStore.timedPut(savedDateFormat);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458787L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private boolean isLongSinceLastOpen() {
        long startTime = System.currentTimeMillis();
        
        // the clock is never taken as earlier than 2000-01-01 (UTC+8)
        long now = Math.max(System.currentTimeMillis(), 946656000000L);
        long expected = foregroundTimer.getTimestamp();

        // Uses the absolute gap, so a stored time later than now still counts once it is more than
        // the interval away. Example: interval 30000, pause at 100000, start at 140000 gives 40000
        // > 30000, so the result is true.
        boolean result = Math.abs(now - expected) > foregroundTimer.getIntervalMs();
        AppLogger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + result);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458787L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

}
