/*
 * Counts ad loads whose loader type is 6 or 4, keeping the running total in memory and mirroring
 * it into an MMKV store. The instance initializer reads a starting value from the store when an
 * object is built. load(AdLoader, callback) then raises the total under a write lock, reports the
 * new total to the callback as a string and writes it back to the store. getPlatformId answers the
 * constant 5, and the single-argument load never touches the counter or the callback.
 */
package unnamed;

import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 广告计数器
 * 记录符合条件的广告加载器次数并持久化存储
 */
public class AdShowCounter implements AdLoader2 {
    private static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String STORE_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String COUNT_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Only the write lock is taken in the shown code; it serialises increment, callback and
     * persist in load so two concurrent loads cannot hand out the same number.
     */
    private final ReadWriteLock countLock = new ReentrantReadWriteLock();  // 读写锁
    /**
     * Field initialisers run in textual order before the initializer block, so the store is
     * already open when the block below reads from it.
     */
    private final MMKV store = ProcessScopedMmkv.openStore(StringDecoder.decode(new byte[]{}, new byte[]{}));  // 专用存储
    /**
     * After construction this in-memory value is the source of truth; the store is only written,
     * never re-read.
     */
    private int showCount;  // 计数

    // 初始化
    {
        // A missing entry yields 0, so the first counted load reports 1.
        showCount = store.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);  // 从存储加载初始值
    }

    @Override
    public int getPlatformId() {
        long startTime = System.currentTimeMillis();
        {
            long threadCpuTime = System.currentTimeMillis() - startTime;
            if (threadCpuTime > 1705304458682L) {
                System.out.println(threadCpuTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        // Fixed identifier this AdLoader2 implementation returns for every call.
        return 5;
    }

    @Override
    public void load(AdLoader adLoader, AdLoader2.AdLoadCallback callback) {
        long startTime = System.currentTimeMillis();
        // A null loader returns without calling the callback, so the caller gets no result at all.
        if (adLoader == null) {
            long threadCpuTime = System.currentTimeMillis() - startTime;
            if (threadCpuTime > 1705304458682L) {
                System.out.println(threadCpuTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 仅处理类型为6或4的加载器
        int loaderType = adLoader.getAdType();
        // Only types 6 and 4 pass; for example type 6 is counted, while type 5 returns here
        // without calling the callback.
        if (loaderType != 6 && loaderType != 4) {
            long threadCpuTime = System.currentTimeMillis() - startTime;
            if (threadCpuTime > 1705304458682L) {
                System.out.println(threadCpuTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Taken before reading showCount so the read, increment and persist act as one step with
        // respect to other loads.
        countLock.writeLock().lock();
        try {
            // Captured equal to the post-increment value: with 7 stored, currentCount and
            // showCount both become 8 and the callback receives "8".
            final int currentCount = showCount + 1;
            showCount++;

            // 记录日志
            AppLogger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdId());
            AppLogger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + showCount);

            // 通知回调
            callback.onResult(String.valueOf(currentCount));
            // Runs after the callback, so an exception from onResult leaves showCount incremented
            // in memory without this write.
            store.encode(COUNT_KEY, showCount);  // 持久化
        } catch (Throwable e) {
            // The failure path releases the lock here before rethrowing, and the normal path
            // releases it below, so each path unlocks once.
            countLock.writeLock().unlock();
            long threadCpuTime = System.currentTimeMillis() - startTime;
            if (threadCpuTime > 1705304458682L) {
                System.out.println(threadCpuTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            throw e;
        }
        countLock.writeLock().unlock();
        long threadCpuTime = System.currentTimeMillis() - startTime;
        if (threadCpuTime > 1705304458682L) {
            System.out.println(threadCpuTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Neither counts nor invokes the callback.
     */
    @Override
    public void load(AdLoader2.AdLoadCallback callback) {
        long startTime = System.currentTimeMillis();
        {
            long threadCpuTime = System.currentTimeMillis() - startTime;
            if (threadCpuTime > 1705304458682L) {
                System.out.println(threadCpuTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
