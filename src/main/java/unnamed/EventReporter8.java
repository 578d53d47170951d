/*
 * Writes debug log entries to files on external storage in the background. reportEvent and
 * reportIfLarge extract a tag from the given text and drop it if it is in a fixed ignore set. They
 * go on only when DebugConfig reports debug mode, and then reach uploadAsync through reportLog or
 * reportMessage, each of which adds its own fixed event name. uploadAsync prepares a per-day
 * directory, trims old entries in the log root, and writes the message to a file whose name joins
 * the event, the tag detail and the time.
 */
package unnamed;

import android.os.Environment;

import com.syvetor.basis.utils.date.DateStyle;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class EventReporter8 {

    /**
     * The static block fills this once. It is checked against extractTag results, which can be
     * null, and a HashSet lookup accepts null.
     */
    private static final Set<String> IGNORED_TAGS = new HashSet<>();

    /**
     * reportIfLarge writes only when the count read from extra is at least this value: a count of
     * 499 is dropped and 500 is written.
     */
    public static final int REPORT_THRESHOLD = 500;

    static {
        IGNORED_TAGS.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        IGNORED_TAGS.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        IGNORED_TAGS.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The instance is created when this holder class is first initialized, which the JVM does once
     * and thread-safely.
     */
    public static class EventReporterHolder {
        private static final EventReporter8 instance = new EventReporter8();

        private EventReporterHolder() {}

        public static EventReporter8 getInstance() {
            return instance;
        }
    }

    public static EventReporter8 getInstance() {
        return EventReporterHolder.getInstance();
    }

    private EventReporter8() {

    }

    public void reportLog(String tag, String message) {
        uploadAsync(StringDecoder.decode(new byte[]{}, new byte[]{}), tag, message);
    }

    /**
     * tag and extra must not be null, since extractTag calls indexOf on tag. A missing or
     * non-numeric count key makes optInt return 0, which stays under the threshold.
     */
    public void reportIfLarge(String tag, String message, JSONObject extra) {
        String safeTag = extractTag(tag);
        if (IGNORED_TAGS.contains(safeTag)) {
            return;
        }
        int count = extra.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (count >= REPORT_THRESHOLD) {
            if (DebugConfig.isDebug()) {
                reportMessage(tag,
                        String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), tag, message, count));
            }
        }
    }

    public void reportEvent(String tag, String message, JSONObject event) {
        String safeTag = extractTag(tag);
        if (IGNORED_TAGS.contains(safeTag)) {
            return;
        }
        if (DebugConfig.isDebug()) {
            reportLog(tag, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), tag, message, event.toString()));
        }
    }

    public void reportMessage(String tag, String message) {
        uploadAsync(StringDecoder.decode(new byte[]{}, new byte[]{}), tag, message);
    }

    private void uploadAsync(final String event, final String tag, final String message) {
        // Each call creates a new cached thread pool and runs one task on it, so the caller
        // returns at once and the file write happens off the calling thread.
        Executors.newCachedThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                String extractedTag = appendDetail(event, tag);
                // The day directory is dated with ClockUtils time, while the time in the file name
                // below comes from the system clock.
                String date = DateUtils.formatDate(new Date(ClockUtils.getCurrentTimeMillis()), DateStyle.YYYY_MM_DD);
                String parentDirPath = prepareDir(date);
                // prepareDir returns null only when the log root cannot be listed, and then
                // nothing is written.
                if (parentDirPath == null) {
                    return;
                }
                String preMessage = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), extractedTag, DateUtils.formatDate(new Date(System.currentTimeMillis()), DateStyle.HH_MM_SS_MERGE));
                // Only the tag-and-time part passes through sanitize; parentDirPath is used
                // exactly as prepareDir built it.
                String targetDirPath = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), parentDirPath, sanitize(preMessage));
                FileUtils4.writeText(targetDirPath, message, false);

            }
        });
    }


    private String prepareDir(String date) {
        String logParent = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Environment.getExternalStorageDirectory());
        File logParentFile = new File(logParent);
        if (!logParentFile.exists()) {
            logParentFile.mkdirs();
        }

        File[] files = logParentFile.listFiles();
        if (files == null) {
            return null;
        }

        // Files are sorted oldest first by last-modified time. The comparator returns the sign of
        // the long difference, because casting that difference to int could overflow.
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File file1, File file2) {
                long diff = file1.lastModified() - file2.lastModified();
                if (diff > 0) {
                    return 1;
                } else if (diff == 0) {
                    return 0;
                }
                return -1;
            }
        });

        int length = files.length;

        // Keep only the three most recently modified entries
        if (length > 3) {
            // With 5 entries, different is 2, so files[0] and files[1], the two oldest, are
            // deleted. The listing is taken before today's directory is created, so a new day
            // directory can leave four entries.
            int different = length - 3;
            for (int i = 0; i < different; i++) {
                FileUtils4.deleteRecursively(files[i].getAbsolutePath());
            }
        }

        // Both return statements give the same absolute path of the day directory under the log
        // root.
        File targetParent = new File(logParent + StringDecoder.decode(new byte[]{}, new byte[]{}) + date);
        if (!targetParent.exists()) {
            if (targetParent.mkdirs()) {
                return targetParent.getAbsolutePath();
            }
        }

        return targetParent.getAbsolutePath();
    }

    private String sanitize(String message) {
        return message.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * Returns null when either marker is missing. Otherwise it returns the text from six
     * characters past the start marker's index up to the end marker.
     */
    private String extractTag(String message) {
        int commandStart = message.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (commandStart == -1) {
            return null;
        }

        int commandEnd = message.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (commandEnd == -1) {
            return null;
        }

        return message.substring(commandStart + 6, message.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    /**
     * Falls back to the whole message when either marker is absent. Otherwise it takes the text
     * from five characters past the start marker's index up to the end marker, then joins it to
     * prefix with a decoded separator.
     */
    private String appendDetail(String prefix, String message) {
        int commandStartIndex = message.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String detail;
        if (commandStartIndex == -1) {
            detail = message;
        } else {
            int commandEndIndex = message.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (commandEndIndex == -1) {
                detail = message;
            } else {
                detail = message.substring(commandStartIndex + 5, message.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        }

        return prefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + detail;
    }
}
