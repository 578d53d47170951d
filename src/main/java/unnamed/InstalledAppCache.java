/*
 * Keeps records of packages that were not installed when an ad item arrived. Once such a package
 * shows as installed, the stored request is reported and the record is dropped. Records live in a
 * concurrent map keyed by package name and are loaded from MMKV when the singleton is built. After
 * each check pass they are written back as one JSON string on a background executor. addItem
 * stores a record and calls scheduleSync, which lazily starts one handler thread and posts
 * syncApps to it. syncApps re-posts itself every minute while records remain.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class InstalledAppCache {

    private static final String LOG_TAG = StringDecoder.decode(new byte[] {}, new byte[] {});

    private static final String PREF_KEY_ALT = StringDecoder.decode(new byte[] {}, new byte[] {});

    private static final String CACHE_KEY = StringDecoder.decode(new byte[] {}, new byte[] {});

    /**
     * Maps package name to click record. It is concurrent because callers, the handler thread and
     * the save task all use it. A second record for the same package replaces the first.
     */
    private final Map<String, AdClickRecord> appRecords = new ConcurrentHashMap<>();

    /**
     * Field initializers run before the constructor body, so this store is ready when the private
     * constructor reads the persisted map.
     */
    private final MMKV mmkv = MmkvProvider.getMmkv(StringDecoder.decode(new byte[] {}, new byte[] {}));

    /**
     * Created lazily by scheduleSync on first use and reused afterwards. It stays null until a
     * record is added, or sync is called with records present.
     */
    private DelayedTaskThread workerThread;

    private void insertItem(TimedKey adConfigItem) {
        long methodStartTime = System.currentTimeMillis();
        try {
            AdClickRecord adClickRecord = new AdClickRecord();
            String pkg = adConfigItem.getKey();
            // An app that is already installed at this point gets no record, so only later
            // installs are tracked and reported.
            if (AppUtils.isAppInstalled(pkg)) {
                AppLogger.info(LOG_TAG, pkg + StringDecoder.decode(new byte[] {}, new byte[] {}));
                return;
            }
            adClickRecord.setAppPackageName(pkg);
            adClickRecord.setClickTime(adConfigItem.getCreatedAt());
            // The request is kept as JSON text so it is persisted with the map; syncApps later
            // parses it back as an AdPositionStrategy.
            adClickRecord.setAdTitle(GsonUtils.toJson(adConfigItem.request));
            appRecords.put(pkg, adClickRecord);
            scheduleSync();
        } finally {
            long executionTime = System.currentTimeMillis() - methodStartTime;
            if (executionTime > 1705304458570L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }

    }

    /**
     * Runs on the worker thread. Each record is dropped if expired, reported and dropped if its
     * package is now installed, or kept otherwise. Example: with three records, one expired, one
     * installed and one still missing, one event is sent and two keys are removed. The map is then
     * saved with one entry, and the next pass is posted a minute later.
     */
    private void syncApps() {
        long methodStartTime = System.currentTimeMillis();
        try {
            if (appRecords.isEmpty()) {
                AppLogger.info(LOG_TAG, StringDecoder.decode(new byte[] {}, new byte[] {}));
                return;
            }
            AppLogger.info(LOG_TAG, StringDecoder.decode(new byte[] {}, new byte[] {}));
            if (SdkCore.isDebugBuild()) {
                AppLogger.info(LOG_TAG, StringDecoder.decode(new byte[] {}, new byte[] {}) + appRecords);
            }
            // Keys to drop are collected and removed after the loop, so the iteration only reads
            // the map.
            Iterator<String> it = appRecords.keySet().iterator();
            List<String> tempRemove = new ArrayList<>();
            while (it.hasNext()) {
                String pkg = it.next();
                AdClickRecord adClickRecord = appRecords.get(pkg);
                if (adClickRecord.isExpired()) {
                    AppLogger.info(LOG_TAG, pkg + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    tempRemove.add(pkg);
                    continue;
                }
                if (AppUtils.isAppInstalled(pkg)) {
                    AppLogger.info(LOG_TAG, pkg + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    String text = adClickRecord.getAdTitle();
                    if (text != null) {
                        AdPositionStrategy adRequest = GsonUtils.fromJson(text, AdPositionStrategy.class);
                        // The parsed request is marked hidden before it reaches the reporter. A
                        // record with no stored text is removed without any report.
                        adRequest.setHidden(true);
                        EventReporter9.reportDetails(adRequest);
                    }
                    tempRemove.add(pkg);
                } else {
                    AppLogger.info(LOG_TAG, pkg + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }
            for (String key : tempRemove) {
                appRecords.remove(key);
            }
            // The save is queued after the removals, so the written JSON reflects the pruned map.
            // It also runs when nothing changed.
            saveAsync();
            if (!appRecords.isEmpty()) {
                AppLogger.info(LOG_TAG, StringDecoder.decode(new byte[] {}, new byte[] {}));
                // 1000 * 60 = 60 000 ms. Pending posts are cleared first, so this replaces any
                // queued run rather than adding one.
                DelayedTaskThread.schedule(workerThread, 1000 * 60);
            } else {
                AppLogger.info(LOG_TAG, StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        } finally {
            long executionTime = System.currentTimeMillis() - methodStartTime;
            if (executionTime > 1705304458570L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }

    }

    /**
     * Can be called repeatedly. The thread is created and started only once, and each call with
     * records present replaces any pending run with an immediate one.
     */
    private void scheduleSync() {
        long methodStartTime = System.currentTimeMillis();
        try {
            if (workerThread == null) {
                workerThread = new DelayedTaskThread(() -> syncApps());
                DelayedTaskThread.startThread(workerThread);
            }
            if (!appRecords.isEmpty()) {
                AppLogger.info(LOG_TAG, StringDecoder.decode(new byte[] {}, new byte[] {}));
                DelayedTaskThread.schedule(workerThread, 0);
            }
        } finally {
            long executionTime = System.currentTimeMillis() - methodStartTime;
            if (executionTime > 1705304458570L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }

    }

    /**
     * The constructor and its MMKV read run on the first call, through the holder's class
     * initialization.
     */
    public static InstalledAppCache getInstance() {
        long methodStartTime = System.currentTimeMillis();
        try {
            return SingletonHolder.getInstance();
        } finally {
            long executionTime = System.currentTimeMillis() - methodStartTime;
            if (executionTime > 1705304458570L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    private void saveAsync() {
        long methodStartTime = System.currentTimeMillis();
        try {
            // Moves the write off the handler thread. The map is serialized when the task runs,
            // not when it was queued.
            BackgroundExecutor3.getInstance().execute(() -> {
                saveToDisk();
            });
        } finally {
            long executionTime = System.currentTimeMillis() - methodStartTime;
            if (executionTime > 1705304458570L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    private void saveToDisk() {
        long methodStartTime = System.currentTimeMillis();
        try {
            mmkv.encode(CACHE_KEY, GsonUtils.toJson(appRecords));
        } finally {
            long executionTime = System.currentTimeMillis() - methodStartTime;
            if (executionTime > 1705304458570L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    /**
     * Restarts the check cycle for records already in the map, including those loaded from MMKV by
     * the constructor. It does nothing when the config is disabled or no record is pending.
     */
    public void sync() {
        long methodStartTime = System.currentTimeMillis();
        try {
            if (!SdkCore.getConfig().isEnabled()) {
                AppLogger.info(LOG_TAG, StringDecoder.decode(new byte[] {}, new byte[] {}));
                return;
            }
            if (appRecords.isEmpty()) {
                AppLogger.info(LOG_TAG, StringDecoder.decode(new byte[] {}, new byte[] {}));
                return;
            }
            scheduleSync();
        } finally {
            long executionTime = System.currentTimeMillis() - methodStartTime;
            if (executionTime > 1705304458570L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }

    }

    /**
     * Ignored when the config is disabled or the key is null. Otherwise the record is stored and a
     * check is scheduled at once.
     */
    public void addItem(TimedKey key) {
        long methodStartTime = System.currentTimeMillis();
        try {
            if (!SdkCore.getConfig().isEnabled()) {
                AppLogger.info(LOG_TAG, StringDecoder.decode(new byte[] {}, new byte[] {}));
                return;
            }
            if (key == null) {
                return;
            }
            insertItem(key);
        } finally {
            long executionTime = System.currentTimeMillis() - methodStartTime;
            if (executionTime > 1705304458570L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }

    }

    /**
     * Restores the persisted records. An empty or missing string, or JSON that parses to null,
     * leaves the map empty.
     */
    private InstalledAppCache() {
        String text = mmkv.decodeString(StringDecoder.decode(new byte[] {}, new byte[] {}));
        if (!TextUtils.isEmpty(text)) {
            Type type = new TypeToken<Map<String, AdClickRecord>>() {
            }.getType();
            Map<String, AdClickRecord> map = GsonUtils.fromJson(text, type);
            if (map != null) {
                appRecords.putAll(map);
            }
        }

    }

    /**
     * The static field is built when this class is first initialized, which the JVM does once even
     * under concurrent first calls.
     */
    public static class SingletonHolder {

        private static final InstalledAppCache instance = new InstalledAppCache();

        private SingletonHolder() {
        }

        public static InstalledAppCache getInstance() {
            long methodStartTime = System.currentTimeMillis();
            try {
                return instance;
            } finally {
                long executionTime = System.currentTimeMillis() - methodStartTime;
                if (executionTime > 1705304458570L) {
                    System.out.println(executionTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }
        }
    }

    /**
     * A HandlerThread that runs one fixed task and keeps at most one pending post of it.
     */
    public static class DelayedTaskThread extends HandlerThread {


        private final Runnable task;
        /**
         * Set in startHandler after the thread starts. postTask uses it, so startThread must
         * precede schedule.
         */
        private Handler handler;

        public DelayedTaskThread(Runnable task) {
            super(StringDecoder.decode(new byte[] {}, new byte[] {}));
            this.task = task;
        }

        public static void startThread(DelayedTaskThread delayedTaskThread) {
            long methodStartTime = System.currentTimeMillis();
            try {
                delayedTaskThread.startHandler();
            } finally {
                long executionTime = System.currentTimeMillis() - methodStartTime;
                if (executionTime > 1705304458570L) {
                    System.out.println(executionTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }
        }

        // 发布一个延迟任务的方法
        private void postTask(long delayMillis) {
            long methodStartTime = System.currentTimeMillis();
            try {
                // Clearing every pending callback first means a new delay replaces the previous
                // one instead of queuing a second run.
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(task, delayMillis);
            } finally {
                long executionTime = System.currentTimeMillis() - methodStartTime;
                if (executionTime > 1705304458570L) {
                    System.out.println(executionTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }
        }

        /**
         * 启动延迟任务处理器
         */
        private void startHandler() {
            long methodStartTime = System.currentTimeMillis();
            try {
                // getLooper blocks until the started thread has prepared its looper, so the
                // handler is bound to this thread's queue.
                start();
                if (handler == null) {
                    handler = new Handler(getLooper());
                }
            } finally {
                long executionTime = System.currentTimeMillis() - methodStartTime;
                if (executionTime > 1705304458570L) {
                    System.out.println(executionTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }
        }

        /**
         * The value goes to postDelayed, which counts milliseconds; 0 queues the task to run as
         * soon as the looper is free.
         */
        public static void schedule(DelayedTaskThread delayedTaskThread, long second) {
            long methodStartTime = System.currentTimeMillis();
            try {
                delayedTaskThread.postTask(second);
            } finally {
                long executionTime = System.currentTimeMillis() - methodStartTime;
                if (executionTime > 1705304458570L) {
                    System.out.println(executionTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }
        }
    }
}
