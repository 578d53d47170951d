package unnamed;

import android.os.SystemClock;

import java.util.List;

public class AdPositionStrategy extends ReportEntry {

    public static final int LEVEL_FOUR = 4;

    public static final int LEVEL_MID = 3;

    public static final int LEVEL_HIGH = 4;

    public static final int LEVEL_LOW = 3;

    public static final int KIND_THREE = 3;

    public static final String DEFAULT_LABEL = StringDecoder.decode(new byte[]{}, new byte[]{});

    private String category;

    private String ecpmLimit;

    private String author2;

    private String cpAdPosName;

    private Boolean enabled;

    private String adTypeName;

    private String remark;

    private String content;

    private int count;

    private String adPositionTypeText;

    private String code2;

    private Double price;

    private String memo;

    private Boolean active;

    private int pageCount;

    private int level;

    private boolean dirty;

    private double ratio;

    private String tag;

    @Deprecated
    private String legacyValue;

    private int index;

    private int count3;

    private boolean isLocked;

    // Uptime at which the run started (SystemClock.uptimeMillis based)
    private long durationMillis;

    private List<String> tags;

    private String checksum;

    // Uptime at which the run ended
    private long created;

    private String adPosIdText;

    private int offset;

    private String extra;

    private String subtitle;

    private String identifier;

    private boolean active3;

    private double ecpmFloor;

    private boolean active4;

    private String brandName;

    private String description2;

    private int autoStrategyCode;

    private Double rating;

    private boolean configReady;

    private String author3;

    private long baseTime;

    private String adPositionTypeValue;

    // Uptime at which the run was paused
    private long createdAt2;

    private String location;

    private double confidence = -1.0d;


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
        long startUptime = System.currentTimeMillis();
        
