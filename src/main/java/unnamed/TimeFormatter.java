/*
 * Splits a millisecond span into whole days, hours, minutes and seconds and joins them with
 * decoded separators; formatDateDiff passes it date2 minus date1.
 */
package unnamed;

import java.util.Date;

public class TimeFormatter {
    private TimeFormatter(){}

    public static String formatMillis(long millis) {
        // Each unit is the remainder below the next larger unit, divided by its own size: 90061000
        // ms gives 1 day, 1 h, 1 min and 1 s. Negative spans give negative parts.
        long seconds = millis % 60000 / 1000;
        long minutes = millis % (60 * 60 * 1000) / (60 * 1000);
        long hours = millis % (24 * 60 * 60 * 1000) / (60 * 60 * 1000);
        long days = millis / (24 * 60 * 60 * 1000);

        return days + StringDecoder.decode(new byte[]{}, new byte[]{}) +
            hours + StringDecoder.decode(new byte[]{}, new byte[]{}) +
            minutes + StringDecoder.decode(new byte[]{}, new byte[]{}) +
            seconds + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String formatDateDiff(Date date1, Date date2) {
        return formatMillis(date2.getTime() - date1.getTime());
    }
}
