/*
 * Static helpers that turn timestamps into formatted strings, parse strings back into dates, and
 * count the days between two instants. Each formatter builds a new SimpleDateFormat from a pattern
 * supplied by StringDecoder, using the default locale and time zone, so no formatter instance is
 * shared between calls or threads. formatServerTime and formatServerDate take their time from
 * ClockUtils.getCurrentTimeMillis, while the others use new Date() or a value passed in by the
 * caller.
 */
package unnamed;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils2 {

    // 返回两个时间的天数
    public static long daysBetween(long smdate, long bdate) {
        // Both instants are truncated to local midnight before subtracting, so 23:00 on one day
        // and 01:00 on the next count as 1 day. Math.abs makes the order of the two arguments
        // irrelevant.
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(new Date(smdate));
        // 置时分秒为零
        cal1.set(Calendar.HOUR_OF_DAY, 0);
        cal1.set(Calendar.MINUTE, 0);
        cal1.set(Calendar.SECOND, 0);
        cal1.set(Calendar.MILLISECOND, 0);

        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(new Date(bdate));

        // 设置时分秒为零
        cal2.set(Calendar.HOUR_OF_DAY, 0);
        cal2.set(Calendar.MINUTE, 0);
        cal2.set(Calendar.SECOND, 0);
        cal2.set(Calendar.MILLISECOND, 0);

        // 得到两个日期相差的天数
        return Math.abs((cal2.getTime().getTime() - cal1.getTime().getTime()) / (1000 * 3600 * 24));
    }

    public static String formatDate(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return sdf.format(date);
    }


    /**
     * 获取当前的日期
     */
    public static String currentDate() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return sdf.format(date);
    }

    /**
     * 将指定的日期转换成制定格式的字符串
     */
    public static String formatTimestamp(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return sdf.format(date);
    }

    /**
     * 将字符串解析成日期
     */
    public static long parseDateMillis(String datetime) {
        // Parsing with a ParsePosition does not throw. On a mismatch parse returns null, and this
        // method then returns 0, so an unparseable string and the epoch itself give the same
        // result.
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Date date = sdf.parse(datetime, new ParsePosition(0));
        return date != null ? date.getTime() : 0;
    }

    /**
     * 根据指定的毫秒数返回格式化的分钟
     *
     * @param millis 时间戳
     * @return 时间
     */
    public static String formatMinutesOfDay(long millis) {
        // Returns only the minute within the hour, 0 to 59, as a string. For 90,061,000 ms (1 day,
        // 1 h, 1 min, 1 s), the whole day and whole hour are removed, leaving 61,000 ms, which
        // divides to "1". The arithmetic works on raw epoch milliseconds with no time zone, and a
        // negative input gives a negative result, for example -60,000 gives "-1".
        long dayThreshold = 24 * 60 * 60 * 1000L;
        long hoursMills = 60 * 60 * 1000L;
        // 去掉整天部分
        long temp = millis - (millis / dayThreshold) * dayThreshold;
        // 去掉整小时部分
        temp = temp - (temp / hoursMills) * hoursMills;
        long minute = 60 * 1000L;
        temp = temp / minute;
        return temp + "";
    }

    /**
     * 根据服务时间，格式化成时间
     */
    public static String formatServerTime() {
        // DateFormat.format(Object) accepts the long from ClockUtils because it treats a Number as
        // epoch milliseconds.
        return new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .format(ClockUtils.getCurrentTimeMillis());
    }

    /**
     * 获取当前的日期
     */
    public static String currentDateTime() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return sdf.format(date);
    }

    /**
     * 两个时间直接的天数
     *
     * @param begin 开始时间
     * @param end   最后时间
     * @return 天数
     */
    public static int daysBetweenDates(Date begin, Date end) {
        // Unlike daysBetween, this neither truncates to midnight nor takes the absolute value. It
        // counts whole 24-hour spans, truncating toward zero, so 30 hours gives 1 and an end
        // before begin gives a negative count.
        long days = (end.getTime() - begin.getTime()) / (24 * 60 * 60 * 1000L);
        return (int) days;
    }

    /**
     * 根据毫秒数，转换为时间格式
     */
    public static String formatMillis(long timeMillis) {
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return sdf.format(new Date(timeMillis));
    }

    public static boolean isSameDay(long time1, long time2) {
        // Two instants count as the same day when their formatted strings are equal, so the result
        // depends on which fields the pattern includes and on the default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));

        String dateStr1 = sdf.format(time1);
        String dateStr2 = sdf.format(time2);
        return dateStr1.equals(dateStr2);
    }

    public static Date parseDate(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Returns null instead of throwing when the string does not match the pattern.
        return sdf.parse(date, new ParsePosition(0));
    }

    public static String formatServerDate() {
        return new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .format(ClockUtils.getCurrentTimeMillis());
    }


    public static String currentTimestamp() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return sdf.format(date);
    }

    public static String formatTimeMillis(long millis) {
        return new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})).format(new Date(millis));
    }

}
