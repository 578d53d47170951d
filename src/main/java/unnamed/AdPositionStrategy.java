/*
 * Holds the configuration and run-time state of one ad position strategy as a large mutable bean
 * extending ReportEntry. fromBean builds it from a PositionConfigBean, and the rest of the code
 * reads and writes it through accessors. Lombok's @Getter and @Setter supply accessors for fields
 * with no hand-written one. Many hand-written accessors read or write a field whose name differs
 * from the method's, so a value stored by one setter often comes back from a getter of another
 * name (setMaxCount feeds getLimit2, setMode feeds getStatus2). Almost every method times itself
 * with System.currentTimeMillis and prints the elapsed milliseconds with a decoded label only
 * above a threshold near 1705304458653. equals, hashCode and toString walk most of these getters,
 * so remapping one getter changes equality, hashing and the printed form together.
 */
package unnamed;

import android.os.SystemClock;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

import org.json.JSONObject;

@Getter
@Setter
public class AdPositionStrategy extends ReportEntry {

    /**
     * Integer codes grouped by prefix. Values repeat across and within groups (LEVEL_THREE,
     * LEVEL_MID and LEVEL_LOW are all 3; LEVEL_FOUR and LEVEL_HIGH are both 4), so an int matched
     * against these names cannot tell same-valued names apart.
     */
    public static final int LEVEL_TWO = 2;
    public static final int LEVEL_ONE = 1;
    /**
     * KIND_ONE to KIND_FOUR take 1 to 4, and KIND_ZERO takes 0; KIND_TWO2 and KIND_TWO_ALT further
     * down repeat 2 and 3 under other names.
     */
    public static final int KIND_ONE = 1;
    public static final int LEVEL_FOUR = 4;
    public static final int LEVEL_THREE = 3;
    public static final int KIND_FOUR = 4;
    public static final int KIND_THREE = 3;
    /**
     * STATE_ONE to STATE_FOUR share their values 1 to 4 with STATE_LOADING, STATE_LOADED,
     * STATE_SHOWN and STATE_CLOSED, so a status stored as 2 satisfies a check against either
     * STATE_TWO or STATE_LOADED.
     */
    public static final int STATE_THREE = 3;
    public static final int LEVEL_ZERO = 0;
    /**
     * MODE_SINGLE (1) and MODE_PAGED (2) sit with MODE_NONE (0) and MODE_UNSET (-1) as one set of
     * four distinct values.
     */
    public static final int MODE_SINGLE = 1;
    public static final int STATE_FOUR = 4;
    public static final int STAGE_THREE = 3;
    public static final int KIND_ZERO = 0;
    public static final int KIND_TWO = 2;
    /**
     * MODE_UNSET is also the initializer of the double field checked; the int -1 widens to -1.0,
     * which is what getRate returns until checked is changed.
     */
    public static final int MODE_UNSET = -1;
    public static final int MODE_NONE = 0;
    public static final int MODE_PAGED = 2;
    public static final int STAGE_FOUR = 4;
    public static final int STATE_ONE = 1;
    public static final int STATE_TWO = 2;
    public static final int STAGE_TWO = 2;
    public static final int STAGE_ONE = 1;
    public static final int LEVEL_MID = 3;
    public static final int LEVEL_HIGH = 4;
    public static final int LEVEL_LOW = 3;
    /**
     * FLAG_TWO to FLAG_FOUR take 2 to 4; no FLAG constant takes 1 or 0.
     */
    public static final int FLAG_THREE = 3;
    public static final int FLAG_TWO = 2;
    public static final int FLAG_FOUR = 4;
    /**
     * STATE_LOADING through STATE_CLOSED run 1, 2, 3, 4 in that order of value, not in the order
     * they are declared.
     */
    public static final int STATE_LOADED = 2;
    public static final int STATE_LOADING = 1;
    public static final int STATE_CLOSED = 4;
    public static final int STATE_SHOWN = 3;
    /**
     * SORT_AUTO is 0 and SORT_MANUAL is 1; a sortOrder left at its default int value of 0 equals
     * SORT_AUTO.
     */
    public static final int SORT_AUTO = 0;
    public static final int SORT_MANUAL = 1;
    /**
     * RENDER_IMAGE, RENDER_VIDEO and RENDER_MIXED take 2, 3 and 4; no RENDER constant takes 0 or
     * 1.
     */
    public static final int RENDER_MIXED = 4;
    public static final int RENDER_VIDEO = 3;
    public static final int RENDER_IMAGE = 2;
    /**
     * NO_LIMIT is -1, yet the limit field starts at Integer.MAX_VALUE rather than at this
     * constant.
     */
    public static final int NO_LIMIT = -1;
    /**
     * The FILL constants take 0, 1, 2 and 4; no FILL name has the value 3.
     */
    public static final int FILL_NONE = 0;
    public static final int FILL_CROSS_POSITION = 2;
    public static final int FILL_ALL = 4;
    public static final int FILL_IN_POSITION = 1;
    /**
     * PRIORITY_HIGH is 2 and PRIORITY_ONE_ALT is 1; they are the only PRIORITY names here.
     */
    public static final int PRIORITY_HIGH = 2;
    /**
     * KIND_TWO_ALT holds 3 despite its name, the same value as KIND_THREE.
     */
    public static final int KIND_TWO_ALT = 3;
    public static final int LEVEL_ELEVATED = 2;
    /**
     * KIND_TWO2 holds 2, identical to KIND_TWO.
     */
    public static final int KIND_TWO2 =                 2;
    /**
     * TYPE_ONE, TYPE_TWO and TYPE_FOUR take 1, 2 and 4; no TYPE name takes 3.
     */
    public static final int TYPE_FOUR = 4;
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int PRIORITY_ONE_ALT = 1;
    /**
     * The *_MODE constants span -1 to 4 and repeat freely (RATIO_MODE and CAPTION_MODE are both 0;
     * TAG_NAME_MODE, LABEL3_MODE and REGION2_MODE are all 1), so a mode value maps back to several
     * names.
     */
    public static final int CROWD_NAME_MODE = 2;
    public static final int TAG_NAME_MODE = 1;
    public static final int CONTENT_MODE = 4;
    public static final int TAG_MODE = 3;
    public static final int RATIO_MODE = 0;
    public static final int LABEL3_MODE = 1;
    public static final int SUMMARY2_MODE = 4;
    public static final int SUMMARY3_MODE = 3;
    public static final int SCALE_MODE = 2;
    /**
     * WEIGHT_MODE is -1, the same value as MODE_UNSET.
     */
    public static final int WEIGHT_MODE = -1;
    public static final int CAPTION_MODE = 0;
    public static final int LINK2_MODE = 2;
    public static final int TITLE3_MODE = 4;
    public static final int REGION2_MODE = 1;
    public static final int COUNT2_MODE = 2;

