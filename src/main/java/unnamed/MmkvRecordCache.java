/*
 * Keeps one Inventory of groups in a process-wide soft-reference map and mirrors it into a named
 * MMKV store, as one JSON entry per group keyed by the group's note plus an id-list entry joining
 * those notes. setAndSave puts the inventory in memory and posts saveAll, which writes every
 * group, replaces the id list, stamps the time, then drops the entries and files of ids no longer
 * listed. getInstance serves the in-memory copy and, when the reference is absent or cleared,
 * rebuilds it through loadFromStorage from the id list. updateItem and saveItemAsync rewrite
 * single group entries in posted tasks, while hasData only checks for a non-empty id list.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 负责把广告的信息缓存在mmkv
 **/
public class MmkvRecordCache {

    // 创建Mmkv实例时使用的名字,通过它我们可以拿到一个mmkv
    public static final String storeName = StringDecoder.decode(new byte[]{}, new byte[]{});
    // 保存全部数据前会被删除的key
    private static final String clearKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    // 内存缓存和检测本地数据用到的key
    public static final String dataKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    // 记录数据缓存时间戳
    public static final String timestampKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    // 缓存和读取广告id列表用到的key
    private static final String idListKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    // 缓存一个Inventory
    private static final Map<String, SoftReference<Object>> cache = new ConcurrentHashMap<>();

