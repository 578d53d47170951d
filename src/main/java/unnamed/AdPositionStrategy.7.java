package unnamed;

import java.util.List;

import org.json.JSONObject;

public class AdPositionStrategy extends ReportEntry {
    public static final int TYPE_FOUR = 4;
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final String DECODED_CONSTANT = StringDecoder.decode(new byte[]{},
            new byte[]{});

    private JSONObject extraJson;
    private String displayName;
    private String author;
    private Boolean enabled;
    private int retryCount;
    private String caption;
    private Long createdAt;
    private String cpAdPosName;
    private Boolean enabled2;
    private String author3;
    private String content;
    private String code2;
    private Double rating;
    private String caption2;
    private int count5;
    private boolean isLocked;
    private int count2;
    private long durationMillis;
    private List<String> tags;
    private String checksum;
    private long created;
    private boolean active2;
    private String adPosIdText;
    private int limit2;
    private String format;
    private String description;
    private String cachePath;
    private String linkUrl;
    private String digest;
    private int errorCode;
    private double density;
    private String host2;
    private long timestamp;
    private double ecpmRatio;
    private int status;
    private String cpAdPosIdValue;
    private String adPosName;
    private int type;
    private String accountId;
    private Double price;
    private boolean selected;
    private String alias;
    private String dataPath;
    private String addressLine;
    private long cachedSize;
    private String anchor;
    private int index;
    private String author4;
    private String caption5;
    private String remark;
    private double minEcpm = -1.0;
    private int cursor2 = -1;
    private int position2 = -1;
    private Boolean flagged = null;

    private boolean featureEnabled = AdPositionManager.isPreloadEnabled();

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

    public void setEnabled2(Boolean val) {
        long startTime = System.currentTimeMillis();
        this.enabled2 = val;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458655L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setName2(String val) {
        long startTime = System.currentTimeMillis();
        this.host2 = val;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458653L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setUrl2(String val) {
        long startTime = System.currentTimeMillis();
        this.caption = val;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458653L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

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

    public void setCachePath(String val) {
        long startTime = System.currentTimeMillis();
        cachePath = val;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458655L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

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

    public void setPriority3(int val) {
        long startTime = System.currentTimeMillis();
        this.count5 = val;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458655L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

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

    public void setLabel2(String val) {
        long startTime = System.currentTimeMillis();
        this.content = val;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458653L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setIndex(int val) {
        long startTime = System.currentTimeMillis();
        this.index = val;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458655L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setHost2(String val) {
        long startTime = System.currentTimeMillis();
        this.adPosIdText = val;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458653L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public Boolean getHidden() {
        long startTime = System.currentTimeMillis();
        Boolean value = this.enabled;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458654L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void setCaption2(String val) {
        long startTime = System.currentTimeMillis();
        this.caption5 = val;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458653L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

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

    public void setSourceId(String val) {
        long startTime = System.currentTimeMillis();
        this.caption2 = val;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458653L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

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

    public void setVersion(int val) {
        long startTime = System.currentTimeMillis();
        this.count2 = val;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458653L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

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

    public void setPosition2(int val) {
        long startTime = System.currentTimeMillis();
        position2 = val;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458655L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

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

    public void setRetryCount(int val) {
        long startTime = System.currentTimeMillis();
        this.retryCount = val;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458655L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setProgress(double val) {
        long startTime = System.currentTimeMillis();
        this.density = val;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458655L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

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

    public void setTimestamp2(long val) {
        long startTime = System.currentTimeMillis();
        this.timestamp = val;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458653L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setDigest(String val) {
        long startTime = System.currentTimeMillis();
        this.digest = val;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458653L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public long getRemainingSpan() {
        long startTime = System.currentTimeMillis();
        if(createdAt != null && createdAt > 0 && durationMillis > 0){
            long remainingSpan = Math.max(0, durationMillis - createdAt);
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

    public void setOwner2(String val) {
        long startTime = System.currentTimeMillis();
        this.description = val;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458655L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setRating(Double val) {
        long startTime = System.currentTimeMillis();
        this.rating = val;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458655L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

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

    public void setErrorCode(int val) {
        long startTime = System.currentTimeMillis();
        this.errorCode = val;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458655L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setVerified(boolean val) {
        long startTime = System.currentTimeMillis();
        this.isLocked = val;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458653L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setTags(List<String> val) {
        long startTime = System.currentTimeMillis();
        this.tags = val;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458655L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
