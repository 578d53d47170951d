/*
 * Holds fixed settings as compile-time constants: a debug flag that is off, a numeric platform id,
 * and three strings produced by StringDecoder when the class loads.
 */
package unnamed;

public final class AppConstants4 {
    public static final boolean DEBUG = false;

    public static final int PLATFORM_ID = 30014;

    public static final String SERVER_ADDRESS = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String CHANNEL = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ENDPOINT_ADDRESS = StringDecoder.decode(new byte[]{}, new byte[]{});
}
