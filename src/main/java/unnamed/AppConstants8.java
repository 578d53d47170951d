/*
 * Holds the app's static configuration values: two feature switches set to false, a ten-minute
 * duration, a count, two Integer values, many strings left null and nineteen strings produced by
 * StringDecoder.decode when the class is first initialized. The primitive constants are
 * compile-time constants, so they are copied into calling classes and changing one needs those
 * callers recompiled. The null strings, the decoded strings and the Integer values are not
 * compile-time constants, so callers read them from this class at run time.
 */
package unnamed;

public final class AppConstants8 {

    /**
     * Both boolean switches here are false compile-time constants, so code guarded by an if on
     * them can be left out when callers are compiled.
     */
    public static final boolean ENABLE_SECURE_FILE_LAUNCH = false;
    public static final String UNSET_TEXT_01 = null;
    public static final String UNSET_TEXT_02 = null;
    public static final String UNSET_TEXT_03 = null;
    public static final String UNSET_TEXT_04 = null;
    public static final String UNSET_TEXT_05 = null;
    public static final String UNSET_TEXT_06 = null;
    public static final String UNSET_TEXT_07 = null;
    public static final String UNSET_TEXT_08 = null;
    public static final String UNSET_TEXT_09 = null;
    public static final String UNSET_TEXT_10 = null;
    /**
     * 600000 ms is 10 × 60 × 1000, that is ten minutes.
     */
    public static final long TEN_MINUTES_MILLIS = 600000L;
    public static final String UNSET_TEXT_11 = null;
    public static final String UNSET_TEXT_12 = null;
    public static final String UNSET_TEXT_13 = null;
    public static final String UNSET_TEXT_14 = null;
    public static final String UNSET_TEXT_15 = null;
    public static final String UNSET_TEXT_16 = null;
    public static final String UNSET_TEXT_17 = null;
    public static final String UNSET_TEXT_18 = null;
    public static final String UNSET_TEXT_19 = null;
    public static final String UNSET_TEXT_20 = null;
    public static final String UNSET_TEXT_21 = null;
    public static final String UNSET_TEXT_22 = null;
    public static final String UNSET_TEXT_23 = null;
    public static final String UNSET_TEXT_24 = null;
    public static final String UNSET_TEXT_25 = null;
    public static final String UNSET_TEXT_26 = null;
    public static final String UNSET_TEXT_27 = null;
    public static final String UNSET_TEXT_28 = null;
    public static final String UNSET_TEXT_29 = null;
    public static final String UNSET_TEXT_30 = null;
    public static final String UNSET_TEXT_31 = null;
    public static final String UNSET_TEXT_32 = null;
    public static final String UNSET_TEXT_33 = null;
    public static final String UNSET_TEXT_34 = null;
    public static final String UNSET_TEXT_35 = null;
    public static final boolean IS_RESPONSE_VIEW_IMPLEMENTED = false;
    public static final String INFO_TEXT = null;
    public static final String UPDATED_TEXT = null;

    public static final int DEFAULT_COUNT = 100;
    /**
     * Each decode call runs once, during class initialization. If one throws, the first access to
     * this class fails with ExceptionInInitializerError and later accesses fail with
     * NoClassDefFoundError.
     */
    public static final String ENCODED_TEXT_01 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ENCODED_TEXT_02 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ENCODED_TEXT_03 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ENCODED_TEXT_04 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ENCODED_TEXT_05 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ENCODED_TEXT_06 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ENCODED_TEXT_07 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ENCODED_TEXT_08 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ENCODED_TEXT_09 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ENCODED_TEXT_10 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ENCODED_TEXT_11 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ENCODED_TEXT_12 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ENCODED_TEXT_13 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ENCODED_TEXT_14 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ENCODED_TEXT_15 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ENCODED_TEXT_16 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ENCODED_TEXT_17 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ENCODED_TEXT_18 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ENCODED_TEXT_19 = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Both values are autoboxed through Integer.valueOf. 2500000 and 411 lie outside the default
     * cached range of -128 to 127, so compare them with equals rather than ==.
     */
    public static final Integer DEFAULT_THRESHOLD = 2500000;
    public static final Integer DEFAULT_CODE = 411;

}
