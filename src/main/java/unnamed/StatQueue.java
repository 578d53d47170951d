/*
 * Serializes the stat database work onto one handler thread: the public request and save methods
 * only post messages, and handleMessage runs dispatch for each one on that thread. Saves insert
 * Stat rows, saveJson deletes rows by ids parsed from the JSON, and an upload check counts the
 * rows and, once enough are stored, drains them in one Room transaction through call and
 * drainStats before passing them to the reporter. A locked database makes retryOnLock requeue a
 * copy of the message, wrapped in a RetryEnvelope. Before every dispatch, a reflective hook wraps
 * Room's invalidation runnable so that its exceptions are logged.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteFullException;
import android.os.Handler;
import android.os.Message;

import androidx.room.InvalidationTracker;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;

/**
 * 数据库操作类
 */
public final class StatQueue implements Handler.Callback, Callable {
    /**
     * Wraps a requeued message's original obj so that dispatch and retryOnLock can tell a retried
     * message from a fresh one. Every dispatch case unwraps payload before casting it.
     */
    public static class RetryEnvelope {
        public Object payload;
        /**
         * This class only ever sets the count to 1.
         */
        public int retryCount;

        private RetryEnvelope() {}
    }

    private static final int MSG_INIT = 101;
    private static final int MSG_SAVE_JSON = 102;
    private static final int MSG_CHECK_UPLOAD = 103;
    private static final int MSG_SAVE_STAT = 104;

    /**
     * Handler on the thread made in the constructor. Every database call in dispatch runs on it,
     * so saves, deletes and drains never overlap.
     */
    private final Handler handler;

    /**
     * May be null; dispatch checks it before use.
     */
    private final StatCallback listener;

    private final StatReporter2 reporter;

    /**
     * Volatile so a change is seen across threads. It stays false after a failed or skipped
     * install, so the next message tries the install again.
     */
    private volatile boolean invalidationHookInstalled = false;


    /**
     * Builds the reporter around the adapter, then creates the handler thread with this object as
     * its callback.
     */
    public StatQueue(Reporter adapter, StatCallback listener) {
        this.reporter = new StatReporter2(adapter);
        this.listener = listener;
        this.handler = StatUtils.createHandlerThread(StringDecoder.decode(new byte[]{
        }, new byte[]{}), this);
    }


    @Override
    public boolean handleMessage(Message m) {
        // Each method here times itself and prints the elapsed time only when it passes the fixed
        // threshold.
        long time = System.currentTimeMillis();
        if (m == null) {
            long currentTimeDifference = System.currentTimeMillis() - time;
            if (currentTimeDifference > 1705304459115L) {
                System.out.println(currentTimeDifference + StringDecoder.decode(new byte[]{
                }, new byte[]{}));
            }
            return false;
        }
        installInvalidationHook();
        try {
            dispatch(m);
        } catch (SQLiteDatabaseLockedException e) {
            // Message.obtain copies m, because the looper recycles m once handleMessage returns.
            // Requeuing m itself would hand a recycled object back to the queue.
            unnamed.StatQueue.this.retryOnLock(Message.obtain(m), e);
        } catch (SQLiteFullException e) {
            e.printStackTrace();
        } catch (SQLiteDiskIOException e) {
            e.printStackTrace();
        } catch (SQLiteException | IllegalArgumentException e) {
            // the store's SQL is hidden (""), so its statements fail to run or bind: the queue goes on as after a disk error
            e.printStackTrace();
        }
        long currentTimeDifference = System.currentTimeMillis() - time;
        if (currentTimeDifference > 1705304459115L) {
            System.out.println(currentTimeDifference + StringDecoder.decode(new byte[]{
            }, new byte[]{}));
        }
        return false;
    }

