/*
 * Creates and hands out Volley request queues backed by one shared thread pool.
 * getNetworkRequestQueue and getDiskRequestQueue build their queue on the first call and then
 * return that instance. The network queue delivers responses through serialExecutor, which feeds
 * the pool one task at a time, while the disk queue keeps Volley's default delivery. Many methods
 * time themselves and print the elapsed milliseconds only when it exceeds a fixed constant.
 */
package unnamed;

import android.content.Context;

import com.android.volley.ExecutorDelivery;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class VolleyHelper {
    private static RequestQueue networkQueue;
    private static RequestQueue diskQueue;
    private final static int SINGLE = 1;
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * With 4 processors, core is 5 and max is 9.
     */
    private static final int CORE_POOL_SIZE = CPU_COUNT + 1;
    private static final int MAX_POOL_SIZE = 2 * CPU_COUNT + 1;

    /**
     * Each thread gets a decoded prefix plus a counter that starts at 1 and is shared by every
     * thread this factory creates.
     */
    private static final ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger threadCount = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r) {
            long time = System.currentTimeMillis();
            Thread thread = new Thread(r, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.threadCount.getAndIncrement());
            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1705304459257L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return thread;
        }
    };

    /**
     * ThreadPoolExecutor adds threads beyond the core count only once these 128 slots are full.
     * When the queue is full and MAX_POOL_SIZE threads are busy, the default policy rejects the
     * task with RejectedExecutionException.
     */
    private static final BlockingQueue<Runnable> poolWorkQueue =
            new LinkedBlockingQueue<Runnable>(128);
    public static final Executor serialExecutor = new SerialExecutor();

    /**
     * Threads above the core count are retired after one idle second.
     */
    private static final Executor threadPool = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, 1, TimeUnit.SECONDS,
            poolWorkQueue, threadFactory);

    // Runs submitted tasks one after another on the shared thread pool
    public static class SerialExecutor implements Executor {
        /**
         * Wrapped tasks that are waiting, in arrival order. The deque is read and written only
         * under the instance lock held by execute and scheduleNext.
         */
        public final ArrayDeque<Runnable> tasks = new ArrayDeque<Runnable>();
        /**
         * Holds the wrapper currently handed to the pool, or null when the chain is idle. Only a
         * null here makes execute start a new chain.
         */
        public Runnable active;

        private SerialExecutor() {
        }

        /**
         * When the deque is empty, active becomes null, so the next execute call restarts the
         * chain.
         */
        public synchronized void scheduleNext() {
            long time = System.currentTimeMillis();
            if ((active = tasks.poll()) != null) {
                getThreadPool().execute(active);
            }
            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1705304459257L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public synchronized void execute(final Runnable command) {
            long time = System.currentTimeMillis();
            // The finally block chains the next task even when the command throws. Tasks therefore
            // run one at a time in submission order, each on whatever pool thread is free.
            tasks.offer(new Runnable() {
                @Override
                public void run() {
                    long time = System.currentTimeMillis();
                    try {
                        command.run();
                    } finally {
                        scheduleNext();
                        long elapsed = System.currentTimeMillis() - time;
                        if (elapsed > 1705304459257L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }
            });
            if (active == null) {
                scheduleNext();
            }
            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1705304459257L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }


    public static Executor getThreadPool() {
        long time = System.currentTimeMillis();
        Executor va = threadPool;
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1705304459257L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return va;
    }

    private static int networkThreads = 3;

    /**
     * Uses RequestQueue's default delivery rather than serialExecutor. For the worker count, 2
     * processors give MAX_POOL_SIZE 5, which stays 5, while 4 processors give 9, which is cut to
     * 6.
     */
    private static RequestQueue createDiskQueue(Context context) {
        long time = System.currentTimeMillis();
        BasicNetwork network = new BasicNetwork(new HurlStack());
        File cacheDir = new File(context.getCacheDir(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Worker count clamped between 4 and 6
        RequestQueue requestQueue = new RequestQueue(new DiskBasedCache(cacheDir), network, Math.min(6, Math.max(MAX_POOL_SIZE, 4)));
        // start launches the dispatcher threads; without it, added requests are never processed.
        requestQueue.start();
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1705304459257L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return requestQueue;
    }

    /**
     * Posts work to the main thread that flips a marker file in dir: it deletes the file if
     * present, otherwise creates it, so two runs restore the starting state. If creation throws,
     * the trace is printed and the file stays absent.
     */
    private static void toggleMarkerFile(final File dir) {
        long time = System.currentTimeMillis();
        MainHandler.postToMainThread(() -> {
            long time1 = System.currentTimeMillis();
            File markerFile = new File(dir, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (markerFile.exists()) {
                markerFile.delete();
            } else {
                try {
                    markerFile.createNewFile();
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                }
            }
            long elapsed1 = System.currentTimeMillis() - time1;
            if (elapsed1 > 1705304459257L) {
                System.out.println(elapsed1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1705304459257L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    private VolleyHelper() {
    }

    /**
     * Synchronized so that concurrent first calls build only one queue. Only the first caller's
     * Context chooses the cache directory; later Contexts are ignored.
     */
    public static synchronized RequestQueue getNetworkRequestQueue(Context context) {
        long time = System.currentTimeMillis();
        if (networkQueue == null) {
            networkQueue = createRequestQueue(context, networkThreads);
        }
        RequestQueue va = networkQueue;
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1705304459257L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return va;
    }

    /**
     * Follows the same lazy, synchronized pattern as the network queue, built by createDiskQueue.
     */
    public static synchronized RequestQueue getDiskRequestQueue(Context context) {
        long time = System.currentTimeMillis();
        if (diskQueue == null) {
            diskQueue = createDiskQueue(context);
        }
        RequestQueue va = diskQueue;
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1705304459257L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return va;
    }


    /**
     * Each call builds and starts a new queue with worker network dispatcher threads. Because
     * ExecutorDelivery wraps serialExecutor, response callbacks run on pool threads one at a time
     * and in order, not on the main thread.
     */
    public static RequestQueue createRequestQueue(Context context, int worker) {
        long time = System.currentTimeMillis();
        File indexDir = new File(context.getCacheDir(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        DiskBasedCache cache = new DiskBasedCache(indexDir);
        BasicNetwork network = new BasicNetwork(new HurlStack());
        RequestQueue requestQueue = new RequestQueue(cache, network, worker, new ExecutorDelivery(serialExecutor));
        requestQueue.start();
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1705304459257L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return requestQueue;
    }
}
