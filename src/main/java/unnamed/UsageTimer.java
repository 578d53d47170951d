/*
 * Counts app usage time into preferences in one-minute chunks. A start posts this object to a
 * background handler. When the minute passes, run saves a full minute and restarts. pause saves
 * the partial session, if any, and cancels the pending run. getTotalDuration adds the running part
 * to the stored total.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;

public class UsageTimer implements LifecycleListener, Runnable{
    
    private static final String KEY_TOTAL_DURATION = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    /**
     * 1 * 60 * 1000 = 60000 ms, used both as the save period and as the cap on a saved partial
     * session.
     */
    private static final int MAX_SESSION_MS = 1 *60*1000;
    
    private long startTime;

    private long totalDuration = PreferenceStore.forDefaultPrefs(SdkCore.getApplication()).getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);

    private TimerHandler handler;

    public static UsageTimer getInstance() {
        return InstanceHolder.getInstance();
    }

    public static class InstanceHolder {
        private static final UsageTimer INSTANCE = new UsageTimer();

        private InstanceHolder() {}

        public static UsageTimer getInstance() {
            return INSTANCE;
        }
    }

    private UsageTimer() {
        // The thread is started before its looper is read, because getLooper returns null for a
        // thread that has not started.
        HandlerThread thread = new HandlerThread(StringDecoder.decode(new byte[]{}, new byte[]{}));
        thread.start();
        handler = new TimerHandler(thread.getLooper());
    }

    public static class TimerHandler extends Handler{

        public TimerHandler(Looper looper) {
            super(looper);
        }
    }

    private void saveDuration(long duration) {
        PreferenceStore preferenceStore = PreferenceStore.forDefaultPrefs(SdkCore.getApplication());
        totalDuration += duration;
        preferenceStore.putLong(KEY_TOTAL_DURATION, totalDuration);
        preferenceStore.commit();
    }

    @Override
    public void onResume() {
        start();
    }

    @Override
    public void pause() {
        if (startTime != 0){
            long timeInSession = SystemClock.uptimeMillis() - startTime;
            startTime = 0;
            // 只记录短于一个计时周期的时长
            if (timeInSession < MAX_SESSION_MS){
                saveDuration(timeInSession);
            }
        }
        // Cancelling the pending run stops the minute timer, so nothing is saved while paused.
        handler.removeCallbacks(this);
    }

    @Override
    public void onStop() {
        pause();
    }

    @Override
    public void start(){
        startTime = SystemClock.uptimeMillis();
        handler.postDelayed(this, MAX_SESSION_MS);
    }

    @Override
    public void run(){
        // 每满一个计时周期保存一次，然后重新开始计时
        startTime = 0;
        // This runs on the handler thread, while pause and start run on the caller's thread; both
        // touch startTime and totalDuration.
        saveDuration(MAX_SESSION_MS);
        start();
    }

    public long getTotalDuration(){
        // Example: a stored 120000 ms plus a session started 30000 ms ago returns 150000 ms; with
        // no session running, only the stored value is returned.
        long temp = startTime != 0 ? (SystemClock.uptimeMillis() - startTime) : 0;
        PreferenceStore preferences = PreferenceStore.forDefaultPrefs(SdkCore.getApplication());
        return preferences.getLong(KEY_TOTAL_DURATION, 0) + temp;
    }
}
