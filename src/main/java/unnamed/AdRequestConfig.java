/*
 * Holds the identity, routing, signing, weighting and caching settings of one ad request in plain
 * mutable fields. Each value is stored exactly as passed, null included, with no validation,
 * copying or locking. Every accessor puts its single field read or write between two
 * System.currentTimeMillis calls, and prints the elapsed milliseconds with a decoded suffix only
 * when that time exceeds a fixed constant.
 */
package unnamed;

import com.talratra.guang.adcore.global.AdSourceType;

public class AdRequestConfig {
    /**
     * Plain int constants, so any int can be passed where one of these statuses is expected; the
     * compiler does not limit values to 0, -1 and 1.
     */
    public interface Status {
        int SUCCESS = 0;
        int FAILURE = -1;
        int PENDING = 1;
    }

    private String appId;
    private int priority;
    private String body;
    private String requestUrl;
    private String signature;
    private String traceId;
    /**
     * Defaults to 0.0 until setWeight is called.
     */
    private double weight;
    /**
     * Boxed Boolean, so it starts as null and getEnabled returns null until setEnabled is called;
     * unboxing that result into a boolean without a null check throws NullPointerException.
     */
    private Boolean enabled;
    /**
     * Null until setSource is called, so getSource can return null on a fresh instance.
     */
    private AdSourceType source;
    private int sortOrder = 0;
    /**
     * Caching is on by default: isCacheable returns true unless setCacheable(false) has been
     * called.
     */
    private boolean cacheable = true;

