/*
 * Stores ad statistics and configuration as fastjson strings in MMKV and reads them back, and
 * keeps two small in-process stores next to them. Position configs live in the instance named by
 * positionCacheId, keyed by position id. Show counters, the ad config record, source-id, high-eCPM
 * and source-filter configs share the instance named by statsCacheId, and the settings map has its
 * own. The stats getters build an empty object with fresh maps when nothing usable is stored, so
 * callers can count into the result and hand it back to the matching save method. Read failures
 * are reported through EventReporter9 with the raw stored string, while most write failures are
 * dropped silently.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class AdStatsCache2 {
    /**
     * Names the MMKV instance that holds one JSON PositionConfigBean per position id, used as the
     * MMKV key directly.
     */
    private static final String positionCacheId = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Names the shared MMKV instance for show counters, the AdConfig record, its timestamp and the
     * source-id, high-eCPM and source-filter configs.
     */
    private static final String statsCacheId = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String adRecordKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String lastUpdateKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Used both as the MMKV instance id and as the single key inside it, so the settings map is
     * stored apart from everything else.
     */
    private static final String settingsKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Written by saveAdSourceConfigJson with the decrypted text and read by getAdSourceIdConfigMap
     * as a JSON array, so both must agree on that format.
     */
    private static final String sourceIdConfigKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String highEcpmConfigKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String positionShowKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String typeShowKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String sourceShowKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String sharedKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Lives only for the process; this class only adds to it and never persists it, so suppression
     * is gone after a restart.
     */
    private static final Set<String> suppressedPositions = new HashSet<>();
    /**
     * Fallback for getPositionConfig, consulted only when the MMKV copy is missing or unreadable;
     * entries here are never written to disk.
     */
    private static final Map<String, PositionConfigBean> memoryPositionConfigs = new HashMap<>();

    public static void saveTypeShowStats(final TypeShowStats typeShowStats) {
        // Every method except the two source-filter ones uses this timing pattern: take the start
        // time, compute the elapsed milliseconds, and print them only when they exceed the fixed
        // threshold; it does not change any result.
        long start = System.currentTimeMillis();
        // The encode runs inside the Runnable given to BackgroundExecutor3.post, and the stats
        // object is captured by reference, so edits the caller makes before the Runnable runs may
        // end up in the stored JSON.
        BackgroundExecutor3.post(() -> {
            long startPost = System.currentTimeMillis();
            try {
                MMKV mmkv = MmkvProvider.getMmkv(statsCacheId);
                mmkv.encode(typeShowKey, JSON.toJSONString(typeShowStats));
            } catch (Exception e) {
            }
            long cost = System.currentTimeMillis() - startPost;
            if (cost > 1705304458630L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long cost = System.currentTimeMillis() - start;
        if (cost > 1705304458630L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Never returns null; on a missing, empty or unparseable entry it returns a new object whose
     * creationTime is now, and that fresh object is not saved until savePositionShowStats is
     * called with it.
     */
    @NonNull
    public static PositionShowStats getPositionShowStats() {
        long start = System.currentTimeMillis();
        String stats = null;
        PositionShowStats positionShowStats = null;
        try {
            MMKV mmkv = MmkvProvider.getMmkv(statsCacheId);
            stats = mmkv.decodeString(positionShowKey);
            // An empty or absent string skips parsing and does not count as an error; only a parse
            // exception is reported.
            if (!TextUtils.isEmpty(stats)) {
                positionShowStats = JSON.parseObject(stats, PositionShowStats.class);
            }
        } catch (Exception e) {
            ErrorInfo errorInfo = new ErrorInfo();
            errorInfo.value = stats;
            errorInfo.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            EventReporter9.sendObject(errorInfo);
        }
        if (null == positionShowStats) {
            positionShowStats = new PositionShowStats();
            positionShowStats.creationTime = System.currentTimeMillis();
            positionShowStats.adPositionCurrentShowCountMap = new ConcurrentHashMap<>();
        }
        // Repairs stored JSON that parsed but lacked the map, so callers can always put counts
        // into it.
        if (null == positionShowStats.adPositionCurrentShowCountMap) {
            positionShowStats.adPositionCurrentShowCountMap = new ConcurrentHashMap<>();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1705304458630L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionShowStats;
    }

    /**
     * Builds a fresh map on every call from the JSON array stored under sourceIdConfigKey; any
     * read or parse failure leaves it empty and is not reported.
     */
    public static Map<String, AdSourceIDConfig> getAdSourceIdConfigMap() {
        long start = System.currentTimeMillis();
        Map<String, AdSourceIDConfig> result = new HashMap<>();
        try {
            MMKV mmkv = MmkvProvider.getMmkv(statsCacheId);
            String content = mmkv.decodeString(sourceIdConfigKey);
            List<AdSourceIDConfig> adSourceIDConfigs = JSON.parseArray(content, AdSourceIDConfig.class);
            if (null != adSourceIDConfigs) {
                for (AdSourceIDConfig adSourceIDConfig : adSourceIDConfigs) {
                    String platform = adSourceIDConfig.platform;
                    // Entries without a platform are dropped because they have no key to go under.
                    if (platform != null) {
                        // Keys are upper-cased, so lookups must upper-case too; with entries for
                        // "abc" and then "ABC", both map to "ABC" and the later one replaces the
                        // earlier.
                        result.put(platform.toUpperCase(), adSourceIDConfig);
                    }
                }
            }
        } catch (Exception e) {
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1705304458630L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Same deferred write as saveTypeShowStats, for the per-source counters read by
     * getSourceShowStats.
     */
    public static void saveSourceShowStats(final SourceShowStats sourceShowStats) {
        long start = System.currentTimeMillis();
        BackgroundExecutor3.post(() -> {
            long startPost = System.currentTimeMillis();
            try {
                MMKV mmkv = MmkvProvider.getMmkv(statsCacheId);
                mmkv.encode(sourceShowKey, JSON.toJSONString(sourceShowStats));
            } catch (Exception e) {
            }
            long cost = System.currentTimeMillis() - startPost;
            if (cost > 1705304458630L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long cost = System.currentTimeMillis() - start;
        if (cost > 1705304458630L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns whatever fastjson yields for the stored text; when parsing throws, the raw content
     * is reported and null is returned. No default object is built here, unlike the stats getters.
     */
    public static HighEcpmPositionConfigBean getHighEcpmPositionConfig() {
        long start = System.currentTimeMillis();
        String content = null;
        HighEcpmPositionConfigBean highEcpmPositionConfigBean = null;
        try {
            MMKV mmkv = MmkvProvider.getMmkv(statsCacheId);
            content = mmkv.decodeString(highEcpmConfigKey, null);
            highEcpmPositionConfigBean = JSON.parseObject(content, HighEcpmPositionConfigBean.class);
        } catch (Exception e) {
            ErrorInfo errorInfo = new ErrorInfo();
            errorInfo.value = content;
            errorInfo.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            EventReporter9.sendObject(errorInfo);
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1705304458630L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return highEcpmPositionConfigBean;
    }

    /**
     * Deferred write of the per-position counters read by getPositionShowStats, under
     * positionShowKey.
     */
    public static void savePositionShowStats(final PositionShowStats positionShowStats) {
        long start = System.currentTimeMillis();
        BackgroundExecutor3.post(() -> {
            long startPost = System.currentTimeMillis();
            try {
                MMKV mmkv = MmkvProvider.getMmkv(statsCacheId);
                mmkv.encode(positionShowKey, JSON.toJSONString(positionShowStats));
            } catch (Exception e) {
            }
            long cost = System.currentTimeMillis() - startPost;
            if (cost > 1705304458630L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long cost = System.currentTimeMillis() - start;
        if (cost > 1705304458630L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only delegates to MmkvRecordCache.getInstance(); the wrapper adds nothing but timing.
     */
    public static Inventory getAdRecord() {
        long start = System.currentTimeMillis();
        Inventory recordCache = MmkvRecordCache.getInstance();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1705304458630L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return recordCache;
    }

    /**
     * The answer comes entirely from MmkvRecordCache.hasData().
     */
    public static boolean isStrategyReady() {
        long start = System.currentTimeMillis();
        boolean hasCache = MmkvRecordCache.hasData();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1705304458630L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hasCache;
    }

    /**
     * Persists the whole AdConfig as JSON under adRecordKey, which getAdRecordStats reads back,
     * together with a save timestamp.
     */
    public static void saveSourceShowCounts(AdConfig adConfig) {
        long start = System.currentTimeMillis();
        // A null config or an empty positionAdTypeConfigs list writes nothing, so both the stored
        // record and the timestamp keep the last non-empty save.
        if (null == adConfig || null == adConfig.positionAdTypeConfigs || adConfig.positionAdTypeConfigs.isEmpty()) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1705304458630L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        try {
            MMKV mmkv = MmkvProvider.getMmkv(statsCacheId);
            String json = JSON.toJSONString(adConfig);
            mmkv.encode(adRecordKey, json);
            // Written after the JSON, so if encoding the record throws, the timestamp is not moved
            // and getLastUpdateTime still reflects the previous good save.
            mmkv.encode(lastUpdateKey, System.currentTimeMillis());
        } catch (Exception e) {
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1705304458630L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads only the MMKV copy for the id and ignores memoryPositionConfigs; a missing key returns
     * null at once without reporting an error.
     */
    public static PositionConfigBean getPositionConfigFromCache(String id) {
        long start = System.currentTimeMillis();
        PositionConfigBean positionConfigBean = null;
        String content = null;
        try {
            MMKV mmkv = MmkvProvider.getMmkv(positionCacheId);
            content = mmkv.decodeString(id, null);
            if (null == content) {
                long cost = System.currentTimeMillis() - start;
                if (cost > 1705304458630L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            positionConfigBean = JSON.parseObject(content, PositionConfigBean.class);
        } catch (Exception e) {
            // Parse failures are reported with both the position id and the raw JSON, and the
            // method then returns null.
            ErrorInfo errorInfo = new ErrorInfo();
            errorInfo.key = id;
            errorInfo.value = content;
            errorInfo.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            EventReporter9.sendObject(errorInfo);
        }
        if (null != positionConfigBean) {
            // Flags the bean as loaded from disk so later code can tell it apart from a bean that
            // was just fetched or kept only in memory.
            positionConfigBean.setConfigFromCache(true);
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1705304458630L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionConfigBean;
    }

    /**
     * Passes a single group straight to MmkvRecordCache.updateItem.
     */
    public static void addAdRecord(Inventory.Group adRecord) {
        long start = System.currentTimeMillis();
        MmkvRecordCache.updateItem(adRecord);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1705304458630L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Affects only isSuppressedPosition for the rest of the process; adding an id twice has no
     * extra effect.
     */
    public static void addSuppressedPosition(String positionId) {
        long start = System.currentTimeMillis();
        suppressedPositions.add(positionId);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1705304458630L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Hands the write to MainHandler.postToMainThread and returns right away; the caller learns
     * that it finished only through onFinish.
     */
    public static void savePositionConfigAsync(final String id, PositionConfigBean positionConfigBean, final Runnable onFinish) {
        long start = System.currentTimeMillis();
        MainHandler.postToMainThread(() -> {
            long startPost = System.currentTimeMillis();
            try {
                MMKV mmkv = MmkvProvider.getMmkv(positionCacheId);
                mmkv.encode(id, JSON.toJSONString(positionConfigBean));
            } catch (Exception e) {
            } finally {
                // Sitting in finally, onFinish is queued even when serializing or encoding throws,
                // so callers waiting on it are never left hanging; the Runnable goes through
                // postToMainQueue rather than running inline.
                MainHandler.postToMainQueue(onFinish);
                long cost = System.currentTimeMillis() - startPost;
                if (cost > 1705304458630L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long cost = System.currentTimeMillis() - start;
        if (cost > 1705304458630L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads the record written by saveSourceShowCounts; a parse failure is reported with the raw
     * JSON and gives null, and a missing key yields whatever fastjson returns for null text.
     */
    public static AdConfig getAdRecordStats() {
        long start = System.currentTimeMillis();
        AdConfig adRecordStats = null;
        String json = null;
        try {
            MMKV mmkv = MmkvProvider.getMmkv(statsCacheId);
            json = mmkv.decodeString(adRecordKey, null);
            adRecordStats = JSON.parseObject(json, AdConfig.class);
        } catch (Exception e) {
            ErrorInfo errorInfo = new ErrorInfo();
            errorInfo.value = json;
            errorInfo.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            EventReporter9.sendObject(errorInfo);
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1705304458630L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adRecordStats;
    }

    /**
     * Despite the method name, this hands the whole Inventory to MmkvRecordCache.setAndSave
     * instead of removing a single item.
     */
    public static void removeAdRecord(Inventory adRecord) {
        long start = System.currentTimeMillis();
        MmkvRecordCache.setAndSave(adRecord);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1705304458630L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Memory-only and keyed like the MMKV store, so getPositionConfig finds this bean only when no
     * readable disk copy exists for the same id.
     */
    public static void putPositionConfigInMemory(String id, PositionConfigBean positionConfigBean) {
        long start = System.currentTimeMillis();
        memoryPositionConfigs.put(id, positionConfigBean);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1705304458630L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same default-and-repair rules as getPositionShowStats: never null, and a fresh object is not
     * persisted until saveSourceShowStats is called.
     */
    public static SourceShowStats getSourceShowStats() {
        long start = System.currentTimeMillis();
        SourceShowStats sourceShowStats = null;
        String json = null;
        try {
            MMKV mmkv = MmkvProvider.getMmkv(statsCacheId);
            json = mmkv.decodeString(sourceShowKey);
            sourceShowStats = JSON.parseObject(json, SourceShowStats.class);
        } catch (Exception e) {
            ErrorInfo errorInfo = new ErrorInfo();
            errorInfo.value = json;
            errorInfo.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            EventReporter9.sendObject(errorInfo);
        }

        if (null == sourceShowStats) {
            sourceShowStats = new SourceShowStats();
            sourceShowStats.creationTime = System.currentTimeMillis();
            sourceShowStats.sourceShowCountMap = new ConcurrentHashMap<>();
        }
        if (null == sourceShowStats.sourceShowCountMap) {
            sourceShowStats.sourceShowCountMap = new ConcurrentHashMap<>();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1705304458630L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sourceShowStats;
    }

    /**
     * Disk first, then memory: a readable MMKV copy always wins, even over a newer bean put in
     * memory for the same id.
     */
    public static PositionConfigBean getPositionConfig(String id) {
        long start = System.currentTimeMillis();
        PositionConfigBean res = getPositionConfigFromCache(id);
        if (null != res) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1705304458630L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return res;
        }
        res = memoryPositionConfigs.get(id);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1705304458630L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    /**
     * Writes synchronously on the caller's thread, unlike savePositionConfigAsync; failures are
     * dropped and nothing is reported.
     */
    public static void savePositionConfig(String id, PositionConfigBean positionConfigBean) {
        long start = System.currentTimeMillis();
        try {
            MMKV mmkv = MmkvProvider.getMmkv(positionCacheId);
            String json = JSON.toJSONString(positionConfigBean);
            // The full JSON is logged on every save, so large configs produce large debug lines.
            AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + json);
            mmkv.encode(id, json);
        } catch (Exception e) {
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1705304458630L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Empty input is ignored and keeps the previously stored config; otherwise the input goes
     * through EncryptedConfigParser.decrypt and the result replaces it.
     */
    public static void saveAdSourceConfigJson(String adSourceConfigJson) {
        long start = System.currentTimeMillis();
        if (TextUtils.isEmpty(adSourceConfigJson)) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1705304458630L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        try {
            MMKV mmkv = MmkvProvider.getMmkv(statsCacheId);
            String encodedJson = EncryptedConfigParser.decrypt(adSourceConfigJson);
            mmkv.encode(sourceIdConfigKey, encodedJson);
        } catch (Exception e) {
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1705304458630L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Uses only the MMKV copy, not the in-memory fallback, so a position known only from memory
     * always gives null.
     */
    public static String getStrategyId(String id) {
        long start = System.currentTimeMillis();
        PositionConfigBean positionConfigBean = getPositionConfigFromCache(id);
        if (null != positionConfigBean) {
            // A non-empty limitStg blocks the strategy id: the method returns null even though
            // stgId may be set.
            if (TextUtils.isEmpty(positionConfigBean.getLimitStg())) {
                String stgId = positionConfigBean.getStgId();
                long cost = System.currentTimeMillis() - start;
                if (cost > 1705304458630L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return stgId;
            }
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1705304458630L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Delegates to MmkvRecordCache.saveItemAsync with the group; the wrapper adds only timing.
     */
    public static void clearAdRecord(Inventory.Group adRecord) {
        long start = System.currentTimeMillis();
        MmkvRecordCache.saveItemAsync(adRecord);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1705304458630L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Synchronous overwrite of the value getHighEcpmPositionConfig reads; a null bean is
     * serialized as whatever fastjson produces for null.
     */
    public static void saveHighEcpmPositionConfig(HighEcpmPositionConfigBean highEcpmPositionConfigBean) {
        long start = System.currentTimeMillis();
        try {
            MMKV mmkv = MmkvProvider.getMmkv(statsCacheId);
            String json = JSON.toJSONString(highEcpmPositionConfigBean);
            mmkv.encode(highEcpmConfigKey, json);
        } catch (Exception e) {
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1705304458630L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * May return null, either when parsing fails, which is reported, or when fastjson yields null
     * for a missing entry; callers must check before using the map.
     */
    public static Map<String, String> getSettingsMap() {
        long start = System.currentTimeMillis();
        Map<String, String> result = null;
        String json = null;
        try {
            MMKV mmkv = MmkvProvider.getMmkv(settingsKey);
            json = mmkv.decodeString(settingsKey, null);
            result = JSON.parseObject(json, new TypeReference<HashMap<String, String>>() {
            });
        } catch (Exception e) {
            ErrorInfo errorInfo = new ErrorInfo();
            errorInfo.value = json;
            errorInfo.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            EventReporter9.sendObject(errorInfo);
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1705304458630L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Unlike the other readers it has no try block, so an MMKV failure reaches the caller; a key
     * that was never written gives MMKV's default of 0.
     */
    public static long getLastUpdateTime() {
        long start = System.currentTimeMillis();
        MMKV mmkv = MmkvProvider.getMmkv(statsCacheId);
        long lastTime = mmkv.decodeLong(lastUpdateKey);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1705304458630L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return lastTime;
    }

    /**
     * Never returns null, and each of the three maps is repaired on its own, so stored JSON
     * missing any single map still loads usable counters.
     */
    public static TypeShowStats getTypeShowStats() {
        long start = System.currentTimeMillis();
        TypeShowStats typeShowStats = null;
        String json = null;
        try {
            MMKV mmkv = MmkvProvider.getMmkv(statsCacheId);
            json = mmkv.decodeString(typeShowKey);
            typeShowStats = JSON.parseObject(json, TypeShowStats.class);
        } catch (Exception e) {
            ErrorInfo errorInfo = new ErrorInfo();
            errorInfo.value = json;
            errorInfo.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            EventReporter9.sendObject(errorInfo);
        }
        // When nothing parses, creationTime is set to now; callers that reset daily counts by
        // creation time will treat this as a new period.
        if (null == typeShowStats) {
            typeShowStats = new TypeShowStats();
            typeShowStats.creationTime = System.currentTimeMillis();
            typeShowStats.todayTypeShowCountMap = new ConcurrentHashMap<>();
            typeShowStats.totalTypeShowCountMap = new ConcurrentHashMap<>();
            typeShowStats.todayTypeShowCountMapExcludeBingomobi = new ConcurrentHashMap<>();
        }
        if (null == typeShowStats.todayTypeShowCountMap) {
            typeShowStats.todayTypeShowCountMap = new ConcurrentHashMap<>();
        }
        if (null == typeShowStats.totalTypeShowCountMap) {
            typeShowStats.totalTypeShowCountMap = new ConcurrentHashMap<>();
        }
        if (null == typeShowStats.todayTypeShowCountMapExcludeBingomobi) {
            typeShowStats.todayTypeShowCountMapExcludeBingomobi = new ConcurrentHashMap<>();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1705304458630L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return typeShowStats;
    }

    /**
     * Overwrites the whole settings map in one entry; there is no merge with the stored one, so
     * keys left out of settingsMap are lost.
     */
    public static void saveSettingsMap(Map<String, String> settingsMap) {
        long start = System.currentTimeMillis();
        try {
            MMKV mmkv = MmkvProvider.getMmkv(settingsKey);
            mmkv.encode(settingsKey, JSON.toJSONString(settingsMap));
        } catch (Exception e) {
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1705304458630L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Checks only the in-memory set filled by addSuppressedPosition; it is false for every id
     * after a restart.
     */
    public static boolean isSuppressedPosition(String id) {
        long start = System.currentTimeMillis();
        boolean isSuppressed = suppressedPositions.contains(id);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1705304458630L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isSuppressed;
    }

    /**
     * The JSONField names fix the stored keys, so renaming a Java field is safe but changing a
     * name string stops existing data from loading; sourceShowCountMap is stored as
     * todaySourcesShowCountMap.
     */
    public static class SourceShowStats {
        // 本日同一个源展示次数
        @JSONField(name = "todaySourcesShowCountMap")
        public ConcurrentHashMap<String, Integer> sourceShowCountMap;
        // 创建时间
        @JSONField(name = "creationTime")
        public long creationTime;
    }

    /**
     * Maps are keyed by integer type codes; the today and total maps are kept side by side in one
     * stored entry.
     */
    public static class TypeShowStats {
        // 本日全局展示次数
        @JSONField(name = "todayTypeShowCountMap")
        public ConcurrentHashMap<Integer, Integer> todayTypeShowCountMap;
        // 累计全局展示
        @JSONField(name = "totalTypeShowCountMap")
        public ConcurrentHashMap<Integer, Integer> totalTypeShowCountMap;
        /**
         * Stored under its own key and repaired separately in getTypeShowStats, so data saved
         * before this field existed still parses and gets an empty map.
         */
        @JSONField(name = "todayTypeShowCountMapExcludeBingomobi")
        public ConcurrentHashMap<Integer, Integer> todayTypeShowCountMapExcludeBingomobi;
        // 创建时间
        @JSONField(name = "creationTime")
        public long creationTime;
    }

    /**
     * One stored object holds the counts for all positions, keyed by position id, plus the time
     * the object was first created.
     */
    public static class PositionShowStats {
        // 本日同一个位置展示次数
        @JSONField(name = "adPositionCurrentShowCountMap")
        public ConcurrentHashMap<String, Integer> adPositionCurrentShowCountMap;
        // 创建时间
        @JSONField(name = "creationTime")
        public long creationTime;
    }

    /**
     * Shares the statsCacheId instance with the other configs, under its own key.
     */
    private static final String sourceFilterConfigKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /** The ad sources each position type excludes, or null when none is kept. */
    public static AdSourceFilterConfig getSourceFilterConfig() {
        String content = null;
        try {
            MMKV mmkv = MmkvProvider.getMmkv(statsCacheId);
            content = mmkv.decodeString(sourceFilterConfigKey, null);
            // Returns straight from the try with no default object, so a missing entry gives
            // whatever fastjson returns for null text.
            return JSON.parseObject(content, AdSourceFilterConfig.class);
        } catch (Exception e) {
            ErrorInfo errorInfo = new ErrorInfo();
            errorInfo.value = content;
            errorInfo.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            EventReporter9.sendObject(errorInfo);
            // After a parse failure has been reported, null is returned, the same as the case
            // where nothing is stored.
            return null;
        }
    }

    /**
     * Deferred like the stats saves; unlike them, a failure is logged through AppLogger.warn
     * rather than dropped, and no timing is measured.
     */
    public static void saveSourceFilterConfig(final AdSourceFilterConfig config) {
        BackgroundExecutor3.post(() -> {
            try {
                MMKV mmkv = MmkvProvider.getMmkv(statsCacheId);
                mmkv.encode(sourceFilterConfigKey, JSON.toJSONString(config));
            } catch (Exception e) {
                AppLogger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(e));
            }
        });
    }
}
