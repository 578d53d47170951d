package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.json.JSONObject;

import java.util.List;

/**
 * The host's settings for the SDK, a component of {@link ComponentRegistry} ({@link SdkSettingsImpl}).
 * The optional values a host may leave unset have defaults: unset ids are null, no collection is disabled.
 */
public interface ApplicationHolder extends ModuleComponent {

    boolean isReady();

    String getAppId();

    void saveUserInfo(Context context, String userInfo);

    String getUserId();

    boolean isProductionMode();

    String getAccessToken();

    String getDeviceId();

    int getSDKVersionCode();

    String getSessionCookie();

    String getRegion();

    String getOaid();

    void reportEvent(String event, JSONObject data);

    /**
     * The server environment: 0 is production.
     */
    int getBuildType();

    String getBrand();

    boolean isTestMode();

    String getCountry();

    JSONObject getUserInfo();

    String getSimOperator();

    String getNetworkType();

    String getNickname();

    boolean isAgreed();

    boolean isDebug();

    List<String> getBlockedEvents();

    boolean hasConsent();

    boolean isNotInitialized();

    int getAppVersionCode();

    String getServerUrl();

    int getTimeout();

    void saveSession(JSONObject jsonObject);

    String getDefaultTag();

    boolean isSandbox();

    default String getAppName() {
        Context context = getContext();
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    default String getAppVersion() {
        Context context = getContext();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    default String getSDKVersionName() {
        return null;
    }

    default String getDeviceToken() {
        return null;
    }

    default String getCustomId() {
        return null;
    }

    default String getCustomDeviceId() {
        return null;
    }

    default String getIdStoreKey() {
        return null;
    }

    default boolean isIdCollectionDisabled() {
        return false;
    }

    default boolean isImeiDisabled() {
        return false;
    }

    default boolean isDeviceIdDisabled() {
        return false;
    }

    default String getProductId() {
        return null;
    }

    default String getChannel() {
        return null;
    }

    default String getSubChannel() {
        return null;
    }

    default String getSourceChannel() {
        return null;
    }

    default String getActivityId() {
        return null;
    }

    default String getMacAddress() {
        return null;
    }

    default String getExtraParam() {
        return null;
    }

    default String getLaunchSource() {
        return null;
    }

    default String getSignKey() {
        return null;
    }

    default String getSignSecret() {
        return null;
    }

    /**
     * The class of the {@link AdServiceProvider} that receives the SDK's reports; null for the default one.
     */
    default Class<? extends AdServiceProvider> getProviderClass() {
        return null;
    }
}
