/*
 * Measures wall-clock time between successive logElapsed calls, keeping the previous timestamp and
 * a call count in singleton state.
 */
package unnamed

object TimingLogger {

    private var lastTickMillis: Long = 0
    private var callCount: Int = 1

    @JvmField
    val label = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    fun logElapsed(sampleName: String) {
        val currentSystemTime = System.currentTimeMillis()
        // A zero timestamp means no earlier call, so the first call only records the time.
        if (lastTickMillis == 0L) {
            lastTickMillis = currentSystemTime
            val str = sampleName + StringDecoder.decode(byteArrayOf(), byteArrayOf())

        } else {
            // The count starts at 1, so the second call reports 2; calls at 1000 and 1250 ms give
            // 250.
            callCount++
            val str = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + callCount + "," + sampleName + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + (currentSystemTime - lastTickMillis)
        }
        lastTickMillis = currentSystemTime
    }
}
