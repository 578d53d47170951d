/*
 * Supplies the AppInfoSource settings for one Application. App names, ids, channel, policy links
 * and ad slot ids come from StringDecoder.decode. The platform id comes from AppConstants4 and the
 * cache count from AdConfig5. Most device and environment fields are fixed empty strings, a few
 * return null, and some numeric fields are constants. The only state is the Application given to
 * the constructor, which nothing but getApplication reads.
 */
package unnamed;

import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.MetaDataUtils;

public class AppConfig2 implements AppInfoSource {

    /**
     * Kept only so getApplication can return it; none of the other getters read it.
     */
    private Application application;

    public AppConfig2(Application application) {
        this.application = application;
    }

    @Override
    public String getAppName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getAppId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public Application getApplication() {
        return application;
    }

    @Override
    public int getAdPlatformId() {
        // Comes from the shared AppConstants4 constant, so every AppConfig2 reports the same
        // platform id.
        return AppConstants4.PLATFORM_ID;
    }

    @Override
    public String getChannel() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getPrivacyUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getUserAgreementUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getSplashId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getInterstitialId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getRewardId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getDefaultTitle() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public int getAdCacheCount() {
        // Delegates to AdConfig5, so the cache count follows that class's default level rather
        // than a value stored here.
        return AdConfig5.getDefaultLevel();
    }

    @Override
    public String getBannerId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getNativeId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getMetaValue() {
        // Looks up an application-level manifest meta-data entry, via the utilcode MetaDataUtils
        // helper, under a decoded key, so the result depends on the manifest of the running app.
        return MetaDataUtils.getMetaDataInApp(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public String getFeedId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public Float getRatingScore() {
        // Always reports a zero rating, boxed as a Float, so callers never receive null here.
        return 0f;
    }

    @Override
    public String getDisplayName() {
        // TextUtils.isEmpty treats null and "" alike, so either result sends the caller to
        // getDefaultTitle instead.
        if (TextUtils.isEmpty(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return getDefaultTitle();
        }
        // Reached only when the check above found a non-empty decoded string; that decoded value
        // is what gets returned.
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getBrandName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getTopicId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getAppVersion() {
        // Version, build and device fields from here on return "" rather than null, so callers can
        // use them without null checks.
        return "";
    }

    @Override
    public String getBuildNumber() {
        return "";
    }

    @Override
    public String getOaid() {
        return "";
    }

    @Override
    public String getAndroidId() {
        return "";
    }

    @Override
    public String getImei() {
        return "";
    }

    @Override
    public String getMacAddress() {
        return "";
    }

    @Override
    public String getModel() {
        return "";
    }

    @Override
    public String getManufacturer() {
        return "";
    }

    @Override
    public String getOsVersion() {
        return "";
    }

    @Override
    public String getCarrier() {
        return "";
    }

    @Override
    public String getLocale() {
        return "";
    }

    @Override
    public String getTimeZone() {
        return "";
    }

    @Override
    public String getCountryCode() {
        return "";
    }

    @Override
    public String getNetworkType() {
        return "";
    }

    @Override
    public int getVersionCode() {
        // Version code is fixed at 0 and does not come from the installed package.
        return 0;
    }

    @Override
    public String getTrackingId() {
        return "";
    }

    @Override
    public String getCompanyName() {
        return "";
    }

    @Override
    public String getProductName() {
        return "";
    }

    @Override
    public int getPoolSize() {
        // Pool size is a fixed 100, independent of getAdCacheCount above.
        return 100;
    }

    @Override
    public String getServerHost() {
        return "";
    }

    @Override
    public String getCdnHost() {
        return "";
    }

    @Override
    public String getLogTag() {
        return "";
    }

    @Override
    public String getProxyHost() {
        return "";
    }

    @Override
    public String getOverrideUrl() {
        // Unlike most string getters here, this one returns null, so callers must null-check
        // before using it as a URL.
        return null;
    }

    @Override
    public String getSecretKey() {
        return "";
    }

    @Override
    public String getSignature() {
        return "";
    }

    @Override
    public String getFlavor() {
        return "";
    }

    @Override
    public String getDeviceName() {
        return "";
    }

    @Override
    public String getFallbackUrl() {
        // Also null rather than "", matching getOverrideUrl.
        return null;
    }

    @Override
    public String getAgentName() {
        return "";
    }

    @Override
    public String getSourceTag() {
        return "";
    }

    @Override
    public String getVendorId() {
        return "";
    }

    @Override
    public String getPackageSuffix() {
        return "";
    }

    @Override
    public String getEnvironment() {
        return "";
    }

    @Override
    public String getBuildFlavor() {
        return "";
    }

    @Override
    public String getSubChannel() {
        return "";
    }

    @Override
    public String getProcessName() {
        return "";
    }

    @Override
    public String getDebugTag() {
        return "";
    }

    @Override
    public String getBuildDate() {
        return "";
    }

    @Override
    public String getPlatformName() {
        return "";
    }

    /**
     * Returns "" where getOverrideUrl and getFallbackUrl return null, so an empty check and a null
     * check behave differently across these URLs.
     */
    @Override
    public String getUpdateUrl() {
        return "";
    }

    @Override
    public String getLanguage() {
        return "";
    }

    @Override
    public String getVersionName() {
        return "";
    }

    @Override
    public long getCacheTimeoutMillis() {
        // 1000 × 60 × 10 = 600000 ms, or ten minutes; the int product is far below the int limit
        // and widens to long on return.
        return 1000 * 60 * 10;
    }

    @Override
    public String getTestId() {
        // Like the getters around it, it ignores the stored application and returns a fixed empty
        // string.
        return "";
    }

    @Override
    public String getPartnerId() {
        return "";
    }
}
