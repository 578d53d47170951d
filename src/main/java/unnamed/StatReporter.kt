/*
 * Uploads a progress value through StatisticNetModel only when it exceeds the last value uploaded
 * successfully, keeping that value in the default MMKV store under KEY_RETRY_COUNT. report checks
 * against loadCount, which reads storage once and then serves the in-memory copy. A successful
 * upload calls saveCount, updating memory and storage together. A failure leaves the stored value
 * unchanged, so the same value can be sent again.
 */
package unnamed

import com.android.volley.VolleyError
import com.syvetor.basis.statistics.StatisticNetModel
import com.tencent.mmkv.MMKV
import org.json.JSONObject

object StatReporter {

    /**
     * With nothing stored the threshold stays -5, so report(CODE_EMPTY) is still uploaded because
     * -4 > -5.
     */
    const val CODE_PENDING = -1
    const val CODE_ERROR = -2
    const val CODE_UNKNOWN = -3
    const val CODE_EMPTY = -4

    @JvmField
    val PREFS_NAME: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val KEY_RETRY_COUNT: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    // -5 marks a value that has not been read from storage yet
    private var cachedCount: Int = -5

    private fun loadCount(): Int {
        if (cachedCount == -5) {
            val prefs = MMKV.defaultMMKV()
            // A missing store or key keeps -5, so storage is read again on the next call.
            cachedCount = prefs?.getInt(KEY_RETRY_COUNT, -5) ?: -5
        }
        return cachedCount
    }

    private fun onSuccess(pendingCode: Int, response: JSONObject) {
        val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + pendingCode
        // Raising the threshold here makes later calls with this value or lower return early.
        saveCount(pendingCode)
    }

    private fun onError(pendingCode: Int, error: VolleyError) {
        val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + pendingCode
    }

    private fun saveCount(value: Int) {
        cachedCount = value
        MMKV.defaultMMKV()?.putInt(KEY_RETRY_COUNT, value)
        val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + value
    }

    fun report(statusCode: Int) {
        val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + statusCode +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + loadCount()

        // Only values above the last stored one are sent
        if (statusCode <= loadCount()) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            return
        }

        // An exception thrown while starting the upload is caught and printed, and the stored
        // value stays as it was.
        try {
            StatisticNetModel.getInstance().uploadProgress(
                statusCode,
                { response -> onSuccess(statusCode, response) },
                { error -> onError(statusCode, error) }
            )
        } catch (e: Exception) {
            e.printStackTrace()
            val errorMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e
        }
    }
}
