/*
 * Keeps at most one bid record per ad slot id in a sorted concurrent map, loaded from an MMKV
 * store when the singleton is built and rewritten in full as one JSON string after each change.
 * putRecord decides whether an incoming bid replaces the stored one, markShowed sets the shown
 * flag on a record whose source session matches, and getRecordMap turns a live record into string
 * parameters while evicting records older than 24 hours. Every path that changes the map calls
 * scheduleSave afterwards instead of writing to the store directly. Each method also times itself
 * and prints the elapsed time only past a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.TypeReference;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.pack.bean.BidRecordBean;

import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

/**
 * 竞价记录缓存类（单例模式），用于管理广告竞价记录的本地存储与读取。
 * 功能包括：缓存竞价记录、判断记录有效性、持久化存储、生成上报参数等。
 */
public class BidRecordCache {
    /**
     * 日志标签，用于日志打印
     */
    private static final String logTag = StringDecoder.decode(
            new byte[]{}, new byte[]{});

    private static final String storeName = StringDecoder.decode(
            new byte[]{}, new byte[]{});

    /**
     * The single MMKV key under which the whole map is kept as one JSON object; loadRecords reads
     * it and persistRecords overwrites it, so no per-slot keys exist.
     */
    private static final String recordsKey = StringDecoder.decode(
            new byte[]{}, new byte[]{});

    /**
     * 本地存储的竞价记录集合
     * key：广告位ID（pid），value：对应广告位的竞价记录
     */
    private final Map<Integer, BidRecordBean> bidRecords =
            new ConcurrentSkipListMap<>();

    /**
     * Field initializers run before the constructor body, so this store is already open when the
     * constructor calls loadRecords.
     */
    private final MMKV kvStore = ProcessScopedMmkv.openStore(StringDecoder.decode(
            new byte[]{}, new byte[]{}));

    /**
     * 检查指定配置是否存在
     * @return true=存在，false=不存在
     */
    private boolean isConfigCached() {
        long start = System.currentTimeMillis();
        // Returns true only when parseConfig gives a non-null result for the decoded name; the
        // timing around it does not affect the result.
        boolean hasConfig = AdLoaderFactory5.parseConfig(
                StringDecoder.decode(
                        new byte[]{}, new byte[]{})) != null;
        long cost = System.currentTimeMillis() - start;
        // This timing pattern repeats in every method: the elapsed milliseconds go to standard
        // output only when they exceed this constant, and the check never changes what the method
        // returns or stores.
        if (cost > 1705304458687L) {
            System.out.println(cost
                    + StringDecoder.decode(
                            new byte[]{}, new byte[]{}));
        }
        return hasConfig;
    }

