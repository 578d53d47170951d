/*
 * Periodically preloads ads and sends a report event. scheduleRefresh picks one of two timer
 * backends. A java.util.Timer is used when both the device and the app's target SDK are Android 12
 * (S) or newer. Otherwise it uses an AlarmScheduler taken from PrefsManager under timer id 4.
 * Either backend first calls reportAndRefresh after 5 minutes, then every 25 minutes. The two
 * static timer fields are shared across calls, and each scheduleRefresh call stops the existing
 * schedule before registering a new one, so repeated calls do not stack tasks.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * 广告刷新调度器，负责定时刷新广告
 * 包括广告预加载和广告上报
 */
public class AdRefreshScheduler {

    /**
     * Tag for the AppLogger output in logMessage; the Logcat line uses a separately decoded tag.
     */
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Backend below Android 12; fetched lazily on the first scheduleRefresh and reused, so later
     * calls only cancel id 4 and reschedule.
     */
    private static AlarmScheduler countdownTimer;
    /**
     * Backend on Android 12 and newer; a new Timer replaces it on every scheduleRefresh because a
     * cancelled Timer rejects new tasks with IllegalStateException.
     */
    private static Timer refreshTimerTask;

    /**
     * First-run delay: 5 * 60 * 1000 = 300000 ms.
     */
    private static final int REFRESH_INTERVAL = 5 * 60 * 1000;   // 5分钟
    /**
     * Repeat period: 25 * 60 * 1000 = 1500000 ms, so runs fall about 5, 30 and 55 minutes after
     * scheduling.
     */
    private static final int REPEAT_INTERVAL = 25 * 60 * 1000;  // 25分钟

    /**
     * Logs to Logcat only in debug builds, and to AppLogger only when a config exists with
     * debugging on; both, one or neither may fire for one message.
     */
    private static void logMessage(String message) {
        long startTime = System.currentTimeMillis();
        if (SdkCore.isDebugBuild()) {
            Log.i(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        }
        // The null check keeps logging usable before the SDK config has been set.
        if (SdkCore.getConfig() != null ? SdkCore.getConfig().isDebugEnabled() : false) {
            AppLogger.forTag(logTag).info(message);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        // The elapsed-time print only fires when the duration exceeds this constant; the same
        // pattern repeats in the methods below.
        if (elapsed > 1705304458723L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only measures its own duration; the context argument is never read.
     */
    private static void reportStartup(Context context) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458723L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 上报并刷新广告
     */
    public static void reportAndRefresh() {
        long startTime = System.currentTimeMillis();
        // Without an Application the preload and the event are skipped, but the timestamped log
        // line still runs.
        Application context = SdkCore.getApplication();
        if (context != null) {
            PreloadManager.getInstance().preloadAll();
            // The event is sent with an empty JSON object as its data.
            JSONObject data = new JSONObject();
            EventReporter9.sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
            reportStartup(context);
        }
        String timestamp = formatTimestamp();
        logMessage(timestamp + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458723L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 格式化时间戳为日志格式
     * @return 格式化的时间字符串
     */
    public static String formatTimestamp() {
        long startTime = System.currentTimeMillis();
        Date now = new Date();
        // A new SimpleDateFormat is built on each call, because that class is not thread-safe and
        // this method also runs on timer threads.
        SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String formatted = dateFormat.format(now);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458723L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return formatted;
    }

    /**
     * 调度广告刷新任务
     */
    public static void scheduleRefresh() {
        long startTime = System.currentTimeMillis();
        String timestamp = formatTimestamp();
        logMessage(timestamp + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Both the device release and the app's targetSdkVersion must be at least S, or the
        // AlarmScheduler path is taken. SdkCore.getApplication() must be non-null here, unlike in
        // reportAndRefresh, which checks it.
        boolean useJobScheduler = SdkCore.getApplication().getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.S
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
        if (useJobScheduler) {
            if (refreshTimerTask != null) {
                refreshTimerTask.cancel();
                refreshTimerTask = null;
            }
            refreshTimerTask = new Timer();
            // Timer.schedule with a period is fixed-delay. Each run is timed from the actual start
            // of the previous one, so a late run pushes the later ones back. Runs happen on the
            // Timer's own thread.
            refreshTimerTask.schedule(new TimerTask() {
                @Override
                public void run() {
                    long startTime = System.currentTimeMillis();
                    reportAndRefresh();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1705304458723L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }, REFRESH_INTERVAL, REPEAT_INTERVAL);
        } else {
            if (countdownTimer != null) {
                // Cancelling id 4 before rescheduling keeps a single repeating alarm registered
                // under that id.
                countdownTimer.cancel(4);
            } else {
                countdownTimer = PrefsManager.getInstance(SdkCore.getApplication())
                        .getStore(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Uses the same 5-minute delay and 25-minute period as the Timer path; the callback
            // ignores timerId.
            countdownTimer.scheduleRepeating(4, REFRESH_INTERVAL, REPEAT_INTERVAL, true, new AlarmScheduler.AlarmCallback() {
                @Override
                public void onAlarm(int timerId) {
                    long startTime = System.currentTimeMillis();
                    reportAndRefresh();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1705304458723L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458723L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
