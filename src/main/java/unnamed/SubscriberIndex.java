/*
 * Precomputed EventBus subscriber index that maps the splash screen and main activity classes to
 * their handler method descriptions, so EventBus can look them up instead of scanning the classes
 * by reflection. The static block fills the map once when the class loads, and getSubscriberInfo
 * only reads it.
 */
package unnamed;

import com.syvetor.main.MainActivity;
import com.syvetor.main.view.SplashScreen;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class SubscriberIndex implements SubscriberInfoIndex {
    /**
     * Keyed by subscriber class; registering the same class twice would keep only the later entry.
     */
    private static final Map<Class<?>, SubscriberInfo> subscriberMap = new HashMap<Class<?>, SubscriberInfo>();

    private static void register(SubscriberInfo subscriberInfo) {
        subscriberMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Classes that are not in the index get null.
        SubscriberInfo info = subscriberMap.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }

    static {
        // The true flag tells EventBus to check superclass subscriber info as well; the
        // five-argument method entry adds priority 0 and sticky delivery on the main thread.
        register(new SimpleSubscriberInfo(SplashScreen.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), AppEventHandler.class, ThreadMode.MAIN, 0, true),
        }));

        // All six MainActivity handlers run on the main thread. The four five-argument entries are
        // sticky with priority 0, so they also receive the last posted event of their type on
        // registration. The two three-argument entries are not sticky.
        register(new SimpleSubscriberInfo(MainActivity.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), UserEventSubscriber.class, ThreadMode.MAIN, 0, true),
                new SubscriberMethodInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), ThemeEventSubscriber.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), NetworkEventSubscriber.class, ThreadMode.MAIN, 0, true),
                new SubscriberMethodInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), PushEventSubscriber.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), SettingsEventSubscriber.class, ThreadMode.MAIN, 0, true),
                new SubscriberMethodInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), UpdateEventSubscriber.class, ThreadMode.MAIN, 0, true),
        }));
    }
}
