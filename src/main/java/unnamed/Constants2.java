/*
 * Holds a debug switch fixed to false and two text constants, decoded once when the class is
 * initialized.
 */
package unnamed;

public final class Constants2 {

    public static final boolean DEBUG = false;
    public static final String PRIMARY_TEXT = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String SECONDARY_TEXT = StringDecoder.decode(new byte[]{}, new byte[]{});
}
