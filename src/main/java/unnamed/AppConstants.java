/*
 * Holds app-wide constants: a debug flag fixed at false, a numeric version code, and three
 * configuration strings that StringDecoder computes once when the class is first initialized.
 */
package unnamed;

public final class AppConstants {
    // 调试开关
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 3020000;
    public static final String CONFIG_TEXT_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONFIG_TEXT_2 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONFIG_TEXT_3 = StringDecoder.decode(new byte[]{}, new byte[]{});
}
