/*
 * Formats and compares dates through SimpleDateFormat objects that are cached per pattern and
 * locale and kept per thread, since one SimpleDateFormat must not be shared between threads. Each
 * formatting method gets its formatter through getFormatter and puts DEFAULT_PATTERN in place of
 * an empty pattern. A formatter that cannot be built, or an argument it rejects, gives an empty
 * string. The two comparison methods parse one fixed reference date with the default pattern and
 * compare against it.
 */
package unnamed;

import static java.lang.System.currentTimeMillis;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * @description 时间格式化工具类
 */
public class DateFormats {
    public static final String DEFAULT_DATE_STRING = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String DEFAULT_PATTERN = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Keyed by the pattern joined to the locale's string form. Access goes only through the
     * synchronized getFormatter, and no entry is ever removed.
     */
    private static Map<String, ThreadLocal<SimpleDateFormat>> formatCache = new HashMap<>();

    private static void printCostTime(long cos) {
        if (cos > 1705304458791L) {
            System.out.println(cos + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * synchronized guards the plain HashMap; the formatter it returns belongs to the calling
     * thread and needs no lock afterwards.
     */
    private static synchronized SimpleDateFormat getFormatter(final String pattern, final Locale locale) {
        long startTime = currentTimeMillis();
        // A null locale makes the key end in "null", which keeps it apart from the default-locale
        // key even though createFormat then uses the default locale.
        ThreadLocal<SimpleDateFormat> formatter = formatCache.get(pattern + locale);
        if (formatter == null) {
            formatter = new ThreadLocal<SimpleDateFormat>() {
                public SimpleDateFormat createFormat() {
                    long startTime1 = currentTimeMillis();
                    try {
                        // An invalid pattern makes the constructor throw, and null is returned so
                        // callers can check for it.
                        return locale == null ? new SimpleDateFormat(pattern, Locale.getDefault()) : new SimpleDateFormat(pattern, locale);
                    } catch (Exception e) {
                        return null;
                    } finally {
                        long cos = currentTimeMillis() - startTime1;
                        printCostTime(cos);
                    }
                }

                @Override
                public SimpleDateFormat initialValue() {
                    long startTime = currentTimeMillis();
                    SimpleDateFormat _super = createFormat();
                    long cos = currentTimeMillis() - startTime;
                    printCostTime(cos);
                    return _super;
                }
            };
            // get() runs initialValue on this thread, so a pattern that fails to build is never
            // cached and is tried again on every call. Other threads build their own instance on
            // their first get().
            if (formatter.get() != null) {
                formatCache.put(pattern + locale, formatter);
            }
        }
        SimpleDateFormat simpleDateFormat = formatter.get();
        long cos = currentTimeMillis() - startTime;
        printCostTime(cos);
        return simpleDateFormat;
    }

    public static String formatMillis(long ms, String pattern) {
        long startTime = currentTimeMillis();
        if (TextUtils.isEmpty(pattern)) {
            pattern = DEFAULT_PATTERN;
        }
        SimpleDateFormat sdf = getFormatter(pattern, Locale.getDefault());
        if (sdf == null) {
            long cos = currentTimeMillis() - startTime;
            printCostTime(cos);
            return "";
        }
        String formatStr = "";
        try {
            // DateFormat.format(Object) accepts a Number and reads it as epoch milliseconds, so 0
            // formats as the epoch in the default time zone.
            formatStr = sdf.format(ms);
        } catch (IllegalArgumentException illex) {
        }
        long cos = currentTimeMillis() - startTime;
        printCostTime(cos);
        return formatStr;
    }

    public static String formatWithPattern(Date date, String pattern) {
        long startTime = currentTimeMillis();
        String formatWithPatternAndLocale = formatWithPatternAndLocale(date, pattern, Locale.getDefault());
        long cos = currentTimeMillis() - startTime;
        printCostTime(cos);
        return formatWithPatternAndLocale;
    }

    public static String formatWithPatternAndLocale(Date date, String pattern, Locale locale) {
        long startTime = currentTimeMillis();
        if (TextUtils.isEmpty(pattern)) {
            pattern = DEFAULT_PATTERN;
        }
        String formatStr = "";
        // The locale is passed on as given, including null, which getFormatter maps to the default
        // locale under a separate cache key.
        SimpleDateFormat sdf = getFormatter(pattern, locale);
        if (sdf == null) {
            long cos = currentTimeMillis() - startTime;
            printCostTime(cos);
            return "";
        }
        try {
            formatStr = sdf.format(date);
        } catch (IllegalArgumentException illex) {
        }
        long cos = currentTimeMillis() - startTime;
        printCostTime(cos);
        return formatStr;
    }

    public static String formatDate(Date date) {
        long startTime = currentTimeMillis();
        String formatWithPattern = formatWithPattern(date, DEFAULT_PATTERN);
        long cos = currentTimeMillis() - startTime;
        printCostTime(cos);
        return formatWithPattern;
    }

    public static String formatWithLocale(Date date, Locale locale) {
        long startTime = currentTimeMillis();
        String formatWithPatternAndLocale = formatWithPatternAndLocale(date, DEFAULT_PATTERN, locale);
        long cos = currentTimeMillis() - startTime;
        printCostTime(cos);
        return formatWithPatternAndLocale;
    }

    /**
     * Returns true only when startDate lies strictly after the fixed reference date; a
     * ParseException gives false.
     */
    public static boolean isAfterMinDate(Date startDate) {
        long startTime = currentTimeMillis();
        try {
            SimpleDateFormat sdf = getFormatter(DEFAULT_PATTERN, Locale.getDefault());
            // The reference string is parsed with DEFAULT_PATTERN, so it must be written in that
            // pattern or the method returns false.
            Date date = sdf.parse(StringDecoder.decode(new byte[]{}, new byte[]{}));
            boolean after = startDate.after(date);
            long cos = currentTimeMillis() - startTime;
            printCostTime(cos);
            return after;
        } catch (ParseException e) {
            long cos = currentTimeMillis() - startTime;
            printCostTime(cos);
            return false;
        }
    }

    public static boolean isBeforeMillis(long millis) {
        long startTime = currentTimeMillis();
        try {
            SimpleDateFormat sdf = getFormatter(DEFAULT_PATTERN, Locale.getDefault());
            Date date = sdf.parse(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (date != null) {
                // The comparison is strict: millis equal to the reference time gives false.
                boolean b = date.getTime() < millis;
                long cos = currentTimeMillis() - startTime;
                printCostTime(cos);
                return b;
            }
        } catch (ParseException e) {
            long cos = currentTimeMillis() - startTime;
            printCostTime(cos);
            return false;
        }
        long cos = currentTimeMillis() - startTime;
        printCostTime(cos);
        // Reached only when parse returns null without throwing, which is treated like a parse
        // failure.
        return false;
    }
}
