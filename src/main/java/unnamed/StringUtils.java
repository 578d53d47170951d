/*
 * Maps null to the empty string, and other values pass through unchanged.
 */
package unnamed;

public class StringUtils {
    public static String nullToEmpty(String value) {
        return null == value ? "" : value;
    }
}