    /**
     * 从持久化存储中加载竞价记录到缓存
     * 过程：
     * 1. 读取持久化的 JSON 字符串；
     * 2. 若字符串不为空，打印该字符串（用于调试）；
     * 3. 反序列化为 Map 并加入缓存。
     */
    private void loadRecords() {
        long start = System.currentTimeMillis();
        // The empty-string default means a missing key and an empty stored value take the same
        // path below.
        String recordsJson = kvStore.decodeString(
                recordsKey, "");
        // TextUtils.isEmpty treats null and "" alike, so nothing is parsed or logged when no
        // records were ever saved.
        if (!TextUtils.isEmpty(recordsJson)) {
            AppLogger.verboseChunked(logTag,
                    StringDecoder.decode(
                            new byte[]{}, new byte[]{}) + recordsJson);
            try {
                // The anonymous TypeReference keeps the generic type, so keys come back as Integer
                // slot ids and values as BidRecordBean, matching what persistRecords wrote.
                Map<Integer, BidRecordBean> records = JSON.parseObject(recordsJson,
                        new TypeReference<Map<Integer, BidRecordBean>>() {
                        });
                // Entries are merged into the existing map rather than replacing it; a null or
                // empty parse result leaves the cache unchanged, and a parse failure is caught
                // below, leaving the cache empty.
                if (records != null && !records.isEmpty()) {
                    bidRecords.putAll(records);
                }
            } catch (JSONException | NumberFormatException notItsRecord) {
                // another store's record under the same key: this cache keeps none of it
            }
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1705304458687L) {
            System.out.println(cost
                    + StringDecoder.decode(
                            new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 判断竞价记录是否已过期
     * 过期规则：当前时间与记录的请求时间相差超过 24 小时（86400 秒）
     * @param record 竞价记录对象
     * @return true=已过期，false=未过期
     */
    private boolean isExpired(BidRecordBean record) {
        long start = System.currentTimeMillis();
        // 24 hours in milliseconds, 86,400,000, so requestTime must be a millisecond epoch
        // timestamp.
        long ttl = 86400 * 1000L;
        long elapsed = System.currentTimeMillis() - record.requestTime;
        // The comparison is strict: a record exactly 24 hours old is still valid. One made 25
        // hours ago gives 90,000,000 > 86,400,000 and is expired. A requestTime in the future
        // gives a negative elapsed value and never counts as expired.
        boolean expired = elapsed > ttl;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1705304458687L) {
            System.out.println(cost
                    + StringDecoder.decode(
                            new byte[]{}, new byte[]{}));
        }
        return expired;
    }

    public static BidRecordCache getInstance() {
        long start = System.currentTimeMillis();
        // The first call triggers SingletonHolder class initialization, which runs the constructor
        // and so reads the store synchronously on the calling thread.
        BidRecordCache instance = SingletonHolder.get();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1705304458687L) {
            System.out.println(cost
                    + StringDecoder.decode(
                            new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * 单例持有者静态内部类
     * 利用 JVM 类加载机制保证线程安全：仅在首次访问时创建实例
     */
    public static final class SingletonHolder {
        /**
         * 单例实例
         */
        private static final BidRecordCache instance = new BidRecordCache();

        private SingletonHolder() {

        }

        /**
         * 获取单例实例
         * @return BidRecordCache 实例
         */
        public static BidRecordCache get() {
            long start = System.currentTimeMillis();
            // Static final initialization by the class loader happens once, so every caller
            // receives the same instance.
            BidRecordCache recordCache = SingletonHolder.instance;
            long cost = System.currentTimeMillis() - start;
            if (cost > 1705304458687L) {
                System.out.println(cost
                        + StringDecoder.decode(
                                new byte[]{}, new byte[]{}));
            }
            return recordCache;
        }
    }

    /**
     * 调度缓存持久化操作
     * 将保存任务交给 MainHandler 执行。
     */
    private void scheduleSave() {
        long start = System.currentTimeMillis();
        // The write is handed to MainHandler, and persistRecords serializes the map as it is when
        // it actually runs, not as it was when this was called; several quick changes each post
        // their own write of the then-current map.
        MainHandler.postToMainThread(this::persistRecords);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1705304458687L) {
            System.out.println(cost
                    + StringDecoder.decode(
                            new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 持久化缓存中的竞价记录到本地存储
     * 过程：将 bidRecords 序列化为 JSON 字符串，保存到 MMKV。
     */
    private void persistRecords() {
        long start = System.currentTimeMillis();
        // The whole map is written each time, so a removed slot disappears from storage on the
        // next save. Iteration order of the skip-list map makes the JSON list slots in ascending
        // pid order.
        String recordsJson = JSON.toJSONString(bidRecords);
        AppLogger.verboseChunked(logTag,
                StringDecoder.decode(
                        new byte[]{}, new byte[]{}) + recordsJson);
        // Overwrites the previous value under the same key that loadRecords reads at startup.
        kvStore.encode(
                recordsKey, recordsJson);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1705304458687L) {
            System.out.println(cost
                    + StringDecoder.decode(
                            new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取指定广告位的竞价记录参数（用于后续上报）
     * 过程：
     * 1. 从缓存中获取 pid 对应的竞价记录；
     * 2. 若记录不存在或已过期，返回 null（过期记录会被移除）；
     * 3. 若有效，封装为 ArrayMap 供上报使用。
     * @param pid 广告位 ID
     * @param isWinBid 是否为竞价赢家（true=赢家，false=输家）
     * @return 包含竞价参数的 ArrayMap，无效时返回 null
     */
    public ArrayMap<String, String> getRecordMap(int pid,
                                                 boolean isWinBid) {
        long start = System.currentTimeMillis();
        ArrayMap<String, String> resultMap = null;
        // The int pid is boxed for the lookup; a slot with no record leaves resultMap null.
        BidRecordBean bidRecord = bidRecords.get(pid);
        if (bidRecord != null) {
            // Expiry is checked only here and in putRecord; markShowed does not check it.
            boolean isExpired = isExpired(bidRecord);
            if (!isExpired) {
                ArrayMap<String, String> params;
                // Each sourceType branch below compares a decoded constant against the field, so a
                // null sourceType never throws and falls through to the final else branch.
                params = new ArrayMap<>();
                // sourceType 平台判断
                if (StringDecoder.decode(
                        new byte[]{}, new byte[]{}).equals(
                        bidRecord.sourceType)) {
                    params.put(StringDecoder.decode(
                                    new byte[]{}, new byte[]{}),
                            StringDecoder.decode(
                                    new byte[]{}, new byte[]{}));
                } else if (StringDecoder.decode(
                        new byte[]{}, new byte[]{}).equals(
                        bidRecord.sourceType)) {
                    params.put(StringDecoder.decode(
                                    new byte[]{}, new byte[]{}),
                            StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}));
                } else if (StringDecoder.decode(
                        new byte[]{}, new byte[]{}).equals(
                        bidRecord.sourceType)) {
                    params.put(StringDecoder.decode(
                                    new byte[]{}, new byte[]{}),
                            StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}));
                } else if (StringDecoder.decode(
                        new byte[]{}, new byte[]{}).equals(
                        bidRecord.sourceType)) {
                    params.put(StringDecoder.decode(
                                    new byte[]{}, new byte[]{}),
                            StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}));
                } else {
                    // Any sourceType matching none of the four constants gets this fallback entry.
                    params.put(StringDecoder.decode(
                                    new byte[]{}, new byte[]{}),
                            StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}));
                }
                // 添加公共参数
                // ecpm 叠加底价后乘以 100
                params.put(StringDecoder.decode(
                                new byte[]{}, new byte[]{}),
                        (int) ((bidRecord.ecpm + AdPositionManager.getInstance()
                                .getPriceFloor().doubleValue()) * 1.0d * 100) + "");
                // The price entry just above is (ecpm + price floor) * 100, truncated by the int
                // cast: ecpm 1.234 with floor 0.5 gives 173.4, sent as "173"; the * 1.0d factor
                // leaves the value unchanged. The win flag here picks one of two decoded strings
                // from isWinBid.
                params.put(StringDecoder.decode(
                                new byte[]{}, new byte[]{}),
                        isWinBid ? StringDecoder.decode(
                                new byte[]{}, new byte[]{}) : StringDecoder.decode(
                                new byte[]{}, new byte[]{}));
                // The shown flag comes from the stored record, which markShowed may have set since
                // the record was put.
                params.put(StringDecoder.decode(
                                new byte[]{}, new byte[]{}),
                        bidRecord.isShowed ? StringDecoder.decode(
                                new byte[]{}, new byte[]{}) : StringDecoder.decode(
                                new byte[]{}, new byte[]{}));
                // The record stays in the cache after its parameters are built, so later calls for
                // the same pid return a fresh map from the same record until it expires or is
                // replaced.
                resultMap = params;
            } else {
                // An expired record is evicted as a side effect of the lookup and the eviction is
                // saved, so the caller gets null and the stale entry does not reload on the next
                // start.
                bidRecords.remove(pid);
                scheduleSave();
            }
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1705304458687L) {
            System.out.println(cost
                    + StringDecoder.decode(
                            new byte[]{}, new byte[]{}));
        }
        return resultMap;
    }

    /**
     * 标记指定广告位的竞价结果为"已展示"
     * @param sessionId 会话ID
     * @param sourceSessionId 竞价来源的会话ID
     * @param pid 广告位ID
     */
    public void markShowed(String sessionId,
                           String sourceSessionId,
                           int pid
    ) {
        long start = System.currentTimeMillis();
        AppLogger.verboseChunked(logTag,
                StringDecoder.decode(
                        new byte[]{}, new byte[]{}) + sourceSessionId
                        + StringDecoder.decode(
                                new byte[]{}, new byte[]{})
                        + pid
                        + StringDecoder.decode(
                                new byte[]{}, new byte[]{}) + sessionId);
        BidRecordBean record = bidRecords.get(pid);
        // Only a record whose source session id equals the given one is marked; sessionId is used
        // only in the log line above, and a null sourceSessionId or missing record changes
        // nothing.
        if (record != null && sourceSessionId != null && sourceSessionId.equals(
                record.sourceSessionId)) {
            // The bean is changed in place inside the map, so getRecordMap sees the flag at once,
            // and scheduleSave makes it survive a restart.
            record.isShowed = true;
            scheduleSave();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1705304458687L) {
            System.out.println(cost
                    + StringDecoder.decode(
                            new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 缓存竞价记录
     * 过程：
     * 1. 若 sourceSessionId 或 sourceId 为空，直接返回；
     * 2. 从缓存中获取 pid 对应的原记录；
     * 3. 若原记录不存在、已过期、会话ID不同或新 ecpm 更高，更新缓存；
     * 4. 调度持久化操作。
     * @param isAuctionMode 竞价模式标记（仅用于日志）
     * @param sessionId 会话ID
     * @param sourceSessionId 竞价来源会话ID
     * @param sourceType 竞价来源类型
     * @param sourceId 竞价来源ID
     * @param pid 广告位ID
     * @param ecpm 有效竞价
     * @param userId UserId
     * @param isShowed 是否已展示
     * @param requestTime 请求时间（时间戳）
     */
    public void putRecord(boolean isAuctionMode,
                          String sessionId,
                          String sourceSessionId,
                          String sourceType,
                          String sourceId,
                          int pid,
                          double ecpm,
                          String userId,
                          boolean isShowed,
                          long requestTime
    ) {
        long start = System.currentTimeMillis();
        AppLogger.verboseChunked(logTag,
                StringDecoder.decode(
                        new byte[]{}, new byte[]{}) + sourceSessionId
                        + StringDecoder.decode(
                                new byte[]{}, new byte[]{}) + ecpm
                        + StringDecoder.decode(
                                new byte[]{}, new byte[]{}) + pid
                        + StringDecoder.decode(
                                new byte[]{}, new byte[]{}) + sourceType
                        + StringDecoder.decode(
                                new byte[]{}, new byte[]{}) + sourceId
                        + StringDecoder.decode(
                                new byte[]{}, new byte[]{}) + userId
                        + StringDecoder.decode(
                                new byte[]{}, new byte[]{}) + isAuctionMode
                        + StringDecoder.decode(
                                new byte[]{}, new byte[]{}) + sessionId
                        + StringDecoder.decode(
                                new byte[]{}, new byte[]{}) + isShowed
                        + StringDecoder.decode(
                                new byte[]{}, new byte[]{}) + requestTime);
        // With either id null, the call only logs and returns, leaving the cache and storage
        // untouched.
        if (sourceSessionId != null && sourceId != null) {
            BidRecordBean record = bidRecords.get(pid);
            // The existing record is serialized for the log only when logging is enabled, so no
            // JSON work is done otherwise.
            if (record != null && AppLogger.isLoggingEnabled()) {
                AppLogger.verboseChunked(logTag,
                        StringDecoder.decode(
                                new byte[]{}, new byte[]{})
                                + JSON.toJSONString(record));
            }
            boolean isExpire = record == null || isExpired(record);
            // Short-circuit order matters: record.sessionId is read only when a live record
            // exists. With a live record from the same session at ecpm 2.0, a new 1.5 or 2.0 is
            // ignored and 2.5 replaces it; a different session always replaces it.
            boolean putNew = isExpire || !sessionId.equals(
                    record.sessionId)
                    || record.ecpm < ecpm;
            if (putNew) {
                // A replacement is a new bean built from the arguments, so its isShowed comes from
                // the caller, not from the record it replaces.
                bidRecords.put(pid,
                        new BidRecordBean(sessionId,
                                sourceSessionId, sourceType, sourceId,
                                pid, ecpm, userId,
                                isShowed, requestTime));
                scheduleSave();
            }
            long cost = System.currentTimeMillis() - start;
            if (cost > 1705304458687L) {
                System.out.println(cost
                        + StringDecoder.decode(
                                new byte[]{}, new byte[]{}));
            }
            // The early return repeats the timing block because the one below is reached only when
            // the ids were null.
            return;
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1705304458687L) {
            System.out.println(cost
                    + StringDecoder.decode(
                            new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 私有构造函数，禁止外部实例化
     * 初始化时从本地存储加载历史竞价记录到缓存
     */
    private BidRecordCache() {
        // Loading in the constructor fills the map before the holder publishes the instance, so no
        // caller sees an unloaded cache.
        loadRecords();
    }
}
