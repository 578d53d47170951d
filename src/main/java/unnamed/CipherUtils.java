/*
 * Wraps a pair of Convert calls that encode and decode string values. Null or empty input becomes
 * an empty string before Convert is reached, and any exception thrown by Convert passes through to
 * the caller.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.convert.Convert;

public class CipherUtils {

    /**
     * Null or empty input returns an empty string without calling Convert.aDe1; any other input
     * returns whatever aDe1 produces.
     */
    public static String decryptValue(String encodeValue) throws Exception {
        long startTime = System.currentTimeMillis();
        
        if (TextUtils.isEmpty(encodeValue)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304459282L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        String __result = Convert.aDe1(encodeValue);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459282L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    /**
     * Mirrors decryptValue with Convert.aEn1, so empty input gives empty output in both
     * directions.
     */
    public static String encryptValue(String srcValue) throws Exception {
        long startTime = System.currentTimeMillis();
        
        if (TextUtils.isEmpty(srcValue)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304459282L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        String __result = Convert.aEn1(srcValue);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459282L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

}
