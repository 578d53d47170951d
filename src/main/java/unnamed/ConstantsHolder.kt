/*
 * Exposes two decoded string keys as static fields to Java, computed once at class initialization.
 */
package unnamed

class ConstantsHolder {

    companion object {
        @JvmField
        val KEY_ONE: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val KEY_TWO: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
