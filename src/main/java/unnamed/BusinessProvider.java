package unnamed;

/**
 * Hands the main-business module the startup ad provider that the ad module registered.
 */
public class BusinessProvider {

    private static volatile StartupAdProvider startupAdProvider;

    private BusinessProvider() {
    }

    public static void setStartupAdProvider(StartupAdProvider provider) {
        startupAdProvider = provider;
    }

    public static StartupAdProvider createStartupAdProvider() {
        return startupAdProvider;
    }
}
