/*
 * Converts a list of Stat records into one JSON payload and hands it to the Reporter given at
 * construction, timing each uploadStats call.
 */
package unnamed;

import android.os.SystemClock;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.List;

import org.json.JSONObject;

/**
 * 数据发送者
 */
public final class StatReporter2 {

    private final Reporter sender;
    /**
     * Elapsed-realtime reading taken once at construction and passed with every list to
     * statsToJson.
     */
    private final long startRealtime;

    public StatReporter2(Reporter sender) {
        this.sender = sender;
        this.startRealtime = SystemClock.elapsedRealtime();
    }

    /**
     * 格式化统计数据，并且发送
     */
    public void uploadStats(List<Stat> stages) {
        long startTime = System.currentTimeMillis();
        // A null or empty list, or a null payload, returns early without calling the sender. Every
        // exit path prints the elapsed milliseconds only if they exceed the constant.
        if (stages == null || stages.isEmpty()) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1705304459116L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        JSONObject payload = StatUtils.statsToJson(stages, startRealtime);
        if (payload == null) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1705304459116L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        sender.upload(payload);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1705304459116L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
