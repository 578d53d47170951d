package unnamed;

import org.json.JSONObject;

/**
 * 同盾设备指纹 (blackbox) 获取结果的统计: 是否取到、来源、耗时, 交给统计通道 EventTracker3
 */
public final class MetricsReporter {

    private MetricsReporter() {
    }

    /**
     * @param success 是否取到 blackbox
     * @param source  来源 (异步/同步结果的 code, -1 为缓存或超时)
     * @param costMs  从 init 起的耗时
     */
    public static void reportStatus(boolean success, int source, long costMs) {
        JSONObject json = new JSONObject();
        try {
            json.put("success", success);
            json.put("source", source);
            json.put("cost", costMs);
        } catch (Exception e) {
            AppLogger.error(MetricsReporter.class.getSimpleName(), String.valueOf(e.getMessage()));
        }
        EventTracker3.getInstance(SdkCore.getContext()).report("fingerprint_status", json);
    }

    /**
     * 只报首次回调的耗时
     */
    public static void reportTimingOnly(boolean success, long costMs, int source) {
        JSONObject json = new JSONObject();
        try {
            json.put("success", success);
            json.put("cost", costMs);
            json.put("source", source);
        } catch (Exception e) {
            AppLogger.error(MetricsReporter.class.getSimpleName(), String.valueOf(e.getMessage()));
        }
        EventTracker3.getInstance(SdkCore.getContext()).report("fingerprint_timing", json);
    }
}
