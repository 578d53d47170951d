/*
 * Keeps daily ad show counters by ad type, by source module and by a caller-supplied name in one
 * process-wide instance, plus per-type totals that survive the daily reset. Each group of counters
 * lives in a stats object loaded from AdStatsCache2 on first use and then held in a field. A
 * private getter for each group clears that group's daily maps and stamps a new creation time
 * whenever ClockUtils reports that the stored time is outside the current day window. recordAdShow
 * and recordName increment counters and write the whole stats object back through AdStatsCache2.
 * The count getters never save, though they may reset the maps in memory, and they return 0 for
 * any missing key.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Callers obtain the single instance through getInstance, and the private constructor keeps other
 * code from creating more.
 */
public class AdStatsCache {

    /**
     * Stays null until getStringCounts first runs, so it must be read through that getter rather
     * than directly, except in recordName, which calls the getter first.
     */
    private AdStatsCache2.PositionShowStats stringCounts = null;
    /**
     * Loaded lazily by getAdCounts; it holds two daily type maps and one running total map.
     */
    private AdStatsCache2.TypeShowStats adCounts;
    /**
     * Loaded lazily by getIntCounts; its single source map is keyed by module name and is cleared
     * each day.
     */
    private AdStatsCache2.SourceShowStats intCounts;

    /**
     * Returns the live map held inside the cached stats object, not a copy, so a put by the caller
     * changes the state that recordName later saves.
     */
    @NonNull
    private ConcurrentHashMap<String, Integer> getStringCounts() {
        long startTime = System.currentTimeMillis();

        if (stringCounts == null) {
            // The stats object is loaded only on the first call; later calls reuse the same object
            // for the lifetime of the instance.
            stringCounts = AdStatsCache2.getPositionShowStats();
        }

        long savedTime = stringCounts.creationTime;
        long currentTime = System.currentTimeMillis();

        // counters are reset once the saved time is no longer in the current day
        if (!ClockUtils.isSameDayWindow(currentTime, savedTime)) {
            // The reset replaces the map with a new empty one instead of clearing it, so a
            // reference to the old map taken before the reset no longer affects the stored counts.
            stringCounts.creationTime = System.currentTimeMillis();
            stringCounts.adPositionCurrentShowCountMap = new ConcurrentHashMap<>();

            AppLogger.info(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        // This guard covers a loaded stats object whose map was never set; without it the caller's
        // isEmpty call would throw on first use.
        if (stringCounts.adPositionCurrentShowCountMap == null) {
            stringCounts.adPositionCurrentShowCountMap = new ConcurrentHashMap<>();
        }
        ConcurrentHashMap<String, Integer> retVal = stringCounts.adPositionCurrentShowCountMap;

        // The elapsed time is printed only when it exceeds the fixed threshold, and the returned
        // value does not depend on this check.
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1705304458607L) {
            String s = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            System.out.println(duration + s);
        }

        return retVal;
    }

    /**
     * Delegates to the holder class, whose static field the JVM initialises the first time the
     * holder is used, so the instance is created lazily and exactly once.
     */
    public static AdStatsCache getInstance() {
        long startTime = System.currentTimeMillis();
        AdStatsCache instance = InstanceHolder.getInstance();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1705304458606L) {
            String s = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            System.out.println(duration + s);
        }
        return instance;

    }

    public static class InstanceHolder {

        /**
         * Built during class initialisation of the holder, which the JVM runs once even under
         * concurrent first access.
         */
        private static final AdStatsCache INSTANCE = new AdStatsCache();

        private InstanceHolder() {
        }

