package unnamed;

import com.syvetor.main.MainActivity;
import com.syvetor.main.view.SplashScreen;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

public class SubscriberIndex implements SubscriberIndexInterface {
    private static final Map<Class<?>, SubscriberInfo> subscriberMap = new HashMap<Class<?>, SubscriberInfo>();

    private static void register(SubscriberInfo subscriberInfo) {
        subscriberMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        SubscriberInfo info = subscriberMap.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }

    static {
        register(new SimpleSubscriberInfo(SplashScreen.class, true, new SubscriberMethod[]{
                new SubscriberMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), AppEventHandler.class, ThreadMode.MAIN, 0, true),
        }));

        register(new SimpleSubscriberInfo(MainActivity.class, true, new SubscriberMethod[]{
                new SubscriberMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), UserEventSubscriber.class, ThreadMode.MAIN, 0, true),
                new SubscriberMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), ThemeEventSubscriber.class, ThreadMode.MAIN),
                new SubscriberMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), NetworkEventSubscriber.class, ThreadMode.MAIN, 0, true),
                new SubscriberMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), PushEventSubscriber.class, ThreadMode.MAIN),
                new SubscriberMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), SettingsEventSubscriber.class, ThreadMode.MAIN, 0, true),
                new SubscriberMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), UpdateEventSubscriber.class, ThreadMode.MAIN, 0, true),
        }));
    }
}
