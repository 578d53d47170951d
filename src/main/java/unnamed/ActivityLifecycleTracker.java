/*
 * Tracks the current activity and the count of started activities by receiving Android activity
 * lifecycle callbacks. Create, start and resume each store the activity in a static weak reference
 * that getCurrentActivity reads, and destroy clears it only if it still points at that activity.
 * The started count marks moves into and out of the foreground: the first start runs a startup
 * refresh, posts LifecycleEvent(1) and tells the user session, and the last stop posts
 * LifecycleEvent(2). A screen-time reporter exists only when the config gives a non-empty tracker
 * host, and it gets create, start and stop with the running count.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import org.greenrobot.eventbus.EventBus;
import java.lang.ref.WeakReference;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
  /**
   * Static, so every tracker instance shares it; being weak, it does not keep a finished activity
   * from being collected.
   */
  private static WeakReference<Activity> currentActivityRef;
  /**
   * Null when there is no tracker host; every use below checks for null first.
   */
  private final ScreenTimeTracker reporter;

  /**
   * Activities between onStart and onStop: 0 means background, and only the 0 to 1 and 1 to 0
   * steps fire events.
   */
  private int startedCount;
  private boolean firstCreate = true;

  public ActivityLifecycleTracker(AdConfig5 config) {
    // A null config is treated like an empty host, so the reporter stays null.
    String host = config == null ? null : config.getTrackerConfig();
    if (TextUtils.isEmpty(host)) {
      reporter = null;
    } else {
      reporter = new ScreenTimeTracker(host);
    }
  }

  public static Activity getCurrentActivity() {
    long start = System.currentTimeMillis();
    // Null before any activity is recorded, after the current one is destroyed, or once the
    // activity has been collected.
    Activity acty = currentActivityRef == null ? null : currentActivityRef.get();
    // Elapsed wall-clock milliseconds of the read are compared to a fixed threshold, and the print
    // runs only above it; the return value never depends on this check.
    long token = System.currentTimeMillis() - start;
    if (token > 1705304458660L) {
      System.out.println(token + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return acty;
  }

  private void recordActivity(Activity activity) {
    long start = System.currentTimeMillis();
    // Example: A is held and B resumes, so A's reference is cleared, get() then returns null and
    // the next check wraps B; if the same activity comes again, the existing reference is kept.
    if (currentActivityRef != null && currentActivityRef.get() != activity) {
      currentActivityRef.clear();
    }
    if (currentActivityRef == null || currentActivityRef.get() == null) {
      currentActivityRef = new WeakReference<>(activity);
    }
    long token = System.currentTimeMillis() - start;
    if (token > 1705304458660L) {
      System.out.println(token + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    long start = System.currentTimeMillis();
    AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
      StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName());
    // Create, start and resume all record, so the current activity follows whichever of these ran
    // last.
    recordActivity(activity);
    if (reporter != null) {
      reporter.onActivityCreated(activity);
    }
    if (firstCreate) {
      firstCreate = false;
    }
    long token = System.currentTimeMillis() - start;
    if (token > 1705304458660L) {
      System.out.println(token + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
    long start = System.currentTimeMillis();
    // A background activity being destroyed leaves a newer current activity in place.
    if (currentActivityRef != null && currentActivityRef.get() == activity) {
      currentActivityRef.clear();
    }
    long token = System.currentTimeMillis() - start;
    if (token > 1705304458660L) {
      System.out.println(token + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public void onActivityPaused(Activity activity) {
    long start = System.currentTimeMillis();
    long token = System.currentTimeMillis() - start;
    if (token > 1705304458660L) {
      System.out.println(token + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public void onActivityResumed(Activity activity) {
    long start = System.currentTimeMillis();
    AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
      StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName());
    recordActivity(activity);
    // Runs on every resume, not just the first one.
    StandardCheckManager.showStandardDialog(activity);
    long token = System.currentTimeMillis() - start;
    if (token > 1705304458660L) {
      System.out.println(token + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    long start = System.currentTimeMillis();
    long token = System.currentTimeMillis() - start;
    if (token > 1705304458660L) {
      System.out.println(token + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public void onActivityStarted(Activity activity) {
    long start = System.currentTimeMillis();
    AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
      StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName());
    recordActivity(activity);
    startedCount++;
    // Example: A starts (count 1, events fire), B starts over it (count 2, nothing fires).
    if (startedCount == 1) {
      StartupController.getInstance().refreshIfNeeded();
      EventBus.getDefault().post(new LifecycleEvent(1));
      UserSession userService = ComponentRegistry.getInstance(UserSession.class);
      userService.onAppForeground();
    }

    if (reporter != null) {
      // Called after the increment, so the count passed includes this activity.
      reporter.onActivityStart(activity, startedCount);
    }
    long token = System.currentTimeMillis() - start;
    if (token > 1705304458660L) {
      System.out.println(token + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public void onActivityStopped(Activity activity) {
    long start = System.currentTimeMillis();
    // Decremented before the check, so stopping the last started activity gives 0 and posts the
    // background event.
    startedCount--;
    if (startedCount == 0) {
      EventBus.getDefault().post(new LifecycleEvent(2));
    }

    if (reporter != null) {
      // Gets the count after the decrement, for example 0 when the app goes to the background.
      reporter.onActivityStop(activity, startedCount);
    }
    long token = System.currentTimeMillis() - start;
    if (token > 1705304458660L) {
      System.out.println(token + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }
}
