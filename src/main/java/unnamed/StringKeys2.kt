/*
 * Holds shared constants: two integer modes, a default name and thirty-one preference keys,
 * grouped in nested classes and companion objects. The integers are compile-time constants. The
 * strings are computed by StringDecoder.decode when their companion object is initialized.
 */
package unnamed

public class StringKeys2 {

    /**
     * MODE_A and MODE_B are const, so their values are inlined into the code that reads them, and
     * every module that uses them must be rebuilt after a change.
     */
    public class Modes {
        companion object {
            public const val MODE_A: Int = 1
            public const val MODE_B: Int = 2
        }
    }

    companion object {
        @JvmField
        public val DEFAULT_NAME: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * Java reads these as StringKeys2.PreferenceKeys.KEY_01 and so on. Each value is produced
     * once, in declaration order, when this companion object is first used.
     */
    class PreferenceKeys {

        companion object {
            /**
             * Renaming a field changes only the symbol that callers reference. The string value
             * comes from the decode call and does not change with the name.
             */
            @JvmField public val KEY_01: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField public val KEY_02: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField public val KEY_03: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField public val KEY_04: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField public val KEY_05: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField public val KEY_06: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField public val KEY_07: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField public val KEY_08: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField public val KEY_09: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField public val KEY_10: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField public val KEY_11: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField public val KEY_12: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField public val KEY_13: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField public val KEY_14: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField public val KEY_15: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField public val KEY_16: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField public val KEY_17: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField public val KEY_18: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField public val KEY_19: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField public val KEY_20: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField public val KEY_21: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField public val KEY_22: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField public val KEY_23: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField public val KEY_24: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField public val KEY_25: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField public val KEY_26: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField public val KEY_27: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField public val KEY_28: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField public val KEY_29: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField public val KEY_30: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            /**
             * A key added after this line is initialized with the others, in declaration order.
             */
            @JvmField public val KEY_31: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }

}
