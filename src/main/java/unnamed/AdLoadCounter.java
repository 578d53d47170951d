/*
 * Counts ad requests and keeps the count in an MMKV store so it survives restarts. The constructor
 * loads the saved value, and the callback-only load adds one to it and saves it again. That load
 * counts nothing once more than 24 hours have passed since the last login reported by UserSession.
 * The other load only measures and prints its elapsed time, and the platform id is a fixed
 * constant.
 */
package unnamed;

import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 广告加载计数器
 * <p>
 * 统计请求次数并持久化到MMKV。
 */
public class AdLoadCounter implements AdLoader2 {

    /**
     * 日志标签
     */
    private static final String countLogTag = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * Never read here; the count is saved under countKey below.
     */
    private static final String dateKey = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * 数据存储Key - 请求计数
     */
    private static final String countKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 线程安全的读写锁
     */
    private final ReadWriteLock writeLock = new ReentrantReadWriteLock();

    /**
     * MMKV存储实例
     */
    private final MMKV store = MmkvProvider.getMmkv(StringDecoder.decode(new byte[]{},
            new byte[]{}));

    /**
     * 当前请求计数
     */
    private int count;

    /**
     * 构造函数
     */
    public AdLoadCounter() {
        // 从存储中恢复计数
        count = store.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    }

    /**
     * Returns the fixed id 10030. The timing lines around it print only when elapsed time passes
     * the constant threshold, and they never change the result.
     */
    @Override
    public int getPlatformId() {
        long startTime = System.currentTimeMillis();
        int result = 10030;
        long hold = System.currentTimeMillis() - startTime;
        if (hold > 1705304458681L) System.out.println(hold + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Loads nothing and never calls the callback, so callers get no result through this overload.
     */
    @Override
    public void load(AdLoader loader, AdLoadCallback callback) {
        long startTime = System.currentTimeMillis();
        // 不执行广告加载
        long hold = System.currentTimeMillis() - startTime;
        if (hold > 1705304458681L) System.out.println(hold + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 记录请求次数
     * <p>
     * 若距 UserService 返回的登录时间已超过24小时，则不记录。
     *
     * @param callback 加载回调
     */
    @Override
    public void load(AdLoadCallback callback) {
        // If UserSession is not registered (null), the login-time check is skipped and the request
        // is always counted.
        long startTime = System.currentTimeMillis();
        // 检查登录时间
        UserSession userService = ComponentRegistry.getInstance(UserSession.class);
        if (userService != null) {
            long firstLoginTime = userService.getLastLoginTime();
            // 距登录时间超过24小时，不记录
            if (System.currentTimeMillis() - firstLoginTime > 24 * 60 * 60 * 1000) {
                AppLogger.debug(countLogTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long hold = System.currentTimeMillis() - startTime;
                if (hold > 1705304458681L) System.out.println(hold + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
        }

        // 增加计数
        writeLock.writeLock().lock();
        // The write lock keeps the increment, callback and save as one step, so concurrent calls
        // each see a distinct count. The callback runs before the save, so if it throws, the count
        // in memory has already grown but the stored value has not.
        try {
            count++;
            AppLogger.debug(countLogTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + count);
            String countStr = String.valueOf(count);
            // 回调通知计数
            callback.onResult(countStr);
            // 持久化存储
            store.encode(countKey, count);
        } finally {
            // The finally block releases the lock even when the callback or the save throws.
            writeLock.writeLock().unlock();
            long hold = System.currentTimeMillis() - startTime;
            if (hold > 1705304458681L) System.out.println(hold + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
