package unnamed;

import java.util.List;

import org.json.JSONObject;

public class AdPositionStrategy extends ReportEntry {
    public static final int CROWD_NAME_MODE = 2;
    public static final int TAG_NAME_MODE = 1;
    public static final int CONTENT_MODE = 4;
    public static final int TAG_MODE = 3;
    public static final int RATIO_MODE = 0;
    public static final int LABEL3_MODE = 1;
    public static final int SUMMARY2_MODE = 4;
    public static final int SUMMARY3_MODE = 3;
    public static final int SCALE_MODE = 2;
    public static final int WEIGHT_MODE = -1;
    public static final int CAPTION_MODE = 0;
    public static final int LINK2_MODE = 2;
    public static final int TITLE3_MODE = 4;
    public static final int REGION2_MODE = 1;
    public static final int COUNT2_MODE = 2;
    public static final String MESSAGE_LABEL = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String NAME3_LABEL = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String DESCRIPTION2_LABEL = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private JSONObject startTimeJson;
    private String ratio2;
    private String stgName;
    private String showLimit;
    private String ecpmLimit;
    private String predictId;
    private Boolean sortOrder;
    private String stgId;
    private int adPositionName;
    private String legacyAdType;
    private String customType;
    private Long status;
    private String density;
    private Boolean path3;
    private String active;
    private String summary;
    private String flagged;
    private int url2;
    private String footer;
    private Double pages;
    private String enabled;
    private Boolean confidence;
    private int description;
    private int queueIndex;
    private boolean locked;
    private String enabledValue;
    @Deprecated
    private String legacyValue;
    private int title;
    private boolean visible;
    private long sessionId;
    private List<String> ranks;
    private String adTypeName;
    private long title2;
    private boolean offset;
    private String width;
    private List<String> indices;
    private int timestamp2;
    private int limit;
    private int configKey;
    private String cursor2;
    private int sequence;
    private int suffix;
    private String subtitle;
    private String path2;
    private String count3;
    private String location;
    private String priority;
    private String link;
    private String name4;
    private String items;
    private int author;
    private String description3;
    private String rate;
    private String cursor;
    private double index2;
    private boolean timestamp3;
    private String region3;
    private String enabled2;
    private long limit2;
    private int label2;
    private long extraTime;
    private String checksum;
    private String rating;
    private String route;
    private long total;
    private String ready;
    private double name2;
    private String fileName;
    private String sizeBytes;
    private String hidden;
    private boolean displayName;
    private String description4;
    private String localPath;
    private String sortOrder2;
    private long payload;
    private int priorityLevel;
    private String level;
    private String token2;
    private String limit3;
    private String startTime2;
    private long description5;
    private String status2;
    private long timestamp = -1L;
    private double extraValue = -1.0;
    private double optional = -1.0;
    private double note = -1.0;
    private double code = -1.0;
    private int predictEcpm = 0;
    private int mimeType = -1;
    private boolean size = AdPositionRecord.isDefaultEnabled();

    @Override
    public String toString() {
        long currentTimeMillis = System.currentTimeMillis();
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
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458655L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }
}
