package unnamed;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Ids: unique string ids (sessions, requests, device id when none is saved) and instance numbers.
 */
public final class IdProvider {

    private static final AtomicInteger counter = new AtomicInteger();

    private IdProvider() {
    }

    /**
     * A new unique id.
     */
    public static String generateId() {
        return UUID.randomUUID().toString();
    }

    /**
     * The next instance number of this process (1, 2, ...).
     */
    public static int nextId() {
        return counter.incrementAndGet();
    }
}
