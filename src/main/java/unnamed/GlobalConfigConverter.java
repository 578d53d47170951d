/*
 * Turns two protobuf responses into plain config objects: toGlobalConfig builds an AdConfig from a
 * GlobalConfigBeanPb.Resp, and toPositionConfigBean builds a PositionConfigBean from an
 * AdConfigProto.AdConfigResp. Each public entry point copies scalar fields itself and hands nested
 * messages and repeated fields to private helpers. Those helpers can call one another:
 * toImpressionLimits calls toPlatformLimits for each entry, and toAdReqFreqConfig calls
 * toHighPriceRecycleFields. Every method returns null for null input and otherwise a newly built
 * object. No state is kept between calls, so the methods can run in any order. Apart from timing
 * output, only toGlobalConfig has a side effect: in debug builds it posts a JSON dump of its
 * result to a background executor.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;
import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Converts protobuf config responses into the SDK's config beans.
 * Each method prints its elapsed time when it exceeds a fixed threshold.
 */
public class GlobalConfigConverter {
    /**
     * Builds the global AdConfig from a response. Scalar fields are copied straight across, and
     * each nested message or repeated message field goes through its own helper. The result is
     * returned before the optional debug logging runs. Plain repeated fields such as
     * uploadMissPosition, closePositionList and filterEventList are assigned directly from their
     * getters and are not wrapped in a new ArrayList, unlike the lists built in toAdReqFreqConfig.
     */
    public static AdConfig toGlobalConfig(GlobalConfigBeanPb.Resp resp) {
        // The start time is taken before the null check so that the timing check can run on both
        // return paths.
        long startTime = System.currentTimeMillis();
        // A null response gives a null config, so callers must handle null rather than expect an
        // empty AdConfig.
        if (resp == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458451L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return null;
        } else {
            AdConfig config = new AdConfig();
            config.appSourceConfig = resp.getAppSourceConfig();
            config.mustangUser = resp.getUserMustang();
            config.projectId = resp.getProjectId();
            // Both prices are stored as text produced by String.valueOf, not as numbers, so code
            // that reads wiPrice or faPrice must parse them back.
            config.wiPrice = String.valueOf(resp.getWiPrice());
            config.faPrice = String.valueOf(resp.getFaPrice());
            config.uploadRate = resp.getUploadRate();
            // These lists are the getter results themselves. Changing the proto accessors changes
            // exactly what AdConfig exposes here.
            config.uploadMissPosition = resp.getUploadMissPositionList();
            config.closePositionList = resp.getClosePositionListList();
            config.filterEventList = resp.getFilterEventListList();
            config.bidCacheTime = resp.getBidCacheTime();
            // Each helper returns null only when its argument is null. An empty repeated field
            // gives an empty list, not null.
            config.positionAdTypeConfigs = toPositionAdTypes(resp.getPositionAdTypeConfigsList());
            config.impressionLimits = toImpressionLimits(resp.getImpressionLimitsList());
            config.adReqFreqConfigDto = toAdReqFreqConfig(resp.getAdReqFreqConfigDto());
            // The base pool and the high pool come from different repeated fields but share one
            // converter, and each gets its own list.
            config.basePoolConfigList = toPoolConfigs(resp.getBasePoolConfigListList());
            config.highPoolConfigList = toPoolConfigs(resp.getHighPoolConfigListList());
            config.ip = resp.getIp();
            config.ksMediaId = resp.getKsMediaId();
            // riskShowEcpm, reserved and cacheConfig are filled from separate sub-messages, each
            // converted by its own helper or getter.
            config.riskShowEcpm = toRiskShow(resp.getRiskShowEcpm());
            config.reserved = resp.getWaterfallDropNum();
            config.cacheConfig = toWaterfallParallel(resp.getWaterfallParallelNum());
            config.bidCacheLimit = resp.getBidCacheLimit();
            config.reserved = resp.getWaterfallDropNum();
            config.cacheConfig = toWaterfallParallel(resp.getWaterfallParallelNum());
            // JSON logging runs only in debug builds, and the serialisation is moved off the
            // calling thread.
            if (SdkCore.isDebugBuild()) {
                // The lambda captures the same config instance that is returned. Because it runs
                // later, the JSON shows whatever state config holds at that moment, including any
                // changes the caller made after this method returned.
                BackgroundExecutor3.post(() -> {
                    long logStartTime = System.currentTimeMillis();
                    // JSON.toJSONString serialises the whole AdConfig object graph, which is the
                    // reason this call runs on the background executor.
                    AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(config));
                    long logElapsed = System.currentTimeMillis() - logStartTime;
                    if (logElapsed > 1705304458451L) {
                        System.out.println(logElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                });
            }

            // Success-path timing is measured from the same startTime, so it covers every nested
            // conversion above.
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458451L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return config;
        }
    }

    /**
     * Converts per-position ad type settings. Each entry starts from
     * PositionAdTypeConfig.createDefault(), so any field not overwritten keeps its default. The
     * adType string must parse as an int, or the entry is dropped. expireTime and overTime
     * override the defaults only when positive. For example, adType "3" with expireTime 0 and
     * overTime 500 gives adType 3, the default expireTime, and overTime 500, while adType "3a"
     * produces no entry. The output order follows the input order, minus any skipped entries.
     */
    private static List<AdConfig.PositionAdTypeConfig> toPositionAdTypes(List<GlobalConfigBeanPb.PositionAdTypeConfig> list) {
        long startTime = System.currentTimeMillis();
        long elapsed;
        if (list == null) {
            elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458451L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return null;
        } else {
            List<AdConfig.PositionAdTypeConfig> positionAdTypes = new ArrayList<>();
            Iterator<GlobalConfigBeanPb.PositionAdTypeConfig> iterator = list.iterator();

            // The two nested infinite loops work as one loop. The only way out is the return once
            // the iterator is exhausted, and continue moves straight on to the next entry.
            while(true) {
                while(true) {
                    if (!iterator.hasNext()) {
                        elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1705304458451L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                        return positionAdTypes;
                    }

                    GlobalConfigBeanPb.PositionAdTypeConfig adTypeConfig = iterator.next();
                    // The defaults come from createDefault rather than the constructor, and they
                    // survive whenever the checks below leave a field untouched.
                    AdConfig.PositionAdTypeConfig positionAdType = AdConfig.PositionAdTypeConfig.createDefault();

                    try {
                        // Integer.parseInt accepts plain decimal text such as "12" or "-4". Text
                        // such as "12a", or a value outside int range, throws
                        // NumberFormatException.
                        positionAdType.adType = Integer.parseInt(adTypeConfig.getAdType());
                    } catch (NumberFormatException e) {
                        e.printStackTrace(); // an entry without a numeric ad type is left out
                        // The timing check also runs for each skipped entry, always measured from
                        // the start of the method, not from the start of that entry.
                        elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1705304458451L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                        continue;
                    }

                    // Zero and negative times count as unset, and the default from createDefault
                    // is kept.
                    if (adTypeConfig.getExpireTime() > 0L) {
                        positionAdType.expireTime = adTypeConfig.getExpireTime();
                    }

                    // overTime follows the same rule: it is applied only when it is strictly
                    // greater than zero.
                    if (adTypeConfig.getOverTime() > 0L) {
                        positionAdType.overTime = adTypeConfig.getOverTime();
                    }

                    positionAdTypes.add(positionAdType);
                }
            }
        }
    }

    /**
     * Maps each PlatformLimitVO to a PlatformLimit by copying limitedBidding, limitedPlatform and
     * limitedTime unchanged. It keeps the input order and applies no filtering or defaults. It is
     * called once per impression limit, so a null list there leaves that position's platformLimits
     * null.
     */
    private static List<AdConfig.PlatformLimit> toPlatformLimits(List<GlobalConfigBeanPb.PlatformLimitVO> list) {
        long startTime = System.currentTimeMillis();
        long elapsed;
        if (list == null) {
            elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458451L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return null;
        } else {
            List<AdConfig.PlatformLimit> platformLimits = new ArrayList<>();
            Iterator<GlobalConfigBeanPb.PlatformLimitVO> iterator = list.iterator();

            while(iterator.hasNext()) {
                GlobalConfigBeanPb.PlatformLimitVO vo = iterator.next();
                AdConfig.PlatformLimit platformLimit = new AdConfig.PlatformLimit();
                platformLimit.limitedBidding = vo.getLimitedBidding();
                platformLimit.limitedPlatform = vo.getLimitedPlatform();
                platformLimit.limitedTime = vo.getLimitedTime();
                platformLimits.add(platformLimit);
            }

            elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458451L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return platformLimits;
        }
    }

    /**
     * Converts impression limits into PositionLimit objects. Each one carries its adPositionType
     * and the platform limits nested under it, so the result is a two-level list. An entry with no
     * platform limits gets an empty inner list, because the repeated getter's value is passed on
     * as is.
     */
    private static List<AdConfig.PositionLimit> toImpressionLimits(List<GlobalConfigBeanPb.ImpressionLimitVO> list) {
        long startTime = System.currentTimeMillis();
        long elapsed;
        if (list == null) {
            elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458451L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return null;
        } else {
            List<AdConfig.PositionLimit> positionLimits = new ArrayList<>();
            Iterator<GlobalConfigBeanPb.ImpressionLimitVO> iterator = list.iterator();

            while(iterator.hasNext()) {
                GlobalConfigBeanPb.ImpressionLimitVO vo = iterator.next();
                AdConfig.PositionLimit positionLimit = new AdConfig.PositionLimit();
                positionLimit.adPositionType = vo.getAdPositionType();
                // The nested list is converted per entry, so every PositionLimit owns a separate
                // list of PlatformLimit objects.
                positionLimit.platformLimits = toPlatformLimits(vo.getPlatformLimitsList());
                positionLimits.add(positionLimit);
            }

            elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458451L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return positionLimits;
        }
    }

    /**
     * Builds one PositionConfigItem from an ad rule. String fields are applied only when
     * TextUtils.isEmpty is false, so a null or zero-length value leaves the field as the new item
     * was constructed. adStyle is applied only when non-zero. Every other field is copied on every
     * call, so a zero or false in the rule always overwrites the item's value.
     */
    private static PositionConfigBean.PositionConfigItem toPositionConfigItem(AdConfigProto.AdConfigResp.AdRuleConfig ruleConfig) {
        long startTime = System.currentTimeMillis();
        long elapsed;
        if (ruleConfig == null) {
            elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458451L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return null;
        } else {
            PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
            if (!TextUtils.isEmpty(ruleConfig.getAdId())) {
                item.setAdId(ruleConfig.getAdId());
            }

            if (!TextUtils.isEmpty(ruleConfig.getAdName())) {
                item.setAdName(ruleConfig.getAdName());
            }

            if (!TextUtils.isEmpty(ruleConfig.getAdPlatform())) {
                item.setAdPlatform(ruleConfig.getAdPlatform());
            }

            if (ruleConfig.getAdStyle() != 0) {
                item.setAdStyle(ruleConfig.getAdStyle());
            }

            // adType has no emptiness guard, unlike adTypeName just below, so it is always copied.
            item.setAdType(ruleConfig.getAdType());
            if (!TextUtils.isEmpty(ruleConfig.getAdTypeName())) {
                item.setAdTypeName(ruleConfig.getAdTypeName());
            }

            item.setOpenShare(ruleConfig.getOpenShare());
            // These names differ between the proto and the item: outSort becomes priorityS, inSort
            // becomes weightL, and ecpm becomes thirdEcpm. Search by both names when tracing a
            // field.
            item.setPriorityS(ruleConfig.getOutSort());
            item.setProperty(ruleConfig.getProperty());
            item.setRevealEcpm(ruleConfig.getRevealEcpm());
            item.setShakeStatus(ruleConfig.getShakeStatus());
            item.setThirdEcpm(ruleConfig.getEcpm());
            item.setUseIcon(ruleConfig.getUseIcon());
            item.setWeightL(ruleConfig.getInSort());
            elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458451L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return item;
        }
    }

    /**
     * Converts the high-price recycle entries into PositionEcpm objects in input order. Each ecpm
     * is widened to double, so for example 150 becomes 150.0, and its positionType is copied
     * unchanged.
     */
    private static List<AdConfig.PositionEcpm> toHighPriceRecycleFields(List<GlobalConfigBeanPb.HighPriceUnShowRecycleField> list) {
        long startTime = System.currentTimeMillis();
        long elapsed;
        if (list == null) {
            elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458451L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return null;
        } else {
            List<AdConfig.PositionEcpm> positionEcpms = new ArrayList<>();
            Iterator<GlobalConfigBeanPb.HighPriceUnShowRecycleField> iterator = list.iterator();

            while(iterator.hasNext()) {
                GlobalConfigBeanPb.HighPriceUnShowRecycleField field = iterator.next();
                AdConfig.PositionEcpm positionEcpm = new AdConfig.PositionEcpm();
                positionEcpm.ecpm = (double)field.getEcpm();
                positionEcpm.positionType = field.getPositionType();
                positionEcpms.add(positionEcpm);
            }

            elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458451L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return positionEcpms;
        }
    }

    /**
     * Builds a PositionConfigBean for one ad position. The normal and bid rule lists become item
     * lists, optional strings are applied only when non-empty, and several numeric or list fields
     * are applied only when non-zero or non-empty. Fields left unset keep the bean's constructed
     * values. Unguarded fields are copied on every call, with one adjustment: fillAdTargetNum is
     * raised to at least 1.
     */
    public static PositionConfigBean toPositionConfigBean(AdConfigProto.AdConfigResp resp) {
        long startTime = System.currentTimeMillis();
        long elapsed;
        if (resp == null) {
            elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458451L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return null;
        } else {
            PositionConfigBean bean = new PositionConfigBean();
            // setAdConfig is called only when at least one rule exists. With no rules the bean
            // keeps its constructed adConfig value, not an empty list.
            if (resp.getConfigsList() != null && resp.getConfigsList().size() > 0) {
                ArrayList<PositionConfigBean.PositionConfigItem> configs = new ArrayList<>();
                Iterator<AdConfigProto.AdConfigResp.AdRuleConfig> configIterator = resp.getConfigsList().iterator();

                while(configIterator.hasNext()) {
                    AdConfigProto.AdConfigResp.AdRuleConfig ruleConfig = configIterator.next();
                    // toPositionConfigItem returns null only for a null element, so every element
                    // that is present adds one item in its original position.
                    configs.add(toPositionConfigItem(ruleConfig));
                }

                bean.setAdConfig(configs);
            }

            bean.setAdPositionType(resp.getAdPositionType());
            if (!TextUtils.isEmpty(resp.getAdPositionTypeName())) {
                bean.setAdPositionTypeName(resp.getAdPositionTypeName());
            }

            if (!TextUtils.isEmpty(resp.getAdPosName())) {
                bean.setAdPosName(resp.getAdPosName());
            }

            // crowdId is written into both audienceId here and crowdId further down, under the
            // same non-empty check.
            if (!TextUtils.isEmpty(resp.getCrowdId())) {
                bean.setAudienceId(resp.getCrowdId());
            }

            // Bid rules are converted the same way as the normal rules but stored separately, and
            // only when the list is non-empty.
            if (resp.getBidConfigsList() != null && resp.getBidConfigsList().size() > 0) {
                ArrayList<PositionConfigBean.PositionConfigItem> bidConfigs = new ArrayList<>();
                Iterator<AdConfigProto.AdConfigResp.AdRuleConfig> bidConfigIterator = resp.getBidConfigsList().iterator();

                while(bidConfigIterator.hasNext()) {
                    AdConfigProto.AdConfigResp.AdRuleConfig bidRuleConfig = bidConfigIterator.next();
                    bidConfigs.add(toPositionConfigItem(bidRuleConfig));
                }

                bean.setBidConfigs(bidConfigs);
            }

            // These names differ between the proto and the bean: cacheAfterShow becomes
            // cacheEmptyAutoPush, and priceRatioStatus becomes cacheNotEmptyAutoBidding.
            bean.setCacheEmptyAutoPush(resp.getCacheAfterShow());
            bean.setCacheNotEmptyAutoBidding(resp.getPriceRatioStatus());
            if (!TextUtils.isEmpty(resp.getCpAdPosId())) {
                bean.setCpAdPosId(resp.getCpAdPosId());
            }

            if (!TextUtils.isEmpty(resp.getCrowdId())) {
                bean.setCrowdId(resp.getCrowdId());
            }

            bean.setEnableCache(resp.getSupportCacheStatus());
            bean.setEnableCacheHighEcpmAdPool(resp.getHighStatus());
            // The explicit cast narrows intervalTime to an int before it is stored.
            bean.setIntervalTime((int)resp.getIntervalTime());
            if (resp.getLimitAdIdList() != null && resp.getLimitAdIdList().size() > 0) {
                // The limit lists are copied into new ArrayLists, so the bean holds its own
                // mutable lists. When the source list is empty, the setters are skipped.
                bean.setLimitAdId(new ArrayList<>(resp.getLimitAdIdList()));
            }

            if (resp.getLimitPlatformList() != null && resp.getLimitPlatformList().size() > 0) {
                bean.setLimitPlatform(new ArrayList<>(resp.getLimitPlatformList()));
            }

            if (!TextUtils.isEmpty(resp.getLimitStg())) {
                bean.setLimitStg(resp.getLimitStg());
            }

            // moduleId is stored as text and set only when non-zero. For example, 42 becomes "42",
            // while 0 leaves the bean's moduleId untouched.
            if (resp.getModuleId() != 0) {
                bean.setModuleId(String.valueOf(resp.getModuleId()));
            }

            if (!TextUtils.isEmpty(resp.getModuleName())) {
                bean.setModuleName(resp.getModuleName());
            }

            bean.setMuted(resp.getMuted());
            if (!TextUtils.isEmpty(resp.getStgId())) {
                bean.setStgId(resp.getStgId());
            }

            if (!TextUtils.isEmpty(resp.getStgName())) {
                bean.setStgName(resp.getStgName());
            }

            bean.setUsePreStg(resp.getUsePreStg());
            if (!TextUtils.isEmpty(resp.getVrAdPosId())) {
                bean.setVAdPosId(resp.getVrAdPosId());
            }

            if (!TextUtils.isEmpty(resp.getVrAdPosName())) {
                bean.setVadPosName(resp.getVrAdPosName());
            }

            bean.setAlgStrategy(resp.getAlgStrategy());
            // The predicted eCPM map is copied into a new HashMap only when it has at least one
            // entry.
            if (resp.getPredictEcpmMapMap() != null && resp.getPredictEcpmMapCount() > 0) {
                bean.setPredictEcpmMap(new HashMap<>(resp.getPredictEcpmMapMap()));
            }

            bean.setPredictId(resp.getPredictId());
            int fillAdTargetNum = resp.getFillAdTargetNum();
            // Math.max enforces a floor of 1, so 0 or -2 becomes 1 while 3 stays 3.
            bean.setFillAdTargetNum(Math.max(1, fillAdTargetNum));
            bean.setBidEcpmLimit(resp.getBidShowTargetEcpm());
            bean.setAutoStrategyType(resp.getStrategyAudienceType());
            bean.setAutoStrategyId(resp.getAutoStrategyId());
            bean.setIp(resp.getIp());
            // These names differ between the proto and the bean: bidShowTargetEcpm becomes
            // bidEcpmLimit, strategyAudienceType becomes autoStrategyType, and realTimeBidType
            // becomes bidStrategyType.
            bean.setBidStrategyType(resp.getRealTimeBidType());
            elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458451L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return bean;
        }
    }

    /**
     * Wraps the single riskEcpm value in a new RiskEcpmConfig. It returns null only when the
     * message itself is null.
     */
    private static AdConfig.RiskEcpmConfig toRiskShow(GlobalConfigBeanPb.RiskShowVo vo) {
        long startTime = System.currentTimeMillis();
        if (vo == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458451L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return null;
        } else {
            AdConfig.RiskEcpmConfig riskConfig = new AdConfig.RiskEcpmConfig();
            riskConfig.riskEcpm = vo.getRiskEcpm();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458451L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return riskConfig;
        }
    }

    /**
     * Copies five per-platform parallel counts into CacheConfig by position: four
     * platform-specific counts go to minValue, offsetValue, maxValue and stepValue, and the count
     * for every other platform goes to limitValue. This method is the only place that defines that
     * pairing, so readers of CacheConfig need it to know which count a field holds.
     */
    private static AdConfig.CacheConfig toWaterfallParallel(GlobalConfigBeanPb.WaterfallParallel parallel) {
        long startTime = System.currentTimeMillis();
        if (parallel == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458451L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return null;
        } else {
            AdConfig.CacheConfig cacheConfig = new AdConfig.CacheConfig();
            cacheConfig.minValue = parallel.getCsjParallelNum();
            cacheConfig.offsetValue = parallel.getGdtParallelNum();
            cacheConfig.maxValue = parallel.getBaiduParallelNum();
            cacheConfig.stepValue = parallel.getKsParallelNum();
            cacheConfig.limitValue = parallel.getElsePlatformParallelNum();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458451L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return cacheConfig;
        }
    }

    /**
     * Converts pool configs one to one in input order. adType and poolId are copied as values, and
     * positionIds is taken directly from the getter without being copied into a new list.
     */
    private static List<AdConfig.PoolConfig> toPoolConfigs(List<GlobalConfigBeanPb.PoolConfig> list) {
        long startTime = System.currentTimeMillis();
        long elapsed;
        if (list == null) {
            elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458451L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return null;
        } else {
            List<AdConfig.PoolConfig> poolConfigs = new ArrayList<>();
            Iterator<GlobalConfigBeanPb.PoolConfig> iterator = list.iterator();

            while(iterator.hasNext()) {
                GlobalConfigBeanPb.PoolConfig pbPoolConfig = iterator.next();
                AdConfig.PoolConfig poolConfig = new AdConfig.PoolConfig();
                poolConfig.adType = pbPoolConfig.getAdType();
                poolConfig.poolId = pbPoolConfig.getPoolId();
                poolConfig.positionIds = pbPoolConfig.getPositionIdList();
                poolConfigs.add(poolConfig);
            }

            elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458451L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return poolConfigs;
        }
    }

    /**
     * Builds the request-frequency config. Most fields are copied directly, shareEcpm is widened
     * to double, and the high-price recycle entries go through toHighPriceRecycleFields.
     * fillAudience is always copied into a new ArrayList, even when empty.
     * unusedSharePoolPositionList is copied only when it has entries, and is otherwise left as
     * AdReqFreqConfig constructs it, so the two lists differ in their empty case.
     */
    private static AdConfig.AdReqFreqConfig toAdReqFreqConfig(GlobalConfigBeanPb.AdReqFreqConfigDto dto) {
        long startTime = System.currentTimeMillis();
        if (dto == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458451L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return null;
        } else {
            AdConfig.AdReqFreqConfig freqConfig = new AdConfig.AdReqFreqConfig();
            freqConfig.fillSkipRate = dto.getFillSkipRate();
            freqConfig.fillAudience = new ArrayList<>(dto.getFillAudienceList());
            freqConfig.freqTime = dto.getFreqTime();
            freqConfig.freqAdIdCeil = dto.getFreqAdIdCeil();
            freqConfig.shareEcpm = (double)dto.getShareEcpm();
            freqConfig.shareStatus = dto.getShareStatus();
            freqConfig.mergeStatus = dto.getMergeStatus();
            freqConfig.firstUnshowRecycleStatus = dto.getFirstUnshowRecycleStatus();
            freqConfig.highPriceUnShowRecycleFields = toHighPriceRecycleFields(dto.getHighPriceUnShowRecycleFieldsList());
            freqConfig.highPriceCacheTime = dto.getHighPriceCacheTime();
            freqConfig.highPriceBackendNotify = dto.getHighPriceBackendNotify();
            freqConfig.highPriceUnshowRecycleStatus = dto.getHighPriceUnshowRecycleStatus();
            freqConfig.bidCacheStatus = dto.getBidCacheStatus();
            // The count check skips the copy for an empty list, leaving the field at its
            // constructed value instead of an empty list.
            if (dto.getUnusedSharePoolPositionListCount() > 0) {
                freqConfig.unusedSharePoolPositionList = new ArrayList<>(dto.getUnusedSharePoolPositionListList());
            }

            // clientBid is the last field copied. The timing check below then covers the whole
            // conversion, including the nested recycle-field conversion.
            freqConfig.clientBid = dto.getClientBid();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458451L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return freqConfig;
        }
    }
}
