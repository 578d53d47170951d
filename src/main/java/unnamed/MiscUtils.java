/*
 * Stateless static helpers; fillToWidth depends on intDigitCount to decide whether a number fits
 * its width.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.Closeable;
import java.io.IOException;
import java.util.Locale;

/**
 * 通用工具方法合集。
 */
public class MiscUtils {

    /**
     * Null is ignored, and an IOException from close is printed and swallowed, so callers cannot
     * tell whether closing failed.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Counts decimal digits as log10 plus one, truncated: 999 gives 2.9996… + 1, so 3, and 1000
     * gives exactly 4. Zero and negatives return 0.
     */
    public static int longDigitCount(long value) {
        if (value <= 0) {
            return 0;
        }
        return (int) (Math.log10(value) + 1.0d);
    }

    public static boolean equalsNullSafe(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    public static boolean isNullOrEmpty(@Nullable CharSequence cs) {
        return cs == null || cs.length() == 0;
    }

    public static String formatDouble(double d) {
        return String.format(Locale.CHINESE, StringDecoder.decode(new byte[]{}, new byte[]{}), d);
    }

    /**
     * If num has more digits than width, this returns width copies of one decoded piece plus a
     * second piece instead of the number. Zero and negatives count as 0 digits, so with a
     * non-negative width they come back as plain text.
     */
    public static String fillToWidth(int num, int width) {
        int d = intDigitCount(num);
        if (d > width) {
            StringBuilder builder = new StringBuilder();
            for (int i = 1; i <= width; i++) {
                builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return builder.append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString();
        } else {
            return String.valueOf(num);
        }
    }

    public static String formatFloat(float f) {
        return String.format(Locale.CHINESE, StringDecoder.decode(new byte[]{}, new byte[]{}), f);
    }

    public static int intDigitCount(int i) {
        if (i <= 0) {
            return 0;
        }
        return (int) (Math.log10(i) + 1.0d);
    }

    /**
     * If min exceeds max, values below min give min and all others give max.
     */
    public static int clampInt(int val, int min, int max) {
        return val < min ? min : (val > max ? max : val);
    }

    public static float clampFloat(float val, float min, float max) {
        return val < min ? min : (val > max ? max : val);
    }
}