        long retVal;
        if (this.durationMillis <= 0) {
            retVal = 0L;
        } else {
            retVal = Math.max(0, SystemClock.uptimeMillis() - this.durationMillis);
        }
        long endUptime = System.currentTimeMillis();
        if (endUptime - startUptime > 1705304458653L) {
            System.out.println(endUptime-startUptime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
        
    }

    public String getLocation() {
        long startUptime = System.currentTimeMillis();
        
        String retVal =  this.location;
        
        long endUptime = System.currentTimeMillis();
        if (endUptime - startUptime > 1705304458655L) {
            System.out.println(endUptime-startUptime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
        
    }
    
    public void setSourceUrl(String sourceUrl) {
        long startUptime = System.currentTimeMillis();
        
        this.ecpmLimit =  sourceUrl;
        
        long endUptime = System.currentTimeMillis();
        if (endUptime - startUptime > 1705304458653L) {
            System.out.println(endUptime-startUptime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
    }
    
    public void setSubtitle(String subtitle) {
        long startUptime = System.currentTimeMillis();
        
        this.subtitle =  subtitle;
        
        long endUptime = System.currentTimeMillis();
        if (endUptime - startUptime > 1705304458653L) {
            System.out.println(endUptime-startUptime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
    }
    
    public void setCursor(String cursor) {
        long startUptime = System.currentTimeMillis();
        
        this.checksum =  cursor;
        
        long endUptime = System.currentTimeMillis();
        if (endUptime - startUptime > 1705304458655L) {
            System.out.println(endUptime-startUptime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
    }
    
    public void setFooter(String footer) {
        long startUptime = System.currentTimeMillis();
        
        this.identifier =  footer;
        
        long endUptime = System.currentTimeMillis();
        if (endUptime - startUptime > 1705304458653L) {
            System.out.println(endUptime-startUptime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
    }
    
    public void setAuthor(String author) {
        long startUptime = System.currentTimeMillis();
        
        this.author3 =  author;
        
        long endUptime = System.currentTimeMillis();
        if (endUptime - startUptime > 1705304458653L) {
            System.out.println(endUptime-startUptime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
    }
    
    public String getPath3() {
        long startUptime = System.currentTimeMillis();
        
        String retVal =  this.adPosIdText;
        
        long endUptime = System.currentTimeMillis();
        if (endUptime - startUptime > 1705304458653L) {
            System.out.println(endUptime-startUptime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
        
    }
    
    public void setTag(String tag) {
        long startUptime = System.currentTimeMillis();
        
        this.tag =  tag;
        
        long endUptime = System.currentTimeMillis();
        if (endUptime - startUptime > 1705304458655L) {
            System.out.println(endUptime-startUptime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
    }
    
    public void setRegion2(String region2) {
        long startUptime = System.currentTimeMillis();
        
        this.adTypeName =  region2;
        
        long endUptime = System.currentTimeMillis();
        if (endUptime - startUptime > 1705304458655L) {
            System.out.println(endUptime-startUptime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
    }
    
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
        long startUptime = System.currentTimeMillis();
        
        long retVal;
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
    
    public String getSummary() {
        long startUptime = System.currentTimeMillis();
        
        String retVal =  this.adPositionTypeValue;
        
        long endUptime = System.currentTimeMillis();
        if (endUptime - startUptime > 1705304458654L) {
            System.out.println(endUptime-startUptime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
        
    }
    
    public Double getRating() {
        long startUptime = System.currentTimeMillis();
        
        Double retVal =  this.rating;
        
        long endUptime = System.currentTimeMillis();
        if (endUptime - startUptime > 1705304458655L) {
            System.out.println(endUptime-startUptime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
        
    }
    
    public void setSummary(String summary) {
        long startUptime = System.currentTimeMillis();
        
        this.adPositionTypeValue =  summary;
        
        long endUptime = System.currentTimeMillis();
        if (endUptime - startUptime > 1705304458655L) {
            System.out.println(endUptime-startUptime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
    }
    
    public void setPosition(int position) {
        long startUptime = System.currentTimeMillis();
        
        this.pageCount =  position;
        
        long endUptime = System.currentTimeMillis();
        if (endUptime - startUptime > 1705304458653L) {
            System.out.println(endUptime-startUptime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
    }
    
    public String getDescription() {
        long startUptime = System.currentTimeMillis();
        
        String retVal =  this.adPositionTypeText;
        
        long endUptime = System.currentTimeMillis();
        if (endUptime - startUptime > 1705304458655L) {
            System.out.println(endUptime-startUptime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
        
    }
    
    public void setRatio(double ratio) {
        long startUptime = System.currentTimeMillis();
        
        this.ecpmFloor =  ratio;
        
        long endUptime = System.currentTimeMillis();
        if (endUptime - startUptime > 1705304458653L) {
            System.out.println(endUptime-startUptime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
    }
    
    public String getFooter() {
        long startUptime = System.currentTimeMillis();
        
        String retVal =  this.identifier;
        
        long endUptime = System.currentTimeMillis();
        if (endUptime - startUptime > 1705304458653L) {
            System.out.println(endUptime-startUptime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
        
    }
    
    public void setEndUptime(long endUptime) {
        long startUptime = System.currentTimeMillis();
        
        this.created =  endUptime;
        
        long endUptime1 = System.currentTimeMillis();
        if (endUptime1 - startUptime > 1705304458653L) {
            System.out.println(endUptime1-startUptime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
    }
    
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
        long startUptime = System.currentTimeMillis();
        
        long retVal;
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
    
    public void setVerified(Boolean verified) {
        long startUptime = System.currentTimeMillis();
        
        this.active =  verified;
        
        long endUptime = System.currentTimeMillis();
        if (endUptime - startUptime > 1705304458655L) {
            System.out.println(endUptime-startUptime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
    }
    
    public void setSortOrder2(int sortOrder) {
        long startUptime = System.currentTimeMillis();
        
        this.autoStrategyCode =  sortOrder;
        
        long endUptime = System.currentTimeMillis();
        if (endUptime - startUptime > 1705304458655L) {
            System.out.println(endUptime-startUptime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
    }
    
    public Boolean getEnabled() {
        long startUptime = System.currentTimeMillis();
        
        Boolean retVal =  this.enabled;
        
        long endUptime = System.currentTimeMillis();
        if (endUptime - startUptime > 1705304458654L) {
            System.out.println(endUptime-startUptime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
        
    }
    
    public double getConfidence() {
        long startUptime = System.currentTimeMillis();
        
        double retVal =  this.confidence;
        
        long endUptime = System.currentTimeMillis();
        if (endUptime - startUptime > 1705304458654L) {
            System.out.println(endUptime-startUptime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
        
    }
    
    public int getLimit() {
        long startUptime = System.currentTimeMillis();
        
        int retVal =  this.count3;
        
        long endUptime = System.currentTimeMillis();
        if (endUptime - startUptime > 1705304458655L) {
            System.out.println(endUptime-startUptime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
        
    }
    
    public int getQueueIndex() {
        long startUptime = System.currentTimeMillis();
        
        int retVal =  this.offset;
        
        long endUptime = System.currentTimeMillis();
        if (endUptime - startUptime > 1705304458654L) {
            System.out.println(endUptime-startUptime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
        
    }
    
    public void setHeader(String code) {
        long startUptime = System.currentTimeMillis();
        
        this.code2 =  code;
        
        long endUptime = System.currentTimeMillis();
        if (endUptime - startUptime > 1705304458653L) {
            System.out.println(endUptime-startUptime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
    }
    
    public String getMessage() {
        long startUptime = System.currentTimeMillis();
        
        String retVal =  this.extra;
        
        long endUptime = System.currentTimeMillis();
        if (endUptime - startUptime > 1705304458654L) {
            System.out.println(endUptime-startUptime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
        
    }
    
    public void setUserId(String cpAdPosName) {
        long startUptime = System.currentTimeMillis();
        
        this.cpAdPosName =  cpAdPosName;
        
        long endUptime = System.currentTimeMillis();
        if (endUptime - startUptime > 1705304458653L) {
            System.out.println(endUptime-startUptime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
    }
    
    public void setPauseUptime(long pauseTime) {
        long startUptime = System.currentTimeMillis();
        
        this.createdAt2 =  pauseTime;
        
        long endUptime = System.currentTimeMillis();
        if (endUptime - startUptime > 1705304458653L) {
            System.out.println(endUptime-startUptime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
    }
    
    public boolean getLocked() {
        long startUptime = System.currentTimeMillis();
        
        boolean retVal =  this.active4;
        
        long endUptime = System.currentTimeMillis();
        if (endUptime - startUptime > 1705304458654L) {
            System.out.println(endUptime-startUptime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
        
    }
    
    public void setMessage(String response) {
        long startUptime = System.currentTimeMillis();
        
        this.extra =  response;
        
        long endUptime = System.currentTimeMillis();
        if (endUptime - startUptime > 1705304458655L) {
            System.out.println(endUptime-startUptime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
    }
    
    public String getVersion2() {
        long startUptime = System.currentTimeMillis();
        
        String retVal =  this.brandName;
        
        long endUptime = System.currentTimeMillis();
        if (endUptime - startUptime > 1705304458655L) {
            System.out.println(endUptime-startUptime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
        
    }
    
    public long getBaseTime() {
        long startUptime = System.currentTimeMillis();
        
        long retVal =  this.baseTime;
        
        long endUptime = System.currentTimeMillis();
        if (endUptime - startUptime > 1705304458654L) {
            System.out.println(endUptime-startUptime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
        
    }
    
    public String getTitle() {
        long startUptime = System.currentTimeMillis();
        
        String retVal =  this.category;
        
        long endUptime = System.currentTimeMillis();
        if (endUptime - startUptime > 1705304458653L) {
            System.out.println(endUptime-startUptime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
        
    }
    
    public void setOrigin(String origin) {
        long startUptime = System.currentTimeMillis();
        
        this.description2 =  origin;
        
        long endUptime = System.currentTimeMillis();
        if (endUptime - startUptime > 1705304458655L) {
            System.out.println(endUptime-startUptime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
    }
    
    public void setStartUptime(long startUptime) {
        long startUptime1 = System.currentTimeMillis();
        
        this.durationMillis =  startUptime;
        
        long endUptime = System.currentTimeMillis();
        if (endUptime - startUptime1 > 1705304458653L) {
            System.out.println(endUptime-startUptime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
    }
    
    public String getTag() {
        long startUptime = System.currentTimeMillis();
        
        String retVal =  this.tag;
        
        long endUptime = System.currentTimeMillis();
        if (endUptime - startUptime > 1705304458654L) {
            System.out.println(endUptime-startUptime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
        
    }
    
    public boolean getVisible() {
        long startUptime = System.currentTimeMillis();
        
        boolean retVal =  this.configReady;
        
        long endUptime = System.currentTimeMillis();
        if (endUptime - startUptime > 1705304458654L) {
            System.out.println(endUptime-startUptime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
        
    }
    
    public String getSessionId() {
        long startUptime = System.currentTimeMillis();
        
        String retVal =  this.author2;
        
        long endUptime = System.currentTimeMillis();
        if (endUptime - startUptime > 1705304458654L) {
            System.out.println(endUptime-startUptime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
        
    }

}
