/*
 * Derives small numeric codes from the trailing hex characters of a device id and matches them
 * back. buildCode joins a check value taken from the last character with a band number taken from
 * the last three characters read as a hex value. findMatchingHex reverses such a code by searching
 * the band for a number whose last hex digit gives the same check value. containsCurrentCode tests
 * whether this device's check value is one of a code's tokens. Bad input yields fallbacks such as
 * 1, 777, -1, an empty string or false instead of exceptions.
 */
package unnamed;

import android.text.TextUtils;

public class CodeUtils {

    public static final int INVALID_VALUE = -1;

    /**
     * 由最后三个字符组成的十六进制数按41一段计算区间序号（从1开始）
     */
    public static int computeChecksum(String deviceId) {
        try {
            // Example: an id ending in "abc" gives 10*256 + 11*16 + 12 = 2748, and 2748/41 + 1 =
            // 68; the largest value 4095 gives 100, and ids shorter than three characters get band
            // 1.
            if (!TextUtils.isEmpty(deviceId) && deviceId.length() >= 3) {
                char c = deviceId.charAt(deviceId.length() - 3);
                char c1 = deviceId.charAt(deviceId.length() - 2);
                char c2 = deviceId.charAt(deviceId.length() - 1);
                int a = charToDigitMod16(c) * 256;
                int b = charToDigitMod16(c1) * 16;
                int total = a + b + charToDigitMod16(c2);
                return total / 41 + 1;
            }
            return 1;
        } catch (Exception e) {
            return 1;
        }
    }

    /**
     * 取本机设备id最后一个字符的校验值（1到8），取不到时返回-1
     */
    public static int getCurrentCheckValue() {
        // Unlike getCheckDigit, a missing id yields INVALID_VALUE (-1), which no character can
        // produce.
        String deviceId = DeviceInfoCollector.getDeviceId(SdkCore.getApplication());
        if (TextUtils.isEmpty(deviceId) || deviceId.length() < 1) {
            return INVALID_VALUE;
        }
        final char target = deviceId.charAt(deviceId.length() - 1);
        return charToDigitMod8(target);
    }

    public static int charToDigitMod8(char c) {
        // Lowercase a to f become 10 to 15, and digits keep their char code, which mod 8 still
        // equals the digit for 0 to 7. So '0' gives 1, '7' gives 8, 'a' gives 3 and 'f' gives 8,
        // and the result is always 1 to 8.
        if (c >= 'a') {
            c -= 87;
        }
        try {
            return 1 + c % 8;
        } catch (Exception e) {
            return 1;
        }
    }

    public static int charToDigitMod16(char c) {
        // '0' to '9' map to 0 to 9 through char code mod 16, and lowercase a to f map to 10 to 15;
        // uppercase letters are not shifted, so 'A' gives 1.
        if (c >= 'a') {
            c -= 87;
        }
        try {
            return c % 16;
        } catch (Exception e) {
            return 1;
        }
    }

    /**
     * 由校验值和区间序号拼成的字段
     */
    public static String buildCode(String deviceId) {
        // For an empty id this yields 777 and band 1 around the separator, since the two helpers
        // fall back independently.
        return getCheckDigit(deviceId) + StringDecoder.decode(new byte[]{}, new byte[]{}) + computeChecksum(deviceId);
    }

    /**
     * 获取机器码最后一位的check数字
     *
     * @param deviceId 设备id
     * @return 检验值 1到8，为空时返回777
     */
    public static int getCheckDigit(String deviceId) {
        if (TextUtils.isEmpty(deviceId) || deviceId.length() < 1) {
            return 777;
        }
        final char target = deviceId.charAt(deviceId.length() - 1);
        return charToDigitMod8(target);
    }

    /**
     * 在给定区间内找出末位校验值与给定校验值相同的十六进制数
     *
     * @param checkDigit 校验值与区间序号拼成的字段
     * @return 当前时间戳加上找到的十六进制数，找不到或解析失败时返回空串
     */
    public static String findMatchingHex(String checkDigit) {
        String result = "";
        try {
            // Two parts are needed; a missing second part or a non-numeric one throws, and the
            // catch returns the empty string.
            String[] parts = checkDigit.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 将得到的两个字符串转成整数
            int num1 = Integer.parseInt(parts[0]);
            int num2 = Integer.parseInt(parts[1]);
            int p1 = num2 - 1;
            // 计算区间范围
            int min = p1 * 41;
            // Band n covers (n-1)*41 up to (n-1)*41+40. Example: code "3" with band 1 scans 0 to
            // 40; "0" gives 1, "1" gives 2, "2" gives 3, so the timestamp followed by "2" is
            // returned.
            int max = min + 41 - 1;
            // 遍历这个范围中的每个数字
            for (int hex = min; hex <= max; hex++) {
                // 将当前数字转换为十六进制字符串
                String hexStr = Integer.toHexString(hex);
                // 取出十六进制字符串的最后一位，计算其校验值
                char lastHexChar = hexStr.charAt(hexStr.length() - 1);
                int lastHexInt = charToDigitMod8(lastHexChar);
                // 如果校验值与num1相等，则返回这个数字
                if (lastHexInt == num1) {
                    return System.currentTimeMillis() + hexStr;
                }
            }
            return result;
        } catch (Exception e) {
            return result;
        }
    }

    /**
     * 判断给定的字段中是否包含本机设备的校验值
     *
     * @return true 包含，false 不包含
     */
    public static boolean containsCurrentCode(String code) {
        if (TextUtils.isEmpty(code)) {
            return false;
        }
        // The check value is compared as text, so tokens must be plain digits like "5"; with no
        // device id the value -1 matches only a literal "-1" token.
        String selfCode = String.valueOf(getCurrentCheckValue());
        try {
            String[] strings = code.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (String str : strings) {
                if (selfCode.equals(str)) return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }
}
