package unnamed;

import java.util.List;

import org.json.JSONObject;

public class AdPositionStrategy extends ReportEntry {
    public static final int KIND_TWO = 2;
    public static final int KIND_ONE = 1;
    public static final int KIND_FOUR = 4;
    public static final int KIND_THREE = 3;
    public static final int LEVEL_ZERO = 0;
    public static final int LEVEL_ONE = 1;
    public static final int LEVEL_FOUR = 4;
    public static final int FLAG_THREE = 3;
    public static final int LEVEL_TWO = 2;
    public static final int MODE_UNSET = -1;
    public static final int MODE_NONE = 0;
    public static final int FLAG_TWO = 2;
    public static final int FLAG_FOUR = 4;
    public static final int MODE_SINGLE = 1;
    public static final int MODE_PAGED = 2;
    public static final String KEY_PREFIX = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String EMPTY_TOKEN = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String DEFAULT_LABEL = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String DEFAULT_VALUE = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private JSONObject payload;
    private String stgName;
    private String adPositionName;
    private String customType;
    private String adTypeName;
    private String stgId;
    private Boolean enabled;
    private String caption;
    private int index;
    private String footer;
    private String displayName;
    private Long timestamp;
    private String fileName;
    private Boolean hidden;
    private String author;
    private String subtitle;
    private String content;
    private int sequence;
    private String note;
    private Double rating;
    private String crowdName;
    private Boolean optional;
    private int status;
    private int priority;
    private boolean locked;
    private String tagName;
    @Deprecated
    private String legacyKey;
    private int count;
    private boolean visible;
    private long startTime;
    private List<String> items;
    private String title;
    private long startTime2;
    private boolean ready;
    private String route;
    private List<String> pages;
    private int sortOrder;
    private int rank;
    private int limit;
    private String localPath;
    private int width;
    private int size;
    private String message;
    private String tag;
    private String code;
    private String link;
    private String summary;
    private String sessionId;
    private String mimeType;
    private String predictId;
    private int cursor;
    private String suffix;
    private String location;
    private String description;
    private double weight;
    private boolean active;
    private String configKey;
    private String title2;
    private long timestamp2;
    private int queueIndex;
    private long timestamp3;
    private String title3;
    private String label2;
    private String label3;
    private long total;
    private String name2;
    private double ratio;
    private String name3;
    private String name4;
    private String path2;
    private boolean enabled2;
    private String path3;
    private String region2;
    private String region3;
    private long sizeBytes;
    private int level;
    private String summary2;
    private String summary3;
    private String note2;
    private String version2;
    private long deadline2;
    private String checksum;
    private long deadline = -1L;
    private double minEcpm = -1.0;
    private double confidence = -1.0;
    private double checked = -1.0;
    private double ecpmBase = -1.0;
    private int retryCount2 = 0;
    private int cursor2 = -1;
    private boolean childrenMode = SessionFactory.isOn();

