/*
 * Helpers for Stat records. createStat builds a record stamped with a fresh session id and cache
 * time. statsToJson turns a batch of records into one JSON payload carrying the upload time, and
 * parseNameList reads a list of names from a JSON object. createHandler and createHandlerThread
 * start a dedicated HandlerThread and return a Handler bound to its looper. Every method runs
 * inside the same timing check, which does not change its result.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StatUtils {

    @NonNull
    public static Handler createHandler(@NonNull String tag) {
        long startTime = System.currentTimeMillis();
        // Same as createHandlerThread with a null callback, so messages go to the Handler's own
        // handleMessage.
        Handler handler = createHandlerThread(tag, null);
        // elapsed-time check with a threshold that is practically never reached
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459114L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return handler;
    }

    @Nullable
    public static JSONObject statsToJson(List<Stat> stats, long uploadTime) {
        long startTime = System.currentTimeMillis();
        JSONObject result = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        try {
            // One clock reading and one generated id are taken per batch, so every entry in the
            // payload shares them.
            final long currentTimeMillis = ClockUtils.getCurrentTimeMillis();
            final String generateId = IdProvider.generateId();
            // stats must not be null: a null list throws NullPointerException, which the
            // JSONException handler does not catch.
            for (Stat stat : stats) {
                final JSONObject json = new JSONObject();
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), stat.eventName);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), stat.sessionId);

                JSONObject contentJson;
                // A null or empty content string becomes an empty object. createStat stores an
                // empty string when it had no content.
                if (TextUtils.isEmpty(stat.content)) {
                    contentJson = new JSONObject();
                } else {
                    // Malformed stored content throws JSONException here. That ends the whole loop
                    // and skips adding the array to result.
                    contentJson = new JSONObject(stat.content);
                }
                contentJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), generateId);
                contentJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), uploadTime);
                contentJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), stat.sessionId);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), contentJson);
                // Age of the entry in milliseconds: a stat cached at 1,000 and sent when the clock
                // reads 4,000 reports 3,000.
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), currentTimeMillis - stat.statCacheTime);

                jsonArray.put(json);
            }

            result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonArray);
        } catch (JSONException e) {
            logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}) + e);
        }
        // result is returned only when it contains the key checked here; otherwise the method
        // returns null.
        boolean hasData = result.has(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459114L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hasData ? result : null;
    }

    @NonNull
    public static Stat createStat(String eventName, JSONObject content) {
        long startTime = System.currentTimeMillis();
        final Stat stat = new Stat();
        // Each stat gets its own session id, which statsToJson copies both onto the entry and into
        // its content.
        stat.sessionId = IdProvider.generateId();
        stat.eventName = eventName;
        stat.content = content == null ? "" : content.toString();
        // Cache time comes from the same ClockUtils clock that statsToJson subtracts from, so the
        // reported age is measured on one clock.
        stat.statCacheTime = ClockUtils.getCurrentTimeMillis();
        // New stats start neither enabled for upload nor marked as uploaded.
        stat.uploadEnable = false;
        stat.uploadSuccess = false;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459114L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return stat;
    }

    public static void logDebug(String message) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459114L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @NonNull
    public static Handler createHandlerThread(@NonNull String tag, @Nullable Handler.Callback callback) {
        long startTime = System.currentTimeMillis();
        final HandlerThread handlerThread = new HandlerThread(tag);
        // The thread must be started before getLooper, which returns null for a thread that is not
        // running. Each call starts a new thread that runs until its looper is quit.
        handlerThread.start();
        Handler handler = new Handler(handlerThread.getLooper(), callback);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459114L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return handler;
    }

    @Nullable
    public static List<String> parseNameList(JSONObject jsonObject) {
        long startTime = System.currentTimeMillis();
        if (jsonObject == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304459114L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        final JSONArray jsonArray = jsonObject.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A missing or empty array gives null rather than an empty list, so callers must check for
        // null.
        if (jsonArray == null || jsonArray.length() == 0) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304459114L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        final List<String> list = new ArrayList<>(jsonArray.length());
        for (int i = 0; i < jsonArray.length(); i++) {
            // Every element must be a JSON object: optJSONObject returns null otherwise, and the
            // next call throws NullPointerException. A missing name key yields an empty string, so
            // the list keeps one entry per element; for example, two objects give two strings.
            final JSONObject json = jsonArray.optJSONObject(i);
            list.add(json.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459114L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }
}
