// Stand-in for the GDT ad SDK's GlobalSetting: keeps the app's privacy and install-status collection choices.
package com.qq.e.comm.managers.setting;

public class GlobalSetting {
    private static volatile boolean collectAppInstallStatus = true;
    private static volatile boolean agreePrivacyStrategy = true;

    private GlobalSetting() {}

    public static void setEnableCollectAppInstallStatus(boolean enable) {
        collectAppInstallStatus = enable;
    }

    public static void setAgreePrivacyStrategy(boolean agree) {
        agreePrivacyStrategy = agree;
    }
}
