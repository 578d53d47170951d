package unnamed;

import android.app.Application;

import com.tencent.mmkv.MMKV;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The app's key-value storage (MMKV): set up once at the start with {@link #init()}, then hands out
 * the store of each id (per process, through {@link MmkvProvider}).
 */
public class StorageProvider {

    private static volatile StorageProvider instance;

    private final Set<String> openedIds = new LinkedHashSet<>();

    private volatile boolean initialized;

    private StorageProvider() {
    }

    public static StorageProvider getInstance() {
        if (instance == null) {
            synchronized (StorageProvider.class) {
                if (instance == null) {
                    instance = new StorageProvider();
                }
            }
        }
        return instance;
    }

    /**
     * Initializes MMKV with the application; called at the app's start.
     */
    public synchronized void init() {
        if (initialized) {
            return;
        }
        Application application = SdkCore.getApplication();
        if (application == null) {
            return;
        }
        MMKV.initialize(application);
        initialized = true;
    }

    public MMKV getMmkv(String mmkvId) {
        init();
        synchronized (openedIds) {
            openedIds.add(mmkvId);
        }
        return MmkvProvider.getMmkv(mmkvId);
    }

    /**
     * Clears every store opened through this provider.
     */
    public void clearStorage() {
        String[] ids;
        synchronized (openedIds) {
            ids = openedIds.toArray(new String[0]);
        }
        for (String id : ids) {
            MmkvProvider.getMmkv(id).clearAll();
        }
    }
}
