/*
 * Holds three text constants decoded in declaration order at companion initialization, each
 * exposed to Java as a static field.
 */
package unnamed

class ConstantsE {

    companion object {
        @JvmField
        val firstText = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val secondText = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val thirdText = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
