/*
 * Registers seven fixed key/value class pairs with ComponentRegistry, with each pair keyed by the
 * key class's canonical name. registerAll hands each pair, in order, to registerPair, which passes
 * the name string and the value Class object to the registry. Nothing here records what was
 * registered, so calling registerAll again repeats every registration.
 */
package unnamed;

/**
 * Registers class pairs with the component registry
 */
public class ClassMappingRegistrar {
    
    public static void registerAll() {
        long t0 = System.currentTimeMillis();
        registerPair(ApplicationHolder.class, SdkSettingsImpl.class);
        registerPair(AppLifecycle.class, AppLauncher.class);
        registerPair(LegacyTypeThird.class, ReplacementTypeThird.class);
        registerPair(WxCallback.class, WxAuthPayHandler.class);
        registerPair(VideoReceiver.class, AlipayPlugin.class);
        registerPair(FunctionConfig.class, PurchaseFacade.class);
        registerPair(UserSession.class, UserServiceImpl.class);
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1705304458749L) System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }
    
    private static void registerPair(Class<?> key, Class<?> value) {
        long t0 = System.currentTimeMillis();
        // getCanonicalName returns null for anonymous and local classes, so such a key would reach
        // the registry under a null name.
        String keyName = key.getCanonicalName();
        value.getCanonicalName();
        ComponentRegistry.registerClass(
                keyName,
                value
        );
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1705304458749L) System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }
}
