/*
 * Holds a false flag and two strings that StringDecoder produces when the class is first
 * initialized.
 */
package unnamed;

public final class NetworkConstants {

    public static final boolean ENABLED = false;

    public static final String PRIMARY_VALUE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String SECONDARY_VALUE = StringDecoder.decode(new byte[]{}, new byte[]{});
}
