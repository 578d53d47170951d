/*
 * Runs submitted Runnables on one background thread shared through a lazily created singleton.
 * post and execute both hand work to a single-thread ExecutorService, so tasks run one at a time
 * in the order they were submitted.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackgroundExecutor3 {
    /**
     * There is one worker thread, so a long or blocking task delays every task queued after it.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static void post(Runnable runnable) {
        long start = System.currentTimeMillis();
        getInstance().execute(runnable);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304459279L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static BackgroundExecutor3 getInstance() {
        long start = System.currentTimeMillis();
        BackgroundExecutor3 result = SingletonHolder.getInstance();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304459279L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns as soon as the task is queued; it does not wait for the task to run.
     */
    public void execute(Runnable runnable) {
        long start = System.currentTimeMillis();
        executor.execute(runnable);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304459279L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The JVM initializes this holder class once, on first use, so the shared executor is created
     * exactly once even when getInstance is called from several threads.
     */
    public static class SingletonHolder {
        private static final BackgroundExecutor3 instance = new BackgroundExecutor3();

        private SingletonHolder() {
        }

        public static BackgroundExecutor3 getInstance() {
            long start = System.currentTimeMillis();
            BackgroundExecutor3 result = instance;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705304459279L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }
}
