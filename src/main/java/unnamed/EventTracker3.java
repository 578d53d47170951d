/*
 * Acts as a process-wide EventSink that passes each event to a TimedStore2 created from the first
 * Context given, unless an installed EventFilter chooses to intercept it; an intercepted event is
 * only written to the debug log. setFilter installs the filter and also registers activity
 * lifecycle callbacks on the application taken from ComponentRegistry. Those callbacks count
 * started minus stopped activities and call flush once the count falls to zero or below. flush
 * always delegates to the same sink, so the sink is flushed whenever the app has no started
 * activity.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import org.json.JSONObject;

public final class EventTracker3 implements EventSink {
    /**
     * Volatile so that a thread reading a non-null value outside the lock in getInstance also sees
     * the fully constructed tracker.
     */
    private static volatile EventTracker3 instance;
    private final EventSink sink;
    /**
     * Null means every event goes to the sink; setFilter replaces it.
     */
    private EventFilter filter;

    private EventTracker3(Context context) {
        this.sink = new TimedStore2(context);
    }

    /**
     * Uses double-checked locking: the context is used only by the call that creates the tracker,
     * and later calls ignore their argument.
     */
    public static EventTracker3 getInstance(Context context) {
        long start = System.currentTimeMillis();
        if (instance == null) {
            synchronized (EventTracker3.class) {
                try {
                    if (instance == null) {
                        instance = new EventTracker3(context);
                    }
                } catch (Throwable e) {
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1705304459114L) {
                        System.out.println(elapsed
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    throw e;
                }
            }
        }
        EventTracker3 result = instance;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304459114L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void report(String event, JSONObject properties) {
        long start = System.currentTimeMillis();
        // An event reaches the sink when no filter is set or the filter declines it; an
        // intercepted event is dropped, apart from the debug log line.
        if (filter == null || !filter.shouldIntercept(event, properties)) {
            sink.report(event, properties);
        } else {
            AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + event
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304459114L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Each call registers a new callbacks object with its own counter, so calling setFilter twice
     * leads to two flushes when activities stop. Passing null clears filtering but still registers
     * callbacks.
     */
    public void setFilter(EventFilter filter) {
        long start = System.currentTimeMillis();
        this.filter = filter;
        ComponentRegistry.getInstance(ApplicationHolder.class).getApplication()
                .registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                    // Starts at zero when registered, so it counts only activities started after
                    // setFilter; an activity already started before then drives it to -1 when it
                    // stops.
                    private int activeCount;

                    private void flushIfIdle() {
                        long start = System.currentTimeMillis();
                        // Uses <= 0 rather than == 0 so that the negative case still flushes; for
                        // example, one earlier activity stopping takes the count from 0 to -1 and
                        // flush runs.
                        if (activeCount <= 0) {
                            flush();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1705304459114L) {
                            System.out.println(elapsed
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onActivityCreated(Activity activity,
                                                  Bundle bundle) {
                        long start = System.currentTimeMillis();
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1705304459114L) {
                            System.out.println(elapsed
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onActivityStarted(Activity activity) {
                        long start = System.currentTimeMillis();
                        // Counted on start rather than on create or resume, so the count tracks
                        // started, visible activities.
                        activeCount++;
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1705304459114L) {
                            System.out.println(elapsed
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onActivityResumed(Activity activity) {
                        long start = System.currentTimeMillis();
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1705304459114L) {
                            System.out.println(elapsed
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onActivityPaused(Activity activity) {
                        long start = System.currentTimeMillis();
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1705304459114L) {
                            System.out.println(elapsed
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onActivityStopped(Activity activity) {
                        long start = System.currentTimeMillis();
                        // Decrements before checking. When activity B starts before A stops, the
                        // count goes 1, 2, then back to 1 on A's stop, so nothing is flushed;
                        // flush runs only when the last started activity stops.
                        activeCount--;
                        flushIfIdle();
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1705304459114L) {
                            System.out.println(elapsed
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onActivitySaveInstanceState(Activity activity,
                                                            Bundle bundle) {
                        long start = System.currentTimeMillis();
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1705304459114L) {
                            System.out.println(elapsed
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onActivityDestroyed(Activity activity) {
                        long start = System.currentTimeMillis();
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1705304459114L) {
                            System.out.println(elapsed
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304459114L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Called directly or by the lifecycle callbacks, and it does nothing beyond forwarding to the
     * sink.
     */
    @Override
    public void flush() {
        long start = System.currentTimeMillis();
        sink.flush();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304459114L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
