/*
 * Holds one text constant that StringDecoder decodes once at companion initialization.
 */
package unnamed

class ConstantsD {

    companion object {
        @JvmField
        val firstText = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
