/*
 * Holds twenty-three shared string constants, each produced by a StringDecoder.decode call instead
 * of a literal. Because the values are not compile-time constants, callers do not inline them.
 * Reading any one of them initialises the interface and runs every decode once.
 */
package unnamed;

/**
 * 字符串常量
 *
 */
public interface StringConstants {
    /**
     * Interface fields are implicitly public static final, so tag behaves exactly like the
     * explicitly marked constants below.
     */
    String tag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * The numbers in these names give no hint of use, so find a constant's callers before changing
     * its value.
     */
    public static final String stringConstant01 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String stringConstant02 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String stringConstant03 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String stringConstant04 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String stringConstant05 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String stringConstant06 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String stringConstant07 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String stringConstant08 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String stringConstant09 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String stringConstant10 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String stringConstant11 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String stringConstant12 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String stringConstant13 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String stringConstant14 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String stringConstant15 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String stringConstant16 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String stringConstant17 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String stringConstant18 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String stringConstant19 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Values are computed in declaration order during interface initialisation, so an exception
     * from any decode here stops every constant in the interface from loading.
     */
    public static final String stringConstant20 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String stringConstant21 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String stringConstant22 = StringDecoder.decode(new byte[]{}, new byte[]{});
}
