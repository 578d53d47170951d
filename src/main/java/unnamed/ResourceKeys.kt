/*
 * Holds one decoded key, exposed to Java as a static field.
 */
package unnamed

object ResourceKeys {

    @JvmField
    val KEY_NAME: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
}
