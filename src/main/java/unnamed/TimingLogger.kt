package unnamed

object TimingLogger {

    private var lastTickMillis: Long = 0
    private var callCount: Int = 1

    @JvmField
    val label = decodeString(byteArrayOf(), byteArrayOf())

    fun logElapsed(sampleName: String) {
        val currentSystemTime = System.currentTimeMillis()
        if (lastTickMillis == 0L) {
            lastTickMillis = currentSystemTime
            val str = sampleName + decodeString(byteArrayOf(), byteArrayOf())

        } else {
            callCount++
            val str = decodeString(byteArrayOf(), byteArrayOf()) + callCount + "," + sampleName + decodeString(
                byteArrayOf(),
                byteArrayOf()
            ) + (currentSystemTime - lastTickMillis)
        }
        lastTickMillis = currentSystemTime
    }
}
