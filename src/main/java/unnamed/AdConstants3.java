/*
 * Holds shared constants for ad handling: a set of string keys, each produced by
 * StringDecoder.decode when the class is first loaded, and a set of integer error codes. Nothing
 * here has behavior. Other classes read these static final fields directly, so every decode call
 * runs once during class initialization.
 */
package unnamed;

public class AdConstants3 {
    /**
     * Each key is computed by a method call rather than being a compile-time constant. Callers
     * therefore read the value at run time after class loading, and a change here is not inlined
     * into other compiled classes.
     */
    public static final String KEY_AD_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_AD_TYPE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_AD_SOURCE = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String KEY_AD_POSITION = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_AD_STATUS = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_AD_ERROR = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_AD_TIMEOUT = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String KEY_AD_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_AD_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_AD_LOAD = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_AD_CLOSE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_AD_REWARD = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_AD_CACHE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_AD_PRELOAD = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_AD_CONFIG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_AD_SWITCH = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_AD_EXPOSE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_AD_RESULT = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * The error codes are plain compile-time int constants whose values match the digits in their
     * names, with NEG500 holding minus 500. Being constant expressions, they are copied into any
     * class that uses them, so changing one requires recompiling its users.
     */
    public static final int ERROR_CODE_503 = 503;
    public static final int ERROR_CODE_506 = 506;
    public static final int ERROR_CODE_507 = 507;
    public static final int ERROR_CODE_701 = 701;
    public static final int ERROR_CODE_515 = 515;
    public static final int ERROR_CODE_NEG500 = -500;

}
