/*
 * Keeps one process-wide set of enabled log categories, seeded with sixteen default LogConfigE
 * values. isTagEnabled accepts a tag string when it contains the value string of any enabled
 * category. disableTags rebuilds the set from the defaults and then removes the given categories,
 * so each call replaces the previous one instead of adding to it. The single instance is created
 * lazily through a holder class.
 */
package unnamed;

import com.talratra.guang.base.log.LogConfigE;

import java.util.HashSet;
import java.util.Set;

public class LogFilter {

    private final Set<LogConfigE> enabledTags = new HashSet<>();
    /**
     * The fixed baseline, filled once in the static block. Every instance and every disableTags
     * call starts from this set.
     */
    private static final Set<LogConfigE> DEFAULT_TAGS = new HashSet<>();

    static {
        DEFAULT_TAGS.add(LogConfigE.USER_TAG);
        DEFAULT_TAGS.add(LogConfigE.AD_LOAD);
        DEFAULT_TAGS.add(LogConfigE.AUTO_AD_LOAD);
        DEFAULT_TAGS.add(LogConfigE.HIGH_ECPM);
        DEFAULT_TAGS.add(LogConfigE.AD_SOURCE);
        DEFAULT_TAGS.add(LogConfigE.AD_STATIST_LOG);
        DEFAULT_TAGS.add(LogConfigE.AD_STAT_UPLOAD_TAG);
        DEFAULT_TAGS.add(LogConfigE.RECORD_AD_SHOW_COUNT);
        DEFAULT_TAGS.add(LogConfigE.NET_REQUEST);
        DEFAULT_TAGS.add(LogConfigE.INNER_SENSORS_DATA);
        DEFAULT_TAGS.add(LogConfigE.WIND_CONTROL);
        DEFAULT_TAGS.add(LogConfigE.BEHAVIOR);
        DEFAULT_TAGS.add(LogConfigE.PUSH);
        DEFAULT_TAGS.add(LogConfigE.AD_LOADER_INTERCEPT);
        DEFAULT_TAGS.add(LogConfigE.AD_CACHE_NOTIFY);
        DEFAULT_TAGS.add(LogConfigE.AD_CACHE_POOL);
    }

    private LogFilter() {
        super();
        // A new filter starts with all default categories enabled.
        enabledTags.addAll(DEFAULT_TAGS);
    }

    public static class LogFilterHolder {
        /**
         * Created when LogFilterHolder is first initialised, which is on the first getInstance
         * call. The JVM's class-initialisation rules ensure only one instance is built.
         */
        private static final LogFilter INSTANCE = new LogFilter();

        private LogFilterHolder() {
            super();
        }

        public static LogFilter getInstance() {
            long startTime = System.currentTimeMillis();
            LogFilter filter = INSTANCE;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304459252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return filter;
        }
    }

    public static LogFilter getInstance() {
        long startTime = System.currentTimeMillis();
        LogFilter filter = LogFilterHolder.getInstance();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459252L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return filter;
    }

    public boolean isTagEnabled(String tag) {
        long startTime = System.currentTimeMillis();
        // A null tag never matches any category.
        if (tag == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304459252L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Matching is by substring, not equality, so a tag with extra text before or after a
        // category's value still matches. Iteration order does not matter, since the first hit
        // returns true.
        for (LogConfigE tagConfig : enabledTags) {
            if (tag.contains(tagConfig.getValue())) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705304459252L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459252L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    public void disableTags(LogConfigE[] disableTags) {
        long startTime = System.currentTimeMillis();
        // Resetting first means categories disabled by an earlier call come back. Passing null or
        // an empty array re-enables every default.
        enabledTags.clear();
        enabledTags.addAll(DEFAULT_TAGS);
        if (disableTags != null) {
            for (LogConfigE tag : disableTags) {
                // Removing a category that is not in the set has no effect.
                enabledTags.remove(tag);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459252L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
