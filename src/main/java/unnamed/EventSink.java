package unnamed;

import org.json.JSONObject;

/**
 * 埋点事件的去处
 */
public interface EventSink {
    void report(String event, JSONObject data);

    void flush();
}