    /**
     * Each string constant is computed once, during class initialization, by StringDecoder.decode
     * on two byte arrays; an exception thrown there surfaces as an ExceptionInInitializerError the
     * first time the class is used.
     */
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
    /**
     * These key constants have no literal text in the source; their values exist only after
     * decoding at class load, so find their uses by constant name, not by text.
     */
    public static final String KEY_PREFIX = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String EMPTY_TOKEN = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_STRATEGY = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_POSITION = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_EXTRA = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * DECODED_CONSTANT and DECODED_TEXT are produced the same way as the keys above; both come
     * from separate decode calls and share no instance.
     */
    public static final String DECODED_CONSTANT = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String DECODED_TEXT = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * MESSAGE_LABEL, NAME3_LABEL and DESCRIPTION2_LABEL are likewise decoded at class load, with
     * no literal text in the source.
     */
    public static final String MESSAGE_LABEL = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String NAME3_LABEL = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String DESCRIPTION2_LABEL = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * Written by setPayload and returned by getPayload, so equals, hashCode and toString see this
     * object and not the field named payload.
     */
    private JSONObject extraJson;
    /**
     * Written by setAlias and read back through getTitle2, which equals, hashCode and toString
     * use.
     */
    private String alias;
    /**
     * fromBean fills this with the bean's strategy id through setSubtitle; getSubtitle returns the
     * String field ecpmLimit instead of this one.
     */
    private String subtitle;
    /**
     * Written by setCustomType and read by the Lombok getter getCustomType, which equals and
     * hashCode compare.
     */
    private String customType;
    /**
     * Written by setOrigin2.
     */
    private String domain;
    /**
     * Written by setTitle and returned by getDescription3.
     */
    private String crowdKey;
    /**
     * Written by setUrl2; getCaption returns caption4, not this field.
     */
    private String caption;
    private Boolean cachedHit;
    /**
     * fromBean copies the bean's module name into this field through setModuleName.
     */
    private String moduleName;
    /**
     * Returned by getShowLimit; fromBean sends the bean's show limit through setMode into
     * retryCount2, not into this field.
     */
    private int showLimit;
    /**
     * Written by setTag and read by getTag; setTag2 and setTag3 write format and code instead.
     */
    private String tag;
    /**
     * Returned by getAdPositionName, which equals and hashCode compare as a null-safe String.
     */
    private String adPositionName;
    /**
     * Returned by getLabel3; setLabel3 writes adPosTag instead.
     */
    private String categoryLabel;
    /**
     * Start mark for remainingMillis. Both setBaseTime and setStartTime write it and getBaseTime
     * reads it; remainingMillis returns 0 while it is 0 or negative.
     */
    private long baseTime;
    private String anchor;
    private Boolean bidding;
    /**
     * Written by setRegion2 and returned by getAdTypeName; getRegion2 reads format.
     */
    private String adTypeName;
    /**
     * Written by setFooter and returned by getFooter; setFooter2 writes author2 instead.
     */
    private String identifier;
    /**
     * Written by setTag3 and returned by getCode.
     */
    private String code;
    /**
     * Lombok accessors only.
     */
    private int loadCount;
    /**
     * Written by setHeader3 and returned by getName3.
     */
    private String accountId;
    /**
     * Written by setQuery and returned by getTitle3.
     */
    private String dataPath;
    /**
     * Read by both getRating and getPredictEcpm, so those two return the same Double in every
     * case; setRating writes it, and null is accepted.
     */
    private Double rating;
    /**
     * Written by setOwner3 and returned by getSuffix.
     */
    private String addressLine;
    private Boolean reused;
    /**
     * Written by setPosition and returned by getPageCount; the field named position is not touched
     * by setPosition.
     */
    private int pageCount;
    /**
     * Returned by getLevel, while getPriority returns the level field; setPriority2 writes level,
     * so priority and level are read crosswise.
     */
    private int priority;
    /**
     * Written by setEnabled(boolean) and returned by isEnabled2; setEnabled(Boolean) writes the
     * enabled field instead.
     */
    private boolean dirty;
    /**
     * Lombok accessors only.
     */
    private double ecpm;
    /**
     * Written by setSource2 and returned by getLocation.
     */
    private String location;
    /**
     * Lombok accessors give no getter here; the hand-written getLegacyAdType reads this field and
     * is compared and hashed.
     */
    @Deprecated
    private String legacyAdType;
    /**
     * Starts at -1 and is written by setWeight2; getWeight returns ecpmFloor and setWeight writes
     * confidence, so neither reaches this field.
     */
    private double weight = -1;
    /**
     * Lombok accessors only.
     */
    private int timeout;
    /**
     * Written by setVerified(Boolean) and returned by getOptional; setActive writes active3
     * instead.
     */
    private Boolean active;
    // Uptime at which the run started (SystemClock.uptimeMillis based)
    private long durationMillis;
    /**
     * Stored by reference through the Lombok setter.
     */
    private List<String> stgIds;
    private String title;
    /**
     * Written by setTimestamp2 and returned by getTimestamp2; setTimestamp writes endTime and
     * getTimestamp returns createdAt.
     */
    private long timestamp;
    /**
     * Lombok accessors only.
     */
    private boolean timedOut;
    /**
     * fromBean fills it from the bean's name field through the Lombok setter setLabel.
     */
    private String label;
    /**
     * Kept by reference by setAlternativeStgIds and getAlternativeStgIds, so changes made through
     * a list passed in or handed out show up in this object.
     */
    private List<String> alternativeStgIds;
    /**
     * Written by setSortOrder and read by getSortOrder; setSortOrder2 writes autoStrategyCode
     * instead.
     */
    private int sortOrder;
    /**
     * Written by setOffset and read twice: getQueueIndex returns it as an int and getOffset widens
     * it to long, and equals and hashCode use both.
     */
    private int offset;
    /**
     * Written by setRetryCount and returned by getRank.
     */
    private int retryCount;
    /**
     * Written by setKind and returned by getTitle.
     */
    private String category;
    /**
     * Written by setPriority2 and returned by getPriority.
     */
    private int level;
    /**
     * Written by setPageSize and returned by getTotal.
     */
    private int pageSize;
    /**
     * Written by setLabel2 and returned by getContent.
     */
    private String content;
    /**
     * Written by setLink and returned by getLink2.
     */
    private String  adPositionKey;
    /**
     * Returned by getStgName; fromBean puts the bean's strategy name into cachePath, not into this
     * field.
     */
    private String stgName;
    /**
     * Returned by getLocalConfigReason; fromBean sends the bean's local-strategy reason through
     * setLabel4 into label3 instead.
     */
    private String localConfigReason;
    /**
     * Returned by getUrl2; setKind writes category, not this field.
     */
    private String kind;
    private String sessionId;
    /**
     * fromBean stores the bean's strategy name here through setCachePath.
     */
    private String cachePath;
    /**
     * Returned by getInnerStgConfig.
     */
    private String innerStgConfig;
    private String crowdId;
    /**
     * Written by setDigest, which fromBean feeds with the bean's crowd id, and returned by
     * getPath2.
     */
    private String digest;
    /**
     * Written by setIndex; getIndex returns depth, not this field.
     */
    private int index;
    /**
     * Returned by getStgId; fromBean puts the bean's strategy id into subtitle, not here.
     */
    private String stgId;
    private String hint;
    private String version;
    /**
     * Lombok accessors only; fromBean sends the bean's config-from-cache flag to setActive, which
     * writes active3.
     */
    private boolean configFromCache;
    private double bidPrice;
    private double floorPrice;
    private boolean completed;
    private String moduleId;
    private String predictId;
    /**
     * Written by setTimestamp and returned by getTimestamp3; getRemainingTime subtracts the pause
     * mark createdAt2 from it.
     */
    private long endTime;
    /**
     * Starts at Integer.MAX_VALUE until setMaxCount, which fromBean feeds with the bean's ecpm
     * limit, overwrites it; getLimit2 returns it.
     */
    private int limit = Integer.MAX_VALUE;
    // Uptime at which the run ended
    private long created;
    /**
     * fromBean fills it with the bean's position type name through the Lombok setter setToken.
     */
    private String token;
    private int strategyType;
    /**
     * fromBean fills it with the bean's V-position id through the Lombok setter setPath.
     */
    private String path;
    private String description;
    /**
     * Starts at -1; setMark writes it and getSequence returns it. The folded hash of the default
     * -1 is 0, as traced in hashCode.
     */
    private long deadline = -1;
    private String source;
    private double sortPrice;
    /**
     * Written by setSlotCount.
     */
    private int slotCount;
    private String channel;
    private String fallbackStrategyType;
    /**
     * Compared in equals and hashed through the Lombok getter getStatus.
     */
    private int status;
    private String scene;
    /**
     * Written by setScore.
     */
    private Double price;
    private boolean retried;
    /**
     * Returned by getCrowdName.
     */
    private String crowdName;
    /**
     * Written by setMessage and returned by getMessage; the Lombok getter getExtra returns it too,
     * so equals and hashCode each use it twice.
     */
    private String extra;
    private String tagName;
    /**
     * Compared and hashed through the Lombok getter getExpireTime.
     */
    private long expireTime;
    private String requestId;
    /**
     * setPosition writes pageCount, not this field.
     */
    private int position;
    private String groupName;
    /**
     * Returned by getFailMsg.
     */
    private String failMsg;
    private String message;
    private String platform;
    // Uptime at which the run was paused
    private long createdAt2;
    private String traceId;
    private String remark;
    /**
     * Starts at -1L.
     */
    private long cacheTime = -1L;
    /**
     * Starts at -1.0 and is what getEcpmLimit returns; the String field ecpmLimit is a separate
     * value reached through setSourceUrl and getSubtitle.
     */
    private double minEcpm = -1.0;
    /**
     * maxEcpm, targetEcpm and realEcpm start at -1.0 like minEcpm; only Lombok accessors touch
     * them.
     */
    private double maxEcpm = -1.0;
    private double targetEcpm = -1.0;
    private double realEcpm = -1.0;
    private int failCount = 0;
    /**
     * Written by setSourceUrl and returned by getSubtitle, which equals, hashCode and toString
     * use.
     */
    private String ecpmLimit;
    /**
     * resultCode and autoStrategyType start at -1 rather than the int default of 0.
     */
    private int resultCode = -1;
    private int autoStrategyType = -1;
    /**
     * Explicitly null, so an unset value differs from false.
     */
    private Boolean proposed = null;
    /**
     * Set at construction from AdPositionManager.getInstance().isLoadEnabled(), so creating an
     * instance calls into that singleton; setReady overwrites it, and isReady reports it only
     * while loading is enabled.
     */
    private boolean featureEnabled = AdPositionManager.getInstance().isLoadEnabled();
    /**
     * Written by setFooter2 and returned by getSessionId; setSessionId writes the sessionId field
     * instead.
     */
    private String author2;
    /**
     * Written by setUserId and returned by getFileName.
     */
    private String cpAdPosName;
    /**
     * Written by setEnabled(Boolean) and returned by getEnabled; fromBean reaches it only when the
     * bean's isAlgStrategy returns a Boolean.
     */
    private Boolean enabled;
    /**
     * fromBean fills it with the bean's position type through the Lombok setter setCount.
     */
    private int count;
    /**
     * Written by setSpan and returned by getDescription.
     */
    private String adPositionTypeText;
    /**
     * Written by setHeader and returned by getToken2.
     */
    private String code2;
    private String memo;
    /**
     * Written by setRatio2 and returned by getRatio2; setRatio writes ecpmFloor instead.
     */
    private double ratio;
    /**
     * toString prints this field through the Lombok getter getLegacyValue.
     */
    @Deprecated
    private String legacyValue;
    /**
     * Written by setCount2 and returned by getLimit.
     */
    private int count3;
    /**
     * Written by setVerified(boolean) and returned by isEnabled.
     */
    private boolean isLocked;
    /**
     * Written by setTags and returned by getPages, by reference in both directions.
     */
    private List<String> tags;
    /**
     * Written by setCursor(String) and returned by getChecksum; the int field cursor is unrelated.
     */
    private String checksum;
    /**
     * Written by setHost2 and returned by getPath3.
     */
    private String adPosIdText;
    /**
     * Written by both setActive and setDeleting, so the later call wins, and returned by
     * getActive.
     */
    private boolean active3;
    /**
     * Written by setRatio and returned by getWeight; getEffectiveWeight falls back to getRatio
     * when it is exactly zero.
     */
    private double ecpmFloor;
    /**
     * Written by setVisible and returned by getLocked.
     */
    private boolean active4;
    /**
     * Written by setHint, which fromBean feeds with the bean's predict id, and returned by
     * getVersion2.
     */
    private String brandName;
    /**
     * Written by setOrigin and returned by getDescription2.
     */
    private String description2;
    /**
     * Written by setSortOrder2 and returned by getCursor2.
     */
    private int autoStrategyCode;
    /**
     * Returned by getVisible; setVisible writes active4, not this field.
     */
    private boolean configReady;
    /**
     * Written by setAuthor and returned by getDescription4; getAuthor reads author4.
     */
    private String author3;
    /**
     * Written by setSummary and returned by getSummary.
     */
    private String adPositionTypeValue;
    /**
     * Starts at -1.0; setWeight writes it and getConfidence returns it. The hash of the default
     * -1.0 is traced in hashCode.
     */
    private double confidence = -1.0d;
    private JSONObject payload;
    private String footer;
    private String displayName;
    private String fileName;
    /**
     * Only setHidden(boolean) writes it here, always with a non-null boxed value; getHidden
     * returns it, and a never-set field stays null.
     */
    private Boolean hidden;
    /**
     * Returned by getMimeType.
     */
    private String author;
    /**
     * Compared and hashed through the Lombok getter getSequence? No: the hand-written getSequence
     * returns deadline, so this field is reached only by Lombok's setter.
     */
    private int sequence;
    private String note;
    private Boolean optional;
    private boolean locked;
    @Deprecated
    private String legacyKey;
    private boolean visible;
    private long startTime;
    private List<String> items;
    /**
     * getStartTime2 returns durationMillis, not this field.
     */
    private long startTime2;
    /**
     * Lombok accessors only; isReady and isReady2 read featureEnabled instead.
     */
    private boolean ready;
    private String route;
    /**
     * Lombok accessors only; getPages returns tags.
     */
    private List<String> pages;
    /**
     * getRank returns retryCount, not this field.
     */
    private int rank;
    private String localPath;
    private int width;
    private int size;
    private String link;
    private String summary;
    private String mimeType;
    /**
     * Starts at -1 and is returned by getCursor.
     */
    private int cursor = -1;
    private String suffix;
    private String configKey;
    private String title2;
    private long timestamp2;
    /**
     * getQueueIndex returns offset, not this field.
     */
    private int queueIndex;
    /**
     * getTimestamp3 returns endTime, not this field.
     */
    private long timestamp3;
    private String title3;
    private String label2;
    private String label3;
    /**
     * getTotal returns pageSize, not this field.
     */
    private long total;
    /**
     * getName2 returns host2, not this field.
     */
    private String name2;
    private String name3;
    private String name4;
    private String path2;
    /**
     * Written by setEnabled2; isEnabled2 returns dirty instead.
     */
    private Boolean enabled2;
    private String path3;
    private String region2;
    private String region3;
    /**
     * getSizeBytes returns the end mark created, not this field.
     */
    private long sizeBytes;
    private String summary2;
    private String summary3;
    private String note2;
    private String version2;
    /**
     * Written by setDuration; remainingMillis subtracts baseTime from it.
     */
    private long deadline2;
    /**
     * Initialized from MODE_UNSET, so it holds -1.0 until changed, and getRate returns it.
     */
    private double  checked =    MODE_UNSET;
    /**
     * Starts at -1; setScale2 writes it and getScale returns it, while setScale writes the
     * separate scale field.
     */
    private double ecpmBase = -1;
    /**
     * Written by setMode, which fromBean feeds with the bean's show limit, and returned by
     * getStatus2.
     */
    private int retryCount2 = 0;
    /**
     * Starts at -1; setPriority4 writes it and getSortOrder2 returns it.
     */
    private int cursor2 = -1;
    private boolean childrenMode;
    /**
     * Boxed so it can be null; getTimestamp returns it, and getRemainingSpan checks it for null
     * before unboxing.
     */
    private Long createdAt;
    /**
     * getPredictEcpm returns rating, not this field.
     */
    private Double predictEcpm;
    private int totalCount;
    /**
     * Explicitly null; setSelected(Boolean) writes it and getFlagged returns it, and hashCode
     * gives null, true and false three distinct contributions.
     */
    private Boolean flagged = null;
    private String description3;
    private int height;
    /**
     * getToken2 returns code2, not this field.
     */
    private String token2;
    /**
     * getDescription5 returns caption2, not this field.
     */
    private String description5;
    /**
     * Written by setBody and returned by getSummary2.
     */
    private String adPosNameText;
    /**
     * getLink2 returns adPositionKey, not this field.
     */
    private String link2;
    private double ratio2;
    /**
     * Written by setProgress and returned by getDensity.
     */
    private double density;
    /**
     * Written by setFactor and returned by getRatio, the fallback that getEffectiveWeight uses.
     */
    private double ecpmRatio;
    /**
     * Starts at -1.0 and is written by setScale; getScale returns ecpmBase, not this field.
     */
    private double scale = -1.0;
    /**
     * Starts at -1.0; getRate returns checked, not this field.
     */
    private double rate = -1.0;
    private boolean defaultFlag;
    /**
     * Written by setSummary2 and returned by getSummary3.
     */
    private String category2;
    /**
     * Written by setNote and returned by getNote.
     */
    private String deviceId;
    /**
     * Written by setSource and returned by getLocalPath.
     */
    private String linkUrl;
    /**
     * Written by setPrefix and returned by getAuthor.
     */
    private String author4;
    /**
     * Holds the text built by serializeEntries and is returned by getNote2.
     */
    private String endpointUrl;
    /**
     * Written by setTag2 and returned by getRegion2.
     */
    private String format;
    /**
     * Written by setLabel3 and returned by getLink.
     */
    private String adPosTag;
    /**
     * Written by setHeader2 and returned by getRegion3.
     */
    private String filePath;
    /**
     * Built by setCaptionFromParts from two ints and a decoded separator.
     */
    private String caption3;
    /**
     * Written by setDetail.
     */
    private String adPosName;
    @Deprecated
    private String legacyTag;
    /**
     * Written by setSize and returned by getIndex2; getSize returns the size field instead.
     */
    private int autoType;
    /**
     * Returned by getLimit3.
     */
    private int limit2;
    private int pageSize2;
    /**
     * Written by setVersion and returned by getCount3.
     */
    private int count2;
    /**
     * Returned by getIndex.
     */
    private int depth;
    /**
     * Written by setVisible2 and returned by isActive.
     */
    private boolean active2;
    /**
     * Returned by getRoute.
     */
    private String  cpAdPosIdValue;
    private int errorCode;
    /**
     * Written by setCaption, which fromBean feeds with the bean's module id, and returned by
     * getCaption.
     */
    private String  caption4;
    private String adPositionKind;
    private long stamp;
    private String caption2;
    /**
     * Written by setPriority3 and returned by getCount2.
     */
    private int count5;
    /**
     * Written by setName2 and returned by getName2; setHost2 writes adPosIdText instead.
     */
    private String host2;
    private int type;
    /**
     * Read by the Lombok getter isSelected, which equals compares and hashCode boxes;
     * setSelected(Boolean) writes flagged, not this field.
     */
    private boolean selected;
    private long cachedSize;
    private String caption5;
    /**
     * Starts at -1; fromBean writes the bean's auto strategy type here through setPosition2.
     */
    private int position2 = -1;
    private JSONObject startTimeJson;
    private int url2;
    private String enabledValue;
    private List<String> ranks;
    private List<String> indices;
    private double index2;
    private long extraTime;
    private String description4;
    private String sortOrder2;
    /**
     * Compared in equals and printed by toString through the Lombok getter getPriorityLevel.
     */
    private int priorityLevel;
    private String limit3;
    private String status2;
    /**
     * Starts at -1.0 and is printed last but one by toString through getExtraValue.
     */
    private double extraValue = -1.0;
    private boolean defaultEnabled;

    /**
     * Builds a new strategy by passing each bean value through a setter, so each value lands in
     * whatever field that setter writes: the ecpm limit goes into limit, the show limit into
     * retryCount2, the module id into caption4 and the predict id into brandName. The bean must
     * not be null, since its getters are called at once. The auto strategy type is stored twice,
     * in size and in position2.
     */
    public static AdPositionStrategy fromBean(PositionConfigBean bean) {
        // Wall-clock mark for the slow-call check at the end; it spans all the setter calls, each
        // of which also times itself.
        long startTime = System.currentTimeMillis();
        AdPositionStrategy config = new AdPositionStrategy();

        // setPositionId and setName match no field of this class, so they come from the parent;
        // setPath, setLabel, setCount and setToken are Lombok setters for fields of those names.
        config.setPositionId(bean.getCpAdPosId());
        config.setPath(bean.getVAdPosId());
        config.setLabel(bean.getVadPosName());
        config.setName(bean.getAdPosName());
        config.setCount(bean.getAdPositionType());
        config.setToken(bean.getAdPositionTypeName());
        config.setSubtitle(bean.getStgId());
        // setCachePath stores the bean's strategy name in cachePath, while getStgName keeps
        // returning the separate stgName field.
        config.setCachePath(bean.getStgName());
        config.setDigest(bean.getCrowdId());
        config.setCaption(bean.getModuleId());
        config.setModuleName(bean.getModuleName());
        // setMaxCount writes limit, which getLimit2 returns and equals compares.
        config.setMaxCount(bean.getEcpmLimit());
        // setMode writes retryCount2, so the show limit is read back through getStatus2, not
        // getShowLimit.
        config.setMode(bean.getShowLimit());
        // setActive takes a primitive boolean, so a Boolean from the bean is unboxed here, and a
        // null one would throw NullPointerException.
        config.setActive(bean.isConfigFromCache());
        // setLabel4 writes label3, which getLabel2 returns.
        config.setLabel4(bean.getUseLocalStgReason());

        // Two setEnabled overloads exist: a primitive boolean from the bean selects the one that
        // writes dirty (read by isEnabled2), and a Boolean selects the one that writes enabled
        // (read by getEnabled).
        config.setEnabled(bean.isAlgStrategy());
        // serializeEntries writes endpointUrl, returned by getNote2; a null map stores empty text.
        config.serializeEntries(bean.getPredictEcpmMap());
        // setHint writes brandName, returned by getVersion2; the Lombok getter getHint reads the
        // hint field, which this call leaves as it was.
        config.setHint(bean.getPredictId());
        // setSize2 writes size, returned by getSize.
        config.setSize2(bean.getAutoStrategyType());

        // The same auto strategy type also goes into position2, so size and position2 start equal
        // after fromBean.
        config.setPosition2(bean.getAutoStrategyType());

        // Elapsed wall-clock time for the whole copy; it prints only above 1705304458653 ms, so a
        // build taking 2 ms prints nothing.
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304458653L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }

