/*
 * Holds the ad configuration that fastjson fills from JSON: each annotated field takes the value
 * under the JSON key named in its @JSONField, and unannotated public fields are matched by their
 * own names. Nested classes carry the grouped parts: pool lists, per-position impression limits,
 * risk ECPM, request-frequency control and per-ad-type timing. The deprecated PositionTypeLimit
 * keeps two settings as raw JSON strings and parses each one only when its getter is first called,
 * then caches the result. PositionAdTypeConfig.createDefault gives a config to use when no entry
 * is supplied.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * All fields are public and mutable, so any reader can change a shared instance after parsing;
 * primitive fields stay 0 or false and object fields stay null when their key is absent from the
 * JSON.
 */
public final class AdConfig {

    /**
     * isLimitEnabled compares against VALUE_ZERO, so the meaning of a status value depends on this
     * constant staying 0.
     */
    public static final int VALUE_ZERO = 0;
    public static final int VALUE_ONE = 1;

    public static final boolean DEBUG = false;

    public static final int PLATFORM_ID = 30014;
    /**
     * These keys are decoded once, during class initialization, so every use of AdConfig sees the
     * same strings.
     */
    public static final String CONFIG_KEY_A = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONFIG_KEY_B = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String CONFIG_KEY_C = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public int reserved;

    @JSONField(name = "ip")
    public String ip;

    @JSONField(name = "filterEventList")
    public List<String> filterEventList;

    @JSONField(name = "positionAdTypeConfigs")
    public List<PositionAdTypeConfig> positionAdTypeConfigs;

    /**
     * 容灾陪跑ecpm，fa陪跑价
     */
    @JSONField(name = "faPrice")
    public String faPrice;

    /**
     * 容灾陪跑ecpm，wi陪跑价
     */
    @JSONField(name = "wiPrice")
    public String wiPrice;

    @JSONField(name = "projectId")
    public String projectId;

    /**
     * 粗排配置池
     */
    @JSONField(name = "basePoolConfigList")
    public List<PoolConfig> basePoolConfigList;

    /**
     * 精排配置池
     */
    @JSONField(name = "highPoolConfigList")
    public List<PoolConfig> highPoolConfigList;

    /**
     * 曝光数限制，广告位维度
     */
    @JSONField(name = "impressionLimits")
    public List<PositionLimit> impressionLimits;

    @JSONField(name = "appSourceConfig")
    public String appSourceConfig;

    /**
     * 竞价缓存时间
     */
    @JSONField(name = "bidCacheTime")
    public int bidCacheTime;

    /**
     * 是否使用mustang
     */
    @JSONField(name = "isUserMustang")
    public boolean mustangUser;

    public CacheConfig cacheConfig;

    @JSONField(name = "ksMediaId")
    public String ksMediaId;

    /**
     * An int, so an absent key reads as 0 and cannot be told apart from an explicit 0.
     */
    @JSONField(name = "bidCacheLimit")
    public int bidCacheLimit;

    /**
     * 风控ECPM设置
     */
    @JSONField(name = "riskShowEcpm")
    public RiskEcpmConfig riskShowEcpm;

    /**
     * Null when the key is absent, so callers must check before iterating.
     */
    @JSONField(name = "uploadMissPosition")
    public List<String> uploadMissPosition;

    /**
     * 封禁的广告位列表
     */
    @JSONField(name = "closePositionList")
    public List<String> closePositionList;

    /**
     * 广告拉取频控配置
     */
    @JSONField(name = "adReqFreqConfigDto")
    public AdReqFreqConfig adReqFreqConfigDto;
    /**
     * 上报采样率
     */
    @JSONField(name = "uploadRate")
    public Integer uploadRate;
    /**
     * 上报标记状态
     */
    @JSONField(name = "uploadMarkStatus")
    public int uploadMarkStatus;

    /**
     * None of the five values is annotated, so each binds by field name. Any value missing from
     * the JSON stays 0.
     */
    public static class CacheConfig {

        public int minValue;

        public int maxValue;

