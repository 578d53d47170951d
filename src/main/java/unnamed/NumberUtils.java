/*
 * Static helpers for integer maxima, digit checks, one-decimal rounding, and formatting numbers or
 * byte sizes with patterns and suffixes supplied by StringDecoder.
 */
package unnamed;

import java.math.BigDecimal;

/**
 * 数字工具
 *
 */
public class NumberUtils {
    public static int max(int[] arr) {
        // Starting from arr[0] means an empty array throws ArrayIndexOutOfBoundsException.
        int max = arr[0];
        for (int i : arr) {
            if (i > max) {
                max = i;
            }
        }
        return max;
    }

    public static boolean isDigits(String str) {
        if (str == null) {
            return false;
        }

        // An empty string skips the loop and returns true. Character.isDigit also accepts
        // non-ASCII Unicode digits.
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }

        return true;
    }

    public static double round(double value) {
        // new BigDecimal(double) uses the exact binary value, so round(0.15) gives 0.1, because
        // 0.15 is stored slightly below that value.
        return new BigDecimal(value).setScale(1, BigDecimal.ROUND_HALF_UP)
                .doubleValue();
    }

    public static String format(double value) {
        // String.format uses the default locale here, so the decimal separator can differ between
        // devices.
        return String.format(

                StringDecoder.decode(new byte[]{},new byte[]{}) ,
                value);
    }

    public static String formatDouble(double value) {
        return String.format(

                StringDecoder.decode(new byte[]{},new byte[]{}) ,
                value);
    }

    // Divides by 1024 until the value fits the unit and appends the unit suffix
    public static String formatSize(double value, int scale) {
        // Example with scale 1: 1536 gives kb 1.5 and mb below 1, so the result is "1.5" plus the
        // second branch's suffix. Any value under 1024, negatives included, is returned unscaled,
        // for example 512.0.
        double kb = value / 1024f;
        if (kb < 1) {
            return value +

                    StringDecoder.decode(new byte[]{},new byte[]{});
        }

        double mb = kb / 1024f;
        if (mb < 1) {
            // Going through Double.toString rounds the shortest decimal form, not the exact binary
            // expansion.
            return new BigDecimal(Double.toString(kb)).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString() +

                    StringDecoder.decode(new byte[]{},new byte[]{});
        }

        double gb = mb / 1024f;
        if (gb < 1) {
            return new BigDecimal(Double.toString(mb)).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString() +

                    StringDecoder.decode(new byte[]{},new byte[]{});
        }

        double tb = gb / 1024f;
        if (tb < 1) {
            return new BigDecimal(Double.toString(gb)).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString() +

                    StringDecoder.decode(new byte[]{},new byte[]{});
        }

        // Unlike the earlier branches, this one builds from the raw double, so the exact binary
        // value is what gets rounded.
        return new BigDecimal(tb).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString() +

                StringDecoder.decode(new byte[]{},new byte[]{});
    }

    public static String formatNumber(double value) {
        return String.format(

                StringDecoder.decode(new byte[]{},new byte[]{}) ,
                value);
    }
}
