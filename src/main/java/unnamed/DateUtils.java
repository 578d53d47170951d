/*
 * Static helpers that parse, format, shift and compare dates through Calendar and a per-thread
 * SimpleDateFormat. String-based methods usually call detectDateStyle to find the DateStyle whose
 * pattern parses the whole input. They then parse with that style and format back with the same or
 * a target pattern. Failures are printed rather than thrown, and callers get null, or 0 or -1 from
 * the numeric getters. All parsing and formatting goes through getCachedFormatter, which
 * re-patterns one shared instance per thread, so each returned formatter must be used before the
 * next request on that thread.
 */
package unnamed;

import android.annotation.SuppressLint;

import com.syvetor.basis.utils.date.DateStyle;
import com.ibalife.ibaboss.utils.date.Week;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DateUtils {

	private static final String presetText = StringDecoder.decode(new byte[]{}, new byte[]{});
	private static final Object formatLock = new Object();
	/**
	 * Holds one non-lenient SimpleDateFormat per thread, because SimpleDateFormat instances are
	 * not safe to share between threads; getCachedFormatter creates it on first use and re-applies
	 * the requested pattern on every call.
	 */
	private static final ThreadLocal<SimpleDateFormat> formatCache = new ThreadLocal<>();

	public static String normalizeToDate(String dateString) {
		return reformatDate(dateString, DateStyle.YYYY_MM_DD);
	}

	public static int getYear(Date date) {
		return getCalendarField(date, Calendar.YEAR);
	}

	public static String formatDate(Date date, DateStyle dateStyle) {
		return dateStyle != null ? formatDateWithPattern(date, dateStyle.getValue()) : null;
	}

	/**
	 * The input's own style is detected first; if no style matches, convertDateStyle receives null
	 * and returns null.
	 */
	public static String reformatDate(String dateString, DateStyle targetStyle) {
		return convertDateStyle(dateString, detectDateStyle(dateString), targetStyle);
	}

	/**
	 * Picks, among candidate timestamps, a member of the pair with the smallest difference. For
	 * [100, 250, 260] the differences are 150, 160 and 10, so the pair (250, 260) wins and 260,
	 * the member with the larger magnitude, is returned. A single element is returned as is; a
	 * null or empty list yields null.
	 */
	private static Date pickClosestTimestamp(List<Long> timestampList) {
		Map<Long, long[]> diffToPairMap = new HashMap<>();
		List<Long> diffList = new ArrayList<>();
		long result = 0;

		if (timestampList != null && timestampList.size() > 0) {
			if (timestampList.size() <= 1) {
				result = timestampList.get(0);
			} else {
				for (int i = 0; i < timestampList.size(); i++) {
					for (int j = i + 1; j < timestampList.size(); j++) {
						long diff = Math.abs(timestampList.get(i) - timestampList.get(j));
						diffList.add(diff);
						long[] pair = {timestampList.get(i), timestampList.get(j)};
						// Differences are map keys, so when two pairs share a difference the later
						// pair overwrites the earlier one and is the one picked.
						diffToPairMap.put(diff, pair);
					}
				}

				long minDiff = -1;
				if (!diffList.isEmpty()) {
					minDiff = diffList.get(0);
					for (int i = 1; i < diffList.size(); i++) {
						if (minDiff > diffList.get(i)) {
							minDiff = diffList.get(i);
						}
					}
				}

				if (minDiff != -1) {
					long[] closestPair = diffToPairMap.get(minDiff);
					result = closestPair[0];
					long first = closestPair[1];
					// When both members have equal absolute value, the second one of the pair is
					// kept.
					if (Math.abs(result) <= Math.abs(first)) {
						result = first;
					}
				} else {
					result = 0;
				}
			}
		} else {
			result = 0;
		}

		// A result of 0 maps to null, including a real timestamp of 0.
		return result != 0 ? new Date(result) : null;
	}

	public static String convertDatePattern(String dateString, DateStyle currentStyle, String targetPattern) {
		return currentStyle != null ? reformatString(dateString, currentStyle.getValue(), targetPattern) : null;
	}

	public static int getHourOfString(String dateString) {
		return getHour(parseDate(dateString));
	}

	public static int daysBetween(long timestamp1, long timestamp2) {
		// Signed and truncated toward zero, with no calendar or time-zone adjustment: 36 hours
		// after gives 1, and 36 hours before gives -1.
		return (int) ((timestamp1 - timestamp2) / (1000 * 60 * 60 * 24));
	}

	public static long[] splitDuration(long duration) {
		// Splits milliseconds into days, hours, minutes and seconds and drops leftover
		// milliseconds: 90,061,000 gives {1, 1, 1, 1}.
		long day = duration / (1000 * 60 * 60 * 24);
		long hour = duration % (1000 * 60 * 60 * 24) / (1000 * 60 * 60);
		long minute = duration % (1000 * 60 * 60) / (1000 * 60);
		long second = duration % (1000 * 60) / 1000;
		return new long[]{day, hour, minute, second};
	}

	public static int getMinute(Date date) {
		return getCalendarField(date, Calendar.MINUTE);
	}

	/**
	 * Reads the field in the default-time-zone Calendar; a null date yields 0 instead of throwing.
	 */
	private static int getCalendarField(Date date, int field) {
		Calendar calendar = Calendar.getInstance();
		int result = 0;
		if (date != null) {
			calendar.setTime(date);
			result = calendar.get(field);
		}
		return result;
	}

	public static String convertDateStyle(String dateString, DateStyle currentStyle, DateStyle targetStyle) {
		return currentStyle != null && targetStyle != null ? reformatString(dateString, currentStyle.getValue(), targetStyle.getValue()) : null;
	}

	public static Date addDays(Date date, int days) {
		return addCalendarField(date, Calendar.DATE, days);
	}

	public static String addYearsToString(String dateString, int years) {
		return addFieldToString(dateString, Calendar.YEAR, years);
	}

	public static Date parseDate(String dateString) {
		return parseDateWithStyle(dateString, detectDateStyle(dateString));
	}

	public static int parseMinute(String dateString) {
		return getMinute(parseDate(dateString));
	}

	@SuppressLint("SimpleDateFormat")
	private static SimpleDateFormat getCachedFormatter(String pattern) throws RuntimeException {
		// Each thread's formatter is created once; leniency is set only here and survives later
		// applyPattern calls.
		SimpleDateFormat formatter = formatCache.get();
		if (formatter == null) {
			synchronized (formatLock) {
				formatter = new SimpleDateFormat(pattern);
				formatter.setLenient(false);
				formatCache.set(formatter);
			}
		}
		// The pattern is re-applied on every call because one instance serves all patterns, so a
		// caller must finish with the returned formatter before requesting another on the same
		// thread.
		formatter.applyPattern(pattern);
		return formatter;
	}

	public static int daysDiff(Date date1, Date date2) {
		// Both dates are formatted with DateStyle.YYYY_MM_DD and parsed back, so only the fields
		// that pattern keeps affect the difference.
		Date d1 = parseDateWithStyle(formatAsDate(date1), DateStyle.YYYY_MM_DD);
		Date d2 = parseDateWithStyle(formatAsDate(date2), DateStyle.YYYY_MM_DD);
		int days = -1;
		if (d1 != null && d2 != null) {
			// The result is an absolute, truncated day count; -1 means a date could not be
			// round-tripped, for example because it was null.
			days = (int) (Math.abs(d1.getTime() - d2.getTime()) / (24 * 60 * 60 * 1000));
		}
		return days;
	}

	public static int getDayOfMonth(Date date) {
		return getCalendarField(date, Calendar.DAY_OF_MONTH);
	}

	/**
	 * Formats the timestamp and parses the text back with one pattern, dropping anything the
	 * pattern does not represent. Any exception returns the input unchanged.
	 */
	public static long normalizeMillis(long timestamp) {
		try {
			SimpleDateFormat formatter = getCachedFormatter(StringDecoder.decode(new byte[]{}, new byte[]{}));
			String dateStr = formatter.format(new Date(timestamp));
			return formatter.parse(dateStr).getTime();
		} catch (Exception e) {
			e.printStackTrace();
			return timestamp;
		}
	}

	public static int getSecond(Date date) {
		return getCalendarField(date, Calendar.SECOND);
	}

	public static String addMonthsToString(String dateString, int months) {
		return addFieldToString(dateString, Calendar.MONTH, months);
	}

	public static String convertToPattern(String dateString, String targetPattern) {
		return convertDatePattern(dateString, detectDateStyle(dateString), targetPattern);
	}

	public static String addSecondsToString(String dateString, int seconds) {
		return addFieldToString(dateString, Calendar.SECOND, seconds);
	}

	private static String addFieldToString(String dateString, int field, int amount) {
		DateStyle style = detectDateStyle(dateString);
		// The output is formatted in the style detected from the input, so it keeps the input's
		// layout; a failed parse passes null through addCalendarField and formatDate.
		return style != null ? formatDate(addCalendarField(parseDateWithStyle(dateString, style), field, amount), style) : null;
	}

	public static Date addMonths(Date date, int months) {
		return addCalendarField(date, Calendar.MONTH, months);
	}

	public static Date parseDateWithStyle(String dateString, DateStyle dateStyle) {
		return dateStyle != null ? parseWithPattern(dateString, dateStyle.getValue()) : null;
	}

	public static int parseMonth(String dateString) {
		return getMonth(parseDate(dateString));
	}

	public static Week parseWeekday(String dateString) {
		DateStyle style = detectDateStyle(dateString);
		return style != null ? getWeekday(parseDateWithStyle(dateString, style)) : null;
	}

	public static long millisToDays(long millis) {
		return millis / (1000 * 60 * 60 * 24);
	}

	/**
	 * Returns null for a null date or when formatting throws; the exception is only printed.
	 */
	public static String formatDateWithPattern(Date date, String pattern) {
		String result = null;
		try {
			if (date != null) {
				SimpleDateFormat formatter = getCachedFormatter(pattern);
				result = formatter.format(date);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public static String addMinutesToString(String dateString, int minutes) {
		return addFieldToString(dateString, Calendar.MINUTE, minutes);
	}

	public static Date addMinutes(Date date, int minutes) {
		return addCalendarField(date, Calendar.MINUTE, minutes);
	}

	public static Week getWeekday(Date date) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		Week week = null;
		// Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 maps
		// Sunday to 0 and Saturday to 6.
		switch (calendar.get(Calendar.DAY_OF_WEEK) - 1) {
			case 1:
				week = Week.MONDAY;
				break;
			case 2:
				week = Week.TUESDAY;
				break;
			case 3:
				week = Week.WEDNESDAY;
				break;
			case 4:
				week = Week.THURSDAY;
				break;
			case 5:
				week = Week.FRIDAY;
				break;
			case 6:
				week = Week.SATURDAY;
				break;
			case 0:
				week = Week.SUNDAY;
				break;
		}
		return week;
	}

	public static String formatAsDate(Date date) {
		return formatDate(date, DateStyle.YYYY_MM_DD);
	}

	public static String formatAsTime(Date date) {
		return formatDate(date, DateStyle.HH_MM_SS);
	}

	public static int parseYear(String dateString) {
		return getYear(parseDate(dateString));
	}

	/**
	 * True only if detectDateStyle finds a non-show-only style that parses the whole string.
	 */
	public static boolean isValidDate(String dateString) {
		boolean convertSuccess = true;
		if (dateString == null) {
			convertSuccess = false;
		} else if (detectDateStyle(dateString) == null) {
			convertSuccess = false;
		}
		return convertSuccess;
	}

	public static int daysBetweenStrings(String dateString1, String dateString2) {
		return daysDiff(parseDate(dateString1), parseDate(dateString2));
	}

	public static int parseDayOfMonth(String dateString) {
		return getDayOfMonth(parseDate(dateString));
	}

	public static Date addHours(Date date, int hours) {
		return addCalendarField(date, Calendar.HOUR_OF_DAY, hours);
	}

	public static String normalizeToTime(String dateString) {
		return reformatDate(dateString, DateStyle.HH_MM_SS);
	}

	private static Date addCalendarField(Date date, int field, int amount) {
		Date result = null;
		if (date != null) {
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(date);
			// Calendar.add carries into larger fields and clamps the day of month: adding one
			// month to 31 January gives the last day of February.
			calendar.add(field, amount);
			result = calendar.getTime();
		}
		return result;
	}

	public static String reformatString(String dateString, String sourcePattern, String targetPattern) {
		Date parsedDate = parseWithPattern(dateString, sourcePattern);
		return formatDateWithPattern(parsedDate, targetPattern);
	}

	public static String normalizeDate(String dateString, DateStyle targetStyle) {
		return reformatDate(dateString, targetStyle);
	}

	/**
	 * Tries every DateStyle not marked show-only against the string. Among the styles that parse
	 * it fully, it returns the one whose timestamp pickClosestTimestamp chooses. It returns null
	 * for a null input or when no style matches.
	 */
	public static DateStyle detectDateStyle(String dateString) {
		Map<Long, DateStyle> stylePatternMap = new HashMap<>();
		List<Long> timestampList = new ArrayList<>();

		for (DateStyle style : DateStyle.values()) {
			if (!style.isShowOnly()) {
				Date parsedDate = null;
				if (dateString != null) {
					try {
						// Parsing with a ParsePosition returns null on failure instead of
						// throwing, and the position's index records how far parsing got.
						ParsePosition position = new ParsePosition(0);
						SimpleDateFormat formatter = getCachedFormatter(style.getValue());
						Date date = formatter.parse(dateString, position);
						// Accepting only a full-length parse rejects styles that match just a
						// prefix of the string.
						if (position.getIndex() == dateString.length()) {
							parsedDate = date;
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				if (parsedDate != null) {
					timestampList.add(parsedDate.getTime());
					// The map is keyed by parsed time, so if two styles yield the same instant,
					// the later style in enum order replaces the earlier one.
					stylePatternMap.put(parsedDate.getTime(), style);
				}
			}
		}

		Date closestDate = pickClosestTimestamp(timestampList);

		return closestDate != null ? stylePatternMap.get(closestDate.getTime()) : null;
	}

	public static int getHour(Date date) {
		return getCalendarField(date, Calendar.HOUR_OF_DAY);
	}

	public static Date addSeconds(Date date, int seconds) {
		return addCalendarField(date, Calendar.SECOND, seconds);
	}

	public static String addDaysToString(String dateString, int days) {
		return addFieldToString(dateString, Calendar.DATE, days);
	}

	public static int parseSecond(String dateString) {
		return getSecond(parseDate(dateString));
	}

	public static String reformatDateToStyle(String dateString, String sourcePattern, DateStyle targetStyle) {
		return targetStyle != null ? reformatString(dateString, sourcePattern, targetStyle.getValue()) : null;
	}

	public static int getMonth(Date date) {
		// Calendar.MONTH counts January as 0, hence the +1.
		return getCalendarField(date, Calendar.MONTH) + 1;
	}

	/**
	 * Unlike detectDateStyle, this uses parse(String), which accepts text left over after a
	 * matched prefix. A ParseException or any other exception is printed and null is returned.
	 */
	public static Date parseWithPattern(String dateString, String pattern) {
		Date result = null;
		try {
			if (dateString != null) {
				SimpleDateFormat formatter = getCachedFormatter(pattern);
				result = formatter.parse(dateString);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public static Date addYears(Date date, int years) {
		return addCalendarField(date, Calendar.YEAR, years);
	}

	public static String addHoursToString(String dateString, int hours) {
		return addFieldToString(dateString, Calendar.HOUR_OF_DAY, hours);
	}
}
