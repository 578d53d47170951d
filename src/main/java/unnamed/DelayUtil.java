package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Shared state of the ad chains' multi-fill: how many loads have succeeded so far, and the level of
 * the chain whose ad was handed out first (0 while none was).
 */
public final class DelayUtil {

    private static final AtomicInteger elapsedCount = new AtomicInteger();

    private static volatile int delayLevel;

    private DelayUtil() {
    }

    /**
     * Counts one more successful load.
     */
    public static void tick() {
        elapsedCount.incrementAndGet();
    }

    public static int getElapsedCount() {
        return elapsedCount.get();
    }

    /**
     * Records the level of the chain whose ad was handed out.
     */
    public static void startDelay(int level) {
        delayLevel = level;
    }

    public static int getDelayLevel() {
        return delayLevel;
    }
}
