/*
 * Holds shared constant values: a disabled debug flag, a numeric version code, and three strings
 * that StringDecoder.decode produces when the class initializes.
 */
package unnamed;

public final class CacheConstants
{
    public static final boolean DEBUG = false;

    public static final int VERSION_CODE = 30014;

    public static final String DECODED_STRING_A = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String DECODED_STRING_B = StringDecoder.decode(new byte[]{},
        new byte[]{});

    public static final String DECODED_STRING_C = StringDecoder.decode(new byte[]{},
        new byte[]{});
}
