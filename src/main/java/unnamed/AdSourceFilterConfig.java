package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * Per ad position type, the ad sources that may not fill it (kept by AdStatsCache2; read by the pools).
 */
public class AdSourceFilterConfig {

    @JSONField(name = "filterItems")
    public List<FilterItem> filterItems;

    public static class FilterItem {
        @JSONField(name = "adPositionType")
        public int adPositionType;

        @JSONField(name = "excludedSources")
        public List<String> excludedSources;
    }
}
