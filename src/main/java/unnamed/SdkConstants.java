/*
 * Holds SDK-wide constants: a debug flag, an integer version code, and three strings decoded by
 * StringDecoder when the class initializes.
 */
package unnamed;

public final class SdkConstants {

    public static final boolean DEBUG = false;

    /**
     * 版本号
     */
    public static final int VERSION_CODE = 5010200;

    public static final String CONFIG_STRING_ONE = StringDecoder.decode(new byte[] {}, new byte[] {});

    public static final String CONFIG_STRING_TWO = StringDecoder.decode(new byte[] {}, new byte[] {});

    public static final String CONFIG_STRING_THREE = StringDecoder.decode(new byte[] {}, new byte[] {});

}
