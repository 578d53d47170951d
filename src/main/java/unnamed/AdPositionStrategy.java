package unnamed;

import android.os.SystemClock;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class AdPositionStrategy extends ReportEntry {

    public static final int LEVEL_TWO = 2;
    public static final int LEVEL_ONE = 1;
    public static final int KIND_ONE = 1;
    public static final int LEVEL_FOUR = 4;
    public static final int LEVEL_THREE = 3;
    public static final int KIND_FOUR = 4;
    public static final int KIND_THREE = 3;
    public static final int STATE_THREE = 3;
    public static final int LEVEL_ZERO = 0;
    public static final int MODE_SINGLE = 1;
    public static final int STATE_FOUR = 4;
    public static final int STAGE_THREE = 3;
    public static final int KIND_ZERO = 0;
    public static final int KIND_TWO = 2;
    public static final int MODE_UNSET = -1;
    public static final int MODE_NONE = 0;
    public static final int MODE_PAGED = 2;
    public static final int STAGE_FOUR = 4;
    public static final int STATE_ONE = 1;
    public static final int STATE_TWO = 2;
    public static final int STAGE_TWO = 2;
    public static final int STAGE_ONE = 1;

    public static final String DEFAULT_LABEL = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String DEFAULT_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String DEFAULT_TYPE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String DEFAULT_SOURCE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String DEFAULT_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String DEFAULT_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String DEFAULT_CODE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String DEFAULT_TITLE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String DEFAULT_PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String DEFAULT_SUFFIX = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String DEFAULT_SCENE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String DEFAULT_CHANNEL = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String DEFAULT_GROUP = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String DEFAULT_CATEGORY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String DEFAULT_VALUE = StringDecoder.decode(new byte[]{}, new byte[]{});

    private JSONObject extraJson;
    private String alias;
    private String subtitle;
    private String customType;
    private String domain;
    private String crowdKey;
    private String caption;
    private Boolean cachedHit;
    private String moduleName;
    private int showLimit;
    private String tag;
    private String adPositionName;
    private String categoryLabel;
    private Long baseTime;
    private String anchor;
    private Boolean bidding;
    private String adTypeName;
    private String identifier;
    private String code;
    private int loadCount;
    private String accountId;
    private String dataPath;
    private Double rating;
    private String addressLine;
    private Boolean reused;
    private int pageCount;
    private int priority;
    private boolean dirty;
    private double ecpm;
    private String location;
    @Deprecated
    private String legacyAdType;
    private int weight;
    private int timeout;
    private boolean active;
    private long durationMillis;
    private List<String> stgIds;
    private String title;
    private long timestamp;
    private boolean timedOut;
    private String label;
    private List<String> alternativeStgIds;
    private int sortOrder;
    private int offset;
    private int retryCount;
    private String category;
    private int level;
    private int pageSize;
    private String content;
    private String adPositionKey;
    private String stgName;
    private String localConfigReason;
    private String kind;
    private String sessionId;
    private String cachePath;
    private String innerStgConfig;
    private String crowdId;
    private String digest;
    private int index;
    private String stgId;
    private String hint;
    private String version;
    private boolean configFromCache;
    private double bidPrice;
    private double floorPrice;
    private boolean completed;
    private String moduleId;
    private String predictId;
    private long endTime;
    private int limit;
    private long created;
    private String token;
    private int strategyType;
    private String path;
    private String description;
    private long deadline;
    private String source;
    private double sortPrice;
    private int slotCount;
    private String channel;
    private String fallbackStrategyType;
    private int status;
    private String scene;
    private Double price;
    private boolean retried;
    private String crowdName;
    private String extra;
    private String tagName;
    private long expireTime;
    private String requestId;
    private int position;
    private String groupName;
    private String failMsg;
    private String message;
    private String platform;
    private long createdAt2;
    private String traceId;
    private String remark;
    private long cacheTime = -1L;
    private double minEcpm = -1.0;
    private double maxEcpm = -1.0;
    private double targetEcpm = -1.0;
    private double realEcpm = -1.0;
    private int failCount = 0;
    private int ecpmLimit = Integer.MAX_VALUE;
    private int resultCode = -1;
    private int autoStrategyType = -1;
    private Boolean proposed = null;
    private boolean featureEnabled = AdPositionManager.isPreloadEnabled();

    public static AdPositionStrategy fromBean(PositionConfigBean bean) {
        long startTime = System.currentTimeMillis();
        AdPositionStrategy config = new AdPositionStrategy();

        config.setType(bean.getCpAdPosId());
        config.setPath(bean.getVAdPosId());
        config.setLabel(bean.getVadPosName());
        config.setVersion(bean.getAdPosName());
        config.setCount(bean.getAdPositionType());
        config.setToken(bean.getAdPositionTypeName());
        config.setSubtitle(bean.getStgId());
        config.setCachePath(bean.getStgName());
        config.setDigest(bean.getCrowdId());
        config.setCaption(bean.getModuleId());
        config.setModuleName(bean.getModuleName());
        config.setMaxCount(bean.getEcpmLimit());
        config.setMode(bean.getShowLimit());
        config.setActive(bean.isConfigFromCache());
        config.setLabel4(bean.getUseLocalStgReason());

        config.setEnabled(bean.isAlgStrategy());
        config.serializeEntries(bean.getPredictEcpmMap());
        config.setHint(bean.getPredictId());
        config.setSize2(bean.getAutoStrategyType());

        config.setPosition2(bean.getAutoStrategyType());

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304458653L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }

    public long getStartTime() {
        long startTime = System.currentTimeMillis();
        long result = createdAt2;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304458653L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setSessionId(String sessionId) {
        long startTime = System.currentTimeMillis();
        this.sessionId = sessionId;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304458655L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getAdTypeName() {
        long startTime = System.currentTimeMillis();
        String result = adTypeName;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304458655L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setSlotCount(int slotCount) {
        long startTime = System.currentTimeMillis();
        this.slotCount = slotCount;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304458655L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setSortOrder(int sortOrder) {
        long startTime = System.currentTimeMillis();
        this.sortOrder = sortOrder;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304458653L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setModuleName(String moduleName) {
        long startTime = System.currentTimeMillis();
        this.moduleName = moduleName;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304458655L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getAdPositionName() {
        long startTime = System.currentTimeMillis();
        String result = adPositionName;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304458653L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setCustomType(String customType) {
        long startTime = System.currentTimeMillis();
        this.customType = customType;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304458653L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getInnerStgConfig() {
        long startTime = System.currentTimeMillis();
        String config = innerStgConfig;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304458655L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }

    public void setPageSize(int pageSize) {
        long startTime = System.currentTimeMillis();
        this.pageSize = pageSize;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304458655L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getCrowdName() {
        long startTime = System.currentTimeMillis();
        String result = crowdName;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304458653L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public int getShowLimit() {
        long startTime = System.currentTimeMillis();
        int limit = showLimit;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304458654L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return limit;
    }

    public double getEcpmLimit() {
        long startTime = System.currentTimeMillis();
        double limit = minEcpm;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304458653L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return limit;
    }

    public String getTagName() {
        long startTime = System.currentTimeMillis();
        String result = tagName;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304458654L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public int getSortOrder() {
        long startTime = System.currentTimeMillis();
        int order = sortOrder;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304458653L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return order;
    }

    public String getLocalConfigReason() {
        long startTime = System.currentTimeMillis();
        String reason = localConfigReason;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304458653L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return reason;
    }

    public void setOffset(int offset) {
        long startTime = System.currentTimeMillis();
        this.offset = offset;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304458653L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getStgId() {
        long startTime = System.currentTimeMillis();
        String result = stgId;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304458653L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public Double getPredictEcpm() {
        long startTime = System.currentTimeMillis();
        Double result = rating;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304458654L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public long getRemainingTime() {
        long startTime = System.currentTimeMillis();
        long start = createdAt2;
        if (start <= 0L) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1705304458653L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0L;
        }
        long result = Math.max(0L, endTime - start);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304458653L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Deprecated
    public String getLegacyAdType() {
        long startTime = System.currentTimeMillis();
        String type = legacyAdType;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304458654L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    public void setFallbackStrategyType(String fallbackStrategyType) {
        long startTime = System.currentTimeMillis();
        this.fallbackStrategyType = fallbackStrategyType;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304458653L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setAlternativeStgIds(List<String> alternativeStgIds) {
        long startTime = System.currentTimeMillis();
        this.alternativeStgIds = alternativeStgIds;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304458655L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getStgName() {
        long startTime = System.currentTimeMillis();
        String result = stgName;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304458654L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public long getElapsedTime() {
        long startTime = System.currentTimeMillis();
        if (durationMillis <= 0L) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1705304458653L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0L;
        }
        long result = Math.max(0L, SystemClock.uptimeMillis() - durationMillis);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304458653L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setRetryCount(int retryCount) {
        long startTime = System.currentTimeMillis();
        this.retryCount = retryCount;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304458655L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setBaseTime(long baseTime) {
        long startTime = System.currentTimeMillis();
        this.baseTime = baseTime;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304458653L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getFailMsg() {
        long startTime = System.currentTimeMillis();
        String msg = failMsg;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304458653L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return msg;
    }

    public int getPageCount() {
        long startTime = System.currentTimeMillis();
        int result = pageCount;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304458653L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
