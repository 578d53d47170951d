/*
 * Runnable that sends one analytics event carrying a timestamp and an event type. run skips the
 * report when the timestamp is negative. Otherwise reportEvent packs both values into a
 * JSONObject, logs them through AppLogger and hands the object to the EventTracker2 singleton.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportTask implements Runnable {
    private final long timestamp;

    private final int eventType;

    /**
     * Both values are stored unchecked; the timestamp is only tested when run executes.
     */
    public ReportTask(long startTimestamp, int eventType) {
        this.timestamp = startTimestamp;
        this.eventType = eventType;
    }


    private void reportEvent() {
        long startTime = System.currentTimeMillis();
        JSONObject myReportedData = new JSONObject();
        try {
            // These put calls share the try block with the log and report calls, so a
            // JSONException skips logging and sending and only prints the stack trace.
            myReportedData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (timestamp));
            myReportedData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventType);
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (timestamp) + StringDecoder.decode(new byte[]{}, new byte[]{}) + (eventType));
            EventTracker2.getInstance().reportEventWithData(StringDecoder.decode(new byte[]{}, new byte[]{}), myReportedData);
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1705304458705L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void run() {
        long startTime = System.currentTimeMillis();
        // A negative timestamp such as -1 is dropped without reporting, while 0 is still sent.
        if (this.timestamp >= 0) {
            reportEvent();
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1705304458705L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
