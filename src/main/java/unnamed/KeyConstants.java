/*
 * Holds twenty-eight lookup key strings as static final fields, each produced by
 * StringDecoder.decode when the class is first initialized. Because the values are computed at run
 * time rather than written as literals, they are not compile-time constants, so they cannot be
 * used where Java requires a constant expression, such as a switch case label. An exception thrown
 * inside StringDecoder.decode during this initialization would surface as an
 * ExceptionInInitializerError on the first use of KeyConstants.
 */
package unnamed;

/**
 * key 混淆
 */
public class KeyConstants {

    /**
     * Each field is assigned once, in declaration order, during class initialization, and because
     * it is final it cannot be reassigned afterwards; the number in the name is the only thing
     * that tells the keys apart here.
     */
    public static final String lookupKey01 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String lookupKey02 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String lookupKey03 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String lookupKey04 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String lookupKey05 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String lookupKey06 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String lookupKey07 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String lookupKey08 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String lookupKey09 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String lookupKey10 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String lookupKey11 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String lookupKey12 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String lookupKey13 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String lookupKey14 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String lookupKey15 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String lookupKey16 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String lookupKey17 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String lookupKey18 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String lookupKey19 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String lookupKey20 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String lookupKey21 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String lookupKey22 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String lookupKey23 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String lookupKey24 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String lookupKey25 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String lookupKey26 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String lookupKey27 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String lookupKey28 = StringDecoder.decode(new byte[]{}, new byte[]{});

}
