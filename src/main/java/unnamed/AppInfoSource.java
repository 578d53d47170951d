package unnamed;

import android.app.Application;

/**
 * The app's build facts handed to the ad SDK: names, ids of the ad slots, links, device and build details
 * ({@link AppConfig2}).
 */
public interface AppInfoSource {

    String getAppName();

    String getAppId();

    Application getApplication();

    int getAdPlatformId();

    String getChannel();

    String getPrivacyUrl();

    String getUserAgreementUrl();

    String getSplashId();

    String getInterstitialId();

    String getRewardId();

    String getDefaultTitle();

    int getAdCacheCount();

    String getBannerId();

    String getNativeId();

    String getMetaValue();

    String getFeedId();

    Float getRatingScore();

    String getDisplayName();

    String getBrandName();

    String getTopicId();

    String getAppVersion();

    String getBuildNumber();

    String getOaid();

    String getAndroidId();

    String getImei();

    String getMacAddress();

    String getModel();

    String getManufacturer();

    String getOsVersion();

    String getCarrier();

    String getLocale();

    String getTimeZone();

    String getCountryCode();

    String getNetworkType();

    int getVersionCode();

    String getTrackingId();

    String getCompanyName();

    String getProductName();

    int getPoolSize();

    String getServerHost();

    String getCdnHost();

    String getLogTag();

    String getProxyHost();

    String getOverrideUrl();

    String getSecretKey();

    String getSignature();

    String getFlavor();

    String getDeviceName();

    String getFallbackUrl();

    String getAgentName();

    String getSourceTag();

    String getVendorId();

    String getPackageSuffix();

    String getEnvironment();

    String getBuildFlavor();

    String getSubChannel();

    String getProcessName();

    String getDebugTag();

    String getBuildDate();

    String getPlatformName();

    String getUpdateUrl();

    String getLanguage();

    String getVersionName();

    long getCacheTimeoutMillis();

    String getTestId();

    String getPartnerId();
}
