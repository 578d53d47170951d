/*
 * Holds constants: a debug flag set to false, three configuration strings produced by
 * StringDecoder when the class initializes, and a numeric application id.
 */
package unnamed;

public final class AppConstants3 {
    public static final boolean DEBUG = false;
    public static final String CONFIG_VALUE_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONFIG_VALUE_2 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONFIG_VALUE_3 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final int APP_ID = 30014;
}
