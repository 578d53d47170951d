/*
 * Detects when the app moves between foreground and background by counting activities that have
 * started but not yet stopped, using lifecycle callbacks added through registerLifecycle. When the
 * count rises to one, it resumes UsageTimer, may open a route through ARouter if the time spent in
 * background exceeded an interval from AppSettings, restarts a repeating 10-second timer and
 * notifies the ad service. When the count falls to zero, it pauses UsageTimer, records
 * backgroundTime, may reschedule tasks from stored preferences and notifies the ad service. The
 * created, resumed and destroyed callbacks keep ActivityStack in step, and one shared instance is
 * reached through either getInstance method.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.MainActivity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class AppForegroundMonitor {

    /**
     * Started minus stopped activities; zero means no activity is visible.
     */
    private int activityCount;
    private long activityStartTime = System.currentTimeMillis();
    /**
     * Time the last activity stopped, or -1 when there is no background period waiting to be
     * measured; it is cleared by the next first start or by creating MainActivity.
     */
    private long backgroundTime = -1;
    /**
     * Grows by 10 on each timer tick and is never reset here.
     */
    private int tickCount = 0;

    /**
     * The same object InstanceHolder creates, so both getInstance methods return one instance.
     */
    private final static AppForegroundMonitor instance = InstanceHolder.getInstance();

    /**
     * Local class names for which foreground handling is skipped; filled once by the static block
     * below.
     */
    private static final List<String> whitelistedActivities = new ArrayList<>();

    static {
        whitelistedActivities.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        whitelistedActivities.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        whitelistedActivities.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        whitelistedActivities.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        whitelistedActivities.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        whitelistedActivities.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        whitelistedActivities.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private Runnable noopTask = () -> {};

    /**
     * onTimerTick reposts this task, so once posted it repeats every 10 s until it is removed from
     * the main queue.
     */
    private Runnable timerTask = () -> onTimerTick();

    private AppForegroundMonitor() {}

    public static class InstanceHolder {
        private static final AppForegroundMonitor INSTANCE = new AppForegroundMonitor();

        private InstanceHolder() {}

        public static AppForegroundMonitor getInstance() {
            return INSTANCE;
        }
    }

    public static AppForegroundMonitor getInstance() {
        return instance;
    }

    /**
     * A listed local class name returns true; otherwise, when the full class name contains
     * settingText57, the Boolean from a static method on settingText54 decides. Any reflection
     * failure is printed and gives false, and a null result also gives false because its unboxing
     * throws inside the try.
     */
    private boolean shouldSkipActivity(Activity activity) {
        if (whitelistedActivities.contains(activity.getLocalClassName())) {
            return true;
        }
        if (activity.getClass().getName().contains(SettingsConstants.settingText57)) {
            try {
                Class targetClass = Class.forName(SettingsConstants.settingText54);
                Method m = targetClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Activity.class);
                Object result = m.invoke(null, activity);
                return (Boolean) result;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Each call adds another callback set, so calling it twice would count every start and stop
     * twice.
     */
    public void registerLifecycle(Application app) {
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String detail = StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName();

                String name = activity.getLocalClassName();
                // A name matching the app service's activity class returns early, which also skips
                // the MainActivity check below.
                if (name.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) || name.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    if (TextUtils.equals(ComponentManager.Companion.getInstance().getAppService().getActivityClassName(), name)) return;
                    ActivityStack.getInstance().push(activity);
                }

                if (activity instanceof MainActivity) {
                    // Clearing backgroundTime makes the next first start skip the interval check,
                    // so opening MainActivity never counts as returning from background.
                    backgroundTime = -1;
                    boolean initialized = AppSettings.getInstance().readCachedBoolean();
                    if (!initialized) {
                        AppInitializer.getInstance().start();
                    }
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String detail = StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName();
                ++activityCount;
                // A count of one means the app just came to the foreground.
                if (activityCount == 1) {
                    UsageTimer.getInstance().onResume();
                    activityStartTime = System.currentTimeMillis();
                    if (backgroundTime != -1) {
                        // shouldSkipActivity is evaluated up to three times on this path, and each
                        // evaluation may make a reflective call.
                        String skipDetail = StringDecoder.decode(new byte[]{}, new byte[]{}) + shouldSkipActivity(activity);
                        if (!shouldSkipActivity(activity)) {
                            AppSettings appSettings = AppSettings.getInstance();
                            // The stored value is in seconds; for example 30 gives 30000 ms, and a
                            // 45000 ms gap exceeds that. A negative value falls back to
                            // settingLong01.
                            long intervalTime = appSettings.getMemoryInt() * 1000L;
                            if (intervalTime < 0) {
                                intervalTime = SettingsConstants.settingLong01;
                            }
                            if (activityStartTime - backgroundTime > intervalTime) {
                                // Navigation needs both cached flags true and a non-VIP user, and
                                // it uses no transition animation.
                                if (appSettings.isCachedTrueDefault() && appSettings.readCachedBoolean()) {
                                    StringDecoder.decode(new byte[]{}, new byte[]{});
                                    StringDecoder.decode(new byte[]{}, new byte[]{});
                                    boolean isVip = ComponentManager.Companion.getInstance().getAdService().isVip();
                                    if (!isVip) {
                                        ARouter.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{})).withTransition(
                                                0, 0).navigation(activity);
                                    }

                                }
                            }
                        }
                        // Reset whether or not navigation happened, so each background period is
                        // measured once.
                        backgroundTime = -1;
                    }
                    // Removing both tasks before posting means only one timer chain runs after
                    // every return to foreground.
                    MainHandler.removeFromWorker(noopTask);
                    MainHandler.removeFromMain(timerTask);
                    MainHandler.postToMainQueue(timerTask);
                    // Skipped activities get no foreground notification, but the timer above still
                    // restarts.
                    if (!shouldSkipActivity(activity)) {
                        ComponentManager.Companion.getInstance().getAdService().onAppForeground();
                    }
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                ActivityStack.getInstance().setResumed(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String detail = StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName();
                --activityCount;
                // Zero means the last visible activity has stopped.
                if (activityCount == 0) {
                    UsageTimer.getInstance().pause();
                    backgroundTime = System.currentTimeMillis();

                    PreferenceStore preferenceStore = PreferenceStore.forDefaultPrefs(SdkCore.getApplication());
                    boolean activated = preferenceStore.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    int categoryId = preferenceStore.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String stateDetail = StringDecoder.decode(new byte[]{}, new byte[]{}) + activated + categoryId;
                    // Rescheduling happens only when the stored flag is false, remote config is
                    // disabled and categoryId is positive; otherwise the timer posted at
                    // foreground keeps repeating.
                    if (!activated) {
                        if (!AppSettings.getInstance().isEnabledByRemoteConfig()) {
                            if (categoryId > 0) {
                                // Delay is categoryId seconds as int milliseconds, for example 5
                                // gives 5000 ms.
                                MainHandler.postToWorkerDelayed(noopTask, 1000 * categoryId);
                                MainHandler.removeFromMain(timerTask);
                                MainHandler.postToMainDelayed(timerTask, 10000L);
                            }
                        }
                    }

                    // Unlike the foreground notification, this one is sent for every activity.
                    ComponentManager.Companion.getInstance().getAdService().onAppBackground();
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Removal is requested for every destroyed activity, even one that was never
                // pushed.
                ActivityStack.getInstance().remove(activity);
            }
        });

    }

    /**
     * Runs on the main queue and reposts itself, so removeFromMain is the only way to stop it.
     */
    private void onTimerTick() {
        tickCount += 10;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String detail = StringDecoder.decode(new byte[]{}, new byte[]{}) + tickCount;
        MainHandler.postToMainDelayed(timerTask, 10000L);
    }
}