        public static AdStatsCache getInstance() {
            long startTime = System.currentTimeMillis();
            AdStatsCache instance = INSTANCE;
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1705304458606L) {
                String s = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                System.out.println(duration + s);
            }
            return instance;

        }

    }

    private AdStatsCache() {

    }

    /**
     * Unlike getStringCounts, this returns the whole stats object, because callers need the
     * filtered daily map, the full daily map and the total map.
     */
    private AdStatsCache2.TypeShowStats getAdCounts() {
        long startTime = System.currentTimeMillis();
        if (adCounts == null) {
            adCounts = AdStatsCache2.getTypeShowStats();
        }

        // The creation time shared by all three maps decides when the daily maps are reset. For
        // example, a value stamped on the previous day fails the ClockUtils check and empties both
        // daily maps on the next call.
        long savedTime = adCounts.creationTime;
        long currentTime = System.currentTimeMillis();

        // the daily maps are reset, the total map is kept
        if (!ClockUtils.isSameDayWindow(currentTime, savedTime)) {
            adCounts.creationTime = System.currentTimeMillis();
            adCounts.todayTypeShowCountMap = new ConcurrentHashMap<>();
            adCounts.todayTypeShowCountMapExcludeBingomobi = new ConcurrentHashMap<>();

            AppLogger.info(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        // The returned object is the cached field itself, so recordAdShow's later puts change what
        // saveTypeShowStats writes.
        AdStatsCache2.TypeShowStats retVal = adCounts;

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1705304458606L) {
            String s = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            System.out.println(duration + s);
        }
        return retVal;
    }

    /**
     * Follows the same load-once, reset-on-new-day steps as the other getters, but the only map
     * here is the per-source daily map.
     */
    private AdStatsCache2.SourceShowStats getIntCounts() {
        long startTime = System.currentTimeMillis();
        if (intCounts == null) {
            intCounts = AdStatsCache2.getSourceShowStats();
        }

        long savedTime = intCounts.creationTime;
        long currentTime = System.currentTimeMillis();

        if (!ClockUtils.isSameDayWindow(currentTime, savedTime)) {
            intCounts.creationTime = System.currentTimeMillis();
            intCounts.sourceShowCountMap = new ConcurrentHashMap<>();

            AppLogger.info(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        AdStatsCache2.SourceShowStats retVal = intCounts;

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1705304458606L) {
            String s = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            System.out.println(duration + s);
        }
        return retVal;
    }

    public int getAdCountByPosition(int position) {
        long startTime = System.currentTimeMillis();
        // The argument is used as a key into the daily map that leaves out one source;
        // recordAdShow fills this map using the loader's ad type as the key.
        ConcurrentHashMap<Integer, Integer> intCounts = getAdCounts().todayTypeShowCountMapExcludeBingomobi;
        if (!intCounts.isEmpty()) {
            if (intCounts.containsKey(position)) {
                Integer intCount = intCounts.get(position);
                if (intCount != null) {
                    long endTime = System.currentTimeMillis();
                    long duration = endTime - startTime;
                    if (duration > 1705304458606L) {
                        String s = StringDecoder.decode(new byte[]{},
                                new byte[]{});
                        System.out.println(duration + s);
                    }
                    // A stored count is returned as is. An empty map, an absent key or a null
                    // value all fall through to 0.
                    return intCount;
                }

            }
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1705304458606L) {
            String s = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            System.out.println(duration + s);
        }
        return 0;
    }

    /**
     * Reads the daily count for every source, including the one that the filtered map leaves out.
     * For a type shown 3 times today this returns 3, and after the next day reset it returns 0.
     */
    public int getAdCountByType(int type) {
        long startTime = System.currentTimeMillis();
        ConcurrentHashMap<Integer, Integer> intCounts = getAdCounts().todayTypeShowCountMap;
        if (!intCounts.isEmpty()) {
            if (intCounts.containsKey(type)) {
                Integer intCount = intCounts.get(type);
                if (intCount != null) {
                    long endTime = System.currentTimeMillis();
                    long duration = endTime - startTime;
                    if (duration > 1705304458606L) {
                        String s = StringDecoder.decode(new byte[]{},
                                new byte[]{});
                        System.out.println(duration + s);
                    }
                    return intCount;
                }
            }
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1705304458606L) {
            String s = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            System.out.println(duration + s);
        }
        return 0;
    }

    /**
     * Looks the name up in the per-day name map that recordName fills; an unseen name, or any name
     * after the day resets, gives 0.
     */
    public int getCountByName(String name) {
        long startTime = System.currentTimeMillis();
        ConcurrentHashMap<String, Integer> stringCounts = getStringCounts();
        if (!stringCounts.isEmpty()) {
            if (stringCounts.containsKey(name)) {
                Integer stringCount = stringCounts.get(name);
                if (stringCount != null) {
                    long endTime = System.currentTimeMillis();
                    long duration = endTime - startTime;
                    if (duration > 1705304458607L) {
                        String s = StringDecoder.decode(new byte[]{},
                                new byte[]{});
                        System.out.println(duration + s);
                    }
                    return stringCount;
                }

            }
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1705304458607L) {
            String s = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            System.out.println(duration + s);
        }
        return 0;
    }

    /**
     * Reads the source map under a fixed decoded key; recordAdShow updates a fixed decoded key in
     * that same map for each show whose loader has a module.
     */
    public int getDefaultKeyCount() {
        long startTime = System.currentTimeMillis();
        int retVal = getNameCount(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1705304458606L) {
            String s = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            System.out.println(duration + s);
        }
        return retVal;
    }

    /**
     * The loader must not be null, since its ad type is read straight away. Its module may be
     * null: the type counters are still updated, but the source counters are skipped.
     */
    public void recordAdShow(final AdLoader loader) {
        long startTime = System.currentTimeMillis();
        int eType = loader.getAdType();
        final AdStatsCache2.TypeShowStats adCounts = getAdCounts();

        ConcurrentHashMap<Integer, Integer> todayTypeShowCountMap = adCounts.todayTypeShowCountMap;
        ConcurrentHashMap<Integer, Integer> todayFilteredTypeShowCountMap = adCounts.todayTypeShowCountMapExcludeBingomobi;

        // Each counter starts at 1 for a key that is missing or null. Otherwise it is the stored
        // value plus one; for example, a stored 4 for type 7 becomes 5.
        int nowCount = 1;
        if (!todayTypeShowCountMap.isEmpty() && todayTypeShowCountMap.containsKey(eType)) {
            Integer count = todayTypeShowCountMap.get(eType);
            if (count != null) {
                nowCount = count + 1;
            }
        }
        // The daily type count is written for every show, before the filtered count is decided.
        todayTypeShowCountMap.put(eType, nowCount);

        // one source is left out of the filtered daily count
        if (loader.getModule() == null || !StringDecoder.decode(new byte[]{},
                new byte[]{}).equals(loader.getModule().getName())) {
            int nowCountTwo = 1;
            if (!todayFilteredTypeShowCountMap.isEmpty()) {
                if (todayFilteredTypeShowCountMap.containsKey(eType)) {
                    Integer count = todayFilteredTypeShowCountMap.get(eType);
                    if (count != null) {
                        nowCountTwo = count + 1;
                    }
                }
            }
            todayFilteredTypeShowCountMap.put(eType, nowCountTwo);
        }

        // The total map is not replaced by getAdCounts on a new day, so this count keeps growing
        // across days.
        ConcurrentHashMap<Integer, Integer> totalTypeShowCountMap = adCounts.totalTypeShowCountMap;

        int nowCountThird = 1;

        if (!totalTypeShowCountMap.isEmpty() && totalTypeShowCountMap.containsKey(eType)) {
            Integer count = totalTypeShowCountMap.get(eType);
            if (count != null) {
                nowCountThird = count + 1;
            }
        }

        totalTypeShowCountMap.put(eType, nowCountThird);

        AppLogger.info(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                StringDecoder.decode(new byte[]{},
                        new byte[]{}) + eType + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + nowCount);

        AppLogger.info(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                StringDecoder.decode(new byte[]{},
                        new byte[]{}) + eType + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + nowCountThird);

        // The type stats are saved before any source counting, so they are persisted even when the
        // loader has no module.
        AdStatsCache2.saveTypeShowStats(adCounts);
        BaseModule module = loader.getModule();

        if (module != null) {
            String name = module.getName();
            AdStatsCache2.SourceShowStats intCounts = getIntCounts();
            ConcurrentHashMap<String, Integer> sourceShowCountMap = intCounts.sourceShowCountMap;

            // The per-module count and the count under the fixed key are both computed before
            // either put, and each is based on the value stored before this call.
            int nowCountFour = 1;
            if (!sourceShowCountMap.isEmpty() && sourceShowCountMap.containsKey(name)) {

                Integer count = sourceShowCountMap.get(name);

                if (count != null) {
                    nowCountFour = count + 1;
                }
            }

            int nowCountFive = 1;
            if (!sourceShowCountMap.isEmpty() && sourceShowCountMap.containsKey(StringDecoder.decode(new byte[]{},
                    new byte[]{}))) {
                Integer count = sourceShowCountMap.get(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                if (count != null) {
                    nowCountFive = count + 1;
                }
            }

            // The fixed-key entry is bumped on every show with a module, whatever the module's
            // name, so it counts shows across all modules for the day.
            sourceShowCountMap.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), nowCountFive);

            sourceShowCountMap.put(name, nowCountFour);

            AppLogger.info(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}) + nowCountFive);

            AppLogger.info(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}) + name + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + nowCountFour);

            // Only the source stats are saved here, because the type stats were already saved
            // above.
            AdStatsCache2.saveSourceShowStats(intCounts);
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1705304458606L) {
            String s = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            System.out.println(duration + s);
        }
    }

    /**
     * Reads the running total map rather than a daily one. For example, 5 shows yesterday and 2
     * today give 7, while getAdCountByType gives 2.
     */
    public int getAdCountByLoader(int type) {
        long startTime = System.currentTimeMillis();
        ConcurrentHashMap<Integer, Integer> intCounts = getAdCounts().totalTypeShowCountMap;
        if (!intCounts.isEmpty()) {
            if (intCounts.containsKey(type)) {
                Integer intCount = intCounts.get(type);
                if (intCount != null) {
                    long endTime = System.currentTimeMillis();
                    long duration = endTime - startTime;
                    if (duration > 1705304458606L) {
                        String s = StringDecoder.decode(new byte[]{},
                                new byte[]{});
                        System.out.println(duration + s);
                    }
                    return intCount;
                }

            }
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1705304458607L) {
            String s = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            System.out.println(duration + s);
        }
        return 0;
    }

    /**
     * Each entry is written as name, a decoded separator, the count and a newline, followed by an
     * extra blank line. The order follows the map's key iteration, which ConcurrentHashMap does
     * not fix, and an empty map gives an empty string.
     */
    public String dumpCounts() {
        long startTime = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        ConcurrentHashMap<String, Integer> stringCounts = getStringCounts();
        for (String name : stringCounts.keySet()) {
            Integer integer = stringCounts.get(name);
            // A key can be removed between keySet iteration and get on a concurrent map, so a null
            // value is skipped rather than appended.
            if (integer != null) {
                sb.append(name).append(StringDecoder.decode(new byte[]{},
                        new byte[]{})).append(integer).append("\n");
                sb.append("\n");
            }
        }
        String retVal = sb.toString();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1705304458607L) {
            String s = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            System.out.println(duration + s);
        }
        return retVal;
    }

    /**
     * Reads the daily per-source map that recordAdShow fills using the module name as the key, and
     * returns 0 for an unknown name or after a day reset.
     */
    public int getNameCount(String name) {
        long startTime = System.currentTimeMillis();
        ConcurrentHashMap<String, Integer> intCounts = getIntCounts().sourceShowCountMap;
        if (!intCounts.isEmpty()) {
            if (intCounts.containsKey(name)) {
                Integer intCount = intCounts.get(name);
                if (intCount != null) {
                    long endTime = System.currentTimeMillis();
                    long duration = endTime - startTime;
                    if (duration > 1705304458606L) {
                        String s = StringDecoder.decode(new byte[]{},
                                new byte[]{});
                        System.out.println(duration + s);
                    }
                    return intCount;
                }
            }
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1705304458606L) {
            String s = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            System.out.println(duration + s);
        }
        return 0;
    }

    public void recordName(String name) {
        long startTime = System.currentTimeMillis();
        // A null name returns before any counter is read, so it neither triggers the daily reset
        // nor saves anything.
        if (name == null) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1705304458607L) {
                String s = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                System.out.println(duration + s);
            }
            return;
        }
        // The local map shadows the field of the same name. The getter has filled the field by
        // this point, which lets the save below pass this.stringCounts.
        ConcurrentHashMap<String, Integer> stringCounts = getStringCounts();

        int nowCount = 1;
        if (!stringCounts.isEmpty() && stringCounts.containsKey(name)) {
            Integer count = stringCounts.get(name);
            if (count != null) {
                nowCount = count + 1;
            }
        }
        // A first call for a name stores 1, and a second call the same day stores 2.
        stringCounts.put(name, nowCount);

        AppLogger.info(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                name + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + nowCount);

        // The whole position stats object is saved, including its creation time, which may have
        // just been reset by getStringCounts.
        AdStatsCache2.savePositionShowStats(this.stringCounts);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1705304458607L) {
            String s = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            System.out.println(duration + s);
        }
    }
}
