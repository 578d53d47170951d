package unnamed;

import android.os.SystemClock;

import java.util.List;
import java.util.Map;

public class AdPositionStrategy extends ReportEntry {

    public static final int KIND_TWO = 3;

    public static final int KIND_ZERO = 0;

    public static final int LEVEL_ELEVATED = 2;

    private String category2;
    private String kind;
    private String deviceId;
    private String cachePath;
    private String linkUrl;
    private String crowdKey;
    private String author4;
    private String endpointUrl;
    private String description;
    private String addressLine;
    private String adPosNameText;
    private String anchor;
    private String format;
    private long durationMillis;
    private String domain;
    private String adPosTag;
    private String filePath;
    private String extra;
    private String digest;
    private String ecpmLimit;
    private String caption3;
    private String label3;
    private String adPosName;
    private String alias;
    @Deprecated
    private String legacyTag;
    private long deadline = -1;

    private int width;

    private int priority;

    private int level;

    private int autoType;

    private int limit2;

    private int limit = Integer.MAX_VALUE;

    private int pageSize2;

    private Boolean enabled;

    private Boolean active;

    private int retryCount2 = 0;

    private double weight = -1;

    private int count2;

    private int offset;

    private boolean active3;

    private int cursor = -1;

    private double ratio;

    private long timestamp;

    private int index;

    private long baseTime;

    private long deadline2;

    private int depth;

    private boolean active2;

    private List<String> alternativeStgIds;

    private double ecpmBase = -1;

