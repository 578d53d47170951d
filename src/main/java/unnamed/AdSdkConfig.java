/*
 * Builds the SDK's AdConfig5 once and hands the same object to every later caller. getAdConfig
 * takes slot id, close activity, logo flag and log flags from the first AdRequest2 it gets, and
 * fills the other fields from SettingsConstants, device and channel checks, app resources and
 * manifest metadata. buildLogConfigs turns the request's FlagSet into the array of log categories
 * to enable. The instance lives in a static holder, so it is created when the class first loads.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.MetaDataUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.syhsdk.R;
import com.talratra.guang.base.log.LogConfigE;

import java.util.ArrayList;
import java.util.List;

public class AdSdkConfig {

    /**
     * Same object as SingletonHolder.INSTANCE, copied when the class is initialised.
     */
    private static final AdSdkConfig INSTANCE = SingletonHolder.getInstance();

    /**
     * Built on the first getAdConfig call and then reused, never rebuilt.
     */
    private AdConfig5 adConfig;

    private AdSdkConfig() {
    }

    public static AdSdkConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Only the first call's adRequest2 shapes the config; later calls return the cached object and
     * ignore their argument.
     */
    public AdConfig5 getAdConfig(@NonNull AdRequest2 adRequest2) {
        if (adConfig == null) {

            AdConfig5.Builder builder = AdConfig5.newBuilder();
            // Slot count value: 0 when isDeviceChannel is true, otherwise 2 when isChannelMatched
            // is true, else 1. Cache size is 1 when the feature check passes, else 0. The setLevel
            // lambda is only stored here; it refreshes user info whenever the SDK later invokes
            // it, not while the config is built.
            adConfig = builder.setSlotId(adRequest2.adId)
                    .setSlotCountValue(DeviceInfoCollector.isDeviceChannel() ? 0 :
                            (DeviceInfoCollector.isChannelMatched() ? 2 : 1))
                    .setAdUnit(SettingsConstants.settingText12)
                    .setSourceName(SettingsConstants.settingText17)
                    .setBannerTitle(SettingsConstants.settingText18)
                    .setDisplayName(SettingsConstants.settingText18)
                    .setCountdownTitle(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setAppKey(SettingsConstants.settingText33)
                    .setTitle(ChannelReader2.getChannel(SdkCore.getApplication()))
                    .setAdName(SettingsConstants.settingText56)
                    .setPriority(SettingsConstants.settingInt03)
                    .setVersionCode(SettingsConstants.settingInt01)
                    .setDescription(SdkCore.getApplication().getResources().getString(R.string.app_name))
                    .setLevel(() -> ComponentManager.Companion.getInstance().getUserService().refreshUserInfo())
                    .setLogoUrl(SettingsConstants.settingText01)
                    .setHint(SettingsConstants.settingText38)
                    .setClickUrl(SettingsConstants.settingText39)
                    .setIconUrl(SettingsConstants.settingText40)
                    .setCoverUrl(SettingsConstants.settingText45)
                    .setExtra(SettingsConstants.settingText46)
                    .setLevelName(SettingsConstants.settingText51)
                    .setAppId(SettingsConstants.settingText28)
                    .setTimeoutText(MetaDataUtils.getMetaDataInApp(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .setIconName(SettingsConstants.settingText52)
                    .setChannel(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setActivityClass(adRequest2.closeClass)
                    .setSlotCount(DebugConfig.isDebug())
                    .setHasFocus(true)
                    .setAdClass(WhitelistEventReporter.class)
                    .setPremium(StartupChecks.isUnlisted())
                    .setCacheSize(StartupChecks.isFeatureEnabled() ? 1 : 0)
                    .setLoadCount(0)
                    .setTrackers(StartupChecks.buildNameList())
                    .setAdConfig(new AdInitWaiter())
                    .setShowLogo(adRequest2.showLogo)
                    .setBrandName(ReportUtil.getBrand())
                    .setBrand(EnvironmentChecker.mapSettingValue())
                    .setLogConfigs(buildLogConfigs(adRequest2.logFlags))
                    .build();
        }
        return adConfig;
    }

    /**
     * Null flags enable the default pair AD_LOAD and AD_SOURCE. Otherwise each true flag adds one
     * category in the fixed order of the checks below. For example, alpha and lambda true give
     * [USER_TAG, AD_SOURCE], and all flags false give an empty array rather than the defaults.
     */
    private LogConfigE[] buildLogConfigs(FlagSet logFlags) {
        LogConfigE[] logConfigs;
        if (logFlags == null) {
            logConfigs = new LogConfigE[]{
                    LogConfigE.AD_LOAD,
                    LogConfigE.AD_SOURCE
            };
        } else {
            List<LogConfigE> logConfigList = new ArrayList<>();
            if (logFlags.getFlagAlpha()) {
                logConfigList.add(LogConfigE.USER_TAG);
            }
            if (logFlags.getFlagBeta()) {
                logConfigList.add(LogConfigE.AD_STAT_UPLOAD_TAG);
            }
            if (logFlags.getFlagGamma()) {
                logConfigList.add(LogConfigE.AD_STATIST_LOG);
            }
            if (logFlags.getFlagDelta()) {
                logConfigList.add(LogConfigE.RECORD_AD_SHOW_COUNT);
            }
            if (logFlags.getFlagEpsilon()) {
                logConfigList.add(LogConfigE.AD_LOAD);
            }
            if (logFlags.getFlagZeta()) {
                logConfigList.add(LogConfigE.HIGH_ECPM);
            }
            if (logFlags.getFlagEta()) {
                logConfigList.add(LogConfigE.NET_REQUEST);
            }
            if (logFlags.getFlagTheta()) {
                logConfigList.add(LogConfigE.INNER_SENSORS_DATA);
            }
            if (logFlags.getFlagIota()) {
                logConfigList.add(LogConfigE.WIND_CONTROL);
            }
            if (logFlags.getFlagKappa()) {
                logConfigList.add(LogConfigE.BEHAVIOR);
            }
            if (logFlags.getFlagLambda()) {
                logConfigList.add(LogConfigE.AD_SOURCE);
            }
            if (logFlags.getFlagMu()) {
                logConfigList.add(LogConfigE.PUSH);
            }
            if (logFlags.getFlagNu()) {
                logConfigList.add(LogConfigE.AD_LOADER_INTERCEPT);
            }
            logConfigs = logConfigList.toArray(new LogConfigE[0]);
        }
        return logConfigs;
    }

    public static class SingletonHolder {
        private static final AdSdkConfig INSTANCE = new AdSdkConfig();

        private SingletonHolder() {
        }

        public static AdSdkConfig getInstance() {
            return INSTANCE;
        }
    }
}
