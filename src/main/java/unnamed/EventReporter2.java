/*
 * Buffers statistics events in a StatQueue and triggers uploads from a background Handler. report
 * saves an event, asks for an upload once BATCH_SIZE is reached and arms a one-shot 15-second
 * timer; when it fires, run clears the flag and forces a flush. The scheduled flag ensures at most
 * one pending timer, and the queue calls back into schedule through the StatCallback it receives.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class EventReporter2 implements EventSink, Runnable, StatCallback {
    private static final int BATCH_SIZE = 20;
    private static final long FLUSH_DELAY_MS = TimeUnit.SECONDS.toMillis(15);
    private final StatQueue queue;
    private Handler handler;
    /**
     * Volatile because report may run on any thread while run clears the flag on the handler
     * thread.
     */
    private volatile boolean scheduled;

    public EventReporter2(Reporter reporter) {
        queue = new StatQueue(reporter, this);
        handler = StatUtils.createHandler(StringDecoder.decode(new byte[] {}, new byte[] {}));
        // Startup asks the queue to initialise, upload even a single pending event, and starts the
        // first timer.
        queue.requestInit();
        queue.requestUpload(1);
        schedule(1);
    }

    @Override
    public void report(String key, JSONObject value) {
        long startTime = System.currentTimeMillis();
        queue.saveStat(key, value);
        queue.requestUpload(BATCH_SIZE);
        schedule(3);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459115L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * The handler is dropped only when a timer is pending; scheduled stays true, so every later
     * schedule call returns early and the periodic flush stops for good. With no timer pending,
     * cancel changes nothing.
     */
    public void cancel() {
        long startTime = System.currentTimeMillis();
        if (scheduled && handler != null) {
            handler.removeCallbacks(this);
            handler = null;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459115L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void flush() {
        long startTime = System.currentTimeMillis();
        queue.requestFlush();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459115L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Stores the event without requesting an upload or arming the timer; it goes out with the next
     * flush.
     */
    public void addEvent(JSONObject json) {
        long startTime = System.currentTimeMillis();
        queue.saveJson(json);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459115L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * count appears only in the debug log; it does not change the delay.
     */
    @Override
    public void schedule(int count) {
        long startTime = System.currentTimeMillis();
        StatUtils.logDebug(StringDecoder.decode(new byte[] {}, new byte[] {}) + count);
        // A pending timer absorbs further requests, so bursts of reports share one flush 15
        // seconds after the first.
        if (scheduled) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304459115L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }
        scheduled = true;
        StatUtils.logDebug(StringDecoder.decode(new byte[] {}, new byte[] {}) + count);
        handler.postDelayed(this, FLUSH_DELAY_MS);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459115L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void run() {
        long startTime = System.currentTimeMillis();
        // Cleared before flushing so a report arriving during the flush can arm a new timer.
        scheduled = false;
        queue.requestFlush();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459115L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }
}
