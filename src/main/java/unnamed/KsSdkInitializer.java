/*
 * Module that initializes KsAdSDK from an AdConfig5 and passes the personal-recommendation flag on
 * to it. prepare resolves the app id, falling back to the first entry of a tracker list. It logs
 * and stops when no id is found. Otherwise it builds an SdkConfig whose custom controller denies
 * package, OAID and phone-state access but supplies identifiers from the data store and
 * DeviceInfo, then initializes the SDK and calls resume(). isLegacyBlocked is true only for
 * placements 1 and 2, while isLegacyEnabled is false for every placement.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsCustomController;
import com.kwad.sdk.api.SdkConfig;

import java.util.List;

public class KsSdkInitializer extends BaseModule {

    @Override
    public boolean isLegacyEnabled(int placement) {
        return false;
    }

    @Override
    public void prepare(Context context, AdConfig5 configuration) {
        // Key used only by the fallback tracker-list lookup when the configured app id is empty.
        String listKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String appId = configuration.getResolvedCoverUrl();
        // Key and web key may be null here; the builder below substitutes empty strings for null
        // so the SDK never receives null.
        String appKey = configuration.getResolvedExtra();
        String webKey = configuration.getTimeoutText();
        // fall back to the first configured entry when no app id is set
        if (TextUtils.isEmpty(appId)) {
            List<String> strings = configuration.getTrackerList(listKey);
            // A null or empty list leaves appId empty, so the check below stops initialization.
            if (strings != null && strings.size() > 0) {
                appId = strings.get(0);
            }
        }
        // Without an app id the SDK is not initialized and resume() is not reached.
        if (TextUtils.isEmpty(appId)) {
            AppLogger.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // App name is the configured package name, notifications are always on, and debug mode
        // follows configuration.isEnabled().
        SdkConfig sdkConfig = new SdkConfig.Builder().appId(appId).appName(configuration.getPackageName()).showNotification(true)
                .debug(configuration.isEnabled())
                .appKey(appKey == null ? "" : appKey)
                .appWebKey(webKey == null ? "" : webKey)
                .customController(new KsCustomController() {
                    // All three permission callbacks return false, so the SDK is told not to read
                    // installed packages, OAID or phone state itself; the getters below hand it
                    // those identifiers instead.
                    @Override
                    public boolean canReadInstalledPackages() {
                        return false;
                    }

                    @Override
                    public boolean canUseOaid() {
                        return false;
                    }

                    @Override
                    public boolean canUsePhoneState() {
                        return false;
                    }

                    @Override
                    public String getOaid() {
                        // Read from the shared data store on each call rather than cached in the
                        // controller.
                        return SdkCore.getDataStore().getOaid();
                    }

                    @Override
                    public String getAndroidId() {
                        return DeviceInfo.getSecureSettingId(context);
                    }

                    @Override
                    public String getImei() {
                        return DeviceInfo.getImei(context);
                    }
                }).build();
        // resume() runs only after init returns, and only on the path where an app id was found.
        KsAdSDK.init(context, sdkConfig);

        resume();
    }

    @Override
    public boolean isLegacyBlocked(int placement) {
        // Only placement values 1 and 2 are blocked; every other value returns false.
        return placement == 1 || placement == 2;
    }

    @Override
    public String getName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void reportStatus(boolean flag) {
        // The base class handles the flag first, then the same value toggles the SDK's personal
        // recommendation.
        super.reportStatus(flag);

        KsAdSDK.setPersonalRecommend(flag);
    }
}
