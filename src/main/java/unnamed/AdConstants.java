/*
 * Ad-module constants: a build code, three keys decoded from byte arrays when the class
 * initialises, and a debug flag fixed at false.
 */
package unnamed;

/**
 * 广告模块的常量
 *
 */
public final class AdConstants {

    public static final int SDK_BUILD_CODE = 30002;

    public static final String KEY_PRIMARY = StringDecoder.decode(new byte[] {}, new byte[] {});

    public static final String KEY_SECONDARY = StringDecoder.decode(new byte[] {}, new byte[] {});

    public static final String KEY_TERTIARY = StringDecoder.decode(new byte[] {}, new byte[] {});

    public static final boolean DEBUG_ENABLED = false;

}
