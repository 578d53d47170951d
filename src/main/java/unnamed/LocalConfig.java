package unnamed;

/**
 * Login config kept on the device (parsed from JSON).
 */
public class LocalConfig {

    /** The feature switch of StartupChecks.isFeatureEnabled; null when the server doesn't set it. */
    public Boolean enabledOverride;

    /** The web-game switch of AppSettings.isEnabledByRemoteConfig; null when the server doesn't set it. */
    public Boolean remoteSwitch;
}
