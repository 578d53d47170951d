package unnamed

public class StringKeys2 {

    public class Modes {
        companion object {
            public const val MODE_A: Int = 1
            public const val MODE_B: Int = 2
        }
    }

    companion object {
        @JvmField
        public val DEFAULT_NAME: String = StringCipher.decrypt(byteArrayOf(), byteArrayOf())
    }

    class PreferenceKeys {

        companion object {
            @JvmField public val KEY_01: String = StringCipher.decrypt(byteArrayOf(), byteArrayOf())
            @JvmField public val KEY_02: String = StringCipher.decrypt(byteArrayOf(), byteArrayOf())
            @JvmField public val KEY_03: String = StringCipher.decrypt(byteArrayOf(), byteArrayOf())
            @JvmField public val KEY_04: String = StringCipher.decrypt(byteArrayOf(), byteArrayOf())
            @JvmField public val KEY_05: String = StringCipher.decrypt(byteArrayOf(), byteArrayOf())
            @JvmField public val KEY_06: String = StringCipher.decrypt(byteArrayOf(), byteArrayOf())
            @JvmField public val KEY_07: String = StringCipher.decrypt(byteArrayOf(), byteArrayOf())
            @JvmField public val KEY_08: String = StringCipher.decrypt(byteArrayOf(), byteArrayOf())
            @JvmField public val KEY_09: String = StringCipher.decrypt(byteArrayOf(), byteArrayOf())
            @JvmField public val KEY_10: String = StringCipher.decrypt(byteArrayOf(), byteArrayOf())
            @JvmField public val KEY_11: String = StringCipher.decrypt(byteArrayOf(), byteArrayOf())
            @JvmField public val KEY_12: String = StringCipher.decrypt(byteArrayOf(), byteArrayOf())
            @JvmField public val KEY_13: String = StringCipher.decrypt(byteArrayOf(), byteArrayOf())
            @JvmField public val KEY_14: String = StringCipher.decrypt(byteArrayOf(), byteArrayOf())
            @JvmField public val KEY_15: String = StringCipher.decrypt(byteArrayOf(), byteArrayOf())
            @JvmField public val KEY_16: String = StringCipher.decrypt(byteArrayOf(), byteArrayOf())
            @JvmField public val KEY_17: String = StringCipher.decrypt(byteArrayOf(), byteArrayOf())
            @JvmField public val KEY_18: String = StringCipher.decrypt(byteArrayOf(), byteArrayOf())
            @JvmField public val KEY_19: String = StringCipher.decrypt(byteArrayOf(), byteArrayOf())
            @JvmField public val KEY_20: String = StringCipher.decrypt(byteArrayOf(), byteArrayOf())
            @JvmField public val KEY_21: String = StringCipher.decrypt(byteArrayOf(), byteArrayOf())
            @JvmField public val KEY_22: String = StringCipher.decrypt(byteArrayOf(), byteArrayOf())
            @JvmField public val KEY_23: String = StringCipher.decrypt(byteArrayOf(), byteArrayOf())
            @JvmField public val KEY_24: String = StringCipher.decrypt(byteArrayOf(), byteArrayOf())
            @JvmField public val KEY_25: String = StringCipher.decrypt(byteArrayOf(), byteArrayOf())
            @JvmField public val KEY_26: String = StringCipher.decrypt(byteArrayOf(), byteArrayOf())
            @JvmField public val KEY_27: String = StringCipher.decrypt(byteArrayOf(), byteArrayOf())
            @JvmField public val KEY_28: String = StringCipher.decrypt(byteArrayOf(), byteArrayOf())
            @JvmField public val KEY_29: String = StringCipher.decrypt(byteArrayOf(), byteArrayOf())
            @JvmField public val KEY_30: String = StringCipher.decrypt(byteArrayOf(), byteArrayOf())
            @JvmField public val KEY_31: String = StringCipher.decrypt(byteArrayOf(), byteArrayOf())
        }
    }

}
