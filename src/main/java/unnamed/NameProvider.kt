/*
 * Exposes one decoded name; without @JvmField, Java reads it through the companion's getter.
 */
package unnamed

class NameProvider {

    companion object {
        val name = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
