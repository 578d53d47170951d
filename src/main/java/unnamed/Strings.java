/*
 * Holds string values that are built once, while the class is being initialised, each by calling
 * StringDecoder.decode on a pair of byte arrays. The textConst fields are final. The textVar
 * fields are public and not final, so any code can replace them, and every later reader sees the
 * new value. The nested Keys interface groups two more decoded values and is initialised on its
 * own. Because every value comes from a static initialiser, the first use of Strings runs all of
 * its decodes in declaration order. An exception from any of them fails class initialisation, and
 * later accesses then throw NoClassDefFoundError.
 */
package unnamed;

public class Strings {
    /**
     * Not a compile-time constant, since the initialiser is a method call: other classes read this
     * field at run time instead of inlining a literal, so changing it needs no recompile of its
     * users.
     */
    public static final String textConst01 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textConst02 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textConst03 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textConst04 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textConst05 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textConst06 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textConst07 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textConst08 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textConst09 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textConst10 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textConst11 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textConst12 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textConst13 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textConst14 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textConst15 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textConst16 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textConst17 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textConst18 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textConst19 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textConst20 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textConst21 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textConst22 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textConst23 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textConst24 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textConst25 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textConst26 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textConst27 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textConst28 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textConst29 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textConst30 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textConst31 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textConst32 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textConst33 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textConst34 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textConst35 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textConst36 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textConst37 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textConst38 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textConst39 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textConst40 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textConst41 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textConst42 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textConst43 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textConst44 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textConst45 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textConst46 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textConst47 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textConst48 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textConst49 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textConst50 = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Last of the 51 final values; any constant added here joins the same static decode pass,
     * after the ones above it.
     */
    public static final String textConst51 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Unlike the constants, these 11 fields are not final; an assignment anywhere replaces the
     * value for every later reader, and it is lost on the next process start, which decodes
     * afresh.
     */
    public static String textVar01 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String textVar02 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String textVar03 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String textVar04 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String textVar05 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String textVar06 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String textVar07 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String textVar08 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String textVar09 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String textVar10 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String textVar11 = StringDecoder.decode(new byte[]{}, new byte[]{});


    /**
     * Keys is initialised separately from Strings: reading Keys.keyPrimary runs only these two
     * decodes, not the 62 in the outer class, and a failure in one set does not block the other.
     */
    public interface Keys {
        /**
         * Fields of an interface are public static final in any case; keyPrimary is decoded before
         * keySecondary, following their order in the interface's initialiser.
         */
        public static final String keyPrimary = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String keySecondary = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
