package com.talratra.guang.adcore.ad.data;

import java.util.List;

/**
 * Config of the high-eCPM ad pools and of the bottom ad pools; the error lists hold the pools the server could not configure.
 */
public class HighEcpmPositionConfigBean {
    public List<HighEcpmPositionConfigItem> poolConfigs;
    public List<HighEcpmPositionConfigItem> errorPoolConfigs;
    public List<BottomAdPoolConfig.SuccessPositionConfigItem> bottomAdPoolConfigs;
    public List<BottomAdPoolConfig.ErrorPositionConfigItem> errorBottomAdPoolConfigs;

    /**
     * One high-eCPM pool: its position config plus the refill steps and durations (seconds), the cache size and the bid limit.
     */
    public static class HighEcpmPositionConfigItem extends PositionConfigBean {
        public int stepCount;
        public int minDuration;
        public int maxDuration;
        public int minCacheCount;
        public Double bidLimitEcpm;
        public String errorMsg;

        // an item of the error list carries the server's message
        public boolean isSuccess() {
            return errorMsg == null || errorMsg.isEmpty();
        }
    }
}
