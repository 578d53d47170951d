/*
 * Holds one text constant, decoded once by StringDecoder at companion initialization.
 */
package unnamed

class ConstantsC {

    companion object {
        @JvmField
        val firstText = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
