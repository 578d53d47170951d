/*
 * Spreads Runnables over a fixed set of background HandlerThreads, each driven by a Worker handler
 * that counts the messages it has queued but not yet handled. start() must run first, since it
 * creates the threads and fills the workers array that every other method reads. post, dispatch
 * and postDelayed all pick the worker with the smallest pending count. removeCallbacks clears a
 * Runnable from every worker.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

public class HandlerPool {


    private static final int THREAD_COUNT = 2;

    private static final String THREAD_NAME_PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{});


    public static class Worker extends Handler {

        /**
         * Goes up in sendMessageAtTime, which post and postDelayed both reach, and down after each
         * dispatch, so it tracks the queue length used for load balancing.
         */
        private int pendingCount = 0;

        public Worker(Looper looper) {
            super(looper);
        }

        public static int getPendingCount(Worker worker) {
            return worker.pendingCount;
        }

        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            pendingCount--;
        }

        @Override
        public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
            pendingCount++;
            return super.sendMessageAtTime(msg, uptimeMillis);
        }

    }

    private final Worker[] workers = new Worker[THREAD_COUNT];

    /**
     * The strict less-than keeps the earlier worker on a tie: counts {2,2} pick worker 0, and
     * {2,1} pick worker 1.
     */
    private Worker getLeastBusyWorker() {
        if (workers.length > 0) {
            Worker current = workers[0];
            for (Worker worker : workers) {
                if (Worker.getPendingCount(worker) < Worker.getPendingCount(current))
                    current = worker;
            }
            return current;
        }
        return null;
    }

    public void start() {
        for (int i = 0; i < THREAD_COUNT; ++i) {
            HandlerThread t = new HandlerThread(StringDecoder.decode(new byte[]{}, new byte[]{}) + i);
            t.start();
            workers[i] = new Worker(t.getLooper());
        }
    }

    public void post(Runnable r) {
        dispatch(r, false);
    }

    public void dispatch(Runnable r, boolean post) {
        if (null == r)
            return;
        Handler handler = getLeastBusyWorker();
        if (null != handler) {
            // If the caller is already on the chosen worker's thread, r runs inline unless post
            // forces it onto the queue; post() passes false.
            if (Looper.myLooper() != handler.getLooper() || post) {
                handler.post(r);
            } else
                r.run();
        }
    }

    public void removeCallbacks(Runnable r) {
        if (null == r)
            return;
        // The pool does not record which worker got r, so it is removed from all of them.
        for (Handler handler : workers) {
            handler.removeCallbacks(r);
        }
    }

    public void postDelayed(Runnable r, long dalayed) {
        if (null == r)
            return;
        Handler handler = getLeastBusyWorker();
        if (null != handler)
            handler.postDelayed(r, dalayed);
    }
}