        public int stepValue;

        public int offsetValue;

        public int limitValue;
    }

    /**
     * 广告池配置
     */
    public static class PoolConfig {

        /**
         * 广告位ID
         */
        @JSONField(name = "positionId")
        public List<String> positionIds;

        /**
         * 广告位类型
         */
        @JSONField(name = "adType")
        public int adType;

        /**
         * 广告池id
         */
        @JSONField(name = "poolId")
        public String poolId;
    }

    /**
     * One entry per ad position type. Each carries its own list of per-platform limits, and that
     * list is null when omitted.
     */
    public static final class PositionLimit {

        /**
         * 广告位类型
         */
        @JSONField(name = "adPositionType")
        public String adPositionType;

        /**
         * 广告位所属的平台限制
         */
        @JSONField(name = "platformLimits")
        public List<PlatformLimit> platformLimits;
    }

    /**
     * 广告位所属的平台限制
     */
    public static final class PlatformLimit {

        /**
         * 是否限制竞价
         */
        @JSONField(name = "limitedBidding")
        public boolean limitedBidding;

        /**
         * 受限平台
         */
        @JSONField(name = "limitedPlatform")
        public String limitedPlatform;

        /**
         * 限制的曝光数
         */
        @JSONField(name = "limitedTime")
        public int limitedTime;
    }

    /**
     * 风控配置
     */
    public static class RiskEcpmConfig {

        /**
         * 风控ECPM
         */
        @JSONField(name = "riskEcpm")
        public double riskEcpm;
    }

    /**
     * 广告ECPM阈值配置
     */
    public static class PositionEcpm {
        /**
         * 广告位类型
         */
        @JSONField(name = "positionType")
        public int positionType;
        /**
         * 广告ECPM阈值
         */
        @JSONField(name = "ecpm")
        public Double ecpm;
    }

    /**
     * 广告拉取频控配置
     */
    public static class AdReqFreqConfig {

        /**
         * 接口请求时间间隔
         */
        @JSONField(name = "freqTime")
        public int freqTime;

        /**
         * 接口请求ad Id 上限
         */
        @JSONField(name = "freqAdIdCeil")
        public int freqAdIdCeil;

        /**
         * 填充跳过比例
         */
        @JSONField(name = "fillSkipRate")
        public int fillSkipRate;

        /**
         * 是否共享广告
         */
        @JSONField(name = "shareStatus")
        public boolean shareStatus;

        /**
         * 共享广告的ecpm
         */
        @JSONField(name = "shareEcpm")
        public Double shareEcpm;

        /**
         * 是否开启竞价缓存
         */
        @JSONField(name = "bidCacheStatus")
        public boolean bidCacheStatus;

        /**
         * 是否开启广告池合并
         */
        @JSONField(name = "mergeStatus")
        public boolean mergeStatus;

        /**
         * 首次未展示广告回收状态
         */
        @JSONField(name = "firstUnshowRecycleStatus")
        public int firstUnshowRecycleStatus;

        /**
         * 不使用共享池的广告位id
         */
        @JSONField(name = "unusedSharePoolPositionList")
        public List<String> unusedSharePoolPositionList;

        /**
         * 高价广告缓存时间
         */
        @JSONField(name = "highPriceCacheTime")
        public int highPriceCacheTime;

        /**
         * 是否在请求端进行竞价
         */
        @JSONField(name = "clientBid")
        public boolean clientBid;

        /**
         * 高价未展示广告回收状态
         */
        @JSONField(name = "highPriceUnshowRecycleStatus")
        public int highPriceUnshowRecycleStatus;

        /**
         * 高价未展示广告回收配置
         */
        @JSONField(name = "highPriceUnShowRecycleFields")
        public List<PositionEcpm> highPriceUnShowRecycleFields;

        /**
         * 高价广告通知服务端
         */
        @JSONField(name = "highPriceBackendNotify")
        public int highPriceBackendNotify;

        /**
         * 固定填充人群
         */
        @JSONField(name = "fillAudience")
        public ArrayList<String> fillAudience;

