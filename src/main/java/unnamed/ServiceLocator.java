/*
 * Lazily creates one process-wide AdServiceProvider, either the class configured through
 * ApplicationHolder or an EventLogger, and hands that same object to every later caller.
 */
package unnamed;

public class ServiceLocator {

    /**
     * volatile lets the double-checked lock in getInstance publish a fully built provider to other
     * threads.
     */
    private static volatile AdServiceProvider instance = null;


    // Falls back to the default provider when the configured one is disabled, missing or cannot be instantiated.
    private static void createInstance() {
        ApplicationHolder provider = ComponentRegistry.getInstance(ApplicationHolder.class);
        if (provider.isNotInitialized()
                || provider.getProviderClass() == null) {
            instance = new EventLogger();

        } else {
            Class<? extends AdServiceProvider> providerClass = provider.getProviderClass();
            try {
                // newInstance needs an accessible no-argument constructor; any failure falls to
                // the catch below.
                instance = providerClass.newInstance();

            } catch (Exception e) {
                instance = new EventLogger();
            }

        }
    }

    public static AdServiceProvider getInstance() {
        if (instance == null) {
            // The second null check stops two threads that both passed the first check from
            // creating two providers.
            synchronized (AdServiceProvider.class) {
                if (instance == null) createInstance();

            }
        }
        return instance;


    }


}