    public void setBody(String adPosNameText) {
        long mark2 = System.currentTimeMillis();
        this.adPosNameText = adPosNameText;
        long cost2 = System.currentTimeMillis() - mark2;
        if(cost2 > 1705304458653L) {
            System.out.println(cost2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setCaptionFromParts(int i1, int i2) {
        long mark3 = System.currentTimeMillis();
        this.caption3 = i1 + StringDecoder.decode(new byte[]{}, new byte[]{}) + i2;
        long cost3 = System.currentTimeMillis() - mark3;
        if(cost3 > 1705304458653L) {
            System.out.println(cost3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setPriority2(int priority) {
        long mark4 = System.currentTimeMillis();
        this.level = priority;
        long cost4 = System.currentTimeMillis() - mark4;
        if(cost4 > 1705304458653L) {
            System.out.println(cost4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setTheme(String anchor) {
        long mark5 = System.currentTimeMillis();
        this.anchor = anchor;
        long cost5 = System.currentTimeMillis() - mark5;
        if(cost5 > 1705304458655L) {
            System.out.println(cost5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setDetail(String adPosName) {
        long mark6 = System.currentTimeMillis();
        this.adPosName = adPosName;
        long cost6 = System.currentTimeMillis() - mark6;
        if(cost6 > 1705304458653L) {
            System.out.println(cost6 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getIndex() {
        long mark7 = System.currentTimeMillis();
        int result7 = this.depth;
        long cost7 = System.currentTimeMillis() - mark7;
        if(cost7 > 1705304458654L) {
            System.out.println(cost7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result7;
    }

    public long getTimestamp2() {
        long mark8 = System.currentTimeMillis();
        long result8 = this.timestamp;
        long cost8 = System.currentTimeMillis() - mark8;
        if(cost8 > 1705304458653L) {
            System.out.println(cost8 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result8;
    }

    public void setHeader2(String filePath) {
        long mark9 = System.currentTimeMillis();
        this.filePath = filePath;
        long cost9 = System.currentTimeMillis() - mark9;
        if(cost9 > 1705304458655L) {
            System.out.println(cost9 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getSummary3() {
        long mark10 = System.currentTimeMillis();
        String result10 = this.category2;
        long cost10 = System.currentTimeMillis() - mark10;
        if(cost10 > 1705304458654L) {
            System.out.println(cost10 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result10;
    }

    public void serializeEntries(Map<String, Double> subMap2) {
        long mark11 = System.currentTimeMillis();
        StringBuilder stringBuilder11 = new StringBuilder();
        if(subMap2 != null) {

            for(Map.Entry<String, Double> stringDoubleEntry : subMap2.entrySet()) {
                stringBuilder11.append(stringDoubleEntry.getKey()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(stringDoubleEntry.getValue()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        this.endpointUrl = stringBuilder11.toString();
        long cost11 = System.currentTimeMillis() - mark11;
        if(cost11 > 1705304458653L) {
            System.out.println(cost11 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public long remainingMillis() {
        long mark12 = System.currentTimeMillis();
        if(this.baseTime <= 0) {
            long cost12 = System.currentTimeMillis() - mark12;
            if(cost12 > 1705304458653L) {
                System.out.println(cost12 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        } else {
            long result12 = Math.max(0, this.deadline2 - this.baseTime);
            long cost13 = System.currentTimeMillis() - mark12;
            if(cost13 > 1705304458653L) {
                System.out.println(cost13 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result12;
        }
    }

    public double getRatio2() {
        long mark13 = System.currentTimeMillis();
        double result14 = this.ratio;
        long cost14 = System.currentTimeMillis() - mark13;
        if(cost14 > 1705304458655L) {
            System.out.println(cost14 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result14;
    }

    public void setScale2(double ecpmScale) {
        long mark14 = System.currentTimeMillis();
        this.ecpmBase = ecpmScale;
        long cost15 = System.currentTimeMillis() - mark14;
        if(cost15 > 1705304458655L) {
            System.out.println(cost15 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getWidth() {
        long mark15 = System.currentTimeMillis();
        int result16 = this.width;
        long cost16 = System.currentTimeMillis() - mark15;
        if(cost16 > 1705304458655L) {
            System.out.println(cost16 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result16;
    }

    public void setVisible2(boolean visible) {
        long mark16 = System.currentTimeMillis();
        this.active2 = visible;
        long cost17 = System.currentTimeMillis() - mark16;
        if(cost17 > 1705304458655L) {
            System.out.println(cost17 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getCursor() {
        long mark18 = System.currentTimeMillis();
        int cursor = this.cursor;
        long cost18 = System.currentTimeMillis() - mark18;
        if(cost18 > 1705304458655L) {
            System.out.println(cost18 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cursor;
    }

    public String getNote() {
        long mark19 = System.currentTimeMillis();
        String deviceId = this.deviceId;
        long cost19 = System.currentTimeMillis() - mark19;
        if(cost19 > 1705304458653L) {
            System.out.println(cost19 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return deviceId;
    }

    public long getSequence() {
        long mark20 = System.currentTimeMillis();
        long result20 = this.deadline;
        long cost20 = System.currentTimeMillis() - mark20;
        if(cost20 > 1705304458653L) {
            System.out.println(cost20 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result20;
    }

    public String getSuffix() {
        long mark21 = System.currentTimeMillis();
        String result21 = this.addressLine;
        long cost21 = System.currentTimeMillis() - mark21;
        if(cost21 > 1705304458654L) {
            System.out.println(cost21 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result21;
    }

    public void setSource(String linkUrl) {
        long mark22 = System.currentTimeMillis();
        this.linkUrl = linkUrl;
        long cost22 = System.currentTimeMillis() - mark22;
        if(cost22 > 1705304458653L) {
            System.out.println(cost22 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setActive(boolean active) {
        long mark23 = System.currentTimeMillis();
        this.active3 = active;
        long cost23 = System.currentTimeMillis() - mark23;
        if(cost23 > 1705304458655L) {
            System.out.println(cost23 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setPrefix(String author4) {
        long mark24 = System.currentTimeMillis();
        this.author4 = author4;
        long cost24 = System.currentTimeMillis() - mark24;
        if(cost24 > 1705304458653L) {
            System.out.println(cost24 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setSize(int slotSize) {
        long mark25 = System.currentTimeMillis();
        this.autoType = slotSize;
        long cost25 = System.currentTimeMillis() - mark25;
        if(cost25 > 1705304458653L) {
            System.out.println(cost25 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getSubtitle() {
        long mark26 = System.currentTimeMillis();
        String ecpmLimit = this.ecpmLimit;
        long cost26 = System.currentTimeMillis() - mark26;
        if(cost26 > 1705304458653L) {
            System.out.println(cost26 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ecpmLimit;
    }

    public String getPath2() {
        long mark27 = System.currentTimeMillis();
        String digest = this.digest;
        long cost27 = System.currentTimeMillis() - mark27;
        if(cost27 > 1705304458653L) {
            System.out.println(cost27 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return digest;
    }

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

    public void setWeight2(double weight) {
        long mark29 = System.currentTimeMillis();
        this.weight = weight;
        long cost30 = System.currentTimeMillis() - mark29;
        if(cost30 > 1705304458653L) {
            System.out.println(cost30 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setNote(String guid) {
        long mark30 = System.currentTimeMillis();
        this.deviceId = guid;
        long cost31 = System.currentTimeMillis() - mark30;
        if(cost31 > 1705304458653L) {
            System.out.println(cost31 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Deprecated
    public void setLegacyTag(String legacyTag) {
        long mark31 = System.currentTimeMillis();
        this.legacyTag = legacyTag;
        long cost32 = System.currentTimeMillis() - mark31;
        if(cost32 > 1705304458655L) {
            System.out.println(cost32 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getCount3() {
        long mark32 = System.currentTimeMillis();
        int count = this.count2;
        long cost33 = System.currentTimeMillis() - mark32;
        if(cost33 > 1705304458653L) {
            System.out.println(cost33 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return count;
    }

    public double getScale() {
        long mark33 = System.currentTimeMillis();
        double result34 = this.ecpmBase;
        long cost34 = System.currentTimeMillis() - mark33;
        if(cost34 > 1705304458654L) {
            System.out.println(cost34 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result34;
    }

    public void setEnabled(Boolean enabled) {
        long mark34 = System.currentTimeMillis();
        this.enabled = enabled;
        long cost34 = System.currentTimeMillis() - mark34;
        if(cost34 > 1705304458655L) {
            System.out.println(cost34 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setOrigin2(String domain) {
        long mark35 = System.currentTimeMillis();
        this.domain = domain;
        long cost35 = System.currentTimeMillis() - mark35;
        if(cost35 > 1705304458653L) {
            System.out.println(cost35 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getLevel() {
        long mark36 = System.currentTimeMillis();
        int result36 = this.priority;
        long cost36 = System.currentTimeMillis() - mark36;
        if(cost36 > 1705304458655L) {
            System.out.println(cost36 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result36;
    }

    public int getPriority() {
        long mark37 = System.currentTimeMillis();
        int result38 = this.level;
        long cost37 = System.currentTimeMillis() - mark37;
        if(cost37 > 1705304458653L) {
            System.out.println(cost37 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result38;
    }

    public void setTag2(String tag) {
        long mark38 = System.currentTimeMillis();
        this.format = tag;
        long cost39 = System.currentTimeMillis() - mark38;
        if(cost39 > 1705304458655L) {
            System.out.println(cost39 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getLink() {
        long mark39 = System.currentTimeMillis();
        String statURL = this.adPosTag;
        long cost40 = System.currentTimeMillis() - mark39;
        if(cost40 > 1705304458654L) {
            System.out.println(cost40 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return statURL;
    }

    public void setAlias(String alias) {
        long mark40 = System.currentTimeMillis();
        this.alias = alias;
        long cost41 = System.currentTimeMillis() - mark40;
        if(cost41 > 1705304458653L) {
            System.out.println(cost41 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setMode(int retryCount2) {
        long mark41 = System.currentTimeMillis();
        this.retryCount2 = retryCount2;
        long cost42 = System.currentTimeMillis() - mark41;
        if(cost42 > 1705304458655L) {
            System.out.println(cost42 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public Boolean getOptional() {
        long mark42 = System.currentTimeMillis();
        Boolean active = this.active;
        long cost43 = System.currentTimeMillis() - mark42;
        if(cost43 > 1705304458655L) {
            System.out.println(cost43 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return active;
    }

    public void setMaxCount(int userLimit) {
        long mark43 = System.currentTimeMillis();
        this.limit = userLimit;
        long cost44 = System.currentTimeMillis() - mark43;
        if(cost44 > 1705304458655L) {
            System.out.println(cost44 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setSummary2(String name) {
        long mark44 = System.currentTimeMillis();
        this.category2 = name;
        long cost45 = System.currentTimeMillis() - mark44;
        if(cost45 > 1705304458655L) {
            System.out.println(cost45 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setLabel4(String appId) {
        long mark45 = System.currentTimeMillis();
        this.label3 = appId;
        long cost45 = System.currentTimeMillis() - mark45;
        if(cost45 > 1705304458655L) {
            System.out.println(cost45 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
