/*
 * Builds JSON analytics events and hands each to SensorsTracker.trackEvent. Every public method
 * makes an event name and passes it, with a numeric type code, to buildEvent. buildEvent puts the
 * name, the type and EventTracker.isFlagEnabled() into a JSONObject. reportLaunch, reportTagged
 * and reportEvent each guard on their own AtomicBoolean, so each sends at most once per process.
 * The other methods send on every call.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean

import org.json.JSONException
import org.json.JSONObject

object AnalyticsReporter {

    // Guards for the reports that are sent at most once per process
    private val launchSent = AtomicBoolean(false)
    private val resumeSent = AtomicBoolean(false)
    private val pauseSent = AtomicBoolean(false)
    private val stopSent = AtomicBoolean(false)

    /**
     * A JSONException is printed and swallowed, so the caller still gets an event holding whatever
     * fields were put before the failure.
     */
    private fun buildEvent(name: String, type: Int): JSONObject {
        val event = JSONObject()
        try {
            event.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), name)
            event.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), type)
            event.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), EventTracker.isFlagEnabled())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return event
    }

    fun reportLaunch() {
        // compareAndSet lets only the first caller, even among concurrent ones, flip the flag and
        // send; later calls do nothing.
        if (launchSent.compareAndSet(false, true)) {
            val event = buildEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1)
            SensorsTracker.trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), event)
        }
    }

    fun reportDetailed(value: Int, flag1: Boolean, flag2: Boolean, flag3: Boolean) {
        // For flags true, false, true the suffix is "true_false_true". It is appended after the
        // value and a decoded text.
        val suffix = flag1.toString() + "_" + flag2.toString() + "_" + flag3.toString()
        val event = buildEvent(value.toString() + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + suffix, 6)
        SensorsTracker.trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), event)
    }

    fun reportStatus(status: Int, flag: Boolean) {
        // The event name joins the status, a decoded text, and one of two decoded texts chosen by
        // flag.
        val eventName = status.toString() + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + if (flag) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val event = buildEvent(eventName, 4)
        SensorsTracker.trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), event)
    }

    fun reportValue(value: Int) {
        // String plus Int appends the decimal form, so value 42 ends the name with "42".
        val event = buildEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + value, 5)
        SensorsTracker.trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), event)
    }

    fun reportTagged(tag: String) {
        // pauseSent is separate from resumeSent in reportEvent, so this and reportEvent can each
        // send once.
        if (pauseSent.compareAndSet(false, true)) {
            val event = buildEvent(tag, 3)
            SensorsTracker.trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), event)
        }
    }

    fun reportEvent(eventName: String) {
        if (resumeSent.compareAndSet(false, true)) {
            val event = buildEvent(eventName, 2)
            SensorsTracker.trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), event)
        }
    }
}
