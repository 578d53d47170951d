package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.json.JSONObject;

/**
 * 广告位的展示/加载统计 (按广告位 code), 交给统计通道 EventTracker3
 */
public final class AdStatsReporter {

    private AdStatsReporter() {
    }

    public static void reportShow(String positionCode) {
        report("ad_show", positionCode, null, null);
    }

    public static void reportShowError(String positionCode, PositionLabel label) {
        report("ad_show_error", positionCode, label == null ? null : label.getLabel(), null);
    }

    public static void reportLoadFailed(String positionCode, String message) {
        report("ad_load_failed", positionCode, message, null);
    }

    public static void reportLoaded(String positionCode, AdLoader loader) {
        report("ad_loaded", positionCode, null, loader == null ? null : loader.getPositionId());
    }

    private static void report(String event, String positionCode, String message, String adPositionId) {
        JSONObject json = new JSONObject();
        try {
            json.put("position", positionCode);
            if (message != null) {
                json.put("message", message);
            }
            if (adPositionId != null) {
                json.put("adId", adPositionId);
            }
        } catch (Exception e) {
            AppLogger.error(AdStatsReporter.class.getSimpleName(), String.valueOf(e.getMessage()));
        }
        EventTracker3.getInstance(SdkCore.getContext()).report(event, json);
    }
}
