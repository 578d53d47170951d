package unnamed;

import java.util.List;

import org.json.JSONObject;

public class AdPositionStrategy extends ReportEntry {
    public static final int STATE_LOADED = 2;
    public static final int STATE_LOADING = 1;
    public static final int STATE_CLOSED = 4;
    public static final int STATE_SHOWN = 3;
    public static final int SORT_AUTO = 0;
    public static final int SORT_MANUAL = 1;
    public static final int RENDER_MIXED = 4;
    public static final int RENDER_VIDEO = 3;
    public static final int RENDER_IMAGE = 2;
    public static final int NO_LIMIT = -1;
    public static final int FILL_NONE = 0;
    public static final int FILL_CROSS_POSITION = 2;
    public static final int FILL_ALL = 4;
    public static final int FILL_IN_POSITION = 1;
    public static final int PRIORITY_HIGH = 2;
    public static final String KEY_STRATEGY = StringCipher.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_POSITION = StringCipher.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_EXTRA = StringCipher.decode(new byte[]{},
            new byte[]{});

    private JSONObject extraJson;

    private String path2;

    private String stgName;

    private String customType;

    private String caption;

    private String name2;

    private Boolean enabled;

    private String categoryLabel;

    private int sortOrder;

    private String region2;

    private String footer;

    private Long createdAt;

    private String path3;

    private Boolean hidden;

    private String displayName;

    private String fileName;

    private String subtitle;

    private int showLimit;

    private String title3;

    private Double predictEcpm;

    private String content;

    private Boolean optional;

    private int queueIndex;

    private int totalCount;

    private boolean isLocked;

    private String note;

    @Deprecated
    private String legacyValue;

    private int level;

    private boolean visible;

    private long startTime;

    private List<String> items;

    private String stgId;

    private long sizeBytes;

    private boolean flagged;

    private String description3;

    private List<String> pages;

    private int width;

    private int height;

    private String crowdName;

    private int cursor;

    private String tagName;

    private String title;

    private String route;

    private String localPath;

    private String token2;

    private String description5;

    private String region3;

    private String summary3;

    private int retryCount;

    private String name4;

    private String adPosNameText;

    private String link2;

    private double ratio2;

    private double density;

    private boolean active4;

    private String name3;

    private String message;

    private long timestamp3;

    private int cursor2;

    private long offset;

    private String description2;

    private String tag;

    private String code;

    private long startTime2;

    private String legacyAdType;

    private double ecpmRatio;

    private String link;

    private String alias;

    private boolean ready;

    private String summary;

    private String sessionId;

    private String mimeType;

    private long timestamp2;

    private int size;

    private String predictId;

    private String suffix;

    private String note2;

    private long deadline;

    private String version2;

    private long sequence = -1L;

    private double scale = -1.0;

    private double ecpmLimit = -1.0;

    private double rate = -1.0;

    private double confidence = -1.0;

    private int priority = 0;

    private int limit = -1;

    private boolean defaultFlag = RuntimeConfig.isFlagSet();

