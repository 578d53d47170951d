package unnamed;

import java.util.List;

import org.json.JSONObject;

public class AdPositionStrategy extends ReportEntry {
    public static final int MODE_NONE =                 0;
    public static final int MODE_UNSET =               -1;
    
    public static final int LEVEL_ZERO =                0;

    public static final int KIND_TWO2 =                 2;
    
    private String  adPositionKey;
    private int     autoStrategyCode;
    private String  cpAdPosIdValue;
    private String  adPosNameText;
    
    private int     errorCode;
    private int     autoType;
    private String  caption4;
    private long    baseTime;
    private double  ecpmFloor;
    private double  density;
    private List<String> alternativeStgIds;
    private int  offset;
    private double  confidence = MODE_UNSET;
    private double  checked =    MODE_UNSET;
    private boolean active4;
    private JSONObject extraJson;
    private boolean featureEnabled = AdPositionManager.isPreloadEnabled();
    private boolean dirty;
    private boolean active3;
    private int count3;
    private long deadline2;
    private String description2;
    private long endTime;
    private String adPositionKind;
    private boolean configReady;
    private int limit = Integer.MAX_VALUE;
    private String crowdKey;
    private double ecpmRatio;
    private Boolean flagged = null;
    private String location;
    private String category;
    private String code;
    private String author2;
    private double ratio;
    private int pageSize;
    private String description;
    private String kind;
    private String filePath;
    private String brandName;
    private String endpointUrl;
    private String accountId;
    private String dataPath;
    private String author4;
    private String addressLine;
    private String label3;
    private int size;
    private String title;
    private String remark;
    private String note;
    private String tag;
    private String summary;
    private long stamp;

