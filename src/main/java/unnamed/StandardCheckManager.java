/*
 * Singleton that keeps a fixed list of three check items and shows a one-time report of their
 * state in debug builds. The static helpers call getInstance first and then read or change the
 * shared item list, finding items by their order value rather than by id. markItemChecked only
 * ever sets an item to checked. showStandardDialog needs at least two calls: the first records a
 * start time, and a call made more than 20 seconds later may show the report. A preferences flag
 * makes sure the report appears at most once across launches.
 */
package unnamed;

import android.app.Activity;
import android.os.SystemClock;

import com.talratra.guang.standard.CheckStandardDialog;

import java.util.ArrayList;
import java.util.List;

public class StandardCheckManager {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile StandardCheckManager instance;
    /**
     * Built in the constructor with ids 1, 2 and 3 and order values 0, 1 and 2, all unchecked.
     */
    private List<CheckItem> checkItems = new ArrayList();
    /**
     * Set once the report step has run or the stored flag says it already ran; after that
     * showStandardDialog returns at once.
     */
    private boolean dialogShown = false;
    /**
     * -1 means no start time has been recorded yet; it is replaced by SystemClock.elapsedRealtime
     * on the first eligible call.
     */
    private long firstCheckTime = -1;

    /**
     * Fixed check entry; only checked ever changes, and only from false to true.
     */
    public class CheckItem {
        private String description;
        private int id;
        private boolean checked;
        private int order;
        private String title;

        public CheckItem(int id, int order, String title, String description, boolean checked) {
            this.id = id;
            this.order = order;
            this.title = title;
            this.description = description;
            this.checked = checked;
        }

