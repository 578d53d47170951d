/*
 * Holds a debug flag plus a preference name and key, both decoded when the class is initialized.
 */
package unnamed;

public final class AppConstants7 {
    public static final boolean DEBUG = false;
    public static final String PREF_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PREF_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
}
