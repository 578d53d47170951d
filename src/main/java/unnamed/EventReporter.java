/*
 * Static helpers that publish messages on the default EventBus instance. recordValue and
 * recordItem post the given object unchanged, while recordCode wraps an int in a new Event before
 * posting, so subscribers must accept Event to receive codes.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

public class EventReporter {
    public static void recordValue(Object msg) {
        long currentTimeMillis = System.currentTimeMillis();
        // EventBus dispatches by the runtime class of msg, so only subscribers registered for that
        // type (or its supertypes) receive it.
        EventBus.getDefault().post(msg);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459243L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void recordItem(Object msg) {
        long currentTimeMillis = System.currentTimeMillis();
        EventBus.getDefault().post(msg);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459243L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void recordCode(int msg) {
        long currentTimeMillis = System.currentTimeMillis();
        // Each call allocates a fresh Event carrying the code.
        EventBus.getDefault().post(new Event(msg));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304459243L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
