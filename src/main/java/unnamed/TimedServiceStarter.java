/*
 * Starts activities and launch tasks, timing each call. startActivityWithIntent aims an intent at
 * a given class, while startTask and stopTask hand off to LaunchHelper; each prints the elapsed
 * time only above a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public class TimedServiceStarter extends BaseAppHolder implements DocumentReceiver {
    /**
     * A null intent is replaced by an empty one, and NEW_TASK is needed to start an activity from
     * a context that is not an activity.
     */
    private void startActivityWithIntent(Context context, Class<?> cls, Intent intent) {
        long currentTimeMillis = System.currentTimeMillis();
        if (intent == null) {
            intent = new Intent();
        }
        intent.setClass(context, cls);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppUtils2.startActivitySafely(context, intent);
        long cost = System.currentTimeMillis() - currentTimeMillis;
        // The threshold is 1705304459026 ms, so ordinary call times print nothing.
        if (cost > 1705304459026L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Uses LaunchHelper.launchWithCustomId, timed the same way as startTask.
     */
    @Override
    public void stopTask(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        LaunchHelper.launchWithCustomId(context);
        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1705304459026L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Uses LaunchHelper.launchWithOverride with the same timing check.
     */
    @Override
    public void startTask(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        LaunchHelper.launchWithOverride(context);
        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1705304459026L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