    /**
     * 如果oldKey在newKeys中不存在, 则删除对应的mmkv和文件
     **/
    private static void removeStaleKeys(MMKV mmkv, String oldIdList, String newIdList) throws Exception {
        // The start time feeds only the elapsed-time print, which fires just when the duration
        // exceeds the fixed threshold; the same check recurs before the exits of the other
        // methods.
        long startTimestamp = System.currentTimeMillis();

        // A null or empty old list means nothing was stored before, so there is nothing to prune.
        if (TextUtils.isEmpty(oldIdList)) {
            long elapsed = System.currentTimeMillis() - startTimestamp;
            if (elapsed > 1705304458632L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Both lists are split on the same separator that saveAll uses to join notes; newIdList
        // must be non-null, and saveAll always passes a built string.
        final String[] oldIds = oldIdList.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
        final String[] newIds = newIdList.split(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Each old id is searched linearly among the new ids, O(old × new). Example: old ids a, b,
        // c against new ids b, c, d remove only a.
        for (String oldEntry : oldIds) {
            boolean existCache = false;
            for (String newEntry : newIds) {
                if (oldEntry.equals(newEntry)) {
                    existCache = true;
                    break;
                }
            }

            // A stale id loses both its MMKV entry and its file from AdStrategyManager2; ids still
            // listed keep theirs, since saveAll has just rewritten them.
            if (!existCache) {
                // 不存在的话, 把多余的缓存删掉
                mmkv.remove(oldEntry);
                // 文件也删除
                AdStrategyManager2 adStrategyManager2 = AdStrategyManager2.getInstance();
                adStrategyManager2.deleteFile(adStrategyManager2.getReadableFile(oldEntry));
            }
        }

        long elapsed = System.currentTimeMillis() - startTimestamp;
        if (elapsed > 1705304458632L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * 缓存一个item
     **/
    @WorkerThread
    private static void saveItem(MMKV mmkv, Inventory.Group group) {
        long startTimestamp = System.currentTimeMillis();

        // The note is the MMKV key, so groups sharing a note overwrite one another and the last
        // one written wins.
        String itemJson = JSON.toJSONString(group);
        mmkv.encode(group.getNote(), itemJson);
        long elapsed = System.currentTimeMillis() - startTimestamp;
        if (elapsed > 1705304458632L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取缓存的inventory, 优先使用当前进程中缓存的, 否则从mmkv加载
     *
     * @return 如果缓存的广告为空, 返回null
     **/
    public static Inventory getInstance() {
        long startTimestamp = System.currentTimeMillis();

        // The map only ever holds the one entry under dataKey; the SoftReference lets the
        // inventory be reclaimed under memory pressure.
        final SoftReference<Object> reference = cache.get(MmkvRecordCache.dataKey);

        // 如果没有缓存广告, 从mmkv加载
        Object instance = null;
        if (reference != null) {
            instance = reference.get();
        }

        // Covers three cases at once: no entry, a reference the collector has cleared, and a value
        // that is not an Inventory.
        if (!(instance instanceof Inventory)) {
            instance = loadFromStorage();
            // A null result, meaning no stored id list, is not cached, so the next call tries
            // storage again.
            if (instance != null) {
                cache.put(MmkvRecordCache.dataKey, new SoftReference<>(instance));
            }
            long elapsed = System.currentTimeMillis() - startTimestamp;
            if (elapsed > 1705304458632L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return (Inventory) instance;
        } else {
            long elapsed = System.currentTimeMillis() - startTimestamp;
            if (elapsed > 1705304458632L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return (Inventory) instance;
        }

    }

    /**
     * 缓存整个inventory, 每个item存为一个mmkv条目, 并保存所有item的key列表
     **/
    @WorkerThread
    private static void saveAll(Inventory inventory) {
        long startTimestamp = System.currentTimeMillis();

        // Null input is ignored without touching storage.
        if (inventory == null) {
            long elapsed = System.currentTimeMillis() - startTimestamp;
            if (elapsed > 1705304458632L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        final MMKV mmkv = MmkvProvider.getMmkv(storeName);
        // clearKey is removed before anything is written, on every save of non-null input.
        mmkv.remove(MmkvRecordCache.clearKey);

        StringBuilder idBuilder = new StringBuilder();

        // Active and archived groups are merged, active first, so storage keeps no distinction;
        // loadFromStorage puts them all back as archived groups.
        final List<Inventory.Group> groups = new ArrayList<>();
        if (inventory.getGroups() != null) groups.addAll(inventory.getGroups());
        if (inventory.getArchivedGroups() != null) groups.addAll(inventory.getArchivedGroups());

        try {
            // 缓存每个item, 并拼接所有item的key
            for (int index = 0; index < groups.size(); index++) {
                final Inventory.Group group = groups.get(index);
                saveItem(mmkv, group);
                idBuilder.append(group.getNote());
                // The separator goes only between notes: three groups give note1, separator,
                // note2, separator, note3, with none trailing. An empty list gives an empty id
                // list.
                if (index != groups.size() - 1) {
                    idBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            String idList = idBuilder.toString();

            // 删除旧的缓存
            String legacyIdList = mmkv.decodeString(idListKey);
            // The previous list was read just before this overwrite; reading it afterwards would
            // compare the new list with itself and prune nothing.
            mmkv.encode(MmkvRecordCache.idListKey, idList);
            mmkv.encode(timestampKey, System.currentTimeMillis());
            // Pruning runs last, after the new entries and list are in place, so a failure inside
            // it leaves the new data written and is only logged below.
            removeStaleKeys(mmkv, legacyIdList, idList);

            AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + idList);
        } catch (Exception e) {
            // Exceptions from the writes or the pruning are printed and logged, not rethrown, so
            // the posted task ends normally.
            e.printStackTrace();
            AppLogger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e);
        }

        long elapsed = System.currentTimeMillis() - startTimestamp;
        if (elapsed > 1705304458632L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 检测是否有本地缓存
     *
     * @return 如果没有或者读取失败, 返回false
     **/
    public static boolean hasData() {
        long startTimestamp = System.currentTimeMillis();

        String idList = null;
        boolean result = false;
        try {
            // Only the id list is checked; whether the group entries exist is not.
            idList = MmkvProvider.getMmkv(MmkvRecordCache.storeName).decodeString(MmkvRecordCache.idListKey, null);
            result = !TextUtils.isEmpty(idList);
        } catch (Exception ex) {
            // On failure the id list, still null when the read itself threw, is reported under a
            // fixed tag and false is returned.
            ErrorInfo errorInfo = new ErrorInfo();
            errorInfo.message = idList;
            errorInfo.tag = StringDecoder.decode(new byte[]{}, new byte[]{});
            EventReporter9.sendObject(errorInfo);
            long elapsed = System.currentTimeMillis() - startTimestamp;
            if (elapsed > 1705304458632L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long elapsed = System.currentTimeMillis() - startTimestamp;
        if (elapsed > 1705304458632L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 从本地mmkv加载广告数据
     *
     * @return 如果没有缓存的id列表, 返回null
     **/
    private static Inventory loadFromStorage() {
        long startTimestamp = System.currentTimeMillis();

        final MMKV mmkv = MmkvProvider.getMmkv(MmkvRecordCache.storeName);

        // This second clock serves only the debug log in finally, which runs on every exit,
        // including a rethrow.
        long startTime = System.currentTimeMillis();
        Inventory inventory = null;

        try {
            // 从缓存中加载广告id列表
            String adRecordId = mmkv.decodeString(idListKey);
            String[] groupIdList = null;
            if (!TextUtils.isEmpty(adRecordId)) {
                groupIdList = adRecordId.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // A string made only of separators splits to an empty array, so it counts as no list.
            // A non-empty list always yields an Inventory, even if every entry is missing.
            if (groupIdList != null && groupIdList.length != 0) {
                // 从缓存中加载所有广告列表
                inventory = new Inventory();
                final ArrayList<Inventory.Group> archivedGroups = new ArrayList<>();
                // The list is attached before it is filled, and only the archived groups are set.
                inventory.setArchivedGroups(archivedGroups);
                for (String groupId : groupIdList) {
                    final String item = mmkv.decodeString(groupId);
                    // Ids without a stored entry are skipped, so the result can hold fewer groups
                    // than the list names.
                    if (!TextUtils.isEmpty(item)) {
                        archivedGroups.add(JSON.parseObject(item, Inventory.Group.class));
                    }
                }
            }
        } catch (Exception e) {
            // Read or parse failures are reported and swallowed; inventory keeps whatever was
            // built so far, which may be a partly filled Inventory.
            ErrorInfo errorInfo = new ErrorInfo();
            errorInfo.message = e.getMessage();
            errorInfo.tag = StringDecoder.decode(new byte[]{-48, -71, -114, -36, -66, -92, -37, -76, -97, -35, -67, -111, -36, -67, -92, -44, -98, -93, -33, -94, -100}, new byte[]{});
            EventReporter9.sendObject(errorInfo);
        } catch (Throwable e) {
            // Errors that are not Exceptions are timed and rethrown.
            long elapsed = System.currentTimeMillis() - startTimestamp;
            if (elapsed > 1705304458632L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            throw e;
        } finally {
            AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (System.currentTimeMillis() - startTime));
        }

        long elapsed = System.currentTimeMillis() - startTimestamp;
        if (elapsed > 1705304458632L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return inventory;
    }

    /**
     * 缓存的内容中, 更新某个item
     *
     * @param updated 修改之后的广告item
     **/
    public static void updateItem(Inventory.Group updated) {
        long startTimestamp = System.currentTimeMillis();

        // This may load the inventory from storage and cache it.
        final Inventory inventory = getInstance();
        // The set holds the same group objects as the inventory's lists, so the changes below also
        // reach the cached inventory; groups equal by their equals are kept once.
        final Set<Inventory.Group> destGroups = new HashSet<>();
        if (inventory != null) {
            if (inventory.getGroups() != null) destGroups.addAll(inventory.getGroups());
            if (inventory.getArchivedGroups() != null)
                destGroups.addAll(inventory.getArchivedGroups());
        }

        if (destGroups.size() > 0) {
            final Iterator<Inventory.Group> iterator = destGroups.iterator();
            while (iterator.hasNext()) {
                final Inventory.Group cachedGroup = iterator.next();
                // Matching is by note, and updated's note must be non-null. Every matching group
                // gets the new sections and its own posted save.
                if (updated.getNote().equals(cachedGroup.getNote())) {
                    // 找到对应的广告item, 更新item
                    cachedGroup.setSections(updated.getSections());
                    // Memory is already updated when this task is queued; only the MMKV write is
                    // deferred.
                    MainHandler.postToMainThread(() -> {
                        long lambdaStart = System.currentTimeMillis();
                        saveItem(MmkvProvider.getMmkv(MmkvRecordCache.storeName), cachedGroup);
                        long lambdaElapsed = System.currentTimeMillis() - lambdaStart;
                        if (lambdaElapsed > 1705304458632L) {
                            System.out.println(lambdaElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    });
                    // updated's sections must be non-null, since their size is logged.
                    AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + cachedGroup.getNote() + StringDecoder.decode(new byte[]{}, new byte[]{}) + updated.getSections().size());
                }
            }
        }

        long elapsed = System.currentTimeMillis() - startTimestamp;
        if (elapsed > 1705304458632L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 异步缓存一个item
     **/
    public static void saveItemAsync(Inventory.Group group) {
        long startTimestamp = System.currentTimeMillis();

        // Only the write is posted; the caller returns at once.
        MainHandler.postToMainThread(() -> {
            long lambdaStart = System.currentTimeMillis();
            saveItem(MmkvProvider.getMmkv(MmkvRecordCache.storeName), group);
            long lambdaElapsed = System.currentTimeMillis() - lambdaStart;
            if (lambdaElapsed > 1705304458632L) {
                System.out.println(lambdaElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        // The group's sections must be non-null, since their size is logged on the calling thread.
        AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + group.getNote() + StringDecoder.decode(new byte[]{}, new byte[]{}) + group.getSections().size());

        long elapsed = System.currentTimeMillis() - startTimestamp;
        if (elapsed > 1705304458632L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 缓存一个inventory到内存, 并异步写到本地
     **/
    public static void setAndSave(Inventory inventory) {
        long startTimestamp = System.currentTimeMillis();

        // Only an inventory with a non-empty archived list is accepted; otherwise neither memory
        // nor storage changes, even if it has active groups.
        if (inventory != null && inventory.getArchivedGroups() != null && !inventory.getArchivedGroups().isEmpty()) {
            // 缓存一个inventory到内存
            cache.put(MmkvRecordCache.dataKey, new SoftReference<>(inventory));
            // 写缓存到本地
            MainHandler.postToMainThread(() -> {
                long lambdaStart = System.currentTimeMillis();
                // The memory cache is set before this task runs, so getInstance returns the new
                // inventory right away while storage catches up.
                saveAll(inventory);
                long lambdaElapsed = System.currentTimeMillis() - lambdaStart;
                if (lambdaElapsed > 1705304458632L) {
                    System.out.println(lambdaElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }

        long elapsed = System.currentTimeMillis() - startTimestamp;
        if (elapsed > 1705304458632L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
