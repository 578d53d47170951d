package unnamed;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public class ClockUtils {

    private static long baseTime = Integer.MIN_VALUE;
    private static long baseElapsedTime = Integer.MIN_VALUE;

    public static long getCurrentTimeMillis() {
        if (baseTime != Integer.MIN_VALUE && baseElapsedTime != Integer.MIN_VALUE) {
            long elapsedTime = SystemClock.elapsedRealtime() - baseElapsedTime;
            return baseTime + elapsedTime;
        }
        return System.currentTimeMillis();
    }

    public static void setBaseTime(long serverTime) {
        baseTime = serverTime;
        baseElapsedTime = SystemClock.elapsedRealtime();
    }

    /**
     * Checks whether both times fall into the same day, where a time at or after
     * hour 16 (of the epoch day) counts towards the following day.
     *
     * @param startTime Start time
     * @param endTime   End time
     * @return true if both times fall into the same day
     */

    private static final long ONE_DAY_MILLIS = TimeUnit.DAYS.toMillis(1);
    private static final long ONE_HOUR_MILLIS = TimeUnit.HOURS.toMillis(1);
    public static boolean isSameDayWindow(long startTime, long endTime) {
        long startDay = (startTime / ONE_DAY_MILLIS) * ONE_DAY_MILLIS;
        long endDay = (endTime / ONE_DAY_MILLIS) * ONE_DAY_MILLIS;
        if ((startTime % ONE_DAY_MILLIS / ONE_HOUR_MILLIS) >= 16) {
            startDay += ONE_DAY_MILLIS;
        }
        if ((endTime % ONE_DAY_MILLIS / ONE_HOUR_MILLIS) >= 16) {
            endDay += ONE_DAY_MILLIS;
        }
        return startDay == endDay;
    }
}
