package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告事件上报 (静态门面): 把广告加载、展示、缓存等状态整理成事件, 经 {@link ServiceLocator} 的上报者上报
 * <p>
 * EventTracker3 (经 TimedStore2 -> AbstractEventReporter) 可以编译后, 事件改经它上报。
 * </p>
 */
public final class EventReporter9 {
    public static final String label = EventReporter9.class.getSimpleName();

    /**
     * 缓存读写出错时上报的事件名
     */
    public static final String EVENT_ERROR = "sdk_error";

    private EventReporter9() {
    }

    /**
     * 上报一个事件
     */
    public static void sendEvent(String event, JSONObject data) {
        try {
            ServiceLocator.getInstance().sendReport(SdkCore.getContext(), event,
                    data == null ? new JSONObject() : data);
        } catch (RuntimeException e) {
            AppLogger.warn(label, "report " + event + " failed: " + e);
        }
    }

    /**
     * 上报一个出错记录 (出错的存储、键、读到的值和说明)
     */
    public static void sendObject(ErrorInfo errorInfo) {
        if (errorInfo == null) {
            return;
        }
        JSONObject data = new JSONObject();
        try {
            data.put("tag", errorInfo.tag);
            data.put("key", errorInfo.key);
            data.put("value", errorInfo.value);
            data.put("message", errorInfo.message);
        } catch (JSONException e) {
            AppLogger.warn(label, "error info: " + e);
        }
        sendEvent(EVENT_ERROR, data);
    }

    /**
     * 上报一个会话 (类型、名称和 id)
     */
    public static void reportSession(SessionRecord session) {
        if (session == null) {
            return;
        }
        JSONObject data = new JSONObject();
        try {
            data.put("name", session.name);
            data.put("id", session.id);
        } catch (JSONException e) {
            AppLogger.warn(label, "session: " + e);
        }
        sendEvent(session.type, data);
    }
}
