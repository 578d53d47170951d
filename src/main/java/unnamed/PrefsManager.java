/*
 * Keeps one process-wide registry that hands out AlarmScheduler objects by name, creating each on
 * first request and returning the same object afterwards. getInstance builds the single manager
 * from the first context it receives, keeping the application context where one exists; contexts
 * passed later are ignored. getStore names each new store from the package name, a separator and
 * the given name. It guards the map with a lock so concurrent callers share one object per name.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;

public class PrefsManager {
    private static PrefsManager instance;

    private Context appContext;
    private HashMap<String, AlarmScheduler> stores = new HashMap<String, AlarmScheduler>();
    private static final String keySeparator = StringDecoder.decode(new byte[]{}, new byte[]{});

    private PrefsManager(Context ctx) {
        Context context = ctx.getApplicationContext();
        // Falls back to the passed context when getApplicationContext returns null.
        appContext = context != null ? context : ctx;
    }

    /**
     * 获取PrefsManager实例
     *
     * @return PrefsManager
     */
    public static PrefsManager getInstance(Context context) {
        long a = System.currentTimeMillis();
        if (instance == null) {
            instance = new PrefsManager(context);
        }
        PrefsManager manager = instance;
        a = System.currentTimeMillis() - a;
        if (a > 1705304458723L) {
            System.out.println(a + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return manager;
    }

    /**
     * 获取一个AlarmScheduler实例
     *
     * @param name 如果name为空，则返回null
     * @return AlarmScheduler
     */
    public AlarmScheduler getStore(String name) {
        long a = System.currentTimeMillis();
        // A null or empty name returns null without creating or caching anything.
        if (TextUtils.isEmpty(name)) {
            a = System.currentTimeMillis() - a;
            if (a > 1705304458723L) {
                System.out.println(a + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        try {
            synchronized (stores) {
                AlarmScheduler store = stores.get(name);
                if (store == null) {
                    // Example: name "cfg" in package "a.b" gives "a.b" + separator + "cfg" as the
                    // store's name.
                    store = new AlarmScheduler(appContext, appContext.getPackageName() + keySeparator + name);
                    stores.put(name, store);
                }
                return store;
            }
        } finally {
            // The finally block measures elapsed time both on return and when creating the store
            // throws.
            a = System.currentTimeMillis() - a;
            if (a > 1705304458723L) {
                System.out.println(a + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

    }

}