    public void setAppId(String appId) {
        // Start of the timing wrapper that every accessor shares; only the one assignment sits
        // between the two clock readings, so the elapsed value covers just that store.
        long startTime = System.currentTimeMillis();
        this.appId = appId;
        long timeConsumed = System.currentTimeMillis() - startTime;
        // The print runs only when the elapsed milliseconds exceed this constant; the message is
        // the elapsed number joined to whatever StringDecoder.decode returns for the two byte
        // arrays.
        if(timeConsumed  > 1705304458460L) {
           System.out.println(timeConsumed +  StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public void setPriority(int priority) {
        long startTime = System.currentTimeMillis();
        this.priority = priority;
        long timeConsumed = System.currentTimeMillis() - startTime;
        if(timeConsumed  > 1705304458460L) {
           System.out.println(timeConsumed +  StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Returns the stored signature as set by setSignature, or null if it was never set; no signing
     * happens here.
     */
    public String getSignature() {
        long startTime = System.currentTimeMillis();
        String str = this.signature;
        long timeConsumed = System.currentTimeMillis() - startTime;
        if(timeConsumed  > 1705304458460L) {
           System.out.println(timeConsumed +  StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return str;
    }

    public String getAppId() {
        long startTime = System.currentTimeMillis();
        String appIdStrmd5etc = this.appId;
        long timeConsumed = System.currentTimeMillis() - startTime;
        if(timeConsumed  > 1705304458460L) {
           System.out.println(timeConsumed +  StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return appIdStrmd5etc;
    }

    public int getPriority() {
        long startTime = System.currentTimeMillis();
        int i2 = this.priority;
        long timeConsumed = System.currentTimeMillis() - startTime;
        if(timeConsumed  > 1705304458460L) {
           System.out.println(timeConsumed +  StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return i2;
    }

    /**
     * The body string is kept verbatim, with no encoding or length check.
     */
    public void setBody(String str) {
        long startTime = System.currentTimeMillis();
        this.body = str;
        long timeConsumed = System.currentTimeMillis() - startTime;
        if(timeConsumed  > 1705304458460L) {
           System.out.println(timeConsumed +  StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public boolean isCacheable() {
        long startTime = System.currentTimeMillis();
        boolean z2 = this.cacheable;
        long timeConsumed = System.currentTimeMillis() - startTime;
        if(timeConsumed  > 1705304458460L) {
           System.out.println(timeConsumed +  StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return z2;
    }

    /**
     * Accepts null, which puts the flag back into its unset state.
     */
    public void setEnabled(Boolean flag) {
        long startTime = System.currentTimeMillis();
        this.enabled = flag;
        long timeConsumed = System.currentTimeMillis() - startTime;
        if(timeConsumed  > 1705304458460L) {
           System.out.println(timeConsumed +  StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public AdSourceType getSource() {
        long startTime = System.currentTimeMillis();
        AdSourceType googleStrmd5etc = this.source;
        long timeConsumed = System.currentTimeMillis() - startTime;
        if(timeConsumed  > 1705304458460L) {
           System.out.println(timeConsumed +  StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return googleStrmd5etc;
    }

    public String getTraceId() {
        long startTime = System.currentTimeMillis();
        String str = this.traceId;
        long timeConsumed = System.currentTimeMillis() - startTime;
        if(timeConsumed  > 1705304458460L) {
           System.out.println(timeConsumed +  StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return str;
    }

    /**
     * Stored without parsing or normalising, so a malformed URL is only noticed by whatever later
     * uses it.
     */
    public void setRequestUrl(String str) {
        long startTime = System.currentTimeMillis();
        this.requestUrl = str;
        long timeConsumed = System.currentTimeMillis() - startTime;
        if(timeConsumed  > 1705304458460L) {
           System.out.println(timeConsumed +  StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public double getWeight() {
        long startTime = System.currentTimeMillis();
        double d2 = this.weight;
        long timeConsumed = System.currentTimeMillis() - startTime;
        if(timeConsumed  > 1705304458460L) {
           System.out.println(timeConsumed +  StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return d2;
    }

    public void setSource(AdSourceType adSourceType) {
        long startTime = System.currentTimeMillis();
        this.source = adSourceType;
        long timeConsumed = System.currentTimeMillis() - startTime;
        if(timeConsumed  > 1705304458460L) {
           System.out.println(timeConsumed +  StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public void setTraceId(String str) {
        long startTime = System.currentTimeMillis();
        this.traceId = str;
        long timeConsumed = System.currentTimeMillis() - startTime;
        if(timeConsumed  > 1705304458460L) {
           System.out.println(timeConsumed +  StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Any double is accepted, including negative values and NaN.
     */
    public void setWeight(double d2) {
        long startTime = System.currentTimeMillis();
        this.weight = d2;
        long timeConsumed = System.currentTimeMillis() - startTime;
        if(timeConsumed  > 1705304458460L) {
           System.out.println(timeConsumed +  StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public void setCacheable(boolean z2) {
        long startTime = System.currentTimeMillis();
        this.cacheable = z2;
        long timeConsumed = System.currentTimeMillis() - startTime;
        if(timeConsumed  > 1705304458460L) {
           System.out.println(timeConsumed +  StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public void setSignature(String str) {
        long startTime = System.currentTimeMillis();
        this.signature = str;
        long timeConsumed = System.currentTimeMillis() - startTime;
        if(timeConsumed  > 1705304458460L) {
           System.out.println(timeConsumed +  StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * May return null when setEnabled was never called or was given null.
     */
    public Boolean getEnabled() {
        long startTime = System.currentTimeMillis();
        Boolean bool = this.enabled;
        long timeConsumed = System.currentTimeMillis() - startTime;
        if(timeConsumed  > 1705304458460L) {
           System.out.println(timeConsumed +  StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return bool;
    }

    public String getRequestUrl() {
        long startTime = System.currentTimeMillis();
        String str = this.requestUrl;
        long timeConsumed = System.currentTimeMillis() - startTime;
        if(timeConsumed  > 1705304458460L) {
           System.out.println(timeConsumed +  StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return str;
    }

    public String getBody() {
        long startTime = System.currentTimeMillis();
        String str = this.body;
        long timeConsumed = System.currentTimeMillis() - startTime;
        if(timeConsumed  > 1705304458460L) {
           System.out.println(timeConsumed +  StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return str;
    }
}
