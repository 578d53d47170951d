/*
 * Holds mutable channel settings, defaulting to enabled with count 1; only title is non-null.
 */
package unnamed

class ChannelConfig {
    var enabled: Boolean = true
    var count: Int = 1
    var title: String = ""
    var subtitle: String? = ""
    var summary: String? = ""
    var footer: String? = ""
    var description: String? = ""
}
