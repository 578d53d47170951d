package unnamed;

/**
 * The app's debug switch and the server environment it talks to.
 */
public class DebugConfig {

    /** The production server. */
    public static final int ENV_PRODUCTION = 0;

    private DebugConfig() {
    }

    public static boolean isDebug() {
        return SdkCore.isDebugBuild();
    }

    public static int getEnvironment() {
        return ENV_PRODUCTION;
    }
}