    @Override
    public int hashCode() {
        long mill = System.currentTimeMillis();

        final int PRIME = 59;
        int result = super.hashCode();
        result = result * PRIME + this.getIndex2();
        long $sequence = this.getSequence();
        result = result * PRIME + (int)($sequence >>> 32 ^ $sequence);
        result = result * PRIME + this.getStatus();
        result = result * PRIME + this.getLimit3();
        result = result * PRIME + this.getPriority();
        result = result * PRIME + this.getCount3();
        result = result * PRIME + this.getSortOrder();
        long $weight = Double.doubleToLongBits(this.getWeight());
        result = result * PRIME + (int)($weight >>> 32 ^ $weight);
        long $ratio = Double.doubleToLongBits(this.getRatio());
        result = result * PRIME + (int)($ratio >>> 32 ^ $ratio);
        long $startTime = this.getStartTime();
        result = result * PRIME + (int)($startTime >>> 32 ^ $startTime);
        long $sizeBytes = this.getSizeBytes();
        result = result * PRIME + (int)($sizeBytes >>> 32 ^ $sizeBytes);
        long $timestamp3 = this.getTimestamp3();
        result = result * PRIME + (int)($timestamp3 >>> 32 ^ $timestamp3);
        long $expireTime = this.getExpireTime();
        result = result * PRIME + (int)($expireTime >>> 32 ^ $expireTime);
        long $offset = this.getOffset();
        result = result * PRIME + (int)($offset >>> 32 ^ $offset);
        long $startTime2 = this.getStartTime2();
        result = result * PRIME + (int)($startTime2 >>> 32 ^ $startTime2);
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
        long $confidence = Double.doubleToLongBits(this.getConfidence());
        result = result * PRIME + (int)($confidence >>> 32 ^ $confidence);
        result = result * PRIME + this.getStatus2();
        result = result * PRIME + this.getLimit2();
        result = result * PRIME + (this.getFlagged() ? 79 : 97);
        result = result * PRIME + (this.getLocked() ? 79 : 97);
        result = result * PRIME + (this.getVisible() ? 79 : 97);
        result = result * PRIME + this.getSortOrder2();
        result = result * PRIME + this.getShowLimit();
        result = result * PRIME + this.getQueueIndex();
        result = result * PRIME + (this.getActive() ? 79 : 97);
        result = result * PRIME + this.getTotal();
        result = result * PRIME + (this.isReady() ? 79 : 97);
        result = result * PRIME + (this.isEnabled2() ? 79 : 97);
        result = result * PRIME + (this.isEnabled() ? 79 : 97);
        result = result * PRIME + this.getLevel();
        long $ratio2 = Double.doubleToLongBits(this.getRatio2());
        result = result * PRIME + (int)($ratio2 >>> 32 ^ $ratio2);
        long $density = Double.doubleToLongBits(this.getDensity());
        result = result * PRIME + (int)($density >>> 32 ^ $density);
        result = result * PRIME + this.getLimit();
        result = result * PRIME + this.getWidth();
        result = result * PRIME + this.getSize();
        result = result * PRIME + this.getCursor();
        result = result * PRIME + this.getCursor2();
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
        final Object $rating = this.getRating();
        result = result * PRIME + ($rating == null ? 43 : $rating.hashCode());
        final Object $selected = this.getSelected();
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
            System.out.println(cost + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public int getRank() {
        long mill = System.currentTimeMillis();
        int result = this.retryCount;
        long cost = System.currentTimeMillis() - mill;
        if(cost > 1705304458654L){
            System.out.println(cost + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public Long getTimestamp() {
        long mill = System.currentTimeMillis();
        Long result = this.createdAt;
        long cost = System.currentTimeMillis() - mill;
        if(cost > 1705304458653L){
            System.out.println(cost + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setVisible(boolean visible) {
        long mill = System.currentTimeMillis();
        this.active4 = visible;
        long cost = System.currentTimeMillis() - mill;
        if(cost > 1705304458655L){
            System.out.println(cost + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public double getRatio() {
        long mill = System.currentTimeMillis();
        double result = this.ecpmRatio;
        long cost = System.currentTimeMillis() - mill;
        if(cost > 1705304458654L){
            System.out.println(cost + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getLabel3() {
        long mill = System.currentTimeMillis();
        String result = this.categoryLabel;
        long cost = System.currentTimeMillis() - mill;
        if(cost > 1705304458654L){
            System.out.println(cost + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setWeight(double weight) {
        long mill = System.currentTimeMillis();
        this.confidence = weight;
        long cost = System.currentTimeMillis() - mill;
        if(cost > 1705304458655L){
            System.out.println(cost + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isEnabled() {
        long mill = System.currentTimeMillis();
        boolean result = this.isLocked;
        long cost = System.currentTimeMillis() - mill;
        if(cost > 1705304458653L){
            System.out.println(cost + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setScale(double scale) {
        long mill = System.currentTimeMillis();
        this.scale = scale;
        long cost = System.currentTimeMillis() - mill;
        if(cost > 1705304458653L){
            System.out.println(cost + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getTitle2() {
        long mill = System.currentTimeMillis();
        String result = this.alias;
        long cost = System.currentTimeMillis() - mill;
        if(cost > 1705304458653L){
            System.out.println(cost + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public long getOffset() {
        long mill = System.currentTimeMillis();
        long result = this.offset;
        long cost = System.currentTimeMillis() - mill;
        if(cost > 1705304458654L){
            System.out.println(cost + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getSummary2() {
        long mill = System.currentTimeMillis();
        String result = this.adPosNameText;
        long cost = System.currentTimeMillis() - mill;
        if(cost > 1705304458653L){
            System.out.println(cost + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getDescription2() {
        long mill = System.currentTimeMillis();
        String result = this.description2;
        long cost = System.currentTimeMillis() - mill;
        if(cost > 1705304458654L){
            System.out.println(cost + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setPath2(String path2) {
        long mill = System.currentTimeMillis();
        this.path2 = path2;
        long cost = System.currentTimeMillis() - mill;
        if(cost > 1705304458653L){
            System.out.println(cost + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public double getDensity() {
        long mill = System.currentTimeMillis();
        double result = this.density;
        long cost = System.currentTimeMillis() - mill;
        if(cost > 1705304458655L){
            System.out.println(cost + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
