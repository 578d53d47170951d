/*
 * Holds one ad click, with its app package name and click time, which Gson reads from and writes
 * to the JSON keys in the annotations, and checks whether that click has aged out.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class AdClickRecord {
    
    @SerializedName("adAppPackageName")
    private String appPackageName;
    
    @SerializedName("clickTime")
    private long clickTime;
    
    /**
     * Has no serialization annotation, so Gson maps it under its own field name.
     */
    private String adTitle;

    public String getAppPackageName() {
        return appPackageName;
    }

    public void setAppPackageName(String appPackageName) {
        this.appPackageName = appPackageName;
    }

    public long getClickTime() {
        return clickTime;
    }

    public void setClickTime(long clickTime) {
        this.clickTime = clickTime;
    }

    public String getAdTitle() {
        return adTitle;
    }

    public void setAdTitle(String adTitle) {
        this.adTitle = adTitle;
    }

    // a click expires after three days
    public boolean isExpired() {
        // 259200000 ms is 3 × 24 × 3600 × 1000. A clickTime of 0 counts as expired, and a
        // clickTime in the future gives a negative age and is never expired.
        return System.currentTimeMillis() - clickTime >= 259200000L;
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + appPackageName + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + clickTime +
                '}';
    }
}