    public void setRatio2(double r) {
        long t1 = System.currentTimeMillis();
        this.ratio = r;
        long t = System.currentTimeMillis() - t1;
        if (t > 1705304458655L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setFactor(double r) {
        long t1 = System.currentTimeMillis();
        this.ecpmRatio = r;
        long t = System.currentTimeMillis() - t1;
        if (t > 1705304458655L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setQuery(String rawKind) {
        long t1 = System.currentTimeMillis();
        this.dataPath = rawKind;
        long t = System.currentTimeMillis() - t1;
        if (t > 1705304458653L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getName4() {
        long t1 = System.currentTimeMillis();
        String s = this.description;
        long t = System.currentTimeMillis() - t1;
        if (t > 1705304458654L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    public List<String> getAlternativeStgIds() {
        long t1 = System.currentTimeMillis();
        List<String> list3 = this.alternativeStgIds;
        long t = System.currentTimeMillis() - t1;
        if (t > 1705304458654L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return list3;
    }

    public void setTimestamp(long ts2) {
        long t1 = System.currentTimeMillis();
        this.endTime = ts2;
        long t = System.currentTimeMillis() - t1;
        if (t > 1705304458655L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setStartTime(long t) {
        long t1 = System.currentTimeMillis();
        this.baseTime = t;
        long t2 = System.currentTimeMillis() - t1;
        if (t2 > 1705304458655L) {
            System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setSource2(String o) {
        long t1 = System.currentTimeMillis();
        this.location = o;
        long t = System.currentTimeMillis() - t1;
        if (t > 1705304458655L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setCaption(String o) {
        long t1 = System.currentTimeMillis();
        this.caption4 = o;
        long t = System.currentTimeMillis() - t1;
        if (t > 1705304458655L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setDeleting(boolean del) {
        long ts = System.currentTimeMillis();
        this.active3 = del;
        long diff2 = System.currentTimeMillis() - ts;
        if (diff2 > 1705304458655L) {
            System.out.println(diff2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setKind(String s) {
        long t1 = System.currentTimeMillis();
        category = s;
        long t = System.currentTimeMillis() - t1;
        if (t > 1705304458653L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public double getWeight() {
        long _t1 = System.currentTimeMillis();
        double d2 = this.ecpmFloor;
        long _t = System.currentTimeMillis() - _t1;
        if (_t > 1705304458653L) {
            System.out.println(_t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return d2;
    }

    public String getAuthor() {
        long t1 = System.currentTimeMillis();
        String s = this.author4;
        long t = System.currentTimeMillis() - t1;
        if (t > 1705304458653L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    public String getDescription3() {
        long t1 = System.currentTimeMillis();
        String s6 = this.crowdKey;
        long t = System.currentTimeMillis() - t1;
        if (t > 1705304458653L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s6;
    }

    public void setSelected(Boolean selected) {
        long t1 = System.currentTimeMillis();
        this.flagged = selected;
        long t = System.currentTimeMillis() - t1;
        if (t > 1705304458655L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public double getRate() {
        long _t1 = System.currentTimeMillis();
        double d = this.checked;
        long _t = System.currentTimeMillis() - _t1;
        if (_t > 1705304458653L) {
            System.out.println(_t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return d;
    }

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

    public int getIndex2() {
        long t1 = System.currentTimeMillis();
        int n = this.autoType;
        long t = System.currentTimeMillis() - t1;
        if (t > 1705304458653L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return n;
    }

    public void setHeader3(String a2) {
        long t1 = System.currentTimeMillis();
        this.accountId = a2;
        long t = System.currentTimeMillis() - t1;
        if (t > 1705304458655L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public long getTimestamp3() {
        long t1 = System.currentTimeMillis();
        long nn = this.endTime;
        long t = System.currentTimeMillis() - t1;
        if (t > 1705304458654L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return nn;
    }

    public void setFooter2(String author1) {
        long t1 = System.currentTimeMillis();
        this.author2 = author1;
        long t = System.currentTimeMillis() - t1;
        if (t > 1705304458655L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setCount2(int i2) {
        long t1 = System.currentTimeMillis();
        this.count3 = i2;
        long t = System.currentTimeMillis() - t1;
        if (t > 1705304458655L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setPayload(JSONObject aps) {
        long t1 = System.currentTimeMillis();
        this.extraJson = aps;
        long t = System.currentTimeMillis() - t1;
        if (t > 1705304458655L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setReady(boolean enabled) {
        long t1 = System.currentTimeMillis();
        this.featureEnabled = enabled;
        long t = System.currentTimeMillis() - t1;
        if (t > 1705304458655L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setSize2(int size2) {
        long t1 = System.currentTimeMillis();
        this.size = size2;
        long t = System.currentTimeMillis() - t1;
        if (t > 1705304458655L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getRegion3() {
        long _t1 = System.currentTimeMillis();
        String string2 = this.filePath;
        long _t = System.currentTimeMillis() - _t1;
        if (_t > 1705304458654L) {
            System.out.println(_t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string2;
    }

    public boolean isEnabled2() {
        long t1 = System.currentTimeMillis();
        boolean z = this.dirty;
        long t = System.currentTimeMillis() - t1;
        if (t > 1705304458655L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    public int getLimit2() {
        long t1 = System.currentTimeMillis();
        int n = this.limit;
        long t = System.currentTimeMillis() - t1;
        if (t > 1705304458654L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return n;
    }

    public int getCursor2() {
        long _t1 = System.currentTimeMillis();
        int n = this.autoStrategyCode;
        long _t = System.currentTimeMillis() - _t1;
        if (_t > 1705304458655L) {
            System.out.println(_t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return n;
    }

    public String getLabel2() {
        long t1 = System.currentTimeMillis();
        String s = this.label3;
        long t = System.currentTimeMillis() - t1;
        if (t > 1705304458655L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    public String getCaption() {
        long t1 = System.currentTimeMillis();
        String s = this.caption4;
        long t = System.currentTimeMillis() - t1;
        if (t > 1705304458654L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    public void setOffset(int o) {
        long t1 = System.currentTimeMillis();
        this.offset = o;
        long t = System.currentTimeMillis() - t1;
        if (t > 1705304458655L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getNote2() {
        long _t1 = System.currentTimeMillis();
        String string2 = this.endpointUrl;
        long _t = System.currentTimeMillis() - _t1;
        if (_t > 1705304458655L) {
            System.out.println(_t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string2;
    }

    public void setLink(String link) {
        long t1 = System.currentTimeMillis();
        this.adPositionKey = link;
        long t = System.currentTimeMillis() - t1;
        if (t > 1705304458655L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getSize() {
        long t1 = System.currentTimeMillis();
        int n2 = this.size;
        long t = System.currentTimeMillis() - t1;
        if (t > 1705304458655L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return n2;
    }

    public void setDuration(long d) {
        long t1 = System.currentTimeMillis();
        this.deadline2 = d;
        long t = System.currentTimeMillis() - t1;
        if (t > 1705304458655L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getRoute() {
        long _t1 = System.currentTimeMillis();
        String string2 = this.cpAdPosIdValue;
        long _t = System.currentTimeMillis() - _t1;
        if (_t > 1705304458653L) {
            System.out.println(_t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string2;
    }

    public void setOwner3(String a) {
        long t1 = System.currentTimeMillis();
        this.addressLine = a;
        long t = System.currentTimeMillis() - t1;
        if (t > 1705304458655L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getCode() {
        long t1 = System.currentTimeMillis();
        String s = this.code;
        long t = System.currentTimeMillis() - t1;
        if (t > 1705304458654L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    public String getLink2() {
        long t1 = System.currentTimeMillis();
        String s3 = this.adPositionKey;
        long t = System.currentTimeMillis() - t1;
        if (t > 1705304458654L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s3;
    }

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
        long z1 = System.currentTimeMillis();
        if (AdPositionManager.isPreloadEnabled()) {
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

    public void setHint(String name2) {
        long t1 = System.currentTimeMillis();
        this.brandName = name2;
        long t = System.currentTimeMillis() - t1;
        if (t > 1705304458655L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
