package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The app's open activities, in the order they were created, and the one last resumed.
 * Filled by the activity lifecycle callbacks (AppForegroundMonitor).
 */
public class ActivityStack {

    private static final ActivityStack INSTANCE = new ActivityStack();

    private final List<WeakReference<Activity>> activities = new ArrayList<>();

    private WeakReference<Activity> resumed;

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    public synchronized void push(Activity activity) {
        if (activity == null) {
            return;
        }
        removeRef(activity);
        activities.add(new WeakReference<>(activity));
    }

    public synchronized void setResumed(Activity activity) {
        resumed = activity == null ? null : new WeakReference<>(activity);
    }

    public synchronized void remove(Activity activity) {
        removeRef(activity);
        if (resumed != null && resumed.get() == activity) {
            resumed = null;
        }
    }

    /**
     * The activity last resumed if it is still alive, else the last one pushed that is still alive.
     */
    public synchronized Activity getTopActivity() {
        Activity top = resumed == null ? null : resumed.get();
        if (isAlive(top)) {
            return top;
        }
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i).get();
            if (isAlive(activity)) {
                return activity;
            }
        }
        return null;
    }

    private void removeRef(Activity activity) {
        Iterator<WeakReference<Activity>> it = activities.iterator();
        while (it.hasNext()) {
            Activity item = it.next().get();
            if (item == null || item == activity) {
                it.remove();
            }
        }
    }

    private static boolean isAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
