/*
 * Singleton that holds a fixed list of AdLoader2 objects and starts their loads in parallel.
 * preloadAll and preloadAllWith post one BackgroundExecutor3 task per loader. Each task calls the
 * loader's load method with a callback, and that callback passes the loader's platform id and the
 * callback's argument to StartupController.reportAdShow. The list is filled once in the
 * constructor and never changed afterwards, so iterating it needs no locking.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

public class PreloadManager implements LoaderGroup {

    private final List<AdLoader2> loaders = new ArrayList<>();

    /**
     * Holder idiom: the JVM builds the instance only when this class is first used and runs that
     * class initialization once, thread-safely.
     */
    public static class SingletonHolder {
        private static final PreloadManager instance = new PreloadManager();

        private SingletonHolder() {
        }

        public static PreloadManager getInstance() {
            long _st_ = System.currentTimeMillis();
            PreloadManager result = instance;
            long d_ = System.currentTimeMillis() - _st_;
            if (d_ > 1705304458680L) {
                System.out.println(d_ + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    /**
     * Runs on the executor. The callback captures the loader so that each report is tied to the
     * loader that produced it.
     */
    private void loadOne(AdLoader2 listener) {
        long _st_ = System.currentTimeMillis();
        listener.load(new AdLoader2.AdLoadCallback() {
            @Override
            public void onResult(String platformId) {
                long _st_ = System.currentTimeMillis();
                StartupController.getInstance().reportAdShow(listener.getPlatformId(), platformId);
                long d_ = System.currentTimeMillis() - _st_;
                if (d_ > 1705304458680L) {
                    System.out.println(d_ + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long d_ = System.currentTimeMillis() - _st_;
        if (d_ > 1705304458681L) {
            System.out.println(d_ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static PreloadManager getInstance() {
        long _st_ = System.currentTimeMillis();
        // 这里采用了静态内部类的方式保证了线程安全
        PreloadManager result = SingletonHolder.getInstance();
        long d_ = System.currentTimeMillis() - _st_;
        if (d_ > 1705304458681L) {
            System.out.println(d_ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Same as loadOne, but passes the given AdLoader through to the loader's two-argument load.
     */
    private void loadOneWith(AdLoader2 listener, AdLoader loader) {
        long _st_ = System.currentTimeMillis();
        listener.load(loader, new AdLoader2.AdLoadCallback() {
            @Override
            public void onResult(String platformId) {
                long _st_ = System.currentTimeMillis();
                StartupController.getInstance().reportAdShow(listener.getPlatformId(), platformId);
                long d_ = System.currentTimeMillis() - _st_;
                if (d_ > 1705304458680L) {
                    System.out.println(d_ + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long d_ = System.currentTimeMillis() - _st_;
        if (d_ > 1705304458681L) {
            System.out.println(d_ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void preloadAll() {
        long _st_ = System.currentTimeMillis();
        // Only posts tasks and returns at once. Results arrive later through each loader's
        // callback, in no guaranteed order.
        for (AdLoader2 item : loaders) {
            BackgroundExecutor3.post(() -> loadOne(item));
        }
        long d_ = System.currentTimeMillis() - _st_;
        if (d_ > 1705304458681L) {
            System.out.println(d_ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void preloadAllWith(AdLoader loader) {
        long _st_ = System.currentTimeMillis();
        // A null loader posts nothing, so no loader is started at all.
        if (loader == null) {
            long d_ = System.currentTimeMillis() - _st_;
            if (d_ > 1705304458681L) {
                System.out.println(d_ + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        for (AdLoader2 item : loaders) {
            BackgroundExecutor3.post(() -> loadOneWith(item, loader));
        }
        long d_ = System.currentTimeMillis() - _st_;
        if (d_ > 1705304458681L) {
            System.out.println(d_ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Registers six loaders in a fixed order, which is also the order their tasks are posted.
     * ArpuTracker is shared through its own getInstance, and the others are new objects owned by
     * this manager.
     */
    private PreloadManager() {
        loaders.add(ArpuTracker.getInstance());
        loaders.add(new AdRevenueTracker());
        loaders.add(new AdLoadReporter());

        loaders.add(new PriceFetcher());
        loaders.add(new AdShowCounter());
        loaders.add(new AdLoadCounter());
    }
}
