/*
 * Holds two text constants, each decoded once by StringDecoder when the companion initializes.
 */
package unnamed

class ConstantsA {

    companion object {
        @JvmField
        val firstText = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val secondText = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
