package unnamed;

import org.json.JSONObject;

/**
 * 埋点事件拦截器: 返回 true 时事件不上报
 */
public interface EventFilter {
    boolean shouldIntercept(String eventName, JSONObject event);
}
