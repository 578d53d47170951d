/*
 * Gives EventBus precomputed subscriber metadata, so it can look up subscriber methods in a static
 * map. The static initializer fills the map once when the class loads. After that,
 * getSubscriberInfo only reads from the map, keyed by subscriber class.
 */
package unnamed;

import com.syvetor.idiom.web.IdiomWebInterface;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class EventBusIndex implements SubscriberInfoIndex {
    private static final Map<Class<?>, SubscriberInfo> INDEX;

    static {
        INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // Registers one method on IdiomWebInterface that receives LoginEventSubscriber events on
        // the main thread; true asks EventBus to check superclasses too.
        register(new SimpleSubscriberInfo(IdiomWebInterface.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), LoginEventSubscriber.class, ThreadMode.MAIN),
        }));

    }

    /**
     * The map is keyed by class, so a second registration for the same class replaces the first.
     */
    private static void register(SubscriberInfo info) {
        INDEX.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Gives null for any class not registered in the static block.
        SubscriberInfo info = INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