    @Override
    public boolean equals(Object obj) {
        long s = System.currentTimeMillis();
        if (obj == this) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return true;
        }
        if (!(obj instanceof AdPositionStrategy)) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        AdPositionStrategy other = (AdPositionStrategy) obj;
        if (!other.isSameKind(this)) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        if (!super.equals(obj)) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }

        if (getIndex2() != other.getIndex2()) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        if (getSequence() != other.getSequence()) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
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
        if (Double.compare(getWeight(), other.getWeight()) != 0) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        if (Double.compare(getRatio(), other.getRatio()) != 0) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        if (getStartTime() != other.getStartTime()) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        if (getSizeBytes() != other.getSizeBytes()) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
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
        if (getOffset() != other.getOffset()) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        if (getStartTime2() != other.getStartTime2()) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        if (Double.compare(getEcpmLimit(), other.getEcpmLimit()) != 0) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        if (Double.compare(getRate(), other.getRate()) != 0) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        if (getCount2() != other.getCount2()) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        if (getIndex() != other.getIndex()) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        if (getRank() != other.getRank()) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        if (getTimestamp2() != other.getTimestamp2()) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        if (Double.compare(getScale(), other.getScale()) != 0) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        if (Double.compare(getConfidence(), other.getConfidence()) != 0) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        if (getStatus2() != other.getStatus2()) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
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
        if (getQueueIndex() != other.getQueueIndex()) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        if (getActive() != other.getActive()) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        if (getTotal() != other.getTotal()) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        if (isReady() != other.isReady()) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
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
        if (getLevel() != other.getLevel()) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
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
        if (getSize() != other.getSize()) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        if (getCursor() != other.getCursor()) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        if (getCursor2() != other.getCursor2()) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        Long this$stgId = this.getTimestamp();
        Long that$stgId = other.getTimestamp();
        if (!(this$stgId == null ? that$stgId == null : this$stgId.equals(that$stgId))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        Double this$stgName = this.getPredictEcpm();
        Double that$stgName = other.getPredictEcpm();
        if (!(this$stgName == null ? that$stgName == null : this$stgName.equals(that$stgName))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        Boolean this$adPositionName = this.getEnabled();
        Boolean that$adPositionName = other.getEnabled();
        if (!(this$adPositionName == null ? that$adPositionName == null : this$adPositionName.equals(that$adPositionName))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        Boolean this$adTypeName = this.getHidden();
        Boolean that$adTypeName = other.getHidden();
        if (!(this$adTypeName == null ? that$adTypeName == null : this$adTypeName.equals(that$adTypeName))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        Boolean this$customType = this.getOptional();
        Boolean that$customType = other.getOptional();
        if (!(this$customType == null ? that$customType == null : this$customType.equals(that$customType))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        Double this$loadFailedActionType = this.getRating();
        Double that$loadFailedActionType = other.getRating();
        if (!(this$loadFailedActionType == null ? that$loadFailedActionType == null : this$loadFailedActionType.equals(that$loadFailedActionType))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        Boolean this$deadline = this.getFlagged();
        Boolean that$deadline = other.getFlagged();
        if (!(this$deadline == null ? that$deadline == null : this$deadline.equals(that$deadline))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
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
        String this$cpAdPosName = this.getCustomType();
        String that$cpAdPosName = other.getCustomType();
        if (!(this$cpAdPosName == null ? that$cpAdPosName == null : this$cpAdPosName.equals(that$cpAdPosName))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        String this$cpAdPosIdValue = this.getPath2();
        String that$cpAdPosIdValue = other.getPath2();
        if (!(this$cpAdPosIdValue == null ? that$cpAdPosIdValue == null : this$cpAdPosIdValue.equals(that$cpAdPosIdValue))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        String this$adPosName = this.getCaption();
        String that$adPosName = other.getCaption();
        if (!(this$adPosName == null ? that$adPosName == null : this$adPosName.equals(that$adPosName))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        String this$adPosId = this.getLabel3();
        String that$adPosId = other.getLabel3();
        if (!(this$adPosId == null ? that$adPosId == null : this$adPosId.equals(that$adPosId))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        String this$errorCode = this.getName2();
        String that$errorCode = other.getName2();
        if (!(this$errorCode == null ? that$errorCode == null : this$errorCode.equals(that$errorCode))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        String this$successRate = this.getRegion2();
        String that$successRate = other.getRegion2();
        if (!(this$successRate == null ? that$successRate == null : this$successRate.equals(that$successRate))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        String this$failRate = this.getFooter();
        String that$failRate = other.getFooter();
        if (!(this$failRate == null ? that$failRate == null : this$failRate.equals(that$failRate))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        String this$requestId = this.getPath3();
        String that$requestId = other.getPath3();
        if (!(this$requestId == null ? that$requestId == null : this$requestId.equals(that$requestId))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        String this$orderId = this.getDisplayName();
        String that$orderId = other.getDisplayName();
        if (!(this$orderId == null ? that$orderId == null : this$orderId.equals(that$orderId))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        String this$adNetworkInstanceId = this.getFileName();
        String that$adNetworkInstanceId = other.getFileName();
        if (!(this$adNetworkInstanceId == null ? that$adNetworkInstanceId == null : this$adNetworkInstanceId.equals(that$adNetworkInstanceId))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        String this$adNetworkKey = this.getAuthor();
        String that$adNetworkKey = other.getAuthor();
        if (!(this$adNetworkKey == null ? that$adNetworkKey == null : this$adNetworkKey.equals(that$adNetworkKey))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        String this$adNetworkPlacementId = this.getSubtitle();
        String that$adNetworkPlacementId = other.getSubtitle();
        if (!(this$adNetworkPlacementId == null ? that$adNetworkPlacementId == null : this$adNetworkPlacementId.equals(that$adNetworkPlacementId))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        String this$creativeType = this.getTitle3();
        String that$creativeType = other.getTitle3();
        if (!(this$creativeType == null ? that$creativeType == null : this$creativeType.equals(that$creativeType))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        String this$adapter = this.getDescription4();
        String that$adapter = other.getDescription4();
        if (!(this$adapter == null ? that$adapter == null : this$adapter.equals(that$adapter))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        String this$adType = this.getContent();
        String that$adType = other.getContent();
        if (!(this$adType == null ? that$adType == null : this$adType.equals(that$adType))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        String this$adSource = this.getNote();
        String that$adSource = other.getNote();
        if (!(this$adSource == null ? that$adSource == null : this$adSource.equals(that$adSource))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        String this$title = this.getStgId();
        String that$title = other.getStgId();
        if (!(this$title == null ? that$title == null : this$title.equals(that$title))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        String this$content = this.getDescription3();
        String that$content = other.getDescription3();
        if (!(this$content == null ? that$content == null : this$content.equals(that$content))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        String this$impressionId = this.getCrowdName();
        String that$impressionId = other.getCrowdName();
        if (!(this$impressionId == null ? that$impressionId == null : this$impressionId.equals(that$impressionId))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        String this$callbackUrl = this.getSummary2();
        String that$callbackUrl = other.getSummary2();
        if (!(this$callbackUrl == null ? that$callbackUrl == null : this$callbackUrl.equals(that$callbackUrl))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        String this$createTime = this.getTagName();
        String that$createTime = other.getTagName();
        if (!(this$createTime == null ? that$createTime == null : this$createTime.equals(that$createTime))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        String this$lastModifyTime = this.getTitle();
        String that$lastModifyTime = other.getTitle();
        if (!(this$lastModifyTime == null ? that$lastModifyTime == null : this$lastModifyTime.equals(that$lastModifyTime))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        String this$environment = this.getRoute();
        String that$environment = other.getRoute();
        if (!(this$environment == null ? that$environment == null : this$environment.equals(that$environment))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        String this$format = this.getLocalPath();
        String that$format = other.getLocalPath();
        if (!(this$format == null ? that$format == null : this$format.equals(that$format))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        String this$ecpmType = this.getToken2();
        String that$ecpmType = other.getToken2();
        if (!(this$ecpmType == null ? that$ecpmType == null : this$ecpmType.equals(that$ecpmType))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        String this$ecpmValue = this.getTitle2();
        String that$ecpmValue = other.getTitle2();
        if (!(this$ecpmValue == null ? that$ecpmValue == null : this$ecpmValue.equals(that$ecpmValue))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        String this$userAgent = this.getDescription5();
        String that$userAgent = other.getDescription5();
        if (!(this$userAgent == null ? that$userAgent == null : this$userAgent.equals(that$userAgent))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        String this$networkType = this.getRegion3();
        String that$networkType = other.getRegion3();
        if (!(this$networkType == null ? that$networkType == null : this$networkType.equals(that$networkType))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        String this$ip = this.getSummary3();
        String that$ip = other.getSummary3();
        if (!(this$ip == null ? that$ip == null : this$ip.equals(that$ip))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        String this$geoInfo = this.getName4();
        String that$geoInfo = other.getName4();
        if (!(this$geoInfo == null ? that$geoInfo == null : this$geoInfo.equals(that$geoInfo))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        String this$cbAdNetworkIdThirdweightsParams = this.getLink2();
        String that$cbAdNetworkIdThirdweightsParams = other.getLink2();
        if (!(this$cbAdNetworkIdThirdweightsParams == null ? that$cbAdNetworkIdThirdweightsParams == null : this$cbAdNetworkIdThirdweightsParams.equals(that$cbAdNetworkIdThirdweightsParams))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        String this$errorMessage = this.getName3();
        String that$errorMessage = other.getName3();
        if (!(this$errorMessage == null ? that$errorMessage == null : this$errorMessage.equals(that$errorMessage))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        String this$by = this.getMessage();
        String that$by = other.getMessage();
        if (!(this$by == null ? that$by == null : this$by.equals(that$by))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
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
        String this$adTypeNameOfString = this.getCode();
        String that$adTypeNameOfString = other.getCode();
        if (!(this$adTypeNameOfString == null ? that$adTypeNameOfString == null : this$adTypeNameOfString.equals(that$adTypeNameOfString))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        String this$payload = this.getLegacyAdType();
        String that$payload = other.getLegacyAdType();
        if (!(this$payload == null ? that$payload == null : this$payload.equals(that$payload))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        String this$result = this.getLink();
        String that$result = other.getLink();
        if (!(this$result == null ? that$result == null : this$result.equals(that$result))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        JSONObject this$serverLog = this.getPayload();
        JSONObject that$serverLog = other.getPayload();
        if (!(this$serverLog == null ? that$serverLog == null : this$serverLog.equals(that$serverLog))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        String this$logCode = this.getSummary();
        String that$logCode = other.getSummary();
        if (!(this$logCode == null ? that$logCode == null : this$logCode.equals(that$logCode))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        String this$context = this.getSessionId();
        String that$context = other.getSessionId();
        if (!(this$context == null ? that$context == null : this$context.equals(that$context))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        String this$traceId = this.getMimeType();
        String that$traceId = other.getMimeType();
        if (!(this$traceId == null ? that$traceId == null : this$traceId.equals(that$traceId))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        String this$identify = this.getPredictId();
        String that$identify = other.getPredictId();
        if (!(this$identify == null ? that$identify == null : this$identify.equals(that$identify))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        List<String> this$tag2 = this.getItems();
        List<String> that$tag2 = other.getItems();
        if (!(this$tag2 == null ? that$tag2 == null : this$tag2.equals(that$tag2))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        List<String> this$context2 = this.getPages();
        List<String> that$context2 = other.getPages();
        if (!(this$context2 == null ? that$context2 == null : this$context2.equals(that$context2))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        String this$model = this.getSuffix();
        String that$model = other.getSuffix();
        if (!(this$model == null ? that$model == null : this$model.equals(that$model))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        String this$platform = this.getNote2();
        String that$platform = other.getNote2();
        if (!(this$platform == null ? that$platform == null : this$platform.equals(that$platform))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        String this$version = this.getVersion2();
        String that$version = other.getVersion2();
        if (!(this$version == null ? that$version == null : this$version.equals(that$version))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        String this$bid = this.getChecksum();
        String that$bid = other.getChecksum();
        if (!(this$bid == null ? that$bid == null : this$bid.equals(that$bid))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        String this$bidPrice = this.getAdTypeName();
        String that$bidPrice = other.getAdTypeName();
        if (!(this$bidPrice == null ? that$bidPrice == null : this$bidPrice.equals(that$bidPrice))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        String this$winPrice = this.getLocation();
        String that$winPrice = other.getLocation();
        if (!(this$winPrice == null ? that$winPrice == null : this$winPrice.equals(that$winPrice))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        String this$impressionSource = this.getDescription();
        String that$impressionSource = other.getDescription();
        if (!(this$impressionSource == null ? that$impressionSource == null : this$impressionSource.equals(that$impressionSource))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        String this$clickType = this.getConfigKey();
        String that$clickType = other.getConfigKey();
        if (!(this$clickType == null ? that$clickType == null : this$clickType.equals(that$clickType))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        String this$videoPlayDuration = this.getUrl2();
        String that$videoPlayDuration = other.getUrl2();
        if (!(this$videoPlayDuration == null ? that$videoPlayDuration == null : this$videoPlayDuration.equals(that$videoPlayDuration))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        String this$storage = this.getLabel2();
        String that$storage = other.getLabel2();
        if (!(this$storage == null ? that$storage == null : this$storage.equals(that$storage))) {
            long t = System.currentTimeMillis() - s;
            if (t > 1705304458654L)
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }

        long t = System.currentTimeMillis() - s;
        if (t > 1705304458654L)
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return true;
    }
}