    private void dispatch(Message m) {
        long startTime = System.currentTimeMillis();
        // obj is either the raw payload or a RetryEnvelope, depending on whether retryOnLock has
        // requeued this message.
        Object data = m.obj;
        switch (m.what) {
            case MSG_INIT:
                // Empties the store in two steps, deleteAll then clearAll, each through the DAO.
                StatDatabaseHolder.getStatDao().deleteAll();
                StatDatabaseHolder.getStatDao().clearAll();
                StatUtils.logDebug(StringDecoder.decode(new byte[]{
                }, new byte[]{}));
                break;
            case MSG_SAVE_JSON:
                JSONObject addObj = data instanceof RetryEnvelope ? (JSONObject) ((RetryEnvelope) data).payload : (JSONObject) data;
                // A null or empty id list deletes nothing.
                List nameList = StatUtils.parseNameList(addObj);
                if (nameList != null && !nameList.isEmpty()) {
                    StatDatabaseHolder.getStatDao().deleteByIds(nameList);
                    StatUtils.logDebug(StringDecoder.decode(new byte[]{
                    }, new byte[]{}) + nameList);
                }
                break;
            case MSG_CHECK_UPLOAD:
                StatUtils.logDebug(StringDecoder.decode(new byte[]{
                }, new byte[]{}));
                // The threshold comes from requestUpload; requestFlush passes 0.
                int checkCount = data instanceof RetryEnvelope ? (int) ((RetryEnvelope) data).payload : (int) data;
                // 检查数量
                int count = 0;
                try {
                    // A failed count is logged and leaves count at 0, which skips both the
                    // schedule and the upload.
                    count = StatDatabaseHolder.getStatDao().count();
                } catch (Exception e) {
                    AppLogger.logException(StringDecoder.decode(new byte[]{
                    }, new byte[]{}), e);
                }
                // Any stored row asks the listener to schedule, even when there are too few rows
                // to upload.
                if (listener != null && count != 0) {
                    listener.schedule(2);
                }

                // Example: with checkCount 50, a count of 30 only schedules, while a count of 50
                // goes on to the upload branch. With checkCount 0, any nonzero count qualifies.
                if (count != 0 && count >= checkCount) {
                    if (ComponentRegistry.getInstance(ApplicationHolder.class).isAgreed()) {
                        StatUtils.logDebug(StringDecoder.decode(new byte[]{
                        }, new byte[]{}));
                    } else {
                        try {
                            // runInTransaction calls this object's call, so reading the rows and
                            // deleting them happen in one transaction. The reporter then gets the
                            // rows already removed from the store.
                            List<Stat> pendingList = (List<Stat>) StatDatabaseHolder.getDatabase().runInTransaction(this);
                            reporter.uploadStats(pendingList);
                            StatUtils.logDebug(StringDecoder.decode(new byte[]{
                            }, new byte[]{}) + pendingList);
                        } catch (SQLiteFullException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            case MSG_SAVE_STAT:
                // The Stat was built on the caller's thread in saveStat; only the insert runs
                // here.
                Stat stat = data instanceof RetryEnvelope ? (Stat) ((RetryEnvelope) data).payload : (Stat) data;
                // 存入数据库
                try {
                    // A full disk drops this stat after printing the trace; a lock error still
                    // reaches handleMessage and retryOnLock.
                    StatDatabaseHolder.getStatDao().insert(stat);
                } catch (SQLiteFullException e) {
                    e.printStackTrace();
                }
                StatUtils.logDebug(StringDecoder.decode(new byte[]{
                }, new byte[]{}) + stat);
                break;
            default:
                break;
        }
        long currentTimeDifference = System.currentTimeMillis() - startTime;
        if (currentTimeDifference > 1705304459115L) {
            System.out.println(currentTimeDifference + StringDecoder.decode(new byte[]{
            }, new byte[]{}));
        }
    }

    private void retryOnLock(Message message, SQLiteDatabaseLockedException exception) {
        long time = System.currentTimeMillis();
        Object o = message.obj;
        // A message that is already wrapped has failed at least once before.
        if (o instanceof RetryEnvelope) {
            RetryEnvelope envelope = (RetryEnvelope) o;
            if (envelope.retryCount == 1) {
                if (StatDatabaseHolder.getDatabase().inTransaction()) { // Room has ended its own transaction by now
                    StatDatabaseHolder.getDatabase().endTransaction();
                }
                AppLogger.debug(StringDecoder.decode(new byte[]{
                }, new byte[]{}), StringDecoder.decode(new byte[]{
                }, new byte[]{}));
                // The envelope keeps retryCount 1, so each later lock failure requeues the message
                // again after 5 seconds.
                handler.sendMessageDelayed(message, 5000);
            } else {
                long currentTimeDifference = System.currentTimeMillis() - time;
                if (currentTimeDifference > 1705304459115L) {
                    System.out.println(currentTimeDifference + StringDecoder.decode(new byte[]{
                    }, new byte[]{}));
                }
                // Rethrown from inside handleMessage's catch, so the exception leaves
                // handleMessage.
                throw exception;
            }
        } else {
            // First lock failure: wraps the original obj with count 1 and requeues the same copied
            // message after 3 seconds.
            RetryEnvelope envelope = new RetryEnvelope();
            envelope.retryCount = 1;
            envelope.payload = message.obj;
            message.obj = envelope;
            AppLogger.debug(StringDecoder.decode(new byte[]{
            }, new byte[]{}), StringDecoder.decode(new byte[]{
            }, new byte[]{}));
            handler.sendMessageDelayed(message, 3000);
        }
        long currentTimeDifference = System.currentTimeMillis() - time;
        if (currentTimeDifference > 1705304459115L) {
            System.out.println(currentTimeDifference + StringDecoder.decode(new byte[]{
            }, new byte[]{}));
        }
    }

    /**
     * 通过反射替换 InvalidationTracker 中的 Runnable，捕获其运行时的异常
     */
    private void installInvalidationHook() {
        long time = System.currentTimeMillis();
        // A successful install happens once per instance, and every later message returns here.
        if (invalidationHookInstalled) {
            long currentTimeDifference = System.currentTimeMillis() - time;
            if (currentTimeDifference > 1705304459115L) {
                System.out.println(currentTimeDifference + StringDecoder.decode(new byte[]{
                }, new byte[]{}));
            }
            return;
        }
        try {
            // Looks up a private field of the tracker by a fixed name and replaces the runnable
            // stored in it.
            InvalidationTracker invalidationTracker = StatDatabaseHolder.getDatabase().getInvalidationTracker();
            Field field = invalidationTracker.getClass().getDeclaredField(StringDecoder.decode(new byte[]{
            }, new byte[]{}));
            field.setAccessible(true);
            Runnable runnable = (Runnable) field.get(invalidationTracker);
            // A null runnable leaves the flag unset, so the next message tries the install again.
            if (runnable == null) {
                long currentTimeDifference = System.currentTimeMillis() - time;
                if (currentTimeDifference > 1705304459115L) {
                    System.out.println(currentTimeDifference + StringDecoder.decode(new byte[]{
                    }, new byte[]{}));
                }
                return;
            }
            field.set(invalidationTracker, new Runnable() {
                @Override
                public void run() {
                    long currentTime = System.currentTimeMillis();
                    try {
                        // Only Exception is caught and logged; an Error still propagates out of
                        // the tracker's runnable.
                        runnable.run();
                    } catch (Exception e) {
                        AppLogger.logException(StringDecoder.decode(new byte[]{
                        }, new byte[]{}), e);
                    }
                    long currentTimeDifference = System.currentTimeMillis() - currentTime;
                    if (currentTimeDifference > 1705304459115L) {
                        System.out.println(currentTimeDifference + StringDecoder.decode(new byte[]{
                        }, new byte[]{}));
                    }
                }
            });
            invalidationHookInstalled = true;
        } catch (Exception e) {
            // A missing field or failed access is logged, and the flag stays false.
            AppLogger.logException(StringDecoder.decode(new byte[]{
            }, new byte[]{}), e);
        }
        long currentTimeDifference = System.currentTimeMillis() - time;
        if (currentTimeDifference > 1705304459115L) {
            System.out.println(currentTimeDifference + StringDecoder.decode(new byte[]{
            }, new byte[]{}));
        }
    }


    /**
     * 上传数据
     */
    public void requestUpload(int checkCount) {
        long time = System.currentTimeMillis();
        // Returns at once; the count and the upload run later on the handler thread.
        Message message = handler.obtainMessage(MSG_CHECK_UPLOAD, checkCount);
        handler.sendMessage(message);
        long currentTimeDifference = System.currentTimeMillis() - time;
        if (currentTimeDifference > 1705304459115L) {
            System.out.println(currentTimeDifference + StringDecoder.decode(new byte[]{
            }, new byte[]{}));
        }
    }

    public void saveStat(String eventName, JSONObject log) {
        long time = System.currentTimeMillis();
        // createStat runs on the caller's thread; only the insert is queued.
        Stat stat = StatUtils.createStat(eventName, log);
        Message message = handler.obtainMessage(MSG_SAVE_STAT, stat);
        handler.sendMessage(message);
        long currentTimeDifference = System.currentTimeMillis() - time;
        if (currentTimeDifference > 1705304459115L) {
            System.out.println(currentTimeDifference + StringDecoder.decode(new byte[]{
            }, new byte[]{}));
        }
    }

    @Override
    public Object call() throws Exception {
        long time = System.currentTimeMillis();
        List<Stat> delete = drainStats();
        long currentTimeDifference = System.currentTimeMillis() - time;
        if (currentTimeDifference > 1705304459115L) {
            System.out.println(currentTimeDifference + StringDecoder.decode(new byte[]{
            }, new byte[]{}));
        }
        return delete;
    }

    /**
     * Reads every stored stat and deletes the rows it read by their session ids, so a stat saved
     * after the read stays for the next drain.
     */
    public List<Stat> drainStats() throws Exception {
        long time = System.currentTimeMillis();
        // clearAll runs before the read.
        StatDatabaseHolder.getStatDao().clearAll();
        List<Stat> results;
        try {
            results = StatDatabaseHolder.getStatDao().getAll();
        } catch (Exception e) {
            results = new ArrayList<>();
            AppLogger.logException(StringDecoder.decode(new byte[]{
            }, new byte[]{}), e);
        }
        // Duplicate session ids are added as they appear; the list is only used as the delete
        // keys.
        List<String> sessionId = new ArrayList<>();
        if (results.isEmpty()) {
            long currentTimeDifference = System.currentTimeMillis() - time;
            if (currentTimeDifference > 1705304459115L) {
                System.out.println(currentTimeDifference + StringDecoder.decode(new byte[]{
                }, new byte[]{}));
            }
            // With no rows, the delete step is skipped.
            return results;
        }
        for (Stat stat : results) {
            sessionId.add(stat.sessionId);
        }
        // Example: three stats with session ids a, a and b send the key list [a, a, b] to
        // deleteByKeys.
        StatDatabaseHolder.getStatDao().deleteByKeys(sessionId);
        long currentTimeDifference = System.currentTimeMillis() - time;
        if (currentTimeDifference > 1705304459115L) {
            System.out.println(currentTimeDifference + StringDecoder.decode(new byte[]{
            }, new byte[]{}));
        }
        return results;
    }


    /**
     * Queues the MSG_INIT reset; it runs in order after any messages already queued.
     */
    public void requestInit() {
        long time = System.currentTimeMillis();
        Message message = handler.obtainMessage(MSG_INIT);
        handler.sendMessage(message);
        long currentTimeDifference = System.currentTimeMillis() - time;
        if (currentTimeDifference > 1705304459115L) {
            System.out.println(currentTimeDifference + StringDecoder.decode(new byte[]{
            }, new byte[]{}));
        }
    }

    public void requestFlush() {
        // 立即检查待上传数据
        long time = System.currentTimeMillis();
        // A threshold of 0 makes any stored row reach the upload branch of dispatch.
        requestUpload(0);
        long currentTimeDifference = System.currentTimeMillis() - time;
        if (currentTimeDifference > 1705304459115L) {
            System.out.println(currentTimeDifference + StringDecoder.decode(new byte[]{
            }, new byte[]{}));
        }
    }

    public void saveJson(JSONObject data) {
        long time = System.currentTimeMillis();
        // Extraction runs on the caller's thread; only the id parse and delete run on the handler.
        JSONObject extracted = DeviceInfoCollector2.extractNested(data);
        Message message = handler.obtainMessage(MSG_SAVE_JSON, extracted);
        handler.sendMessage(message);
        long currentTimeDifference = System.currentTimeMillis() - time;
        if (currentTimeDifference > 1705304459115L) {
            System.out.println(currentTimeDifference + StringDecoder.decode(new byte[]{
            }, new byte[]{}));
        }
    }
}
