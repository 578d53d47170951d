/*
 * Holds compile-time flags and a version code, plus three string keys that StringDecoder produces
 * when the class is initialized.
 */
package unnamed;

public final class AdConstants5 {
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 30002;
    public static final String KEY_AD_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_AD_TYPE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_AD_SOURCE = StringDecoder.decode(new byte[]{}, new byte[]{});
}