    /**
     * Returns the pause mark createdAt2 written by setPauseUptime, not the startTime field; equals
     * and hashCode use it.
     */
    public long getStartTime() {
        long startTime = System.currentTimeMillis();
        long result = createdAt2;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304458653L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Writes the sessionId field, but getSessionId returns author2, which setFooter2 writes.
     */
    public void setSessionId(String sessionId) {
        long startTime = System.currentTimeMillis();
        this.sessionId = sessionId;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304458655L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the value stored by setRegion2.
     */
    public String getAdTypeName() {
        long startTime = System.currentTimeMillis();
        String result = adTypeName;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304458655L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Writes slotCount directly.
     */
    public void setSlotCount(int slotCount) {
        long startTime = System.currentTimeMillis();
        this.slotCount = slotCount;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304458655L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes the field getSortOrder reads; setSortOrder2 is unrelated and writes autoStrategyCode.
     */
    public void setSortOrder(int sortOrder) {
        long startTime = System.currentTimeMillis();
        this.sortOrder = sortOrder;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304458653L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * fromBean calls this with the bean's module name.
     */
    public void setModuleName(String moduleName) {
        long startTime = System.currentTimeMillis();
        this.moduleName = moduleName;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304458655L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adPositionName, set only through the Lombok setter setAdPositionName.
     */
    public String getAdPositionName() {
        long startTime = System.currentTimeMillis();
        String result = adPositionName;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304458653L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Writes the field returned by the Lombok getter getCustomType.
     */
    public void setCustomType(String customType) {
        long startTime = System.currentTimeMillis();
        this.customType = customType;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304458653L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns innerStgConfig as stored.
     */
    public String getInnerStgConfig() {
        long startTime = System.currentTimeMillis();
        String config = innerStgConfig;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304458655L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }

    /**
     * Writes pageSize, which comes back through getTotal, not through a getPageSize of the same
     * name.
     */
    public void setPageSize(int pageSize) {
        long startTime = System.currentTimeMillis();
        this.pageSize = pageSize;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304458655L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns crowdName; equals and hashCode compare it as a null-safe String.
     */
    public String getCrowdName() {
        long startTime = System.currentTimeMillis();
        String result = crowdName;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304458653L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns showLimit, which fromBean leaves at 0; the bean's show limit is read through
     * getStatus2.
     */
    public int getShowLimit() {
        long startTime = System.currentTimeMillis();
        int limit = showLimit;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304458654L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return limit;
    }

    /**
     * Returns the double minEcpm, -1.0 until set; equals compares it with Double.compare, and the
     * String field ecpmLimit is unrelated.
     */
    public double getEcpmLimit() {
        long startTime = System.currentTimeMillis();
        double limit = minEcpm;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304458653L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return limit;
    }

    /**
     * Returns tagName as stored.
     */
    public String getTagName() {
        long startTime = System.currentTimeMillis();
        String result = tagName;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304458654L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the field setSortOrder writes; equals and hashCode compare it as an int.
     */
    public int getSortOrder() {
        long startTime = System.currentTimeMillis();
        int order = sortOrder;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304458653L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return order;
    }

    /**
     * Returns localConfigReason; fromBean's local-strategy reason goes to label3 instead.
     */
    public String getLocalConfigReason() {
        long startTime = System.currentTimeMillis();
        String reason = localConfigReason;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304458653L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return reason;
    }

    /**
     * Writes offset, which getQueueIndex returns as int and getOffset as long.
     */
    public void setOffset(int offset) {
        long startTime = System.currentTimeMillis();
        this.offset = offset;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304458653L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns stgId; fromBean writes the bean's strategy id into subtitle.
     */
    public String getStgId() {
        long startTime = System.currentTimeMillis();
        String result = stgId;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304458653L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns rating, the same field as getRating, so the predictEcpm field is not read here.
     */
    public Double getPredictEcpm() {
        long startTime = System.currentTimeMillis();
        Double result = rating;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304458654L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Span from the pause mark createdAt2 to endTime, clamped at 0, or 0 when no positive pause
     * mark is recorded.
     */
    public long getRemainingTime() {
        long startTime = System.currentTimeMillis();
        long start = createdAt2;
        // A pause mark of 0 or less means none was recorded; returning 0 here keeps a bare endTime
        // from being reported as a span.
        if (start <= 0L) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1705304458653L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0L;
        }
        // With createdAt2 = 1000 and endTime = 1500 the result is 500; with endTime still 0 the
        // raw -1000 clamps to 0.
        long result = Math.max(0L, endTime - start);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304458653L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns legacyAdType, which equals and hashCode compare and toString prints despite the
     * deprecation.
     */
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

    /**
     * Writes fallbackStrategyType directly.
     */
    public void setFallbackStrategyType(String fallbackStrategyType) {
        long startTime = System.currentTimeMillis();
        this.fallbackStrategyType = fallbackStrategyType;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304458653L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list show up through
     * getAlternativeStgIds.
     */
    public void setAlternativeStgIds(List<String> alternativeStgIds) {
        long startTime = System.currentTimeMillis();
        this.alternativeStgIds = alternativeStgIds;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304458655L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns stgName; fromBean puts the bean's strategy name into cachePath instead.
     */
    public String getStgName() {
        long startTime = System.currentTimeMillis();
        String result = stgName;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304458654L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Uptime elapsed since the start mark durationMillis, or 0 when no positive start mark is
     * recorded.
     */
    public long getElapsedTime() {
        long startTime = System.currentTimeMillis();
        // A start mark of 0 or less means setStartUptime was never called with a real mark.
        if (durationMillis <= 0L) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1705304458653L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0L;
        }
        // durationMillis must come from SystemClock.uptimeMillis, the same clock read here; with a
        // mark of 10000 and uptime 12500 the result is 2500, and a mark ahead of uptime clamps to
        // 0.
        long result = Math.max(0L, SystemClock.uptimeMillis() - durationMillis);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304458653L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Writes retryCount, which getRank returns.
     */
    public void setRetryCount(int retryCount) {
        long startTime = System.currentTimeMillis();
        this.retryCount = retryCount;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304458655L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes the same baseTime field as setStartTime; whichever is called last wins.
     */
    public void setBaseTime(long baseTime) {
        long startTime = System.currentTimeMillis();
        this.baseTime = baseTime;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304458653L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns failMsg as stored.
     */
    public String getFailMsg() {
        long startTime = System.currentTimeMillis();
        String msg = failMsg;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304458653L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return msg;
    }

    /**
     * Returns pageCount, which setPosition writes.
     */
    public int getPageCount() {
        long startTime = System.currentTimeMillis();
        int result = pageCount;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705304458653L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns content, which setLabel2 writes.
     */
    public String getContent() {
        long startUptime = System.currentTimeMillis();
        
        String retVal =  this.content;
        
        long endUptime = System.currentTimeMillis();
        if (endUptime - startUptime > 1705304458653L) {
            System.out.println(endUptime-startUptime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
        
    }

    // Time since the start uptime, or 0 if no start was recorded
    public long getElapsedMillis() {
        // Same computation as getElapsedTime, getElapsedMillis2 and getElapsedMillis3; changing
        // one of them leaves the other three as they are.
        long startUptime = System.currentTimeMillis();
        
        long retVal;
        // A mark of 0 or less yields 0 instead of the full uptime since boot.
        if (this.durationMillis <= 0) {
            retVal = 0L;
        } else {
            // uptimeMillis stops during deep sleep, so the result excludes time the device spent
            // asleep.
            retVal = Math.max(0, SystemClock.uptimeMillis() - this.durationMillis);
        }
        long endUptime = System.currentTimeMillis();
        if (endUptime - startUptime > 1705304458653L) {
            System.out.println(endUptime-startUptime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
        
    }

    /**
     * Returns location, which setSource2 writes.
     */
    public String getLocation() {
        long startUptime = System.currentTimeMillis();
        
        String retVal =  this.location;
        
        long endUptime = System.currentTimeMillis();
        if (endUptime - startUptime > 1705304458655L) {
            System.out.println(endUptime-startUptime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
        
    }

    /**
     * Stores the argument in the String field ecpmLimit, which getSubtitle returns.
     */
    public void setSourceUrl(String sourceUrl) {
        long startUptime = System.currentTimeMillis();
        
        this.ecpmLimit =  sourceUrl;
        
        long endUptime = System.currentTimeMillis();
        if (endUptime - startUptime > 1705304458653L) {
            System.out.println(endUptime-startUptime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
    }

    /**
     * Writes subtitle; getSubtitle does not return this field.
     */
    public void setSubtitle(String subtitle) {
        long startUptime = System.currentTimeMillis();
        
        this.subtitle =  subtitle;
        
        long endUptime = System.currentTimeMillis();
        if (endUptime - startUptime > 1705304458653L) {
            System.out.println(endUptime-startUptime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
    }

    /**
     * Stores the text in checksum, returned by getChecksum; the int field cursor stays as it was.
     */
    public void setCursor(String cursor) {
        long startUptime = System.currentTimeMillis();
        
        this.checksum =  cursor;
        
        long endUptime = System.currentTimeMillis();
        if (endUptime - startUptime > 1705304458655L) {
            System.out.println(endUptime-startUptime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
    }

    /**
     * Writes identifier, the same field getFooter returns.
     */
    public void setFooter(String footer) {
        long startUptime = System.currentTimeMillis();
        
        this.identifier =  footer;
        
        long endUptime = System.currentTimeMillis();
        if (endUptime - startUptime > 1705304458653L) {
            System.out.println(endUptime-startUptime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
    }

    /**
     * Writes author3, returned by getDescription4; getAuthor returns author4.
     */
    public void setAuthor(String author) {
        long startUptime = System.currentTimeMillis();
        
        this.author3 =  author;
        
        long endUptime = System.currentTimeMillis();
        if (endUptime - startUptime > 1705304458653L) {
            System.out.println(endUptime-startUptime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
    }

    /**
     * Returns adPosIdText, which setHost2 writes.
     */
    public String getPath3() {
        long startUptime = System.currentTimeMillis();
        
        String retVal =  this.adPosIdText;
        
        long endUptime = System.currentTimeMillis();
        if (endUptime - startUptime > 1705304458653L) {
            System.out.println(endUptime-startUptime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
        
    }

    /**
     * Writes tag, returned by getTag.
     */
    public void setTag(String tag) {
        long startUptime = System.currentTimeMillis();
        
        this.tag =  tag;
        
        long endUptime = System.currentTimeMillis();
        if (endUptime - startUptime > 1705304458655L) {
            System.out.println(endUptime-startUptime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
    }

    /**
     * Writes adTypeName, returned by getAdTypeName; getRegion2 returns format.
     */
    public void setRegion2(String region2) {
        long startUptime = System.currentTimeMillis();
        
        this.adTypeName =  region2;
        
        long endUptime = System.currentTimeMillis();
        if (endUptime - startUptime > 1705304458655L) {
            System.out.println(endUptime-startUptime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
    }

    /**
     * Returns the primitive active3 written by setActive and setDeleting, not the Boolean active
     * field.
     */
    public boolean getActive() {
        long startUptime = System.currentTimeMillis();
        
        boolean retVal =  this.active3;
        
        long endUptime = System.currentTimeMillis();
        if (endUptime - startUptime > 1705304458654L) {
            System.out.println(endUptime-startUptime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
        
    }

    // Time from the pause uptime to the end uptime, or 0 if no pause was recorded
    public long getPausedMillis() {
        // Reads created as the end mark (setEndUptime) and createdAt2 as the pause mark
        // (setPauseUptime); with 2000 and 2600 the result is 600.
        long startUptime = System.currentTimeMillis();
        
        long retVal;
        // Only the pause mark is checked; an end mark of 0 after a positive pause gives a negative
        // raw value that the clamp turns into 0.
        if (this.createdAt2 <= 0) {
            retVal = 0L;
        } else {
            retVal = Math.max(0, created-this.createdAt2);
        }
        long endUptime = System.currentTimeMillis();
        if (endUptime - startUptime > 1705304458653L) {
            System.out.println(endUptime-startUptime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
        
    }

    /**
     * Returns adPositionTypeValue, the field setSummary writes.
     */
    public String getSummary() {
        long startUptime = System.currentTimeMillis();
        
        String retVal =  this.adPositionTypeValue;
        
        long endUptime = System.currentTimeMillis();
        if (endUptime - startUptime > 1705304458654L) {
            System.out.println(endUptime-startUptime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
        
    }

    /**
     * Returns rating, the same value getPredictEcpm returns.
     */
    public Double getRating() {
        long startUptime = System.currentTimeMillis();
        
        Double retVal =  this.rating;
        
        long endUptime = System.currentTimeMillis();
        if (endUptime - startUptime > 1705304458655L) {
            System.out.println(endUptime-startUptime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
        
    }

    /**
     * Writes adPositionTypeValue, so it pairs with getSummary.
     */
    public void setSummary(String summary) {
        long startUptime = System.currentTimeMillis();
        
        this.adPositionTypeValue =  summary;
        
        long endUptime = System.currentTimeMillis();
        if (endUptime - startUptime > 1705304458655L) {
            System.out.println(endUptime-startUptime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
    }

    /**
     * Writes pageCount rather than the position field, so the value comes back through
     * getPageCount.
     */
    public void setPosition(int position) {
        long startUptime = System.currentTimeMillis();
        
        this.pageCount =  position;
        
        long endUptime = System.currentTimeMillis();
        if (endUptime - startUptime > 1705304458653L) {
            System.out.println(endUptime-startUptime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
    }

    /**
     * Returns adPositionTypeText built by setSpan; the description field, written by setOwner2,
     * comes back through getName4.
     */
    public String getDescription() {
        long startUptime = System.currentTimeMillis();
        
        String retVal =  this.adPositionTypeText;
        
        long endUptime = System.currentTimeMillis();
        if (endUptime - startUptime > 1705304458655L) {
            System.out.println(endUptime-startUptime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
        
    }

    /**
     * Writes ecpmFloor, returned by getWeight; getRatio returns ecpmRatio, written by setFactor.
     */
    public void setRatio(double ratio) {
        long startUptime = System.currentTimeMillis();
        
        this.ecpmFloor =  ratio;
        
        long endUptime = System.currentTimeMillis();
        if (endUptime - startUptime > 1705304458653L) {
            System.out.println(endUptime-startUptime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
    }

    /**
     * Returns identifier, written by setFooter.
     */
    public String getFooter() {
        long startUptime = System.currentTimeMillis();
        
        String retVal =  this.identifier;
        
        long endUptime = System.currentTimeMillis();
        if (endUptime - startUptime > 1705304458653L) {
            System.out.println(endUptime-startUptime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
        
    }

    /**
     * Stores the end mark in created, which getSizeBytes returns and getPausedMillis and
     * getActiveMillis subtract.
     */
    public void setEndUptime(long endUptime) {
        long startUptime = System.currentTimeMillis();
        
        this.created =  endUptime;
        
        long endUptime1 = System.currentTimeMillis();
        if (endUptime1 - startUptime > 1705304458653L) {
            System.out.println(endUptime1-startUptime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
    }

    /**
     * Returns tags by reference, the list setTags stored.
     */
    public List<String> getPages() {
        long startUptime = System.currentTimeMillis();
        
        List<String> retVal =  this.tags;
        
        long endUptime = System.currentTimeMillis();
        if (endUptime - startUptime > 1705304458654L) {
            System.out.println(endUptime-startUptime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
        
    }

    // Time from the end uptime to the start uptime, or 0 if no end was recorded
    public long getActiveMillis() {
        // Subtracts the end mark created from durationMillis, the reverse order of
        // getPausedMillis; with created = 3000 and durationMillis = 5000 it returns 2000, and with
        // durationMillis = 1000 the raw -2000 clamps to 0.
        long startUptime = System.currentTimeMillis();
        
        long retVal;
        // Only created is checked; a durationMillis of 0 with created > 0 gives a negative raw
        // value that the clamp turns into 0.
        if (this.created<=0) {
            retVal = 0L;
        } else {
            retVal = Math.max(0, durationMillis-this.created);
        }
        long endUptime = System.currentTimeMillis();
        if (endUptime - startUptime > 1705304458653L) {
            System.out.println(endUptime-startUptime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
        
    }

    /**
     * Writes the Boolean active field, returned by getOptional; a literal true or false selects
     * the primitive overload further down, which writes isLocked.
     */
    public void setVerified(Boolean verified) {
        long startUptime = System.currentTimeMillis();
        
        this.active =  verified;
        
        long endUptime = System.currentTimeMillis();
        if (endUptime - startUptime > 1705304458655L) {
            System.out.println(endUptime-startUptime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
    }

    /**
     * Writes autoStrategyCode, returned by getCursor2; getSortOrder2 returns cursor2.
     */
    public void setSortOrder2(int sortOrder) {
        long startUptime = System.currentTimeMillis();
        
        this.autoStrategyCode =  sortOrder;
        
        long endUptime = System.currentTimeMillis();
        if (endUptime - startUptime > 1705304458655L) {
            System.out.println(endUptime-startUptime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
    }

    /**
     * Returns the Boolean enabled, null until setEnabled(Boolean) runs.
     */
    public Boolean getEnabled() {
        long startUptime = System.currentTimeMillis();
        
        Boolean retVal =  this.enabled;
        
        long endUptime = System.currentTimeMillis();
        if (endUptime - startUptime > 1705304458654L) {
            System.out.println(endUptime-startUptime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
        
    }

    /**
     * Returns confidence, -1.0 until setWeight runs.
     */
    public double getConfidence() {
        long startUptime = System.currentTimeMillis();
        
        double retVal =  this.confidence;
        
        long endUptime = System.currentTimeMillis();
        if (endUptime - startUptime > 1705304458654L) {
            System.out.println(endUptime-startUptime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
        
    }

    /**
     * Returns count3, written by setCount2; getLimit2 returns the limit field.
     */
    public int getLimit() {
        long startUptime = System.currentTimeMillis();
        
        int retVal =  this.count3;
        
        long endUptime = System.currentTimeMillis();
        if (endUptime - startUptime > 1705304458655L) {
            System.out.println(endUptime-startUptime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
        
    }

    /**
     * Returns offset as an int; getOffset returns the same field widened to long.
     */
    public int getQueueIndex() {
        long startUptime = System.currentTimeMillis();
        
        int retVal =  this.offset;
        
        long endUptime = System.currentTimeMillis();
        if (endUptime - startUptime > 1705304458654L) {
            System.out.println(endUptime-startUptime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
        
    }

    /**
     * Writes code2, returned by getToken2.
     */
    public void setHeader(String code) {
        long startUptime = System.currentTimeMillis();
        
        this.code2 =  code;
        
        long endUptime = System.currentTimeMillis();
        if (endUptime - startUptime > 1705304458653L) {
            System.out.println(endUptime-startUptime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
    }

    /**
     * Returns extra, written by setMessage.
     */
    public String getMessage() {
        long startUptime = System.currentTimeMillis();
        
        String retVal =  this.extra;
        
        long endUptime = System.currentTimeMillis();
        if (endUptime - startUptime > 1705304458654L) {
            System.out.println(endUptime-startUptime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
        
    }

    /**
     * Writes cpAdPosName, returned by getFileName.
     */
    public void setUserId(String cpAdPosName) {
        long startUptime = System.currentTimeMillis();
        
        this.cpAdPosName =  cpAdPosName;
        
        long endUptime = System.currentTimeMillis();
        if (endUptime - startUptime > 1705304458653L) {
            System.out.println(endUptime-startUptime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
    }

    /**
     * Stores the pause mark in createdAt2, which getStartTime returns and getRemainingTime and
     * getPausedMillis need to be positive.
     */
    public void setPauseUptime(long pauseTime) {
        long startUptime = System.currentTimeMillis();
        
        this.createdAt2 =  pauseTime;
        
        long endUptime = System.currentTimeMillis();
        if (endUptime - startUptime > 1705304458653L) {
            System.out.println(endUptime-startUptime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
    }

    /**
     * Returns active4, written by setVisible.
     */
    public boolean getLocked() {
        long startUptime = System.currentTimeMillis();
        
        boolean retVal =  this.active4;
        
        long endUptime = System.currentTimeMillis();
        if (endUptime - startUptime > 1705304458654L) {
            System.out.println(endUptime-startUptime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
        
    }

    /**
     * Writes extra, returned by both getMessage and the Lombok getter getExtra.
     */
    public void setMessage(String response) {
        long startUptime = System.currentTimeMillis();
        
        this.extra =  response;
        
        long endUptime = System.currentTimeMillis();
        if (endUptime - startUptime > 1705304458655L) {
            System.out.println(endUptime-startUptime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
    }

    /**
     * Returns brandName, written by setHint.
     */
    public String getVersion2() {
        long startUptime = System.currentTimeMillis();
        
        String retVal =  this.brandName;
        
        long endUptime = System.currentTimeMillis();
        if (endUptime - startUptime > 1705304458655L) {
            System.out.println(endUptime-startUptime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
        
    }

    /**
     * Returns baseTime, written by setBaseTime or setStartTime.
     */
    public long getBaseTime() {
        long startUptime = System.currentTimeMillis();
        
        long retVal =  this.baseTime;
        
        long endUptime = System.currentTimeMillis();
        if (endUptime - startUptime > 1705304458654L) {
            System.out.println(endUptime-startUptime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
        
    }

    /**
     * Returns category, written by setKind.
     */
    public String getTitle() {
        long startUptime = System.currentTimeMillis();
        
        String retVal =  this.category;
        
        long endUptime = System.currentTimeMillis();
        if (endUptime - startUptime > 1705304458653L) {
            System.out.println(endUptime-startUptime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
        
    }

    /**
     * Writes description2, returned by getDescription2.
     */
    public void setOrigin(String origin) {
        long startUptime = System.currentTimeMillis();
        
        this.description2 =  origin;
        
        long endUptime = System.currentTimeMillis();
        if (endUptime - startUptime > 1705304458655L) {
            System.out.println(endUptime-startUptime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
    }

    /**
     * Stores the start mark in durationMillis; the elapsed helpers subtract it from
     * SystemClock.uptimeMillis, so callers should pass a value from that clock.
     */
    public void setStartUptime(long startUptime) {
        long startUptime1 = System.currentTimeMillis();
        
        this.durationMillis =  startUptime;
        
        long endUptime = System.currentTimeMillis();
        if (endUptime - startUptime1 > 1705304458653L) {
            System.out.println(endUptime-startUptime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
    }

    /**
     * Returns tag, written by setTag.
     */
    public String getTag() {
        long startUptime = System.currentTimeMillis();
        
        String retVal =  this.tag;
        
        long endUptime = System.currentTimeMillis();
        if (endUptime - startUptime > 1705304458654L) {
            System.out.println(endUptime-startUptime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
        
    }

    /**
     * Returns configReady, not the active4 field that setVisible writes.
     */
    public boolean getVisible() {
        long startUptime = System.currentTimeMillis();
        
        boolean retVal =  this.configReady;
        
        long endUptime = System.currentTimeMillis();
        if (endUptime - startUptime > 1705304458654L) {
            System.out.println(endUptime-startUptime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
        
    }

    /**
     * Returns author2, written by setFooter2, not the sessionId field.
     */
    public String getSessionId() {
        long startUptime = System.currentTimeMillis();
        
        String retVal =  this.author2;
        
        long endUptime = System.currentTimeMillis();
        if (endUptime - startUptime > 1705304458654L) {
            System.out.println(endUptime-startUptime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
        
    }

    /**
     * Compares the values returned by the getters in a fixed order and returns false at the first
     * difference. Because many getters read fields of other names, the comparison follows what the
     * getters return, not the fields their names suggest. Ints, longs and booleans use !=, doubles
     * use Double.compare, and object values use a null-safe equals. Every exit runs the same
     * slow-call check before returning.
     */
    @Override
    public boolean equals(Object obj) {
        // Start mark for the slow-call check; each return path repeats the check against
        // 1705304458654.
        long s = System.currentTimeMillis();
        // Identity short-circuit: an object equals itself without any getter being called.
        if (obj == this) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return true;
        }
        // Also rejects null, since null instanceof any type is false.
        if (!(obj instanceof AdPositionStrategy)) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        AdPositionStrategy other = (AdPositionStrategy) obj;
        // isSameKind is asked of the other object with this as argument, so a subclass can
        // override it to refuse the comparison; as written it returns true here because this is an
        // AdPositionStrategy.
        if (!other.isSameKind(this)) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // Parent state must match as well; the fields of this class are checked only after
        // ReportEntry's equals agrees.
        if (!super.equals(obj)) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }

        // getIndex2 returns autoType, written by setSize.
        if (getIndex2() != other.getIndex2()) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getSequence returns deadline, written by setMark.
        if (getSequence() != other.getSequence()) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getStatus and getLimit3 (limit2) are compared as ints.
        if (getStatus() != other.getStatus()) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        if (getLimit3() != other.getLimit3()) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getPriority returns level and getCount3 returns count2.
        if (getPriority() != other.getPriority()) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        if (getCount3() != other.getCount3()) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        if (getSortOrder() != other.getSortOrder()) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // Double.compare counts two NaN values as equal and 0.0 and -0.0 as different, unlike ==;
        // getWeight returns ecpmFloor.
        if (Double.compare(getWeight(), other.getWeight()) != 0) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getRatio returns ecpmRatio, written by setFactor.
        if (Double.compare(getRatio(), other.getRatio()) != 0) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getStartTime returns the pause mark createdAt2.
        if (getStartTime() != other.getStartTime()) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getSizeBytes returns the end mark created.
        if (getSizeBytes() != other.getSizeBytes()) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getTimestamp3 returns endTime, written by setTimestamp.
        if (getTimestamp3() != other.getTimestamp3()) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        if (getLegacyKey() != other.getLegacyKey()) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        if (getExpireTime() != other.getExpireTime()) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getOffset widens offset to long; the same field is compared again through getQueueIndex
        // further down.
        if (getOffset() != other.getOffset()) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getStartTime2 returns the start mark durationMillis.
        if (getStartTime2() != other.getStartTime2()) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getEcpmLimit returns the double minEcpm, not the String ecpmLimit.
        if (Double.compare(getEcpmLimit(), other.getEcpmLimit()) != 0) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getRate returns checked, which starts at -1.0.
        if (Double.compare(getRate(), other.getRate()) != 0) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getCount2 returns count5, written by setPriority3.
        if (getCount2() != other.getCount2()) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getIndex returns depth, not index.
        if (getIndex() != other.getIndex()) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getRank returns retryCount.
        if (getRank() != other.getRank()) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getTimestamp2 returns timestamp.
        if (getTimestamp2() != other.getTimestamp2()) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getScale returns ecpmBase, not the scale field.
        if (Double.compare(getScale(), other.getScale()) != 0) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getConfidence returns confidence, written by setWeight.
        if (Double.compare(getConfidence(), other.getConfidence()) != 0) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getStatus2 returns retryCount2, which holds the show limit after fromBean.
        if (getStatus2() != other.getStatus2()) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getLimit2 returns limit, which holds the ecpm limit after fromBean.
        if (getLimit2() != other.getLimit2()) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        if (getPriorityLevel() != other.getPriorityLevel()) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // isSelected is the Lombok getter of selected.
        if (isSelected() != other.isSelected()) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getLocked returns active4 and getVisible returns configReady.
        if (getLocked() != other.getLocked()) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        if (getVisible() != other.getVisible()) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getSortOrder2 returns cursor2.
        if (getSortOrder2() != other.getSortOrder2()) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        if (getShowLimit() != other.getShowLimit()) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getQueueIndex reads offset again as an int, so it agrees with the getOffset check above.
        if (getQueueIndex() != other.getQueueIndex()) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getActive returns active3.
        if (getActive() != other.getActive()) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getTotal returns pageSize.
        if (getTotal() != other.getTotal()) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // isReady consults AdPositionManager on each call: while loading is off both sides give
        // false and featureEnabled plays no part; while it is on, featureEnabled is compared.
        if (isReady() != other.isReady()) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // isEnabled2 returns dirty and isEnabled returns isLocked, two separate flags.
        if (isEnabled2() != other.isEnabled2()) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        if (isEnabled() != other.isEnabled()) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getLevel returns priority.
        if (getLevel() != other.getLevel()) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getRatio2 returns ratio and getDensity returns density, both compared with
        // Double.compare.
        if (Double.compare(getRatio2(), other.getRatio2()) != 0) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        if (Double.compare(getDensity(), other.getDensity()) != 0) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getLimit returns count3, written by setCount2.
        if (getLimit() != other.getLimit()) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        if (getWidth() != other.getWidth()) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getSize returns size, which fromBean fills with the auto strategy type.
        if (getSize() != other.getSize()) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getCursor returns cursor, which starts at -1.
        if (getCursor() != other.getCursor()) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getCursor2 returns autoStrategyCode.
        if (getCursor2() != other.getCursor2()) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // From here on the getters return objects, compared with a null-safe equals; the local
        // names such as this$stgId are labels only (getTimestamp returns createdAt).
        Long this$stgId = this.getTimestamp();
        Long that$stgId = other.getTimestamp();
        if (!(this$stgId == null ? that$stgId == null : this$stgId.equals(that$stgId))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getPredictEcpm returns rating.
        Double this$stgName = this.getPredictEcpm();
        Double that$stgName = other.getPredictEcpm();
        if (!(this$stgName == null ? that$stgName == null : this$stgName.equals(that$stgName))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getEnabled returns the Boolean enabled, so null differs from both true and false.
        Boolean this$adPositionName = this.getEnabled();
        Boolean that$adPositionName = other.getEnabled();
        if (!(this$adPositionName == null ? that$adPositionName == null : this$adPositionName.equals(that$adPositionName))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getHidden returns hidden, null until setHidden runs.
        Boolean this$adTypeName = this.getHidden();
        Boolean that$adTypeName = other.getHidden();
        if (!(this$adTypeName == null ? that$adTypeName == null : this$adTypeName.equals(that$adTypeName))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getOptional returns the Boolean active field.
        Boolean this$customType = this.getOptional();
        Boolean that$customType = other.getOptional();
        if (!(this$customType == null ? that$customType == null : this$customType.equals(that$customType))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getRating returns rating, the same field as getPredictEcpm above, so this check agrees
        // with that one in every case.
        Double this$loadFailedActionType = this.getRating();
        Double that$loadFailedActionType = other.getRating();
        if (!(this$loadFailedActionType == null ? that$loadFailedActionType == null : this$loadFailedActionType.equals(that$loadFailedActionType))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getFlagged returns flagged.
        Boolean this$deadline = this.getFlagged();
        Boolean that$deadline = other.getFlagged();
        if (!(this$deadline == null ? that$deadline == null : this$deadline.equals(that$deadline))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getStgName and getAdPositionName return their own fields.
        String this$creativeName = this.getStgName();
        String that$creativeName = other.getStgName();
        if (!(this$creativeName == null ? that$creativeName == null : this$creativeName.equals(that$creativeName))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        String this$creativeId = this.getAdPositionName();
        String that$creativeId = other.getAdPositionName();
        if (!(this$creativeId == null ? that$creativeId == null : this$creativeId.equals(that$creativeId))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getCustomType is the Lombok getter of customType.
        String this$cpAdPosName = this.getCustomType();
        String that$cpAdPosName = other.getCustomType();
        if (!(this$cpAdPosName == null ? that$cpAdPosName == null : this$cpAdPosName.equals(that$cpAdPosName))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getPath2 returns digest, which holds the crowd id after fromBean.
        String this$cpAdPosIdValue = this.getPath2();
        String that$cpAdPosIdValue = other.getPath2();
        if (!(this$cpAdPosIdValue == null ? that$cpAdPosIdValue == null : this$cpAdPosIdValue.equals(that$cpAdPosIdValue))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getCaption returns caption4, which holds the module id after fromBean.
        String this$adPosName = this.getCaption();
        String that$adPosName = other.getCaption();
        if (!(this$adPosName == null ? that$adPosName == null : this$adPosName.equals(that$adPosName))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getLabel3 returns categoryLabel.
        String this$adPosId = this.getLabel3();
        String that$adPosId = other.getLabel3();
        if (!(this$adPosId == null ? that$adPosId == null : this$adPosId.equals(that$adPosId))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getName2 returns host2.
        String this$errorCode = this.getName2();
        String that$errorCode = other.getName2();
        if (!(this$errorCode == null ? that$errorCode == null : this$errorCode.equals(that$errorCode))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getRegion2 returns format.
        String this$successRate = this.getRegion2();
        String that$successRate = other.getRegion2();
        if (!(this$successRate == null ? that$successRate == null : this$successRate.equals(that$successRate))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getFooter returns identifier.
        String this$failRate = this.getFooter();
        String that$failRate = other.getFooter();
        if (!(this$failRate == null ? that$failRate == null : this$failRate.equals(that$failRate))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getPath3 returns adPosIdText.
        String this$requestId = this.getPath3();
        String that$requestId = other.getPath3();
        if (!(this$requestId == null ? that$requestId == null : this$requestId.equals(that$requestId))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getDisplayName returns displayName.
        String this$orderId = this.getDisplayName();
        String that$orderId = other.getDisplayName();
        if (!(this$orderId == null ? that$orderId == null : this$orderId.equals(that$orderId))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getFileName returns cpAdPosName.
        String this$adNetworkInstanceId = this.getFileName();
        String that$adNetworkInstanceId = other.getFileName();
        if (!(this$adNetworkInstanceId == null ? that$adNetworkInstanceId == null : this$adNetworkInstanceId.equals(that$adNetworkInstanceId))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getAuthor returns author4.
        String this$adNetworkKey = this.getAuthor();
        String that$adNetworkKey = other.getAuthor();
        if (!(this$adNetworkKey == null ? that$adNetworkKey == null : this$adNetworkKey.equals(that$adNetworkKey))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getSubtitle returns the String ecpmLimit.
        String this$adNetworkPlacementId = this.getSubtitle();
        String that$adNetworkPlacementId = other.getSubtitle();
        if (!(this$adNetworkPlacementId == null ? that$adNetworkPlacementId == null : this$adNetworkPlacementId.equals(that$adNetworkPlacementId))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getTitle3 returns dataPath.
        String this$creativeType = this.getTitle3();
        String that$creativeType = other.getTitle3();
        if (!(this$creativeType == null ? that$creativeType == null : this$creativeType.equals(that$creativeType))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getDescription4 returns author3.
        String this$adapter = this.getDescription4();
        String that$adapter = other.getDescription4();
        if (!(this$adapter == null ? that$adapter == null : this$adapter.equals(that$adapter))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getContent returns content.
        String this$adType = this.getContent();
        String that$adType = other.getContent();
        if (!(this$adType == null ? that$adType == null : this$adType.equals(that$adType))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getNote returns deviceId.
        String this$adSource = this.getNote();
        String that$adSource = other.getNote();
        if (!(this$adSource == null ? that$adSource == null : this$adSource.equals(that$adSource))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getStgId returns stgId.
        String this$title = this.getStgId();
        String that$title = other.getStgId();
        if (!(this$title == null ? that$title == null : this$title.equals(that$title))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getDescription3 returns crowdKey.
        String this$content = this.getDescription3();
        String that$content = other.getDescription3();
        if (!(this$content == null ? that$content == null : this$content.equals(that$content))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getCrowdName returns crowdName.
        String this$impressionId = this.getCrowdName();
        String that$impressionId = other.getCrowdName();
        if (!(this$impressionId == null ? that$impressionId == null : this$impressionId.equals(that$impressionId))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getSummary2 returns adPosNameText.
        String this$callbackUrl = this.getSummary2();
        String that$callbackUrl = other.getSummary2();
        if (!(this$callbackUrl == null ? that$callbackUrl == null : this$callbackUrl.equals(that$callbackUrl))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getTagName returns tagName.
        String this$createTime = this.getTagName();
        String that$createTime = other.getTagName();
        if (!(this$createTime == null ? that$createTime == null : this$createTime.equals(that$createTime))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getTitle returns category.
        String this$lastModifyTime = this.getTitle();
        String that$lastModifyTime = other.getTitle();
        if (!(this$lastModifyTime == null ? that$lastModifyTime == null : this$lastModifyTime.equals(that$lastModifyTime))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getRoute returns cpAdPosIdValue.
        String this$environment = this.getRoute();
        String that$environment = other.getRoute();
        if (!(this$environment == null ? that$environment == null : this$environment.equals(that$environment))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getLocalPath returns linkUrl.
        String this$format = this.getLocalPath();
        String that$format = other.getLocalPath();
        if (!(this$format == null ? that$format == null : this$format.equals(that$format))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getToken2 returns code2.
        String this$ecpmType = this.getToken2();
        String that$ecpmType = other.getToken2();
        if (!(this$ecpmType == null ? that$ecpmType == null : this$ecpmType.equals(that$ecpmType))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getTitle2 returns alias.
        String this$ecpmValue = this.getTitle2();
        String that$ecpmValue = other.getTitle2();
        if (!(this$ecpmValue == null ? that$ecpmValue == null : this$ecpmValue.equals(that$ecpmValue))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getDescription5 returns caption2.
        String this$userAgent = this.getDescription5();
        String that$userAgent = other.getDescription5();
        if (!(this$userAgent == null ? that$userAgent == null : this$userAgent.equals(that$userAgent))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getRegion3 returns filePath.
        String this$networkType = this.getRegion3();
        String that$networkType = other.getRegion3();
        if (!(this$networkType == null ? that$networkType == null : this$networkType.equals(that$networkType))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getSummary3 returns category2.
        String this$ip = this.getSummary3();
        String that$ip = other.getSummary3();
        if (!(this$ip == null ? that$ip == null : this$ip.equals(that$ip))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getName4 returns description.
        String this$geoInfo = this.getName4();
        String that$geoInfo = other.getName4();
        if (!(this$geoInfo == null ? that$geoInfo == null : this$geoInfo.equals(that$geoInfo))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getLink2 returns adPositionKey.
        String this$cbAdNetworkIdThirdweightsParams = this.getLink2();
        String that$cbAdNetworkIdThirdweightsParams = other.getLink2();
        if (!(this$cbAdNetworkIdThirdweightsParams == null ? that$cbAdNetworkIdThirdweightsParams == null : this$cbAdNetworkIdThirdweightsParams.equals(that$cbAdNetworkIdThirdweightsParams))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getName3 returns accountId.
        String this$errorMessage = this.getName3();
        String that$errorMessage = other.getName3();
        if (!(this$errorMessage == null ? that$errorMessage == null : this$errorMessage.equals(that$errorMessage))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getMessage returns extra; getExtra further down returns the same field.
        String this$by = this.getMessage();
        String that$by = other.getMessage();
        if (!(this$by == null ? that$by == null : this$by.equals(that$by))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getDescription2 and getTag return their own fields.
        String this$requestName = this.getDescription2();
        String that$requestName = other.getDescription2();
        if (!(this$requestName == null ? that$requestName == null : this$requestName.equals(that$requestName))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        String this$level = this.getTag();
        String that$level = other.getTag();
        if (!(this$level == null ? that$level == null : this$level.equals(that$level))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getCode returns code, written by setTag3.
        String this$adTypeNameOfString = this.getCode();
        String that$adTypeNameOfString = other.getCode();
        if (!(this$adTypeNameOfString == null ? that$adTypeNameOfString == null : this$adTypeNameOfString.equals(that$adTypeNameOfString))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getLegacyAdType returns legacyAdType.
        String this$payload = this.getLegacyAdType();
        String that$payload = other.getLegacyAdType();
        if (!(this$payload == null ? that$payload == null : this$payload.equals(that$payload))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getLink returns adPosTag.
        String this$result = this.getLink();
        String that$result = other.getLink();
        if (!(this$result == null ? that$result == null : this$result.equals(that$result))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getPayload returns extraJson, so the equality here is that of the JSONObject instances
        // held.
        JSONObject this$serverLog = this.getPayload();
        JSONObject that$serverLog = other.getPayload();
        if (!(this$serverLog == null ? that$serverLog == null : this$serverLog.equals(that$serverLog))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getSummary returns adPositionTypeValue.
        String this$logCode = this.getSummary();
        String that$logCode = other.getSummary();
        if (!(this$logCode == null ? that$logCode == null : this$logCode.equals(that$logCode))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getSessionId returns author2.
        String this$context = this.getSessionId();
        String that$context = other.getSessionId();
        if (!(this$context == null ? that$context == null : this$context.equals(that$context))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getMimeType returns author.
        String this$traceId = this.getMimeType();
        String that$traceId = other.getMimeType();
        if (!(this$traceId == null ? that$traceId == null : this$traceId.equals(that$traceId))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getPredictId is the Lombok getter of predictId.
        String this$identify = this.getPredictId();
        String that$identify = other.getPredictId();
        if (!(this$identify == null ? that$identify == null : this$identify.equals(that$identify))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // List.equals compares element by element in order, so the same strings in another order
        // count as different.
        List<String> this$tag2 = this.getItems();
        List<String> that$tag2 = other.getItems();
        if (!(this$tag2 == null ? that$tag2 == null : this$tag2.equals(that$tag2))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getPages returns tags.
        List<String> this$context2 = this.getPages();
        List<String> that$context2 = other.getPages();
        if (!(this$context2 == null ? that$context2 == null : this$context2.equals(that$context2))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getSuffix returns addressLine.
        String this$model = this.getSuffix();
        String that$model = other.getSuffix();
        if (!(this$model == null ? that$model == null : this$model.equals(that$model))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getNote2 returns the text built by serializeEntries, so two maps with the same entries
        // can still compare unequal if their iteration orders differ.
        String this$platform = this.getNote2();
        String that$platform = other.getNote2();
        if (!(this$platform == null ? that$platform == null : this$platform.equals(that$platform))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getVersion2 returns brandName.
        String this$version = this.getVersion2();
        String that$version = other.getVersion2();
        if (!(this$version == null ? that$version == null : this$version.equals(that$version))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getChecksum returns checksum.
        String this$bid = this.getChecksum();
        String that$bid = other.getChecksum();
        if (!(this$bid == null ? that$bid == null : this$bid.equals(that$bid))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getAdTypeName returns adTypeName.
        String this$bidPrice = this.getAdTypeName();
        String that$bidPrice = other.getAdTypeName();
        if (!(this$bidPrice == null ? that$bidPrice == null : this$bidPrice.equals(that$bidPrice))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getLocation returns location.
        String this$winPrice = this.getLocation();
        String that$winPrice = other.getLocation();
        if (!(this$winPrice == null ? that$winPrice == null : this$winPrice.equals(that$winPrice))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getDescription returns adPositionTypeText.
        String this$impressionSource = this.getDescription();
        String that$impressionSource = other.getDescription();
        if (!(this$impressionSource == null ? that$impressionSource == null : this$impressionSource.equals(that$impressionSource))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getConfigKey is the Lombok getter of configKey; it is compared here but not hashed.
        String this$clickType = this.getConfigKey();
        String that$clickType = other.getConfigKey();
        if (!(this$clickType == null ? that$clickType == null : this$clickType.equals(that$clickType))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getExtra returns extra, already compared through getMessage, so this check agrees with
        // that one.
        if (!(this.getExtra() == null ? other.getExtra() == null : this.getExtra().equals(other.getExtra()))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getUrl2 returns kind.
        String this$videoPlayDuration = this.getUrl2();
        String that$videoPlayDuration = other.getUrl2();
        if (!(this$videoPlayDuration == null ? that$videoPlayDuration == null : this$videoPlayDuration.equals(that$videoPlayDuration))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // getLabel2 returns label3.
        String this$storage = this.getLabel2();
        String that$storage = other.getLabel2();
        if (!(this$storage == null ? that$storage == null : this$storage.equals(that$storage))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }

        // All checks passed; the final slow-call check runs before returning true.
        long t = System.currentTimeMillis() - s;
        if (t > 1705304458654L)
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return true;
    }

    /**
     * Starts from the parent's hash and folds in a subset of the values equals compares, each step
     * multiplying by 59 and adding the value's hash; every value hashed here is also compared in
     * equals. Int arithmetic wraps on overflow. isReady reads AdPositionManager on each call, so
     * an unchanged object's hash changes when loading is switched on or off while featureEnabled
     * is true.
     */
    @Override
    public int hashCode() {
        long mill = System.currentTimeMillis();

        // 59 is the multiplier for every step; reordering the steps changes every hash value.
        final int PRIME = 59;
        // The parent's hash goes in first, so ReportEntry state affects the result.
        int result = super.hashCode();
        // Ints are added directly: getIndex2 returns autoType.
        result = result * PRIME + this.getIndex2();
        // Longs are folded as (v >>> 32) ^ v, since >>> binds tighter than ^. For the default
        // deadline -1: 0xFFFFFFFFFFFFFFFF >>> 32 is 0x00000000FFFFFFFF, XOR with -1 gives
        // 0xFFFFFFFF00000000, and the int cast keeps the low 32 bits, 0.
        long $sequence = this.getSequence();
        result = result * PRIME + (int)($sequence >>> 32 ^ $sequence);
        result = result * PRIME + this.getStatus();
        result = result * PRIME + this.getLimit3();
        result = result * PRIME + this.getPriority();
        result = result * PRIME + this.getCount3();
        result = result * PRIME + this.getSortOrder();
        // doubleToLongBits takes the IEEE bits before folding; getWeight returns ecpmFloor, whose
        // default 0.0 has all bits clear and adds 0.
        long $weight = Double.doubleToLongBits(this.getWeight());
        result = result * PRIME + (int)($weight >>> 32 ^ $weight);
        long $ratio = Double.doubleToLongBits(this.getRatio());
        result = result * PRIME + (int)($ratio >>> 32 ^ $ratio);
        // getStartTime returns createdAt2 and getSizeBytes returns created.
        long $startTime = this.getStartTime();
        result = result * PRIME + (int)($startTime >>> 32 ^ $startTime);
        long $sizeBytes = this.getSizeBytes();
        result = result * PRIME + (int)($sizeBytes >>> 32 ^ $sizeBytes);
        long $timestamp3 = this.getTimestamp3();
        result = result * PRIME + (int)($timestamp3 >>> 32 ^ $timestamp3);
        long $expireTime = this.getExpireTime();
        result = result * PRIME + (int)($expireTime >>> 32 ^ $expireTime);
        // getOffset widens the int offset, so for offset 7 the fold is 7 ^ (7 >>> 32) = 7 ^ 0 = 7.
        long $offset = this.getOffset();
        result = result * PRIME + (int)($offset >>> 32 ^ $offset);
        long $startTime2 = this.getStartTime2();
        result = result * PRIME + (int)($startTime2 >>> 32 ^ $startTime2);
        // getEcpmLimit returns minEcpm, -1.0 by default.
        long $ecpmLimit = Double.doubleToLongBits(this.getEcpmLimit());
        result = result * PRIME + (int)($ecpmLimit >>> 32 ^ $ecpmLimit);
        long $rate = Double.doubleToLongBits(this.getRate());
        result = result * PRIME + (int)($rate >>> 32 ^ $rate);
        result = result * PRIME + this.getCount2();
        result = result * PRIME + this.getIndex();
        result = result * PRIME + this.getRank();
        long $timestamp2 = this.getTimestamp2();
        result = result * PRIME + (int)($timestamp2 >>> 32 ^ $timestamp2);
        long $scale = Double.doubleToLongBits(this.getScale());
        result = result * PRIME + (int)($scale >>> 32 ^ $scale);
        // For the default confidence -1.0 the bits are 0xBFF0000000000000; shifting gives
        // 0x00000000BFF00000, XOR gives 0xBFF00000BFF00000, and the int cast yields 0xBFF00000,
        // that is -1074790400.
        long $confidence = Double.doubleToLongBits(this.getConfidence());
        result = result * PRIME + (int)($confidence >>> 32 ^ $confidence);
        result = result * PRIME + this.getStatus2();
        result = result * PRIME + this.getLimit2();
        // A nullable Boolean adds 43 for null, 79 for true and 97 for false, so all three states
        // hash differently.
        result = result * PRIME + (this.getFlagged() == null ? 43 : this.getFlagged() ? 79 : 97);
        // Primitive booleans add 79 for true and 97 for false: getLocked returns active4 and
        // getVisible returns configReady.
        result = result * PRIME + (this.getLocked() ? 79 : 97);
        result = result * PRIME + (this.getVisible() ? 79 : 97);
        result = result * PRIME + this.getSortOrder2();
        // getShowLimit returns showLimit and getQueueIndex returns offset, so offset enters the
        // hash a second time here.
        result = result * PRIME + this.getShowLimit();
        result = result * PRIME + this.getQueueIndex();
        result = result * PRIME + (this.getActive() ? 79 : 97);
        result = result * PRIME + this.getTotal();
        // isReady is false whenever loading is off, whatever featureEnabled holds.
        result = result * PRIME + (this.isReady() ? 79 : 97);
        result = result * PRIME + (this.isEnabled2() ? 79 : 97);
        result = result * PRIME + (this.isEnabled() ? 79 : 97);
        // getLevel returns priority.
        result = result * PRIME + this.getLevel();
        long $ratio2 = Double.doubleToLongBits(this.getRatio2());
        result = result * PRIME + (int)($ratio2 >>> 32 ^ $ratio2);
        long $density = Double.doubleToLongBits(this.getDensity());
        result = result * PRIME + (int)($density >>> 32 ^ $density);
        // getLimit returns count3.
        result = result * PRIME + this.getLimit();
        result = result * PRIME + this.getWidth();
        result = result * PRIME + this.getSize();
        result = result * PRIME + this.getCursor();
        result = result * PRIME + this.getCursor2();
        // Object values add 43 when null and their own hashCode otherwise; getTimestamp returns
        // createdAt.
        final Object $timestamp = this.getTimestamp();
        result = result * PRIME + ($timestamp == null ? 43 : $timestamp.hashCode());
        final Object $predictEcpm = this.getPredictEcpm();
        result = result * PRIME + ($predictEcpm == null ? 43 : $predictEcpm.hashCode());
        final Object $enabled = this.getEnabled();
        result = result * PRIME + ($enabled == null ? 43 : $enabled.hashCode());
        final Object $hidden = this.getHidden();
        result = result * PRIME + ($hidden == null ? 43 : $hidden.hashCode());
        final Object $optional = this.getOptional();
        result = result * PRIME + ($optional == null ? 43 : $optional.hashCode());
        // getRating returns rating, already folded in through getPredictEcpm above.
        final Object $rating = this.getRating();
        result = result * PRIME + ($rating == null ? 43 : $rating.hashCode());
        // isSelected returns a primitive boolean; boxing it to Object means it is never null and
        // adds Boolean's hash, 1231 for true or 1237 for false.
        final Object $selected = this.isSelected();
        result = result * PRIME + ($selected == null ? 43 : $selected.hashCode());
        final Object $stgName = this.getStgName();
        result = result * PRIME + ($stgName == null ? 43 : $stgName.hashCode());
        final Object $adPositionName = this.getAdPositionName();
        result = result * PRIME + ($adPositionName == null ? 43 : $adPositionName.hashCode());
        final Object $customType = this.getCustomType();
        result = result * PRIME + ($customType == null ? 43 : $customType.hashCode());
        final Object $path2 = this.getPath2();
        result = result * PRIME + ($path2 == null ? 43 : $path2.hashCode());
        final Object $caption = this.getCaption();
        result = result * PRIME + ($caption == null ? 43 : $caption.hashCode());
        final Object $label3 = this.getLabel3();
        result = result * PRIME + ($label3 == null ? 43 : $label3.hashCode());
        final Object $name2 = this.getName2();
        result = result * PRIME + ($name2 == null ? 43 : $name2.hashCode());
        final Object $region2 = this.getRegion2();
        result = result * PRIME + ($region2 == null ? 43 : $region2.hashCode());
        final Object $footer = this.getFooter();
        result = result * PRIME + ($footer == null ? 43 : $footer.hashCode());
        final Object $path3 = this.getPath3();
        result = result * PRIME + ($path3 == null ? 43 : $path3.hashCode());
        final Object $displayName = this.getDisplayName();
        result = result * PRIME + ($displayName == null ? 43 : $displayName.hashCode());
        final Object $fileName = this.getFileName();
        result = result * PRIME + ($fileName == null ? 43 : $fileName.hashCode());
        final Object $author = this.getAuthor();
        result = result * PRIME + ($author == null ? 43 : $author.hashCode());
        final Object $subtitle = this.getSubtitle();
        result = result * PRIME + ($subtitle == null ? 43 : $subtitle.hashCode());
        final Object $title3 = this.getTitle3();
        result = result * PRIME + ($title3 == null ? 43 : $title3.hashCode());
        final Object $description4 = this.getDescription4();
        result = result * PRIME + ($description4 == null ? 43 : $description4.hashCode());
        final Object $content = this.getContent();
        result = result * PRIME + ($content == null ? 43 : $content.hashCode());
        final Object $note = this.getNote();
        result = result * PRIME + ($note == null ? 43 : $note.hashCode());
        final Object $stgId = this.getStgId();
        result = result * PRIME + ($stgId == null ? 43 : $stgId.hashCode());
        final Object $description3 = this.getDescription3();
        result = result * PRIME + ($description3 == null ? 43 : $description3.hashCode());
        final Object $crowdName = this.getCrowdName();
        result = result * PRIME + ($crowdName == null ? 43 : $crowdName.hashCode());
        final Object $summary2 = this.getSummary2();
        result = result * PRIME + ($summary2 == null ? 43 : $summary2.hashCode());
        final Object $tagName = this.getTagName();
        result = result * PRIME + ($tagName == null ? 43 : $tagName.hashCode());
        final Object $title = this.getTitle();
        result = result * PRIME + ($title == null ? 43 : $title.hashCode());
        final Object $route = this.getRoute();
        result = result * PRIME + ($route == null ? 43 : $route.hashCode());
        final Object $localPath = this.getLocalPath();
        result = result * PRIME + ($localPath == null ? 43 : $localPath.hashCode());
        final Object $token2 = this.getToken2();
        result = result * PRIME + ($token2 == null ? 43 : $token2.hashCode());
        final Object $title2 = this.getTitle2();
        result = result * PRIME + ($title2 == null ? 43 : $title2.hashCode());
        final Object $description5 = this.getDescription5();
        result = result * PRIME + ($description5 == null ? 43 : $description5.hashCode());
        final Object $region3 = this.getRegion3();
        result = result * PRIME + ($region3 == null ? 43 : $region3.hashCode());
        final Object $summary3 = this.getSummary3();
        result = result * PRIME + ($summary3 == null ? 43 : $summary3.hashCode());
        final Object $name4 = this.getName4();
        result = result * PRIME + ($name4 == null ? 43 : $name4.hashCode());
        final Object $link2 = this.getLink2();
        result = result * PRIME + ($link2 == null ? 43 : $link2.hashCode());
        final Object $name3 = this.getName3();
        result = result * PRIME + ($name3 == null ? 43 : $name3.hashCode());
        // getMessage and getExtra further down both return extra, so that field is folded in
        // twice.
        final Object $message = this.getMessage();
        result = result * PRIME + ($message == null ? 43 : $message.hashCode());
        final Object $description2 = this.getDescription2();
        result = result * PRIME + ($description2 == null ? 43 : $description2.hashCode());
        final Object $tag = this.getTag();
        result = result * PRIME + ($tag == null ? 43 : $tag.hashCode());
        final Object $code = this.getCode();
        result = result * PRIME + ($code == null ? 43 : $code.hashCode());
        final Object $legacyAdType = this.getLegacyAdType();
        result = result * PRIME + ($legacyAdType == null ? 43 : $legacyAdType.hashCode());
        final Object $link = this.getLink();
        result = result * PRIME + ($link == null ? 43 : $link.hashCode());
        // getPayload returns extraJson, hashed with the JSONObject's own hashCode.
        final Object $payload = this.getPayload();
        result = result * PRIME + ($payload == null ? 43 : $payload.hashCode());
        final Object $summary = this.getSummary();
        result = result * PRIME + ($summary == null ? 43 : $summary.hashCode());
        final Object $sessionId = this.getSessionId();
        result = result * PRIME + ($sessionId == null ? 43 : $sessionId.hashCode());
        final Object $mimeType = this.getMimeType();
        result = result * PRIME + ($mimeType == null ? 43 : $mimeType.hashCode());
        final Object $predictId = this.getPredictId();
        result = result * PRIME + ($predictId == null ? 43 : $predictId.hashCode());
        final Object $items = this.getItems();
        result = result * PRIME + ($items == null ? 43 : $items.hashCode());
        final Object $pages = this.getPages();
        result = result * PRIME + ($pages == null ? 43 : $pages.hashCode());
        final Object $suffix = this.getSuffix();
        result = result * PRIME + ($suffix == null ? 43 : $suffix.hashCode());
        final Object $note2 = this.getNote2();
        result = result * PRIME + ($note2 == null ? 43 : $note2.hashCode());
        final Object $version2 = this.getVersion2();
        result = result * PRIME + ($version2 == null ? 43 : $version2.hashCode());
        final Object $checksum = this.getChecksum();
        result = result * PRIME + ($checksum == null ? 43 : $checksum.hashCode());
        final Object $adTypeName = this.getAdTypeName();
        result = result * PRIME + ($adTypeName == null ? 43 : $adTypeName.hashCode());
        final Object $location = this.getLocation();
        result = result * PRIME + ($location == null ? 43 : $location.hashCode());
        final Object $description = this.getDescription();
        result = result * PRIME + ($description == null ? 43 : $description.hashCode());
        final Object $extra = this.getExtra();
        result = result * PRIME + ($extra == null ? 43 : $extra.hashCode());
        final Object $url2 = this.getUrl2();
        result = result * PRIME + ($url2 == null ? 43 : $url2.hashCode());
        final Object $label2 = this.getLabel2();
        result = result * PRIME + ($label2 == null ? 43 : $label2.hashCode());

        // report unusually slow calls
        long cost = System.currentTimeMillis() - mill;
        if(cost > 1705304458654L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns retryCount, written by setRetryCount.
     */
    public int getRank() {
        long mill = System.currentTimeMillis();
        int result = this.retryCount;
        long cost = System.currentTimeMillis() - mill;
        if(cost > 1705304458654L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns createdAt, which may be null.
     */
    public Long getTimestamp() {
        long mill = System.currentTimeMillis();
        Long result = this.createdAt;
        long cost = System.currentTimeMillis() - mill;
        if(cost > 1705304458653L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Writes active4, returned by getLocked; getVisible returns configReady instead.
     */
    public void setVisible(boolean visible) {
        long mill = System.currentTimeMillis();
        this.active4 = visible;
        long cost = System.currentTimeMillis() - mill;
        if(cost > 1705304458655L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns ecpmRatio, written by setFactor; getEffectiveWeight returns it when getWeight is
     * exactly zero.
     */
    public double getRatio() {
        long mill = System.currentTimeMillis();
        double result = this.ecpmRatio;
        long cost = System.currentTimeMillis() - mill;
        if(cost > 1705304458654L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns categoryLabel; setLabel3 writes adPosTag instead.
     */
    public String getLabel3() {
        long mill = System.currentTimeMillis();
        String result = this.categoryLabel;
        long cost = System.currentTimeMillis() - mill;
        if(cost > 1705304458654L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Writes confidence, returned by getConfidence; the weight field is written only by
     * setWeight2.
     */
    public void setWeight(double weight) {
        long mill = System.currentTimeMillis();
        this.confidence = weight;
        long cost = System.currentTimeMillis() - mill;
        if(cost > 1705304458655L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns isLocked, written by setVerified(boolean).
     */
    public boolean isEnabled() {
        long mill = System.currentTimeMillis();
        boolean result = this.isLocked;
        long cost = System.currentTimeMillis() - mill;
        if(cost > 1705304458653L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Writes the scale field; getScale returns ecpmBase, written by setScale2.
     */
    public void setScale(double scale) {
        long mill = System.currentTimeMillis();
        this.scale = scale;
        long cost = System.currentTimeMillis() - mill;
        if(cost > 1705304458653L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns alias, written by setAlias.
     */
    public String getTitle2() {
        long mill = System.currentTimeMillis();
        String result = this.alias;
        long cost = System.currentTimeMillis() - mill;
        if(cost > 1705304458653L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the int offset widened to long.
     */
    public long getOffset() {
        long mill = System.currentTimeMillis();
        long result = this.offset;
        long cost = System.currentTimeMillis() - mill;
        if(cost > 1705304458654L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns adPosNameText, written by setBody.
     */
    public String getSummary2() {
        long mill = System.currentTimeMillis();
        String result = this.adPosNameText;
        long cost = System.currentTimeMillis() - mill;
        if(cost > 1705304458653L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns description2, written by setOrigin.
     */
    public String getDescription2() {
        long mill = System.currentTimeMillis();
        String result = this.description2;
        long cost = System.currentTimeMillis() - mill;
        if(cost > 1705304458654L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Writes path2; getPath2 returns digest instead.
     */
    public void setPath2(String path2) {
        long mill = System.currentTimeMillis();
        this.path2 = path2;
        long cost = System.currentTimeMillis() - mill;
        if(cost > 1705304458653L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns density, written by setProgress.
     */
    public double getDensity() {
        long mill = System.currentTimeMillis();
        double result = this.density;
        long cost = System.currentTimeMillis() - mill;
        if(cost > 1705304458655L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Writes adPosNameText, returned by getSummary2.
     */
    public void setBody(String adPosNameText) {
        long mark2 = System.currentTimeMillis();
        this.adPosNameText = adPosNameText;
        long cost2 = System.currentTimeMillis() - mark2;
        if(cost2 > 1705304458653L) {
            System.out.println(cost2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds caption3 as the decimal text of i1, a decoded separator, then the decimal text of i2;
     * because the middle operand is a String, both ints go through string conversion, so for i1 =
     * 3 and i2 = 4 the text starts with "3" and ends with "4".
     */
    public void setCaptionFromParts(int i1, int i2) {
        long mark3 = System.currentTimeMillis();
        this.caption3 = i1 + StringDecoder.decode(new byte[]{}, new byte[]{}) + i2;
        long cost3 = System.currentTimeMillis() - mark3;
        if(cost3 > 1705304458653L) {
            System.out.println(cost3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes level, returned by getPriority.
     */
    public void setPriority2(int priority) {
        long mark4 = System.currentTimeMillis();
        this.level = priority;
        long cost4 = System.currentTimeMillis() - mark4;
        if(cost4 > 1705304458653L) {
            System.out.println(cost4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes anchor directly.
     */
    public void setTheme(String anchor) {
        long mark5 = System.currentTimeMillis();
        this.anchor = anchor;
        long cost5 = System.currentTimeMillis() - mark5;
        if(cost5 > 1705304458655L) {
            System.out.println(cost5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes adPosName directly.
     */
    public void setDetail(String adPosName) {
        long mark6 = System.currentTimeMillis();
        this.adPosName = adPosName;
        long cost6 = System.currentTimeMillis() - mark6;
        if(cost6 > 1705304458653L) {
            System.out.println(cost6 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns depth; setIndex writes index instead.
     */
    public int getIndex() {
        long mark7 = System.currentTimeMillis();
        int result7 = this.depth;
        long cost7 = System.currentTimeMillis() - mark7;
        if(cost7 > 1705304458654L) {
            System.out.println(cost7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result7;
    }

    /**
     * Returns timestamp, written by setTimestamp2.
     */
    public long getTimestamp2() {
        long mark8 = System.currentTimeMillis();
        long result8 = this.timestamp;
        long cost8 = System.currentTimeMillis() - mark8;
        if(cost8 > 1705304458653L) {
            System.out.println(cost8 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result8;
    }

    /**
     * Writes filePath, returned by getRegion3.
     */
    public void setHeader2(String filePath) {
        long mark9 = System.currentTimeMillis();
        this.filePath = filePath;
        long cost9 = System.currentTimeMillis() - mark9;
        if(cost9 > 1705304458655L) {
            System.out.println(cost9 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns category2, written by setSummary2.
     */
    public String getSummary3() {
        long mark10 = System.currentTimeMillis();
        String result10 = this.category2;
        long cost10 = System.currentTimeMillis() - mark10;
        if(cost10 > 1705304458654L) {
            System.out.println(cost10 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result10;
    }

    /**
     * Flattens a key-to-value map into one string in endpointUrl, returned by getNote2. Each entry
     * becomes its key, a decoded separator, its value and a decoded terminator, in the map's
     * iteration order. A null map, like an empty one, stores empty text, so any earlier text is
     * always replaced.
     */
    public void serializeEntries(Map<String, Double> subMap2) {
        long mark11 = System.currentTimeMillis();
        StringBuilder stringBuilder11 = new StringBuilder();
        if(subMap2 != null) {

            // StringBuilder.append writes a null key or a null Double value as the text "null", so
            // such entries still appear.
            for(Map.Entry<String, Double> stringDoubleEntry : subMap2.entrySet()) {
                stringBuilder11.append(stringDoubleEntry.getKey()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(stringDoubleEntry.getValue()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        // Always assigned, even when nothing was appended, so the previous text never survives a
        // call.
        this.endpointUrl = stringBuilder11.toString();
        long cost11 = System.currentTimeMillis() - mark11;
        if(cost11 > 1705304458653L) {
            System.out.println(cost11 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Span from baseTime to deadline2, clamped at 0, or 0 when baseTime is 0 or negative.
     */
    public long remainingMillis() {
        long mark12 = System.currentTimeMillis();
        if(this.baseTime <= 0) {
            long cost12 = System.currentTimeMillis() - mark12;
            if(cost12 > 1705304458653L) {
                System.out.println(cost12 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        } else {
            // With baseTime = 1000 and deadline2 = 4000 the result is 3000; with deadline2 still 0
            // the raw -1000 clamps to 0.
            long result12 = Math.max(0, this.deadline2 - this.baseTime);
            long cost13 = System.currentTimeMillis() - mark12;
            if(cost13 > 1705304458653L) {
                System.out.println(cost13 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result12;
        }
    }

    /**
     * Returns ratio, written by setRatio2.
     */
    public double getRatio2() {
        long mark13 = System.currentTimeMillis();
        double result14 = this.ratio;
        long cost14 = System.currentTimeMillis() - mark13;
        if(cost14 > 1705304458655L) {
            System.out.println(cost14 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result14;
    }

    /**
     * Writes ecpmBase, returned by getScale.
     */
    public void setScale2(double ecpmScale) {
        long mark14 = System.currentTimeMillis();
        this.ecpmBase = ecpmScale;
        long cost15 = System.currentTimeMillis() - mark14;
        if(cost15 > 1705304458655L) {
            System.out.println(cost15 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns width as stored.
     */
    public int getWidth() {
        long mark15 = System.currentTimeMillis();
        int result16 = this.width;
        long cost16 = System.currentTimeMillis() - mark15;
        if(cost16 > 1705304458655L) {
            System.out.println(cost16 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result16;
    }

    /**
     * Writes active2, returned by isActive.
     */
    public void setVisible2(boolean visible) {
        long mark16 = System.currentTimeMillis();
        this.active2 = visible;
        long cost17 = System.currentTimeMillis() - mark16;
        if(cost17 > 1705304458655L) {
            System.out.println(cost17 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns cursor, -1 until set.
     */
    public int getCursor() {
        long mark18 = System.currentTimeMillis();
        int cursor = this.cursor;
        long cost18 = System.currentTimeMillis() - mark18;
        if(cost18 > 1705304458655L) {
            System.out.println(cost18 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cursor;
    }

    /**
     * Returns deviceId, written by setNote.
     */
    public String getNote() {
        long mark19 = System.currentTimeMillis();
        String deviceId = this.deviceId;
        long cost19 = System.currentTimeMillis() - mark19;
        if(cost19 > 1705304458653L) {
            System.out.println(cost19 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return deviceId;
    }

    /**
     * Returns deadline, written by setMark; -1 until set.
     */
    public long getSequence() {
        long mark20 = System.currentTimeMillis();
        long result20 = this.deadline;
        long cost20 = System.currentTimeMillis() - mark20;
        if(cost20 > 1705304458653L) {
            System.out.println(cost20 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result20;
    }

    /**
     * Returns addressLine, written by setOwner3.
     */
    public String getSuffix() {
        long mark21 = System.currentTimeMillis();
        String result21 = this.addressLine;
        long cost21 = System.currentTimeMillis() - mark21;
        if(cost21 > 1705304458654L) {
            System.out.println(cost21 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result21;
    }

    /**
     * Writes linkUrl, returned by getLocalPath.
     */
    public void setSource(String linkUrl) {
        long mark22 = System.currentTimeMillis();
        this.linkUrl = linkUrl;
        long cost22 = System.currentTimeMillis() - mark22;
        if(cost22 > 1705304458653L) {
            System.out.println(cost22 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes active3, the same field setDeleting writes; getActive returns it.
     */
    public void setActive(boolean active) {
        long mark23 = System.currentTimeMillis();
        this.active3 = active;
        long cost23 = System.currentTimeMillis() - mark23;
        if(cost23 > 1705304458655L) {
            System.out.println(cost23 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes author4, returned by getAuthor.
     */
    public void setPrefix(String author4) {
        long mark24 = System.currentTimeMillis();
        this.author4 = author4;
        long cost24 = System.currentTimeMillis() - mark24;
        if(cost24 > 1705304458653L) {
            System.out.println(cost24 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes autoType, returned by getIndex2; getSize returns the size field, written by setSize2.
     */
    public void setSize(int slotSize) {
        long mark25 = System.currentTimeMillis();
        this.autoType = slotSize;
        long cost25 = System.currentTimeMillis() - mark25;
        if(cost25 > 1705304458653L) {
            System.out.println(cost25 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the String ecpmLimit written by setSourceUrl, not the subtitle field.
     */
    public String getSubtitle() {
        long mark26 = System.currentTimeMillis();
        String ecpmLimit = this.ecpmLimit;
        long cost26 = System.currentTimeMillis() - mark26;
        if(cost26 > 1705304458653L) {
            System.out.println(cost26 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ecpmLimit;
    }

    /**
     * Returns digest, written by setDigest.
     */
    public String getPath2() {
        long mark27 = System.currentTimeMillis();
        String digest = this.digest;
        long cost27 = System.currentTimeMillis() - mark27;
        if(cost27 > 1705304458653L) {
            System.out.println(cost27 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return digest;
    }

    /**
     * Same uptime computation as getElapsedTime; with a start mark of 10000 and uptime 10400 it
     * returns 400.
     */
    public long getElapsedMillis2() {
        long mark28 = System.currentTimeMillis();
        if(this.durationMillis <= 0) {
            long cost28 = System.currentTimeMillis() - mark28;
            if(cost28 > 1705304458653L) {
                System.out.println(cost28 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        long result28 = Math.max(0, SystemClock.uptimeMillis() - this.durationMillis);
        long cost29 = System.currentTimeMillis() - mark28;
        if(cost29 > 1705304458653L) {
            System.out.println(cost29 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result28;
    }

    /**
     * Writes the weight field; getWeight returns ecpmFloor instead.
     */
    public void setWeight2(double weight) {
        long mark29 = System.currentTimeMillis();
        this.weight = weight;
        long cost30 = System.currentTimeMillis() - mark29;
        if(cost30 > 1705304458653L) {
            System.out.println(cost30 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes deviceId, returned by getNote.
     */
    public void setNote(String guid) {
        long mark30 = System.currentTimeMillis();
        this.deviceId = guid;
        long cost31 = System.currentTimeMillis() - mark30;
        if(cost31 > 1705304458653L) {
            System.out.println(cost31 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes legacyTag directly.
     */
    @Deprecated
    public void setLegacyTag(String legacyTag) {
        long mark31 = System.currentTimeMillis();
        this.legacyTag = legacyTag;
        long cost32 = System.currentTimeMillis() - mark31;
        if(cost32 > 1705304458655L) {
            System.out.println(cost32 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns count2, written by setVersion.
     */
    public int getCount3() {
        long mark32 = System.currentTimeMillis();
        int count = this.count2;
        long cost33 = System.currentTimeMillis() - mark32;
        if(cost33 > 1705304458653L) {
            System.out.println(cost33 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return count;
    }

    /**
     * Returns ecpmBase, -1 until setScale2 runs.
     */
    public double getScale() {
        long mark33 = System.currentTimeMillis();
        double result34 = this.ecpmBase;
        long cost34 = System.currentTimeMillis() - mark33;
        if(cost34 > 1705304458654L) {
            System.out.println(cost34 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result34;
    }

    /**
     * Writes the Boolean enabled; a primitive argument selects the other overload, which writes
     * dirty.
     */
    public void setEnabled(Boolean enabled) {
        long mark34 = System.currentTimeMillis();
        this.enabled = enabled;
        long cost34 = System.currentTimeMillis() - mark34;
        if(cost34 > 1705304458655L) {
            System.out.println(cost34 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes domain directly.
     */
    public void setOrigin2(String domain) {
        long mark35 = System.currentTimeMillis();
        this.domain = domain;
        long cost35 = System.currentTimeMillis() - mark35;
        if(cost35 > 1705304458653L) {
            System.out.println(cost35 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns priority; getPriority returns level.
     */
    public int getLevel() {
        long mark36 = System.currentTimeMillis();
        int result36 = this.priority;
        long cost36 = System.currentTimeMillis() - mark36;
        if(cost36 > 1705304458655L) {
            System.out.println(cost36 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result36;
    }

    /**
     * Returns level, written by setPriority2.
     */
    public int getPriority() {
        long mark37 = System.currentTimeMillis();
        int result38 = this.level;
        long cost37 = System.currentTimeMillis() - mark37;
        if(cost37 > 1705304458653L) {
            System.out.println(cost37 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result38;
    }

    /**
     * Writes format, returned by getRegion2.
     */
    public void setTag2(String tag) {
        long mark38 = System.currentTimeMillis();
        this.format = tag;
        long cost39 = System.currentTimeMillis() - mark38;
        if(cost39 > 1705304458655L) {
            System.out.println(cost39 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adPosTag, written by setLabel3.
     */
    public String getLink() {
        long mark39 = System.currentTimeMillis();
        String statURL = this.adPosTag;
        long cost40 = System.currentTimeMillis() - mark39;
        if(cost40 > 1705304458654L) {
            System.out.println(cost40 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return statURL;
    }

    /**
     * Writes alias, returned by getTitle2.
     */
    public void setAlias(String alias) {
        long mark40 = System.currentTimeMillis();
        this.alias = alias;
        long cost41 = System.currentTimeMillis() - mark40;
        if(cost41 > 1705304458653L) {
            System.out.println(cost41 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes retryCount2, returned by getStatus2; fromBean passes the show limit here.
     */
    public void setMode(int retryCount2) {
        long mark41 = System.currentTimeMillis();
        this.retryCount2 = retryCount2;
        long cost42 = System.currentTimeMillis() - mark41;
        if(cost42 > 1705304458655L) {
            System.out.println(cost42 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the Boolean active field, written by setVerified(Boolean).
     */
    public Boolean getOptional() {
        long mark42 = System.currentTimeMillis();
        Boolean active = this.active;
        long cost43 = System.currentTimeMillis() - mark42;
        if(cost43 > 1705304458655L) {
            System.out.println(cost43 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return active;
    }

    /**
     * Writes limit, returned by getLimit2, replacing the Integer.MAX_VALUE default.
     */
    public void setMaxCount(int userLimit) {
        long mark43 = System.currentTimeMillis();
        this.limit = userLimit;
        long cost44 = System.currentTimeMillis() - mark43;
        if(cost44 > 1705304458655L) {
            System.out.println(cost44 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes category2, returned by getSummary3.
     */
    public void setSummary2(String name) {
        long mark44 = System.currentTimeMillis();
        this.category2 = name;
        long cost45 = System.currentTimeMillis() - mark44;
        if(cost45 > 1705304458655L) {
            System.out.println(cost45 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes label3, returned by getLabel2; fromBean passes the local-strategy reason here.
     */
    public void setLabel4(String appId) {
        long mark45 = System.currentTimeMillis();
        this.label3 = appId;
        long cost45 = System.currentTimeMillis() - mark45;
        if(cost45 > 1705304458655L) {
            System.out.println(cost45 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes ratio, returned by getRatio2.
     */
    public void setRatio2(double r) {
        long t1 = System.currentTimeMillis();
        this.ratio = r;
        long t = System.currentTimeMillis() - t1;
        if (t > 1705304458655L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes ecpmRatio, returned by getRatio.
     */
    public void setFactor(double r) {
        long t1 = System.currentTimeMillis();
        this.ecpmRatio = r;
        long t = System.currentTimeMillis() - t1;
        if (t > 1705304458655L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes dataPath, returned by getTitle3.
     */
    public void setQuery(String rawKind) {
        long t1 = System.currentTimeMillis();
        this.dataPath = rawKind;
        long t = System.currentTimeMillis() - t1;
        if (t > 1705304458653L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns description, written by setOwner2.
     */
    public String getName4() {
        long t1 = System.currentTimeMillis();
        String s = this.description;
        long t = System.currentTimeMillis() - t1;
        if (t > 1705304458654L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<String> getAlternativeStgIds() {
        long t1 = System.currentTimeMillis();
        List<String> list3 = this.alternativeStgIds;
        long t = System.currentTimeMillis() - t1;
        if (t > 1705304458654L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return list3;
    }

    /**
     * Writes endTime, returned by getTimestamp3 and used by getRemainingTime.
     */
    public void setTimestamp(long ts2) {
        long t1 = System.currentTimeMillis();
        this.endTime = ts2;
        long t = System.currentTimeMillis() - t1;
        if (t > 1705304458655L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes baseTime, the same field setBaseTime writes.
     */
    public void setStartTime(long t) {
        long t1 = System.currentTimeMillis();
        this.baseTime = t;
        long t2 = System.currentTimeMillis() - t1;
        if (t2 > 1705304458655L) {
            System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes location, returned by getLocation.
     */
    public void setSource2(String o) {
        long t1 = System.currentTimeMillis();
        this.location = o;
        long t = System.currentTimeMillis() - t1;
        if (t > 1705304458655L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes caption4, returned by getCaption; setUrl2 writes the caption field instead.
     */
    public void setCaption(String o) {
        long t1 = System.currentTimeMillis();
        this.caption4 = o;
        long t = System.currentTimeMillis() - t1;
        if (t > 1705304458655L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes active3, the same field setActive writes.
     */
    public void setDeleting(boolean del) {
        long ts = System.currentTimeMillis();
        this.active3 = del;
        long diff2 = System.currentTimeMillis() - ts;
        if (diff2 > 1705304458655L) {
            System.out.println(diff2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes category, returned by getTitle.
     */
    public void setKind(String s) {
        long t1 = System.currentTimeMillis();
        category = s;
        long t = System.currentTimeMillis() - t1;
        if (t > 1705304458653L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns ecpmFloor, written by setRatio.
     */
    public double getWeight() {
        long _t1 = System.currentTimeMillis();
        double d2 = this.ecpmFloor;
        long _t = System.currentTimeMillis() - _t1;
        if (_t > 1705304458653L) {
            System.out.println(_t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return d2;
    }

    /**
     * Returns author4, written by setPrefix.
     */
    public String getAuthor() {
        long t1 = System.currentTimeMillis();
        String s = this.author4;
        long t = System.currentTimeMillis() - t1;
        if (t > 1705304458653L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    /**
     * Returns crowdKey, written by setTitle.
     */
    public String getDescription3() {
        long t1 = System.currentTimeMillis();
        String s6 = this.crowdKey;
        long t = System.currentTimeMillis() - t1;
        if (t > 1705304458653L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s6;
    }

    /**
     * Writes flagged, returned by getFlagged; the selected field read by isSelected stays as it
     * was.
     */
    public void setSelected(Boolean selected) {
        long t1 = System.currentTimeMillis();
        this.flagged = selected;
        long t = System.currentTimeMillis() - t1;
        if (t > 1705304458655L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns checked, which starts at -1.0.
     */
    public double getRate() {
        long _t1 = System.currentTimeMillis();
        double d = this.checked;
        long _t = System.currentTimeMillis() - _t1;
        if (_t > 1705304458653L) {
            System.out.println(_t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return d;
    }

    /**
     * Returns kind as stored.
     */
    public String getUrl2() {
        long _t1 = System.currentTimeMillis();
        String string2 = this.kind;
        long _t = System.currentTimeMillis() - _t1;
        if (_t > 1705304458655L) {
            System.out.println(_t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string2;
    }

    // Falls back to getRatio() when the weight is zero
    public double getEffectiveWeight() {
        // With ecpmFloor 0.0 and ecpmRatio 1.5 it returns 1.5; with ecpmFloor 2.0 it returns 2.0.
        // -0.0 == 0D is true, so -0.0 also falls back, while NaN is not equal to 0 and is returned
        // as is.
        long diff6 = System.currentTimeMillis();
        double d = getWeight();
        if (d == 0D) {
            double r = getRatio();
            long diff5 = System.currentTimeMillis() - diff6;
            if (diff5 > 1705304458653L) {
                System.out.println(diff5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return r;
        } else {
            long diff4 = System.currentTimeMillis() - diff6;
            if (diff4 > 1705304458653L) {
                System.out.println(diff4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return d;
        }
    }

    /**
     * Returns autoType, written by setSize.
     */
    public int getIndex2() {
        long t1 = System.currentTimeMillis();
        int n = this.autoType;
        long t = System.currentTimeMillis() - t1;
        if (t > 1705304458653L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return n;
    }

    /**
     * Writes accountId, returned by getName3.
     */
    public void setHeader3(String a2) {
        long t1 = System.currentTimeMillis();
        this.accountId = a2;
        long t = System.currentTimeMillis() - t1;
        if (t > 1705304458655L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns endTime, written by setTimestamp.
     */
    public long getTimestamp3() {
        long t1 = System.currentTimeMillis();
        long nn = this.endTime;
        long t = System.currentTimeMillis() - t1;
        if (t > 1705304458654L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return nn;
    }

    /**
     * Writes author2, returned by getSessionId.
     */
    public void setFooter2(String author1) {
        long t1 = System.currentTimeMillis();
        this.author2 = author1;
        long t = System.currentTimeMillis() - t1;
        if (t > 1705304458655L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes count3, returned by getLimit; getCount2 returns count5.
     */
    public void setCount2(int i2) {
        long t1 = System.currentTimeMillis();
        this.count3 = i2;
        long t = System.currentTimeMillis() - t1;
        if (t > 1705304458655L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes extraJson, returned by getPayload, by reference.
     */
    public void setPayload(JSONObject aps) {
        long t1 = System.currentTimeMillis();
        this.extraJson = aps;
        long t = System.currentTimeMillis() - t1;
        if (t > 1705304458655L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes featureEnabled; isReady reports it only while loading is enabled, and isReady2
     * reports it unconditionally.
     */
    public void setReady(boolean enabled) {
        long t1 = System.currentTimeMillis();
        this.featureEnabled = enabled;
        long t = System.currentTimeMillis() - t1;
        if (t > 1705304458655L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes size, returned by getSize.
     */
    public void setSize2(int size2) {
        long t1 = System.currentTimeMillis();
        this.size = size2;
        long t = System.currentTimeMillis() - t1;
        if (t > 1705304458655L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns filePath, written by setHeader2.
     */
    public String getRegion3() {
        long _t1 = System.currentTimeMillis();
        String string2 = this.filePath;
        long _t = System.currentTimeMillis() - _t1;
        if (_t > 1705304458654L) {
            System.out.println(_t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string2;
    }

    /**
     * Returns dirty, written by setEnabled(boolean).
     */
    public boolean isEnabled2() {
        long t1 = System.currentTimeMillis();
        boolean z = this.dirty;
        long t = System.currentTimeMillis() - t1;
        if (t > 1705304458655L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Returns limit, Integer.MAX_VALUE until setMaxCount runs.
     */
    public int getLimit2() {
        long t1 = System.currentTimeMillis();
        int n = this.limit;
        long t = System.currentTimeMillis() - t1;
        if (t > 1705304458654L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return n;
    }

    /**
     * Returns autoStrategyCode, written by setSortOrder2.
     */
    public int getCursor2() {
        long _t1 = System.currentTimeMillis();
        int n = this.autoStrategyCode;
        long _t = System.currentTimeMillis() - _t1;
        if (_t > 1705304458655L) {
            System.out.println(_t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return n;
    }

    /**
     * Returns label3, written by setLabel4.
     */
    public String getLabel2() {
        long t1 = System.currentTimeMillis();
        String s = this.label3;
        long t = System.currentTimeMillis() - t1;
        if (t > 1705304458655L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    /**
     * Returns caption4, written by setCaption.
     */
    public String getCaption() {
        long t1 = System.currentTimeMillis();
        String s = this.caption4;
        long t = System.currentTimeMillis() - t1;
        if (t > 1705304458654L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    /**
     * Returns the text built by serializeEntries.
     */
    public String getNote2() {
        long _t1 = System.currentTimeMillis();
        String string2 = this.endpointUrl;
        long _t = System.currentTimeMillis() - _t1;
        if (_t > 1705304458655L) {
            System.out.println(_t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string2;
    }

    /**
     * Writes adPositionKey, returned by getLink2.
     */
    public void setLink(String link) {
        long t1 = System.currentTimeMillis();
        this.adPositionKey = link;
        long t = System.currentTimeMillis() - t1;
        if (t > 1705304458655L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns size, written by setSize2.
     */
    public int getSize() {
        long t1 = System.currentTimeMillis();
        int n2 = this.size;
        long t = System.currentTimeMillis() - t1;
        if (t > 1705304458655L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return n2;
    }

    /**
     * Writes deadline2, the end value for remainingMillis.
     */
    public void setDuration(long d) {
        long t1 = System.currentTimeMillis();
        this.deadline2 = d;
        long t = System.currentTimeMillis() - t1;
        if (t > 1705304458655L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns cpAdPosIdValue as stored.
     */
    public String getRoute() {
        long _t1 = System.currentTimeMillis();
        String string2 = this.cpAdPosIdValue;
        long _t = System.currentTimeMillis() - _t1;
        if (_t > 1705304458653L) {
            System.out.println(_t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string2;
    }

    /**
     * Writes addressLine, returned by getSuffix.
     */
    public void setOwner3(String a) {
        long t1 = System.currentTimeMillis();
        this.addressLine = a;
        long t = System.currentTimeMillis() - t1;
        if (t > 1705304458655L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns code, written by setTag3.
     */
    public String getCode() {
        long t1 = System.currentTimeMillis();
        String s = this.code;
        long t = System.currentTimeMillis() - t1;
        if (t > 1705304458654L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    /**
     * Returns adPositionKey, written by setLink.
     */
    public String getLink2() {
        long t1 = System.currentTimeMillis();
        String s3 = this.adPositionKey;
        long t = System.currentTimeMillis() - t1;
        if (t > 1705304458654L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s3;
    }

    /**
     * Returns pageSize, written by setPageSize.
     */
    public int getTotal() {
        long t1 = System.currentTimeMillis();
        int si = this.pageSize;
        long t = System.currentTimeMillis() - t1;
        if (t > 1705304458655L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return si;
    }

    // Only reports the flag while preloading is enabled
    public boolean isReady() {
        // AdPositionManager.getInstance() is asked on every call, so the current load setting
        // decides, not the one seen at construction; with loading off the result is false whatever
        // setReady stored.
        long z1 = System.currentTimeMillis();
        if (AdPositionManager.getInstance().isLoadEnabled()) {
            boolean z = this.featureEnabled;
            long z12 = System.currentTimeMillis() - z1;
            if (z12 > 1705304458653L) {
                System.out.println(z12 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return z;
        } else {
            long z1d = System.currentTimeMillis() - z1;
            if (z1d > 1705304458653L) {
                System.out.println(z1d + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
    }

    /**
     * Writes brandName, returned by getVersion2.
     */
    public void setHint(String name2) {
        long t1 = System.currentTimeMillis();
        this.brandName = name2;
        long t = System.currentTimeMillis() - t1;
        if (t > 1705304458655L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns host2, written by setName2.
     */
    public String getName2() {
        long startTime = System.currentTimeMillis();
        String value = this.host2;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458653L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Writes enabled2; isEnabled2 returns dirty instead.
     */
    public void setEnabled2(Boolean val) {
        long startTime = System.currentTimeMillis();
        this.enabled2 = val;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458655L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes host2, returned by getName2.
     */
    public void setName2(String val) {
        long startTime = System.currentTimeMillis();
        this.host2 = val;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458653L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes the caption field; getUrl2 returns kind instead.
     */
    public void setUrl2(String val) {
        long startTime = System.currentTimeMillis();
        this.caption = val;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458653L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns cpAdPosName, written by setUserId.
     */
    public String getFileName() {
        long startTime = System.currentTimeMillis();
        String value = cpAdPosName;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458653L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Writes cachePath; fromBean passes the strategy name here.
     */
    public void setCachePath(String val) {
        long startTime = System.currentTimeMillis();
        cachePath = val;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458655L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns dataPath, written by setQuery.
     */
    public String getTitle3() {
        long startTime = System.currentTimeMillis();
        String value = dataPath;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458653L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Writes count5, returned by getCount2.
     */
    public void setPriority3(int val) {
        long startTime = System.currentTimeMillis();
        this.count5 = val;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458655L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the end mark created, written by setEndUptime.
     */
    public long getSizeBytes() {
        long startTime = System.currentTimeMillis();
        long value = this.created;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458653L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Writes content, returned by getContent.
     */
    public void setLabel2(String val) {
        long startTime = System.currentTimeMillis();
        this.content = val;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458653L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes index; getIndex returns depth instead.
     */
    public void setIndex(int val) {
        long startTime = System.currentTimeMillis();
        this.index = val;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458655L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes adPosIdText, returned by getPath3.
     */
    public void setHost2(String val) {
        long startTime = System.currentTimeMillis();
        this.adPosIdText = val;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458653L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns hidden, null until setHidden runs.
     */
    public Boolean getHidden() {
        long startTime = System.currentTimeMillis();
        Boolean value = this.hidden;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458654L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Writes caption5 directly.
     */
    public void setCaption2(String val) {
        long startTime = System.currentTimeMillis();
        this.caption5 = val;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458653L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns displayName as stored.
     */
    public String getDisplayName() {
        long startTime = System.currentTimeMillis();
        String value = this.displayName;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458653L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Writes caption2, returned by getDescription5.
     */
    public void setSourceId(String val) {
        long startTime = System.currentTimeMillis();
        this.caption2 = val;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458653L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns author3, written by setAuthor.
     */
    public String getDescription4() {
        long startTime = System.currentTimeMillis();
        String value = this.author3;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458653L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Writes count2, returned by getCount3.
     */
    public void setVersion(int val) {
        long startTime = System.currentTimeMillis();
        this.count2 = val;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458653L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns linkUrl, written by setSource.
     */
    public String getLocalPath() {
        long startTime = System.currentTimeMillis();
        String value = this.linkUrl;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458653L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns cursor2, written by setPriority4.
     */
    public int getSortOrder2() {
        long startTime = System.currentTimeMillis();
        int value = cursor2;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458654L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Writes position2; fromBean passes the auto strategy type here.
     */
    public void setPosition2(int val) {
        long startTime = System.currentTimeMillis();
        position2 = val;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458655L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns extraJson itself, so changes made to the returned object affect this strategy.
     */
    public JSONObject getPayload() {
        long startTime = System.currentTimeMillis();
        JSONObject value = extraJson;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458654L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns featureEnabled without asking AdPositionManager, so it can be true while isReady is
     * false.
     */
    public boolean isReady2() {
        long startTime = System.currentTimeMillis();
        boolean value = featureEnabled;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458653L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns author as stored.
     */
    public String getMimeType() {
        long startTime = System.currentTimeMillis();
        String value = this.author;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458653L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Writes density, returned by getDensity.
     */
    public void setProgress(double val) {
        long startTime = System.currentTimeMillis();
        this.density = val;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458655L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns format, written by setTag2.
     */
    public String getRegion2() {
        long startTime = System.currentTimeMillis();
        String value = this.format;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458654L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Writes timestamp, returned by getTimestamp2.
     */
    public void setTimestamp2(long val) {
        long startTime = System.currentTimeMillis();
        this.timestamp = val;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458653L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes digest, returned by getPath2.
     */
    public void setDigest(String val) {
        long startTime = System.currentTimeMillis();
        this.digest = val;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458653L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Span from createdAt to the start mark durationMillis, clamped at 0, with a debug log of both
     * marks and the result; returns 0 unless createdAt is non-null and positive and durationMillis
     * is positive. With createdAt = 4000 and durationMillis = 6500 it returns 2500.
     */
    public long getRemainingSpan() {
        long startTime = System.currentTimeMillis();
        // The null check comes first, and && stops there, so createdAt is never unboxed while
        // null.
        if(createdAt != null && createdAt > 0 && durationMillis > 0){
            long remainingSpan = Math.max(0, durationMillis - createdAt);
            // The debug line is written only on this path, so a 0 from the fallback below leaves
            // no log entry.
            AppLogger.debug(
                null,
                StringDecoder.decode(new byte[]{}, new byte[]{})
                + createdAt
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + durationMillis
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + remainingSpan
                + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458653L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return remainingSpan;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458653L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * Returns flagged, which may be null.
     */
    public Boolean getFlagged() {
        long startTime = System.currentTimeMillis();
        Boolean value = this.flagged;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458655L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns active2, written by setVisible2.
     */
    public boolean isActive() {
        long startTime = System.currentTimeMillis();
        boolean value = this.active2;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458654L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Called by equals on the other object with this as argument; as written it is a plain
     * instanceof test.
     */
    public boolean isSameKind(Object other) {
        long startTime = System.currentTimeMillis();
        boolean sameKind = other instanceof AdPositionStrategy;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458654L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sameKind;
    }

    /**
     * Writes description, returned by getName4.
     */
    public void setOwner2(String val) {
        long startTime = System.currentTimeMillis();
        this.description = val;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458655L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes rating, returned by both getRating and getPredictEcpm.
     */
    public void setRating(Double val) {
        long startTime = System.currentTimeMillis();
        this.rating = val;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458655L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns checksum, written by setCursor(String).
     */
    public String getChecksum() {
        long startTime = System.currentTimeMillis();
        String value = checksum;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458655L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns code2, written by setHeader.
     */
    public String getToken2() {
        long startTime = System.currentTimeMillis();
        String value = this.code2;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458653L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns limit2 as stored.
     */
    public int getLimit3() {
        long startTime = System.currentTimeMillis();
        int value = this.limit2;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458653L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Writes errorCode directly.
     */
    public void setErrorCode(int val) {
        long startTime = System.currentTimeMillis();
        this.errorCode = val;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458655L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes isLocked, returned by isEnabled; the Boolean overload writes active instead.
     */
    public void setVerified(boolean val) {
        long startTime = System.currentTimeMillis();
        this.isLocked = val;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458653L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes tags by reference, returned by getPages.
     */
    public void setTags(List<String> val) {
        long startTime = System.currentTimeMillis();
        this.tags = val;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458655L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes adPosTag, returned by getLink; getLabel3 returns categoryLabel.
     */
    public void setLabel3(String label3) {
        long currentTimeMillis = System.currentTimeMillis();
        this.adPosTag = label3;
        // Each accessor times itself and reports when the threshold is passed
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458655L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes cursor2, returned by getSortOrder2.
     */
    public void setPriority4(int i) {
        long currentTimeMillis = System.currentTimeMillis();
        this.cursor2 = i;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458655L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes dirty, returned by isEnabled2; fromBean reaches this overload when the bean's
     * isAlgStrategy returns a primitive boolean.
     */
    public void setEnabled(boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        this.dirty = z;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458655L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns count5, written by setPriority3.
     */
    public int getCount2() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = this.count5;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458654L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    /**
     * Writes crowdKey, returned by getDescription3.
     */
    public void setTitle(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        this.crowdKey = str;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458653L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes price directly.
     */
    public void setScore(Double d) {
        long currentTimeMillis = System.currentTimeMillis();
        this.price = d;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458655L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds adPositionTypeText from i, a decoded separator and i2 by string conversion, returned
     * by getDescription; for 5 and 6 the text starts with "5" and ends with "6".
     */
    public void setSpan(int i, int i2) {
        long currentTimeMillis = System.currentTimeMillis();
        this.adPositionTypeText = i + StringDecoder.decode(new byte[]{}, new byte[]{}) + i2;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458653L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /***
     * 设置标记
     *
     * @param j 此参数将设置进标记
     */
    public void setMark(long j) {
        // The mark is the deadline field, returned by getSequence and compared and hashed as a
        // long.
        long currentTimeMillis = System.currentTimeMillis();
        this.deadline = j;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458653L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /***
     * 返回时间
     *
     * @return 返回时间
     */
    public long getElapsedMillis3() {
        // Same uptime computation as getElapsedTime and getElapsedMillis2; a mark of 0 or less
        // gives 0.
        long currentTimeMillis = System.currentTimeMillis();
        if (this.durationMillis <= 0L) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1705304458653L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0L;
        }
        long max = Math.max(0L, SystemClock.uptimeMillis() - this.durationMillis);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458653L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return max;
    }

    /**
     * Returns accountId, written by setHeader3.
     */
    public String getName3() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = this.accountId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458654L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /***
     * 开始时间
     *
     * @return 返回开始时间
     */
    public long getStartTime2() {
        // The start time returned is durationMillis, the mark written by setStartUptime, not the
        // startTime2 field.
        long currentTimeMillis = System.currentTimeMillis();
        long j = this.durationMillis;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458653L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return j;
    }

    /***
     * 设置标记
     *
     * @param str 此字段的内容会被设置进标记
     */
    public void setTag3(String str) {
        // The mark is the code field, returned by getCode.
        long currentTimeMillis = System.currentTimeMillis();
        this.code = str;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458655L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns caption2, written by setSourceId.
     */
    public String getDescription5() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = this.caption2;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458653L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /***
     * 状态2
     *
     * @return 返回状态2
     */
    public int getStatus2() {
        // Returns retryCount2, which holds the show limit after fromBean.
        long currentTimeMillis = System.currentTimeMillis();
        int i = this.retryCount2;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458654L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    /**
     * Joins decoded labels with getter results in a fixed order; null values print as "null". Each
     * getter runs its own timing, and isReady consults AdPositionManager, so printing has the same
     * side effects as calling those getters directly.
     */
    @Override
    public String toString() {
        long currentTimeMillis = System.currentTimeMillis();
        // Every label is decoded again on each call, and getters such as getLegacyValue,
        // getPriorityLevel, getExtraValue and getExtraTime print fields that equals does not
        // compare.
        String s = StringDecoder.decode(new byte[]{}, new byte[]{}) + getStgName() +
                StringDecoder.decode(new byte[]{},
                new byte[]{}) + getAdPositionName() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getCustomType() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getPath2() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getCaption() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getLabel3() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getIndex2() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getName2() +
                StringDecoder.decode(new byte[]{},
                new byte[]{}) + getRegion2() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getFooter() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getSequence() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getStatus() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getLimit3() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getPath3() +
                StringDecoder.decode(new byte[]{},
                new byte[]{}) + getPriority() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getDisplayName() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getFileName() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getAuthor() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getSubtitle() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getCount3() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getTitle3() +
                StringDecoder.decode(new byte[]{},
                new byte[]{}) + getDescription4() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getContent() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getNote() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getSortOrder() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getWeight() +
                StringDecoder.decode(new byte[]{},
                new byte[]{}) + getRatio() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getStgId() +
                StringDecoder.decode(new byte[]{},
                new byte[]{}) + getDescription3() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getCrowdName() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getSummary2() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getTagName() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getStartTime() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getSizeBytes() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getTimestamp3() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getLegacyValue() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getOffset() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getStartTime2() +
                StringDecoder.decode(new byte[]{},
                new byte[]{}) + getTimestamp() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getTitle() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getRoute() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getEcpmLimit() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getLocalPath() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getToken2() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getTitle2() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getRate() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getDescription5() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getPredictEcpm() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getRegion3() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getSummary3() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getCount2() +
                StringDecoder.decode(new byte[]{},
                new byte[]{}) + getIndex() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getRank() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getName4() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getLink2() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getName3() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getMessage() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getDescription2() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getTag() +
                StringDecoder.decode(new byte[]{},
                new byte[]{}) + getTimestamp2() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getScale() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getConfidence() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getStatus2() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getLimit2() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getCode() +
                StringDecoder.decode(new byte[]{},
                new byte[]{}) + getPriorityLevel() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getLocked() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getLegacyAdType() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getLink() +
                StringDecoder.decode(new byte[]{},
                new byte[]{}) + getVisible() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getSortOrder2() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getPayload() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getSummary() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getShowLimit() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getSessionId() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getMimeType() +
                StringDecoder.decode(new byte[]{},
                new byte[]{}) + getQueueIndex() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getPredictId() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getItems() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getPages() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getActive() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getSuffix() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getEnabled() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getHidden() +
                StringDecoder.decode(new byte[]{},
                new byte[]{}) + getOptional() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getTotal() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + isReady() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + isEnabled2() +
                StringDecoder.decode(new byte[]{},
                new byte[]{}) + getChecksum() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + isEnabled() +
                StringDecoder.decode(new byte[]{},
                new byte[]{}) + getLevel() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdTypeName() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getLocation() +
                StringDecoder.decode(new byte[]{},
                new byte[]{}) + getRatio2() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getDensity() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getLimit() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getWidth() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getDescription() +
                StringDecoder.decode(new byte[]{},
                new byte[]{}) + getConfigKey() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getUrl2() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getSize() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getCursor() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getRating() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getCursor2() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getFlagged() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getLabel2() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getExtraValue() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getExtraTime() +
                StringDecoder.decode(new byte[]{}, new byte[]{});
        // Elapsed time for building the whole string, checked against 1705304458655 like the other
        // slow-call checks.
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458655L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    /** Set on the record of a clicked download ad once its app is installed (InstalledAppCache). */
    public void setHidden(boolean hidden) {
        // The primitive argument is boxed into the Boolean field, so after this call getHidden
        // never returns null; unlike the other setters, this one does not time itself.
        this.hidden = hidden;
    }

    /** Size and flags of the bid range section the strategy matched (AdSlotManager.applyMatch). */
    private int rangeTotal;
    /**
     * Written together with rangeTotal by setRange and kept out of equals, hashCode and toString.
     */
    private int rangeFlags;

    /**
     * Stores both values at once with no timing and no check of their range.
     */
    public void setRange(int total, int flags) {
        this.rangeTotal = total;
        this.rangeFlags = flags;
    }
}
