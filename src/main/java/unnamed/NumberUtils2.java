/*
 * Small static numeric helpers: the maximum of an int array, a digit-only string check, rounding
 * to one decimal place, String.format wrappers and a file-size formatter that scales by 1024. Each
 * method is independent and keeps no state, so they can be called in any order.
 */
package unnamed;

import java.math.BigDecimal;

/**
 * 数值格式化
 *
 */
public class NumberUtils2 {

    /**
     * 取数组最大值
     */
    public static int maxOf(int[] array) {
        long startTime = System.currentTimeMillis();
        // Seeding with array[0] needs at least one element: an empty array throws
        // ArrayIndexOutOfBoundsException, and {3, 9, 4} yields 9.
        int max = array[0];
        for (int i : array) {
            if (i > max)
                max = i;
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1705304458697L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return max;
    }

    /**
     * 判断字符串是否是数字
     */
    public static boolean isNumeric(String str) {
        long startTime = System.currentTimeMillis();
        // Null is rejected up front so the loop never dereferences it.
        if (str == null) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1705304458697L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Every char must be a digit, so signs and points fail ("-1" and "1.5" are false), while
        // an empty string passes because the loop never runs; Character.isDigit also accepts
        // non-ASCII digits.
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isDigit(str.charAt(i))) {
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1705304458697L) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1705304458697L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * 四舍五入格式化成小数点后一位
     */
    public static double roundOneDecimal(double num) {
        long startTime = System.currentTimeMillis();
        // The constructor takes the double's exact binary value, so 0.25 rounds to 0.3 but 1.15,
        // stored just below, rounds to 1.1; NaN or infinity makes it throw NumberFormatException.
        BigDecimal bigDecimal = new BigDecimal(num);
        double result = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1705304458697L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String formatNumber(double num) {
        long startTime = System.currentTimeMillis();
        // String.format uses the default locale, so the decimal separator can differ between
        // devices.
        String formatValue = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), num);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1705304458697L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return formatValue;
    }

    public static String formatDecimal(double num) {
        long startTime = System.currentTimeMillis();
        // Same locale dependence as formatNumber, with its own pattern.
        String formatValue = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), num);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1705304458697L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return formatValue;
    }

    /**
     * Divides the size by 1024 until it drops below one step and appends the matching unit suffix.
     */
    public static String formatFileSize(double size, int newscale) {
        long startTime = System.currentTimeMillis();
        // First step: below 1024 the raw size is returned with its suffix and no rounding, e.g.
        // 500 gives "500.0" plus the suffix; any negative size also ends here.
        double result = size / 1024;
        if (result < 1) {
            String resultStr = size + StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1705304458697L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return resultStr;
        }

        // Each later step keeps the quotient in size and tries one more division, e.g. 1536
        // becomes 1.5, then 1.5/1024 is below 1, so with newscale 1 "1.5" is returned.
        size = result;
        result = result / 1024;
        if (result < 1) {
            // Building from Double.toString rounds the shortest decimal form of size, not its
            // binary expansion.
            BigDecimal bigDecimal = new BigDecimal(Double.toString(size));
            String resultStr = bigDecimal.setScale(newscale, BigDecimal.ROUND_HALF_UP).toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1705304458697L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return resultStr;
        }

        size = result;
        result = result / 1024;
        if (result < 1) {
            BigDecimal bigDecimal = new BigDecimal(Double.toString(size));
            String resultStr = bigDecimal.setScale(newscale, BigDecimal.ROUND_HALF_UP).toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1705304458697L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return resultStr;
        }

        size = result;
        result = result / 1024;
        if (result < 1) {
            BigDecimal bigDecimal = new BigDecimal(Double.toString(size));
            String resultStr = bigDecimal.setScale(newscale, BigDecimal.ROUND_HALF_UP).toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1705304458697L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return resultStr;
        }

        // After three divisions the remaining value is used whatever its magnitude, so every
        // larger size shares the last suffix; this branch builds the BigDecimal from the exact
        // binary value.
        size = result;
        BigDecimal bigDecimal = new BigDecimal(size);
        String resultStr = bigDecimal.setScale(newscale, BigDecimal.ROUND_HALF_UP).toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1705304458697L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resultStr;
    }

    public static String formatDouble(double num) {
        long startTime = System.currentTimeMillis();
        // Third format wrapper, also tied to the default locale.
        String result = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), num);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1705304458697L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
