/*
 * Static, stateless helpers that turn raw values into display text. formatCount compacts large
 * counts into a ten-thousand unit, and hasAppInfo checks that a Baidu native ad response carries
 * complete app details. getTimeAgo turns a date string into an elapsed-time label bucketed by the
 * SECONDS_PER constants.
 */
package unnamed;

import android.text.TextUtils;

import com.baidu.mobads.sdk.api.NativeResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FormatUtils {

    /**
     * Calendar approximations: a month is fixed at 30 days and a year at 365 days, with no leap
     * handling.
     */
    private static final long SECONDS_PER_MINUTE = 60L;
    private static final long SECONDS_PER_HOUR = 3600L;
    private static final long SECONDS_PER_DAY = 86400L;
    private static final long SECONDS_PER_MONTH = 2592000L;
    private static final long SECONDS_PER_YEAR = 31536000L;

    /**
     * Negative input shows 0, and values under 10000 print as is. Larger values print num/10000
     * and, only when a remainder exists, a separator plus the remainder's thousands digit,
     * truncated rather than rounded. For example, 12345 gives first=1 and last=2345, so it prints
     * 1, the separator and 2, then the suffix. 10500 prints 1, the separator and 0, while exactly
     * 10000 skips the separator.
     */
    public static String formatCount(int num) {
        StringBuilder s = new StringBuilder(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        if (num < 0) {
            s.append(0);
        }
        else if (num < 10000) {
            s.append(num);
        }
        else {
            int first = num / 10000;
            int last = num % 10000;
            s.append(first);
            if (last > 0) {
                s.append(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                s.append(last / 1000);
            }
            s.append(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return s.toString();
    }

    /**
     * True only when the ad action type is 2 and all four fields (version, publisher, permission
     * link, privacy link) are non-empty; any missing field makes it false.
     */
    public static boolean hasAppInfo(NativeResponse response) {
        if (response.getAdActionType() == 2 && !TextUtils.isEmpty(response.getAppVersion())
                && !TextUtils.isEmpty(response.getPublisher()) &&
                !TextUtils.isEmpty(response.getAppPermissionLink()) &&
                !TextUtils.isEmpty(response.getAppPrivacyLink())) {
            return true;
        }
        return false;
    }

    /**
     * Returns the input unchanged when parsing yields null, when the date lies in the future, or
     * when anything throws. Otherwise the elapsed seconds pick one bucket. For example, 7200 s is
     * under a day and gives hours=2. In the month-to-year branch the value counts 30-day months,
     * so 5184000 s gives 2.
     */
    public static String getTimeAgo(String dateString) {
        String timeString = dateString;
        try {
            String format = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            // A new formatter per call avoids sharing a SimpleDateFormat instance between threads.
            // Locale.US makes parsing independent of the device locale.
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.US);
            Date date = sdf.parse(dateString);
            if (date == null) {
                return dateString;
            }
            long time = date.getTime();
            long currentTime = System.currentTimeMillis();
            if (currentTime < time) {
                return dateString;
            }
            long diffSeconds = (currentTime - time) / 1000L;
            if (diffSeconds < SECONDS_PER_MINUTE) {
                timeString = StringDecoder.decode(new byte[]{},
                        new byte[]{});
            }
            else if (diffSeconds < SECONDS_PER_HOUR) {
                int minutes = (int) (diffSeconds / SECONDS_PER_MINUTE);
                timeString = minutes + StringDecoder.decode(new byte[]{},
                        new byte[]{});
            }
            else if (diffSeconds < SECONDS_PER_DAY) {
                int hours = (int) (diffSeconds / SECONDS_PER_HOUR);
                timeString = hours + StringDecoder.decode(new byte[]{},
                        new byte[]{});
            }
            else if (diffSeconds < SECONDS_PER_MONTH) {
                int days = (int) (diffSeconds / SECONDS_PER_DAY);
                timeString = days + StringDecoder.decode(new byte[]{},
                        new byte[]{});
            }
            else if (diffSeconds < SECONDS_PER_YEAR) {
                int years = (int) (diffSeconds / SECONDS_PER_MONTH);
                timeString = years + StringDecoder.decode(new byte[]{},
                        new byte[]{});
            }
            else {
                int years = (int) (diffSeconds / SECONDS_PER_YEAR);
                timeString = years + StringDecoder.decode(new byte[]{},
                        new byte[]{});
            }
        }
        catch (Throwable throwable) {
            // ignore
        }
        return timeString;
    }
}
