package unnamed;

import lombok.Getter;

/**
 * What a loader learned of its ad, for the reports: the raw ad data, the advertiser's app,
 * the source that served it, the tracking ids and the impression, click, win and loss urls.
 * Each loader keeps one (AdLoader.adInfoReporter); the loaders fill it from the network's response.
 */
@Getter
public class AdInfoReporter {
    private String rawData;
    private String appName;
    private String corporation;
    private String packageName;
    private String description;
    private String label3;
    private String trackingId;
    private String trackingSource;
    private String trackingChannel;
    private String trackingPlan;
    private String trackingCreative;
    private String errorClass;
    private String impressionUrl;
    private String clickUrl;
    private String winUrl;
    private String lossUrl;
    private String closeUrl;
    private String showUrls;
    private String videoUrls;
    private String sourceName;
    private String sourceUrl;
    private String sourceType;
    private String sourceId;
    private String sourceTitle;
    private String extras;
    private long loadStartTime;

    /** The raw ad data (JSON) the network returned. */
    public void report(String rawData) {
        this.rawData = rawData;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setCorporation(String corporation) {
        this.corporation = corporation;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLabel3(String label3) {
        this.label3 = label3;
    }

    public void setTrackingId(String trackingId) {
        this.trackingId = trackingId;
    }

    public void setTrackingSource(String trackingSource) {
        this.trackingSource = trackingSource;
    }

    public void setTrackingChannel(String trackingChannel) {
        this.trackingChannel = trackingChannel;
    }

    public void setTrackingPlan(String trackingPlan) {
        this.trackingPlan = trackingPlan;
    }

    public void setTrackingCreative(String trackingCreative) {
        this.trackingCreative = trackingCreative;
    }

    public void reportErrorClass(String errorClass) {
        this.errorClass = errorClass;
    }

    public void reportImpressionUrl(String impressionUrl) {
        this.impressionUrl = impressionUrl;
    }

    public void reportClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public void reportWinUrl(String winUrl) {
        this.winUrl = winUrl;
    }

    public void reportLossUrl(String lossUrl) {
        this.lossUrl = lossUrl;
    }

    public void reportCloseUrl(String closeUrl) {
        this.closeUrl = closeUrl;
    }

    public void reportShowUrls(String showUrls) {
        this.showUrls = showUrls;
    }

    public void reportVideoUrls(String videoUrls) {
        this.videoUrls = videoUrls;
    }

    public void reportSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void reportSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public void reportSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void reportSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void reportSourceTitle(String sourceTitle) {
        this.sourceTitle = sourceTitle;
    }

    public void reportExtras(String extras) {
        this.extras = extras;
    }

    public void setLoadStartTime(long loadStartTime) {
        this.loadStartTime = loadStartTime;
    }
}
