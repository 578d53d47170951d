/*
 * Holds SDK-wide constants: a debug switch, a version code and three key strings.
 */
package unnamed;

public final class SdkConstants2 {

    /**
     * 如果要正式发布SDK，DEBUG变量应该设置为false
     */
    public static final boolean DEBUG = false;
    /**
     * sdk版本号
     */
    public static final int VERSION_CODE = 1000200;

    /**
     * The three keys are computed by StringDecoder when the class loads, so they are not
     * compile-time constants and are never inlined into callers.
     */
    public static final String KEY_PRIMARY = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String KEY_SECONDARY = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static final String KEY_TERTIARY = StringDecoder.decode(new byte[]{},
            new byte[]{});
}
