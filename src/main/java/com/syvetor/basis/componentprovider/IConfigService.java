package com.syvetor.basis.componentprovider;

/**
 * The app's remote config and its switches (ComponentManager.getConfigService).
 */
public interface IConfigService {

    void fetchConfig();

    /** The switch StartupChecks.isFeatureEnabled reads; null when the config doesn't set it. */
    Boolean getEnabledOverride();

    /** The switch AppSettings.isEnabledByRemoteConfig reads; null when the config doesn't set it. */
    Boolean getRemoteSwitch();
}