        /**
         * Takes the item as an argument so the static helpers can read its private field while
         * looping over the list.
         */
        public static int getOrder(CheckItem item) {
            long t = System.currentTimeMillis();
            int tmp = item.order;
            long cost
                    = System.currentTimeMillis() - t;
            if (cost
                    > 1705304458793L) {
                System.out.println(cost
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return tmp;
        }

        public static boolean isChecked(CheckItem item) {
            long t = System.currentTimeMillis();
            boolean tmp = item.checked;
            long cost
                    = System.currentTimeMillis() - t;
            if (cost
                    > 1705304458793L) {
                System.out.println(cost
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return tmp;
        }

        public void markChecked() {
            long t = System.currentTimeMillis();
            this.checked = true;
            long cost = System.currentTimeMillis() - t;
            if (cost > 1705304458793L) {
                System.out
                        .println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Builds the report line: id, a separator, title, a separator, then one of two decoded
         * labels chosen by checked. Unchecked items add a newline and their description, so only
         * open items show what is still missing.
         */
        @Override
        public String toString() {
            long t = System.currentTimeMillis();
            StringBuffer buffer = new StringBuffer();
            buffer.append(this.id);
            buffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            buffer.append(this.title);
            buffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            buffer.append(this.checked ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!this.checked) {
                buffer.append("\n ");
                buffer.append(this.description);
            }
            String tmp = buffer.toString();
            long cost
                    = System.currentTimeMillis() - t;
            if (cost
                    > 1705304458793L) {
                System.out.println(cost
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return tmp;
        }
    }

    private StandardCheckManager() {
        this.checkItems.add(new CheckItem(1, 0, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false));
        this.checkItems.add(new CheckItem(2, 1, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false));
        this.checkItems.add(new CheckItem(3, 2, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false));
    }

    /**
     * Puts "\n" before every item except the first, so three items give three blocks with no
     * trailing newline.
     */
    public static String describeItems() {
        long t = System.currentTimeMillis();
        getInstance();
        StringBuffer buffer = new StringBuffer();
        int i = 0;
        for (CheckItem item : instance.checkItems) {
            if (i != 0) {
                buffer.append("\n");
            }
            i++;
            buffer.append(item.toString());
        }
        String tmp = buffer.toString();
        long cost = System
                .currentTimeMillis()
                - t;
        if (cost > 1705304458793L) {
            System.out
                    .println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tmp;
    }

    /**
     * Double-checked locking: the unsynchronized first check avoids the lock once the instance
     * exists, and the second check inside the lock stops two threads from each building one. A
     * Throwable from construction is timed and then thrown again unchanged.
     */
    public static StandardCheckManager getInstance() {
        long t = System.currentTimeMillis();
        if (instance == null) {
            synchronized (StandardCheckManager.class) {
                try {
                    if (instance == null) {
                        instance = new StandardCheckManager();
                    }
                } catch (Throwable e) {
                    long cost = System.currentTimeMillis() - t;
                    if (cost > 1705304458793L) {
                        System.out.println(cost + StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}));
                    }
                    throw e;
                }
            }
        }
        StandardCheckManager tmp = instance;
        long cost2 = System.currentTimeMillis() - t;
        if (cost2 > 1705304458793L) {
            System.out.println(cost2
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tmp;
    }

    /**
     * Matches by order, not id, so order 0 refers to the item with id 1.
     */
    public static boolean isItemChecked(int order) {
        long t = System.currentTimeMillis();
        getInstance();
        for (CheckItem item : instance.checkItems) {
            if (CheckItem.getOrder(item) == order) {
                boolean checked = CheckItem.isChecked(item);
                long cost = System
                        .currentTimeMillis()
                        - t;
                if (cost > 1705304458793L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return checked;
            }
        }
        // An order with no matching item is reported as checked, for example order 5, which no
        // item uses.
        boolean defaultChecked = true;
        long cost2 = System
                .currentTimeMillis()
                - t;
        if (cost2 > 1705304458793L) {
            System.out.println(cost2
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return defaultChecked;
    }

    /**
     * Changes only the first item with the given order; an unknown order does nothing.
     */
    public static void markItemChecked(int order) {
        long t = System.currentTimeMillis();
        getInstance();
        for (CheckItem item : instance.checkItems) {
            if (CheckItem.getOrder(item) == order) {
                item.markChecked();
                break;
            }
        }
        long cost = System.currentTimeMillis()
                - t;
        if (cost > 1705304458793L) {
            System.out
                    .println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Callers must invoke it more than once. For example, with a first call at 5000 ms elapsed, a
     * call at 24000 ms does nothing (19000 is not over 20000), while a call at 25001 ms goes on to
     * the report step.
     */
    public static void showStandardDialog(Activity activity) {
        long t = System.currentTimeMillis();
        // Release builds return here, before the singleton is created.
        if (!SdkCore.isDebugBuild()) {
            long cost = System.currentTimeMillis()
                    - t;
            if (cost > 1705304458793L) {
                System.out
                        .println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        getInstance();
        if (instance.dialogShown) {
            long cost2 = System.currentTimeMillis()
                    - t;
            if (cost2 > 1705304458793L) {
                System.out
                        .println(cost2
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The first call only records the time; the report is shown once, 20 seconds later
        if (instance.firstCheckTime <= 0) {
            instance.firstCheckTime
                    = SystemClock.elapsedRealtime();
        } else if (SystemClock.elapsedRealtime() - instance.firstCheckTime > 20000) {
            // The persisted flag is read only after the 20-second wait, so an earlier run that
            // already showed the report stops this one here and sets dialogShown for later calls.
            PrefsStore store = new PrefsStore(activity.getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            instance.dialogShown
                    = store.getBooleanOrFalse(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!instance.dialogShown) {
                // Set before the dialog is shown, so repeated calls during this process do not try
                // again.
                instance.dialogShown
                        = true;
                // The dialog appears only when some item is still unchecked, but the flag below is
                // stored either way, so a run where all items pass also uses up the one-time
                // report.
                if (!instance.allChecked()) {
                    CheckStandardDialog dialog = new CheckStandardDialog(activity);
                    dialog.showCheckResult(describeItems());
                }
                store.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            }
        }
        long cost3 = System
                .currentTimeMillis() - t;
        if (cost3 > 1705304458793L) {
            System.out
                    .println(cost3
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads the singleton's list and stops at the first unchecked item; it returns true only when
     * all three items are checked.
     */
    public boolean allChecked() {
        long t = System.currentTimeMillis();
        for (CheckItem item : instance.checkItems) {
            if (!CheckItem.isChecked(item)) {
                long cost = System
                        .currentTimeMillis() - t;
                if (cost > 1705304458793L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return false;
            }
        }
        long cost2 = System
                .currentTimeMillis()
                - t;
        if (cost2 > 1705304458793L) {
            System.out.println(cost2
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    public interface CheckStatus {
        public static final int STATUS_FAILED = 2;

        public static final int STATUS_NONE = 0;

        public static final int STATUS_PASSED = 1;
    }
}
