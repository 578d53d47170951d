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

    // The slot engine's reports: a bean (report bean or statistics) goes as the event's data.

    private static JSONObject toJson(Object bean) {
        try {
            return new JSONObject(com.alibaba.fastjson.JSON.toJSONString(bean));
        } catch (JSONException | RuntimeException e) {
            AppLogger.warn(label, "bean: " + e);
            return new JSONObject();
        }
    }

    private static void put(JSONObject data, String key, Object value) {
        try {
            data.put(key, value);
        } catch (JSONException e) {
            AppLogger.warn(label, "put: " + e);
        }
    }

    /** A loader went into or out of a cache (code) under key. */
    public static void reportCodedEvent(AdPositionStrategy strategy, String key, int code, String name) {
        JSONObject data = toJson(strategy);
        put(data, StringDecoder.decode(new byte[]{}, new byte[]{}), key);
        put(data, StringDecoder.decode(new byte[]{}, new byte[]{}), code);
        put(data, StringDecoder.decode(new byte[]{}, new byte[]{}), name);
        sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
    }

    /** A cached loader was dropped (reason). */
    public static void reportDiscard(AdPositionStrategy strategy, int reason) {
        JSONObject data = toJson(strategy);
        put(data, StringDecoder.decode(new byte[]{}, new byte[]{}), reason);
        sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
    }

    /** The details of one load of a slot. */
    public static void reportDetails(AdPositionStrategy strategy) {
        sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), toJson(strategy));
    }

    /** What one load of a slot came to, with its start, end and cost. */
    public static void sendFullReport(AdStatistics statistics, long start, long end, long cost) {
        JSONObject data = toJson(statistics);
        put(data, StringDecoder.decode(new byte[]{}, new byte[]{}), start);
        put(data, StringDecoder.decode(new byte[]{}, new byte[]{}), end);
        put(data, StringDecoder.decode(new byte[]{}, new byte[]{}), cost);
        sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
    }

    public static void reportKeyValue(String key, String value) {
        JSONObject data = new JSONObject();
        put(data, StringDecoder.decode(new byte[]{}, new byte[]{}), key);
        put(data, StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
    }

    /** The state (status) of the ad adId. */
    public static void reportEventWithStatus(String adId, int status) {
        JSONObject data = new JSONObject();
        put(data, StringDecoder.decode(new byte[]{}, new byte[]{}), adId);
        put(data, StringDecoder.decode(new byte[]{}, new byte[]{}), status);
        sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
    }

    /** The bid result of a bidding pair: whether this loader won (upper) and the price (cents) it reports. */
    public static void buildLogEntry(AdInfoReporter reporter, boolean upper, int price) {
        JSONObject data = toJson(reporter);
        put(data, StringDecoder.decode(new byte[]{}, new byte[]{}), upper);
        put(data, StringDecoder.decode(new byte[]{}, new byte[]{}), price);
        sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
    }

    /** An ad event (its type and message), such as a failed pool config request. */
    public static void sendObject(AdEvent event) {
        if (event == null) {
            return;
        }
        JSONObject data = new JSONObject();
        put(data, StringDecoder.decode(new byte[]{}, new byte[]{}), event.type);
        put(data, StringDecoder.decode(new byte[]{}, new byte[]{}), event.message);
        sendEvent(EVENT_ERROR, data);
    }

    // The request reports of a slot (AdLoadController), each with the slot's RequestRetryState.

    /** The load chain of a request and the level that won it. */
    public static void reportChain(RequestRetryState state) {
        sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), toJson(state));
    }

    /** A request of the slot started. */
    public static void reportEvent(RequestRetryState state) {
        sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), toJson(state));
    }

    /** A request of the slot succeeded, for the user's record. */
    public static void reportUserRecord(RequestRetryState state) {
        sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), toJson(state));
    }

    /** How a fetch of the product-to-position mapping went (AdPositionManager). */
    public static void reportEmpty(MappingLoadEvent event) {
        sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), toJson(event));
    }

    // The slot engine's ad, device and limit reports (AdSlotManager).

    /** An ad event of a slot (code and message) with the slot's request state. */
    public static void reportAdEvent(AdEventParams params, RequestRetryState state, int code, String message) {
        JSONObject data = toJson(params);
        put(data, StringDecoder.decode(new byte[]{}, new byte[]{}), toJson(state));
        put(data, StringDecoder.decode(new byte[]{}, new byte[]{}), code);
        put(data, StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
    }

    /** The device id that a slot's request was made under. */
    public static void reportDeviceInfo(AdPositionStrategy strategy) {
        sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), toJson(strategy));
    }

    /** Copies the show limit and the eCPM limit of the position's config into its report. */
    public static void applyLimitConfig(AdPositionStrategy strategy, com.talratra.guang.adcore.ad.data.PositionConfigBean bean) {
        if (strategy == null || bean == null) {
            return;
        }
        strategy.setShowLimit(bean.getShowLimit());
        strategy.setMaxCount(bean.getEcpmLimit());
    }
}
