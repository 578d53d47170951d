/*
 * Matches requested ad strategy groups against the cached ad inventory, and fetches strategies for
 * groups that have no cached sections. resolveAds takes a list of groups and parseAdsFromJson
 * takes a JSON array; both look up each group's note with findStrategyItems and report the merged
 * list to the caller. Groups left without sections then go to fetchPendingAds, which asks the
 * listener for data on each one. A successful fetch leads to loadStrategy, which reads a protobuf
 * file from app-specific external storage through getStrategyFile and adds the converted group to
 * AdStatsCache2. The listener must be set before any fetch or failed load runs.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

public class AdStrategyManager2 {

    /**
     * Holds the application context obtained in getInstance; it is used only to resolve the
     * external files directory.
     */
    private final Context context;
    /**
     * Created lazily by getInstance and shared by all callers afterwards.
     */
    private static AdStrategyManager2 instance;

    /**
     * Supplies fetchData for missing groups and reportStat for strategies that failed to load; it
     * stays null until setListener is called.
     */
    private AdStrategyManager listener;

    /**
     * Passing null to getExternalFilesDir selects the root of the app-specific external files
     * directory rather than a typed subdirectory.
     */
    private static final String storageDirType = null;
    private static final String cacheDirName = StringDecoder.decode(new byte[]{}, new byte[]{});

    private AdStrategyManager2(Context context) {
        this.context = context;
    }

    /**
     * Builds the single instance on the first call, using the application context from SdkCore,
     * and returns the same object on later calls.
     */
    public static AdStrategyManager2 getInstance() {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            instance = new AdStrategyManager2(SdkCore.getApplication());
        }
        AdStrategyManager2 manager = instance;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458445L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return manager;
    }

    /**
     * 在策略广告库存里面找到策略
     *
     * @param groups       策略库存
     * @param noteSchedule 策略event
     * @return 策略里面的section 为null 则没有数据，无策略
     */
    private ArrayList<Inventory.Section> findStrategyItems(Inventory groups, String noteSchedule) {
        // Archived groups are searched before the regular groups, and the first group whose note
        // equals noteSchedule wins even if its sections are null or empty. For example, if note A
        // is archived with no sections and also grouped with two sections, this returns the empty
        // archived list. It returns null when the inventory is null or no group matches.
        // noteSchedule must be non-null whenever either list has entries, because equals is called
        // on it.
        long startTime = System.currentTimeMillis();
        if (groups == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458445L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        //先去归档找
        if (groups.getArchivedGroups() != null && groups.getArchivedGroups().size() > 0) {
            for (Inventory.Group archivedGroupsBean : groups.getArchivedGroups()) {
                if (noteSchedule.equals(archivedGroupsBean.getNote())) {
                    ArrayList<Inventory.Section> sections = archivedGroupsBean.getSections();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1705304458445L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return sections;
                }
            }
        }

        //归档队列没找到，再去分组列表找
        if (groups.getGroups() != null && groups.getGroups().size() > 0) {
            for (Inventory.Group group : groups.getGroups()) {
                if (noteSchedule.equals(group.getNote())) {
                    ArrayList<Inventory.Section> sections = group.getSections();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1705304458445L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return sections;
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458445L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * emptyGroups is non-empty when called from the resolve methods. The latch starts at
     * emptyGroups.size(), so it reaches zero only when every group has counted down once, either
     * directly or from its callback.
     */
    private void fetchPendingAds(List<Inventory.Group> allGroups, List<Inventory.Group> emptyGroups) {
        long startTime = System.currentTimeMillis();
        if (emptyGroups.size() == 0) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458445L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // One count per group. A group that never receives a callback keeps the latch above zero,
        // and the log below then reports the remaining count after the timeout.
        CountDownLatch latch = new CountDownLatch(emptyGroups.size());

        long startWaitTime = System.currentTimeMillis();

        for (Inventory.Group group : emptyGroups) {
            String requestName = group.getTitle();
            String note = group.getNote();

            allGroups.add(group);

            // A group that already carries its own non-empty sections needs no request, so it
            // releases its count at once and is skipped.
            if (group.getSections() != null && group.getSections().size() > 0) {
                latch.countDown();
                continue;
            }

            // The latch is captured by the callback so that failures and successes both release
            // this group's count.
            listener.fetchData(note, requestName, new ResultCallback4() {
                @Override
                public void onFailure(String result) {
                    long callbackStart = System.currentTimeMillis();
                    latch.countDown();
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1705304458444L) {
                        System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // The count is released before loadStrategy runs, so the waiting task may log
                // before this group's strategy reaches the cache. The group's note is passed as
                // the file name and its title as the title of the new entry.
                public void handleResult(String result) {
                    long callbackStart = System.currentTimeMillis();
                    latch.countDown();
                    loadStrategy(note, requestName);
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1705304458444L) {
                        System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onSuccess(Object result) {
                    long callbackStart = System.currentTimeMillis();
                    // The result is cast to String, so a successful fetch must deliver a String or
                    // the cast throws.
                    handleResult((String) result);
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1705304458444L) {
                        System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }

        // 等待全部请求回调（最多30秒）后输出统计日志
        MainHandler.postToMainThread(() -> {
            long taskStart = System.currentTimeMillis();
            try {
                String result = latch.await(30L, TimeUnit.SECONDS) ?
                        StringDecoder.decode(new byte[]{}, new byte[]{}) :
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                long duration = System.currentTimeMillis() - startWaitTime;

                AppLogger.debug(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + result +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + latch.getCount() +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + duration + StringDecoder.decode(new byte[]{}, new byte[]{})
                );
            } catch (InterruptedException ignored) {}
            long taskElapsed = System.currentTimeMillis() - taskStart;
            if (taskElapsed > 1705304458445L) {
                System.out.println(taskElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458445L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * 删除单个可读文件
     *
     * @return true - 删除成功
     * false - 删除失败
     */

    public boolean deleteFile(File filePath) {
        long startTime = System.currentTimeMillis();
        // A null or missing file returns false without an attempt. If delete throws, the path is
        // logged and false is returned.
        if (filePath != null && filePath.exists()) {
            try {
                boolean deleted = filePath.delete();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705304458445L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return deleted;
            } catch (Exception e) {
                AppLogger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + filePath.getAbsoluteFile());
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458445L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }



    public void saveEntry(Inventory.Group entry) {
        long startTime = System.currentTimeMillis();
        // The entry is only handed to AdStatsCache2.clearAdRecord; nothing else is recorded here.
        AdStatsCache2.clearAdRecord(entry);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458445L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void loadStrategy(String requestName, String noteSchedule) {
        long startTime = System.currentTimeMillis();
        AdAutoStrategyProto.AdAutoStrategy strategy = null;
        // A read or parse exception is printed and then treated the same as a missing file,
        // leaving strategy null.
        try {
            strategy = readStrategy(requestName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A missing strategy, or one with no tables, is reported to the listener with both names.
        // Only a strategy with at least one table is converted and cached.
        if (strategy == null || strategy.getAdAutoStrategyTablesList() == null || strategy.getAdAutoStrategyTablesList().size() <= 0) {
            AppLogger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + requestName);
            listener.reportStat(requestName, noteSchedule);
        } else {
            Inventory.Group entry = AdStrategyUtils.convertStrategy(strategy);
            // The converted entry takes noteSchedule as its title before it is added to the cache.
            entry.setTitle(noteSchedule);

            AdStatsCache2.addAdRecord(entry);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458445L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setListener(AdStrategyManager listener) {
        long startTime = System.currentTimeMillis();
        this.listener = listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458445L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    public File getStrategyFile(String fileName) {
        long startTime = System.currentTimeMillis();
        // The cache directory sits under the external files root. If it is missing it is created,
        // and the result of mkdirs is ignored.
        File file = new File(context.getExternalFilesDir(storageDirType), cacheDirName);
        if (!file.exists()) file.mkdirs();
        // The returned File may not exist yet; callers check exists and canRead themselves.
        File strategyFile = new File(file, fileName);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458445L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return strategyFile;
    }

    @WorkerThread
    public void resolveAds(ArrayList<Inventory.Group> allStrategies, LoadListener2<List<Inventory.Group>> callback) {
        long startTime = System.currentTimeMillis();
        // With null or empty input the callback receives a new empty list, unlike
        // parseAdsFromJson, which passes null in the same case.
        if (allStrategies == null || allStrategies.size() == 0) {
            if (callback != null) {
                callback.onLoaded(new ArrayList<>());
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458445L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        List<Inventory.Group> emptyGroups = new ArrayList<>();
        List<Inventory.Group> allGroups = new ArrayList<>();

        // The inventory is read once and reused for every lookup in the loop.
        Inventory groups = AdStatsCache2.getAdRecord();

        for (int i = 0; i < allStrategies.size(); i++) {
            Inventory.Group group = allStrategies.get(i);
            ArrayList<Inventory.Section> sections = findStrategyItems(groups, group.getNote());

            // Null sections mean no group matched, and an empty list means a group matched with
            // nothing in it; the two cases are logged apart but both queue the group for fetching.
            // For notes A, B and C, with A cached with two sections and B cached empty, A gets its
            // two sections and B and C go to emptyGroups. All three appear in allGroups in their
            // input order.
            if (sections == null || sections.size() <= 0) {
                if (sections == null) {
                    AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + group.getNote() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + group.getNote() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                emptyGroups.add(group);
                allGroups.add(group);
            } else {
                group.setSections(sections);
                allGroups.add(group);
            }
        }

        // The callback runs before any fetch starts, so groups still waiting appear without
        // sections from the cache. Fetched strategies reach AdStatsCache2 later, not this list.
        if (callback != null) {
            callback.onLoaded(allGroups);
        }

        if (emptyGroups.size() > 0) {
            fetchPendingAds(allGroups, emptyGroups);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458445L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Nullable
    public AdAutoStrategyProto.AdAutoStrategy parseStrategyFile(File file) throws Exception {
        long startTime = System.currentTimeMillis();
        AdAutoStrategyProto.AdAutoStrategy strategy;
        // The stream is closed by try-with-resources, and parse errors propagate to the caller.
        try (FileInputStream inputStream = new FileInputStream(file)) {
            strategy = AdAutoStrategyProto.AdAutoStrategy.parseFrom(inputStream);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458445L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return strategy;
    }

    @Nullable
    public AdAutoStrategyProto.AdAutoStrategy readStrategy(String fileName) throws Exception {
        long startTime = System.currentTimeMillis();
        File file = getStrategyFile(fileName);
        // A missing or unreadable file returns null instead of throwing, and only an existing
        // readable file is parsed.
        if (file.exists() && file.canRead()) {
            AdAutoStrategyProto.AdAutoStrategy strategy = parseStrategyFile(file);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458445L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return strategy;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458445L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @WorkerThread
    public void parseAdsFromJson(JSONArray jsonArray, LoadListener2<List<Inventory.Group>> callback) {
        long startTime = System.currentTimeMillis();
        // A null or empty array gives the callback null rather than an empty list.
        if (jsonArray == null || jsonArray.length() == 0) {
            if (callback != null) {
                callback.onLoaded(null);
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458445L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        List<Inventory.Group> emptyGroups = new ArrayList<>();
        List<Inventory.Group> allGroups = new ArrayList<>();

        Inventory groups = AdStatsCache2.getAdRecord();

        for (int i = 0; i < jsonArray.length(); i++) {
            // Each element is re-serialised and bound to Inventory.Group by fastjson. Every
            // element must be a JSON object, because optJSONObject returns null otherwise and
            // toString would then throw.
            Inventory.Group group = JSON.parseObject(jsonArray.optJSONObject(i).toString(), Inventory.Group.class);
            ArrayList<Inventory.Section> sections = findStrategyItems(groups, group.getNote());

            // Sorts groups in the same way as resolveAds: a null or empty lookup sends the group
            // to fetching, and a non-empty one attaches the cached sections.
            if (sections == null || sections.size() <= 0) {
                if(sections == null){
                    AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + group.getNote() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }else{
                    AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + group.getNote() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                emptyGroups.add(group);
                allGroups.add(group);
            } else {
                group.setSections(sections);
                allGroups.add(group);
            }
        }

        // Called before fetching begins, so pending groups are reported without cached sections.
        if (callback != null) {
            callback.onLoaded(allGroups);
        }

        if (emptyGroups.size() > 0) {
            fetchPendingAds(allGroups, emptyGroups);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458445L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Resolves the key in the same way as readStrategy but returns the File itself, or null when
     * it is missing or unreadable.
     */
    public File getReadableFile(String key) {
        long startTime = System.currentTimeMillis();
        File file = getStrategyFile(key);
        if (file.exists() && file.canRead()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458445L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return file;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458445L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }
}
