/*
 * Keeps a counter, several timestamps, an interval in seconds and a boolean flag in a key-value
 * store opened through PrefsStore. Each method opens its own PrefsStore and reads or writes one or
 * two values; store and key names come from StringDecoder. Some methods build on others:
 * decrementCount goes through getCount and saveCount, isCountEmpty goes through getCount, and
 * getElapsedHours goes through getNonNegativeTime. For the daily reset, resetIfNewDay reads
 * getLastTimestamp and calls resetState, which writes the flag and then calls recordCurrentTime.
 * Only the values of the two timestamp fallbacks are fixed here: zero or negative means nothing
 * stored.
 */
package unnamed;

import android.content.Context;

import java.text.SimpleDateFormat;

public class UsageTracker {

    /**
     * Reads through getCount and writes the result minus one through saveCount, with no floor at
     * zero, so a count of 0 becomes -1. The read and the write are two separate store calls.
     */
    public static void decrementCount(Context context) {
        long startTime = System.currentTimeMillis();
        int currentCount = getCount(context);
        saveCount(context, currentCount - 1);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458695L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns whatever PrefsStore.getInt yields for the key; the value used when the key is absent
     * is decided by PrefsStore.
     */
    public static int getCount(Context context) {
        long startTime = System.currentTimeMillis();
        PrefsStore prefs = new PrefsStore(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        int count = prefs.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458694L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return count;
    }

    /**
     * Treats zero and every negative count as empty, for example the -1 left after decrementCount
     * runs on a count of 0.
     */
    public static boolean isCountEmpty(Context context) {
        long startTime = System.currentTimeMillis();
        boolean empty = getCount(context) <= 0;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458695L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return empty;
    }

    /**
     * Writes the current time only when the stored value is zero or negative, so the first
     * positive timestamp stays in place across later calls.
     */
    public static void initTimeIfAbsent(Context context) {
        long startTime = System.currentTimeMillis();
        PrefsStore prefs = new PrefsStore(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long time = prefs.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (time <= 0) {
            prefs.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458694L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Overwrites the timestamp every time, unlike initTimeIfAbsent, which only fills it when it is
     * missing.
     */
    public static void updateCurrentTime(Context context) {
        long startTime = System.currentTimeMillis();
        PrefsStore prefs = new PrefsStore(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        prefs.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458694L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Clamps a negative stored value to 0, for example -5 becomes 0, while a positive timestamp
     * passes through unchanged.
     */
    public static long getNonNegativeTime(Context context) {
        long startTime = System.currentTimeMillis();
        PrefsStore prefs = new PrefsStore(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long time = prefs.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long result = Math.max(time, 0L);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458694L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Whole hours between the stored time and now, or 0 when no positive time is stored. For
     * example, a time stored 5,400,000 ms ago gives 5400 seconds, which is 1 hour after
     * truncation.
     */
    public static int getElapsedHours(Context context) {
        long startTime = System.currentTimeMillis();
        long targetTime = getNonNegativeTime(context);
        if (targetTime <= 0) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458694L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }

        long now = System.currentTimeMillis();
        // A stored time in the future makes the delta negative; integer division truncates toward
        // zero, so -1800 seconds gives 0 hours while -7200 seconds gives -2.
        long deltaSeconds = (now - targetTime) / 1000;
        // The int cast holds any realistic gap, since Integer.MAX_VALUE hours is roughly 245,000
        // years.
        int hours = (int) (deltaSeconds / 3600);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458694L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hours;
    }

    /**
     * Returns the stored interval unchanged whenever it is positive, for example 3600 stays 3600.
     */
    public static int getIntervalSeconds(Context context) {
        long startTime = System.currentTimeMillis();
        PrefsStore prefs = new PrefsStore(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        int seconds = prefs.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // falls back to one day when nothing positive is stored
        int result = seconds > 0 ? seconds : 86400;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458694L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * The parameter named key is written as the value under a fixed store key; it is not used as a
     * key itself.
     */
    public static void storeInt(Context context, int key) {
        long startTime = System.currentTimeMillis();
        PrefsStore prefs = new PrefsStore(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        prefs.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458694L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the raw stored value, which can be zero or negative, unlike getNonNegativeTime.
     */
    public static long getStoredTime(Context context) {
        long startTime = System.currentTimeMillis();
        PrefsStore prefs = new PrefsStore(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long time = prefs.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458695L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return time;
    }

    /**
     * Overwrites the stored value with the current time on every call.
     */
    public static void saveCurrentTime(Context context) {
        long startTime = System.currentTimeMillis();
        PrefsStore prefs = new PrefsStore(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        prefs.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458695L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Calls resetState with false when no positive last timestamp exists, or when the last
     * timestamp and now format to different strings. When both format to the same string, nothing
     * is written. Any exception thrown while building or applying the format is swallowed, so the
     * stored state is left as it was.
     */
    public static void resetIfNewDay(Context context) {
        long startTime = System.currentTimeMillis();
        long last = getLastTimestamp(context);

        if (last <= 0) {
            resetState(context, false);
        } else {
            try {
                // A fresh formatter is made on each call. It formats in the default time zone and
                // locale, so which instants count as the same day depends on the pattern's fields
                // and on the device's local time.
                SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));

                String lastDate = sdf.format(last);
                String currentDate = sdf.format(System.currentTimeMillis());

                // With a pattern that holds only date fields, 23:59 and 00:01 the next day format
                // differently and trigger the reset.
                if (!lastDate.equals(currentDate)) {
                    resetState(context, false);
                }
            } catch (Exception ignored) {
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458695L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Falls back to false when the store holds no flag under this key.
     */
    public static boolean getStoredFlag(Context context) {
        long startTime = System.currentTimeMillis();
        PrefsStore prefs = new PrefsStore(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean flag = prefs.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458695L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return flag;
    }

    /**
     * Writes the flag first and then stamps the current time through recordCurrentTime, which
     * opens a second store of its own. Both calls in resetIfNewDay pass false.
     */
    public static void resetState(Context context, boolean flag) {
        long startTime = System.currentTimeMillis();
        PrefsStore prefs = new PrefsStore(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        prefs.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), flag);
        recordCurrentTime(context);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458695L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the raw stored long with no clamping, so a missing or negative value reaches the
     * caller as it is.
     */
    public static long readTimestamp(Context context) {
        long startTime = System.currentTimeMillis();
        PrefsStore prefs = new PrefsStore(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long timestamp = prefs.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458695L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return timestamp;
    }

    /**
     * Stores any int unchanged, including negatives such as the -1 that decrementCount can pass
     * in.
     */
    public static void saveCount(Context context, int count) {
        long startTime = System.currentTimeMillis();
        PrefsStore prefs = new PrefsStore(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        prefs.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), count);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458694L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * resetIfNewDay treats a result of zero or less as "never recorded" and resets right away.
     */
    public static long getLastTimestamp(Context context) {
        long startTime = System.currentTimeMillis();
        PrefsStore prefs = new PrefsStore(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long timestamp = prefs.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458695L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return timestamp;
    }

    /**
     * Overwrites the stored value with the current time on every call; resetState relies on this
     * to stamp when it last ran.
     */
    public static void recordCurrentTime(Context context) {
        long startTime = System.currentTimeMillis();
        PrefsStore prefs = new PrefsStore(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        prefs.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458695L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
