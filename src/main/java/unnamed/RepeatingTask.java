/*
 * Runs a Runnable repeatedly on an Android Handler. start records the task, start delay and
 * interval, then scheduleNext posts MSG_START or MSG_IDLE once, after which the handler re-posts
 * MSG_RUN every interval. The first run after the start delay, or a runOnce call, sets the paused
 * flag and persists it to PrefsStore; later instances read it when constructed and take the
 * MSG_IDLE path, waiting only the interval before the first run. The no-argument Handler binds to
 * the constructing thread's Looper, so the class must be created on a thread that has one.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public class RepeatingTask {
    /**
     * Values for Message.what, dispatched in TickHandler.handleMessage.
     */
    private static final int MSG_RESET = 0;
    private static final int MSG_START = 1;
    private static final int MSG_IDLE = 2;
    private static final int MSG_RUN = 3;

    private Handler handler = new TickHandler();

    /**
     * Field initializers run in declaration order, so prefs must stay above paused, which reads
     * from it.
     */
    private PrefsStore prefs = new PrefsStore(SdkCore.getApplication(),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
    private boolean paused = prefs.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    /**
     * True until scheduleNext has posted its first message; cancel sets it back so scheduling can
     * start again.
     */
    private boolean pendingStart = true;

    private long interval;
    private long delay;
    private Runnable task;

    public class TickHandler extends Handler {
        private TickHandler() {}

        @Override
        public void handleMessage(Message msg) {
            long currentTimeMillis = System.currentTimeMillis();
            switch (msg.what){
                case MSG_IDLE:{
                    // The flag is already set, so the start delay is skipped and the first run
                    // waits one interval; that MSG_RUN carries arg1 0.
                    sendEmptyMessageDelayed(MSG_RUN, getInterval(RepeatingTask.this));
                    break;
                }
                case MSG_START: {
                    Message msg2 = Message.obtain();
                    msg2.what = MSG_RUN;
                    // arg1 holds the delay cast to int, which MSG_RUN compares with the long delay
                    // to recognise this first run.
                    msg2.arg1 = (int) getDelay(RepeatingTask.this);
                    sendMessageDelayed(msg2, getDelay(RepeatingTask.this));
                    break;
                }
                // Re-posted runs carry arg1 0, so the comparison matches once per start, except
                // when the delay is 0, where every run matches and pauseAndSave is called each
                // time.
                case MSG_RUN: {
                    getTask(RepeatingTask.this).run();
                    // the first run after the start delay carries the delay in arg1
                    if (msg.arg1 == getDelay(RepeatingTask.this)) {
                        pauseAndSaveTimed(RepeatingTask.this);
                    }
                    sendEmptyMessageDelayed(MSG_RUN, getInterval(RepeatingTask.this));
                    break;
                }
                // Nothing in this class sends MSG_RESET; it drops queued runs and restarts the
                // countdown from a full interval.
                case MSG_RESET:
                    removeMessages(MSG_RUN);
                    sendEmptyMessageDelayed(MSG_RUN, getInterval(RepeatingTask.this));
                    break;

            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1705304458428L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Fields are read through the static getters each time a message is handled, so new values
     * apply to later messages; while pendingStart is false, scheduleNext posts nothing new.
     */
    public void start(Runnable task, long startDelay, long interval) {
        long currentTimeMillis = System.currentTimeMillis();
        this.task = task;
        this.delay =startDelay;
        this.interval =interval;

        scheduleNext();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458428L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Keeps the flag in memory and in PrefsStore, so it outlives this instance.
     */
    private void pauseAndSave() {
        long currentTimeMillis = System.currentTimeMillis();
        paused = true;
        prefs.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458428L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void pauseAndSaveTimed(RepeatingTask s) {
        long currentTimeMillis = System.currentTimeMillis();
        s.pauseAndSave();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458429L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static long getDelay(RepeatingTask s) {
        long currentTimeMillis = System.currentTimeMillis();
        long delay = s.delay;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458428L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return delay;
    }

    /**
     * pendingStart is cleared even when nothing is posted, so only the first call after
     * construction or cancel starts the cycle.
     */
    public void scheduleNext() {
        long currentTimeMillis = System.currentTimeMillis();
        if (pendingStart) {
            if (!paused) {
                handler.sendEmptyMessage(MSG_START);
            } else {
                handler.sendEmptyMessage(MSG_IDLE);
            }
        }
        AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        pendingStart = false;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458428L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only MSG_RUN is removed; a MSG_START or MSG_IDLE still queued will post a fresh MSG_RUN when
     * handled.
     */
    public void cancel() {
        long currentTimeMillis = System.currentTimeMillis();
        handler.removeMessages(MSG_RUN);
        AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        pendingStart = true;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458428L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs the task synchronously on the caller's thread after clearing queued runs, and schedules
     * nothing further; task is null if start was never called.
     */
    public void runOnce() {
        long currentTimeMillis = System.currentTimeMillis();
        cancel();
        task.run();
        if (!paused) {
            pauseAndSave();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458428L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static long getInterval(RepeatingTask s) {
        long currentTimeMillis = System.currentTimeMillis();
        long interval = s.interval;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458428L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return interval;
    }

    public static Runnable getTask(RepeatingTask s) {
        long currentTimeMillis = System.currentTimeMillis();
        Runnable task = s.task;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458429L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return task;
    }
}