        /**
         * 高价未展示广告回收状态 (1: on; AdStateChecker.isAdEnabled)
         */
        public int status;
    }


    /**
     * Keeps two settings as JSON text instead of nested objects. The getters below turn that text
     * into objects on first access.
     */
    @Deprecated
    public static class PositionTypeLimit {

        /**
         * 广告位状态
         */
        @JSONField(name = "positionTypeLimitStatus")
        public int status;

        /**
         * 广告位类型限制详情
         */
        @JSONField(name = "positionTypeLimit")
        public String positionTypeLimit;

        /**
         * Raw JSON text. getLimitConfig parses it into LimitConfig.
         */
        @JSONField(name = "platformLimit")
        public String platformLimit;

        /**
         * Holds the parsed platformLimit after the first getLimitConfig call. It is never cleared,
         * so a later change to platformLimit is not seen.
         */
        private AdConfig.PositionTypeLimit.LimitConfig limitConfig;

        /**
         * Returns null while platformLimit is null. Otherwise the first call parses the text and
         * every later call returns that same cached object.
         */
        public AdConfig.PositionTypeLimit.LimitConfig getLimitConfig() {
            if (platformLimit == null) {
                return null;
            }

            // The null check makes the parse happen at most once per instance once a non-null
            // result has been stored.
            if (limitConfig == null) {
                limitConfig = JSON.parseObject(platformLimit, AdConfig.PositionTypeLimit.LimitConfig.class);
            }

            return limitConfig;
        }

        /**
         * Any non-zero status, negative values included, counts as enabled. Only exactly 0
         * disables the limit.
         */
        public boolean isLimitEnabled() {
            return status != VALUE_ZERO;
        }

        /**
         * 平台限制配置
         */
        public static class LimitConfig {

            /**
             * Filled from keys of the same names inside the platformLimit text. A key missing
             * there leaves its limit at 0.
             */
            @JSONField(name = "totalLimit")
            public int totalLimit;

            @JSONField(name = "csjLimit")
            public int csjLimit;

            @JSONField(name = "gdtLimit")
            public int gdtLimit;

            @JSONField(name = "ksLimit")
            public int ksLimit;

            @JSONField(name = "bdLimit")
            public int bdLimit;
        }

        /**
         * Cache for getPositionTypeLimitMap. Like limitConfig, it is never reset.
         */
        private Map<Integer, Integer> limitMap;

        /**
         * 各广告类型的限制次数
         *
         * @return adType, times
         */
        public Map<Integer, Integer> getPositionTypeLimitMap() {
            // Null when no text is set. For example, the text {"1":3,"2":5} becomes a map of ad
            // type 1 to 3 times and ad type 2 to 5 times, and the same map is returned on later
            // calls.
            if (positionTypeLimit == null) {
                return null;
            }

            if (limitMap == null) {
                // The anonymous TypeReference subclass keeps the generic type, so fastjson builds
                // Integer keys and values instead of the default string keys.
                limitMap = JSON.parseObject(positionTypeLimit, new TypeReference<Map<Integer, Integer>>() {
                }.getType());
            }

            return limitMap;
        }
    }

    /**
     * 广告位类型
     */
    public static class PositionAdTypeConfig {

        /**
         * 广告位类型
         */
        @JSONField(name = "adType")
        public int adType;

        /**
         * 广告存活时间
         */
        @JSONField(name = "expireTime")
        public int expireTime;

        /**
         * 广告拉取等待时间
         */
        @JSONField(name = "overTime")
        public int overTime;

        /**
         * 即将下线
         */
        @JSONField(name = "id")
        @Deprecated
        public int id;

        /**
         * Only expireTime (30) and overTime (5000) get values here. adType and id are left at 0.
         */
        public static AdConfig.PositionAdTypeConfig createDefault() {
            PositionAdTypeConfig config = new PositionAdTypeConfig();
            config.expireTime = 30;
            config.overTime = 5000;
            return config;
        }
    }
}
