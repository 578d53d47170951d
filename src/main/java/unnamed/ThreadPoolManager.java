/*
 * Provides one shared ThreadPoolManager, created on first getInstance. It holds a single
 * TaskExecutor sized from the CPU count, created on first getExecutor. That TaskExecutor builds
 * its ThreadPoolExecutor only on the first execute call, and every pool thread is named with a
 * decoded prefix plus a counter that starts at 1. Tasks wait in a queue of at most 128. When the
 * queue is full and the pool is at its maximum size, the oldest waiting task is dropped so the new
 * one fits.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadPoolManager {

    /**
     * One counter serves all threads this factory makes, so thread names keep increasing and never
     * repeat within the process.
     */
    private static final ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger counter = new AtomicInteger(1);

        @Override
        public Thread newThread(@NonNull Runnable runnable) {
            return new Thread(runnable, StringDecoder.decode(new byte[]{}, new byte[]{}) + counter.getAndIncrement());
        }
    };

    /**
     * Volatile so the double-checked lock in getExecutor publishes a fully built executor to other
     * threads.
     */
    private volatile ThreadPoolManager.TaskExecutor executor;
    /**
     * A zero-length array used only as the monitor for creating the executor.
     */
    private final Byte[] lock = new Byte[0];
    private static volatile ThreadPoolManager instance;

    private ThreadPoolManager() {

    }

    public static ThreadFactory getThreadFactory() {
        return threadFactory;
    }

    public static ThreadPoolManager getInstance() {
        if (instance == null) {
            synchronized (ThreadPoolManager.class) {
                if (instance == null) {
                    instance = new ThreadPoolManager();
                }
            }
        }

        return instance;
    }

    public TaskExecutor getExecutor() {
        if (executor == null) {
            synchronized (lock) {
                if (executor == null) {
                    // For example, with 4 CPUs this gives 5 core threads, at most 9 threads, and
                    // idle threads beyond the core count ending after 30000 ms.
                    int cpuCount = DeviceInfo.getCpuCount();
                    //核心线程数+1，最大线程数两倍+1，线程空闲等待时间30秒
                    executor = new ThreadPoolManager.TaskExecutor(cpuCount + 1, cpuCount * 2 + 1, 30 * 1000);
                }
            }
        }

        return executor;
    }

    public static class TaskExecutor {
        private int corePoolSize;
        private int maxPoolSize;
        private long keepAliveTime;

        private volatile ThreadPoolExecutor executor;

        public TaskExecutor(int corePoolSize, int maxPoolSize, long keepAliveTime) {
            this.corePoolSize = corePoolSize;
            this.maxPoolSize = maxPoolSize;
            this.keepAliveTime = keepAliveTime;
        }

        /**
         * Does nothing before the first execute or once the pool has shut down. It can remove only
         * a task that is still queued, not one already running.
         */
        public synchronized void removeTask(Runnable runnable) {
            if (runnable != null
                    && executor != null
                    && !executor.isShutdown()
                    && !executor.isTerminated()) {
                executor.remove(runnable);
            }
        }

        /**
         * Synchronized so only one ThreadPoolExecutor is ever created. With the bounded queue,
         * threads beyond the core count start only after 128 tasks are waiting.
         */
        public synchronized void execute(final Runnable command) {
            if (executor == null) {
                executor = new ThreadPoolExecutor(corePoolSize, maxPoolSize, keepAliveTime, TimeUnit.MILLISECONDS
                        , new LinkedBlockingQueue<Runnable>(128), getThreadFactory(), new ThreadPoolExecutor.DiscardOldestPolicy());
            }
            executor.execute(command);
        }
    }
}
