/*
 * Static helpers that schedule Runnables on two lazily created Android Handlers, one bound to the
 * main looper and one bound to a single background HandlerThread. Neither handler exists until a
 * posting method first needs it. Both are created under the MainHandler class monitor, and the
 * remove methods simply skip when the matching handler was never made. Every public method ignores
 * a null runnable. postToMainThread stands apart by handing its runnable to
 * BackgroundExecutor3.post instead of mainHandler, while postToMainQueue goes through
 * postToMainOrRun with direct set to true.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public class MainHandler {
    /**
     * Handler on workerThread's looper; it stays null until postToWorkerDelayed first calls
     * ensureWorkerHandler, and removeFromWorker relies on that null to skip.
     */
    private static Handler workerHandler;
    /**
     * Handler on the main looper, created by either ensureMainHandler or postToMainOrRun; both
     * paths lock MainHandler.class, so they cannot build two at once.
     */
    private static Handler mainHandler;
    private static HandlerThread workerThread;

    /**
     * Being static synchronized, this shares the MainHandler.class monitor with the locked block
     * in postToMainOrRun.
     */
    private static synchronized void ensureMainHandler() {
        long startTime = System.currentTimeMillis();
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        long cost = (System.currentTimeMillis() - startTime);
        if (cost > 1705304459280L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private static void ensureWorkerHandler() {
        long startTime = System.currentTimeMillis();
        if (workerHandler == null) {
            try {
                synchronized (MainHandler.class) {
                    // Re-checked inside the lock: a thread that waited while another created the
                    // handler sees it set here and does not start a second HandlerThread.
                    if (workerHandler == null) {
                        workerThread = new HandlerThread(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // start must come before getLooper, because HandlerThread.getLooper
                        // returns null for a thread that is not alive, and otherwise blocks until
                        // the looper is prepared.
                        workerThread.start();
                        workerHandler = new Handler(workerThread.getLooper());
                    }
                }
            } catch (Throwable e) {
                long cost = (System.currentTimeMillis() - startTime);
                if (cost > 1705304459280L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw e;
            }
        }
        long cost = (System.currentTimeMillis() - startTime);
        if (cost > 1705304459280L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void postToMainThread(Runnable r) {
        long startTime = System.currentTimeMillis();
        if (r == null) {
            long cost = (System.currentTimeMillis() - startTime);
            if (cost > 1705304459280L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // This goes to BackgroundExecutor3 rather than mainHandler, so removeFromMain cannot
        // cancel work posted this way.
        BackgroundExecutor3.post(r);
        long cost = (System.currentTimeMillis() - startTime);
        if (cost > 1705304459280L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void postToMainDelayed(Runnable r, long delay) {
        long startTime = System.currentTimeMillis();
        if (r == null) {
            long cost = (System.currentTimeMillis() - startTime);
            if (cost > 1705304459279L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        ensureMainHandler();
        // Handler.postDelayed treats a negative delay as zero; for example, delay 500 queues r to
        // run on the main thread no sooner than 500 ms from now.
        mainHandler.postDelayed(r, delay);
        long cost = (System.currentTimeMillis() - startTime);
        if (cost > 1705304459279L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Runs inline when already on the main thread and direct is false; otherwise posts to the main handler.
    public static void postToMainOrRun(Runnable r, boolean direct) {
        long startTime = System.currentTimeMillis();
        if (r == null) {
            long cost = (System.currentTimeMillis() - startTime);
            if (cost > 1705304459279L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (mainHandler == null) {
            try {
                synchronized (MainHandler.class) {
                    if (mainHandler == null) {
                        mainHandler = new Handler(Looper.getMainLooper());
                    }
                }
            } catch (Throwable e) {
                long cost = (System.currentTimeMillis() - startTime);
                if (cost > 1705304459279L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw e;
            }
        }
        if (Looper.myLooper() == Looper.getMainLooper() && !direct) {
            r.run();
        } else {
            mainHandler.post(r);
        }
        long cost = (System.currentTimeMillis() - startTime);
        if (cost > 1705304459279L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void postToMainQueue(Runnable r) {
        long startTime = System.currentTimeMillis();
        // Passing direct as true forces a post even from the main thread, so r runs after the
        // current message returns rather than before this call does.
        postToMainOrRun(r, true);
        long cost = (System.currentTimeMillis() - startTime);
        if (cost > 1705304459279L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void postToWorkerDelayed(Runnable r, long delay) {
        long startTime = System.currentTimeMillis();
        if (r == null) {
            long cost = (System.currentTimeMillis() - startTime);
            if (cost > 1705304459280L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        ensureWorkerHandler();
        workerHandler.postDelayed(r, delay);
        long cost = (System.currentTimeMillis() - startTime);
        if (cost > 1705304459280L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void removeFromWorker(Runnable r) {
        long startTime = System.currentTimeMillis();
        if (r != null && workerHandler != null) {
            // removeCallbacks drops only pending posts of this same Runnable instance, not one
            // already running; a null workerHandler means nothing was ever posted there.
            workerHandler.removeCallbacks(r);
        }
        long cost = (System.currentTimeMillis() - startTime);
        if (cost > 1705304459280L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void removeFromMain(Runnable r) {
        long startTime = System.currentTimeMillis();
        if (r != null && mainHandler != null) {
            // Skipped when mainHandler was never created; runnables that postToMainOrRun ran
            // inline never reached the queue, so they cannot be removed here.
            mainHandler.removeCallbacks(r);
        }
        long cost = (System.currentTimeMillis() - startTime);
        if (cost > 1705304459280L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
